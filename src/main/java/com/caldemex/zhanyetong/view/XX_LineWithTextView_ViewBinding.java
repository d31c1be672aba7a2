/*
 * ButterKnife binding for XX_LineWithTextView: the constructor finds xx_left, xx_right, xx_bottom
 * and xx_arrow_right in the source view, checks that each is the declared widget type and stores
 * it on the target, and unbind releases all four references and forgets the target.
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

public class XX_LineWithTextView_ViewBinding implements Unbinder {
    public XX_LineWithTextView target;

    @UiThread
    public XX_LineWithTextView_ViewBinding(XX_LineWithTextView target, View source) {
        // Kept so that unbind knows which view to clear.
        this.target = target;

        target.xx_left = Utils.findRequiredViewAsType(source, R.id.xx_left, "field 'xx_left'", TextView.class);
        target.xx_right = Utils.findRequiredViewAsType(source, R.id.xx_right, "field 'xx_right'", TextView.class);
        target.xx_bottom = Utils.findRequiredViewAsType(source, R.id.xx_bottom, "field 'xx_bottom'", ImageView.class);
        target.xx_arrow_right = Utils.findRequiredViewAsType(source, R.id.xx_arrow_right, "field 'xx_arrow_right'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XX_LineWithTextView target = this.target;
        // Target is nulled next, so calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xx_left = null;
        target.xx_right = null;
        target.xx_bottom = null;
        target.xx_arrow_right = null;
    }
}
