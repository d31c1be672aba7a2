/*
 * Binds the views of the XG_AM_BranchXiaoweiBasic_Ac layout to that activity's fields and sends
 * clicks on five required views, plus up to three optional ones, to the activity's onClick. The
 * constructor resolves every view by id in the inflated source and fails fast on a missing
 * required view. It records each clicked view here so that unbind can later null the activity's
 * fields and detach those listeners. unbind may be called only once.
 */
package com.caldemex.xlzg.merchant.func.branch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_AM_BranchXiaoweiBasic_Ac_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null marks the bindings as released, and a repeat unbind then
   * throws.
   */
  public XG_AM_BranchXiaoweiBasic_Ac target;

  public View xgIdcardvaliditydateView;

  public View xgAreaView;

  public View btnLeftView;

  public View btnRightView;

  public View xgGetidcardbackView;

  /**
   * Left null when the layout has no view with the corresponding id.
   */
  public View firstOptionalView;

  public View secondOptionalView;

  public View thirdOptionalView;

  /**
   * Must run on the UI thread after source is inflated; any required id that is missing, or whose
   * view has a different class, makes the lookup throw IllegalStateException naming the field.
   */
  @UiThread
  public XG_AM_BranchXiaoweiBasic_Ac_ViewBinding(XG_AM_BranchXiaoweiBasic_Ac target,
      View source) {
    this.target = target;

    View view;
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, 2131297126, "field 'ex_head_title_tv'", TextView.class);
    // xg_idcardfront and xg_idcardback are bound here as plain fields without click listeners.
    target.xg_idcardfront = Utils.findRequiredViewAsType(source, 2131300819, "field 'xg_idcardfront'", XX_ImageView.class);
    target.xg_idcardback = Utils.findRequiredViewAsType(source, 2131300817, "field 'xg_idcardback'", XX_ImageView.class);
    target.xg_farenname = Utils.findRequiredViewAsType(source, 2131300794, "field 'xg_farenname'", XX_LineWithEditView.class);
    target.xg_idcardno = Utils.findRequiredViewAsType(source, 2131300822, "field 'xg_idcardno'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, 2131300823, "field 'xg_idcardvaliditydate'");
    target.xg_idcardvaliditydate = Utils.castView(view, 2131300823, "field 'xg_idcardvaliditydate'", EXChooserView.class);
    xgIdcardvaliditydateView = view;
    // Each listener delegates to the single target.onClick(v), so the activity must tell callers
    // apart by the view passed in; the debouncing base class swallows a repeat click arriving
    // before it re-enables clicks. The listener captures the constructor parameter target and
    // keeps the activity reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300756, "field 'xg_area'");
    target.xg_area = Utils.castView(view, 2131300756, "field 'xg_area'", EXChooserView.class);
    xgAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The address, scope and store name views are bound without listeners; xg_scope is a chooser
    // view, but this class routes none of its clicks.
    target.xg_businessaddress = Utils.findRequiredViewAsType(source, 2131300773, "field 'xg_businessaddress'", EXEditText.class);
    target.xg_scope = Utils.findRequiredViewAsType(source, 2131300879, "field 'xg_scope'", EXChooserView.class);
    target.xg_storename = Utils.findRequiredViewAsType(source, 2131300889, "field 'xg_storename'", XX_LineWithEditView.class);
    target.stepView = Utils.findRequiredViewAsType(source, 2131298856, "field 'stepView'", XG_HorizaontalStepView.class);
    view = Utils.findRequiredView(source, 2131296614, "field 'btn_left'");
    target.btn_left = Utils.castView(view, 2131296614, "field 'btn_left'", TextView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296624, "field 'btn_right'");
    target.btn_right = Utils.castView(view, 2131296624, "field 'btn_right'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_failreason = Utils.findRequiredViewAsType(source, 2131299965, "field 'tv_failreason'", TextView.class);
    target.tv_idType = Utils.findRequiredViewAsType(source, 2131300003, "field 'tv_idType'", TextView.class);
    // xg_getidcardback must be a LinearLayout; its whole area forwards clicks to target.onClick.
    view = Utils.findRequiredView(source, 2131300806, "field 'xg_getidcardback'");
    target.xg_getidcardback = Utils.castView(view, 2131300806, "field 'xg_getidcardback'", LinearLayout.class);
    xgGetidcardbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_idcardfront = Utils.findRequiredViewAsType(source, 2131300006, "field 'tv_idcardfront'", TextView.class);
    // The two radio buttons get no click listener from this class.
    target.rb_mobile = Utils.findRequiredViewAsType(source, 2131298151, "field 'rb_mobile'", RadioButton.class);
    target.rb_store = Utils.findRequiredViewAsType(source, 2131298171, "field 'rb_store'", RadioButton.class);
    // Click targets that may be absent from the layout
    view = source.findViewById(2131300808);
    // No field on the activity receives these optional views; only the field here and the shared
    // handler are set, and a null from findViewById skips the id.
    if (view != null) {
      firstOptionalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(2131300805);
    if (view != null) {
      secondOptionalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(2131297832);
    if (view != null) {
      thirdOptionalView = view;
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
    XG_AM_BranchXiaoweiBasic_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the activity fields the constructor assigned.
    target.ex_head_title_tv = null;
    target.xg_idcardfront = null;
    target.xg_idcardback = null;
    target.xg_farenname = null;
    target.xg_idcardno = null;
    target.xg_idcardvaliditydate = null;
    target.xg_area = null;
    target.xg_businessaddress = null;
    target.xg_scope = null;
    target.xg_storename = null;
    target.stepView = null;
    target.btn_left = null;
    target.btn_right = null;
    target.tv_failreason = null;
    target.tv_idType = null;
    target.xg_getidcardback = null;
    target.tv_idcardfront = null;
    target.rb_mobile = null;
    target.rb_store = null;

    // Required click views are detached without null checks because the constructor throws if any
    // is missing; the optional ones below are checked since findViewById may have left them null.
    xgIdcardvaliditydateView.setOnClickListener(null);
    xgIdcardvaliditydateView = null;
    xgAreaView.setOnClickListener(null);
    xgAreaView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    xgGetidcardbackView.setOnClickListener(null);
    xgGetidcardbackView = null;
    if (firstOptionalView != null) {
      firstOptionalView.setOnClickListener(null);
      firstOptionalView = null;
    }
    if (secondOptionalView != null) {
      secondOptionalView.setOnClickListener(null);
      secondOptionalView = null;
    }
    if (thirdOptionalView != null) {
      thirdOptionalView.setOnClickListener(null);
      thirdOptionalView = null;
    }
  }
}
