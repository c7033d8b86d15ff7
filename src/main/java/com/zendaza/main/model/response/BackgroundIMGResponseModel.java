/*
 * Carries an int status code and an ImgData payload: banner, greeting text and type, action link
 * and product id, all plain fields with no logic.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class BackgroundIMGResponseModel implements Serializable {

    public BackgroundIMGResponseModel() {
    }

    public BackgroundIMGResponseModel(int status, ImgData data) {
        this.status = status;
        this.data = data;
    }

    /**
     * The no-arg constructor leaves status at 0 and data null until the setters run.
     */
    private int status;
    private ImgData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ImgData getData() {
        return data;
    }

    public void setData(ImgData data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so creating one needs a BackgroundIMGResponseModel instance; its
     * implicit constructor takes no arguments, so every field starts null or 0.
     */
    public class ImgData implements Serializable {
        private String action_link;
        private String banner;
        private String greetings_text;
        private String greetings_type;
        /**
         * product_id stays 0 when never set, which cannot be told apart here from an explicit 0.
         */
        private int product_id;

        public String getGreetings_type() {
            return greetings_type;
        }

        public void setGreetings_type(String greetings_type) {
            this.greetings_type = greetings_type;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getGreetings_text() {
            return greetings_text;
        }

        public void setGreetings_text(String greetings_text) {
            this.greetings_text = greetings_text;
        }

        public String getAction_link() {
            return action_link;
        }

        public void setAction_link(String action_link) {
            this.action_link = action_link;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }
    }

}
