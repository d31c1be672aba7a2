/*
 * Binds XG_ModifyGesturePwd_Ac's gesture view and two tip TextViews from a root view, all as
 * required views; unbind clears them once and throws if called again. No click listeners are set,
 * in line with the activity's empty @OnClick list.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.zhanyetong.view.YTGestureView;

public class XG_ModifyGesturePwd_Ac_ViewBinding implements Unbinder {

    public XG_ModifyGesturePwd_Ac target;

    @UiThread
    public XG_ModifyGesturePwd_Ac_ViewBinding(XG_ModifyGesturePwd_Ac target, View source) {
        this.target = target;

        // The nine point images are not bound here; the activity looks them up itself in initView.
        target.xg_gestureview = Utils.findRequiredViewAsType(source, R.id.xg_gestureview, "field 'xg_gestureview'", YTGestureView.class);
        target.xg_gesture_tip1_tv = Utils.findRequiredViewAsType(source, R.id.xg_gesture_tip1_tv, "field 'xg_gesture_tip1_tv'", TextView.class);
        target.xg_gesture_tip2_tv = Utils.findRequiredViewAsType(source, R.id.xg_gesture_tip2_tv, "field 'xg_gesture_tip2_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XG_ModifyGesturePwd_Ac target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.xg_gestureview = null;
        target.xg_gesture_tip1_tv = null;
        target.xg_gesture_tip2_tv = null;
    }
}
