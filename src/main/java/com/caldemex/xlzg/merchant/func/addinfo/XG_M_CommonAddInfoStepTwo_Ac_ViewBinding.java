/*
 * Binds the second step screen to its activity. Required views are fetched by id and type-checked
 * into target's fields, and four optional click targets are looked up with findViewById. Each
 * clickable view gets a debounced listener that forwards the tapped view to target.onClick.
 * xg_idcardfront and xg_idcardback get no listeners here; taps for those slots come through
 * xg_getidcardback, which is required, and xg_getidcardfront_ll, which is optional. unbind undoes
 * both the fields and the listeners, once.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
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
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_M_CommonAddInfoStepTwo_Ac_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes any later unbind call throw.
   */
  public XG_M_CommonAddInfoStepTwo_Ac target;

  public View viewIdcardValidityDate;

  /**
   * viewBenefitIcon and viewBenefitChooser are two separate click targets, iv_benefit and
   * cv_benefit, and both forward to target.onClick.
   */
  public View viewBenefitIcon;

  public View viewBenefitChooser;

  /**
   * viewGetIdcardBack is always set by a finished constructor, while viewGetIdcardFront and the
   * fields after it stay null when their ids are absent.
   */
  public View viewGetIdcardBack;

  public View viewGetIdcardFront;

  public View viewNext;

  public View viewLast;

  public View viewCompanySign;

  /**
   * Main thread only. Required lookups throw IllegalStateException naming the quoted field if the
   * id is missing or the view's class differs, for example if xg_idcardvaliditydate were not an
   * EXChooserView.
   */
  @UiThread
  public XG_M_CommonAddInfoStepTwo_Ac_ViewBinding(XG_M_CommonAddInfoStepTwo_Ac target,
      View source) {
    this.target = target;

    View view;
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'ex_head_title_tv'", TextView.class);
    // Bound for reading only: in this step no listener is attached to the ID card images, unlike
    // in the step three binding.
    target.xg_idcardfront = Utils.findRequiredViewAsType(source, R.id.xg_idcardfront, "field 'xg_idcardfront'", XX_ImageView.class);
    target.xg_idcardback = Utils.findRequiredViewAsType(source, R.id.xg_idcardback, "field 'xg_idcardback'", XX_ImageView.class);
    target.xg_idcardname = Utils.findRequiredViewAsType(source, R.id.xg_idcardname, "field 'xg_idcardname'", XX_LineWithEditView.class);
    target.xg_idcardno = Utils.findRequiredViewAsType(source, R.id.xg_idcardno, "field 'xg_idcardno'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, R.id.xg_idcardvaliditydate, "field 'xg_idcardvaliditydate'");
    target.xg_idcardvaliditydate = Utils.castView(view, R.id.xg_idcardvaliditydate, "field 'xg_idcardvaliditydate'", EXChooserView.class);
    viewIdcardValidityDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Receives the tapped view. The debouncing listener drops further taps on any bound view
        // until its posted re-enable task has run.
        target.onClick(v);
      }
    });
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", XG_HorizaontalStepView.class);
    target.et_legalAddress = Utils.findRequiredViewAsType(source, R.id.et_legalAddress, "field 'et_legalAddress'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, R.id.iv_benefit, "field 'iv_benefit'");
    target.iv_benefit = Utils.castView(view, R.id.iv_benefit, "field 'iv_benefit'", ImageView.class);
    viewBenefitIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_benefit, "field 'cv_benefit'");
    target.cv_benefit = Utils.castView(view, R.id.cv_benefit, "field 'cv_benefit'", EXChooserView.class);
    viewBenefitChooser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_setBenefit = Utils.findRequiredViewAsType(source, R.id.ll_setBenefit, "field 'll_setBenefit'", LinearLayout.class);
    target.tv_failreason = Utils.findRequiredViewAsType(source, R.id.tv_failreason, "field 'tv_failreason'", TextView.class);
    target.tv_idType = Utils.findRequiredViewAsType(source, R.id.tv_idType, "field 'tv_idType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xg_getidcardback, "field 'xg_getidcardback'");
    // Required to be a LinearLayout and clickable, while its front counterpart is optional, so a
    // layout missing xg_getidcardback fails binding.
    target.xg_getidcardback = Utils.castView(view, R.id.xg_getidcardback, "field 'xg_getidcardback'", LinearLayout.class);
    viewGetIdcardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_idcardfront = Utils.findRequiredViewAsType(source, R.id.tv_idcardfront, "field 'tv_idcardfront'", TextView.class);
    // Optional views: bound only when present in the layout.
    view = source.findViewById(R.id.xg_getidcardfront_ll);
    // findViewById gives null instead of throwing, so each of these four blocks stores the view
    // and attaches a listener only when the id exists; none of them fills a typed target field.
    if (view != null) {
      viewGetIdcardFront = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.xg_next);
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
    view = source.findViewById(R.id.iv_companySign_tv);
    if (view != null) {
      viewCompanySign = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  /**
   * Clears this.target before anything else, so a repeated call throws. Removing the listeners
   * drops the references they captured to the constructor's target parameter.
   */
  @Override
  @CallSuper
  public void unbind() {
    XG_M_CommonAddInfoStepTwo_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each typed field the constructor assigned.
    target.ex_head_title_tv = null;
    target.xg_idcardfront = null;
    target.xg_idcardback = null;
    target.xg_idcardname = null;
    target.xg_idcardno = null;
    target.xg_idcardvaliditydate = null;
    target.stepView = null;
    target.et_legalAddress = null;
    target.iv_benefit = null;
    target.cv_benefit = null;
    target.ll_setBenefit = null;
    target.tv_failreason = null;
    target.tv_idType = null;
    target.xg_getidcardback = null;
    target.tv_idcardfront = null;

    // These four are non-null, since a binding object exists only after the constructor completed.
    viewIdcardValidityDate.setOnClickListener(null);
    viewIdcardValidityDate = null;
    viewBenefitIcon.setOnClickListener(null);
    viewBenefitIcon = null;
    viewBenefitChooser.setOnClickListener(null);
    viewBenefitChooser = null;
    viewGetIdcardBack.setOnClickListener(null);
    viewGetIdcardBack = null;
    // The optional views are checked first; they were never set when the layout lacked their id.
    if (viewGetIdcardFront != null) {
      viewGetIdcardFront.setOnClickListener(null);
      viewGetIdcardFront = null;
    }
    if (viewNext != null) {
      viewNext.setOnClickListener(null);
      viewNext = null;
    }
    if (viewLast != null) {
      viewLast.setOnClickListener(null);
      viewLast = null;
    }
    if (viewCompanySign != null) {
      viewCompanySign.setOnClickListener(null);
      viewCompanySign = null;
    }
  }
}
