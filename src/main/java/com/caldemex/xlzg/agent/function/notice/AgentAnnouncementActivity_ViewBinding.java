/*
 * Links AgentAnnouncementActivity's three view fields to views found by id under the given root
 * view, and clears them on unbind. findRequiredViewAsType throws if a view is missing or has
 * another type, so these ids must match the activity's @BindView ids.
 */
package com.caldemex.xlzg.agent.function.notice;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentAnnouncementActivity_ViewBinding implements Unbinder {
    public AgentAnnouncementActivity target;

    @UiThread
    public AgentAnnouncementActivity_ViewBinding(AgentAnnouncementActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, 2131300467, "field 'tv_title'", TextView.class);
        target.tv_createTime = Utils.findRequiredViewAsType(source, 2131299859, "field 'tv_createTime'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, 2131300714, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentAnnouncementActivity target = this.target;
        // Calling unbind a second time fails at once. target is set to null before the fields, so
        // this binding cannot be used again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_createTime = null;
        target.webView = null;
    }
}
