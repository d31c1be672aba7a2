/*
 * Connects the first step screen's layout to its activity. The constructor looks up each view by
 * id in source, checks its class and stores it in a field of target. Each tappable view gets a
 * debounced click listener that forwards the tapped view to target.onClick. The View fields
 * declared here keep their own references to the views that have listeners, so unbind can detach
 * those same listeners later. unbind may run once after the constructor: it nulls the target's
 * fields and removes every listener, including those on the two optional views when they were
 * found.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_M_CommonAddInfoStepOne_Ac_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that the
   * bindings were already cleared.
   */
  public XG_M_CommonAddInfoStepOne_Ac target;

  /**
   * This and the View fields below hold the exact view each listener was attached to, so unbind
   * detaches it from that view whatever the matching target field holds by then.
   */
  public View viewKhxkzLl;

  public View viewArea;

  public View viewScope;

  public View viewYyzzValidityEndDate;

  public View viewKhh;

  public View viewHaveKhxkz;

  public View viewBtnLeft;

  public View viewBtnRight;

  public View viewBrandBank;

  public View viewCertType;

  /**
   * This and the next field stay null when the layout lacks their id, and no typed target field
   * receives these views, so these fields are the only reference to them.
   */
  public View viewHaveKhxkzSelect;

  public View viewHaveKhxkzLl;

  /**
   * Must run on the main thread, since it attaches listeners to views. Each required lookup throws
   * IllegalStateException with the quoted field name if the id is missing from source or the view
   * has a different class. A layout used with this activity therefore needs every required id
   * below, each with a compatible class.
   */
  @UiThread
  public XG_M_CommonAddInfoStepOne_Ac_ViewBinding(XG_M_CommonAddInfoStepOne_Ac target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it carries the looked-up view from the lookup through the
    // cast to the listener setup.
    View view;
    target.iv_yyzz = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'iv_yyzz'", ImageView.class);
    // The field name and the id differ: iv_khxkz is filled from xg_khxkz, and the quoted text
    // names the field. No separate View field keeps this view, so unbind reaches it only through
    // target.iv_khxkz.
    target.iv_khxkz = Utils.findRequiredViewAsType(source, R.id.xg_khxkz, "field 'iv_khxkz'", ImageView.class);
    // xg_khxkz is also one of onClick's ids (the licence photo).
    target.iv_khxkz.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reached only when the debouncing listener lets the click through. Its enabled flag is
        // shared by all such listeners: a click clears the flag and posts a task that sets it
        // again, so a second tap on any bound view before that task runs is dropped.
        target.onClick(v);
      }
    });
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'ex_head_title_tv'", TextView.class);
    target.xg_havekhxkz_rl = Utils.findRequiredViewAsType(source, R.id.xg_havekhxkz_rl, "field 'xg_havekhxkz_rl'", RelativeLayout.class);
    // The lookup and the cast are separate steps so the untyped view can be kept in viewKhxkzLl
    // while the typed result goes to target. castView throws if the layout declares anything other
    // than a LinearLayout here.
    view = Utils.findRequiredView(source, R.id.xg_khxkz_ll, "field 'xg_khxkz_ll'");
    target.xg_khxkz_ll = Utils.castView(view, R.id.xg_khxkz_ll, "field 'xg_khxkz_ll'", LinearLayout.class);
    viewKhxkzLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xg_businessno = Utils.findRequiredViewAsType(source, R.id.xg_businessno, "field 'xg_businessno'", XX_LineWithEditView.class);
    target.xg_businessname = Utils.findRequiredViewAsType(source, R.id.xg_businessname, "field 'xg_businessname'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, R.id.xg_area, "field 'xg_area'");
    target.xg_area = Utils.castView(view, R.id.xg_area, "field 'xg_area'", EXChooserView.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xg_businessaddress = Utils.findRequiredViewAsType(source, R.id.xg_businessaddress, "field 'xg_businessaddress'", EXEditText.class);
    view = Utils.findRequiredView(source, R.id.xg_scope, "field 'xg_scope'");
    target.xg_scope = Utils.castView(view, R.id.xg_scope, "field 'xg_scope'", EXChooserView.class);
    viewScope = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_yyzz_validityEndDate, "field 'xg_yyzz_validityEndDate'");
    target.xg_yyzz_validityEndDate = Utils.castView(view, R.id.xg_yyzz_validityEndDate, "field 'xg_yyzz_validityEndDate'", EXChooserView.class);
    viewYyzzValidityEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xg_storename = Utils.findRequiredViewAsType(source, R.id.xg_storename, "field 'xg_storename'", XX_LineWithEditView.class);
    target.xg_businessUser = Utils.findRequiredViewAsType(source, R.id.xg_businessUser, "field 'xg_businessUser'", XX_LineWithEditView.class);
    // Cast to XG_TitleTextureView in this layout, whereas the step three binding reads the same id
    // as XX_LineWithEditView, so each layout decides which class this id must have.
    target.xg_accountname = Utils.findRequiredViewAsType(source, R.id.xg_accountname, "field 'xg_accountname'", XG_TitleTextureView.class);
    view = Utils.findRequiredView(source, R.id.xg_khh, "field 'xg_khh'");
    target.xg_khh = Utils.castView(view, R.id.xg_khh, "field 'xg_khh'", EXChooserView.class);
    viewKhh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", XG_HorizaontalStepView.class);
    target.xg_settlebankno = Utils.findRequiredViewAsType(source, R.id.xg_settlebankno, "field 'xg_settlebankno'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, R.id.xg_havekhxkz, "field 'xg_havekhxkz'");
    target.xg_havekhxkz = Utils.castView(view, R.id.xg_havekhxkz, "field 'xg_havekhxkz'", XX_ImageView.class);
    viewHaveKhxkz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.cv_brandBank, "field 'cv_brandBank'");
    target.cv_brandBank = Utils.castView(view, R.id.cv_brandBank, "field 'cv_brandBank'", EXChooserView.class);
    viewBrandBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvCertType, "field 'cvCertType'");
    target.cvCertType = Utils.castView(view, R.id.cvCertType, "field 'cvCertType'", EXChooserView.class);
    viewCertType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_failreason = Utils.findRequiredViewAsType(source, R.id.tv_failreason, "field 'tv_failreason'", TextView.class);
    // Optional views: bound only when present in the layout.
    view = source.findViewById(R.id.xg_havekhxkz_select_tv);
    // findViewById returns null instead of throwing, so a layout without this id still binds and
    // viewHaveKhxkzSelect simply stays null.
    if (view != null) {
      viewHaveKhxkzSelect = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.xg_haveKhxkz_ll);
    if (view != null) {
      viewHaveKhxkzLl = view;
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
    XG_M_CommonAddInfoStepOne_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the typed fields the constructor set; other fields of the activity are left
    // alone.
    target.iv_yyzz = null;
    // The listener has to be removed before the field is nulled, because target.iv_khxkz is the
    // only path to this view.
    target.iv_khxkz.setOnClickListener(null);
    target.iv_khxkz = null;
    target.ex_head_title_tv = null;
    target.xg_havekhxkz_rl = null;
    target.xg_khxkz_ll = null;
    target.xg_businessno = null;
    target.xg_businessname = null;
    target.xg_area = null;
    target.xg_businessaddress = null;
    target.xg_scope = null;
    target.xg_yyzz_validityEndDate = null;
    target.xg_storename = null;
    target.xg_businessUser = null;
    target.xg_accountname = null;
    target.xg_khh = null;
    target.stepView = null;
    target.xg_settlebankno = null;
    target.xg_havekhxkz = null;
    target.btn_left = null;
    target.btn_right = null;
    target.cv_brandBank = null;
    target.cvCertType = null;
    target.tv_failreason = null;

    // These required View fields are non-null here, because a binding object exists only when the
    // constructor finished without throwing.
    viewKhxkzLl.setOnClickListener(null);
    viewKhxkzLl = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewScope.setOnClickListener(null);
    viewScope = null;
    viewYyzzValidityEndDate.setOnClickListener(null);
    viewYyzzValidityEndDate = null;
    viewKhh.setOnClickListener(null);
    viewKhh = null;
    viewHaveKhxkz.setOnClickListener(null);
    viewHaveKhxkz = null;
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    viewBrandBank.setOnClickListener(null);
    viewBrandBank = null;
    viewCertType.setOnClickListener(null);
    viewCertType = null;
    // Only the optional views need a null check, mirroring the findViewById branches in the
    // constructor.
    if (viewHaveKhxkzSelect != null) {
      viewHaveKhxkzSelect.setOnClickListener(null);
      viewHaveKhxkzSelect = null;
    }
    if (viewHaveKhxkzLl != null) {
      viewHaveKhxkzLl.setOnClickListener(null);
      viewHaveKhxkzLl = null;
    }
  }
}
