/*
 * Handles the merchant-info response for a list item: it caches the returned merchant in
 * MyMerchantCache, then opens the shop-detail screen for it, passing the merchant number and the
 * terminal-bind permission flag. Errors go to the fragment's onNetError.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.agent.function.manager.XG_A_MerchantShopDetailAc;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;

public class ShopDetailCallback extends NetCallback<XG_M_MerchantInfoV2_Model> {
    public final AgentSelectAMFragment.ItemViewHolder holder;

    public ShopDetailCallback(AgentSelectAMFragment.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(XG_M_MerchantInfoV2_Model model) {
        // The cache is written before the detail screen starts.
        MyMerchantCache merchantCache = MyMerchantCache.getInstance();
        merchantCache.saveMyMerchant(model.getData());
        holder.fragment.startActivity(XG_A_MerchantShopDetailAc.Companion.createIntent(holder.fragment.getContext(), model.getData().getMerchantNo(), model.getData().isTerminalBindPermission()));
    }

    @Override
    public void onError(EXNetError error) {
        holder.fragment.onNetError(error);
    }
}
