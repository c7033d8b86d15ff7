/*
 * Hosts a payment page in a WebView. onCreate reads "link" and "transaction_id". When a link is
 * present, onCreateView shows a loading popup and POSTs "TransactionID=" plus the URL-encoded id
 * to it, with JavaScript and multiple windows enabled. The WebViewClient hides the popup whenever
 * a page finishes. When the page requests the one exact URL it watches for, the client pops the
 * fragment back stack on the UI thread. finalizePayment sends the user id and transaction id to
 * the finalize action under Constants.BASE_URL through WebService, and shows server or local
 * errors in a popup that closes on tap.
 */
package com.zendaza.main.frags.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.User;
import com.zendaza.main.model.request.FinalizeBillPaymentRequestModel;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.FinalizeBillPaymentResponseModel;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.Util;
import com.zendaza.main.webcall.WebService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewPayNowFragment extends Fragment {

    private View rootView;
    /**
     * link is the POST target; tid goes both into that form body and into the finalize request.
     */
    private String link, tid;
    private WebView mWebView ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        if(extras != null){
            link = extras.getString("link",
                    null);
            tid = extras.getString("transaction_id",
                    null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
        mWebView = rootView.findViewById(R.id.webview);
        // Without a link no page is requested, so no loading popup is raised that onPageFinished
        // would have to hide.
        if(link != null) Util.getInstance().showLoading(getActivity());
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        mWebView.setWebViewClient(new WebViewClient(){
            public void onPageFinished(WebView view, String url){
                // A page can finish after the fragment has left its activity; in that case the
                // popup is not touched.
                if(getActivity() == null || getView() == null) return;
                Util.getInstance().hidePopup(getActivity());
            }
            // WebView calls shouldInterceptRequest off the UI thread, hence runOnUiThread for the
            // pop. Returning null lets the WebView load every request normally, including the
            // watched one.
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only an exact string match triggers the pop; a trailing slash or query makes it
                // a different URL.
                if (request.getUrl().toString().equals("ptcl://ptcl.com")) {
                    if(getActivity() == null || getView() == null) return null;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getFragmentManager().popBackStackImmediate();
                        }
                    });
                }
                return null;
            }
        });
        if(link != null){
            String postData = null;
            try {
                // Example: a transaction id "A 1" encodes to "A+1", giving the body
                // "TransactionID=A+1".
                postData = "TransactionID=" + URLEncoder.encode(tid, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // postUrl sends the bytes as a form-encoded POST body and navigates to the response.
            mWebView.postUrl(link, postData.getBytes());
        }
        return rootView;
    }

    private void finalizePayment() {
        // Skips the request when the fragment is no longer attached, since the call needs an
        // activity.
        if(getActivity() == null || getView() == null) return;
        WebService.getInstance(getActivity()).
                accessPTCLServers("", getActivity(), Constants.BASE_URL+"/payment/?action=finalize",
                        "POST", "application/x-www-form-urlencoded",
                        new FinalizeBillPaymentRequestModel(
                                new FinalizeBillPaymentRequestModel.Data(
                                        Integer.parseInt(
                                                User.getInstance().getUsr_id()),
                                        tid)),
                        new FinalizeBillPaymentResponseModel(),
                        new DefaultResponseError(), "JOB", new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        FinalizeBillPaymentResponseModel responseModel = (FinalizeBillPaymentResponseModel) object;
                    }

                    @Override
                    public void onFailedServer(Object error) {
                        if(getActivity() == null || getView() == null) return;
                        DefaultResponseError defaultResponseError = (DefaultResponseError) error;
                        if(getActivity() == null || getView() == null) return;
                        // Server errors use the error code as the popup's first text argument and
                        // the error message as the second, the same order as the "No Internet"
                        // popup elsewhere.
                        Util.getInstance().showErrorPopup(getActivity(), defaultResponseError.getData().getError_code(),
                                defaultResponseError.getData().getError()).setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The listener sits on the view that showErrorPopup
                                        // returns, so tapping it hides the popup.
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                    }

                    @Override
                    public void onFailedLocal(String error, String error_details) {
                        if(getActivity() == null || getView() == null) return;
                        // Local failures pass error_details first and error second, the reverse of
                        // the parameter order.
                        Util.getInstance().showErrorPopup(getActivity(), error_details,
                                error).setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(getActivity() == null || getView() == null) return;
                                        Util.getInstance().hidePopup(getActivity());
                                    }
                                });
                    }
                });
    }
}
