/*
 * Shows an order that has shipped and is waiting for the buyer to confirm receipt, with its
 * number, amounts and status. setGoodsView fills the summary and wires the receive button. Tapping
 * it opens a confirmation dialog whose confirm action calls setReceived. setReceived posts the
 * receipt request, closes the hosting activity on success, and passes failures to the inherited
 * onNetError.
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

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_ShopReceipt_Req;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_OrderList_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_ShopReceipt_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class XG_A_OrderWaitReceivedFragment extends XG_A_OrderStatusBaseFragment {

    public XG_TitleTextureView tv_totalPrice;
    public XG_TitleTextureView tv_freight;
    public TextView tv_sum;
    public TextView tv_orderStatus;
    public XG_TitleTextureView tv_orderNo;

    public static XG_A_OrderWaitReceivedFragment getInstance(XG_S_OrderList_Model.OrderListBean model) {
        XG_A_OrderWaitReceivedFragment fragment = new XG_A_OrderWaitReceivedFragment();
        Bundle b = new Bundle();
        b.putSerializable("intent_shop_commodity", model);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View setGoodsView() {
        // This layout variant holds the order-number row, which is filled with orderDetail's order
        // number.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.xg_fragment_order_view_with_no, ll_mainContainer, false);
        tv_totalPrice = v.findViewById(R.id.tv_totalPrice);
        tv_freight = v.findViewById(R.id.tv_freight);
        tv_sum = v.findViewById(R.id.tv_sum);
        tv_orderStatus = v.findViewById(R.id.tv_orderStatus);
        tv_orderNo = v.findViewById(R.id.tv_orderNo);

        tv_orderNo.setContent(orderDetail.getOrderNo());
        tv_totalPrice.setContent("￥" + orderDetail.getOrderAmount());
        tv_freight.setContent("￥" + orderDetail.getFreight());
        String priceStr = String.format(getString(R.string.color_order_money), orderDetail.getOrderAmount());

        // The span covers from where the amount first appears in priceStr to the end, at 19dp in
        // pixels, so the amount text must occur in the formatted string.
        SpannableString sp = new SpannableString(priceStr);
        sp.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(getContext(), 19)), priceStr.indexOf(orderDetail.getOrderAmount()), sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_sum.setText(sp);
        // The status text comes from the enum constant whose name equals mallOrderStatus, ignoring
        // case. With no match, the label is left unchanged.
        XG_Constant.OrderEnum[] values = XG_Constant.OrderEnum.values();
        for (XG_Constant.OrderEnum e: values) {
            if(e.name().equalsIgnoreCase(orderDetail.getMallOrderStatus()))
                tv_orderStatus.setText(e.getDesc());
        }
        // A new dialog is built on every tap. Only the confirm action reaches the network: it
        // dismisses first, then calls setReceived, so the dialog is gone while the request runs.
        // Cancel only dismisses.
        v.findViewById(R.id.btn_received).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonRemindDialogUtil dialogUtil = new CommonRemindDialogUtil(getContext());
                dialogUtil.setTitle(getString(R.string.confirm_receipt_and_check_goods));
                dialogUtil.setContent(getString(R.string.if_you_confirm_receipt));
                dialogUtil.setConfirmAction(getString(2131755210), dialog -> {
                    dialog.dismiss();
                    setReceived();
                });
                dialogUtil.setCancelButton(getString(R.string.cancel),dialog ->{
                    dialog.dismiss();
                });
                // The dialog is anchored to the hosting activity's decor view, so the fragment
                // must be attached to an activity when the button is tapped.
                dialogUtil.show(getActivity().getWindow().getDecorView());
            }
        });


        return v;
    }

    /**
     * Sends only orderDetail's order number. On success the hosting activity is finished, taking
     * the user off this detail page. On error the shared onNetError handling applies and the page
     * stays open.
     */
    private void setReceived() {

        XG_S_ShopReceipt_Req req = new XG_S_ShopReceipt_Req();
        req.setOrderNo(orderDetail.getOrderNo());
        XG_HttpService.INSTANCE.s_shopReceipt(req, this, new NetCallback<XG_S_ShopReceipt_Model>() {
            @Override
            public void onSuccess(XG_S_ShopReceipt_Model xg_s_shopReceipt_model) {
                getActivity().finish();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

}
