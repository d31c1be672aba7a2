/*
 * Binds the views of an XG_AM_BranchSettlementInfo_Ac screen into its fields and sends taps on six
 * image and chooser views to the screen's onClick, with unbind reversing both. Every lookup goes
 * through Butter Knife's Utils and is required. A layout lacking any listed id, or holding a view
 * of another class under it, makes the constructor throw. The six clickable views are also held in
 * this class's fields, because unbind needs them to detach listeners, and unbind works only once
 * per binding.
 */
package com.caldemex.xlzg.merchant.func.branch;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_AM_BranchSettlementInfo_Ac_ViewBinding implements Unbinder {
  /**
   * Screen being filled. unbind clears it, and a null value makes any later unbind call throw.
   */
  public XG_AM_BranchSettlementInfo_Ac target;

  /**
   * Untyped handles to the six clickable views, kept solely for listener removal. With no optional
   * bindings in this class, all six are non-null from construction until unbind.
   */
  public View viewJssqs;

  public View viewIdcardFront;

  public View viewIdcardBack;

  public View viewKhh;

  public View viewBankcard;

  public View viewHoldIdcard;

  /**
   * Must be called on the main thread. If a lookup throws partway, the screen fields assigned
   * before it stay assigned.
   */
  @UiThread
  public XG_AM_BranchSettlementInfo_Ac_ViewBinding(final XG_AM_BranchSettlementInfo_Ac target,
      View source) {
    this.target = target;

    View view;
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, 2131297126, "field 'ex_head_title_tv'", TextView.class);
    target.rl_jssqs = Utils.findRequiredViewAsType(source, 2131298252, "field 'rl_jssqs'", RelativeLayout.class);
    // Found untyped, then cast with the same id and description, so the single View feeds both the
    // typed xg_jssqs field and viewJssqs.
    view = Utils.findRequiredView(source, 2131300834, "field 'xg_jssqs'");
    target.xg_jssqs = Utils.castView(view, 2131300834, "field 'xg_jssqs'", XX_ImageView.class);
    viewJssqs = view;
    // Debounced against rapid repeat taps. All six listeners pass the tapped view to the same
    // target.onClick, so that view is the only sign of which control was used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300819, "field 'xg_idcardfront'");
    target.xg_idcardfront = Utils.castView(view, 2131300819, "field 'xg_idcardfront'", XX_ImageView.class);
    viewIdcardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300817, "field 'xg_idcardback'");
    target.xg_idcardback = Utils.castView(view, 2131300817, "field 'xg_idcardback'", XX_ImageView.class);
    viewIdcardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Text-entry views are bound without listeners, so this class routes none of their taps.
    target.xg_accountname = Utils.findRequiredViewAsType(source, 2131300752, "field 'xg_accountname'", XX_LineWithEditView.class);
    target.xg_idcardno = Utils.findRequiredViewAsType(source, 2131300822, "field 'xg_idcardno'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, 2131300835, "field 'xg_khh'");
    target.xg_khh = Utils.castView(view, 2131300835, "field 'xg_khh'", EXChooserView.class);
    viewKhh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xg_settlebankno = Utils.findRequiredViewAsType(source, 2131300881, "field 'xg_settlebankno'", XX_LineWithEditView.class);
    target.stepView = Utils.findRequiredViewAsType(source, 2131298856, "field 'stepView'", XG_HorizaontalStepView.class);
    target.rl_bankcard = Utils.findRequiredViewAsType(source, 2131298243, "field 'rl_bankcard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131300758, "field 'xg_bankcard'");
    target.xg_bankcard = Utils.castView(view, 2131300758, "field 'xg_bankcard'", XX_ImageView.class);
    viewBankcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_holdIdcard = Utils.findRequiredViewAsType(source, 2131298249, "field 'rl_holdIdcard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131300814, "field 'xg_holdIdcard'");
    target.xg_holdIdcard = Utils.castView(view, 2131300814, "field 'xg_holdIdcard'", XX_ImageView.class);
    viewHoldIdcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These containers, the ad container and the share-link text are bound for display only and
    // receive no click routing here.
    target.rl_idCardFront = Utils.findRequiredViewAsType(source, 2131298251, "field 'rl_idCardFront'", RelativeLayout.class);
    target.rl_idCardBack = Utils.findRequiredViewAsType(source, 2131298250, "field 'rl_idCardBack'", RelativeLayout.class);
    target.rl_khxkz = Utils.findRequiredViewAsType(source, 2131298254, "field 'rl_khxkz'", RelativeLayout.class);
    target.iv_khxkz = Utils.findRequiredViewAsType(source, 2131297488, "field 'iv_khxkz'", XX_ImageView.class);
    target.ll_adContainer = Utils.findRequiredViewAsType(source, 2131297764, "field 'll_adContainer'", LinearLayout.class);
    target.tv_shareLink = Utils.findRequiredViewAsType(source, 2131300327, "field 'tv_shareLink'", TextView.class);
    // xg_next and xg_up are required Buttons here but get no listener from this class. A view of
    // another class under either id makes the lookup throw.
    target.xg_next = Utils.findRequiredViewAsType(source, 2131300859, "field 'xg_next'", Button.class);
    target.xg_up = Utils.findRequiredViewAsType(source, 2131300906, "field 'xg_up'", Button.class);
    target.tv_failreason = Utils.findRequiredViewAsType(source, 2131299965, "field 'tv_failreason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Capturing target locally and clearing the field first makes a repeated unbind fail fast with
    // IllegalStateException.
    XG_AM_BranchSettlementInfo_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the screen from holding views after the binding is released.
    target.ex_head_title_tv = null;
    target.rl_jssqs = null;
    target.xg_jssqs = null;
    target.xg_idcardfront = null;
    target.xg_idcardback = null;
    target.xg_accountname = null;
    target.xg_idcardno = null;
    target.xg_khh = null;
    target.xg_settlebankno = null;
    target.stepView = null;
    target.rl_bankcard = null;
    target.xg_bankcard = null;
    target.rl_holdIdcard = null;
    target.xg_holdIdcard = null;
    target.rl_idCardFront = null;
    target.rl_idCardBack = null;
    target.rl_khxkz = null;
    target.iv_khxkz = null;
    target.ll_adContainer = null;
    target.tv_shareLink = null;
    target.xg_next = null;
    target.xg_up = null;
    target.tv_failreason = null;

    // No null checks are needed: the constructor always set these six, and only the first unbind
    // gets this far. Removing each listener drops its captured reference to the screen.
    viewJssqs.setOnClickListener(null);
    viewJssqs = null;
    viewIdcardFront.setOnClickListener(null);
    viewIdcardFront = null;
    viewIdcardBack.setOnClickListener(null);
    viewIdcardBack = null;
    viewKhh.setOnClickListener(null);
    viewKhh = null;
    viewBankcard.setOnClickListener(null);
    viewBankcard = null;
    viewHoldIdcard.setOnClickListener(null);
    viewHoldIdcard = null;
  }
}
