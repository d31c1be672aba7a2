/*
 * Drives the phone-and-password sign-in screen and its remembered-password shortcut. On start it
 * fetches the user agreement. Until the agreement is accepted in the dialog it shows, analytics
 * stay off and most clicks only re-request the agreement. A remembered login is shown as a row of
 * asterisks matching the stored password length, and is tried at once through a quick-login
 * request. Watchers on both fields clear the remembered state when the user types real characters,
 * edits the tail of the mask, or enters another phone number. A normal login validates both
 * fields, sends them, and records the typed password's length for the next mask.
 */
package com.caldemex.xlzg.pub.func.login;

import com.caldemex.xlzg.R;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.UiUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXBackBtnView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.common.XG_Fixed_Config;
import com.caldemex.xlzg.pub.common.error.XG_ServerErrorEnum;
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_Agreement_Req;
import com.caldemex.xlzg.pub.net.request.XG_Login_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserQuickLogin_Req;
import com.caldemex.xlzg.pub.net.response.XG_Agreement_Model;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.caldemex.xlzg.pub.utils.LoginNavigator;
import com.caldemex.zhanyetong.config.AppConfig;
import com.caldemex.zhanyetong.function.TestFunctionActivity;

import org.slf4j.Logger;

@Route(path = "/login/loginwithpwd")
public class XG_LoginWithPwd_Ac extends XG_Base_Ac {

    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_LoginWithPwd_Ac.class.getSimpleName();


    @BindView(R.id.xg_pwd_exet)
    public EXEditText xg_pwd_exet;
    @BindView(R.id.xg_phone_exet)
    public EXEditText xg_phone_exet;
    @BindView(R.id.xg_testfunc)
    public EXBackBtnView xg_testfunc;

    /**
     * Held so that a dialog already on screen is not shown twice, and so the accept button can
     * dismiss it.
     */
    public MessageDialog privateagreementDialog;

    @Override
    public void init() {
        // Analytics start here only when the agreement was accepted earlier; otherwise the accept
        // button in the agreement dialog starts them.
        if (XG_Login_Cache.INSTANCE.isLoadAgreement()) {
            initConfig();
        }
        // Fetched on every start, so the cached agreement data is refreshed even when no dialog is
        // shown.
        getAgreement();
    }

    private void getAgreement() {
        XG_Agreement_Req request = new XG_Agreement_Req();
        XG_HttpService.INSTANCE.queryAgreement(request, this, new NetCallback<XG_Agreement_Model>() {
            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
            }

            @Override
            public void onSuccess(XG_Agreement_Model response) {
                // The response is cached first; the dialog appears only if the user has not yet
                // accepted.
                XG_Login_Cache.INSTANCE.setAgreement(response);
                if (!XG_Login_Cache.INSTANCE.isLoadAgreement()) {
                    showAgreementDialog(response.getData().getAgreeMentUrl(), response.getData().getUserPrivacyPolicyUrl());
                }
            }

        });
    }

    private void initConfig() {
        XG_UmUtil.init(getApplicationContext());
    }

    @Override
    public int getLayoutResourceId() {
        return 2131493964;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        xg_pwd_exet.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher only acts while quick-login data exist, which is signalled by a
                // non-empty random number.
                if (TextUtils.isEmpty(XG_LoginQuick_Cache.INSTANCE.getRandomNum())) {
                    return;
                }
                String pwdStr = s.toString();
                if (TextUtils.isEmpty(pwdStr)) {
                    return;
                }
                // Any character other than '*' means the user typed a real password, so the
                // remembered one is dropped.
                for (int i = 0; i < pwdStr.length(); i++) {
                    if (pwdStr.charAt(i) != '*') {
                        XG_LoginQuick_Cache.INSTANCE.clearQuickLogin();
                        return;
                    }
                }

                // For an all-asterisk text, an edit at the end of the mask drops quick login. With
                // a stored length of 6, deleting the last star gives start 5 and before 1, and 5 +
                // 1 = 6 clears it. Deleting the third star gives 2 + 1 = 3 and keeps it. Appending
                // a star at the end gives start 6 and clears it.
                if (before > 0) {
                    if (start + before == XG_LoginQuick_Cache.INSTANCE.getPwdLength()) {
                        XG_LoginQuick_Cache.INSTANCE.clearQuickLogin();
                        return;
                    }
                } else if (count > 0) {
                    if (start == XG_LoginQuick_Cache.INSTANCE.getPwdLength()) {
                        XG_LoginQuick_Cache.INSTANCE.clearQuickLogin();
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        xg_phone_exet.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the phone text stops matching the bound user name (ignoring case), the
                // remembered login no longer applies. The password field is emptied as well, and
                // that empty text makes the password watcher return early.
                if (XG_LoginQuick_Cache.INSTANCE.canQuickLogin()) {
                    if (!TextUtils.isEmpty(XG_Login_Cache.INSTANCE.getBindUserName())) {
                        if (
                                (s != null && !XG_Login_Cache.INSTANCE.getBindUserName().equalsIgnoreCase(s.toString()))
                                        || (s == null)
                        ) {
                            XG_LoginQuick_Cache.INSTANCE.clearQuickLogin();
                            xg_pwd_exet.setText("");
                        }
                    }
                }
            }
        });
    }

    /**
     * Validates, reports an analytics event, then posts the entered phone number and password.
     */
    private void login() {
        if (!validateLogin()) {
            return;
        }
        //友盟账户登录事件
        XG_UmUtil.reportEvent(XG_LoginWithPwd_Ac.this, "_02");

        XG_Login_Req request = new XG_Login_Req();
        request.setUserName(xg_phone_exet.getText());
        request.setPassword(xg_pwd_exet.getText());

        XG_HttpService.INSTANCE.loginWithPwd(request, this, new NetCallback<XG_Login_Model>() {

            @Override
            public void onSuccess(XG_Login_Model response) {
                logger.info("");
                // Stores the length of the password just typed. initView uses it to rebuild the
                // asterisk mask, and the password watcher compares edits against it.
                XG_LoginQuick_Cache.INSTANCE.setPwdLength(xg_pwd_exet.getText().toString().length());
                LoginNavigator.onLoginSuccess(mActivity, response);
            }

            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
            }
        });
    }

    @Override
    public void initView() {
        // The test-function entry is visible only when XG_Fixed_Config.isQa() is true.
        if (XG_Fixed_Config.isQa()) {
            xg_testfunc.setVisibility(View.VISIBLE);
        } else {
            xg_testfunc.setVisibility(View.GONE);
        }

        // A cached user name is prefilled only when it is exactly 11 characters, and focus then
        // moves to the password field.
        if (!TextUtils.isEmpty(XG_Login_Cache.INSTANCE.getUserName())
                && XG_Login_Cache.INSTANCE.getUserName().length() == 11) {
            xg_phone_exet.setText(XG_Login_Cache.INSTANCE.getUserName());
            xg_pwd_exet.editText.requestFocus();
        }
        // For a remembered password, the field shows one asterisk per stored character (a length
        // of 8 gives eight stars), and the quick-login request starts right away. If that text
        // reaches the watcher as one insertion at start 0, start 0 never equals the positive
        // stored length, so the mask does not clear itself.
        if (XG_LoginQuick_Cache.INSTANCE.isPwd()) {
            if (XG_LoginQuick_Cache.INSTANCE.getPwdLength() > 0) {
                StringBuilder pwdStr = new StringBuilder();
                for (int i = 0; i < XG_LoginQuick_Cache.INSTANCE.getPwdLength(); i++) {
                    pwdStr.append("*");
                }
                xg_pwd_exet.setText(pwdStr.toString());
            }
            quickLogin();
        }
    }

    @OnClick({R.id.xg_login_btn, R.id.xg_forgetpwd_tv, R.id.xg_loginwithsms_tv, 2131297115})
    @Optional
    public void onClick(View view) {

        // Every button except the test-function entry is blocked until the agreement is accepted.
        // Such a click re-requests the agreement, whose response reopens the dialog, and the click
        // itself is dropped.
        if (view.getId() != 2131297115) {
            if (!XG_Login_Cache.INSTANCE.isLoadAgreement()) {
                getAgreement();
                return;
            }
        }

        switch (view.getId()) {
            case R.id.xg_login_btn:
                login();
                break;
            case R.id.xg_loginwithsms_tv:
                startActivity(XG_LoginWithSms_Ac.class);
                break;
            case R.id.xg_forgetpwd_tv:
                startActivity(XG_ForgetPwdWithSms_Ac.class);
                break;
            case 2131297115:
                startActivity(new Intent(this, TestFunctionActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The phone field is checked first, so when both fields are empty only the phone toast
     * appears.
     */
    private boolean validateLogin() {
        if (TextUtils.isEmpty(xg_phone_exet.getText())) {
            CustomToast.showToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return false;
        } else if (TextUtils.isEmpty(xg_pwd_exet.getText())) {
            CustomToast.showToast("");
            return false;
        }
        return true;
    }

    /**
     * Logs in with the remembered password. No password is sent, only the bound mobile, the
     * REMEMBERPWD type and the cached random number.
     */
    private void quickLogin() {
        XG_UserQuickLogin_Req req = new XG_UserQuickLogin_Req();
        req.setBindMobile(XG_Login_Cache.INSTANCE.getBindUserName());
        req.setUserLoginType(XG_Constant.QuickLoginTypeEnum.REMEMBERPWD.name());
        req.setRandomNum(XG_LoginQuick_Cache.INSTANCE.getRandomNum());

        showLoading("");
        XG_HttpService.INSTANCE.userQuickLogin(req, this, new NetCallback<XG_Login_Model>() {

            @Override
            public void onSuccess(XG_Login_Model response) {
                hideLoading();
                // Location is enabled before navigating after a successful remembered login.
                AppConfig.getInstance().setEnableLocation(true);
                LoginNavigator.onLoginSuccess(mActivity, response);
            }


            @Override
            public void onError(EXNetError netError) {
                hideLoading();
                // A quick-code error gets an alert whose button dismisses it only while the
                // activity is not finishing. Other errors go to onNetError.
                if (XG_ServerErrorEnum.QUICK_CODE_ERROR.getCode().equalsIgnoreCase(netError.getCode())) {
                    showAlert("",
                            null, (dialog, which) -> {
                                if (dialog != null) {
                                    if (!isFinishing()) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                } else {
                    onNetError(netError);
                }
                // After any failure the mask is cleared and quick login forgotten, so the user
                // must type the password.
                xg_pwd_exet.setText("");
                XG_LoginQuick_Cache.INSTANCE.clearQuickLogin();
            }
        });

    }

    private void showAgreementDialog(String agree, String urlpb) {
        // Repeated agreement fetches, such as those from blocked clicks, do not stack a second
        // dialog while one is showing.
        if (privateagreementDialog != null && privateagreementDialog.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(2131493341, null);
        TextView content = contentView.findViewById(R.id.content);


        String hetong = getResources().getString(2131755076);//用户协议
        String yinsi = getResources().getString(2131755656);//隐私政策
        // The agreement and privacy titles are formatted into one sentence. Each title's span is
        // placed at the first occurrence of that title within it.
        String advertisement = String.format(getResources().getString(2131756103), hetong, yinsi);

        SpannableString spannable = new SpannableString(advertisement);


        // Tapping the agreement title opens the agreement page with the agreement URL; the privacy
        // span below does the same with the privacy URL.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(XG_Agreement_Ac.getInstance(XG_LoginWithPwd_Ac.this, "", agree));
            }

            /**
             * 改变字体的颜色
             *
             * @param ds
             */
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the link with a fixed colour resource and removes the default underline.
                ds.setColor(getResources().getColor(2131100140));
                ds.setUnderlineText(false);
            }
        }, advertisement.indexOf(hetong), advertisement.indexOf(hetong) + hetong.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(XG_Agreement_Ac.getInstance(XG_LoginWithPwd_Ac.this, "", urlpb));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(2131100140));
                ds.setUnderlineText(false);
            }
        }, advertisement.indexOf(yinsi), advertisement.indexOf(yinsi) + yinsi.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        content.setText(spannable);
        // LinkMovementMethod is what lets the clickable spans receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());


        TextView btn_mid_exit = contentView.findViewById(R.id.btn_mid_exit);
        TextView btn_right_sure = contentView.findViewById(R.id.btn_right_sure);
        TextView txt_title = contentView.findViewById(R.id.txt_title);
        // This button accepts the agreement. It runs the application's deferred initialization,
        // starts analytics, records acceptance and dismisses the dialog; once the dialog is
        // dismissed, a further tap does nothing.
        contentView.findViewById(R.id.btn_right_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (privateagreementDialog != null && privateagreementDialog.isShowing()) {
                    XG_App.getInstance().initLater();
                    initConfig();
                    XG_Login_Cache.INSTANCE.setLoadAgreement(true);
                    privateagreementDialog.dismiss();
                }
            }
        });
        // The other button declines by finishing this screen and exiting the app.
        contentView.findViewById(2131297199).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                UiUtils.exitApp();
            }
        });
        btn_right_sure.setText("");
        btn_mid_exit.setText("");
        txt_title.setText("");


        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        // The dialog cannot be cancelled by Back or by an outside touch, so the user must either
        // accept or exit.
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.setCustomView(contentView);
        privateagreementDialog = builder.create();
        privateagreementDialog.show();

    }
}
