/*
 * Wires the views of YTProductSelectView's layout into its public fields and clears them again.
 * The constructor looks up each required id in source and casts it to the field's type.
 * ButterKnife fails with the quoted field description if an id is missing or has another type.
 * unbind nulls the same ten fields, and its null check on target makes a second call throw instead
 * of running again.
 */
package com.caldemex.zhanyetong.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.zhanyetong.R;

/**
 * YTProductSelectView渲染视图的辅助类
 */
public class YTProductSelectView_ViewBinding implements Unbinder {
    public YTProductSelectView target;

    /**
     * Must run on the UI thread after the layout has been inflated into source, because each
     * lookup searches source's view tree.
     */
    @UiThread
    public YTProductSelectView_ViewBinding(YTProductSelectView target, View source) {
        this.target = target;

        target.yt_horizontalscrollview = Utils.findRequiredViewAsType(source,R.id.yt_horizontalscrollview, "field 'yt_horizontalscrollview'", HorizontalScrollView.class);
        target.yt_menu_outer_layout = Utils.findRequiredViewAsType(source, R.id.yt_menu_outer_layout, "field 'yt_menu_outer_layout'", ViewGroup.class);
        target.yt_menu_layout = Utils.findRequiredViewAsType(source, R.id.yt_menu_layout, "field 'yt_menu_layout'", ViewGroup.class);
        target.yt_recyclerView = Utils.findRequiredViewAsType(source, R.id.yt_recyclerView, "field 'yt_recyclerView'", RecyclerView.class);
        target.ex_head_title_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'ex_head_title_tv'", TextView.class);
        target.ex_head_right_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_right_tv, "field 'ex_head_right_tv'", TextView.class);
        target.ex_head_left_ll = Utils.findRequiredViewAsType(source, R.id.ex_head_left_ll, "field 'ex_head_left_ll'", ViewGroup.class);
        target.ex_head_right_ll = Utils.findRequiredViewAsType(source, R.id.ex_head_right_ll, "field 'ex_head_right_ll'", ViewGroup.class);
        // Both loading overlays are YTBaseLoadingInfoLayout views, so the cast checks that class
        // rather than a framework type.
        target.yt_loading_menu_layout = Utils.findRequiredViewAsType(source, R.id.yt_loading_menu_layout, "field 'yt_loading_menu_layout'", YTBaseLoadingInfoLayout.class);
        target.yt_loading_list_layout = Utils.findRequiredViewAsType(source, R.id.yt_loading_list_layout, "field 'yt_loading_list_layout'", YTBaseLoadingInfoLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YTProductSelectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call hits the exception above.
        this.target = null;

        target.yt_horizontalscrollview = null;
        target.yt_menu_outer_layout = null;
        target.yt_menu_layout = null;
        target.yt_recyclerView = null;
        target.ex_head_title_tv = null;
        target.ex_head_right_tv = null;
        target.ex_head_left_ll = null;
        target.ex_head_right_ll = null;
        target.yt_loading_menu_layout = null;
        target.yt_loading_list_layout = null;
    }
}
