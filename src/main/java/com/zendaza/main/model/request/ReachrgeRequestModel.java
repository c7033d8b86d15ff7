/*
 * Carries two unrelated sets of values: six flat strings (UserName, Password, Environment,
 * HostAddress, MDN, CardNo) and a nested Data holder with usr_mdn, usr_pin, usr_id and a request
 * channel. Each non-empty constructor fills only one set and leaves the other null, and the no-arg
 * constructor leaves both empty, so a caller should read back only the set it filled. MDN is kept
 * as a string, so any leading zeros survive.
 */
package com.zendaza.main.model.request;

public class ReachrgeRequestModel {
    /**
     * Package-private, unlike the six flat fields, so code in this package can reach it without
     * getData.
     */
    Data data;
    private String UserName;
    private String Password;
    private String Environment;

    private String HostAddress;
    private String MDN;
    private String CardNo;

    /**
     * Parameter mdn feeds field MDN; data stays null after this constructor.
     */
    public ReachrgeRequestModel(String userName, String password, String environment, String hostAddress, String mdn, String cardNo) {
        UserName = userName;
        Password = password;
        Environment = environment;
        HostAddress = hostAddress;
        MDN = mdn;
        CardNo = cardNo;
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

    /**
     * The parameter is named MSISDN but is stored in MDN, the same field getMDN returns.
     */
    public void setMDN(String MSISDN) {
        this.MDN = MSISDN;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public ReachrgeRequestModel() {
    }

    public ReachrgeRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String usr_mdn;
        private String usr_pin;
        /**
         * A primitive int, so under the no-arg constructor it is 0 rather than null until
         * setUsr_id is called.
         */
        private int usr_id;
        private String req_origin_channel;

        public Data() {
        }

        public Data(String usr_mdn, String usr_pin, int usr_id, String req_origin_channel) {
            this.usr_mdn = usr_mdn;
            this.usr_pin = usr_pin;
            this.usr_id = usr_id;
            this.req_origin_channel = req_origin_channel;
        }

        public String getUsr_mdn() {
            return usr_mdn;
        }

        public void setUsr_mdn(String usr_mdn) {
            this.usr_mdn = usr_mdn;
        }

        public String getUsr_pin() {
            return usr_pin;
        }

        public void setUsr_pin(String usr_pin) {
            this.usr_pin = usr_pin;
        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
