/*
 * Holds the parameters of a data-usage query. Four overloaded constructors each fill a different
 * subset of fields, and every field a constructor does not set stays null. Because every parameter
 * is a String, Java picks the overload by argument count alone: 4 sets esnicc_id, 5 sets area_code
 * and account_id, 6 sets the dates plus esnicc_id, and 7 sets area_code, account_id and the dates.
 * Dates are kept as raw Strings, and no format or ordering is checked.
 */
package com.zendaza.main.model.request;

import java.io.Serializable;

public class DataUsageBroadBandRequestModelData implements Serializable {
    private String identifier;
    private String identifier_type;
    private String esnicc_id;
    /**
     * Package-private, unlike the other fields, so classes in the same package can also access it
     * directly.
     */
    String req_orgin_channel;
    private String area_code;
    private String account_id;
    private String start_date;
    private String end_date;
    /**
     * Leaves every field null until the setters run.
     */
    public DataUsageBroadBandRequestModelData() {
    }

    /**
     * Five arguments: sets area_code and account_id and leaves esnicc_id, start_date and end_date
     * null.
     */
    public DataUsageBroadBandRequestModelData(String identifier, String identifier_type, String area_code, String account_id, String req_orgin_channel) {
        this.identifier = identifier;
        this.identifier_type = identifier_type;
        this.area_code = area_code;
        this.account_id = account_id;
        this.req_orgin_channel = req_orgin_channel;
    }



    /**
     * Four arguments: sets esnicc_id and leaves area_code, account_id and both dates null.
     */
    public DataUsageBroadBandRequestModelData(String identifier, String identifier_type, String esnicc_id, String req_orgin_channel) {
        this.identifier = identifier;
        this.identifier_type = identifier_type;
        this.esnicc_id = esnicc_id;
        this.req_orgin_channel = req_orgin_channel;
    }

    /**
     * Seven arguments: the area-code and account form with a date range placed before the channel;
     * esnicc_id stays null.
     */
    public DataUsageBroadBandRequestModelData( String identifier, String identifier_type, String area_code, String account_id,String start_date,String end_date, String req_orgin_channel) {
        this.identifier = identifier;
        this.identifier_type = identifier_type;
        this.area_code = area_code;
        this.account_id = account_id;
        this.start_date = start_date;
        this.end_date = end_date;
        this.req_orgin_channel = req_orgin_channel;
    }
    /**
     * Six arguments: the dates come before esnicc_id, unlike the seven-argument form, where
     * area_code and account_id precede the dates. area_code and account_id stay null.
     */
    public DataUsageBroadBandRequestModelData(String identifier, String identifier_type, String start_date,String end_date,String esnicc_id, String req_orgin_channel) {
        this.identifier = identifier;
        this.identifier_type = identifier_type;
        this.start_date = start_date;
        this.end_date = end_date;
        this.esnicc_id = esnicc_id;
        this.req_orgin_channel = req_orgin_channel;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getEsnicc_id() {
        return esnicc_id;
    }

    public void setEsnicc_id(String esnicc_id) {
        this.esnicc_id = esnicc_id;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getReq_orgin_channel() {
        return req_orgin_channel;
    }

    public void setReq_orgin_channel(String req_orgin_channel) {
        this.req_orgin_channel = req_orgin_channel;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier_type() {
        return identifier_type;
    }

    public void setIdentifier_type(String identifier_type) {
        this.identifier_type = identifier_type;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }
}
