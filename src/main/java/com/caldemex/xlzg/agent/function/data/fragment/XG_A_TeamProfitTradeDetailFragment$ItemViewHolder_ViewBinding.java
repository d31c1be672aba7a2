/*
 * Wires the eleven views of one trade profit row into an ItemViewHolder by resource id, and clears
 * them again on unbind. The constructor fills each holder field through Butter Knife's
 * required-view lookup, and unbind nulls the same fields. The two lists must stay in step when a
 * field is added or removed.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_A_TeamProfitTradeDetailFragment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here. It is set in the constructor and nulled by unbind, which
   * uses that null to detect a second call.
   */
  public XG_A_TeamProfitTradeDetailFragment.ItemViewHolder target;

  @UiThread
  public XG_A_TeamProfitTradeDetailFragment$ItemViewHolder_ViewBinding(XG_A_TeamProfitTradeDetailFragment.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not of the given class. A layout change therefore fails at bind time rather than as a null
    // field later.
    target.iv_tradeCategory = Utils.findRequiredViewAsType(source, R.id.iv_tradeCategory, "field 'iv_tradeCategory'", ImageView.class);
    target.tv_tradeCategory = Utils.findRequiredViewAsType(source, R.id.tv_tradeCategory, "field 'tv_tradeCategory'", TextView.class);
    target.iv_memberCycle = Utils.findRequiredViewAsType(source, R.id.iv_memberCycle, "field 'iv_memberCycle'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_tradeEffect = Utils.findRequiredViewAsType(source, R.id.tv_tradeEffect, "field 'tv_tradeEffect'", TextView.class);
    target.tv_costFee = Utils.findRequiredViewAsType(source, R.id.tv_costFee, "field 'tv_costFee'", TextView.class);
    target.tv_mineCostFee = Utils.findRequiredViewAsType(source, R.id.tv_mineCostFee, "field 'tv_mineCostFee'", TextView.class);
    target.tv_teamProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_teamProfitRate, "field 'tv_teamProfitRate'", TextView.class);
    target.tv_mineProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_mineProfitRate, "field 'tv_mineProfitRate'", TextView.class);
    target.tv_tradeCharge = Utils.findRequiredViewAsType(source, R.id.tv_tradeCharge, "field 'tv_tradeCharge'", TextView.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_TeamProfitTradeDetailFragment.ItemViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tradeCategory = null;
    target.tv_tradeCategory = null;
    target.iv_memberCycle = null;
    target.tv_amount = null;
    target.tv_tradeEffect = null;
    target.tv_costFee = null;
    target.tv_mineCostFee = null;
    target.tv_teamProfitRate = null;
    target.tv_mineProfitRate = null;
    target.tv_tradeCharge = null;
    target.tv_productName = null;
  }
}
