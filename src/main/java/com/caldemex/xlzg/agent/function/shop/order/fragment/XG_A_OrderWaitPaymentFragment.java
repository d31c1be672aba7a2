/*
 * Shows the detail page for an order that is still waiting for payment, built on the shared
 * order-status base fragment. getInstance stores the order in the fragment arguments under
 * "intent_shop_commodity", and both overrides read order fields through the inherited orderDetail.
 * initView runs the base setup first, then shows the payment area and, when there is an expiry, a
 * countdown tip. setGoodsView builds the price summary and the status label.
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
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

import java.util.Date;

public class XG_A_OrderWaitPaymentFragment extends XG_A_OrderStatusBaseFragment {

    public XG_TitleTextureView tv_totalPrice;
    public XG_TitleTextureView tv_freight;
    public TextView tv_sum;
    public TextView tv_orderStatus;

    public static XG_A_OrderWaitPaymentFragment getInstance(XG_S_OrderList_Model.OrderListBean model) {
        XG_A_OrderWaitPaymentFragment fragment = new XG_A_OrderWaitPaymentFragment();
        Bundle b = new Bundle();
        b.putSerializable("intent_shop_commodity", model);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initView(View v) {
        super.initView(v);

        ll_payment.setVisibility(View.VISIBLE);
        tv_orderTip.setVisibility(View.VISIBLE);

        // The tip appears only when an expiration date exists. The date is parsed with DateUtils
        // format code 2, and diff is the milliseconds left from now. For example, an expiry 30
        // minutes ahead gives 1,800,000 ms, which DateUtils.formatDuration turns into text for the
        // week_order_left_time template.
        if(orderDetail.getExpirationDate() != null){
            Date orderExpirationDate = DateUtils.parseDate(orderDetail.getExpirationDate(), 2);
            long diff = orderExpirationDate.getTime() - System.currentTimeMillis();
            tv_orderTip.setVisibility(View.VISIBLE);
            tv_orderTip.setText(String.format(getString(R.string.week_order_left_time), DateUtils.formatDuration(diff)));
        }
    }

    @Override
    public View setGoodsView() {
        // The layout is inflated with ll_mainContainer's layout params but not attached (false),
        // so the returned view is left for the caller to add.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.xg_fragment_order_view, ll_mainContainer, false);
        tv_totalPrice = v.findViewById(R.id.tv_totalPrice);
        tv_freight = v.findViewById(R.id.tv_freight);
        tv_sum = v.findViewById(R.id.tv_sum);
        tv_orderStatus = v.findViewById(R.id.tv_orderStatus);
        tv_totalPrice.setContent("￥" + orderDetail.getOrderAmount());
        tv_freight.setContent("￥" + orderDetail.getFreight());
        // The enlarged part runs from the first occurrence of the amount text to the end of the
        // string. For example, with "Total ￥12.50" and amount "12.50", indexes 7 to 12 are drawn
        // at 19dp converted to pixels. The amount must appear in the formatted string.
        String priceStr = String.format(getString(R.string.color_order_money), orderDetail.getOrderAmount());

        SpannableString sp = new SpannableString(priceStr);
        sp.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(getContext(), 19)), priceStr.indexOf(orderDetail.getOrderAmount()), sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_sum.setText(sp);
        // Enum constant names are matched case-insensitively against mallOrderStatus. If nothing
        // matches, the status label keeps its layout text.
        XG_Constant.OrderEnum[] values = XG_Constant.OrderEnum.values();
        for (XG_Constant.OrderEnum e: values) {
            if(e.name().equalsIgnoreCase(orderDetail.getMallOrderStatus()))
                tv_orderStatus.setText(e.getDesc());
        }

        return v;
    }

}
