/*
 * Wires the gesture login activity to its layout. The constructor looks up each required view and
 * stores it in the activity's fields. It also attaches click listeners to the two optional
 * buttons, both forwarding to the activity's onClick. unbind reverses this, clearing fields and
 * listeners, and may run only once.
 */
package com.caldemex.xlzg.pub.func.login;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.zhanyetong.view.YTGestureView;

public class XG_LoginWithGesturePwd_Ac_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind sets it to null, which marks the binding as cleared.
   */
  public XG_LoginWithGesturePwd_Ac target;

  public View forgetGestureView;

  public View switchToPwdView;

  @UiThread
  public XG_LoginWithGesturePwd_Ac_ViewBinding(final XG_LoginWithGesturePwd_Ac target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once when the id is absent or the view has the wrong type, so the
    // activity never receives a missing gesture view or label here.
    target.xg_gestureview = Utils.findRequiredViewAsType(source, R.id.xg_gestureview, "field 'xg_gestureview'", YTGestureView.class);
    target.xg_gesture_tip1_tv = Utils.findRequiredViewAsType(source, R.id.xg_gesture_tip1_tv, "field 'xg_gesture_tip1_tv'", TextView.class);
    target.xg_gesture_tip2_tv = Utils.findRequiredViewAsType(source, R.id.xg_gesture_tip2_tv, "field 'xg_gesture_tip2_tv'", TextView.class);
    target.xg_btn_ll = Utils.findRequiredView(source, R.id.xg_btn_ll, "field 'xg_btn_ll'");
    target.xg_error_tv = Utils.findRequiredViewAsType(source, R.id.xg_error_tv, "field 'xg_error_tv'", TextView.class);
    // The buttons are looked up with a plain findViewById and wired only if present, matching the
    // @Optional handler in the activity.
    view = source.findViewById(R.id.xg_forgetgesture_btn);
    if (view != null) {
      forgetGestureView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
      // handled, so one tap cannot open two screens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.xg_switchToPwd_btn);
    if (view != null) {
      switchToPwdView = view;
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
    XG_LoginWithGesturePwd_Ac target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_gestureview = null;
    target.xg_gesture_tip1_tv = null;
    target.xg_gesture_tip2_tv = null;
    target.xg_btn_ll = null;
    target.xg_error_tv = null;

    // Listeners are detached so these views no longer reach the activity through the forwarding
    // callbacks.
    if (forgetGestureView != null) {
      forgetGestureView.setOnClickListener(null);
      forgetGestureView = null;
    }
    if (switchToPwdView != null) {
      switchToPwdView.setOnClickListener(null);
      switchToPwdView = null;
    }
  }
}
