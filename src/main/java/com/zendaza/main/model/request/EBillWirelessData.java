/*
 * Flat holder for eight values of a wireless e-bill request: a numeric user id plus name, service
 * type, service number, verify id, email, mobile number and origin channel strings. It has only
 * the all-argument constructor and no area code field. Inside EBillWirelessRequestModel, the
 * simple name EBillWirelessData refers to that class's own nested type, not to this one, so that
 * wrapper's data field does not accept instances of this class.
 */
package com.zendaza.main.model.request;

public class EBillWirelessData {

    private int usr_ebill_usr_id;
    /**
     * These seven String fields are declared in one statement and share the private modifier, so
     * any name added to this list gets the same type and access.
     */
    private String usr_ebill_usr_name,usr_ebill_svc_type,usr_ebill_svc_no,usr_ebill_verify_id,usr_ebill_email,usr_ebill_mobile_number,req_origin_channel;

    /**
     * Seven String parameters in a row are matched to fields only by position, so swapping, for
     * example, email and mobile number compiles and stores them swapped.
     */
    public EBillWirelessData(int usr_ebill_usr_id, String usr_ebill_usr_name, String usr_ebill_svc_type, String usr_ebill_svc_no, String usr_ebill_verify_id, String usr_ebill_email, String usr_ebill_mobile_number, String req_origin_channel) {
        this.usr_ebill_usr_id = usr_ebill_usr_id;
        this.usr_ebill_usr_name = usr_ebill_usr_name;
        this.usr_ebill_svc_type = usr_ebill_svc_type;
        this.usr_ebill_svc_no = usr_ebill_svc_no;
        this.usr_ebill_verify_id = usr_ebill_verify_id;
        this.usr_ebill_email = usr_ebill_email;
        this.usr_ebill_mobile_number = usr_ebill_mobile_number;
        this.req_origin_channel = req_origin_channel;
    }

    public int getUsr_ebill_usr_id() {
        return usr_ebill_usr_id;
    }

    public void setUsr_ebill_usr_id(int usr_ebill_usr_id) {
        this.usr_ebill_usr_id = usr_ebill_usr_id;
    }

    public String getUsr_ebill_usr_name() {
        return usr_ebill_usr_name;
    }

    public void setUsr_ebill_usr_name(String usr_ebill_usr_name) {
        this.usr_ebill_usr_name = usr_ebill_usr_name;
    }

    public String getUsr_ebill_svc_type() {
        return usr_ebill_svc_type;
    }

    public void setUsr_ebill_svc_type(String usr_ebill_svc_type) {
        this.usr_ebill_svc_type = usr_ebill_svc_type;
    }

    public String getUsr_ebill_svc_no() {
        return usr_ebill_svc_no;
    }

    public void setUsr_ebill_svc_no(String usr_ebill_svc_no) {
        this.usr_ebill_svc_no = usr_ebill_svc_no;
    }

    public String getUsr_ebill_verify_id() {
        return usr_ebill_verify_id;
    }

    public void setUsr_ebill_verify_id(String usr_ebill_verify_id) {
        this.usr_ebill_verify_id = usr_ebill_verify_id;
    }

    public String getUsr_ebill_email() {
        return usr_ebill_email;
    }

    public void setUsr_ebill_email(String usr_ebill_email) {
        this.usr_ebill_email = usr_ebill_email;
    }

    public String getUsr_ebill_mobile_number() {
        return usr_ebill_mobile_number;
    }

    public void setUsr_ebill_mobile_number(String usr_ebill_mobile_number) {
        this.usr_ebill_mobile_number = usr_ebill_mobile_number;
    }

    public String getReq_origin_channel() {
        return req_origin_channel;
    }

    public void setReq_origin_channel(String req_origin_channel) {
        this.req_origin_channel = req_origin_channel;
    }
}
