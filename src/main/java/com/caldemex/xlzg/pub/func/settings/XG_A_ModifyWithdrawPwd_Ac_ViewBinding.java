/*
 * Wires the modify-password activity's views. The constructor looks up the four required views by
 * id, stores them in the activity's fields, and attaches a debounced click listener to the modify
 * button if the layout has one. unbind undoes this by clearing the fields and the listener, and it
 * may run only once per binding.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XG_A_ModifyWithdrawPwd_Ac_ViewBinding implements Unbinder {

    public XG_A_ModifyWithdrawPwd_Ac target;

    /**
     * Kept so unbind can detach the listener; it stays null when the layout has no bt_modify.
     */
    public View modifyView;

    @UiThread
    public XG_A_ModifyWithdrawPwd_Ac_ViewBinding(final XG_A_ModifyWithdrawPwd_Ac target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if its id is missing or the view has the wrong type.
        target.xg_modifyloginpwd_oldpwd = Utils.findRequiredViewAsType(source, R.id.xg_modifyloginpwd_oldpwd, "field 'xg_modifyloginpwd_oldpwd'", EditText.class);
        target.xg_modifyloginpwd_newpwd = Utils.findRequiredViewAsType(source, R.id.xg_modifyloginpwd_newpwd, "field 'xg_modifyloginpwd_newpwd'", EditText.class);
        target.xg_modifyloginpwd_newpwdAgain = Utils.findRequiredViewAsType(source, R.id.xg_modifyloginpwd_newpwdAgain, "field 'xg_modifyloginpwd_newpwdAgain'", EditText.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // A plain findViewById is used here to match the @Optional handler, so a missing button is
        // tolerated instead of failing.
        view = source.findViewById(R.id.bt_modify);
        if (view != null) {
            modifyView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        XG_A_ModifyWithdrawPwd_Ac target = this.target;
        // target is set to null on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xg_modifyloginpwd_oldpwd = null;
        target.xg_modifyloginpwd_newpwd = null;
        target.xg_modifyloginpwd_newpwdAgain = null;
        target.tv_title = null;

        if (modifyView != null) {
            modifyView.setOnClickListener(null);
            modifyView = null;
        }
    }
}
