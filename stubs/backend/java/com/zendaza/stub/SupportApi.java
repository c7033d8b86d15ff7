package com.zendaza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendaza.main.util.UrlManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The stand-in backend's feedback and video tutorials. */
class SupportApi {

    /** Where the tutorial videos live under SERVER_URL. */
    static final String VIDEOS = "/media/tutorials/";

    static void register(Backend backend) {
        // The feedback form: recorded with the sender's fields, answered with its reference.
        backend.route(UrlManager.API_FEED_BACK, r -> {
            JsonArray feedback = backend.list("feedback");
            String reference = "FB-" + (1001 + feedback.size());
            JsonObject row = r.json.getAsJsonObject().deepCopy();
            row.addProperty("Reference", reference);
            feedback.add(row);
            return Backend.Reply.ok("Thank you " + r.str("Cust_Name") + ", your " + r.str("Cont_Feed_Type").toLowerCase()
                    + " has been received. Your reference number is " + reference + ".");
        });
        // The published tutorials, in their display order, numbered as listed.
        backend.route(UrlManager.API_VIDEO_TUTORIAL, r -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonElement e : backend.list("tutorials")) {
                JsonObject t = e.getAsJsonObject();
                if ("1".equals(t.get("VTUTORIAL_STATE").getAsString())) shown.add(t.deepCopy());
            }
            shown.sort(Comparator.comparingInt(t -> Integer.parseInt(t.get("VTUTORIAL_ORDER").getAsString())));
            for (int i = 0; i < shown.size(); i++) shown.get(i).addProperty("RowNum", String.valueOf(i + 1));
            return Backend.Reply.ok(shown);
        });
        // The video files the list names: small placeholders, served while their tutorial is listed.
        backend.files(VIDEOS, "video/mp4", path -> {
            for (JsonElement e : backend.list("tutorials")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("VTUTORIAL_FILE_MP4").getAsString().equals(path) && "1".equals(t.get("VTUTORIAL_STATE").getAsString())) {
                    return ("placeholder video: " + t.get("VTUTORIAL_TITLE").getAsString()).getBytes(StandardCharsets.UTF_8);
                }
            }
            return null;
        });
    }
}
