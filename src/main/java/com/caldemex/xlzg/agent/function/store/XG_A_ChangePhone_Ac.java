/*
 * First step of changing the bound phone number. It shows the current number and asks for the
 * legal person's name and ID number. initData picks which cached mobile number to display, and
 * initEvent requires both fields to be non-empty before calling go2Next. go2Next sends the old
 * number and both entries for verification and opens XG_A_SetPhone_Ac only when the returned flag
 * is "1".
 */
package com.caldemex.xlzg.agent.function.store;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_Verification_Req;
import com.caldemex.xlzg.pub.net.response.XG_Verification_Model;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

/**
 * Registered under the ARouter path /change/phone so other screens can navigate here by path.
 */
@Route(path = "/change/phone")
public class XG_A_ChangePhone_Ac extends XG_Base_Ac {

    //原手机号
    @BindView(R.id.tv_phone)
    public XG_TitleTextureView tv_phone;

    //法人姓名
    @BindView(R.id.et_legalPersonName)
    public XX_LineWithEditView et_legalPersonName;

    //法人证件号
    @BindView(R.id.et_legalPersonId)
    public XX_LineWithEditView et_legalPersonId;

    @BindView(R.id.btn)
    public TextView btn;


    @Override
    public void initData() {
        // Two checks run one after the other. Agent info supplies the number when the cache is
        // available. Then, if the logged-in user type is SPLIT_RECEIVER, the recipient's number
        // overwrites it, so a split receiver always sees the recipient number.
        if(XG_Cache.INSTANCE.isAvailable()){
            tv_phone.setContent(XG_Login_Cache.INSTANCE.getLoginAgentInfo().getBindMobile());
        }
        if(XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())){
            tv_phone.setContent(XG_Login_Cache.INSTANCE.getLoginModel().getData().getRecipientBaseInfo().getBindMobile());
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        btn.setText("下一步");
    }

    @Override
    public void initEvent() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, so text made of spaces counts as filled. Either field
                // being empty shows a toast and sends nothing.
                if(et_legalPersonName.xx_right.getText().toString().isEmpty()
                        ||et_legalPersonId.xx_right.getText().toString().isEmpty())
                    CustomToast.showToast("请将信息填写完整");
                else go2Next();
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_ac_change_phone;
    }

    private void go2Next() {
        XG_Verification_Req req = new XG_Verification_Req();
        // The old mobile is whatever initData displayed. The name goes into the merchantName field
        // and the ID, as typed, into LegalPersonIDCipher.
        req.setOldMobile(tv_phone.getText());
        req.setMerchantName(et_legalPersonName.xx_right.getText().toString());
        req.setLegalPersonIDCipher(et_legalPersonId.xx_right.getText().toString());

        XG_HttpService.INSTANCE.p_verification(req, this, new NetCallback<XG_Verification_Model>() {
            @Override
            public void onSuccess(XG_Verification_Model xg_verification_model) {
                // The flag is compared to "1" ignoring case. Any other value shows the server's
                // response message, and the user stays on this screen.
                if("1".equalsIgnoreCase(xg_verification_model.getData().getFlag()))
                startActivity(XG_A_SetPhone_Ac.class);
                else CustomToast.showToast(xg_verification_model.getResponseMessage());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

}
