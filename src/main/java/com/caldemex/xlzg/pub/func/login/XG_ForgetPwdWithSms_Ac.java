/*
 * First step of the login password reset. The user types an account name and taps the send-code
 * button; the account is looked up to find its bound phone, and an SMS code is then requested for
 * that phone. Submit checks the code against the stored bound phone. On success it encrypts the
 * returned temporary value and passes the account, the encrypted value and the display name to the
 * confirm screen under keys "1001", "1002" and "1011". bindPhoneNo and displayName are shared
 * state that only the lookup sets, so submit relies on the send-code path having run before it.
 */
package com.caldemex.xlzg.pub.func.login;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.R2;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_QueryBindPhone_Req;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserSmsCodeValidate_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_QueryBindPhone_Model;
import com.caldemex.xlzg.pub.net.response.XG_UserSmsCodeValidate_Model;

@Route(path = "/findpwd/sms")
public class XG_ForgetPwdWithSms_Ac extends XG_Base_Ac {

	@BindView(R2.id.xg_findloginpwdstepone_phoneno)
	public EXEditText xg_findloginpwdstepone_phoneno;

	@BindView(R2.id.xg_findloginpwdstepone_verifycode)
	public EXEditText xg_findloginpwdstepone_verifycode;

	@BindView(R2.id.xg_findloginpwdstepone_sendverifycode)
	public EXSmsTickButton xg_findloginpwdstepone_sendverifycode;

	public final org.slf4j.Logger logger = AppLogger.getLogger();
	public final String TAG = XG_ForgetPwdWithSms_Ac.class.getSimpleName();

	public String bindPhoneNo;
	public String displayName;

	@Override
	public int getLayoutResourceId() {
		return R.layout.xg_forgetpwd_withsms_ac;
	}

	@Override
	public void init() {}

	@Override
	public void initData() {}

	@Override
	public void initView() {}

	@Override
	public void initEvent() {
		this.xg_findloginpwdstepone_sendverifycode.setAppOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The field holds the typed account name, not the phone. The phone the SMS goes to
				// comes back from the lookup.
				final String mobile = xg_findloginpwdstepone_phoneno.getText().toString();

				if (TextUtils.isEmpty(mobile)) {
					CustomToast.showToast("请输入登录账号");
					return;
				}

				// 根据账号获取手机号
				final XG_QueryBindPhone_Req request = new XG_QueryBindPhone_Req();
				request.setUserName(mobile);

				XG_HttpService.INSTANCE.queryBindPhones(request, XG_ForgetPwdWithSms_Ac.this,
					new NetCallback<XG_QueryBindPhone_Model>() {
						@Override
						public void onSuccess(final XG_QueryBindPhone_Model data) {
							// Both fields are stored before the empty check, so displayName
							// changes even when the account has no bound phone.
							bindPhoneNo = data.getData().getBindPhoneNo();
							displayName = data.getData().getDisplayName();

							// An account with no bound phone stops here: no SMS is sent and the
							// countdown never starts.
							if (TextUtils.isEmpty(bindPhoneNo)) {
								CustomToast.showToast("登录账号暂无绑定手机号");
								return;
							}
							// The SMS request reads the bindPhoneNo just stored, so this call must
							// come after the assignments above.
							sendSmsCodeRequest();
						}

						@Override
						public void onError(final EXNetError error) {
							onNetError(error);
						}
					});
			}
		});
	}

	@OnClick(R2.id.submit)
	@Optional
	public void onClick(final View v) {
		if (v.getId() == R.id.submit) {
			sendFindLoginPwdWithSmsCodeRequest();
		}
	}

	private void sendFindLoginPwdWithSmsCodeRequest() {
		if (!validateSendCode()) {
			return;
		}

		final XG_UserSmsCodeValidate_Req request = new XG_UserSmsCodeValidate_Req();
		// The code is checked against the bound phone from the lookup, while the bundle below
		// carries the typed account instead.
		request.setBindMobile(this.bindPhoneNo);
		request.setCode(xg_findloginpwdstepone_verifycode.getText());
		request.setType(XG_Constant.SmsCodeTypeEnum.RESET_LOGIN_PWD.name());

		XG_HttpService.INSTANCE.userSmsCodeValidate(request, this, new NetCallback<XG_UserSmsCodeValidate_Model>() {
			@Override
			public void onSuccess(final XG_UserSmsCodeValidate_Model data) {
				// A response with no payload counts as failure even though onSuccess was called.
				if (data != null && data.getData() != null) {
					final Bundle bundle = new Bundle();
					bundle.putString("1001", xg_findloginpwdstepone_phoneno.getText());
					// The confirm screen decrypts this with the matching default-key method before
					// sending the reset request.
					bundle.putString("1002", CryptoUtil.encryptWithDefaultKey(data.getData().getTempFlagValue())); // 临时校验值预加密
					bundle.putString("1011", displayName);

					startActivityWithBundle(XG_FindPwdWithConfirm_Ac.class, bundle);
					// Finishing removes this step from the back stack, so going back from the
					// confirm screen does not land on code entry again.
					finish();
				} else {
					CustomToast.showToast("短信验证码发送失败");
				}
			}

			@Override
			public void onError(final EXNetError error) {
				onNetError(error);
			}
		});
	}

	private void sendSmsCodeRequest() {

		final XG_ToSendSmsCode_Req request = new XG_ToSendSmsCode_Req();
		request.setType(XG_Constant.SmsCodeTypeEnum.RESET_LOGIN_PWD.name());
		request.setBindMobile(this.bindPhoneNo);

		XG_HttpService.INSTANCE.toSendSmsCode(request, this, new NetCallback<XG_Base_Model>() {
			@Override
			public void onSuccess(final XG_Base_Model data) {
				CustomToast.showToast("短信验证码已发送，请注意查收。");

				// A successful send moves focus to the code field, clears any old code and starts
				// the button's countdown. A failed send skips all three, so the button stays ready
				// for another try.
				xg_findloginpwdstepone_verifycode.editText.requestFocus();
				xg_findloginpwdstepone_verifycode.setText("");
				xg_findloginpwdstepone_sendverifycode.startTick();
			}

			@Override
			public void onError(final EXNetError error) {
				onNetError(error);
			}
		});
	}

	/**
	 * Only checks that the account and code are non-empty; whether the code is correct is left to
	 * the validation request.
	 */
	public boolean validateSendCode() {
		if (TextUtils.isEmpty(xg_findloginpwdstepone_phoneno.getText())) {
			CustomToast.showToast("请输入登录账号");
			return false;
		}
		if (TextUtils.isEmpty(xg_findloginpwdstepone_verifycode.getText())) {
			CustomToast.showToast("请输入验证码");
			return false;
		}
		return true;
	}


	/**
	 * 这里需要清除验证码按钮的倒计时
	 */
	@Override
	public void onStop() {
		this.xg_findloginpwdstepone_sendverifycode.resetTick();
		super.onStop();
	}
}
