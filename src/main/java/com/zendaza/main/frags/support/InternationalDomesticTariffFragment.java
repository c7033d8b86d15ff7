/*
 * Loads tariff pages into one web view. onCreateView turns on JavaScript, sets a WebViewClient and
 * the AdvancedWebView listener, wires both buttons to loadTariff, and then loads the domestic
 * page. Each loadTariff call shows the loading popup before it starts the load, and the client's
 * onPageFinished hides it. The Listener callbacks do nothing, so hiding the popup depends on the
 * WebViewClient alone.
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
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;

import im.delight.android.webview.AdvancedWebView;

/**
 * Shows the domestic tariff page (UrlManager.URL_DOMESTIC_TARIFF) in an AdvancedWebView, and the
 * international one (UrlManager.URL_INTERNATIONAL_TARIFF) when its button is tapped, with a
 * loading popup while a page loads.
 */
public class InternationalDomesticTariffFragment extends Fragment implements AdvancedWebView.Listener{

    private AdvancedWebView mWebView;

    //root view of this fragment
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //set xml layout with views to current fragment
        rootView = inflater.inflate(R.layout.fragment_international_domestic_tariff, container, false);
        mWebView =rootView.findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The popup hide here pairs with showLoading in loadTariff; each load shows the popup
        // first and this callback removes it when the page finishes.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                //page loaded, hide the loading popup
                Util.getInstance().hidePopup(getActivity());
            }
        });

        // Registers this fragment for AdvancedWebView's page, error, download and external page
        // events, with the activity passed as the host.
        mWebView.setListener(getActivity(), this);

        // Tapping either button calls loadTariff again, so a tap on the page already shown reloads
        // it and shows the popup once more.
        rootView.findViewById(R.id.btn_domestic_tariff).setOnClickListener(v -> loadTariff(UrlManager.URL_DOMESTIC_TARIFF));
        rootView.findViewById(R.id.btn_international_tariff).setOnClickListener(v -> loadTariff(UrlManager.URL_INTERNATIONAL_TARIFF));

        // The domestic page loads as soon as the view is built, before any button is tapped.
        loadTariff(UrlManager.URL_DOMESTIC_TARIFF);

        return rootView;
    }

    /**
     * Shows the loading popup before it starts the load, so the popup stays up until the client's
     * onPageFinished for this load hides it.
     */
    private void loadTariff(String link) {
        Util.getInstance().showLoading(getActivity());
        mWebView.loadUrl(link);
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
