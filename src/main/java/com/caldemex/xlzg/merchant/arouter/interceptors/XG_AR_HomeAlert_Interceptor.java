/*
 * Holds back routes requested while a logged-in user is on the main screen, so that pending to-do
 * items can be shown first. process skips onboarding, terminal, signing, settings and similar
 * paths; dispatchUpComing then asks either the staff-clerk endpoint or the general to-do endpoint.
 * The response goes to handleUpComingModel, which picks one item, may also raise a WeChat/Alipay
 * real-name dialog, and hands the item to showUpComingItem for a typed dialog. Only the
 * updatePassword and authorizedFail branches resume the route directly. The other dialogs act
 * through their buttons, and checkMerchantReview interrupts the route when its request fails.
 */
package com.caldemex.xlzg.merchant.arouter.interceptors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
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
import com.caldemex.xlzg.merchant.func.main.XG_M_Main_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.func.data.XG_WaitDealtWith_Ac;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MyMerchant_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Clerk_UpComing_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpComing_Req;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Clerk_UpComing_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpComing_Model;
import com.caldemex.xlzg.pub.utils.DialogUtils;
import com.caldemex.xlzg.pub.utils.LoginNavigator;

import org.slf4j.Logger;

/**
 * 首页待处理提示拦截
 */
@Interceptor(priority = 2)
public class XG_AR_HomeAlert_Interceptor implements IInterceptor {
    public final Logger logger = AppLogger.getLogger();

    @Override
    public void init(Context context) {
        // Only logs the class name of the context; nothing is set up here.
        logger.info(" context name : {}", context == null ? null : context.getClass().getSimpleName());
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The null check only guards this log line, because the condition below calls
        // postcard.getPath() directly.
        logger.info(" HOMEALERT Interceptor :{}", postcard == null ? null : postcard.getPath());
        //首页拦截 条件限制
        if (XG_Login_Cache.INSTANCE.isLogin() && XG_AcMng.INSTANCE.getCurrentActivity() instanceof XG_M_Main_Ac &&
                !postcard.getPath().startsWith("/m/jinjian") && !postcard.getPath().startsWith("/m/main/base") &&
                !"/m/terminal/add".equalsIgnoreCase(postcard.getPath()) && !"/m/terminal/scanposcode".equalsIgnoreCase(postcard.getPath())
                && !"/m/sign/agreement".equalsIgnoreCase(postcard.getPath()) && !"/m/addinfoprompt/change".equalsIgnoreCase(postcard.getPath())
                && !"/m/change/contact".equalsIgnoreCase(postcard.getPath()) && !"/settings/modifyloginpwd".equalsIgnoreCase(postcard.getPath())
                && !"/settings/base".equalsIgnoreCase(postcard.getPath()) && !"/m/account/wx/credit".equalsIgnoreCase(postcard.getPath())) {
            // Reached only when logged in, the main activity is in front, and the path matches
            // none of the exclusions. "/m/jinjian" and "/m/main/base" are prefix checks and are
            // case-sensitive; the rest are exact matches that ignore case. The excluded paths
            // include the targets this class routes to itself, such as "/m/terminal/add",
            // "/m/sign/agreement", "/m/account/wx/credit" and "/m/jinjian/addinfoprompt", so those
            // jumps are not held again.
            dispatchUpComing(postcard, callback);
        } else {
            // Any other route passes through unchanged.
            callback.onContinue(postcard);
        }
    }

    /**
     * Chooses the endpoint from the cached login data. For example, baseUserType "clerk" with
     * clerkType "staff" (both compared ignoring case against the enum names) uses the clerk
     * endpoint. A clerk with no clerkBaseInfo, or with another clerk type, uses the general one.
     */
    public final void dispatchUpComing(Postcard postcard, InterceptorCallback callback) {
        String baseUserType = XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType();
        //判断店员是哪种类型,是店员并且是员工的时候请求店员弹框接口
        if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(baseUserType) &&
                XG_Login_Cache.INSTANCE.getLoginModel().getData().getClerkBaseInfo() != null &&
                XG_Constant.BaseUserTypeEnum.STAFF.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getClerkBaseInfo().getClerkType())) {
            fetchClerkUpComing(postcard, callback);
        } else {
            fetchUpComing(postcard, callback);
        }
    }

    /**
     * 请求待办事项
     */
    public final void fetchUpComing(Postcard postcard, InterceptorCallback callback) {
        XG_M_UpComing_Req upComingReq = new XG_M_UpComing_Req();
        // On success the model goes to handleUpComingModel. On failure the error is logged and the
        // route continues, so a network error does not block navigation.
        XG_HttpService.INSTANCE.m_upcoming(upComingReq, null, new NetCallback<XG_M_UpComing_Model>() {
            @Override
            public void onSuccess(XG_M_UpComing_Model result) {
                handleUpComingModel(postcard, callback, result);
            }

            @Override
            public void onError(EXNetError netError) {
                logger.info("m_upcoming errror : {}", netError);
                callback.onContinue(postcard);
            }
        });
    }

    /**
     * 请求店员待办事项
     */
    public final void fetchClerkUpComing(Postcard postcard, InterceptorCallback callback) {
        XG_M_Clerk_UpComing_Req upComingReq = new XG_M_Clerk_UpComing_Req();
        // Same flow as fetchUpComing against the clerk endpoint: the result goes to the same
        // handler, and an error lets the route continue.
        XG_HttpService.INSTANCE.m_clerkUpcoming(upComingReq, null, new NetCallback<XG_M_Clerk_UpComing_Model>() {
            @Override
            public void onSuccess(XG_M_Clerk_UpComing_Model result) {
                handleUpComingModel(postcard, callback, result);
            }

            @Override
            public void onError(EXNetError netError) {
                logger.info("m_upcoming errror : {}", netError);
                callback.onContinue(postcard);
            }
        });
    }

    /**
     * Picks the item to show, raises the real-name dialog when the list has WeChat or Alipay
     * entries, then delegates to showUpComingItem. A null or empty list continues the route.
     */
    public final void handleUpComingModel(Postcard postcard, InterceptorCallback callback, XG_M_UpComing_Model result) {
        // A missing result or data shows a toast and lets the route through.
        if (result == null || result.getData() == null) {
            CustomToast.showToast("参数错误");
            callback.onContinue(postcard);
            return;
        }
        if (result.getData().getList() != null && result.getData().getList().size() > 0) {
            XG_M_UpComing_Model.Item upItem = null;
            // On the open-POS route only a signUp item counts. If several match, the last one in
            // the list wins.
            if (postcard.getPath().equalsIgnoreCase("/m/account/openpos")) {
                // 如果是开通POS流程，只显示开通POS
                for (XG_M_UpComing_Model.Item item : result.getData().getList()) {
                    if (XG_Constant.UpComingTypeEnum.signUp.name().equalsIgnoreCase(item.getUpcomingType())) {
                        upItem = item;
                    }
                }
            } else {
                // For any other path, the choice of item is left to the login cache.
                upItem = XG_Login_Cache.INSTANCE.isShowOnly(result.getData().getList());
            }
            // When nothing is chosen, the route proceeds without a dialog.
            if (upItem == null) {
                callback.onContinue(postcard);
                return;
            }
            // Collects the real-name details for the wx credit page. If the list holds two items
            // of one type, the later item overwrites the earlier values.
            Bundle bundle = new Bundle();
            XG_M_UpComing_Model.Item wxItem = null;
            XG_M_UpComing_Model.Item zfbItem = null;
            for (XG_M_UpComing_Model.Item item : result.getData().getList()) {
                if (XG_Constant.UpComingTypeEnum.wechatRealName.name().equalsIgnoreCase(item.getUpcomingType())) {
                    // 微信实名认证
                    bundle.putString("intent_wx_merchant", item.getIsvThreePartnerNoUnion());
                    bundle.putString("intent_qrcode", item.getUpcomingContent());
                    wxItem = item;
                }
                if (XG_Constant.UpComingTypeEnum.alipayRealName.name().equalsIgnoreCase(item.getUpcomingType())) {
                    // 支付宝实名认证
                    bundle.putString("intent_zfb_merchant", item.getIsvThreePartnerNoUnion());
                    bundle.putString("intent_zfb_qrcode", item.getUpcomingContent());
                    zfbItem = item;
                }
            }
            // This dialog is shown in addition to the one for upItem. Its confirm button opens
            // "/m/account/wx/credit" with the bundle, and that path is excluded in process.
            if (wxItem != null || zfbItem != null) {
                DialogUtils.showAuthDialog(XG_AcMng.INSTANCE.getCurrentActivity(), wxItem, zfbItem,
                        (dialog, which) -> XG_AR_Mng.INSTANCE.gotoPage("/m/account/wx/credit", bundle), null);
            }
            // Runs whether or not the real-name dialog was shown.
            showUpComingItem(postcard, callback, upItem);
        } else {
            callback.onContinue(postcard);
        }
    }

    /**
     * Dispatches on upcomingType, ignoring case. A type matching none of the branches shows
     * nothing and does not touch the callback.
     */
    public final void showUpComingItem(Postcard postcard, InterceptorCallback callback, XG_M_UpComing_Model.Item item) {
        if (item == null) return;
        // The activity is read once and serves both as the dialog host and as the context for the
        // startActivity call in the handle dialog.
        Activity cur = XG_AcMng.INSTANCE.getCurrentActivity();
        String type = item.getUpcomingType();
        (new Object[1])[0] = "type====" + type;

        if (XG_Constant.UpComingTypeEnum.auditSubmitting.name().equalsIgnoreCase(type)) {
            // The confirm button of the submitting dialog checks the merchant review, which
            // navigates on success or interrupts the held route on failure.
            DialogUtils.showTypedDialog(cur, XG_Constant.UpComingTypeEnum.auditSubmitting, item.getUpcomingContent(), item.isMandatoryHandle(), (dialog, which) -> checkMerchantReview(callback));
        } else if (XG_Constant.UpComingTypeEnum.auditWait.name().equalsIgnoreCase(type)) {
            // The waiting-for-audit dialog is given no button action.
            DialogUtils.showTypedDialog(cur, XG_Constant.UpComingTypeEnum.auditWait, item.getUpcomingContent(), item.isMandatoryHandle(), null);
        } else if (XG_Constant.UpComingTypeEnum.auditFail.name().equalsIgnoreCase(type)) {
            // On confirm, merchants whose business type equals BRANCH go to the branch flow.
            // Everyone else goes through checkMerchantReview.
            DialogUtils.showTypedDialog(cur, XG_Constant.UpComingTypeEnum.auditFail, item.getUpcomingContent(), item.isMandatoryHandle(), (dialog, which) -> {
                if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name().equals(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getBusinessType())) {//分店跳转
                    gotoBranchPage();
                } else {
                    checkMerchantReview(callback);
                }
            });
        } else if (XG_Constant.UpComingTypeEnum.bindTerm.name().equalsIgnoreCase(type)) {
            // Confirm opens terminal binding, a path that process lets through.
            DialogUtils.showBindDialog(cur, item, item.getUpcomingContent(), item.isMandatoryHandle(), (dialog, which) -> XG_AR_Mng.INSTANCE.gotoPage("/m/terminal/add"));
        } else if (XG_Constant.UpComingTypeEnum.autoBackModifyInfos.name().equalsIgnoreCase(type)) {
            DialogUtils.showMandatoryPrompt(cur, item);
        } else if (XG_Constant.UpComingTypeEnum.signUp.name().equalsIgnoreCase(type)) {
            // Confirm opens the agreement page first, then closes the dialog.
            DialogUtils.showSignDialog(cur, item, item.getUpcomingContent(), item.isMandatoryHandle(), (dialog, which) -> {
                XG_AR_Mng.INSTANCE.gotoPage("/m/sign/agreement");
                dialog.dismiss();
            });
        } else if (XG_Constant.UpComingTypeEnum.updatePassword.name().equalsIgnoreCase(type)) {
            // A password-update item shows nothing here and lets the requested route go on.
            callback.onContinue(postcard);
        } else if (XG_Constant.UpComingTypeEnum.infoExpired.name().equalsIgnoreCase(type)
                || XG_Constant.UpComingTypeEnum.frozenComplaint.name().equalsIgnoreCase(type)
                || XG_Constant.UpComingTypeEnum.businessBack.name().equalsIgnoreCase(type)) {
            // These three types share one dialog. Confirm opens the to-do list activity and cancel
            // only dismisses it.
            DialogUtils.showHandleDialog(cur, item, (dialog, which) -> {
                cur.startActivity(new Intent(cur, XG_WaitDealtWith_Ac.class));
                dialog.dismiss();
            }, (dialog, which) -> dialog.dismiss());
        } else if (XG_Constant.UpComingTypeEnum.authorizedFail.name().equalsIgnoreCase(type)) {
            callback.onContinue(postcard);
            // 授权失败不弹框
        }
    }

    /**
     * With a null callback nothing is requested. On success the result is not inspected and the
     * user is sent to "/m/jinjian/addinfoprompt". On error the held route is interrupted with an
     * exception carrying the error info.
     */
    public final void checkMerchantReview(InterceptorCallback callback) {
        if (callback == null) return;
        loadMyMerchant(new NetCallback<XG_AM_MyMerchant_Model>() {
            @Override
            public void onSuccess(XG_AM_MyMerchant_Model result) {
                XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
            }

            @Override
            public void onError(EXNetError result) {
                logger.info("EXNetError :  {}", result);
                callback.onInterrupt(new Exception(result.getInfo()));
            }
        });
    }


    public final void gotoBranchPage() {
        //分店跳转处理
        final Activity currentActivity = XG_AcMng.INSTANCE.getCurrentActivity();
        XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
        // The merchant number comes from the login cache, not from MyMerchantCache as in
        // loadMyMerchant.
        req.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo());
        XG_HttpService.INSTANCE.m_merchantInfoV2(req, null, new NetCallback<XG_M_MerchantInfoV2_Model>() {
            @Override
            public void onSuccess(XG_M_MerchantInfoV2_Model result) {
                // Opens the page for the branch's current flow step. For the basic, settlement and
                // replenish steps, an accessType equal to the XIAOWEI code picks the Xiaowei
                // variant. For example, BRANCH_SETTLEMENT with that code opens
                // XG_AM_BranchXiaoweiSettlement_Ac. A flow type matching none of the cases opens
                // nothing.
                if (XG_Constant.BranchFlowEnum.BRANCH_TYPE.name().equalsIgnoreCase(result.getData().getBranchMerchantInfo().getBranchFlowType())) {//经营类型
                    currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchStoreCategory_Ac.class));
                } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name().equalsIgnoreCase(result.getData().getBranchMerchantInfo().getBranchFlowType())) {//结算类型
                    currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchStoreSettlement_Ac.class));
                } else if (XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name().equalsIgnoreCase(result.getData().getBranchMerchantInfo().getBranchFlowType())) {//基本信息
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(result.getData().getAccessType())) {//小微
                        currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchXiaoweiBasic_Ac.class));
                    } else {
                        // Among non-Xiaowei basic-info steps, a HEADQUARTERS settled subject gets
                        // its own base-info page.
                        if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().equalsIgnoreCase(result.getData().getBranchMerchantInfo().getSettledSubjects())) { // 总部入驻
                            currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchStoreBaseInfo_Ac.class));
                        } else { // 普通联盟商  基础信息
                            currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchStoreBasicInfo_Ac.class));
                        }
                    }
                } else if (XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name().equalsIgnoreCase(result.getData().getBranchMerchantInfo().getBranchFlowType())) {//身份证
                    currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchLegalPerson_Ac.class));
                } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name().equalsIgnoreCase(result.getData().getBranchMerchantInfo().getBranchFlowType())) {//结算
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(result.getData().getAccessType())) {//小微
                        currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchXiaoweiSettlement_Ac.class));
                    } else {
                        currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchSettlementInfo_Ac.class));
                    }
                } else if (XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name().equalsIgnoreCase(result.getData().getBranchMerchantInfo().getBranchFlowType())) {//补充
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(result.getData().getAccessType())) {//小微
                        currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchXiaoweiExtra_Ac.class));
                    } else {
                        currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchStoreExtraInfo_Ac.class));
                    }
                } else if (XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name().equalsIgnoreCase(result.getData().getBranchMerchantInfo().getBranchFlowType())) {//信息变更
                    currentActivity.startActivity(new Intent(currentActivity, XG_AM_AlonePhone_Ac.class));
                }
            }

            // Errors are ignored, so no page opens.
            @Override
            public void onError(EXNetError result) {
            }
        });
    }

    //查询我的商户
    public final void loadMyMerchant(NetCallback<XG_AM_MyMerchant_Model> callback) {
        // Without a cached merchant number the user is logged out, and the given callback is never
        // called.
        if (MyMerchantCache.getInstance().getMerchantNo() == null) {
            LoginNavigator.logout(XG_AcMng.INSTANCE.getCurrentActivity());
            return;
        }
        XG_AM_MyMerchant_Req req = new XG_AM_MyMerchant_Req();
        req.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
        XG_HttpService.INSTANCE.am_MyMerchant(req, null, new NetCallback<XG_AM_MyMerchant_Model>() {
            @Override
            public void onSuccess(XG_AM_MyMerchant_Model result) {
                // The review entry is cached only when there is exactly one. Zero or several
                // entries leave the cache as it was.
                if (result != null && result.getData() != null && result.getData().getReviewList() != null && result.getData().getReviewList().size() == 1) {
                    MyMerchantCache.getInstance().saveMyMerchant(result.getData().getReviewList().get(0));
                }
                // The caller gets the result even when it was null or was not cached.
                callback.onSuccess(result);
            }

            @Override
            public void onError(EXNetError result) {
                // Errors are passed to the caller unchanged.
                callback.onError(result);
            }
        });
    }

}
