/*
 * Screen for setting or resetting an operator password, protected by an SMS code sent to a bound
 * mobile number. initView takes the mobile number, merchant number, title and reset flag from the
 * launching intent, and falls back to the login cache when the number or merchant number is empty.
 * initEvent wires the code button to request an SMS. confirm validates the form, has the server
 * check the code, and submits the new password only after that check passes.
 * XG_Cache.INSTANCE.isA() picks the branch at each step: when true, the agent types and endpoints
 * are used and the cached agent info is refreshed; otherwise the refund-password endpoint is
 * called with merchantNo.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.SpHelper;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_SetRefundPwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserSetPwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserSmsCodeValidate_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.XG_UserSmsCodeValidate_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.zhanyetong.util.StringUtil;

import org.slf4j.Logger;

/**
 * m版本 -- 设置/重设操作密码
 */
@Route(path = "/settings/setoperatorpwd")
public class XG_M_SetOperatorPwd_Ac extends XG_Base_Ac {
    /**
     * log日志输出对象
     */
    public final Logger logger = AppLogger.getLogger();
    /**
     * 日志标签
     */
    public final String TAG = XG_M_SetOperatorPwd_Ac.class.getSimpleName();
    /**
     * 界面名称
     */
    @BindView(R.id.xg_tv_title)
    public TextView tvTitle;
    /**
     * 商家名称
     */
    @BindView(R.id.xg_tv_shopName)
    public TextView tv_shopName;
    /**
     * 商家名称布局
     */
    @BindView(R.id.xg_ll_shopName)
    public LinearLayout ll_shopName;
    /**
     * 操作密码
     */
    @BindView(R.id.xg_pwd)
    public EditText xg_pwd;
    /**
     * 确认密码
     */
    @BindView(R.id.xg_confirmpwd)
    public EditText xg_confirmpwd;
    /**
     * 获取验证码按钮
     */
    @BindView(R.id.et_getSmsCode)
    public EXSmsTickButton et_getSmsCode;
    /**
     * 验证码
     */
    @BindView(R.id.xg_smscode)
    public EXEditText xg_smscode;
    /**
     * 绑定手机号
     */
    @BindView(R.id.tvMobile)
    public TextView tvMobile;
    /**
     * 需要向哪个手机发送短信
     */
    public String bindMobile;
    /**
     * 商户号
     */
    public String merchantNo;
    /**
     * 是否是重设操作密码
     */
    public boolean isSetNewPsw = false;

    /**
     * init and initData are left empty; all setup here happens in initView and initEvent.
     */
    @Override
    public void init() {}

    @Override
    public int getLayoutResourceId() {
        // This layout must hold every view id bound in XG_M_SetOperatorPwd_Ac_ViewBinding; all of
        // them except the confirm button are looked up as required.
        return R.layout.xg_m_ac_set_operator_pwd;
    }

    @Override
    public void initData() {}

    /**
     * Fills bindMobile, merchantNo and isSetNewPsw, which confirm and the SMS button read later,
     * and shows the masked number, shop name and title.
     */
    @Override
    public void initView() {
        // 获取绑定手机号
        bindMobile = getIntent().getStringExtra("bindMobile");
        // A missing or empty bindMobile extra falls back to the login cache: the agent info when
        // isA() is true, otherwise the recipient or member base info, chosen by base user type.
        if (TextUtils.isEmpty(bindMobile)) {
            if (XG_Cache.INSTANCE.isA()) {
                bindMobile = XG_Login_Cache.INSTANCE.getLoginAgentInfo().getBindMobile();
            }
            else {
                // The user type is compared case-insensitively with the SPLIT_RECEIVER enum name;
                // any other value is treated as a merchant and reads the member base info.
                if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                    // 分账收款方
                    bindMobile = XG_Login_Cache.INSTANCE.getLoginModel().getData().getRecipientBaseInfo().getBindMobile();
                }
                else {
                    // 商家
                    bindMobile = XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getBindMobile();
                }
            }
        }
        // Keeps at most the first 11 characters, e.g. 123456789012345 becomes 12345678901; shorter
        // values are left unchanged.
        if (bindMobile.length() > 11) {
            bindMobile = bindMobile.substring(0, 11);
        }

        // 操作密码设置时需要提供“商家名称”，代理商无需提供
        if (XG_Cache.INSTANCE.isA()) {
            // For agents the shop-name row is hidden and merchantNo stays unset, since the agent
            // branch of confirm never sends it.
            ll_shopName.setVisibility(View.GONE);
        }
        else {
            // 普通用户登录
            String shopName = getIntent().getStringExtra("intent_store_name");
            tv_shopName.setText(shopName);

            // 获取商户号
            merchantNo = getIntent().getStringExtra("intent_merchant_no");
            // Same fallback rule as for bindMobile: an empty intent value is replaced from the
            // recipient or member base info, chosen by base user type.
            if (TextUtils.isEmpty(merchantNo)) {
                if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                    // 分账收款方
                    merchantNo = XG_Login_Cache.INSTANCE.getLoginModel().getData().getRecipientBaseInfo().getMerchantNo();
                }
                else {
                    // 商家
                    merchantNo = XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo();
                }
            }
        }

        // 是否是重设操作密码
        isSetNewPsw = getIntent().getBooleanExtra("isSetNewPsw", false);

        // 显示手机号
        tvMobile.setText(StringUtil.maskMiddle(bindMobile));

        // 标题
        String title = getIntent().getStringExtra("intent_title");
        // The title comes only from the intent extra, with no cache fallback.
        tvTitle.setText(title);

        // 设置默认文字
        xg_pwd.setHint("请输入操作密码");
        xg_confirmpwd.setHint("请再次输入操作密码");
    }

    /**
     * Only the SMS button gets a listener here; the confirm button is wired through the
     * ViewBinding class.
     */
    @Override
    public void initEvent() {
        et_getSmsCode.setAppOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown starts on tap, before the server answers; onError below calls
                // resetTick to stop it when sending fails.
                et_getSmsCode.startTick();

                // 设置-发送短信验证码
                XG_ToSendSmsCode_Req smsCode_req = new XG_ToSendSmsCode_Req();
                // The type tells the server which flow the code is for: AGENT_RESET_PAY_PASS for
                // agents, RESET_REFUND_PASS otherwise. confirm validates with SmsCodeAuthTypeEnum
                // constants of the same names in each branch.
                smsCode_req.setBindMobile(bindMobile);
                // 区别是代理商/普通用户
                if (XG_Cache.INSTANCE.isA()) {
                    // 代理商
                    smsCode_req.setType(XG_Constant.SmsCodeTypeEnum.AGENT_RESET_PAY_PASS.name());
                }
                else {
                    // 普通用户
                    smsCode_req.setType(XG_Constant.SmsCodeTypeEnum.RESET_REFUND_PASS.name());
                }
                XG_HttpService.INSTANCE.toSendSmsCode(smsCode_req, XG_M_SetOperatorPwd_Ac.this, new NetCallback<XG_Base_Model>() {
                    @Override
                    public void onSuccess(XG_Base_Model data) {
                        CustomToast.showToast("发送短信成功");
                    }

                    @Override
                    public void onError(EXNetError netError) {
                        // The error is reported through the base class's onNetError before the
                        // tick is reset.
                        onNetError(netError);
                        et_getSmsCode.resetTick(); // 停止倒计时
                    }
                });
            }
        });
    }

    /**
     * Both ids are listed, but only the confirm button is handled. A click on the SMS button that
     * reaches here matches no case and does nothing; its sending is set up in initEvent.
     */
    @OnClick({R.id.xg_bt_confirm, R.id.et_getSmsCode})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xg_bt_confirm: { // 确认
                confirm();
                break;
            }
        }
    }

    /**
     * 确认(设置/重设操作密码)
     */
    private void confirm() {
        // validate has already shown its own toast, so returning here needs no further message.
        if (!validate()) {
            return;
        }

        // Both branches run nested requests: code check, then password submit, then (for agents
        // only) a cache refresh. Each step starts only from the previous step's onSuccess, so a
        // failure at any step ends the chain after onNetError.
        if (XG_Cache.INSTANCE.isA()) {
            // 代理商.忘记操作密码（短信验证-重设密码）
            XG_UserSmsCodeValidate_Req smsCodeValidate_req = new XG_UserSmsCodeValidate_Req();
            smsCodeValidate_req.setBindMobile(bindMobile);
            smsCodeValidate_req.setCode(xg_smscode.getText());
            smsCodeValidate_req.setType(XG_Constant.SmsCodeAuthTypeEnum.AGENT_RESET_PAY_PASS.name());

            XG_HttpService.INSTANCE.userSmsCodeValidate(smsCodeValidate_req, this, new NetCallback<XG_UserSmsCodeValidate_Model>() {
                @Override
                public void onSuccess(XG_UserSmsCodeValidate_Model data) {
                    // A null body or null data counts as a failed code check: the server message
                    // is toasted when a model exists, and no password request is sent.
                    if (data == null || data.getData() == null) {
                        if (data != null) {
                            CustomToast.showToast(data.getResponseMessage());
                        }
                        return;
                    }

                    // 重新设置密码实现
                    XG_UserSetPwd_Req userSetPwd_req = new XG_UserSetPwd_Req();
                    // Agents submit through userSetPwd with the WITHDRAW modify type; the typed
                    // text is passed without any change in this class.
                    userSetPwd_req.setPasswordModifyType(XG_Constant.PasswordModifyTypeEnum.WITHDRAW.name());
                    userSetPwd_req.setPassword(xg_pwd.getText().toString());
                    XG_HttpService.INSTANCE.userSetPwd(userSetPwd_req, XG_M_SetOperatorPwd_Ac.this, new NetCallback<XG_Base_Model>() {
                        @Override
                        public void onSuccess(XG_Base_Model data) {
                            // isSetNewPsw only picks the toast wording; the request is the same
                            // for setting and for resetting.
                            if (isSetNewPsw) {
                                CustomToast.showToast("操作密码重设成功！");
                            }
                            else {
                                CustomToast.showToast("操作密码设置成功！");
                            }

                            // Reloads the agent base info so later reads from the login cache see
                            // the server's current data; the screen finishes whether this refresh
                            // succeeds or fails.
                            XG_HttpService.INSTANCE.updateLoginModel(XG_M_SetOperatorPwd_Ac.this, new NetCallback<XG_A_BaseInfo_Model>() {
                                @Override
                                public void onSuccess(XG_A_BaseInfo_Model data) {
                                    // Reads the cached login model, replaces only its agent base
                                    // info, and writes the model back.
                                    XG_Login_Model loginModel = XG_Login_Cache.INSTANCE.getLoginModel();
                                    loginModel.getData().setAgentBaseInfo(data.getData());
                                    XG_Login_Cache.INSTANCE.setLoginModel(loginModel);

                                    finish();
                                }

                                @Override
                                public void onError(EXNetError netError) {
                                    onNetError(netError);
                                    XG_M_SetOperatorPwd_Ac.this.finish();
                                }
                            });
                        }

                        @Override
                        public void onError(EXNetError netError) {
                            // On submit failure the screen stays open with the entered values, so
                            // the user can try again.
                            onNetError(netError);
                        }
                    });
                }

                @Override
                public void onError(EXNetError netError) {
                    onNetError(netError);
                }
            });
        }
        else {
            // 普通用户.忘记操作密码(短信验证-重设密码)
            XG_UserSmsCodeValidate_Req smsCode_req = new XG_UserSmsCodeValidate_Req();
            smsCode_req.setBindMobile(bindMobile);
            smsCode_req.setCode(xg_smscode.getText());
            // Non-agents validate the code with RESET_REFUND_PASS, which matches the type used
            // when the code was requested.
            smsCode_req.setType(XG_Constant.SmsCodeAuthTypeEnum.RESET_REFUND_PASS.name());

            XG_HttpService.INSTANCE.userSmsCodeValidate(smsCode_req, this, new NetCallback<XG_UserSmsCodeValidate_Model>() {
                @Override
                public void onSuccess(XG_UserSmsCodeValidate_Model smscodeValidate_model) {
                    // Same rule as the agent branch: a null model or null data stops the flow
                    // before any password is sent.
                    if (smscodeValidate_model == null || smscodeValidate_model.getData() == null) {
                        if (smscodeValidate_model != null) {
                            CustomToast.showToast(smscodeValidate_model.getResponseMessage());
                        }
                        return;
                    }

                    // 重新设置密码实现
                    XG_SetRefundPwd_Req req = new XG_SetRefundPwd_Req();
                    req.setPassword(xg_pwd.getText().toString());
                    // merchantNo comes from initView, either the intent extra or the cached
                    // recipient or member info.
                    req.setMerchantNo(merchantNo);
                    XG_HttpService.INSTANCE.setRefundPassword(req, XG_M_SetOperatorPwd_Ac.this, new NetCallback<XG_Base_Model>() {
                        @Override
                        public void onSuccess(XG_Base_Model data) {
                            if (isSetNewPsw) {
                                CustomToast.showToast("操作密码重设成功！");
                            }
                            else {
                                CustomToast.showToast("操作密码设置成功！");
                            }
                            // 设置退款密码的状态为正常
                            SpHelper.putString(XG_M_SetOperatorPwd_Ac.this, "sp_refund_psw_status_list", "sp_refund_psw_status", XG_Constant.PasswordStatus.PASSWORD_NORMAL.getCode());
                            // The status has already been stored as PASSWORD_NORMAL under
                            // sp_refund_psw_status in the sp_refund_psw_status_list store before
                            // the screen closes.
                            XG_M_SetOperatorPwd_Ac.this.finish();
                        }

                        @Override
                        public void onError(EXNetError netError) {
                            // The screen stays open, so the same code and password can be
                            // submitted again.
                            onNetError(netError);
                        }
                    });
                }

                @Override
                public void onError(EXNetError netError) {
                    onNetError(netError);
                }
            });
        }
    }

    /**
     * 验证数据
     */
    private boolean validate() {
        // Checks run in this order and stop at the first failure, so only one toast is shown:
        // empty password, empty confirmation, mismatch, empty SMS code, then the rule in
        // StringUtil.isValidPinCode. For example, 123456 typed twice with a code entered passes
        // the first four checks, and the result then depends only on isValidPinCode.
        if (TextUtils.isEmpty(xg_pwd.getText())) {
            CustomToast.showToast("请输入密码");
            return false;
        }
        else if (TextUtils.isEmpty(xg_confirmpwd.getText().toString())) {
            CustomToast.showToast("请确认密码");
            return false;
        }
        else if (!xg_pwd.getText().toString().equals(xg_confirmpwd.getText().toString())) {
            CustomToast.showToast("两次输入的密码不一致");
            return false;
        }
        else if (TextUtils.isEmpty(xg_smscode.getText())) {
            CustomToast.showToast("请输入验证码");
            return false;
        }
        else if (!StringUtil.isValidPinCode(xg_pwd.getText().toString())) {
            // The format rule is checked only after both entries match, so it is applied to the
            // one shared value.
            CustomToast.showToast("密码须为6位不重复不连续的数字");
            return false;
        }

        return true;
    }

    /**
     * 获取启动本界面的意图
     * @param title 界面标题
     * @param bindMobile 需要向哪个手机发送短信
     * @param merchantNo 商户号
     * @param storeName 门店名称
     * @param isSetNewPsw 是否是重设操作密码
     */
    public static Intent getInstance(Context context, String title, String bindMobile, String merchantNo, String storeName, boolean isSetNewPsw) {
        // These extra keys must match the strings read in initView. A null bindMobile or
        // merchantNo makes initView fall back to the login cache.
        Intent intent = new Intent(context, XG_M_SetOperatorPwd_Ac.class);
        intent.putExtra("intent_title", title);
        intent.putExtra("bindMobile", bindMobile);
        intent.putExtra("intent_merchant_no", merchantNo);
        intent.putExtra("intent_store_name", storeName);
        intent.putExtra("isSetNewPsw", isSetNewPsw);
        return intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
