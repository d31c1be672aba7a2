/*
 * ButterKnife binding that fills a server row holder's icon and name views from its item view, and
 * clears them again on unbind.
 */
package com.caldemex.zhanyetong.function;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestFunctionActivity$ItemViewHolder_ViewBinding implements Unbinder {
  public TestFunctionActivity.ItemViewHolder target;

  @UiThread
  public TestFunctionActivity$ItemViewHolder_ViewBinding(TestFunctionActivity.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.yt_icon = Utils.findRequiredViewAsType(source, 2131300976, "field 'yt_icon'", ImageView.class);
    target.yt_name = Utils.findRequiredViewAsType(source, 2131301004, "field 'yt_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFunctionActivity.ItemViewHolder target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yt_icon = null;
    target.yt_name = null;
  }
}
