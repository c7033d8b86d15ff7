/*
 * Maps one category entry of a JSON reply through Gson. Each @SerializedName gives the exact key
 * bound to its field, and @Expose marks the field for Gson instances built to honour that
 * annotation. The class holds data only, read and written through plain accessors.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainCategory {

    /**
     * Integer rather than int, so an absent or null key leaves null instead of 0; unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("CatParentId")
    @Expose
    private Integer catParentId;
    @SerializedName("CatId")
    @Expose
    private Integer catId;
    @SerializedName("CatTitle")
    @Expose
    private String catTitle;
    @SerializedName("CatThumb")
    @Expose
    private String catThumb;
    @SerializedName("CatDetail")
    @Expose
    private String catDetail;
    /**
     * Typed as Object, so Gson fills it with its generic values such as lists and maps, not
     * MainCategory objects; callers must cast or convert.
     */
    @SerializedName("MainCategories")
    @Expose
    private Object mainCategories;
    @SerializedName("SubCategories")
    @Expose
    private Object subCategories;

    public Integer getCatParentId() {
        return catParentId;
    }

    public void setCatParentId(Integer catParentId) {
        this.catParentId = catParentId;
    }

    public Integer getCatId() {
        return catId;
    }

    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    public String getCatTitle() {
        return catTitle;
    }

    public void setCatTitle(String catTitle) {
        this.catTitle = catTitle;
    }

    public String getCatThumb() {
        return catThumb;
    }

    public void setCatThumb(String catThumb) {
        this.catThumb = catThumb;
    }

    public String getCatDetail() {
        return catDetail;
    }

    public void setCatDetail(String catDetail) {
        this.catDetail = catDetail;
    }

    public Object getMainCategories() {
        return mainCategories;
    }

    public void setMainCategories(Object mainCategories) {
        this.mainCategories = mainCategories;
    }

    public Object getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(Object subCategories) {
        this.subCategories = subCategories;
    }

}
