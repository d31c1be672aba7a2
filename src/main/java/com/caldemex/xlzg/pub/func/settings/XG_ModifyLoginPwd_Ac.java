/*
 * Lets a signed-in user change the login password: a tap on the submit view runs the form checks,
 * then sends the old and new password to the server through XG_HttpService. The companion binding
 * class fills the three EditText fields before any tap can arrive. The request is sent only once
 * every check passes. On success the user is told to log in again and logged out; on failure the
 * error goes to the base screen's shared network-error handler.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_UserChangePwd_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.utils.LoginNavigator;
import com.caldemex.zhanyetong.util.StringUtil;

import org.slf4j.Logger;

@Route(path = "/settings/modifyloginpwd")
public class XG_ModifyLoginPwd_Ac extends XG_Base_Ac {

    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_ModifyLoginPwd_Ac.class.getSimpleName();

    @BindView(R.id.xg_modifyloginpwd_oldpwd)
    public EditText xg_modifyloginpwd_oldpwd;
    @BindView(R.id.xg_modifyloginpwd_newpwd)
    public EditText xg_modifyloginpwd_newpwd;
    @BindView(R.id.xg_modifyloginpwd_newpwdAgain)
    public EditText xg_modifyloginpwd_newpwdAgain;


    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_modifyloginpwd_ac;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    /**
     * Runs on the UI thread from onClick; validation has to come first, because the request reads
     * the same fields and would otherwise send blank or mismatched values.
     */
    private void modify() {

        if (!validateModify())
            return;

        XG_UserChangePwd_Req request = new XG_UserChangePwd_Req();
        // The enum's name, not its ordinal, is sent, marking this change as the login password on
        // a shared change-password call.
        request.setPasswordModifyType(XG_Constant.PasswordModifyTypeEnum.LOGIN.name());
        request.setOldPassword(xg_modifyloginpwd_oldpwd.getText().toString());
        // Only the first new-password field is sent; the repeat field matters only in validation,
        // where it must equal this one.
        request.setPassword(xg_modifyloginpwd_newpwd.getText().toString());

        XG_HttpService.INSTANCE.userChangePwd(request, this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model entity) {
                CustomToast.showToast("设置登录密码成功，请重新登录。");
                // Logout follows the success toast, matching its request to log in again with the
                // new password.
                LoginNavigator.logout(mActivity);
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each tap shows at most one
     * toast. Old, new and repeated password must be non-empty, the two new entries must match
     * exactly, and the repeat must pass StringUtil.isValidPassword. For example new 'abc12345'
     * with repeat 'abc1234' fails at the match check and never reaches the format check.
     */
    private boolean validateModify() {

        if (TextUtils.isEmpty(xg_modifyloginpwd_oldpwd.getText())) {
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

        if (!StringUtil.isValidPassword(xg_modifyloginpwd_newpwdAgain.getText().toString())) {
            CustomToast.showToast("密码必须由是8-16位的数字+字符组合,不能包含空格");
            return false;
        }

        return true;
    }


    @Optional
    @OnClick(R.id.submit)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.submit:
                modify();
                break;

            default:
                break;
        }
    }

}
