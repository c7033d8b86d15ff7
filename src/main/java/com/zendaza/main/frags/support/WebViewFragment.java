/*
 * Shows one web page in an AdvancedWebView, taking its URL from the "link" fragment argument read
 * in onCreate. onCreateView inflates the layout, turns on JavaScript, shows a loading popup and
 * starts the load, and the WebViewClient's onPageFinished hides that popup again. onResume,
 * onPause and onDestroyView forward to the web view so it follows the fragment's lifecycle. The
 * AdvancedWebView.Listener callbacks are left empty.
 */
package com.zendaza.main.frags.support;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.zendaza.main.R;
import com.zendaza.main.util.Util;

import im.delight.android.webview.AdvancedWebView;

public class WebViewFragment extends Fragment implements AdvancedWebView.Listener{

    private AdvancedWebView mWebView;

    //root view of this fragment
    private View rootView;

    /**
     * Stays null when there are no arguments or no "link" key, and then no page is loaded.
     */
    private String link;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Read in onCreate, before onCreateView, so the URL is known by the time the web view
            // is built.
            link = bundle.getString("link", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //set xml layout with views to current fragment
        rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
        mWebView =rootView.findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // This client callback, not the empty listener onPageFinished further down, is what closes
        // the popup opened before loadUrl.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                //page loaded, hide the loading popup
                Util.getInstance().hidePopup(getActivity());
            }
        });

        mWebView.setListener(getActivity(), this);

        // The loading popup is opened only when there is a URL to load, so a missing link shows an
        // empty web view with no popup.
        if (link != null){
            Util.getInstance().showLoading(getActivity());
            mWebView.loadUrl(link);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The web view is resumed after the fragment and paused before it, mirroring the order of
        // the two calls.
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Tied to onDestroyView because the web view belongs to the inflated layout; mWebView is
        // replaced by the next onCreateView.
        mWebView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
