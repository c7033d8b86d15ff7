/*
 * Holds a result code plus one page of complaint records for a user as plain mutable objects. The
 * outer model pairs an int result with a Data. Data pairs two int counters with a List of
 * Complaint, and each Complaint is a flat row of ids, contact fields and text values. No method
 * computes or checks anything: every constructor and setter stores its arguments as given, so
 * keeping the counters consistent with the list is up to whoever fills them.
 */
package com.zendaza.main.model.response;

import java.util.List;

public class TrackComplaintByUserIdResponseModel {

    /**
     * Defaults to 0 when the no-argument constructor is used and setResult is never called.
     */
    int result;
    /**
     * Null until set, so callers reading getData() must handle a model built without one.
     */
    Data data;

    public TrackComplaintByUserIdResponseModel(int result, Data data) {
        this.result = result;
        this.data = data;
    }

    /**
     * Leaves result at 0 and data null, so a populated instance needs setResult and setData
     * afterwards, or the two-argument constructor instead.
     */
    public TrackComplaintByUserIdResponseModel() {
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        int total_records;
        int page_records;
        List<Complaint> complaints;

        public Data() {
        }

        /**
         * The counters are stored unchecked. Data(25, 10, list) keeps 25 and 10 whatever the list
         * holds. The list reference itself is kept, so later changes to that list show through
         * getComplaint().
         */
        public Data(int total_records, int page_records, List<Complaint> complaints) {
            this.total_records = total_records;
            this.page_records = page_records;
            this.complaints = complaints;
        }

        public int getTotal_records() {
            return total_records;
        }

        public void setTotal_records(int total_records) {
            this.total_records = total_records;
        }

        public int getPage_records() {
            return page_records;
        }

        public void setPage_records(int page_records) {
            this.page_records = page_records;
        }

        /**
         * Named in the singular although it returns the whole complaints list. Any tool that
         * derives property names from accessors under JavaBeans rules sees a property called
         * complaint, not complaints, so renaming either accessor changes that name.
         */
        public List<Complaint> getComplaint() {
            return complaints;
        }

        public void setComplaint(List<Complaint> complaints) {
            this.complaints = complaints;
        }


    }


    /**
     * One complaint row. usr_svc_com_no and usr_svc_complaint_id are ints; every other value,
     * including the date and status, is kept as an unparsed String.
     */
    public static class Complaint {
        int usr_svc_com_no;
        int usr_svc_complaint_id;
        String usr_svc_product;
        String usr_svc_complaint_type;
        String usr_svc_pstn;
        String usr_svc_moblie_number;
        String usr_svc_phone_number;
        String usr_svc_email;
        String usr_svc_usr_id;
        String usr_svc_date_added;
        String usr_svc_status;

        public Complaint() {
        }

        /**
         * The nine String parameters share one type, so the compiler cannot catch arguments passed
         * in the wrong position. Keep call sites in this exact order.
         */
        public Complaint(int usr_svc_com_no, int usr_svc_complaint_id, String usr_svc_product, String usr_svc_complaint_type,
                         String usr_svc_pstn, String usr_svc_moblie_number, String usr_svc_phone_number, String usr_svc_email,
                         String usr_svc_usr_id, String usr_svc_date_added, String usr_svc_status) {
            this.usr_svc_com_no = usr_svc_com_no;
            this.usr_svc_complaint_id = usr_svc_complaint_id;
            this.usr_svc_product = usr_svc_product;
            this.usr_svc_complaint_type = usr_svc_complaint_type;
            this.usr_svc_pstn = usr_svc_pstn;
            this.usr_svc_moblie_number = usr_svc_moblie_number;
            this.usr_svc_phone_number = usr_svc_phone_number;
            this.usr_svc_email = usr_svc_email;
            this.usr_svc_usr_id = usr_svc_usr_id;
            this.usr_svc_date_added = usr_svc_date_added;
            this.usr_svc_status = usr_svc_status;
        }

        public int getUsr_svc_com_no() {
            return usr_svc_com_no;
        }

        public void setUsr_svc_com_no(int usr_svc_com_no) {
            this.usr_svc_com_no = usr_svc_com_no;
        }

        public int getUsr_svc_complaint_id() {
            return usr_svc_complaint_id;
        }

        public void setUsr_svc_complaint_id(int usr_svc_complaint_id) {
            this.usr_svc_complaint_id = usr_svc_complaint_id;
        }

        public String getUsr_svc_product() {
            return usr_svc_product;
        }

        public void setUsr_svc_product(String usr_svc_product) {
            this.usr_svc_product = usr_svc_product;
        }

        public String getUsr_svc_complaint_type() {
            return usr_svc_complaint_type;
        }

        public void setUsr_svc_complaint_type(String usr_svc_complaint_type) {
            this.usr_svc_complaint_type = usr_svc_complaint_type;
        }

        public String getUsr_svc_pstn() {
            return usr_svc_pstn;
        }

        public void setUsr_svc_pstn(String usr_svc_pstn) {
            this.usr_svc_pstn = usr_svc_pstn;
        }

        public String getUsr_svc_moblie_number() {
            return usr_svc_moblie_number;
        }

        public void setUsr_svc_moblie_number(String usr_svc_moblie_number) {
            this.usr_svc_moblie_number = usr_svc_moblie_number;
        }

        public String getUsr_svc_phone_number() {
            return usr_svc_phone_number;
        }

        public void setUsr_svc_phone_number(String usr_svc_phone_number) {
            this.usr_svc_phone_number = usr_svc_phone_number;
        }

        public String getUsr_svc_email() {
            return usr_svc_email;
        }

        public void setUsr_svc_email(String usr_svc_email) {
            this.usr_svc_email = usr_svc_email;
        }

        public String getUsr_svc_usr_id() {
            return usr_svc_usr_id;
        }

        public void setUsr_svc_usr_id(String usr_svc_usr_id) {
            this.usr_svc_usr_id = usr_svc_usr_id;
        }

        public String getUsr_svc_date_added() {
            return usr_svc_date_added;
        }

        public void setUsr_svc_date_added(String usr_svc_date_added) {
            this.usr_svc_date_added = usr_svc_date_added;
        }

        public String getUsr_svc_status() {
            return usr_svc_status;
        }

        public void setUsr_svc_status(String usr_svc_status) {
            this.usr_svc_status = usr_svc_status;
        }
    }


}
