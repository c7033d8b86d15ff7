/*
 * Maps a reply holding main and sub category lists. Gson annotations tie the JSON keys
 * "MainCategories" and "SubCategories" to these fields.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopCatID {

    @SerializedName("MainCategories")
    @Expose
    private List<MainCategory> mainCategories;
    @SerializedName("SubCategories")
    @Expose
    private List<SubCategory> subCategories;

    public ShopCatID() {
    }

    public List<MainCategory> getMainCategories() {
        return mainCategories;
    }

    public void setMainCategories(List<MainCategory> mainCategories) {
        this.mainCategories = mainCategories;
    }

    public List<SubCategory> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<SubCategory> subCategories) {
        this.subCategories = subCategories;
    }
}
