/*
 * Shows an order that is waiting to be shipped: order number, item total, freight, an enlarged
 * grand total, and a status label whose color depends on the status. Apart from the getInstance
 * factory, which stores the order in the arguments bundle, setGoodsView is the only override. It
 * reuses the layout of the payment fragment and makes the order-number row visible itself.
 */
package com.caldemex.xlzg.agent.function.shop.order.fragment;

import com.caldemex.xlzg.R;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_OrderList_Model;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class XG_A_OrderWaitSendFragment extends XG_A_OrderStatusBaseFragment {

    public XG_TitleTextureView tv_totalPrice;
    public XG_TitleTextureView tv_freight;
    public TextView tv_sum;
    public TextView tv_orderStatus;
    public XG_TitleTextureView tv_orderNo;

    public static XG_A_OrderWaitSendFragment getInstance(XG_S_OrderList_Model.OrderListBean model) {
        XG_A_OrderWaitSendFragment fragment = new XG_A_OrderWaitSendFragment();
        Bundle b = new Bundle();
        b.putSerializable("intent_shop_commodity", model);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View setGoodsView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.xg_fragment_order_view, ll_mainContainer, false);
        tv_totalPrice = v.findViewById(R.id.tv_totalPrice);
        tv_freight = v.findViewById(R.id.tv_freight);
        tv_sum = v.findViewById(R.id.tv_sum);
        tv_orderStatus = v.findViewById(R.id.tv_orderStatus);
        tv_orderNo = v.findViewById(R.id.tv_orderNo);
        // The payment fragment inflates the same layout but never touches this row, so it is made
        // visible here before being filled.
        tv_orderNo.setVisibility(View.VISIBLE);
        tv_orderNo.setContent(orderDetail.getOrderNo());
        tv_totalPrice.setContent("￥" + orderDetail.getOrderAmount());
        tv_freight.setContent("￥" + orderDetail.getFreight());
        String priceStr = String.format(getString(R.string.color_order_money), orderDetail.getOrderAmount());

        SpannableString sp = new SpannableString(priceStr);
        // The amount, from its first occurrence in priceStr to the end, is drawn at 19dp converted
        // to pixels.
        sp.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(getContext(), 19)), priceStr.indexOf(orderDetail.getOrderAmount()), sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_sum.setText(sp);
        // The label text is taken from the enum constant whose name matches mallOrderStatus
        // case-insensitively.
        XG_Constant.OrderEnum[] values = XG_Constant.OrderEnum.values();
        for (XG_Constant.OrderEnum e: values) {
            if(e.name().equalsIgnoreCase(orderDetail.getMallOrderStatus()))
                tv_orderStatus.setText(e.getDesc());
        }
        // Only a CANCELED status, ignoring case, gets color_warn. Every other status gets
        // color_form_blue, including a null one, because equalsIgnoreCase(null) returns false.
        tv_orderStatus.setTextColor(XG_Constant.OrderEnum.CANCELED.name().equalsIgnoreCase(orderDetail.getMallOrderStatus())?getResources().getColor(R.color.color_warn):getResources().getColor(R.color.color_form_blue));
        return v;
    }

}
