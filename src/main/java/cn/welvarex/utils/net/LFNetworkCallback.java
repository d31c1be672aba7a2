package cn.welvarex.utils.net;

/**
 * Reply of a request: completed with the body, or failed with the HTTP status (or "-1" when no
 * answer came) and the error text. Overriding failed() is optional.
 */
public abstract class LFNetworkCallback {
    public String TAG = LFNetworkCallback.class.getSimpleName();

    public void failed(String httpStatusCode, String error) {
    }

    public abstract void completed(String response);
}
