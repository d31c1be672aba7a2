/*
 * Lets the user either set a six-digit withdrawal password for the first time or change an
 * existing one. The mode comes from a boolean extra that getInstance puts in the intent and
 * initView reads; initView also picks the title and hides the old-password field when setting. A
 * click on the modify button runs validateModify, then sends either a set request or a change
 * request through the shared HTTP service. On success it shows a toast, opens the agent main
 * screen and finishes; errors go to the base class's onNetError.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.agent.function.main.XGAgentMainActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_UserChangePwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserSetPwd_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

@Route(path = "/settings/modifywithdrawpwd")
public class XG_A_ModifyWithdrawPwd_Ac extends XG_Base_Ac {

    public final org.slf4j.Logger logger = AppLogger.getLogger();
    public final String TAG = XG_A_ModifyWithdrawPwd_Ac.class.getSimpleName();

    @BindView(R.id.xg_modifyloginpwd_oldpwd)
    public EditText xg_modifyloginpwd_oldpwd;
    @BindView(R.id.xg_modifyloginpwd_newpwd)
    public EditText xg_modifyloginpwd_newpwd;
    @BindView(R.id.xg_modifyloginpwd_newpwdAgain)
    public EditText xg_modifyloginpwd_newpwdAgain;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Stays false (change mode) when the activity starts without the extra, so the old-password
     * field is shown and required.
     */
    public boolean isSetting = false;

    /**
     * The extra key must match the one initView reads, or the activity falls back to change mode.
     */
    public static Intent getInstance(Context context, boolean isSetting) {
        Intent intent = new Intent(context, XG_A_ModifyWithdrawPwd_Ac.class);
        intent.putExtra("intent_common_boolean", isSetting);
        return intent;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

        // The hasExtra check keeps the false default when the key is absent, instead of relying on
        // getBooleanExtra's fallback.
        if (null != getIntent() && getIntent().hasExtra("intent_common_boolean")) {
            isSetting = getIntent().getBooleanExtra("intent_common_boolean", false);
        }

        tv_title.setText(isSetting ? "设置支付密码" : "修改支付密码");

        // GONE also removes the field's space from the layout. In setting mode validateModify
        // skips the old-password check and setWithdraw never reads this field.
        xg_modifyloginpwd_oldpwd.setVisibility(isSetting ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_modify_withdrawpwdlayout;
    }

    @OnClick(R.id.bt_modify)
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_modify: {
                modify();
                break;
            }
        }
    }

    /**
     * Any request is sent only after validation passes; a failed check has already shown its own
     * toast, so returning is enough.
     */
    private void modify() {
        //验证数据合法性
        if (!validateModify()) {
            return;
        }

        if (isSetting) {
            setWithdraw();
        } else {
            changeWithdraw();
        }
    }

    private void changeWithdraw() {
        XG_UserChangePwd_Req req = new XG_UserChangePwd_Req();
        // The enum constant's name() string tells the server which kind of password the request
        // changes.
        req.setPasswordModifyType(XG_Constant.PasswordModifyTypeEnum.WITHDRAW.name());
        req.setOldPassword(xg_modifyloginpwd_oldpwd.getText().toString());
        req.setPassword(xg_modifyloginpwd_newpwd.getText().toString());

        XG_HttpService.INSTANCE.userChangePwd(req, this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model model) {
                // Both success paths leave the screen the same way, so the user does not come back
                // to this form with Back.
                CustomToast.showToast("修改成功");
                XG_A_ModifyWithdrawPwd_Ac.this.startActivity(XGAgentMainActivity.class);
                XG_A_ModifyWithdrawPwd_Ac.this.finish();
            }

            @Override
            public void onError(EXNetError error) {
                XG_A_ModifyWithdrawPwd_Ac.this.onNetError(error);
            }
        });
    }

    private void setWithdraw() {
        XG_UserSetPwd_Req req = new XG_UserSetPwd_Req();
        req.setPasswordModifyType(XG_Constant.PasswordModifyTypeEnum.WITHDRAW.name());
        req.setPassword(xg_modifyloginpwd_newpwd.getText().toString());

        XG_HttpService.INSTANCE.userSetPwd(req, this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model model) {
                CustomToast.showToast("设置成功");
                XG_A_ModifyWithdrawPwd_Ac.this.startActivity(XGAgentMainActivity.class);
                XG_A_ModifyWithdrawPwd_Ac.this.finish();
            }

            @Override
            public void onError(EXNetError error) {
                XG_A_ModifyWithdrawPwd_Ac.this.onNetError(error);
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, showing one toast each. For example, new
     * "12345" confirmed as "12345" passes the empty and match checks but fails the length check,
     * because 5 != 6.
     */
    private boolean validateModify() {
        // The old password is required only in change mode, because setting has no old password.
        if (!isSetting && TextUtils.isEmpty(xg_modifyloginpwd_oldpwd.getText())) {
            CustomToast.showToast("请输入旧密码");
            return false;
        }

        if (TextUtils.isEmpty(xg_modifyloginpwd_newpwd.getText())) {
            CustomToast.showToast("请输入新密码");
            return false;
        }

        if (TextUtils.isEmpty(xg_modifyloginpwd_newpwdAgain.getText())) {
            CustomToast.showToast("请确认新密码");
            return false;
        }

        if (!xg_modifyloginpwd_newpwd.getText().toString().equals(xg_modifyloginpwd_newpwdAgain.getText().toString())) {
            CustomToast.showToast("两次输入的新密码不一致");
            return false;
        }

        // Only the length is checked here: the text must have exactly six characters.
        if (xg_modifyloginpwd_newpwd.getText().toString().length() != 6) {
            CustomToast.showToast("密码必须由是6位数字组合");
            return false;
        }

        return true;
    }
}
