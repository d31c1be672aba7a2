/*
 * Connects the terminal detail activity to its layout: the constructor looks up each view by id in
 * source, stores it in the matching field of the target activity, and gives the clickable ones a
 * debounced listener that forwards every click to the target's single onClick method. Ten
 * clickable views are required and two are optional. The clickable views are also kept in this
 * object's own fields so that unbind, which can run only once, can detach their listeners and drop
 * every reference after the target's fields have been nulled.
 */
package com.caldemex.xlzg.merchant.func.terminal;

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

public class XG_M_TerminalDetail_Ac_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    public XG_M_TerminalDetail_Ac target;

    /**
     * Each holds a view that was given a click listener, kept here so unbind can detach the
     * listener even after it has nulled the target's typed fields.
     */
    public View viewBroadcast;
    public View viewEdit;
    public View viewPrinter;
    public View viewPos;
    public View viewKeyword;
    public View viewPrinterConfig;
    public View viewChangeBind;
    public View viewAddExternal;
    public View viewSignStatus;
    public View viewExternal;
    /**
     * The two optional views remain null when the layout does not contain them; unbind tests them
     * before use.
     */
    public View viewOptionalFirst;
    public View viewOptionalSecond;

    /**
     * Must run on the main thread. findRequiredViewAsType and findRequiredView throw an
     * IllegalStateException naming the field when the id is absent from source, and the cast
     * throws when the view has a different class, so a layout change that drops or retypes one of
     * these views fails here at binding time rather than later.
     */
    @UiThread
    public XG_M_TerminalDetail_Ac_ViewBinding(XG_M_TerminalDetail_Ac target, View source) {
        this.target = target;

        target.iv_terminal = Utils.findRequiredViewAsType(source, R.id.iv_terminal, "field 'iv_terminal'", ImageView.class);
        target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", XG_TitleTextureView.class);
        target.tv_terminalNo = Utils.findRequiredViewAsType(source, R.id.tv_terminalNo, "field 'tv_terminalNo'", XG_TitleTextureView.class);
        target.tv_bindDate = Utils.findRequiredViewAsType(source, R.id.tv_bindDate, "field 'tv_bindDate'", XG_TitleTextureView.class);
        target.tv_terminalType = Utils.findRequiredViewAsType(source, R.id.tv_terminalType, "field 'tv_terminalType'", XG_TitleTextureView.class);
        // Clickable views are found once as plain View, then cast for the typed target field; the
        // same View object is kept in viewBroadcast and receives the listener, so the field and
        // the listener refer to one view.
        View view = Utils.findRequiredView(source, R.id.tv_broadcast, "field 'tv_broadcast'");
        target.tv_broadcast = Utils.castView(view, R.id.tv_broadcast, "field 'tv_broadcast'", XG_TitleTextureView.class);
        viewBroadcast = view;
        // DebouncingOnClickListener lets one click through and ignores further clicks, on this or
        // any other debounced view, until a runnable it posts to the main thread has run, so a
        // double tap does not call onClick twice; doClick passes the clicked view on so the target
        // can tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only text views: they are bound to the target but get no listener and no field
        // here, so unbind only nulls them on the target.
        target.tv_rateScan = Utils.findRequiredViewAsType(source, R.id.tv_rateScan, "field 'tv_rateScan'", TextView.class);
        target.tv_unionLower = Utils.findRequiredViewAsType(source, R.id.tv_unionLower, "field 'tv_unionLower'", TextView.class);
        target.tv_unionUp = Utils.findRequiredViewAsType(source, R.id.tv_unionUp, "field 'tv_unionUp'", TextView.class);
        target.tv_scanRateTitle = Utils.findRequiredViewAsType(source, R.id.tv_scanRateTitle, "field 'tv_scanRateTitle'", TextView.class);
        target.tv_unionLowerTitle = Utils.findRequiredViewAsType(source, R.id.tv_unionLowerTitle, "field 'tv_unionLowerTitle'", TextView.class);
        target.tv_unionUpTitle = Utils.findRequiredViewAsType(source, R.id.tv_unionUpTitle, "field 'tv_unionUpTitle'", TextView.class);
        target.tv_terminalName = Utils.findRequiredViewAsType(source, R.id.tv_terminalName, "field 'tv_terminalName'", TextView.class);
        // The local view variable is reused for each clickable view; it must be stored in its own
        // field before being reassigned, since unbind reaches the listener only through that
        // field.
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit'");
        target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
        viewEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_printer, "field 'tv_printer'");
        target.tv_printer = Utils.castView(view, R.id.tv_printer, "field 'tv_printer'", XG_TitleTextureView.class);
        viewPrinter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_terminalName = Utils.findRequiredViewAsType(source, R.id.ll_terminalName, "field 'll_terminalName'", LinearLayout.class);
        target.tv_platformTerminalNo = Utils.findRequiredViewAsType(source, R.id.tv_platformTerminalNo, "field 'tv_platformTerminalNo'", XG_TitleTextureView.class);
        view = Utils.findRequiredView(source, R.id.tv_pos, "field 'tv_pos'");
        target.tv_pos = Utils.castView(view, R.id.tv_pos, "field 'tv_pos'", XG_TitleTextureView.class);
        viewPos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_keyword, "field 'tv_keyword'");
        target.tv_keyword = Utils.castView(view, R.id.tv_keyword, "field 'tv_keyword'", XG_TitleTextureView.class);
        viewKeyword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_printerConfig, "field 'tv_printerConfig'");
        target.tv_printerConfig = Utils.castView(view, R.id.tv_printerConfig, "field 'tv_printerConfig'", XG_TitleTextureView.class);
        viewPrinterConfig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_signInDate = Utils.findRequiredViewAsType(source, R.id.tv_signInDate, "field 'tv_signInDate'", XG_TitleTextureView.class);
        view = Utils.findRequiredView(source, R.id.btn_changeBind, "field 'btn_changeBind'");
        target.btn_changeBind = Utils.castView(view, R.id.btn_changeBind, "field 'btn_changeBind'", TextView.class);
        viewChangeBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_addExternal, "field 'btn_addExternal'");
        target.btn_addExternal = Utils.castView(view, R.id.btn_addExternal, "field 'btn_addExternal'", TextView.class);
        viewAddExternal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_signPlan = Utils.findRequiredViewAsType(source, R.id.tv_signPlan, "field 'tv_signPlan'", XG_TitleTextureView.class);
        view = Utils.findRequiredView(source, R.id.tv_signStatus, "field 'tv_signStatus'");
        target.tv_signStatus = Utils.castView(view, R.id.tv_signStatus, "field 'tv_signStatus'", XG_TitleTextureView.class);
        viewSignStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_external, "field 'tv_external'");
        target.tv_external = Utils.castView(view, R.id.tv_external, "field 'tv_external'", XG_TitleTextureView.class);
        viewExternal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // optional views: may be absent from the layout
        // The unbind button (R.id.btn_unbound, which onClick's switch names); 2131297116 is pinned to another name.
        view = source.findViewById(R.id.btn_unbound);
        // findViewById returns null when the layout lacks the id; then no listener is attached and
        // viewOptionalFirst stays null, unlike the required lookups above, which would throw.
        if (view != null) {
            viewOptionalFirst = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        // The name-about link (R.id.tv_terminalNameAbout, which onClick's switch names).
        view = source.findViewById(R.id.tv_terminalNameAbout);
        // Same pattern as the first optional view: bound only when found, and stored in
        // viewOptionalSecond for unbind.
        if (view != null) {
            viewOptionalSecond = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        XG_M_TerminalDetail_Ac target = this.target;
        // A second call finds target already null and throws, so the body below runs at most once;
        // this.target is nulled before any field is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these drops the activity's references to its views; the list matches the fields
        // assigned in the constructor, so a newly bound field must be added here too.
        target.iv_terminal = null;
        target.tv_shopName = null;
        target.tv_terminalNo = null;
        target.tv_bindDate = null;
        target.tv_terminalType = null;
        target.tv_broadcast = null;
        target.tv_rateScan = null;
        target.tv_unionLower = null;
        target.tv_unionUp = null;
        target.tv_scanRateTitle = null;
        target.tv_unionLowerTitle = null;
        target.tv_unionUpTitle = null;
        target.tv_terminalName = null;
        target.iv_edit = null;
        target.tv_printer = null;
        target.ll_terminalName = null;
        target.tv_platformTerminalNo = null;
        target.tv_pos = null;
        target.tv_keyword = null;
        target.tv_printerConfig = null;
        target.tv_signInDate = null;
        target.btn_changeBind = null;
        target.btn_addExternal = null;
        target.tv_signPlan = null;
        target.tv_signStatus = null;
        target.tv_external = null;

        // The ten required listeners are removed without a null check because the constructor
        // either set these fields or threw; clearing a listener drops the anonymous class and with
        // it its reference to the target.
        viewBroadcast.setOnClickListener(null);
        viewBroadcast = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewPrinter.setOnClickListener(null);
        viewPrinter = null;
        viewPos.setOnClickListener(null);
        viewPos = null;
        viewKeyword.setOnClickListener(null);
        viewKeyword = null;
        viewPrinterConfig.setOnClickListener(null);
        viewPrinterConfig = null;
        viewChangeBind.setOnClickListener(null);
        viewChangeBind = null;
        viewAddExternal.setOnClickListener(null);
        viewAddExternal = null;
        viewSignStatus.setOnClickListener(null);
        viewSignStatus = null;
        viewExternal.setOnClickListener(null);
        viewExternal = null;
        // The optional views need the null check since they are only set when found in the layout.
        if (viewOptionalFirst != null) {
            viewOptionalFirst.setOnClickListener(null);
            viewOptionalFirst = null;
        }
        if (viewOptionalSecond != null) {
            viewOptionalSecond.setOnClickListener(null);
            viewOptionalSecond = null;
        }
    }
}
