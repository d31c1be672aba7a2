/*
 * Lets the user change an operation password. initView fills bindMobile, merchantNo and storeName
 * from the intent extras, and falls back to the login cache when an extra is empty. A submit click
 * runs validateModify and then modify, which sends one of two requests depending on
 * XG_Cache.INSTANCE.isA(). On the isA path, success refetches base info into the cached login
 * model before the screen finishes; the other path records a normal password status in shared
 * preferences. The forget link passes the resolved fields to XG_M_SetOperatorPwd_Ac and closes
 * this screen.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.SpHelper;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_ModifyRefundPwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserChangePwd_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.zhanyetong.util.StringUtil;

import org.slf4j.Logger;

@Route(path = "/settings/modifyoperatorpwd")
public class XG_M_ModifyOpertatorPwd_Ac extends XG_Base_Ac {

    @BindView(R.id.xg_oldpwd)
    public EditText xg_oldpwd;
    @BindView(R.id.xg_newpwd)
    public EditText xg_newpwd;
    @BindView(R.id.xg_newpwdagain)
    public EditText xg_newpwdagain;
    @BindView(R.id.tv_shopName)
    public TextView tv_shopName;
    @BindView(R.id.ll_shopName)
    public LinearLayout ll_shopName;
    @BindView(R.id.tv_forget)
    public TextView tv_forget;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_M_ModifyOpertatorPwd_Ac.class.getSimpleName();
    public String bindMobile;
    public String storeName;
    public String merchantNo;

    /**
     * Builds the launch intent. Its extra keys must match the ones initView reads, or those values
     * fall back to the cache, or to a blank title and shop name.
     */
    public static Intent getInstance(Context context, String title, String bindMobile, String merchantNo, String storeName) {
        Intent intent = new Intent(context, XG_M_ModifyOpertatorPwd_Ac.class);
        intent.putExtra("intent_title", title);
        intent.putExtra("bindMobile", bindMobile);
        intent.putExtra("intent_merchant_no", merchantNo);
        intent.putExtra("intent_store_name", storeName);
        return intent;
    }

    @OnClick({R.id.submitbtn, R.id.tv_forget})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitbtn:
                modify();
                break;
            case R.id.tv_forget:
                // Forwards the fields that initView resolved, so it relies on initView having run.
                // finish removes this screen, so pressing back from the new screen does not return
                // here.
                startActivity(XG_M_SetOperatorPwd_Ac.getInstance(this, "设置新操作密码", bindMobile, merchantNo, storeName, true));
                finish();
                break;
        }
    }

    private void modify() {
        // No request is sent unless every input check passes.
        boolean canModify = validateModify();
        if (!canModify) {
            return;
        }

        // When isA() is true the request is an XG_UserChangePwd_Req of type WITHDRAW with no
        // merchant number; otherwise it is an XG_ModifyRefundPwd_Req that carries the merchantNo
        // resolved in initView.
        if(XG_Cache.INSTANCE.isA()) {
            XG_UserChangePwd_Req request = new XG_UserChangePwd_Req();
            request.setPasswordModifyType(XG_Constant.PasswordModifyTypeEnum.WITHDRAW.name());
            request.setOldPassword(xg_oldpwd.getText().toString());
            request.setPassword(xg_newpwd.getText().toString());
            XG_HttpService.INSTANCE.userChangePwd(request, this, new NetCallback<XG_Base_Model>() {
                @Override
                public void onSuccess(XG_Base_Model body) {
                    CustomToast.showToast("操作密码修改成功！");

                    //刷新，更新缓存
                    XG_HttpService.INSTANCE.updateLoginModel(XG_M_ModifyOpertatorPwd_Ac.this,
                            new NetCallback<XG_A_BaseInfo_Model>() {
                                @Override
                                public void onSuccess(XG_A_BaseInfo_Model body) {
                                    // After the password change succeeds, the refetched data
                                    // replaces only the agent base info inside the cached login
                                    // model. The rest of the model is kept, and the model is
                                    // stored back before the screen closes.
                                    XG_Login_Model info = XG_Login_Cache.INSTANCE.getLoginModel();

                                    //这里只更新了用户信息
                                    info.getData().setAgentBaseInfo(body.getData());

                                    XG_Login_Cache.INSTANCE.setLoginModel(info);
                                    XG_M_ModifyOpertatorPwd_Ac.this.finish();
                                }

                                @Override
                                public void onError(EXNetError error) {
                                    // A failed refresh still closes the screen, because the
                                    // password change has already succeeded; onNetError only
                                    // reports the error.
                                    XG_M_ModifyOpertatorPwd_Ac.this.onNetError(error);
                                    XG_M_ModifyOpertatorPwd_Ac.this.finish();
                                }
                            });

                }

                @Override
                public void onError(EXNetError error) {
                    // When the change itself fails the screen stays open, so the user can correct
                    // the input and submit again.
                    XG_M_ModifyOpertatorPwd_Ac.this.onNetError(error);
                }
            });
        } else {
            XG_ModifyRefundPwd_Req request = new XG_ModifyRefundPwd_Req();
            request.setOriginalPassword(xg_oldpwd.getText().toString());
            request.setPassword(xg_newpwd.getText().toString());

            request.setMerchantNo(this.merchantNo);
            XG_HttpService.INSTANCE.modifyRefundPassword(request,
                    this, new NetCallback<XG_Base_Model>() {
                @Override
                public void onSuccess(XG_Base_Model body) {
                    CustomToast.showToast("操作密码修改成功！");
                    // Writes the PASSWORD_NORMAL code under file "sp_refund_psw_status_list" and
                    // key "sp_refund_psw_status", so code that reads this preference sees the
                    // password as set.
                    SpHelper.putInt(XG_M_ModifyOpertatorPwd_Ac.this, "sp_refund_psw_status_list", "sp_refund_psw_status", XG_Constant.PasswordStatus.PASSWORD_NORMAL.getCode());
                    XG_M_ModifyOpertatorPwd_Ac.this.finish();
                }

                @Override
                public void onError(EXNetError error) {
                    XG_M_ModifyOpertatorPwd_Ac.this.onNetError(error);
                }
            });
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty old password, empty
     * new password, empty confirmation, mismatch, then the PIN format of the new password. For
     * example, new "123456" with confirmation "123457" stops at the mismatch before the format
     * check. The old password gets no format check.
     */
    private boolean validateModify() {


        if (TextUtils.isEmpty(xg_oldpwd.getText())) {
            CustomToast.showToast("请输入原操作密码");
            return false;
        }
        if (TextUtils.isEmpty(xg_newpwd.getText())) {
            CustomToast.showToast("请输入新操作密码");
            return false;
        }
        if (TextUtils.isEmpty(xg_newpwdagain.getText())) {
            CustomToast.showToast("请再次输入新操作密码");
            return false;
        }

        if (!xg_newpwd.getText().toString().equals(xg_newpwdagain.getText().toString())) {
            CustomToast.showToast("两次输入的新密码不一致");
            return false;
        }

        // Only the new password is tested here; the confirmation is already known to be equal to
        // it.
        if (!StringUtil.isValidPinCode(xg_newpwd.getText().toString())) {
            CustomToast.showToast("密码须为6位不重复不连续的数字");
            return false;
        }
        return true;
    }

    /**
     * init, initData and initEvent are XG_Base_Ac hooks left empty; all setup for this screen
     * happens in initView.
     */
    @Override
    public void init() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_ac_modify_operator_pwd;
    }

    @Override
    public void initView() {

        // A non-empty extra takes priority. Otherwise, when isA() is true, the mobile comes from
        // the agent info. If not, it comes from the recipient info for the SPLIT_RECEIVER user
        // type (compared ignoring case), or else from the member info.
        bindMobile = getIntent().getStringExtra("bindMobile");
        if (TextUtils.isEmpty(bindMobile)) {
            if (XG_Cache.INSTANCE.isA()) {
                bindMobile = XG_Login_Cache.INSTANCE.getLoginAgentInfo().getBindMobile();
            } else {
                if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                    bindMobile = XG_Login_Cache.INSTANCE.getLoginModel().getData().getRecipientBaseInfo().getBindMobile();
                } else {
                    bindMobile = XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getBindMobile();
                }
            }
        }


        // Keeps only the first 11 characters, so a 13-character value loses its last two. Shorter
        // values are left unchanged.
        if (bindMobile.length() > 11) {
            bindMobile = bindMobile.substring(0, 11);
        }

        // When isA() is true the shop row is hidden and storeName and merchantNo stay null, so the
        // forget link forwards nulls for them.
        if (XG_Cache.INSTANCE.isA()) {
            ll_shopName.setVisibility(View.GONE);
        } else {
            storeName = getIntent().getStringExtra("intent_store_name");
            tv_shopName.setText(storeName);
            merchantNo = getIntent().getStringExtra("intent_merchant_no");
            // The merchant number fallback uses the same user-type choice as the bindMobile
            // fallback above.
            if (TextUtils.isEmpty(merchantNo)) {
                if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                    merchantNo = XG_Login_Cache.INSTANCE.getLoginModel().getData().getRecipientBaseInfo().getMerchantNo();
                } else {
                    merchantNo = XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo();
                }
            }
        }

        // The title comes from the intent; the forget text and the input hints are set in code
        // rather than in the layout.
        tvTitle.setText(getIntent().getStringExtra("intent_title"));
        tv_forget.setText("忘记操作密码？");
        xg_oldpwd.setHint("请输入原操作密码");
        xg_newpwd.setHint("请输入新操作密码");
        xg_newpwdagain.setHint("请再次输入新操作密码");

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


}
