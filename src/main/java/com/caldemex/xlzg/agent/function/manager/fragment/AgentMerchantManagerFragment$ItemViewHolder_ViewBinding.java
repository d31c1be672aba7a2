/*
 * Binds the ten view fields of a merchant row holder by looking each one up by resource id in the
 * row view, and clears them again on unbind. The constructor fills every field before the holder
 * uses them, and unbind may run only once.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentMerchantManagerFragment$ItemViewHolder_ViewBinding implements Unbinder {
    public AgentMerchantManagerFragment.ItemViewHolder target;

    @UiThread
    public AgentMerchantManagerFragment$ItemViewHolder_ViewBinding(AgentMerchantManagerFragment.ItemViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the field if the id is missing from
        // the row layout or the view has another type, so a layout change that drops one of these
        // ids breaks the bind at once.
        target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
        target.tvMerchantNumber = Utils.findRequiredViewAsType(source, R.id.tv_merchant_number, "field 'tvMerchantNumber'", TextView.class);
        target.tvCorporateInformation = Utils.findRequiredViewAsType(source, R.id.tv_corporate_information, "field 'tvCorporateInformation'", TextView.class);
        target.tvRegisterPhone = Utils.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tvRegisterPhone'", TextView.class);
        target.tvUnionPolicy = Utils.findRequiredViewAsType(source, R.id.tv_union_policy, "field 'tvUnionPolicy'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
        target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
        target.llRegisterPhone = Utils.findRequiredViewAsType(source, R.id.ll_register_phone, "field 'llRegisterPhone'", LinearLayout.class);
        target.ivSeeAbale = Utils.findRequiredViewAsType(source, R.id.iv_see_abale, "field 'ivSeeAbale'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentMerchantManagerFragment.ItemViewHolder target = this.target;
        // A null target marks a binding that was already cleared, so a second unbind throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored reference first stops this binding from keeping the holder
        // reachable.
        this.target = null;

        // Every bound field is set to null so the holder keeps no view references once unbound.
        target.tvMerchantName = null;
        target.tvMerchantNumber = null;
        target.tvCorporateInformation = null;
        target.tvRegisterPhone = null;
        target.tvUnionPolicy = null;
        target.tvCopy = null;
        target.tvRegisterDate = null;
        target.tvSettlement = null;
        target.llRegisterPhone = null;
        target.ivSeeAbale = null;
    }
}
