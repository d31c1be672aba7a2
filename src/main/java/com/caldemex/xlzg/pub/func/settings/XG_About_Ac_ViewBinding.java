/*
 * Binds the about activity's single text view on construction and clears it on unbind. A second
 * unbind throws IllegalStateException because the first call nulls the target reference.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_About_Ac_ViewBinding implements Unbinder {

    public XG_About_Ac target;

    @UiThread
    public XG_About_Ac_ViewBinding(XG_About_Ac target, View source) {
        this.target = target;

        target.xg_about_tv = Utils.findRequiredViewAsType(source, R.id.xg_about_tv, "field 'xg_about_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XG_About_Ac target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xg_about_tv = null;
    }
}
