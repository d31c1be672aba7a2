/*
 * Shows the details of one withdrawal order identified by an order number passed in the Intent.
 * initData sets the title from the account type and then requests the order asynchronously. On
 * success, initUi fills the views bound by the matching binding class. The views must be bound
 * before the response arrives, because initUi writes to the bound fields directly. The withdrawal
 * method type decides which tax and formula sections are visible.
 */
package com.caldemex.xlzg.agent.function.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.xlzg.agent.R;
import com.caldemex.xlzg.agent.R2;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OrderNo_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TicketProfitReturnDetail_Model;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

/**
 * 提现详情
 */
public class XG_A_WithdrawDetail_Ac extends XG_Base_Ac {

    @BindView(R2.id.ex_navigation_title)
    public EXNavigationView ex_navigation_title;
    @BindView(R2.id.tv_amount)
    public TextView tv_amount;
    @BindView(R2.id.tv_date)
    public TextView tv_date;
    @BindView(R2.id.iv_status)
    public ImageView iv_status;
    @BindView(R2.id.tv_orderNo)
    public TextView tv_orderNo;
    @BindView(R2.id.tv_entryBank)
    public XG_TitleTextureView tv_entryBank;
    @BindView(R2.id.tv_entryCard)
    public XG_TitleTextureView tv_entryCard;
    @BindView(R2.id.tv_charge)
    public XG_TitleTextureView tv_charge;
    @BindView(R2.id.tv_realAmount)
    public XG_TitleTextureView tv_realAmount;
    @BindView(R2.id.tv_channelName)
    public XG_TitleTextureView tv_channelName;

    @BindView(R2.id.tv_withdrawAmount)
    public XG_TitleTextureView tv_withdrawAmount;
    @BindView(R2.id.cl_taxDirect)
    public ConstraintLayout cl_taxDirect;

    @BindView(R2.id.cl_taxShuiChou)
    public ConstraintLayout cl_taxShuiChou;
    @BindView(R2.id.tv_taxShuishou)
    public TextView tv_taxShuishou;

    @BindView(R2.id.cl_taxTicket)
    public ConstraintLayout cl_taxTicket;


    /**
     * Kept from the Intent in initData. Only an AGENT_SPLIT value changes anything on screen,
     * namely the title.
     */
    public String accountType;

    /**
     * The account type only affects the title. The order number is what the detail request is
     * keyed on.
     */
    public static Intent getInstance(Context mContext, String accountType, String orderNo) {

        Intent intent = new Intent(mContext, XG_A_WithdrawDetail_Ac.class);
        intent.putExtra("intent_account_type", accountType);
        intent.putExtra("intent_order", orderNo);
        return intent;
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.agm_get_withdraw_detail_ac;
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
        // Compared case-insensitively. Any value other than AGENT_SPLIT, including null, keeps the
        // layout's default title.
        accountType = getIntent().getStringExtra("intent_account_type");
        if (XG_Constant.AccountEnum.AGENT_SPLIT.name().equalsIgnoreCase(accountType)) {
            ex_navigation_title.setTitle("分账提现详情");

        }
        setWithdrawDetail(getIntent().getStringExtra("intent_order"));
    }

    /**
     * Sends an order-number request and passes this activity to the service. A success hands the
     * payload's data to initUi, and an error goes to the base class's onNetError, so no view is
     * touched on failure.
     */
    private void setWithdrawDetail(String orderno) {

        XG_A_OrderNo_Req xg_a_profit_details_req = new XG_A_OrderNo_Req();
        xg_a_profit_details_req.setOrderNo(orderno);
        XG_HttpService.INSTANCE.a_withdrawProfitDetail(xg_a_profit_details_req, XG_A_WithdrawDetail_Ac.this, new NetCallback<XG_A_TicketProfitReturnDetail_Model>() {
            @Override
            public void onSuccess(XG_A_TicketProfitReturnDetail_Model xG_A_TicketProfitReturnDetail_model) {
                initUi(xG_A_TicketProfitReturnDetail_model.getData());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * The top amount and the withdraw amount row show the same getOrderAmountStr value. Only the
     * fee and the real income get the "元" suffix appended. For example, a fee string "2.00" shows
     * as "2.00元".
     */
    private void initUi(XG_A_TicketProfitReturnDetail_Model.Data data) {
        tv_amount.setText(data.getOrderAmountStr());
        tv_date.setText(data.getCreateDateStr());
        // Only SUCCESS and FAILED set an icon. Any other status keeps whatever the layout
        // declares.
        if (XG_Constant.OrderStatusEnum.SUCCESS.name().equalsIgnoreCase(data.getOrderStatus())) {
            iv_status.setImageResource(R.mipmap.xg_order_success_ic);
        } else if (XG_Constant.OrderStatusEnum.FAILED.name().equalsIgnoreCase(data.getOrderStatus())) {
            iv_status.setImageResource(R.mipmap.xg_withdraw_detail_failure);
        }
        tv_orderNo.setText(data.getOrderNo());
        tv_entryBank.setContent(data.getBankName());
        tv_entryCard.setContent(data.getTempAccountNo());
        tv_charge.setContent(data.getOrderTradeFeeStr() + "元");
        tv_realAmount.setContent(data.getRealIncomeStr() + "元");
        tv_withdrawAmount.setContent(data.getOrderAmountStr());

        String withDrawMethodType = data.getWithdrawalMethodType();
        // The three checks are independent, but the enum names differ, so at most one applies. A
        // value matching none of them leaves every section at its layout visibility.
        if (XG_Constant.WithdrawalMethodTypeEnum.TAX.name().equalsIgnoreCase(withDrawMethodType)) {
            cl_taxDirect.setVisibility(View.VISIBLE);
            cl_taxShuiChou.setVisibility(View.VISIBLE);
            tv_taxShuishou.setText(" = 提现金额 - 服务费 - 个税");
            cl_taxTicket.setVisibility(View.GONE);

            // tv_channelName is made visible only here and never hidden in this method, so its
            // hidden or shown state for other types depends on the layout.
            tv_channelName.setVisibility(View.VISIBLE);
            tv_channelName.setContent(data.getTaxChannelName());

        }
        // An empty or null method type is treated like TRANSFER, showing the two-term formula
        // without the tax section.
        if (XG_Constant.WithdrawalMethodTypeEnum.TRANSFER.name().equalsIgnoreCase(withDrawMethodType) || TextUtils.isEmpty(withDrawMethodType)) {
            cl_taxDirect.setVisibility(View.VISIBLE);
            tv_taxShuishou.setText(" = 提现金额 - 服务费");
            cl_taxShuiChou.setVisibility(View.GONE);
            cl_taxTicket.setVisibility(View.GONE);

        }
        // PUBLIC hides both formula sections and shows only the ticket section. tv_taxShuishou
        // text is left unchanged.
        if (XG_Constant.WithdrawalMethodTypeEnum.PUBLIC.name().equalsIgnoreCase(withDrawMethodType)) {
            cl_taxDirect.setVisibility(View.GONE);
            cl_taxShuiChou.setVisibility(View.GONE);
            cl_taxTicket.setVisibility(View.VISIBLE);
        }
    }


}
