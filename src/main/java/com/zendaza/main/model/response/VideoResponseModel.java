/*
 * Holds one video entry as String fields: identifiers, title, a picture and files named for the
 * MP4, OGV and WEBM formats, a second underscore-prefixed set for the same three formats plus a
 * thumbnail, an external link with its flag, and created and modified stamps. Values come in
 * through the 20-argument constructor, whose parameters follow the field declarations one for one,
 * or through setters after the no-argument constructor. They go out through the matching getters
 * with no checking or conversion.
 */
package com.zendaza.main.model.response;

/**
 * This class does not implement Serializable, so passing an instance to Java object serialization
 * throws NotSerializableException.
 */
public class VideoResponseModel {
    /**
     * RowNum and VTUTORIAL_ORDER are text, not numbers, so sorting by them compares characters.
     * For example, "10" sorts before "9" because '1' is less than '9'.
     */
    private String RowNum;
    private String VTUTORIAL_ID;
    private String VTUTORIAL_TITLE;
    private String VTUTORIAL_PIC;
    private String VTUTORIAL_FILE_MP4;
    private String VTUTORIAL_FILE_OGV;
    private String VTUTORIAL_FILE_WEBM;
    private String VTUTORIAL_STATE;
    private String VTUTORIAL_ORDER;
    private String VTUTORIAL_ALIAS;
    private String _Thumb;
    private String _File_MP4;
    private String _File_OGV;
    private String _File_WEBM;
    private String Video_External_Link;
    /**
     * The flag is a String, not a boolean, so code reading it must compare its text. Null and
     * arbitrary strings are both possible values.
     */
    private String isUseExternalLink;
    private String CREATED_ON;
    private String CREATED_BY;
    private String MODIFIED_ON;
    private String MODIFIED_BY;

    /**
     * Each parameter feeds the field at the same position. Because all twenty are Strings, a
     * swapped argument still compiles and lands in the wrong field.
     */
    public VideoResponseModel(String rowNum, String VTUTORIAL_ID,
                              String VTUTORIAL_TITLE, String VTUTORIAL_PIC, String VTUTORIAL_FILE_MP4,
                              String VTUTORIAL_FILE_OGV, String VTUTORIAL_FILE_WEBM,
                              String VTUTORIAL_STATE, String VTUTORIAL_ORDER, String VTUTORIAL_ALIAS,
                              String _Thumb, String _File_MP4, String _File_OGV,
                              String _File_WEBM, String Video_External_Link,
                              String isUseExternalLink, String CREATED_ON, String CREATED_BY,
                              String MODIFIED_ON, String MODIFIED_BY) {
        // The unqualified assignment works because the parameter rowNum differs in case from the
        // field RowNum.
        RowNum = rowNum;
        this.VTUTORIAL_ID = VTUTORIAL_ID;
        this.VTUTORIAL_TITLE = VTUTORIAL_TITLE;
        this.VTUTORIAL_PIC = VTUTORIAL_PIC;
        this.VTUTORIAL_FILE_MP4 = VTUTORIAL_FILE_MP4;
        this.VTUTORIAL_FILE_OGV = VTUTORIAL_FILE_OGV;
        this.VTUTORIAL_FILE_WEBM = VTUTORIAL_FILE_WEBM;
        this.VTUTORIAL_STATE = VTUTORIAL_STATE;
        this.VTUTORIAL_ORDER = VTUTORIAL_ORDER;
        this.VTUTORIAL_ALIAS = VTUTORIAL_ALIAS;
        this._Thumb = _Thumb;
        this._File_MP4 = _File_MP4;
        this._File_OGV = _File_OGV;
        this._File_WEBM = _File_WEBM;
        this.Video_External_Link = Video_External_Link;
        this.isUseExternalLink = isUseExternalLink;
        this.CREATED_ON = CREATED_ON;
        this.CREATED_BY = CREATED_BY;
        this.MODIFIED_ON = MODIFIED_ON;
        this.MODIFIED_BY = MODIFIED_BY;
    }

    public String getRowNum() {
        return RowNum;
    }

    public void setRowNum(String rowNum) {
        RowNum = rowNum;
    }

    public String getVTUTORIAL_ID() {
        return VTUTORIAL_ID;
    }

    public void setVTUTORIAL_ID(String VTUTORIAL_ID) {
        this.VTUTORIAL_ID = VTUTORIAL_ID;
    }

    public String getVTUTORIAL_TITLE() {
        return VTUTORIAL_TITLE;
    }

    public void setVTUTORIAL_TITLE(String VTUTORIAL_TITLE) {
        this.VTUTORIAL_TITLE = VTUTORIAL_TITLE;
    }

    public String getVTUTORIAL_PIC() {
        return VTUTORIAL_PIC;
    }

    public void setVTUTORIAL_PIC(String VTUTORIAL_PIC) {
        this.VTUTORIAL_PIC = VTUTORIAL_PIC;
    }

    public String getVTUTORIAL_FILE_MP4() {
        return VTUTORIAL_FILE_MP4;
    }

    public void setVTUTORIAL_FILE_MP4(String VTUTORIAL_FILE_MP4) {
        this.VTUTORIAL_FILE_MP4 = VTUTORIAL_FILE_MP4;
    }

    public String getVTUTORIAL_FILE_OGV() {
        return VTUTORIAL_FILE_OGV;
    }

    public void setVTUTORIAL_FILE_OGV(String VTUTORIAL_FILE_OGV) {
        this.VTUTORIAL_FILE_OGV = VTUTORIAL_FILE_OGV;
    }

    public String getVTUTORIAL_FILE_WEBM() {
        return VTUTORIAL_FILE_WEBM;
    }

    public void setVTUTORIAL_FILE_WEBM(String VTUTORIAL_FILE_WEBM) {
        this.VTUTORIAL_FILE_WEBM = VTUTORIAL_FILE_WEBM;
    }

    public String getVTUTORIAL_STATE() {
        return VTUTORIAL_STATE;
    }

    public void setVTUTORIAL_STATE(String VTUTORIAL_STATE) {
        this.VTUTORIAL_STATE = VTUTORIAL_STATE;
    }

    public String getVTUTORIAL_ORDER() {
        return VTUTORIAL_ORDER;
    }

    public void setVTUTORIAL_ORDER(String VTUTORIAL_ORDER) {
        this.VTUTORIAL_ORDER = VTUTORIAL_ORDER;
    }

    public String getVTUTORIAL_ALIAS() {
        return VTUTORIAL_ALIAS;
    }

    public void setVTUTORIAL_ALIAS(String VTUTORIAL_ALIAS) {
        this.VTUTORIAL_ALIAS = VTUTORIAL_ALIAS;
    }

    /**
     * Accessors for the underscore-prefixed fields keep the underscore after get and set, so
     * property names derived from these methods begin with an underscore.
     */
    public String get_Thumb() {
        return _Thumb;
    }

    public void set_Thumb(String _Thumb) {
        this._Thumb = _Thumb;
    }

    public String get_File_MP4() {
        return _File_MP4;
    }

    public void set_File_MP4(String _File_MP4) {
        this._File_MP4 = _File_MP4;
    }

    public String get_File_OGV() {
        return _File_OGV;
    }

    public void set_File_OGV(String _File_OGV) {
        this._File_OGV = _File_OGV;
    }

    public String get_File_WEBM() {
        return _File_WEBM;
    }

    public void set_File_WEBM(String _File_WEBM) {
        this._File_WEBM = _File_WEBM;
    }

    public String getVideo_External_Link() {
        return Video_External_Link;
    }

    /**
     * The lowercase parameter name differs from the field Video_External_Link, so the unqualified
     * assignment reaches the field.
     */
    public void setVideo_External_Link(String video_External_Link) {
        Video_External_Link = video_External_Link;
    }

    /**
     * The getter is named getIsUseExternalLink, not isUseExternalLink, because the field is a
     * String. The "is" prefix in the field name is kept as part of the property name.
     */
    public String getIsUseExternalLink() {
        return isUseExternalLink;
    }

    public void setIsUseExternalLink(String isUseExternalLink) {
        this.isUseExternalLink = isUseExternalLink;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getMODIFIED_ON() {
        return MODIFIED_ON;
    }

    public void setMODIFIED_ON(String MODIFIED_ON) {
        this.MODIFIED_ON = MODIFIED_ON;
    }

    public String getMODIFIED_BY() {
        return MODIFIED_BY;
    }

    public void setMODIFIED_BY(String MODIFIED_BY) {
        this.MODIFIED_BY = MODIFIED_BY;
    }

    /**
     * Leaves all twenty fields null until setters fill them. Its position at the end of the class
     * has no effect on behaviour.
     */
    public VideoResponseModel() {
    }
}
