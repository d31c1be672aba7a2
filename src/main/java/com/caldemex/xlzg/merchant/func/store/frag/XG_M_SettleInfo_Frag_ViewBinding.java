/*
 * Connects the settlement fragment to its layout. The constructor finds each of the nine required
 * views in the given root by id, casts it to the expected widget type and writes it into the
 * fragment's public field. unbind reverses this by clearing the binding's target and then every
 * one of those fields.
 */
package com.caldemex.xlzg.merchant.func.store.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class XG_M_SettleInfo_Frag_ViewBinding implements Unbinder {
  public XG_M_SettleInfo_Frag target;

  @UiThread
  public XG_M_SettleInfo_Frag_ViewBinding(XG_M_SettleInfo_Frag target, View source) {
    this.target = target;

    // A required lookup fails with a message naming the field when the id is missing from the
    // layout, so any layout change must keep every id used here.
    target.xg_01_top_01 = Utils.findRequiredViewAsType(source, R.id.xg_01_top_01, "field 'xg_01_top_01'", ImageView.class);
    target.xg_01_top_02 = Utils.findRequiredViewAsType(source, R.id.xg_01_top_02, "field 'xg_01_top_02'", TextView.class);
    target.xg_01_center = Utils.findRequiredViewAsType(source, R.id.xg_01_center, "field 'xg_01_center'", TextView.class);
    target.tv_accountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tv_accountName'", XG_TitleTextureView.class);
    target.tv_idCardNo = Utils.findRequiredViewAsType(source, R.id.tv_idCardNo, "field 'tv_idCardNo'", XG_TitleTextureView.class);
    // include_settlement is held as a plain View, so no cast is made.
    target.include_settlement = Utils.findRequiredView(source, R.id.include_settlement, "field 'include_settlement'");
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.tv_settlementDate = Utils.findRequiredViewAsType(source, R.id.tv_settlementDate, "field 'tv_settlementDate'", XG_TitleTextureView.class);
    target.cv_posDebit = Utils.findRequiredViewAsType(source, R.id.cv_posDebit, "field 'cv_posDebit'", MaterialCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_SettleInfo_Frag target = this.target;
    // target is cleared before the fields, so a repeat call throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null until a new binding is made.
    target.xg_01_top_01 = null;
    target.xg_01_top_02 = null;
    target.xg_01_center = null;
    target.tv_accountName = null;
    target.tv_idCardNo = null;
    target.include_settlement = null;
    target.btn = null;
    target.tv_settlementDate = null;
    target.cv_posDebit = null;
  }
}
