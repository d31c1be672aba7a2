/*
 * Fills the three view fields of a YTItemView from its inflated children by id, and sets them back
 * to null on unbind.
 */
package com.caldemex.zhanyetong.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class YTItemView_ViewBinding implements Unbinder {
  public YTItemView target;

  @UiThread
  public YTItemView_ViewBinding(YTItemView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with the quoted field name used in the
    // error message.
    target.yt_left = Utils.findRequiredViewAsType(source, R.id.yt_left, "field 'yt_left'", TextView.class);
    target.yt_right = Utils.findRequiredViewAsType(source, R.id.yt_right, "field 'yt_right'", TextView.class);
    target.yt_bottom = Utils.findRequiredViewAsType(source, R.id.yt_bottom, "field 'yt_bottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YTItemView target = this.target;
    // Target is nulled on the first unbind, so any second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yt_left = null;
    target.yt_right = null;
    target.yt_bottom = null;
  }
}
