/*
 * Screen where an agent opens a merchant account: it collects a phone number, a password typed
 * twice and an SMS code, requests the code, then submits the registration. The ACTION extra read
 * in init picks the plain opening flow or the JINJIAN flow, which changes the confirm button label
 * and adds a page jump after success. The SMS button calls getSmsCode and the confirm button
 * reaches register through onClick. isRequest blocks a second submission while one is pending. On
 * success a BoolEvent is posted on the debounced bus and the screen finishes.
 */
package com.caldemex.xlzg.agent.function.merchant;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.BoolEvent;
import com.caldemex.xlzg.pub.func.login.XG_LoginWithPwd_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Register_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;

/**
 * 开通商户
 */
public class AgentRegisterMerchantActivity extends XG_AgentBaseActivity {


    @BindView(R.id.et_phone)
    public EXEditText et_phone;
    @BindView(R.id.et_psw)
    public EXEditText et_psw;
    @BindView(R.id.et_confirmPsw)
    public EXEditText et_confirmPsw;
    @BindView(R.id.et_smsCode)
    public EXEditText et_smsCode;
    @BindView(R.id.btn_smsCode)
    public EXSmsTickButton btn_smsCode;
    @BindView(R.id.ex_confirm_btn)
    public Button ex_confirm_btn;


    /**
     * Set just before the registration request and cleared only in its error callback, so extra
     * taps on confirm return early while a request is pending; on success the screen finishes, so
     * the flag is never cleared there.
     */
    public boolean isRequest = false;

    /**
     * True for plain merchant opening; init sets it false when the ACTION extra is JINJIAN, which
     * relabels the confirm button and adds the prompt-page jump in onRegisterSuccess.
     */
    public boolean isRegister = true;


    /** 区分从那个页面进入的 */
    public static final String INTENT_KEY_ACTION = "ACTION";


    public static final String INTENT_KEY_ACTION_JINJIAN = "JINJIAN";


    /**
     * Only JINJIAN is tested in init, so OPEN, any other value or a missing extra all keep
     * isRegister true.
     */
    public static final String INTENT_KEY_ACTION_OPEN = "OPEN";


    /**
     * 获取实例
     */

    public static Intent getInstance(Context context, String str) {

        // The str value is stored under ACTION and read back in init.
        Intent intent = new Intent(context, AgentRegisterMerchantActivity.class);
        intent.putExtra(INTENT_KEY_ACTION, str);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xlzg_a_register_merchant_ac;
    }

    @Override
    public void init() {

        Intent lastIntent = getIntent();

        // Extras are checked for null before reading. The compare ignores case, so "jinjian" also
        // selects the JINJIAN flow.
        if (lastIntent != null && lastIntent.getExtras() != null) {
            String type = getIntent().getStringExtra(INTENT_KEY_ACTION);
            if (INTENT_KEY_ACTION_JINJIAN.equalsIgnoreCase(type)) {
                isRegister = false;
            }
        }

    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {


        // The SMS button gets its own listener here rather than through the onClick binding;
        // getSmsCode only checks that the phone field is non-empty before sending.
        btn_smsCode.setAppOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSmsCode();
            }
        });


        // Reads isRegister, so the JINJIAN label "下一步" (next step) shows only if init has already
        // run; otherwise the label is "开通商户".
        ex_confirm_btn.setText(isRegister ? "开通商户" : "下一步");

    }


    @Override
    public void initEvent() {

    }

    /**
     * 获取验证码
     */
    private void getSmsCode() {
        //校验手机号码
        if (et_phone.getText().isEmpty()) {
            CustomToast.showToast("手机号不能为空");
            return;
        }
        XG_ToSendSmsCode_Req sendSmsCode_req = new XG_ToSendSmsCode_Req();
        // The SMS code type is sent as the enum constant's name, MERCHANT_REGISTER.
        sendSmsCode_req.setType(XG_Constant.SmsCodeTypeEnum.MERCHANT_REGISTER.name());
        sendSmsCode_req.setBindMobile(et_phone.getText());
        XG_HttpService.INSTANCE.toSendSmsCode(sendSmsCode_req, this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model response) {
                CustomToast.showToast("短信验证码已发送，请注意查收。");
                // On success focus moves to the code field, any earlier code is cleared and the
                // countdown starts; on error the countdown is not started, so the user can ask
                // again.
                et_smsCode.editText.requestFocus();
                et_smsCode.setText("");
                btn_smsCode.startTick();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);

            }
        });

    }

    /**
     * 注册成功
     */
    private void onRegisterSuccess() {

        CustomToast.showToast("注册成功");

        // In the JINJIAN flow the add-info prompt page is opened before this screen finishes.
        if (!isRegister) {
            XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
        }
        // A BoolEvent with enabled set to true goes to subscribers elsewhere before finish closes
        // the screen.
        BoolEvent boolEvent = new BoolEvent();
        boolEvent.setEnabled(true);
        DebouncedEventBus.getInstance().postEvent(boolEvent);
        finish();
    }


    /**
     * 开通商户
     */
    private void register() {
        //校验手机号码
        if (et_phone.getText().isEmpty()) {
            CustomToast.showToast("手机号不能为空");
            return;
        }
        //校验密码
        if (et_psw.getText().isEmpty()) {
            CustomToast.showToast("请输入密码");
            return;
        }
        //再次输入密码
        if (et_confirmPsw.getText().isEmpty()) {
            CustomToast.showToast("请再次输入密码");
            return;
        }

        // Passwords must match exactly, since equals is case-sensitive. For example, "Abc1" and
        // "abc1" give the mismatch toast.
        if (!et_confirmPsw.getText().isEmpty()
                && et_psw.getText().equals(et_confirmPsw.getText())) {

        } else {
            CustomToast.showToast("两次密码输入不一致");
            return;
        }

        //校验短信验证码
        if (et_smsCode.getText().isEmpty()) {
            CustomToast.showToast("请输入验证码");
            return;
        }

        // Checked after all field validation, so a blocked tap still shows any validation toast
        // first.
        if (isRequest) {
            return;
        }


        isRequest = true;

        XG_AM_Register_Req am_register_req = new XG_AM_Register_Req();
        am_register_req.setSmsCode(et_smsCode.getText());
        am_register_req.setConfirmPassWord(et_confirmPsw.getText());
        am_register_req.setPhoneNo(String.valueOf(et_phone.getText()));
        am_register_req.setPassWord(et_psw.getText());

        XG_HttpService.INSTANCE.am_Register(am_register_req, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel response) {
                onRegisterSuccess();
            }

            @Override
            public void onError(EXNetError error) {
                // Clearing the flag lets the user tap confirm again after a failed request.
                isRequest = false;
                onNetError(error);
            }
        });
    }


    @Override
    public void onStop() {

        // Resets the SMS countdown each time the screen stops.
        btn_smsCode.resetTick();

        super.onStop();
    }

    @Optional
    @OnClick({R.id.register_login_link, R.id.ex_confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ex_confirm_btn:
                register();
                break;
            case R.id.register_login_link:
                // Going to password login replaces this screen rather than stacking on it.
                startActivity(XG_LoginWithPwd_Ac.class);
                finish();
                break;
        }
    }
}
