/*
 * Final step of the SMS login password reset. It takes the account, an encrypted temporary value
 * and a display name from the bundle injected under "1008", and shows the name. On submit it
 * checks the two password fields and sends a reset request. initView shows displayName, which only
 * init sets. A bundle that lacks key "1001" or "1002" closes the screen before any request can be
 * built.
 */
package com.caldemex.xlzg.pub.func.login;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.R2;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXEditText;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_UserForgetPwd_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.utils.LoginNavigator;
import com.caldemex.zhanyetong.util.StringUtil;

@Route(path = "/findpwd/sms/confirm")
public class XG_FindPwdWithConfirm_Ac extends XG_Base_Ac {

	@BindView(R2.id.xg_pwd_exet)
	public EXEditText xg_pwd_exet;

	@BindView(R2.id.xg_re_pwd_exet)
	public EXEditText xg_re_pwd_exet;

	@BindView(R2.id.tv_shopName)
	public TextView tv_shopName;

	public final org.slf4j.Logger logger = AppLogger.getLogger();
	public final String TAG = XG_FindPwdWithConfirm_Ac.class.getSimpleName();

	public String phone;
	public String codeEn;
	public String displayName;

	@Autowired(name = "1008")
	public Bundle bundle;

	@Override
	public int getLayoutResourceId() {
		return R.layout.xg_forgetpwd_withconfirm_ac;
	}

	@Override
	public void init() {
		// Both "1001" and "1002" are needed to build the reset request. "1011" is optional;
		// without it displayName stays null and the label shows nothing.
		if (bundle == null || !bundle.containsKey("1001") || !bundle.containsKey("1002")) {
			CustomToast.showToast("验证失败，请重新发送短信验证码");
			finish();
			return;
		}

		phone = bundle.getString("1001");
		codeEn = bundle.getString("1002");
		displayName = bundle.getString("1011");
	}

	@Override
	public void initData() {}

	@Override
	public void initView() {
		tv_shopName.setText(displayName);
	}

	@Override
	public void initEvent() {}

	@OnClick(R2.id.submit)
	@Optional
	public void onClick(final View v) {
		// Only the submit id is bound to this handler, so the check just ignores any other view
		// id.
		if (v.getId() == R.id.submit) {
			resetPwd();
		}
	}

	private void resetPwd() {
		if (!validate()) {
			return;
		}

		final XG_UserForgetPwd_Req request = new XG_UserForgetPwd_Req();
		request.setBindMobile(this.phone);
		// The temporary value arrives encrypted from the previous screen and is decrypted only
		// here, just before it goes into the request.
		request.setTempFlagValue(CryptoUtil.decryptWithDefaultKey(codeEn));
		// validate has already required both fields to match, so the re-entered field holds the
		// new password.
		request.setPassword(xg_re_pwd_exet.getText());
		request.setPasswordModifyType(XG_Constant.PasswordModifyTypeEnum.LOGIN.name());

		XG_HttpService.INSTANCE.userForgetPwd(request, this, new NetCallback<XG_Base_Model>() {
			@Override
			public void onSuccess(final XG_Base_Model data) {
				CustomToast.showToast("登录密码重置成功，请登录");
				// After a successful reset the screen hands over to LoginNavigator.logout instead
				// of staying open, which matches the toast asking the user to log in.
				LoginNavigator.logout(mActivity);
			}

			@Override
			public void onError(final EXNetError error) {
				// Failures go to the base class's shared network error handling.
				onNetError(error);
			}
		});
	}

	/**
	 * Checks run in order and stop at the first failure, with one toast each: empty new password,
	 * empty confirmation, mismatch, then the password rule. For example, "abc12345" and "abc12346"
	 * fail at the mismatch check and never reach the rule.
	 */
	private boolean validate() {
		if (TextUtils.isEmpty(xg_pwd_exet.getText().toString())) {
			CustomToast.showToast("请输入新密码");
			return false;
		}
		if (TextUtils.isEmpty(xg_re_pwd_exet.getText().toString())) {
			CustomToast.showToast("请输入确认新密码");
			return false;
		}

		if (!xg_pwd_exet.getText().toString().equals(xg_re_pwd_exet.getText().toString())) {
			CustomToast.showToast("两次输入的密码不一致");
			return false;
		}

		if (!StringUtil.isValidPassword(xg_re_pwd_exet.getText().toString())) {
			CustomToast.showToast("密码必须由是8-16位的数字+字符组合,不能包含空格");
			return false;
		}


		return true;
	}
}
