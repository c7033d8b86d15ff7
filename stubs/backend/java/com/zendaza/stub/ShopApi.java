package com.zendaza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;

/**
 * The stand-in backend's the shop, carts and orders. The catalogue is "shopProducts" with
 * "shopCategories"; carts are "carts" rows {"owner": email or device id, "id": the shop order id,
 * "items": [CartModel rows], "delivery": the order form}; placed orders are "shopOrders" rows; card
 * payments started at the gateway are "shopPayments" rows (they stay unpaid).
 */
class ShopApi {

    static void register(Backend backend) {
        // All products: plain text (the app does not decrypt it).
        backend.route(UrlManager.API_GET_ALL_PRODUCT_LIST, r -> Backend.Reply.plain(
                shopList(backend, backend.list("shopProducts")).toString(), "Success"));

        backend.route(UrlManager.API_PRODUCT + UrlManager.API_GET_SHOP_CATEGORIES_ID,
                r -> Backend.Reply.ok(backend.state().get("shopCategories")));

        // TAG: enc(deviceId)/catId/enc(owner). A main category takes in its sub-categories.
        backend.route(UrlManager.API_GET_PRODUCT_BY_CATEGORIES, r -> {
            String[] parts = r.tag.split("/");
            int catId = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            JsonArray found = new JsonArray();
            for (JsonElement e : backend.list("shopProducts")) {
                int productCat = e.getAsJsonObject().get("CatId").getAsInt();
                if (productCat == catId || parentOf(backend, productCat) == catId) found.add(e);
            }
            if (found.size() == 0) return Backend.Reply.refuse("10002", "No products found in this category.");
            return Backend.Reply.plain(shopList(backend, found).toString(), "Success");
        });

        // TAG: productId/stars/enc(email). The product's rating becomes the average of its ratings.
        backend.route(UrlManager.API_FIVE_STAR_RATING, r -> {
            String[] parts = r.tag.split("/");
            JsonObject product = backend.find("shopProducts", "ProductId", parts[0]);
            int stars = Integer.parseInt(parts[1]);
            if (product == null || stars < 1 || stars > 5) return Backend.Reply.refuse("10002", "Invalid rating.");
            String by = Util.checkAES256Decryption(parts[2]);
            JsonArray ratings = backend.list("shopRatings");
            for (int i = ratings.size() - 1; i >= 0; i--) {
                JsonObject o = ratings.get(i).getAsJsonObject();
                if (o.get("ProductId").getAsString().equals(parts[0]) && o.get("by").getAsString().equalsIgnoreCase(by)) ratings.remove(i);
            }
            JsonObject rating = new JsonObject();
            rating.addProperty("ProductId", parts[0]);
            rating.addProperty("by", by);
            rating.addProperty("stars", stars);
            ratings.add(rating);
            double sum = 0;
            int n = 0;
            for (JsonElement e : ratings) {
                if (e.getAsJsonObject().get("ProductId").getAsString().equals(parts[0])) {
                    sum += e.getAsJsonObject().get("stars").getAsInt();
                    n++;
                }
            }
            product.addProperty("ProductRating", sum / n);
            return Backend.Reply.ok("Thank you for rating " + product.get("ProductTitle").getAsString() + " " + stars + " star(s).");
        });

        backend.route(UrlManager.API_NEW_ADD_TO_CART_LIST, r -> {
            JsonObject product = backend.find("shopProducts", "ProductId", r.str("Product_Id"));
            String owner = r.str("UserName");
            if (product == null || owner.isEmpty()) return Backend.Reply.refuse("10002", "This product is not available.");
            JsonObject item = product.deepCopy();
            item.addProperty("CartId", String.valueOf(nextId(backend, "shopNextCartItem", 7001)));
            item.addProperty("ProductPackageId", r.str("ProductPackage_Id"));
            item.addProperty("ProductPaymentType", product.get("PaymentType").getAsString());
            cart(backend, owner, true).getAsJsonArray("items").add(item);
            return Backend.Reply.ok(product.get("ProductTitle").getAsString() + " has been added to your cart.");
        });

        // TAG: enc(owner)/cartItemId; the answer is read as plain text.
        backend.route(UrlManager.API_REMOVE_TO_CART_LIST, r -> {
            String[] parts = r.tag.split("/");
            JsonObject cart = cart(backend, Util.checkAES256Decryption(parts[0]), false);
            if (cart != null && parts.length > 1) {
                JsonArray items = cart.getAsJsonArray("items");
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getAsJsonObject().get("CartId").getAsString().equals(parts[1])) {
                        items.remove(i);
                        return Backend.Reply.plain("", "The item has been removed from your cart.");
                    }
                }
            }
            return Backend.Reply.refuse("10002", "No such item in your cart.");
        });

        // Delivery address lists; the first row is the spinner's prompt.
        backend.route(UrlManager.API_GET_ORDER_PROVINCE_LIST, r -> Backend.Reply.ok(places(backend.list("shopProvinces"), "Select Province")));
        backend.route(UrlManager.API_GET_ORDER_DISTRICT_LIST, r -> {
            JsonObject province = backend.find("shopProvinces", "Value", r.tag);
            return Backend.Reply.ok(places(province == null ? new JsonArray() : province.getAsJsonArray("Districts"), "Select District"));
        });
        backend.route(UrlManager.API_GET_ORDER_CITY_LIST, r -> {
            JsonArray cities = new JsonArray();
            for (JsonElement p : backend.list("shopProvinces")) {
                for (JsonElement d : p.getAsJsonObject().getAsJsonArray("Districts")) {
                    if (d.getAsJsonObject().get("Value").getAsString().equals(r.tag)) cities = d.getAsJsonObject().getAsJsonArray("Cities");
                }
            }
            return Backend.Reply.ok(places(cities, "Select City"));
        });

        // The order form: the delivery details go on the requester's cart.
        backend.route(UrlManager.API_ORDER_FORM_SUBMIT, r -> {
            JsonObject cart = cart(backend, r.str("Cust_UserName"), false);
            if (cart == null || cart.getAsJsonArray("items").size() == 0) {
                return Backend.Reply.refuse("10002", "Your cart is empty.");
            }
            cart.add("delivery", r.json);
            return Backend.Reply.ok("Your order details have been saved.");
        });

        // Turns the requester's cart into orders, one per item, and empties the cart.
        backend.route(UrlManager.API_ORDER_PROCESS, r -> {
            JsonObject cart = cart(backend, r.str("Cust_UserName"), false);
            if (cart == null || cart.getAsJsonArray("items").size() == 0 || !cart.has("delivery")) {
                return Backend.Reply.refuse("10002", "There is no order to process.");
            }
            JsonArray result = new JsonArray();
            for (JsonElement e : cart.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                String orderId = placeOrder(backend, cart, item, "In Process");
                JsonObject line = new JsonObject();
                line.addProperty("Status", "true");
                line.addProperty("ProductTitle", item.get("ProductTitle").getAsString());
                line.addProperty("Message", " : order no. " + orderId + " placed. ");
                result.add(line);
            }
            cart.add("items", new JsonArray());
            cart.remove("delivery");
            return Backend.Reply.ok(result);
        });

        // My orders: TAG enc(owner); the body's Cust_UserName names the same customer.
        backend.route(UrlManager.API_GET_ALL_ORDER_PAGE, r -> {
            String owner = r.str("Cust_UserName");
            JsonArray mine = new JsonArray();
            for (JsonElement e : backend.list("shopOrders")) {
                if (e.getAsJsonObject().get("owner").getAsString().equalsIgnoreCase(owner)) mine.add(e);
            }
            if (mine.size() == 0) return Backend.Reply.refuse("10002", "No orders found.");
            return Backend.Reply.ok(mine);
        });
        registerOrders(backend);
    }

    /** The order actions (Constants.BASE_URL calls) on a cart by its shop order id. */
    static void registerOrders(Backend backend) {
        // A cart with items can be processed; anything else is no order.
        backend.route(Backend.base("/shop/order/?action=validate_order"), r -> {
            JsonObject cart = order(backend, r.str("shp_ord_id"));
            if (cart == null || cart.getAsJsonArray("items").size() == 0) return Backend.Reply.refuse("10002", "No such order.");
            JsonObject answer = new JsonObject();
            answer.addProperty("action", "PROCESS");
            return Backend.Reply.ok(answer);
        });

        // Items paid on the bill become orders at once; card items stay in the cart until paid (PAY).
        backend.route(Backend.base("/shop/order/?action=process_order"), r -> {
            JsonObject cart = order(backend, r.str("shp_ord_id"));
            if (cart == null || cart.getAsJsonArray("items").size() == 0) return Backend.Reply.refuse("10002", "No such order.");
            JsonObject customer = backend.find("customers", "EmailAddress", cart.get("owner").getAsString());
            JsonArray done = new JsonArray();
            JsonArray byCard = new JsonArray();
            JsonArray left = new JsonArray();
            double cardTotal = 0;
            double total = 0;
            for (JsonElement e : cart.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                boolean card = "3".equals(item.get("ProductPaymentType").getAsString());
                double price = Double.parseDouble(price(item));
                total += price;
                JsonObject row = new JsonObject();
                row.addProperty("shp_ord_itm_id", item.get("CartId").getAsInt());
                row.addProperty("post_title", item.get("ProductTitle").getAsString());
                row.addProperty("shp_ord_itm_product_id", item.get("ProductId").getAsInt());
                row.addProperty("shp_ord_itm_price", Double.parseDouble(item.get("ProductPrice").getAsString()));
                row.addProperty("shp_ord_itm_payable_price", price);
                row.addProperty("shp_ord_itm_payment_method", item.get("ProductPaymentType").getAsInt());
                row.addProperty("shp_ord_itm_payment_status", 0);
                if (card) {
                    cardTotal += price;
                    byCard.add(row);
                    left.add(item);
                } else {
                    row.addProperty("shp_ord_itm_backend_service_order_id", placeOrder(backend, cart, item, "In Process"));
                    done.add(row);
                }
            }
            cart.add("items", left);
            JsonObject userInfo = new JsonObject();
            JsonObject delivery = cart.has("delivery") ? cart.getAsJsonObject("delivery") : null;
            userInfo.addProperty("shp_ord_cx_full_name", customer == null ? "" : customer.get("FullName").getAsString());
            userInfo.addProperty("shp_ord_cx_house_address", customer == null ? "" : customer.get("Address").getAsString());
            JsonObject orderInfo = new JsonObject();
            orderInfo.addProperty("shp_ord_id", cart.get("id").getAsInt());
            orderInfo.addProperty("shp_ord_date", java.time.LocalDate.now().toString());
            JsonObject data = new JsonObject();
            data.add("order_compleated_items", done);
            data.add("cc_payment_required", byCard);
            data.addProperty("order_total", total);
            data.addProperty("order_total_pay_by_cc", cardTotal);
            data.add("ord_usr_info", userInfo);
            data.add("shp_ord_info", orderInfo);
            JsonObject answer = new JsonObject();
            answer.addProperty("result", 1);
            answer.addProperty("action", byCard.size() > 0 ? "PAY" : "COMPLETE");
            answer.add("data", data);
            return Backend.Reply.ok(answer);
        });

        // How many items the order (cart) still holds.
        backend.route(Backend.base("/shop/order/product/?action=count"), r -> {
            JsonObject cart = order(backend, r.str("shp_ord_id"));
            JsonObject data = new JsonObject();
            data.addProperty("count", cart == null ? 0 : cart.getAsJsonArray("items").size());
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return Backend.Reply.ok(answer);
        });

        // The card gateway's page for the order's unpaid card items, with a new transaction.
        backend.route(Backend.base("/shop/order/?action=get_ipg_data"), r -> {
            JsonObject cart = order(backend, r.str("shp_ord_id"));
            double due = 0;
            if (cart != null) {
                for (JsonElement e : cart.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    if ("3".equals(item.get("ProductPaymentType").getAsString())) due += Double.parseDouble(price(item));
                }
            }
            if (due == 0) return Backend.Reply.refuse("10002", "Nothing to pay by card on this order.");
            int transaction = nextId(backend, "shopNextTransaction", 880001);
            JsonObject payment = new JsonObject();
            payment.addProperty("transactionid", transaction);
            payment.addProperty("shp_ord_id", cart.get("id").getAsInt());
            payment.addProperty("amount", due);
            payment.addProperty("return_url", r.str("return_url"));
            payment.addProperty("status", "unpaid");
            backend.list("shopPayments").add(payment);
            JsonObject data = new JsonObject();
            data.addProperty("IPG_url", System.getProperty(Backend.SERVER_PROPERTY) + "/ipg/shop?transaction=" + transaction);
            data.addProperty("transactionid", transaction);
            data.addProperty("refno", "SHOP-" + cart.get("id").getAsInt());
            JsonObject answer = new JsonObject();
            answer.addProperty("result", 1);
            answer.add("data", data);
            return Backend.Reply.ok(answer);
        });

        // The gateway is a billing service: its stand-in never takes a payment, so it stays unpaid.
        backend.route(Backend.base("/shop/order/?action=finalize_payment"), r -> {
            JsonObject payment = backend.find("shopPayments", "transactionid", r.str("shp_ord_transactionid"));
            if (payment == null) return Backend.Reply.refuse("10002", "No such payment.");
            return Backend.Reply.failed("Unpaid", "Your card payment of Rs " + Math.round(payment.get("amount").getAsDouble())
                    + " was not completed (unpaid).");
        });
    }

    /** The cart with this shop order id (its "id", or the pending-order id given to it). */
    private static JsonObject order(Backend backend, String id) {
        for (JsonElement e : backend.list("carts")) {
            JsonObject cart = e.getAsJsonObject();
            if ((cart.has("id") && cart.get("id").getAsString().equals(id))
                    || (cart.has("shp_ord_id") && cart.get("shp_ord_id").getAsString().equals(id))) return cart;
        }
        return null;
    }

    /** Records one cart item as an order of the cart's owner; returns the order id. */
    private static String placeOrder(Backend backend, JsonObject cart, JsonObject item, String status) {
        JsonObject order = new JsonObject();
        order.addProperty("owner", cart.get("owner").getAsString());
        order.addProperty("OrderId", String.valueOf(nextId(backend, "shopNextOrder", 9001)));
        order.addProperty("ProductID", item.get("ProductId").getAsString());
        order.addProperty("ProductName", item.get("ProductTitle").getAsString());
        order.addProperty("ProductPrice", price(item));
        order.addProperty("OrderStatus", status);
        backend.list("shopOrders").add(order);
        return order.get("OrderId").getAsString();
    }

    /** The cart of an owner (email or device id), made when asked to. */
    static JsonObject cart(Backend backend, String owner, boolean make) {
        JsonObject cart = backend.find("carts", "owner", owner);
        if (cart == null && make) {
            cart = new JsonObject();
            cart.addProperty("owner", owner);
            cart.addProperty("id", nextId(backend, "shopNextCart", 5001));
            cart.add("items", new JsonArray());
            backend.list("carts").add(cart);
        }
        return cart;
    }

    private static int nextId(Backend backend, String counter, int first) {
        JsonObject state = backend.state();
        int id = state.has(counter) ? state.get(counter).getAsInt() : first;
        state.addProperty(counter, id + 1);
        return id;
    }

    private static String price(JsonObject product) {
        double discount = Double.parseDouble(product.get("ProductDiscountPrice").getAsString());
        return discount > 0 ? product.get("ProductDiscountPrice").getAsString() : product.get("ProductPrice").getAsString();
    }

    private static int parentOf(Backend backend, int catId) {
        for (JsonElement e : backend.state().getAsJsonObject("shopCategories").getAsJsonArray("SubCategories")) {
            if (e.getAsJsonObject().get("CatId").getAsInt() == catId) return e.getAsJsonObject().get("CatParentId").getAsInt();
        }
        return 0;
    }

    /** A GetShopResponseModelReplica: the products with a wish-list id each. */
    private static JsonObject shopList(Backend backend, JsonArray products) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : products) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (!row.has("WishListID")) row.addProperty("WishListID", "0");
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("CartListCount", "0");
        out.add("ListModelDetail", rows);
        return out;
    }

    private static JsonArray places(JsonArray rows, String prompt) {
        JsonArray out = new JsonArray();
        JsonObject first = new JsonObject();
        first.addProperty("Value", "0");
        first.addProperty("Text", prompt);
        out.add(first);
        for (JsonElement e : rows) {
            JsonObject place = new JsonObject();
            place.addProperty("Value", e.getAsJsonObject().get("Value").getAsString());
            place.addProperty("Text", e.getAsJsonObject().get("Text").getAsString());
            out.add(place);
        }
        return out;
    }
}
