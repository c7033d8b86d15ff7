// Stand-in for the native PDF renderer's document handle (see PdfiumCore).
package com.shockwave.pdfium;

import android.graphics.RectF;

import com.shockwave.pdfium.util.Size;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    final List<Size> pages = new ArrayList<>();

    public static class Meta {
    }

    public static class Bookmark {
    }

    /**
     * Links here carry fixed empty bounds and null targets.
     */
    public static class Link {
        public RectF getBounds() {
            return new RectF();
        }

        public Integer getDestPageIdx() {
            return null;
        }

        public String getUri() {
            return null;
        }
    }
}
