package com.caldemex.sdk.phonepos.online.business.contract;

import com.caldemex.sdk.phonepos.business.base.IContract$View;

/**
 * Outer type of the online entrance contract, which Kotlin callers name
 * OnlinePhonePosPayEntranceContract.View. The nested View is the type whose decompiled copy is
 * OnlinePhonePosPayEntranceContract$View.java (same binary name, same members); only one of the
 * two can be built.
 */
public interface OnlinePhonePosPayEntranceContract {
    interface View extends IContract$View {
        void initSdk(String userId, String mark, String ts, String agentNo, String self, String isProd, String callback, String prepay, String signKey);

        void fatalFail(String message);
    }
}
