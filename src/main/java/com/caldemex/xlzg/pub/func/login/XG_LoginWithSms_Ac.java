/*
 * Runs the SMS-code login screen. initView prefills the phone field from the cached bind user
 * name, and initData hooks the countdown button to sendCode. onClick dispatches either to login or
 * to a switch to password login. sendCode checks the phone, requests a code and starts the button
 * countdown. login checks both fields, posts the phone and code, then routes by which role lists
 * the response carries. onStop resets the countdown before the base class stop runs.
 */
package com.caldemex.xlzg.pub.func.login;

import com.caldemex.xlzg.R;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.AndroidUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.enumyt.XG_FunctionIdEnum;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserLoginBySmsCodeNew_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.caldemex.xlzg.pub.utils.LoginNavigator;
import com.caldemex.zhanyetong.base.YTBaseActivity;

import org.slf4j.Logger;

/**
 * 类说明 短信登录
 */
@Route(path = "/login/loginwithsms")
public class XG_LoginWithSms_Ac extends YTBaseActivity {



    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_LoginWithSms_Ac.class.getSimpleName();


    /**
     * Assigned by the generated binding, not by this class.
     */
    @BindView(R.id.xg_phone_exet)
    public EXEditText xg_phone_exet;//手机号码


    @BindView(R.id.xg_code_exet)
    public EXEditText xg_code_exet;//验证码


    @BindView(R.id.xg_smsbtn)
    public EXSmsTickButton xg_smsbtn;


    //登录
    private void login() {
        //业务数据校验
        if (!validate()) {
            return;
        }

        // Reached only after validate passes, and the event is reported before the request is
        // sent, so it is reported whatever the login outcome.
        XG_UmUtil.reportEvent(this,"_02");
        //走登录流程
        XG_UserLoginBySmsCodeNew_Req userLoginBySmsCodeNew_req = new XG_UserLoginBySmsCodeNew_Req();


        userLoginBySmsCodeNew_req.setPhoneNo(xg_phone_exet.getText());
        userLoginBySmsCodeNew_req.setCode(xg_code_exet.getText());

        // Request errors go to the base activity's onNetError; only success is handled here.
        XG_HttpService.INSTANCE.userLoginBySmsCodeNew(userLoginBySmsCodeNew_req, this,
                new NetCallback<XG_Login_Model>() {
                    @Override
                    public void onSuccess(XG_Login_Model model) {
                        logger.info("登录成功");
                        // Each flag is true when its role list is empty, and CollUtil.isEmpty also
                        // treats a null list as empty.
                        boolean AGENT=  CollUtil.isEmpty(model.getData().getGroupAgentUserRoleList());

                        boolean MERCHANT= CollUtil.isEmpty(model.getData().getGroupMerchantUserRoleList());
                        // With no roles of either kind, the quick login is cleared and the flow
                        // finishes through LoginNavigator. With both kinds, XG_Choose_Character
                        // opens. With exactly one kind, XG_Choose_CharacterTwo opens with true for
                        // agent roles and false for merchant roles. For example, one agent role
                        // and an empty merchant list give AGENT false and MERCHANT true, so the
                        // third branch passes true. The four branches cover every combination.
                        if(AGENT&&MERCHANT){

                            XG_LoginQuick_Cache.INSTANCE.clearQuickLogin();//清除快捷登录

                            LoginNavigator.onLoginSuccess(mActivity,model);
                            finish();
                        }else if(!AGENT&&!MERCHANT){
                            // The model is cached only in the three role branches, always before
                            // the next screen starts and this one finishes.
                            XG_Login_Cache.INSTANCE.setLoginModel(model);
                            startActivity(new Intent(XG_LoginWithSms_Ac.this, XG_Choose_Character.class));
                            finish();
                        }else if(!AGENT){
                            XG_Login_Cache.INSTANCE.setLoginModel(model);
                            startActivity(XG_Choose_CharacterTwo.Companion.createIntent(XG_LoginWithSms_Ac.this, true));
                            finish();
                        }else if(!MERCHANT){
                            XG_Login_Cache.INSTANCE.setLoginModel(model);
                            startActivity(XG_Choose_CharacterTwo.Companion.createIntent(XG_LoginWithSms_Ac.this, false));
                            finish();
                        }

                    }

                    @Override
                    public void onError(EXNetError error) {
                        XG_LoginWithSms_Ac.this.onNetError(error);
                    }
                });

    }


    /**
     * 发送验证码
     */
    private void sendCode() {
        // Empty input gets its own message before the format check, and either failure returns
        // without sending a request.
        if (TextUtils.isEmpty(xg_phone_exet.getText())) {
            CustomToast.showToast("请输入手机号");
            return;
        }
        if (!AndroidUtils.isPhoneNumber(xg_phone_exet.getText())) {
            CustomToast.showToast("请输入正确的手机号");
            return;
        }
        XG_ToSendSmsCode_Req toSendSmsCode_req = new XG_ToSendSmsCode_Req();

        // The type is sent as the enum constant's name string.
        toSendSmsCode_req.setType(XG_Constant.SmsCodeTypeEnum.BINDPHONE_LOGIN.name());

        toSendSmsCode_req.setBindMobile(xg_phone_exet.getText());

        XG_HttpService.INSTANCE.toSendSmsCode(toSendSmsCode_req, this,
                new NetCallback<XG_Base_Model>() {
                    @Override
                    public void onSuccess(XG_Base_Model model) {

                        CustomToast.showToast("短信验证码已发送，请注意查收。");


                        // The code field is refocused and any earlier code is cleared. The
                        // countdown starts only after the request succeeded.
                        xg_code_exet.editText.requestFocus();
                        xg_code_exet.setText("");
                        xg_smsbtn.startTick();


                    }

                    @Override
                    public void onError(EXNetError error) {
                        XG_LoginWithSms_Ac.this.onNetError(error);
                    }
                });

    }

    /**
     * 校验业务数据
     *
     * @return 参数是否全部正确
     */
    private boolean validate() {

        // Only emptiness is checked here; the phone format is checked solely in sendCode.
        if (TextUtils.isEmpty(xg_phone_exet.getText())) {
            CustomToast.showToast("请输入手机号");
            return false;
        }


        if (TextUtils.isEmpty(xg_code_exet.getText())) {
            CustomToast.showToast("请输入短信验证码");
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutResourceId() {
        return 2131493965;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        String bindUserName = XG_Login_Cache.INSTANCE.getBindUserName();

        // Nothing is prefilled when no bind user name is cached.
        if (TextUtils.isEmpty(bindUserName)) return;
        // Longer names keep only their first 11 characters, so a 13-character value is cut to its
        // first 11.
        if(bindUserName.length()>11){
            bindUserName=bindUserName.substring(0,11);
        }
        xg_phone_exet.setText(bindUserName);


    }

    @Override
    public void initData() {

        // The countdown button takes its own listener through this setter rather than through
        // onClick, so sending a code always goes through this lambda.
        xg_smsbtn.setAppOnClickListener(v -> {
            sendCode();
        });
    }

    @Override
    public void initEvent() {
    }


    @OnClick({R.id.btn_right, R.id.xg_loginwithpwd_tv})
    @Optional
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_right) {
            //点击了登录
            login();

        } else if (viewId == R.id.xg_loginwithpwd_tv) {
            //密码登录
            //发布事件
            DebouncedEventBus.getInstance().
                    postFunctionEvent(XG_FunctionIdEnum.LOGIN_BY_PWD_10003.getCode());

            // The switch to password login is posted on the debounced event bus as a function
            // code, and this screen then closes.
            finish();
        }
    }

    @Override
    public void onStop() {
        // The countdown is reset before the base class stop logic runs.
        xg_smsbtn.resetTick();
        super.onStop();
    }
}
