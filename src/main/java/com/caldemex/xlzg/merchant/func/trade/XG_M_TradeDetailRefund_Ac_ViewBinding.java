/*
 * Wires the refund trade detail screen's views to its fields. The constructor looks up thirteen
 * views by resource id in the given root view and stores them on the target, and unbind clears the
 * same fields. Unbind may run once after binding; a second call throws.
 */
package com.caldemex.xlzg.merchant.func.trade;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_M_TradeDetailRefund_Ac_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public XG_M_TradeDetailRefund_Ac target;

  /**
   * Each lookup throws with a message naming the field if the id is absent from source or the view
   * has another type, so the layout must contain all thirteen views. Several field names differ
   * from their ids; for example, ivBankCode is filled from iv_bank_code.
   */
  @UiThread
  public XG_M_TradeDetailRefund_Ac_ViewBinding(XG_M_TradeDetailRefund_Ac target, View source) {
    this.target = target;

    target.tv_storeName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tv_storeName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.ll_btnMore = Utils.findRequiredViewAsType(source, R.id.ll_btnMore, "field 'll_btnMore'", LinearLayout.class);
    target.ivBankCode = Utils.findRequiredViewAsType(source, R.id.iv_bank_code, "field 'ivBankCode'", ImageView.class);
    target.llBankCode = Utils.findRequiredViewAsType(source, R.id.ll_bank_code, "field 'llBankCode'", LinearLayout.class);
    target.ivPreAuthCode = Utils.findRequiredViewAsType(source, R.id.iv_pre_auth_code, "field 'ivPreAuthCode'", ImageView.class);
    target.tvPreDesc = Utils.findRequiredViewAsType(source, R.id.tv_pre_desc, "field 'tvPreDesc'", TextView.class);
    target.ll_guobu = Utils.findRequiredViewAsType(source, R.id.ll_guobu, "field 'll_guobu'", LinearLayout.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_productInfo = Utils.findRequiredViewAsType(source, R.id.tv_productInfo, "field 'tv_productInfo'", TextView.class);
    target.tv_refundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundAmount, "field 'tv_refundAmount'", TextView.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before the views are released, so the null check
    // rejects any later call.
    XG_M_TradeDetailRefund_Ac target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping the view references lets the screen stop holding the old view tree once unbound.
    target.tv_storeName = null;
    target.tv_amount = null;
    target.ll_detail = null;
    target.ll_btnMore = null;
    target.ivBankCode = null;
    target.llBankCode = null;
    target.ivPreAuthCode = null;
    target.tvPreDesc = null;
    target.ll_guobu = null;
    target.tv_productName = null;
    target.tv_productInfo = null;
    target.tv_refundAmount = null;
    target.ll_amount = null;
  }
}
