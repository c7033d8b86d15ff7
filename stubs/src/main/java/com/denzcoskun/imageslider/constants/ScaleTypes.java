// Stand-in for the denzcoskun ImageSlideshow library (not served by any registry): only the members
// this app calls.
package com.denzcoskun.imageslider.constants;

/**
 * How a slide's image is fitted into the slider. FIT shows the whole image, centred.
 */
public enum ScaleTypes {
    FIT
}
