/*
 * Holds the app's server address, API credentials and web addresses as public static strings; all
 * of it is set when the class loads. Some fields are literal paths, some come from
 * Util.checkAES256Decryption, and some join an earlier field with such a result. Java runs static
 * initializers from top to bottom, so each base field must stay above the fields built from it.
 * Fields without final can be reassigned at runtime, but fields already built from them keep the
 * value they captured at class load.
 */
package com.zendaza.main.util;

/**
 * Has only static fields and no methods, so it is never meant to hold per-instance state; the
 * class loads the first time any of its non-constant fields is read.
 */
public class UrlManager
{
    /**
     * The system property "zendaza.server" overrides the built-in server; without it, the
     * decrypted default is used. Java evaluates the default argument before the call, so the
     * decryption runs even when the property is set.
     */
    public static String SERVER_URL = System.getProperty("zendaza.server", Util.checkAES256Decryption("SnWo6ZdYjJNKMFoSpIvDkcI$2FLaCVBWVQUzn$2F3DsJCpw="));
    /**
     * Decrypted once when the class loads; later code reads this static value rather than
     * decrypting again.
     */
    public static String API_USER = Util.checkAES256Decryption("QVEqGxUZFQmykK$2F1EFIjHg==");
    /**
     * Paired with API_USER; the two are set independently, so a change to one does not touch the
     * other.
     */
    public static String API_PASSWORD = Util.checkAES256Decryption("mooaKxnxGZbyIhz5OQA3jPXbBinmJCeLfqknbiP6cqqEdbxllK9fFzjJ5ZjqGSaX");


    /**
     * From here, the final paths are relative and start and end with a slash, so the code that
     * uses them must put the server address in front. As compile-time constants, they may be
     * inlined into callers, so changing one needs those callers recompiled.
     */
    public static final String API_SEND_OTP = "/PTCLCustomer/apiCustomer/SendOTPMobile/";
    public static final String API_VALIDATE_USER_EPAYMENT = "/PTCLCustomer/apiCustomer/ValidateUserePayment/";
    public static final String API_REGISTER_USER_TOUCH = "/PTCLCustomer/apiCustomer/RegisterUserTouch/";
    public static final String API_VERIFY_OTP_REGISTERTOUCH = "/PTCLCustomer/apiCustomer/VerifyOTPRegisterTouch/";
    public static final String API_GET_REGISTERATON_TYPE = "/PTCLCustomer/apiCustomer/GetRegistationTypes/";
    public static final String API_BB_USAGE_CHART = "/PTCLCustomer/apiCustomer/BBUsageChart/";
    public static final String API_BB_USAGE_SUMMARY = "/PTCLCustomer/apiCustomer/BBUsageSummary/";
    public static final String API_BB_USAGE_DETAIL = "/PTCLCustomer/apiCustomer/BBUsageDetails/";
    public static final String API_GETUSERMOBILE = "/PTCLCustomer/apiCustomer/GetUserMobile/";
    public static final String API_EVO_USAGE_SUMMARY = "/PTCLCustomer/apiCustomer/EVOUsageSummary/";
    /**
     * Unlike the paths above, this group sits under the complaint service, so it may be served
     * from a different path prefix on the same host.
     */
    public static final String API_GET_MOBILE_NUMBER = "/PTCLComplaint/ApiComplaint/GetMobileNumber/";
    public static final String API_COMPLAINT_SEND_OTP = "/PTCLComplaint/ApiComplaint/ComplaintSendOTP/";
    public static final String API_COMPLAINT_VERIFY_OTP = "/PTCLComplaint/ApiComplaint/ComplaintVerfiyOTP/";
    public static final String API_GET_ORDER_TRACKING = "/PTCLCustomer/apiCustomer/GetOrderTracking/";
    public static final String API_SMP_VERIFY_OTP = "/PTCLCustomer/apiCustomer/SMPVerifyOTP/";
    public static final String API_SMP_CALL_DOWNLOAD_SPEED = "/PTCLCustomer/apiCustomer/CallDownloadSpeed/";
    public static final String API_SMP_CALL_UPLOAD_SPEED = "/PTCLCustomer/apiCustomer/CallUploadSpeed/";
    public static final String API_SMP_CALL_PING_SPEED = "/PTCLCustomer/apiCustomer/CallPing/";
    public static final String API_SMP_SEND_OTP = "/PTCLCustomer/apiCustomer/SMPSendOTP/";
    public static final String API_SMP_GET_DEVICE_INFORMATION = "/PTCLCustomer/apiCustomer/GetDeviceInformation/";
    public static final String API_SMP_CALL_FIRST_SERVICE = "/PTCLCustomer/apiCustomer/SMPCallFirstService/";
    public static final String API_SMP_CALL_SECOND_SERVICE = "/PTCLCustomer/apiCustomer/SMPCallSecondService/";
    public static final String API_SMP_CALL_THIRD_SERVICE = "/PTCLCustomer/apiCustomer/SMPCallThirdService/";

    /**
     * Mutable, so code elsewhere may replace this value at runtime; it starts as the same literal
     * as the next field.
     */
    public static String API_BANK_CODE = "AM";

    /**
     * Separate from API_BANK_CODE even though both start equal, so the two can change
     * independently.
     */
    public static String API_BANK_CODE_OF_NEW_SHIFTED_API = "AM";

    /**
     * Full addresses, unlike the relative API paths, so they do not depend on SERVER_URL.
     */
    public static final String URL_FAQ = "https://www.telecom.example/help/FAQsMobile";
    /**
     * Not final, so the live chat address can be replaced at runtime, unlike the FAQ and tariff
     * addresses around it.
     */
    public static String URL_LIVE_CHAT = "https://chatbot.telecom.example/customer-gadget/?source=mobile-app";
    public static final String URL_DOMESTIC_TARIFF = "https://www.telecom.example/Informations/Domestictariffmobile";
    public static final String URL_INTERNATIONAL_TARIFF = "https://www.telecom.example/Informations/Internationaltariffmobile" ;
    /**
     * Joined with SERVER_URL while the class loads. If SERVER_URL is reassigned later, this field
     * keeps the old server.
     */
    public static String URL_SURVEY_TEST = SERVER_URL+"/CustomerSurvey/MobileSurvey?id=1";
    /**
     * Relative, unlike URL_SURVEY_TEST just above, so the caller has to add the server address
     * itself.
     */
    public static String URL_SURVEY_LIST = "/PTCLAPIS/ApiSurvey/GetSurveylist";
    /**
     * Built like URL_SURVEY_TEST, so it has the same dependence on the SERVER_URL value at load
     * time.
     */
    public static String URL_PACKAGE = SERVER_URL + Util.checkAES256Decryption("zQOwamUVIKNLFPCeoWfk08LTfXesCaQ2wtSdJ8sWhZBEeas9$2Bneqq7W0sTS5M97B");
    public static String URL_CONTACT_DIRECTORY = "https://www.telecom.example/Informations/ContactDirectoryMobile";

    /**
     * Base for the product fields below. It has to stay declared above them; otherwise they would
     * see null and their text would start with "null".
     */
    public static String API_PRODUCT = Util.checkAES256Decryption("VZ6wI2PPDaBGgfwdO$2FTCq4GncskQQf$2FV86xHR7qilsM=");

    public static String API_GET_SHOP_CATEGORIES_ID = Util.checkAES256Decryption("1s6$2ByixV3fgCYShTXbX8Sg==");

    /**
     * Combines the API_PRODUCT value with a decrypted suffix. If API_PRODUCT is reassigned later,
     * this result is not rebuilt.
     */
    public static String API_GET_PRODUCT_BY_CATEGORIES = API_PRODUCT + Util.checkAES256Decryption("7ohwl290WF5W3SkPtA4jmuNdG2Howm1jUrtoSl$2Fyp$2Fo=");

    public static String API_GET_ALL_PRODUCT_LIST = API_PRODUCT + Util.checkAES256Decryption("IKNq3sNLBBwEDnU6wGiwPp9BqX1CrZWzlG2Yv0pY$2Brg=");

    public static String API_FIVE_STAR_RATING = Util.checkAES256Decryption("bQPkoPcyzVJcf2ouQFXSp8y6ZZmAKr6g1xU4dhbqjOymsfoLkN4PUQnP$2FeSjouyt");

    /**
     * Shared prefix for the customer account fields that follow. Declaring them above this line
     * would give each of them a leading "null".
     */
    public static String API_CUSTOMER = Util.checkAES256Decryption("LzYYUmoXphThdtbqli9$2FsnC66loUV1VlhiwzyrrhhAk=");

    /**
     * Each API_CUSTOMER-based field is built once: the prefix is joined with its own decrypted
     * suffix.
     */
    public static String API_UPDATE_PROFILE = API_CUSTOMER + Util.checkAES256Decryption("uVvFYyU36uvT$2F$2BXo11y0JxtWgmG6fEqqeIkUrA91DSs=");

    public static String API_CUSTOMER_LOGIN = API_CUSTOMER + Util.checkAES256Decryption("LfxiTJpMyoc$2BLsgSdY90Tg==");

    public static String API_CUSTOMER_LOGOUT = API_CUSTOMER + Util.checkAES256Decryption("w0isgfTOBy$2BzelB5mNAhyA==");

    public static String API_USER_REGISTRATION = API_CUSTOMER + Util.checkAES256Decryption("q2GTnIMJwR3lnj8iDL$2Bcivdydga0IHCG0uOOz2RJXn0=");

    public static String API_USER_RESET_PIN = API_CUSTOMER + Util.checkAES256Decryption("67TmiNq1l2f4hsK$2FtjTT9g==");

    public static String API_USER_ACTIVATION = API_CUSTOMER + Util.checkAES256Decryption("wMpFskwMwsmEtphGEfbQATQnrs9IK$2B2HSQByy5Y32mE=");

    public static String API_SEND_VERIFICATION_CODE = API_CUSTOMER + Util.checkAES256Decryption("ZEiVpfRxSVrxGtf5mdRW6H2Bj46ecr$2FWZW3YPpLwdys=");

    public static String API_FORGET_CUSTOMER_PASSWORD = API_CUSTOMER + Util.checkAES256Decryption("lHeCNx4EMh$2Fqnpzccs4nTicBYnUTrLMwnmVGcwrEt8I=");

    public static String API_FORGET_CUSTOMER_USER_NAME = API_CUSTOMER + Util.checkAES256Decryption("EcYbx98gc$2Bdm$2FpnI9Q4DiNBf$2BxWG451yKnVU1$2B6g074=");


    /**
     * Unlike its neighbours, this field is not built on API_CUSTOMER, so the whole value comes
     * from one decryption.
     */
    public static String API_GET_ALL_ORDER_PAGE = Util.checkAES256Decryption("0gheeCnHBTixPkrW$2ByqGhzgD45ILyCoWyY7yOCM0Syf0FrUdYFD$2FmTLlP10rCN4J");

    public static String API_USER_CHANGE_PASSWORD = API_CUSTOMER + Util.checkAES256Decryption("53U7IwOP3B2MJjxjDZa4JnlyDz4i9BolThQEERyBf5C=");

    public static String API_ADD_TO_WISH_LIST = Util.checkAES256Decryption("9OoxOd18XPAI6Wkkkosu8qt90aQtCQ$2Bja$2BPuEu1spa1TdntvJgSewBC2ZbMrreh8");

    public static String API_GET_ALL_WISH_LIST = Util.checkAES256Decryption("9OoxOd18XPAI6Wkkkosu8jDpF5aAI1W6ez$2FzNjps6LyWhuNpqUgDs0dvSkoXp3xA");

    public static String API_GET_ALL_CART_LIST = Util.checkAES256Decryption("Vr$2BCzuLtFtONHKYVZ3AKT8MqEkV97sMUK7UiOASy7pQ=");

    public static String API_NEW_ADD_TO_CART_LIST = Util.checkAES256Decryption("Vr$2BCzuLtFtONHKYVZ3AKT3Pd6nBDV4GPnYcLvJ5Sol37ifLMqGZFBzH$2FF8cjJoz5");

    public static String API_REMOVE_TO_WISH_LIST = Util.checkAES256Decryption("9OoxOd18XPAI6Wkkkosu8vGlyE97xkCMn7n0dTr6BNTJZpjn00rvy4$2BQC$2F$2FeU3N6");

    public static String API_REMOVE_TO_CART_LIST = Util.checkAES256Decryption("Vr$2BCzuLtFtONHKYVZ3AKT12RGKQlRy$2BPjgcoQqeYCdVf$2FopBpmuVn$2Fav1o$2FFngkT");

    public static String API_GET_SHOP_FILTER_LIST = Util.checkAES256Decryption("Vr$2BCzuLtFtONHKYVZ3AKT0cm$2BszVt4fsq03WEWudaBM6liM5zxzDXL3fashm6WHO");

    public static String API_SHOP_ASSISTANT = Util.checkAES256Decryption("Vr$2BCzuLtFtONHKYVZ3AKT$2F3lJ3sUS7OW$2Bbtqd9vaWM8=");

    public static String API_CART_LIST_TO_CHECKOUT = Util.checkAES256Decryption("0gheeCnHBTixPkrW$2ByqGhzYqAbRTVQUULLtEZ1I7zN59rmF7mI3YA8AncSmDPg0m");

    public static String API_CART_CHECKOUT = Util.checkAES256Decryption("0gheeCnHBTixPkrW$2ByqGh0aBr3whDEeWITbn5nRXy4gYuhDdGOlv3Bl6ONkOkC4T");

    public static String API_COMPLAIN_COMPLAIN_TYPE = Util.checkAES256Decryption("rR3I$2B3bm9Kw1o47YRaSB6u8WxEKEmZOsDZuVrDHw5mWM7siVCa0ujmVnXSBVu7AM");

    /**
     * The two literals are joined before decryption, so the line break between them is part of the
     * input passed to Util.checkAES256Decryption.
     */
    public static String API_COMPLAIN_PRODUCT_TYPE = Util.checkAES256Decryption("rR3I$2B3bm9Kw1o47YRaSB6u8WxEKEmZOsDZuVrDHw5mXcJpW8WsAlEn$2FkBophd5YTdzxqFxlZTFUZ\n" +
            "JRVKmn7JVA==");

    public static String API_COMPLAIN_CITY_LIST = Util.checkAES256Decryption("rR3I$2B3bm9Kw1o47YRaSB6u8WxEKEmZOsDZuVrDHw5mVwmuirLxQYHSGxXNE2XLMbukZnYwkA2MHD\n" +
            "STQhhp8y1w==");

    public static String API_COMPLAIN_REGISTRATION = Util.checkAES256Decryption("rR3I$2B3bm9Kw1o47YRaSB6gUVtBD2Xz9$2FvNw$2Bu2A5$2B0UK7eXc62jt7n94RdKrQAMy");

    public static String API_COMPLAIN_STATUS = Util.checkAES256Decryption("rR3I$2B3bm9Kw1o47YRaSB6u8WxEKEmZOsDZuVrDHw5mVbZhrCDp66Nz$2BVd4oXiqI1");

    public static String API_FEED_BACK = Util.checkAES256Decryption("II8j1A8WxXc8Ib2Kobsfi6L5j1sxby37mj6G0wl1mz2OMb3cbX282P5fUITgzatK$2Bh35Z3wzdL9S\n" +
            "$2FV9i2llStQ==");

    public static String API_VIDEO_TUTORIAL = Util.checkAES256Decryption("xC9tfQzpXWmJBO0da$2F0$2Br6oyRs37smxBTmFewY$2Fxlz$2FnQV5vrJ$2FDIymLyJJp$2BuPi");

    public static String API_BILL_EVO_PRE_MDN = Util.checkAES256Decryption("nLHOQrAgQtC3RFseMqTCNEkSxpX0DoSKEQsgxHzvZsHJKL5AbTvQFqfipZJ5msXd9z4HDhY7Zc4I\n" +
            "ifcs5WPkBg==");
    public static String API_BILL_U_PHONE = Util.checkAES256Decryption("nLHOQrAgQtC3RFseMqTCNEkSxpX0DoSKEQsgxHzvZsE4de6LYRkYgqk5SLw0K$2B18");
    public static String API_BILL_EVO_MDN = Util.checkAES256Decryption("nLHOQrAgQtC3RFseMqTCNEkSxpX0DoSKEQsgxHzvZsETyx0TLGhSU6Ki4$2BNCnSfE");
    /**
     * Same literal path as API_BILL_PSTN_ACCOUNT_ID. The two fields are separate variables, so
     * reassigning one leaves the other as it is.
     */
    public static String API_BILL_PSTN_BILL_PHONE_ACCOUNT_ID = "/PTCLBillEnquiry/ApiBillEnquiry/GetPSTNByR9/";
    public static String API_BILL_PSTN_ACCOUNT_ID = "/PTCLBillEnquiry/ApiBillEnquiry/GetPSTNByR9/";

    /**
     * This and the order location fields that follow are each a single decrypted value with no
     * shared base field.
     */
    public static String API_GET_CITY_LIST = Util.checkAES256Decryption("rR3I$2B3bm9Kw1o47YRaSB6v9s7XFDDm90z65ruux4Iy8Wlj4Dxyc1Z4OulPcjeCFq");
    public static String API_GET_ORDER_PROVINCE_LIST = Util.checkAES256Decryption("rR3I$2B3bm9Kw1o47YRaSB6v9s7XFDDm90z65ruux4Iy$2BIyrDwRtQjhlbzUSE9ya0X");
    public static String API_GET_ORDER_DISTRICT_LIST = Util.checkAES256Decryption("rR3I$2B3bm9Kw1o47YRaSB6vyFSEdiqKlr2$2B0b$2FpYMFknqhdlEiuz$2BemhVr38292qkaoeqdZsKWc4k\n" +
            "q727nfGG0Q==");
    public static String API_GET_ORDER_CITY_LIST = Util.checkAES256Decryption("rR3I$2B3bm9Kw1o47YRaSB6tQ0xggrxWXj6XY4G8JwH9gayGerkHB3zc5BgxWuFUk7PX$2B8PYJsqpkw\n" +
            "CCU4iFvJEw==");
    public static String API_ORDER_FORM_SUBMIT = Util.checkAES256Decryption("0gheeCnHBTixPkrW$2ByqGh1iIRGRIv0yCzen$2Bdi8A0iB1r1T55hcuQ9$2Bas4FNFoRe");


    public static String API_ORDER_ONLINE_PROCESS = Util.checkAES256Decryption("0gheeCnHBTixPkrW$2ByqGh1mQW0TcQlYU6ySjsCOMYB2m6QdfzFfFTC8tHmgXlc$2B1rMFXRkPqRYsv\n" +
            "G4GgESAoGA==");

    public static String API_ORDER_PROCESS = Util.checkAES256Decryption("0gheeCnHBTixPkrW$2ByqGh1iIRGRIv0yCzen$2Bdi8A0iCmUI0srwnejI7KO$2B3nUb9z");

    public static String API_LINKED_SERVICE_TYPE = Util.checkAES256Decryption("5cGqsrhE$2FSxw6pKfezh7K9VqdswCW9Zf$2B9MrVI33ggNYrCsvNefRpieD3DGXH8jtdXqkCpm1miiG\n" +
            "64ncNTKf8w==");

    public static String API_LINKED_SEARCH_SERVICES = Util.checkAES256Decryption("5cGqsrhE$2FSxw6pKfezh7K9VqdswCW9Zf$2B9MrVI33ggPBi9hmal9DPD0q$2FbkO6$2BVlkxkkKTqGOg7F\n" +
            "j5IMsH$2BkGg==");

    public static String API_PAYMENT_OPTION = Util.checkAES256Decryption("5w1YbG$2F5qfcEBUCpFbX2$2BvSzk0TbQ0y0XfWh9f$2BJ3MpFPmp1Ay6fq5vX4sm0jdg8");

    public static String API_GET_LINKED_SERVICES = Util.checkAES256Decryption("5w1YbG$2F5qfcEBUCpFbX2$2BvSzk0TbQ0y0XfWh9f$2BJ3Mo0eLB7fnONiSMy76d$2BKaHghA$2BLkYkiQcgr\n" +
            "0ymgE$2BJzkw==");

    public static String API_AIR_TIME_BILL_PAYMENT = Util.checkAES256Decryption("5w1YbG$2F5qfcEBUCpFbX2$2BvSzk0TbQ0y0XfWh9f$2BJ3Mp5CsfILgEmQw68sTkPl$2FXHUxp3bBHUyOkd\n" +
            "epyuAE001A==");

    public static String API_GET_LIST_LINKED_ACCOUNTS = Util.checkAES256Decryption("5cGqsrhE$2FSxw6pKfezh7K9VqdswCW9Zf$2B9MrVI33ggNw5ojygFMENAgUFTJkd1bOL3oRKrO6VszL\n" +
            "rmc3tyavCQ==");

    public static String API_DE_LINKED_ACCOUNTS = Util.checkAES256Decryption("5cGqsrhE$2FSxw6pKfezh7K9VqdswCW9Zf$2B9MrVI33ggP1r9Y5pFHObt9DqrglOO0zooEtEArrnaoJ\n" +
            "G9csj02fkg==");

    public static String API_LINKED_ACCOUNTS = Util.checkAES256Decryption("5cGqsrhE$2FSxw6pKfezh7K9VqdswCW9Zf$2B9MrVI33ggOSKZM3Qg7JZNXF7hV4QdDL3fhmcEIi12B$2F\n" +
            "HKJGRyjxFQ==");

    /**
     * Decrypted on its own, like the other fields without a base; nothing else in this class
     * builds on it.
     */
    public static String API_OCR = Util.checkAES256Decryption("j8iQ$2FwLA38NY1daV$2BRwJHIxS6HtHyCPm7fQW7C01P$2Fs=");

    public static String API_GET_ALL_COMPLAIN = Util.checkAES256Decryption("eRHkr$2Fa1OSCpatXFc2pw6umS1bpI93rIpgo0xigPrYFtgWCT3ElELDnApdu$2BaFdd");

    /**
     * A full address with its own host, so it does not change when SERVER_URL is overridden
     * through the system property.
     */
    public static String API_GET_CUSTOMER_INFO_CRM = "https://10.255.240.206/PTCLEvoPortal/ApiEvoPortal/PTCLGETCustomerInfoCRM";

    public static String API_GET_CUSTOMER_INFO_FOR_EVO = Util.checkAES256Decryption("xLZseEV9mIJMjSU5iWkKq5bxFSlQ6xRuWtnpGQYojOQU$2Fh57CzqTbSRmRd1QltcubwqV4GXvQCl2\n" +
            "RNTkSNIiqg==");

    public static String API_GET_OFFER_MAPPING = Util.checkAES256Decryption("xLZseEV9mIJMjSU5iWkKq6UAAADuE1fG$2BaITkBipCmNLIEDSBx3kjOHvvPxVllI5");

    /**
     * The argument is two literals joined before decryption, and the space that starts the second
     * literal is part of the input.
     */
    public static String API_GET_OCS_BALANCE_INQUIRY = Util.checkAES256Decryption("7ZsGboGM0M$2B4$2BtrMUafbrkqlF5px6yP4QeMPI08BH5AqVrgAzsjTnBlQLn$2FwSSY9m$2B2x2z64Ht4G" +
            " pa9w9Ysa$2BxuzlE3aEqh$2BeQ6KUvtxW80=");

    public static String API_EVO_RECHARGE = Util.checkAES256Decryption("xLZseEV9mIJMjSU5iWkKq6T4G59uXjoybeSzUA52DKZXoYd14ug2kPcUz2vvKDcE");

    public static String API_PTCL_BUCKET_SUBSCRIPTION = Util.checkAES256Decryption("xLZseEV9mIJMjSU5iWkKq4SlEWQq2OiuoZzSKxVz01A1qpe6W52zfABRTZQK3hESE9hGIwrLbumr\n" +
            "0ofMco8jwA==");



    /**
     * Two literals split across lines; the compiler joins them into one constant, so the address
     * at runtime has no break and ends with its explicit port.
     */
    public static String API_REGISTER_DEVICE_FOR_PUSH_NOTIFICATION = "https://smartservices.telecom-net" +
            ".example:442/PushNotifications/PushNotificationService.asmx/RegisterDevice";

}
