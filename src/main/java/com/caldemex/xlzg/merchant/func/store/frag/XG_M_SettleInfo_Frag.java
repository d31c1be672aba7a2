/*
 * Shows a merchant's settlement account, cardholder and settlement period, and lets the user start
 * a settlement-card change. init asks the server whether a split-account product exists and stores
 * the answer in isSplit. The change button reads isSplit to decide whether a confirmation dialog
 * comes before the modify-settlement activity opens. udpateUI requests the first shop of the shop
 * list and stores its settleChangeType. It then fills the views from the ShopBean argument,
 * choosing between a bank-card layout and an electronic-account layout by that type.
 */
package com.caldemex.xlzg.merchant.func.store.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.store.XG_M_ModifySettlement_Ac;
import com.caldemex.xlzg.pub.base.XG_Base_Frag;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopList_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountHasSplit_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopList_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.xlzg.pub.utils.MaskUtils;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class XG_M_SettleInfo_Frag extends XG_Base_Frag {

    @BindView(R.id.btn)
    public TextView btn;
    @BindView(R.id.xg_01_top_01)
    public ImageView xg_01_top_01;
    @BindView(R.id.xg_01_top_02)
    public TextView xg_01_top_02;
    @BindView(R.id.xg_01_center)
    public TextView xg_01_center;

    @BindView(R.id.tv_accountName)
    public XG_TitleTextureView tv_accountName;
    @BindView(R.id.tv_idCardNo)
    public XG_TitleTextureView tv_idCardNo;

    @BindView(R.id.include_settlement)
    public View include_settlement;

    /**
     * Written in udpateUI's success callback from the first list entry, or null when the list is
     * empty. NORMAL or empty selects the bank-card layout, and ELECTRONIC selects the
     * electronic-account layout.
     */
    public String settleChangeType;
    @BindView(R.id.tv_settlementDate)
    public XG_TitleTextureView tv_settlementDate;

    @BindView(R.id.cv_posDebit)
    public MaterialCardView cv_posDebit;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_settle_info_fragment;
    }

    /**
     * Errors are ignored, so isSplit keeps its false default and a tap on the button skips the
     * warning dialog.
     */
    @Override
    public void init() {
        //请求是否有分帐产品
        XG_HttpService.INSTANCE.m_eaccountHasSplit(new XG_Base_Req(), null, new NetCallback<XG_M_EAccountHasSplit_Model>() {
            @Override
            public void onSuccess(XG_M_EAccountHasSplit_Model o) {
                isSplit = o.getData().getHasSplit();
            }

            @Override
            public void onError(EXNetError e) {

            }
        });
    }

    @Override
    public void initEvent() {
        //点击了变更结算卡
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果有分账
                if (isSplit) {

                    CommonRemindDialogUtil remindDialogUtil = new CommonRemindDialogUtil(mActivity);
                    remindDialogUtil.setTitle("");
                    remindDialogUtil.setContent("温馨提示");
                    remindDialogUtil.setContentSecond("不使用账户通作为结算卡后，您将无法使用会账通或掌管通，是否仍要变更结算卡");
                    remindDialogUtil.setConfirmAction("确定", new CommonRemindDialogUtil.ClickListener() {
                        @Override
                        public void onClick(CommonRemindDialogUtil dialog) {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("intent_merchant_no", XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo());
                            startActivityWithBundle(XG_M_ModifySettlement_Ac.class, bundle);
                        }
                    });
                    remindDialogUtil.setCancelButton("取消", new CommonRemindDialogUtil.ClickListener() {
                        @Override
                        public void onClick(CommonRemindDialogUtil dialog) {
                            dialog.dismiss();
                        }
                    });
                    remindDialogUtil.show(v);
                } else {//没有分帐的时候直接进入下一步
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_merchant_no", XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo());
                    startActivityWithBundle(XG_M_ModifySettlement_Ac.class, bundle);
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        initDefaultUI();
    }

    /**
     * Only clerks are restricted here: a clerk sees the settlement-change section only with the
     * UPDATE_SETTLEMENT_CARD permission. Other user types keep the visibility set in the layout.
     */
    private void initDefaultUI() {
        btn.setText(getString(R.string.xg_m_home_change_settle_account_now));
        if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
            if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getPermission(XG_Constant.PermissionEnum.UPDATE_SETTLEMENT_CARD)) {
                include_settlement.setVisibility(View.VISIBLE);
            } else {
                include_settlement.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Set by init's callback and read on each button click, so it stays false until that response
     * arrives.
     */
    public boolean isSplit = false;

    /**
     * Always fires a one-item request, page 0 with size 1, and checks objBean only inside the
     * success callback. The ShopBean argument supplies the bank card, holder and settlement
     * fields. The electronic account number comes from the first list entry instead.
     */
    public void udpateUI(Object objBean) {

        //请求商户信息
        XG_M_ShopList_Req shopList_req = new XG_M_ShopList_Req();
        shopList_req.setPageIndex(0);
        shopList_req.setPageSize(1);
        XG_HttpService.INSTANCE.m_shopList(shopList_req, this, new NetCallback<XG_M_ShopList_Model>() {
            @Override
            public void onSuccess(XG_M_ShopList_Model model) {
                // An empty result list gives null, which the bank-card branch below treats like
                // NORMAL.
                settleChangeType = model.getData().getResultList().isEmpty() ? null : model.getData().getResultList().get(0).getSettleChangeType();

                if (objBean == null) return;
                if (!(objBean instanceof XG_M_ShopList_Model.ShopBean))
                    return;

                XG_M_ShopList_Model.ShopBean shopBean = (XG_M_ShopList_Model.ShopBean) objBean;
                ////////////////////////////////////结算银行卡
                if ("NORMAL".equalsIgnoreCase(settleChangeType) || TextUtils.isEmpty(settleChangeType)) {
                    // Returning here also skips the holder and settlement fields below.
                    if (xg_01_center == null)
                        return;
                    xg_01_center.setText(MaskUtils.maskBankCard(shopBean.getBankCardNo()));
                    String url = String.format("https://static.paystore.example/bank/%s.png", shopBean.getBankCode());
                    XG_Glide_Mng.INSTANCE.loadImage(mActivity, xg_01_top_01, String.format("https://static.paystore.example/bank/%s.png", shopBean.getBankCode()), R.drawable.xg_bank_default);
                    xg_01_top_02.setText(shopBean.getBankName());
                }

                ////////////////////////判断是否开通过了分账的业务（电子账户开通过了)
                if ("ELECTRONIC".equalsIgnoreCase(settleChangeType)) {
                    xg_01_top_01.setImageResource(R.drawable.xg_icon_electronic);
                    xg_01_top_02.setText("账户通");
                    xg_01_center.setText(MaskUtils.maskCardNumber(model.getData().getResultList().get(0).getVirtualAccountNo()));
                }


                //结算卡持卡人，持卡人身份证号
                tv_accountName.setContent(shopBean.getAccountName());
                tv_idCardNo.setContent(shopBean.getLegalPersonIdNo());

                //结算日期
                //SettlementPeriod D0 D1 ZB
                //判断是什么结算类型
                if (XG_Constant.SettlementRecordEnum.D0.name().equalsIgnoreCase(shopBean.getSettlementPeriod())) {
                    //定时结算
                    tv_settlementDate.setContent("定时结算：" + shopBean.getSettlementDate());

                } else if (XG_Constant.SettlementRecordEnum.D1.name().equalsIgnoreCase(shopBean.getSettlementPeriod())) {
                    //D1工作日结算
                    tv_settlementDate.setContent("D1");

                } else if (XG_Constant.SettlementRecordEnum.ZB.name().equalsIgnoreCase(shopBean.getSettlementPeriod())) {
                    //逐笔结算
                    tv_settlementDate.setContent("逐笔结算");
                    // This is the only line that changes the POS debit card's visibility. The card
                    // appears only for ZB with a D1 debit period and otherwise keeps its layout
                    // default.
                    if ("D1".equalsIgnoreCase(shopBean.getPosDebitSettlementPeriod())) {
                        cv_posDebit.setVisibility(View.VISIBLE);
                    }
                } else {
                    //自主结算
                    tv_settlementDate.setContent("自主结算");
                }
            }

            // Failures are ignored, and the views keep whatever they last showed.
            @Override
            public void onError(EXNetError e) {

            }
        });


    }
}
