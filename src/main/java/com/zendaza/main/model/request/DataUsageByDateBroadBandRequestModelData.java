/*
 * Holds the parameters of a date-bounded usage query: an identifier, its type, an account id, from
 * and to dates, and a channel. All are Strings filled by the six-argument constructor or by
 * setters, and none is parsed or checked.
 */
package com.zendaza.main.model.request;

public class DataUsageByDateBroadBandRequestModelData {
    private String identifier;
    private String identifier_type;
    private String account_id;
    /**
     * The from and to dates are raw Strings; nothing checks their format or that from precedes to.
     */
    private String usr_srv_usg_from_date;
    private String usr_srv_usg_to_date;
    String req_orgin_channel;


    /**
     * Leaves every field null until the setters run.
     */
    public DataUsageByDateBroadBandRequestModelData() {
    }


    /**
     * Argument order is identifier, type, account, from date, to date, channel. Since all six are
     * Strings, passing the two dates in reverse still compiles and stores them reversed.
     */
    public DataUsageByDateBroadBandRequestModelData( String identifier, String identifier_type, String account_id, String usr_srv_usg_from_date, String usr_srv_usg_to_date, String req_orgin_channel) {
        this.identifier = identifier;
        this.identifier_type = identifier_type;
        this.account_id = account_id;
        this.usr_srv_usg_from_date = usr_srv_usg_from_date;
        this.usr_srv_usg_to_date = usr_srv_usg_to_date;
        this.req_orgin_channel = req_orgin_channel;
    }

    public String getReq_orgin_channel() {
        return req_orgin_channel;
    }

    public void setReq_orgin_channel(String req_orgin_channel) {
        this.req_orgin_channel = req_orgin_channel;
    }

    public String getUsr_srv_usg_from_date() {
        return usr_srv_usg_from_date;
    }

    public void setUsr_srv_usg_from_date(String usr_srv_usg_from_date) {
        this.usr_srv_usg_from_date = usr_srv_usg_from_date;
    }

    public String getUsr_srv_usg_to_date() {
        return usr_srv_usg_to_date;
    }

    public void setUsr_srv_usg_to_date(String usr_srv_usg_to_date) {
        this.usr_srv_usg_to_date = usr_srv_usg_to_date;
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
