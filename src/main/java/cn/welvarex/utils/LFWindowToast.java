/*
 * Shows a white text label as a toast-style window added directly through the WindowManager, and
 * removes it after a delay. showToast builds an instance with makeToast, then show adds the view
 * and posts SHOW. Handling SHOW schedules HIDE after duration milliseconds, and handling HIDE
 * clears the static flag and removes the view. makeToast must run before setGravity or show,
 * because it creates the params and the window manager they use.
 */
package cn.welvarex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class LFWindowToast {

    public boolean isHidden = false;
    public WindowManager mWindowManager;
    public WindowManager.LayoutParams params;
    public View view;
    public int duration;
    public static boolean showing;

    /**
     * Only one toast shows at a time. Calls made while the static flag is set are dropped, not
     * queued. The flag clears when HIDE is handled, or when showing the toast throws.
     */
    public static void showToast(Context context, String content, int duration) {
        if (showing) {
            return;
        }
        showing = true;
        try {
            new LFWindowToast().makeToast(context, content, duration).show();
        } catch (RuntimeException e) {
            showing = false;
            throw e;
        }
    }

    public static final int SHOW = 0;
    public static final int HIDE = 1;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW:
                    // duration is the delay in milliseconds before HIDE arrives, so it sets how
                    // long the label stays on screen.
                    handler.sendEmptyMessageDelayed(HIDE, duration);
                    break;
                case HIDE:
                    showing = false;
                    hide();
                    break;
            }
        }
    };

    public void hide() {
        // isHidden stops the same view from being removed twice. A failed removal is printed and
        // leaves isHidden false, so a later hide tries again.
        if (!isHidden) {
            try {
                mWindowManager.removeView(view);
                isHidden = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public LFWindowToast makeToast(Context context, String content, int duration) {
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        params.windowAnimations = android.R.style.Animation_Toast;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // CENTER already includes horizontal centring, so the label sits in the middle of the
        // screen.
        params.gravity = Gravity.CENTER | Gravity.CENTER_HORIZONTAL;
        view = new TextView(context);
        ((TextView) view).setText(content);
        ((TextView) view).setTextColor(0xFFFFFFFF);
        ((TextView) view).setTextSize(18);
        this.duration = duration;
        return this;
    }

    public LFWindowToast setGravity(int gravity) {
        params.gravity = gravity;
        return this;
    }

    public LFWindowToast setView(View view) {
        this.view = view;
        return this;
    }

    public void show() {
        if (view == null)
            throw new RuntimeException("setView must have been called");

        // Reset before adding, so the HIDE that follows removes this view.
        isHidden = false;

        mWindowManager.addView(view, params);

        handler.sendEmptyMessage(SHOW);
    }
}
