/*
 * Attaches the withdrawal detail screen's fifteen view fields to views found in a source View, and
 * clears them again on unbind. The constructor looks up each field by R.id and casts it to its
 * declared type. unbind drops the held activity and nulls the same fifteen fields. It works only
 * once per binding, so any field added to the activity needs a matching lookup here and a matching
 * clear in unbind.
 */
package com.caldemex.xlzg.agent.function.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXNavigationView;
import com.caldemex.xlzg.agent.R;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class XG_A_WithdrawDetail_Ac_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is how a second unbind call is detected.
   */
  public XG_A_WithdrawDetail_Ac target;

  @UiThread
  public XG_A_WithdrawDetail_Ac_ViewBinding(XG_A_WithdrawDetail_Ac target, View source) {
    this.target = target;

    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_entryBank = Utils.findRequiredViewAsType(source, R.id.tv_entryBank, "field 'tv_entryBank'", XG_TitleTextureView.class);
    target.tv_entryCard = Utils.findRequiredViewAsType(source, R.id.tv_entryCard, "field 'tv_entryCard'", XG_TitleTextureView.class);
    target.tv_charge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tv_charge'", XG_TitleTextureView.class);
    target.tv_realAmount = Utils.findRequiredViewAsType(source, R.id.tv_realAmount, "field 'tv_realAmount'", XG_TitleTextureView.class);
    target.tv_channelName = Utils.findRequiredViewAsType(source, R.id.tv_channelName, "field 'tv_channelName'", XG_TitleTextureView.class);
    target.ex_navigation_title = Utils.findRequiredViewAsType(source, R.id.ex_navigation_title, "field 'ex_navigation_title'", EXNavigationView.class);
    target.tv_withdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawAmount, "field 'tv_withdrawAmount'", XG_TitleTextureView.class);
    target.cl_taxDirect = Utils.findRequiredViewAsType(source, R.id.cl_taxDirect, "field 'cl_taxDirect'", ConstraintLayout.class);
    target.cl_taxShuiChou = Utils.findRequiredViewAsType(source, R.id.cl_taxShuiChou, "field 'cl_taxShuiChou'", ConstraintLayout.class);
    target.tv_taxShuishou = Utils.findRequiredViewAsType(source, R.id.tv_taxShuishou, "field 'tv_taxShuishou'", TextView.class);
    target.cl_taxTicket = Utils.findRequiredViewAsType(source, R.id.cl_taxTicket, "field 'cl_taxTicket'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_WithdrawDetail_Ac target = this.target;
    // A second unbind reaches this check with target already null and throws, instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the activity even if a later
    // assignment were to fail.
    this.target = null;

    // Nulling the fields releases the views from the activity. Any initUi call after this point
    // would hit null fields.
    target.tv_amount = null;
    target.tv_date = null;
    target.iv_status = null;
    target.tv_orderNo = null;
    target.tv_entryBank = null;
    target.tv_entryCard = null;
    target.tv_charge = null;
    target.tv_realAmount = null;
    target.tv_channelName = null;
    target.ex_navigation_title = null;
    target.tv_withdrawAmount = null;
    target.cl_taxDirect = null;
    target.cl_taxShuiChou = null;
    target.tv_taxShuishou = null;
    target.cl_taxTicket = null;
  }
}
