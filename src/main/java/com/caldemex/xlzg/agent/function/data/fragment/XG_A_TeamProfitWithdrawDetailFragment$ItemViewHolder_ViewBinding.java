/*
 * Binds the five text views of one withdrawal reward row into an ItemViewHolder and clears them on
 * unbind; the constructor's lookups and unbind's null assignments cover the same fields.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_A_TeamProfitWithdrawDetailFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public XG_A_TeamProfitWithdrawDetailFragment.ItemViewHolder target;

  @UiThread
  public XG_A_TeamProfitWithdrawDetailFragment$ItemViewHolder_ViewBinding(
      XG_A_TeamProfitWithdrawDetailFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    // The field tv_itemAmount is filled from the view whose id is tv_amount, and the quoted name
    // in a lookup failure uses the field name.
    target.tv_itemAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_itemAmount'", TextView.class);
    target.tv_createDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tv_createDate'", TextView.class);
    target.tv_mineWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_mineWithdraw, "field 'tv_mineWithdraw'", TextView.class);
    target.tv_teamWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_teamWithdraw, "field 'tv_teamWithdraw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_TeamProfitWithdrawDetailFragment.ItemViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderNo = null;
    target.tv_itemAmount = null;
    target.tv_createDate = null;
    target.tv_mineWithdraw = null;
    target.tv_teamWithdraw = null;
  }
}
