/*
 * A two-field form that sets a new withdrawal password once an SMS code has been checked. It is
 * opened through getInstance with the bound phone and a temporary flag value, which initData
 * copies into fields. Pressing next runs setPassword. That method checks both fields locally, then
 * sends phone, flag, password type and new password in a single request. On success it shows a
 * toast and closes the screen; network errors go to the base class handler.
 */
package com.caldemex.xlzg.agent.function.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.ToastUtil;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_UserForgetPwd_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class AgentFindPswActivity extends XG_AgentBaseActivity {
    @BindView(R.id.et_password)
    public EXEditText et_password;
    @BindView(R.id.et_confirmPsw)
    public EXEditText et_confirmPsw;
    @BindView(R.id.tv_next)
    public TextView tv_next;

    public String bindPhone;
    public String tempFlagValue;

    /**
     * Builds the launch intent. The two extra keys must match the ones read back in initData, or
     * bindPhone and tempFlagValue stay null and are sent as null in the reset request.
     */
    public static Intent getInstance(Context context, String bindPhone, String commonFlag) {
        Intent intent = new Intent(context, AgentFindPswActivity.class);
        intent.putExtra("intent_bind_phone", bindPhone);
        intent.putExtra("intent_common_flag", commonFlag);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.agent_ac_findpsw;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        // Each extra is read only when present, so a missing key leaves its field null instead of
        // failing here.
        if (this.getIntent() != null && this.getIntent().hasExtra("intent_common_flag")) {
            this.tempFlagValue = this.getIntent().getStringExtra("intent_common_flag");
        }

        if (this.getIntent() != null && this.getIntent().hasExtra("intent_bind_phone")) {
            this.bindPhone = this.getIntent().getStringExtra("intent_bind_phone");
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initEvent() {
        this.tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AgentFindPswActivity.this.setPassword();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: new
     * password empty, then confirmation empty, then mismatch. For example, "1234" against "1243"
     * passes both empty checks and stops at the mismatch toast. Only when all three pass is the
     * request built and sent.
     */
    private void setPassword() {
        if (this.et_password.getText().isEmpty()) {
            ToastUtil.show("请输入新密码");
        } else if (this.et_confirmPsw.getText().isEmpty()) {
            ToastUtil.show("请再次输入密码");
        } else if (!this.et_password.getText().equals(this.et_confirmPsw.getText())) {
            ToastUtil.show("两次密码输入不一致");
        } else {
            XG_UserForgetPwd_Req userForgetPayPass_req = new XG_UserForgetPwd_Req();
            userForgetPayPass_req.setBindMobile(this.bindPhone);
            userForgetPayPass_req.setTempFlagValue(this.tempFlagValue);
            // The WITHDRAW type marks this as a withdrawal-password reset rather than another kind
            // of password change.
            userForgetPayPass_req.setPasswordModifyType(XG_Constant.PasswordModifyTypeEnum.WITHDRAW.name());
            userForgetPayPass_req.setPassword(this.et_password.getText());
            XG_HttpService.INSTANCE.userForgetPwd(userForgetPayPass_req, this, new NetCallback<XG_Base_Model>() {
                @Override
                public void onSuccess(XG_Base_Model resp) {
                    ToastUtil.show("提现密码重置成功");
                    AgentFindPswActivity.this.finish();
                }

                @Override
                public void onError(EXNetError error) {
                    AgentFindPswActivity.this.onNetError(error);
                }
            });
        }
    }
}
