package cn.welvarex.utils.http;

/**
 * Reply of a card OCR request: the parsed result when the code is "0000", else the result (if
 * any), the code, the sub-code or HTTP status, and the message.
 */
public interface LFHttpCallback {
    void onSuccess(LFBaseResult result);

    void onFail(LFBaseResult result, String errorCode, String subErrCode, String msg);
}
