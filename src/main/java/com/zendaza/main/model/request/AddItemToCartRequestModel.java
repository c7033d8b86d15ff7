/*
 * Holds the inputs for adding an item to a cart in two separate shapes. The first is six flat
 * String fields, which the six-argument constructor fills. The second is a nested Data object of
 * int ids plus a channel string, which the one-argument constructor fills. Nothing derives one
 * shape from the other, so a caller fills whichever one is needed and the other stays null. The
 * no-argument constructor leaves both shapes empty until setters run. Every getter and setter
 * reads or writes its field directly, with no checks or conversion.
 */
package com.zendaza.main.model.request;

public class AddItemToCartRequestModel {
    /**
     * Package-private, so classes in this package can read it without the getter. It is null
     * unless the Data constructor or setData assigned it.
     */
    Data data;
    private String DeviceID;
    private String UserName;
    private String Product_Id;
    private String ProductPackage_Id;
    private String AdditionalCharges_Name;
    private String MethodforPayment;

    /**
     * Parameter order differs from field order: methodforPayment is fifth and
     * additionalCharges_Name is sixth. All six parameters are String, so swapping two arguments
     * still compiles and puts a value in the wrong field. The data field stays null here.
     */
    public AddItemToCartRequestModel(String deviceID, String userName, String product_Id, String productPackage_Id, String methodforPayment, String additionalCharges_Name) {
        DeviceID = deviceID;
        UserName = userName;
        Product_Id = product_Id;
        ProductPackage_Id = productPackage_Id;
        MethodforPayment = methodforPayment;
        AdditionalCharges_Name = additionalCharges_Name;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getProduct_Id() {
        return Product_Id;
    }

    public void setProduct_Id(String product_Id) {
        Product_Id = product_Id;
    }

    public String getProductPackage_Id() {
        return ProductPackage_Id;
    }

    public void setProductPackage_Id(String productPackage_Id) {
        ProductPackage_Id = productPackage_Id;
    }

    public String getMethodforPayment() {
        return MethodforPayment;
    }

    public void setMethodforPayment(String methodforPayment) {
        MethodforPayment = methodforPayment;
    }

    public String getAdditionalCharges_Name() {
        return AdditionalCharges_Name;
    }

    public void setAdditionalCharges_Name(String additionalCharges_Name) {
        AdditionalCharges_Name = additionalCharges_Name;
    }

    public AddItemToCartRequestModel(Data data) {
        this.data = data;
    }

    /**
     * Every field, including data, stays null until a setter assigns it.
     */
    public AddItemToCartRequestModel() {

    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The int fields default to 0, so an id that no constructor or setter supplied reads as 0
     * rather than as missing. The String field req_origin_channel defaults to null.
     */
    public static class Data {
        int shp_ord_itm_product_id;
        int shp_ord_itm_payment_method;
        int package_id;
        int fk_shp_ord_usr_acc_usr_id;
        String req_origin_channel;

        public Data() {
        }

        public Data(int shp_ord_itm_product_id, int shp_ord_itm_payment_method, int package_id, int fk_shp_ord_usr_acc_usr_id, String req_origin_channel) {
            this.shp_ord_itm_product_id = shp_ord_itm_product_id;
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
            this.package_id = package_id;
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
            this.req_origin_channel = req_origin_channel;
        }


        /**
         * This form omits package_id, which then stays 0. For example, Data(5, 2, 17, "ch") sets
         * product id 5, payment method 2, user id 17 and channel "ch", and leaves package_id at 0.
         */
        public Data(int shp_ord_itm_product_id, int shp_ord_itm_payment_method, int fk_shp_ord_usr_acc_usr_id, String req_origin_channel) {
            this.shp_ord_itm_product_id = shp_ord_itm_product_id;
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
            this.req_origin_channel = req_origin_channel;
        }

        public int getShp_ord_itm_product_id() {
            return shp_ord_itm_product_id;
        }

        public void setShp_ord_itm_product_id(int shp_ord_itm_product_id) {
            this.shp_ord_itm_product_id = shp_ord_itm_product_id;
        }

        public int getShp_ord_itm_payment_method() {
            return shp_ord_itm_payment_method;
        }

        public void setShp_ord_itm_payment_method(int shp_ord_itm_payment_method) {
            this.shp_ord_itm_payment_method = shp_ord_itm_payment_method;
        }

        public int getPackage_id() {
            return package_id;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

        public int getFk_shp_ord_usr_acc_usr_id() {
            return fk_shp_ord_usr_acc_usr_id;
        }

        public void setFk_shp_ord_usr_acc_usr_id(int fk_shp_ord_usr_acc_usr_id) {
            this.fk_shp_ord_usr_acc_usr_id = fk_shp_ord_usr_acc_usr_id;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }
    }
}
