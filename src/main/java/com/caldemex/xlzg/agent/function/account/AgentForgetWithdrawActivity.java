/*
 * First step of resetting the withdrawal password: shows the agent's bound phone, requests an SMS
 * code and validates it. initData fills the phone from the login cache. The send button calls
 * getSmsCode, which starts the button's countdown only after the server accepts the request.
 * go2Next checks the code locally, validates it on the server, then hands the phone and the
 * server's temporary flag value to AgentFindPswActivity and finishes, so back does not return
 * here.
 */
package com.caldemex.xlzg.agent.function.account;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.common.view.ToastUtil;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCodeAuth_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserSmsCodeValidate_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_UserSmsCodeValidate_Model;

public class AgentForgetWithdrawActivity extends XG_AgentBaseActivity {
  @BindView(R.id.tv_phone)
  public TextView tv_phone;
  @BindView(R.id.et_smsCode)
  public EXEditText et_smsCode;
  @BindView(R.id.et_getSmsCode)
  public EXSmsTickButton et_getSmsCode;
  @BindView(R.id.tv_next)
  public TextView tv_next;

  @Override
  public int getLayoutResourceId() {
    return R.layout.agent_ac_forgetwithdraw;
  }

  @Override
  public void init() {

  }

  @Override
  public void initData() {
    // With no cached agent info the phone label stays empty, and an empty phone is then sent in
    // the validation request.
    if (XG_Login_Cache.INSTANCE.getLoginAgentInfo() == null) {
      return;
    }

    this.tv_phone.setText(XG_Login_Cache.INSTANCE.getLoginAgentInfo().getBindMobile());
  }

  @Override
  public void initView() {
  }

  @Override
  public void initEvent() {
    et_getSmsCode.setAppOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        getSmsCode();
      }
    });

    tv_next.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        go2Next();
      }
    });
  }

  private void getSmsCode() {
    XG_ToSendSmsCodeAuth_Req req = new XG_ToSendSmsCodeAuth_Req();
    // The send and validate requests both use AGENT_RESET_PAY_PASS, so the code checked in go2Next
    // is the one issued by this request.
    req.setType(XG_Constant.SmsCodeAuthTypeEnum.AGENT_RESET_PAY_PASS.name());

    XG_HttpService.INSTANCE.toSendSmsCodeAuth(req, this, new NetCallback<XG_Base_Model>() {
      @Override
      public void onSuccess(XG_Base_Model resp) {
        // The countdown starts only on success, so a failed send leaves the button ready to be
        // pressed again.
        et_getSmsCode.startTick();
        ToastUtil.show("发送验证码成功");
      }

      @Override public void onError(EXNetError error) {
        AgentForgetWithdrawActivity.this.onNetError(error);
      }
    });
  }

  private void go2Next() {
    // A selected tick text means no code has been requested yet
    if (et_getSmsCode.tickText.isSelected()) {
      ToastUtil.show("请先获取验证码");
      return;
    }
    if (et_smsCode.getText().isEmpty()) {
      ToastUtil.show("请输入验证码");
      return;
    }

    XG_UserSmsCodeValidate_Req req = new XG_UserSmsCodeValidate_Req();
    // The phone is read back from the label rather than from the cache, so it is whatever initData
    // displayed.
    req.setBindMobile(String.valueOf(tv_phone.getText()));
    req.setCode(et_smsCode.getText());
    req.setType(XG_Constant.SmsCodeAuthTypeEnum.AGENT_RESET_PAY_PASS.name());

    XG_HttpService.INSTANCE.userSmsCodeValidate(req, this, new NetCallback<XG_UserSmsCodeValidate_Model>() {
      @Override public void onSuccess(XG_UserSmsCodeValidate_Model resp) {
        // A response with data continues to the password screen, carrying the tempFlagValue that
        // AgentFindPswActivity sends with the new password. A response without data shows the
        // server's message. A null response does nothing and leaves the user on this screen.
        if (resp != null && resp.getData() != null) {
          startActivity(AgentFindPswActivity.getInstance(AgentForgetWithdrawActivity.this, req.getBindMobile(), resp.getData().getTempFlagValue()));
          AgentForgetWithdrawActivity.this.finish();
        } else if (resp != null) {
          ToastUtil.show(resp.getResponseMessage());
        }
      }

      @Override public void onError(EXNetError error) {
        AgentForgetWithdrawActivity.this.onNetError(error);
      }
    });
  }
}
