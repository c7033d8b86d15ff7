/*
 * Wraps the input for removing a wishlist entry as a nested Data with two ints, a user id and a
 * wishlist entry id. They are set through either constructor or the setters.
 */
package com.zendaza.main.model.request;

public class RemoveFromWishListRequestModel {
    public RemoveFromWishListRequestModel() {
    }

    Data data;

    public RemoveFromWishListRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Package-private int fields; both read 0 until assigned.
         */
        int usr_id;
        int product_wishlist_id;

        public Data() {
        }

        /**
         * The user id comes first, then the wishlist entry id. Both are ints, so the compiler does
         * not check their order.
         */
        public Data(int usr_id, int product_wishlist_id) {
            this.usr_id = usr_id;
            this.product_wishlist_id = product_wishlist_id;
        }

        public int getUsr_id() {
            return usr_id;
        }

        public void setUsr_id(int usr_id) {
            this.usr_id = usr_id;
        }

        public int getProduct_wishlist_id() {
            return product_wishlist_id;
        }

        public void setProduct_wishlist_id(int product_wishlist_id) {
            this.product_wishlist_id = product_wishlist_id;
        }
    }


}
