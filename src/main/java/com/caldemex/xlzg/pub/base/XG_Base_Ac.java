/*
 * Acts as the shared base for activities. On creation it asks for the runtime permissions listed
 * in a PermissionRequest2 annotation on the concrete subclass, and it reports resume, stop and
 * finish to SecureManager. It reacts to exit and start bus events by checking the push setting
 * held in XG_Login_Cache. startActivity(Context, StringEvent) turns a function id string into a
 * screen: it may build an Intent that is launched at the end, launch a screen directly, or first
 * query the server and pick the screen in the network callback. Subclasses learn the permission
 * outcome through the onPermissionSuccess and onPermissionFailed hooks.
 */
package com.caldemex.xlzg.pub.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.secure.api.SecureManager;
import com.caldemex.xlzg.agent.function.account.XG_A_TrafficSetting_Ac;
import com.caldemex.xlzg.agent.function.applyprogress.XG_A_ApplyProgress_Ac;
import com.caldemex.xlzg.agent.function.attach.XG_M_ApplyAttachDetail_Ac;
import com.caldemex.xlzg.agent.function.attach.XG_M_ApplyAttach_Ac;
import com.caldemex.xlzg.agent.function.data.XG_A_MeetingStandardsSetting_Ac;
import com.caldemex.xlzg.agent.function.hzt.XG_A_HztOpenSetFee_Ac;
import com.caldemex.xlzg.agent.function.hzt.XG_A_HztSetting_Ac;
import com.caldemex.xlzg.agent.function.invitation.XG_A_InvitationCommissionActivity;
import com.caldemex.xlzg.agent.function.invitation.XG_A_InvitationRewardActivity;
import com.caldemex.xlzg.agent.function.manager.XG_A_MerchantMarketingManagerAc;
import com.caldemex.xlzg.agent.function.merchant.XG_A_RateChange_Ac;
import com.caldemex.xlzg.agent.function.merchant.XG_A_WithdrawSettingActivity;
import com.caldemex.xlzg.agent.function.merchant.XG_A_ZfbBig_Ac;
import com.caldemex.xlzg.agent.function.policy.AgentPolicyTransformationActivity;
import com.caldemex.xlzg.agent.function.policy.XG_A_CrashBackFrag;
import com.caldemex.xlzg.agent.function.policy.XG_A_D0AddRateAc;
import com.caldemex.xlzg.agent.function.policy.XG_A_D0RateAc;
import com.caldemex.xlzg.agent.function.policy.XG_A_PolicySettingV3_Ac;
import com.caldemex.xlzg.agent.function.productopen.D0.XG_A_D0_detail_Ac;
import com.caldemex.xlzg.agent.function.productopen.elefence.XG_EleFenceDetail_Ac;
import com.caldemex.xlzg.agent.function.productopen.elefence.XG_EleFenceOpen_Ac;
import com.caldemex.xlzg.agent.function.productopen.elefence.XG_M_EleFenceList_Ac;
import com.caldemex.xlzg.agent.function.productopen.guobu.XG_A_GuobuOpen_Ac;
import com.caldemex.xlzg.agent.function.productopen.guobu.XG_M_GuobuList_Ac;
import com.caldemex.xlzg.agent.function.productopen.hzt.XG_HztOpenDetail_Ac;
import com.caldemex.xlzg.agent.function.productopen.visa.XG_A_VisaFeeSetting_Ac;
import com.caldemex.xlzg.agent.function.productopen.visa.XG_A_VisaPolicySetting_Ac;
import com.caldemex.xlzg.agent.function.productopen.visa.XG_VisaOpenDetail_Ac;
import com.caldemex.xlzg.agent.function.productopen.zgt.XG_A_ZGTOpen_Ac;
import com.caldemex.xlzg.agent.function.productopen.zgt.XG_ZGTDetail_Ac;
import com.caldemex.xlzg.agent.function.recharge.XG_A_RechargeRegister_Ac;
import com.caldemex.xlzg.agent.function.recharge.XG_A_RechargeSettingAc;
import com.caldemex.xlzg.agent.function.store.XG_A_EventRegistration_Ac;
import com.caldemex.xlzg.agent.function.terminal.AgentTerminalCostSettingActivity;
import com.caldemex.xlzg.agent.function.terminal.XG_A_AliNfcDataBoard_Ac;
import com.caldemex.xlzg.agent.function.terminal.XG_A_OpenPosActivity;
import com.caldemex.xlzg.agent.function.union.XG_A_UnionMainAc;
import com.caldemex.xlzg.agent.function.zgt.XG_A_ZgtSetting_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_M_BranchHistory_Ac;
import com.caldemex.xlzg.merchant.func.hztorder.XG_M_HztBalance_Ac;
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceHome_Ac;
import com.caldemex.xlzg.merchant.func.merchant.XG_M_ZfbBig_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_D0_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_EventRegistration_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_OpenPhonePos_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_OpenPos_Ac;
import com.caldemex.xlzg.merchant.func.trade.XG_M_ReceiptList_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.enumyt.XG_FunctionIdEnum;
import com.caldemex.xlzg.pub.envbus.enumyt.XG_FunctionTypeEnum;
import com.caldemex.xlzg.pub.envbus.event.ExitEvent;
import com.caldemex.xlzg.pub.envbus.event.StartEvent;
import com.caldemex.xlzg.pub.func.settings.XG_OpenXJL_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserPush_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TrafficPolicy_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_PushSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficPolicy_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_FenceInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ApplyAuthInfo_Model;
import com.caldemex.xlzg.pub.utils.PermissionRequest2;
import com.caldemex.xlzg.pub.utils.PermissionRequester;
import com.caldemex.xlzg.pub.utils.LoginNavigator;
import com.caldemex.zhanyetong.base.YTBaseActivity;
import com.caldemex.zhanyetong.eventbus.event.StringEvent;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;

public abstract class XG_Base_Ac extends YTBaseActivity {
    /**
     * The logger comes from AppLogger and is shared by every subclass through this public field.
     */
    public final Logger logger = AppLogger.getLogger();
    /**
     * Built from the runtime class, so each subclass instance gets its own simple name rather than
     * this base class name.
     */
    public final String TAG = this.getClass().getSimpleName();
    public Handler speakHandle;

    /**
     * Fetches the push setting from the server and stores it in XG_Login_Cache before reading it
     * back. The StartEvent handler later reads that same cached value without a request, so this
     * is the path that refreshes it.
     */
    private void checkUserPush() {
        XG_HttpService.INSTANCE.userPush(new XG_UserPush_Req(), null, new NetCallback<XG_PushSetting_Model>() {
            @Override
            public void onSuccess(XG_PushSetting_Model xG_PushSetting_Model) {
                XG_Login_Cache.INSTANCE.setOpenPush(xG_PushSetting_Model);
                // The enabled branch needs both fields to match, compared case-insensitively:
                // message status ACTIVE and active state ENABLE. For example, status "active" with
                // state "DISABLE" falls to stopPlayer.
                if (XG_Constant.MessageStatusEnum.ACTIVE.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.isOpenPush().getData().getMessageStatus())
                        && XG_Constant.ActiveStateEnum.ENABLE.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.isOpenPush().getData().getActiveState())) {
                    LoginNavigator.doNothing();
                } else {
                    LoginNavigator.stopPlayer();
                }

            }

            @Override
            public void onError(EXNetError netError) {
                // A failed fetch leaves the previously cached push setting in place and hands the
                // error to the shared network error handling.
                XG_Base_Ac.this.onNetError(netError);
            }
        });
    }

    /**
     * MAIN_ORDERED delivers the event on the main thread but queues it, so the posting thread is
     * not blocked. An exit event triggers a fresh server check rather than using the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(ExitEvent event) {
        checkUserPush();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(StartEvent event) {
        // Reads the cached setting directly and makes the same ACTIVE/ENABLE decision as
        // checkUserPush. It therefore expects the cache to already hold a push setting with data.
        if (XG_Constant.MessageStatusEnum.ACTIVE.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.isOpenPush().getData().getMessageStatus())
                && XG_Constant.ActiveStateEnum.ENABLE.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.isOpenPush().getData().getActiveState())) {
            LoginNavigator.doNothing();
        } else {
            LoginNavigator.stopPlayer();
        }
    }

    @Override
    public void finish() {
        // SecureManager is told before super.finish(), while the activity is still considered
        // running.
        SecureManager.getInstance().checkForeground(this);
        super.finish();
    }

    /**
     * Packs a function id into a StringEvent tagged with the FUNCTION_0 type code. The id goes in
     * the text, which is the field startActivity(Context, StringEvent) matches on.
     */
    public StringEvent functionById(String id) {
        StringEvent stringEvent = new StringEvent();
        stringEvent.handle(XG_FunctionTypeEnum.FUNCTION_0.getCode());
        stringEvent.setText(id);
        return stringEvent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getClass() returns the concrete subclass, so a subclass opts in to the permission
            // request by carrying the annotation. Classes without it get null and skip the
            // request.
            PermissionRequest2 annotation = this.getClass().getAnnotation(PermissionRequest2.class);
            // Runtime permission prompts exist only from Android M (API 23) on, so older devices
            // skip the request entirely.
            if (annotation != null && Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
                final XG_Base_Ac activity = this;
                // Posting to the decor view defers the request until the main thread handles the
                // queued runnable, which is after onCreate has returned.
                getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        // On success the requester calls back into onPermissionSuccess, the same
                        // hook that the result handler below calls when every permission is
                        // granted.
                        PermissionRequester.getInstance()
                                .requestPermissions((Context) activity, Arrays.asList(annotation.permissions()),
                                        "小利掌柜功能使用需要相关权限申请，请问是否同意获取权限",
                                        XG_Base_Ac.this::onPermissionSuccess);
                    }
                });
            }
        } catch (Exception e) {
            // Any exception while reading the annotation or posting is only printed, so activity
            // creation continues without the permission request.
            e.printStackTrace();
        }
    }

    /**
     * Empty hook for subclasses to override. It runs once the requested permissions are granted,
     * either through the requester callback or through onRequestPermissionsResult.
     */
    public void onPermissionSuccess() {
    }

    /**
     * Empty hook for subclasses. It is called only when a permission was denied and the system
     * still allows a rationale, meaning the user can be asked again.
     */
    public void onPermissionFailed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results carrying request code 1 are handled here; any other code gets just the
        // superclass handling.
        if(requestCode==1 && grantResults.length > 0){
            boolean granted=true;
            String deniedPermission=null;
            // If several permissions are denied, deniedPermission ends up holding the last one. An
            // empty result array (an interrupted request) is not taken as an answer.
            for (int i = 0; i < grantResults.length; i++) {
                if(grantResults[i]!= PackageManager.PERMISSION_GRANTED){
                    granted=false;
                    deniedPermission=permissions[i];
                }
            }
            if(granted){
                onPermissionSuccess();
            }else {
                // shouldShowRequestPermissionRationale returns false once the user has chosen not
                // to be asked again. In that case the only way forward is the alert that points to
                // the system settings.
                if(shouldShowRequestPermissionRationale(deniedPermission)){
                    onPermissionFailed();
                }else {
                    showAlert("您已拒绝小利掌柜权限申请，基于风控资金安全如需正常使用功能，请在设置里手动授予权限\n后继续使用", "去设置", (dialog, which) -> {
                        Intent appIntent = new Intent();
                        // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI opens this app's
                        // own details page in system settings.
                        appIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        appIntent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(appIntent);
                        dialog.dismiss();
                    },"取消", (dialog, which) -> {dialog.dismiss();});
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // SecureManager is notified of resume only after the agreement flag is set in the login
        // cache. onStop below reports pause without that check.
        if (XG_Login_Cache.INSTANCE.isLoadAgreement()) {
            SecureManager.getInstance().onActivityResume(XG_Base_Ac.this);
        }
    }

    @Override
    public void onStop() {
        // Called before super.onStop(), so SecureManager sees the pause while the activity has not
        // yet finished stopping.
        SecureManager.getInstance().onActivityPause(XG_Base_Ac.this);
        super.onStop();
    }

    public void setSpeak(String str, boolean isPush) {
        // Passes the text and the push flag on to LoginNavigator.playMessageSound.
        LoginNavigator.playMessageSound(str, isPush);
    }


    /**
     * Dispatches on the event text, compared case-insensitively against each XG_FunctionIdEnum
     * code in order; the first match wins. Branches either assign intent, launched by the check at
     * the end, or start a screen themselves or through a query method, in which case intent stays
     * null. An id that matches nothing also leaves intent null and opens nothing.
     */
    public void startActivity(Context context, StringEvent event) {
        Intent intent = null;
        // TextUtils.isEmpty is true for both null and "", so an event without an id returns before
        // any comparison.
        if (TextUtils.isEmpty(event.getText()))
            return;
        if (XG_FunctionIdEnum.OTHER_SETTING_MATURE_RATE.getCode().equalsIgnoreCase(event.getText())/*成熟商户流量费设置*/) {

        }
        else if (XG_FunctionIdEnum.OTHER_SETTING_WITHDRAW_REWARD.getCode().equalsIgnoreCase(event.getText()))
            intent = new Intent(context, XG_A_WithdrawSettingActivity.class);
        else if (XG_FunctionIdEnum.OTHER_SETTING_INVITATION_REWARD.getCode().equalsIgnoreCase(event.getText()))
            intent = new Intent(context, XG_A_InvitationRewardActivity.class);
        else if (XG_FunctionIdEnum.OTHER_SETTING_MARKETING_ACTIVITY.getCode().equalsIgnoreCase(event.getText()))
            intent = new Intent(context, XG_A_InvitationCommissionActivity.class);
        else if (XG_FunctionIdEnum.OTHER_SETTING_MEETING_STANDARD.getCode().equalsIgnoreCase(event.getText()))
            intent = new Intent(context, XG_A_MeetingStandardsSetting_Ac.class);
        else if (XG_FunctionIdEnum.OTHER_SETTING_MERCHANT_MARKETING_ACTIVITY.getCode().equalsIgnoreCase(event.getText()))
            intent = new Intent(context, XG_A_MerchantMarketingManagerAc.class);
        else if (XG_FunctionIdEnum.OTHER_SETTING_TERMINAL_COST_SETTING.getCode().equalsIgnoreCase(event.getText()))
            intent = new Intent(context, AgentTerminalCostSettingActivity.class);
        else if (XG_FunctionIdEnum.OTHER_SETTING_OPENED_POS.getCode().equalsIgnoreCase(event.getText()))
            intent = new Intent(context, XG_A_OpenPosActivity.class);
        else if (XG_FunctionIdEnum.AGENT_POLICY_TRANSFERMATION_30007.getCode().equalsIgnoreCase(event.getText()))
            intent = new Intent(context, AgentPolicyTransformationActivity.class);//政策转化率
        else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_OPENED_POS.getCode().equalsIgnoreCase(event.getText()))
            intent = new Intent(context, XG_M_OpenPos_Ac.class);
        else if (XG_FunctionIdEnum.OTHER_SETTING_OPENED_PHONE_POS.getCode().equalsIgnoreCase(event.getText())) {
            // This branch starts the screen directly instead of assigning intent, so the final
            // null check does nothing for it.
            startActivity(new Intent(context, XG_M_OpenPhonePos_Ac.class));
        } else if (XG_FunctionIdEnum.OTHER_BANK_PROMOTION.getCode().equalsIgnoreCase(event.getText()))
            intent = new Intent(context, XG_A_UnionMainAc.class);
        else if (XG_FunctionIdEnum.OTHER_SETTING_CRASH_BACK.getCode().equalsIgnoreCase(event.getText()))
            intent = new Intent(context, XG_A_CrashBackFrag.class);
        else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_D0.getCode().equalsIgnoreCase(event.getText())) {
            // The D0 screen is built by its own factory from mActivity with null values, false and
            // a "setting" marker, and is started immediately.
            this.startActivity(XG_M_D0_Ac.Companion.createIntent(this.mActivity, null, null, false, "setting"));
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_BRANCH.getCode().equalsIgnoreCase(event.getText())) {
            // From here on, intents are built from this activity rather than the context
            // parameter. The context argument matters only for the earlier branches.
            intent = new Intent(this, XG_M_BranchHistory_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_INVOICE.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_M_InvoiceHome_Ac.class);
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_POLICY_30004.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_PolicySettingV3_Ac.class);
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_FEE_30005.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_RateChange_Ac.class);
        } else if (XG_FunctionIdEnum.OTHER_SETTING_TRAFFIC.getCode().equalsIgnoreCase(event.getText())) {
            // The traffic screen opens only after the server query succeeds. For example, a text
            // equal to the OTHER_SETTING_TRAFFIC code calls this method, intent stays null, and
            // the final block is skipped.
            queryTrafficPermission();
        } else if (XG_FunctionIdEnum.OTHER_SETTING_EVENT_REGISTER.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_M_EventRegistration_Ac.class);
        } else if (XG_FunctionIdEnum.OTHER_SETTING_D0_ADD_RATE.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_D0AddRateAc.class);
        } else if (XG_FunctionIdEnum.OTHER_SETTING_D0_RATE_SETTING.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_D0RateAc.class);
        } else if (XG_FunctionIdEnum.OTHER_SETTING_OPEN_XJL.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_OpenXJL_Ac.class);
        } else if (XG_FunctionIdEnum.OTHER_SETTING_ZFB_BIG.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_ZfbBig_Ac.class);
        } else if (XG_FunctionIdEnum.OTHER_SETTING_ZFB_BIG_M.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_M_ZfbBig_Ac.class);
        } else if (XG_FunctionIdEnum.OTHER_SETTING_EVENT_REGISTER_A.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_EventRegistration_Ac.class);
        } else if (XG_FunctionIdEnum.OTHER_SETTING_HZT.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_HztOpenSetFee_Ac.class);
        } else if (XG_FunctionIdEnum.OTHER_SETTING_HZT_SETTING.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_HztSetting_Ac.class);
        } else if (XG_FunctionIdEnum.OTHER_SETTING_RECHARGE_SETTING.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_RechargeSettingAc.class);
        } else if (XG_FunctionIdEnum.OTHER_SETTING_RECHARGE.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_RechargeRegister_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_RECEIPT.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_M_ReceiptList_Ac.class);
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_ALINFC.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_AliNfcDataBoard_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_VISA.getCode().equalsIgnoreCase(event.getText())) {
            // The merchant number is read from the login cache at tap time and passed to the visa
            // detail factory along with false.
            this.startActivity(XG_VisaOpenDetail_Ac.Companion.createIntent(this, XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo(), false));
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_VISA.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_VisaPolicySetting_Ac.class);
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_VISA_FEE.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_VisaFeeSetting_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_ELE_FENCE.getCode().equalsIgnoreCase(event.getText())) {
            // Electronic fence and the next two query branches pick their screen inside a network
            // callback, so the choice depends on the server's answer.
            queryEleFence();
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_GUOBU.getCode().equalsIgnoreCase(event.getText())) {
            queryGuobu();
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_ZGT.getCode().equalsIgnoreCase(event.getText())) {
            this.startActivity(XG_A_ZGTOpen_Ac.Companion.createIntent(this.mActivity, "setting"));
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_ZGT_FEE.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_ZgtSetting_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_ZGT.getCode().equalsIgnoreCase(event.getText())) {
            this.startActivity(XG_ZGTDetail_Ac.Companion.createIntent(this.mActivity, XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo(), false));
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_D0SETTLEMENT.getCode().equalsIgnoreCase(event.getText())) {
            // This factory gets an empty string instead of a merchant number.
            this.startActivity(XG_A_D0_detail_Ac.Companion.createIntent(this.mActivity, ""));
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_GUAKAO.getCode().equalsIgnoreCase(event.getText())) {
            queryGuakao();
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_HZT.getCode().equalsIgnoreCase(event.getText())) {
            // As with visa and ZGT, the merchant-side detail screen is opened for the merchant
            // number currently in the login cache.
            this.startActivity(XG_HztOpenDetail_Ac.Companion.createIntent(this.mActivity, XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo()));
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_APPLY_PROGRESS.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_A_ApplyProgress_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_HZT_ORDER.getCode().equalsIgnoreCase(event.getText())) {
            intent = new Intent(this, XG_M_HztBalance_Ac.class);
        }


        // Reached by every branch. Only the branches that assigned intent produce a launch here.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * 流量设置权限
     */
    private void queryTrafficPermission() {
        // The response body is not inspected: any successful reply opens the traffic setting
        // screen. An error opens nothing and goes to onNetError.
        XG_HttpService.INSTANCE.a_queryTrafficPolicy(new XG_A_TrafficPolicy_Req(), this, new NetCallback<XG_A_TrafficPolicy_Model>() {
            @Override
            public void onSuccess(XG_A_TrafficPolicy_Model xG_A_TrafficPolicy_model) {
                XG_Base_Ac.this.startActivity(XG_A_TrafficSetting_Ac.class);

            }

            @Override
            public void onError(EXNetError netError) {
                XG_Base_Ac.this.onNetError(netError);
            }
        });
    }

    /**
     * 电子围栏
     */
    private void queryEleFence() {
        // The choice depends on three inputs: the allowSwitching flag of the logged-in member,
        // whether a parent merchant number exists, and the emptyHistory flag in the fence
        // response.
        XG_HttpService.INSTANCE.m_fenceInfo(new XG_Base_Req(), this, new NetCallback<XG_FenceInfo_Model>() {
            @Override
            public void onSuccess(XG_FenceInfo_Model xG_FenceInfo_model) {
                // When allowSwitching equals NO (case-insensitive), the parent check below is
                // skipped. An empty history opens the open screen with false; otherwise the detail
                // screen opens for the logged-in merchant.
                if (XG_Constant.BooleanTypeEnum.NO.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getAllowSwitching())) {
                    if (xG_FenceInfo_model.getData().getEmptyHistory()) {
                        XG_Base_Ac.this.startActivity(XG_EleFenceOpen_Ac.Companion.newIntent(mActivity, false));
                    } else {
                        XG_Base_Ac.this.startActivity(XG_EleFenceDetail_Ac.Companion.newIntent(mActivity, XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo()));
                    }
                    // The return keeps the parent-merchant logic below from also starting a
                    // screen.
                    return;
                }
                /**
                 * 先判断登录账户是否为一代 .
                 * 2. 判断是否为空历史记录
                 */
                if (XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getParentMerchantNo() == null) {
                    // Trace: allowSwitching "YES", parent number null, emptyHistory false leads to
                    // the fence list. The same case with emptyHistory true opens the open screen
                    // with true.
                    if (xG_FenceInfo_model.getData().getEmptyHistory()) {
                        XG_Base_Ac.this.startActivity(XG_EleFenceOpen_Ac.Companion.newIntent(mActivity, true));
                    } else {
                        XG_Base_Ac.this.startActivity(XG_M_EleFenceList_Ac.class);
                    }
                } else {
                    // A merchant that has a parent always gets the open screen with false,
                    // whatever its history.
                    XG_Base_Ac.this.startActivity(XG_EleFenceOpen_Ac.Companion.newIntent(mActivity, false));
                }
            }

            @Override
            public void onError(EXNetError netError) {
                XG_Base_Ac.this.onNetError(netError);
            }
        });
    }

    /**
     * 进入申请挂靠页面
     * 申请挂靠	进入申请详情页面
     * */
    private void queryGuakao() {
        // The merchant number is captured once, so the request and both screens in the callback
        // use the same value even if the cache changes meanwhile.
        final String merchantNo = XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo();
        XG_Only_MerchantNo_Req req = new XG_Only_MerchantNo_Req();
        req.setMerchantNo(merchantNo);
        XG_HttpService.INSTANCE.m_applyAuthShowInfo(req, this, new NetCallback<XG_M_ApplyAuthInfo_Model>() {

            @Override
            public void onSuccess(XG_M_ApplyAuthInfo_Model result) {
                String branchBindingState = result.getData().getBranchBindingState();
                // TextUtils.isEmpty treats both null and "" as no application yet, so either one
                // opens the apply screen.
                if (TextUtils.isEmpty(branchBindingState)) {//未申请
                    XG_Base_Ac.this.startActivity(XG_M_ApplyAttach_Ac.Companion.createIntent(mActivity, merchantNo));
                } else {
                    // A NOT_BOUND state shows only a toast and opens no screen. Any other
                    // non-empty state opens the application detail screen.
                    if (XG_Constant.ApplyAuthStatusEnum.NOT_BOUND.name().equalsIgnoreCase(branchBindingState)) {
                        CustomToast.showToast("该商户不能申请挂靠");
                    } else {
                        //已经申请
                        XG_Base_Ac.this.startActivity(XG_M_ApplyAttachDetail_Ac.Companion.createIntent(mActivity, merchantNo));
                    }
                }

            }

            // Errors are passed to onNetError, so a failed request gives no screen but shows the
            // usual network error handling.
            @Override
            public void onError(EXNetError error) {
                XG_Base_Ac.this.onNetError(error);
            }
        });
    }

    private void queryGuobu() {
        // Reuses the fence response model. Only its emptyHistory flag decides between the open
        // screen and the list; nothing else in the response is read.
        XG_HttpService.INSTANCE.m_guobuInfo(new XG_Base_Req(), this, new NetCallback<XG_FenceInfo_Model>() {
            @Override
            public void onSuccess(XG_FenceInfo_Model xG_FenceInfo_model) {
                if (xG_FenceInfo_model.getData().getEmptyHistory()) {
                    XG_Base_Ac.this.startActivity(XG_A_GuobuOpen_Ac.IntentLauncher.createIntent(mActivity));
                } else {
                    XG_Base_Ac.this.startActivity(XG_M_GuobuList_Ac.class);
                }
            }

            @Override
            public void onError(EXNetError netError) {
                // As with the other queries, a failure opens no screen and is passed to the shared
                // onNetError handling.
                XG_Base_Ac.this.onNetError(netError);
            }
        });
    }
}
