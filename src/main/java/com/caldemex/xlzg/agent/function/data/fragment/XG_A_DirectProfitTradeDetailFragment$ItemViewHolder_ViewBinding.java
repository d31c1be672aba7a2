/*
 * Binds the ten views of one trade-profit list row (two images, seven texts and one layout) into
 * the holder's fields, and clears them on unbind. Each lookup searches under the given root by id
 * and casts the view to the field's declared type. A missing view, or one of another type, makes
 * ButterKnife throw with the quoted field description.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_A_DirectProfitTradeDetailFragment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until the first unbind; a null here means the bindings were already
   * cleared.
   */
  public XG_A_DirectProfitTradeDetailFragment.ItemViewHolder itemHolder;

  @UiThread
  public XG_A_DirectProfitTradeDetailFragment$ItemViewHolder_ViewBinding(
      XG_A_DirectProfitTradeDetailFragment.ItemViewHolder itemHolder, View source) {
    this.itemHolder = itemHolder;

    itemHolder.iv_tradeCategory = Utils.findRequiredViewAsType(source, R.id.iv_tradeCategory, "field 'iv_tradeCategory'", ImageView.class);
    itemHolder.tv_tradeCategory = Utils.findRequiredViewAsType(source, R.id.tv_tradeCategory, "field 'tv_tradeCategory'", TextView.class);
    itemHolder.iv_memberCycle = Utils.findRequiredViewAsType(source, R.id.iv_memberCycle, "field 'iv_memberCycle'", ImageView.class);
    itemHolder.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    itemHolder.tv_tradeEffect = Utils.findRequiredViewAsType(source, R.id.tv_tradeEffect, "field 'tv_tradeEffect'", TextView.class);
    itemHolder.tv_costFee = Utils.findRequiredViewAsType(source, R.id.tv_costFee, "field 'tv_costFee'", TextView.class);
    itemHolder.tv_mineProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_mineProfitRate, "field 'tv_mineProfitRate'", TextView.class);
    itemHolder.tv_tradeCharge = Utils.findRequiredViewAsType(source, R.id.tv_tradeCharge, "field 'tv_tradeCharge'", TextView.class);
    itemHolder.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    // The row layout must keep a LinearLayout under ll_tradeEffect, since the lookup casts it to
    // that type.
    itemHolder.ll_tradeEffect = Utils.findRequiredViewAsType(source, R.id.ll_tradeEffect, "field 'll_tradeEffect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_DirectProfitTradeDetailFragment.ItemViewHolder itemHolder = this.itemHolder;
    if (itemHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields, so a repeated unbind fails fast instead of running twice.
    this.itemHolder = null;

    itemHolder.iv_tradeCategory = null;
    itemHolder.tv_tradeCategory = null;
    itemHolder.iv_memberCycle = null;
    itemHolder.tv_amount = null;
    itemHolder.tv_tradeEffect = null;
    itemHolder.tv_costFee = null;
    itemHolder.tv_mineProfitRate = null;
    itemHolder.tv_tradeCharge = null;
    itemHolder.tv_productName = null;
    itemHolder.ll_tradeEffect = null;
  }
}
