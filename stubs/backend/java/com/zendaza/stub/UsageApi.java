package com.zendaza.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/**
 * The stand-in backend's data usage and self-troubleshooting (SMP).
 * <ul>
 * <li>Broadband usage per line ("usageBroadband": number = area code + phone, account id, monthly
 * totals "monthsAgo" and daily figures "daysAgo", dated from today): summary of the current month,
 * monthly chart (oldest first, current month last) and daily detail.</li>
 * <li>EVO/CharJi usage per MDN ("usageEvo": sessions "daysAgo"), within the asked date range.</li>
 * <li>SMP: one-time codes to the line's registered mobile (the log), and a plain stand-in for the
 * troubleshooting engine: an instance per line with a session id, steps question 1.6 ("Is your issue
 * resolved now?") → Yes: done 1.8 (resolved); No: form 1.3 (service request) → done 1.4 (SR number).</li>
 * </ul>
 */
class UsageApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");
    private static final Gson PLAIN = new GsonBuilder().disableHtmlEscaping().create();

    static void register(Backend backend) {
        backend.route(UrlManager.API_BB_USAGE_SUMMARY, r -> {
            JsonObject line = broadband(backend, r);
            if (line == null) return mismatch();
            JsonObject current = monthRow(YearMonth.now(), currentMonth(line, "download"), currentMonth(line, "upload"));
            JsonObject answer = current.deepCopy();
            JsonArray list = new JsonArray();
            list.add(current);
            answer.add("listCurrentMonthUsage", list);
            return Backend.Reply.ok(answer);
        });
        backend.route(UrlManager.API_BB_USAGE_CHART, r -> {
            JsonObject line = broadband(backend, r);
            if (line == null) return mismatch();
            JsonArray list = new JsonArray();
            int oldest = 0;
            for (JsonElement m : line.getAsJsonArray("months")) oldest = Math.max(oldest, m.getAsJsonObject().get("monthsAgo").getAsInt());
            for (int ago = oldest; ago > 0; ago--) {
                for (JsonElement e : line.getAsJsonArray("months")) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("monthsAgo").getAsInt() == ago) {
                        list.add(monthRow(YearMonth.now().minusMonths(ago), m.get("download").getAsDouble(), m.get("upload").getAsDouble()));
                    }
                }
            }
            list.add(monthRow(YearMonth.now(), currentMonth(line, "download"), currentMonth(line, "upload")));
            JsonObject answer = new JsonObject();
            answer.add("listCurrentMonthUsage", list);
            return Backend.Reply.ok(answer);
        });
        backend.route(UrlManager.API_BB_USAGE_DETAIL, r -> {
            JsonObject line = broadband(backend, r);
            if (line == null) return mismatch();
            JsonArray days = new JsonArray();
            for (JsonElement e : line.getAsJsonArray("days")) {
                JsonObject d = e.getAsJsonObject();
                double down = d.get("download").getAsDouble();
                double up = d.get("upload").getAsDouble();
                JsonObject row = new JsonObject();
                row.addProperty("usage_dt", LocalDate.now().minusDays(d.get("daysAgo").getAsInt()).format(DAY));
                row.addProperty("DOWNLOAD_GB", gb(down));
                row.addProperty("UPLOAD_GB", gb(up));
                row.addProperty("TOTAL_GB", gb(down + up));
                days.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("linkedPhoneNo", line.get("number").getAsString());
            answer.addProperty("linkedPhoneAccountID", line.get("accountId").getAsString());
            answer.add("listHistoryDetails", days);
            return Backend.Reply.ok(answer);
        });
        backend.route(UrlManager.API_EVO_USAGE_SUMMARY, r -> evoSummary(backend, r));

        backend.route(UrlManager.API_SMP_SEND_OTP, r -> {
            JsonObject line = backend.find("usageSmpLines", "pstn", r.str("SERVICE_ID"));
            if (line == null) return Backend.Reply.refuse("10002", "No PTCL service found for this number.");
            String code = Backend.code();
            JsonObject entry = new JsonObject();
            entry.addProperty("pstn", line.get("pstn").getAsString());
            entry.addProperty("code", code);
            entry.addProperty("verified", false);
            backend.list("usageSmpCodes").add(entry);
            String mobile = line.get("mobile").getAsString();
            backend.send(mobile, "Your PTCL troubleshooting code is " + code);
            String text = "A one-time code has been sent to " + mobile.substring(0, 4) + "****" + mobile.substring(mobile.length() - 3)
                    + ".<br /><br />Please enter it to continue.";
            return Backend.Reply.plain(text, text);
        });
        backend.route(UrlManager.API_SMP_VERIFY_OTP, r -> {
            JsonObject latest = latestCode(backend, r.str("SERVICE_ID"));
            if (latest == null || !latest.get("code").getAsString().equals(r.str("paymentOTPSMS"))) {
                return Backend.Reply.of("10002", "The code you entered is incorrect.", "The code you entered is incorrect.");
            }
            latest.addProperty("verified", true);
            return Backend.Reply.plain("Verified", "Verified");
        });
        backend.route(UrlManager.API_SMP_CALL_FIRST_SERVICE, r -> {
            String pstn = r.str("SERVICE_ID");
            JsonObject line = backend.find("usageSmpLines", "pstn", pstn);
            if (line == null || !(owner(backend, r, line) || verified(backend, pstn))) {
                return Backend.Reply.of("10002", "Please verify this number first.", "Please verify this number first.");
            }
            JsonArray instances = backend.list("usageSmpInstances");
            JsonObject instance = new JsonObject();
            String id = "SMP" + (1000 + instances.size() + 1);
            instance.addProperty("id", id);
            instance.addProperty("pstn", pstn);
            instance.addProperty("session", "S" + Backend.code());
            instance.addProperty("step", "1.6");
            instance.addProperty("stepID", id + "-1");
            instances.add(instance);
            return Backend.Reply.plain("Troubleshoot", id).with("JSessionID", instance.get("session").getAsString());
        });
        backend.route(UrlManager.API_SMP_CALL_SECOND_SERVICE, r -> {
            JsonObject instance = instance(backend, r);
            if (instance == null) return sessionRefused();
            return step(backend, instance);
        });
        backend.route(UrlManager.API_SMP_CALL_THIRD_SERVICE, r -> {
            JsonObject instance = instance(backend, r);
            if (instance == null) return sessionRefused();
            if (!instance.get("stepID").getAsString().equals(r.str("nextStepID"))) {
                return Backend.Reply.of("10002", "This step has already been answered.", "This step has already been answered.");
            }
            String step = instance.get("step").getAsString();
            String signal = r.str("nextsignal");
            if (step.equals("1.6")) {
                advance(instance, signal.equalsIgnoreCase("Yes") ? "1.8" : "1.3");
            } else if (step.equals("1.3")) {
                JsonObject line = backend.find("usageSmpLines", "pstn", instance.get("pstn").getAsString());
                JsonArray requests = backend.list("usageSmpRequests");
                String sr = "SR" + (7000 + requests.size() + 1);
                JsonObject request = new JsonObject();
                request.addProperty("SRNumber", sr);
                request.addProperty("pstn", instance.get("pstn").getAsString());
                request.addProperty("issue", issue(line));
                request.addProperty("alternateMobileNumber", r.str("alternateMobileNumber"));
                request.addProperty("EmailAddress", r.str("EmailAddress"));
                request.addProperty("userInput", r.str("userInput"));
                requests.add(request);
                backend.send(r.str("alternateMobileNumber"), "Your service request " + sr + " for " + instance.get("pstn").getAsString() + " has been registered.");
                instance.addProperty("SRNumber", sr);
                advance(instance, "1.4");
            }
            return step(backend, instance);
        });
    }

    private static Backend.Reply mismatch() {
        return Backend.Reply.refuse("10002", "The phone number and account ID do not match.");
    }

    private static Backend.Reply sessionRefused() {
        return Backend.Reply.of("10002", "Your troubleshooting session has expired.", "Your troubleshooting session has expired.");
    }

    /** The broadband line the request names, when its account id matches. */
    private static JsonObject broadband(Backend backend, Backend.Request r) {
        JsonObject line = backend.find("usageBroadband", "number", r.str("linkedPhoneNo"));
        return line != null && line.get("accountId").getAsString().equals(r.str("linkedPhoneAccountID")) ? line : null;
    }

    /** The sum of one figure over the line's days in the current month. */
    private static double currentMonth(JsonObject line, String figure) {
        double sum = 0;
        for (JsonElement e : line.getAsJsonArray("days")) {
            JsonObject d = e.getAsJsonObject();
            if (YearMonth.from(LocalDate.now().minusDays(d.get("daysAgo").getAsInt())).equals(YearMonth.now())) {
                sum += d.get(figure).getAsDouble();
            }
        }
        return sum;
    }

    private static JsonObject monthRow(YearMonth month, double down, double up) {
        JsonObject row = new JsonObject();
        row.addProperty("usageMonth", month.format(MONTH));
        row.addProperty("DOWNLOAD_GB", gb(down));
        row.addProperty("UPLOAD_GB", gb(up));
        row.addProperty("TOTAL_GB", gb(down + up));
        return row;
    }

    private static String gb(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** EVO usage of an MDN between the request's dates; another's MDN needs its ESN/ICCID. */
    private static Backend.Reply evoSummary(Backend backend, Backend.Request r) {
        JsonObject device = backend.find("usageEvo", "mdn", r.str("linkedMDN"));
        if (device == null) return Backend.Reply.refuse("10002", "No usage record found for this number.");
        if ("2".equals(r.str("customerType")) && !device.get("esn").getAsString().equals(r.str("otherMDNESN"))) {
            return Backend.Reply.refuse("10002", "The MDN and ESN/ICCID do not match.");
        }
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(r.str("startDate"), DAY);
            end = LocalDate.parse(r.str("endDate"), DAY);
        } catch (DateTimeParseException e) {
            return Backend.Reply.refuse("10002", "Invalid date range.");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : device.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            LocalDate day = LocalDate.now().minusDays(s.get("daysAgo").getAsInt());
            if (day.isBefore(start) || day.isAfter(end)) continue;
            double down = s.get("downloadMb").getAsDouble();
            double up = s.get("uploadMb").getAsDouble();
            JsonObject row = new JsonObject();
            row.addProperty("usage_dt", day.format(DAY));
            row.addProperty("total_bytes", String.valueOf((long) ((down + up) * 1000 * 1000)));
            row.addProperty("DOWNLOAD_GB", gb(down / 1000));
            row.addProperty("UPLOAD_GB", gb(up / 1000));
            row.addProperty("session_start", day.format(DAY) + " " + s.get("start").getAsString());
            row.addProperty("session_end", day.format(DAY) + " " + s.get("end").getAsString());
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("listEVOChargiUsage", rows);
        answer.addProperty("linkedMDN", r.str("linkedMDN"));
        answer.addProperty("otherMDN", r.str("otherMDN"));
        answer.addProperty("otherMDNESN", r.str("otherMDNESN"));
        answer.addProperty("startDate", r.str("startDate"));
        answer.addProperty("endDate", r.str("endDate"));
        return Backend.Reply.ok(answer);
    }

    private static JsonObject latestCode(Backend backend, String pstn) {
        JsonObject latest = null;
        for (JsonElement e : backend.list("usageSmpCodes")) {
            if (e.getAsJsonObject().get("pstn").getAsString().equals(pstn)) latest = e.getAsJsonObject();
        }
        return latest;
    }

    private static boolean verified(Backend backend, String pstn) {
        JsonObject latest = latestCode(backend, pstn);
        return latest != null && latest.get("verified").getAsBoolean();
    }

    /** Whether the signed-in customer (the request's Analytics user) owns the line. */
    private static boolean owner(Backend backend, Backend.Request r, JsonObject line) {
        if (!line.has("Cust_ID") || r.form.get("Analytics") == null) return false;
        JsonObject analytics = JsonParser.parseString(Util.checkAES256Decryption(r.form.get("Analytics"))).getAsJsonObject();
        JsonObject customer = backend.find("customers", "Cust_ID", line.get("Cust_ID").getAsString());
        return customer != null && analytics.has("UserID")
                && customer.get("EmailAddress").getAsString().equalsIgnoreCase(analytics.get("UserID").getAsString());
    }

    /** The instance the request names, when its JSESSIONID is the instance's session. */
    private static JsonObject instance(Backend backend, Backend.Request r) {
        JsonObject instance = backend.find("usageSmpInstances", "id", r.str("instanceID"));
        String session = r.form.get("JSESSIONID") == null ? "" : Util.checkAES256Decryption(r.form.get("JSESSIONID"));
        return instance != null && instance.get("session").getAsString().equals(session) ? instance : null;
    }

    private static void advance(JsonObject instance, String step) {
        int n = Integer.parseInt(instance.get("stepID").getAsString().replaceAll(".*-", "")) + 1;
        instance.addProperty("step", step);
        instance.addProperty("stepID", instance.get("id").getAsString() + "-" + n);
    }

    private static String issue(JsonObject line) {
        String fault = line == null || !line.has("fault") ? "" : line.get("fault").getAsString();
        return fault.isEmpty() ? "Internet not working after the modem reboot" : fault;
    }

    /** The instance's current step as the engine sends it: template, step id and content data. */
    private static Backend.Reply step(Backend backend, JsonObject instance) {
        String step = instance.get("step").getAsString();
        JsonObject line = backend.find("usageSmpLines", "pstn", instance.get("pstn").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("TextKey", step);
        String template;
        switch (step) {
            case "1.6":
                template = "question";
                data.addProperty("currentPercentage", "50");
                break;
            case "1.8":
                template = "done";
                data.addProperty("issueDetailsSSC", "Your line and modem checks are normal.");
                break;
            case "1.3":
                template = "form";
                data.addProperty("issueDetailsSSC", issue(line));
                data.addProperty("crmAlternateNumber", line.get("mobile").getAsString());
                JsonObject customer = line.has("Cust_ID") ? backend.find("customers", "Cust_ID", line.get("Cust_ID").getAsString()) : null;
                data.addProperty("crmEmailID", customer == null ? "" : customer.get("EmailAddress").getAsString());
                break;
            default:
                template = "done";
                data.addProperty("SRNumber", instance.get("SRNumber").getAsString());
                data.addProperty("issueDetailsSSC", issue(line));
        }
        JsonObject content = new JsonObject();
        content.addProperty("body", "");
        content.addProperty("data", PLAIN.toJson(data));
        JsonObject info = new JsonObject();
        info.addProperty("stepID", instance.get("stepID").getAsString());
        info.addProperty("stepName", step);
        JsonObject answer = new JsonObject();
        answer.addProperty("templateName", template);
        answer.add("info", info);
        answer.addProperty("isDone", template.equals("done"));
        answer.addProperty("content", PLAIN.toJson(content));
        return Backend.Reply.plain("", PLAIN.toJson(answer));
    }
}
