/*
 * Models an offer details reply as a tree. The root holds data, and data holds a list of Products.
 * Each product holds its text fields, a price string, a flag that disables adding it to the
 * shopping cart, and two lists, packages and payment_type. Packages entries carry a name, a
 * description and a string id; PaymentType entries carry a label and a value. Every class is
 * Serializable and has a public no-argument constructor with getters and setters, so the tree can
 * be filled field by field and passed as one object.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

public class GetOfferDetailsResponseModel implements Serializable {

    private Data data;

    public GetOfferDetailsResponseModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        private List<Products> products;

        public Data() {
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
         * Data; it is null until set.
         */
        public List<Products> getProducts() {
            return products;
        }

        public void setProducts(List<Products> products) {
            this.products = products;
        }
    }

    public static class Products implements Serializable {

        /**
         * An int, so a product whose id was never set reads 0.
         */
        private int product_id;
        private String product_name;
        private String shop_image;
        private String short_description;
        private String detail_description;
        private String delivery_method_description;
        private String price_description;
        private String biometric_verification_description;
        /**
         * price is a String rather than a number, so any arithmetic on it needs parsing by the
         * caller; price_description holds separate text.
         */
        private String price;
        /**
         * A boolean defaults to false, so adding to the cart stays enabled unless this is set to
         * true.
         */
        private boolean disable_add_to_shopping_cart_option;
        /**
         * Both lists are null until set; a null list and an empty list are different states to a
         * caller.
         */
        private List<Packages> packages;
        private List<PaymentType> payment_type;

        public Products() {
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getShop_image() {
            return shop_image;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }

        public String getShort_description() {
            return short_description;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public String getDetail_description() {
            return detail_description;
        }

        public void setDetail_description(String detail_description) {
            this.detail_description = detail_description;
        }

        public String getDelivery_method_description() {
            return delivery_method_description;
        }

        public void setDelivery_method_description(String delivery_method_description) {
            this.delivery_method_description = delivery_method_description;
        }

        public String getPrice_description() {
            return price_description;
        }

        public void setPrice_description(String price_description) {
            this.price_description = price_description;
        }

        public String getBiometric_verification_description() {
            return biometric_verification_description;
        }

        public void setBiometric_verification_description(String biometric_verification_description) {
            this.biometric_verification_description = biometric_verification_description;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * A boolean getter takes the is prefix, so this is isDisable_add_to_shopping_cart_option,
         * with no getDisable form.
         */
        public boolean isDisable_add_to_shopping_cart_option() {
            return disable_add_to_shopping_cart_option;
        }

        public void setDisable_add_to_shopping_cart_option(boolean disable_add_to_shopping_cart_option) {
            this.disable_add_to_shopping_cart_option = disable_add_to_shopping_cart_option;
        }

        /**
         * Returns the stored list itself, so edits through it change this product's packages.
         */
        public List<Packages> getPackages() {
            return packages;
        }

        public void setPackages(List<Packages> packages) {
            this.packages = packages;
        }

        public List<PaymentType> getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(List<PaymentType> payment_type) {
            this.payment_type = payment_type;
        }
    }

    public static class Packages implements Serializable {

        private String name;
        private String description;
        /**
         * The package id is a String, unlike product_id in Products, which is an int.
         */
        private String id;

        public Packages() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class PaymentType implements Serializable {

        /**
         * Each PaymentType pairs one label with one value; both are null until set.
         */
        private String label;
        private String value;

        public PaymentType() {
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
