/*
 * Wires AmountSettingView's three child views: the constructor looks up each id in source,
 * requiring a view of the given type, and stores it in the matching target field; unbind nulls
 * those fields and forgets the target.
 */
package com.caldemex.xlzg.pub.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AmountSettingView_ViewBinding implements Unbinder {
  public AmountSettingView target;

  @UiThread
  public AmountSettingView_ViewBinding(AmountSettingView target, View source) {
    this.target = target;

    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.iv_subtract = Utils.findRequiredViewAsType(source, R.id.iv_subtract, "field 'iv_subtract'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountSettingView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;
    target.et_amount = null;
    target.iv_subtract = null;
  }
}
