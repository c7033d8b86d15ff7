/*
 * Holds one extra charge on a bill: an amount, description, int id, status and name. It can be
 * serialized, and the amounts stay as Strings with no parsing.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class AdditionalCharges implements Serializable {
    private String Ad_Ch_Amount;
    private String Ad_Ch_Description;
    private int Ad_Ch_ID;
    private String Ad_Ch_Status;
    private String Ad_Ch_Name;

    /**
     * Starts the id at 0 and every String at an empty string. Getters on an object built this way
     * return "" rather than null until a setter stores something else.
     */
    public AdditionalCharges() {
        Ad_Ch_ID = 0;
        Ad_Ch_Amount = "";
        Ad_Ch_Description = "";
        Ad_Ch_Status = "";
        Ad_Ch_Name = "";
    }

    /**
     * Stores the arguments as given, so a null passed here is kept, unlike the defaults from the
     * no-arg constructor.
     */
    public AdditionalCharges(String ad_Ch_Amount, String ad_Ch_Description, int ad_Ch_ID, String ad_Ch_Status, String ad_Ch_Name) {
        Ad_Ch_Amount = ad_Ch_Amount;
        Ad_Ch_Description = ad_Ch_Description;
        Ad_Ch_ID = ad_Ch_ID;
        Ad_Ch_Status = ad_Ch_Status;
        Ad_Ch_Name = ad_Ch_Name;
    }

    public String getAd_Ch_Amount() {
        return Ad_Ch_Amount;
    }

    public void setAd_Ch_Amount(String ad_Ch_Amount) {
        Ad_Ch_Amount = ad_Ch_Amount;
    }

    public String getAd_Ch_Description() {
        return Ad_Ch_Description;
    }

    public void setAd_Ch_Description(String ad_Ch_Description) {
        Ad_Ch_Description = ad_Ch_Description;
    }

    public int getAd_Ch_ID() {
        return Ad_Ch_ID;
    }

    public void setAd_Ch_ID(int ad_Ch_ID) {
        Ad_Ch_ID = ad_Ch_ID;
    }

    public String getAd_Ch_Status() {
        return Ad_Ch_Status;
    }

    public void setAd_Ch_Status(String ad_Ch_Status) {
        Ad_Ch_Status = ad_Ch_Status;
    }

    public String getAd_Ch_Name() {
        return Ad_Ch_Name;
    }

    public void setAd_Ch_Name(String ad_Ch_Name) {
        Ad_Ch_Name = ad_Ch_Name;
    }
}
