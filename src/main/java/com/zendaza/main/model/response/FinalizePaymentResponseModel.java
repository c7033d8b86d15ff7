/*
 * Models a payment-finalizing response as a tree of plain mutable objects. The top-level result,
 * action and order_total sit beside one Data, which groups a list of PaidByCCOrder entries, the
 * Strings laa, paa and msg, its own order_total, and three sub-objects for user, shop-order and
 * payment information. Each PaidByCCOrder may hold a list of ShopOrderItemDetail entries. Every
 * class implements Serializable, so the whole tree can go through Java serialization. Nothing
 * computes, validates or copies values, so getters return exactly the references the constructors
 * and setters stored.
 */
package com.zendaza.main.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from each class's structure. Adding,
 * removing or retyping a field here or in a nested class changes that value, and bytes written
 * before the change then fail to deserialize with InvalidClassException.
 */
public class FinalizePaymentResponseModel implements Serializable {

    /**
     * Primitive, so it reads 0 until set and can't be null.
     */
    private int result;
    private Data data;
    /**
     * Plain text, and nothing in these classes restricts which values it may take.
     */
    private String action;
    /**
     * Independent of Data.order_total: the two are set separately and nothing here keeps them
     * equal, so code reading a total must choose which one it means.
     */
    private int order_total;

    /**
     * Leaves result and order_total at 0 and data and action null.
     */
    public FinalizePaymentResponseModel() {
    }

    /**
     * Stores data by reference, so changes later made through the caller's Data object are visible
     * in this response.
     */
    public FinalizePaymentResponseModel(int result, Data data, String action, int order_total) {
        this.result = result;
        this.data = data;
        this.action = action;
        this.order_total = order_total;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getOrder_total() {
        return order_total;
    }

    public void setOrder_total(int order_total) {
        this.order_total = order_total;
    }

    /**
     * Static nested, so it needs no enclosing response to be created. It holds no hidden reference
     * to one, so serializing a Data writes only its own fields and what they point to.
     */
    public static class Data implements Serializable {

        /**
         * The declared type List is not itself Serializable. Serialization succeeds only if the
         * list actually stored (an ArrayList, say) and each PaidByCCOrder in it can be serialized;
         * otherwise writeObject throws NotSerializableException. A null list is allowed and is
         * written as null.
         */
        private List<PaidByCCOrder> paid_by_cc_orders;
        /**
         * All three are null until set. laa and paa are kept as opaque text that no code here
         * reads, joins or checks.
         */
        private String laa, paa, msg;
        private int order_total;

        /**
         * No constructor or setter rejects null for these three sub-objects, so readers must check
         * them before dereferencing.
         */
        private OrderUserInfo ord_usr_info;
        private ShopOrderInfo shp_ord_info;
        private OrderPaymentInfo ord_payment_info;

        public Data() {
        }

        /**
         * Parameters run: list, the three Strings laa, paa and msg, the int total, then user,
         * shop-order and payment info. Because laa, paa and msg share one type, swapping them
         * still compiles and stores text in the wrong fields.
         */
        public Data(List<PaidByCCOrder> paid_by_cc_orders, String laa, String paa, String msg, int order_total, OrderUserInfo ord_usr_info, ShopOrderInfo shp_ord_info, OrderPaymentInfo ord_payment_info) {
            this.paid_by_cc_orders = paid_by_cc_orders;
            this.laa = laa;
            this.paa = paa;
            this.msg = msg;
            this.order_total = order_total;
            this.ord_usr_info = ord_usr_info;
            this.shp_ord_info = shp_ord_info;
            this.ord_payment_info = ord_payment_info;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this Data.
         */
        public List<PaidByCCOrder> getPaid_by_cc_orders() {
            return paid_by_cc_orders;
        }

        public void setPaid_by_cc_orders(List<PaidByCCOrder> paid_by_cc_orders) {
            this.paid_by_cc_orders = paid_by_cc_orders;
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

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getOrder_total() {
            return order_total;
        }

        public void setOrder_total(int order_total) {
            this.order_total = order_total;
        }

        public OrderUserInfo getOrd_usr_info() {
            return ord_usr_info;
        }

        public void setOrd_usr_info(OrderUserInfo ord_usr_info) {
            this.ord_usr_info = ord_usr_info;
        }

        public ShopOrderInfo getShp_ord_info() {
            return shp_ord_info;
        }

        public void setShp_ord_info(ShopOrderInfo shp_ord_info) {
            this.shp_ord_info = shp_ord_info;
        }

        public OrderPaymentInfo getOrd_payment_info() {
            return ord_payment_info;
        }

        public void setOrd_payment_info(OrderPaymentInfo ord_payment_info) {
            this.ord_payment_info = ord_payment_info;
        }
    }

    /**
     * Keeps shp_ord_transactionid and shp_ord_refno as Strings, so leading zeros or non-digit
     * characters come through unchanged and no numeric range applies.
     */
    public static class OrderPaymentInfo implements Serializable {

        private String shp_ord_transactionid;
        private String shp_ord_refno;

        public OrderPaymentInfo() {
        }

        public OrderPaymentInfo(String shp_ord_transactionid, String shp_ord_refno) {
            this.shp_ord_transactionid = shp_ord_transactionid;
            this.shp_ord_refno = shp_ord_refno;
        }

        public String getShp_ord_transactionid() {
            return shp_ord_transactionid;
        }

        public void setShp_ord_transactionid(String shp_ord_transactionid) {
            this.shp_ord_transactionid = shp_ord_transactionid;
        }

        public String getShp_ord_refno() {
            return shp_ord_refno;
        }

        public void setShp_ord_refno(String shp_ord_refno) {
            this.shp_ord_refno = shp_ord_refno;
        }
    }

    /**
     * Pairs an int shp_ord_id with shp_ord_date kept as text. Nothing here parses the date or
     * checks its format.
     */
    public static class ShopOrderInfo implements Serializable {

        /**
         * Reads 0 when unset, so 0 can't tell a missing id from a real one.
         */
        private int shp_ord_id;
        private String shp_ord_date;

        public ShopOrderInfo() {
        }

        public ShopOrderInfo(int shp_ord_id, String shp_ord_date) {
            this.shp_ord_id = shp_ord_id;
            this.shp_ord_date = shp_ord_date;
        }

        public int getShp_ord_id() {
            return shp_ord_id;
        }

        public void setShp_ord_id(int shp_ord_id) {
            this.shp_ord_id = shp_ord_id;
        }

        public String getShp_ord_date() {
            return shp_ord_date;
        }

        public void setShp_ord_date(String shp_ord_date) {
            this.shp_ord_date = shp_ord_date;
        }
    }

    public static class OrderUserInfo implements Serializable {

        private String shp_ord_cx_full_name, shp_ord_cx_province, shp_ord_cx_district, shp_ord_cx_city, shp_ord_cx_house_address, shp_ord_cx_street_mohalla_address, shp_ord_cx_housing_society, shp_ord_cx_floor_no, shp_ord_cx_building_block;

        public OrderUserInfo() {
        }

        /**
         * Takes the nine Strings in the same order as their declaration. Since all nine share one
         * type, a misordered positional argument compiles and lands in the wrong field, and any of
         * them may be null.
         */
        public OrderUserInfo(String shp_ord_cx_full_name, String shp_ord_cx_province, String shp_ord_cx_district, String shp_ord_cx_city, String shp_ord_cx_house_address, String shp_ord_cx_street_mohalla_address, String shp_ord_cx_housing_society, String shp_ord_cx_floor_no, String shp_ord_cx_building_block) {
            this.shp_ord_cx_full_name = shp_ord_cx_full_name;
            this.shp_ord_cx_province = shp_ord_cx_province;
            this.shp_ord_cx_district = shp_ord_cx_district;
            this.shp_ord_cx_city = shp_ord_cx_city;
            this.shp_ord_cx_house_address = shp_ord_cx_house_address;
            this.shp_ord_cx_street_mohalla_address = shp_ord_cx_street_mohalla_address;
            this.shp_ord_cx_housing_society = shp_ord_cx_housing_society;
            this.shp_ord_cx_floor_no = shp_ord_cx_floor_no;
            this.shp_ord_cx_building_block = shp_ord_cx_building_block;
        }

        public String getShp_ord_cx_full_name() {
            return shp_ord_cx_full_name;
        }

        public void setShp_ord_cx_full_name(String shp_ord_cx_full_name) {
            this.shp_ord_cx_full_name = shp_ord_cx_full_name;
        }

        public String getShp_ord_cx_province() {
            return shp_ord_cx_province;
        }

        public void setShp_ord_cx_province(String shp_ord_cx_province) {
            this.shp_ord_cx_province = shp_ord_cx_province;
        }

        public String getShp_ord_cx_district() {
            return shp_ord_cx_district;
        }

        public void setShp_ord_cx_district(String shp_ord_cx_district) {
            this.shp_ord_cx_district = shp_ord_cx_district;
        }

        public String getShp_ord_cx_city() {
            return shp_ord_cx_city;
        }

        public void setShp_ord_cx_city(String shp_ord_cx_city) {
            this.shp_ord_cx_city = shp_ord_cx_city;
        }

        public String getShp_ord_cx_house_address() {
            return shp_ord_cx_house_address;
        }

        public void setShp_ord_cx_house_address(String shp_ord_cx_house_address) {
            this.shp_ord_cx_house_address = shp_ord_cx_house_address;
        }

        public String getShp_ord_cx_street_mohalla_address() {
            return shp_ord_cx_street_mohalla_address;
        }

        public void setShp_ord_cx_street_mohalla_address(String shp_ord_cx_street_mohalla_address) {
            this.shp_ord_cx_street_mohalla_address = shp_ord_cx_street_mohalla_address;
        }

        public String getShp_ord_cx_housing_society() {
            return shp_ord_cx_housing_society;
        }

        public void setShp_ord_cx_housing_society(String shp_ord_cx_housing_society) {
            this.shp_ord_cx_housing_society = shp_ord_cx_housing_society;
        }

        public String getShp_ord_cx_floor_no() {
            return shp_ord_cx_floor_no;
        }

        public void setShp_ord_cx_floor_no(String shp_ord_cx_floor_no) {
            this.shp_ord_cx_floor_no = shp_ord_cx_floor_no;
        }

        public String getShp_ord_cx_building_block() {
            return shp_ord_cx_building_block;
        }

        public void setShp_ord_cx_building_block(String shp_ord_cx_building_block) {
            this.shp_ord_cx_building_block = shp_ord_cx_building_block;
        }
    }

    /**
     * Used in this file only as the element type of PaidByCCOrder.shp_ord_itm_detail_arr. Being
     * static nested, it can be built without any outer instance.
     */
    public static class ShopOrderItemDetail implements Serializable {

        private int shp_ord_itm_dtl_id;
        private int fk_shp_ord_itm_dtl_product_id;
        private String post_title;

        public ShopOrderItemDetail() {
        }

        /**
         * shp_ord_itm_dtl_id comes first and fk_shp_ord_itm_dtl_product_id second. Both are ints,
         * so swapping them compiles without complaint.
         */
        public ShopOrderItemDetail(int shp_ord_itm_dtl_id, int fk_shp_ord_itm_dtl_product_id, String post_title) {
            this.shp_ord_itm_dtl_id = shp_ord_itm_dtl_id;
            this.fk_shp_ord_itm_dtl_product_id = fk_shp_ord_itm_dtl_product_id;
            this.post_title = post_title;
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
    }

    /**
     * Unlike the other nested classes, this one is not static. Creating one needs an enclosing
     * FinalizePaymentResponseModel, written outer.new PaidByCCOrder(...), and each instance keeps
     * a hidden reference to that outer object. Java serialization writes the outer object along
     * with it, so the outer object's fields must be serializable too; here they are an int, a
     * Data, a String and an int.
     */
    public class PaidByCCOrder implements Serializable {

        /**
         * Eight ints, all 0 until set. What the numbers stored in shp_ord_itm_payment_method,
         * shp_ord_itm_payment_status or shp_ord_itm_type stand for is not defined in these
         * classes.
         */
        private int shp_ord_itm_id, shp_ord_itm_product_id, shp_ord_itm_price, shp_ord_itm_payment_method, shp_ord_itm_payment_status, shp_ord_itm_type, shp_ord_itm_discounted, shp_ord_itm_processed;
        private String post_title;
        /**
         * The only double in these classes, so it can hold fractions while shp_ord_itm_price is a
         * whole int. Comparing the two needs a conversion, e.g. 150 as an int against 149.5 as a
         * double.
         */
        private double shp_ord_itm_payable_price;
        private String shp_ord_itm_payment_method_name, shp_ord_itm_backend_service_response, shp_ord_itm_backend_service_order_id;
        private String shp_ord_itm_related_web_service;
        /**
         * Same serialization rule as paid_by_cc_orders: the concrete list must be serializable.
         * ShopOrderItemDetail, the element type, already is.
         */
        private List<ShopOrderItemDetail> shp_ord_itm_detail_arr;
        private String shp_ord_itm_message;
        /**
         * An int rather than a boolean, so any value may be stored and nothing here limits it to 0
         * or 1.
         */
        private int shp_ord_itm_do_not_show_price;

        /**
         * Leaves every int at 0, the double at 0.0, and every String and the detail list null.
         */
        public PaidByCCOrder() {
        }

        /**
         * The parameter order differs from the field order. post_title comes second, and
         * shp_ord_itm_payable_price comes fifth, between shp_ord_itm_price and
         * shp_ord_itm_payment_method. Callers must follow this list, not the declarations, and
         * with seventeen mostly int and String parameters a shifted argument often still compiles.
         */
        public PaidByCCOrder(int shp_ord_itm_id, String post_title, int shp_ord_itm_product_id, int shp_ord_itm_price, double shp_ord_itm_payable_price, int shp_ord_itm_payment_method, String shp_ord_itm_payment_method_name, int shp_ord_itm_payment_status, int shp_ord_itm_type, int shp_ord_itm_discounted, int shp_ord_itm_processed, String shp_ord_itm_backend_service_response, String shp_ord_itm_backend_service_order_id, String shp_ord_itm_related_web_service, List<ShopOrderItemDetail> shp_ord_itm_detail_arr, String shp_ord_itm_message, int shp_ord_itm_do_not_show_price) {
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
            this.shp_ord_itm_backend_service_order_id = shp_ord_itm_backend_service_order_id;
            this.shp_ord_itm_related_web_service = shp_ord_itm_related_web_service;
            this.shp_ord_itm_detail_arr = shp_ord_itm_detail_arr;
            this.shp_ord_itm_message = shp_ord_itm_message;
            this.shp_ord_itm_do_not_show_price = shp_ord_itm_do_not_show_price;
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

        public int getShp_ord_itm_price() {
            return shp_ord_itm_price;
        }

        public void setShp_ord_itm_price(int shp_ord_itm_price) {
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

        public String getShp_ord_itm_backend_service_order_id() {
            return shp_ord_itm_backend_service_order_id;
        }

        public void setShp_ord_itm_backend_service_order_id(String shp_ord_itm_backend_service_order_id) {
            this.shp_ord_itm_backend_service_order_id = shp_ord_itm_backend_service_order_id;
        }

        public String getShp_ord_itm_related_web_service() {
            return shp_ord_itm_related_web_service;
        }

        public void setShp_ord_itm_related_web_service(String shp_ord_itm_related_web_service) {
            this.shp_ord_itm_related_web_service = shp_ord_itm_related_web_service;
        }

        /**
         * Returns the stored list itself, so changes made to it show up in this entry.
         */
        public List<ShopOrderItemDetail> getShp_ord_itm_detail_arr() {
            return shp_ord_itm_detail_arr;
        }

        public void setShp_ord_itm_detail_arr(List<ShopOrderItemDetail> shp_ord_itm_detail_arr) {
            this.shp_ord_itm_detail_arr = shp_ord_itm_detail_arr;
        }

        public String getShp_ord_itm_message() {
            return shp_ord_itm_message;
        }

        public void setShp_ord_itm_message(String shp_ord_itm_message) {
            this.shp_ord_itm_message = shp_ord_itm_message;
        }

        public int getShp_ord_itm_do_not_show_price() {
            return shp_ord_itm_do_not_show_price;
        }

        public void setShp_ord_itm_do_not_show_price(int shp_ord_itm_do_not_show_price) {
            this.shp_ord_itm_do_not_show_price = shp_ord_itm_do_not_show_price;
        }
    }
}
