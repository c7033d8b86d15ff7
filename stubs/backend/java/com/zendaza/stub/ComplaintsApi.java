package com.zendaza.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The stand-in backend's complaints and order tracking: product and complaint-type lists,
 * registration (with a one-time code for the MDN products), a customer's complaints, tracking a
 * complaint by its number, and the steps of an order. Area codes come from the shared
 * "area_codes" list (served to the app by BillsApi).
 */
class ComplaintsApi {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM,yyyy hh:mm a", Locale.ENGLISH);

    static void register(Backend backend) {
        backend.route(UrlManager.API_COMPLAIN_PRODUCT_TYPE, r -> Backend.Reply.ok(pairs(backend.list("complaint_products"), null)));
        // TAG: the product code, the part of the product's Value before the '*'.
        backend.route(UrlManager.API_COMPLAIN_COMPLAIN_TYPE, r -> Backend.Reply.ok(pairs(backend.list("complaint_types"), r.tag)));

        backend.route(UrlManager.API_COMPLAINT_SEND_OTP, r -> {
            JsonObject product = product(backend, r.str("PROD_ID"));
            String mobile = r.str("MOBILE_NO");
            if (product == null || !product.has("otp")) return Backend.Reply.refuse("10002", "This product does not take a verification code.");
            if (!mobile.matches("03[0-9]{9}")) return Backend.Reply.refuse("10002", "Please enter a valid mobile number.");
            JsonObject entry = backend.find("complaint_codes", "MOBILE_NO", mobile);
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("MOBILE_NO", mobile);
                backend.list("complaint_codes").add(entry);
            }
            entry.addProperty("code", Backend.code());
            entry.addProperty("verified", false);
            backend.send(mobile, "Your complaint verification code is " + entry.get("code").getAsString());
            return Backend.Reply.plain("Code sent", "A verification code has been sent to " + mobile + ".");
        });

        backend.route(UrlManager.API_COMPLAINT_VERIFY_OTP, r -> {
            JsonObject entry = backend.find("complaint_codes", "MOBILE_NO", r.str("MOBILE_NO"));
            if (entry == null || !entry.get("code").getAsString().equals(r.str("OTPNumber"))) {
                return Backend.Reply.refuse("10002", "The code you entered is incorrect.");
            }
            entry.addProperty("verified", true);
            return Backend.Reply.plain("Verified", "Your number has been verified.");
        });

        backend.route(UrlManager.API_COMPLAIN_REGISTRATION, r -> {
            JsonObject product = product(backend, r.str("PROD_ID"));
            if (product == null) return Backend.Reply.refuse("10002", "Please select a valid product.");
            String code = product.get("Value").getAsString().split("\\*")[0];
            JsonObject type = backend.find("complaint_types", "Value", r.str("COMPLAIN_TYPE"));
            if (type == null || !type.get("product").getAsString().equals(code)) {
                return Backend.Reply.refuse("10002", "Please select a valid complaint type.");
            }
            if (product.has("otp")) {
                JsonObject entry = backend.find("complaint_codes", "MOBILE_NO", r.str("MOBILE_NO"));
                if (entry == null || !entry.get("verified").getAsBoolean()) {
                    return Backend.Reply.refuse("10002", "Please verify your mobile number first.");
                }
                backend.list("complaint_codes").remove(entry);
            }
            for (JsonElement e : backend.list("complaints")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("PROD_ID").getAsString().equals(r.str("PROD_ID")) && c.get("SERVICE_ID").getAsString().equals(r.str("SERVICE_ID"))
                        && c.get("CITY_CODE").getAsString().equals(r.str("CITY_CODE")) && !c.get("STATUS").getAsString().equals("Closed")) {
                    return Backend.Reply.refuse("10003", "A complaint is already open against this number: Complaint No " + c.get("COMPLAIN_NO").getAsString() + ".");
                }
            }
            JsonObject complaint = new JsonObject();
            complaint.addProperty("COMPLAIN_NO", nextNumber(backend));
            for (String field : new String[]{"PROD_ID", "PROD_NAME", "COMPLAIN_TYPE", "COMPLAIN_TYPE_NAME", "CITY_CODE", "SERVICE_ID", "MOBILE_NO", "EMAIL", "Cust_UserName"}) {
                complaint.addProperty(field, r.str(field));
            }
            complaint.addProperty("STATUS", "In Process");
            complaint.addProperty("created", LocalDateTime.now().withNano(0).toString());
            backend.list("complaints").add(complaint);
            String text = "Your complaint has been registered. Complaint No: " + complaint.get("COMPLAIN_NO").getAsString();
            backend.send(r.str("EMAIL"), text);
            return Backend.Reply.of("10001", Util.checkAES256Encryption(text), text);
        });

        // A customer's complaints, by the e-mail address the app signs them in with.
        backend.route(UrlManager.API_GET_ALL_COMPLAIN, r -> {
            JsonArray rows = new JsonArray();
            String customer = r.str("Cust_UserName");
            for (JsonElement e : backend.list("complaints")) {
                JsonObject c = e.getAsJsonObject();
                if (customer.isEmpty() || !c.get("Cust_UserName").getAsString().equalsIgnoreCase(customer)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("Complaint_ID", c.get("COMPLAIN_NO").getAsString());
                row.addProperty("Service", c.get("PROD_NAME").getAsString());
                row.addProperty("SERVICE_ID", c.get("SERVICE_ID").getAsString());
                row.addProperty("CITY_CODE", c.get("CITY_CODE").getAsString());
                row.addProperty("COMPLAIN_NO", c.get("COMPLAIN_NO").getAsString());
                row.addProperty("COMPLAIN_TYPE", c.get("COMPLAIN_TYPE_NAME").getAsString());
                row.addProperty("COMPLAIN_STATUS", c.get("STATUS").getAsString());
                row.addProperty("COMPLAIN_Date", "/Date(" + created(c).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() + ")/");
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("ListDataOrder", rows);
            out.addProperty("TotalRecord", String.valueOf(rows.size()));
            return Backend.Reply.ok(out);
        });

        // Track by number (TrackComplaintActivity): the number and the service it was made against.
        backend.route(UrlManager.API_COMPLAIN_STATUS, r -> {
            JsonObject c = complaint(backend, r.str("COMPLAIN_NO"), r.str("CITY_CODE"), r.str("SERVICE_ID"));
            if (c == null) return Backend.Reply.refuse("10002", "No complaint found against Complaint No " + r.str("COMPLAIN_NO") + " and this number.");
            JsonObject out = new JsonObject();
            for (String field : new String[]{"COMPLAIN_NO", "PROD_ID", "PROD_NAME", "COMPLAIN_TYPE", "COMPLAIN_TYPE_NAME", "CITY_CODE", "SERVICE_ID", "MOBILE_NO", "EMAIL", "Cust_UserName", "STATUS"}) {
                out.add(field, c.get(field));
            }
            out.addProperty("COMPLAIN_ID", c.get("COMPLAIN_NO").getAsString());
            out.addProperty("ComplainStatus", c.get("STATUS").getAsString());
            out.addProperty("CREATED_ON", c.get("created").getAsString());
            out.addProperty("COMPLAIN_DateTime", SHOWN.format(created(c)));
            return Backend.Reply.ok(out);
        });

        // Track by number (TrackComplaintFragment, in Check Complaint Status).
        backend.route(Backend.base("/complaints/?action=track"), r -> {
            boolean mdn = r.str("usr_svc_type").equals("mdn");
            JsonObject c = complaint(backend, r.str("usr_svc_complaint_id"), mdn ? "" : r.str("usr_svc_area_code"), r.str("usr_svc_phone_number"));
            if (c == null) return Backend.Reply.refuse("10002", "No complaint found against Complaint No " + r.str("usr_svc_complaint_id") + " and this number.");
            JsonObject shown = new JsonObject();
            shown.addProperty("usr_svc_status", c.get("STATUS").getAsString());
            shown.addProperty("usr_svc_complaint_id", c.get("COMPLAIN_NO").getAsString());
            shown.addProperty("usr_svc_product", c.get("PROD_NAME").getAsString());
            shown.addProperty("usr_svc_complaint_type", c.get("COMPLAIN_TYPE_NAME").getAsString());
            shown.addProperty("usr_svc_area_code", c.get("CITY_CODE").getAsString());
            shown.addProperty("usr_svc_phone_number", c.get("SERVICE_ID").getAsString());
            shown.addProperty("usr_svc_moblie_number", c.get("MOBILE_NO").getAsString());
            shown.addProperty("usr_svc_email", c.get("EMAIL").getAsString());
            shown.addProperty("usr_svc_date_added", SHOWN.format(created(c)));
            JsonObject data = new JsonObject();
            data.add("complaint", shown);
            JsonObject out = new JsonObject();
            out.addProperty("result", 1);
            out.add("data", data);
            return Backend.Reply.ok(out);
        });

        // The area codes as AreaCodeResponseModel, from the shared list.
        backend.route(Backend.base("/location/area_codes/"), r -> {
            JsonArray codes = new JsonArray();
            for (String code : areaCodes(backend)) {
                JsonObject o = new JsonObject();
                o.addProperty("code", code);
                codes.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("area_codes", codes);
            JsonObject out = new JsonObject();
            out.add("data", data);
            return Backend.Reply.ok(out);
        });

        // An order's steps; the app reads them from "message" as an encrypted, quoted JSON string.
        backend.route(UrlManager.API_GET_ORDER_TRACKING, r -> {
            JsonObject order = backend.find("orders", "order_id", r.str("SERVICE_ID").trim());
            if (order == null) return Backend.Reply.refuse("10002", "No order found against Order Id " + r.str("SERVICE_ID") + ".");
            JsonArray steps = order.getAsJsonArray("steps");
            JsonObject tracking = new JsonObject();
            tracking.add("Order", steps);
            tracking.addProperty("RetCode", "0");
            tracking.addProperty("RetDesc", "Success");
            tracking.addProperty("OrderStatus", steps.get(steps.size() - 1).getAsJsonObject().get("OrderStatus").getAsString());
            JsonObject out = new JsonObject();
            out.add("OrderTracking", tracking);
            String quoted = new Gson().toJson(out.toString());
            return Backend.Reply.of("10001", "", Util.checkAES256Encryption(quoted));
        });
    }

    /** Value/Text pairs of a list, only those of one product when given. */
    private static JsonArray pairs(JsonArray list, String productCode) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (productCode != null && !o.get("product").getAsString().equals(productCode)) continue;
            JsonObject pair = new JsonObject();
            pair.add("Value", o.get("Value"));
            pair.add("Text", o.get("Text"));
            out.add(pair);
        }
        return out;
    }

    /** The product whose Value, after its code and '*', is this id (or which has this whole Value). */
    private static JsonObject product(Backend backend, String id) {
        for (JsonElement e : backend.list("complaint_products")) {
            String value = e.getAsJsonObject().get("Value").getAsString();
            if (value.equals(id) || value.substring(value.indexOf('*') + 1).equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The complaint with this number, made against this service (and area code, when given). */
    private static JsonObject complaint(Backend backend, String number, String areaCode, String serviceId) {
        JsonObject c = backend.find("complaints", "COMPLAIN_NO", number.trim());
        if (c == null || !c.get("SERVICE_ID").getAsString().equals(serviceId)) return null;
        if (!areaCode.isEmpty() && !c.get("CITY_CODE").getAsString().equals(areaCode)) return null;
        return c;
    }

    private static String nextNumber(Backend backend) {
        long max = 70000;
        for (JsonElement e : backend.list("complaints")) {
            max = Math.max(max, Long.parseLong(e.getAsJsonObject().get("COMPLAIN_NO").getAsString()));
        }
        return String.valueOf(max + 1);
    }

    private static LocalDateTime created(JsonObject complaint) {
        return LocalDateTime.parse(complaint.get("created").getAsString());
    }

    /** The codes of the shared area-code list: plain strings, or objects with a Value or code. */
    private static java.util.List<String> areaCodes(Backend backend) {
        java.util.List<String> out = new java.util.ArrayList<>();
        JsonArray list = backend.state().has("area_codes") ? backend.list("area_codes") : new JsonArray();
        for (JsonElement e : list) {
            if (e.isJsonPrimitive()) out.add(e.getAsString());
            else if (e.getAsJsonObject().has("Value")) out.add(e.getAsJsonObject().get("Value").getAsString());
            else if (e.getAsJsonObject().has("code")) out.add(e.getAsJsonObject().get("code").getAsString());
        }
        return out;
    }
}
