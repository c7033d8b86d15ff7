/*
 * Wraps three device strings, dev_unique_id, dev_push_token and dev_platform, in a nested Data
 * holder that the outer class keeps in its package-private data field; unlike
 * PushNotificationRegRequestModel it has no email or app source.
 */
package com.zendaza.main.model.request;

public class PushRegistrationRequestModel {
    Data data;

    public PushRegistrationRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        String dev_unique_id;
        String dev_push_token;
        String dev_platform;

        /**
         * Leaves all three strings null so they can be set one by one.
         */
        public Data() {
        }

        /**
         * All three parameters are strings taken in field order; passing them out of order
         * compiles but swaps the stored values.
         */
        public Data(String dev_unique_id, String dev_push_token, String dev_platform) {
            this.dev_unique_id = dev_unique_id;
            this.dev_push_token = dev_push_token;
            this.dev_platform = dev_platform;
        }

        public String getDev_unique_id() {
            return dev_unique_id;
        }

        public void setDev_unique_id(String dev_unique_id) {
            this.dev_unique_id = dev_unique_id;
        }

        public String getDev_push_token() {
            return dev_push_token;
        }

        public void setDev_push_token(String dev_push_token) {
            this.dev_push_token = dev_push_token;
        }

        public String getDev_platform() {
            return dev_platform;
        }

        public void setDev_platform(String dev_platform) {
            this.dev_platform = dev_platform;
        }
    }
}
