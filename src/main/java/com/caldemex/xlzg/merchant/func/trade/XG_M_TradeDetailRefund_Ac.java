/*
 * The intent built by getInstance carries an order number, an optional refund order number and a
 * trade type; initData reads them back, and every onResume sends an order-detail request whose
 * response fills the header, the optional subsidy block, a list of key/value rows and up to two QR
 * codes. Order rows and refund rows are merged into orderDetailList, which setDetails renders one
 * index at a time into ll_detail; at most MAX_SIZE indices are shown until the more button expands
 * the rest. Tapping the amount either opens the order detail or closes the screen, depending on
 * the type.
 */
package com.caldemex.xlzg.merchant.func.trade;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.JsonUtils;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OrderDetailInfo_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OrderDetailInfo_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.QrCodeUtil;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

import java.util.ArrayList;
import java.util.List;

public class XG_M_TradeDetailRefund_Ac extends XG_Base_Ac {
    @BindView(R.id.ll_guobu)
    public LinearLayout ll_guobu;

    @BindView(R.id.ll_detail)
    public LinearLayout ll_detail;

    @BindView(R.id.ll_amount)
    public LinearLayout ll_amount;

    @BindView(R.id.ll_btnMore)
    public LinearLayout ll_btnMore;

    @BindView(R.id.tv_storeName)
    public TextView tv_storeName;

    @BindView(R.id.tv_amount)
    public TextView tv_amount;

    @BindView(R.id.tv_productName)
    public TextView tv_productName;

    @BindView(R.id.tv_productInfo)
    public TextView tv_productInfo;

    @BindView(R.id.tv_refundAmount)
    public TextView tv_refundAmount;

    @BindView(R.id.llBankCode)
    public LinearLayout llBankCode;
    @BindView(R.id.ivBankCode)
    public ImageView ivBankCode;
    @BindView(R.id.tvPreDesc)
    public TextView tvPreDesc;

    @BindView(R.id.ivPreAuthCode)
    public ImageView ivPreAuthCode;

    /**
     * Latest response data, replaced on each successful request; null until the first response
     * arrives, and read again by the expand action and setDetails.
     */
    public XG_M_OrderDetailInfo_Model.Data data;

    public String orderNo;

    public String refundOrderNo;

    public String type;

    public final int MAX_SIZE = 5;//订单详情显示多少个

    /**
     * Order rows followed by refund rows from the latest response; cleared and refilled on every
     * success so repeated resumes do not pile up rows.
     */
    public List<XG_M_OrderDetailInfo_Model.OrderBean> orderDetailList = new ArrayList<>();

    /**
     * The extra keys must match those read in initData; refundOrderNo may be null or empty, in
     * which case the request omits it.
     */
    public static Intent getInstance(Context ctx, String orderNo, String refundOrderNo, String type) {
        Intent intent = new Intent(ctx, XG_M_TradeDetailRefund_Ac.class);
        intent.putExtra("intent_order", orderNo);
        intent.putExtra("intent_refund_order", refundOrderNo);
        intent.putExtra("intent_trade_type", type);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        return 2131493986;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        orderNo = getIntent().getStringExtra("intent_order");
        refundOrderNo = getIntent().getStringExtra("intent_refund_order");
        type = getIntent().getStringExtra("intent_trade_type");
    }

    @Override
    public void initEvent() {
        // The expand action rebuilds every row from scratch, so rows already shown are not
        // duplicated. The subsidy block is filled again here as well as by the response handler.
        ll_btnMore.setOnClickListener((view) -> {
            ll_btnMore.setVisibility(View.GONE);
            ll_detail.removeAllViews();
            for (int i = 0; i < orderDetailList.size(); i++) {
                setDetails(i);
            }
            if (data != null && data.isStateSubsidiesOrder()) {
                ll_guobu.setVisibility(View.VISIBLE);
                tv_productName.setText(data.getGoodsName());
                tv_productInfo.setText("原价：￥" + data.getGoodsPrice() + " 销售价：" + data.getOrderAmount() + " 数量：" + data.getGoodsCount());
            }
        });
        ll_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // equalsIgnoreCase lets any letter case of the enum name match; a null type falls
                // to the else branch and closes the screen.
                if (XG_Constant.PayOrderTypeEnum.REFUND.name().equalsIgnoreCase(type)) {
                    startActivity(XG_M_TradeDetail_Ac.getInstance(mActivity, orderNo, "", true));
                } else {
                    finish();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The request runs on every resume, so returning from the order detail opened below reloads
     * this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestOrderDetail();
    }

    private void requestOrderDetail() {
        XG_M_OrderDetailInfo_Req request = new XG_M_OrderDetailInfo_Req();
        request.setOrderNo(orderNo);
        if (!TextUtils.isEmpty(refundOrderNo)) {
            request.setRefundOrderNo(refundOrderNo);
        }
        XG_HttpService.INSTANCE.m_orderDetailInfoV3(request, this, new NetCallback<XG_M_OrderDetailInfo_Model>() {
            @Override
            public void onSuccess(XG_M_OrderDetailInfo_Model model) {
                // When data is null the shop name, the amount and everything below are left as
                // they were.
                data = model.getData();
                if (data != null) {
                    tv_storeName.setText(data.getShopName());
                    tv_amount.setText(data.getSourceAmount() + " 元");
                }
                if (data == null) {
                    return;
                }
                // The refund amount is orderAmount with a minus sign in front, so an order amount
                // of 12.50 shows as -12.50; the header above shows sourceAmount with a yuan
                // suffix.
                tv_refundAmount.setText("-" + data.getOrderAmount());
                if (data.isStateSubsidiesOrder()) {
                    ll_guobu.setVisibility(View.VISIBLE);
                    tv_productName.setText(data.getGoodsName());
                    tv_productInfo.setText("原价：￥" + data.getGoodsPrice() + " 销售价：" + data.getOrderAmount() + " 数量：" + data.getGoodsCount());
                }
                // Both the container and the list are cleared before refilling, since this handler
                // runs again on each resume.
                ll_detail.removeAllViews();
                orderDetailList.clear();
                if (data.getOrderDetail() != null) {
                    orderDetailList.addAll(data.getOrderDetail());
                }
                if (data.getRefundOrderDetail() != null) {
                    orderDetailList.addAll(data.getRefundOrderDetail());
                }
                // Example: with 7 merged rows, indices 0 to 4 are rendered and the more button
                // appears; with 5 or fewer, all are rendered and the button hides. Skipped keys
                // still use up an index, so fewer than five rows can appear before expanding.
                if (orderDetailList.size() > MAX_SIZE) {
                    ll_btnMore.setVisibility(View.VISIBLE);
                    for (int i = 0; i < MAX_SIZE; i++) {
                        setDetails(i);
                    }
                } else {
                    ll_btnMore.setVisibility(View.GONE);
                    for (int i = 0; i < orderDetailList.size(); i++) {
                        setDetails(i);
                    }
                }
                // The refund parameter string is drawn as a QR code of size 200 in the bank-code
                // block, which is made visible only when the string is non-empty.
                if (!TextUtils.isEmpty(data.getRefund3Params())) {
                    llBankCode.setVisibility(View.VISIBLE);
                    Bitmap bitmap = QrCodeUtil.createQrCode(data.getRefund3Params(), 200);
                    ImageLoader.getInstance().loadBitmap(XG_M_TradeDetailRefund_Ac.this, ivBankCode, bitmap, 2131232306);
                }
                // The pre-auth object is serialised to JSON before encoding, so the code holds the
                // whole object; its label and image are made visible only when it is non-null.
                if (data.getPreAuthQrCode() != null) {
                    tvPreDesc.setVisibility(View.VISIBLE);
                    ivPreAuthCode.setVisibility(View.VISIBLE);
                    Bitmap bitmap = QrCodeUtil.createQrCode(JsonUtils.toJson(data.getPreAuthQrCode()), 200);
                    ImageLoader.getInstance().loadBitmap(XG_M_TradeDetailRefund_Ac.this, ivPreAuthCode, bitmap, 2131232306);
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Renders entry i, which must be below the list size, chosen by field key: 原交易金额 adds nothing,
     * 完成时间 is never added, 收款时间 only for subsidy orders, and any other key becomes a titled row.
     */
    private void setDetails(int i) {
        if ("原交易金额".equalsIgnoreCase(orderDetailList.get(i).getFieldKey())) {
            // original trade amount is not listed
        } else if ("完成时间".equalsIgnoreCase(orderDetailList.get(i).getFieldKey())
                || "收款时间".equalsIgnoreCase(orderDetailList.get(i).getFieldKey())) {
            if (data != null && data.isStateSubsidiesOrder() == true && "收款时间".equalsIgnoreCase(orderDetailList.get(i).getFieldKey())) {
                XG_TitleTextureView titleTextureView = new XG_TitleTextureView(this);
                titleTextureView.setLeftTitle(orderDetailList.get(i).getFieldKey());
                titleTextureView.setContent(orderDetailList.get(i).getFieldValue());
                ll_detail.addView(titleTextureView);
            }
        } else {
            XG_TitleTextureView titleTextureView = new XG_TitleTextureView(this);
            titleTextureView.setLeftTitle(orderDetailList.get(i).getFieldKey());
            titleTextureView.setContent(orderDetailList.get(i).getFieldValue());
            // Only the 优惠 row gets the highlight colour on its title and content and may wrap onto
            // several lines.
            if ("优惠".equals(orderDetailList.get(i).getFieldKey())) {
                titleTextureView.setLeftTitleTextColor(getResources().getColor(2131100119));
                titleTextureView.setContentColor(getResources().getColor(2131100119));
                titleTextureView.setSingleLine(false);
            }
            ll_detail.addView(titleTextureView);
        }
    }
}
