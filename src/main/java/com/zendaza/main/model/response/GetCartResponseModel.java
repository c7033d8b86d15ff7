/*
 * Carries cart data in three independent shapes within one mutable class. The first is a flat set
 * of order and product strings. The second is a block of list counts with a CartModel list. The
 * third is a result-style payload with an order total, messages and a list of nested Data items.
 * Each shape has its own constructor that fills only its own fields and leaves the rest null, 0 or
 * 0.0, so a reader must use the getters that match how the instance was built. Each Data item in
 * turn holds PaymentType choices, ProductPackages and OderDetails lines. Unlike the other response
 * models, none of these classes implements Serializable.
 */
package com.zendaza.main.model.response;

import java.util.List;

/**
 * No field is final, and every list setter and constructor stores the caller's list reference as
 * is. Changes made to a list after passing it in therefore show through the getters, and a null
 * list stays null.
 */
public class GetCartResponseModel {

    private String OrderNo;
    private String ProductName;
    private String OrderStatus;
    private String ProductID;
    /**
     * OrderId and OrderID_No are separate fields with separate accessors; setting one never
     * touches the other.
     */
    private String OrderId;
    private String OrderID_No;
    /**
     * The price is held as text, so "19.99" must be parsed before any arithmetic, and a
     * non-numeric string is kept without complaint.
     */
    private String ProductPrice;

    /**
     * Fills only the seven order and product strings. The counts, the CartModel list, msg and the
     * other payload fields stay null, and result and order_total stay 0 and 0.0, so on this
     * instance getResult() returns 0 and getData() returns null.
     */
    public GetCartResponseModel(String orderNo, String productName, String orderStatus, String productID, String orderId, String orderID_No, String productPrice) {
        OrderNo = orderNo;
        ProductName = productName;
        OrderStatus = orderStatus;
        ProductID = productID;
        OrderId = orderId;
        OrderID_No = orderID_No;
        ProductPrice = productPrice;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getOrderID_No() {
        return OrderID_No;
    }

    public void setOrderID_No(String orderID_No) {
        OrderID_No = orderID_No;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(String productPrice) {
        ProductPrice = productPrice;
    }

    /**
     * Fills only the three counts and the CartModel list; every other field keeps its default. The
     * counts are Strings, so a value like "3" must be parsed to be used as a number. The fields it
     * assigns are declared below it, which Java allows because field order within a class doesn't
     * affect constructors.
     */
    public GetCartResponseModel(String orderListCount, String cartListCount, String wishListCount, List<CartModel> listModelDetail) {
        OrderListCount = orderListCount;
        CartListCount = cartListCount;
        WishListCount = wishListCount;
        ListModelDetail = listModelDetail;
    }

    private String OrderListCount;
    private String CartListCount;
    private String WishListCount;
    private List<CartModel> ListModelDetail;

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

    public List<CartModel> getListModelDetail() {
        return ListModelDetail;
    }

    public void setListModelDetail(List<CartModel> listModelDetail) {
        ListModelDetail = listModelDetail;
    }

    /**
     * Every field starts as null, 0 or 0.0 and can be filled only through the setters.
     */
    public GetCartResponseModel() {
    }

    /**
     * result and order_total are primitives, so an instance built by one of the other constructors
     * reports 0 and 0.0 here rather than an absent value.
     */
    private int result;
    private double order_total;
    private String action;
    private String msg;
    private String laa;
    private String paa;
    private List<Data> data;

    /**
     * Fills only the result-style fields. The seven order strings, the three counts and the
     * CartModel list stay null.
     */
    public GetCartResponseModel(int result, double order_total, String action, String msg, String laa, String paa, List<Data> data) {
        this.result = result;
        this.order_total = order_total;
        this.action = action;
        this.msg = msg;
        this.laa = laa;
        this.paa = paa;
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public double getOrder_total() {
        return order_total;
    }

    public void setOrder_total(double order_total) {
        this.order_total = order_total;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLaa() {
        return laa;
    }

    public void setLaa(String laa) {
        this.laa = laa;
    }

    public String getPaa() {
        return paa;
    }

    public void setPaa(String paa) {
        this.paa = paa;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One item of the data list. With the no-argument constructor, its ints and doubles start at 0
     * and its strings and lists start at null.
     */
    public static class Data {

        private int shp_ord_itm_id;
        private String post_title;
        private int shp_ord_itm_product_id;
        private double shp_ord_itm_price;
        /**
         * Price and payable price are stored separately and nothing here ties them together.
         * Neither value is checked against the other or against zero.
         */
        private double shp_ord_itm_payable_price;
        private int shp_ord_itm_payment_method;
        private String shp_ord_itm_payment_method_name;
        /**
         * These int fields are stored exactly as given, and no range is enforced, so any int,
         * including a negative one, is kept.
         */
        private int shp_ord_itm_payment_status;
        private int shp_ord_itm_type;
        private int shp_ord_itm_discounted;
        private int shp_ord_itm_processed;
        private String shp_ord_itm_backend_service_response;
        private int shp_ord_itm_flag_as_remove;
        private String shp_ord_itm_related_web_service;
        private int shp_ord_itm_do_not_show_price;
        private String img_url;
        private String select_a_package_caption;
        private String shp_ord_itm_message;
        /**
         * The three lists are held by reference and each may be null. An empty list and a null
         * list stay distinct, so a reader can't treat them the same without checking.
         */
        private List<PaymentType> payment_type;
        private List<ProductPackages> product_packages;
        private List<OderDetails> shp_ord_itm_detail_arr;

        public Data() {
        }

        /**
         * The parameter order differs from the field declaration order. After
         * shp_ord_itm_related_web_service come payment_type and product_packages, then
         * do_not_show_price, img_url, the caption, the detail list and finally the message.
         * Positional calls must follow this signature rather than the field list; the three lists
         * and several Strings sit close together, and swapping Strings compiles without error.
         */
        public Data(int shp_ord_itm_id, String post_title, int shp_ord_itm_product_id, double shp_ord_itm_price, double shp_ord_itm_payable_price, int shp_ord_itm_payment_method, String shp_ord_itm_payment_method_name, int shp_ord_itm_payment_status, int shp_ord_itm_type, int shp_ord_itm_discounted, int shp_ord_itm_processed, String shp_ord_itm_backend_service_response, int shp_ord_itm_flag_as_remove, String shp_ord_itm_related_web_service, List<PaymentType> payment_type, List<ProductPackages> product_packages, int shp_ord_itm_do_not_show_price, String img_url, String select_a_package_caption, List<OderDetails> shp_ord_itm_detail_arr, String shp_ord_itm_message) {
            this.shp_ord_itm_id = shp_ord_itm_id;
            this.post_title = post_title;
            this.shp_ord_itm_product_id = shp_ord_itm_product_id;
            this.shp_ord_itm_price = shp_ord_itm_price;
            this.shp_ord_itm_payable_price = shp_ord_itm_payable_price;
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
            this.shp_ord_itm_payment_method_name = shp_ord_itm_payment_method_name;
            this.shp_ord_itm_payment_status = shp_ord_itm_payment_status;
            this.shp_ord_itm_type = shp_ord_itm_type;
            this.shp_ord_itm_discounted = shp_ord_itm_discounted;
            this.shp_ord_itm_processed = shp_ord_itm_processed;
            this.shp_ord_itm_backend_service_response = shp_ord_itm_backend_service_response;
            this.shp_ord_itm_flag_as_remove = shp_ord_itm_flag_as_remove;
            this.shp_ord_itm_related_web_service = shp_ord_itm_related_web_service;
            this.payment_type = payment_type;
            this.product_packages = product_packages;
            this.shp_ord_itm_do_not_show_price = shp_ord_itm_do_not_show_price;
            this.img_url = img_url;
            this.select_a_package_caption = select_a_package_caption;
            this.shp_ord_itm_detail_arr = shp_ord_itm_detail_arr;
            this.shp_ord_itm_message = shp_ord_itm_message;
        }

        public int getShp_ord_itm_id() {
            return shp_ord_itm_id;
        }

        public void setShp_ord_itm_id(int shp_ord_itm_id) {
            this.shp_ord_itm_id = shp_ord_itm_id;
        }

        public String getPost_title() {
            return post_title;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public int getShp_ord_itm_product_id() {
            return shp_ord_itm_product_id;
        }

        public void setShp_ord_itm_product_id(int shp_ord_itm_product_id) {
            this.shp_ord_itm_product_id = shp_ord_itm_product_id;
        }

        public double getShp_ord_itm_price() {
            return shp_ord_itm_price;
        }

        public void setShp_ord_itm_price(double shp_ord_itm_price) {
            this.shp_ord_itm_price = shp_ord_itm_price;
        }

        public double getShp_ord_itm_payable_price() {
            return shp_ord_itm_payable_price;
        }

        public void setShp_ord_itm_payable_price(double shp_ord_itm_payable_price) {
            this.shp_ord_itm_payable_price = shp_ord_itm_payable_price;
        }

        public int getShp_ord_itm_payment_method() {
            return shp_ord_itm_payment_method;
        }

        public void setShp_ord_itm_payment_method(int shp_ord_itm_payment_method) {
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
        }

        public String getShp_ord_itm_payment_method_name() {
            return shp_ord_itm_payment_method_name;
        }

        public void setShp_ord_itm_payment_method_name(String shp_ord_itm_payment_method_name) {
            this.shp_ord_itm_payment_method_name = shp_ord_itm_payment_method_name;
        }

        public int getShp_ord_itm_payment_status() {
            return shp_ord_itm_payment_status;
        }

        public void setShp_ord_itm_payment_status(int shp_ord_itm_payment_status) {
            this.shp_ord_itm_payment_status = shp_ord_itm_payment_status;
        }

        public int getShp_ord_itm_type() {
            return shp_ord_itm_type;
        }

        public void setShp_ord_itm_type(int shp_ord_itm_type) {
            this.shp_ord_itm_type = shp_ord_itm_type;
        }

        public int getShp_ord_itm_discounted() {
            return shp_ord_itm_discounted;
        }

        public void setShp_ord_itm_discounted(int shp_ord_itm_discounted) {
            this.shp_ord_itm_discounted = shp_ord_itm_discounted;
        }

        public int getShp_ord_itm_processed() {
            return shp_ord_itm_processed;
        }

        public void setShp_ord_itm_processed(int shp_ord_itm_processed) {
            this.shp_ord_itm_processed = shp_ord_itm_processed;
        }

        public String getShp_ord_itm_backend_service_response() {
            return shp_ord_itm_backend_service_response;
        }

        public void setShp_ord_itm_backend_service_response(String shp_ord_itm_backend_service_response) {
            this.shp_ord_itm_backend_service_response = shp_ord_itm_backend_service_response;
        }

        public int getShp_ord_itm_flag_as_remove() {
            return shp_ord_itm_flag_as_remove;
        }

        public void setShp_ord_itm_flag_as_remove(int shp_ord_itm_flag_as_remove) {
            this.shp_ord_itm_flag_as_remove = shp_ord_itm_flag_as_remove;
        }

        public String getShp_ord_itm_related_web_service() {
            return shp_ord_itm_related_web_service;
        }

        public void setShp_ord_itm_related_web_service(String shp_ord_itm_related_web_service) {
            this.shp_ord_itm_related_web_service = shp_ord_itm_related_web_service;
        }

        public List<PaymentType> getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(List<PaymentType> payment_type) {
            this.payment_type = payment_type;
        }

        public List<ProductPackages> getProduct_packages() {
            return product_packages;
        }

        public void setProduct_packages(List<ProductPackages> product_packages) {
            this.product_packages = product_packages;
        }

        public int getShp_ord_itm_do_not_show_price() {
            return shp_ord_itm_do_not_show_price;
        }

        public void setShp_ord_itm_do_not_show_price(int shp_ord_itm_do_not_show_price) {
            this.shp_ord_itm_do_not_show_price = shp_ord_itm_do_not_show_price;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getSelect_a_package_caption() {
            return select_a_package_caption;
        }

        public void setSelect_a_package_caption(String select_a_package_caption) {
            this.select_a_package_caption = select_a_package_caption;
        }

        public List<OderDetails> getShp_ord_itm_detail_arr() {
            return shp_ord_itm_detail_arr;
        }

        public void setShp_ord_itm_detail_arr(List<OderDetails> shp_ord_itm_detail_arr) {
            this.shp_ord_itm_detail_arr = shp_ord_itm_detail_arr;
        }

        public String getShp_ord_itm_message() {
            return shp_ord_itm_message;
        }

        public void setShp_ord_itm_message(String shp_ord_itm_message) {
            this.shp_ord_itm_message = shp_ord_itm_message;
        }
    }

    /**
     * A value and label pair. Unlike Data and OderDetails it has no no-argument constructor, so
     * each instance must be built with both values at once.
     */
    public static class PaymentType {

        private int value;
        private String label;

        public PaymentType(int value, String label) {
            this.value = value;
            this.label = label;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * Also has no no-argument constructor. The id and name are set together at construction and
     * can be changed later through the setters.
     */
    public static class ProductPackages {

        private int id;
        private String name;

        public ProductPackages(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One detail line of an order item, holding its own id separately from the id in
     * fk_shp_ord_itm_dtl_product_id.
     */
    public static class OderDetails {

        private int shp_ord_itm_dtl_id;
        private int fk_shp_ord_itm_dtl_product_id;
        private String post_title;
        /**
         * This payable price is an int, unlike the double prices on Data, so a value such as 80.5
         * can't be held and must be a whole number before it is set.
         */
        private int shp_ord_itm_dtl_payable_price;

        public OderDetails() {
        }

        public OderDetails(int shp_ord_itm_dtl_id, int fk_shp_ord_itm_dtl_product_id, String post_title, int shp_ord_itm_dtl_payable_price) {
            this.shp_ord_itm_dtl_id = shp_ord_itm_dtl_id;
            this.fk_shp_ord_itm_dtl_product_id = fk_shp_ord_itm_dtl_product_id;
            this.post_title = post_title;
            this.shp_ord_itm_dtl_payable_price = shp_ord_itm_dtl_payable_price;
        }

        public int getShp_ord_itm_dtl_id() {
            return shp_ord_itm_dtl_id;
        }

        public void setShp_ord_itm_dtl_id(int shp_ord_itm_dtl_id) {
            this.shp_ord_itm_dtl_id = shp_ord_itm_dtl_id;
        }

        public int getFk_shp_ord_itm_dtl_product_id() {
            return fk_shp_ord_itm_dtl_product_id;
        }

        public void setFk_shp_ord_itm_dtl_product_id(int fk_shp_ord_itm_dtl_product_id) {
            this.fk_shp_ord_itm_dtl_product_id = fk_shp_ord_itm_dtl_product_id;
        }

        public String getPost_title() {
            return post_title;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public int getShp_ord_itm_dtl_payable_price() {
            return shp_ord_itm_dtl_payable_price;
        }

        public void setShp_ord_itm_dtl_payable_price(int shp_ord_itm_dtl_payable_price) {
            this.shp_ord_itm_dtl_payable_price = shp_ord_itm_dtl_payable_price;
        }
    }
}
