/*
 * Carries three independent groups of state: a nested Data of usr_id, usr_svc_type and an optional
 * usr_svc_conn_type; a Cnic and Cust_ID pair; and UserName, Password, Environment and HostAddress
 * strings. The five-argument constructor fills the last group together with Cnic, the two-string
 * constructor fills Cnic and Cust_ID, and the Data constructor fills only data, so the other
 * fields stay null. Setters let a caller assemble any combination afterward.
 */
package com.zendaza.main.model.request;

public class LinkedServiceRequestModel {
    private Data data;

    private String UserName;
    private String Password;
    private String Environment;
    private String HostAddress;


    /**
     * The fifth argument sets Cnic, which is declared further down; Cust_ID and data stay null.
     */
    public LinkedServiceRequestModel(String userName, String password, String environment, String hostAddress, String cnic) {
        UserName = userName;
        Password = password;
        Environment = environment;
        HostAddress = hostAddress;
        Cnic = cnic;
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
     * Declared after the methods that use it, which is allowed because field position in the class
     * body does not limit which methods can reach it.
     */
    private String Cnic;
    private String Cust_ID;

    /**
     * Leaves UserName, Password, Environment, HostAddress and data null.
     */
    public LinkedServiceRequestModel(String Cnic, String cust_id){
        this.Cnic = Cnic;
        this.Cust_ID = cust_id;
    }

    public LinkedServiceRequestModel(){

    }

    public String getCnic() {
        return Cnic;
    }

    public void setCnic(String cnic) {
        Cnic = cnic;
    }

    public String getCust_ID() {
        return Cust_ID;
    }

    public void setCust_ID(String custId) {
        Cust_ID = custId;
    }

    /**
     * Stores the given Data reference itself, so later changes to that object show up here.
     */
    public LinkedServiceRequestModel(Data data) {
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
        String usr_svc_type;
        String usr_svc_conn_type;

        /**
         * The two-argument form leaves usr_svc_conn_type null.
         */
        public Data(String usr_id, String usr_svc_type) {
            this.usr_id = usr_id;
            this.usr_svc_type = usr_svc_type;
        }

        public Data(String usr_id, String usr_svc_type, String usr_svc_conn_type) {
            this.usr_id = usr_id;
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_conn_type = usr_svc_conn_type;
        }

        public String getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(String usr_id) {
            this.usr_id = usr_id;
        }

        public String getUsr_svc_type() {
            return usr_svc_type;
        }

        public void setUsr_svc_type(String usr_svc_type) {
            this.usr_svc_type = usr_svc_type;
        }

        public String getUsr_svc_conn_type() {
            return usr_svc_conn_type;
        }

        public void setUsr_svc_conn_type(String usr_svc_conn_type) {
            this.usr_svc_conn_type = usr_svc_conn_type;
        }
    }
}
