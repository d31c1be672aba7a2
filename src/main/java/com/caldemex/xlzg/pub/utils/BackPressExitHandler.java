/*
 * Implements double-press-to-exit for an activity. The first back press arms a two-second window
 * and shows a toast naming the app, and a second press inside that window exits the app. The
 * window is a flag that a delayed runnable on the main looper clears.
 */
package com.caldemex.xlzg.pub.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.caldemex.common.util.UiUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.zhanyetong.base.YTApplication;
import com.wang.avi.R;

public class BackPressExitHandler {
    public final Activity activity;
    /**
     * True from the first back press until either the exit or the 2000 ms timer firing.
     */
    public boolean exitPending;
    public Handler handler;
    public Runnable exitRunnable = new Runnable() {
        @Override
        public void run() {
            exitPending = false;
        }
    };

    public BackPressExitHandler(Activity activity) {
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 处理返回键
     *
     * @param keyCode 按键码
     * @param event   按键事件
     * @return true 消费本次事件 false 继续待分发
     */
    public boolean handleBackPress(int keyCode, KeyEvent event) {
        // Returning false leaves every other key to the caller's normal dispatch.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // 这里仅处理返回键的场景
            return false;
        }
        // This is a second press within 2000 ms. The pending timer is cancelled, analytics records
        // the process end, and then the activity finishes and the app exits.
        if (exitPending) {
            // 退出
            handler.removeCallbacks(exitRunnable);
            XG_UmUtil.onKillProcess();
            activity.finish();
            UiUtils.exitApp();
        } else {
            // 设置等待，并弹出toast
            exitPending = true;
            CustomToast.showToast("再次点击退出" + getAppName());
            handler.postDelayed(exitRunnable, 2000);
        }
        return true;
    }

    /**
     * 获取 AppName
     */
    public final String getAppName() {
        try {
            return XG_App.getInstance().getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        } catch (Exception e) {
            return YTApplication.getInstance().getString(R.string.app_name);
        }
    }
}
