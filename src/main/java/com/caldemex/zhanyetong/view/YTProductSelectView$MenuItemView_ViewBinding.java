/*
 * Connects a YTProductSelectView.MenuItemView to its title TextView. The constructor looks the
 * view up in source, stores it in the target's field and routes its clicks to target.onClick, and
 * unbind later removes both. The constructor runs on the UI thread before any click, and unbind
 * may run only once.
 */
package com.caldemex.zhanyetong.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.zhanyetong.R;

public class YTProductSelectView$MenuItemView_ViewBinding implements Unbinder {
    public YTProductSelectView.MenuItemView target;

    public View titleView;

    @UiThread
    public YTProductSelectView$MenuItemView_ViewBinding(final YTProductSelectView.MenuItemView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.yt_title_tv, "field 'yt_title_tv' and method 'onClick'");
        target.yt_title_tv = Utils.castView(view, R.id.yt_title_tv, "field 'yt_title_tv'", TextView.class);
        titleView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // dispatched, so a quick double tap selects the tab once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YTProductSelectView.MenuItemView target = this.target;
        // Clearing target before the fields makes a second unbind fail here instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yt_title_tv = null;

        titleView.setOnClickListener(null);
        titleView = null;
    }
}
