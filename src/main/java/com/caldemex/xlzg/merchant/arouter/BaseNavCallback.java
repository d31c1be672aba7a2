/*
 * Base callback for ARouter navigation that logs each routing event with its path, or null when no
 * postcard is given. Arrival hands control to the subclass through afterArrival. Interrupted and
 * lost routes also show a toast with the path, while found routes are only logged.
 */
package com.caldemex.xlzg.merchant.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.view.CustomToast;

import org.slf4j.Logger;

/**
 * 类描述：NavCallBack基类
 */

public abstract class BaseNavCallback extends NavCallback {
    public final Logger logger = AppLogger.getLogger();
    public BaseNavCallback(){
        this.getClass().getSimpleName() ;
    }
    @Override
    public  void onArrival(final Postcard postcard){
        logger.info("ali arouter onArrival  path: {} ",postcard == null ? null : postcard.getPath());
        // Runs after the arrival log line, so subclasses react only once the target page has been
        // reached.
        afterArrival();
    }
    @Override
    public void onFound(final Postcard postcard){
        logger.info("ali arouter onFound  path: {} ",postcard == null ? null : postcard.getPath());

    }

    /**
     * 抽象方法，抵达路由后调用
     */
    public abstract  void afterArrival() ;
    @Override
    public void onInterrupt(final Postcard postcard){
        logger.info("ali arouter onInterrupt  path: {} ",postcard == null ? null : postcard.getPath());
        // The toast tells the user the route was intercepted and includes the path.
        CustomToast.showToast("拦截 AR 路径 : "+ (postcard!=null? postcard.getPath():null));
    }
    @Override
    public  void onLost(final Postcard postcard){
        logger.info("ali arouter onLost  path: {} ",postcard == null ? null : postcard.getPath());
        // Shown when no page is registered for the path, again with the path.
        CustomToast.showToast("找不到 AR 路径 : "+(postcard!=null ? postcard.getPath(): null));
    }
}
