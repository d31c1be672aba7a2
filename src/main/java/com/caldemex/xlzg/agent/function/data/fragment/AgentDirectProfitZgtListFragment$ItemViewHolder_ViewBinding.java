/*
 * Wires the five view fields of AgentDirectProfitZgtListFragment.ItemViewHolder to views found by
 * id under a source view, and clears them on unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which throws naming the field when an id is missing or has another
 * type; cl_direct must be a ConstraintLayout and cl_team a LinearLayout. The constructor is marked
 * for the UI thread, and unbind may run only once.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvarex.sdk.R;

public class AgentDirectProfitZgtListFragment$ItemViewHolder_ViewBinding implements Unbinder {
    public AgentDirectProfitZgtListFragment.ItemViewHolder target;

    @UiThread
    public AgentDirectProfitZgtListFragment$ItemViewHolder_ViewBinding(AgentDirectProfitZgtListFragment.ItemViewHolder target,
                                                                       View source) {
        this.target = target;

        target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
        target.tv_storeName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tv_storeName'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.cl_direct = Utils.findRequiredViewAsType(source, R.id.cl_direct, "field 'cl_direct'", ConstraintLayout.class);
        target.cl_team = Utils.findRequiredViewAsType(source, R.id.cl_team, "field 'cl_team'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentDirectProfitZgtListFragment.ItemViewHolder target = this.target;
        // target is nulled by the first unbind, so a second call fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_shopName = null;
        target.tv_storeName = null;
        target.tv_amount = null;
        target.cl_direct = null;
        target.cl_team = null;
    }
}
