package com.zendaza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;

/**
 * The stand-in backend's the dashboard: cart badge, change password, pending orders (sign-out is
 * in AccountsApi). Carts are kept in the state under "carts" as {"owner": email or device id,
 * "items": [...]}, shared with the shop.
 */
class DashboardApi {

    static void register(Backend backend) {
        // GET, TAG = enc(email or device id); the app reads the answer as plain text.
        backend.route(UrlManager.API_GET_ALL_CART_LIST, r -> {
            JsonObject cart = cart(backend, Util.checkAES256Decryption(r.tag));
            JsonArray items = cart == null ? new JsonArray() : cart.getAsJsonArray("items");
            JsonObject answer = new JsonObject();
            answer.addProperty("CartListCount", String.valueOf(items.size()));
            answer.add("ListModelDetail", items);
            return Backend.Reply.plain(answer.toString(), "Success");
        });
        backend.route(UrlManager.API_USER_CHANGE_PASSWORD, r -> {
            JsonObject customer = backend.find("customers", "EmailAddress", r.str("EmailAddress"));
            if (customer == null) return Backend.Reply.refuse("10002", "No account with this e-mail address.");
            if (!customer.get("Password").getAsString().equals(r.str("OldPassword"))) {
                return Backend.Reply.refuse("10002", "Your old password is not correct.");
            }
            customer.addProperty("Password", r.str("ConfirmPassword"));
            return Backend.Reply.ok("Your password has been changed successfully.");
        });
        // The signed-in customer's open order: the cart, once it holds items, gets an order id.
        backend.route(Backend.base("/shop/order/?action=get_pending_order"), r -> {
            JsonObject customer = backend.find("customers", "Cust_ID", r.str("fk_shp_ord_usr_acc_usr_id"));
            JsonObject cart = customer == null ? null : cart(backend, customer.get("EmailAddress").getAsString());
            if (cart == null || cart.getAsJsonArray("items").size() == 0) {
                return Backend.Reply.refuse("10002", "No pending order found.");
            }
            // A cart the shop made keeps its order id ("id"); one seeded without it gets the next one.
            if (!cart.has("shp_ord_id")) cart.addProperty("shp_ord_id", cart.has("id") ? cart.get("id").getAsInt() : nextOrderId(backend));
            JsonObject data = new JsonObject();
            data.addProperty("shp_ord_id", cart.get("shp_ord_id").getAsInt());
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return Backend.Reply.ok(answer.toString());
        });
    }

    private static JsonObject cart(Backend backend, String owner) {
        JsonArray carts = backend.list("carts");
        if (carts == null) return null;
        for (JsonElement e : carts) {
            JsonObject cart = e.getAsJsonObject();
            if (cart.get("owner").getAsString().equalsIgnoreCase(owner)) return cart;
        }
        return null;
    }

    private static int nextOrderId(Backend backend) {
        int max = 5000;
        for (JsonElement e : backend.list("carts")) {
            JsonObject cart = e.getAsJsonObject();
            if (cart.has("shp_ord_id")) max = Math.max(max, cart.get("shp_ord_id").getAsInt());
            if (cart.has("id")) max = Math.max(max, cart.get("id").getAsInt());
        }
        return max + 1;
    }
}
