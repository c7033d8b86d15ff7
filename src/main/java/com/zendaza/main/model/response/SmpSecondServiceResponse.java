/*
 * Holds one step of a server workflow response as decoded by Gson. The exec, info and ValidSignal
 * objects sit under renamed keys, and the other step fields are read under their own names. Apart
 * from plain accessors, the only logic turns a comma-separated string of image names into
 * image-slider slides; the raw string is kept and the list is rebuilt on every call.
 */
package com.zendaza.main.model.response;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SmpSecondServiceResponse {
    /**
     * Gson reads this object from the JSON key exec rather than from the field name, and the same
     * renaming applies to info and ValidSignal below.
     */
    @SerializedName("exec")
    private SmpSecondServiceExec smpSecondServiceExec;
    @SerializedName("info")
    private SmpSecondServiceInfo smpSecondServiceInfo;
    /**
     * Fields without SerializedName match JSON keys of the identical name, so renaming one of them
     * changes which key it reads.
     */
    private String prevStepId;
    private String templateName;
    private String responseRequired;
    /**
     * A primitive boolean cannot be null, so this stays false when the JSON omits the key; its
     * accessors are isDone and setDone.
     */
    private boolean isDone;
    private String stepReportGuid;
    private String endEventName;
    private String forceReload;
    @SerializedName("ValidSignal")
    private SecondServiceValidSignal secondServiceValidSignal;
    private String content;
    /**
     * Neither constructor sets the session id or the image list, so they get values only through
     * their setters or through decoding.
     */
    private String jSessionID = null;
    /**
     * Comma-separated image file names, stored raw and expanded by getApiImages.
     */
    private String apiImages;


    public SmpSecondServiceResponse() {
    }

    public SmpSecondServiceResponse(SmpSecondServiceExec smpSecondServiceExec,
                                    SmpSecondServiceInfo smpSecondServiceInfo,
                                    String prevStepId, String templateName, String responseRequired,
                                    boolean isDone, String stepReportGuid, String endEventName,
                                    String forceReload, SecondServiceValidSignal secondServiceValidSignal,
                                    String content) {
        this.smpSecondServiceExec = smpSecondServiceExec;
        this.smpSecondServiceInfo = smpSecondServiceInfo;
        this.prevStepId = prevStepId;
        this.templateName = templateName;
        this.responseRequired = responseRequired;
        this.isDone = isDone;
        this.stepReportGuid = stepReportGuid;
        this.endEventName = endEventName;
        this.forceReload = forceReload;
        this.secondServiceValidSignal = secondServiceValidSignal;
        this.content = content;
    }

    public SmpSecondServiceExec getSmpSecondServiceExec() {
        return smpSecondServiceExec;
    }

    public void setSmpSecondServiceExec(SmpSecondServiceExec smpSecondServiceExec) {
        this.smpSecondServiceExec = smpSecondServiceExec;
    }

    public SmpSecondServiceInfo getSmpSecondServiceInfo() {
        return smpSecondServiceInfo;
    }

    public void setSmpSecondServiceInfo(SmpSecondServiceInfo smpSecondServiceInfo) {
        this.smpSecondServiceInfo = smpSecondServiceInfo;
    }

    public String getPrevStepId() {
        return prevStepId;
    }

    public void setPrevStepId(String prevStepId) {
        this.prevStepId = prevStepId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getResponseRequired() {
        return responseRequired;
    }

    public void setResponseRequired(String responseRequired) {
        this.responseRequired = responseRequired;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public String getStepReportGuid() {
        return stepReportGuid;
    }

    public void setStepReportGuid(String stepReportGuid) {
        this.stepReportGuid = stepReportGuid;
    }

    public String getEndEventName() {
        return endEventName;
    }

    public void setEndEventName(String endEventName) {
        this.endEventName = endEventName;
    }

    public String getForceReload() {
        return forceReload;
    }

    public void setForceReload(String forceReload) {
        this.forceReload = forceReload;
    }

    public SecondServiceValidSignal getSecondServiceValidSignal() {
        return secondServiceValidSignal;
    }

    public void setSecondServiceValidSignal(SecondServiceValidSignal secondServiceValidSignal) {
        this.secondServiceValidSignal = secondServiceValidSignal;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getjSessionID() {
        return jSessionID;
    }

    public void setjSessionID(String jSessionID) {
        this.jSessionID = jSessionID;
    }

    /**
     * Makes one slide per comma-separated name: a fixed base address, then dir, a slash and the
     * name, with an empty title and FIT scaling. For example, "a.png,b.png" with dir "x" gives two
     * slides whose addresses end in x/a.png and x/b.png. When no list was set it returns null, not
     * an empty list.
     */
    public List<SlideModel> getApiImages(String dir) {
        if (apiImages != null) {
            // String.split drops trailing empty pieces, so "a,b," still yields two slides. An
            // empty string yields one piece, which becomes one slide whose address ends in the
            // slash, and spaces around names are kept.
            String[] imgArray = apiImages.split(",");
            List<SlideModel> slideModelList = new ArrayList<>();
            for (String str : imgArray) {
                SlideModel slideModel = new SlideModel("https://telecom.example/images/smp/"+dir+"/" + str, "", ScaleTypes.FIT);
                slideModelList.add(slideModel);
            }

            return slideModelList;
        }
        return null;
    }

    public void setApiImages(String apiImages) {
        this.apiImages = apiImages;
    }
}
