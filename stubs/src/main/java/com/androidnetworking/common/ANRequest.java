// Stand-in for the Fast Android Networking library (not served by any registry): only the members
// this app calls. Requests are carried out by OkHttp.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * One request, built by a GetRequestBuilder or a PostRequestBuilder. getAsJSONObject runs it on a
 * background thread and calls the listener on the main thread: onResponse with the reply body
 * parsed as a JSONObject when the code is 2xx, onError otherwise.
 */
public class ANRequest {

    private static final String TAG = "AndroidNetworking";

    /**
     * Queued requests start in priority order (IMMEDIATE first), then in the order they were made.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(), runnable -> {
        Thread thread = new Thread(runnable, "AndroidNetworking");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final String method;
    private final String url;
    private final RequestBody body;
    private final Object tag;
    private final Priority priority;

    private ANRequest(String method, String url, RequestBody body, Object tag, Priority priority) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.tag = tag;
        this.priority = priority;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new QueuedCall(priority, () -> {
            JSONObject json = null;
            ANError error = null;
            try {
                json = execute();
            } catch (ANError e) {
                error = e;
            } catch (Exception e) {
                error = new ANError(e);
            }
            final JSONObject result = json;
            final ANError failure = error;
            mainHandler.post(() -> {
                if (failure != null) {
                    listener.onError(failure);
                } else {
                    listener.onResponse(result);
                }
            });
        }));
    }

    private JSONObject execute() throws Exception {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if ("POST".equals(method)) {
            builder.post(body);
        } else {
            builder.get();
        }
        Request request = builder.build();
        if (AndroidNetworking.isLoggingEnabled()) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        try (Response response = AndroidNetworking.getClient().newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            String text = responseBody == null ? "" : responseBody.string();
            if (AndroidNetworking.isLoggingEnabled()) {
                Log.d(TAG, response.code() + " " + request.url());
            }
            // A reply counts as failed here whenever its code is outside 200–299, so a 3xx reply
            // that OkHttp does not follow goes to onError in this stub; the library itself reports
            // an error only for codes of 400 and above and parses anything lower as the answer.
            if (!response.isSuccessful()) {
                throw new ANError(response.code(), text);
            }
            return new JSONObject(text);
        }
    }

    private static final class QueuedCall implements Runnable, Comparable<QueuedCall> {
        private final Priority priority;
        private final long sequence = SEQUENCE.getAndIncrement();
        private final Runnable work;

        QueuedCall(Priority priority, Runnable work) {
            this.priority = priority == null ? Priority.MEDIUM : priority;
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(QueuedCall other) {
            int byPriority = other.priority.ordinal() - priority.ordinal();
            return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
        }
    }

    public static class GetRequestBuilder {
        private final String url;
        private Object tag;
        private Priority priority = Priority.MEDIUM;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest("GET", url, null, tag, priority);
        }
    }

    /**
     * The body is the string body when addStringBody was called, otherwise the url-encoded form
     * parameters. The content type given to setContentType is sent as the body's type.
     */
    public static class PostRequestBuilder {
        private final String url;
        private final FormBody.Builder form = new FormBody.Builder();
        private String stringBody;
        private String contentType;
        private Object tag;
        private Priority priority = Priority.MEDIUM;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addUrlEncodeFormBodyParameter(String key, String value) {
            form.add(key, value == null ? "" : value);
            return this;
        }

        public PostRequestBuilder addStringBody(String body) {
            this.stringBody = body;
            return this;
        }

        public PostRequestBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            MediaType mediaType = contentType == null ? null : MediaType.parse(contentType);
            RequestBody body;
            if (stringBody != null) {
                body = RequestBody.create(stringBody, mediaType);
            } else {
                FormBody formBody = form.build();
                if (mediaType == null) {
                    body = formBody;
                } else {
                    Buffer buffer = new Buffer();
                    try {
                        formBody.writeTo(buffer);
                    } catch (java.io.IOException e) {
                        throw new IllegalStateException(e);
                    }
                    body = RequestBody.create(buffer.readByteString(), mediaType);
                }
            }
            return new ANRequest("POST", url, body, tag, priority);
        }
    }
}
