/*
 * Holds four strings, usr_svc_type, usr_svc_number, usr_svc_area_code and req_orgin_channel, and
 * serves as the data of InquireBillRequestModel. There is no no-arg constructor, so every instance
 * is given at least a type, a number and a channel.
 */
package com.zendaza.main.model.request;

public class InquireBillData {

    String usr_svc_type;
    String usr_svc_number;
    String req_orgin_channel;
    String usr_svc_area_code;


    /**
     * Parameter order differs from field order: area code comes third and channel last. Swapping
     * two string arguments still compiles but mixes up the values.
     */
    public InquireBillData(String usr_svc_type, String usr_svc_number, String usr_svc_area_code, String req_orgin_channel) {
        this.usr_svc_type = usr_svc_type;
        this.usr_svc_number = usr_svc_number;
        this.usr_svc_area_code = usr_svc_area_code;
        this.req_orgin_channel = req_orgin_channel;
    }

    /**
     * Leaves usr_svc_area_code null; setUsr_svc_area_code can fill it later.
     */
    public InquireBillData(String usr_svc_type, String usr_svc_number, String req_orgin_channel) {
        this.usr_svc_type = usr_svc_type;
        this.usr_svc_number = usr_svc_number;
        this.req_orgin_channel = req_orgin_channel;
    }

    public String getReq_orgin_channel() {
        return req_orgin_channel;
    }

    public void setReq_orgin_channel(String req_orgin_channel) {
        this.req_orgin_channel = req_orgin_channel;
    }

    public String getUsr_svc_type() {
        return usr_svc_type;
    }

    public void setUsr_svc_type(String usr_svc_type) {
        this.usr_svc_type = usr_svc_type;
    }

    public String getUsr_svc_number() {
        return usr_svc_number;
    }

    public void setUsr_svc_number(String usr_svc_number) {
        this.usr_svc_number = usr_svc_number;
    }

    public String getUsr_svc_area_code() {
        return usr_svc_area_code;
    }

    public void setUsr_svc_area_code(String usr_svc_area_code) {
        this.usr_svc_area_code = usr_svc_area_code;
    }
}
