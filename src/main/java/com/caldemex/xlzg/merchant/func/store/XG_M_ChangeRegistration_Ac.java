/*
 * Verifies the logged-in merchant by SMS before letting them change the registration details. The
 * bound mobile number from the login cache is shown in tv_phone, and sendSmsCode asks the server
 * to text a code to that number. go2Next then submits the typed code with the same number and
 * type. Only after the server accepts the code does the screen open XG_M_SetRegistration_Ac and
 * close itself.
 */
package com.caldemex.xlzg.merchant.func.store;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserSmsCodeValidate_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_UserSmsCodeValidate_Model;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

@Route(path = "/m/change/registration")
public class XG_M_ChangeRegistration_Ac extends XG_Base_Ac {

    @BindView(R.id.btn)
    public TextView btn;

    @BindView(R.id.tv_phone)
    public XG_TitleTextureView tv_phone;

    @BindView(R.id.et_smsCode)
    public XX_LineWithEditView et_smsCode;

    @BindView(R.id.btn_smsCode)
    public EXSmsTickButton btn_smsCode;

    @Override
    public void init() {



    }

    @Override
    public void initEvent() {
        btn_smsCode.setAppOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsCode();


            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go2Next();

            }
        });

    }

    @Override
    public void initView() {



        // Precondition: the login cache must hold a model with data and member base info, because
        // each step of this chain is dereferenced without a check.
        tv_phone.setContent(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getBindMobile());
        btn.setText("下一步");


    }

    @Override
    public void initData() {


    }


    private void go2Next(){
        // Only an empty field is rejected here; whether the code is correct is left to the server
        // call below.
        if (et_smsCode.xx_right.getText().toString().isEmpty()) {
            CustomToast.showToast("请先输入短信验证码");
            return;
        }

        XG_UserSmsCodeValidate_Req req = new XG_UserSmsCodeValidate_Req();
        req.setBindMobile(String.valueOf(tv_phone.getText()));
        req.setCode(et_smsCode.xx_right.getText().toString());
        // This uses the same number and type as sendSmsCode, so both calls describe the same
        // verification.
        req.setType(XG_Constant.SmsCodeTypeEnum.MERCHANT_AFTER_CHANGE_ADDRESS.name());

        XG_HttpService.INSTANCE.userSmsCodeValidate(req, XG_M_ChangeRegistration_Ac.this, new NetCallback<XG_UserSmsCodeValidate_Model>() {
            @Override
            public void onSuccess(XG_UserSmsCodeValidate_Model data) {

                startActivity(XG_M_SetRegistration_Ac.class);
                // Calling finish after starting the next screen removes this one from the back
                // stack, so going back does not return to code entry.
                finish();

            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);

            }
        });

    }

    private void sendSmsCode() {

        // The countdown starts before the request is sent rather than on success. On failure,
        // resetTick below undoes it so the user can ask for a new code straight away.
        btn_smsCode.startTick();

        XG_ToSendSmsCode_Req req = new XG_ToSendSmsCode_Req();
        req.setBindMobile(String.valueOf(tv_phone.getText()));
        req.setType(XG_Constant.SmsCodeTypeEnum.MERCHANT_AFTER_CHANGE_ADDRESS.name());

        XG_HttpService.INSTANCE.toSendSmsCode(req, XG_M_ChangeRegistration_Ac.this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model xg_base_model) {
                CustomToast.showToast("发送短信成功");
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
                btn_smsCode.resetTick();
            }
        });
    }




    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_change_registration_ac;
    }
}
