/*
 * Connects each row view of the trade list to the row holder's four public view fields, and
 * releases them again. The constructor looks up each required child of the row's item view by id
 * and expected type and stores it in the matching holder field. unbind() nulls those fields and
 * drops the held holder.
 */
package com.caldemex.xlzg.agent.function.account;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_EffectiveTrade_Ac$ItemViewHolder_ViewBinding implements Unbinder {
  public XG_A_EffectiveTrade_Ac.ItemViewHolder target;

  @UiThread
  public XG_A_EffectiveTrade_Ac$ItemViewHolder_ViewBinding(XG_A_EffectiveTrade_Ac.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_tradeCategory = Utils.findRequiredViewAsType(source, R.id.iv_tradeCategory, "field 'iv_tradeCategory'", ImageView.class);
    target.tv_profitCategory = Utils.findRequiredViewAsType(source, R.id.tv_profitCategory, "field 'tv_profitCategory'", TextView.class);
    target.tv_profitDate = Utils.findRequiredViewAsType(source, R.id.tv_profitDate, "field 'tv_profitDate'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_EffectiveTrade_Ac.ItemViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind() on the same binding
    // reaches this check and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tradeCategory = null;
    target.tv_profitCategory = null;
    target.tv_profitDate = null;
    target.tv_amount = null;
  }
}
