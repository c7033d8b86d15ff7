package com.zendaza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in backend's bill inquiry and payment: linked services, area codes, bills per landline,
 * MDN, Ufone number and account id, balances, payment methods, payment history, e-bill
 * registration, the payment pages (which answer unpaid), the card payment's finalize and, on a host
 * of its own (the D-Bill and card gateway host, set by the {@link #BILLS_PROPERTY} and
 * {@link #PAYMENT_PROPERTY} settings), the monthly bill documents and the card gateway's page.
 */
class BillsApi {

    /** The system properties the D-Bill host and the card gateway are read from. */
    static final String BILLS_PROPERTY = "zendaza.bills";
    static final String PAYMENT_PROPERTY = "zendaza.payment";

    private static final String NO_BILL = "There is no bill exist for such enquiry.";

    static void register(Backend backend) {
        backend.route(UrlManager.API_GET_LIST_LINKED_ACCOUNTS, r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : backend.list("linked")) {
                if (e.getAsJsonObject().get("Cust_ID").getAsString().equals(r.str("Cust_ID"))) rows.add(e);
            }
            // The app (SmpFragment) knows a customer without linked services by this refusal.
            if (rows.size() == 0) return Backend.Reply.refuse("10002", "No Link Services Found.");
            return Backend.Reply.ok(rows);
        });
        backend.route(UrlManager.API_COMPLAIN_CITY_LIST, r -> Backend.Reply.ok(backend.list("area_codes")));

        // Landline / Vfone bill by area code + number, or by account id (the same service).
        backend.route(UrlManager.API_BILL_PSTN_BILL_PHONE_ACCOUNT_ID, r -> {
            // A GET carries it in the TAG; the linked-account screen POSTs it as "Number".
            String key = r.tag.isEmpty() ? r.str("Number") : tagValue(r);
            for (JsonElement e : backend.list("bills_pstn")) {
                JsonObject bill = e.getAsJsonObject();
                String number = bill.get("Area_Code").getAsString() + bill.get("PhoneNo").getAsString();
                if (key.equals(number) || key.equalsIgnoreCase(bill.get("AcctID").getAsString())) {
                    JsonObject answer = bill.deepCopy();
                    answer.addProperty("ResponesStatus", "1");
                    answer.addProperty("ResponesMsg", "");
                    // The service's identifiers, which the linked-account screen asks its usage with.
                    JsonObject service = new JsonObject();
                    service.addProperty("usr_svc_identifier", bill.get("PhoneNo").getAsString());
                    service.addProperty("usr_svc_identifier_type", "pstn");
                    service.addProperty("usr_svc_identifier_area_code", bill.get("Area_Code").getAsString());
                    service.addProperty("usr_svc_verify_id", bill.get("AcctID").getAsString());
                    answer.add("data", service);
                    return Backend.Reply.ok(answer);
                }
            }
            return Backend.Reply.ok(noBill());
        });

        // Charji/EVO and Vfone prepaid balance, and setup charges, by number.
        backend.route(UrlManager.API_BILL_EVO_PRE_MDN, r -> {
            JsonObject row = backend.find("bills_mdn_prepaid", "MDNNo", tagValue(r));
            if (row == null) return Backend.Reply.ok(noBill());
            JsonObject answer = row.deepCopy();
            answer.addProperty("ResponesStatus", "1");
            answer.addProperty("ResponesMsg", "");
            return Backend.Reply.ok(answer);
        });

        backend.route(Backend.base("/bill/?action=viewbill"), r -> {
            String type = r.str("usr_svc_type");
            String list = "mdn_post_paid_no".equals(type) ? "bills_mdn_postpaid" : "pgl_ott_prepaid".equals(type) ? "bills_pgl_ott" : null;
            if (list == null) return Backend.Reply.refuse("10002", "Unknown service type: " + type);
            JsonObject row = backend.find(list, "number", r.str("usr_svc_number"));
            if (row == null) return Backend.Reply.refuse("10002", NO_BILL);
            JsonObject answer = new JsonObject();
            answer.addProperty("ResponesStatus", "1");
            answer.addProperty("result", 1);
            answer.add("data", row);
            return Backend.Reply.ok(answer);
        });

        backend.route(UrlManager.API_BILL_U_PHONE, r -> {
            JsonObject row = backend.find("bills_ufone", "MobileNo", r.str("Number"));
            if (row == null) return Backend.Reply.refuse("10002", "No Ufone connection found for " + r.str("Number") + ".");
            JsonObject answer = row.deepCopy();
            answer.addProperty("ResponesStatus", "1");
            return Backend.Reply.ok(answer);
        });

        backend.route(UrlManager.API_PAYMENT_OPTION, r -> Backend.Reply.ok(backend.list("payment_methods")));

        backend.route(Backend.base("/bill/?action=payment_history"), r -> {
            Date from = day(r.str("start_date"));
            Date to = day(r.str("end_date"));
            if (from == null || to == null) return Backend.Reply.refuse("10002", "Invalid date range.");
            to = new Date(to.getTime() + 24L * 3600 * 1000 - 1);
            JsonArray transactions = new JsonArray();
            for (JsonElement e : backend.list("bills_payments")) {
                JsonObject p = e.getAsJsonObject();
                Date at = time(p.get("pyt_transaction_time").getAsString());
                if (p.get("usr_id").getAsString().equals(r.str("usr_id")) && !at.before(from) && !at.after(to)) transactions.add(p);
            }
            JsonObject data = new JsonObject();
            data.addProperty("status", "success");
            data.addProperty("msg", transactions.size() + " payments");
            data.add("transactions", transactions);
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "success");
            answer.add("data", data);
            return Backend.Reply.ok(answer);
        });

        // E-bill registration: a service's credentials (a verify id), then the registration.
        backend.route(Backend.base("/ebill/?action=get_svc_credentials"), r -> {
            String number = r.str("usr_svc_area_code") + r.str("usr_svc_no");
            if (!hasService(backend, number)) return Backend.Reply.refuse("10002", "No service found for " + number + ".");
            return Backend.Reply.ok("VRF-" + number);
        });
        backend.route(Backend.base("/ebill/?action=register"), r -> {
            String number = r.str("usr_ebill_svc_area_code") + r.str("usr_ebill_svc_no");
            if (!("VRF-" + number).equals(r.str("usr_ebill_verify_id"))) return Backend.Reply.refuse("10002", "Service verification failed.");
            if (backend.find("bills_ebill", "number", number) != null) return Backend.Reply.refuse("10002", number + " is already registered for e-bill.");
            JsonObject row = new JsonObject();
            row.addProperty("number", number);
            row.addProperty("usr_id", r.str("usr_ebill_usr_id"));
            row.addProperty("email", r.str("usr_ebill_email"));
            backend.list("bills_ebill").add(row);
            backend.send(r.str("usr_ebill_email"), "Your monthly bill for " + number + " will now be sent to this address.");
            return Backend.Reply.ok("E-bill registered for " + number + ".");
        });

        // The payment pages of the billing service (web and bank account): nothing is ever paid here.
        backend.route("/BillPayment/PaymentMobile", BillsApi::unpaid);
        backend.route("/BillPayment/paymentMobileNift", BillsApi::unpaid);

        // The card gateway's attempt, by the transaction id its page sent the app back with: the
        // gateway never takes money, so it is still unpaid.
        backend.route(Backend.base("/payment/?action=finalize"), r -> {
            JsonObject attempt = backend.find("bills_card_payments", "transaction_id", r.str("pyt_transaction_id"));
            if (attempt == null) return Backend.Reply.refuse("10002", "No such payment.");
            JsonObject data = new JsonObject();
            data.addProperty("msg", "Card payment " + attempt.get("transaction_id").getAsString() + " of Rs " + attempt.get("amount").getAsString()
                    + " was not completed. Status: " + attempt.get("status").getAsString());
            data.addProperty("transaction_id", attempt.get("transaction_id").getAsString());
            data.addProperty("reference_no", attempt.get("paymentNumber").getAsString());
            data.addProperty("usr_bill_pay_amount", attempt.get("amount").getAsDouble());
            data.addProperty("usr_bill_pay_status", 0);
            JsonObject answer = new JsonObject();
            answer.addProperty("result", 0);
            answer.add("data", data);
            return Backend.Reply.ok(answer);
        });

        startBillsHost(backend);
    }

    /**
     * A payment page: it reads the bill the link's billP value carries (the encrypted key=value
     * list the app builds) and answers that its payment was not completed.
     */
    private static Backend.Reply unpaid(Backend.Request r) {
        String billP = r.query != null && r.query.startsWith("billP=") ? r.query.substring("billP=".length()) : "";
        Map<String, String> bill = new HashMap<>();
        for (String pair : Util.checkAES256Decryption(billP).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) bill.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        if (bill.getOrDefault("AccountID", "").isEmpty()) return Backend.Reply.refuse("10002", "Invalid payment request.");
        return Backend.Reply.refuse("10002", "Payment of Rs " + bill.get("paybyduedateamt") + " for account " + bill.get("AccountID")
                + " (" + bill.get("CustName") + ") was not completed. Status: unpaid");
    }

    private static boolean hasService(Backend backend, String number) {
        for (JsonElement e : backend.list("linked")) {
            JsonObject o = e.getAsJsonObject();
            if ((o.get("areacode").getAsString() + o.get("SerialNumber").getAsString()).equals(number)) return true;
        }
        return false;
    }

    private static JsonObject noBill() {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponesStatus", "0");
        answer.addProperty("ResponesMsg", NO_BILL);
        return answer;
    }

    /** The first TAG segment, decrypted: the number or account id a GET inquiry carries. */
    private static String tagValue(Backend.Request r) {
        String first = r.tag.split("/")[0];
        return first.isEmpty() ? "" : Util.checkAES256Decryption(first);
    }

    private static Date day(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The bill document host: PrintDupDet.aspx serves a small PDF for a bill the state holds (its
     * month counted back from the stand-in's start) and 404 for any other; CPP-Android-Request is
     * the card gateway's page, which records the attempt unpaid and sends the browser back to the
     * app with its transaction id.
     */
    private static void startBillsHost(Backend backend) {
        Calendar started = Calendar.getInstance();
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/PrintDupDet.aspx", exchange -> {
                Map<String, String> q = query(exchange);
                String profile = Util.checkAES256DecryptionForEvoAndBucketSubs(q.getOrDefault("mLxqs1", ""));
                String serial = Util.checkAES256DecryptionForEvoAndBucketSubs(q.getOrDefault("mLxqs2", ""));
                String month = Util.checkAES256DecryptionForEvoAndBucketSubs(q.getOrDefault("billingmonth", ""));
                boolean held = false;
                synchronized (backend) {
                    for (JsonElement e : backend.list("bills_documents")) {
                        JsonObject d = e.getAsJsonObject();
                        Calendar billed = (Calendar) started.clone();
                        billed.add(Calendar.MONTH, -d.get("months_ago").getAsInt());
                        held |= d.get("BillingProfile").getAsString().equals(profile) && d.get("SerialNumber").getAsString().equals(serial)
                                && new SimpleDateFormat("MMyyyy").format(billed.getTime()).equals(month);
                    }
                }
                if (held) {
                    answer(exchange, 200, "application/pdf", pdf("Bill " + serial + " for " + month));
                } else {
                    answer(exchange, 404, "text/html", "<html><body>Bill not found</body></html>".getBytes(StandardCharsets.UTF_8));
                }
            });
            server.createContext("/CPP-Android-Request", exchange -> {
                Map<String, String> q = query(exchange);
                JsonObject attempt = new JsonObject();
                synchronized (backend) {
                    JsonArray attempts = backend.list("bills_card_payments");
                    attempt.addProperty("transaction_id", String.valueOf(770001 + attempts.size()));
                    attempt.addProperty("loginName", q.get("loginName"));
                    attempt.addProperty("paymentNumber", q.get("paymentNumber"));
                    attempt.addProperty("amount", q.get("amount"));
                    attempt.addProperty("status", "unpaid");
                    attempts.add(attempt);
                }
                answer(exchange, 200, "text/html", ("<html><body><h1>Payment not completed</h1><p>" + q.get("orderName") + " "
                        + q.get("paymentNumber") + ": Rs " + q.get("amount") + "</p><p>Status: unpaid</p><script>window.location.href = "
                        + "'ptcl://PaymentCallback?TransactionType=bill&TransactionId=" + attempt.get("transaction_id").getAsString()
                        + "';</script></body></html>").getBytes(StandardCharsets.UTF_8));
            });
            server.start();
            System.setProperty(BILLS_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
            System.setProperty(PAYMENT_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> out = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    private static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** A one-page PDF showing the given line. */
    private static byte[] pdf(String line) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + line + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
