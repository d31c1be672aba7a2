/*
 * Binds the activity's view fields to layout views and routes three rows' clicks to its handler
 * methods, following the Butter Knife generated-binding pattern. The constructor looks up each
 * required view in source by id, casts it to the field's type, and for tv_broadcast, tv_printer
 * and tv_pos also installs a debounced click listener that calls go2Broadcast, go2Printer or
 * go2Pos. Those three views are kept in fields so unbind can detach their listeners. unbind clears
 * the target and all bound fields, and may run only once per binding.
 */
package com.caldemex.xlzg.agent.function.terminal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

/**
 * Holds the activity while bound; the binding writes straight into its public fields, which is why
 * those fields cannot be private.
 */
public class AgentMerchantTerminalDetailActivity_ViewBinding implements Unbinder {
    public AgentMerchantTerminalDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners these views received in the constructor.
     */
    public View broadcastView;
    public View printerView;
    public View posView;

    @UiThread
    public AgentMerchantTerminalDetailActivity_ViewBinding(AgentMerchantTerminalDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
        // type; the quoted text names the field in that error.
        target.iv_terminal = Utils.findRequiredViewAsType(source, R.id.iv_terminal, "field 'iv_terminal'", ImageView.class);
        target.tv_storeName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tv_storeName'", XG_TitleTextureView.class);
        target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", XG_TitleTextureView.class);
        target.tv_terminalCategory = Utils.findRequiredViewAsType(source, R.id.tv_terminalCategory, "field 'tv_terminalCategory'", XG_TitleTextureView.class);
        target.tv_snNo = Utils.findRequiredViewAsType(source, R.id.tv_snNo, "field 'tv_snNo'", XG_TitleTextureView.class);
        target.tv_bindDate = Utils.findRequiredViewAsType(source, R.id.tv_bindDate, "field 'tv_bindDate'", XG_TitleTextureView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
        target.tv_tusnNo = Utils.findRequiredViewAsType(source, R.id.tv_tusnNo, "field 'tv_tusnNo'", XG_TitleTextureView.class);
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        target.tv_feeRate = Utils.findRequiredViewAsType(source, R.id.tv_feeRate, "field 'tv_feeRate'", XG_TitleTextureView.class);
        target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", XG_TitleTextureView.class);
        target.tv_printerConfig = Utils.findRequiredViewAsType(source, R.id.tv_printerConfig, "field 'tv_printerConfig'", XG_TitleTextureView.class);
        // Views with a click handler are found once as plain Views, then cast to the field type,
        // so the same instance both fills the field and gets the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_broadcast, "field 'tv_broadcast' and method 'go2Broadcast'");
        target.tv_broadcast = Utils.castView(view, R.id.tv_broadcast, "field 'tv_broadcast'", XG_TitleTextureView.class);
        broadcastView = view;
        // Butter Knife's debouncing listener drops clicks that arrive too soon after the previous
        // one, so a double tap starts the next screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.go2Broadcast(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_printer, "field 'tv_printer' and method 'go2Printer'");
        target.tv_printer = Utils.castView(view, R.id.tv_printer, "field 'tv_printer'", XG_TitleTextureView.class);
        printerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.go2Printer(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pos, "field 'tv_pos' and method 'go2Pos'");
        target.tv_pos = Utils.castView(view, R.id.tv_pos, "field 'tv_pos'", XG_TitleTextureView.class);
        posView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.go2Pos(v);
            }
        });
        // These five views are bound with no listener; the activity wires its own listeners to
        // some of them in initEvent.
        target.btn_changeBind = Utils.findRequiredViewAsType(source, R.id.btn_changeBind, "field 'btn_changeBind'", TextView.class);
        target.btn_addExternal = Utils.findRequiredViewAsType(source, R.id.btn_addExternal, "field 'btn_addExternal'", TextView.class);
        target.tv_signPlan = Utils.findRequiredViewAsType(source, R.id.tv_signPlan, "field 'tv_signPlan'", XG_TitleTextureView.class);
        target.tv_signStatus = Utils.findRequiredViewAsType(source, R.id.tv_signStatus, "field 'tv_signStatus'", XG_TitleTextureView.class);
        target.tv_external = Utils.findRequiredViewAsType(source, R.id.tv_external, "field 'tv_external'", XG_TitleTextureView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentMerchantTerminalDetailActivity target = this.target;
        // A second unbind fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields so the binding no longer refers to the activity.
        this.target = null;

        target.iv_terminal = null;
        target.tv_storeName = null;
        target.tv_productName = null;
        target.tv_terminalCategory = null;
        target.tv_snNo = null;
        target.tv_bindDate = null;
        target.btn = null;
        target.tv_tusnNo = null;
        target.ll_container = null;
        target.tv_feeRate = null;
        target.tv_keyword = null;
        target.tv_printerConfig = null;
        target.tv_broadcast = null;
        target.tv_printer = null;
        target.tv_pos = null;
        target.btn_changeBind = null;
        target.btn_addExternal = null;
        target.tv_signPlan = null;
        target.tv_signStatus = null;
        target.tv_external = null;

        // Detaching the listeners drops the anonymous classes that hold target, so the views no
        // longer reach the activity.
        broadcastView.setOnClickListener(null);
        broadcastView = null;
        printerView.setOnClickListener(null);
        printerView = null;
        posView.setOnClickListener(null);
        posView = null;
    }
}
