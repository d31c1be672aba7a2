/*
 * Binds the trade detail screen's twenty views, including the refund, print, open and
 * pre-authorization controls, from a root view onto the screen's fields, and releases them in
 * unbind. Binding happens once in the constructor; unbind may then run exactly once, after which
 * this object holds no reference to the screen.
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

public class XG_M_TradeDetail_Ac_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind, which makes a second unbind throw
   * IllegalStateException.
   */
  public XG_M_TradeDetail_Ac target;

  /**
   * Lookups run in field order and stop at the first missing or wrongly typed view with an
   * exception naming that field, leaving the later fields unset. Ids and field names do not always
   * match; for example, llPreAuth comes from ll_pre_auth and tvAuthComplete from tv_auth_complete.
   */
  @UiThread
  public XG_M_TradeDetail_Ac_ViewBinding(XG_M_TradeDetail_Ac target, View source) {
    this.target = target;

    target.tv_storeName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tv_storeName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.layout_refund = Utils.findRequiredViewAsType(source, R.id.layout_refund, "field 'layout_refund'", LinearLayout.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.ll_btnMore = Utils.findRequiredViewAsType(source, R.id.ll_btnMore, "field 'll_btnMore'", LinearLayout.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.ivBankCode = Utils.findRequiredViewAsType(source, R.id.iv_bank_code, "field 'ivBankCode'", ImageView.class);
    target.llBankCode = Utils.findRequiredViewAsType(source, R.id.ll_bank_code, "field 'llBankCode'", LinearLayout.class);
    target.tv_print = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tv_print'", TextView.class);
    target.ivPreAuthCode = Utils.findRequiredViewAsType(source, R.id.iv_pre_auth_code, "field 'ivPreAuthCode'", ImageView.class);
    target.tvPreDesc = Utils.findRequiredViewAsType(source, R.id.tv_pre_desc, "field 'tvPreDesc'", TextView.class);
    target.llPreAuth = Utils.findRequiredViewAsType(source, R.id.ll_pre_auth, "field 'llPreAuth'", LinearLayout.class);
    target.tvAuthCancel = Utils.findRequiredViewAsType(source, R.id.tv_auth_cancel, "field 'tvAuthCancel'", TextView.class);
    target.tvAuthComplete = Utils.findRequiredViewAsType(source, R.id.tv_auth_complete, "field 'tvAuthComplete'", TextView.class);
    target.ll_guobu = Utils.findRequiredViewAsType(source, R.id.ll_guobu, "field 'll_guobu'", LinearLayout.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_productInfo = Utils.findRequiredViewAsType(source, R.id.tv_productInfo, "field 'tv_productInfo'", TextView.class);
    target.ll_refundType = Utils.findRequiredViewAsType(source, R.id.ll_refundType, "field 'll_refundType'", LinearLayout.class);
    target.tv_refundType = Utils.findRequiredViewAsType(source, R.id.tv_refundType, "field 'tv_refundType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is taken before this.target is cleared so the fields can still be released
    // after the binding drops its reference.
    XG_M_TradeDetail_Ac target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the screen must not touch these
    // views after unbind.
    target.tv_storeName = null;
    target.tv_amount = null;
    target.layout_refund = null;
    target.ll_detail = null;
    target.ll_btnMore = null;
    target.tv_refund = null;
    target.tv_open = null;
    target.ivBankCode = null;
    target.llBankCode = null;
    target.tv_print = null;
    target.ivPreAuthCode = null;
    target.tvPreDesc = null;
    target.llPreAuth = null;
    target.tvAuthCancel = null;
    target.tvAuthComplete = null;
    target.ll_guobu = null;
    target.tv_productName = null;
    target.tv_productInfo = null;
    target.ll_refundType = null;
    target.tv_refundType = null;
  }
}
