package com.zendaza.main.frags.support;

import android.os.Bundle;

import com.zendaza.main.util.UrlManager;

/**
 * Shows the contact directory (UrlManager.URL_CONTACT_DIRECTORY) in WebViewFragment's web view. The home buttons create
 * this fragment without arguments, so the link is put into the arguments before
 * WebViewFragment.onCreate reads it.
 */
public class WebContacFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        getArguments().putString("link", UrlManager.URL_CONTACT_DIRECTORY);
        super.onCreate(savedInstanceState);
    }
}
