/*
 * Settlement-method screen with four rows: no change, public, private and electronic account.
 * onResume loads the current settlement value, from the login cache when no merchant number was
 * routed in, otherwise from a merchant-info request. It then calls setChangeAble to show only the
 * public or private rows the current value may switch to. On the merchant path it may also call
 * getEAccountStatus, whose first-shop change type shows or hides the electronic row. onClick sends
 * the first three rows to a split, agent or merchant change screen chosen by login type and
 * isAgent; the electronic row asks the server for account status and picks one of three popups.
 */
package com.caldemex.xlzg.merchant.func.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.account.XG_A_ChangeSettlement_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_ChangeSettlement_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_ChangeSplitSettlement_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.EAccountPopupWindowUtil;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SettleAccountTypeEnum;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopList_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountStatusCheck_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopList_Model;

/**
 * 变更结算方式界面
 */

@Route(path = "/settings/modify/settlement")
public class XG_M_ModifySettlement_Ac extends XG_Base_Ac {
    /**
     * These four rows are assigned and given click listeners by
     * XG_M_ModifySettlement_Ac_ViewBinding, and set back to null by its unbind.
     */
    @BindView(R.id.cl_changeSettlementNo)
    public ConstraintLayout cl_changeSettlementNo;
    @BindView(R.id.cl_changeSettlementPublic)
    public ConstraintLayout cl_changeSettlementPublic;
    @BindView(R.id.cl_changeSettlementPrivate)
    public ConstraintLayout cl_changeSettlementPrivate;
    @BindView(R.id.cl_changeSettlementEAccount)
    public ConstraintLayout cl_changeSettlementEAccount;
    //当前的结算方式
    public String settlementAccount;
    // 接口类型（小微 或者是原有类型）
    public String accessType;
    // 是否是经纪人进入 true是经纪人进入
    public boolean isAgent;
    // 商户商家号
    public String merchantNo;
    //是否是主店还是分店
    public String shopType;

    /**
     * Routed bundle read under the key "1008" when ARouter injection runs; initView uses only its
     * "intent_merchant_no" entry.
     */
    @Autowired(name = "1008")
    public Bundle bundle;

    @Override
    public int getLayoutResourceId() {
        return 2131493846;
    }

    @Override
    public void initView() {
        // A merchant number marks a merchant being viewed, so isAgent is false. A null bundle or
        // missing key sets isAgent true and leaves merchantNo null, which makes onResume read the
        // settlement from the login cache.
        if (bundle != null && bundle.getString("intent_merchant_no") != null) {
            isAgent = false;
            merchantNo = bundle.getString("intent_merchant_no");
        } else {
            isAgent = true;
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.cl_changeSettlementNo, R.id.cl_changeSettlementPublic, R.id.cl_changeSettlementPrivate, R.id.cl_changeSettlementEAccount})
    @Optional
    public void onClick(View view) {
        // Each row id maps to one case; an id matching no case does nothing.
        switch (view.getId()) {
            case R.id.cl_changeSettlementNo:
                // Split receivers go to the split settlement screen whatever isAgent holds.
                if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name()
                        .equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                    startActivity(new Intent(this, XG_M_ChangeSplitSettlement_Ac.class));
                } else {
                    // Passes settlementAccount and shopType as onResume last stored them; both
                    // stay null until the merchant-info reply arrives.
                    startActivity(isAgent ? XG_A_ChangeSettlement_Ac.Companion.createIntent(this, settlementAccount) : XG_M_ChangeSettlement_Ac.Companion.newIntent(this, settlementAccount, shopType));
                }
                break;
            case R.id.cl_changeSettlementPublic:
                // The agent screen gets an AgentSettlementTypeEnum code, the merchant screen a
                // SettleAccountTypeEnum code plus shopType.
                startActivity(isAgent ? XG_A_ChangeSettlement_Ac.Companion.createIntent(this, XG_Constant.AgentSettlementTypeEnum.DUIGONG.getCode()) : XG_M_ChangeSettlement_Ac.Companion.newIntent(this, XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode(), shopType));
                break;
            case R.id.cl_changeSettlementPrivate:
                // For merchants the private row always targets DUISIFAREN, never DUISIFEIFAREN.
                startActivity(isAgent ? XG_A_ChangeSettlement_Ac.Companion.createIntent(this, XG_Constant.AgentSettlementTypeEnum.DUISI.getCode()) : XG_M_ChangeSettlement_Ac.Companion.newIntent(this, XG_AM_Constant.SettleAccountTypeEnum.DUISIFAREN.getCode(), shopType));
                break;
            case R.id.cl_changeSettlementEAccount:
                //调用电子账户状态校验接口
                XG_HttpService.INSTANCE.m_eaccountStatuscheck(new XG_Base_Req(), this, new NetCallback<XG_M_EAccountStatusCheck_Model>() {
                    @Override
                    public void onSuccess(final XG_M_EAccountStatusCheck_Model eAccountStatusCheckModel) {
                        // The three checks below are separate ifs, but their status names do not
                        // overlap, so at most one popup opens. A null or unlisted status opens
                        // none.
                        final String status = eAccountStatusCheckModel.getData().getStatus();
                        // 从未申请过，弹出开通提示
                        if (XG_Constant.VirtualAccountAuthType.NEVER_APPLY.name().equalsIgnoreCase(status)) {
                            EAccountPopupWindowUtil.instance.showOpenPromptDialog(mActivity, getWindow().getDecorView());
                        }
                        // 处于申请、注册、审核等未开通状态，弹出未开通提示
                        if (XG_Constant.VirtualAccountAuthType.INFO_APPLY.name().equalsIgnoreCase(status)
                                || XG_Constant.VirtualAccountAuthType.REGISTRATION.name().equalsIgnoreCase(status)
                                || XG_Constant.VirtualAccountAuthType.REGISTRATION_FAIL.name().equalsIgnoreCase(status)
                                || XG_Constant.VirtualAccountAuthType.VERIFICATION.name().equalsIgnoreCase(status)
                                || XG_Constant.VirtualAccountAuthType.VERIFICATION_FAIL.name().equalsIgnoreCase(status)
                                || XG_Constant.VirtualAccountAuthType.AUTH_DISABLE.name().equalsIgnoreCase(status)
                                || XG_Constant.VirtualAccountAuthType.NETWORK_MATERIAL_REJECTED.name().equalsIgnoreCase(status)) {
                            EAccountPopupWindowUtil.instance.showNotOpenedDialog(mActivity, getWindow().getDecorView());
                        }
                        // 已开通相关状态，弹出电子账户变更管理的popupWindow
                        if (XG_Constant.VirtualAccountAuthType.SUCCESS.name().equalsIgnoreCase(status)
                                || XG_Constant.VirtualAccountAuthType.AUTH_AVAILABLE.name().equalsIgnoreCase(status)
                                || XG_Constant.VirtualAccountAuthType.AUTH_DOING.name().equalsIgnoreCase(status)
                                || XG_Constant.VirtualAccountAuthType.AUTH_FAIL.name().equalsIgnoreCase(status)
                                || XG_Constant.VirtualAccountAuthType.AUTH_SUCCESS.name().equalsIgnoreCase(status)
                                || XG_Constant.VirtualAccountAuthType.AUTH_REVOKE.name().equalsIgnoreCase(status)
                                || XG_Constant.VirtualAccountAuthType.SUCCESS_NO_ELECTRONIC_SETTLEMENT.name().equalsIgnoreCase(status)) {
                            // Only opened accounts get the change popup, which shows the returned
                            // account name, virtual account number and personal open type.
                            EAccountPopupWindowUtil.instance.showAccountChangePopup(
                                    mActivity, eAccountStatusCheckModel.getData().getAccountName(),
                                    eAccountStatusCheckModel.getData().getVirtualAccountNo(),
                                    eAccountStatusCheckModel.getData().getPersonalOpenType(),
                                    getWindow().getDecorView());
                        }
                    }

                    @Override
                    public void onError(EXNetError error) {
                        // Failures are handed to the base class handler; no row changes.
                        onNetError(error);
                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so settlement data is reloaded after returning from a change
        // screen. setChangeAble hides the public and private rows before showing the valid ones.
        super.onResume();
        // Split receivers skip all loading, so the rows keep the visibility they were inflated
        // with.
        if (!XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name()
                .equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
            if (TextUtils.isEmpty(merchantNo)) {
                // Agent path: the card type of the bound card in the cached login data is the
                // current settlement value.
                settlementAccount = XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo().getAgentStatusInfoVo().getBindCardInfoVo().getCardType();
            } else {
                // Merchant path: the value arrives asynchronously, so the row updates run inside
                // the callback.
                XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
                req.setMerchantNo(merchantNo);
                XG_HttpService.INSTANCE.m_merchantInfoV2(req, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
                    @Override
                    public void onSuccess(XG_M_MerchantInfoV2_Model merchantInfo2Model) {
                        settlementAccount = merchantInfo2Model.getData().getSettleMentAccount();
                        // Only "BRANCH" (any case) gives 分店; any other value, null included, gives
                        // 主店.
                        if ("BRANCH".equalsIgnoreCase(merchantInfo2Model.getData().getMerchantBusinessType())) {
                            shopType = "分店";
                        } else {
                            shopType = "主店";
                        }
                        accessType = merchantInfo2Model.getData().getAccessType();
                        // 变更商编号的日志参数，未输出
                        Object[] logArgs = new Object[]{"变更商编号 " + MerchantInfoCache.getInstance().getMerchantInfo().getMerchantNo()};
                        //小微商户不能走设置结算的流程
                        if (!XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(accessType)) {
                            setChangeAble();
                        }

                        // The first-shop change type is queried only when XG_Cache reports not
                        // available.
                        if (!XG_Cache.INSTANCE.isAvailable()) {
                            getEAccountStatus();
                        }
                    }

                    @Override
                    public void onError(EXNetError exError) {
                        onNetError(exError);
                    }
                });
                // Returning here keeps the agent-type check and the direct setChangeAble below
                // from running before the reply sets settlementAccount.
                return;
            }
            // Individual agents leave the rows untouched.
            if (XG_Constant.AgentEnum.AGENT_INDIVIDUAL.getCode().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo().getAgentType())) {
                return;
            }
            setChangeAble();
        }
    }

    /**
     * Reads the settlement change type of the first shop only (page 0, size 1) and adjusts the
     * rows from it. An empty result list counts as no change type.
     */
    private void getEAccountStatus() {
        XG_M_ShopList_Req req = new XG_M_ShopList_Req();
        req.setPageIndex(0);
        req.setPageSize(1);
        XG_HttpService.INSTANCE.m_shopList(req, this, new NetCallback<XG_M_ShopList_Model>() {
            @Override
            public void onSuccess(XG_M_ShopList_Model model) {
                // An empty shop list yields null, which the next check treats like "NORMAL".
                String eaccountStatus = model.getData().getResultList().isEmpty() ? null : model.getData().getResultList().get(0).getSettleChangeType();
                // Example: change type null or "NORMAL" with isEaAvailable true shows the
                // electronic row; "NORMAL" with it false changes nothing.
                if (("NORMAL".equalsIgnoreCase(eaccountStatus) ||
                        TextUtils.isEmpty(eaccountStatus)) &&
                        XG_Login_Cache.INSTANCE.getLoginModel().getData().isEaAvailable()) {
                    cl_changeSettlementEAccount.setVisibility(View.VISIBLE);
                }

                // "ELECTRONIC" hides the electronic and no-change rows and overrides whatever
                // setChangeAble chose for public and private. Any other value leaves the rows as
                // they are.
                if ("ELECTRONIC".equalsIgnoreCase(eaccountStatus)) {
                    cl_changeSettlementEAccount.setVisibility(View.GONE);
                    //判断是小微还是原入驻的商编号,如果是小微则只显示对私结算 不显示电子
                    //如果原入驻的则显示对公、对私结算 不显示电子
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(accessType)) {
                        cl_changeSettlementNo.setVisibility(View.GONE);
                        cl_changeSettlementPublic.setVisibility(View.GONE);
                        cl_changeSettlementPrivate.setVisibility(View.VISIBLE);
                        cl_changeSettlementEAccount.setVisibility(View.GONE);
                    } else {
                        cl_changeSettlementNo.setVisibility(View.GONE);
                        cl_changeSettlementPublic.setVisibility(View.VISIBLE);
                        cl_changeSettlementPrivate.setVisibility(View.VISIBLE);
                        cl_changeSettlementEAccount.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    //设置哪些是可以变更的
    //如果是对公结算的，只能变更到对私
    //如果是对私结算的，只能变更到对公
    //如果是对私非法人，可以变更到对公和对私
    //如果是对私法人，只能变更到对公
    //经纪人查看商户时不能变更
    private void setChangeAble() {
        // Both rows are hidden first so a value left from an earlier resume cannot stay visible.
        cl_changeSettlementPrivate.setVisibility(View.GONE);
        cl_changeSettlementPublic.setVisibility(View.GONE);
        // settlementAccount may hold either an agent card type or a merchant settlement code, so
        // both enum families are tested. A value matching none leaves both rows hidden.
        if (XG_Constant.AgentSettlementTypeEnum.DUIGONG.getCode().equalsIgnoreCase(settlementAccount)) {
            cl_changeSettlementPrivate.setVisibility(View.VISIBLE);
        } else if (XG_Constant.AgentSettlementTypeEnum.DUISI.getCode().equalsIgnoreCase(settlementAccount)) {
            cl_changeSettlementPublic.setVisibility(View.VISIBLE);
        } else if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(settlementAccount)) {
            cl_changeSettlementPrivate.setVisibility(View.VISIBLE);
        } else if (XG_AM_Constant.SettleAccountTypeEnum.DUISIFEIFAREN.getCode().equalsIgnoreCase(settlementAccount)) {
            cl_changeSettlementPrivate.setVisibility(View.VISIBLE);
            cl_changeSettlementPublic.setVisibility(View.VISIBLE);
        } else if (XG_AM_Constant.SettleAccountTypeEnum.DUISIFAREN.getCode().equalsIgnoreCase(settlementAccount)) {
            cl_changeSettlementPublic.setVisibility(View.VISIBLE);
        }
        // A login of type AGENT viewing a merchant (isAgent false) may change nothing. Example:
        // DUISIFEIFAREN first shows both rows, then this check hides both again.
        if (XG_Constant.BaseUserTypeEnum.AGENT.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType()) && !isAgent) {
            cl_changeSettlementPrivate.setVisibility(View.GONE);
            cl_changeSettlementPublic.setVisibility(View.GONE);
        }
    }
}
