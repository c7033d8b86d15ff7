package com.zendaza.main.frags.home;

/**
 * The complaints screen as opened from Support's Charji option. It is the same screen as
 * ComplaintFragment.
 */
public class CharjiComplaintFragment extends ComplaintFragment {
}
