/*
 * Looks up nine views of an order-list row inside the given source view and stores each one, cast
 * to its type, in the matching field of an ItemViewHolder; unbind later sets every one of those
 * fields back to null. findRequiredViewAsType fails when a view is missing or has another type,
 * and the quoted field text names the field in that failure, so the row layout and these IDs must
 * change together.
 */
package com.caldemex.xlzg.agent.function.shop.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_MineOrderFragment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null afterwards marks the binding as released.
   */
  public XG_A_MineOrderFragment.ItemViewHolder target;

  @UiThread
  public XG_A_MineOrderFragment$ItemViewHolder_ViewBinding(XG_A_MineOrderFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_orderNo = Utils.findRequiredViewAsType(source, 2131300140, "field 'tv_orderNo'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, 2131300372, "field 'tv_status'", TextView.class);
    target.ll_commodity = Utils.findRequiredViewAsType(source, 2131297796, "field 'll_commodity'", LinearLayout.class);
    target.tv_commoditySum = Utils.findRequiredViewAsType(source, 2131299825, "field 'tv_commoditySum'", TextView.class);
    target.tv_orderDate = Utils.findRequiredViewAsType(source, 2131300139, "field 'tv_orderDate'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, 2131300176, "field 'tv_price'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, 2131297498, "field 'iv_next'", ImageView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, 2131297797, "field 'll_container'", LinearLayout.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, 2131300153, "field 'tv_payment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_MineOrderFragment.ItemViewHolder target = this.target;
    // A second call to unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderNo = null;
    target.tv_status = null;
    target.ll_commodity = null;
    target.tv_commoditySum = null;
    target.tv_orderDate = null;
    target.tv_price = null;
    target.iv_next = null;
    target.ll_container = null;
    target.tv_payment = null;
  }
}
