package cn.welvarex.ocr;

import android.os.Parcelable;

/**
 * A recognised card (ID card or bank card) with the id of the recognition request that read it.
 */
public abstract class LFCard implements Parcelable {
    public String requestID;

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }
}
