/*
 * Binds XG_M_ChangeInformation_Ac's three photo views, its store-name field and its change button.
 * Clicks on the photos and the button are routed to its onClick, and unbind clears the fields and
 * listeners again.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_M_ChangeInformation_Ac_ViewBinding implements Unbinder {
  public XG_M_ChangeInformation_Ac target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  public View ivCszView;

  public View ivMtzView;

  public View ivSytView;

  public View btnView;

  @UiThread
  public XG_M_ChangeInformation_Ac_ViewBinding(final XG_M_ChangeInformation_Ac target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the layout lacks a view, so all four clickable views must exist.
    // Each gets a debouncing listener that forwards to target.onClick, which tells them apart by
    // id.
    view = Utils.findRequiredView(source, 2131297460, "field 'iv_csz' and method 'onClick'");
    target.iv_csz = Utils.castView(view, 2131297460, "field 'iv_csz'", XX_ImageView.class);
    ivCszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297547, "field 'iv_syt' and method 'onClick'");
    target.iv_syt = Utils.castView(view, 2131297547, "field 'iv_syt'", XX_ImageView.class);
    ivSytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297497, "field 'iv_mtz' and method 'onClick'");
    target.iv_mtz = Utils.castView(view, 2131297497, "field 'iv_mtz'", XX_ImageView.class);
    ivMtzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The store-name field is bound but gets no listener.
    target.et_storeName = Utils.findRequiredViewAsType(source, 2131297094, "field 'et_storeName'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, 2131296590, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, 2131296590, "field 'btn'", TextView.class);
    btnView = view;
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
    XG_M_ChangeInformation_Ac target = this.target;
    // Calling unbind twice throws. The four view fields are used without null checks, which holds
    // because the constructor either sets all of them or throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_csz = null;
    target.iv_syt = null;
    target.iv_mtz = null;
    target.et_storeName = null;
    target.btn = null;

    ivCszView.setOnClickListener(null);
    ivCszView = null;
    ivSytView.setOnClickListener(null);
    ivSytView = null;
    ivMtzView.setOnClickListener(null);
    ivMtzView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
