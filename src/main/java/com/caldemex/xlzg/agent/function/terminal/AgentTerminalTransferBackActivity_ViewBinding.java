/*
 * Binds AgentTerminalTransferBackActivity's fields from its inflated layout and forwards clicks on
 * the agent chooser and the button to the activity's OnClick. All five views are required, so
 * binding fails if any id is missing. unbind detaches both click listeners and nulls the fields.
 * It must be called at most once.
 */
package com.caldemex.xlzg.agent.function.terminal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.R;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class AgentTerminalTransferBackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a repeated unbind be detected.
     */
    public AgentTerminalTransferBackActivity target;

    /**
     * The two clickable views, kept so unbind can remove their listeners.
     */
    public View viewAgentName;
    public View viewBtn;

    @UiThread
    public AgentTerminalTransferBackActivity_ViewBinding(final AgentTerminalTransferBackActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and OnClick, so a missing id reports both uses of
        // the view.
        view = Utils.findRequiredView(source, R.id.cv_agentName, "field 'cv_agentName' and method 'OnClick'");
        target.cv_agentName = Utils.castView(view, R.id.cv_agentName, "field 'cv_agentName'", EXChooserView.class);
        viewAgentName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both listeners forward to one method, which switches on the clicked view's id.
                target.OnClick(clicked);
            }
        });
        target.ev_startSn = Utils.findRequiredViewAsType(source, R.id.ev_startSn, "field 'ev_startSn'", XX_LineWithEditView.class);
        target.ev_endSn = Utils.findRequiredViewAsType(source, R.id.ev_endSn, "field 'ev_endSn'", XX_LineWithEditView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'OnClick'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentTerminalTransferBackActivity target = this.target;
        // Throws on a second unbind because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cv_agentName = null;
        target.ev_startSn = null;
        target.ev_endSn = null;
        target.tv_amount = null;
        target.btn = null;

        // Both views are required at bind time, so they need no null checks here.
        viewAgentName.setOnClickListener(null);
        viewAgentName = null;
        viewBtn.setOnClickListener(null);
        viewBtn = null;
    }
}
