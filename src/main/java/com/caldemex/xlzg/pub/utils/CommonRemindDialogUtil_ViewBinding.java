/*
 * Connects the reminder dialog's view fields to the views inside its inflated layout, and clears
 * them again. The constructor looks up each required view by id in the source view and assigns it
 * to the matching field of the target. unbind then nulls those same fields and the stored target.
 * Each binding object supports one unbind.
 */
package com.caldemex.xlzg.pub.utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvarex.sdk.R;

public class CommonRemindDialogUtil_ViewBinding implements Unbinder {
    public CommonRemindDialogUtil target;

    @UiThread
    public CommonRemindDialogUtil_ViewBinding(CommonRemindDialogUtil target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the given field text when the id is
        // missing or the view has another type, so the layout must contain all of these views.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
        target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
        target.tv_contentSecond = Utils.findRequiredViewAsType(source, R.id.tv_contentSecond, "field 'tv_contentSecond'", TextView.class);
        target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
        target.cb_neverShow = Utils.findRequiredViewAsType(source, R.id.cb_neverShow, "field 'cb_neverShow'", CheckBox.class);
        target.tv_contentThird = Utils.findRequiredViewAsType(source, R.id.tv_contentThird, "field 'tv_contentThird'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommonRemindDialogUtil target = this.target;
        // A second unbind finds the target already cleared and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_content = null;
        target.tv_cancel = null;
        target.tv_confirm = null;
        target.ll_button = null;
        target.tv_shopName = null;
        target.tv_contentSecond = null;
        target.iv_title = null;
        target.cb_neverShow = null;
        target.tv_contentThird = null;
    }
}
