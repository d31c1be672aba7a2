/*
 * Static helpers for the login lifecycle: clearing state and opening a login screen on logout,
 * recording a successful login and routing to the right home page, caching splash ads, storing the
 * refund password status, and playing payment voice alerts. onLoginSuccess drives most of it. It
 * resets the quick-login and gesture-prompt flags when the user changes, then caches the new login
 * data and registers push. Next it posts an ExitEvent and stores whether the user is an agent. It
 * then opens the agent or merchant main page, checks the refund password status for merchants, and
 * finally calls loadSplashAd. All state is shared through singleton caches, so the order of these
 * writes matters to later readers.
 */
package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.SpHelper;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.main.XGAgentMainActivity;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
import com.caldemex.xlzg.merchant.arouter.BaseNavCallback;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.ExitEvent;
import com.caldemex.xlzg.pub.func.login.XG_LoginWithGesturePwd_Ac;
import com.caldemex.xlzg.pub.func.login.XG_LoginWithPwd_Ac;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_P_AdList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_RefundPsw_Model;
import com.caldemex.xlzg.pub.player.MoneySoundMapper;
import com.caldemex.xlzg.pub.player.SoundPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录、退出登录、push相关功能类
 */

public class LoginNavigator {

    /**
     * 退出登录并跳转到登录页
     */
    public static void logout(final Context context) {
        // A null context returns before anything is cleared, so the user stays logged in.
        if (context == null) {
            return;
        }

        // 清除登录信息
        XG_Login_Cache.INSTANCE.logout();

        new BaseNavCallback() {
            @Override
            public void afterArrival() {
                // 清除界面
                XG_AcMng.INSTANCE.finishAll();
            }
        };

        // Gesture login opens only when quick login is available and the stored type is gesture;
        // every other case opens password login. Each branch starts the new screen before
        // finishing all activities, so the login screen is what remains.
        if (XG_LoginQuick_Cache.INSTANCE.canQuickLogin()) {
            if (XG_LoginQuick_Cache.INSTANCE.isGesture()) {
                context.startActivity(new Intent(context, XG_LoginWithGesturePwd_Ac.class));
                XG_AcMng.INSTANCE.finishAll();
            } else {
                context.startActivity(new Intent(context, XG_LoginWithPwd_Ac.class));
                XG_AcMng.INSTANCE.finishAll();
            }
        } else {
            context.startActivity(new Intent(context, XG_LoginWithPwd_Ac.class));
            XG_AcMng.INSTANCE.finishAll();
        }
        // Releasing the player stops any payment announcement still sounding for the user who just
        // left.
        stopPlayer();
    }

    /**
     * 加载闪屏广告
     */
    public static void loadSplashAd() {
        XG_P_AdList_Req xgPAdListReq = new XG_P_AdList_Req();
        xgPAdListReq.setPositionNo("android_splash");
        // On success the fetched ad list replaces the cached one; on error nothing is written, so
        // the previously cached list stays in use.
        XG_HttpService.INSTANCE.p_adList(xgPAdListReq, null, new NetCallback<XG_P_AdList_Model>() {
            @Override
            public void onSuccess(XG_P_AdList_Model xgPAdListModel) {
                XG_Login_Cache.INSTANCE.setAdvSourceList(xgPAdListModel.getData().getList());
            }

            @Override
            public void onError(EXNetError exNetError) {
            }
        });
    }

    /**
     * 登录成功处理
     */
    public static void onLoginSuccess(final Context context, final XG_Login_Model loginModel) {
        /************************友盟统计**********************************/
        Map<String, Object> map = new HashMap<>();
        // The analytics event is sent with the application context, so it does not depend on the
        // lifetime of the calling screen.
        map.put("01", "登录成功");
        XG_UmUtil.reportEventObject(XG_App.getInstance().getApplicationContext(), "_01", map);

        /************************清空上一次登录数据**********************************/
        // 清空快速登录状态
        if (TextUtils.isEmpty(XG_Login_Cache.INSTANCE.getBindUserName()) || !XG_Login_Cache.INSTANCE.getBindUserName()
                .equalsIgnoreCase(loginModel.getData().getUserName())) {
            // Quick login is turned off when no user is bound or the bound name differs from the
            // new one, ignoring case. For example, bound "Shop01" and a new login "shop01" keep it
            // on. This check and the next must run before the bound name is overwritten just
            // below.
            XG_LoginQuick_Cache.INSTANCE.setQuickFalse();
        }

        // 清空是否提示开启手势状态
        if (!TextUtils.isEmpty(loginModel.getData().getUserName())
                && !XG_Login_Cache.INSTANCE.getBindUserName().equalsIgnoreCase(loginModel.getData().getUserName())) {
            // The gesture prompt flag is reset only when the new name is non-empty and differs
            // from the bound one, so a blank name from the server keeps the earlier prompt state.
            XG_Login_Cache.INSTANCE.setPromptSetGesture(false);
        }

        /************************缓存当前登录数据**********************************/
        //登录用户名
        XG_Login_Cache.INSTANCE.setBindUserName(loginModel.getData().getUserName());
        //登录随机数
        XG_LoginQuick_Cache.INSTANCE.setRandomNum(loginModel.getData().getRandomNum());
        //缓存登录数据
        XG_Login_Cache.INSTANCE.setLoginModel(loginModel);

        // Push registration runs after the login model is cached, so it sees the new user's data.
        XG_UmUtil.registerPush(context.getApplicationContext());

        DebouncedEventBus.getInstance().postEvent(new ExitEvent());

        // 是否是代理商
        boolean isAgent = false;
        // Matching uses the enum constant names ignoring case, so a type of "agent_clerk" also
        // counts as an agent.
        if (XG_Constant.BaseUserTypeEnum.AGENT.name().equalsIgnoreCase(loginModel.getData().getBaseUserType()) || XG_Constant.BaseUserTypeEnum.AGENT_CLERK.name()
                .equalsIgnoreCase(loginModel.getData().getBaseUserType())) {
            isAgent = true;
        }
        // The agent flag is stored before navigating, so screens opened next can read the right
        // mode.
        XG_Cache.INSTANCE.setAgent(isAgent);

        if (isAgent) {
            // Agents open their main activity directly and skip the refund password check. The
            // other activities are finished immediately, without waiting for the new page to
            // arrive.
            context.startActivity(new Intent(context, XGAgentMainActivity.class));
            XG_AcMng.INSTANCE.finishAllWithoutMain(loginModel.getData().getBaseUserType());
        } else {
            // Split receivers get no default merchant number here. Every other merchant type
            // caches the one from the member info.
            if (!XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(loginModel.getData().getBaseUserType())) {
                //缓存默认的商户号信息
                MyMerchantCache.getInstance().setMerchantNo(loginModel.getData().getMemberBaseInfo().getMerchantNo());
            }

            // Merchant pages open through a route, and the old screens are cleared only in
            // afterArrival, once the main page has been reached.
            XG_AR_Mng.INSTANCE.gotoPage("/m/main/base", context, new BaseNavCallback() {
                @Override
                public void afterArrival() {
                    // 清除界面
                    XG_AcMng.INSTANCE.finishAllWithoutMain(loginModel.getData().getBaseUserType());
                }
            });
            // Split receivers carry their merchant number in the recipient info, while other
            // merchants carry it in the member info.
            if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(loginModel.getData().getBaseUserType())) {
                checkRefundPasswordStatus(context, loginModel.getData().getRecipientBaseInfo().getMerchantNo());
            } else {
                checkRefundPasswordStatus(context, loginModel.getData().getMemberBaseInfo().getMerchantNo());
            }
        }

        // 缓存闪屏页广告
        loadSplashAd();
    }

    /**
     * 查看退款密码操作状态
     */
    public static void checkRefundPasswordStatus(final Context context, String merchantNo) {
        // The context is cast to Creatable, so a context that does not implement it throws
        // ClassCastException.
        XG_Only_MerchantNo_Req xgOnlyMerchantNoReq = new XG_Only_MerchantNo_Req();
        xgOnlyMerchantNoReq.setMerchantNo(merchantNo);
        XG_HttpService.INSTANCE.m_checkRefundPasswordStatus(xgOnlyMerchantNoReq, (Creatable) context, new NetCallback<XG_M_RefundPsw_Model>() {
            @Override
            public void onSuccess(XG_M_RefundPsw_Model xgMRefundPswModel) {
                String passwordStatus = xgMRefundPswModel.getData().getPasswordStatus();
                // The server status text is matched against each enum's description, and the
                // matching code is stored. A status matching none of the three writes nothing,
                // leaving any earlier stored value.
                if (XG_Constant.PasswordStatus.PASSWORD_NORMAL.getDesc().equals(passwordStatus)) {
                    SpHelper.putString(context, "sp_refund_psw_status_list", "sp_refund_psw_status", XG_Constant.PasswordStatus.PASSWORD_NORMAL.getCode());
                    return;
                }

                if (XG_Constant.PasswordStatus.PASSWORD_NOT_SET.getDesc().equals(passwordStatus)) {
                    SpHelper.putString(context, "sp_refund_psw_status_list", "sp_refund_psw_status", XG_Constant.PasswordStatus.PASSWORD_NOT_SET.getCode());
                    return;
                }

                if (XG_Constant.PasswordStatus.DEFAULT_PASSWORD_NOT_MODIFIED.getDesc().equals(passwordStatus)) {
                    SpHelper.putString(context, "sp_refund_psw_status_list", "sp_refund_psw_status", XG_Constant.PasswordStatus.DEFAULT_PASSWORD_NOT_MODIFIED.getCode());
                    return;
                }
            }

            // Errors are ignored, so the stored status keeps its previous value.
            @Override
            public void onError(EXNetError exNetError) {
            }
        });
    }

    /**
     * 语音播报
     */
    public static void playMessageSound(String contentReceipt, boolean isSplit) {
        // Sound plays only when the message status is ACTIVE and the active state is ENABLE, both
        // compared ignoring case.
        if (XG_Constant.MessageStatusEnum.ACTIVE.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.isOpenPush().getData().getMessageStatus()) && XG_Constant.ActiveStateEnum.ENABLE
                .name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.isOpenPush().getData().getActiveState())) {
            // Split payments always play one fixed clip. Other payments turn the receipt content
            // into a sequence of clip ids.
            if (isSplit) {
                List<Integer> ids = new ArrayList<>();
                ids.add(R.raw.money_id_50);
                SoundPlayer.getInstance().loadSounds(ids);
            } else {
                SoundPlayer.getInstance().loadSounds(MoneySoundMapper.getSoundIds(contentReceipt));
            }
        }
    }

    /**
     * 停止音频播放，并回收
     */
    public static void stopPlayer() {
        // Release is called on the shared player instance, so it stops playback started by any
        // caller.
        SoundPlayer.getInstance().release();
    }


    public static void doNothing() {

    }
}
