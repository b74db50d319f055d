// Stand-in for Volley's RequestQueue (com.android.volley.RequestQueue) with its network dispatch.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    static final ExecutorService WORKERS = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "volley-worker");
        thread.setDaemon(true);
        return thread;
    });

    public final AtomicInteger mSequenceGenerator = new AtomicInteger();
    public final Set<Request> mCurrentRequests = new HashSet<>();
    // The cache and network queues: a request added to either is sent on a worker thread.
    public final ArrayList<Request> mCacheQueue = new Dispatch();
    public final ArrayList<Request> mNetworkQueue = new Dispatch();

    // No request event listeners are kept.
    public void sendRequestEvent(Request request, int event) {
    }

    final class Dispatch extends ArrayList<Request> {
        @Override
        public boolean add(Request request) {
            // The request is never stored in the list and no cache is checked. Unlike Volley, it
            // goes straight to the network, with no priority order or cancellation.
            WORKERS.execute(() -> perform(request));
            return true;
        }
    }

    void perform(Request request) {
        String response = null;
        VolleyError error = null;
        try {
            response = fetch(request);
        } catch (Exception e) {
            error = new VolleyError(e);
        }
        String text = response;
        VolleyError failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (mCurrentRequests) {
                mCurrentRequests.remove(request);
            }
            if (failure == null) {
                request.deliverResponse(text);
            } else {
                request.deliverError(failure);
            }
        });
    }

    static String fetch(Request request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(target(request.mUrl)).openConnection();
        try {
            // Only method 1 (POST) sends a body. Any other method goes out as a GET, unlike
            // Volley, which also sends PUT, DELETE and others.
            if (request.mMethod == 1) {
                StringBuilder body = new StringBuilder();
                Map<String, String> params = request.getParams();
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        if (body.length() > 0) {
                            body.append('&');
                        }
                        body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                    }
                }
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " from " + request.mUrl);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    // With the system property backend.url set, it replaces the scheme, host and port of the URL.
    static String target(String url) {
        String base = System.getProperty("backend.url");
        if (base == null || base.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        String rest = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        return base.replaceAll("/+$", "") + rest;
    }
}
