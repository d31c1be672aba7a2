/*
 * ButterKnife binding for XX_ItemView: the constructor looks up xx_left, xx_right and xx_bottom in
 * the source view, checks each against its expected type and assigns it to the target, and unbind
 * nulls all three and drops the target.
 */
package com.caldemex.zhanyetong.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XX_ItemView_ViewBinding implements Unbinder {
    public XX_ItemView target;

    @UiThread
    public XX_ItemView_ViewBinding(XX_ItemView target, View source) {
        this.target = target;

        target.xx_left = Utils.findRequiredViewAsType(source, R.id.xx_left, "field 'xx_left'", TextView.class);
        target.xx_right = Utils.findRequiredViewAsType(source, R.id.xx_right, "field 'xx_right'", TextView.class);
        target.xx_bottom = Utils.findRequiredViewAsType(source, R.id.xx_bottom, "field 'xx_bottom'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XX_ItemView target = this.target;
        // Because target is cleared just below, a repeated unbind throws here instead of touching
        // the view again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xx_left = null;
        target.xx_right = null;
        target.xx_bottom = null;
    }
}
