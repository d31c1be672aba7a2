/*
 * Opens an in-app customer-service chat through the Sobot SDK for the logged-in user.
 * startCustomerService first asks for camera and storage permissions. Only when all are granted
 * does it take a display name and user number from the login cache and build a helper; the
 * constructor fills in the app key, group and a source parameter. Each with method sets one field
 * on the helper's Information object and returns the helper for chaining, and open hands that
 * object to the SDK.
 */
package com.caldemex.xlzg.pub.utils;

import android.Manifest;
import android.content.Context;

import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 接入智齿客服
 */
public class SobotChatHelper {

    /**
     * Chat configuration that the constructor and the with methods fill in and that open passes to
     * the SDK.
     */
    public Information information;
    public Context context;


    public SobotChatHelper(Context context) {
        this.context = context;
        information = new Information();
        information.setApp_key("YOUR_SOBOT_APP_KEY");
        information.setGroupid("YOUR_SOBOT_GROUP_ID");
        HashMap<String, String> customerInfo = new HashMap<>();
        // Extra parameter sent with every session to mark the client platform.
        customerInfo.put("source", "Android");
        information.setParams(customerInfo);
    }

    public static void startCustomerService(final Context context){
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The chat is configured and opened only inside onAllGranted; this method itself returns
        // right after the request is made.
        PermissionRequester.getInstance().requestPermissions(context, permissionList, "在线客服需要获取相机权限开启摄像头拍照及存储权限上传图片截图确认问题,请问是否同意获取相机权限，存储权限", new PermissionRequester.PermissionsCall() {
            @Override
            public void onAllGranted() {
                String userName = null;
                // The split-receiver check comes before the agent flag, so such a user is named
                // from the login model's recipient info even when isA is true.
                if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                    userName = "分账接收人" + XG_Login_Cache.INSTANCE.getLoginModel().getData().getRecipientBaseInfo().getMerchantName();
                } else {
                    if (XG_Cache.INSTANCE.isA()) {
                        userName = "代理" + XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentName();
                    } else {
                        userName = "商户" + XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantName();
                    }
                }

                String userNo = null;
                // The number uses the opposite order: isA wins, so it comes from agent info
                // whenever isA is true, and split receivers otherwise use their recipient merchant
                // number.
                if (XG_Cache.INSTANCE.isA()) {
                    userNo = XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo();
                } else {
                    if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                        userNo = XG_Login_Cache.INSTANCE.getLoginModel().getData().getRecipientBaseInfo().getMerchantNo();
                    } else {
                        userNo = XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo();
                    }
                }

                SobotChatHelper helper = new SobotChatHelper(context);
                // Only agents send their bound mobile number.
                helper.withUserTels(XG_Cache.INSTANCE.isA() ? XG_Login_Cache.INSTANCE.getLoginAgentInfo().getBindMobile() : "");
                helper.withUserNick(userName);
                helper.withPartnerId(userNo);
                helper.withShowCloseBtn(true);
                helper.withShowCloseSatisfaction(true);
                helper.withShowLeftBackPop(true);
                helper.withShowSatisfaction(true);
                helper.open();
            }
        });


    }

    /**
     * Passes the agent or merchant number chosen in startCustomerService to the SDK as the partner
     * id.
     */
    public SobotChatHelper withPartnerId(String partnerId) {
        information.setPartnerid(partnerId);

        return this;

    }

    /**
     * 是否显示关闭按钮
     */
    public SobotChatHelper withShowCloseBtn(boolean flg) {
        information.setShowCloseBtn(flg);
        return this;
    }

    /**
     * 关闭会话时是否显示满意度评价
     */
    public SobotChatHelper withShowCloseSatisfaction(boolean flg) {
        information.setShowCloseSatisfaction(flg);
        return this;
    }


    public SobotChatHelper withShowLeftBackPop(boolean flg) {
        information.setShowLeftBackPop(flg);
        return this;
    }

    public SobotChatHelper withUserTels(String mobile) {
        information.setUser_tels(mobile);
        return this;
    }


    public SobotChatHelper withUserNick(String nick) {
        information.setUser_nick(nick);
        return this;
    }

    public SobotChatHelper withShowSatisfaction(boolean show) {
        information.setShowSatisfaction(show);
        return this;
    }

    /**
     * Opens the chat with whatever the with methods have set so far; with no context nothing is
     * opened.
     */
    public void open() {
        if (context != null) {
            ZCSobotApi.openZCChat(context, information);
        } else {
            String msg = "context is null";
        }
    }

    public static void init() {}

}
