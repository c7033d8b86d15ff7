/*
 * Wraps a Data object that carries a user ID together with a service type and a connection type.
 * Both the wrapper and Data offer a no-argument constructor that leaves the fields null or zero,
 * as well as a constructor that fills them. The setters can fill or change fields afterwards. No
 * value is validated.
 */
package com.zendaza.main.model.request;

public class SubTypesRequestModel {

    private Data data;

    public SubTypesRequestModel() {
    }

    public SubTypesRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int usr_id;
        private String usr_svc_type;
        private String usr_svc_conn_type;

        /**
         * Leaves usr_id 0 and both type strings null until the setters run.
         */
        public Data() {
        }

        /**
         * Assigns all three fields in the order they are declared; a null type string is stored as
         * given.
         */
        public Data(int usr_id, String usr_svc_type, String usr_svc_conn_type) {
            this.usr_id = usr_id;
            this.usr_svc_type = usr_svc_type;
            this.usr_svc_conn_type = usr_svc_conn_type;
        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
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
