/*
 * Lets a listener react to a back press, answering with a boolean.
 */
package com.zendaza.main.callbacks;

public interface OnBackPressedListner {
    boolean onBackPressed();
}
