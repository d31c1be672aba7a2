/*
 * Builds a settings screen whose rows depend on the logged-in user's type and permissions, as read
 * from XG_Login_Cache. initView decides which rows from the layout are visible and styles two
 * caption texts. It then appends rows built in code to one linear layout in a fixed order and
 * loads the push switches from the cached push model. A tap on a push switch flips its local state
 * first; setPushSetting then sends the state to the server and replaces it with the reply, or
 * restores it from the cache if the call fails. onResume refreshes the gesture and
 * operation-password rows so that changes made on child screens show after returning.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.SpHelper;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.agent.function.store.XG_A_ChangePhone_Ac;
import com.caldemex.xlzg.merchant.func.authmanage.XG_M_AuthManage_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_ChangePhone_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_ChangeRegistration_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_ModifyPayoutWay_Ac;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.Dialer;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.StartEvent;
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_Agreement_Req;
import com.caldemex.xlzg.pub.net.request.XG_PushSetting_Req;
import com.caldemex.xlzg.pub.net.response.XG_Agreement_Model;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.XG_PushSetting_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.xlzg.pub.utils.LoginNavigator;
import com.caldemex.xlzg.pub.utils.XG_GuideUtil;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.config.AppConfig;
import com.caldemex.zhanyetong.view.XX_LineWithTextView;

/**
 * 设置
 */
@Route(path = "/settings/base")
public class XG_Settings_Ac extends XG_Base_Ac {
    /**
     * Master push switch. Its selected state gates the other three push toggles in onClick, and
     * setPushSetting sends it with every request as ACTIVE or INACTIVE.
     */
    @BindView(R.id.xx_pushSetting)
    public XX_ImageView iv_pushSetting;
    @BindView(R.id.tv_xg_setting_pushSetting)
    public TextView tv_pushSetting;

    /**
     * Voice switch, selected when the push model's activeState is ENABLE. Turning the master
     * switch off also clears it.
     */
    @BindView(R.id.xx_voiceSetting)
    public XX_ImageView iv_voiceSetting;
    @BindView(R.id.tv_xg_setting_voiceSetting)
    public TextView tv_voiceSetting;

    /**
     * Selected when the push model's cancelVoiceNotifyState is ENABLE; it can only be changed
     * while the master switch is on.
     */
    @BindView(R.id.iv_xg_settings_cancelTerminalPushSetting)//取消消息
    public ImageView ivCancelPushTerminal;

    /**
     * Selected when the push model's cancelNotifyState is ENABLE; it can only be changed while the
     * master switch is on.
     */
    @BindView(R.id.iv_xg_settings_cancelPaymentPushSetting)//取消消息
    public ImageView ivCancelTradePush;

    /**
     * Row shown only to MERCHANT users; initView hides it for every other type.
     */
    @BindView(R.id.rl_xg_cancelTerminalPushSetting)
    public RelativeLayout rlCancelPushTerminal;
    /**
     * This row and rl_voiceSet are hidden for AGENT, AGENT_CLERK and SPLIT_RECEIVER users and
     * shown for all other types.
     */
    @BindView(R.id.rl_cancelPayment)
    public RelativeLayout rl_cancelPayment;
    @BindView(R.id.rl_voiceSet)
    public RelativeLayout rl_voiceSet;

    /**
     * Container that initView appends the code-built rows to; the order of the addView calls is
     * the order the rows appear on screen.
     */
    @BindView(R.id.xg_setting_main_ll)
    public LinearLayout xg_setting_main_ll;

    /**
     * Selected when gesture login is on in XG_LoginQuick_Cache; updateGestureChangeUI keeps it in
     * sync.
     */
    @BindView(R.id.xg_gesture_setting_iv)//手势密码
    public XX_ImageView xg_gesture_setting_iv;

    /**
     * Stays true until the guide popup has been shown once after voice is turned on; only a new
     * activity instance resets it.
     */
    public boolean showGuide = true;
    /**
     * Created lazily by updateRefundPswUI and kept, so on resume the same view is relabelled
     * instead of a second row being added.
     */
    public XX_LineWithTextView refundPswView;//退款密码
    /**
     * Created in initView, so onDestroy and setPushSetting depend on initView having run before
     * them.
     */
    public XG_GuideUtil guideView;
    /**
     * Its visibility follows XG_LoginQuick_Cache.isGesture(); it is always added but stays GONE
     * while gesture login is off.
     */
    public XX_LineWithTextView modifyGesturePwd;//修改手势密码

    /**
     * Left empty, like initData and initEvent; all screen setup happens in initView.
     */
    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        // Computed once here. The bind-mobile click handlers read the user type from the cache
        // again when tapped.
        final boolean isSplitReceiver = XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType());
        guideView = new XG_GuideUtil(this);
        final XG_Login_Model.Data data = XG_Login_Cache.INSTANCE.getLoginModel().getData();
        // The cancel-terminal-push row is shown for MERCHANT only, e.g. CLERK, AGENT and
        // SPLIT_RECEIVER all get GONE.
        if (XG_Constant.BaseUserTypeEnum.MERCHANT.name().equalsIgnoreCase(data.getBaseUserType())) {
            this.rlCancelPushTerminal.setVisibility(View.VISIBLE);
        } else {
            this.rlCancelPushTerminal.setVisibility(View.GONE);
        }
        //--agent hide
        if (XG_Constant.BaseUserTypeEnum.AGENT.name().equalsIgnoreCase(data.getBaseUserType())
                || XG_Constant.BaseUserTypeEnum.AGENT_CLERK.name().equalsIgnoreCase(data.getBaseUserType())) {
            // AGENT and AGENT_CLERK users get neither the voice row nor the cancel-payment row.
            rl_voiceSet.setVisibility(View.GONE);
            rl_cancelPayment.setVisibility(View.GONE);
        } else {
            rl_voiceSet.setVisibility(View.VISIBLE);
            rl_cancelPayment.setVisibility(View.VISIBLE);
        }
        //--

        //--分账接收方
        if(isSplitReceiver){
            // This second pass only matters for split receivers: a SPLIT_RECEIVER ends with both
            // rows GONE, a MERCHANT or CLERK with both VISIBLE, and AGENT types keep the GONE set
            // above.
            rl_voiceSet.setVisibility(View.GONE);
            rl_cancelPayment.setVisibility(View.GONE);
        }else if (!XG_Constant.BaseUserTypeEnum.AGENT.name().equalsIgnoreCase(data.getBaseUserType())
                && !XG_Constant.BaseUserTypeEnum.AGENT_CLERK.name().equalsIgnoreCase(data.getBaseUserType())){
            rl_voiceSet.setVisibility(View.VISIBLE);
            rl_cancelPayment.setVisibility(View.VISIBLE);
        }
        // The characters from index 6 to the end are drawn in the main blue at 14dp. The resource
        // string must be at least six characters long, or setSpan throws
        // IndexOutOfBoundsException.
        String content = getString(R.string.xg_voicesetting_resource);
        SpannableString string = new SpannableString(content);
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_blue_color)), 6, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(this, 14)), 6, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_voiceSetting.setText(string);

        // Same styling as the voice caption, but starting at index 4, so this string needs at
        // least four characters.
        content = getString(R.string.xg_pushsetting_resource);
        string = new SpannableString(content);
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_blue_color)), 4, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(this, 14)), 4, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_pushSetting.setText(string);

        //*****修改手势密码
        modifyGesturePwd = new XX_LineWithTextView(this);
        modifyGesturePwd.setRightText(null);
        modifyGesturePwd.setBottomLineVisibly(View.VISIBLE);
        modifyGesturePwd.setArrowVisibly(View.VISIBLE);
        modifyGesturePwd.setLeftText("修改手势密码");
        //不要悬浮框
        modifyGesturePwd.xx_right.setHint(null);
        // Opens the same screen that gotoGestureSetting uses to turn gesture login on.
        modifyGesturePwd.setOnClickListener(view -> {
            //修改手势密码
            startActivity(XG_ModifyGesturePwd_Ac.class);
        });
        // Added even when gesture login is off and then only hidden, so that updateGestureChangeUI
        // can show it later without adding it again.
        xg_setting_main_ll.addView(modifyGesturePwd);
        modifyGesturePwd.setVisibility(XG_LoginQuick_Cache.INSTANCE.isGesture() ? View.VISIBLE : View.GONE);
        //*****

        //*****修改登录密码
        XX_LineWithTextView modifyLoginPwd = new XX_LineWithTextView(this);
        modifyLoginPwd.setRightText(null);
        modifyLoginPwd.setBottomLineVisibly(View.VISIBLE);
        modifyLoginPwd.setArrowVisibly(View.VISIBLE);
        modifyLoginPwd.setLeftText("修改登录密码");
        //不要悬浮框
        modifyLoginPwd.xx_right.setHint(null);
        modifyLoginPwd.setOnClickListener(view -> {
            //修改登录密码
            startActivity(XG_ModifyLoginPwd_Ac.class);
        });
        // The refund/operation password row comes right after this one; initView passes true so it
        // is attached once here, and onResume passes false.
        xg_setting_main_ll.addView(modifyLoginPwd);

        //退款密码
        updateRefundPswUI(true);

        //*****修改绑定手机号码
        if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(data.getBaseUserType())) {
            // A CLERK gets the bind-mobile row only with UPDATE_BIND_MOBILE; every other user type
            // gets it unconditionally in the else branch.
            if (data.getPermission(XG_Constant.PermissionEnum.UPDATE_BIND_MOBILE)) {
                //有操作员修改绑定手机号权限
                XX_LineWithTextView modifyBindMobileView = new XX_LineWithTextView(this);
                modifyBindMobileView.setRightText(null);
                modifyBindMobileView.setBottomLineVisibly(View.VISIBLE);
                modifyBindMobileView.setArrowVisibly(View.VISIBLE);
                modifyBindMobileView.setLeftText("修改绑定手机号");
                modifyBindMobileView.xx_right.setHint(null);
                modifyBindMobileView.setOnClickListener(view -> {
                    // The target screen is chosen at tap time: XG_A_ChangePhone_Ac when isA() is
                    // true or the user is a SPLIT_RECEIVER, and XG_M_ChangePhone_Ac otherwise.
                    if (XG_Cache.INSTANCE.isA() || XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                        //----A
                        startActivity(XG_A_ChangePhone_Ac.class);
                    } else {
                        //----M
                        startActivity(new Intent(this, XG_M_ChangePhone_Ac.class));
                    }
                });
                xg_setting_main_ll.addView(modifyBindMobileView);
            }
        } else {
            // Same row and click logic as the CLERK branch, without the permission check.
            XX_LineWithTextView modifyBindMobileView = new XX_LineWithTextView(this);
            modifyBindMobileView.setRightText(null);
            modifyBindMobileView.setBottomLineVisibly(View.VISIBLE);
            modifyBindMobileView.setArrowVisibly(View.VISIBLE);
            modifyBindMobileView.setLeftText("修改绑定手机号");
            modifyBindMobileView.xx_right.setHint(null);
            modifyBindMobileView.setOnClickListener(view -> {
                if (XG_Cache.INSTANCE.isA() || XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                    //----A
                    startActivity(XG_A_ChangePhone_Ac.class);
                } else {
                    //----M
                    startActivity(new Intent(this, XG_M_ChangePhone_Ac.class));
                }
            });
            xg_setting_main_ll.addView(modifyBindMobileView);
        }
        //***修改绑定手机号码end
        //*****修改自主提现验证方式
        if (!XG_Cache.INSTANCE.isA() && !XG_Constant.BaseUserTypeEnum.CLERK.name()
                .equalsIgnoreCase(data.getBaseUserType()) &&
                "SELF".equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getSettlementPeriod())) {
            // Shown only when isA() is false, the user is not a CLERK, and the settlement period
            // equals "SELF" ignoring case.
            XX_LineWithTextView modifyPayoutWayView = new XX_LineWithTextView(this);
            modifyPayoutWayView.setRightText(null);
            modifyPayoutWayView.setBottomLineVisibly(View.VISIBLE);
            modifyPayoutWayView.setArrowVisibly(View.VISIBLE);
            modifyPayoutWayView.setLeftText("修改自主提现验证方式");
            //不要悬浮框
            modifyPayoutWayView.xx_right.setHint(null);
            modifyPayoutWayView.setOnClickListener(view -> {
                startActivity(new Intent(this, XG_M_ModifyPayoutWay_Ac.class));
            });
            xg_setting_main_ll.addView(modifyPayoutWayView);
        }
        //*****修改自主提现验证方式
        //*****修改注册地
        boolean hasUpdateAddressPermission = false;
        // MERCHANT always gets the registration row, CLERK only with UPDATE_ADDRESS, and every
        // other type never.
        if (XG_Constant.BaseUserTypeEnum.MERCHANT.name().equalsIgnoreCase(data.getBaseUserType())) {
            hasUpdateAddressPermission = true;
        } else if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(data.getBaseUserType())) {
            if (data.getPermission(XG_Constant.PermissionEnum.UPDATE_ADDRESS)) {
                hasUpdateAddressPermission = true;
            }
        }
        if (hasUpdateAddressPermission) {
            XX_LineWithTextView modifyRegistrationViewView = new XX_LineWithTextView(this);
            modifyRegistrationViewView.setRightText(null);
            modifyRegistrationViewView.setBottomLineVisibly(View.VISIBLE);
            modifyRegistrationViewView.setArrowVisibly(View.VISIBLE);
            modifyRegistrationViewView.setLeftText("修改注册地");
            //不要悬浮框
            modifyRegistrationViewView.xx_right.setHint(null);
            modifyRegistrationViewView.setOnClickListener(view -> {
                startActivity(XG_M_ChangeRegistration_Ac.class);
            });
            xg_setting_main_ll.addView(modifyRegistrationViewView);
        }
        //***修改注册地end
         //*****修改经营周期
        String baseUserType = XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType();
        // Same test as isSplitReceiver, evaluated again on a freshly read user type.
        final boolean isSplitReceiver1 = XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(baseUserType);
        //--M端用户均展示
        boolean isShowBusinessCircle = XG_Constant.BaseUserTypeEnum.MERCHANT.name().equalsIgnoreCase(baseUserType);

        // Examples: a MERCHANT sees the row whatever its permissions; a CLERK with
        // UPDATE_BUSINESS_CYCLE sees it when isA() is false; a SPLIT_RECEIVER never gets it
        // through the permission.
        boolean hasUpdateBusinessCyclePermission = (!XG_Cache.INSTANCE.isA()&&!isSplitReceiver1) && XG_Login_Cache.INSTANCE.getLoginModel().getData()
                .getPermission(XG_Constant.PermissionEnum.UPDATE_BUSINESS_CYCLE);


        if (isShowBusinessCircle||hasUpdateBusinessCyclePermission) {
            XX_LineWithTextView modifyRegistrationViewView = new XX_LineWithTextView(this);
            modifyRegistrationViewView.setRightText(null);
            modifyRegistrationViewView.setBottomLineVisibly(View.VISIBLE);
            modifyRegistrationViewView.setArrowVisibly(View.VISIBLE);
            modifyRegistrationViewView.setLeftText("修改店铺营业周期");
            //不要悬浮框
            modifyRegistrationViewView.xx_right.setHint(null);
            modifyRegistrationViewView.setOnClickListener(view -> {
                // The merchant number is read from the cache when the row is tapped, not when the
                // row is built.
                startActivity(XG_M_SettingCycle_Ac.Companion.newIntent(XG_Settings_Ac.this,
                        XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo()));
            });
            xg_setting_main_ll.addView(modifyRegistrationViewView);
        }
        //***修改经营周期//店铺授权管理
        if (XG_Login_Cache.INSTANCE.getLoginMerchantInfo() != null && !XG_Cache.INSTANCE.isA() && "YES".equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getBranchAuthorizationFlag())) {
            // Built only when merchant info exists, isA() is false, and the branch authorization
            // flag is "YES". The null test runs first, so the flag is never read from missing
            // merchant info.
            XX_LineWithTextView modifyRegistrationViewView = new XX_LineWithTextView(this);
            modifyRegistrationViewView.setRightText(null);
            modifyRegistrationViewView.setBottomLineVisibly(View.VISIBLE);
            modifyRegistrationViewView.setArrowVisibly(View.VISIBLE);
            modifyRegistrationViewView.setLeftText("授权管理");
            //不要悬浮框
            modifyRegistrationViewView.xx_right.setHint(null);
            modifyRegistrationViewView.setOnClickListener(view -> {
                // Passes both the merchant number and the merchant name, read at tap time, to the
                // auth-management screen's intent factory.
                startActivity(XG_M_AuthManage_Ac.Companion.newIntent(mActivity,
                        XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo(),XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantName()));
            });
            xg_setting_main_ll.addView(modifyRegistrationViewView);
        }
        //***店铺授权管理end//
        //对账文件设置
        boolean hasDuiZhangFileSettingPermission = false;
        // MERCHANT always gets the reconciliation row; for a CLERK it depends on
        // SUBSCRIBE_RECONCILIATION_FILES; any other type stays false.
        if (XG_Constant.BaseUserTypeEnum.MERCHANT.name().equalsIgnoreCase(data.getBaseUserType())) {
            hasDuiZhangFileSettingPermission = true;
        } else if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(data.getBaseUserType())) {
            hasDuiZhangFileSettingPermission = data.getPermission(XG_Constant.PermissionEnum.SUBSCRIBE_RECONCILIATION_FILES);
        }
        if (hasDuiZhangFileSettingPermission) {
            XX_LineWithTextView reconcilitationFileSettingView = new XX_LineWithTextView(this);
            reconcilitationFileSettingView.setRightText(null);
            reconcilitationFileSettingView.setBottomLineVisibly(View.VISIBLE);
            reconcilitationFileSettingView.setArrowVisibly(View.VISIBLE);
            reconcilitationFileSettingView.setLeftText("对账文件订阅设置");
            //不要悬浮框
            reconcilitationFileSettingView.xx_right.setHint(null);
            reconcilitationFileSettingView.setOnClickListener(view -> {
                startActivity(XG_ReconciliationFileSetting_Ac.class);
            });
            xg_setting_main_ll.addView(reconcilitationFileSettingView);
        }
        //***对账文件设置end

        XX_LineWithTextView newBottom = new XX_LineWithTextView(this);
        newBottom.setRightText(null);
        newBottom.setBottomLineVisibly(View.VISIBLE);
        newBottom.setArrowVisibly(View.VISIBLE);
        newBottom.setLeftText("关于");
        //不要悬浮框
        newBottom.xx_right.setHint(null);

        newBottom.setOnClickListener(view -> {
            startActivity(XG_About_Ac.class);
        });
        xg_setting_main_ll.addView(newBottom);

        // Last row in the list, so its bottom divider is hidden; the version text on its right is
        // a literal set here.
        XX_LineWithTextView currentVersion = new XX_LineWithTextView(this);
        currentVersion.setRightText("V2.16.24");
        currentVersion.setBottomLineVisibly(View.GONE);
        currentVersion.setArrowVisibly(View.VISIBLE);
        currentVersion.setLeftText("当前版本");
        //不要右边悬浮提醒
        currentVersion.xx_right.setHint(null);
        currentVersion.setOnClickListener(view -> {
            // Tapping the version row only posts a switch event with false through the debounced
            // bus; nothing is opened here.
            DebouncedEventBus.getInstance().postSwitchEvent(false);
        });
        xg_setting_main_ll.addView(currentVersion);

        // Runs after all rows are built and reads the push switch states from the cached push
        // model.
        initUserPush();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.settings_ac;
    }

    /**
     * 退款密码展示逻辑
     */
    private void updateRefundPswUI(boolean needAttachedToLayout) {
        // Two sources for the password state: when isA() is true it comes from the agent base info
        // as a name string, otherwise from local preferences as an int code.
        if (XG_Cache.INSTANCE.isA()) {
            // In this branch, AGENT_CLERK and CLERK users get no row at all, and refundPswView is
            // left as it was.
            if (XG_Constant.BaseUserTypeEnum.AGENT_CLERK.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())
                    || XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                return;
            }
            if (refundPswView == null) {
                refundPswView = new XX_LineWithTextView(this);
            }
            refundPswView.setRightText(null);
            refundPswView.setBottomLineVisibly(View.VISIBLE);
            refundPswView.setArrowVisibly(View.VISIBLE);
            // Compared by enum name, e.g. a status equal to PASSWORD_NOT_SET ignoring case gives
            // the "set" label and screen; any other value, including null, gives "modify".
            String payPasswordStatus = XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo().getPayPasswordStatus();
            if (XG_Constant.PasswordStatus.PASSWORD_NOT_SET.name().equalsIgnoreCase(payPasswordStatus)) {
                //设置密码
                refundPswView.setLeftText("设置操作密码");
                refundPswView.setOnClickListener(view -> {
                    //设置操作密码
                    startActivity(XG_M_SetOperatorPwd_Ac.getInstance(this,
                            "设置操作密码",
                            XG_Login_Cache.INSTANCE.getLoginAgentInfo().getBindMobile(), null, null, false));
                });
            } else {
                refundPswView.setLeftText("修改操作密码");
                refundPswView.setOnClickListener(view -> {
                    //修改操作密码
                    startActivity(XG_M_ModifyOpertatorPwd_Ac.getInstance(this, "修改操作密码", XG_Login_Cache.INSTANCE.getLoginAgentInfo().getBindMobile(), null, null));
                });
            }

            //不要悬浮框
            refundPswView.xx_right.setHint(null);
            // Only the call from initView passes true. onResume passes false, so an already
            // attached view is relabelled and gets a new listener but is never added twice.
            if (needAttachedToLayout) {
                xg_setting_main_ll.addView(refundPswView);
            }

        } else {
            // A CLERK without UPDATE_OPERATION_PASSWORD gets no row; every other non-isA() type
            // continues.
            if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                if (!XG_Login_Cache.INSTANCE.getLoginModel().getData().getPermission(XG_Constant.PermissionEnum.UPDATE_OPERATION_PASSWORD)) {
                    //操作员无修改操作密码的权限
                    return;
                }
            }
            if (refundPswView == null) {
                refundPswView = new XX_LineWithTextView(this);
            }
            refundPswView.setRightText(null);
            refundPswView.setBottomLineVisibly(View.VISIBLE);
            refundPswView.setArrowVisibly(View.VISIBLE);

            // Reads an int from preferences with a default of 1 when nothing is stored, and
            // compares it with PASSWORD_NOT_SET.getCode() below.
            final int paypwdStatus = SpHelper.getInt2(this, "sp_refund_psw_status_list", "sp_refund_psw_status", 1);
            final String mobile;
            final String storeName;

            // Split receivers take mobile and store name from the recipient info; all others take
            // them from the member info. The final locals are captured by the click listeners
            // below.
            if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                    mobile = XG_Login_Cache.INSTANCE.getLoginModel().getData().getRecipientBaseInfo().getBindMobile();
                    storeName = XG_Login_Cache.INSTANCE.getLoginModel().getData().getRecipientBaseInfo().getStoreName();

            } else {
                    mobile = XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getBindMobile();
                    storeName = XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getStoreName();
            }

            // Matching the not-set code opens the set-password screen; any other stored code opens
            // the modify screen with the same mobile and store name.
            if (paypwdStatus == XG_Constant.PasswordStatus.PASSWORD_NOT_SET.getCode()) {
                //设置密码
                refundPswView.setLeftText("设置操作密码");
                refundPswView.setOnClickListener(view -> {
                        //设置操作密码
                        startActivity(XG_M_SetOperatorPwd_Ac.getInstance(this,
                                "设置操作密码",
                                mobile, null, storeName, false));

                });
            } else {
                refundPswView.setLeftText("修改操作密码");
                refundPswView.setOnClickListener(view -> {
                        //修改操作密码
                        startActivity(XG_M_ModifyOpertatorPwd_Ac.getInstance(
                                this, "修改操作密码", mobile, null, storeName));

                });
            }

            //不要悬浮框
            refundPswView.xx_right.setHint(null);
            if (needAttachedToLayout) {
                xg_setting_main_ll.addView(refundPswView);
            }
        }
    }

    /**
     * ButterKnife sends taps on all listed views here. The three secondary push toggles, unlike
     * the master, refuse to change while the master switch is off.
     */
    @OnClick({R.id.tv_login_out_settings, R.id.rl_agreement_settings, R.id.rl_privateAgreement_settings,
            R.id.xg_gesture_setting_iv, R.id.xx_pushSetting, R.id.xx_voiceSetting, R.id.iv_xg_settings_cancelTerminalPushSetting,R.id.iv_xg_settings_cancelPaymentPushSetting,R.id.rl_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_xg_settings_cancelPaymentPushSetting:
                // The guard returns before any state change, so a refused tap leaves the switch as
                // it was and sends no request.
                if (!iv_pushSetting.isSelected()) {
                    CustomToast.showToast("请先开启消息推送");
                    return;
                }
                // The switch is flipped first so that setPushSetting reads the new state. Passing
                // false means a success here never triggers the guide or the volume change.
                ivCancelTradePush.setSelected(!ivCancelTradePush.isSelected());
                setPushSetting(R.id.iv_xg_settings_cancelPaymentPushSetting, false);
                break;
            case R.id.xx_pushSetting:
                // Example: turning the master off also clears the voice switch, so the request
                // carries INACTIVE and an activeState of UNENABLE, because this view id falls into
                // setPushSetting's last branch.
                iv_pushSetting.setSelected(!iv_pushSetting.isSelected());
                if (!iv_pushSetting.isSelected()) {
                    iv_voiceSetting.setSelected(false);
                }
                setPushSetting(R.id.xx_pushSetting, true);
                break;
            case R.id.xx_voiceSetting:
                if (!iv_pushSetting.isSelected()) {
                    CustomToast.showToast("请先开启消息推送");
                    return;
                }
                // Voice passes true, so enabling it can lead to the notification-policy or volume
                // step and the one-time guide on success.
                iv_voiceSetting.setSelected(!iv_voiceSetting.isSelected());
                setPushSetting(R.id.xx_voiceSetting, true);
                break;
            case R.id.iv_xg_settings_cancelTerminalPushSetting:
                if (!iv_pushSetting.isSelected()) {
                    CustomToast.showToast("请先开启消息推送");
                    return;
                }
                ivCancelPushTerminal.setSelected(!ivCancelPushTerminal.isSelected());
                setPushSetting(R.id.iv_xg_settings_cancelTerminalPushSetting, false);
                break;
            case R.id.tv_login_out_settings:
                //logout
                MessageDialog.Builder builder = new MessageDialog.Builder(mActivity);
                builder.setMessage("确定要退出登录？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    logout();
                });
                builder.create().show();
                break;
            case R.id.rl_agreement_settings:
                //用户协议
                gotoUserAgreement();
                break;
            case R.id.rl_privateAgreement_settings:
                //隐私协议
                gotoPrivateAgreement();
                break;
            case R.id.xg_gesture_setting_iv:
                // When gesture login is on, confirming turns it off and refreshes the switch and
                // row at once. When it is off, the user is sent to the setup screen, and the
                // switch is updated by onResume on return.
                if (XG_LoginQuick_Cache.INSTANCE.isGesture()) {
                    //已经开启手势密码，点击后关闭手势密码
                    MessageDialog.Builder changeGesturePwdBuilder = new MessageDialog.Builder(this);
                    changeGesturePwdBuilder.setMessage("确定要关闭手势密码？");
                    changeGesturePwdBuilder.setNegativeButton("取消", null);
                    changeGesturePwdBuilder.setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        XG_LoginQuick_Cache.INSTANCE.setGesture(false);
                        updateGestureChangeUI();
                    });
                    changeGesturePwdBuilder.create().show();
                } else {
                    //跳转到设置手势密码页面
                    gotoGestureSetting();
                }
                break;
            case R.id.rl_tel:
                // Two-button reminder dialog: the cancel button only dismisses it, and the confirm
                // button dials the fixed number passed to Dialer.dial and then dismisses.
                CommonRemindDialogUtil util = new CommonRemindDialogUtil(this);
                util.setTitle("温馨提示");
                util.setContent("为了您的账户资金安全，请联系客服进行账户注销处理");
                util.setCancelButton("我再想想", new CommonRemindDialogUtil.ClickListener() {
                    @Override
                    public void onClick(CommonRemindDialogUtil util) {
                        util.dismiss();
                    }
                });
                util.setConfirmAction("拨打电话", new CommonRemindDialogUtil.ClickListener() {
                    @Override
                    public void onClick(CommonRemindDialogUtil util) {
                        Dialer.dial(XG_Settings_Ac.this, "4000000000");
                        util.dismiss();
                    }
                });
                // Anchored on the window's decor view.
                util.show(getWindow().getDecorView());

                break;
        }
    }

    /**
     * 跳转到设置手势密码页面
     */
    private void gotoGestureSetting() {
        // Same destination as the modify-gesture row; onResume later reflects whether the gesture
        // was set.
        startActivity(XG_ModifyGesturePwd_Ac.class);
    }

    private void gotoPrivateAgreement() {
        // Fetches the agreement each time and stores the reply in XG_Login_Cache before opening
        // the privacy policy URL; on error only onNetError runs and no screen opens.
        XG_Agreement_Req agreement_req = new XG_Agreement_Req();
        XG_HttpService.INSTANCE.queryAgreement(agreement_req, this, new NetCallback<XG_Agreement_Model>() {
            @Override
            public void onSuccess(XG_Agreement_Model baseModel) {
                XG_Login_Cache.INSTANCE.setAgreement(baseModel);
                startActivity(XG_Agreement_Ac.getInstance(XG_Settings_Ac.this, "隐私协议", baseModel.getData().getUserPrivacyPolicyUrl()));
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }


    /**
     * 用户登出
     */
    private void logout() {
        // Local flags, quick-login data and the ad list are cleared before LoginNavigator.logout
        // takes over navigation.
        XG_App.getInstance().setShowedDialogPM(false);
        AppConfig.getInstance().setEnabled(false);
        XG_LoginQuick_Cache.INSTANCE.clearQuickLogin();
        XG_Login_Cache.INSTANCE.setAdvSourceList(null);
        LoginNavigator.logout(this);
    }

    private void gotoUserAgreement() {
        // Uses the agreement model already held in XG_Login_Cache, with no network call: the
        // agreement URL when isA() is true, the merchant URL otherwise.
        if (XG_Cache.INSTANCE.isA()) {
            startActivity(XG_Agreement_Ac.getInstance(this, "用户协议", XG_Login_Cache.INSTANCE.getAgreement().getData().getAgreeMentUrl()));
        } else {
            startActivity(XG_Agreement_Ac.getInstance(this, "用户协议", XG_Login_Cache.INSTANCE.getAgreement().getData().getMerchantUrl()));
        }
    }


    private void initUserPush() {
        // Reads the push model cached by XG_Login_Cache. It is used both at startup and to roll
        // back optimistic flips after a failed request, since the cache changes only on success.
        ivCancelTradePush.setSelected(XG_Constant.ActiveStateEnum.ENABLE.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.isOpenPush().getData().getCancelNotifyState()));
        ivCancelPushTerminal.setSelected(XG_Constant.ActiveStateEnum.ENABLE.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.isOpenPush().getData().getCancelVoiceNotifyState()));
        iv_pushSetting.setSelected(XG_Constant.MessageStatusEnum.ACTIVE.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.isOpenPush().getData().getMessageStatus()));
        iv_voiceSetting.setSelected(XG_Constant.ActiveStateEnum.ENABLE.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.isOpenPush().getData().getActiveState()));
    }

    private void setPushSetting(int viewId, boolean autoStandNotification) {
        XG_PushSetting_Req pushReq = new XG_PushSetting_Req();
        // Every request carries the master status, plus exactly one secondary field chosen by
        // viewId. The master and voice taps both reach the last branch and send activeState.
        pushReq.setMessageStatus((iv_pushSetting.isSelected() ? XG_Constant.MessageStatusEnum.ACTIVE : XG_Constant.MessageStatusEnum.INACTIVE).name());
        if (R.id.iv_xg_settings_cancelPaymentPushSetting == viewId) {
            pushReq.setCancelNotifyState((ivCancelTradePush.isSelected() ? XG_Constant.ActiveStateEnum.ENABLE : XG_Constant.ActiveStateEnum.UNENABLE).name());
        } else if (R.id.iv_xg_settings_cancelTerminalPushSetting == viewId) {
            pushReq.setCancelVoiceNotifyState((ivCancelPushTerminal.isSelected() ? XG_Constant.ActiveStateEnum.ENABLE : XG_Constant.ActiveStateEnum.UNENABLE).name());
        } else {
            pushReq.setActiveState((iv_voiceSetting.isSelected() ? XG_Constant.ActiveStateEnum.ENABLE : XG_Constant.ActiveStateEnum.UNENABLE).name());
        }
        //不要菊花
        XG_HttpService.INSTANCE.setPush(pushReq, null, new NetCallback<XG_PushSetting_Model>() {
            @Override
            public void onSuccess(XG_PushSetting_Model baseModel) {
                // The server reply overwrites all four switches and the cache, so the local flip
                // is replaced by the state the server accepted.
                ivCancelTradePush.setSelected(XG_Constant.ActiveStateEnum.ENABLE.name().equalsIgnoreCase(baseModel.getData().getCancelNotifyState()));
                ivCancelPushTerminal.setSelected(XG_Constant.ActiveStateEnum.ENABLE.name().equalsIgnoreCase(baseModel.getData().getCancelVoiceNotifyState()));
                iv_pushSetting.setSelected(XG_Constant.MessageStatusEnum.ACTIVE.name().equalsIgnoreCase(baseModel.getData().getMessageStatus()));
                iv_voiceSetting.setSelected(XG_Constant.ActiveStateEnum.ENABLE.name().equalsIgnoreCase(baseModel.getData().getActiveState()));
                XG_Login_Cache.INSTANCE.setOpenPush(baseModel);
                // Runs at most once per activity instance, and only for master or voice taps that
                // end with voice enabled.
                if (iv_voiceSetting.isSelected() && showGuide && autoStandNotification) {
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // On Android N and above without notification-policy access, the system access
                    // settings screen is opened. Otherwise the ringer is set to normal and media
                    // volume to half, e.g. a maximum of 15 gives 7 by integer division.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && notificationManager != null && !notificationManager.isNotificationPolicyAccessGranted()) {
                        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        startActivity(intent);
                    } else {
                        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        if (audioManager != null) {
                            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                            int maxVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolumn / 2, AudioManager.FLAG_SHOW_UI);
                        }
                    }
                    // The guide is shown in either case, and showGuide is then cleared so it does
                    // not return.
                    guideView.showAt(getWindow().getDecorView());
                    showGuide = false;
                }
            }

            @Override
            public void onError(EXNetError error) {
                // Reloads the switches from the cached model, which still holds the last state the
                // server confirmed.
                onNetError(error);
                //恢复UI显示状态
                initUserPush();
            }
        });
    }


    @Override
    public void onPause() {
        // Posts StartEvent before handing off to super.onPause.
        DebouncedEventBus.getInstance().postEvent(new StartEvent());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes after child screens such as gesture setup or password setting may have changed
        // the cached state.
        updateGestureChangeUI();
        updateRefundPswUI(false);
    }

    @Override
    public void onDestroy() {
        // Leaving the screen with the guide still open stops its page timer as closing it does.
        guideView.timer.cancel();
        super.onDestroy();
    }

    /**
     * Single place that syncs both the gesture switch and the modify-gesture row with the cached
     * flag; it requires initView to have created modifyGesturePwd.
     */
    private void updateGestureChangeUI() {
        boolean isGesture = XG_LoginQuick_Cache.INSTANCE.isGesture();
        xg_gesture_setting_iv.setSelected(isGesture);
        modifyGesturePwd.setVisibility(isGesture ? View.VISIBLE : View.GONE);
    }
}
