/*
 * Looks up the button by id in the source view and assigns it to the activity's field, failing if
 * the view is missing or of another type. unbind clears the field and the stored target; a second
 * unbind throws IllegalStateException.
 */
package com.caldemex.zhanyetong.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.zhanyetong.R;

public class YTTestViewActivity_ViewBinding implements Unbinder {
  public YTTestViewActivity target;

  @UiThread
  public YTTestViewActivity_ViewBinding(YTTestViewActivity target, View source) {
    this.target = target;

    target.yt_showselectpop = Utils.findRequiredViewAsType(source, R.id.yt_showselectpop, "field 'yt_showselectpop'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YTTestViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yt_showselectpop = null;
  }
}
