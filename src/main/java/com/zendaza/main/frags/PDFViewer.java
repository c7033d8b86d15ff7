/*
 * Shows a PDF fetched from the URL given in the "link" fragment argument. onCreateView inflates
 * the layout, makes the PDFView visible and, when the link is non-empty, starts an AsyncTask that
 * opens the stream in the background through Firebase Performance's URL connection wrapper.
 * onPostExecute, on the main thread, either loads that stream into the PDFView or shows a toast
 * with the captured error message. The URL field is shared between onCreateView and the task.
 */
package com.zendaza.main.frags;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zendaza.main.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class PDFViewer extends Fragment {

    private PDFView pdfView;
    private String TAG = NativeWebViewFragment.class.getName();
    private String URL ="";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View  v = inflater.inflate(R.layout.fragment_native_web_view,container,false);

        pdfView = v.findViewById(R.id.pdfViwer);
        pdfView.setVisibility(View.VISIBLE);

        try{

            // getString returns null for a missing key, so isEmpty then throws and the outer catch
            // shows a toast instead; a null getArguments ends the same way.
            URL = getArguments().getString("link");
            if(!URL.isEmpty())
                new AsyncTask<Void, Void, InputStream>() {
                    // Written on the background thread and read in onPostExecute, only when no
                    // stream was returned.
                    private String error;
                    @Override
                    protected InputStream doInBackground(Void... voids) {
                        try{
                            // Opens a network connection, which is why it runs in doInBackground
                            // and not on the main thread.
                            InputStream pdfstream = FirebasePerfUrlConnection.openStream(new URL(URL));
                            return pdfstream;
                        }catch (MalformedURLException e){
                            e.printStackTrace();
                            error = e.getMessage();
                        }
                        catch (IOException e){
                            e.printStackTrace();
                            error = e.getMessage();
                        }
                        return null;
                    }
                    @Override
                    protected void onPostExecute(InputStream pdfstream) {
                        if (pdfstream != null)
                            pdfView.fromStream(pdfstream).load();
                        else
                            Toast.makeText(pdfView.getContext(), ""+error, Toast.LENGTH_SHORT).show();
                    }
                }.execute();

        }catch (Exception ex){
            Toast.makeText(getContext(),""+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // The view is returned at once; the PDF appears later, when the task finishes.
        return v;
    }
}
