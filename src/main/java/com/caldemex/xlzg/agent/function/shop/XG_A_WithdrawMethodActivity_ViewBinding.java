/*
 * Binds the withdrawal-method screen's container and add-card layouts onto the activity and nulls
 * them again on unbind.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_WithdrawMethodActivity_ViewBinding implements Unbinder {
  public XG_A_WithdrawMethodActivity target;

  @UiThread
  public XG_A_WithdrawMethodActivity_ViewBinding(XG_A_WithdrawMethodActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a LinearLayout, so the layout
    // must provide both ids.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ll_addCard = Utils.findRequiredViewAsType(source, R.id.ll_addCard, "field 'll_addCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_WithdrawMethodActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.ll_addCard = null;
  }
}
