// Stand-in for Volley's RequestQueue (com.android.volley.RequestQueue) with its network dispatch.
package q2;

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

public class o_2 {
    static final ExecutorService WORKERS = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "volley-worker");
        thread.setDaemon(true);
        return thread;
    });

    public final AtomicInteger a = new AtomicInteger();
    public final Set<n_2> b = new HashSet<>();
    // The cache and network queues: a request added to either is sent on a worker thread.
    public final ArrayList<n_2> c = new Dispatch();
    public final ArrayList<n_2> d = new Dispatch();

    // sendRequestEvent: no request event listeners are kept.
    public void a(n_2 request, int event) {
    }

    final class Dispatch extends ArrayList<n_2> {
        @Override
        public boolean add(n_2 request) {
            WORKERS.execute(() -> perform(request));
            return true;
        }
    }

    void perform(n_2 request) {
        String response = null;
        t_2 error = null;
        try {
            response = fetch(request);
        } catch (Exception e) {
            error = new t_2(e);
        }
        String text = response;
        t_2 failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (b) {
                b.remove(request);
            }
            if (failure == null) {
                request.deliverResponse(text);
            } else {
                request.deliverError(failure);
            }
        });
    }

    static String fetch(n_2 request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(target(request.url)).openConnection();
        try {
            if (request.method == 1) {
                StringBuilder body = new StringBuilder();
                Map<String, String> params = request.n();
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
                throw new IOException("HTTP " + code + " from " + request.url);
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
