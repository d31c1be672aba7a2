/*
 * Hosts the agent-side main screen: a bottom tab bar that switches among up to five fragments
 * stacked in one container, plus a string-keyed event handler that routes function codes to tabs
 * or other activities. Setup runs in init(): fragments are added, the tab views are built, and
 * then the real-name prompt, the location lookup and the contract-status check start. Each resume
 * re-posts a DismissEvent, whose handler refreshes agent base info and may show a role-change
 * notice. Each resume also refetches a config, may post a version-switch event, and uploads the
 * latest crash file outside QA builds.
 */
package com.caldemex.xlzg.agent.function.main;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.R2;
import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.account.AgentForgetWithdrawActivity;
import com.caldemex.xlzg.agent.function.account.XG_A_MyAccountV2_Ac;
import com.caldemex.xlzg.agent.function.auth.XG_A_AuthBankcard_Ac;
import com.caldemex.xlzg.agent.function.auth.XG_A_AuthIdcard_Ac;
import com.caldemex.xlzg.agent.function.auth.XG_A_MerchantAuth_Ac;
import com.caldemex.xlzg.agent.function.main.fragment.AgentAIFragment;
import com.caldemex.xlzg.agent.function.main.fragment.AgentDataFragment;
import com.caldemex.xlzg.agent.function.main.fragment.AgentHomepageFragment;
import com.caldemex.xlzg.agent.function.main.fragment.AgentShopFragment;
import com.caldemex.xlzg.agent.function.main.fragment.XG_A_Mine_Frag;
import com.caldemex.xlzg.agent.function.manager.AgentManagerActivity;
import com.caldemex.xlzg.agent.function.manager.AgentMerchantManagerNewAc;
import com.caldemex.xlzg.agent.function.merchant.XG_A_RateChange_Ac;
import com.caldemex.xlzg.agent.function.policy.AgentPolicyTransformationActivity;
import com.caldemex.xlzg.agent.function.productopen.XG_A_ProductOpenManage_Ac;
import com.caldemex.xlzg.agent.function.terminal.XG_A_TerminalManagerAc;
import com.caldemex.xlzg.agent.function.union.XG_A_UnionMainAc;
import com.caldemex.xlzg.merchant.dialog.UnsignConfirmPopup;
import com.caldemex.xlzg.merchant.func.signagreement.XG_A_FirstOrgSignAgreement_Ac;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.enumyt.XG_FunctionIdEnum;
import com.caldemex.xlzg.pub.envbus.event.DismissEvent;
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac;
import com.caldemex.xlzg.pub.func.settings.XG_A_ModifyWithdrawPwd_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BaseInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IsvConfig_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ContractList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ContratStatus;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IsvConfig_Model;
import com.caldemex.xlzg.pub.utils.BackPressExitHandler;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.xlzg.pub.utils.CrashHandler;
import com.caldemex.xlzg.pub.utils.PermissionRequest2;
import com.caldemex.zhanyetong.base.YTBaseFragment;
import com.caldemex.zhanyetong.eventbus.event.StringEvent;
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst;
import com.caldemex.zhanyetong.util.LocationListener2;
import com.caldemex.zhanyetong.util.YTLocationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The listed coarse and fine location permissions are the ones getLocation() later asks for
 * through GJPermissionHandlerInst before it requests a fix.
 */
@PermissionRequest2(permissions = {
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
})
public class XGAgentMainActivity extends XG_AgentBaseActivity {

    // Created in initView() and used by both back-key paths below, so both expect initView() to
    // have run before a back press.
    public BackPressExitHandler doubleClickExitHelper;

    @BindView(R2.id.ll_btn_group)
    public LinearLayout ll_btn_group;

    @BindView(R2.id.fl_container)
    public FrameLayout fl_container;

    @BindView(R2.id.fl_change_msg)
    public FrameLayout fl_changeMsg;

    // Last fragment passed to showFragment(); refreshTabView() reads it to keep the same tab
    // selected after it rebuilds the tab views.
    public YTBaseFragment currentFragment;
    public AgentHomepageFragment homeFragment;
    public AgentDataFragment dataFragment;
    public AgentAIFragment aiFragment;
    public AgentShopFragment shopFragment;
    public XG_A_Mine_Frag mineFragment;

    @Override
    public void initData() {

    }

    // Order matters: the fragments must exist before showFragment() and refreshTabView(), because
    // both hide and show them by reference and tie them to tab views.
    @Override
    public void init() {
        // The banner stays visible until the user taps it once; the tap handler in initEvent()
        // stores the flag that hides it on every later init().
        if (XG_Login_Cache.INSTANCE.getVersionInfo()) {
            fl_changeMsg.setVisibility(View.GONE);
        } else {
            fl_changeMsg.setVisibility(View.VISIBLE);
        }
        initFragment();

        // Showing home here runs before any tab views exist; refreshTabView() then picks home
        // again, because it matches currentFragment.
        showFragment(homeFragment);
        refreshTabView();
        // Shows the real-name prompt at launch unless the cached status is ACTIVE or the cached
        // login data is incomplete.
        showAuthDialog();
        getLocation();
        getContractStatus();
    }

    @Override
    public void initView() {
        doubleClickExitHelper = new BackPressExitHandler(this);
    }

    @Override
    public void initEvent() {

        // A single tap hides the banner and persists versionInfo = true, so the check in init()
        // hides it on the next launch as well.
        fl_changeMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fl_changeMsg.setVisibility(View.GONE);
                XG_Login_Cache.INSTANCE.setVersionInfo(true);
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_act_main;
    }

    // Sends the system back callback and the BACK key below to the same handler, here with no
    // KeyEvent to pass along.
    @Override
    public void onBackPressed() {
        doubleClickExitHelper.handleBackPress(KeyEvent.KEYCODE_BACK, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only BACK is intercepted; the handler's return value tells the system whether the key
        // was consumed, and every other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return doubleClickExitHelper.handleBackPress(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The DismissEvent type posted here is the one whose handler below calls
        // setAgentBaseInfo(), which fetches and caches agent base info on resume.
        DebouncedEventBus.getInstance().postEvent(new DismissEvent());
        // Refetched on every resume; on success the response replaces the config held by
        // OcrConfig.
        setIsvConfigRequest();
        // With force update on, the switch event is posted whenever no version-update dialog is
        // showing. Without it, the event is posted only when isCheckVersion() is false.
        if (XG_Login_Cache.INSTANCE.isForceUpdate()) {
            if (versionUpdateDialog == null || (versionUpdateDialog != null && !versionUpdateDialog.isShowing())) {
                DebouncedEventBus.getInstance().postSwitchEvent(false);
            }
        } else {
            if (!XG_Login_Cache.INSTANCE.isCheckVersion()) {
                if (versionUpdateDialog == null || (versionUpdateDialog != null && !versionUpdateDialog.isShowing())) {
                    DebouncedEventBus.getInstance().postSwitchEvent(false);
                }
            }
        }

        // Crash-log upload is skipped entirely when the app reports a QA build.
        if (!XG_App.getInstance().isQa()) {
            updateCrashFile();
        }

    }

    // MAIN_ORDERED delivers on the main thread but queues the call instead of running it inside
    // post(), so fragment transactions and startActivity run outside the poster's stack. Matching
    // is case-insensitive; an empty or null text is ignored, and unknown codes fall through every
    // branch with no effect.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(StringEvent dataEvent) {
        if (TextUtils.isEmpty(dataEvent.getText())) {
            return;
        }
        if (XG_FunctionIdEnum.AGENT_TAB_HOME_20000.getCode().equalsIgnoreCase(dataEvent.getText())) {
            showFragment(homeFragment);
        } else if (XG_FunctionIdEnum.AGENT_TAB_DATA_20001.getCode().equalsIgnoreCase(dataEvent.getText())) {
            showFragment(dataFragment);
        } else if (XG_FunctionIdEnum.AGENT_TAB_AI_20004.getCode().equalsIgnoreCase(dataEvent.getText())) {
            showFragment(aiFragment);
        } else if (XG_FunctionIdEnum.AGENT_TAB_MINE_20002.getCode().equalsIgnoreCase(dataEvent.getText())) {
            showFragment(mineFragment);
        } else if (XG_FunctionIdEnum.AGENT_TAB_SHOP_20003.getCode().equalsIgnoreCase(dataEvent.getText())) {
            showFragment(shopFragment);
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_TERMINAL_30000.getCode().equalsIgnoreCase(dataEvent.getText())) {
            startActivity(XG_A_TerminalManagerAc.class);
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_ACCOUNT_30001.getCode().equalsIgnoreCase(dataEvent.getText())) {
            startActivity(XG_A_MyAccountV2_Ac.class);
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_MERCHANT_MANAGER_30002.getCode().equalsIgnoreCase(dataEvent.getText())) {
            // The merchant manager opens only for AUTH_PASS or ACTIVE real-name status. Any other
            // value, including null, shows the authentication prompt instead.
            String realNameStatus = XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo().getAppRealNameStatus();
            if (XG_Constant.RealNameEnum.AUTH_PASS.name().equalsIgnoreCase(realNameStatus) ||
                    XG_Constant.RealNameEnum.ACTIVE.name().equalsIgnoreCase(realNameStatus)) {
                // 新商户管理
                startActivity(AgentMerchantManagerNewAc.class);
            } else {
                showAuthDialog();
            }
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_MANAGER_30003.getCode().equalsIgnoreCase(dataEvent.getText())) {
            startActivity(AgentManagerActivity.class);
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_POLICY_30004.getCode().equalsIgnoreCase(dataEvent.getText())) {
            // 无操作
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_FEE_30005.getCode().equalsIgnoreCase(dataEvent.getText())) {
            startActivity(XG_A_RateChange_Ac.class);
        } else if (XG_FunctionIdEnum.AGENT_FORGET_WITHDRAW_30006.getCode().equalsIgnoreCase(dataEvent.getText())) {
            startActivity(AgentForgetWithdrawActivity.class);
        } else if (XG_FunctionIdEnum.AGENT_POLICY_TRANSFERMATION_30007.getCode().equalsIgnoreCase(dataEvent.getText())) {
            startActivity(AgentPolicyTransformationActivity.class);
        } else if (XG_FunctionIdEnum.AGENT_HELP_CENTER_30016.getCode().equalsIgnoreCase(dataEvent.getText())) {
            // Opened inside the in-app agreement/web screen with a fixed title rather than an
            // external browser.
            String url = "https://mp.weixin.qq.com/mp/homepage?__biz=YOUR_BIZ_ID&hid=2&sn=YOUR_SN";
            String title = "帮助中心";
            startActivity(XG_Agreement_Ac.getInstance(this, title, url));
        } else if (XG_FunctionIdEnum.AGENT_OTHER_SETTING_30008.getCode().equalsIgnoreCase(dataEvent.getText())) {
            // The isA() flag from XG_Cache chooses between the two other-settings screens.
            if (XG_Cache.INSTANCE.isA()) {
                startActivity(XG_A_OtherSettingV2_Ac.class);
            } else {
                startActivity(XG_A_OtherSettingActivity.class);
            }
        } else if (XG_FunctionIdEnum.AGENT_FUNCTION_AUTH_30019.getCode().equalsIgnoreCase(dataEvent.getText())) {
            startActivity(XG_A_MerchantAuth_Ac.class);
        } else if (XG_FunctionIdEnum.OTHER_BANK_PROMOTION.getCode().equalsIgnoreCase(dataEvent.getText())) {
            startActivity(XG_A_UnionMainAc.class);
        } else if (XG_FunctionIdEnum.AGENT_PRODUCT_OPEN_MANAGE.getCode().equalsIgnoreCase(dataEvent.getText())) {
            //产品开通
            startActivity(XG_A_ProductOpenManage_Ac.class);
        }
    }

    // Each DismissEvent triggers one base-info request, so repeated posts mean repeated requests
    // unless the debounced bus drops them.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(DismissEvent dataEvent) {
        setAgentBaseInfo();
    }

    // The tab highlight is updated before the transaction, so it changes even when the fragment
    // switch is committed later.
    private void showFragment(YTBaseFragment fragment) {
        setTabState(fragment);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Every fragment is hidden by reference before one is shown, which leaves exactly one
        // visible in the shared container.
        ft.hide(homeFragment);
        ft.hide(dataFragment);
        ft.hide(aiFragment);
        ft.hide(shopFragment);
        ft.hide(mineFragment);
        currentFragment = fragment;
        ft.show(currentFragment);
        // commitAllowingStateLoss lets the switch run after onSaveInstanceState, for example from
        // an event delivered while the activity is stopping. The change may then be lost if the
        // state is restored.
        ft.commitAllowingStateLoss();
        // onTabSelected runs after the commit on every switch to the AI tab, including
        // re-selecting it while it is already shown.
        if (currentFragment == aiFragment && aiFragment != null) {
            //当前Fragment是AI
            aiFragment.onTabSelected();
        }
    }

    // Works in two passes. The first finds the tab whose fragment is the target; if none matches,
    // for example shopFragment when the mall tab was not added, the old highlight is kept. The
    // second clears every tab, and then only the match is marked selected on both title and icon.
    private void setTabState(YTBaseFragment fragment) {
        if (ll_btn_group != null && ll_btn_group.getChildCount() > 0) {
            MenuView selected = null;
            for (int i = 0; i < ll_btn_group.getChildCount(); i++) {
                View view = ll_btn_group.getChildAt(i);
                if (view instanceof MenuView) {
                    if (MenuView.getFragment((MenuView) view) == fragment) {
                        selected = (MenuView) view;
                        break;
                    }
                }
            }

            if (selected == null) {
                return;
            }

            for (int i = 0; i < ll_btn_group.getChildCount(); i++) {
                View view = ll_btn_group.getChildAt(i);
                if (view instanceof MenuView) {
                    MenuView tabView = (MenuView) view;
                    MenuView.getTitle(tabView).setSelected(false);
                    MenuView.getIcon(tabView).setSelected(false);
                }
            }
            MenuView.getTitle(selected).setSelected(true);
            MenuView.getIcon(selected).setSelected(true);
        }
    }

    // Rebuilds the tabs from scratch in the order home, data, optional mall, AI, mine. Each tab
    // carries the fragment to show and the function code that the StringEvent handler compares
    // against.
    private void refreshTabView() {
        ll_btn_group.removeAllViews();
        MenuView homeMenu = new MenuView(this);
        MenuView.getTitle(homeMenu).setText("首页");
        MenuView.getIcon(homeMenu).setImageResource(R.drawable.xg_a_main_home_selector);
        MenuView.setFragment(homeMenu, homeFragment);
        MenuView.setFunctionId(homeMenu, XG_FunctionIdEnum.AGENT_TAB_HOME_20000.getCode());
        ll_btn_group.addView(homeMenu);

        MenuView dataMenu = new MenuView(this);
        MenuView.getTitle(dataMenu).setText("数据");
        MenuView.getIcon(dataMenu).setImageResource(R.drawable.xg_a_main_data_selector);
        MenuView.setFragment(dataMenu, dataFragment);
        MenuView.setFunctionId(dataMenu, XG_FunctionIdEnum.AGENT_TAB_DATA_20001.getCode());
        ll_btn_group.addView(dataMenu);

        // This mall condition must stay identical to the one in initFragment(); a tab whose
        // fragment was never added would show a fragment missing from the container.
        XG_Login_Model.Data data = XG_Login_Cache.INSTANCE.getLoginModel().getData();
        if (data.getSettings() != null
                && data.getSettings().getMall() != null
                && data.getSettings().getMall().isActive()
                && !XG_Login_Cache.INSTANCE.getLoginAgentInfo().isHideProfitFlag()) {
            MenuView shopView = new MenuView(this);
            MenuView.getTitle(shopView).setText("商城");
            MenuView.getIcon(shopView).setImageResource(R.drawable.xg_a_main_shop_selector);
            MenuView.setFragment(shopView, shopFragment);
            MenuView.setFunctionId(shopView, XG_FunctionIdEnum.AGENT_TAB_SHOP_20003.getCode());
            ll_btn_group.addView(shopView);
        }

        MenuView AiView = new MenuView(this);
        MenuView.getTitle(AiView).setText("AI");
        MenuView.getIcon(AiView).setImageResource(R.drawable.xg_a_main_ai_selector);
        MenuView.setFragment(AiView, aiFragment);
        MenuView.setFunctionId(AiView, XG_FunctionIdEnum.AGENT_TAB_AI_20004.getCode());
        ll_btn_group.addView(AiView);

        MenuView mineMenu = new MenuView(this);
        MenuView.getTitle(mineMenu).setText("我的");
        MenuView.getIcon(mineMenu).setImageResource(R.drawable.xg_a_main_mine_selector);
        MenuView.setFragment(mineMenu, mineFragment);
        MenuView.setFunctionId(mineMenu, XG_FunctionIdEnum.AGENT_TAB_MINE_20002.getCode());
        ll_btn_group.addView(mineMenu);

        // Selection falls back to the first tab (home) and is replaced by the tab holding
        // currentFragment. For example, if currentFragment was shopFragment but the mall tab is
        // now absent, home is shown.
        YTBaseFragment selectedFragment = null;
        int count = ll_btn_group.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View view = ll_btn_group.getChildAt(i);
                if (view instanceof MenuView) {
                    MenuView menuView = (MenuView) view;
                    if (selectedFragment == null) {
                        selectedFragment = MenuView.getFragment(menuView);
                    }
                    // 如果是原来的
                    if (MenuView.getFragment(menuView) == currentFragment) {
                        selectedFragment = MenuView.getFragment(menuView);
                    }
                }
            }
        }

        // Showing the chosen fragment here also re-applies the highlight, since the old tab views
        // were removed and the new ones start unselected.
        if (selectedFragment != null) {
            showFragment(selectedFragment);
        }

    }

    // Builds one instance of each fragment and adds them all to fl_container in one transaction,
    // so later switches only hide and show them. Home, data, AI and mine are added on every call,
    // and shop only when the mall is active and profit is not hidden.
    private void initFragment() {
        homeFragment = new AgentHomepageFragment();
        dataFragment = new AgentDataFragment();
        aiFragment = new AgentAIFragment();
        mineFragment = new XG_A_Mine_Frag();
        shopFragment = new AgentShopFragment();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fl_container, homeFragment);
        ft.add(R.id.fl_container, dataFragment);
        ft.add(R.id.fl_container, aiFragment);
        ft.add(R.id.fl_container, mineFragment);
        XG_Login_Model.Data data = XG_Login_Cache.INSTANCE.getLoginModel().getData();

        if (data.getSettings() != null
                && data.getSettings().getMall() != null
                && data.getSettings().getMall().isActive()
                && !XG_Login_Cache.INSTANCE.getLoginAgentInfo().isHideProfitFlag()) {
            ft.add(R.id.fl_container, shopFragment);
        }
        // Allowing state loss matches showFragment(); the add transaction is queued, not run at
        // once, before init() goes on to show home.
        ft.commitAllowingStateLoss();
    }

    // Tab item view that holds its title and icon views, the fragment it selects and the function
    // code it posts. The outer activity reads and writes these through the static accessors.
    public static class MenuView extends LinearLayout {

        public TextView title;
        public ImageView icon;
        public YTBaseFragment fragment;
        public String functionId;

        public MenuView(Context context) {
            this(context, null);
        }

        public MenuView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        /**
         * Inflates the tab layout into this view itself (the root is this), then looks up the icon
         * and title children inside it.
         */
        public MenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            View view = View.inflate(context, R.layout.xg_a_item_home_tab, this);
            // Width 0 with weight 1 lets the tabs split the width of a horizontal parent equally,
            // whatever their labels are.
            setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_title);

            // A click does not switch fragments directly: it posts the tab's function code to
            // DebouncedEventBus, and routing is left to the event handling.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    DebouncedEventBus.getInstance().postFunctionEvent(getFunctionId(MenuView.this));
                }
            });
        }

        public static TextView getTitle(MenuView view) {
            return view.title;
        }

        public static ImageView getIcon(MenuView view) {
            return view.icon;
        }

        public static YTBaseFragment getFragment(MenuView view) {
            return view.fragment;
        }

        /**
         * Returns the value it just stored, so callers can chain the assignment.
         */
        public static YTBaseFragment setFragment(MenuView view, YTBaseFragment fragment) {
            view.fragment = fragment;
            return view.fragment;
        }

        public static String getFunctionId(MenuView view) {
            return view.functionId;
        }

        public static String setFunctionId(MenuView view, String functionId) {
            view.functionId = functionId;
            return view.functionId;
        }
    }

    // On success, a role change in INIT state for a role the cache does not already hold shows a
    // one-time notice. The new role is written to the cache right away, before the user dismisses
    // the notice. The full response is cached whether or not a change was found.
    private void setAgentBaseInfo() {
        XG_A_BaseInfo_Req req = new XG_A_BaseInfo_Req();
        XG_HttpService.INSTANCE.a_baseInfo(req, this, new NetCallback<XG_A_BaseInfo_Model>() {
            @Override
            public void onSuccess(XG_A_BaseInfo_Model data) {
                //获取代理商权限变更信息 & 缓存代理商信息 & 代理商、业务员切换
                if (XG_Constant.ChangeStatusEnum.INIT.name().equalsIgnoreCase(data.getData().getAgentRoleChangeStatus())
                        && !XG_Login_Cache.INSTANCE.getIdentity(data.getData().getNextAgentRoleType())) {
                    // Case-sensitive match on OPERATOR selects the demoted-to-operator message;
                    // any other next-role value gets the restored-to-agent message.
                    if (XG_Constant.IdentityEnum.OPERATOR.name().equals(data.getData().getNextAgentRoleType())) {
                        showChangeDialog("您的上级已将您的权限调整为【业务员】，交易分润将入账给上级。如有疑问，请联系您的上级。");
                    } else {
                        showChangeDialog("您的上级已将您的权限恢复为【代理】，交易分润将正常入账到您的账户。如有疑问，请联系您的上级。");
                    }

                    // Stored before the dialog is dismissed, so the getIdentity check above reads
                    // the new role on the next refresh.
                    XG_Login_Cache.INSTANCE.setIdentity(data.getData().getNextAgentRoleType());
                }
                XG_Login_Cache.INSTANCE.setAgentBaseInfo(data);
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    // Uses null where the other requests pass this activity; the response only updates the shared
    // OCR config and touches no views.
    private void setIsvConfigRequest() {
        XG_AM_IsvConfig_Req request = new XG_AM_IsvConfig_Req();

        XG_HttpService.INSTANCE.getIsvConfig(request, null, new NetCallback<XG_AM_IsvConfig_Model>() {

            @Override
            public void onSuccess(XG_AM_IsvConfig_Model data) {
                OcrConfig.setIsvConfig(data);
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    // Shows the unsigned-contract popup when the status is neither SIGNED nor INIT, compared
    // case-insensitively. A null status fails both comparisons, so it also shows the popup.
    // Request errors are ignored and nothing is shown.
    private void getContractStatus() {
        XG_Base_Req req = new XG_Base_Req();
        XG_HttpService.INSTANCE.a_contractStatus(req, this, new NetCallback<XG_A_ContratStatus>() {
            @Override
            public void onSuccess(XG_A_ContratStatus data) {
                if (!XG_Constant.SignStatusEnum.SIGNED.name().equalsIgnoreCase(data.getData().getStatus()) &&
                        !XG_Constant.SignStatusEnum.INIT.name().equalsIgnoreCase(data.getData().getStatus())) {
                    // Confirming starts the contract-list lookup. Cancelling only closes the
                    // popup, and it can return on the next launch.
                    new UnsignConfirmPopup(mActivity, new UnsignConfirmPopup.UnsignActionListener() {
                        @Override
                        public void onConfirm() {
                            queryStatus();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show();
                }

            }

            @Override
            public void onError(EXNetError error) {
            }
        });
    }

    // Collects the contract path of every entry whose status is not SIGNED and opens the signing
    // screen with them. A null or empty list shows an error toast instead. When every contract is
    // signed, the screen still opens, with an empty path list.
    private void queryStatus() {
        XG_Base_Req req = new XG_Base_Req();

        XG_HttpService.INSTANCE.a_contractList(req, this, new NetCallback<XG_A_ContractList_Model>() {
            @Override
            public void onSuccess(XG_A_ContractList_Model data) {
                List<XG_A_ContractList_Model.Contract> contracts = data.getData().getList();
                if (contracts == null || contracts.size() == 0) {
                    CustomToast.showToast("异常情况，请联系运营人员处理");
                    return;
                }

                ArrayList<String> paths = new ArrayList<>();

                for (XG_A_ContractList_Model.Contract contract : contracts) {
                    // A null status counts as unsigned here, because equalsIgnoreCase(null)
                    // returns false.
                    if (!XG_Constant.SignStatusEnum.SIGNED.name().equalsIgnoreCase(contract.getStatus())) {
                        paths.add(contract.getContractPath());
                    }
                }

                startActivity(XG_A_FirstOrgSignAgreement_Ac.getInstance(mActivity, paths));
            }

            @Override
            public void onError(EXNetError error) {
            }
        });
    }

    // Requires mActivity, because both the permission check and the location request run against
    // it.
    private void getLocation() {
        if (mActivity == null) {
            return;
        }
        try {
            // Loading is hidden when the permission fails, an exception is thrown, or the location
            // callbacks below report a result.
            showLoading();
            //申请定位权限
            GJPermissionHandlerInst.INSTANCE.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.LOCATION, null, new GJPermissionHandlerInst.PermissionCallback() {
                @Override
                public void onSuccess() {
                    YTLocationUtils.getInstance().requestLocation(mActivity, new LocationListener2() {
                        @Override
                        public void onLocationChanged(Location location) {
                            // A null fix clears the cached location rather than keeping an older
                            // value.
                            if (location == null) {
                                //定位失败
                                XG_Login_Cache.INSTANCE.setLocation(null);
                            } else {
                                // The reverse-geocoded key/value map, not the raw coordinates, is
                                // what gets cached.
                                Map<String, String> stringMap = YTLocationUtils.getInstance().reverseGeocode(location);

                                XG_Login_Cache.INSTANCE.setLocation(stringMap);
                            }
                            hideLoading();
                        }

                        /**
                         * 定位失败
                         * @param errorMessage 错误信息
                         */
                        @Override
                        public void onLocationFailed(String errorMessage) {
                            // An explicit failure clears the cache the same way as a null fix.
                            XG_Login_Cache.INSTANCE.setLocation(null);
                            hideLoading();
                        }
                    });
                }

                @Override
                public void onFailure(String reason) {
                    hideLoading();
                }
            });
        } catch (Exception e) {
            logger.info("Exception {}", e.getMessage());
            hideLoading();
        }
    }

    // Quits quietly if any link of login model, data or agent base info is null, and also when the
    // status is ACTIVE. Every other status, AUTH_PASS included, gets the prompt.
    private void showAuthDialog() {
        if (XG_Login_Cache.INSTANCE.getLoginModel() == null || XG_Login_Cache.INSTANCE.getLoginModel().getData() == null || XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo() == null) {
            return;
        }
        final XG_A_BaseInfo_Model.Data agentBaseInfo = XG_Login_Cache.INSTANCE.getLoginModel().getData().getAgentBaseInfo();
        if (XG_Constant.RealNameEnum.ACTIVE.name().equalsIgnoreCase(agentBaseInfo.getAppRealNameStatus())) {
            return;
        }

        // Back can dismiss the dialog, but a touch outside it cannot.
        final MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        builder.setMessage("您还未完成实名认证，赶快去认证吧");
        builder.setPositiveButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Case-sensitive IDCARD_PASS or VERIFY_PASS continues to bank-card binding. The
                // checks below are case-insensitive: WAIT_AUTH only shows its description,
                // AUTH_FAIL goes back to bank-card binding, and AUTH_PASS opens withdraw-password
                // setup. Anything else, including null, starts at ID-card auth.
                if (XG_Constant.RealNameEnum.IDCARD_PASS.name().equals(agentBaseInfo.getAppRealNameStatus()) ||
                        XG_Constant.RealNameEnum.VERIFY_PASS.name().equals(agentBaseInfo.getAppRealNameStatus())) {
                    startActivity(XG_A_AuthBankcard_Ac.class);
                } else {
                    if (XG_Constant.RealNameEnum.WAIT_AUTH.name().equalsIgnoreCase(agentBaseInfo.getAppRealNameStatus())) {
                        CustomToast.showToast(XG_Constant.RealNameEnum.WAIT_AUTH.getDesc());
                    } else if (XG_Constant.RealNameEnum.AUTH_FAIL.name().equalsIgnoreCase(agentBaseInfo.getAppRealNameStatus())) {
                        startActivity(XG_A_AuthBankcard_Ac.class);
                    } else if (XG_Constant.RealNameEnum.AUTH_PASS.name().equalsIgnoreCase(agentBaseInfo.getAppRealNameStatus())) {
                        startActivity(XG_A_ModifyWithdrawPwd_Ac.getInstance(XGAgentMainActivity.this, true));
                    } else {
                        startActivity(XG_A_AuthIdcard_Ac.class);
                    }
                }
                // Dismissed after every branch, including the WAIT_AUTH toast, so the prompt never
                // stays open after a tap.
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    // The only button is the acknowledge button, and tapping it both confirms the role change with
    // the server and closes the dialog.
    private void showChangeDialog(String message) {
        CommonRemindDialogUtil dialog = new CommonRemindDialogUtil(this);
        dialog.setTitle("提示");
        dialog.setContent(message);
        dialog.setCancelButton("我知道了", new CommonRemindDialogUtil.ClickListener() {
            @Override
            public void onClick(CommonRemindDialogUtil dialog) {
                confirmChange();
                dialog.dismiss();
            }
        });
        // Anchored to the window's decor view, so it needs an attached window.
        dialog.show(getWindow().getDecorView());
    }

    // Success needs no action. Errors go to the shared onNetError handling, and the cached
    // identity set in setAgentBaseInfo() is not rolled back.
    private void confirmChange() {
        XG_Base_Req req = new XG_Base_Req();
        XG_HttpService.INSTANCE.a_confirmIdentity(req, this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model data) {
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    // Uploads only the newest crash file, tagged as an Android crash text file.
    private void updateCrashFile(){
        File crashFile = CrashHandler.getInstance().getLatestCrashFile();
        if (crashFile != null) {
            XG_HttpService.INSTANCE.uploadCrashFile(this, crashFile, "txt", XG_Constant.FileUsageTypeEnum.ANDROID_CRASH, new NetCallback<XG_UpLoadFile_Model>() {
                @Override
                public void onSuccess(XG_UpLoadFile_Model data) {
                    // A successful upload clears all stored log files, so the same crash is not
                    // uploaded again on the next resume.
                    CrashHandler.getInstance().clearLogFiles(); // 上传成功后清理文件
                }

                // On failure the files stay in place, so a later onResume can try the upload
                // again.
                @Override
                public void onError(EXNetError error) {
                }
            });
        }
    }
}
