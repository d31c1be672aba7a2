/*
 * Binds the settlement activity's views by resource id into its public fields, and routes clicks
 * on the bank chooser, card image, back and next views to its onClick through debounced listeners.
 * The constructor must run before the activity reads those fields. unbind reverses it by nulling
 * the fields and detaching the listeners, and a second unbind throws.
 */
package com.caldemex.xlzg.merchant.func.branch;

import android.view.View;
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

public class XG_AM_BranchXiaoweiSettlement_Ac_ViewBinding implements Unbinder {
  public XG_AM_BranchXiaoweiSettlement_Ac target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  public View viewKhh;

  public View viewBankcard;

  public View viewUp;

  public View viewNext;

  /**
   * Required views throw if they are missing or of the wrong type; back and next are looked up
   * without that check.
   */
  @UiThread
  public XG_AM_BranchXiaoweiSettlement_Ac_ViewBinding(final XG_AM_BranchXiaoweiSettlement_Ac target,
      View source) {
    this.target = target;

    View view;
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, 2131297126, "field 'ex_head_title_tv'", TextView.class);
    target.xg_accountname = Utils.findRequiredViewAsType(source, 2131300752, "field 'xg_accountname'", XX_LineWithEditView.class);
    target.xg_settlebankno = Utils.findRequiredViewAsType(source, 2131300881, "field 'xg_settlebankno'", XX_LineWithEditView.class);
    // The chooser and the card image are both stored as fields and wired to onClick, so they take
    // the two-step find-then-cast path.
    view = Utils.findRequiredView(source, 2131300835, "field 'xg_khh'");
    target.xg_khh = Utils.castView(view, 2131300835, "field 'xg_khh'", EXChooserView.class);
    viewKhh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.stepView = Utils.findRequiredViewAsType(source, 2131298856, "field 'stepView'", XG_HorizaontalStepView.class);
    view = Utils.findRequiredView(source, 2131300758, "field 'xg_bankcard'");
    target.xg_bankcard = Utils.castView(view, 2131300758, "field 'xg_bankcard'", XX_ImageView.class);
    viewBankcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_adContainer = Utils.findRequiredViewAsType(source, 2131297764, "field 'll_adContainer'", LinearLayout.class);
    target.tv_failreason = Utils.findRequiredViewAsType(source, 2131299965, "field 'tv_failreason'", TextView.class);
    // findViewById may return null here, so each listener is attached only when the view exists,
    // matching the @Optional click handler.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_AM_BranchXiaoweiSettlement_Ac target = this.target;
    // Clearing target first makes a repeated call fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ex_head_title_tv = null;
    target.xg_accountname = null;
    target.xg_settlebankno = null;
    target.xg_khh = null;
    target.stepView = null;
    target.xg_bankcard = null;
    target.ll_adContainer = null;
    target.tv_failreason = null;

    // The chooser and card image are always set by the constructor; back and next need a null
    // check because binding may have skipped them.
    viewKhh.setOnClickListener(null);
    viewKhh = null;
    viewBankcard.setOnClickListener(null);
    viewBankcard = null;
    if (viewUp != null) {
      viewUp.setOnClickListener(null);
      viewUp = null;
    }
    if (viewNext != null) {
      viewNext.setOnClickListener(null);
      viewNext = null;
    }
  }
}
