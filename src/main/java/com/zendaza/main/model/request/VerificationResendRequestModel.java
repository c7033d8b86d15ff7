/*
 * Wraps one nested Data object that describes a contact by usr_cntct_type, usr_cntct and
 * usr_cntct_channel, optionally together with an integer usr_id. The outer class only stores and
 * returns Data. Which Data constructor the caller uses decides whether usr_id is supplied or left
 * at its default.
 */
package com.zendaza.main.model.request;

public class VerificationResendRequestModel {

    public VerificationResendRequestModel() {
    }

    public VerificationResendRequestModel(Data data) {
        this.data = data;
    }

    /**
     * The field is package-private, so code in the same package can read or replace it without the
     * accessors; it is null after the no-argument constructor.
     */
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

        public static class Data{

            int usr_id;
            String usr_cntct_type;
            String usr_cntct;
            String usr_cntct_channel;

            public Data() {
            }

            /**
             * Full form: supplies usr_id along with the three contact strings.
             */
            public Data(int usr_id, String usr_cntct_type, String usr_cntct, String usr_cntct_channel) {
                this.usr_id = usr_id;
                this.usr_cntct_type = usr_cntct_type;
                this.usr_cntct = usr_cntct;
                this.usr_cntct_channel = usr_cntct_channel;
            }

            /**
             * Omits usr_id, which keeps the int default of 0. For example, new Data(t, c, ch)
             * gives getUsr_id() == 0 rather than a missing value, so it cannot be told apart from
             * a user id of zero.
             */
            public Data(String usr_cntct_type, String usr_cntct, String usr_cntct_channel) {
                this.usr_cntct_type = usr_cntct_type;
                this.usr_cntct = usr_cntct;
                this.usr_cntct_channel = usr_cntct_channel;
            }

            public int getUsr_id() {
                return usr_id;
            }

            public void setUsr_id(int usr_id) {
                this.usr_id = usr_id;
            }

            public String getUsr_cntct_type() {
                return usr_cntct_type;
            }

            public void setUsr_cntct_type(String usr_cntct_type) {
                this.usr_cntct_type = usr_cntct_type;
            }

            public String getUsr_cntct() {
                return usr_cntct;
            }

            public void setUsr_cntct(String usr_cntct) {
                this.usr_cntct = usr_cntct;
            }

            public String getUsr_cntct_channel() {
                return usr_cntct_channel;
            }

            public void setUsr_cntct_channel(String usr_cntct_channel) {
                this.usr_cntct_channel = usr_cntct_channel;
            }
        }
}
