/*
 * ButterKnife binding for XXTestViewActivity: the constructor looks up xx_top_01 in the source
 * view and assigns it to the activity, and unbind clears that field and the stored target.
 */
package com.caldemex.zhanyetong.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XXTestViewActivity_ViewBinding implements Unbinder {
    public XXTestViewActivity target;

    @UiThread
    public XXTestViewActivity_ViewBinding(XXTestViewActivity target, View source) {
        this.target = target;

        target.xx_top_01 = Utils.findRequiredViewAsType(source, R.id.xx_top_01, "field 'xx_top_01'", YTEarthwormLineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XXTestViewActivity target = this.target;
        // Because target is cleared first, a second unbind call fails with this exception instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xx_top_01 = null;
    }
}
