/*
 * Connects XG_A_OpenPosActivity's fields and its OnClick handler to the layout. The merchant
 * field, store field and button are looked up, cast, stored on the activity and given click
 * listeners. The serial input is only stored, and the scan icon only gets a listener. The clicked
 * views are kept in this object so unbind can detach their listeners after clearing the activity's
 * fields.
 */
package com.caldemex.xlzg.agent.function.terminal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.R;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_A_OpenPosActivity_ViewBinding implements Unbinder {
  public XG_A_OpenPosActivity target;

  /**
   * Kept here so unbind can remove this view's click listener after the activity's own fields are
   * cleared.
   */
  public View merchantNameView;

  public View storeNameView;

  public View btnView;

  public View scanView;

  @UiThread
  public XG_A_OpenPosActivity_ViewBinding(final XG_A_OpenPosActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cv_merchantName, "field 'cv_merchantName' and method 'OnClick'");
    target.cv_merchantName = Utils.castView(view, R.id.cv_merchantName, "field 'cv_merchantName'", EXChooserView.class);
    merchantNameView = view;
    // Every listener passes the clicked view to the single OnClick method, which switches on its
    // id; the debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_storeName, "field 'cv_storeName' and method 'OnClick'");
    target.cv_storeName = Utils.castView(view, R.id.cv_storeName, "field 'cv_storeName'", EXChooserView.class);
    storeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.et_snNo = Utils.findRequiredViewAsType(source, R.id.et_snNo, "", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'OnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The scan icon has no field on the activity, so only this reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'OnClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_OpenPosActivity target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_merchantName = null;
    target.cv_storeName = null;
    target.et_snNo = null;
    target.btn = null;

    // Removing the listeners stops these views from calling OnClick on an activity whose bound
    // fields are already null.
    merchantNameView.setOnClickListener(null);
    merchantNameView = null;
    storeNameView.setOnClickListener(null);
    storeNameView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
