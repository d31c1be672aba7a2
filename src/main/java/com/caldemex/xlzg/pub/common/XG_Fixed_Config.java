package com.caldemex.xlzg.pub.common;

import com.caldemex.xlzg.pub.envbus.enumyt.XG_FunctionIdEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fixed build configuration of the app: server address, app id, encryption switch, and the
 * function menus (each a list of the XG_FunctionIdEnum codes that the menu handlers route:
 * XGAgentMainActivity, XG_Base_Ac.startActivity, XG_M_BaseHome_Frag.handleMenu).
 *
 * <p>The server address is a setting: the system property {@code xlzg.server}, by default
 * {@code http://127.0.0.1:8089/} (the stand-in server on this machine).
 */
public class XG_Fixed_Config {
    public static final XG_Fixed_Config INSTANCE = new XG_Fixed_Config();

    public static final String SERVER_PROPERTY = "xlzg.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8089/";

    /** Path of the bank logos under the server address, %s is the bank code. */
    public static final String BANKCARD_IMG_PATH = "static/bankcard/%s.png";

    /** Bank logo address (server address at start-up), %s is the bank code. */
    public static String bankcardImg = getServerUrl() + BANKCARD_IMG_PATH;

    /** The server base address, always ending in "/". */
    public static String getServerUrl() {
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        if (url == null || url.trim().isEmpty()) url = DEFAULT_SERVER;
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /** Base address for the request named by an XG_Url_Enum constant: one server serves all. */
    public String getServiceUrl(String urlName) {
        return getServerUrl();
    }

    public String getBankcardImg() {
        return getServerUrl() + BANKCARD_IMG_PATH;
    }

    /** Requests are encrypted and replies signed (NetSecurity). */
    public boolean isNetEncrypt() {
        return true;
    }

    /** Umeng analytics is not used. */
    public boolean isUseUm() {
        return false;
    }

    public String getAppId() {
        return "XLZG_ANDROID";
    }

    /** Version of the server key pair that the key exchange asks for. */
    public String getAmKVersion() {
        return "1";
    }

    /** Release build: the QA test entry stays hidden. */
    public static boolean isQa() {
        return false;
    }

    /** Agent home menu (XGAgentMainActivity routes these). */
    public static List<XG_FunctionIdEnum> getAgentHomeMenuList() {
        return new ArrayList<>(Arrays.asList(
                XG_FunctionIdEnum.AGENT_FUNCTION_TERMINAL_30000,
                XG_FunctionIdEnum.AGENT_FUNCTION_MERCHANT_MANAGER_30002,
                XG_FunctionIdEnum.AGENT_FUNCTION_ACCOUNT_30001,
                XG_FunctionIdEnum.AGENT_FUNCTION_MANAGER_30003,
                XG_FunctionIdEnum.AGENT_FUNCTION_AUTH_30019,
                XG_FunctionIdEnum.AGENT_PRODUCT_OPEN_MANAGE,
                XG_FunctionIdEnum.OTHER_BANK_PROMOTION,
                XG_FunctionIdEnum.AGENT_OTHER_SETTING_30008,
                XG_FunctionIdEnum.AGENT_HELP_CENTER_30016));
    }

    /** Agent "other settings" (XG_Base_Ac.startActivity routes these; XG_A_OtherSettingV2_Ac groups them). */
    public static List<XG_FunctionIdEnum> getAgentOtherMenuList() {
        return new ArrayList<>(Arrays.asList(
                XG_FunctionIdEnum.AGENT_FUNCTION_POLICY_30004,
                XG_FunctionIdEnum.OTHER_SETTING_MATURE_RATE,
                XG_FunctionIdEnum.OTHER_SETTING_WITHDRAW_REWARD,
                XG_FunctionIdEnum.OTHER_SETTING_TERMINAL_COST_SETTING,
                XG_FunctionIdEnum.OTHER_SETTING_TRAFFIC,
                XG_FunctionIdEnum.OTHER_SETTING_D0_RATE_SETTING,
                XG_FunctionIdEnum.OTHER_SETTING_CRASH_BACK,
                XG_FunctionIdEnum.OTHER_SETTING_HZT_SETTING,
                XG_FunctionIdEnum.OTHER_SETTING_RECHARGE_SETTING,
                XG_FunctionIdEnum.AGENT_FUNCTION_VISA,
                XG_FunctionIdEnum.AGENT_FUNCTION_ZGT_FEE,
                XG_FunctionIdEnum.AGENT_FUNCTION_FEE_30005,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_D0,
                XG_FunctionIdEnum.OTHER_SETTING_OPEN_XJL,
                XG_FunctionIdEnum.AGENT_POLICY_TRANSFERMATION_30007,
                XG_FunctionIdEnum.OTHER_SETTING_OPENED_POS,
                XG_FunctionIdEnum.OTHER_SETTING_D0_ADD_RATE,
                XG_FunctionIdEnum.OTHER_SETTING_EVENT_REGISTER_A,
                XG_FunctionIdEnum.OTHER_SETTING_HZT,
                XG_FunctionIdEnum.OTHER_SETTING_RECHARGE,
                XG_FunctionIdEnum.AGENT_FUNCTION_ALINFC,
                XG_FunctionIdEnum.AGENT_FUNCTION_VISA_FEE,
                XG_FunctionIdEnum.AGENT_FUNCTION_ZGT,
                XG_FunctionIdEnum.OTHER_SETTING_MERCHANT_MARKETING_ACTIVITY,
                XG_FunctionIdEnum.OTHER_SETTING_INVITATION_REWARD,
                XG_FunctionIdEnum.OTHER_SETTING_MARKETING_ACTIVITY,
                XG_FunctionIdEnum.OTHER_SETTING_MEETING_STANDARD));
    }

    /** Merchant home menu (XG_M_BaseHome_Frag.handleMenu routes these). */
    public static List<XG_FunctionIdEnum> getMerchantMenuList() {
        return new ArrayList<>(Arrays.asList(
                XG_FunctionIdEnum.MERCHANT_FUNCTION_ASSISTANCE,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_TERMINAL,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_ORDER,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_RECEIPT,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_HANDOVER_MANAGER,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_EACCOUNT,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_OPENED_POS,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_PROGRESS,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_PRODUCTCENTER,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_PERMISSION_SETTING,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_ALINFC,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_HELP_CENTER));
    }

    /**
     * Merchant permissions and products (XG_A_OtherSettingActivity; XG_Base_Ac.startActivity
     * routes these). The server's product menu appends the rest.
     */
    public static List<XG_FunctionIdEnum> getMerchantPowerList() {
        return new ArrayList<>(Arrays.asList(
                XG_FunctionIdEnum.MERCHANT_FUNCTION_OPENED_POS,
                XG_FunctionIdEnum.OTHER_SETTING_OPENED_PHONE_POS,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_BRANCH,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_INVOICE,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_GUAKAO));
    }
}
