/*
 * Carries two separate groups of state: a nested Data with an int shp_ord_id and a channel string,
 * and flat fields for a user name, three counts held as strings and a list of ProductModel. Each
 * constructor fills one group and leaves the others null, so which getters return values depends
 * on the constructor used. Cust_UserName has no getter or setter, so only the single-string
 * constructor can set it.
 */
package com.zendaza.main.model.request;

import com.zendaza.main.model.response.ProductModel;

import java.util.List;

public class GetCartRequestModel {
    private Data data;
    private String Cust_UserName;
    /**
     * The counts are Strings, so callers must parse them before doing arithmetic; null means the
     * constructor used did not set them.
     */
    private String OrderListCount;
    private String CartListCount;
    private String WishListCount;

    /**
     * Stores the list reference as passed, so later changes to that list show up here; it is null
     * unless the four-argument constructor or setListModelDetail sets it.
     */
    private List<ProductModel> ListModelDetail;

    public GetCartRequestModel(String Cust_UserName) {
        this.Cust_UserName = Cust_UserName;

    }

    public GetCartRequestModel(String OrderListCount, String CartListCount, String WishListCount, List<ProductModel> ListModelDetail) {
        this.OrderListCount = OrderListCount;
        this.CartListCount = CartListCount;
        this.WishListCount = WishListCount;
        this.ListModelDetail = ListModelDetail;

    }

    public GetCartRequestModel() {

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

    public GetCartRequestModel(Data data) {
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
         * Primitive int, so a Data from the no-arg constructor reads 0 here rather than null.
         */
        private int shp_ord_id;
        private String req_origin_channel;


        public Data() {
        }

        public Data(int shp_ord_id, String req_origin_channel) {
            this.shp_ord_id = shp_ord_id;
            this.req_origin_channel = req_origin_channel;
        }

        public int getShp_ord_id() {
            return shp_ord_id;
        }

        public void setShp_ord_id(int shp_ord_id) {
            this.shp_ord_id = shp_ord_id;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
