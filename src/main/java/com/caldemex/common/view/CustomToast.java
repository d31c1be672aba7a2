/*
 * Shows a short text message in a toast inflated from ex_layout_toast and centered on screen.
 * postToast drops a null message, and also drops a message equal to the last shown one within 2000
 * ms. It tracks this in static lastShowTime and lastMessage, shared by all callers under a class
 * lock, then builds and shows the toast in a runnable passed to ThreadUtils.runOnMainThread.
 */
package com.caldemex.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.caldemex.common.R;
import com.caldemex.common.common.AppContextHolder;
import com.caldemex.common.util.ThreadUtils;

import java.util.Date;

/**
 * 基础的toast
 *
 */
public class CustomToast extends Toast {

    public TextView messageView;
    public static Date lastShowTime = new Date();
    public static String lastMessage = "";

    public CustomToast(Context context) {
        super(context);

        View view = View.inflate(context,
                R.layout.ex_layout_toast,
                null);
        messageView = (TextView) view.findViewById(R.id.ex_toast_tv);
        this.setView(view);
    }

    public static void showToast(String message) {
        postToast(AppContextHolder.getInstance().getContext(), message);
    }

    public static void postToast(final Context context, final String message) {
        if (message == null) {
            return;
        }
        Date currentTime = new Date();
        // 同一条消息2秒内不重复显示
        synchronized (CustomToast.class) {
            // A dropped repeat returns before the fields update, so the window counts from the
            // last shown toast: "A" at 0 ms shows, "A" at 1500 ms is dropped, "A" at 2100 ms
            // shows; a different message always shows and becomes the new lastMessage.
            if (currentTime.getTime() - lastShowTime.getTime() < 2000L && lastMessage.equals(message)) {
                return;
            }
            lastShowTime = currentTime;
            lastMessage = message;
        }

        ThreadUtils.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                final CustomToast customToast = new CustomToast(context);
                customToast.messageView.setText(message);

                customToast.setGravity(Gravity.CENTER, 0, 0);
                customToast.setDuration(2000);
                customToast.show();
            }

        });
    }
}
