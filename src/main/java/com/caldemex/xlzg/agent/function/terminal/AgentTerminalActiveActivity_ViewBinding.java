/*
 * Binds the activity's tab layout, view pager and navigation title to its fields by view id, and
 * clears them again in unbind.
 */
package com.caldemex.xlzg.agent.function.terminal;

import com.caldemex.xlzg.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caldemex.common.view.EXNavigationView;

public class AgentTerminalActiveActivity_ViewBinding implements Unbinder {
    public AgentTerminalActiveActivity target;

    /**
     * findRequiredViewAsType throws if a view with that id is missing or has another type, so the
     * layout must contain all three.
     */
    @UiThread
    public AgentTerminalActiveActivity_ViewBinding(AgentTerminalActiveActivity target, View source) {
        this.target = target;

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.xg_view_pager = Utils.findRequiredViewAsType(source, R.id.xg_view_pager, "field 'xg_view_pager'", ViewPager.class);
        target.xg_navigation_title = Utils.findRequiredViewAsType(source, R.id.xg_navigation_title, "field 'xg_navigation_title'", EXNavigationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentTerminalActiveActivity target = this.target;
        // unbind may run only once: it clears target first, so a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout = null;
        target.xg_view_pager = null;
        target.xg_navigation_title = null;
    }
}
