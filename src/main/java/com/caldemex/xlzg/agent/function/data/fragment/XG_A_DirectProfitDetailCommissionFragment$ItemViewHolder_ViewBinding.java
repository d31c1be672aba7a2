/*
 * Binds the amount text, the container layout and the commission-name text of an activity-reward
 * row into ItemViewHolder, and releases them on unbind. Lookups throw if the row layout lacks a
 * view or the view has another type, and a second unbind throws because target is already null.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_DirectProfitDetailCommissionFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public XG_A_DirectProfitDetailCommissionFragment.ItemViewHolder target;

  @UiThread
  public XG_A_DirectProfitDetailCommissionFragment$ItemViewHolder_ViewBinding(
      XG_A_DirectProfitDetailCommissionFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_itemAmount = Utils.findRequiredViewAsType(source, 2131299717, "field 'tv_itemAmount'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, 2131297797, "field 'll_container'", LinearLayout.class);
    target.tv_commissionName = Utils.findRequiredViewAsType(source, 2131299821, "field 'tv_commissionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_DirectProfitDetailCommissionFragment.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails at the check above.
    this.target = null;

    target.tv_itemAmount = null;
    target.ll_container = null;
    target.tv_commissionName = null;
  }
}
