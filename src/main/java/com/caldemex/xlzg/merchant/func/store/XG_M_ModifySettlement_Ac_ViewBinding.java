/*
 * ButterKnife binder for XG_M_ModifySettlement_Ac. The constructor handles each of the four row
 * ids the same way: it finds the view, casts it to ConstraintLayout and stores it in the activity
 * field. It also keeps its own reference to the view and sets a click listener that forwards to
 * the activity's onClick. unbind nulls the activity fields, then removes the listeners through the
 * kept references.
 */
package com.caldemex.xlzg.merchant.func.store;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_M_ModifySettlement_Ac_ViewBinding implements Unbinder {
  public XG_M_ModifySettlement_Ac target;

  public View settlementNoView;
  public View settlementPublicView;
  public View settlementPrivateView;
  public View settlementEAccountView;

  /**
   * findRequiredView throws when an id is absent from source, so the layout must contain all four
   * rows.
   */
  @UiThread
  public XG_M_ModifySettlement_Ac_ViewBinding(final XG_M_ModifySettlement_Ac target,
                                              View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_changeSettlementNo, "field 'cl_changeSettlementNo'");
    target.cl_changeSettlementNo = Utils.castView(view, R.id.cl_changeSettlementNo, "field 'cl_changeSettlementNo'", ConstraintLayout.class);
    settlementNoView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts at most one screen or
    // status request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_changeSettlementPublic, "field 'cl_changeSettlementPublic'");
    target.cl_changeSettlementPublic = Utils.castView(view, R.id.cl_changeSettlementPublic, "field 'cl_changeSettlementPublic'", ConstraintLayout.class);
    settlementPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_changeSettlementPrivate, "field 'cl_changeSettlementPrivate'");
    target.cl_changeSettlementPrivate = Utils.castView(view, R.id.cl_changeSettlementPrivate, "field 'cl_changeSettlementPrivate'", ConstraintLayout.class);
    settlementPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_changeSettlementEAccount, "field 'cl_changeSettlementEAccount'");
    target.cl_changeSettlementEAccount = Utils.castView(view, R.id.cl_changeSettlementEAccount, "field 'cl_changeSettlementEAccount'", ConstraintLayout.class);
    settlementEAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_ModifySettlement_Ac target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, marking the binding as used even if a later step
    // fails.
    this.target = null;

    target.cl_changeSettlementNo = null;
    target.cl_changeSettlementPublic = null;
    target.cl_changeSettlementPrivate = null;
    target.cl_changeSettlementEAccount = null;

    // The kept view references are needed here because the activity fields were already set to
    // null above.
    settlementNoView.setOnClickListener(null);
    settlementNoView = null;
    settlementPublicView.setOnClickListener(null);
    settlementPublicView = null;
    settlementPrivateView.setOnClickListener(null);
    settlementPrivateView = null;
    settlementEAccountView.setOnClickListener(null);
    settlementEAccountView = null;
  }
}
