/*
 * Binds the fl_parent FrameLayout of a PublicSelectNotifyFragment.ItemViewHolder to the view with
 * id fl_parent inside the given source view. It keeps the holder in target so that unbind can
 * clear that field again; the lookup fails if no such view exists.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class PublicSelectNotifyFragment$ItemViewHolder_ViewBinding implements Unbinder {
    public PublicSelectNotifyFragment.ItemViewHolder target;

    @UiThread
    public PublicSelectNotifyFragment$ItemViewHolder_ViewBinding(PublicSelectNotifyFragment.ItemViewHolder target, View source) {
        this.target = target;

        target.fl_parent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'fl_parent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicSelectNotifyFragment.ItemViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding may be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_parent = null;
    }
}
