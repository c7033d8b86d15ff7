/*
 * Shows the outcome of a product rating request as a popup: a success popup with the server's
 * message, or an error popup with the server's error code and text, or with a local header and
 * message. Each path first checks that the fragment still has an activity and a view, so a reply
 * that arrives after the screen has closed shows nothing.
 */
package com.zendaza.main.frags.shop;

import android.view.View;

import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.util.Util;

class RatingCallBack implements AccessPTCLServerCallBack {
    /**
     * Read each time a reply arrives, so the checks see the fragment's current state rather than
     * its state when the request was sent.
     */
    final ShopDetailFragment fragment;
     RatingCallBack(ShopDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Object response) {
        // The success payload is cast straight to String, so any other type throws
        // ClassCastException here.
        String message = (String) response;
        if (fragment.getActivity() != null && fragment.getView() != null) {
            Util.getInstance().showSuccessPopup(fragment.getActivity(), "Success!", message).setOnClickListener(v -> {
                Util.getInstance().hidePopup(fragment.getActivity());
            });
        }
    }

    @Override
    public void onFailedServer(Object response) {
        DefaultResponseError defaultResponseError = (DefaultResponseError) response;
        if (fragment.getActivity() != null && fragment.getView() != null) {
            // The server error code becomes the popup title and the error text its body.
            Util.getInstance().showErrorPopup(fragment.getActivity(), defaultResponseError.getData().getError_code(), defaultResponseError.getData().getError()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.getInstance().hidePopup(fragment.getActivity());
                }
            });
        }
    }

    @Override
    public void onFailedLocal(String response, String messageHeader) {
        if (fragment.getActivity() != null && fragment.getView() != null) {
            Util.getInstance().showErrorPopup(fragment.getActivity(), messageHeader, response).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.getInstance().hidePopup(fragment.getActivity());

                }
            });

        }
    }
}
