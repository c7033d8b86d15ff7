// Stand-in for the denzcoskun ImageSlideshow library (not served by any registry): only the members
// this app calls.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    /**
     * Called with the position of the slide the user tapped.
     */
    void onItemSelected(int position);
}
