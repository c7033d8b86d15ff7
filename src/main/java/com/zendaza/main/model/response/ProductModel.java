/*
 * Holds one product record as plain fields, with a getter and setter for each field. Two inner
 * classes describe the payment options and packages attached to the product. Nothing is computed
 * or checked: the full constructor and each setter store the value given, null included, and each
 * getter returns it unchanged. Prices, flags and dates are kept as String, and only the rating is
 * numeric. The class is Serializable, so Java serialization can write it out with its lists,
 * provided the list elements allow it.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

public class ProductModel implements Serializable{
    private List<PaymentMethod> PaymentList;
    private List<PackageList> PackageList;
    private String CatId;
    private String ProductId;
    private String ProductTitle;
    /**
     * IsFavorite, IsProductRating and IsAdditionalCharges are Strings, not booleans, so callers
     * compare their text. No set of allowed values is enforced here.
     */
    private String IsFavorite;
    /**
     * WishListID and WishListId differ only in case. They are two separate fields, each with its
     * own accessors, and writing one never changes the other.
     */
    private String WishListID;
    private String ProductDetail;
    private String IsProductRating;
    /**
     * Price and discount price are text, so any arithmetic needs parsing by the caller. Nothing
     * here ties the discount to the price.
     */
    private String ProductPrice;
    private String ProductDiscountPrice;
    private String ProductLink;
    private String ProductThumb;
    /**
     * The only numeric field. On an object made with the empty constructor it stays 0.0 until it
     * is set.
     */
    private double ProductRating;
    private String IsAdditionalCharges;
    private String WishListId;
    private String ProductName;
    private String CreatedOn;
    private String ProductUrl;

    /**
     * Arguments are assigned in parameter order. wishListID (eighth) and wishListId (sixteenth)
     * are both String, so the compiler cannot catch a swap between them.
     */
    public ProductModel(List<PaymentMethod> paymentList, List<PackageList> packageList, String catId, String productId, String productTitle, String isFavorite, String wishListID, String productDetail, String isProductRating, String productPrice, String productDiscountPrice, String productLink, String productThumb, double productRating, String isAdditionalCharges, String wishListId, String productName, String createdOn, String productUrl) {
        // The lists are kept as the same objects passed in, not copied. Later changes to the
        // caller's list are therefore visible through getPaymentList and getPackageList.
        PaymentList = paymentList;
        PackageList = packageList;
        CatId = catId;
        ProductId = productId;
        ProductTitle = productTitle;
        IsFavorite = isFavorite;
        WishListID = wishListID;
        ProductDetail = productDetail;
        IsProductRating = isProductRating;
        ProductPrice = productPrice;
        ProductDiscountPrice = productDiscountPrice;
        ProductLink = productLink;
        ProductThumb = productThumb;
        ProductRating = productRating;
        IsAdditionalCharges = isAdditionalCharges;
        WishListId = wishListId;
        ProductName = productName;
        CreatedOn = createdOn;
        ProductUrl = productUrl;
    }

    /**
     * Leaves every reference field null and the rating at 0.0, for code that fills the object
     * through setters.
     */
    public ProductModel() {
    }

    public List<PaymentMethod> getPaymentList() {
        return PaymentList;
    }

    public void setPaymentList(List<PaymentMethod> paymentList) {
        PaymentList = paymentList;
    }

    public List<PackageList> getPackageList() {
        return PackageList;
    }

    public void setPackageList(List<PackageList> packageList) {
        // In an expression such as this one, the bare name PackageList resolves to the field.
        // Inside List<...> the same name means the inner class.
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

    public void setWishListID(String wishListID) {
        WishListID = wishListID;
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

    public String getWishListId() {
        return WishListId;
    }

    public void setWishListId(String wishListId) {
        WishListId = wishListId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public String getProductUrl() {
        return ProductUrl;
    }

    public void setProductUrl(String productUrl) {
        ProductUrl = productUrl;
    }

    /**
     * A non-static inner class: each instance holds a hidden reference to its enclosing
     * ProductModel. It can only be created through one (outer.new PaymentMethod(...)), and Java
     * serialization writes that enclosing object along with it. Only the two-argument constructor
     * exists.
     */
    public class PaymentMethod implements Serializable{
        private String PaymentMethodID;
        private String PaymentMethodText;

        public PaymentMethod(String paymentMethodID, String paymentMethodText) {
            PaymentMethodID = paymentMethodID;
            PaymentMethodText = paymentMethodText;
        }

        public String getPaymentMethodID() {
            return PaymentMethodID;
        }

        public void setPaymentMethodID(String paymentMethodID) {
            PaymentMethodID = paymentMethodID;
        }

        public String getPaymentMethodText() {
            return PaymentMethodText;
        }

        public void setPaymentMethodText(String paymentMethodText) {
            PaymentMethodText = paymentMethodText;
        }
    }

    /**
     * Also an inner class tied to an enclosing ProductModel. With no declared constructor it has
     * only the implicit one, so its ID and text start null until the setters run.
     */
    public class PackageList implements Serializable{
        private String ProductPackageID;
        private String ProductPackageText;

        public String getProductPackageID() {
            return ProductPackageID;
        }

        public void setProductPackageID(String productPackageID) {
            ProductPackageID = productPackageID;
        }

        public String getProductPackageText() {
            return ProductPackageText;
        }

        public void setProductPackageText(String productPackageText) {
            ProductPackageText = productPackageText;
        }
    }
}
