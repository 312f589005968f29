/*
 * Stand-in for Fast-Android-Networking's ANRequest and its builders (see
 * com.androidnetworking.AndroidNetworking): GET / POST (form body) / DELETE with path, query and
 * body parameters, run on OkHttp's dispatcher, parsed with Gson, delivered on the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ANRequest<T extends ANRequest> {

    private static OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static final Map<Object, List<Call>> callsByTag = new HashMap<>();

    private final String method;
    private final String url;
    private final Map<String, String> queryParameters;
    private final Map<String, String> bodyParameters;
    private final Object tag;

    public static void setClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    // A canceled call reaches neither of its listener's methods here, because onFailure and
    // onResponse both return on isCanceled. The library instead delivers an ANError with the
    // detail "requestCancelledError" and code 0.
    public static void cancel(Object tag) {
        List<Call> calls;
        synchronized (callsByTag) {
            calls = callsByTag.remove(tag);
        }
        if (calls != null) {
            for (Call call : calls) {
                call.cancel();
            }
        }
    }

    private ANRequest(String method, Builder<?> builder, Map<String, String> bodyParameters) {
        this.method = method;
        String fullUrl = builder.url;
        for (Map.Entry<String, String> entry : builder.pathParameters.entrySet()) {
            fullUrl = fullUrl.replace("{" + entry.getKey() + "}", entry.getValue());
        }
        this.url = fullUrl;
        this.queryParameters = builder.queryParameters;
        this.bodyParameters = bodyParameters;
        this.tag = builder.tag;
    }

    public <O> void getAsObject(final Class<O> objectClass, final ParsedRequestListener<O> listener) {
        execute(body -> {
            O value = gson.fromJson(body, objectClass);
            return () -> listener.onResponse(value);
        }, listener::onError);
    }

    public <O> void getAsObjectList(final Class<O> objectClass, final ParsedRequestListener<? extends List<O>> listener) {
        execute(body -> {
            ArrayList<O> list = gson.fromJson(body, TypeToken.getParameterized(ArrayList.class, objectClass).getType());
            return () -> ((ParsedRequestListener) listener).onResponse(list);
        }, listener::onError);
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        execute(body -> {
            JSONObject value = new JSONObject(body);
            return () -> listener.onResponse(value);
        }, listener::onError);
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        execute(body -> {
            JSONArray value = new JSONArray(body);
            return () -> listener.onResponse(value);
        }, listener::onError);
    }

    private interface Parser {
        Runnable parse(String body) throws Exception;
    }

    private interface ErrorListener {
        void onError(ANError error);
    }

    private Request buildRequest() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        if (bodyParameters == null) {
            builder.get();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            builder.method(method, form.build());
        }
        return builder.build();
    }

    // Requests run on OkHttp's own dispatcher threads, not on the library's own thread pool with
    // its request priorities.
    private void execute(final Parser parser, final ErrorListener errorListener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final Call call;
        try {
            call = client.newCall(buildRequest());
        } catch (IllegalArgumentException e) {
            ANError error = new ANError(e, "connectionError");
            mainHandler.post(() -> errorListener.onError(error));
            return;
        }
        if (tag != null) {
            synchronized (callsByTag) {
                List<Call> calls = callsByTag.get(tag);
                if (calls == null) {
                    calls = new ArrayList<>();
                    callsByTag.put(tag, calls);
                }
                calls.add(call);
            }
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                forget(c);
                if (c.isCanceled()) {
                    return;
                }
                ANError error = new ANError(e, "connectionError");
                mainHandler.post(() -> errorListener.onError(error));
            }

            @Override
            public void onResponse(Call c, Response response) {
                forget(c);
                Runnable delivery;
                try (ResponseBody responseBody = response.body()) {
                    String body = responseBody == null ? "" : responseBody.string();
                    if (response.code() >= 400) {
                        ANError error = new ANError(response.code(), body, "responseFromServerError");
                        delivery = () -> errorListener.onError(error);
                    } else {
                        try {
                            delivery = parser.parse(body);
                        } catch (Exception e) {
                            ANError error = new ANError(e, "parseError");
                            delivery = () -> errorListener.onError(error);
                        }
                    }
                } catch (IOException e) {
                    ANError error = new ANError(e, "connectionError");
                    delivery = () -> errorListener.onError(error);
                }
                if (!c.isCanceled()) {
                    mainHandler.post(delivery);
                }
            }
        });
    }

    private void forget(Call call) {
        if (tag == null) {
            return;
        }
        synchronized (callsByTag) {
            List<Call> calls = callsByTag.get(tag);
            if (calls != null) {
                calls.remove(call);
                if (calls.isEmpty()) {
                    callsByTag.remove(tag);
                }
            }
        }
    }

    /** Converts an object's fields (or a map) to string parameters, as the library's Gson parser does. */
    private static Map<String, String> toStringMap(Object object) {
        Map<String, Object> raw = gson.fromJson(gson.toJson(object), new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (Map.Entry<String, Object> entry : raw.entrySet()) {
                Object value = entry.getValue();
                if (value == null) {
                    continue;
                }
                // A whole number goes out here without a fraction, so a double field 5.0 becomes
                // "5", and a nested object or array goes out as its JSON text. The library reads
                // the JSON straight into a string map, so 5.0 stays "5.0" and a nested value makes
                // the conversion fail.
                if (value instanceof Double && ((Double) value) == Math.rint((Double) value)
                        && !Double.isInfinite((Double) value)) {
                    map.put(entry.getKey(), String.valueOf(((Double) value).longValue()));
                } else if (value instanceof String) {
                    map.put(entry.getKey(), (String) value);
                } else {
                    map.put(entry.getKey(), gson.toJson(value));
                }
            }
        }
        return map;
    }

    public static class Builder<B extends Builder<B>> {
        final String url;
        final Map<String, String> pathParameters = new LinkedHashMap<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        Object tag;

        Builder(String url) {
            this.url = url;
        }

        public B addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return (B) this;
        }

        public B addQueryParameter(Map<String, String> queryParameterMap) {
            if (queryParameterMap != null) {
                queryParameters.putAll(queryParameterMap);
            }
            return (B) this;
        }

        public B addQueryParameter(Object object) {
            if (object != null) {
                queryParameters.putAll(toStringMap(object));
            }
            return (B) this;
        }

        public B addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return (B) this;
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return (B) this;
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        public ANRequest build() {
            return new ANRequest("GET", this, null);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private final String method;

        public PostRequestBuilder(String url) {
            this(url, "POST");
        }

        PostRequestBuilder(String url, String method) {
            super(url);
            this.method = method;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> bodyParameterMap) {
            if (bodyParameterMap != null) {
                bodyParameters.putAll(bodyParameterMap);
            }
            return this;
        }

        public PostRequestBuilder addBodyParameter(Object object) {
            if (object != null) {
                bodyParameters.putAll(toStringMap(object));
            }
            return this;
        }

        public ANRequest build() {
            return new ANRequest(method, this, bodyParameters);
        }
    }

    public static class DeleteRequestBuilder extends PostRequestBuilder {
        public DeleteRequestBuilder(String url) {
            super(url, "DELETE");
        }
    }
}
