/*
 * Blocks navigation for users who are not logged in. Any path outside the login,
 * password-recovery, gesture-login and "/m/main/base" set is interrupted, and the user is sent to
 * log in. Logged-in users and the listed paths continue. It is registered with priority 0, the
 * lowest value among these interceptors.
 */
package com.caldemex.xlzg.merchant.arouter.interceptors;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.utils.LoginNavigator;

import org.slf4j.Logger;

/**
 * 登录状态校验
 */
@Interceptor(priority = 0)
public class XG_AR_Login_Interceptor implements IInterceptor {

    public final Logger logger = AppLogger.getLogger();

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The null check covers only logging; the checks below call postcard.getPath() directly.
        logger.info(" LOGIN Interceptor :{}", postcard == null ? null : postcard.getPath());

        // Matching is exact and ignores case, so "/findpwd/sms/confirm" must be listed on its own
        // next to "/findpwd/sms".
        if (!XG_Login_Cache.INSTANCE.isLogin() &&
                !"/login/loginwithpwd".equalsIgnoreCase(postcard.getPath()) &&
                !"/login/loginwithsms".equalsIgnoreCase(postcard.getPath()) &&
                !"/findpwd/sms".equalsIgnoreCase(postcard.getPath()) &&
                !"/findpwd/sms/confirm".equalsIgnoreCase(postcard.getPath()) &&
                !"/login/loginwithgesture".equalsIgnoreCase(postcard.getPath()) &&
                !"/m/main/base".equalsIgnoreCase(postcard.getPath())) { // 未登陆判断
            gotoLogin();
            // Navigation to login starts first, then the route is stopped with a null cause.
            callback.onInterrupt(null);
        } else {
            callback.onContinue(postcard);
        }
    }

    public final void gotoLogin() {
        // Reaches the login screen through the logout helper, using whatever activity is current.
        LoginNavigator.logout(XG_AcMng.INSTANCE.getCurrentActivity());
    }

}
