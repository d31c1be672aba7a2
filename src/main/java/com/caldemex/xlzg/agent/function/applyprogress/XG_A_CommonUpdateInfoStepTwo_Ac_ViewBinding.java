/*
 * Wires the step-two screen's views and clicks into its public fields and removes them again. The
 * constructor looks up each field by id, and a required lookup throws when its view is absent. It
 * routes taps on the validity chooser and on the four optional click targets to the activity's
 * onClick through debouncing listeners. unbind reverses all of this once: it clears the target's
 * fields and every listener that was set, and a second call throws.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_A_CommonUpdateInfoStepTwo_Ac_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public XG_A_CommonUpdateInfoStepTwo_Ac target;

  /**
   * Kept so unbind can remove this view's listener; it is always set, because the chooser is a
   * required view.
   */
  public View validityDateView;

  /**
   * This and the next three views are set only when findViewById finds them in the layout, so each
   * may stay null.
   */
  public View frontClickView;

  public View backClickView;

  public View backButtonView;

  public View nextButtonView;

  @UiThread
  public XG_A_CommonUpdateInfoStepTwo_Ac_ViewBinding(final XG_A_CommonUpdateInfoStepTwo_Ac target,
      View source) {
    this.target = target;

    View view;
    target.xg_idcardfront = Utils.findRequiredViewAsType(source, R.id.xg_idcardfront, "field 'xg_idcardfront'", XX_ImageView.class);
    target.xg_idcardback = Utils.findRequiredViewAsType(source, R.id.xg_idcardback, "field 'xg_idcardback'", XX_ImageView.class);
    target.xg_idcardname = Utils.findRequiredViewAsType(source, R.id.xg_idcardname, "field 'xg_idcardname'", XX_LineWithEditView.class);
    target.xg_idcardno = Utils.findRequiredViewAsType(source, R.id.xg_idcardno, "field 'xg_idcardno'", XX_LineWithEditView.class);
    // The validity chooser is both a bound field and a click source, so it is found once as a
    // plain view, cast to its type and then given a listener.
    view = Utils.findRequiredView(source, R.id.xg_idcardvaliditydate, "field 'xg_idcardvaliditydate'");
    target.xg_idcardvaliditydate = Utils.castView(view, R.id.xg_idcardvaliditydate, "field 'xg_idcardvaliditydate'", EXChooserView.class);
    validityDateView = view;
    // A debouncing listener drops rapid repeat clicks, so one quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", XG_HorizaontalStepView.class);
    target.et_legalAddress = Utils.findRequiredViewAsType(source, R.id.et_legalAddress, "field 'et_legalAddress'", XX_LineWithEditView.class);
    target.tv_failreason = Utils.findRequiredViewAsType(source, R.id.tv_failreason, "field 'tv_failreason'", TextView.class);
    target.tv_idcardfront = Utils.findRequiredViewAsType(source, R.id.tv_idcardfront, "field 'tv_idcardfront'", TextView.class);
    // These four targets use findViewById with a null check, matching @Optional on onClick, so a
    // layout without them still binds without error.
    view = source.findViewById(R.id.xg_idcardfront_click);
    if (view != null) {
      frontClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.xg_idcardback_click);
    if (view != null) {
      backClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_back);
    if (view != null) {
      backButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.btn_next);
    if (view != null) {
      nextButtonView = view;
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
    XG_A_CommonUpdateInfoStepTwo_Ac target = this.target;
    // Bindings can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_idcardfront = null;
    target.xg_idcardback = null;
    target.xg_idcardname = null;
    target.xg_idcardno = null;
    target.xg_idcardvaliditydate = null;
    target.stepView = null;
    target.et_legalAddress = null;
    target.tv_failreason = null;
    target.tv_idcardfront = null;

    // No null check is needed here, because the constructor always assigns validityDateView from a
    // required lookup.
    validityDateView.setOnClickListener(null);
    validityDateView = null;
    if (frontClickView != null) {
      frontClickView.setOnClickListener(null);
      frontClickView = null;
    }
    if (backClickView != null) {
      backClickView.setOnClickListener(null);
      backClickView = null;
    }
    if (backButtonView != null) {
      backButtonView.setOnClickListener(null);
      backButtonView = null;
    }
    if (nextButtonView != null) {
      nextButtonView.setOnClickListener(null);
      nextButtonView = null;
    }
  }
}
