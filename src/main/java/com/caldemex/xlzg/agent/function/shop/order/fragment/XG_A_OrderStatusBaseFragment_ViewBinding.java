/*
 * Binds eight views of the order status screen from the source view into the fragment's fields and
 * sets them back to null in unbind. Each lookup fails for a missing view or a view of the wrong
 * type and reports the quoted field text, so these IDs must match the layout in use. A second
 * unbind call throws.
 */
package com.caldemex.xlzg.agent.function.shop.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_OrderStatusBaseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; null then marks the binding as released.
   */
  public XG_A_OrderStatusBaseFragment target;

  @UiThread
  public XG_A_OrderStatusBaseFragment_ViewBinding(XG_A_OrderStatusBaseFragment target,
      View source) {
    this.target = target;

    target.ll_address = Utils.findRequiredViewAsType(source, 2131297766, "field 'll_address'", LinearLayout.class);
    target.tv_addressDetail = Utils.findRequiredViewAsType(source, 2131299702, "field 'tv_addressDetail'", TextView.class);
    target.tv_addressMain = Utils.findRequiredViewAsType(source, 2131299703, "field 'tv_addressMain'", TextView.class);
    target.ll_payment = Utils.findRequiredViewAsType(source, 2131297867, "field 'll_payment'", LinearLayout.class);
    target.tv_realPrice = Utils.findRequiredViewAsType(source, 2131300227, "field 'tv_realPrice'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, 2131299832, "field 'tv_confirm'", TextView.class);
    target.ll_mainContainer = Utils.findRequiredViewAsType(source, 2131297841, "field 'll_mainContainer'", LinearLayout.class);
    target.tv_orderTip = Utils.findRequiredViewAsType(source, 2131300144, "field 'tv_orderTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_OrderStatusBaseFragment target = this.target;
    // Reached when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder no longer refers to the fragment.
    this.target = null;

    target.ll_address = null;
    target.tv_addressDetail = null;
    target.tv_addressMain = null;
    target.ll_payment = null;
    target.tv_realPrice = null;
    target.tv_confirm = null;
    target.ll_mainContainer = null;
    target.tv_orderTip = null;
  }
}
