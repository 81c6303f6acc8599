/*
 * Sends HTTP requests asynchronously through one shared OkHttpClient created on first use. Each
 * public method builds a request, either a file PUT, a JSON POST with or without extra headers, or
 * a GET, and enqueues it. Results therefore arrive on the passed Callback, off the calling thread,
 * rather than as a return value.
 */
package com.game.video.utils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OKHttpUtils {

    private static OkHttpClient client = null;

    /**
     * Synchronized so that concurrent first calls build only one client; every request then shares
     * its connection pool and its 120-second connect, read and write timeouts.
     */
    private static synchronized OkHttpClient getOkHttpClientInstance() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        }
        return client;
    }

    public static void doPutOss(String uploadUrl, String filePath, String mimeType,
        Callback callback) {
        File sourceFile = new File(filePath);
        // The file is read as the body when the call runs, so the path must still exist then; the
        // same mimeType is also sent as an explicit Content-Type header.
        RequestBody body = RequestBody.create(MediaType.parse(mimeType), sourceFile);

        Request request = new Request.Builder()
            .url(uploadUrl)
            .put(body)
            .addHeader("Content-Type", mimeType)
            .build();

        getOkHttpClientInstance().newCall(request).enqueue(callback);
    }

    public static void doPostRequest(String url, Map<String, String> params,
        Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            GsonUtils.toJson(params));
        Request request = new Request.Builder()
            .url(url)
            .post(body)
            .build();

        getOkHttpClientInstance().newCall(request).enqueue(callback);
    }

    public static void doPostRequest(String url, Map<String, String> header,
        Map<String, String> params, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            GsonUtils.toJson(params));
        Request.Builder requestBuilder = new Request.Builder()
            .url(url);
        // header replaces any earlier value with the same name, and map keys are unique, so each
        // entry becomes exactly one header.
        for (String key : header.keySet()) {
            requestBuilder.header(key, header.get(key));
        }
        Request request = requestBuilder.post(body).build();

        getOkHttpClientInstance().newCall(request).enqueue(callback);
    }

    public static void doGetRequest(String url, Map<String, String> params, Callback callback) {
        Request.Builder requestBuilder = new Request.Builder()
            .url(url);
        // The params map is sent as request headers, not as query parameters; the URL is used
        // exactly as given.
        for (String key : params.keySet()) {
            requestBuilder.header(key, params.get(key));
        }

        Request request = requestBuilder.get().build();

        getOkHttpClientInstance().newCall(request).enqueue(callback);
    }
}
