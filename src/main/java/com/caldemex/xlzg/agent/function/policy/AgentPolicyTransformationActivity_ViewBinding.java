/*
 * Butter Knife binding that connects the activity's annotated fields and its onClick handler to
 * views found under the source view. The constructor looks up each required view by id, stores it
 * on the target, and keeps the clickable ones so unbind can remove their listeners. unbind clears
 * all fields and references and may run only once.
 */
package com.caldemex.xlzg.agent.function.policy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class AgentPolicyTransformationActivity_ViewBinding implements Unbinder {
    public AgentPolicyTransformationActivity target;

    /**
     * Clickable views are held here only so unbind can detach their listeners.
     */
    public View view2131296860;
    public View view2131296886;
    public View view2131296881;
    public View view2131296590;

    @UiThread
    public AgentPolicyTransformationActivity_ViewBinding(final AgentPolicyTransformationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, using the description string in its error, when the id is
        // absent, so every bound id must exist in the inflated layout.
        view = Utils.findRequiredView(source, 2131296860, "field 'cv_original' and method 'onClick'");
        target.cv_original = Utils.castView(view, 2131296860, "field 'cv_original'", EXChooserView.class);
        view2131296860 = view;
        // DebouncingOnClickListener ignores further clicks until its reset runs on the main
        // thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296886, "field 'cv_target' and method 'onClick'");
        target.cv_target = Utils.castView(view, 2131296886, "field 'cv_target'", EXChooserView.class);
        view2131296886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296881, "field 'cv_snNo' and method 'onClick'");
        target.cv_snNo = Utils.castView(view, 2131296881, "", EXChooserView.class);
        view2131296881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ev_amount is bound as a field only and gets no listener.
        target.ev_amount = Utils.findRequiredViewAsType(source, 2131297108, "field 'ev_amount'", XG_TitleTextureView.class);
        // This view is looked up only for its click and has no field on the activity.
        view = Utils.findRequiredView(source, 2131296590, "method 'onClick'");
        view2131296590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        AgentPolicyTransformationActivity target = this.target;
        // A second unbind throws, because target is set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping view references after unbinding.
        target.cv_original = null;
        target.cv_target = null;
        target.cv_snNo = null;
        target.ev_amount = null;

        view2131296860.setOnClickListener(null);
        view2131296860 = null;
        view2131296886.setOnClickListener(null);
        view2131296886 = null;
        view2131296881.setOnClickListener(null);
        view2131296881 = null;
        view2131296590.setOnClickListener(null);
        view2131296590 = null;

    }
}
