/*
 * Binds the ten views of one store trade-history row to the public fields of its view holder and
 * clears them again. The holder's constructor reaches this class through ButterKnife.bind, and
 * only after that can updateData use the fields; unbind nulls each one and may run only once per
 * binding.
 */
package com.caldemex.xlzg.merchant.func.store;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_M_StoreTradeHistory_Ac$ItemViewHolder_ViewBinding implements Unbinder {
  public XG_M_StoreTradeHistory_Ac.ItemViewHolder target;

  @UiThread
  public XG_M_StoreTradeHistory_Ac$ItemViewHolder_ViewBinding(XG_M_StoreTradeHistory_Ac.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view passed as source; a missing id or a view of another type
    // makes Butter Knife throw, so the item layout must contain every id bound here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tvRefundAmount, "field 'tvRefundAmount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvCostFee = Utils.findRequiredViewAsType(source, R.id.tvCostFee, "field 'tvCostFee'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tvCustom, "field 'tvCustom'", TextView.class);
    // Bound as a ConstraintLayout; the holder attaches the row tap that opens the income screen to
    // this view.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", ConstraintLayout.class);
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.ivQuestion, "field 'ivQuestion'", ImageView.class);
    target.tvFeeTips = Utils.findRequiredViewAsType(source, R.id.tvFeeTips, "field 'tvFeeTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_StoreTradeHistory_Ac.ItemViewHolder target = this.target;
    // Throws on a second call; target is nulled before the fields so the binding no longer points
    // at the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tvNext = null;
    target.tvAmount = null;
    target.tvRefundAmount = null;
    target.tvCount = null;
    target.tvCostFee = null;
    target.tvCustom = null;
    target.ll_container = null;
    target.ivQuestion = null;
    target.tvFeeTips = null;
  }
}
