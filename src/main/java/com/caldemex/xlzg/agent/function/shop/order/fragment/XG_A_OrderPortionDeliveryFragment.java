/*
 * Screen for a partly delivered order. Both overrides forward to the base fragment, whose
 * setGoodsView returns null, so no goods block is added and only the address and payment area is
 * filled.
 */
package com.caldemex.xlzg.agent.function.shop.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.caldemex.xlzg.pub.net.response.shop.XG_S_OrderList_Model;

public class XG_A_OrderPortionDeliveryFragment extends XG_A_OrderStatusBaseFragment {

    /**
     * Stores the order under the key the base initView reads.
     */
    public static XG_A_OrderPortionDeliveryFragment getInstance(XG_S_OrderList_Model.OrderListBean orderBean) {
        XG_A_OrderPortionDeliveryFragment waitDeliveryFragment = new XG_A_OrderPortionDeliveryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_shop_commodity", orderBean);
        waitDeliveryFragment.setArguments(bundle);
        return waitDeliveryFragment;
    }

    @Override
    public View setGoodsView() {
        return super.setGoodsView();
    }

    @Override
    public void setProducts(ViewGroup ll_mainContainer) {
        super.setProducts(ll_mainContainer);
    }
}
