/*
 * Models a survey request as flat username and password strings plus a nested Data payload of user
 * id, nonce, origin channel and either a product id or a screen name. The two-string constructor
 * fills only the credentials, the Data constructor fills only data, and the no-argument one leaves
 * both null. Data offers three constructors, and each sets a different subset of its fields.
 */
package com.zendaza.main.model.request;

public class SurveyRequestModel {
    private String username;
    private String password;

    public SurveyRequestModel(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    Data data;

    public SurveyRequestModel() {
    }

    public SurveyRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{
        String user_id;
        String user_nonce;
        String req_orgin_channel;
        /**
         * A primitive int, so it reads 0 rather than null whenever the chosen constructor does not
         * set it.
         */
        int req_orgin_product_id;
        String req_orgin_screen;

        public Data() {
        }

        /**
         * Java chooses between this and the screen overload by the static type of the fourth
         * argument. Data(u, n, c, 5) lands here and leaves req_orgin_screen null. Data(u, n, c,
         * "home") or a null literal lands in the String overload and leaves the product id at 0.
         */
        public Data(String user_id, String user_nonce, String req_orgin_channel, int req_orgin_product_id) {
            this.user_id = user_id;
            this.user_nonce = user_nonce;
            this.req_orgin_channel = req_orgin_channel;
            this.req_orgin_product_id = req_orgin_product_id;
        }
        public Data(String user_id, String user_nonce, String req_orgin_channel, String req_orgin_screen) {
            this.user_id = user_id;
            this.user_nonce = user_nonce;
            this.req_orgin_channel = req_orgin_channel;
            this.req_orgin_screen = req_orgin_screen;
        }
        /**
         * Sets only the three common strings, so the screen stays null and the product id stays 0.
         */
        public Data(String user_id, String user_nonce, String req_orgin_channel) {
            this.user_id = user_id;
            this.user_nonce = user_nonce;
            this.req_orgin_channel = req_orgin_channel;
        }

        public String getReq_orgin_screen() {
            return req_orgin_screen;
        }

        public void setReq_orgin_screen(String req_orgin_screen) {
            this.req_orgin_screen = req_orgin_screen;
        }

        /**
         * The getter is named for usr_id but returns the user_id field, so bean-style property
         * names and the field name differ for this value.
         */
        public String getUsr_id() {
            return user_id;
        }
        public void setUsr_id(String user_id) {
            this.user_id = user_id;
        }
        public String getUser_nonce() {
            return user_nonce;
        }
        public void setUser_nonce(String user_nonce) {
            this.user_nonce = user_nonce;
        }
        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }
        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }
        public int getReq_orgin_product_id() {
            return req_orgin_product_id;
        }
        public void setReq_orgin_product_id(int req_orgin_product_Id) {
            this.req_orgin_product_id = req_orgin_product_Id;
        }
    }

}
