/*
 * Connects XG_M_EAccountModifyOtherStepOne_Ac to its layout and later disconnects it. The
 * constructor assigns twelve required views into the activity's fields, and Utils throws if one is
 * missing or has the wrong type. It attaches listeners to three required views, and to three
 * optional views found with plain findViewById, only when they exist. Every listener forwards to
 * the activity's single onClick. unbind clears those fields and listeners and may run only once.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;

public class XG_M_EAccountModifyOtherStepOne_Ac_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and so also marks whether unbinding has happened.
   */
  public XG_M_EAccountModifyOtherStepOne_Ac target;

  /**
   * These references are kept so unbind can detach the listeners. The three optional ones stay
   * null when their views are missing from the layout.
   */
  public View viewValidityEndDate;

  public View viewBtnLeft;

  public View viewBtnRight;

  public View viewYyzzPhoto;

  public View viewEndTimeSwitch;

  public View viewLocation;

  @UiThread
  public XG_M_EAccountModifyOtherStepOne_Ac_ViewBinding(
      final XG_M_EAccountModifyOtherStepOne_Ac target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.iv_yyzz = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'iv_yyzz'", ImageView.class);
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'ex_head_title_tv'", TextView.class);
    target.tv_businessNo = Utils.findRequiredViewAsType(source, R.id.tv_businessNo, "field 'tv_businessNo'", TextView.class);
    target.tv_merchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchantName, "field 'tv_merchantName'", TextView.class);
    target.xg_businessaddress = Utils.findRequiredViewAsType(source, R.id.xg_businessaddress, "field 'xg_businessaddress'", EXEditText.class);
    // Looked up as a plain View first, so the same reference can be cast into the field, stored
    // here and given a listener.
    view = Utils.findRequiredView(source, R.id.xg_yyzz_validityEndDate, "field 'xg_yyzz_validityEndDate'");
    target.xg_yyzz_validityEndDate = Utils.castView(view, R.id.xg_yyzz_validityEndDate, "field 'xg_yyzz_validityEndDate'", EXChooserView.class);
    viewValidityEndDate = view;
    // The debouncing wrapper drops rapid repeat taps before forwarding, so the date popup or the
    // next step is not triggered twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_businessUser = Utils.findRequiredViewAsType(source, R.id.tv_businessUser, "field 'tv_businessUser'", TextView.class);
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
    target.tv_failreason = Utils.findRequiredViewAsType(source, R.id.tv_failreason, "field 'tv_failreason'", TextView.class);
    target.xg_navigation_title = Utils.findRequiredViewAsType(source, R.id.xg_navigation_title, "field 'xg_navigation_title'", EXNavigationView.class);
    // Optional view: findViewById may return null, and then no listener is attached and
    // viewYyzzPhoto stays null.
    view = source.findViewById(R.id.ll_yyzz_photo);
    if (view != null) {
      viewYyzzPhoto = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Same optional pattern; without this view, onClick never receives its id.
    view = source.findViewById(R.id.ll_endTimeSwitch);
    if (view != null) {
      viewEndTimeSwitch = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Same optional pattern for the location view; when it is absent, getLocation is unreachable
    // from this screen.
    view = source.findViewById(R.id.merchant_checkin_location2);
    if (view != null) {
      viewLocation = view;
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
    XG_M_EAccountModifyOtherStepOne_Ac target = this.target;
    // A second call fails fast here instead of dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the already-unbound state is set even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree once the bindings
    // are cleared.
    target.iv_yyzz = null;
    target.ex_head_title_tv = null;
    target.tv_businessNo = null;
    target.tv_merchantName = null;
    target.xg_businessaddress = null;
    target.xg_yyzz_validityEndDate = null;
    target.tv_businessUser = null;
    target.stepView = null;
    target.btn_left = null;
    target.btn_right = null;
    target.tv_failreason = null;
    target.xg_navigation_title = null;

    // No null check is needed here, since the constructor could not finish without these three
    // views. The optional three below are checked.
    viewValidityEndDate.setOnClickListener(null);
    viewValidityEndDate = null;
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    if (viewYyzzPhoto != null) {
      viewYyzzPhoto.setOnClickListener(null);
      viewYyzzPhoto = null;
    }
    if (viewEndTimeSwitch != null) {
      viewEndTimeSwitch.setOnClickListener(null);
      viewEndTimeSwitch = null;
    }
    if (viewLocation != null) {
      viewLocation.setOnClickListener(null);
      viewLocation = null;
    }
  }
}
