package com.zendaza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;

/** The stand-in backend's linked services, profile, linking, recharge and buckets. */
class MyAccountApi {

    static void register(Backend backend) {
        // Product types a customer can link: {Value = Deptid, Text}.
        backend.route(UrlManager.API_LINKED_SERVICE_TYPE, r -> Backend.Reply.ok(backend.list("accountServiceTypes")));

        // Finds a service by number (and area code for a landline) and type; refuses one already linked.
        backend.route(UrlManager.API_LINKED_SEARCH_SERVICES, r -> {
            JsonObject customer = backend.find("customers", "EmailAddress", r.str("CustomerUserName"));
            if (customer == null) return Backend.Reply.refuse("10002", "Please sign in to link a service.");
            for (JsonElement e : backend.list("accountServices")) {
                JsonObject s = e.getAsJsonObject();
                boolean landline = "1".equals(s.get("Deptid").getAsString());
                if (!s.get("Deptid").getAsString().equals(r.str("CustomerServiceType"))
                        || !s.get("SerialNumber").getAsString().equals(r.str("CustomerServiceNo"))
                        || (landline && !s.get("areacode").getAsString().equals(r.str("CustomerAreaCode")))) continue;
                String number = s.get("areacode").getAsString() + s.get("SerialNumber").getAsString();
                if (linked(backend).stream().anyMatch(l -> s.get("ServiceID").getAsString().equals(text(l, "ServiceID"))
                        || number.equals(text(l, "areacode") + text(l, "SerialNumber")))) {
                    return Backend.Reply.refuse("10002", "This service is already linked.");
                }
                JsonObject found = new JsonObject();
                found.addProperty("CustomerServiceId", s.get("ServiceID").getAsString());
                found.addProperty("CustomerUserName", customer.get("EmailAddress").getAsString());
                found.addProperty("CustomerServiceNo", number);
                found.addProperty("CustomerServiceType", s.get("Deptid").getAsString());
                found.addProperty("CustomerMDNType", s.get("MDN_Type").getAsString());
                found.addProperty("Product", s.get("ProductName").getAsString());
                found.addProperty("Status", s.get("Status").getAsString());
                JsonArray out = new JsonArray();
                out.add(found);
                return Backend.Reply.ok(out);
            }
            return Backend.Reply.refuse("10002", "No service found with this number.");
        });

        // Adds the found service to the customer's linked services.
        backend.route(UrlManager.API_LINKED_ACCOUNTS, r -> {
            JsonObject customer = backend.find("customers", "EmailAddress", r.str("CustomerUserName"));
            JsonObject service = backend.find("accountServices", "ServiceID", r.str("CustomerServiceId"));
            if (customer == null || service == null) return Backend.Reply.refuse("10002", "This service can not be linked.");
            if (linked(backend).stream().anyMatch(l -> r.str("CustomerServiceId").equals(text(l, "ServiceID")))) {
                return Backend.Reply.refuse("10002", "This service is already linked.");
            }
            JsonObject row = service.deepCopy();
            row.addProperty("Cust_ID", customer.get("Cust_ID").getAsString());
            row.addProperty("Cust_Name", customer.get("FullName").getAsString());
            row.addProperty("CNIC", customer.get("Cnic").getAsString());
            row.addProperty("Status", r.str("Status"));
            if (!backend.state().has("linked")) backend.state().add("linked", new JsonArray());
            backend.list("linked").add(row);
            return Backend.Reply.ok("Your service " + r.str("CustomerServiceNo") + " has been linked.");
        });

        // Removes a linked service (by its service id, for the customer named on it).
        backend.route(UrlManager.API_DE_LINKED_ACCOUNTS, r -> {
            for (JsonObject l : linked(backend)) {
                if (r.str("CustomerServiceId").equals(text(l, "ServiceID"))
                        && (text(l, "Cust_Name").isEmpty() || text(l, "Cust_Name").equals(r.str("CustomerUserName")))) {
                    backend.list("linked").remove(l);
                    return Backend.Reply.ok("Your service " + r.str("CustomerServiceNo") + " has been de-linked.");
                }
            }
            return Backend.Reply.refuse("10002", "This service is not linked to your account.");
        });

        // Call details of a linked service (the app's model carries no fields yet): refused for others.
        backend.route(Backend.base("/bill/detail_bill/?action=view"), r -> {
            JsonObject service = backend.find("linked", "ServiceID", r.str("usr_svc_id"));
            if (service == null) return Backend.Reply.refuse("10002", "No call details for this service.");
            return Backend.Reply.ok(new JsonObject());
        });

        // The bill of a postpaid MDN (GET, TAG = number/bank code), from the bills' postpaid rows.
        backend.route(UrlManager.API_BILL_EVO_MDN, r -> {
            String mdn = r.tag.isEmpty() ? "" : Util.checkAES256Decryption(r.tag.split("/")[0]);
            JsonObject bill = backend.find("bills_mdn_postpaid", "number", mdn);
            JsonObject answer = new JsonObject();
            answer.addProperty("ResponesStatus", bill == null ? "0" : "1");
            answer.addProperty("ResponesMsg", bill == null ? "There is no bill exist for such enquiry." : "");
            if (bill == null) return Backend.Reply.ok(answer);
            answer.addProperty("mdnnumber", mdn);
            answer.addProperty("AcctID", mdn);
            answer.addProperty("CustName", text(bill, "customer_name"));
            answer.addProperty("BillingMonthtemp", text(bill, "billing_month"));
            answer.addProperty("duedate", text(bill, "bill_duedate"));
            answer.addProperty("paybyduedate", amount(bill, "bill_payable_by_duedate"));
            answer.addProperty("payafduedate", amount(bill, "bill_payable_after_duedate"));
            answer.addProperty("paytypemsg", text(bill, "state"));
            return Backend.Reply.ok(answer);
        });

        // Monthly broadband usage of a landline, asked with the identifiers its bill carries (the
        // account id verifies it): the months of the usage data, oldest first, this month last.
        backend.route(Backend.base("/services/usage/?action=monthly"), r -> {
            String number = r.str("area_code") + r.str("identifier");
            JsonObject bill = null;
            for (JsonElement e : backend.list("bills_pstn")) {
                JsonObject b = e.getAsJsonObject();
                if ((text(b, "Area_Code") + text(b, "PhoneNo")).equals(number) && text(b, "AcctID").equals(r.str("account_id"))) bill = b;
            }
            JsonObject line = backend.find("usageBroadband", "number", number);
            if (!"pstn".equals(r.str("identifier_type")) || bill == null || line == null) {
                return Backend.Reply.refuse("10002", "No usage record found for this service.");
            }
            java.time.YearMonth now = java.time.YearMonth.now();
            JsonArray months = new JsonArray();
            JsonObject last = null;
            for (int ago = 12; ago > 0; ago--) {
                for (JsonElement e : line.getAsJsonArray("months")) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("monthsAgo").getAsInt() != ago) continue;
                    JsonObject row = usageMonth(now.minusMonths(ago), m.get("download").getAsDouble(), m.get("upload").getAsDouble());
                    months.add(row);
                    if (ago == 1) last = row;
                }
            }
            double down = 0, up = 0;
            int days = 0;
            for (JsonElement e : line.getAsJsonArray("days")) {
                JsonObject d = e.getAsJsonObject();
                if (!java.time.YearMonth.from(java.time.LocalDate.now().minusDays(d.get("daysAgo").getAsInt())).equals(now)) continue;
                down += d.get("download").getAsDouble();
                up += d.get("upload").getAsDouble();
                days++;
            }
            months.add(usageMonth(now, down, up));
            JsonObject data = new JsonObject();
            data.addProperty("svc_title", "Broadband " + number);
            data.addProperty("svc_last_month_usage", last == null ? "0" : last.get("TOTAL_GB").getAsString());
            data.addProperty("svc_last_month_down", last == null ? "0" : last.get("DOWNLOAD_GB").getAsString());
            data.addProperty("svc_last_month_up", last == null ? "0" : last.get("UPLOAD_GB").getAsString());
            data.addProperty("usr_srv_usg_from_date", now.atDay(1).toString());
            data.addProperty("usr_srv_usg_to_date", java.time.LocalDate.now().toString());
            data.addProperty("svc_usage_day_count", String.valueOf(days));
            JsonObject answer = new JsonObject();
            answer.addProperty("result", 1);
            answer.add("data", data);
            answer.add("listCurrentMonthUsage", months);
            return Backend.Reply.ok(answer);
        });

        // A new code for a customer's own e-mail address or mobile number (written to the log);
        // it replaces the codes sent earlier for that contact.
        backend.route(Backend.base("/user/?action=request_verification"), r -> {
            JsonObject customer = backend.find("customers", "Cust_ID", r.str("usr_id"));
            String type = r.str("usr_cntct_type");
            String contact = r.str("usr_cntct");
            if (customer == null || !contact.equalsIgnoreCase(text(customer, "email".equals(type) ? "EmailAddress" : "MobileNumber"))) {
                return Backend.Reply.refuse("10002", "This contact does not belong to your account.");
            }
            int id = 7000;
            for (JsonObject c : rows(backend, "accountContacts")) id = Math.max(id, c.get("usr_cntct_id").getAsInt());
            rows(backend, "accountContacts").stream().filter(c -> contact.equalsIgnoreCase(text(c, "contact")))
                    .forEach(c -> backend.list("accountContacts").remove(c));
            JsonObject row = new JsonObject();
            row.addProperty("usr_cntct_id", id + 1);
            row.addProperty("Cust_ID", text(customer, "Cust_ID"));
            row.addProperty("type", type);
            row.addProperty("contact", contact);
            row.addProperty("code", Backend.code());
            row.addProperty("verified", false);
            backend.list("accountContacts").add(row);
            backend.send(contact, "Your verification code is " + text(row, "code"));
            return Backend.Reply.ok(verification(id + 1, "A new verification code has been sent to " + contact + "."));
        });

        // Checks the code of a pending contact verification.
        backend.route(Backend.base("/user/?action=verify"), r -> {
            JsonObject contact = backend.find("accountContacts", "usr_cntct_id", r.str("usr_cntct_id"));
            if (contact == null || contact.get("verified").getAsBoolean()) {
                return Backend.Reply.refuse("10002", "This verification request is no longer valid.");
            }
            if (!text(contact, "code").equals(r.str("usr_cntct_pin"))) return Backend.Reply.refuse("10002", "The verification code is incorrect.");
            contact.addProperty("verified", true);
            return Backend.Reply.ok(verification(contact.get("usr_cntct_id").getAsInt(), text(contact, "contact") + " has been verified."));
        });

        // Profile update: the current password confirms it; the e-mail must not be another customer's.
        backend.route(UrlManager.API_UPDATE_PROFILE, r -> {
            JsonObject customer = backend.find("customers", "Cust_ID", r.str("Cust_ID"));
            if (customer == null) return Backend.Reply.refuse("10002", "Customer not found.");
            if (!customer.get("Password").getAsString().equals(r.str("OldPassword"))) {
                return Backend.Reply.refuse("10002", "Your current password is incorrect.");
            }
            JsonObject other = backend.find("customers", "EmailAddress", r.str("UserName"));
            if (other != null && other != customer) return Backend.Reply.refuse("10002", "This e-mail address is already in use.");
            customer.addProperty("FullName", r.str("FullName"));
            customer.addProperty("EmailAddress", r.str("UserName"));
            customer.addProperty("MobileNumber", r.str("MobileNumber"));
            customer.addProperty("Address", r.str("Address"));
            String dob = String.format("%02d/%02d/%s", Integer.parseInt(r.str("dob_date")),
                    Integer.parseInt(r.str("dob_month")), r.str("dob_year"));
            customer.addProperty("DoB", dob);
            customer.addProperty("dob", dob); // the field the sign-in answer's model reads

            return Backend.Reply.ok("Your profile has been updated.");
        });

        // The EVO/bucket endpoints: devices of a CNIC, scratch-card recharge, offers, subscription.
        backend.route(UrlManager.API_GET_CUSTOMER_INFO_FOR_EVO, r -> {
            JsonArray devices = new JsonArray();
            for (JsonElement e : backend.list("accountEvoDevices")) {
                if (text(e.getAsJsonObject(), "Cnic").equals(r.str("Cnic"))) devices.add(e);
            }
            JsonObject out = new JsonObject();
            out.add("CustomerInfoList", devices);
            return Backend.Reply.okEvo(out);
        });
        backend.route(UrlManager.API_EVO_RECHARGE, r -> {
            JsonObject device = backend.find("accountEvoDevices", "SERIALNUMBER", r.str("MDN"));
            JsonObject card = backend.find("accountScratchCards", "CardNo", r.str("CardNo"));
            if (device == null) return Backend.Reply.refuse("10002", "Unknown device number.");
            if (card == null || card.get("Used").getAsBoolean()) return Backend.Reply.refuse("10002", "Invalid or used scratch card.");
            card.addProperty("Used", true);
            device.addProperty("Balance", device.get("Balance").getAsInt() + card.get("Amount").getAsInt());
            return Backend.Reply.okEvo(mdnStatus("Operation successfully."));
        });
        backend.route(UrlManager.API_GET_OFFER_MAPPING, r -> {
            if (backend.find("accountEvoDevices", "SERIALNUMBER", r.str("MDN")) == null) {
                return Backend.Reply.refuse("10002", "Unknown device number.");
            }
            JsonObject out = new JsonObject();
            out.add("CustomerInfoList", backend.list("accountBucketOffers"));
            return Backend.Reply.okEvo(out);
        });
        // The real service answers a subscription with 10003 and its result in "message":
        // "1" not enough balance, "2" offer not available, else the CustomerMdnList JSON.
        backend.route(UrlManager.API_PTCL_BUCKET_SUBSCRIPTION, r -> {
            JsonObject device = backend.find("accountEvoDevices", "SERIALNUMBER", r.str("MDN"));
            JsonObject offer = backend.find("accountBucketOffers", "OfferId", r.str("Offerid"));
            if (device == null || offer == null) return Backend.Reply.of("10003", "", "2");
            int charge = Integer.parseInt(offer.get("SubscriptionCharges").getAsString());
            if (device.get("Balance").getAsInt() < charge) return Backend.Reply.of("10003", "", "1");
            device.addProperty("Balance", device.get("Balance").getAsInt() - charge);
            return Backend.Reply.of("10003", "", mdnStatus("0").toString());
        });
    }

    private static JsonObject mdnStatus(String status) {
        JsonObject item = new JsonObject();
        item.addProperty("status", status);
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject out = new JsonObject();
        out.add("CustomerMdnList", list);
        return out;
    }

    private static JsonObject usageMonth(java.time.YearMonth month, double down, double up) {
        JsonObject row = new JsonObject();
        row.addProperty("usageMonth", month.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMM")));
        row.addProperty("DOWNLOAD_GB", String.format(java.util.Locale.ROOT, "%.2f", down));
        row.addProperty("UPLOAD_GB", String.format(java.util.Locale.ROOT, "%.2f", up));
        row.addProperty("TOTAL_GB", String.format(java.util.Locale.ROOT, "%.2f", down + up));
        return row;
    }

    private static JsonObject verification(int contactId, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("usr_cntct_id", contactId);
        data.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.addProperty("result", "1");
        out.add("data", data);
        return out;
    }

    /** An amount as the bill shows it: 1999.0 as "1999", 1999.5 as "1999.5". */
    private static String amount(JsonObject o, String key) {
        return new java.math.BigDecimal(text(o, key)).stripTrailingZeros().toPlainString();
    }

    private static java.util.List<JsonObject> rows(Backend backend, String name) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : backend.list(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private static java.util.List<JsonObject> linked(Backend backend) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        if (backend.state().has("linked")) for (JsonElement e : backend.list("linked")) out.add(e.getAsJsonObject());
        return out;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
