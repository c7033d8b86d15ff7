/*
 * Models a paged product listing: the outer type pairs an int result with Data, which holds page
 * and record totals as text and a list of Products. Each Products entry carries display text,
 * prices, dates and flags, and reuses the Category, ProductAttributes, Packages and PaymentType
 * nested types of GetShopResponseModel instead of declaring its own. All fields are
 * package-private and mutable, and constructors and setters store the references they receive, so
 * lists and arrays stay shared with whoever passed them in.
 */
package com.zendaza.main.model.response;

import java.util.List;

public class GetProductsByCategoryResponseModel  {

    /**
     * Package-private as well as exposed through accessors, so code in this package may read or
     * write data and result directly and bypass the setters.
     */
    Data data;
    int  result;

    /**
     * Leaves data null and result 0; callers must check getData() for null before walking into the
     * products.
     */
    public GetProductsByCategoryResponseModel() {
    }

    /**
     * Argument order is data then result, the reverse of GetIPGDataResponseModel and
     * GetUsageDataResponseModelData, which take result first.
     */
    public GetProductsByCategoryResponseModel(Data data, int result) {
        this.data = data;
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Returns the stored Data reference itself, so mutating it changes this response.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Static nested, so instances need no outer object; it is the page envelope around the product
     * list.
     */
    public static class Data {

        /**
         * Page count and record total arrive as text; any arithmetic, such as checking whether
         * page 3 is the last when max_num_pages is "3", needs Integer.parseInt first, which throws
         * NumberFormatException on null or non-numeric text.
         */
        String max_num_pages;
        String total_records;
        /**
         * Holds whatever list reference is set; it may be null or empty, and since it is not
         * copied, edits made through getProducts() change this model.
         */
        List<Products> products;

        public Data() {
        }

        /**
         * Stores the three references as given; a null products argument is kept and later
         * returned unchanged by getProducts().
         */
        public Data(String max_num_pages, String total_records, List<Products> products) {
            this.max_num_pages = max_num_pages;
            this.total_records = total_records;
            this.products = products;
        }

        public String getMax_num_pages() {
            return max_num_pages;
        }

        public void setMax_num_pages(String max_num_pages) {
            this.max_num_pages = max_num_pages;
        }

        public String getTotal_records() {
            return total_records;
        }

        public void setTotal_records(String total_records) {
            this.total_records = total_records;
        }

        public List<Products> getProducts() {
            return products;
        }

        public void setProducts(List<Products> products) {
            this.products = products;
        }

    }

    /**
     * One product entry; static nested and mutable, with fields declared in the same order as the
     * 31 constructor parameters.
     */
    public static class Products {

        String product_name;
        String product_id;
        String shop_image;
        /**
         * Typed with GetShopResponseModel's nested Category, so a change to that type changes the
         * shape of this model as well.
         */
        GetShopResponseModel.Category category;
        String sub_title;
        String short_description;
        /**
         * Both prices are strings, so comparing price with discounted_price needs parsing;
         * comparing the strings directly puts "100" before "99".
         */
        String price;
        String discounted_price;
        String text_lable;
        /**
         * special_offers, refer_to_friend and is_star_rating are ints while product_properties is
         * a boolean; unset ints read 0 and the boolean reads false.
         */
        int special_offers;
        /**
         * product_attributes, packages and payment_type are lists of GetShopResponseModel nested
         * types, each kept as the passed-in reference and null until set.
         */
        List<GetShopResponseModel.ProductAttributes> product_attributes;
        String image_type;
        String detail_image;
        /**
         * web_service is plain text here; nothing in this class acts on its value.
         */
        String web_service;
        List<GetShopResponseModel.Packages> packages;
        String detail_description;
        boolean product_properties;
        /**
         * start_date, end_date and estimated_delivery_date are kept as unparsed text with no
         * format check, so any date comparison needs parsing by the caller.
         */
        String start_date;
        String end_date;
        String estimated_delivery_date;
        String meta_tags;
        String meta_description;
        List<GetShopResponseModel.PaymentType> payment_type;
        String delivery_method_description;
        String price_description;
        String product_location;
        /**
         * Arrays are stored and returned as the same object, so a caller writing into
         * getProduct_sharing() or getRecommended_products() alters this entry.
         */
        String[] product_sharing;
        String biometric_verification_description;
        int refer_to_friend;
        int is_star_rating;
        String[] recommended_products;

        /**
         * Leaves every reference null, the ints 0 and product_properties false, so each list and
         * array getter can return null.
         */
        public Products() {
        }

        /**
         * Assigns all 31 arguments positionally; many neighbouring parameters are Strings, so
         * swapping two, say price and discounted_price, still compiles and silently crosses the
         * fields.
         */
        public Products(String product_name, String product_id, String shop_image, GetShopResponseModel.Category category, String sub_title, String short_description, String price, String discounted_price, String text_lable, int special_offers, List<GetShopResponseModel.ProductAttributes> product_attributes, String image_type, String detail_image, String web_service, List<GetShopResponseModel.Packages> packages, String detail_description, boolean product_properties, String start_date, String end_date, String estimated_delivery_date, String meta_tags, String meta_description, List<GetShopResponseModel.PaymentType> payment_type, String delivery_method_description, String price_description, String product_location, String[] product_sharing, String biometric_verification_description, int refer_to_friend, int is_star_rating, String[] recommended_products) {
            this.product_name = product_name;
            this.product_id = product_id;
            this.shop_image = shop_image;
            this.category = category;
            this.sub_title = sub_title;
            this.short_description = short_description;
            this.price = price;
            this.discounted_price = discounted_price;
            this.text_lable = text_lable;
            this.special_offers = special_offers;
            this.product_attributes = product_attributes;
            this.image_type = image_type;
            this.detail_image = detail_image;
            this.web_service = web_service;
            this.packages = packages;
            this.detail_description = detail_description;
            this.product_properties = product_properties;
            this.start_date = start_date;
            this.end_date = end_date;
            this.estimated_delivery_date = estimated_delivery_date;
            this.meta_tags = meta_tags;
            this.meta_description = meta_description;
            this.payment_type = payment_type;
            this.delivery_method_description = delivery_method_description;
            this.price_description = price_description;
            this.product_location = product_location;
            this.product_sharing = product_sharing;
            this.biometric_verification_description = biometric_verification_description;
            this.refer_to_friend = refer_to_friend;
            this.is_star_rating = is_star_rating;
            this.recommended_products = recommended_products;
        }

        /**
         * The payment_type accessors sit first, out of field order; the getter returns the stored
         * list itself.
         */
        public List<GetShopResponseModel.PaymentType> getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(List<GetShopResponseModel.PaymentType> payment_type) {
            this.payment_type = payment_type;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getShop_image() {
            return shop_image;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }

        public GetShopResponseModel.Category getCategory() {
            return category;
        }

        public void setCategory(GetShopResponseModel.Category category) {
            this.category = category;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getShort_description() {
            return short_description;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscounted_price() {
            return discounted_price;
        }

        public void setDiscounted_price(String discounted_price) {
            this.discounted_price = discounted_price;
        }

        public String getText_lable() {
            return text_lable;
        }

        public void setText_lable(String text_lable) {
            this.text_lable = text_lable;
        }

        public int getSpecial_offers() {
            return special_offers;
        }

        public void setSpecial_offers(int special_offers) {
            this.special_offers = special_offers;
        }

        public List<GetShopResponseModel.ProductAttributes> getProduct_attributes() {
            return product_attributes;
        }

        public void setProduct_attributes(List<GetShopResponseModel.ProductAttributes> product_attributes) {
            this.product_attributes = product_attributes;
        }

        public String getImage_type() {
            return image_type;
        }

        public void setImage_type(String image_type) {
            this.image_type = image_type;
        }

        public String getDetail_image() {
            return detail_image;
        }

        public void setDetail_image(String detail_image) {
            this.detail_image = detail_image;
        }

        public String getWeb_service() {
            return web_service;
        }

        public void setWeb_service(String web_service) {
            this.web_service = web_service;
        }

        public List<GetShopResponseModel.Packages> getPackages() {
            return packages;
        }

        public void setPackages(List<GetShopResponseModel.Packages> packages) {
            this.packages = packages;
        }

        public String getDetail_description() {
            return detail_description;
        }

        public void setDetail_description(String detail_description) {
            this.detail_description = detail_description;
        }

        /**
         * Uses the is prefix that JavaBeans gives boolean properties, so bean-style tools see a
         * property named product_properties.
         */
        public boolean isProduct_properties() {
            return product_properties;
        }

        public void setProduct_properties(boolean product_properties) {
            this.product_properties = product_properties;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getEstimated_delivery_date() {
            return estimated_delivery_date;
        }

        public void setEstimated_delivery_date(String estimated_delivery_date) {
            this.estimated_delivery_date = estimated_delivery_date;
        }

        public String getMeta_tags() {
            return meta_tags;
        }

        public void setMeta_tags(String meta_tags) {
            this.meta_tags = meta_tags;
        }

        public String getMeta_description() {
            return meta_description;
        }

        public void setMeta_description(String meta_description) {
            this.meta_description = meta_description;
        }


        /**
         * The setters from here on follow the same pattern: store the argument as given, with no
         * null or format check.
         */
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

        public String getProduct_location() {
            return product_location;
        }

        public void setProduct_location(String product_location) {
            this.product_location = product_location;
        }

        public String[] getProduct_sharing() {
            return product_sharing;
        }

        public void setProduct_sharing(String[] product_sharing) {
            this.product_sharing = product_sharing;
        }

        public String getBiometric_verification_description() {
            return biometric_verification_description;
        }

        public void setBiometric_verification_description(String biometric_verification_description) {
            this.biometric_verification_description = biometric_verification_description;
        }

        public int getRefer_to_friend() {
            return refer_to_friend;
        }

        public void setRefer_to_friend(int refer_to_friend) {
            this.refer_to_friend = refer_to_friend;
        }

        /**
         * Despite the is_ prefix the value is an int, so its getter is getIs_star_rating and bean
         * tools see a property named is_star_rating rather than a boolean.
         */
        public int getIs_star_rating() {
            return is_star_rating;
        }

        public void setIs_star_rating(int is_star_rating) {
            this.is_star_rating = is_star_rating;
        }

        public String[] getRecommended_products() {
            return recommended_products;
        }

        public void setRecommended_products(String[] recommended_products) {
            this.recommended_products = recommended_products;
        }

    }


}
