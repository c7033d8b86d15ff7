/*
 * Holds one subscription-list request in two separate shapes: five flat strings (MDN, user name,
 * password, environment and host address) and a nested Data object carrying mdn_no and an origin
 * location. The five-argument constructor fills only the flat strings and leaves data null. The
 * Data constructor fills only data and leaves the strings null. The no-argument constructor leaves
 * everything null for the setters to fill. Nothing links the two shapes, so a caller must populate
 * whichever one its consumer reads.
 */
package com.zendaza.main.model.request;

public class SubscribeListRequestModel {
    private String MDN;
    private String UserName;
    private String Password;
    private String Environment;
    private String HostAddress;

    public SubscribeListRequestModel(String MDN, String userName, String password, String environment, String hostAddress) {
        this.MDN = MDN;
        UserName = userName;
        Password = password;
        Environment = environment;
        HostAddress = hostAddress;
    }

    public String getMDN() {
        return MDN;
    }

    public void setMDN(String MDN) {
        this.MDN = MDN;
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

    /**
     * Package-private, unlike the private flat fields, and null after the five-argument
     * constructor.
     */
    Data data;

    public SubscribeListRequestModel() {
    }

    public SubscribeListRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested type, so a payload can be built without an outer instance and attached later
     * with setData or the Data constructor.
     */
    public static class Data{

        String mdn_no;
        String bsub_orgin_location;

        public Data() {
        }

        public Data(String mdn_no, String bsub_orgin_location) {
            this.mdn_no = mdn_no;
            this.bsub_orgin_location = bsub_orgin_location;
        }

        public String getMdn_no() {
            return mdn_no;
        }

        public void setMdn_no(String mdn_no) {
            this.mdn_no = mdn_no;
        }

        public String getBsub_orgin_location() {
            return bsub_orgin_location;
        }

        public void setBsub_orgin_location(String bsub_orgin_location) {
            this.bsub_orgin_location = bsub_orgin_location;
        }
    }
}
