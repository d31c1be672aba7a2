/*
 * Connects the SMS dialog's view fields to the views in its inflated layout, including the
 * countdown button and the code field, and clears them on unbind. Each field is looked up by id as
 * a required view of the stated type. unbind nulls the same fields after dropping the stored
 * target.
 */
package com.caldemex.xlzg.pub.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;
import com.welvarex.sdk.R;

public class CommonSmsDialogUtil_ViewBinding implements Unbinder {
    public CommonSmsDialogUtil target;

    @UiThread
    public CommonSmsDialogUtil_ViewBinding(CommonSmsDialogUtil target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw an exception naming the
        // field, so the layout must hold all six views.
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.et_getSmsCode = Utils.findRequiredViewAsType(source, R.id.et_getSmsCode, "field 'et_getSmsCode'", EXSmsTickButton.class);
        target.xg_smscode = Utils.findRequiredViewAsType(source, R.id.xg_smscode, "field 'xg_smscode'", EXEditText.class);
        target.cl_sms = Utils.findRequiredViewAsType(source, R.id.cl_sms, "field 'cl_sms'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommonSmsDialogUtil target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;
        target.tv_cancel = null;
        target.tv_confirm = null;
        target.et_getSmsCode = null;
        target.xg_smscode = null;
        target.cl_sms = null;
    }
}
