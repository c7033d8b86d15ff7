/*
 * Process-wide values: a fixed server path and a key name, plus static flags and a cart counter
 * that are not final, so any class can change them and the change lasts until the process ends.
 */
package com.zendaza.main.util;

public class Constants {

    public static final String BASE_URL = "/PTCLCustomer/apiWeb";

    public static final String LOGGED_USER_SEARCH_SINGLE = "logged_user_search_single";

    public static boolean CAME_FROM_CART = false;
    public static boolean DIRECT_TO_CART = false;
    public static boolean SHOP_IPG_CALL_BACK = false;
    public static boolean SHOP_PAYMENT_SETTLING = false;
    public static boolean ONCE_PAYMENT_SETTLING = false;
    public static boolean ONCE_FINALIZE_CALL = false;
    public static boolean DIRECT_BACK_TO_BILL_HOME = false;
    public static boolean DIRECT_BACK_TO_MY_ACCOUNT = false;
    public static boolean FROM_TRACK_SEARCH_COMPLAINT = false;

    public static int CART_COUNT = 0;
}
