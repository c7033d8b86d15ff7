/*
 * Describes one category entry that Gson decodes from capitalized JSON keys: ids, title, thumbnail
 * and detail text, plus two loosely typed nested category values.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategory {
    /**
     * These two are typed Object, so Gson fills them with its generic map, list, number or string
     * form of whatever the JSON holds, and callers must cast.
     */
    @SerializedName("MainCategories")
    @Expose
    private Object mainCategories;
    @SerializedName("SubCategories")
    @Expose
    private Object subCategories;
    /**
     * The ids are boxed Integers, so they stay null rather than zero when the key is absent.
     */
    @SerializedName("CatParentId")
    @Expose
    private Integer catParentId;
    @SerializedName("CatId")
    @Expose
    private Integer catId;
    /**
     * Expose on each field matters only if the Gson instance excludes unannotated fields;
     * otherwise every field here is read anyway.
     */
    @SerializedName("CatTitle")
    @Expose
    private String catTitle;
    @SerializedName("CatThumb")
    @Expose
    private String catThumb;
    @SerializedName("CatDetail")
    @Expose
    private String catDetail;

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
