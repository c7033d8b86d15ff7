// Stand-in for the AHBottomNavigation library (not served by any registry): only the members this
// app calls.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * One tab: a title and an icon drawable resource.
 */
public class AHBottomNavigationItem {

    private final String title;
    private final int drawableRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    public String getTitle(Context context) {
        return title;
    }

    public Drawable getDrawable(Context context) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
