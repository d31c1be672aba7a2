/*
 * Wires XG_A_TradeDetailActivity's fields to views in an inflated layout and clears them again.
 * The constructor resolves the header labels, then each channel's row container with its count and
 * amount labels, writing every result straight into the activity's public fields. unbind sets the
 * same fields back to null. No listeners are attached, so the binding holds no state besides the
 * target.
 */
package com.caldemex.xlzg.agent.function.data;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_A_TradeDetailActivity_ViewBinding implements Unbinder {

    /**
     * Serves as the bound/unbound flag: set in the constructor and nulled at the start of unbind.
     */
    public XG_A_TradeDetailActivity target;


    /**
     * Runs on the UI thread with a source view that already contains the inflated layout.
     */
    @UiThread
    public XG_A_TradeDetailActivity_ViewBinding(final XG_A_TradeDetailActivity target, View source) {
        this.target = target;

        // Every lookup is required. A missing id, or a view that is not of the requested class,
        // stops binding with an IllegalStateException naming the field given in the description
        // string. Fields assigned before the failure stay set.
        target.tv_merchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchantName, "field 'tv_merchantName'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_wxCount = Utils.findRequiredViewAsType(source, R.id.tv_wxCount, "field 'tv_wxCount'", TextView.class);
        target.tv_wxAmount = Utils.findRequiredViewAsType(source, R.id.tv_wxAmount, "field 'tv_wxAmount'", TextView.class);
        target.tv_zfbCount = Utils.findRequiredViewAsType(source, R.id.tv_zfbCount, "field 'tv_zfbCount'", TextView.class);
        target.tv_zfbAmount = Utils.findRequiredViewAsType(source, R.id.tv_zfbAmount, "field 'tv_zfbAmount'", TextView.class);
        target.tv_unionLowerCount = Utils.findRequiredViewAsType(source, R.id.tv_unionLowerCount, "field 'tv_unionLowerCount'", TextView.class);
        target.tv_unionLowerAmount = Utils.findRequiredViewAsType(source, R.id.tv_unionLowerAmount, "field 'tv_unionLowerAmount'", TextView.class);
        target.tv_unionUpCount = Utils.findRequiredViewAsType(source, R.id.tv_unionUpCount, "field 'tv_unionUpCount'", TextView.class);
        target.tv_unionUpAmount = Utils.findRequiredViewAsType(source, R.id.tv_unionUpAmount, "field 'tv_unionUpAmount'", TextView.class);

        // Row containers are bound as ConstraintLayout, so the layout must declare these ids with
        // that class or a subclass.
        target.cl_wx = Utils.findRequiredViewAsType(source, R.id.cl_wx, "field 'cl_wx'", ConstraintLayout.class);
        target.cl_zfb = Utils.findRequiredViewAsType(source, R.id.cl_zfb, "field 'cl_zfb'", ConstraintLayout.class);
        target.cl_unionLower = Utils.findRequiredViewAsType(source, R.id.cl_unionLower, "field 'cl_unionLower'", ConstraintLayout.class);
        target.cl_unionUp = Utils.findRequiredViewAsType(source, R.id.cl_unionUp, "field 'cl_unionUp'", ConstraintLayout.class);

        // Each further channel follows the same order of container, count, then amount. Adding a
        // channel means a field in the activity, a lookup here and a matching null assignment in
        // unbind.
        target.cl_creditCard = Utils.findRequiredViewAsType(source, R.id.cl_creditCard, "field 'cl_creditCard'", ConstraintLayout.class);
        target.tv_creditCount = Utils.findRequiredViewAsType(source, R.id.tv_creditCount, "field 'tv_creditCount'", TextView.class);
        target.tv_creditAmount = Utils.findRequiredViewAsType(source, R.id.tv_creditAmount, "field 'tv_creditAmount'", TextView.class);

        target.cl_debitCard = Utils.findRequiredViewAsType(source, R.id.cl_debitCard, "field 'cl_debitCard'", ConstraintLayout.class);
        target.tv_debitCount = Utils.findRequiredViewAsType(source, R.id.tv_debitCount, "field 'tv_debitCount'", TextView.class);
        target.tv_debitAmount = Utils.findRequiredViewAsType(source, R.id.tv_debitAmount, "field 'tv_debitAmount'", TextView.class);

        target.cl_helifu = Utils.findRequiredViewAsType(source, R.id.cl_helifu, "field 'cl_helifu'", ConstraintLayout.class);
        target.tv_helifuCount = Utils.findRequiredViewAsType(source, R.id.tv_helifuCount, "field 'tv_helifuCount'", TextView.class);
        target.tv_helifuAmount = Utils.findRequiredViewAsType(source, R.id.tv_helifuAmount, "field 'tv_helifuAmount'", TextView.class);

        target.cl_helifuBig = Utils.findRequiredViewAsType(source, R.id.cl_helifuBig, "field 'cl_helifuBig'", ConstraintLayout.class);
        target.tv_helifuBigCount = Utils.findRequiredViewAsType(source, R.id.tv_helifuBigCount, "field 'tv_helifuBigCount'", TextView.class);
        target.tv_helifuBigAmount = Utils.findRequiredViewAsType(source, R.id.tv_helifuBigAmount, "field 'tv_helifuBigAmount'", TextView.class);

        target.cl_ysf = Utils.findRequiredViewAsType(source, R.id.cl_ysf, "field 'cl_ysf'", ConstraintLayout.class);
        target.tv_ysfCount = Utils.findRequiredViewAsType(source, R.id.tv_ysfCount, "field 'tv_ysfCount'", TextView.class);
        target.tv_ysfAmount = Utils.findRequiredViewAsType(source, R.id.tv_ysfAmount, "field 'tv_ysfAmount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading into a local and clearing this.target first makes a second call fail fast with
        // an IllegalStateException instead of touching the fields again.
        XG_A_TradeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's view references. Any later use of them, such
        // as an initData call after unbind, would hit a NullPointerException.
        target.tv_merchantName = null;
        target.tv_amount = null;
        target.tv_date = null;
        target.tv_wxCount = null;
        target.tv_wxAmount = null;
        target.tv_zfbCount = null;
        target.tv_zfbAmount = null;
        target.tv_unionLowerCount = null;
        target.tv_unionLowerAmount = null;
        target.tv_unionUpCount = null;
        target.tv_unionUpAmount = null;

        target.cl_wx = null;
        target.cl_zfb = null;
        target.cl_unionLower = null;
        target.cl_unionUp = null;

        target.cl_creditCard = null;
        target.tv_creditCount = null;
        target.tv_creditAmount = null;

        target.cl_debitCard = null;
        target.tv_debitCount = null;
        target.tv_debitAmount = null;

        target.cl_helifu = null;
        target.tv_helifuCount = null;
        target.tv_helifuAmount = null;

        target.cl_helifuBig = null;
        target.tv_helifuBigCount = null;
        target.tv_helifuBigAmount = null;

        target.cl_ysf = null;
        target.tv_ysfCount = null;
        target.tv_ysfAmount = null;
    }
}
