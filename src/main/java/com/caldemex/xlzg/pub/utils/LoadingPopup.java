/*
 * A full-screen waiting overlay. The constructor inflates a layout, puts the message into its text
 * view and wraps it in a focusable PopupWindow. show anchors the popup to a parent view at the
 * top-left, and dismiss and isShowing do nothing harmful when no popup exists.
 */
package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * @description: 全屏显示等待信息（不能点击其后面的其它控件）
 */
public class LoadingPopup {
    public PopupWindow popup;
    public Context context;
    public String message;

    public LoadingPopup(Context context, String message) {
        this.context = context;
        this.message = message;
        // 创建控制组件
        buildView();
    }

    public final LoadingPopup buildView() {
        View loading = LayoutInflater.from(context).inflate(2131493534, null);
        ((TextView) loading.findViewById(2131299162)).setText(message);
        // The -1 sizes are MATCH_PARENT for width and height, and focusable true lets the popup
        // take input while it is shown.
        popup = new PopupWindow(loading, -1, -1, true);
        return this;
    }

    public void dismiss() {
        if (popup != null) popup.dismiss();
    }

    public boolean isShowing() {
        return popup != null ? popup.isShowing() : false;
    }

    public void show(View parentView) {
        if (popup != null) popup.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }
}
