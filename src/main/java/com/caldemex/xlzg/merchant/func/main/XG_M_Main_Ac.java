/*
 * Runs the merchant main screen: it hosts the home, report and mine fragments behind a bottom tab
 * bar, and it turns the server's list of pending tasks into dialogs, popups or navigation. The
 * tabs and the fragments are built in initDefaultUI, and every later switch goes through
 * showTabFrag, which updates currentFrag, currentFragIndex and the tab highlight together.
 * UpcomingTaskManager picks an endpoint for the user type, filters the returned list, and hands
 * each item to showUpcomingItem, which dispatches on its type string. onResume handles version
 * events, the password prompt, the ISV config, crash upload and the complaint dialog.
 * showUpcomingItem reads popConsumeComplaint, which only onResume assigns.
 */
package com.caldemex.xlzg.merchant.func.main;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.R2;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.agent.function.notice.AgentMessageCenterActivity;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
import com.caldemex.xlzg.merchant.dialog.SettlementFailedPopup;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_ChangeInformation_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_WxCredit_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.EAccountPopupWindowUtil;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_AlonePhone_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchLegalPerson_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchSettlementInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBaseInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBasicInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreCategory_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreExtraInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreSettlement_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiBasic_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiExtra_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiSettlement_Ac;
import com.caldemex.xlzg.merchant.func.main.frag.XG_M_BaseDataNew_Frag;
import com.caldemex.xlzg.merchant.func.main.frag.XG_M_DividedHome_Frag;
import com.caldemex.xlzg.merchant.func.main.frag.XG_M_Home_Frag;
import com.caldemex.xlzg.merchant.func.main.frag.XG_M_Mine_Frag;
import com.caldemex.xlzg.merchant.func.signagreement.XG_M_SignAgreement_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_SettlementDetail;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_BindTerminal_Ac;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.TickEvent;
import com.caldemex.xlzg.pub.func.data.XG_WaitDealtWith_Ac;
import com.caldemex.xlzg.pub.func.settings.XG_ModifyLoginPwd_Ac;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IsvConfig_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MyMerchant_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Clerk_UpComing_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QuerySignAgreement_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SignStatus_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpComing_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UploadSign_Req;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IsvConfig_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Clerk_UpComing_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountStatusCheck_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryReportInfoBefore_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QuerySignAgreement_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementRecord_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignStatus_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpComing_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UploadSign_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.xlzg.pub.utils.BackPressExitHandler;
import com.caldemex.xlzg.pub.utils.DialogUtils;
import com.caldemex.xlzg.pub.utils.CrashHandler;
import com.caldemex.xlzg.pub.widget.XX_BottomTabView;
import com.caldemex.zhanyetong.base.YTBaseFragment;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 主界面
 */
@Route(path = "/m/main/base")
public class XG_M_Main_Ac extends XG_Base_Ac {

    /**
     * Inner (non-static) class, so its callbacks can read and change the activity's fragments,
     * flags and dialogs directly.
     */
    public class UpcomingTaskManager {

        public UpcomingTaskManager() {}

        /**
         * Requests the clerk-specific pending list. On success the model is passed straight to
         * showUpcomingList, which requires the clerk model to be assignable to
         * XG_M_UpComing_Model.
         */
        public final void loadClerkUpcoming() {
            XG_HttpService.INSTANCE.m_clerkUpcoming(new XG_M_Clerk_UpComing_Req(), null, new NetCallback<XG_M_Clerk_UpComing_Model>() {
                @Override
                public void onSuccess(XG_M_Clerk_UpComing_Model model) {
                    showUpcomingList(model);
                }

                @Override
                public void onError(EXNetError error) {
                    logger.info("m_upcoming errror : {}", error);
                    // On a failed request the home tab is shown with isClick false, which gets
                    // past the re-click guard in showTabFrag so the home fragment still refreshes
                    // its data.
                    if (home_frag != null) {
                        showTabFrag(home_frag, false);
                    }
                }
            });
        }

        /**
         * Requests the general pending list used by every user that loadTasks does not route to
         * the clerk endpoint.
         */
        public final void loadUpcoming() {
            XG_HttpService.INSTANCE.m_upcoming(new XG_M_UpComing_Req(), null, new NetCallback<XG_M_UpComing_Model>() {
                @Override
                public void onSuccess(XG_M_UpComing_Model model) {
                    // A response with data but a null or empty isv field is dropped: no item is
                    // processed and no tab is refreshed. After initDefaultUI home_frag is never
                    // null, so the first condition only matters before the UI is built. A response
                    // with null data falls through to showUpcomingList, which rejects it with a
                    // toast.
                    if (home_frag != null && model.getData() != null && (model.getData().getIsv() == null || model.getData().getIsv().isEmpty())) {
                        return;
                    }
                    showUpcomingList(model);
                }

                @Override
                public void onError(EXNetError error) {
                    logger.info("m_upcoming errror : {}", error);
                    if (home_frag != null) {
                        showTabFrag(home_frag, false);
                    }
                }
            });
        }

        /**
         * Chooses the endpoint from the cached login model. Only a CLERK user whose clerk info has
         * clerkType STAFF uses the clerk list, and every other user uses the general list. Both
         * comparisons ignore case against the enum names. With no cached login model nothing is
         * requested.
         */
        public final void loadTasks() {
            XG_Login_Model model = XG_Login_Cache.INSTANCE.getLoginModel();
            if (model != null) {
                // A missing data object yields an empty type, so the CLERK test fails before
                // getClerkBaseInfo is reached and the general list is loaded.
                String baseUserType = (model == null || model.getData() == null) ? "" : model.getData().getBaseUserType();
                if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(baseUserType) && model.getData().getClerkBaseInfo() != null
                        && XG_Constant.BaseUserTypeEnum.STAFF.name().equalsIgnoreCase(model.getData().getClerkBaseInfo().getClerkType())) {
                    loadClerkUpcoming();
                } else {
                    loadUpcoming();
                }
            }

        }

        /**
         * Validates the response, lets the login cache pick an item (a null pick means nothing to
         * show), stores that item's type and content, shows one combined real-name dialog, and
         * then passes every item, including the chosen one, to showUpcomingItem.
         */
        public final void showUpcomingList(final XG_M_UpComing_Model bean) {
            if (bean == null || bean.getData() == null) {
                CustomToast.showToast("参数错误");
                return;
            }
            // An empty or missing list just refreshes the currently shown tab, so the screen still
            // gets its data load.
            if (bean.getData().getList() == null || bean.getData().getList().size() <= 0) {
                if (currentFrag != null) {
                    showTabFrag(currentFrag, false);
                }
                return;
            }
            // Only the item returned here has its type and content cached below; the other items
            // are still dispatched by the loop at the end.
            XG_M_UpComing_Model.Item item = XG_Login_Cache.INSTANCE.isShowOnly(bean.getData().getList());
            if (item == null) {
                if (currentFrag != null) {
                    showTabFrag(currentFrag, false);
                }
                return;
            }
            XG_Login_Cache.INSTANCE.setUpComingType(item.getUpcomingType());
            XG_Login_Cache.INSTANCE.setUpComingContent(item.getUpcomingContent());
            XG_M_UpComing_Model.Item wxItem = null;
            XG_M_UpComing_Model.Item zfbItem = null;
            final Bundle bundle = new Bundle();
            // If several items share a real-name type, each later one overwrites the bundle keys
            // and the item variable, so the last one wins.
            for (XG_M_UpComing_Model.Item item1 : bean.getData().getList()) {
                if (XG_Constant.UpComingTypeEnum.wechatRealName.name().equalsIgnoreCase(item1.getUpcomingType())) {
                    bundle.putString("intent_wx_merchant", item1.getIsvThreePartnerNoUnion());
                    bundle.putString("intent_qrcode", item1.getUpcomingContent());
                    wxItem = item1;
                }
                if (XG_Constant.UpComingTypeEnum.alipayRealName.name().equalsIgnoreCase(item1.getUpcomingType())) {
                    bundle.putString("intent_zfb_merchant", item1.getIsvThreePartnerNoUnion());
                    bundle.putString("intent_zfb_qrcode", item1.getUpcomingContent());
                    zfbItem = item1;
                }

            }
            // Example: a list holding only an alipayRealName item leaves wxItem null and puts just
            // the intent_zfb_* keys in the bundle. The confirm action opens XG_M_WxCredit_Ac with
            // that bundle.
            if (wxItem != null || zfbItem != null) { //微信、支付宝一起显示
                DialogUtils.showAuthDialog(XG_AcMng.INSTANCE.getCurrentActivity(), wxItem, zfbItem,
                        (dialog, which) -> startActivityWithBundle(XG_M_WxCredit_Ac.class, bundle), null);

            }

            // The two real-name types match no branch in showUpcomingItem, so looping over the
            // whole list shows no second dialog for them.
            for (XG_M_UpComing_Model.Item listBean : bean.getData().getList()) {
                showUpcomingItem(listBean);
            }
        }

        /**
         * Dispatches on the item's type, compared case-insensitively against constants from
         * UpComingTypeEnum and EAalertType; a type that matches none does nothing. The typed
         * dialogs attach to XG_AcMng's current activity, while the e-account and settlement popups
         * use mActivity and this activity's decor view.
         */
        public final void showUpcomingItem(XG_M_UpComing_Model.Item bean) {
            if (bean == null) {
                return;
            }

            Activity activity = XG_AcMng.INSTANCE.getCurrentActivity();
            String upcomingType = bean.getUpcomingType();

            if (XG_Constant.UpComingTypeEnum.auditSubmitting.name().equalsIgnoreCase(upcomingType)) { //商户正在审核

                DialogUtils.showTypedDialog(activity, XG_Constant.UpComingTypeEnum.auditSubmitting, bean.getUpcomingContent(), bean.isMandatoryHandle(),
                        (dialog, which) -> XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt"));

            } else if (XG_Constant.UpComingTypeEnum.auditWait.name().equalsIgnoreCase(upcomingType)) { //等待机构审核

                // Confirming the wait dialog calls loadTasks again, which fetches a fresh list and
                // can show the next dialog.
                DialogUtils.showTypedDialog(activity, XG_Constant.UpComingTypeEnum.auditWait, bean.getUpcomingContent(), bean.isMandatoryHandle(),
                        (dialog, which) -> loadTasks());

            } else if (XG_Constant.UpComingTypeEnum.auditFail.name().equalsIgnoreCase(upcomingType)) { //进件失败“确定”按钮跳转页面

                DialogUtils.showTypedDialog(activity, XG_Constant.UpComingTypeEnum.auditFail, bean.getUpcomingContent(), bean.isMandatoryHandle(),
                        (dialog, which) -> {
                            // Business type BRANCH resumes the branch onboarding step chosen by
                            // goToBranchPage; any other type goes to the generic add-info prompt
                            // route. This assumes the login model's data and member info are
                            // present.
                            XG_Login_Model loginModel = XG_Login_Cache.INSTANCE.getLoginModel();
                            if (loginModel != null) {
                                if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name().equals(loginModel.getData().getMemberBaseInfo().getBusinessType())) {
                                    goToBranchPage();
                                } else {
                                    XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
                                }
                            }
                        });

            } else if (XG_Constant.UpComingTypeEnum.bindTerm.name().equalsIgnoreCase(upcomingType)) { //绑定终端

                DialogUtils.showBindDialog(activity, bean, bean.getUpcomingContent(), bean.isMandatoryHandle(),
                        (dialog, which) -> startActivity(XG_M_BindTerminal_Ac.class));

            } else if (XG_Constant.UpComingTypeEnum.signUp.name().equalsIgnoreCase(upcomingType)) { //签署协议

                // The dialog is dismissed only after the sign-status request has been started;
                // that request's callback then picks the signing flow.
                DialogUtils.showSignDialog(activity, bean, bean.getUpcomingContent(), bean.isMandatoryHandle(),
                        (dialog, which) -> {
                            checkMerchantSign();
                            dialog.dismiss();
                        });

            } else if (XG_Constant.UpComingTypeEnum.authorizedFail.name().equalsIgnoreCase(upcomingType)) { //如果已经弹框 则不再显示

                // isShowCreditFailed starts true and is cleared here, and nothing in this class
                // sets it back. The authorizedFail dialog therefore appears at most once per
                // activity instance, even when several lists arrive.
                if (!isShowCreditFailed) {
                    return;
                }
                isShowCreditFailed = false;
                // The second listener is the cancel action and does nothing beyond closing.
                DialogUtils.showUpdateDialog(activity, bean.getUpcomingContent(), bean.isMandatoryHandle(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                startActivity(XG_M_ChangeInformation_Ac.class);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });

            } else if (XG_Constant.UpComingTypeEnum.updatePassword.name().equalsIgnoreCase(upcomingType)) { //更新密码

                // changePassword also clears needChangeWord, so onResume will not prompt again for
                // the same reason.
                changePassword();
            } else if (XG_Constant.UpComingTypeEnum.infoExpired.name().equalsIgnoreCase(upcomingType)
                    || XG_Constant.UpComingTypeEnum.frozenComplaint.name().equalsIgnoreCase(upcomingType)
                    || XG_Constant.UpComingTypeEnum.businessBack.name().equalsIgnoreCase(upcomingType)) { //进件期满未提交 被投诉冻结 被退件

                // These three types share one handling dialog; confirming opens the pending-items
                // screen.
                DialogUtils.showHandleDialog(activity, bean,
                        (dialog, which) -> {
                            startActivity(new Intent(XG_M_Main_Ac.this, XG_WaitDealtWith_Ac.class));
                            dialog.dismiss();
                        },
                        (dialog, which) -> {
                            dialog.dismiss();
                        });
            } else if (XG_Constant.UpComingTypeEnum.autoBackModifyInfos.name().equalsIgnoreCase(upcomingType)) {
                DialogUtils.showMandatoryPrompt(activity, bean);
            } else if (XG_Constant.EAalertType.EA_AUTH_WAIT_REVIEW.name().equalsIgnoreCase(upcomingType)) {
                // This flag lives on XG_App's instance rather than on this activity, so the
                // pending-review popup is not repeated while that instance persists, even on a new
                // main screen.
                if (!XG_App.getInstance().isShowedDialogPM()) {
                    XG_App.getInstance().setShowedDialogPM(true);
                    EAccountPopupWindowUtil.instance.showPendingDialog(mActivity, bean.getUpcomingTitle(), getWindow().getDecorView());
                }

            } else if (XG_Constant.EAalertType.EA_SUCCESS.name().equalsIgnoreCase(upcomingType)) {
                EAccountPopupWindowUtil.instance.showOpenSuccessDialog(mActivity, getWindow().getDecorView());
            } else if (XG_Constant.EAalertType.EA_AUTH_REVIEW_REJECT.name().equalsIgnoreCase(upcomingType)) {
                // This type and the other types that call m_eaccountStatuscheck fetch the current
                // account status first and pass it to the popup. A failed request shows nothing
                // for that item.
                XG_HttpService.INSTANCE.m_eaccountStatuscheck(new XG_Base_Req(), XG_M_Main_Ac.this, new NetCallback<XG_M_EAccountStatusCheck_Model>() {
                    @Override
                    public void onSuccess(XG_M_EAccountStatusCheck_Model model) {
                        EAccountPopupWindowUtil.instance.showApplyFailedDialog(mActivity, model, getWindow().getDecorView());
                    }

                    @Override
                    public void onError(EXNetError error) {

                    }
                });
            } else if (XG_Constant.EAalertType.EA_AUTH_REVIEW_PASS.name().equalsIgnoreCase(upcomingType)) {
                XG_HttpService.INSTANCE.m_eaccountStatuscheck(new XG_Base_Req(), XG_M_Main_Ac.this, new NetCallback<XG_M_EAccountStatusCheck_Model>() {
                    @Override
                    public void onSuccess(XG_M_EAccountStatusCheck_Model model) {
                        EAccountPopupWindowUtil.instance.showApplySuccessDialog(mActivity, model, getWindow().getDecorView());
                    }

                    @Override
                    public void onError(EXNetError error) {

                    }
                });
            } else if (XG_Constant.EAalertType.EA_AUTH_REVIEW_RELOAD.name().equalsIgnoreCase(upcomingType)) {
                XG_HttpService.INSTANCE.m_eaccountStatuscheck(new XG_Base_Req(), XG_M_Main_Ac.this, new NetCallback<XG_M_EAccountStatusCheck_Model>() {
                    @Override
                    public void onSuccess(XG_M_EAccountStatusCheck_Model model) {
                        EAccountPopupWindowUtil.instance.showRevokedDialog(mActivity, model, getWindow().getDecorView());
                    }

                    @Override
                    public void onError(EXNetError error) {

                    }
                });
            } else if (XG_Constant.EAalertType.EA_NETWORK_MATERIAL_REJECTED.name().equalsIgnoreCase(upcomingType)) {
                EAccountPopupWindowUtil.instance.showInfoChangedDialog(mActivity, getWindow().getDecorView());

            } else if (XG_Constant.EAalertType.EA_REGISTRATION_FAIL.name().equalsIgnoreCase(upcomingType)) {
                XG_HttpService.INSTANCE.m_eaccountStatuscheck(new XG_Base_Req(), XG_M_Main_Ac.this, new NetCallback<XG_M_EAccountStatusCheck_Model>() {
                    @Override
                    public void onSuccess(XG_M_EAccountStatusCheck_Model model) {
                        EAccountPopupWindowUtil.instance.showRegisterFailedDialog(mActivity, model, getWindow().getDecorView());
                    }

                    @Override
                    public void onError(EXNetError error) {

                    }
                });
            } else if (XG_Constant.EAalertType.EA_REGISTER_SUCCESS.name().equalsIgnoreCase(upcomingType)) {
                EAccountPopupWindowUtil.instance.showVerifyPromptDialog(mActivity, getWindow().getDecorView());
            } else if (XG_Constant.EAalertType.EA_VERIFICATION_FAILED.name().equalsIgnoreCase(upcomingType)) {
                XG_HttpService.INSTANCE.m_eaccountStatuscheck(new XG_Base_Req(), XG_M_Main_Ac.this, new NetCallback<XG_M_EAccountStatusCheck_Model>() {
                    @Override
                    public void onSuccess(XG_M_EAccountStatusCheck_Model model) {
                        EAccountPopupWindowUtil.instance.showVerifyFailedDialog(mActivity, model, getWindow().getDecorView());
                    }

                    @Override
                    public void onError(EXNetError error) {

                    }
                });
            } else if (XG_Constant.UpComingTypeEnum.SETTLEMENT_FAILED.name().equalsIgnoreCase(upcomingType)) {
                // The settlement-failed popup is shown only when the login user name equals the
                // member's bind mobile, ignoring case. The record arrives as a JSON string and is
                // parsed with Gson; retrying opens the settlement detail screen for that record.
                XG_Login_Model acModel = XG_Login_Cache.INSTANCE.getLoginModel();
                XG_Login_Model.Data model = acModel.getData();
                if (!model.getUserName().equalsIgnoreCase(model.getMemberBaseInfo().getBindMobile())) {
                    return;
                }
                String settlementRecordItem = bean.getSettlementRecordItem();
                Gson gson = new Gson();
                XG_M_SettlementRecord_Model.SettlementRecordBean settlementRecordBean = gson.fromJson(settlementRecordItem, XG_M_SettlementRecord_Model.SettlementRecordBean.class);
                SettlementFailedPopup settlementFailedPopup = new SettlementFailedPopup(mActivity, settlementRecordBean, new SettlementFailedPopup.SettlementRetryListener() {
                    @Override
                    public void onRetryRecord(XG_M_SettlementRecord_Model.SettlementRecordBean settlementRecordBean) {
                        XG_M_Main_Ac.this.startActivity(XG_M_SettlementDetail.Companion.createIntent(mActivity, settlementRecordBean));
                    }
                });
                settlementFailedPopup.show();
            } else if (XG_Constant.EAalertType.EA_SPLIT_NEVER_APPLY.name().equalsIgnoreCase(upcomingType)) {
                // The three not-opened types show the same popup and differ only in the label and
                // type string passed in; the three not-electronic-settlement types below follow
                // the same pattern.
                EAccountPopupWindowUtil.instance.showEAccountNotOpenedPopup(mActivity, "分账", upcomingType, getWindow().getDecorView());
            } else if (XG_Constant.EAalertType.EA_TRANSFER_NEVER_APPLY.name().equalsIgnoreCase(upcomingType)) {
                EAccountPopupWindowUtil.instance.showEAccountNotOpenedPopup(mActivity, "代付", upcomingType, getWindow().getDecorView());
            } else if (XG_Constant.EAalertType.EA_DISTRIBUTION_NEVER_APPLY.name().equalsIgnoreCase(upcomingType)) {
                EAccountPopupWindowUtil.instance.showEAccountNotOpenedPopup(mActivity, "掌管通", upcomingType, getWindow().getDecorView());
            } else if (XG_Constant.EAalertType.EA_SPLIT_NOT_ELECTRONIC_SETTLEMENT.name().equalsIgnoreCase(upcomingType)) {
                EAccountPopupWindowUtil.instance.showSettlementCardNotEAccountPopup(mActivity, "分账", upcomingType, getWindow().getDecorView());
            } else if (XG_Constant.EAalertType.EA_TRANSFER_NOT_ELECTRONIC_SETTLEMENT.name().equalsIgnoreCase(upcomingType)) {
                EAccountPopupWindowUtil.instance.showSettlementCardNotEAccountPopup(mActivity, "代付", upcomingType, getWindow().getDecorView());
            } else if (XG_Constant.EAalertType.EA_DISTRIBUTION_NOT_ELECTRONIC_SETTLEMENT.name().equalsIgnoreCase(upcomingType)) {
                EAccountPopupWindowUtil.instance.showSettlementCardNotEAccountPopup(mActivity, "掌管通", upcomingType, getWindow().getDecorView());
            } else if (XG_Constant.UpComingTypeEnum.CONSUMER_COMPLAINT.name().equalsIgnoreCase(upcomingType)) {
                // The isShowing check keeps repeated complaint items from stacking a second copy
                // of the same popup.
                if (!popConsumeComplaint.isShowing()) {
                    popConsumeComplaint.show(getWindow().getDecorView());
                }
            }
        }

        /**
         * Fetches merchant info for the cached merchant number and opens the activity for the
         * branch flow step stored on the server. The activity is captured before the request and
         * used in the callback. An unmatched flow type or a failed request opens nothing.
         */
        public final void goToBranchPage() {
            Activity activity = XG_AcMng.INSTANCE.getCurrentActivity();
            XG_M_MerchantInfoV2_Req request = new XG_M_MerchantInfoV2_Req();
            request.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo());
            XG_HttpService.INSTANCE.m_merchantInfoV2(request, null, new NetCallback<XG_M_MerchantInfoV2_Model>() {
                @Override
                public void onSuccess(XG_M_MerchantInfoV2_Model model) {
                    if (XG_Constant.BranchFlowEnum.BRANCH_TYPE.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
                        activity.startActivity(new Intent(activity, XG_AM_BranchStoreCategory_Ac.class));
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
                        activity.startActivity(new Intent(activity, XG_AM_BranchStoreSettlement_Ac.class));
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
                        // The XIAOWEI access type is checked before the headquarters subject, so a
                        // XIAOWEI merchant always gets the XIAOWEI basic page.
                        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())) {
                            activity.startActivity(new Intent(activity, XG_AM_BranchXiaoweiBasic_Ac.class));
                        } else if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getSettledSubjects())) {
                            activity.startActivity(new Intent(activity, XG_AM_BranchStoreBaseInfo_Ac.class));
                        } else {
                            activity.startActivity(new Intent(activity, XG_AM_BranchStoreBasicInfo_Ac.class));
                        }
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
                        activity.startActivity(new Intent(activity, XG_AM_BranchLegalPerson_Ac.class));
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
                        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())) {
                            activity.startActivity(new Intent(activity, XG_AM_BranchXiaoweiSettlement_Ac.class));
                        } else {
                            activity.startActivity(new Intent(activity, XG_AM_BranchSettlementInfo_Ac.class));
                        }
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
                        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())) {
                            activity.startActivity(new Intent(activity, XG_AM_BranchXiaoweiExtra_Ac.class));
                        } else {
                            activity.startActivity(new Intent(activity, XG_AM_BranchStoreExtraInfo_Ac.class));
                        }
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
                        activity.startActivity(new Intent(activity, XG_AM_AlonePhone_Ac.class));
                    }
                }

                @Override
                public void onError(EXNetError error) {

                }
            });
        }

    }

    /**
     * Container for the bottom tabs; initDefaultUI clears it and adds one view per tab.
     */
    @BindView(R2.id.xg_main_tab_menu_ll)
    public LinearLayout xg_main_tab_menu_ll;

    /**
     * The four fragments are created once in initDefaultUI; showTabFrag hides all of them before
     * showing the target.
     */
    public XG_M_Home_Frag home_frag;
    public XG_M_DividedHome_Frag dividedHome_frag;
    public XG_M_BaseDataNew_Frag data_frag;
    public XG_M_Mine_Frag mine_frag;
    /**
     * The fragment on screen, reused whenever the view is refreshed without a tab click: by
     * TickEvent, by an empty task list, and by the initial show.
     */
    public YTBaseFragment currentFrag;
    public BackPressExitHandler xg_doubleClickExitHelper;
    /**
     * 选中的页面  0 = home_frag, 1 = data_frag, 2 = mine_frag
     */
    public int currentFragIndex;
    /**
     * Once-only guard for the authorizedFail dialog.
     */
    public boolean isShowCreditFailed = true;
    /**
     * Created with the activity so initView can start task loading at once.
     */
    public UpcomingTaskManager undealTaskMng = new UpcomingTaskManager();
    /**
     * True until the password prompt has been shown once, whether it came from onResume or from an
     * updatePassword task.
     */
    public boolean needChangeWord = true;
    /**
     * Rebuilt on every onResume; the CONSUMER_COMPLAINT task reuses whichever instance was
     * assigned last.
     */
    public CommonRemindDialogUtil popConsumeComplaint;
    /**
     * Set only by queryReportInfoBefore and passed to the report fragment on each refresh; it
     * stays false until that response arrives.
     */
    public boolean isShowStoreStatsTag = false;

    /**
     * Builds the tab UI before starting any request, so task callbacks that call showTabFrag find
     * the fragments already created. SPLIT_RECEIVER users get no pending-task dialogs. This
     * assumes a cached login model with data.
     */
    @Override
    public void initView() {
        xg_doubleClickExitHelper = new BackPressExitHandler(this);
        initDefaultUI();
        // The request is asynchronous, so opening the report tab before it returns refreshes the
        // tab with the tag still false.
        queryReportInfoBefore();

        if (!XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
            undealTaskMng.loadTasks();
        }

    }

    @Override
    public void init() {
        // Registers this activity so the TickEvent subscriber below receives events.
        DebouncedEventBus.getInstance().register(this);
        setProhibitPublicLoading(false);
    }

    @Override
    public void initData() {
        setMerchantInfo();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_main_ac;
    }

    /**
     * 初始化页面
     */
    private void initDefaultUI() {
        // Adds mine, report and one of the two home fragments to the content frame. A
        // SPLIT_RECEIVER user gets the divided home and everyone else the regular home, and that
        // choice also sets currentFrag. Without a login model no fragment is committed and
        // currentFrag stays null, so the final showTabFrag returns at once.
        XG_Login_Model model = XG_Login_Cache.INSTANCE.getLoginModel();
        home_frag = new XG_M_Home_Frag();
        data_frag = new XG_M_BaseDataNew_Frag();
        mine_frag = new XG_M_Mine_Frag();
        dividedHome_frag = new XG_M_DividedHome_Frag();
        FragmentTransaction fragT = getSupportFragmentManager().beginTransaction();
        fragT.add(R.id.xg_content_fl, mine_frag);
        fragT.add(R.id.xg_content_fl, data_frag);
        if (model != null) {
            if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(model.getData().getBaseUserType())) {
                fragT.add(R.id.xg_content_fl, dividedHome_frag);
                currentFrag = dividedHome_frag;
            } else {
                fragT.add(R.id.xg_content_fl, home_frag);
                currentFrag = home_frag;
            }
            // commitAllowingStateLoss keeps the transaction from throwing if the activity state
            // has already been saved.
            fragT.commitAllowingStateLoss();
        }

        // Clearing first means a repeated call does not duplicate the tabs.
        xg_main_tab_menu_ll.removeAllViews();
        /* 首页 */
        XX_BottomTabView xx_01 = new XX_BottomTabView(this);
        xx_01.xx_01.setImageResource(R.drawable.xg_m_tab_home_selector);
        xx_01.xx_02.setText("首页");
        xx_01.xx_02.setTextColor(R.color.xg_m_selector_ffffff_ffd98b);
        // The home tab re-checks the user type on click so it opens the same home fragment
        // initDefaultUI added.
        xx_01.setOnClickListener(view -> {
            if (model != null) {
                if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(model.getData().getBaseUserType())) {
                    showTabFrag(dividedHome_frag, true);
                } else {
                    showTabFrag(home_frag, true);
                }
            }
        });
        xg_main_tab_menu_ll.addView(xx_01);

        /* 报表 */
        if (model != null && !XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(model.getData().getBaseUserType())) {
            XX_BottomTabView xx_02 = new XX_BottomTabView(this);
            xx_02.xx_01.setImageResource(R.drawable.xg_m_tab_data_selector);
            xx_02.xx_02.setText("报表");
            xx_02.xx_02.setTextColor(R.color.xg_m_selector_ffffff_ffd98b);
            xx_02.setOnClickListener(view -> {
                showTabFrag(data_frag, true);
            });
            xg_main_tab_menu_ll.addView(xx_02);
        }

        /* 我的 */
        XX_BottomTabView xx_03 = new XX_BottomTabView(this);
        xx_03.xx_01.setImageResource(R.drawable.xg_m_tab_mine_selector);
        xx_03.xx_02.setText("我的");
        xx_03.xx_02.setTextColor(R.color.xg_m_selector_ffffff_ffd98b);
        xx_03.setOnClickListener(view -> {
            showTabFrag(mine_frag, true);
        });
        xg_main_tab_menu_ll.addView(xx_03);

        // isClick is false here because currentFrag already equals the target, and a true value
        // would make showTabFrag return without showing or refreshing anything.
        showTabFrag(currentFrag, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (XG_Login_Cache.INSTANCE.isForceUpdate()) { //强更
            // With a forced update the switch event is posted on every resume unless the update
            // dialog is already on screen. Otherwise it is posted only while the cache says the
            // version has not been checked yet.
            if (versionUpdateDialog == null || (versionUpdateDialog != null && !versionUpdateDialog.isShowing())) {
                DebouncedEventBus.getInstance().postSwitchEvent(false);
            }
        } else { //非强更
            if (!XG_Login_Cache.INSTANCE.isCheckVersion()) {
                if (versionUpdateDialog == null || (versionUpdateDialog != null && !versionUpdateDialog.isShowing())) {
                    DebouncedEventBus.getInstance().postSwitchEvent(false);
                }
            }
        }
        XG_Login_Model model = XG_Login_Cache.INSTANCE.getLoginModel();
        if (model != null) {
            // The server flag must be "YES", ignoring case, and the prompt must not have been
            // shown yet; changePassword clears needChangeWord so later resumes skip it.
            boolean isNeed = "YES".equalsIgnoreCase(model.getData().getUpdateLoginPwd()) && needChangeWord;
            if (isNeed) {
                changePassword();
            } else {
                if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name().equalsIgnoreCase(model.getData().getBaseUserType())) {
                }
            }

        }

        // The ISV config is fetched on every resume and stored in OcrConfig by the callback.
        setIsvConfigRequest();
        if (XG_App.getInstance().isShowDialogSuggest()) {
            EAccountPopupWindowUtil.instance.showIntroDialog(mActivity, getWindow().getDecorView());
        }
        //上报崩溃文件
        if (!XG_App.getInstance().isQa()){
            updateCrashFile();
        }
        // A new complaint dialog is built on each resume and replaces the field, so a complaint
        // task always shows the latest instance. The confirm action opens the message center
        // filtered to consumer-complaint business messages.
        CommonRemindDialogUtil dailog = new CommonRemindDialogUtil(mActivity);
        dailog.setTitle("消费者投诉商家待处理提醒");
        dailog.setContent("您有消费者投诉待处理，请及时处理");
        dailog.setCancelButton("稍后处理", CommonRemindDialogUtil::dismiss);
        dailog.setConfirmAction("立即查看", dialog -> {
            startActivity(AgentMessageCenterActivity.Companion.newIntent(mActivity,XG_Constant.NoticeType.BIZ_MSG.name(),
                    XG_Constant.WaitMsgEnum.CONSUMER_COMPLAINT.name()));
            dialog.dismiss();
        });
        popConsumeComplaint = dailog;
    }

    //上报崩溃文件
    private void updateCrashFile() {
        // Only the latest crash file is uploaded, and all log files are cleared only after a
        // successful upload. A failed upload leaves them for the next resume.
        File file = CrashHandler.getInstance().getLatestCrashFile();
        if (file==null) return;
        XG_HttpService.INSTANCE.uploadCrashFile(this, file, "txt", XG_Constant.FileUsageTypeEnum.ANDROID_CRASH, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model model) {
                CrashHandler.getInstance().clearLogFiles();
            }

            @Override
            public void onError(EXNetError error) {

            }
        });
    }

    /* 刷新 */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void eventBus(TickEvent event) {
        // Each TickEvent re-shows the current tab without the click flag, which forces that
        // fragment to refresh; MAIN_ORDERED delivers the event on the main thread, queued after
        // the current work.
        showTabFrag(currentFrag, false);
    }

    /**
     * 按下事件 onKeyDown:是 KeyEvent 的一个回调方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is handed entirely to the exit handler, whose return value decides
            // whether the event is consumed.
            return xg_doubleClickExitHelper.handleBackPress(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog DialogUtils is holding so it does not outlive this activity's
        // window.
        DialogUtils.dismissDialog();
    }

    /**
     * 点击tab切换到收银首页、数据首页、我的 页面的 fragment
     */
    private void showTabFrag(YTBaseFragment fragment, boolean isClick) {
        // A null fragment, which happens when no login model was cached, is ignored.
        if (fragment == null) {
            return;
        }
        // A click on the tab already shown is ignored, while a programmatic call (isClick false)
        // always goes through so the fragment reloads.
        if ((currentFrag == fragment) && isClick) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(dividedHome_frag);
        ft.hide(home_frag);
        ft.hide(data_frag);
        ft.hide(mine_frag);
        // currentFrag and currentFragIndex are updated before the commit, so the highlight below
        // reflects the new tab even though the transaction applies later.
        currentFrag = fragment;
        if(fragment instanceof XG_M_DividedHome_Frag) {
            currentFragIndex = 0;
            ((XG_M_DividedHome_Frag) fragment).refreshData();
        }else if (fragment instanceof XG_M_Home_Frag) {
            currentFragIndex = 0;
            ((XG_M_Home_Frag) fragment).refreshData();
        } else if (fragment instanceof XG_M_BaseDataNew_Frag) {
            // Only the report fragment takes an argument, the store-stats flag computed by
            // queryReportInfoBefore.
            currentFragIndex = 1;
            ((XG_M_BaseDataNew_Frag) fragment).refreshData(isShowStoreStatsTag);
        } else if (fragment instanceof XG_M_Mine_Frag) {
            currentFragIndex = 2;
            ((XG_M_Mine_Frag) fragment).refreshData();
        }
        ft.show(fragment);
        ft.commitAllowingStateLoss();

        if (xg_main_tab_menu_ll != null) {
            // Example: a SPLIT_RECEIVER user with two children who opens mine gets index 2, mapped
            // to child 1; home gets index 0, which is child 0. A normal user with three children
            // gets indexes 0, 1 and 2, which map straight to children 0, 1 and 2.
            for (int i = 0; i < xg_main_tab_menu_ll.getChildCount(); i++) {
                View childView = xg_main_tab_menu_ll.getChildAt(i);
                if (childView instanceof XX_BottomTabView) {
                    XX_BottomTabView menuItem = (XX_BottomTabView) childView;
                    // The tab whose child position matches currentFragIndex is highlighted; the
                    // mine tab is always the last child. Both the icon and the label are toggled
                    // so their selector drawable and colour follow the selection.
                    if ((currentFragIndex == 2 ? xg_main_tab_menu_ll.getChildCount() - 1 : currentFragIndex) == i) {
                        menuItem.xx_01.setSelected(true);
                        menuItem.xx_02.setSelected(true);
                    } else {
                        menuItem.xx_01.setSelected(false);
                        menuItem.xx_02.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * 查询商户信息
     */
    private void setMerchantInfo() {
        // Fetches merchant details for the cached merchant number. Only a response whose review
        // list has exactly one entry overwrites the cache; the instanceof test also rejects null
        // data. Errors go to the base class's onNetError.
        XG_AM_MyMerchant_Req req = new XG_AM_MyMerchant_Req();
        req.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
        XG_HttpService.INSTANCE.am_MyMerchant(req, this, new NetCallback<XG_AM_MyMerchant_Model>() {
            @Override
            public void onSuccess(XG_AM_MyMerchant_Model data) {
                if (data == null || !(data.getData() instanceof XG_AM_MyMerchant_Model.Data) || data.getData().getReviewList() == null || data.getData().getReviewList().size() != 1) {
                    return;
                }
                MyMerchantCache.getInstance().saveMyMerchant(data.getData().getReviewList().get(0));

            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void setIsvConfigRequest() {
        // The response is stored in OcrConfig as it arrives; failures go to onNetError.
        XG_HttpService.INSTANCE.getIsvConfig(new XG_AM_IsvConfig_Req(), this, new NetCallback<XG_AM_IsvConfig_Model>() {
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

    private void changePassword() {
        // The flag is cleared before posting so a second caller within the same resume does not
        // queue another dialog. Posting to the decor view runs the dialog code from that view's
        // queue, where it is anchored to the decor view.
        needChangeWord = false;
        getWindow().getDecorView().post(() -> {
            CommonRemindDialogUtil dailog = new CommonRemindDialogUtil(this);
            dailog.setTitle("更改密码");
            dailog.setContent("为了账户安全，请修改登录密码");
            dailog.setCancelButton(getString(R.string.cancel_Text), CommonRemindDialogUtil::dismiss);
            dailog.setConfirmAction(getString(R.string.select_Text), dialog -> startActivity(XG_ModifyLoginPwd_Ac.class));
            dailog.show(getWindow().getDecorView());
        });
    }

    /**
     * 查询商户签约状态
     */
    private void checkMerchantSign() {
        // Checks the merchant template's sign status. The contract channel then decides between
        // the contract and handwriting flow and the plain agreement page.
        XG_M_SignStatus_Req req = new XG_M_SignStatus_Req();
        req.setTemplateType(XG_Constant.ContractTemplateTypeEnum.MERCHANT.name());
        XG_HttpService.INSTANCE.m_signStatus(req, this, new NetCallback<XG_M_SignStatus_Model>() {
            @Override
            public void onSuccess(XG_M_SignStatus_Model data) {
                // The CALDEMEX_GM channel goes through contract creation and handwriting signing.
                // Any other channel opens the agreement page without extras.
                if ("CALDEMEX_GM".equalsIgnoreCase(data.getData().getContractChannel())) {
                    createContract();
                } else {
                    startActivity(XG_M_SignAgreement_Ac.class);
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void createContract() {
        // Asks for the contract number of the merchant template. A missing response, missing data
        // or empty number shows a toast and stops the flow.
        XG_M_QuerySignAgreement_Req req = new XG_M_QuerySignAgreement_Req();
        req.setTemplateType(XG_Constant.TemplateTypeEnum.MERCHANT.name());
        XG_HttpService.INSTANCE.m_querysignagreement(req, this, new NetCallback<XG_M_QuerySignAgreement_Model>() {
            @Override
            public void onSuccess(XG_M_QuerySignAgreement_Model model) {
                if (model != null && model.getData() != null && !TextUtils.isEmpty(model.getData().getContractNo())) {
                    signContract(model.getData().getContractNo());
                } else {
                    CustomToast.showToast("获取合同编号失败");
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /*
    获取签章地址并跳转签约页
     */
    private void signContract(String contractNo) {
        // Requests the handwriting URL for the contract and opens the agreement page with that URL
        // and the hide-bottom flag. The bundle is nested under the extra key "1008" instead of
        // being placed as top-level extras.
        XG_M_UploadSign_Req req = new XG_M_UploadSign_Req();
        req.setContractNo(contractNo);
        XG_HttpService.INSTANCE.m_uploadsign(req, this, new NetCallback<XG_M_UploadSign_Model>() {
            @Override
            public void onSuccess(XG_M_UploadSign_Model uploadSignModel) {
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_KEY_URL", uploadSignModel.getData().getHandWritingUrl());
                bundle.putBoolean("INTENT_HIDE_BOTTOM", true);
                Intent intent = new Intent(mActivity, XG_M_SignAgreement_Ac.class);
                intent.putExtra("1008", bundle);
                startActivity(intent);
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void queryReportInfoBefore() {
        // Computes isShowStoreStatsTag from the pre-report info, and failures are ignored. The
        // flag is only ever set to true here, never reset.
        XG_HttpService.INSTANCE.m_queryReportInfoBefore(new XG_Base_Req(), this, new NetCallback<XG_M_QueryReportInfoBefore_Model>() {
            @Override
            public void onSuccess(XG_M_QueryReportInfoBefore_Model model) {
                if (model == null) return;
                XG_M_QueryReportInfoBefore_Model.Data data = model.getData();
                if (data == null) return;
                // The flag is set for a HEAD business with more than one shop when the user is not
                // a clerk, or is a clerk whose data permission is CLOSE. Example: HEAD,
                // whetherClerk "Y", shopNum 3 and permission "OPEN" leave the flag false; the same
                // with "CLOSE" sets it.
                if ((XG_Constant.MerchantBusinessTypeEnum.HEAD.name().equalsIgnoreCase(data.getBusinessType()) && "N".equalsIgnoreCase(data.getWhetherClerk()) && data.getShopNum() > 1)
                        || (XG_Constant.MerchantBusinessTypeEnum.HEAD.name().equalsIgnoreCase(data.getBusinessType()) && "Y".equalsIgnoreCase(data.getWhetherClerk()) && data.getShopNum() > 1 && "CLOSE".equalsIgnoreCase(data.getClerkDataPermission()))) {
                    isShowStoreStatsTag = true;
                }
            }

            @Override
            public void onError(EXNetError error) {

            }
        });
    }
}
