/*
 * Represents one cart entry: product identity and text, prices and totals as strings, a rating as
 * a double, and lists of payment methods, packages and additional charges. All state sits in
 * private fields reached through paired getters and setters. The 27-argument constructor assigns
 * each parameter to its field in one pass, while the no-arg constructor leaves every reference
 * null and the rating at 0.0. PaymentMethod and PackageList are inner classes, so creating either
 * needs a CartModel instance, and serializing one also writes that enclosing cart.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding,
 * removing or renaming members changes it, and instances serialized earlier then fail to
 * deserialize.
 */
public class CartModel implements Serializable {
    /**
     * Arguments are positional and nearly all Strings, so swapping two, such as productPrice and
     * productDiscountPrice, compiles and stores each in the other's field; productRating is the
     * only double, between productThumb and isAdditionalCharges.
     */
    public CartModel(List<PaymentMethod> paymentList, List<PackageList> packageList, String catId, String productId, String productTitle, String isFavorite, String wishListId, String productDetail, String isProductRating, String productPrice, String productDiscountPrice, String productLink, String productThumb, double productRating, String isAdditionalCharges, List<AdditionalCharges> additionalChargesList, String cartId, String productType, String productPackageId, String productPaymentType, String webserviceType, String productNew, String timestamp, String landlineTotalPrice, String evoTotalPrice, String onlineTotalPrice, String totalPrice) {
        PaymentList = paymentList;
        PackageList = packageList;
        CatId = catId;
        ProductId = productId;
        ProductTitle = productTitle;
        IsFavorite = isFavorite;
        WishListID = wishListId;
        ProductDetail = productDetail;
        IsProductRating = isProductRating;
        ProductPrice = productPrice;
        ProductDiscountPrice = productDiscountPrice;
        ProductLink = productLink;
        ProductThumb = productThumb;
        ProductRating = productRating;
        IsAdditionalCharges = isAdditionalCharges;
        AdditionalChargesList = additionalChargesList;
        CartId = cartId;
        ProductType = productType;
        ProductPackageId = productPackageId;
        ProductPaymentType = productPaymentType;
        this.webserviceType = webserviceType;
        ProductNew = productNew;
        this.timestamp = timestamp;
        Landline_TotalPrice = landlineTotalPrice;
        EVO_TotalPrice = evoTotalPrice;
        Online_TotalPrice = onlineTotalPrice;
        TotalPrice = totalPrice;
    }


    private List<PaymentMethod> PaymentList;
    /**
     * The field shares its name with the nested PackageList class; Java keeps type and variable
     * names apart, and the CartModel.PackageList qualifier makes the element type explicit.
     */
    private List<CartModel.PackageList> PackageList;
    private String CatId;
    private String ProductId;
    private String ProductTitle;
    /**
     * Flags such as IsFavorite, IsProductRating and IsAdditionalCharges are strings, not booleans,
     * so checking them means comparing text; Boolean.parseBoolean returns true only for "true" in
     * any case, and false for "1".
     */
    private String IsFavorite;
    private String WishListID;
    private String ProductDetail;
    private String IsProductRating;
    /**
     * Prices are text, so arithmetic or ordering needs parsing first; as strings, "1000" sorts
     * before "250".
     */
    private String ProductPrice;
    private String ProductDiscountPrice;
    private String ProductLink;
    private String ProductThumb;
    /**
     * The only numeric field; it is 0.0 when the no-arg constructor is used.
     */
    private double ProductRating;
    private String IsAdditionalCharges;
    private List<AdditionalCharges> AdditionalChargesList;
    private String CartId;
    private String ProductType;
    private String ProductPackageId;
    private String ProductPaymentType;
    private String webserviceType;
    private String ProductNew;
    private String timestamp;
    /**
     * The landline, EVO and online totals and TotalPrice are separately stored strings; no method
     * sums the three into TotalPrice, so setting one never updates another.
     */
    private String Landline_TotalPrice;
    private String EVO_TotalPrice;
    private String Online_TotalPrice;
    private String TotalPrice;

    public CartModel() {

    }

    /**
     * Returns the stored list itself, not a copy, so edits made by a caller change this cart's
     * list.
     */
    public java.util.List<PaymentMethod> getPaymentList() {
        return PaymentList;
    }

    public void setPaymentList(java.util.List<PaymentMethod> paymentList) {
        PaymentList = paymentList;
    }

    public java.util.List<CartModel.PackageList> getPackageList() {
        return PackageList;
    }

    public void setPackageList(java.util.List<CartModel.PackageList> packageList) {
        PackageList = packageList;
    }

    public String getCatId() {
        return CatId;
    }

    public void setCatId(String catId) {
        CatId = catId;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getProductTitle() {
        return ProductTitle;
    }

    public void setProductTitle(String productTitle) {
        ProductTitle = productTitle;
    }

    public String getIsFavorite() {
        return IsFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        IsFavorite = isFavorite;
    }

    public String getWishListID() {
        return WishListID;
    }

    public void setWishListID(String wishListId) {
        WishListID = wishListId;
    }

    public String getProductDetail() {
        return ProductDetail;
    }

    public void setProductDetail(String productDetail) {
        ProductDetail = productDetail;
    }

    public String getIsProductRating() {
        return IsProductRating;
    }

    public void setIsProductRating(String isProductRating) {
        IsProductRating = isProductRating;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(String productPrice) {
        ProductPrice = productPrice;
    }

    public String getProductDiscountPrice() {
        return ProductDiscountPrice;
    }

    public void setProductDiscountPrice(String productDiscountPrice) {
        ProductDiscountPrice = productDiscountPrice;
    }

    public String getProductLink() {
        return ProductLink;
    }

    public void setProductLink(String productLink) {
        ProductLink = productLink;
    }

    public String getProductThumb() {
        return ProductThumb;
    }

    public void setProductThumb(String productThumb) {
        ProductThumb = productThumb;
    }

    public double getProductRating() {
        return ProductRating;
    }

    public void setProductRating(double productRating) {
        ProductRating = productRating;
    }

    public String getIsAdditionalCharges() {
        return IsAdditionalCharges;
    }

    public void setIsAdditionalCharges(String isAdditionalCharges) {
        IsAdditionalCharges = isAdditionalCharges;
    }

    /**
     * Nothing in this class keeps this list consistent with the IsAdditionalCharges flag; each is
     * set on its own.
     */
    public java.util.List<AdditionalCharges> getAdditionalChargesList() {
        return AdditionalChargesList;
    }

    public void setAdditionalChargesList(java.util.List<AdditionalCharges> additionalChargesList) {
        AdditionalChargesList = additionalChargesList;
    }

    public String getCartId() {
        return CartId;
    }

    public void setCartId(String cartId) {
        CartId = cartId;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    /**
     * ProductPackageId is a plain string, and nothing checks that it matches the ProductPackageID
     * of any entry in PackageList.
     */
    public String getProductPackageId() {
        return ProductPackageId;
    }

    public void setProductPackageId(String productPackageId) {
        ProductPackageId = productPackageId;
    }

    public String getProductPaymentType() {
        return ProductPaymentType;
    }

    public void setProductPaymentType(String productPaymentType) {
        ProductPaymentType = productPaymentType;
    }

    public String getWebserviceType() {
        return webserviceType;
    }

    public void setWebserviceType(String webserviceType) {
        this.webserviceType = webserviceType;
    }

    public String getProductNew() {
        return ProductNew;
    }

    public void setProductNew(String productNew) {
        ProductNew = productNew;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getLandline_TotalPrice() {
        return Landline_TotalPrice;
    }

    public void setLandline_TotalPrice(String landlineTotalPrice) {
        Landline_TotalPrice = landlineTotalPrice;
    }

    public String getEVO_TotalPrice() {
        return EVO_TotalPrice;
    }

    public void setEVO_TotalPrice(String evoTotalPrice) {
        EVO_TotalPrice = evoTotalPrice;
    }

    public String getOnline_TotalPrice() {
        return Online_TotalPrice;
    }

    public void setOnline_TotalPrice(String onlineTotalPrice) {
        Online_TotalPrice = onlineTotalPrice;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    /**
     * Inner class with only a two-argument constructor, so an instance is built as cart.new
     * PaymentMethod(id, text) and has no no-arg form.
     */
    public class PaymentMethod implements Serializable {
        private String PaymentMethodID;
        private String PaymentMethodText;

        public PaymentMethod(String paymentMethodId, String paymentMethodText) {
            PaymentMethodID = paymentMethodId;
            PaymentMethodText = paymentMethodText;
        }

        public String getPaymentMethodID() {
            return PaymentMethodID;
        }

        public void setPaymentMethodID(String paymentMethodId) {
            PaymentMethodID = paymentMethodId;
        }

        public String getPaymentMethodText() {
            return PaymentMethodText;
        }

        public void setPaymentMethodText(String paymentMethodText) {
            PaymentMethodText = paymentMethodText;
        }
    }

    /**
     * Declares no constructor, so it gets an implicit no-arg one; both fields start null and are
     * filled only through the setters. As an inner class, it still needs an enclosing CartModel to
     * be created.
     */
    public class PackageList implements Serializable {
        private String ProductPackageID;
        private String ProductPackageText;

        public String getProductPackageID() {
            return ProductPackageID;
        }

        public void setProductPackageID(String productPackageId) {
            ProductPackageID = productPackageId;
        }

        public String getProductPackageText() {
            return ProductPackageText;
        }

        public void setProductPackageText(String productPackageText) {
            ProductPackageText = productPackageText;
        }
    }
}
