/*
 * Connects XG_M_BindTerminal_Ac's view fields and click handler to a layout. The constructor looks
 * up the edit text, store row and store name label by id, and sends clicks on the store row, both
 * scan rows and the confirm button to target.onClick through debouncing listeners. unbind reverses
 * this and may be called only once.
 */
package com.caldemex.xlzg.merchant.func.terminal;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXEditText;

public class XG_M_BindTerminal_Ac_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  public XG_M_BindTerminal_Ac target;

  public View viewStoreName;

  public View viewScanSn;

  public View viewConfirm;

  public View viewScan;

  @UiThread
  public XG_M_BindTerminal_Ac_ViewBinding(final XG_M_BindTerminal_Ac target, View source) {
    this.target = target;

    View view;
    target.xg_sn_exet = Utils.findRequiredViewAsType(source, R.id.xg_sn_exet, "field 'xg_sn_exet'", EXEditText.class);
    // The store row is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_storeName, "field 'll_storeName' and method 'onClick'");
    target.ll_storeName = Utils.castView(view, R.id.ll_storeName, "field 'll_storeName'", LinearLayout.class);
    viewStoreName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_storeName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tv_storeName'", TextView.class);
    // The scan rows and the confirm button are kept here only so that unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.llScanSN, "method 'onClick'");
    viewScanSn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "method 'onClick'");
    viewScan = view;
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
    XG_M_BindTerminal_Ac target = this.target;
    // A second call throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_sn_exet = null;
    target.ll_storeName = null;
    target.tv_storeName = null;

    // Detaching the listeners stops later clicks from reaching the released activity.
    viewStoreName.setOnClickListener(null);
    viewStoreName = null;
    viewScanSn.setOnClickListener(null);
    viewScanSn = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
