package com.zendaza.main.frags.home;

/**
 * The complaints screen as opened from Support's Charji option. It is the same screen as
 * ComplaintFragment, opened on Charji.
 */
public class CharjiComplaintFragment extends ComplaintFragment {

    @Override
    String product() {
        return "charji";
    }
}
