/*
 * Shows one order's details by choosing a status-specific fragment. init reads the order bean from
 * the launch Intent and compares its mall order status, ignoring case, against OrderEnum names.
 * The first match decides which fragment showFragment displays, and a status matching none shows
 * no fragment.
 */
package com.caldemex.xlzg.agent.function.shop.order;

import android.content.Context;
import android.content.Intent;

import com.caldemex.xlzg.agent.function.shop.order.fragment.XG_A_OrderCompleteFragment;
import com.caldemex.xlzg.agent.function.shop.order.fragment.XG_A_OrderPortionDeliveryFragment;
import com.caldemex.xlzg.agent.function.shop.order.fragment.XG_A_OrderWaitPaymentFragment;
import com.caldemex.xlzg.agent.function.shop.order.fragment.XG_A_OrderWaitReceivedFragment;
import com.caldemex.xlzg.agent.function.shop.order.fragment.XG_A_OrderWaitSendFragment;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_OrderList_Model;

/**
 * 功能：订单详情
 */

public class XG_A_OrderDetailActivity extends XG_Base_Ac {


    /**
     * Set in init from the Intent extra and used there without a null check, so the activity must
     * be launched through getInstance with a non-null order.
     */
    public XG_S_OrderList_Model.OrderListBean orderDetail ;

    /**
     * Uses the same extra key as the order-confirmation screen, but here the extra carries an
     * order list bean that init reads back.
     */
    public static Intent getInstance(Context context, XG_S_OrderList_Model.OrderListBean orderDetail) {
        Intent intent = new Intent(context, XG_A_OrderDetailActivity.class);
        intent.putExtra("intent_shop_commodity", orderDetail);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        // Returns the inherited mFragmentLayoutResourceId; the screen's content comes from the
        // fragment chosen in init.
        return mFragmentLayoutResourceId;
    }


    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {

        orderDetail = (XG_S_OrderList_Model.OrderListBean) getIntent().getSerializableExtra("intent_shop_commodity");

        // INIT maps to wait-payment, and both CANCELED and PURCHASED map to the wait-send
        // fragment. SHIPPED maps to wait-received, COMPLETE to complete, and PORTIONDELIVERY to
        // the portion-delivery fragment.
        if (XG_Constant.OrderEnum.INIT.name().equalsIgnoreCase(orderDetail.getMallOrderStatus())){
            showFragment(XG_A_OrderWaitPaymentFragment.getInstance(orderDetail));
        }else if (XG_Constant.OrderEnum.CANCELED.name().equalsIgnoreCase(orderDetail.getMallOrderStatus())){
            showFragment(XG_A_OrderWaitSendFragment.getInstance(orderDetail));
        }else if (XG_Constant.OrderEnum.PURCHASED.name().equalsIgnoreCase(orderDetail.getMallOrderStatus())){
            showFragment(XG_A_OrderWaitSendFragment.getInstance(orderDetail));
        }else if (XG_Constant.OrderEnum.SHIPPED.name().equalsIgnoreCase(orderDetail.getMallOrderStatus())){
            showFragment(XG_A_OrderWaitReceivedFragment.getInstance(orderDetail));
        }else if (XG_Constant.OrderEnum.COMPLETE.name().equalsIgnoreCase(orderDetail.getMallOrderStatus())){
            showFragment(XG_A_OrderCompleteFragment.getInstance(orderDetail));
        }else if (XG_Constant.OrderEnum.PORTIONDELIVERY.name().equalsIgnoreCase(orderDetail.getMallOrderStatus())){
            showFragment(XG_A_OrderPortionDeliveryFragment.getInstance(orderDetail));
        }

    }

    @Override
    public void initView() {

    }
}
