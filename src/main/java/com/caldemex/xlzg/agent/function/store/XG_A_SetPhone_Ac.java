/*
 * Second step of changing the bound phone number: the user enters a new number and an SMS code.
 * getSmsCode requests a BINDPHONE_CHECK code for the entered number and starts the button
 * countdown on success. Submitting first checks the new number with a_checkBindPhoneNo. complete,
 * which sends the change and logs the user out, runs after a successful check, or after an error
 * once the user picks the dialog's confirm button. onStop resets the countdown.
 */
package com.caldemex.xlzg.agent.function.store;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ChangePhone_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckBindPhoneNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_ChangePhone_Model;
import com.caldemex.xlzg.pub.utils.CommonSmsDialogUtil;
import com.caldemex.xlzg.pub.utils.LoginNavigator;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

/**
 * Registered under the ARouter path /set/phone; XG_A_ChangePhone_Ac opens it by class after
 * verification.
 */
@Route(path = "/set/phone")
public class XG_A_SetPhone_Ac extends XG_Base_Ac {

    @BindView(R.id.et_phone)
    public XX_LineWithEditView et_phone;

    @BindView(R.id.et_smsCode)
    public XX_LineWithEditView et_smsCode;

    @BindView(R.id.btn_smsCode)
    public EXSmsTickButton btn_smsCode;

    @BindView(R.id.btn)
    public TextView btn;


    @Override
    public void initData() {

    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        btn.setText(R.string.confirm_submit);

    }

    @Override
    public void initEvent() {
        btn_smsCode.setAppOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSmsCode();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = et_phone.xx_right.getText().toString();
                String sms = et_smsCode.xx_right.getText().toString();
                // Both the number and the code must be non-empty before any request is sent.
                // Otherwise a toast asks for complete input.
                if(phone.isEmpty()||sms.isEmpty()){
                    CustomToast.showToast("请将信息填写完整");
                }else {

                    XG_A_CheckBindPhoneNo_Req req = new XG_A_CheckBindPhoneNo_Req();
                    req.setPhoneNo(phone);
                    XG_HttpService.INSTANCE.a_checkBindPhoneNo(req, (Creatable) mActivity, new NetCallback<XG_Base_Model>() {
                        @Override
                        public void onSuccess(XG_Base_Model xg_base_model) {
                            complete();
                        }

                        // Any error from the check, whatever its cause, shows this dialog instead
                        // of onNetError. The message is built from password_is_locked with the
                        // entered phone number. Cancel only dismisses. Confirm still calls
                        // complete, so the change can go ahead after a failed check.
                        @Override
                        public void onError(EXNetError error) {
                            CommonSmsDialogUtil smsDialogUtil = new CommonSmsDialogUtil(mActivity);
                            smsDialogUtil.setMessage(R.string.password_is_locked,phone);
                            smsDialogUtil.hide();
                            smsDialogUtil.setCancelButton("我再想想", new CommonSmsDialogUtil.SmsConfirmListener() {
                                @Override
                                public void onResult(CommonSmsDialogUtil dialog, String smsCode) {
                                    dialog.dismiss();
                                }
                            });
                            smsDialogUtil.setConfirmButton("再次绑定", new CommonSmsDialogUtil.SmsConfirmListener() {
                                @Override
                                public void onResult(CommonSmsDialogUtil dialog, String smsCode) {
                                    complete();
                                    dialog.dismiss();
                                }
                            });
                            smsDialogUtil.show(getWindow().getDecorView());

                        }
                    });




                }
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_ac_set_phone;
    }


    /**
     * The fields are read again when complete runs, so any edits made while the dialog was open
     * are what get sent. The SMS code travels as bindCode.
     */
    private void complete(){
        XG_A_ChangePhone_Req req = new XG_A_ChangePhone_Req();
        req.setBindPhoneNo(et_phone.xx_right.getText().toString());
        req.setBindCode(et_smsCode.xx_right.getText().toString());
        XG_HttpService.INSTANCE.a_changePhone(req, this, new NetCallback<XG_ChangePhone_Model>() {
            @Override
            public void onSuccess(XG_ChangePhone_Model xg_base_model) {
                // After a successful change, LoginNavigator.logout is called with this activity,
                // ending the current session right after the toast.
                CustomToast.showToast("修改成功");                 //修改成功重新登录
                LoginNavigator.logout(XG_A_SetPhone_Ac.this);
            }

            @Override
            public void onError(EXNetError error) {
                // A failed change goes to the shared onNetError handling, and the user stays on
                // this screen.
                onNetError(error);

            }
        });
    }

    /**
     * The countdown is reset before the base onStop, so a running tick does not carry on while the
     * activity is stopped.
     */
    @Override
    public void onStop() {
        btn_smsCode.resetTick();
        super.onStop();
    }

    /**
     * An empty number only shows a toast and sends no request. The code type is fixed to
     * BINDPHONE_CHECK. The countdown starts only after the server accepts the request, and
     * failures go to onNetError without starting it.
     */
    private void getSmsCode(){
        if(et_phone.xx_right.getText().toString().isEmpty()){
            CustomToast.showToast("手机号不能为空");
        }
        else {
            XG_ToSendSmsCode_Req param = new XG_ToSendSmsCode_Req();
            param.setType(XG_Constant.SmsCodeTypeEnum.BINDPHONE_CHECK.name());
            param.setBindMobile(et_phone.xx_right.getText().toString());
            XG_HttpService.INSTANCE.toSendSmsCode(param, this, new NetCallback<XG_Base_Model>() {
                @Override
                public void onSuccess(XG_Base_Model xg_base_model) {
                    CustomToast.showToast("短信验证码已发送，请注意查收。");
                    btn_smsCode.startTick();
                }

                @Override
                public void onError(EXNetError error) {
                onNetError(error);
                }
            });

        }
    }
}
