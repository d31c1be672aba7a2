/*
 * Binds the six TextViews of an account-history row holder to the views in an inflated row, looked
 * up by resource id, and releases them again on unbind. The constructor fills each holder field
 * with Utils.findRequiredViewAsType, which fails when the id is absent or the view has another
 * type. unbind nulls the stored target before it nulls the holder fields, so a second call finds
 * null and throws IllegalStateException.
 */
package com.caldemex.xlzg.merchant.func.record.frag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_M_AccountHistory_Frag$ItemViewHolder_ViewBinding implements Unbinder {
  public XG_M_AccountHistory_Frag.ItemViewHolder target;

  @UiThread
  public XG_M_AccountHistory_Frag$ItemViewHolder_ViewBinding(XG_M_AccountHistory_Frag.ItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names are used only to build the error message when a required view is
    // missing.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tv_failTips1 = Utils.findRequiredViewAsType(source, R.id.tv_fail_tips1, "field 'tv_failTips1'", TextView.class);
    target.tv_failTips2 = Utils.findRequiredViewAsType(source, R.id.tv_fail_tips2, "field 'tv_failTips2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_AccountHistory_Frag.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTotalAmount = null;
    target.tvCount = null;
    target.tvFee = null;
    target.tv_failTips1 = null;
    target.tv_failTips2 = null;
  }
}
