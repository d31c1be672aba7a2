/*
 * Shows how one trade summary breaks down by payment channel. getInstance puts a serializable
 * A_TradeBean into the intent. initData reads it back, hides each channel row whose count is the
 * string "0", and fills the header and every count and amount label. The views are injected by
 * XG_A_TradeDetailActivity_ViewBinding, whose constructor must have run before initData touches
 * them.
 */
package com.caldemex.xlzg.agent.function.data;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeList_Model;

public class XG_A_TradeDetailActivity extends XG_Base_Ac {

    /**
     * Null until initData runs, and stays null when the intent carries no bean.
     */
    public XG_A_TradeList_Model.A_TradeBean tradeBean;

    @BindView(R.id.tv_merchantName)
    public TextView tv_merchantName;
    @BindView(R.id.tv_amount)
    public TextView tv_amount;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_wxCount)
    public TextView tv_wxCount;
    @BindView(R.id.tv_wxAmount)
    public TextView tv_wxAmount;
    @BindView(R.id.tv_zfbCount)
    public TextView tv_zfbCount;
    @BindView(R.id.tv_zfbAmount)
    public TextView tv_zfbAmount;
    @BindView(R.id.tv_unionLowerCount)
    public TextView tv_unionLowerCount;
    @BindView(R.id.tv_unionLowerAmount)
    public TextView tv_unionLowerAmount;
    @BindView(R.id.tv_unionUpCount)
    public TextView tv_unionUpCount;
    @BindView(R.id.tv_unionUpAmount)
    public TextView tv_unionUpAmount;

    /**
     * Row containers that initData hides when the matching count is "0". The count and amount
     * labels are filled either way.
     */
    @BindView(R.id.cl_wx)
    public ConstraintLayout cl_wx;
    @BindView(R.id.cl_zfb)
    public ConstraintLayout cl_zfb;
    @BindView(R.id.cl_unionLower)
    public ConstraintLayout cl_unionLower;
    @BindView(R.id.cl_unionUp)
    public ConstraintLayout cl_unionUp;

    @BindView(R.id.cl_creditCard)
    public ConstraintLayout cl_creditCard;
    @BindView(R.id.tv_creditCount)
    public TextView tv_creditCount;
    @BindView(R.id.tv_creditAmount)
    public TextView tv_creditAmount;

    @BindView(R.id.cl_debitCard)
    public ConstraintLayout cl_debitCard;
    @BindView(R.id.tv_debitCount)
    public TextView tv_debitCount;
    @BindView(R.id.tv_debitAmount)
    public TextView tv_debitAmount;

    @BindView(R.id.cl_helifu)
    public ConstraintLayout cl_helifu;
    @BindView(R.id.tv_helifuCount)
    public TextView tv_helifuCount;
    @BindView(R.id.tv_helifuAmount)
    public TextView tv_helifuAmount;

    @BindView(R.id.cl_helifuBig)
    public ConstraintLayout cl_helifuBig;
    @BindView(R.id.tv_helifuBigCount)
    public TextView tv_helifuBigCount;
    @BindView(R.id.tv_helifuBigAmount)
    public TextView tv_helifuBigAmount;

    @BindView(R.id.cl_ysf)
    public ConstraintLayout cl_ysf;
    @BindView(R.id.tv_ysfCount)
    public TextView tv_ysfCount;
    @BindView(R.id.tv_ysfAmount)
    public TextView tv_ysfAmount;


    public static Intent getInstance(Context context, XG_A_TradeList_Model.A_TradeBean model) {
        Intent intent = new Intent(context, XG_A_TradeDetailActivity.class);
        intent.putExtra("intent_extra", model);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        // Unlike the fragment-hosting screens, this one inflates its own layout, which must
        // contain every id the binding class looks up.
        return R.layout.a_trade_detail_ac;
    }

    @Override
    public void init() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        tradeBean = (XG_A_TradeList_Model.A_TradeBean) getIntent().getSerializableExtra("intent_extra");
        // Without a bean the screen keeps the layout's default visibility and text.
        if (tradeBean == null) return;

        // Only the exact string "0" hides a row. "0.0", an empty string or a null count leave it
        // visible, and a null count is then displayed as "null" followed by the unit.
        if ("0".equalsIgnoreCase(tradeBean.getWxpayCount()))    //微信
            cl_wx.setVisibility(View.GONE);
        if ("0".equalsIgnoreCase(tradeBean.getAlipayCount()))   //支付宝
            cl_zfb.setVisibility(View.GONE);
        if ("0".equalsIgnoreCase(tradeBean.getUnionpayCount()))  //银联小额
            cl_unionLower.setVisibility(View.GONE);
        // cl_unionUp follows getUnionpayBigCount, while cl_unionLower above follows
        // getUnionpayCount.
        if ("0".equalsIgnoreCase(tradeBean.getUnionpayBigCount()))
            cl_unionUp.setVisibility(View.GONE);
        if ("0".equalsIgnoreCase(tradeBean.getCreditCardPayCount()))  //信用卡
            cl_creditCard.setVisibility(View.GONE);
        if ("0".equalsIgnoreCase(tradeBean.getDebitCardPayCount())) //借记卡
            cl_debitCard.setVisibility(View.GONE);
        if ("0".equalsIgnoreCase(tradeBean.getHelifuCount()))
            cl_helifu.setVisibility(View.GONE);
        if ("0".equalsIgnoreCase(tradeBean.getHelifuBigCount()))
            cl_helifuBig.setVisibility(View.GONE);
        // This row uses the QuickPassPay sum getters for both its count and its amount.
        if ("0".equalsIgnoreCase(tradeBean.getQuickPassPayCountSum())) //云闪付
            cl_ysf.setVisibility(View.GONE);


        // Header fields are set exactly as the bean returns them, with no null check or
        // formatting.
        tv_merchantName.setText(tradeBean.getMerchantName());
        tv_amount.setText(tradeBean.getTrxAmountStr());
        tv_date.setText(tradeBean.getDateStr());
        // Labels are filled for hidden rows too. Each count gets the unit 笔 and each amount the
        // unit 元, appended to the raw strings without formatting: a count "3" and an amount
        // "12.50" show as "3笔" and "12.50元".
        tv_wxCount.setText(tradeBean.getWxpayCount() + "笔");
        tv_wxAmount.setText(tradeBean.getWxpayAmount() + "元");
        tv_zfbCount.setText(tradeBean.getAlipayCount() + "笔");
        tv_zfbAmount.setText(tradeBean.getAlipayAmount() + "元");
        tv_unionUpCount.setText(tradeBean.getUnionpayBigCount() + "笔");
        tv_unionUpAmount.setText(tradeBean.getUnionpayBigAmount() + "元");
        tv_unionLowerCount.setText(tradeBean.getUnionpayCount() + "笔");
        tv_unionLowerAmount.setText(tradeBean.getUnionpayAmount() + "元");
        tv_creditCount.setText(tradeBean.getCreditCardPayCount() + "笔");
        tv_creditAmount.setText(tradeBean.getCreditCardPayAmount() + "元");
        tv_debitCount.setText(tradeBean.getDebitCardPayCount() + "笔");
        tv_debitAmount.setText(tradeBean.getDebitCardPayAmount() + "元");
        tv_helifuCount.setText(tradeBean.getHelifuCount() + "笔");
        tv_helifuAmount.setText(tradeBean.getHelifuAmount() + "元");
        tv_helifuBigCount.setText(tradeBean.getHelifuBigCount() + "笔");
        tv_helifuBigAmount.setText(tradeBean.getHelifuBigAmount() + "元");
        tv_ysfCount.setText(tradeBean.getQuickPassPayCountSum() + "笔");
        tv_ysfAmount.setText(tradeBean.getQuickPassPayAmountSum() + "元");
    }
}
