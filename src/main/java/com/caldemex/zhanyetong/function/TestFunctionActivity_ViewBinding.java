/*
 * ButterKnife binding for the server test screen. It assigns the activity's four view fields and
 * routes clicks from up to three views to the activity's onClick. The update button is required,
 * while the photo and merchant views are looked up with null checks and wired only when present.
 * unbind reverses this once, clearing the fields and the click listeners; a second call throws.
 */
package com.caldemex.zhanyetong.function;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TestFunctionActivity_ViewBinding implements Unbinder {
  public TestFunctionActivity target;

  /**
   * Together with the next two fields, kept so unbind can detach the click listeners set in the
   * constructor.
   */
  public View ipUpdateView;

  public View takePhotoView;

  public View merchantInfoView;

  @UiThread
  public TestFunctionActivity_ViewBinding(final TestFunctionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the view is absent, so ipUpdateView is never null once the
    // constructor returns, and unbind relies on that.
    view = Utils.findRequiredView(source, 2131300928, "field 'y_ac_testfunc_ip_update'");
    target.y_ac_testfunc_ip_update = Utils.castView(view, 2131300928, "field 'y_ac_testfunc_ip_update'", Button.class);
    ipUpdateView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come in quick succession, so one
    // tap opens one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.y_ac_testfunc_ip = Utils.findRequiredViewAsType(source, 2131300926, "field 'y_ac_testfunc_ip'", EditText.class);
    target.y_ac_testfunc_ip_rv = Utils.findRequiredViewAsType(source, 2131300927, "field 'y_ac_testfunc_ip_rv'", RecyclerView.class);
    target.y_ac_testfunc_function_rv = Utils.findRequiredViewAsType(source, 2131300925, "field 'y_ac_testfunc_function_rv'", RecyclerView.class);
    // Plain findViewById may return null, so the click is wired only if the layout contains this
    // view, matching @Optional on onClick.
    view = source.findViewById(2131298910);
    if (view != null) {
      takePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(2131298906);
    if (view != null) {
      merchantInfoView = view;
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
    TestFunctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.y_ac_testfunc_ip_update = null;
    target.y_ac_testfunc_ip = null;
    target.y_ac_testfunc_ip_rv = null;
    target.y_ac_testfunc_function_rv = null;

    // No null check is needed, because the constructor cannot finish without this view.
    ipUpdateView.setOnClickListener(null);
    ipUpdateView = null;
    if (takePhotoView != null) {
      takePhotoView.setOnClickListener(null);
      takePhotoView = null;
    }
    if (merchantInfoView != null) {
      merchantInfoView.setOnClickListener(null);
      merchantInfoView = null;
    }
  }
}
