/*
 * Connects the activity's annotated fields to views in a layout and routes their clicks to the
 * activity's onClick. The constructor looks up each required view, failing if it is missing or of
 * the wrong type, and gives the clickable ones debouncing listeners; the agreement view alone is
 * optional and wired only when found. Each clickable view is kept in its own field so unbind can
 * detach its listener later. unbind clears the target's fields and these listeners, and a second
 * call throws.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_M_XiaoweiAddInfoStepThree_Ac_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  public XG_M_XiaoweiAddInfoStepThree_Ac target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; viewAgreement stays null
   * when the layout has no agreement view.
   */
  public View viewXgCsz;
  public View viewXgSyt;
  public View viewXgMtz;
  public View viewXgSwitch;
  public View viewBtnLeft;
  public View viewBtnRight;
  public View viewAgreement;

  @UiThread
  public XG_M_XiaoweiAddInfoStepThree_Ac_ViewBinding(final XG_M_XiaoweiAddInfoStepThree_Ac target, View source) {
    this.target = target;

    // Reused for each clickable view: found, cast into the target field, remembered, then given a
    // listener.
    View view;
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'ex_head_title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xg_csz, "field 'xg_csz'");
    target.xg_csz = Utils.castView(view, R.id.xg_csz, "field 'xg_csz'", XX_ImageView.class);
    viewXgCsz = view;
    // The debouncing listener guards against rapid repeat clicks before forwarding to
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_syt, "field 'xg_syt'");
    target.xg_syt = Utils.castView(view, R.id.xg_syt, "field 'xg_syt'", XX_ImageView.class);
    viewXgSyt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_mtz, "field 'xg_mtz'");
    target.xg_mtz = Utils.castView(view, R.id.xg_mtz, "field 'xg_mtz'", XX_ImageView.class);
    viewXgMtz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_switch, "field 'xg_switch'");
    target.xg_switch = Utils.castView(view, R.id.xg_switch, "field 'xg_switch'", XX_ImageView.class);
    viewXgSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are bound without listeners.
    target.xg_peoplename = Utils.findRequiredViewAsType(source, R.id.xg_peoplename, "field 'xg_peoplename'", XG_TitleTextureView.class);
    target.xg_contactId = Utils.findRequiredViewAsType(source, R.id.xg_contactId, "field 'xg_contactId'", XG_TitleTextureView.class);
    target.xg_phoneno = Utils.findRequiredViewAsType(source, R.id.xg_phoneno, "field 'xg_phoneno'", XX_LineWithEditView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", XG_HorizaontalStepView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left'");
    target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", TextView.class);
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCreContainer = Utils.findRequiredViewAsType(source, R.id.ll_cre_container, "field 'llCreContainer'", LinearLayout.class);
    target.tv_failreason = Utils.findRequiredViewAsType(source, R.id.tv_failreason, "field 'tv_failreason'", TextView.class);
    // Uses plain findViewById instead of a required lookup, matching @Optional on onClick, so a
    // layout without the agreement view binds without error.
    view = source.findViewById(R.id.agreement);
    if (view != null) {
      viewAgreement = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls target first, so a second call hits the null check and throws.
    XG_M_XiaoweiAddInfoStepThree_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ex_head_title_tv = null;
    target.xg_csz = null;
    target.xg_syt = null;
    target.xg_mtz = null;
    target.xg_switch = null;
    target.xg_peoplename = null;
    target.xg_contactId = null;
    target.xg_phoneno = null;
    target.stepView = null;
    target.btn_left = null;
    target.btn_right = null;
    target.llCreContainer = null;
    target.tv_failreason = null;

    // Listeners are removed through the remembered views, since the target's own fields were just
    // nulled.
    viewXgCsz.setOnClickListener(null);
    viewXgCsz = null;
    viewXgSyt.setOnClickListener(null);
    viewXgSyt = null;
    viewXgMtz.setOnClickListener(null);
    viewXgMtz = null;
    viewXgSwitch.setOnClickListener(null);
    viewXgSwitch = null;
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    // Needed because viewAgreement is null when the agreement view was absent at binding.
    if (viewAgreement != null) {
      viewAgreement.setOnClickListener(null);
      viewAgreement = null;
    }
  }
}
