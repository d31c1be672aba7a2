package com.caldemex.sdk.phonepos.init;

import android.os.Bundle;

import com.unionpay.scorelib.ScoreLib;
import com.unionpay.softservice.SFApi;

/**
 * Waits for ScoreLib to finish its init (it then holds its context) and reports the outcome:
 * onSuccess with code "00", or CA0013 when it is not ready within TIMEOUT_MS.
 */
public class InitThread extends Thread {
    public static final long TIMEOUT_MS = 10000;
    public static final long STEP_MS = 50;

    public final SFApi.InitCallBack callBack;

    public InitThread(SFApi.InitCallBack callBack) {
        super("phonepos-init");
        this.callBack = callBack;
    }

    @Override
    public void run() {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (ScoreLib.getInstance().getContext() == null) {
            if (System.currentTimeMillis() > deadline) {
                callBack.onFailure("CA0013", "设备初始化失败");
                return;
            }
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                callBack.onFailure("CA0013", "设备初始化失败");
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("code", "00");
        bundle.putString("msg", "成功");
        callBack.onSuccess(bundle);
    }
}
