/*
 * Holds offer product entries as a plain serializable data type. The outer class has no fields of
 * its own and only groups the nested Products type, whose four fields are read and written through
 * matching getters and setters.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;

public class GetOffersResponseModel implements Serializable {

    public GetOffersResponseModel() {
    }

    public static class Products implements Serializable {

        private String product_name;
        private String short_description;
        private String shop_image;
        /**
         * Held as an int, so an entry whose id was never set reads as 0, while the three String
         * fields read as null.
         */
        private int product_id;

        public Products() {
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getShort_description() {
            return short_description;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public String getShop_image() {
            return shop_image;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }
    }
}
