/*
 * Binds the step-three screen's views, including a title, image views, text fields, containers and
 * a step indicator, into fields of the given activity object. Six required views and up to two
 * optional ones get debounced click listeners that all forward to target.onClick. Lookups run in
 * constructor order, so a missing required view throws before later fields are set and leaves the
 * target partly filled. unbind reverses the work once: it releases the target, nulls every bound
 * field and detaches the stored listeners.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import android.view.View;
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

public class XG_A_CommonUpdateInfoStepThree_Ac_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as a sign that bindings were
   * already cleared and throws.
   */
  public XG_A_CommonUpdateInfoStepThree_Ac target;

  /**
   * Each view field here is kept only so unbind can remove the click listener that the constructor
   * attached.
   */
  public View jssqsView;

  public View idCardFrontView;

  public View idCardBackView;

  public View khhView;

  public View bankCardView;

  public View holdIdCardView;

  /**
   * May stay null when the layout lacks the matching view; unbind checks for that.
   */
  public View optionalViewOne;

  public View optionalViewTwo;

  @UiThread
  public XG_A_CommonUpdateInfoStepThree_Ac_ViewBinding(XG_A_CommonUpdateInfoStepThree_Ac target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is of another
    // type, and puts the description string into the message.
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, 2131297126, "field 'ex_head_title_tv'", TextView.class);
    // The RelativeLayout fields are bound with no listener; clicks are wired only on views kept in
    // the fields above.
    target.rl_jssqs = Utils.findRequiredViewAsType(source, 2131298252, "field 'rl_jssqs'", RelativeLayout.class);
    // Clickable views are looked up uncast first so the same reference can be stored and given a
    // listener after the cast succeeds.
    view = Utils.findRequiredView(source, 2131300834, "field 'xg_jssqs'");
    target.xg_jssqs = Utils.castView(view, 2131300834, "field 'xg_jssqs'", XX_ImageView.class);
    jssqsView = view;
    // The debouncing listener ignores a click that comes while an earlier one is still pending in
    // the same main-thread pass, so rapid taps call target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131300819, "field 'xg_idcardfront'");
    target.xg_idcardfront = Utils.castView(view, 2131300819, "field 'xg_idcardfront'", XX_ImageView.class);
    idCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131300817, "field 'xg_idcardback'");
    target.xg_idcardback = Utils.castView(view, 2131300817, "field 'xg_idcardback'", XX_ImageView.class);
    idCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.xg_accountname = Utils.findRequiredViewAsType(source, 2131300752, "field 'xg_accountname'", XX_LineWithEditView.class);
    target.xg_idcardno = Utils.findRequiredViewAsType(source, 2131300822, "field 'xg_idcardno'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, 2131300835, "field 'xg_khh'");
    target.xg_khh = Utils.castView(view, 2131300835, "field 'xg_khh'", EXChooserView.class);
    khhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.xg_settlebankno = Utils.findRequiredViewAsType(source, 2131300881, "field 'xg_settlebankno'", XX_LineWithEditView.class);
    // The step indicator uses the same id as in the step-one binding, so both layouts must define
    // a view of this type under it.
    target.stepView = Utils.findRequiredViewAsType(source, 2131298856, "field 'stepView'", XG_HorizaontalStepView.class);
    target.rl_bankcard = Utils.findRequiredViewAsType(source, 2131298243, "field 'rl_bankcard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131300758, "field 'xg_bankcard'");
    target.xg_bankcard = Utils.castView(view, 2131300758, "field 'xg_bankcard'", XX_ImageView.class);
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rl_holdIdcard = Utils.findRequiredViewAsType(source, 2131298249, "field 'rl_holdIdcard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131300814, "field 'xg_holdIdcard'");
    target.xg_holdIdcard = Utils.castView(view, 2131300814, "field 'xg_holdIdcard'", XX_ImageView.class);
    holdIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rl_idCardFront = Utils.findRequiredViewAsType(source, 2131298251, "field 'rl_idCardFront'", RelativeLayout.class);
    target.rl_idCardBack = Utils.findRequiredViewAsType(source, 2131298250, "field 'rl_idCardBack'", RelativeLayout.class);
    target.rl_khxkz = Utils.findRequiredViewAsType(source, 2131298254, "field 'rl_khxkz'", RelativeLayout.class);
    // iv_khxkz is bound by type only and gets no listener, unlike the clickable image views above.
    target.iv_khxkz = Utils.findRequiredViewAsType(source, 2131297488, "field 'iv_khxkz'", XX_ImageView.class);
    target.ll_adContainer = Utils.findRequiredViewAsType(source, 2131297764, "field 'll_adContainer'", LinearLayout.class);
    target.tv_shareLink = Utils.findRequiredViewAsType(source, 2131300327, "field 'tv_shareLink'", TextView.class);
    target.tv_failreason = Utils.findRequiredViewAsType(source, 2131299965, "field 'tv_failreason'", TextView.class);
    // Optional views: only bound when present in the layout
    view = source.findViewById(2131300906);
    // findViewById returns null rather than throwing, so this view is optional and is wired only
    // when the layout has it.
    if (view != null) {
      optionalViewOne = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(2131300859);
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
    XG_A_CommonUpdateInfoStepThree_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later call fail at the check above, even if nulling
    // the fields below throws.
    this.target = null;

    target.ex_head_title_tv = null;
    target.rl_jssqs = null;
    target.xg_jssqs = null;
    target.xg_idcardfront = null;
    target.xg_idcardback = null;
    target.xg_accountname = null;
    target.xg_idcardno = null;
    target.xg_khh = null;
    target.xg_settlebankno = null;
    target.stepView = null;
    target.rl_bankcard = null;
    target.xg_bankcard = null;
    target.rl_holdIdcard = null;
    target.xg_holdIdcard = null;
    target.rl_idCardFront = null;
    target.rl_idCardBack = null;
    target.rl_khxkz = null;
    target.iv_khxkz = null;
    target.ll_adContainer = null;
    target.tv_shareLink = null;
    target.tv_failreason = null;

    // The required click views are non-null after a successful constructor, so their listeners are
    // removed without checks, which drops each listener's reference to the old target.
    jssqsView.setOnClickListener(null);
    jssqsView = null;
    idCardFrontView.setOnClickListener(null);
    idCardFrontView = null;
    idCardBackView.setOnClickListener(null);
    idCardBackView = null;
    khhView.setOnClickListener(null);
    khhView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    holdIdCardView.setOnClickListener(null);
    holdIdCardView = null;
    // Optional views are only reset when the constructor found them, so an absent view causes no
    // null dereference here.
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
