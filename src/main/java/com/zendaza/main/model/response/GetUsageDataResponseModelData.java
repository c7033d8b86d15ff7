/*
 * Wraps a service usage report: an int result and a nested Data record whose eight fields (title,
 * cap limit, last month's total, download and upload figures, a from/to date span and a day count)
 * are all strings. Both the outer type and Data are Serializable, and Data has to be, because
 * serializing the outer object writes data with it and a non-serializable field would throw
 * NotSerializableException.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class GetUsageDataResponseModelData implements Serializable {

    /**
     * Package-private, so code in this package can set result and data without the setters; result
     * is 0 until assigned.
     */
    int result;
    Data data;

    public GetUsageDataResponseModelData() {
    }

    public GetUsageDataResponseModelData(int result, Data data) {
        this.result = result;
        this.data = data;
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

    /**
     * Static nested, so it carries no hidden reference to the outer object and serializes on its
     * own.
     */
    public static class Data implements Serializable {

        private String svc_title;
        /**
         * Cap limit and usage totals are text; working out remaining cap from "50" and "12" means
         * parsing both to get 38, and parsing fails on null or non-numeric text.
         */
        private String svc_cap_limit;
        private String svc_last_month_usage;
        private String svc_last_month_down;
        private String svc_last_month_up;
        /**
         * The from and to dates are unparsed strings; nothing here checks that from precedes to or
         * agrees with svc_usage_day_count.
         */
        private String usr_srv_usg_from_date;
        private String usr_srv_usg_to_date;
        private String svc_usage_day_count;

        /**
         * The only constructor takes all eight values in field order; with no no-argument
         * constructor, code creating a Data must supply every value, even if null.
         */
        public Data(String svc_title, String svc_cap_limit, String svc_last_month_usage, String svc_last_month_down, String svc_last_month_up, String usr_srv_usg_from_date, String usr_srv_usg_to_date, String svc_usage_day_count) {
            this.svc_title = svc_title;
            this.svc_cap_limit = svc_cap_limit;
            this.svc_last_month_usage = svc_last_month_usage;
            this.svc_last_month_down = svc_last_month_down;
            this.svc_last_month_up = svc_last_month_up;
            this.usr_srv_usg_from_date = usr_srv_usg_from_date;
            this.usr_srv_usg_to_date = usr_srv_usg_to_date;
            this.svc_usage_day_count = svc_usage_day_count;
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

        public String getSvc_usage_day_count() {
            return svc_usage_day_count;
        }

        public void setSvc_usage_day_count(String svc_usage_day_count) {
            this.svc_usage_day_count = svc_usage_day_count;
        }

        public String getSvc_title() {
            return svc_title;
        }

        public void setSvc_title(String svc_title) {
            this.svc_title = svc_title;
        }

        public String getSvc_cap_limit() {
            return svc_cap_limit;
        }

        public void setSvc_cap_limit(String svc_cap_limit) {
            this.svc_cap_limit = svc_cap_limit;
        }

        public String getSvc_last_month_usage() {
            return svc_last_month_usage;
        }

        public void setSvc_last_month_usage(String svc_last_month_usage) {
            this.svc_last_month_usage = svc_last_month_usage;
        }

        public String getSvc_last_month_down() {
            return svc_last_month_down;
        }

        public void setSvc_last_month_down(String svc_last_month_down) {
            this.svc_last_month_down = svc_last_month_down;
        }

        public String getSvc_last_month_up() {
            return svc_last_month_up;
        }

        public void setSvc_last_month_up(String svc_last_month_up) {
            this.svc_last_month_up = svc_last_month_up;
        }
    }
}
