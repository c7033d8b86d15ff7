/*
 * Holds the reply to an order-processing call: an int result, an action string, two totals, and a
 * nested Data object that carries two lists of per-item records plus optional customer-address and
 * order-id records. The top-level object can be passed between Android components as a Parcelable,
 * while Data and everything under it travels inside that parcel as a single Java-serialized blob,
 * which is why every nested type implements Serializable. The Parcel constructor and writeToParcel
 * must keep the same field order, and CREATOR is the entry point Android uses to rebuild
 * instances. Beyond that the types are plain holders with getters and setters and no validation.
 */
package com.zendaza.main.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Being both Serializable and Parcelable, the object can be handed over either way; Java
 * serialization covers every field automatically, while the parcel path covers only what
 * writeToParcel writes, so a new field must also be added to writeToParcel and the Parcel
 * constructor or it is silently lost when parceled.
 */
public class ProcessOrderResponseModel implements Serializable, Parcelable {
    private int result;
    /**
     * Null after the no-arg constructor until setData is called; writeSerializable and
     * readSerializable carry a null through as null, so callers of getData must check for it.
     */
    private Data data;
    private String action;
    /**
     * Data holds its own order_total and order_total_pay_by_cc as well; the two copies are set
     * independently and nothing in this file keeps them equal, so code reading a total must choose
     * which copy it means.
     */
    private double order_total;
    private double order_total_pay_by_cc;

    /**
     * Leaves data and action null and both totals at 0.0; the fields are then filled through the
     * setters.
     */
    public ProcessOrderResponseModel() {
    }

    /**
     * Stores data by reference, so later changes to that Data object are visible through getData.
     */
    public ProcessOrderResponseModel(int result, Data data, String action, double order_total, double order_total_pay_by_cc) {
        this.result = result;
        this.data = data;
        this.action = action;
        this.order_total = order_total;
        this.order_total_pay_by_cc = order_total_pay_by_cc;
    }

    /**
     * Reads an int, a String, the serialized Data and then both totals, in the same order
     * writeToParcel writes them. Adding a field means adding it at the same position in both
     * places, or later reads pick up the wrong bytes.
     */
    protected ProcessOrderResponseModel(Parcel in) {
        result = in.readInt();
        action = in.readString();
        // The cast relies on writeToParcel having put a Data, or null, at exactly this position;
        // if the two methods fall out of step, the bytes read here belong to another field and the
        // read or the cast fails at runtime.
        data = (Data) in.readSerializable();
        order_total = in.readDouble();
        order_total_pay_by_cc = in.readDouble();
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Returns the stored reference itself, so a caller that changes the returned Data changes this
     * model.
     */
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

    public double getOrder_total() {
        return order_total;
    }

    public void setOrder_total(double order_total) {
        this.order_total = order_total;
    }

    public double getOrder_total_pay_by_cc() {
        return order_total_pay_by_cc;
    }

    public void setOrder_total_pay_by_cc(double order_total_pay_by_cc) {
        this.order_total_pay_by_cc = order_total_pay_by_cc;
    }


    /**
     * Write order must mirror the Parcel constructor: result first, then action, data,
     * order_total and order_total_pay_by_cc. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitives and the String are written directly; only data goes through Java
        // serialization.
        dest.writeInt(result);
        dest.writeString(action);
        // Serializes Data together with its lists and every OrderUserInfo, ShopUserInfo,
        // PaymentRequired and ItmDetail it reaches; if any reachable object, including the
        // concrete List implementation, is not Serializable, Parcel turns the resulting
        // IOException into a RuntimeException thrown from this call.
        dest.writeSerializable(data);
        dest.writeDouble(order_total);
        dest.writeDouble(order_total_pay_by_cc);
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which matches the five fields written
        // above.
        return 0;
    }

    /**
     * Android looks this field up by reflection under the exact name CREATOR, so it must stay
     * public, static and named this way for instances to be read back from a Parcel or Bundle.
     */
    public static final Creator<ProcessOrderResponseModel> CREATOR = new Creator<ProcessOrderResponseModel>() {
        @Override
        public ProcessOrderResponseModel createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the fields in
            // writeToParcel's order.
            return new ProcessOrderResponseModel(in);
        }

        @Override
        public ProcessOrderResponseModel[] newArray(int size) {
            // Returns an array of nulls of the requested size; the framework fills the slots when
            // it reads an array of this type.
            return new ProcessOrderResponseModel[size];
        }
    };

    /**
     * Static nested, so serializing a Data writes only its own fields and no hidden reference to
     * an enclosing ProcessOrderResponseModel. Java deserialization needs no no-arg constructor
     * here because the superclass is Object. None of these classes declares a serialVersionUID, so
     * Java derives one from each class's shape, and adding or removing a field makes bytes written
     * by the earlier shape unreadable.
     */
    public static class Data implements Serializable {
        /**
         * order_compleated_items and cc_payment_required share the PaymentRequired element type;
         * either list may be null, and the getters and setters pass the list reference itself, so
         * changes made by a caller change this object.
         */
        private List <PaymentRequired> order_compleated_items;
        private List <PaymentRequired> cc_payment_required;
        private String laa;
        private String paa;
        private String msg;
        private double order_total;
        private double order_total_pay_by_cc;
        private int usr_cntct_id;
        /**
         * Both ord_usr_info and shp_ord_info stay null when the eight-argument constructor is
         * used.
         */
        private OrderUserInfo ord_usr_info;
        private ShopUserInfo shp_ord_info;

        /**
         * Leaves ord_usr_info and shp_ord_info null; use the ten-argument form or the setters when
         * those records are needed.
         */
        public Data(List<PaymentRequired> order_compleated_items, List<PaymentRequired> cc_payment_required, String laa, String paa, String msg, double order_total, double order_total_pay_by_cc, int usr_cntct_id) {
            this.order_compleated_items = order_compleated_items;
            this.cc_payment_required = cc_payment_required;
            this.laa = laa;
            this.paa = paa;
            this.msg = msg;
            this.order_total = order_total;
            this.order_total_pay_by_cc = order_total_pay_by_cc;
            this.usr_cntct_id = usr_cntct_id;
        }

        /**
         * Same assignments as the eight-argument constructor, plus the two records at the end.
         */
        public Data(List<PaymentRequired> order_compleated_items, List<PaymentRequired> cc_payment_required, String laa, String paa, String msg, double order_total, double order_total_pay_by_cc, int usr_cntct_id, OrderUserInfo ord_usr_info, ShopUserInfo shp_ord_info) {
            this.order_compleated_items = order_compleated_items;
            this.cc_payment_required = cc_payment_required;
            this.laa = laa;
            this.paa = paa;
            this.msg = msg;
            this.order_total = order_total;
            this.order_total_pay_by_cc = order_total_pay_by_cc;
            this.usr_cntct_id = usr_cntct_id;
            this.ord_usr_info = ord_usr_info;
            this.shp_ord_info = shp_ord_info;
        }

        /**
         * May return null when this Data came from the eight-argument constructor and
         * setShp_ord_info was never called.
         */
        public ShopUserInfo getShp_ord_info() {
            return shp_ord_info;
        }

        public void setShp_ord_info(ShopUserInfo shp_ord_info) {
            this.shp_ord_info = shp_ord_info;
        }

        /**
         * Null under the same conditions as getShp_ord_info.
         */
        public OrderUserInfo getOrd_usr_info() {
            return ord_usr_info;
        }

        public void setOrd_usr_info(OrderUserInfo ord_usr_info) {
            this.ord_usr_info = ord_usr_info;
        }

        public List <PaymentRequired> getOrder_compleated_items() {
            return order_compleated_items;
        }

        public void setOrder_compleated_items(List <PaymentRequired> order_compleated_items) {
            this.order_compleated_items = order_compleated_items;
        }

        public List <PaymentRequired> getCc_payment_required() {
            return cc_payment_required;
        }

        public void setCc_payment_required(List <PaymentRequired> cc_payment_required) {
            this.cc_payment_required = cc_payment_required;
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

        /**
         * Independent of the outer model's order_total; setting one leaves the other unchanged.
         */
        public double getOrder_total() {
            return order_total;
        }

        public void setOrder_total(double order_total) {
            this.order_total = order_total;
        }

        public double getOrder_total_pay_by_cc() {
            return order_total_pay_by_cc;
        }

        public void setOrder_total_pay_by_cc(double order_total_pay_by_cc) {
            this.order_total_pay_by_cc = order_total_pay_by_cc;
        }

        public int getUsr_cntct_id() {
            return usr_cntct_id;
        }

        public void setUsr_cntct_id(int usr_cntct_id) {
            this.usr_cntct_id = usr_cntct_id;
        }
    }

    /**
     * Every field is a String, including shp_ord_cx_floor_no and shp_ord_transactionid, so values
     * are kept exactly as received with no parsing or checks. The single constructor takes all
     * twelve in declaration order, and because they share one type, swapped arguments still
     * compile and are only noticed when the wrong value shows up.
     */
    public static class OrderUserInfo implements Serializable {
        private String shp_ord_cx_full_name;
        private String shp_ord_cx_province;
        private String shp_ord_cx_district;
        private String shp_ord_cx_city;
        private String shp_ord_cx_house_address;
        private String shp_ord_cx_street_mohalla_address;
        private String shp_ord_cx_housing_society;
        private String shp_ord_cx_floor_no;
        private String shp_ord_cx_building_block;
        private String shp_ord_email_send_to_customer;
        private String shp_ord_transactionid;
        private String shp_ord_refno;

        public OrderUserInfo(String shp_ord_cx_full_name, String shp_ord_cx_province, String shp_ord_cx_district, String shp_ord_cx_city, String shp_ord_cx_house_address, String shp_ord_cx_street_mohalla_address, String shp_ord_cx_housing_society, String shp_ord_cx_floor_no, String shp_ord_cx_building_block, String shp_ord_email_send_to_customer, String shp_ord_transactionid, String shp_ord_refno) {
            this.shp_ord_cx_full_name = shp_ord_cx_full_name;
            this.shp_ord_cx_province = shp_ord_cx_province;
            this.shp_ord_cx_district = shp_ord_cx_district;
            this.shp_ord_cx_city = shp_ord_cx_city;
            this.shp_ord_cx_house_address = shp_ord_cx_house_address;
            this.shp_ord_cx_street_mohalla_address = shp_ord_cx_street_mohalla_address;
            this.shp_ord_cx_housing_society = shp_ord_cx_housing_society;
            this.shp_ord_cx_floor_no = shp_ord_cx_floor_no;
            this.shp_ord_cx_building_block = shp_ord_cx_building_block;
            this.shp_ord_email_send_to_customer = shp_ord_email_send_to_customer;
            this.shp_ord_transactionid = shp_ord_transactionid;
            this.shp_ord_refno = shp_ord_refno;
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

        public String getShp_ord_email_send_to_customer() {
            return shp_ord_email_send_to_customer;
        }

        public void setShp_ord_email_send_to_customer(String shp_ord_email_send_to_customer) {
            this.shp_ord_email_send_to_customer = shp_ord_email_send_to_customer;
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
     * shp_ord_date is held as a String; nothing here parses or checks its format, so any date
     * handling happens in the caller.
     */
    public static class ShopUserInfo implements Serializable {
        private int shp_ord_id;
        private String shp_ord_date;

        public ShopUserInfo(int shp_ord_id, String shp_ord_date) {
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

    /**
     * One entry of either list in Data. Payment method, payment status, type, discounted,
     * processed and do_not_show_price are plain ints with no constants or range checks in this
     * class, so any int value is stored as given.
     */
    public static class PaymentRequired implements Serializable {
        private int shp_ord_itm_id;
        private String post_title;
        private int shp_ord_itm_product_id;
        /**
         * shp_ord_itm_price and shp_ord_itm_payable_price are stored separately; nothing here
         * derives one from the other or relates them.
         */
        private double shp_ord_itm_price;
        private double shp_ord_itm_payable_price;
        private int shp_ord_itm_payment_method;
        private String shp_ord_itm_payment_method_name;
        private int shp_ord_itm_payment_status;
        private int shp_ord_itm_type;
        private int shp_ord_itm_discounted;
        private int shp_ord_itm_processed;
        private String shp_ord_itm_backend_service_response;
        private String shp_ord_itm_backend_service_order_id;
        private String shp_ord_itm_related_web_service;
        /**
         * Detail rows for this item; may be null or empty, and the getter returns the stored list
         * itself rather than a copy.
         */
        private List <ItmDetail> shp_ord_itm_detail_arr;
        private String shp_ord_itm_message;
        private int shp_ord_itm_do_not_show_price;

        /**
         * Seventeen arguments with runs of adjacent ints and Strings; they must be passed in field
         * order, because the compiler cannot catch two same-typed values that have been swapped.
         */
        public PaymentRequired(int shp_ord_itm_id, String post_title, int shp_ord_itm_product_id, double shp_ord_itm_price, double shp_ord_itm_payable_price, int shp_ord_itm_payment_method, String shp_ord_itm_payment_method_name, int shp_ord_itm_payment_status, int shp_ord_itm_type, int shp_ord_itm_discounted, int shp_ord_itm_processed, String shp_ord_itm_backend_service_response, String shp_ord_itm_backend_service_order_id, String shp_ord_itm_related_web_service, List <ItmDetail> shp_ord_itm_detail_arr, String shp_ord_itm_message, int shp_ord_itm_do_not_show_price) {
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

        public String getShp_ord_itm_message() {
            return shp_ord_itm_message;
        }

        public void setShp_ord_itm_message(String shp_ord_itm_message) {
            this.shp_ord_itm_message = shp_ord_itm_message;
        }

        /**
         * Kept as an int rather than a boolean; the setter accepts any value.
         */
        public int getShp_ord_itm_do_not_show_price() {
            return shp_ord_itm_do_not_show_price;
        }

        public void setShp_ord_itm_do_not_show_price(int shp_ord_itm_do_not_show_price) {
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

        public List <ItmDetail> getShp_ord_itm_detail_arr() {
            return shp_ord_itm_detail_arr;
        }

        public void setShp_ord_itm_detail_arr(List <ItmDetail> shp_ord_itm_detail_arr) {
            this.shp_ord_itm_detail_arr = shp_ord_itm_detail_arr;
        }
    }

    /**
     * One row of shp_ord_itm_detail_arr, carrying its own id, a product id and a title; it holds
     * no reference back to the PaymentRequired that contains it.
     */
    public static class ItmDetail implements Serializable {
        private int shp_ord_itm_dtl_id;
        private int fk_shp_ord_itm_dtl_product_id;
        private String post_title;

        public ItmDetail(int shp_ord_itm_dtl_id, int fk_shp_ord_itm_dtl_product_id, String post_title) {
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
}
