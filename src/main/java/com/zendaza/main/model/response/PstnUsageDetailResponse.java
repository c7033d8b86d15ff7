/*
 * Carries a usage-detail reply for a linked phone account: four identifying strings and a list of
 * history items. Gson's @SerializedName binds each field to a JSON key. The Java field names
 * differ from the keys they read, so the names in the annotations are what must match the payload.
 */
package com.zendaza.main.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PstnUsageDetailResponse implements Serializable {
    /**
     * The key linkedPhoneAccountID fills linkedMDN, and the key linkedPhoneNo fills otherMDN. So
     * getLinkedMDN returns the account ID and getOtherMDN returns the linked phone number.
     */
    @SerializedName("linkedPhoneAccountID")
    private String linkedMDN;
    @SerializedName("linkedPhoneNo")
    private String otherMDN;
    @SerializedName("otherPhoneNo")
    private String otherPhoneNo;
    @SerializedName("otherPhoneAccountID")
    private String otherPhoneAccountID;
    /**
     * Unlike the other fields, this one is package-private, so classes in this package can read it
     * directly. Java serialization of this object succeeds only if the list and each of its items
     * are themselves Serializable.
     */
    @SerializedName("listHistoryDetails")
    List<DataPstnDetailUsageResponseModelItem> dataPstnDetailUsageResponseModelItems;

    public PstnUsageDetailResponse() {
    }

    /**
     * Takes the list first, then the strings in the order linkedMDN, otherMDN, otherPhoneNo,
     * otherPhoneAccountID.
     */
    public PstnUsageDetailResponse(List<DataPstnDetailUsageResponseModelItem> dataPstnDetailUsageResponseModelItems, String linkedMDN, String otherMDN, String otherPhoneNo, String otherPhoneAccountID) {
        this.dataPstnDetailUsageResponseModelItems = dataPstnDetailUsageResponseModelItems;
        this.linkedMDN = linkedMDN;
        this.otherMDN = otherMDN;
        this.otherPhoneNo = otherPhoneNo;
        this.otherPhoneAccountID = otherPhoneAccountID;
    }

    public List<DataPstnDetailUsageResponseModelItem> getDataPstnDetailUsageResponseModelItems() {
        return dataPstnDetailUsageResponseModelItems;
    }

    public void setDataPstnDetailUsageResponseModelItems(List<DataPstnDetailUsageResponseModelItem> dataPstnDetailUsageResponseModelItems) {
        this.dataPstnDetailUsageResponseModelItems = dataPstnDetailUsageResponseModelItems;
    }

    public String getLinkedMDN() {
        return linkedMDN;
    }

    public void setLinkedMDN(String linkedMDN) {
        this.linkedMDN = linkedMDN;
    }

    public String getOtherMDN() {
        return otherMDN;
    }

    public void setOtherMDN(String otherMDN) {
        this.otherMDN = otherMDN;
    }

    public String getOtherPhoneNo() {
        return otherPhoneNo;
    }

    public void setOtherPhoneNo(String otherPhoneNo) {
        this.otherPhoneNo = otherPhoneNo;
    }

    public String getOtherPhoneAccountID() {
        return otherPhoneAccountID;
    }

    public void setOtherPhoneAccountID(String otherPhoneAccountID) {
        this.otherPhoneAccountID = otherPhoneAccountID;
    }
}
