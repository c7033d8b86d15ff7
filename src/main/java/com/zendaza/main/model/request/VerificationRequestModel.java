/*
 * Combines two separate ways to hold verification values: the top-level strings SMSPin and
 * Cust_ID, set by the two-argument constructor, and a nested Data object of contact fields, set by
 * the Data constructor. Whichever constructor is used, the other group starts null, and the
 * no-argument constructor leaves both unset.
 */
package com.zendaza.main.model.request;

public class VerificationRequestModel {

    private String SMSPin;
    private String Cust_ID;
    private String MOBILE_NO;
    private String OTPNumber;

    public VerificationRequestModel() {
    }

    /**
     * Sets only data; SMSPin and Cust_ID remain null.
     */
    public VerificationRequestModel(Data data) {
        this.data = data;
    }

    /**
     * The field is package-private, so code in the same package can reach it without getData.
     */
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The parameter SMSPin has the same name as its field and needs this, while cust_ID differs in
     * case from Cust_ID and does not.
     */
    public VerificationRequestModel(String SMSPin, String cust_ID) {
        this.SMSPin = SMSPin;
        Cust_ID = cust_ID;
    }

    public String getSMSPin() {
        return SMSPin;
    }

    public void setSMSPin(String SMSPin) {
        this.SMSPin = SMSPin;
    }

    public String getCust_ID() {
        return Cust_ID;
    }

    public void setCust_ID(String cust_ID) {
        Cust_ID = cust_ID;
    }

        /**
         * Holds usr_cntct_id as an int, which defaults to 0 under the no-argument constructor,
         * plus the strings usr_cntct_pin and usr_cntct_channel.
         */
        public static class Data{

            int usr_cntct_id;
            String usr_cntct_pin;
            String usr_cntct_channel;


            public Data() {
            }

            public Data(int usr_cntct_id, String usr_cntct_pin, String usr_cntct_channel) {
                this.usr_cntct_id = usr_cntct_id;
                this.usr_cntct_pin = usr_cntct_pin;
                this.usr_cntct_channel = usr_cntct_channel;
            }

            public int getUsr_cntct_id() {
                return usr_cntct_id;
            }

            public void setUsr_cntct_id(int usr_cntct_id) {
                this.usr_cntct_id = usr_cntct_id;
            }

            public String getUsr_cntct_pin() {
                return usr_cntct_pin;
            }

            public void setUsr_cntct_pin(String usr_cntct_pin) {
                this.usr_cntct_pin = usr_cntct_pin;
            }

            public String getUsr_cntct_channel() {
                return usr_cntct_channel;
            }

            public void setUsr_cntct_channel(String usr_cntct_channel) {
                this.usr_cntct_channel = usr_cntct_channel;
            }
        }
}
