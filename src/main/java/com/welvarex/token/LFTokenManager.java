/*
 * Gives callers one shared entry point for fetching a token and for checking one; each call
 * creates a new presenter and passes every argument on, so nothing about a request is kept here
 * and results come back only through the given callback.
 */
package com.welvarex.token;

import android.app.Activity;
import android.content.Context;

import com.welvarex.token.presenter.LFAuthCheckCallback;
import com.welvarex.token.presenter.LFAuthCheckPresenter;
import com.welvarex.token.presenter.LFObtainTokenCallback;
import com.welvarex.token.presenter.LFTokenPresenter;

/**
 * token管理类
 */

public class LFTokenManager {
    // LFTokenManager单例版
    public static volatile LFTokenManager instance;

    /**
     * Double-checked locking on the volatile field: the lock is taken only while no instance
     * exists, and the second null test stops two threads from both creating one.
     */
    public static LFTokenManager getInstance() {
        if (instance == null) {
            synchronized (LFTokenManager.class) {
                if (instance == null) {
                    instance = new LFTokenManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取token
     *
     * @param activity      需要activity进行授权请求
     * @param detectionType 指定识别类型
     * @param token_secret  生成token所需要的token_secret值
     * @param callback      成功后，可以获取到token
     */
    public void obtainToken(Activity activity, String detectionType, String token_secret, LFObtainTokenCallback callback) {
        new LFTokenPresenter().obtainToken(activity, detectionType, token_secret, callback);
    }

    public void authCheck(Context context, String token, String detectionType, LFAuthCheckCallback callback) {
        new LFAuthCheckPresenter().ocrAuth(context, token, detectionType, callback);
    }
}
