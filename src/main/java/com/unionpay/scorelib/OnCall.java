/*
 * Receives a result code and message; SFApi treats only CODE_SUCCESSC as success.
 */
package com.unionpay.scorelib;

public interface OnCall {
    int CODE_SUCCESSC = 0;
    int CODE_IS_RUN_ING = 1;
    int CODE_LIB_EOORY = 2;

    void onCall(int code, String msg);
}
