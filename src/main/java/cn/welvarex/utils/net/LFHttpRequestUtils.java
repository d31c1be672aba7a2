package cn.welvarex.utils.net;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POSTs the parameters as multipart/form-data (byte arrays as file parts, everything else as
 * text) on a worker thread, one request after the other, and hands the reply to the callback on
 * that thread.
 */
public class LFHttpRequestUtils {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public static int connectTimeout = 30000;

    public static void setConnectTimeout(int timeoutMillis) {
        connectTimeout = timeoutMillis;
    }

    /**
     * A new trace id for a request: a random UUID without dashes.
     */
    public static String getTraceID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static void postSyn(final String url, final Map<String, Object> params, final LFNetworkCallback callback) {
        post(EXECUTOR, connectTimeout, url, params, new Reply() {
            @Override
            public void completed(String response) {
                callback.completed(response);
            }

            @Override
            public void failed(int httpStatusCode, String error) {
                callback.failed(String.valueOf(httpStatusCode), error);
            }
        });
    }

    /**
     * Reply of post: completed with the body of a 2xx answer, else failed with the HTTP status
     * (-1 when no answer came) and the error text.
     */
    public interface Reply {
        void completed(String response);

        void failed(int httpStatusCode, String error);
    }

    /**
     * The POST itself, on the given executor with the given connect and read timeout (the liveness
     * SDK's LFHttpRequestUtils uses it with its own executor and timeout).
     */
    public static void post(ExecutorService executor, final int timeoutMillis, final String url,
                            final Map<String, Object> params, final Reply callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    String boundary = "----lf" + getTraceID();
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(timeoutMillis);
                    connection.setReadTimeout(timeoutMillis);
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                        if (params != null) {
                            for (Map.Entry<String, Object> e : params.entrySet()) {
                                if (e.getValue() == null) {
                                    continue;
                                }
                                out.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
                                if (e.getValue() instanceof byte[]) {
                                    out.write(("Content-Disposition: form-data; name=\"" + e.getKey()
                                            + "\"; filename=\"" + e.getKey() + ".jpg\"\r\nContent-Type: image/jpeg\r\n\r\n")
                                            .getBytes(StandardCharsets.UTF_8));
                                    out.write((byte[]) e.getValue());
                                } else {
                                    out.write(("Content-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n")
                                            .getBytes(StandardCharsets.UTF_8));
                                    out.write(String.valueOf(e.getValue()).getBytes(StandardCharsets.UTF_8));
                                }
                                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                            }
                        }
                        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                    int status = connection.getResponseCode();
                    if (status / 100 == 2) {
                        callback.completed(read(connection.getInputStream()));
                    } else {
                        callback.failed(status, read(connection.getErrorStream()));
                    }
                } catch (IOException e) {
                    callback.failed(-1, e.getMessage());
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
