package com.zendaza.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendaza.main.util.UrlManager;

/**
 * The stand-in backend's customer accounts: sign-in and sign-out, sign-up (service types, the
 * service looked up by number, one-time codes, registration) and user name / password recovery.
 * Pending sign-ups and reset codes are kept in the state under "signupPending" and
 * "signupResetCodes", keyed by e-mail address.
 */
class AccountsApi {

    static void register(Backend backend) {
        backend.route(UrlManager.API_CUSTOMER_LOGIN, r -> {
            JsonObject customer = backend.find("customers", "UserName", r.str("UserName"));
            if (customer == null || !customer.get("Password").getAsString().equals(r.str("Password"))) {
                return Backend.Reply.refuse("10002", "Invalid user name or password.");
            }
            return Backend.Reply.ok(customer);
        });
        backend.route(UrlManager.API_CUSTOMER_LOGOUT, r -> Backend.Reply.plain("", "You have been logged out."));

        backend.route(UrlManager.API_GET_REGISTERATON_TYPE, r -> {
            JsonObject types = new JsonObject();
            types.add("ProductCatList", backend.list("signupTypes"));
            return Backend.Reply.ok(types);
        });
        backend.route(UrlManager.API_GETUSERMOBILE, r -> {
            JsonObject service = service(backend, r.str("ProductId"), r.str("SERVICE_ID"));
            if (service == null) {
                return Backend.Reply.refuse("10002", "No " + typeName(backend, r.str("ProductId")) + " service is registered with number " + r.str("SERVICE_ID") + ".");
            }
            JsonObject owner = new JsonObject();
            owner.addProperty("Cnic", service.get("Cnic").getAsString());
            owner.addProperty("MobileNumber", service.get("MobileNumber").getAsString());
            return Backend.Reply.ok(owner);
        });
        backend.route(UrlManager.API_VALIDATE_USER_EPAYMENT, r -> {
            if (backend.find("customers", "EmailAddress", r.str("EmailAddress")) != null) {
                return Backend.Reply.refuse("10002", "An account with the e-mail " + r.str("EmailAddress") + " already exists.");
            }
            JsonObject service = backend.find("signupServices", "MobileNumber", r.str("MobileNumber"));
            if (service == null || !service.get("Cnic").getAsString().equals(r.str("Cnic"))) {
                return Backend.Reply.refuse("10002", "The CNIC and mobile number do not match our records.");
            }
            return Backend.Reply.okEvo("Customer details verified.");
        });
        backend.route(UrlManager.API_SEND_OTP, r -> {
            JsonObject service = service(backend, r.str("ProductId"), r.str("SERVICE_ID"));
            if (service == null || !service.get("MobileNumber").getAsString().equals(r.str("MobileNumber"))) {
                return Backend.Reply.refuse("10002", "The mobile number does not belong to this service.");
            }
            JsonObject pending = new JsonObject();
            pending.addProperty("MobileNumber", r.str("MobileNumber"));
            pending.addProperty("ProductId", r.str("ProductId"));
            pending.addProperty("SERVICE_ID", r.str("SERVICE_ID"));
            pending.addProperty("Cnic", service.get("Cnic").getAsString());
            pending.addProperty("SmsCode", Backend.code());
            pending.addProperty("MailCode", Backend.code());
            pending.addProperty("Verified", false);
            table(backend, "signupPending").add(r.str("EmailAddress").toLowerCase(), pending);
            backend.send(r.str("MobileNumber"), "Your sign-up code is " + pending.get("SmsCode").getAsString());
            backend.send(r.str("EmailAddress"), "Your sign-up code is " + pending.get("MailCode").getAsString());
            return Backend.Reply.ok("Verification codes have been sent to " + r.str("MobileNumber") + " and "
                    + r.str("EmailAddress") + ".<br /><br />Enter them on the next screen.");
        });
        backend.route(UrlManager.API_VERIFY_OTP_REGISTERTOUCH, r -> {
            JsonObject pending = pending(backend, r);
            if (pending == null || !pending.get("SmsCode").getAsString().equals(r.str("paymentOTPSMS"))
                    || !pending.get("MailCode").getAsString().equals(r.str("paymentOTPMail"))) {
                // The app shows "response" for this endpoint's refusals.
                return Backend.Reply.of("10002", "Invalid verification code.", "Invalid verification code.");
            }
            pending.addProperty("Verified", true);
            return Backend.Reply.ok("Verification successful.");
        });
        backend.route(UrlManager.API_REGISTER_USER_TOUCH, r -> {
            JsonObject pending = pending(backend, r);
            if (pending == null || !pending.get("Verified").getAsBoolean() || !pending.get("Cnic").getAsString().equals(r.str("Cnic"))) {
                return Backend.Reply.refuse("10002", "Please verify your mobile number and e-mail first.");
            }
            if (backend.find("customers", "UserName", r.str("UserName")) != null) {
                return Backend.Reply.refuse("10002", "The user name " + r.str("UserName") + " is already taken.");
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("Cust_ID", String.valueOf(1001 + backend.list("customers").size()));
            for (String field : new String[]{"UserName", "Password", "FullName", "EmailAddress", "MobileNumber", "Cnic"}) {
                customer.addProperty(field, r.str(field));
            }
            backend.list("customers").add(customer);
            table(backend, "signupPending").remove(r.str("EmailAddress").toLowerCase());
            return Backend.Reply.ok("Your account has been created.<br /><br />You can now sign in as " + r.str("UserName") + ".");
        });

        backend.route(UrlManager.API_FORGET_CUSTOMER_USER_NAME, r -> {
            JsonObject customer = backend.find("customers", "MobileNumber", r.str("MobileNumber"));
            if (customer == null) {
                return Backend.Reply.refuse("10002", "No account is registered with the mobile number " + r.str("MobileNumber") + ".");
            }
            return Backend.Reply.plain("Your user name is " + customer.get("UserName").getAsString() + ".", "Success");
        });
        backend.route(UrlManager.API_SEND_VERIFICATION_CODE, r -> {
            JsonObject customer = backend.find("customers", "EmailAddress", r.str("EmailAddress"));
            if (customer == null) {
                return Backend.Reply.refuse("10002", "No account is registered with the e-mail " + r.str("EmailAddress") + ".");
            }
            String code = Backend.code();
            table(backend, "signupResetCodes").addProperty(r.str("EmailAddress").toLowerCase(), code);
            backend.send(customer.get("EmailAddress").getAsString(), "Your password reset code is " + code);
            return Backend.Reply.plain("A verification code has been sent to " + r.str("EmailAddress") + ".", "Success");
        });
        backend.route(UrlManager.API_FORGET_CUSTOMER_PASSWORD, r -> {
            JsonElement code = table(backend, "signupResetCodes").get(r.str("EmailAddress").toLowerCase());
            JsonObject customer = backend.find("customers", "EmailAddress", r.str("EmailAddress"));
            if (code == null || customer == null || !code.getAsString().equals(r.str("VerificationCode"))) {
                return Backend.Reply.refuse("10002", "Invalid verification code.");
            }
            customer.addProperty("Password", r.str("ConfirmPassword"));
            table(backend, "signupResetCodes").remove(r.str("EmailAddress").toLowerCase());
            return Backend.Reply.ok("Your password has been changed. Please sign in with the new password.");
        });
    }

    /** The registered service of this type with this number, or null. */
    private static JsonObject service(Backend backend, String productId, String number) {
        for (JsonElement e : backend.list("signupServices")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("ProductId").getAsString().equals(productId) && s.get("ServiceNo").getAsString().equals(number)) return s;
        }
        return null;
    }

    private static String typeName(Backend backend, String productId) {
        JsonObject type = backend.find("signupTypes", "Value", productId);
        return type == null ? "such" : type.get("Text").getAsString();
    }

    /** The sign-up in progress for the request's e-mail, if it is for the same number and service. */
    private static JsonObject pending(Backend backend, Backend.Request r) {
        JsonElement e = table(backend, "signupPending").get(r.str("EmailAddress").toLowerCase());
        if (e == null) return null;
        JsonObject p = e.getAsJsonObject();
        boolean same = p.get("MobileNumber").getAsString().equals(r.str("MobileNumber"))
                && p.get("ProductId").getAsString().equals(r.str("ProductId"))
                && p.get("SERVICE_ID").getAsString().equals(r.str("SERVICE_ID"));
        return same ? p : null;
    }

    /** A keyed table in the state, made on first use (reset() drops it). */
    private static JsonObject table(Backend backend, String name) {
        JsonObject state = backend.state();
        if (!state.has(name)) state.add(name, new JsonObject());
        return state.getAsJsonObject(name);
    }
}
