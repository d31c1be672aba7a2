/*
 * Activity that shows the logged-in agent's profile and settlement details, plus a list of
 * policies that open a fee-rate dialog. init starts the policy query. Each resulting row triggers
 * a second query by policy id, after which showRateDetail builds and shows a MessageDialog.
 * rateDialog holds the latest dialog so it can be dismissed before a new one replaces it. onResume
 * refills the profile rows from XG_Login_Cache each time. For individual agents only, it also asks
 * the server for audit and sign status to set the base-info row's label, color and click target.
 */
package com.caldemex.xlzg.agent.function.auth;

import com.caldemex.xlzg.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.merchant.func.store.XG_M_ModifySettlement_Ac;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HomePage_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QuerySelfPolicy_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SelfPolicy_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_HomePage_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QuerySelfPolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfPolicy_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.MoneyUtils;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithTextView;

import org.slf4j.Logger;

import java.util.List;

public class XG_A_MineInfo_Ac extends XG_Base_Ac {

    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_A_MineInfo_Ac.class.getSimpleName();

    @BindView(R.id.xg_top_01)
    public XX_ImageView xg_top_01;

    @BindView(R.id.xg_top_02)
    public TextView xg_top_02;

    @BindView(R.id.xg_baseinfo)
    public XX_LineWithTextView xg_baseinfo;
    @BindView(R.id.xg_merchantname)
    public XX_LineWithTextView xg_merchantname;
    @BindView(R.id.xg_farenuserinfo)
    public XX_LineWithTextView xg_farenuserinfo;
    @BindView(R.id.xg_idcardno)
    public XX_LineWithTextView xg_idcardno;
    @BindView(R.id.xg_settleinfo)
    public XX_LineWithTextView xg_settleinfo;
    @BindView(R.id.xg_accountname)
    public XX_LineWithTextView xg_accountname;
    @BindView(R.id.xg_bankname)
    public XX_LineWithTextView xg_bankname;
    @BindView(R.id.xg_settlebankno)
    public XX_LineWithTextView xg_settlebankno;

    @BindView(R.id.ll_container)
    public LinearLayout ll_container;
    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;

    public CommonSelectPopUtil<XG_A_SelfPolicy_Model.PolicyBean> policyDialog;
    /**
     * Holds the dialog most recently created by showRateDetail. It is replaced on each call and
     * dismissed by that dialog's confirm button.
     */
    public MessageDialog rateDialog;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_minebaseinfo_ac_02;
    }

    @Override
    public void init() {
        // The policy list loads once per creation, while the profile rows are refilled in onResume
        // so they reflect the cache each time the screen returns.
        queryPolicy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * 查询政策列表
     */
    private void queryPolicy() {
        XG_A_SelfPolicy_Req request = new XG_A_SelfPolicy_Req();
        // Only policies of the growing member cycle are requested.
        request.setMemberCycleType(XG_Constant.MemberCycleEnum.CYCLE_GROWING.getCode());

        XG_HttpService.INSTANCE.a_querySelfPolicy(request, this, new NetCallback<XG_A_SelfPolicy_Model>() {
            @Override
            public void onSuccess(XG_A_SelfPolicy_Model model) {
                List<XG_A_SelfPolicy_Model.PolicyBean> list = model.getData().getList();
                // An empty list returns early, leaving whatever ll_container already shows.
                if (list.isEmpty()) {
                    return;
                }


                // The container is cleared before rows are added, so a repeat of this query does
                // not duplicate rows.
                ll_container.removeAllViews();
                for(XG_A_SelfPolicy_Model.PolicyBean bean: list){
                    XG_TitleTextureView view = new XG_TitleTextureView(XG_A_MineInfo_Ac.this);
                    view.setTitleText(bean.getPolicyName(), 15);
                    view.setContentText(getString(R.string.jianyi), 16);
                    view.setTextColorId(R.color.color_666666);
                    // Each row's listener captures its own bean, so a tap queries the rates for
                    // that row's policyId.
                    view.setOnClickListener(v -> setRateList(bean.getPolicyId()));
                    ll_container.addView(view);
                }
            }

            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
            }
        });
    }

    //==============================================================================================
    // 点击下拉框点出dialog

    @OnClick({R.id.cv_policySelect})
    @Optional
    public void onClick(View v) {
        // Only cv_policySelect is routed here. @Optional lets the binding skip it when the layout
        // has no such id.
        switch (v.getId()) {
            case R.id.cv_policySelect: {
                if (policyDialog != null) {
                    policyDialog.show(getWindow().getDecorView());
                }
            }
            break;
            default:
        }
    }

    /**
     * 设置费率信息
     */
    private void setRateList(String policyId) {
        // Uses the same cycle type as queryPolicy, narrowed to one policy; the response goes
        // straight into showRateDetail.
        XG_A_QuerySelfPolicy_Req request = new XG_A_QuerySelfPolicy_Req();
        request.setMemberCycleType(XG_Constant.MemberCycleEnum.CYCLE_GROWING.getCode());
        request.setPolicyId(policyId);

        XG_HttpService.INSTANCE.a_querySelfPolicy(request, this, new NetCallback<XG_A_QuerySelfPolicy_Model>() {
            @Override
            public void onSuccess(XG_A_QuerySelfPolicy_Model model) {
                showRateDetail(model.getData().getFeeModelMap(), model.getData().getStandProfitRadio());
            }

            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
            }
        });
    }

    /**
     * 展示显示费率信息
     */
    private void showRateDetail(List<XG_A_QuerySelfPolicy_Model.ClassifyBean> list, String standardRatio) {
        // Closes any dialog still open from an earlier tap before a new one is built and stored in
        // rateDialog.
        if (rateDialog != null) {
            rateDialog.dismiss();
        }

        // Inflated with a null parent because the view goes into the dialog through setCustomView,
        // not into this activity's hierarchy.
        View view = LayoutInflater.from(this).inflate(R.layout.xg_a_weight_minepredict_dialog, null);
        // This local ll_container shadows the activity field, so rows added here go into the
        // dialog only.
        LinearLayout ll_container = (LinearLayout) view.findViewById(R.id.ll_rateContainer);
        // Rows are flattened into one per fee model across all classifications, in list order,
        // followed by a final row for the standard ratio.
        for(XG_A_QuerySelfPolicy_Model.ClassifyBean classifyBean: list) {
            for (XG_A_QuerySelfPolicy_Model.MineFeeBean feeBean : classifyBean.getFeeModelList()) {
                XG_TitleTextureView view1 = new XG_TitleTextureView(this);
                view1.setTitleText(feeBean.getModelName(), 15);
                // The debit-card cap code is shown as given with 元. Every other code is parsed as
                // a BigDecimal, formatted by MoneyUtils and shown with %, so its feeRadio must be
                // numeric text or the BigDecimal constructor throws NumberFormatException.
                if ("DEBIT_CARD_PAY_CAP_AMOUNT".equalsIgnoreCase(feeBean.getModelCode())) {
                    view1.setContentText(feeBean.getFeeRadio() + "元", 15);
                } else {
                    view1.setContentText(MoneyUtils.formatDecimal(new java.math.BigDecimal(feeBean.getFeeRadio())) + "%", 15);
                }
                view1.setTextColorId(R.color.color_666666);
                ll_container.addView(view1);

            }
        }

        // The standard ratio is shown exactly as received, with no formatting or unit.
        XG_TitleTextureView view1 = new XG_TitleTextureView(this);
        view1.setTitleText("标准分润比例", 15);
        view1.setContentText(standardRatio, 15);
        view1.setTextColorId(R.color.color_666666);
        ll_container.addView(view1);

        // The confirm button is the dismiss path, since the builder below is given
        // setCancelable(false) and setCanceledOnTouchOutside(false).
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (rateDialog != null) {
                rateDialog.dismiss();
            }
        });

        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setCustomView(view);
        builder.setMessageBackground(R.drawable.kt_drawable_8_white);
        builder.setUseMargin(true);
        // rateDialog is assigned before show, and the confirm listener reads the field at click
        // time, so it dismisses this dialog.
        rateDialog = builder.create();
        rateDialog.show();
    }

    //==============================================================================================


    /**
     * 跳转到修改结算信息页面
     */
    private void gotoChangeSettleInfo() {
        startActivity(XG_M_ModifySettlement_Ac.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the settlement or upgrade screens shows whatever
        // XG_Login_Cache holds at that moment.
        initDefaultUI();
        // Audit status is queried only for agents whose type matches AGENT_INDIVIDUAL. Others keep
        // the base-info row exactly as initDefaultUI leaves it.
        if (XG_Login_Cache.INSTANCE.getLoginAgentInfo() != null && XG_Constant.AgentEnum.AGENT_INDIVIDUAL.getCode().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentType())) {
            queryAgentAuditStatus();
        }
    }


    private void initDefaultUI() {
        // When no agent info is cached, nothing is filled and the rows keep their layout defaults.
        if (XG_Login_Cache.INSTANCE.getLoginAgentInfo() == null) return;
        XG_A_BaseInfo_Model.Data vo = XG_Login_Cache.INSTANCE.getLoginAgentInfo();

        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_top_01, vo.getAvatarUrl(), R.mipmap.page_defaultheader);
        xg_top_02.setText(vo.getAgentShowName());

        xg_baseinfo.setLeftText("基本信息");
        // Hint and text are cleared because queryAgentAuditStatus may set them later, so each
        // resume starts from an empty label.
        xg_baseinfo.xx_right.setHint(null);
        xg_baseinfo.xx_right.setText("");
        xg_baseinfo.setArrowVisibly(View.GONE);
        xg_baseinfo.setBottomLineVisibly(View.VISIBLE);

        xg_merchantname.setLeftText("商户名称");
        xg_merchantname.setRightText(vo.getAgentName());
        xg_merchantname.setArrowVisibly(View.INVISIBLE);
        xg_merchantname.setBottomLineVisibly(View.GONE);

        xg_farenuserinfo.setLeftText("法人姓名");
        // Without an id card record, the name row shows a single space and the number row below
        // shows empty text.
        xg_farenuserinfo.setRightText(vo.getAgentStatusInfoVo().getIdCardVo() == null ? " " : vo.getAgentStatusInfoVo().getIdCardVo().getUserName());
        xg_farenuserinfo.setArrowVisibly(View.INVISIBLE);
        xg_farenuserinfo.setBottomLineVisibly(View.GONE);

        xg_idcardno.setLeftText("身份证号");
        xg_idcardno.setRightText(vo.getAgentStatusInfoVo().getIdCardVo() == null ? "" : vo.getAgentStatusInfoVo().getIdCardVo().getIdCardNo());
        xg_idcardno.xx_right.setHint(null);
        xg_idcardno.setArrowVisibly(View.INVISIBLE);
        xg_idcardno.setBottomLineVisibly(View.GONE);

        xg_settleinfo.setLeftText("结算信息");
        xg_settleinfo.setArrowVisibly(View.VISIBLE);
        xg_settleinfo.setBottomLineVisibly(View.VISIBLE);

        // Clerks see no 变更 label, and the click handler below also checks the user type and does
        // nothing for them.
        if (XG_Constant.BaseUserTypeEnum.AGENT_CLERK.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
            xg_settleinfo.setRightText("");
        } else {
            xg_settleinfo.setRightText("变更");
        }

        xg_settleinfo.xx_right.setHint(null);
        // vo is captured now, but the user type is read from the cache at tap time. With no
        // bind-card info the tap shows a toast, clerks are ignored, and anyone else opens
        // XG_M_ModifySettlement_Ac.
        xg_settleinfo.xx_right.setOnClickListener(v -> {
            if (vo.getAgentStatusInfoVo().getBindCardInfoVo() == null) {
                CustomToast.showToast("请先进行实名认证");
                return;
            }

            if (XG_Constant.BaseUserTypeEnum.AGENT_CLERK.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                return;
            }
            gotoChangeSettleInfo();
        });

        xg_accountname.setLeftText("户名");
        // The account, bank and card-number rows fall back to empty text when there is no
        // bind-card info.
        xg_accountname.setRightText(vo.getAgentStatusInfoVo().getBindCardInfoVo() == null ? "" : vo.getAgentStatusInfoVo().getBindCardInfoVo().getAccountName());
        xg_accountname.xx_right.setHint(null);
        xg_accountname.setArrowVisibly(View.INVISIBLE);
        xg_accountname.setBottomLineVisibly(View.GONE);

        xg_bankname.setLeftText("银行名称");
        xg_bankname.setRightText(vo.getAgentStatusInfoVo().getBindCardInfoVo() == null ? "" : vo.getAgentStatusInfoVo().getBindCardInfoVo().getBankName());
        xg_bankname.xx_right.setHint(null);
        xg_bankname.setArrowVisibly(View.INVISIBLE);
        xg_bankname.setBottomLineVisibly(View.GONE);

        xg_settlebankno.setLeftText("结算卡号");
        xg_settlebankno.setRightText(vo.getAgentStatusInfoVo().getBindCardInfoVo() == null ? "" : vo.getAgentStatusInfoVo().getBindCardInfoVo().getCardNo());
        xg_settlebankno.xx_right.setHint(null);
        xg_settlebankno.setArrowVisibly(View.INVISIBLE);
        xg_settlebankno.setBottomLineVisibly(View.GONE);

        ex_head_title_tv.setText("我的");
    }

    private void queryAgentAuditStatus() {
        // The request carries no fields; the home page response supplies both the audit status and
        // the sign status.
        XG_A_HomePage_Req model = new XG_A_HomePage_Req();

        XG_HttpService.INSTANCE.a_homepage(model, this, new NetCallback<XG_A_HomePage_Model>() {
            @Override
            public void onSuccess(XG_A_HomePage_Model model) {
                String agentAuditStatus = model.getData().getAgentAuditStatus();
                String signStatus = model.getData().getSignStatus();
                // When the agent is audited and signed, any listener from an earlier resume is
                // removed, and the row keeps the empty label from initDefaultUI.
                if (XG_Constant.AgentAuditStatus.AUDIT_SUCCESS.name().equalsIgnoreCase(agentAuditStatus) && XG_Constant.AgentSignStatus.SIGNED.name().equalsIgnoreCase(signStatus)) {
                    //                    审核通过且签约成功
                    xg_baseinfo.setOnClickListener(null);
                    return;
                }
                // Otherwise the label and color reflect WAIT_REVIEW, REVIEW_FAILED or any other
                // status, compared ignoring case, and the arrow is shown in all three cases.
                if (XG_Constant.AgentAuditStatus.WAIT_REVIEW.name().equalsIgnoreCase(agentAuditStatus)) {
                    xg_baseinfo.xx_right.setText("信息变更审核中");
                    xg_baseinfo.setArrowVisibly(View.VISIBLE);
                    xg_baseinfo.xx_right.setTextColor(getResources().getColor(R.color.color_B8D3FA));
                } else if (XG_Constant.AgentAuditStatus.REVIEW_FAILED.name().equalsIgnoreCase(agentAuditStatus)) {
                    xg_baseinfo.xx_right.setText("信息变更审核不通过");
                    xg_baseinfo.setArrowVisibly(View.VISIBLE);
                    xg_baseinfo.xx_right.setTextColor(getResources().getColor(R.color.color_8CFFA6AB));
                } else {
                    xg_baseinfo.xx_right.setText("信息变更");
                    xg_baseinfo.setArrowVisibly(View.VISIBLE);
                    xg_baseinfo.xx_right.setTextColor(getResources().getColor(R.color.color_5792F1));
                }

                // Set for every status other than audited-and-signed. A tap opens
                // XG_A_UpgradeInfo_Ac with the agent number read from the cache at tap time.
                xg_baseinfo.setOnClickListener(v -> startActivity(XG_A_UpgradeInfo_Ac.Companion.createIntent(mActivity, XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo())));
            }

            // Errors are not reported, so the row keeps the look that initDefaultUI gave it.
            @Override
            public void onError(EXNetError netError) {
            }
        });
    }
}
