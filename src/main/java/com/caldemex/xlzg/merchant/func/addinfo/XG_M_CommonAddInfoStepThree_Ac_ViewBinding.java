/*
 * Binds the third step screen to its activity. Required views are fetched by id from source and
 * cast to their expected classes, and optional ones are looked up with findViewById. Each
 * clickable view gets a debounced listener that hands the tapped view to target.onClick. The
 * required click targets are the photo slots xg_jssqs, xg_idcardfront, xg_idcardback, xg_bankcard
 * and xg_holdIdcard, plus the xg_khh chooser; the rl_ containers, text fields and iv_khxkz are
 * bound for reading only. unbind clears everything once and throws on a second call.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
import android.view.View;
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

public class XG_M_CommonAddInfoStepThree_Ac_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as a repeated call.
   */
  public XG_M_CommonAddInfoStepThree_Ac target;

  /**
   * Each View field keeps the exact view a listener was attached to, so unbind can detach it.
   * viewNext and viewLast stay null when the layout lacks those ids.
   */
  public View viewJssqs;

  public View viewIdcardFront;

  public View viewIdcardBack;

  public View viewKhh;

  public View viewBankcard;

  public View viewHoldIdcard;

  public View viewNext;

  public View viewLast;

  /**
   * Runs on the main thread. A missing id, or a view of the wrong class, among the required
   * lookups throws IllegalStateException naming the quoted field, so every layout used with this
   * activity needs all the required ids.
   */
  @UiThread
  public XG_M_CommonAddInfoStepThree_Ac_ViewBinding(XG_M_CommonAddInfoStepThree_Ac target,
      View source) {
    this.target = target;

    View view;
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'ex_head_title_tv'", TextView.class);
    // rl_jssqs gets no listener; the click target for this slot is xg_jssqs, bound next.
    target.rl_jssqs = Utils.findRequiredViewAsType(source, R.id.rl_jssqs, "field 'rl_jssqs'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xg_jssqs, "field 'xg_jssqs'");
    target.xg_jssqs = Utils.castView(view, R.id.xg_jssqs, "field 'xg_jssqs'", XX_ImageView.class);
    viewJssqs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes here with itself as the argument, once the debouncing
        // listener lets the tap through. Taps that arrive before its posted re-enable task has run
        // are dropped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_idcardfront, "field 'xg_idcardfront'");
    target.xg_idcardfront = Utils.castView(view, R.id.xg_idcardfront, "field 'xg_idcardfront'", XX_ImageView.class);
    viewIdcardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_idcardback, "field 'xg_idcardback'");
    target.xg_idcardback = Utils.castView(view, R.id.xg_idcardback, "field 'xg_idcardback'", XX_ImageView.class);
    viewIdcardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Read as XX_LineWithEditView in this layout, while step one's binding casts the same id to
    // XG_TitleTextureView; castView throws if the inflated view does not match.
    target.xg_accountname = Utils.findRequiredViewAsType(source, R.id.xg_accountname, "field 'xg_accountname'", XX_LineWithEditView.class);
    target.xg_idcardno = Utils.findRequiredViewAsType(source, R.id.xg_idcardno, "field 'xg_idcardno'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, R.id.xg_khh, "field 'xg_khh'");
    target.xg_khh = Utils.castView(view, R.id.xg_khh, "field 'xg_khh'", EXChooserView.class);
    viewKhh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xg_settlebankno = Utils.findRequiredViewAsType(source, R.id.xg_settlebankno, "field 'xg_settlebankno'", XX_LineWithEditView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", XG_HorizaontalStepView.class);
    target.rl_bankcard = Utils.findRequiredViewAsType(source, R.id.rl_bankcard, "field 'rl_bankcard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xg_bankcard, "field 'xg_bankcard'");
    target.xg_bankcard = Utils.castView(view, R.id.xg_bankcard, "field 'xg_bankcard'", XX_ImageView.class);
    viewBankcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_holdIdcard = Utils.findRequiredViewAsType(source, R.id.rl_holdIdcard, "field 'rl_holdIdcard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xg_holdIdcard, "field 'xg_holdIdcard'");
    target.xg_holdIdcard = Utils.castView(view, R.id.xg_holdIdcard, "field 'xg_holdIdcard'", XX_ImageView.class);
    viewHoldIdcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_idCardFront = Utils.findRequiredViewAsType(source, R.id.rl_idCardFront, "field 'rl_idCardFront'", RelativeLayout.class);
    target.rl_idCardBack = Utils.findRequiredViewAsType(source, R.id.rl_idCardBack, "field 'rl_idCardBack'", RelativeLayout.class);
    target.rl_khxkz = Utils.findRequiredViewAsType(source, R.id.rl_khxkz, "field 'rl_khxkz'", RelativeLayout.class);
    // Unlike in step one, iv_khxkz is read from R.id.iv_khxkz as an XX_ImageView and has no
    // listener, so taps on it are not forwarded.
    target.iv_khxkz = Utils.findRequiredViewAsType(source, R.id.iv_khxkz, "field 'iv_khxkz'", XX_ImageView.class);
    // Field and id names differ here (ll_adContainer from ll_ad_container, tv_shareLink from
    // tv_share_link); the quoted text names the field.
    target.ll_adContainer = Utils.findRequiredViewAsType(source, R.id.ll_ad_container, "field 'll_adContainer'", LinearLayout.class);
    target.tv_shareLink = Utils.findRequiredViewAsType(source, R.id.tv_share_link, "field 'tv_shareLink'", TextView.class);
    target.tv_failreason = Utils.findRequiredViewAsType(source, R.id.tv_failreason, "field 'tv_failreason'", TextView.class);
    // Optional views: bound only when present in the layout.
    view = source.findViewById(R.id.xg_next);
    // findViewById yields null rather than throwing. xg_next and xg_last have no typed target
    // field, so their View fields are the only reference to them and stay null when the ids are
    // absent.
    if (view != null) {
      viewNext = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.xg_last);
    if (view != null) {
      viewLast = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  /**
   * Throws IllegalStateException on a second call, because this.target is cleared first. Removing
   * the listeners matters: each one captured the constructor's target parameter and would keep the
   * activity reachable from these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    XG_M_CommonAddInfoStepThree_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the fields the constructor assigned.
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
    target.tv_failreason = null;

    // The required click targets are non-null here, since a binding object exists only if the
    // constructor completed.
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
    // These null checks mirror the optional lookups in the constructor.
    if (viewNext != null) {
      viewNext.setOnClickListener(null);
      viewNext = null;
    }
    if (viewLast != null) {
      viewLast.setOnClickListener(null);
      viewLast = null;
    }
  }
}
