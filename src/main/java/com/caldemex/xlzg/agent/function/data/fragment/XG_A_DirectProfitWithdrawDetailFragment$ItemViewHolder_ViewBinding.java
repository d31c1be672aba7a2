/*
 * Connects the three text views of one withdrawal list row to the fields of its view holder, and
 * clears them again. The constructor runs the lookups, and unbind may be called only once after
 * it.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_A_DirectProfitWithdrawDetailFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public XG_A_DirectProfitWithdrawDetailFragment.ItemViewHolder target;

  @UiThread
  public XG_A_DirectProfitWithdrawDetailFragment$ItemViewHolder_ViewBinding(
      XG_A_DirectProfitWithdrawDetailFragment.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or is not a TextView, and the quoted
    // field name goes into that error message. The tv_amount id fills the tv_itemAmount field.
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_itemAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_itemAmount'", TextView.class);
    target.tv_createDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tv_createDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_DirectProfitWithdrawDetailFragment.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.tv_orderNo = null;
    target.tv_itemAmount = null;
    target.tv_createDate = null;
  }
}
