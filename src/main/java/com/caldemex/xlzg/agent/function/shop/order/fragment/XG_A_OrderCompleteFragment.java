/*
 * Shows a completed order by adding a goods block to the base fragment's address and payment area.
 * The block holds the order amount, freight and total, a detail section that can be collapsed, and
 * one row per purchased item. The base initView calls setGoodsView and, when the returned view
 * contains the row container, passes that container to setProducts before adding the block to
 * ll_mainContainer. Both methods read orderDetail, which the base class sets from the arguments
 * filled by getInstance.
 */
package com.caldemex.xlzg.agent.function.shop.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldemex.xlzg.pub.net.response.shop.XG_S_OrderList_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;

public class XG_A_OrderCompleteFragment extends XG_A_OrderStatusBaseFragment {

    /**
     * Set each time setGoodsView runs, so these fields point at the block that was inflated last.
     */
    public TextView tv_orderAmount;
    public ImageView iv_showDetail;
    public LinearLayout ll_detailData;
    public TextView tv_totalPrice;
    public TextView tv_freight;

    /**
     * Stores the order under the key the base initView reads; the bean has to be Serializable to
     * go into the bundle.
     */
    public static XG_A_OrderCompleteFragment getInstance(XG_S_OrderList_Model.OrderListBean orderBean) {
        XG_A_OrderCompleteFragment orderCompleteFragment = new XG_A_OrderCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_shop_commodity", orderBean);
        orderCompleteFragment.setArguments(bundle);
        return orderCompleteFragment;
    }

    @Override
    public View setGoodsView() {
        // Inflated against ll_mainContainer to get its layout params but not attached; the base
        // fragment adds it.
        View view = LayoutInflater.from(getContext()).inflate(2131493364, ll_mainContainer, false);

        tv_orderAmount = view.findViewById(2131300135);
        iv_showDetail = view.findViewById(2131297536);
        ll_detailData = view.findViewById(2131297808);
        tv_totalPrice = view.findViewById(2131300500);
        tv_freight = view.findViewById(2131299986);

        tv_orderAmount.setText(String.format(getString(2131755615), orderDetail.getOrderAmount()));
        tv_freight.setText(orderDetail.getFreight());
        tv_totalPrice.setText(orderDetail.getOrderAmount());
        iv_showDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the detail section first and then picks the arrow icon from the new
                // visibility, so the icon and the section stay in step.
                ll_detailData.setVisibility(ll_detailData.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                iv_showDetail.setImageResource(ll_detailData.getVisibility() == View.VISIBLE ? 2131231365 : 2131232309);
            }
        });

        return view;
    }

    @Override
    public void setProducts(ViewGroup ll_mainContainer) {
        // Emptied first so that repeated calls do not duplicate rows.
        ll_mainContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (XG_S_OrderList_Model.OrderBean orderBean : orderDetail.getTerminalGoodsInfoResponseList()) {
            View view = inflater.inflate(2131493209, ll_mainContainer, false);
            TextView tv_orderNo = view.findViewById(2131300140);
            // Every row shows the order number of the whole order, not a value of the item.
            tv_orderNo.setText(orderDetail.getOrderNo());
            TextView tv_status = view.findViewById(2131300372);
            ImageView iv_thumbnail = view.findViewById(2131297458);
            TextView tv_applyBack = view.findViewById(2131300426);
            TextView tv_productName = view.findViewById(2131299823);
            TextView tv_unitPrice = view.findViewById(2131300176);
            TextView tv_buyNum = view.findViewById(2131299717);

            ImageLoader.getInstance().loadImage(getContext(), iv_thumbnail, orderBean.getOrderThumbnail());
            tv_productName.setText(orderBean.getGoodsIntroduction());
            tv_unitPrice.setText(orderBean.getUnitPrice());
            // The quantity is shown as "x" followed by the value, for example 2 becomes "x2".
            tv_buyNum.setText(String.format("x%s", orderBean.getBuyNum()));

            tv_applyBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            ll_mainContainer.addView(view);
        }
    }
}
