/*
 * View contract for the online payment entrance: initSdk receives the startup parameters as
 * strings, and fatalFail reports an error message the flow cannot recover from.
 */
package com.caldemex.sdk.phonepos.online.business.contract;

import com.caldemex.sdk.phonepos.business.base.IContract$View;

public interface OnlinePhonePosPayEntranceContract$View extends IContract$View {
    void initSdk(String userId, String mark, String ts, String agentNo, String self, String isProd, String callback, String prepay, String signKey);

    void fatalFail(String message);
}
