/*
 * Wraps usr_id and a date range from start_date to end_date in a data object, all kept as strings.
 * The outer data field is set only through the constructor.
 */
package com.zendaza.main.model.request;

public class PaymentHistoryRequestModel {
    private Data data;

    public PaymentHistoryRequestModel() {
    }

    public PaymentHistoryRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String usr_id;
        private String start_date;
        private String end_date;

        public Data() {
        }

        /**
         * The dates are plain strings, so this class checks neither their format nor that
         * start_date comes before end_date.
         */
        public Data(String usr_id, String start_date, String end_date) {
            this.usr_id = usr_id;
            this.start_date = start_date;
            this.end_date = end_date;
        }

        public String getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(String usr_id) {
            this.usr_id = usr_id;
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
    }
}
