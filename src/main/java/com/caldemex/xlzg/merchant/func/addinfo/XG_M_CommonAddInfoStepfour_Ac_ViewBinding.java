/*
 * Connects views of one inflated layout to fields of XG_M_CommonAddInfoStepfour_Ac and sends their
 * clicks to that activity's single onClick, then undoes both in unbind. The constructor looks up
 * each view by resource id inside source. Required views go through Butter Knife's Utils, which
 * throws if a view is missing or has the wrong type. The four optional views use findViewById and
 * are skipped when absent. Each clickable view is also kept in a field of this binding so unbind
 * can remove its listener. The target field marks the binding as live, so unbind may run only
 * once, on the UI thread.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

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
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_M_CommonAddInfoStepfour_Ac_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  public XG_M_CommonAddInfoStepfour_Ac target;

  /**
   * Kept only so unbind can remove the listener; each holds the same object as the matching target
   * field, typed as a plain View.
   */
  public View xgCszView;

  public View xgSytView;

  public View xgMtzView;

  public View xgSwitchView;

  public View btnLeftView;

  public View btnRightView;

  public View ivBenefitView;

  public View xgIdcardfrontView;

  public View xgIdcardbackView;

  public View xgAuthorizationView;

  public View cvIdCardLimitDateView;

  /**
   * These four stay null when the layout has no view with that id, which is why unbind checks them
   * before use.
   */
  public View anotherAccountView;

  public View addAccountView;

  public View promptView;

  public View creContainerView;

  /**
   * The local view is reused by every block: each block looks it up, casts it, stores it and sets
   * its listener before the next lookup overwrites it.
   */
  @UiThread
  public XG_M_CommonAddInfoStepfour_Ac_ViewBinding(XG_M_CommonAddInfoStepfour_Ac target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does lookup and cast in one step; the quoted text names the field in
    // the exception message when the id is absent or the view has another type.
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, 2131297126, "field 'ex_head_title_tv'", TextView.class);
    // Clickable views take two steps, lookup then castView, so the untyped View can be kept for
    // unbind and the typed one stored on the target.
    view = Utils.findRequiredView(source, 2131300791, "field 'xg_csz'");
    target.xg_csz = Utils.castView(view, 2131300791, "field 'xg_csz'", XX_ImageView.class);
    xgCszView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has run its
    // posted reset, so a fast double tap reaches onClick once; every listener here calls the same
    // target.onClick, which has to tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300893, "field 'xg_syt'");
    target.xg_syt = Utils.castView(view, 2131300893, "field 'xg_syt'", XX_ImageView.class);
    xgSytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300853, "field 'xg_mtz'");
    target.xg_mtz = Utils.castView(view, 2131300853, "field 'xg_mtz'", XX_ImageView.class);
    xgMtzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that are only read or edited get no listener, so they have no field in this binding
    // and are cleared only on the target.
    target.xg_peoplename = Utils.findRequiredViewAsType(source, 2131300861, "field 'xg_peoplename'", XX_LineWithEditView.class);
    target.xg_phoneno = Utils.findRequiredViewAsType(source, 2131300863, "field 'xg_phoneno'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, 2131300892, "field 'xg_switch'");
    target.xg_switch = Utils.castView(view, 2131300892, "field 'xg_switch'", XX_ImageView.class);
    xgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    target.xg_contactId = Utils.findRequiredViewAsType(source, 2131300789, "field 'xg_contactId'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, 2131297439, "field 'iv_benefit'");
    target.iv_benefit = Utils.castView(view, 2131297439, "field 'iv_benefit'", ImageView.class);
    ivBenefitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_isLegalPerson = Utils.findRequiredViewAsType(source, 2131297835, "field 'll_isLegalPerson'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131300819, "field 'xg_idcardfront'");
    target.xg_idcardfront = Utils.castView(view, 2131300819, "field 'xg_idcardfront'", XX_ImageView.class);
    xgIdcardfrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300817, "field 'xg_idcardback'");
    target.xg_idcardback = Utils.castView(view, 2131300817, "field 'xg_idcardback'", XX_ImageView.class);
    xgIdcardbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300757, "field 'xg_authorization'");
    target.xg_authorization = Utils.castView(view, 2131300757, "field 'xg_authorization'", XX_ImageView.class);
    xgAuthorizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296849, "field 'cv_idCardLimitDate'");
    target.cv_idCardLimitDate = Utils.castView(view, 2131296849, "field 'cv_idCardLimitDate'", EXChooserView.class);
    cvIdCardLimitDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCreContainer = Utils.findRequiredViewAsType(source, 2131297681, "field 'llCreContainer'", LinearLayout.class);
    target.tv_failreason = Utils.findRequiredViewAsType(source, 2131299965, "field 'tv_failreason'", TextView.class);
    target.tv_idType = Utils.findRequiredViewAsType(source, 2131300003, "field 'tv_idType'", TextView.class);
    target.xg_getidcardback = Utils.findRequiredViewAsType(source, 2131300806, "field 'xg_getidcardback'", RelativeLayout.class);
    target.xg_idcardno = Utils.findRequiredViewAsType(source, 2131300822, "field 'xg_idcardno'", TextView.class);
    // Optional lookup: findViewById returns null when the layout lacks this id, and then nothing
    // is stored or wired, unlike the required lookups above, which throw.
    view = source.findViewById(2131300754);
    if (view != null) {
      anotherAccountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(2131297445);
    if (view != null) {
      addAccountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(2131299920);
    if (view != null) {
      promptView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(2131297832);
    if (view != null) {
      creContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  /**
   * Clears the target's view fields first, then removes listeners; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    XG_M_CommonAddInfoStepfour_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so any later call is stopped by the check above.
    this.target = null;

    // Drops the activity's references to the views so they can be collected with the layout.
    target.ex_head_title_tv = null;
    target.xg_csz = null;
    target.xg_syt = null;
    target.xg_mtz = null;
    target.xg_peoplename = null;
    target.xg_phoneno = null;
    target.xg_switch = null;
    target.stepView = null;
    target.btn_left = null;
    target.btn_right = null;
    target.xg_contactId = null;
    target.iv_benefit = null;
    target.ll_isLegalPerson = null;
    target.xg_idcardfront = null;
    target.xg_idcardback = null;
    target.xg_authorization = null;
    target.cv_idCardLimitDate = null;
    target.llCreContainer = null;
    target.tv_failreason = null;
    target.tv_idType = null;
    target.xg_getidcardback = null;
    target.xg_idcardno = null;

    // Required views are always set once the constructor returns, so no null check is needed;
    // removing the listener also drops the anonymous class that holds target.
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
    ivBenefitView.setOnClickListener(null);
    ivBenefitView = null;
    xgIdcardfrontView.setOnClickListener(null);
    xgIdcardfrontView = null;
    xgIdcardbackView.setOnClickListener(null);
    xgIdcardbackView = null;
    xgAuthorizationView.setOnClickListener(null);
    xgAuthorizationView = null;
    cvIdCardLimitDateView.setOnClickListener(null);
    cvIdCardLimitDateView = null;
    // Needs the guard because an optional view that was absent was never stored.
    if (anotherAccountView != null) {
      anotherAccountView.setOnClickListener(null);
      anotherAccountView = null;
    }
    if (addAccountView != null) {
      addAccountView.setOnClickListener(null);
      addAccountView = null;
    }
    if (promptView != null) {
      promptView.setOnClickListener(null);
      promptView = null;
    }
    if (creContainerView != null) {
      creContainerView.setOnClickListener(null);
      creContainerView = null;
    }
  }
}
