/*
 * Binds the views of an XG_AM_BranchLegalPerson_Ac screen into that object's fields, sends taps on
 * chosen views to its single onClick method, and undoes both in unbind. The constructor looks up
 * each view in source by resource id through Butter Knife's Utils, which throws if a required view
 * is absent or of the wrong class. Four clickable views are required, and four more are wired only
 * when the layout has them. Clickable views are also kept in this class's own fields so that
 * unbind, which works only once, can detach their listeners and drop every reference.
 */
package com.caldemex.xlzg.merchant.func.branch;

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

public class XG_AM_BranchLegalPerson_Ac_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  public XG_AM_BranchLegalPerson_Ac target;

  /**
   * Untyped handles kept only so unbind can remove listeners. The first four are always set by the
   * constructor; viewGetIdcardFront and the three after it may stay null.
   */
  public View viewIdcardValidityDate;

  public View viewBenefitIcon;

  public View viewBenefitChooser;

  public View viewGetIdcardBack;

  public View viewGetIdcardFront;

  public View viewUp;

  public View viewNext;

  public View viewExtraLayout;

  /**
   * Must run on the main thread with source as the root to search. A missing required id stops
   * binding with an exception, and fields assigned before that lookup stay assigned.
   */
  @UiThread
  public XG_AM_BranchLegalPerson_Ac_ViewBinding(final XG_AM_BranchLegalPerson_Ac target,
      View source) {
    this.target = target;

    View view;
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, 2131297126, "field 'ex_head_title_tv'", TextView.class);
    target.xg_idcardfront = Utils.findRequiredViewAsType(source, 2131300819, "field 'xg_idcardfront'", XX_ImageView.class);
    target.xg_idcardback = Utils.findRequiredViewAsType(source, 2131300817, "field 'xg_idcardback'", XX_ImageView.class);
    target.xg_idcardname = Utils.findRequiredViewAsType(source, 2131300821, "field 'xg_idcardname'", XX_LineWithEditView.class);
    target.xg_idcardno = Utils.findRequiredViewAsType(source, 2131300822, "field 'xg_idcardno'", XX_LineWithEditView.class);
    // Looked up untyped and cast afterwards, so one View object both fills the typed screen field
    // and is stored for later listener removal.
    view = Utils.findRequiredView(source, 2131300823, "field 'xg_idcardvaliditydate'");
    target.xg_idcardvaliditydate = Utils.castView(view, 2131300823, "field 'xg_idcardvaliditydate'", EXChooserView.class);
    viewIdcardValidityDate = view;
    // Repeated rapid taps are debounced. Like every listener here, it only forwards the tapped
    // view to target.onClick, so that view is the only thing telling the handler which control
    // fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.stepView = Utils.findRequiredViewAsType(source, 2131298856, "field 'stepView'", XG_HorizaontalStepView.class);
    target.et_legalAddress = Utils.findRequiredViewAsType(source, 2131297051, "field 'et_legalAddress'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, 2131297439, "field 'iv_benefit'");
    target.iv_benefit = Utils.castView(view, 2131297439, "field 'iv_benefit'", ImageView.class);
    viewBenefitIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296831, "field 'cv_benefit'");
    target.cv_benefit = Utils.castView(view, 2131296831, "field 'cv_benefit'", EXChooserView.class);
    viewBenefitChooser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for display only, with no listener, so taps on these views are never routed to onClick
    // by this class.
    target.ll_setBenefit = Utils.findRequiredViewAsType(source, 2131297894, "field 'll_setBenefit'", LinearLayout.class);
    target.tv_failreason = Utils.findRequiredViewAsType(source, 2131299965, "field 'tv_failreason'", TextView.class);
    target.tv_idType = Utils.findRequiredViewAsType(source, 2131300003, "field 'tv_idType'", TextView.class);
    view = Utils.findRequiredView(source, 2131300806, "field 'xg_getidcardback'");
    target.xg_getidcardback = Utils.castView(view, 2131300806, "field 'xg_getidcardback'", LinearLayout.class);
    viewGetIdcardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_idcardfront = Utils.findRequiredViewAsType(source, 2131300006, "field 'tv_idcardfront'", TextView.class);
    // Optional views: only bound when present in the layout
    view = source.findViewById(2131300808);
    // findViewById gives null for an id not in this layout, so these taps are wired only when the
    // view exists. None of these four views is stored in a screen field.
    if (view != null) {
      viewGetIdcardFront = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(2131300906);
    if (view != null) {
      viewUp = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(2131300859);
    if (view != null) {
      viewNext = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(2131297832);
    if (view != null) {
      viewExtraLayout = view;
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
    // The local copy lets the field be cleared before work starts. A second call finds null and
    // throws IllegalStateException instead of failing later on a nulled view.
    XG_AM_BranchLegalPerson_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the screen's references lets the views be collected even if the screen object
    // itself lives on.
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

    // Each anonymous listener captures target, so removing it breaks the link from view to screen.
    // Required handles are used unchecked because the constructor always set them.
    viewIdcardValidityDate.setOnClickListener(null);
    viewIdcardValidityDate = null;
    viewBenefitIcon.setOnClickListener(null);
    viewBenefitIcon = null;
    viewBenefitChooser.setOnClickListener(null);
    viewBenefitChooser = null;
    viewGetIdcardBack.setOnClickListener(null);
    viewGetIdcardBack = null;
    // Optional handles are checked because the constructor leaves them null when the layout lacks
    // the view.
    if (viewGetIdcardFront != null) {
      viewGetIdcardFront.setOnClickListener(null);
      viewGetIdcardFront = null;
    }
    if (viewUp != null) {
      viewUp.setOnClickListener(null);
      viewUp = null;
    }
    if (viewNext != null) {
      viewNext.setOnClickListener(null);
      viewNext = null;
    }
    if (viewExtraLayout != null) {
      viewExtraLayout.setOnClickListener(null);
      viewExtraLayout = null;
    }
  }
}
