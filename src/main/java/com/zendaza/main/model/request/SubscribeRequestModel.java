/*
 * Carries one subscribe request either as six flat strings (credentials, environment, host, MDN
 * and offer id) or as a nested Data payload describing the subscription. The six-argument outer
 * constructor sets only the flat fields, and the Data constructor sets only data, so each leaves
 * the other shape null. Data has two constructors: the six-argument one also records offer price
 * and payment mode, while the four-argument one leaves those two null.
 */
package com.zendaza.main.model.request;

public class SubscribeRequestModel {
    private String UserName;
    private String Password;
    private String Environment;
    private String HostAddress;
    private String MDN;
    /**
     * Assigned only by the six-argument constructor, and the class has no getter or setter for it,
     * so its methods can neither read nor change it afterwards.
     */
    private String Offerid;

    public SubscribeRequestModel(String userName, String password, String environment, String hostAddress, String MDN, String offerid) {
        UserName = userName;
        Password = password;
        Environment = environment;
        HostAddress = hostAddress;
        this.MDN = MDN;
        Offerid = offerid;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getEnvironment() {
        return Environment;
    }

    public void setEnvironment(String environment) {
        Environment = environment;
    }

    public String getHostAddress() {
        return HostAddress;
    }

    public void setHostAddress(String hostAddress) {
        HostAddress = hostAddress;
    }

    public String getMDN() {
        return MDN;
    }

    public void setMDN(String MDN) {
        this.MDN = MDN;
    }

    /**
     * Package-private and null unless set through the Data constructor or setData.
     */
    Data data;

    public SubscribeRequestModel() {
    }

    public SubscribeRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{
        String usr_id;
        String bsub_mdn_num;
        String bsub_offer_id;
        String bsub_origin_channel;
        String bsub_offer_price;
        String bsub_payment_mode;

        public Data() {
        }

        /**
         * Argument order differs from field order, and origin channel comes last here but fourth
         * in the shorter overload. For example, Data(id, num, offer, "APP", "100", "CASH") stores
         * "APP" as the offer price and "CASH" as the origin channel. Every parameter is a String,
         * so such a swap still compiles.
         */
        public Data(String usr_id, String bsub_mdn_num, String bsub_offer_id, String bsub_offer_price, String bsub_payment_mode, String bsub_origin_channel) {
            this.usr_id = usr_id;
            this.bsub_mdn_num = bsub_mdn_num;
            this.bsub_offer_id = bsub_offer_id;
            this.bsub_offer_price = bsub_offer_price;
            this.bsub_payment_mode = bsub_payment_mode;
            this.bsub_origin_channel = bsub_origin_channel;
        }

        /**
         * Leaves bsub_offer_price and bsub_payment_mode null, and every parameter is a String, so
         * Java picks this overload by argument count alone.
         */
        public Data(String usr_id, String bsub_mdn_num, String bsub_offer_id, String bsub_origin_channel) {
            this.usr_id = usr_id;
            this.bsub_mdn_num = bsub_mdn_num;
            this.bsub_offer_id = bsub_offer_id;
            this.bsub_origin_channel = bsub_origin_channel;
        }

        public String getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(String usr_id) {
            this.usr_id = usr_id;
        }

        public String getBsub_mdn_num() {
            return bsub_mdn_num;
        }

        public void setBsub_mdn_num(String bsub_mdn_num) {
            this.bsub_mdn_num = bsub_mdn_num;
        }

        public String getBsub_offer_id() {
            return bsub_offer_id;
        }

        public void setBsub_offer_id(String bsub_offer_id) {
            this.bsub_offer_id = bsub_offer_id;
        }

        public String getBsub_offer_price() {
            return bsub_offer_price;
        }

        public void setBsub_offer_price(String bsub_offer_price) {
            this.bsub_offer_price = bsub_offer_price;
        }

        public String getBsub_payment_mode() {
            return bsub_payment_mode;
        }

        public void setBsub_payment_mode(String bsub_payment_mode) {
            this.bsub_payment_mode = bsub_payment_mode;
        }

        public String getBsub_origin_channel() {
            return bsub_origin_channel;
        }

        public void setBsub_origin_channel(String bsub_origin_channel) {
            this.bsub_origin_channel = bsub_origin_channel;
        }
    }
}
