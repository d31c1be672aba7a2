/*
 * ButterKnife binding for YTRateMainView. It fills the four view fields and routes clicks on the
 * extend layout to target.onClick. It keeps that layout in extendView so unbind can detach the
 * listener.
 */
package com.caldemex.zhanyetong.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.caldemex.zhanyetong.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YTRateMainView_ViewBinding implements Unbinder {
  public YTRateMainView target;

  public View extendView;

  @UiThread
  public YTRateMainView_ViewBinding(final YTRateMainView target, View source) {
    this.target = target;

    View view;
    target.yt_rate_item_layout = Utils.findRequiredViewAsType(source, R.id.yt_rate_item_layout, "field 'yt_rate_item_layout'", LinearLayout.class);
    target.yt_product_tv = Utils.findRequiredViewAsType(source, R.id.yt_product_tv, "field 'yt_product_tv'", TextView.class);
    target.yt_extend_iv = Utils.findRequiredViewAsType(source, R.id.yt_extend_iv, "field 'yt_extend_iv'", ImageView.class);
    target.yt_bottom_line = Utils.findRequiredView(source, R.id.yt_bottom_line, "field 'yt_bottom_line'");
    // The quoted text names the method that needs this view and only appears in the exception
    // findRequiredView throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.yt_extend_layout, "method 'onClick'");
    extendView = view;
    // DebouncingOnClickListener is ButterKnife's click listener that filters rapid repeated
    // clicks, so a fast double tap does not toggle the section twice.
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
    YTRateMainView target = this.target;
    // A second unbind throws. Otherwise the target is cleared first, then its fields, and the
    // click listener is removed so the view no longer calls into the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yt_rate_item_layout = null;
    target.yt_product_tv = null;
    target.yt_extend_iv = null;
    target.yt_bottom_line = null;

    extendView.setOnClickListener(null);
    extendView = null;
  }
}
