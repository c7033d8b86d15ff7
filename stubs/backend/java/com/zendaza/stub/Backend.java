package com.zendaza.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zendaza.main.util.Constants;
import com.zendaza.main.util.UrlManager;
import com.zendaza.main.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, which can't be had here: an HTTP server on 127.0.0.1 that speaks
 * the app's protocol (see webcall/WebService). Requests carry the form fields json, SessionData and
 * Analytics encrypted with the app's own Util helpers; answers are {"status","response","message"}
 * with the payload encrypted where the app decrypts it. Routes are the request paths as the app
 * builds them from UrlManager and Constants. Its state starts from stubs/backend/data.json and
 * changes with what the app sends. What the real backend would send by SMS or e-mail is written to
 * its log ({@link #outbox()}).
 */
public class Backend {

    /** The system property that UrlManager.SERVER_URL is read from. */
    public static final String SERVER_PROPERTY = "zendaza.server";

    /** One request as the app sent it. */
    public static class Request {
        public String path;
        public String query;
        public String method;
        public String tag = "";
        public final Map<String, String> form = new HashMap<>();
        /** The decrypted json field, parsed; JsonNull when absent. */
        public JsonElement json;

        public String str(String name) {
            if (json == null || !json.isJsonObject()) return "";
            JsonObject o = json.getAsJsonObject();
            if (o.has("data") && o.get("data").isJsonObject() && !o.has(name)) o = o.getAsJsonObject("data");
            JsonElement e = o.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    /** The answer to one request. */
    public static class Reply {
        final JsonObject body = new JsonObject();

        /** 10001 with the payload encrypted in "response". */
        public static Reply ok(Object payload) {
            return of("10001", Util.checkAES256Encryption(text(payload)), "Success");
        }

        /** 10001 with the payload encrypted by the EVO and bucket helper. */
        public static Reply okEvo(Object payload) {
            return of("10001", Util.checkAES256EncryptionForEvoAndBucketSubs(text(payload)), "Success");
        }

        /** 10001 with a plain payload in "response" and a message. */
        public static Reply plain(String response, String message) {
            return of("10001", response, message);
        }

        /** A refusal: 10002 or 10003 with its message. */
        public static Reply refuse(String status, String message) {
            return of(status, "", message);
        }

        /** A server error, with the error object that the caller's errorObj reads. */
        public static Reply failed(String code, String error) {
            Reply r = new Reply();
            JsonObject data = new JsonObject();
            data.addProperty("error", error);
            data.addProperty("error_code", code);
            r.body.addProperty("Message", "An error has occurred.");
            r.body.add("data", data);
            return r;
        }

        public static Reply of(String status, String response, String message) {
            Reply r = new Reply();
            r.body.addProperty("status", status);
            r.body.addProperty("response", response);
            r.body.addProperty("message", message);
            return r;
        }

        public Reply with(String name, String value) {
            body.addProperty(name, value);
            return this;
        }

        static String text(Object payload) {
            return payload instanceof String ? (String) payload : new Gson().toJson(payload);
        }
    }

    public interface Handler {
        Reply handle(Request request);
    }

    /**
     * The path of SERVER_URL. The app joins paths to SERVER_URL with no separator of their own
     * where a hidden path falls back to its stored text, so SERVER_URL carries a path.
     */
    static final String PREFIX = "/app";

    private static Backend running;

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> outbox = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private JsonObject state;

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
    }

    /**
     * Starts the stand-in once per class loader and points the app at it. Call it before the app
     * first touches UrlManager.
     */
    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            running.server.start();
            System.setProperty(SERVER_PROPERTY, running.url() + PREFIX);
            running.reset();
            AccountsApi.register(running);
            DashboardApi.register(running);
            BillsApi.register(running);
            UsageApi.register(running);
            ComplaintsApi.register(running);
            MyAccountApi.register(running);
            ShopApi.register(running);
            SupportApi.register(running);
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Reloads the seed data (every stubs/backend/*.json, one object of lists), forgets the log. */
    public synchronized void reset() {
        state = new JsonObject();
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.list(Paths.get("stubs/backend"))) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files.sorted()::iterator) {
                if (!file.toString().endsWith(".json")) continue;
                JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : part.entrySet()) state.add(e.getKey(), e.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        outbox.clear();
        calls.clear();
    }

    public synchronized JsonObject state() {
        return state;
    }

    /** What the backend would have sent by SMS or e-mail, newest last. */
    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The routes called so far, in order. */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    public synchronized void send(String to, String text) {
        String line = "to " + to + ": " + text;
        outbox.add(line);
        System.out.println("[backend] " + line);
    }

    /** Serves a path as the app builds it: UrlManager's path, or Constants.BASE_URL + an action path. */
    public void route(String apiPath, Handler handler) {
        // The app's HTTP client drops tabs and line breaks from a URL (some hidden paths hold one).
        routes.put(apiPath.replaceAll("[\t\n\r]", ""), handler);
    }

    /**
     * Serves files the app opens by address (outside the protocol) under a folder of SERVER_URL:
     * content gets the path after SERVER_URL and gives the bytes, or null for 404.
     */
    public void files(String folder, String type, java.util.function.Function<String, byte[]> content) {
        server.createContext(PREFIX + folder, exchange -> {
            byte[] out;
            synchronized (this) {
                out = content.apply(exchange.getRequestURI().getPath().substring(PREFIX.length()));
            }
            if (out == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().add("Content-Type", type);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
    }

    /** The customer with this value under the given key, or null. */
    public synchronized JsonObject find(String list, String key, String value) {
        for (JsonElement e : state.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equalsIgnoreCase(value)) return o;
        }
        return null;
    }

    public synchronized JsonArray list(String name) {
        return state.getAsJsonArray(name);
    }

    /** A six-digit one-time code. */
    public static String code() {
        return String.valueOf(100000 + new java.util.Random().nextInt(900000));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = parse(exchange);
            String key = match(request);
            synchronized (this) {
                calls.add(key == null ? request.path : key);
            }
            if (key == null) {
                reply = Reply.refuse("10002", "No such service: " + request.path);
            } else {
                synchronized (this) {
                    reply = routes.get(key).handle(request);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply();
            reply.body.addProperty("Message", "An error has occurred.");
        }
        byte[] out = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Request parse(HttpExchange exchange) throws IOException {
        Request r = new Request();
        r.method = exchange.getRequestMethod();
        r.path = exchange.getRequestURI().getPath();
        if (r.path.startsWith(PREFIX)) r.path = r.path.substring(PREFIX.length());
        r.query = exchange.getRequestURI().getQuery();
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.transferTo(body);
        for (String pair : body.toString(StandardCharsets.UTF_8.name()).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                r.form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String json = r.form.get("json");
        if (json != null) {
            boolean evo = false;
            for (String path : new String[]{UrlManager.API_GET_CUSTOMER_INFO_FOR_EVO, UrlManager.API_EVO_RECHARGE,
                    UrlManager.API_GET_OFFER_MAPPING, UrlManager.API_PTCL_BUCKET_SUBSCRIPTION}) {
                evo |= r.path.contains(path.replaceAll("[\t\n\r]", ""));
            }
            String plain = evo ? Util.checkAES256DecryptionForEvoAndBucketSubs(json) : Util.checkAES256Decryption(json);
            try {
                r.json = JsonParser.parseString(plain);
            } catch (RuntimeException e) {
                r.json = new com.google.gson.JsonPrimitive(plain);
            }
        }
        return r;
    }

    /** The longest registered path that the request starts with; the rest after the credentials is the TAG. */
    private String match(Request r) {
        String full = r.path + (r.query == null ? "" : "?" + r.query);
        String credentials = Util.checkAES256Encryption(UrlManager.API_USER) + "/" + UrlManager.API_PASSWORD;
        String best = null;
        for (String key : routes.keySet()) {
            if (full.startsWith(key) && (best == null || key.length() > best.length())) best = key;
        }
        if (best != null) {
            String rest = full.substring(best.length());
            int at = rest.indexOf(credentials);
            if (at >= 0) rest = rest.substring(at + credentials.length());
            r.tag = rest.startsWith("/") ? rest.substring(1) : "";
        }
        return best;
    }

    /** The path of a Constants.BASE_URL call as the app builds it. */
    public static String base(String path) {
        return Constants.BASE_URL + path;
    }
}
