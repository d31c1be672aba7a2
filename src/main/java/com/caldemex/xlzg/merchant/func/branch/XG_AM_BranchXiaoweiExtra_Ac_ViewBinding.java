/*
 * Wires the certification screen's views to its fields, routes their taps to its onClick and
 * undoes both on unbind. The constructor looks up each required view by id, casts it and assigns
 * it to target, keeping the clickable ones in fields so unbind can remove their listeners. Clicks
 * go through DebouncingOnClickListener, which ignores taps that arrive too soon after one it has
 * handled. The agreement view is looked up without the required check and wired only if present.
 * unbind may run only once, since it clears target.
 */
package com.caldemex.xlzg.merchant.func.branch;

import com.caldemex.xlzg.R;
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
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_AM_BranchXiaoweiExtra_Ac_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  public XG_AM_BranchXiaoweiExtra_Ac target;

  /**
   * Clickable views are kept only so unbind can detach their listeners; agreementView may stay
   * null.
   */
  public View xgCszView;

  public View xgSytView;

  public View xgMtzView;

  public View xgSwitchView;

  public View btnLeftView;

  public View btnRightView;

  public View agreementView;

  @UiThread
  public XG_AM_BranchXiaoweiExtra_Ac_ViewBinding(final XG_AM_BranchXiaoweiExtra_Ac target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout, naming the quoted field in
    // the message.
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'ex_head_title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xg_csz, "field 'xg_csz'");
    // castView reports a type mismatch using the same field name.
    target.xg_csz = Utils.castView(view, R.id.xg_csz, "field 'xg_csz'", XX_ImageView.class);
    xgCszView = view;
    // Every listener forwards to the single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_syt, "field 'xg_syt'");
    target.xg_syt = Utils.castView(view, R.id.xg_syt, "field 'xg_syt'", XX_ImageView.class);
    xgSytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_mtz, "field 'xg_mtz'");
    target.xg_mtz = Utils.castView(view, R.id.xg_mtz, "field 'xg_mtz'", XX_ImageView.class);
    xgMtzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_switch, "field 'xg_switch'");
    target.xg_switch = Utils.castView(view, R.id.xg_switch, "field 'xg_switch'", XX_ImageView.class);
    xgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only fields are looked up and cast but get no listener.
    target.xg_peoplename = Utils.findRequiredViewAsType(source, R.id.xg_peoplename, "field 'xg_peoplename'", XG_TitleTextureView.class);
    target.xg_contactId = Utils.findRequiredViewAsType(source, R.id.xg_contactId, "field 'xg_contactId'", XG_TitleTextureView.class);
    target.xg_phoneno = Utils.findRequiredViewAsType(source, R.id.xg_phoneno, "field 'xg_phoneno'", XX_LineWithEditView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", XG_HorizaontalStepView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left'");
    target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", TextView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCreContainer = Utils.findRequiredViewAsType(source, R.id.llCreContainer, "field 'llCreContainer'", LinearLayout.class);
    target.tv_failreason = Utils.findRequiredViewAsType(source, R.id.tv_failreason, "field 'tv_failreason'", TextView.class);
    // Plain findViewById lets a layout without this id bind without error, matching @Optional on
    // onClick.
    view = source.findViewById(R.id.agreement);
    if (view != null) {
      agreementView = view;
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
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // screen.
    XG_AM_BranchXiaoweiExtra_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the screen's views be released; code that touches them after unbind
    // will hit null.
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

    // Detaching the listeners stops these views from calling into the old target.
    xgCszView.setOnClickListener(null);
    xgCszView = null;
    xgSytView.setOnClickListener(null);
    xgSytView = null;
    xgMtzView.setOnClickListener(null);
    xgMtzView = null;
    xgSwitchView.setOnClickListener(null);
    xgSwitchView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    // The null check mirrors the optional lookup in the constructor.
    if (agreementView != null) {
      agreementView.setOnClickListener(null);
      agreementView = null;
    }
  }
}
