/*
 * Binds the views of the step-one update-info screen from a layout root into fields of the given
 * activity object, and sends clicks on selected views to that object's onClick. The constructor
 * fills each target field through ButterKnife's lookup helpers and keeps its own reference to
 * every view that gets a click listener. All listeners call the same handler, so the target must
 * tell the views apart by view id. unbind may be called only once after construction: it nulls the
 * target's fields, detaches each stored listener and clears the stored references.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_A_CommonUpdateInfoStepOne_Ac_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released, which unbind uses to reject a second call.
   */
  public XG_A_CommonUpdateInfoStepOne_Ac target;

  /**
   * Each view field here holds a view that was given a click listener, so unbind can detach it
   * later without looking it up again.
   */
  public View khxkzLlView;

  public View areaView;

  public View scopeView;

  public View validityEndDateView;

  public View leftButtonView;

  public View rightButtonView;

  /**
   * Stays null when the layout lacks the matching view.
   */
  public View optionalViewOne;

  public View optionalViewTwo;

  @UiThread
  public XG_A_CommonUpdateInfoStepOne_Ac_ViewBinding(XG_A_CommonUpdateInfoStepOne_Ac target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and names the field from the description string, so a layout missing any required view stops
    // construction here with earlier fields already set.
    target.iv_yyzz = Utils.findRequiredViewAsType(source, 2131300912, "field 'iv_yyzz'", ImageView.class);
    target.iv_khxkz = Utils.findRequiredViewAsType(source, 2131300836, "field 'iv_khxkz'", ImageView.class);
    // Clickable views are found and cast in two steps so the uncast view can be kept in a field
    // and given a listener.
    view = Utils.findRequiredView(source, 2131300837, "field 'xg_khxkz_ll'");
    target.xg_khxkz_ll = Utils.castView(view, 2131300837, "field 'xg_khxkz_ll'", LinearLayout.class);
    khxkzLlView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending in
    // the same main-thread pass, so a double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.xg_businessno = Utils.findRequiredViewAsType(source, 2131300775, "field 'xg_businessno'", XX_LineWithEditView.class);
    target.xg_businessname = Utils.findRequiredViewAsType(source, 2131300774, "field 'xg_businessname'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, 2131300756, "field 'xg_area'");
    target.xg_area = Utils.castView(view, 2131300756, "field 'xg_area'", EXChooserView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.xg_businessaddress = Utils.findRequiredViewAsType(source, 2131300773, "field 'xg_businessaddress'", EXEditText.class);
    view = Utils.findRequiredView(source, 2131300879, "field 'xg_scope'");
    target.xg_scope = Utils.castView(view, 2131300879, "field 'xg_scope'", EXChooserView.class);
    scopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131300913, "field 'xg_yyzz_validityEndDate'");
    target.xg_yyzz_validityEndDate = Utils.castView(view, 2131300913, "field 'xg_yyzz_validityEndDate'", EXChooserView.class);
    validityEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.xg_storename = Utils.findRequiredViewAsType(source, 2131300889, "field 'xg_storename'", XX_LineWithEditView.class);
    target.stepView = Utils.findRequiredViewAsType(source, 2131298856, "field 'stepView'", XG_HorizaontalStepView.class);
    target.tv_failreason = Utils.findRequiredViewAsType(source, 2131299965, "field 'tv_failreason'", TextView.class);
    view = Utils.findRequiredView(source, 2131296614, "field 'btn_left'");
    target.btn_left = Utils.castView(view, 2131296614, "field 'btn_left'", TextView.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296624, "field 'btn_right'");
    target.btn_right = Utils.castView(view, 2131296624, "field 'btn_right'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Optional views: only bound when present in the layout
    view = source.findViewById(2131300811);
    // Plain findViewById returns null instead of throwing, so a layout without this view leaves
    // optionalViewOne null and no listener is set.
    if (view != null) {
      optionalViewOne = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(2131300805);
    if (view != null) {
      optionalViewTwo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_CommonUpdateInfoStepOne_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a repeat call fails the check above even if a
    // later step throws.
    this.target = null;

    target.iv_yyzz = null;
    target.iv_khxkz = null;
    target.xg_khxkz_ll = null;
    target.xg_businessno = null;
    target.xg_businessname = null;
    target.xg_area = null;
    target.xg_businessaddress = null;
    target.xg_scope = null;
    target.xg_yyzz_validityEndDate = null;
    target.xg_storename = null;
    target.stepView = null;
    target.tv_failreason = null;
    target.btn_left = null;
    target.btn_right = null;

    // After a successful constructor the required click views are non-null, so they are used
    // without checks; removing the listener drops its reference to the old target.
    khxkzLlView.setOnClickListener(null);
    khxkzLlView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    scopeView.setOnClickListener(null);
    scopeView = null;
    validityEndDateView.setOnClickListener(null);
    validityEndDateView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    // Optional views are only reset if the constructor found them.
    if (optionalViewOne != null) {
      optionalViewOne.setOnClickListener(null);
      optionalViewOne = null;
    }
    if (optionalViewTwo != null) {
      optionalViewTwo.setOnClickListener(null);
      optionalViewTwo = null;
    }
  }
}
