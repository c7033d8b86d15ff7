/*
 * Holds one home screen button: its label, an int image value and the Fragment it opens. These are
 * set through the three-argument constructor or the setters.
 */
package com.zendaza.main.model;

import androidx.fragment.app.Fragment;

public class HomeScreenButtonModel {

    private String name;
    private int image;
    private Fragment fragment;

    /**
     * The empty constructor leaves name and fragment null and image at 0 until the setters run.
     */
    public HomeScreenButtonModel() {
    }

    public HomeScreenButtonModel(String name, int image, Fragment fragment) {
        this.name = name;
        this.image = image;
        this.fragment = fragment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
