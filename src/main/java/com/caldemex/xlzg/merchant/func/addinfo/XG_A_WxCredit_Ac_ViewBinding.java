/*
 * Binds the activity's view fields to views found under a given root, and later clears them again.
 * The constructor looks up each id in source and assigns the view, cast to the field's type, to
 * the matching public field on target. findRequiredViewAsType throws with the field's name when a
 * view is missing or has another type. unbind nulls the same fields and drops the target, so any
 * later use of those fields in the activity sees null.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXNavigationView;

public class XG_A_WxCredit_Ac_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  public XG_A_WxCredit_Ac target;

  /**
   * Runs on the UI thread. source must contain a view for each of the 29 ids below, because every
   * lookup is required rather than optional.
   */
  @UiThread
  public XG_A_WxCredit_Ac_ViewBinding(XG_A_WxCredit_Ac target, View source) {
    this.target = target;

    // The string argument only names the field in the exception message; the lookup itself uses
    // the id.
    target.ll_wxCredit = Utils.findRequiredViewAsType(source, R.id.ll_wxCredit, "field 'll_wxCredit'", LinearLayout.class);
    target.ll_zfbCredit = Utils.findRequiredViewAsType(source, R.id.ll_zfbCredit, "field 'll_zfbCredit'", LinearLayout.class);
    target.ex_navigation_title = Utils.findRequiredViewAsType(source, R.id.ex_navigation_title, "field 'ex_navigation_title'", EXNavigationView.class);
    target.tv_wxTitle = Utils.findRequiredViewAsType(source, R.id.tv_wxTitle, "field 'tv_wxTitle'", TextView.class);
    target.tv_zfbTitle = Utils.findRequiredViewAsType(source, R.id.tv_zfbTitle, "field 'tv_zfbTitle'", TextView.class);
    target.iv_zfbQrcode = Utils.findRequiredViewAsType(source, R.id.iv_zfbQrcode, "field 'iv_zfbQrcode'", ImageView.class);
    target.iv_wxQrcode = Utils.findRequiredViewAsType(source, R.id.iv_wxQrcode, "field 'iv_wxQrcode'", ImageView.class);
    target.tv_wxMerchantNo = Utils.findRequiredViewAsType(source, R.id.tv_wxMerchantNo, "field 'tv_wxMerchantNo'", TextView.class);
    target.tv_zfbMerchantNo = Utils.findRequiredViewAsType(source, R.id.tv_zfbMerchantNo, "field 'tv_zfbMerchantNo'", TextView.class);
    target.tv_copyWx = Utils.findRequiredViewAsType(source, R.id.tv_copyWx, "field 'tv_copyWx'", TextView.class);
    target.tv_copyZfb = Utils.findRequiredViewAsType(source, R.id.tv_copyZfb, "field 'tv_copyZfb'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ll_mainView = Utils.findRequiredViewAsType(source, R.id.ll_mainView, "field 'll_mainView'", LinearLayout.class);
    target.ll_wxCreditError = Utils.findRequiredViewAsType(source, R.id.ll_wxCreditError, "field 'll_wxCreditError'", LinearLayout.class);
    target.tvWxError = Utils.findRequiredViewAsType(source, R.id.tvWxError, "field 'tvWxError'", TextView.class);
    target.tvWxFailReason = Utils.findRequiredViewAsType(source, R.id.tvWxFailReason, "field 'tvWxFailReason'", TextView.class);
    target.ll_zfbCreditError = Utils.findRequiredViewAsType(source, R.id.ll_zfbCreditError, "field 'll_zfbCreditError'", LinearLayout.class);
    target.tvZfbFailReason = Utils.findRequiredViewAsType(source, R.id.tvZfbFailReason, "field 'tvZfbFailReason'", TextView.class);
    target.tvZfbError = Utils.findRequiredViewAsType(source, R.id.tvZfbError, "field 'tvZfbError'", TextView.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.ll_wxCreditSuccess = Utils.findRequiredViewAsType(source, R.id.ll_wxCreditSuccess, "field 'll_wxCreditSuccess'", LinearLayout.class);
    target.tv_wxMerchantNoSuccess = Utils.findRequiredViewAsType(source, R.id.tv_wxMerchantNoSuccess, "field 'tv_wxMerchantNoSuccess'", TextView.class);
    target.tv_copyWxSuccess = Utils.findRequiredViewAsType(source, R.id.tv_copyWxSuccess, "field 'tv_copyWxSuccess'", TextView.class);
    target.tv_WxCreditSuccess = Utils.findRequiredViewAsType(source, R.id.tv_WxCreditSuccess, "field 'tv_WxCreditSuccess'", TextView.class);
    target.ll_zfbCreditSuccess = Utils.findRequiredViewAsType(source, R.id.ll_zfbCreditSuccess, "field 'll_zfbCreditSuccess'", LinearLayout.class);
    target.tv_zfbMerchantNoSuccess = Utils.findRequiredViewAsType(source, R.id.tv_zfbMerchantNoSuccess, "field 'tv_zfbMerchantNoSuccess'", TextView.class);
    target.tv_copyZfbSuccess = Utils.findRequiredViewAsType(source, R.id.tv_copyZfbSuccess, "field 'tv_copyZfbSuccess'", TextView.class);
    target.tv_ZfbCreditSuccess = Utils.findRequiredViewAsType(source, R.id.tv_ZfbCreditSuccess, "field 'tv_ZfbCreditSuccess'", TextView.class);
  }

  /**
   * CallSuper obliges any overriding subclass to call this, so the fields here still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    XG_A_WxCredit_Ac target = this.target;
    // A second call throws instead of quietly succeeding, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order, so the activity
    // keeps no references to the views after unbinding.
    target.ll_wxCredit = null;
    target.ll_zfbCredit = null;
    target.ex_navigation_title = null;
    target.tv_wxTitle = null;
    target.tv_zfbTitle = null;
    target.iv_zfbQrcode = null;
    target.iv_wxQrcode = null;
    target.tv_wxMerchantNo = null;
    target.tv_zfbMerchantNo = null;
    target.tv_copyWx = null;
    target.tv_copyZfb = null;
    target.tv_share = null;
    target.tv_save = null;
    target.ll_mainView = null;
    target.ll_wxCreditError = null;
    target.tvWxError = null;
    target.tvWxFailReason = null;
    target.ll_zfbCreditError = null;
    target.tvZfbFailReason = null;
    target.tvZfbError = null;
    target.ll_btn = null;
    target.ll_wxCreditSuccess = null;
    target.tv_wxMerchantNoSuccess = null;
    target.tv_copyWxSuccess = null;
    target.tv_WxCreditSuccess = null;
    target.ll_zfbCreditSuccess = null;
    target.tv_zfbMerchantNoSuccess = null;
    target.tv_copyZfbSuccess = null;
    target.tv_ZfbCreditSuccess = null;
  }
}
