/*
 * Holds the user's profile in a shared instance from getInstance, filled from a UserResponseModel
 * by setUserObj. The fields are of two kinds: usr_id, usr_full_name, the home-screen button list,
 * the cart values, lastActivity and userType are static, so every User object sees the same values
 * and they survive setUser replacing the instance. The other profile fields live on the instance.
 * Some instance setters, such as setUsr_id and setUsr_full_name, therefore write shared state.
 */
package com.zendaza.main.model;

import android.app.Activity;

import com.zendaza.main.model.response.UserResponseModel;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {

    /**
     * Static reference that stays until setLastActivity replaces it.
     */
    private static Activity lastActivity;
    private static User user;
    /**
     * Static even though setUsr_id is an instance method, so one id is shared by all User objects.
     */
    private static String usr_id;
    private String usr_type;
    /**
     * Starts as "" rather than null, but setUsr_full_name stores whatever it is given, null
     * included.
     */
    private static String usr_full_name = "";
    private String usr_email;
    private int usr_email_conf;
    private String usr_phone;
    private int usr_mobile_conf;
    private String usr_address;
    private String usr_ip;
    private String usr_pass;
    private String usr_dob;
    private String usr_cnic;
    private String usr_province_id;
    private String usr_district_id;
    private String usr_city_id;
    private String usr_fb_scm_acc_id;
    private String usr_fb_acc_name;
    private String usr_fb_acc_email;
    private String usr_fb_acc_phone;
    private String usr_gm_scm_acc_id;
    private String usr_gm_acc_name;
    private String usr_gm_acc_email;
    private String usr_gm_acc_phone;
    private String usr_session_id;
    private String usr_reg_on;
    private String usr_updated_at;

    private static List<HomeScreenButtonModel> homeScreenButtonModelList;
    private static int isCartEnable;
    private static int cartCount;
    /**
     * Defaults to "GUEST_LOGIN"; if it is set to null, getUserType still reports "GUEST_LOGIN".
     */
    private static String userType = "GUEST_LOGIN";

    /**
     * Creates the instance on first call; after setUser(null) the next call creates a fresh User,
     * while the static fields keep their values.
     */
    public static User getInstance(){
        if(user == null)user = new User();

        return user;
    }

    public void setUserObj(UserResponseModel userResponseModel){
        String cust_id = userResponseModel.getCust_ID();
        // Concatenating with "" stores a null id as the text "null" rather than as null.
        setUsr_id(cust_id+"");
        setUsr_full_name(userResponseModel.getFullName());
        setUsr_email(userResponseModel.getEmailAddress());
        setUsr_phone(userResponseModel.getMobileNumber());

        // The date of birth comes from the first non-empty source: getMdob, then getDob, then day,
        // month and year joined with "/", so parts 5, 3 and 1990 give "5/3/1990". If all three are
        // empty, usr_dob keeps its previous value.
        if(userResponseModel.getMdob() != null && !userResponseModel.getMdob().toString().equals("")){
            setUsr_dob(userResponseModel.getMdob());
        }else if(userResponseModel.getDob() != null && !userResponseModel.getDob().toString().equals("")){
            setUsr_dob(userResponseModel.getDob());
        }else if(userResponseModel.getDob_date() != null && !userResponseModel.getDob_date().toString().equals("")){
            setUsr_dob(userResponseModel.getDob_date().toString() + "/" + userResponseModel.getDob_month().toString() + "/" + userResponseModel.getDob_year().toString() );
        }

        setUsr_cnic(userResponseModel.getCnic());
        // A null password is stored as "", so getUsr_pass does not return null after setUserObj.
        setUsr_pass(userResponseModel.getPassword() != null?userResponseModel.getPassword():"");
        setUsr_address(userResponseModel.getAddress());
    }

    /**
     * Instance accessors over a static list, so every User shares the same button list.
     */
    public List<HomeScreenButtonModel> getHomeScreenButtonModelList() {
        return homeScreenButtonModelList;
    }

    public void setHomeScreenButtonModelList(List<HomeScreenButtonModel> homeScreenButtonModelList) {
        User.homeScreenButtonModelList = homeScreenButtonModelList;
    }

    /**
     * Static and 0 until set; shared by every caller, like cartCount.
     */
    public static int getIsCartEnable() {
        return isCartEnable;
    }

    public static void setIsCartEnable(int isCartEnable) {
        User.isCartEnable = isCartEnable;
    }

    public static int getCartCount() {
        return cartCount;
    }

    public static void setCartCount(int cartCount) {
        User.cartCount = cartCount;
    }

    /**
     * Returns the field as it is, possibly null, whereas getInstance creates the instance when it
     * is missing.
     */
    public static User getUser() {
        return user;
    }

    public static void setUser(User user) {
        User.user = user;
    }

    public static String getUsr_id() {
        return usr_id;
    }

    public void setUsr_id(String usr_id) {
        // Writes the shared static id through an instance setter.
        User.usr_id = usr_id;
    }

    public String getUsr_type() {
        return usr_type;
    }

    public void setUsr_type(String usr_type) {
        this.usr_type = usr_type;
    }

    public static String getUsr_full_name() {
        return usr_full_name;
    }

    public void setUsr_full_name(String usr_full_name) {
        // Writes the shared static name, so calling it on any User changes getUsr_full_name for
        // all.
        User.usr_full_name = usr_full_name;
    }

    public String getUsr_email() {
        return usr_email;
    }

    public void setUsr_email(String usr_email) {
        this.usr_email = usr_email;
    }

    public int getUsr_email_conf() {
        return usr_email_conf;
    }

    public void setUsr_email_conf(int usr_email_conf) {
        this.usr_email_conf = usr_email_conf;
    }

    public String getUsr_phone() {
        return usr_phone;
    }

    public void setUsr_phone(String usr_phone) {
        this.usr_phone = usr_phone;
    }

    public int getUsr_mobile_conf() {
        return usr_mobile_conf;
    }

    public void setUsr_mobile_conf(int usr_mobile_conf) {
        this.usr_mobile_conf = usr_mobile_conf;
    }

    public String getUsr_address() {
        return usr_address;
    }

    public void setUsr_address(String usr_address) {
        this.usr_address = usr_address;
    }

    public String getUsr_ip() {
        return usr_ip;
    }

    public void setUsr_ip(String usr_ip) {
        this.usr_ip = usr_ip;
    }

    public String getUsr_pass() {
        return usr_pass;
    }

    public void setUsr_pass(String usr_pass) {
        this.usr_pass = usr_pass;
    }

    public String getUsr_dob() {
        return usr_dob;
    }

    public void setUsr_dob(String usr_dob) {
        // A null date of birth is stored as "", so this field is not null once the setter has run.
        this.usr_dob = usr_dob==null?"":usr_dob;
    }

    public String getUsr_cnic() {
        return usr_cnic;
    }

    public void setUsr_cnic(String usr_cnic) {
        this.usr_cnic = usr_cnic;
    }

    public String getUsr_province_id() {
        return usr_province_id;
    }

    public void setUsr_province_id(String usr_province_id) {
        this.usr_province_id = usr_province_id;
    }

    public String getUsr_district_id() {
        return usr_district_id;
    }

    public void setUsr_district_id(String usr_district_id) {
        this.usr_district_id = usr_district_id;
    }

    public String getUsr_city_id() {
        return usr_city_id;
    }

    public void setUsr_city_id(String usr_city_id) {
        this.usr_city_id = usr_city_id;
    }

    public String getUsr_fb_scm_acc_id() {
        return usr_fb_scm_acc_id;
    }

    public void setUsr_fb_scm_acc_id(String usr_fb_scm_acc_id) {
        this.usr_fb_scm_acc_id = usr_fb_scm_acc_id;
    }

    public String getUsr_fb_acc_name() {
        return usr_fb_acc_name;
    }

    public void setUsr_fb_acc_name(String usr_fb_acc_name) {
        this.usr_fb_acc_name = usr_fb_acc_name;
    }

    public String getUsr_fb_acc_email() {
        return usr_fb_acc_email;
    }

    public void setUsr_fb_acc_email(String usr_fb_acc_email) {
        this.usr_fb_acc_email = usr_fb_acc_email;
    }

    public String getUsr_fb_acc_phone() {
        return usr_fb_acc_phone;
    }

    public void setUsr_fb_acc_phone(String usr_fb_acc_phone) {
        this.usr_fb_acc_phone = usr_fb_acc_phone;
    }

    public String getUsr_gm_scm_acc_id() {
        return usr_gm_scm_acc_id;
    }

    public void setUsr_gm_scm_acc_id(String usr_gm_scm_acc_id) {
        this.usr_gm_scm_acc_id = usr_gm_scm_acc_id;
    }

    public String getUsr_gm_acc_name() {
        return usr_gm_acc_name;
    }

    public void setUsr_gm_acc_name(String usr_gm_acc_name) {
        this.usr_gm_acc_name = usr_gm_acc_name;
    }

    public String getUsr_gm_acc_email() {
        return usr_gm_acc_email;
    }

    public void setUsr_gm_acc_email(String usr_gm_acc_email) {
        this.usr_gm_acc_email = usr_gm_acc_email;
    }

    public String getUsr_gm_acc_phone() {
        return usr_gm_acc_phone;
    }

    public void setUsr_gm_acc_phone(String usr_gm_acc_phone) {
        this.usr_gm_acc_phone = usr_gm_acc_phone;
    }

    public String getUsr_session_id() {
        return usr_session_id;
    }

    public void setUsr_session_id(String usr_session_id) {
        this.usr_session_id = usr_session_id;
    }

    public String getUsr_reg_on() {
        return usr_reg_on;
    }

    public void setUsr_reg_on(String usr_reg_on) {
        this.usr_reg_on = usr_reg_on;
    }

    public String getUsr_updated_at() {
        return usr_updated_at;
    }

    public void setUsr_updated_at(String usr_updated_at) {
        this.usr_updated_at = usr_updated_at;
    }

    public static Activity getLastActivity() {
        return lastActivity;
    }

    public static void setLastActivity(Activity lastActivity) {
        User.lastActivity = lastActivity;
    }

    public static String getUserType() {
        // Falls back to "GUEST_LOGIN" for a null value so callers always get a non-null type.
        return userType == null ? "GUEST_LOGIN" : userType;
    }

    public static void setUserType(String userType) {
        User.userType = userType;
    }
}
