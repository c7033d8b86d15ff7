/*
 * Combines two independent request shapes in one class. The first is a flat set of account,
 * contact and disconnect-reason fields filled by the sixteen-argument constructor. The second is a
 * nested Data object supplied through the Data-taking constructor or setData. The two shapes share
 * no values: the flat constructor leaves data null, while the Data-taking and no-argument
 * constructors leave every flat String null and every flag false. No input is validated or copied,
 * and the seven boolean flags can hold any combination, including all false.
 */
package com.zendaza.main.model.request;

public class ServiceClosureRequestModel {

    /**
     * These private flat fields are set only by the sixteen-argument constructor or by their own
     * setters.
     */
    private String UserName;
    private String Password;
    private String Full_Name;
    private String AreaCode;
    private String PSTN_NO;
    private String CNIC_NO;
    private String Cell_Code;
    private String Mobile_NO;
    private String UserEmail;

    /**
     * Seven independent flags; nothing here requires at least one of them to be true.
     */
    private boolean LandLine;
    private boolean Broadband;
    private boolean SmartTv;
    private boolean QQOS;
    private boolean Billing;
    private boolean Shifting;
    private boolean Other_Disconnect_Reason;

    /**
     * Arguments map one-to-one onto fields in declaration order: nine Strings, then seven
     * booleans. Most assignments can drop "this." because the parameter names start lowercase.
     * Where a parameter has exactly the field's name (PSTN_NO, CNIC_NO, QQOS), "this." is
     * required; without it the parameter would be assigned to itself and the field would stay null
     * or false.
     */
    public ServiceClosureRequestModel(String userName, String password, String full_Name, String areaCode,
                                      String PSTN_NO, String CNIC_NO, String cell_Code, String mobile_NO,
                                      String userEmail, boolean landLine, boolean broadband, boolean smartTv,
                                      boolean QQOS, boolean billing, boolean shifting, boolean other_Disconnect_Reason) {
        UserName = userName;
        Password = password;
        Full_Name = full_Name;
        AreaCode = areaCode;
        this.PSTN_NO = PSTN_NO;
        this.CNIC_NO = CNIC_NO;
        Cell_Code = cell_Code;
        Mobile_NO = mobile_NO;
        UserEmail = userEmail;
        LandLine = landLine;
        Broadband = broadband;
        SmartTv = smartTv;
        this.QQOS = QQOS;
        Billing = billing;
        Shifting = shifting;
        Other_Disconnect_Reason = other_Disconnect_Reason;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getFull_Name() {
        return Full_Name;
    }

    public void setFull_Name(String full_Name) {
        Full_Name = full_Name;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getPSTN_NO() {
        return PSTN_NO;
    }

    public void setPSTN_NO(String PSTN_NO) {
        this.PSTN_NO = PSTN_NO;
    }

    public String getCNIC_NO() {
        return CNIC_NO;
    }

    public void setCNIC_NO(String CNIC_NO) {
        this.CNIC_NO = CNIC_NO;
    }

    public String getCell_Code() {
        return Cell_Code;
    }

    public void setCell_Code(String cell_Code) {
        Cell_Code = cell_Code;
    }

    public String getMobile_NO() {
        return Mobile_NO;
    }

    public void setMobile_NO(String mobile_NO) {
        Mobile_NO = mobile_NO;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String userEmail) {
        UserEmail = userEmail;
    }

    /**
     * The boolean flags use "get"-prefixed accessors rather than "is", so any code that looks them
     * up by accessor name must use these names.
     */
    public boolean getLandLine() {
        return LandLine;
    }

    public void setLandLine(boolean landLine) {
        LandLine = landLine;
    }

    public boolean getBroadband() {
        return Broadband;
    }

    public void setBroadband(boolean broadband) {
        Broadband = broadband;
    }

    public boolean getSmartTv() {
        return SmartTv;
    }

    public void setSmartTv(boolean smartTv) {
        SmartTv = smartTv;
    }

    public boolean getQQOS() {
        return QQOS;
    }

    public void setQQOS(boolean QQOS) {
        this.QQOS = QQOS;
    }

    public boolean getBilling() {
        return Billing;
    }

    public void setBilling(boolean billing) {
        Billing = billing;
    }

    public boolean getShifting() {
        return Shifting;
    }

    public void setShifting(boolean shifting) {
        Shifting = shifting;
    }

    public boolean getOther_Disconnect_Reason() {
        return Other_Disconnect_Reason;
    }

    public void setOther_Disconnect_Reason(boolean other_Disconnect_Reason) {
        Other_Disconnect_Reason = other_Disconnect_Reason;
    }


    /**
     * Package-private, unlike the private flat fields above. Stays null unless it is set by the
     * Data-taking constructor or setData.
     */
    Data data;

    /**
     * Leaves every String null, every flag false and data null.
     */
    public ServiceClosureRequestModel() {
    }

    public ServiceClosureRequestModel(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance. Its package-private fields are
     * separate from the outer flat fields even where they describe similar details, such as the
     * CNIC, area code or mobile number.
     */
    public static class Data {
        String usr_srv_dis_name;
        String usr_srv_dis_types;
        String usr_srv_dis_reason;
        String usr_srv_dis_cnic_num;
        String usr_srv_dis_area_code;
        String usr_srv_dis_number;
        String usr_srv_dis_mob_number;
        /**
         * Spelled req_orgin_channel; the getter and setter below use the same spelling.
         */
        String req_orgin_channel;
        /**
         * The only numeric field. It defaults to 0, but the single constructor always assigns it.
         */
        int usr_srv_dis_usr_id;

        /**
         * Takes eight Strings and then the int user ID, assigned in declaration order. The types
         * and the reason are each a single String, so a caller with several values has to combine
         * them into one string before passing them in.
         */
        public Data(String usr_srv_dis_name, String usr_srv_dis_types, String usr_srv_dis_reason, String usr_srv_dis_cnic_num,
                    String usr_srv_dis_area_code, String usr_srv_dis_number, String usr_srv_dis_mob_number, String req_orgin_channel,
                    int usr_srv_dis_usr_id) {
            this.usr_srv_dis_name = usr_srv_dis_name;
            this.usr_srv_dis_types = usr_srv_dis_types;
            this.usr_srv_dis_reason = usr_srv_dis_reason;
            this.usr_srv_dis_cnic_num = usr_srv_dis_cnic_num;
            this.usr_srv_dis_area_code = usr_srv_dis_area_code;
            this.usr_srv_dis_number = usr_srv_dis_number;
            this.usr_srv_dis_mob_number = usr_srv_dis_mob_number;
            this.req_orgin_channel = req_orgin_channel;
            this.usr_srv_dis_usr_id = usr_srv_dis_usr_id;
        }

        public String getUsr_srv_dis_name() {
            return usr_srv_dis_name;
        }

        public void setUsr_srv_dis_name(String usr_srv_dis_name) {
            this.usr_srv_dis_name = usr_srv_dis_name;
        }

        public String getUsr_srv_dis_types() {
            return usr_srv_dis_types;
        }

        public void setUsr_srv_dis_types(String usr_srv_dis_types) {
            this.usr_srv_dis_types = usr_srv_dis_types;
        }

        public int getUsr_srv_dis_usr_id() {
            return usr_srv_dis_usr_id;
        }

        public void setUsr_srv_dis_usr_id(int usr_srv_dis_usr_id) {
            this.usr_srv_dis_usr_id = usr_srv_dis_usr_id;
        }

        public String getUsr_srv_dis_reason() {
            return usr_srv_dis_reason;
        }

        public void setUsr_srv_dis_reason(String usr_srv_dis_reason) {
            this.usr_srv_dis_reason = usr_srv_dis_reason;
        }

        public String getUsr_srv_dis_cnic_num() {
            return usr_srv_dis_cnic_num;
        }

        public void setUsr_srv_dis_cnic_num(String usr_srv_dis_cnic_num) {
            this.usr_srv_dis_cnic_num = usr_srv_dis_cnic_num;
        }

        public String getUsr_srv_dis_area_code() {
            return usr_srv_dis_area_code;
        }

        public void setUsr_srv_dis_area_code(String usr_srv_dis_area_code) {
            this.usr_srv_dis_area_code = usr_srv_dis_area_code;
        }

        public String getUsr_srv_dis_number() {
            return usr_srv_dis_number;
        }

        public void setUsr_srv_dis_number(String usr_srv_dis_number) {
            this.usr_srv_dis_number = usr_srv_dis_number;
        }

        public String getUsr_srv_dis_mob_number() {
            return usr_srv_dis_mob_number;
        }

        public void setUsr_srv_dis_mob_number(String usr_srv_dis_mob_number) {
            this.usr_srv_dis_mob_number = usr_srv_dis_mob_number;
        }

        public String getReq_orgin_channel() {
            return req_orgin_channel;
        }

        public void setReq_orgin_channel(String req_orgin_channel) {
            this.req_orgin_channel = req_orgin_channel;
        }
    }
}
