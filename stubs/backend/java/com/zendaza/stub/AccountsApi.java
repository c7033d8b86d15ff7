package com.zendaza.stub;

import com.google.gson.JsonObject;
import com.zendaza.main.util.UrlManager;

/** The stand-in backend's customer accounts: sign-in and sign-out. */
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
    }
}
