/*
 * Looks up fourteen views of a layout for a XG_M_WxCredit_Ac instance and stores each into the
 * matching field of that instance, then clears those fields again on unbind. The constructor needs
 * the target's layout already present under source, because every lookup is required. The only
 * state kept here is the target reference, which lets unbind succeed exactly once.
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

public class XG_M_WxCredit_Ac_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind runs and is null afterwards, which is how a repeated
   * unbind is detected.
   */
  public XG_M_WxCredit_Ac target;

  @UiThread
  public XG_M_WxCredit_Ac_ViewBinding(XG_M_WxCredit_Ac target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view is not of the given class, so a layout lacking any of these
    // fourteen views fails here, at construction, rather than later on use.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared so the fields below can still be nulled; a
    // second call finds null and throws instead of silently doing nothing.
    XG_M_WxCredit_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's references into the view tree, so the views can be
    // collected even if the target object lives on.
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
  }
}
