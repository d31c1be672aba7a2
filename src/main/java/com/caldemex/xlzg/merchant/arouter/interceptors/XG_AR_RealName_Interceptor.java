/*
 * Registered as an interceptor with priority 1 but blocks nothing. It logs each route path and
 * continues, and init does no setup.
 */
package com.caldemex.xlzg.merchant.arouter.interceptors;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.caldemex.common.log4j.AppLogger;

import org.slf4j.Logger;

/**
 * Scene : 实名认证拦截
 */
@Interceptor(priority = 1)
public class XG_AR_RealName_Interceptor implements IInterceptor {

    public final Logger logger = AppLogger.getLogger();

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        logger.info(" REALNAME Interceptor :{}", postcard == null ? null : postcard.getPath());
        // Every route continues, whether or not the user is logged in.
        callback.onContinue(postcard);
    }

}
