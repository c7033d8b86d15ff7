// Stand-in for the native PDF renderer (pdfium) behind the real PDF view library: its native code
// can't run on the host. Only the members the PDF view calls: it reads the page count and page
// sizes from the document's text and renders each page as a blank white sheet.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page[^s]");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*[-\\d.]+\\s+[-\\d.]+\\s+([\\d.]+)\\s+([\\d.]+)");

    public PdfiumCore(Context context) {
    }

    /**
     * The password is ignored; every page gets the first MediaBox size, else 612x792.
     */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("File is not a PDF document");
        PdfDocument document = new PdfDocument();
        Matcher box = MEDIA_BOX.matcher(text);
        Size size = box.find() ? new Size((int) Float.parseFloat(box.group(1)), (int) Float.parseFloat(box.group(2))) : new Size(612, 792);
        Matcher page = PAGE.matcher(text);
        while (page.find()) document.pages.add(size);
        if (document.pages.isEmpty()) throw new IOException("PDF document has no pages");
        return document;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    public int getPageCount(PdfDocument document) {
        return document.pages.size();
    }

    /**
     * Returns the index itself, not a native page handle as pdfium does.
     */
    public long openPage(PdfDocument document, int index) {
        return index;
    }

    public Size getPageSize(PdfDocument document, int index) {
        return document.pages.get(index);
    }

    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int index, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    /**
     * Meta, contents and links stay empty here; pdfium reads them from the file.
     */
    public PdfDocument.Meta getDocumentMeta(PdfDocument document) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument document, int index) {
        return new ArrayList<>();
    }

    /**
     * Returns coords unchanged, without pdfium's mapping to device space.
     */
    public RectF mapRectToDevice(PdfDocument document, int index, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        return new RectF(coords);
    }

    public void closeDocument(PdfDocument document) {
        document.pages.clear();
    }
}
