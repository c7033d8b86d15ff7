/*
 * Hosts a WebView that loads the URL from the "link" argument, with JavaScript on and page console
 * output sent to the log. The loading popup from Util is shown as the view is created. It is
 * hidden by onPageFinished, by an empty link, or by any exception during setup. Links with schemes
 * other than http and https are handed to whichever app can view them. Page confirm() calls get an
 * app-styled popup, and bill payment pages are timed with a Firebase Performance trace from
 * loadUrl until a page finishes.
 */
package com.zendaza.main.frags;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.zendaza.main.R;
import com.zendaza.main.util.Util;

/**
 * Shows the page passed in the "link" argument in a WebView. A loading popup stays up until a page
 * finishes loading, or is closed at once when there is no link to load.
 */
public class NativeWebViewFragment extends Fragment {
    /**
     * Set in onCreateView; onBackPressed reads it, so it must not be called before the view
     * exists.
     */
    private WebView webView;
    private String TAG = NativeWebViewFragment.class.getName();

    private PDFView pdfView;

    private String URLString = "";

    /**
     * Created only for bill payment URLs, so it stays null for other pages and onPageFinished
     * checks it before stopping.
     */
    private Trace myTrace;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_native_web_view, container, false);
        webView = (WebView) rootView.findViewById(R.id.native_web_view);
        // This popup is closed in onPageFinished, or at once when there is no link to load.
        Util.getInstance().showLoading(getActivity());

        // The PDF viewer shares the layout but is hidden, and nothing in this class makes it
        // visible again.
        pdfView = rootView.findViewById(R.id.pdfViwer);
        pdfView.setVisibility(View.GONE);
        try {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (myTrace != null) {
                        myTrace.stop();
                    }
                    Util.getInstance().hidePopup(getActivity());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Returning false lets the WebView load web links itself; a null URL is also
                    // left to the WebView.
                    if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                        return false;
                    }

                    // Otherwise allow the OS to handle things like tel, mailto, etc.
                    try {
                        // For example, a "mailto:" link becomes an ACTION_VIEW intent that opens a
                        // mail app if one resolves, and shows a toast if no app can take it.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            view.getContext().startActivity(intent);
                        } else {
                            Toast.makeText(getContext(), "Loading Error!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {

                    }
                    // True is returned even when the intent failed or found no app, so the WebView
                    // never tries to load the non-web scheme itself; exceptions from the block
                    // above are dropped.
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Default handling cancels the load on certificate errors
                    super.onReceivedSslError(view, handler, error);
                }
            });

            // A missing "link" argument makes isEmpty throw; the catch below then hides the popup
            // and toasts the message.
            URLString = getArguments().getString("link");
            if (!URLString.isEmpty()) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebChromeClient(new DefualtWebChromeClient());
                // The check is a substring match anywhere in the URL, so host and query string
                // don't affect whether the trace starts.
                if (URLString.contains("/BillPayment/PaymentMobile")) {
                    myTrace = FirebasePerformance.getInstance().newTrace("Bill_Payment");
                    myTrace.start();
                }
                webView.loadUrl(URLString);
            } else {
                Util.getInstance().hidePopup(getActivity());
            }
            webView.getSettings().setJavaScriptEnabled(true);
        } catch (Exception e) {
            // Hiding here keeps a setup failure from leaving the loading popup on screen.
            Util.getInstance().hidePopup(getActivity());
            Toast.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return rootView;
    }

    /**
     * Goes one page back in the WebView history, and pops this fragment off the parent back stack
     * only when there is no page to go back to.
     */
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }

    /**
     * Routes page console output to logcat under the "[WebView]" tag and replaces JavaScript
     * confirm() boxes with the app's own popup.
     */
    private class DefualtWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            String msg = consoleMessage.message();
            int srcLine = consoleMessage.lineNumber();
            String src = consoleMessage.sourceId();
            Log.i("[WebView]", String.format("[%s] sourceID: %s lineNumber: %d message: %s",
                    consoleMessage.message(), src, srcLine, msg));
            // Returning the super value keeps the WebView's default handling after the message is
            // logged.
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
            Log.i("[WebView]", String.format("sourceID: %s lineNumber: %d message: %s", sourceID,
                    lineNumber, message));
            super.onConsoleMessage(message, lineNumber, sourceID);
        }

        /**
         * Returning true tells the WebView the app owns this dialog, so result must later be
         * resolved. The first button confirms, while the second button or cancelling the dialog
         * with back or an outside tap cancels. The page's own message is not shown; the title text
         * is fixed.
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   final JsResult result) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View popupView = inflater.inflate(R.layout.popup_ok_cancell_paymet, null);
            final Button btn_one = (Button) popupView.findViewById(R.id.btn_one);
            final Button btn_two = (Button) popupView.findViewById(R.id.btn_two);
            final TextView txt_title = (TextView) popupView.findViewById(R.id.txt_title);
            txt_title.setText("Are you sure you want to cancel?");
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setView(popupView);
            final AlertDialog dialog = dialogBuilder.show();
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    result.cancel();
                }
            });
            // dismiss does not fire the cancel listener, so each path resolves result exactly
            // once.
            btn_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    result.confirm();
                }
            });
            btn_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    result.cancel();
                }
            });
            return true;
        }

        /**
         * Reports whether a package with this name is installed; getPackageInfo throws
         * NameNotFoundException for unknown names, which maps to false.
         */
        private boolean appInstalledOrNot(String uri) {
            PackageManager pm = getContext().getPackageManager();
            boolean app_installed = false;
            try {
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
                app_installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                app_installed = false;
            }
            return app_installed;
        }
    }
}
