/*
 * Binds the six text views of an activation-reward list row into ItemViewHolder when the holder is
 * created, and clears them again on unbind. The constructor must run before update reads any of
 * the fields, and unbind may run only once.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_DirectProfitActiveDetailFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public XG_A_DirectProfitActiveDetailFragment.ItemViewHolder target;

  @UiThread
  public XG_A_DirectProfitActiveDetailFragment$ItemViewHolder_ViewBinding(
      XG_A_DirectProfitActiveDetailFragment.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the view or the view is not a TextView; the
    // quoted field name is used only in that error message.
    target.tv_orderNo = Utils.findRequiredViewAsType(source, 2131300140, "field 'tv_orderNo'", TextView.class);
    target.tv_itemAmount = Utils.findRequiredViewAsType(source, 2131299717, "field 'tv_itemAmount'", TextView.class);
    target.tv_merchantName = Utils.findRequiredViewAsType(source, 2131300069, "field 'tv_merchantName'", TextView.class);
    target.tv_terminalNo = Utils.findRequiredViewAsType(source, 2131300432, "field 'tv_terminalNo'", TextView.class);
    target.tv_terminalCategory = Utils.findRequiredViewAsType(source, 2131300422, "field 'tv_terminalCategory'", TextView.class);
    target.tv_createDate = Utils.findRequiredViewAsType(source, 2131299858, "field 'tv_createDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_DirectProfitActiveDetailFragment.ItemViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderNo = null;
    target.tv_itemAmount = null;
    target.tv_merchantName = null;
    target.tv_terminalNo = null;
    target.tv_terminalCategory = null;
    target.tv_createDate = null;
  }
}
