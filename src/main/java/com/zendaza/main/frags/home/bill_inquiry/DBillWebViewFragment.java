/*
 * Shows a bill PDF fetched from the URL passed in the arguments under "D_BILL_LINK". An AsyncTask
 * opens the URL stream off the main thread, builds a PDFView configuration from it and posts the
 * actual load back to the view. The task returns null on success or the exception's class name on
 * failure. A shared loading popup is shown before the task starts and is hidden by the PDF load
 * and error listeners, by onPostExecute and by onCancelled. A FileNotFoundException becomes a "Not
 * Exist" popup, the task is cancelled in onPause and onDestroyView, and onPause also clears
 * WebView cookies.
 */
package com.zendaza.main.frags.home.bill_inquiry;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.zendaza.main.R;
import com.zendaza.main.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class DBillWebViewFragment extends Fragment {
    private View parentView;
    private WebView webView;
    private static int REQUEST_STORAGE = 123;
    private Activity mActivity;
    PDFView pdfViwer;
    /**
     * Kept so onPause and onDestroyView can cancel the download; it stays null when the fragment
     * has no arguments.
     */
    AsyncTask asyncTask;
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_dbill_webview, container, false);
        mActivity = getActivity();
        initView();
        return parentView;
    }

    private void initView() {
        webView = (WebView) parentView.findViewById(R.id.native_web_view);
        pdfViwer = (PDFView) parentView.findViewById(R.id.pdfViwer);
        if (getArguments() != null) {
            final String finalUrl = getArguments().getString("D_BILL_LINK");

            // The String result is null once the load has been posted, or the canonical class name
            // of the failing IOException; onPostExecute branches on it.
            asyncTask = new AsyncTask<Void, Void, String>(){
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    Util.getInstance().showLoading(getActivity());
                }

                @Override
                protected String doInBackground(Void... voids) {
                    try {
                        // Opened here because Android rejects network I/O on the main thread; the
                        // open stream is handed to PDFView, which reads it when the posted load
                        // runs.
                        InputStream input = new URL(finalUrl).openStream();
                        // The view itself is loaded on the main thread.
                        final PDFView.Configurator configurator = pdfViwer.fromStream(input)
                                .enableDoubletap(true)
                                .enableSwipe(true)
                                .onLoad(new OnLoadCompleteListener() {
                                    @Override
                                    public void loadComplete(int nbPages) {
                                        // The load and error listeners can fire after the fragment
                                        // has left its activity, so the popup is only hidden while
                                        // both the activity and the view exist.
                                        if (getActivity() != null && getView() != null) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    }
                                })
                                .onError(new OnErrorListener() {
                                    @Override
                                    public void onError(Throwable t) {
                                        if (getActivity() != null && getView() != null) {
                                            Util.getInstance().hidePopup(getActivity());
                                        }
                                    }
                                })
                                .pageFitPolicy(FitPolicy.BOTH);
                        // post queues load on the view's UI thread and this method returns at
                        // once, so onPostExecute can run before the PDF has finished loading.
                        pdfViwer.post(configurator::load);
                        return null;
                    } catch (IOException e) {
                        e.printStackTrace();
                        // For an HTTP URL that answers not found, openStream throws
                        // FileNotFoundException, so the result is "java.io.FileNotFoundException".
                        return e.getClass().getCanonicalName();
                    }
                }

                @Override
                protected void onPostExecute(String s) {
                    super.onPostExecute(s);

                    if (getActivity() != null && getView() != null) {
                        Util.getInstance().hidePopup(getActivity());
                        // Only that class name gets a user message; any other IOException just
                        // ends with the loading popup hidden.
                        if (s != null && s.equalsIgnoreCase("java.io.FileNotFoundException")) {
                            if (getActivity() != null && getView() != null) {
                                Util.getInstance().showErrorPopup(getActivity(), "Not Exist", "Bill for selected month does not exist.");
                            }
                        }
                    }
                }
                @Override
                protected void onCancelled(String s) {
                    super.onCancelled(s);
                    if (getActivity() != null) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                }
            }.execute();

            if (getActivity() != null) {
            }
        }
    }
    @Override
    public void onPause() {
        if (asyncTask != null) {
            // cancel(true) also interrupts the background thread, so leaving the screen stops a
            // download that is still in progress.
            asyncTask.cancel(true);
        }
        super.onPause();
        // removeAllCookie clears the app's whole WebView cookie store, not only this bill's
        // cookies, each time the fragment pauses.
        CookieSyncManager.createInstance(getActivity());
        CookieManager.getInstance().removeAllCookie();
    }
    /**
     * The positive button closes the dialog and opens this app's system settings page through
     * openSettings; the negative button only closes it.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    // navigating user to app settings
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package-scheme URI built from this app's package name selects the app's own details
        // page in system settings.
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * capturing camera image.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onDestroyView() {
        // The task's callbacks reach into this view, so the task is cancelled before the view is
        // destroyed; cancelling an already cancelled task has no further effect.
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        super.onDestroyView();
    }
}
