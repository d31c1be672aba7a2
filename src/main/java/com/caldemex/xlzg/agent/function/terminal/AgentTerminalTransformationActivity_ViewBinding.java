/*
 * Binds the tab layout and view pager of AgentTerminalTransformationActivity from its inflated
 * layout. Both views are required. No click listeners are set, so unbind only nulls the two fields
 * after a check that rejects a second call.
 */
package com.caldemex.xlzg.agent.function.terminal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caldemex.xlzg.R;

public class AgentTerminalTransformationActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that state is what the check in unbind tests.
     */
    public AgentTerminalTransformationActivity target;

    @UiThread
    public AgentTerminalTransformationActivity_ViewBinding(AgentTerminalTransformationActivity target, View source) {
        this.target = target;

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.vp_transformation = Utils.findRequiredViewAsType(source, R.id.vp_transformation, "field 'vp_transformation'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentTerminalTransformationActivity target = this.target;
        // Rejects a second unbind, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout = null;
        target.vp_transformation = null;
    }
}
