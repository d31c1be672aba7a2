/*
 * Binds the seven text views of one order-reward list row into the holder's fields, and clears
 * them again on unbind. The constructor looks up each view by id under the given root and casts it
 * to TextView; unbind then nulls the same fields.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_A_DirectProfitOrderDetailFragment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and unbind uses it both as its target and
   * as the sign that the bindings are still live.
   */
  public XG_A_DirectProfitOrderDetailFragment.ItemViewHolder itemHolder;

  @UiThread
  public XG_A_DirectProfitOrderDetailFragment$ItemViewHolder_ViewBinding(
      XG_A_DirectProfitOrderDetailFragment.ItemViewHolder itemHolder, View source) {
    this.itemHolder = itemHolder;

    itemHolder.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    // The field tv_itemAmount is filled from the row's tv_amount id, so renaming either side means
    // changing this line.
    itemHolder.tv_itemAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_itemAmount'", TextView.class);
    itemHolder.tv_terminalCategory = Utils.findRequiredViewAsType(source, R.id.tv_terminalCategory, "field 'tv_terminalCategory'", TextView.class);
    itemHolder.tv_terminalCost = Utils.findRequiredViewAsType(source, R.id.tv_terminalCost, "field 'tv_terminalCost'", TextView.class);
    itemHolder.tv_terminalPrice = Utils.findRequiredViewAsType(source, R.id.tv_terminalPrice, "field 'tv_terminalPrice'", TextView.class);
    itemHolder.tv_terminalAmount = Utils.findRequiredViewAsType(source, R.id.tv_terminalAmount, "field 'tv_terminalAmount'", TextView.class);
    itemHolder.tv_createDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tv_createDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_DirectProfitOrderDetailFragment.ItemViewHolder itemHolder = this.itemHolder;
    if (itemHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind finds null and throws instead of silently
    // running again.
    this.itemHolder = null;

    itemHolder.tv_orderNo = null;
    itemHolder.tv_itemAmount = null;
    itemHolder.tv_terminalCategory = null;
    itemHolder.tv_terminalCost = null;
    itemHolder.tv_terminalPrice = null;
    itemHolder.tv_terminalAmount = null;
    itemHolder.tv_createDate = null;
  }
}
