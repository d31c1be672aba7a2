/*
 * Connects AgentScreenActivity's view fields to its layout and routes its clicks. The constructor
 * finds each view by id and assigns it. For the date row and both buttons, it installs a
 * debouncing listener that calls target.onClick and keeps a reference to the view so unbind can
 * remove the listener. unbind clears the fields and listeners and may run only once.
 */
package com.caldemex.xlzg.agent.function.manager;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXNavigationView;

public class AgentScreenActivity_ViewBinding implements Unbinder {
    public AgentScreenActivity target;

    /**
     * Held only so unbind can detach the click listeners after the target's fields are cleared.
     */
    public View selectDateView;
    public View leftButtonView;
    public View rightButtonView;

    @UiThread
    public AgentScreenActivity_ViewBinding(final AgentScreenActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found first, then cast to the field type, then
        // given a listener.
        View view;
        target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
        target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_selectDate, "field 'll_selectDate'");
        target.ll_selectDate = Utils.castView(view, R.id.ll_selectDate, "field 'll_selectDate'", LinearLayout.class);
        selectDateView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a rapid
        // double tap reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_selectedDate = Utils.findRequiredViewAsType(source, R.id.tv_selectedDate, "field 'tv_selectedDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left'");
        target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", TextView.class);
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
        target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.xg_navigation_title = Utils.findRequiredViewAsType(source, R.id.xg_navigation_title, "field 'xg_navigation_title'", EXNavigationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentScreenActivity target = this.target;
        // Throws on a second call, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.rv_category = null;
        target.rv_status = null;
        target.ll_selectDate = null;
        target.tv_selectedDate = null;
        target.btn_left = null;
        target.btn_right = null;
        target.xg_navigation_title = null;
        // The listeners are removed so these views stop calling back into the released activity.
        selectDateView.setOnClickListener(null);
        selectDateView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;

    }

}
