/*
 * Collects order-form details in two separate shapes. The outer object has twenty-six String
 * fields, filled by one of two long constructors. The nested Data object holds the location ids as
 * ints and is filled by its own constructor. Nothing converts between the two shapes, so a caller
 * must set ProvinceId on the outer object and shp_ord_cx_province in Data separately. The long
 * constructors never set data, and the Data-taking constructor sets nothing but data. Accessors
 * store and return values as given, without trimming, parsing or null checks.
 */
package com.zendaza.main.model.request;

public class AddOrderFormDetailRequestModel {

    /**
     * Name, identity and contact values are kept exactly as the strings passed in. None is
     * formatted or validated on the way in or out.
     */
    private String Cust_SurName;
    private String Cust_LastName;
    private String Cust_FirstName;
    private String Cust_CnicNo;
    private String Cust_MobNo;
    private String Cust_UserName;
    /**
     * Only the 26-argument constructor or the matching setter sets this field; the 24-argument
     * constructor leaves it null.
     */
    private String ConfirmPassword;
    /**
     * A String rather than a boolean, so whatever text the caller passes is stored and returned
     * unchanged. The 24-argument constructor leaves it null.
     */
    private String IsRegister;
    private String Cust_Email;
    private String House;
    private String Floor;
    private String Area;
    private String Street;
    /**
     * Province, district and city ids are Strings here, while Data holds shp_ord_cx_province,
     * shp_ord_cx_district and shp_ord_cx_city as int. A caller filling both shapes must do any
     * parsing itself, for example storing "12" here and 12 in Data.
     */
    private String ProvinceId;
    private String ProvinceName;
    private String DistrictId;
    private String DistrictName;
    private String CityId;
    private String CityName;
    private String NearestLandmark;
    private String Cust_PhoneNo;
    /**
     * BuildingBlock exists in both shapes, as shp_ord_cx_building_block in Data. CityCode and
     * Cust_MDNNo exist only on the outer object.
     */
    private String BuildingBlock;
    private String CityCode;
    private String Cust_MDNNo;
    private String OrderRequester;
    /**
     * DeviceId is the last parameter of the 26-argument constructor but the second-to-last of the
     * 24-argument one, where cust_Email follows it.
     */
    private String DeviceId;
    /**
     * Null unless the Data-taking constructor or setData assigns it; neither long constructor
     * touches it.
     */
    private AddOrderFormDetailRequestModel.Data data;

    /**
     * In this 24-argument form cust_Email is the last parameter, after deviceId, and IsRegister,
     * ConfirmPassword and data all stay null. Every parameter is a String, so a misplaced argument
     * compiles and lands in the wrong field.
     */
    public AddOrderFormDetailRequestModel(String cust_SurName, String cust_LastName, String cust_FirstName, String cust_CnicNo, String cust_MobNo, String cust_UserName, String house, String floor, String area, String street, String provinceId, String provinceName, String districtId, String districtName, String cityId, String cityName, String nearestLandmark, String cust_PhoneNo, String buildingBlock, String cityCode, String cust_MDNNo, String orderRequester, String deviceId, String cust_Email) {
        Cust_SurName = cust_SurName;
        Cust_LastName = cust_LastName;
        Cust_FirstName = cust_FirstName;
        Cust_CnicNo = cust_CnicNo;
        Cust_MobNo = cust_MobNo;
        Cust_UserName = cust_UserName;
        House = house;
        Floor = floor;
        Area = area;
        Street = street;
        ProvinceId = provinceId;
        ProvinceName = provinceName;
        DistrictId = districtId;
        DistrictName = districtName;
        CityId = cityId;
        CityName = cityName;
        NearestLandmark = nearestLandmark;
        Cust_PhoneNo = cust_PhoneNo;
        BuildingBlock = buildingBlock;
        CityCode = cityCode;
        Cust_MDNNo = cust_MDNNo;
        OrderRequester = orderRequester;
        DeviceId = deviceId;
        Cust_Email = cust_Email;
    }

    /**
     * Orders parameters differently from the 24-argument form: cust_Email comes right after
     * cust_UserName, and isRegister and confirmpassword come just before deviceId. Callers moving
     * between the two constructors must reorder their arguments, because the compiler cannot catch
     * swapped String arguments.
     */
    public AddOrderFormDetailRequestModel(String cust_SurName, String cust_LastName, String cust_FirstName, String cust_CnicNo, String cust_MobNo, String cust_UserName, String cust_Email, String house, String floor, String area, String street, String provinceId, String provinceName, String districtId, String districtName, String cityId, String cityName, String nearestLandmark, String cust_PhoneNo, String buildingBlock, String cityCode, String cust_MDNNo, String orderRequester, String isRegister, String confirmpassword, String deviceId) {
        Cust_SurName = cust_SurName;
        Cust_LastName = cust_LastName;
        Cust_FirstName = cust_FirstName;
        Cust_CnicNo = cust_CnicNo;
        Cust_MobNo = cust_MobNo;
        Cust_UserName = cust_UserName;
        Cust_Email = cust_Email;
        House = house;
        Floor = floor;
        Area = area;
        Street = street;
        ProvinceId = provinceId;
        ProvinceName = provinceName;
        DistrictId = districtId;
        DistrictName = districtName;
        CityId = cityId;
        CityName = cityName;
        NearestLandmark = nearestLandmark;
        Cust_PhoneNo = cust_PhoneNo;
        BuildingBlock = buildingBlock;
        CityCode = cityCode;
        Cust_MDNNo = cust_MDNNo;
        OrderRequester = orderRequester;
        IsRegister = isRegister;
        ConfirmPassword = confirmpassword;
        DeviceId = deviceId;
    }

    public String getCust_SurName() {
        return Cust_SurName;
    }

    public void setCust_SurName(String cust_SurName) {
        Cust_SurName = cust_SurName;
    }

    public String getCust_LastName() {
        return Cust_LastName;
    }

    public void setCust_LastName(String cust_LastName) {
        Cust_LastName = cust_LastName;
    }

    public String getCust_FirstName() {
        return Cust_FirstName;
    }

    public void setCust_FirstName(String cust_FirstName) {
        Cust_FirstName = cust_FirstName;
    }

    public String getCust_CnicNo() {
        return Cust_CnicNo;
    }

    public void setCust_CnicNo(String cust_CnicNo) {
        Cust_CnicNo = cust_CnicNo;
    }

    public String getCust_MobNo() {
        return Cust_MobNo;
    }

    public void setCust_MobNo(String cust_MobNo) {
        Cust_MobNo = cust_MobNo;
    }

    public String getCust_UserName() {
        return Cust_UserName;
    }

    public void setCust_UserName(String cust_UserName) {
        Cust_UserName = cust_UserName;
    }

    public String getCust_Email() {
        return Cust_Email;
    }

    public void setCust_Email(String cust_Email) {
        Cust_Email = cust_Email;
    }

    public String getHouse() {
        return House;
    }

    public void setHouse(String house) {
        House = house;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getDistrictId() {
        return DistrictId;
    }

    public void setDistrictId(String districtId) {
        DistrictId = districtId;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getNearestLandmark() {
        return NearestLandmark;
    }

    public void setNearestLandmark(String nearestLandmark) {
        NearestLandmark = nearestLandmark;
    }

    public String getCust_PhoneNo() {
        return Cust_PhoneNo;
    }

    public void setCust_PhoneNo(String cust_PhoneNo) {
        Cust_PhoneNo = cust_PhoneNo;
    }

    public String getBuildingBlock() {
        return BuildingBlock;
    }

    public void setBuildingBlock(String buildingBlock) {
        BuildingBlock = buildingBlock;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getCust_MDNNo() {
        return Cust_MDNNo;
    }

    public void setCust_MDNNo(String cust_MDNNo) {
        Cust_MDNNo = cust_MDNNo;
    }

    public String getOrderRequester() {
        return OrderRequester;
    }

    public void setOrderRequester(String orderRequester) {
        OrderRequester = orderRequester;
    }

    /**
     * Returns the raw String from the 26-argument constructor or from setIsRegister, or null if
     * neither set it.
     */
    public String getIsRegister() {
        return IsRegister;
    }

    public void setIsRegister(String isregister) {
        IsRegister = isregister;
    }

    /**
     * Returns the stored String unchanged; nothing here compares it with any other field.
     */
    public String  getConfirmPassword() {
        return ConfirmPassword;
    }

    public void setConfirmPassword(String confirmpassword) {
        ConfirmPassword = confirmpassword;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    /**
     * Leaves all 26 String fields and data null, so every getter returns null until its setter
     * runs.
     */
    public AddOrderFormDetailRequestModel() {

    }

    /**
     * Sets only data, leaving all 26 String fields null.
     */
    public AddOrderFormDetailRequestModel(Data data) {
        this.data = data;
    }

    public AddOrderFormDetailRequestModel.Data getData() {
        return data;
    }

    public void setData(AddOrderFormDetailRequestModel.Data data) {
        this.data = data;
    }

    /**
     * A flat set of values using lower-case snake_case names. With the no-argument constructor
     * every int field is 0 and every String field is null.
     */
    public static class Data {

        /**
         * An int, so an unset value reads as 0 rather than null.
         */
        private int shp_ord_id;
        /**
         * Held as an int code. This class gives no mapping from codes to meanings and checks no
         * range.
         */
        private int shp_ord_cx_gender;
        /**
         * Data holds one shp_ord_cx_full_name plus a surname, whereas the outer shape splits names
         * into Cust_FirstName, Cust_LastName and Cust_SurName. Combining or splitting them is left
         * to the caller.
         */
        private String shp_ord_cx_full_name;
        private String shp_ord_cx_surname;
        private String shp_ord_cx_cnic;
        private String shp_ord_cx_mobile_no;
        private String shp_ord_cx_email;
        private int shp_ord_cx_province;
        private int shp_ord_cx_district;
        private int shp_ord_cx_city;
        /**
         * The address parts are separate Strings, any of which may be null. Nothing here joins
         * them into one address.
         */
        private String shp_ord_cx_house_address;
        private String shp_ord_cx_street_mohalla_address;
        private String shp_ord_cx_housing_society;
        private String shp_ord_cx_floor_no;
        private String shp_ord_cx_building_block;
        private String shp_ord_cx_nearest_landmark;
        /**
         * An int flag stored as given; nothing in this class limits it to particular values.
         */
        private int shp_ord_opt_create_update_prof;
        private String shp_ord_cx_password;
        /**
         * The same field name, req_origin_channel, appears in the Data classes of both add-item
         * request models.
         */
        private String req_origin_channel;

        /**
         * Takes all nineteen fields in declaration order. The three int ids for province, district
         * and city sit next to each other, so swapping them compiles silently. For example,
         * passing 3, 7, 12 in that position sets province 3, district 7 and city 12.
         */
        public Data(int shp_ord_id, int shp_ord_cx_gender, String shp_ord_cx_full_name, String shp_ord_cx_surname, String shp_ord_cx_cnic, String shp_ord_cx_mobile_no, String shp_ord_cx_email,
                    int shp_ord_cx_province, int shp_ord_cx_district, int shp_ord_cx_city, String shp_ord_cx_house_address, String shp_ord_cx_street_mohalla_address,
                    String shp_ord_cx_housing_society, String shp_ord_cx_floor_no, String shp_ord_cx_building_block, String shp_ord_cx_nearest_landmark,
                    int shp_ord_opt_create_update_prof, String shp_ord_cx_password, String req_origin_channel) {

            this.shp_ord_id = shp_ord_id;
            this.shp_ord_cx_gender = shp_ord_cx_gender;
            this.shp_ord_cx_full_name = shp_ord_cx_full_name;
            this.shp_ord_cx_surname = shp_ord_cx_surname;
            this.shp_ord_cx_cnic = shp_ord_cx_cnic;
            this.shp_ord_cx_mobile_no = shp_ord_cx_mobile_no;
            this.shp_ord_cx_email = shp_ord_cx_email;
            this.shp_ord_cx_province = shp_ord_cx_province;
            this.shp_ord_cx_district = shp_ord_cx_district;
            this.shp_ord_cx_city = shp_ord_cx_city;
            this.shp_ord_cx_house_address = shp_ord_cx_house_address;
            this.shp_ord_cx_street_mohalla_address = shp_ord_cx_street_mohalla_address;
            this.shp_ord_cx_housing_society = shp_ord_cx_housing_society;
            this.shp_ord_cx_floor_no = shp_ord_cx_floor_no;
            this.shp_ord_cx_building_block = shp_ord_cx_building_block;
            this.shp_ord_cx_nearest_landmark = shp_ord_cx_nearest_landmark;
            this.shp_ord_opt_create_update_prof = shp_ord_opt_create_update_prof;
            this.shp_ord_cx_password = shp_ord_cx_password;
            this.req_origin_channel = req_origin_channel;
        }

        public int getShp_ord_id() {
            return shp_ord_id;
        }

        public void setShp_ord_id(int shp_ord_id) {
            this.shp_ord_id = shp_ord_id;
        }

        public int getShp_ord_cx_gender() {
            return shp_ord_cx_gender;
        }

        public void setShp_ord_cx_gender(int shp_ord_cx_gender) {
            this.shp_ord_cx_gender = shp_ord_cx_gender;
        }

        public String getShp_ord_cx_full_name() {
            return shp_ord_cx_full_name;
        }

        public void setShp_ord_cx_full_name(String shp_ord_cx_full_name) {
            this.shp_ord_cx_full_name = shp_ord_cx_full_name;
        }

        public String getShp_ord_cx_surname() {
            return shp_ord_cx_surname;
        }

        public void setShp_ord_cx_surname(String shp_ord_cx_surname) {
            this.shp_ord_cx_surname = shp_ord_cx_surname;
        }

        public String getShp_ord_cx_cnic() {
            return shp_ord_cx_cnic;
        }

        public void setShp_ord_cx_cnic(String shp_ord_cx_cnic) {
            this.shp_ord_cx_cnic = shp_ord_cx_cnic;
        }

        public String getShp_ord_cx_mobile_no() {
            return shp_ord_cx_mobile_no;
        }

        public void setShp_ord_cx_mobile_no(String shp_ord_cx_mobile_no) {
            this.shp_ord_cx_mobile_no = shp_ord_cx_mobile_no;
        }

        public String getShp_ord_cx_email() {
            return shp_ord_cx_email;
        }

        public void setShp_ord_cx_email(String shp_ord_cx_email) {
            this.shp_ord_cx_email = shp_ord_cx_email;
        }

        public int getShp_ord_cx_province() {
            return shp_ord_cx_province;
        }

        public void setShp_ord_cx_province(int shp_ord_cx_province) {
            this.shp_ord_cx_province = shp_ord_cx_province;
        }

        public int getShp_ord_cx_district() {
            return shp_ord_cx_district;
        }

        public void setShp_ord_cx_district(int shp_ord_cx_district) {
            this.shp_ord_cx_district = shp_ord_cx_district;
        }

        public int getShp_ord_cx_city() {
            return shp_ord_cx_city;
        }

        public void setShp_ord_cx_city(int shp_ord_cx_city) {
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

        public String getShp_ord_cx_nearest_landmark() {
            return shp_ord_cx_nearest_landmark;
        }

        public void setShp_ord_cx_nearest_landmark(String shp_ord_cx_nearest_landmark) {
            this.shp_ord_cx_nearest_landmark = shp_ord_cx_nearest_landmark;
        }

        public int getShp_ord_opt_create_update_prof() {
            return shp_ord_opt_create_update_prof;
        }

        public void setShp_ord_opt_create_update_prof(int shp_ord_opt_create_update_prof) {
            this.shp_ord_opt_create_update_prof = shp_ord_opt_create_update_prof;
        }

        public String getShp_ord_cx_password() {
            return shp_ord_cx_password;
        }

        public void setShp_ord_cx_password(String shp_ord_cx_password) {
            this.shp_ord_cx_password = shp_ord_cx_password;
        }

        public String getReq_origin_channel() {
            return req_origin_channel;
        }

        public void setReq_origin_channel(String req_origin_channel) {
            this.req_origin_channel = req_origin_channel;
        }

        /**
         * Leaves every int at 0 and every String at null, so the fields must then be filled
         * through setters one by one.
         */
        public Data() {

        }
    }
}
