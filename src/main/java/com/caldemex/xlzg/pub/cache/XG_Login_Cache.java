/*
 * Persists the session and per-user settings in a preferences store named after this enum. Token,
 * user name, the whole login model, the ad list, agent number, e-account and bind user name are
 * stored encrypted with the default key. Agreement, agent base info, push settings and location
 * are stored as plain JSON, and the rest as booleans. Merchant and agent info, cycle mode,
 * selected SN and identity all read through the stored login model, so setLoginModel must run
 * before them. showOnly and wxMerchantNo live only in memory.
 */
package com.caldemex.xlzg.pub.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.util.SpHelper;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.response.XG_Agreement_Model;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model;
import com.caldemex.xlzg.pub.net.response.XG_PushSetting_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountEditQuery_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpComing_Model;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;

import org.slf4j.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户登录信息
 */

public enum XG_Login_Cache {

    INSTANCE;

    public static final String KEY_token = "token";
    public static final String KEY_userName = "userName";
    public static final String KEY_M_CYCLEMODE = "cycleMode";
    /**
     * Values under this key have the form "merchantNo&&&mode", so one device keeps the mode of
     * only one merchant at a time.
     */
    public static final String KEY_M_CYCLEMODE_NEW = "cycleMode_20153";
    public static final String KEY_NEW_INFO = "version_info";

    public static final String KEY_isCheckVersion = "isCheckVersion";
    public static final String KEY_isForceUpdate = "isForceUpdate";

    /**
     * Holds the encrypted JSON of the whole login model; the merchant and agent info getters parse
     * it on each call.
     */
    public static final String KEY_loginModel = "loginModel";
    public static final String KEY_firstOpen = "firstOpen";

    public static final String KEY_Agreement = "agreement";
    public static final String KEY_A_BASEINFO = "a_baseinfo";
    //开启推送
    public static final String KEY_IS_OPEN_PUSH = "open_push";

    public static final String KEY_agentNo = "agentNo";
    /**
     * Holds the encrypted JSON of the ad list, not an ad number.
     */
    public static final String KEY_ADV_NO = "adv_no";

    /**
     * 地理位置
     */
    public static final String KEY_IS_LOCATION = "location";

    /**
     * 开启语音播报
     */
    public static final String KEY_IS_OPEN_VOICE = "open_voice";
    /**
     * 即将升级的展示项，key值
     */
    public static final String KEY_EXAMINE_PROGRESS = "examine";
    /**
     * 是否切换身份信息
     */
    public static final String KEY_IS_CHANGE_IDENTITY = "identity";

    /**
     * Emptied each time the login model or e-account model is saved.
     */
    public static final String KEY_statShowModel = "statShowModel";
    /**
     * 收款账户
     */
    public static final String KEY_eaccountModel = "eaccountModel";

    public static final String KEY_bindUserName = "bindUserName";
    /**
     * 选择必须绑定的商户
     */
    public static final String KEY_M_SELECT_SN = "SELECT_SN";
    /**
     * 验证是否同意借款协议
     */
    public static final String KEY_AGREEMENT = "isAgree";
    /**
     * 是否提示去开启手势快速登录
     */
    public static final String KEY_IS_PROMPT_SET_GESTURE = "ISPROMPTSETGESTURE";

    /**
     * 是否弹出费率设置提醒
     */
    public static final String KEY_isCheckeFeeSettingNotice = "isCheckeFeeSettingNotice ";


    /**
     * 身份、姓名、身份证号等信息
     */
    public static final String KEY_YTRealNameInfoModel = "YTRealNameInfoModel";


    public boolean newVersionInfo;

    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_Login_Cache.class.getSimpleName();

    public SpHelper preferencesUtil;


    XG_Login_Cache() {
        preferencesUtil = new SpHelper(XG_App.getInstance(), this.getClass().getSimpleName());
    }

    public XG_Login_Model getLoginModel() {
        //注意自动登录
        if (TextUtils.isEmpty(getToken())) {
            return null;
        }
        String text = preferencesUtil.getString2(KEY_loginModel, "");
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // A corrupt or unparsable model is turned into null by the catch, so callers treat it the
        // same as being logged out.
        String value = CryptoUtil.decryptWithDefaultKey(text);
        try {
            XG_Login_Model modelObj = JsonUtils.parseJson(value, XG_Login_Model.class);
            return modelObj;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 设置代理商信息
     */
    public void setAgentBaseInfo(XG_A_BaseInfo_Model model) {
        if (model == null) {
            return;
        }
        // Stored as plain JSON, unlike the login model.
        String a_baseinfo = JsonUtils.toJson(model);
        preferencesUtil.putString(KEY_A_BASEINFO, a_baseinfo);
    }

    /**
     * 获取代理商信息
     */
    public XG_A_BaseInfo_Model getAgentBaseInfo() {
        String a_baseinfo = preferencesUtil.getString2(KEY_A_BASEINFO, "");
        XG_A_BaseInfo_Model baseInfo = JsonUtils.parseJson(a_baseinfo, XG_A_BaseInfo_Model.class);

        return baseInfo;
    }

    /**
     * 设置服务协议
     */
    public void setAgreement(XG_Agreement_Model model) {
        if (model == null) {
            return;
        }
        String agreement = JsonUtils.toJson(model);
        preferencesUtil.putString(KEY_Agreement, agreement);
    }

    /**
     * 获取服务协议
     */
    public XG_Agreement_Model getAgreement() {
        String agreement = preferencesUtil.getString2(KEY_Agreement, "");
        XG_Agreement_Model model = JsonUtils.parseJson(agreement, XG_Agreement_Model.class);
        return model;
    }

    /**
     * 读取广告资源列表数据,key = adv_no
     */
    public List<XG_P_AdList_Model.AdBean> getAdvSourceList() {
        String adv_no = preferencesUtil.getString2(KEY_ADV_NO, "");
        if (TextUtils.isEmpty(adv_no)) {
            return null;
        }

        // 解密
        String a_baseinfo = CryptoUtil.decryptWithDefaultKey(adv_no);
        // A Gson TypeToken is used because the element type of a List cannot be passed as a plain
        // Class.
        List<XG_P_AdList_Model.AdBean> adBeanList = new Gson().fromJson(a_baseinfo, new TypeToken<List<XG_P_AdList_Model.AdBean>>() {
        }.getType());

        return adBeanList;
    }

    /**
     * 存储广告资源列表数据 key = adv_no
     */
    public void setAdvSourceList(List<XG_P_AdList_Model.AdBean> list) {
        String adv_infoList = JsonUtils.toJson(list);
        // 加密
        adv_infoList = CryptoUtil.encryptWithDefaultKey(adv_infoList);
        preferencesUtil.putString(KEY_ADV_NO, adv_infoList);
    }

    /**
     * 保存登录信息
     */
    public void setLoginModel(XG_Login_Model kLoginModel) {
        if (kLoginModel == null) {
            logger.error("token===== 000000");
            return;
        }
        // Each saved login starts with an empty statShowModel.
        preferencesUtil.putString(KEY_statShowModel, "");//清除审批缓存
        // Token and user name are also kept under their own keys, so getToken and getUserName work
        // without parsing the whole model.
        setToken(kLoginModel.getData().getToken());
        setUserName(kLoginModel.getData().getUserName());
        // The full model goes in as encrypted JSON, which getLoginModel decrypts and parses.
        String text = CryptoUtil.encryptWithDefaultKey(JsonUtils.toJson(kLoginModel));// 加密
        logger.debug("token===== saved");
        setToken(kLoginModel.getData().getToken());
        preferencesUtil.putString(KEY_loginModel, text);
    }


    /**
     * 存储互斥商户模态对象列表
     */
    public List<XG_M_UpComing_Model.Item> showOnly;

    /**
     * 是否展示过即将审批永久首页信息
     */
    public XG_M_UpComing_Model.Item isShowOnly(List<XG_M_UpComing_Model.Item> itemList) {
        if (showOnly == null) {
            showOnly = new ArrayList<>();
        }
        // Mutates the caller's list, removing every item already recorded as shown, compared with
        // Item.equals. For example, a list [A, B] with showOnly [A] becomes [B] and B is returned;
        // an empty remainder gives null.
        itemList.removeAll(showOnly);
        if (itemList.isEmpty()) {
            return null;
        }
        XG_M_UpComing_Model.Item item = itemList.get(0);
        return item;
    }

    /**
     * 展示过即将审批永久首页信息
     */
    public void setShowOnly(XG_M_UpComing_Model.Item snmMerchant) {
        if (showOnly == null) {
            showOnly = new ArrayList<>();
        }
        // Each item is recorded at most once. The list is not persisted and logout drops it.
        if (!showOnly.contains(snmMerchant)) {
            this.showOnly.add(snmMerchant);
        }
    }

    //互斥商户缓存标识存储
    public void setUpComingType(String type){
        // These two keys are literal strings, stored as plain text.
        preferencesUtil.putString("UpComingType",type);
    }

    //互斥商户状态存储
    public void setUpComingContent(String content){
        preferencesUtil.putString("UpComingContent",content);
    }

    //得到UpComingType
    public String getUpComingType(){
        return preferencesUtil.getString2("UpComingType","");
    }

    //得到UpComingContent
    public String getUpComingContent(){
        return preferencesUtil.getString2("UpComingContent","");
    }




    /**
     * 设置代理商 code
     */
    private void setAgentNo(String kLoginModel) {
        // Encrypted with the default key; getAgentNo decrypts it.
        preferencesUtil.putString(KEY_agentNo, CryptoUtil.encryptWithDefaultKey(kLoginModel));
    }


    /**
     * 获取代理商编号 code
     */
    public String getAgentNo() {
        String agentNo = preferencesUtil.getString2(KEY_agentNo, "");
        return CryptoUtil.decryptWithDefaultKey(agentNo);
    }


    public boolean isForceUpdate() {
        return preferencesUtil.getBoolean(KEY_isForceUpdate, false);
    }

    public void setForceUpdate(boolean isForceUpdate) {
        preferencesUtil.putBoolean(KEY_isForceUpdate, isForceUpdate);
    }

    /**
     * 是否需要版本更新
     */
    public boolean isCheckVersion() {
        return preferencesUtil.getBoolean(KEY_isCheckVersion, false);
    }

    public void setCheckVersion(boolean isCheckVersion) {
        preferencesUtil.putBoolean(KEY_isCheckVersion, isCheckVersion);
    }

    public String getCycleMode() {
        String cycle = preferencesUtil.getString2(KEY_M_CYCLEMODE_NEW, XG_Constant.MerchantCycleMode.BUSINESS_TIME.name());
        String result = XG_Constant.MerchantCycleMode.BUSINESS_TIME.name();
        if (!TextUtils.isEmpty(cycle)) {
            // The mode is returned only when the stored prefix equals the current merchant number,
            // ignoring case. For example, stored "M001&&&X" with merchant "m001" gives "X"; with
            // merchant "M002" it gives the BUSINESS_TIME name.
            String snss[] = cycle.split("&&&");
            if (XG_Login_Cache.INSTANCE.getLoginMerchantInfo() != null && XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo() != null
                    && snss[0].equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo())) {
                result = snss[1];
            }
        }
        return result;
    }

    public void setCycleMode(String mode) {
        // Needs a stored login model with merchant info. The mode is prefixed with the current
        // merchant number, so getCycleMode under another merchant falls back to the default.
        String newMode = XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo() + "&&&" + mode;
        preferencesUtil.putString(KEY_M_CYCLEMODE_NEW, newMode);
    }


    /**
     * 记录展示信息的缓存信息
     */
    public void setVersionInfo(boolean onlyInfo) {
        preferencesUtil.putBoolean(KEY_NEW_INFO, onlyInfo);
    }

    /**
     * 展示信息的缓存信息
     */
    public boolean getVersionInfo() {
        return preferencesUtil.getBoolean(KEY_NEW_INFO, false);
    }

    /**
     * 是否首次打开应用
     */
    public Boolean getFirstOpen() {
        // Reads true until setFirstOpen(false) has been stored.
        return preferencesUtil.getBoolean(KEY_firstOpen, true);
    }

    public void setFirstOpen(Boolean isFirstOpen) {
        preferencesUtil.putBoolean(KEY_firstOpen, isFirstOpen);
    }

    public XG_M_EAccountEditQuery_Model getEAccountModel() {
        String text = preferencesUtil.getString2(KEY_eaccountModel, "");
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Decrypts and parses the same way as getLoginModel; any parse exception gives null.
        String value = CryptoUtil.decryptWithDefaultKey(text);
        try {
            XG_M_EAccountEditQuery_Model modelObj = JsonUtils.parseJson(value, XG_M_EAccountEditQuery_Model.class);
            return modelObj;
        } catch (Exception e) {
            return null;
        }
    }

    public void setEAccountModel(XG_M_EAccountEditQuery_Model imerchant) {
        if (imerchant == null) {
            logger.error("token===== 000000");
            return;
        }
        // Saving an e-account also empties statShowModel, just as setLoginModel does.
        preferencesUtil.putString(KEY_statShowModel, "");//清除审批缓存
        String encode = CryptoUtil.encryptWithDefaultKey(JsonUtils.toJson(imerchant));// 加密
        preferencesUtil.putString(KEY_eaccountModel, encode);
    }

    public boolean isLogin() {
        // Logged in means both a parsable stored model and a non-empty token.
        if (getLoginModel() == null) {
            return false;
        }
        return !TextUtils.isEmpty(getToken());
    }


    public void logout() {
        // Clears only the token, login model, real-name info and fee notice flag. User name, bind
        // user name, agent info, ads, cycle mode and the selected SN stay stored.
        preferencesUtil.putString(KEY_token, "");
        preferencesUtil.putString(KEY_loginModel, "");
        preferencesUtil.putString(KEY_YTRealNameInfoModel, "");
        preferencesUtil.putBoolean(KEY_isCheckeFeeSettingNotice, false);

        // The in-memory list is emptied and dropped; isShowOnly and setShowOnly recreate it when
        // next called.
        if (showOnly != null) {
            showOnly.clear();
            showOnly = null;
        }

        XG_UmUtil.clearAlias();
    }

    public XG_M_BaseInfo_Model.Data getLoginMerchantInfo() {
        // Each getLoginModel call decrypts and parses the stored JSON again, so this line does
        // that work up to three times.
        if (XG_Login_Cache.INSTANCE.getLoginModel() != null && XG_Login_Cache.INSTANCE.getLoginModel().getData() != null) {
            XG_M_BaseInfo_Model.Data data = XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo();
            return data;
        }
        return null;
    }

    public XG_A_BaseInfo_Model.Data getLoginAgentInfo() {
        if (XG_Login_Cache.INSTANCE.getLoginModel() != null && XG_Login_Cache.INSTANCE.getLoginModel().getData() != null) {
            XG_A_BaseInfo_Model.Data data = XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo();
            return data;
        }
        return null;
    }

    public void setLoginMerchantInfo(XG_M_BaseInfo_Model.Data data) {
        XG_Login_Model loginModel = XG_Login_Cache.INSTANCE.getLoginModel();
        if (loginModel != null && loginModel.getData() != null) {
            // Replaces only the member info inside the stored model and re-encrypts it. With no
            // stored model nothing is written, and the token is left as it was.
            loginModel.getData().setMemberBaseInfo(data);
            preferencesUtil.putString(KEY_loginModel, CryptoUtil.encryptWithDefaultKey(JsonUtils.toJson(loginModel)));
        }
    }

    public String getSelectSn() {
        // Uses the same "merchantNo&&&value" format as the cycle mode. Only the part after the
        // separator is returned when the prefix matches the logged-in merchant; any other case
        // gives an empty string.
        String snText = preferencesUtil.getString2(KEY_M_SELECT_SN, "");
        String sns[] = null;
        String result = "";
        if (!TextUtils.isEmpty(snText)) {
            sns = snText.split("&&&");
            if (XG_Login_Cache.INSTANCE.getLoginMerchantInfo() != null && XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo() != null
                    && sns[0].equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo())) {
                result = sns[1];
            }
        }
        return result;
    }

    public void setSelectSn(String sn) {
        // Like setCycleMode, this needs merchant info in the stored login model to build the
        // "merchantNo&&&sn" value.
        String sss = XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo() + "&&&" + sn;
        preferencesUtil.putString(KEY_M_SELECT_SN, sss);
    }


    private void setToken(String token) {
        preferencesUtil.putString(KEY_token, CryptoUtil.encryptWithDefaultKey(token));
    }

    public String getToken() {
        String text = CryptoUtil.decryptWithDefaultKey(preferencesUtil.getString2(KEY_token, ""));
        // An empty or null decrypted token is replaced by "0000", so this method never returns an
        // empty string.
        if (TextUtils.isEmpty(text)) {
            return "0000";
        }
        return text;
    }

    private void setUserName(String userName) {
        preferencesUtil.putString(KEY_userName, CryptoUtil.encryptWithDefaultKey(userName));
    }

    public String getUserName() {
        String text = preferencesUtil.getString2(KEY_userName, "");
        return CryptoUtil.decryptWithDefaultKey(text);
    }

    /**
     * 存储地理位置
     */
    public void setLocation(Map<String, String> map) {
        if (map == null) {
            return;
        }
        String text = JsonUtils.toJson(map);
        preferencesUtil.putString(KEY_IS_LOCATION, text);
    }

    /**
     * 得到地理位置
     */
    public Map<String, String> getLocation() {
        // A null default means nothing stored gives null. Otherwise the JSON is parsed into a raw
        // HashMap.
        String value = preferencesUtil.getString2(KEY_IS_LOCATION, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        HashMap map = JsonUtils.parseJson(value, HashMap.class);
        return map;
    }

    /**
     * Held in memory only and lost when the process ends.
     */
    public String wxMerchantNo;

    public String getWxMerchantNo() {
        return wxMerchantNo;
    }

    public void setWxMerchantNo(String wxMerchantNo) {
        this.wxMerchantNo = wxMerchantNo;
    }

    public boolean getIdentity(String isAgentNo) {

        // The current agent number from the stored login model is itself the preference key. This
        // needs a stored model with agent base info, and the result is true when the stored value
        // equals the argument, ignoring case.
        String text = preferencesUtil.getString2(XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo().getAgentNo(), "");
        if (isAgentNo.equalsIgnoreCase(text)) {
            return true;
        } else {
            return false;
        }
    }

    public void setIdentity(String agentNo) {
        // Writes under the current agent's number, so each agent on the device keeps its own
        // value.
        preferencesUtil.putString(XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo().getAgentNo(), agentNo);
    }

    //开启推送设置
    public void setOpenPush(XG_PushSetting_Model model) {
        // Stored as plain JSON; isOpenPush parses it back into a model.
        String string1 = JsonUtils.toJson(model);
        preferencesUtil.putString(KEY_IS_OPEN_PUSH, string1);
    }

    public XG_PushSetting_Model isOpenPush() {
        String string = preferencesUtil.getString2(KEY_IS_OPEN_PUSH, "");
        XG_PushSetting_Model model = JsonUtils.parseJson(string, XG_PushSetting_Model.class);
        return model;
    }

    public void setProgress(String event_no, String examine) {
        if (event_no == null) {
            return;
        }
        // The event number itself is the preference key, so each event keeps its own last examine
        // value.
        preferencesUtil.putString(event_no, examine);

    }

    public boolean isShowProgress(String event_no, String examine) {
        // Nothing stored for the event gives false. For example, after setProgress("E1", "PASS"),
        // isShowProgress("E1", "pass") returns true.
        String isShowProgress = preferencesUtil.getString2(event_no, "");
        if (isShowProgress.isEmpty()) {
            return false;
        }
        return examine.equalsIgnoreCase(isShowProgress);
    }

    public String getRealNameStatus() {
        String realNameStatus = preferencesUtil.getString2(KEY_YTRealNameInfoModel, "");
        // Nothing stored gives "" without decrypting. Logout empties this key.
        if (TextUtils.isEmpty(realNameStatus)) {
            return "";
        }
        realNameStatus = CryptoUtil.decryptWithDefaultKey(realNameStatus);
        return realNameStatus;
    }

    public boolean isRealName() {
        if (XG_Login_Cache.INSTANCE.getLoginMerchantInfo() == null) {
            return false;
        }
        // A verified merchant is enough. Otherwise the audit status held by MyMerchantCache must
        // equal AUDITSUCCESS, ignoring case.
        if (XG_Login_Cache.INSTANCE.getLoginMerchantInfo().isVerified()) {
            return true;
        }
        if (XG_AM_Constant.AuditStatusEnum.AUDITSUCCESS.name().equalsIgnoreCase(MyMerchantCache.getInstance().getMyMerchant().getAuditStatus())) {
            return true;
        }
        return false;
    }

    public void setBindUserName(String userName) {
        // Encrypted with the default key. Logout does not clear it.
        preferencesUtil.putString(KEY_bindUserName, CryptoUtil.encryptWithDefaultKey(userName));
    }

    public String getBindUserName() {
        String text = preferencesUtil.getString2(KEY_bindUserName, "");
        return CryptoUtil.decryptWithDefaultKey(text);
    }

    // 验证是否同意借款协议

    public void setLoadAgreement(boolean isAgree) {
        preferencesUtil.putBoolean(KEY_AGREEMENT, isAgree);
    }

    public boolean isLoadAgreement() {
        return preferencesUtil.getBoolean(KEY_AGREEMENT, false);

    }

    public void setPromptSetGesture(boolean isPrompt) {
        preferencesUtil.putBoolean(KEY_IS_PROMPT_SET_GESTURE, isPrompt);
    }

    public boolean isPromptSetGesture() {
        return preferencesUtil.getBoolean(KEY_IS_PROMPT_SET_GESTURE, false);
    }


    public void setCheckeFeeSettingNotice(boolean isCheck) {
        // Logout resets this flag to false.
        preferencesUtil.putBoolean(KEY_isCheckeFeeSettingNotice, isCheck);
    }

    public boolean isCheckeFeeSettingNotice() {
        return preferencesUtil.getBoolean(KEY_isCheckeFeeSettingNotice, false);
    }
}
