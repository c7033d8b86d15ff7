package com.zendaza.main.frags.home.complaint;

import androidx.fragment.app.Fragment;

/**
 * Blank placeholder page with no view of its own.
 */
public class EmptyFragment extends Fragment {
}
