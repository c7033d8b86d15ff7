/*
 * Holds a wish-list reply in two shapes: list counts plus a ProductModel list, and a result string
 * with a nested Data holding a record total and WishlistProducts entries. Each constructor fills
 * only one shape and leaves the other's fields null, so readers must know which one was populated.
 * All three types are Serializable and mutable, and setters store the references they are given.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

public class GetWishListResponseModel implements Serializable {

    private String OrderListCount;
    private String CartListCount;
    private String WishListCount;
    private List<ProductModel> ListModelDetail;
    /**
     * result and data are package-private, unlike the private list fields; result has no getter or
     * setter here, so only code in this package reaches it.
     */
    String result;
    Data data;

    /**
     * Fills only the counts and the ProductModel list; result and data stay null.
     */
    public GetWishListResponseModel(String orderListCount, String cartListCount, String wishListCount, List<ProductModel> listModelDetail) {
        OrderListCount = orderListCount;
        CartListCount = cartListCount;
        WishListCount = wishListCount;
        ListModelDetail = listModelDetail;
    }

    /**
     * Leaves all six fields null.
     */
    public GetWishListResponseModel() {
    }

    public String getOrderListCount() {
        return OrderListCount;
    }

    public void setOrderListCount(String orderListCount) {
        OrderListCount = orderListCount;
    }

    public String getCartListCount() {
        return CartListCount;
    }

    public void setCartListCount(String cartListCount) {
        CartListCount = cartListCount;
    }

    public String getWishListCount() {
        return WishListCount;
    }

    public void setWishListCount(String wishListCount) {
        WishListCount = wishListCount;
    }

    public List<ProductModel> getListModelDetail() {
        return ListModelDetail;
    }

    public void setListModelDetail(List<ProductModel> listModelDetail) {
        ListModelDetail = listModelDetail;
    }

    /**
     * Fills only data; the counts, ProductModel list and result stay null, so getWishListCount()
     * returns null and the only total this shape carries is data's total_records.
     */
    public GetWishListResponseModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable so it is written along with the outer object; total_records
     * is text, so any counting needs parsing first.
     */
    public static class Data  implements Serializable{

        String total_records;
        /**
         * Kept as the passed-in list; it may be null or empty, and edits made through
         * getWishlist_products() change this model.
         */
        List<WishlistProducts> wishlist_products;

        public Data() {
        }

        public Data(String total_records, List<WishlistProducts> wishlist_products) {
            this.total_records = total_records;
            this.wishlist_products = wishlist_products;
        }

        public String getTotal_records() {
            return total_records;
        }

        public void setTotal_records(String total_records) {
            this.total_records = total_records;
        }

        public List<WishlistProducts> getWishlist_products() {
            return wishlist_products;
        }

        public void setWishlist_products(List<WishlistProducts> wishlist_products) {
            this.wishlist_products = wishlist_products;
        }

    }

    /**
     * One wish-list row; static nested, with constructor parameters in field order and all seven
     * values as strings, including both ids and added_date.
     */
    public static class WishlistProducts  implements Serializable{

        String product_wishlist_id;
        String product_id;
        String added_date;
        String thumbnail_image;
        String detail_image;
        String short_description;
        String product_name;

        public WishlistProducts() {
        }

        /**
         * Seven adjacent String parameters mean a swapped pair, such as product_id and
         * product_wishlist_id, compiles and fills the wrong fields.
         */
        public WishlistProducts(String product_wishlist_id, String product_id, String added_date, String thumbnail_image, String detail_image, String short_description, String product_name) {
            this.product_wishlist_id = product_wishlist_id;
            this.product_id = product_id;
            this.added_date = added_date;
            this.thumbnail_image = thumbnail_image;
            this.detail_image = detail_image;
            this.short_description = short_description;
            this.product_name = product_name;
        }

        public String getProduct_wishlist_id() {
            return product_wishlist_id;
        }

        public void setProduct_wishlist_id(String product_wishlist_id) {
            this.product_wishlist_id = product_wishlist_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getAdded_date() {
            return added_date;
        }

        public void setAdded_date(String added_date) {
            this.added_date = added_date;
        }

        public String getThumbnail_image() {
            return thumbnail_image;
        }

        public void setThumbnail_image(String thumbnail_image) {
            this.thumbnail_image = thumbnail_image;
        }

        public String getDetail_image() {
            return detail_image;
        }

        public void setDetail_image(String detail_image) {
            this.detail_image = detail_image;
        }

        public String getShort_description() {
            return short_description;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

    }
}
