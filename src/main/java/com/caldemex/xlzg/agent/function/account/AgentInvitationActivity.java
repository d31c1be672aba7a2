/*
 * Agent invitation screen: shows the agent's avatar, name and a QR code of the share-register link
 * taken from the login cache. It lets the user save the QR image to the gallery or share through
 * WXShareUtil. getInstance decides whether to open this screen at all, based on the cached
 * real-name status. The share popup is held in one field so it can be rebuilt on each share tap
 * and closed by back. Each share fetches title, description and icon from the server, but always
 * uses the cached link.
 */
package com.caldemex.xlzg.agent.function.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.AndroidUtils;
import com.caldemex.common.view.ToastUtil;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.auth.XG_A_AuthBankcard_Ac;
import com.caldemex.xlzg.agent.function.auth.XG_A_AuthIdcard_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.func.settings.XG_A_ModifyWithdrawPwd_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Invitation_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Invitation_Model;
import com.caldemex.xlzg.pub.utils.WXShareUtil;
import com.caldemex.xlzg.pub.utils.QrCodeUtil;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.PermissionRequest2;

/**
 * Lists the external storage read and write permissions for this screen; save2Album writes a
 * bitmap to the gallery.
 */
@PermissionRequest2(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
public class AgentInvitationActivity extends XG_AgentBaseActivity {
    @BindView(R.id.iv_headView)
    public ImageView iv_headView;
    @BindView(R.id.iv_qrCode)
    public ImageView iv_qrCode;
    @BindView(R.id.ll_save2Album)
    public LinearLayout ll_save2Album;
    @BindView(R.id.ll_share)
    public LinearLayout ll_share;
    @BindView(R.id.tv_nickName)
    public TextView tv_nickName;

    // Holds the share popup currently shown. It is replaced on every share tap, and onBackPressed
    // checks it.
    public PopupWindow popInvitation;

    // Routes by real-name status; only ACTIVE agents reach the invitation page
    public static Intent getInstance(Context context) {
        // WAIT_AUTH only shows a toast and returns null, so callers must handle a null intent.
        // IDCARD_PASS, VERIFY_PASS and AUTH_FAIL lead to bank card auth, and AUTH_PASS leads to
        // setting the withdrawal password. Any status not listed falls through to ID card auth.
        Intent intent = null;
        XG_A_BaseInfo_Model.Data loginInfo = XG_Login_Cache.INSTANCE.getLoginAgentInfo();

        if (XG_Constant.RealNameEnum.IDCARD_PASS.name().equals(loginInfo.getAppRealNameStatus())
                || XG_Constant.RealNameEnum.VERIFY_PASS.name().equals(loginInfo.getAppRealNameStatus())) {
            intent = new Intent(context, XG_A_AuthBankcard_Ac.class);
        } else if (XG_Constant.RealNameEnum.WAIT_AUTH.name().equalsIgnoreCase(loginInfo.getAppRealNameStatus())) {
            ToastUtil.show(XG_Constant.RealNameEnum.WAIT_AUTH.getDesc());
        } else if (XG_Constant.RealNameEnum.AUTH_FAIL.name().equalsIgnoreCase(loginInfo.getAppRealNameStatus())) {
            intent = new Intent(context, XG_A_AuthBankcard_Ac.class);
        } else if (XG_Constant.RealNameEnum.AUTH_PASS.name().equalsIgnoreCase(loginInfo.getAppRealNameStatus())) {
            intent = XG_A_ModifyWithdrawPwd_Ac.getInstance(context, true);
        } else if (XG_Constant.RealNameEnum.ACTIVE.name().equalsIgnoreCase(loginInfo.getAppRealNameStatus())) {
            intent = new Intent(context, AgentInvitationActivity.class);
        } else {
            intent = new Intent(context, XG_A_AuthIdcard_Ac.class);
        }
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.agent_ac_invitation;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        XG_A_BaseInfo_Model.Data loginInfo = XG_Login_Cache.INSTANCE.getLoginAgentInfo();
        if (loginInfo != null) {
            ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_headView, loginInfo.getAvatarUrl(), R.mipmap.common_head_icon);
            // The QR side is the larger measured dimension of the image view, with 200 used when
            // both are 0 (not yet measured). For example, a 300×280 view gives a 300-pixel code,
            // and a 0×0 view gives 200.
            Bitmap bitmap = QrCodeUtil.createQrCode(loginInfo.getUserShareRegisterUrl(), Math.max(iv_qrCode.getMeasuredWidth(), iv_qrCode.getMeasuredHeight()) <= 0 ? 200 : Math.max(iv_qrCode.getMeasuredWidth(), iv_qrCode.getMeasuredHeight()));
            iv_qrCode.setImageBitmap(bitmap);
            tv_nickName.setText(loginInfo.getAgentShowName());
        }
    }

    @Override
    public void initEvent() {

    }

    // Both layouts' clickable rows route here through the binding class. @Optional lets binding
    // proceed if either view is absent.
    @OnClick({R.id.ll_share, R.id.ll_save2Album})
    @Optional
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_save2Album:
                save2Album();
                break;
            case R.id.ll_share:
                createInvitationPop();
                break;
        }
    }

    // Any earlier popup is dismissed and dropped first, so only one share popup exists at a time.
    // Each option shares to its scene and then dismisses.
    private void createInvitationPop() {
        if (popInvitation != null) {
            popInvitation.dismiss();
            popInvitation = null;
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.w_invitation_share_pop, null);
        popView.findViewById(R.id.tv_sharePengyou).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShare(WXShareUtil.SceneEnum.WXSceneSession);
                popInvitation.dismiss();
            }
        });
        popView.findViewById(R.id.tv_shareFriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShare(WXShareUtil.SceneEnum.WXSceneTimeline);
                popInvitation.dismiss();
            }
        });
        popView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popInvitation.dismiss();
            }
        });
        popInvitation = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // With the popup not focusable, the back key reaches the activity, where onBackPressed
        // dismisses the popup.
        popInvitation.setFocusable(false);
        popInvitation.setOutsideTouchable(true);
        popInvitation.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void save2Album() {
        // The saved image is a snapshot of the QR view as drawn on screen, at its measured size,
        // not the bitmap from createQrCode. Failures from the gallery save, whether a false return
        // or an exception, are shown as toasts.
        Bitmap bitmap = Bitmap.createBitmap(iv_qrCode.getMeasuredWidth(), iv_qrCode.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        iv_qrCode.draw(canvas);
        try {
            boolean isOk = AndroidUtils.saveBitmapToGallery(bitmap, this, "invite");
            if (isOk) {
                showAlert("保存到相册成功，请到手机相册查看{/DCIM/camera/}");
            } else {
                ToastUtil.show("保存失败");
            }
        } catch (Exception e1) {
            ToastUtil.show("保存失败：" + e1.getMessage());
        }
    }

    // Stops early without cached agent info, because the share link is read from the cache. The
    // title, description and icon come from the partner section of a fresh invitation request on
    // every share.
    private void toShare(final WXShareUtil.SceneEnum scene) {
        if (XG_Login_Cache.INSTANCE.getLoginAgentInfo() == null) {
            return;
        }

        XG_A_Invitation_Req req = new XG_A_Invitation_Req();
        XG_HttpService.INSTANCE.a_invitationInfo(req, this, new NetCallback<XG_A_Invitation_Model>() {
            @Override
            public void onSuccess(XG_A_Invitation_Model resp) {
                WXShareUtil.ShareContent shareContent = new WXShareUtil.ShareContent();
                shareContent.setDescription(resp.getData().getPartner().getDesc());
                shareContent.setImageUrl(resp.getData().getPartner().getIcon());
                shareContent.setTitle(resp.getData().getPartner().getTitle());
                WXShareUtil.shareContent(mActivity, scene, shareContent, XG_Login_Cache.INSTANCE.getLoginAgentInfo().getUserShareRegisterUrl());
            }

            @Override
            public void onError(EXNetError error) {
                AgentInvitationActivity.this.onNetError(error);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open share popup first; only a second back leaves the screen.
        if (popInvitation != null && popInvitation.isShowing()) {
            popInvitation.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
