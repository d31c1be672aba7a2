/*
 * ButterKnife binding for XX_LineWithEditView: the constructor looks up the label, EditText,
 * bottom line and icon in the source view by id, checks each against its expected class and
 * assigns it to the target, so that view's constructor can use them right after ButterKnife.bind.
 * unbind sets all four fields back to null and drops the target.
 */
package com.caldemex.zhanyetong.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XX_LineWithEditView_ViewBinding implements Unbinder {
    public XX_LineWithEditView target;

    @UiThread
    public XX_LineWithEditView_ViewBinding(XX_LineWithEditView target, View source) {
        this.target = target;

        target.xx_left = Utils.findRequiredViewAsType(source, R.id.xx_left, "field 'xx_left'", TextView.class);
        target.xx_right = Utils.findRequiredViewAsType(source, R.id.xx_right, "field 'xx_right'", EditText.class);
        target.xx_bottom = Utils.findRequiredViewAsType(source, R.id.xx_bottom, "field 'xx_bottom'", ImageView.class);
        target.iv_tabIcon = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon, "field 'iv_tabIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XX_LineWithEditView target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xx_left = null;
        target.xx_right = null;
        target.xx_bottom = null;
        target.iv_tabIcon = null;
    }
}
