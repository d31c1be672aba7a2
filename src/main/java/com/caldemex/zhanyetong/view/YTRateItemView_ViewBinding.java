/*
 * ButterKnife binding for YTRateItemView. The constructor looks up each annotated view by id in
 * the source tree and assigns it to the matching field of the target, and unbind clears those
 * fields again.
 */
package com.caldemex.zhanyetong.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.caldemex.zhanyetong.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YTRateItemView_ViewBinding implements Unbinder {
  public YTRateItemView target;

  @UiThread
  public YTRateItemView_ViewBinding(YTRateItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name only feeds that error message.
    target.yt_icon = Utils.findRequiredViewAsType(source, R.id.yt_icon, "field 'yt_icon'", ImageView.class);
    target.yt_title = Utils.findRequiredViewAsType(source, R.id.yt_title, "field 'yt_title'", TextView.class);
    target.yt_rate = Utils.findRequiredViewAsType(source, R.id.yt_rate, "field 'yt_rate'", TextView.class);
    target.yt_content = Utils.findRequiredViewAsType(source, R.id.yt_content, "field 'yt_content'", TextView.class);
    target.yt_bottom_line = Utils.findRequiredView(source, R.id.yt_bottom_line, "field 'yt_bottom_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YTRateItemView target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yt_icon = null;
    target.yt_title = null;
    target.yt_rate = null;
    target.yt_content = null;
    target.yt_bottom_line = null;
  }
}
