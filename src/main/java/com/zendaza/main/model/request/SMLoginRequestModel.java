/*
 * Holds a login payload as a wrapper whose only field is a nested Data object. Data is filled by
 * one of four constructors, and each fills a different subset of fields. Whatever a constructor
 * does not set keeps its Java default: null for strings, 0 for usr_id and false for
 * link_if_locally_exist. Neither class checks or transforms its input, so any argument, null
 * included, is stored as given, and setters simply overwrite. The wrapper's no-argument
 * constructor leaves data null until setData runs, so getData can return null.
 */
package com.zendaza.main.model.request;

public class SMLoginRequestModel {
    /**
     * Package-private, so code in the same package can read or replace it directly without going
     * through setData.
     */
    Data data;

    /**
     * Leaves data null; callers must call setData before anything reads getData.
     */
    public SMLoginRequestModel() {
    }

    public SMLoginRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own and then handed to the wrapper's constructor or
     * setData.
     */
    public static class Data {
        /**
         * Only the two constructors that take a usr_id set this; the other two leave it 0.
         */
        int usr_id;
        String usr_scm_acc_type;
        String usr_origin_channel;
        String usr_scm_acc_name;
        String usr_scm_acc_phone;
        String usr_scm_acc_email;
        String usr_scm_acc_id;
        /**
         * scope, client_id and client_secret are set only by the twelve-argument constructor or
         * their setters; every other constructor leaves them null.
         */
        String scope;
        String client_id;
        String client_secret;

        String usr_firebase_token;
        String access_token;
        /**
         * Stays false when either usr_id constructor is used, because neither one takes it.
         */
        boolean link_if_locally_exist;


        /**
         * The parameter order (name, phone, email, type, channel, token, id, access token) differs
         * from the field declaration order. The first eight parameters are all Strings, so the
         * compiler will not catch swapped arguments. Leaves usr_id 0 and scope, client_id and
         * client_secret null.
         */
        public Data(String usr_scm_acc_name, String usr_scm_acc_phone, String usr_scm_acc_email, String usr_scm_acc_type, String usr_origin_channel, String usr_firebase_token, String usr_scm_acc_id, String access_token, boolean link_if_locally_exist) {
            this.usr_scm_acc_name = usr_scm_acc_name;
            this.usr_scm_acc_phone = usr_scm_acc_phone;
            this.usr_scm_acc_email = usr_scm_acc_email;
            this.usr_scm_acc_type = usr_scm_acc_type;
            this.usr_origin_channel = usr_origin_channel;
            this.usr_firebase_token = usr_firebase_token;
            this.usr_scm_acc_id = usr_scm_acc_id;
            this.access_token = access_token;
            this.link_if_locally_exist = link_if_locally_exist;
        }

        /**
         * Same as the nine-argument constructor with scope, client_id and client_secret added at
         * the front. Eleven consecutive String parameters must be passed in exactly this order.
         */
        public Data(String scope, String client_id, String client_secret, String usr_scm_acc_name, String usr_scm_acc_phone,
                    String usr_scm_acc_email, String usr_scm_acc_type, String usr_origin_channel, String usr_firebase_token,
                    String usr_scm_acc_id, String access_token, boolean link_if_locally_exist) {

            this.scope = scope;
            this.client_id = client_id;
            this.client_secret = client_secret;
            this.usr_scm_acc_name = usr_scm_acc_name;
            this.usr_scm_acc_phone = usr_scm_acc_phone;
            this.usr_scm_acc_email = usr_scm_acc_email;
            this.usr_scm_acc_type = usr_scm_acc_type;
            this.usr_origin_channel = usr_origin_channel;
            this.usr_firebase_token = usr_firebase_token;
            this.usr_scm_acc_id = usr_scm_acc_id;
            this.access_token = access_token;
            this.link_if_locally_exist = link_if_locally_exist;
        }

        /**
         * Sets usr_id and the account details. Leaves usr_firebase_token, access_token, scope,
         * client_id and client_secret null and link_if_locally_exist false.
         */
        public Data(int usr_id,String usr_scm_acc_name, String usr_scm_acc_phone, String usr_scm_acc_email, String usr_scm_acc_type, String usr_origin_channel, String usr_scm_acc_id) {
            this.usr_id=usr_id;
            this.usr_scm_acc_name = usr_scm_acc_name;
            this.usr_scm_acc_phone = usr_scm_acc_phone;
            this.usr_scm_acc_email = usr_scm_acc_email;
            this.usr_scm_acc_type = usr_scm_acc_type;
            this.usr_origin_channel = usr_origin_channel;
            this.usr_scm_acc_id = usr_scm_acc_id;
        }
        /**
         * Sets only usr_id, account type and origin channel; every other field stays null, or
         * false for the flag.
         */
        public Data(int usr_id,String usr_scm_acc_type, String usr_origin_channel) {
            this.usr_id=usr_id;
            this.usr_scm_acc_type = usr_scm_acc_type;
            this.usr_origin_channel = usr_origin_channel;

        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
        }

        /**
         * Reads the same field as getLink_if_locally_exist further down, so the two always return
         * the same value.
         */
        public boolean isLink_if_locally_exist() {
            return link_if_locally_exist;
        }

        public String getUsr_scm_acc_name() {
            return usr_scm_acc_name;
        }

        public void setUsr_scm_acc_name(String usr_scm_acc_name) {
            this.usr_scm_acc_name = usr_scm_acc_name;
        }

        public String getUsr_scm_acc_phone() {
            return usr_scm_acc_phone;
        }

        public void setUsr_scm_acc_phone(String usr_scm_acc_phone) {
            this.usr_scm_acc_phone = usr_scm_acc_phone;
        }

        public String getUsr_scm_acc_email() {
            return usr_scm_acc_email;
        }

        public void setUsr_scm_acc_email(String usr_scm_acc_email) {
            this.usr_scm_acc_email = usr_scm_acc_email;
        }

        public String getUsr_scm_acc_type() {
            return usr_scm_acc_type;
        }

        public void setUsr_scm_acc_type(String usr_scm_acc_type) {
            this.usr_scm_acc_type = usr_scm_acc_type;
        }

        public String getUsr_origin_channel() {
            return usr_origin_channel;
        }

        public void setUsr_origin_channel(String usr_origin_channel) {
            this.usr_origin_channel = usr_origin_channel;
        }

        public String getUsr_firebase_token() {
            return usr_firebase_token;
        }

        public void setUsr_firebase_token(String usr_firebase_token) {
            this.usr_firebase_token = usr_firebase_token;
        }

        public String getUsr_scm_acc_id() {
            return usr_scm_acc_id;
        }

        public void setUsr_scm_acc_id(String usr_scm_acc_id) {
            this.usr_scm_acc_id = usr_scm_acc_id;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        /**
         * Duplicates isLink_if_locally_exist; a change to one accessor does not affect the other.
         */
        public boolean getLink_if_locally_exist() {
            return link_if_locally_exist;
        }

        public void setLink_if_locally_exist(boolean link_if_locally_exist) {
            this.link_if_locally_exist = link_if_locally_exist;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getClient_secret() {
            return client_secret;
        }

        public void setClient_secret(String client_secret) {
            this.client_secret = client_secret;
        }
    }
}
