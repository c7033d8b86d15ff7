/*
 * Carries order, cart and wish-list counts as strings together with a list of ProductModel
 * entries, and is Serializable so it can pass through Java object streams. With no
 * serialVersionUID declared, Java derives one from the class shape, so adding or renaming a member
 * changes it and stops older serialized copies from being read.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

public class GetShopResponseModelReplica implements Serializable {
    private String OrderListCount;
    private String CartListCount;
    private String WishListCount;
    private List<ProductModel> ListModelDetail;

    /**
     * The fields start with a capital letter, so they differ from the lower-case parameters and
     * the assignments work without this.
     */
    public GetShopResponseModelReplica(String orderListCount, String cartListCount, String wishListCount, List<ProductModel> listModelDetail) {
        OrderListCount = orderListCount;
        CartListCount = cartListCount;
        WishListCount = wishListCount;
        ListModelDetail = listModelDetail;
    }

    public GetShopResponseModelReplica() {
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

}
