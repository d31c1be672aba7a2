package com.caldemex.xlzg.pub.net;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.net.httpclient.HttpRequestTask;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.XG_ChangeRefundPwdStatus_Req;
import com.caldemex.xlzg.pub.net.request.XG_GetAppSecretKey_Req;
import com.caldemex.xlzg.pub.net.request.agent.AllHeadBankListReq;
import com.caldemex.xlzg.pub.net.request.agent.AllHeadBankListResp;
import com.caldemex.xlzg.pub.net.request.agent.BankCardReadReq;
import com.caldemex.xlzg.pub.net.request.agent.BankCardReadResp;
import com.caldemex.xlzg.pub.net.request.agent.BankcardDetailsReq;
import com.caldemex.xlzg.pub.net.request.agent.BankcardDetailsResp;
import com.caldemex.xlzg.pub.net.request.agent.BankcardRefreshStatusReq;
import com.caldemex.xlzg.pub.net.request.agent.BankcardRefreshStatusResp;
import com.caldemex.xlzg.pub.net.request.agent.BatchReq;
import com.caldemex.xlzg.pub.net.request.agent.BatchResp;
import com.caldemex.xlzg.pub.net.request.agent.BindBankcardReq;
import com.caldemex.xlzg.pub.net.request.agent.BindBankcardResp;
import com.caldemex.xlzg.pub.net.request.agent.DeleteBankcardReq;
import com.caldemex.xlzg.pub.net.request.agent.DeleteBankcardResp;
import com.caldemex.xlzg.pub.net.request.agent.FindBankReq;
import com.caldemex.xlzg.pub.net.request.agent.FindBankResp;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectAchievementReward_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectAchievementSnDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectJoinRewardDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OpenZfbBig_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_AccountType_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BranchStoreType_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandSettlementInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandStoreSettlement_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_CheckActiveCode_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ExtraInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_FaceMatch_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_GetAllRegion_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Information_Change_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_LegalPersonFace_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_LegalPersonInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MerchantCreConfig_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_NotifyMerchant_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_QueryActiveCode_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ScopeBusiness_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_SettlementInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_UpcomingList_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Urge_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_ComplainDetail_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_ComplainRefresh_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BankActivityOrder_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_GetAppSecretKey_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_AppVersion_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAchievementReward_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAchievementSnDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectJoinRewardDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_AccountType_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BranchStoreType_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BrandSettlementInfo_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BrandStoreSettlement_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetAllRegionModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_InfomationChange_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_LegalPersonFace_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MerchantCreConfig_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_NotifyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_QueryActiveCode_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_ScopeBusiness_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_Urge_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_ComplainDetail_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MarketingOrder_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SpecialRateExplain_Model;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.sobot.chat.utils.DateUtil;
import java.util.Date;

/**
 * Enum singleton holding no fields, so every call is independent and each request gets its own
 * NetRequest. Results reach the caller only through the NetCallback it passes in.
 */
public enum XG_HttpService {
    INSTANCE;

    /**
     * Two-step call: once the branch settlement info is saved, the branch merchant's details are
     * fetched. The caller's callback therefore receives an XG_M_MerchantInfoV2_Model, not the
     * settlement response.
     */
    public void am_branchSettlementInfo(XG_AM_BrandSettlementInfo_Req req, Creatable creatable, NetCallback<XG_M_MerchantInfoV2_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_branchSettlementInfo, creatable, req, null,
                XG_AM_BrandSettlementInfo_Model.class, new NetCallback<XG_AM_BrandSettlementInfo_Model>() {
                    @Override
                    public void onSuccess(XG_AM_BrandSettlementInfo_Model model) {
                        // 1.请求进件详情
                        XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
                        // The response must carry data. getData() is dereferenced without a check,
                        // and the branch merchant number it holds becomes the key for the
                        // follow-up request.
                        req.setMerchantNo(model.getData().getBranchMerchantNo());
                        // From here on, success and failure are delivered by m_merchantInfoV2 to
                        // the same callback.
                        m_merchantInfoV2(req, creatable, callback);
                    }

                    @Override
                    public void onError(EXNetError e) {
                        // Only a failure of the first request is forwarded here. A failure of the
                        // follow-up request is reported by m_merchantInfoV2.
                        callback.onError(e);
                    }
                });
    }

    /**
     * Same chain as am_branchSettlementInfo but against the store settlement endpoint. The caller
     * gets the branch merchant's details, not the settlement response.
     */
    public void am_branchStoreSettlement(XG_AM_BrandStoreSettlement_Req req, Creatable creatable, NetCallback<XG_M_MerchantInfoV2_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_branchStoreSettlement, creatable, req, null,
                XG_AM_BrandStoreSettlement_Model.class, new NetCallback<XG_AM_BrandStoreSettlement_Model>() {
                    @Override
                    public void onSuccess(XG_AM_BrandStoreSettlement_Model model) {
                        XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
                        // As above, data must be present, and the branch merchant number drives
                        // the follow-up request.
                        req.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(req, creatable, callback);
                    }

                    @Override
                    public void onError(EXNetError e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Hits the same endpoint as am_branchStoreSettlement but skips the follow-up details fetch.
     * The raw settlement model goes straight to the caller.
     */
    public void am_branchStoreSettlementNoSyn(XG_AM_BrandStoreSettlement_Req req, Creatable creatable, NetCallback<XG_AM_BrandStoreSettlement_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_branchStoreSettlement, creatable, req, null,
                XG_AM_BrandStoreSettlement_Model.class, callback);
    }

    /**
     * Saves the branch store type, then fetches the branch merchant's details. The caller's
     * callback receives those details.
     */
    public void am_branchStoreType(XG_AM_BranchStoreType_Req req, Creatable creatable, NetCallback<XG_M_MerchantInfoV2_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_branchStoreType, creatable, req, null,
                XG_AM_BranchStoreType_Model.class, new NetCallback<XG_AM_BranchStoreType_Model>() {
                    @Override
                    public void onSuccess(XG_AM_BranchStoreType_Model model) {
                        XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
                        // data must be non-null. Its branch merchant number keys the follow-up
                        // request.
                        req.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(req, creatable, callback);
                    }

                    @Override
                    public void onError(EXNetError e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * On success the response is passed to synchronizeMerchantInfo, and the caller's callback is
     * fed from there rather than by this request directly.
     */
    public void am_checkActivationCode(XG_AM_CheckActiveCode_Req req, Creatable creatable, NetCallback<XG_AM_BaseModel> callback) {
        new NetRequest().request(XG_Url_Enum.am_checkActiveCode, creatable, req, null, XG_AM_BaseModel.class, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {
                synchronizeMerchantInfo(creatable, model, callback);
            }

            @Override
            public void onError(EXNetError e) {
            }
        });
    }

    /**
     * The saved response goes through synchronizeMerchantInfo before the caller sees any result.
     * Only a failure of this request is forwarded directly.
     */
    public void am_extraInfo(XG_AM_ExtraInfo_Req req, Creatable creatable, NetCallback<XG_AM_BaseModel> callback) {
        new NetRequest().request(XG_Url_Enum.am_ExtraInfo, creatable, req, null,
                XG_AM_BaseModel.class, new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        synchronizeMerchantInfo(creatable, model, callback);
                    }

                    @Override
                    public void onError(EXNetError e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Face match result is not passed on. Success only triggers synchronizeMerchantInfo for the
     * merchant named in the request.
     */
    public void am_faceMatch(XG_AM_FaceMatch_Req req, Creatable creatable, NetCallback<XG_AM_BaseModel> callback) {
        new NetRequest().request(XG_Url_Enum.m_faceMatch, creatable, req, null,
                XG_AM_BaseModel.class, new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // A fresh model is built instead of reusing the response. Its data carries
                        // only the merchant number taken from the request, so nothing else from
                        // the face match response reaches synchronizeMerchantInfo.
                        XG_AM_BaseModel d = new XG_AM_BaseModel<>();
                        XG_AM_BaseModel.Data dd = new XG_AM_BaseModel.Data();
                        dd.setMerchantNo(req.getMerchantNo());
                        d.setData(dd);
                        synchronizeMerchantInfo(creatable, d, callback);
                    }

                    @Override
                    public void onError(EXNetError e) {
                        callback.onError(e);
                    }
                });
    }

    public void am_getAllRegion(XG_AM_GetAllRegion_Req req, Creatable creatable, NetCallback<XG_AM_GetAllRegionModel> callback) {
        new NetRequest().request(XG_Url_Enum.am_getAllRegion, creatable, req, null, XG_AM_GetAllRegionModel.class, callback);
    }

    public void am_guobuDetail(XG_Only_MerchantNo_Req req, Creatable creatable, NetCallback<XG_QueryOpenUnionPayInstProduct_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_guobuDetail, creatable, req, null, XG_QueryOpenUnionPayInstProduct_Model.class, callback);
    }

    public void am_information_change(XG_AM_Information_Change_Req req, Creatable creatable, NetCallback<XG_AM_InfomationChange_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_InformationChange, creatable, req, null, XG_AM_InfomationChange_Model.class, callback);
    }

    public void am_legalPersonFace(XG_AM_LegalPersonFace_Req req, Creatable creatable, NetCallback<XG_AM_LegalPersonFace_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_legalPersonFace, creatable, req, null, XG_AM_LegalPersonFace_Model.class, callback);
    }

    /**
     * Like am_extraInfo: success goes through synchronizeMerchantInfo, and failure is forwarded
     * unchanged.
     */
    public void am_legalPersonInfo(XG_AM_LegalPersonInfo_Req req, Creatable creatable, NetCallback<XG_AM_BaseModel> callback) {
        new NetRequest().request(XG_Url_Enum.am_legalPersonInfo, creatable, req, null, XG_AM_BaseModel.class, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {
                synchronizeMerchantInfo(creatable, model, callback);
            }

            @Override
            public void onError(EXNetError e) {
                callback.onError(e);
            }
        });
    }

    public void am_mccSpecialExplain(XG_Base_Req req, Creatable creatable, NetCallback<XG_M_SpecialRateExplain_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_mccSpecialExplain, creatable, req, null, XG_M_SpecialRateExplain_Model.class, callback);
    }

    public void am_notifyMerchant(XG_AM_NotifyMerchant_Req req, Creatable creatable, NetCallback<XG_AM_NotifyMerchant_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_notifyMerchant, creatable, req, null, XG_AM_NotifyMerchant_Model.class, callback);
    }

    public void am_queryActivationCode(XG_AM_QueryActiveCode_Req req, Creatable creatable, NetCallback<XG_AM_QueryActiveCode_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_queryActiveCode, creatable, req, null, XG_AM_QueryActiveCode_Model.class, callback);
    }

    public void am_queryMerchantCredentialConfig(XG_AM_MerchantCreConfig_Req req, Creatable creatable, NetCallback<XG_AM_MerchantCreConfig_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_queryMerchantCredentialConfig, creatable, req, null, XG_AM_MerchantCreConfig_Model.class, callback);
    }

    public void am_scopeBusiness(XG_AM_ScopeBusiness_Req req, Creatable creatable, NetCallback<XG_AM_ScopeBusiness_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_scopeBusiness, creatable, req, null, XG_AM_ScopeBusiness_Model.class, callback);
    }

    /**
     * On success an analytics event is recorded first, then merchant info is synchronized. The
     * event is therefore recorded even if the later synchronization fails.
     */
    public void am_settlementInfo(XG_AM_SettlementInfo_Req req, Creatable creatable, NetCallback<XG_AM_BaseModel> callback) {
        new NetRequest().request(XG_Url_Enum.am_settlementInfo, creatable, req, null,
                XG_AM_BaseModel.class, new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Unchecked cast: getData() must be a non-null XG_AM_BaseModel.Data. A
                        // null value makes data.getMerchantNo() throw before anything is reported
                        // or synchronized.
                        XG_AM_BaseModel.Data data = (XG_AM_BaseModel.Data) model.getData();
                        // Uses the application context rather than the Creatable, so the report
                        // does not depend on the requesting screen. The timestamp is taken at the
                        // moment the response arrives.
                        XG_UmUtil.UmengEventReporter.reportSettlementInfoSuccess(
                                XG_App.getInstance().getApplicationContext(),
                                DateUtil.dateToDateTime(new Date()),
                                data.getMerchantNo(), "请求am_settlementInfo返回成功"
                        );
                        // Synchronization only starts after the report call returns.
                        synchronizeMerchantInfo(creatable, model, callback);
                    }

                    @Override
                    public void onError(EXNetError e) {
                        callback.onError(e);
                    }
                });
    }

    public void am_upcomingList(XG_AM_UpcomingList_Req req, Creatable creatable, NetCallback<XG_AM_UpcomingList_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_upcomingList, creatable, req, null, XG_AM_UpcomingList_Model.class, callback);
    }

    public void am_urge(XG_AM_Urge_Req req, Creatable creatable, NetCallback<XG_AM_Urge_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_urge, creatable, req, null, XG_AM_Urge_Model.class, callback);
    }

    public void bankActivityOrder(XG_M_BankActivityOrder_Req req, Creatable creatable, NetCallback<XG_M_MarketingOrder_Model> callback) {
        new NetRequest().request(XG_Url_Enum.m_bankActivityOrder, creatable, req, null,
                XG_M_MarketingOrder_Model.class, callback);
    }

    public void bankCardRead(BankCardReadReq req, Creatable creatable, NetCallback<BankCardReadResp> callback) {
        new NetRequest().request(XG_Url_Enum.bankCardRead, creatable, req, null, BankCardReadResp.class, callback);
    }

    public void bankcardDetails(BankcardDetailsReq req, Creatable creatable, NetCallback<BankcardDetailsResp> callback) {
        new NetRequest().request(XG_Url_Enum.bankcardDetails, creatable, req, null, BankcardDetailsResp.class, callback);
    }

    public void bankcardRefreshStatus(BankcardRefreshStatusReq req, Creatable creatable, NetCallback<BankcardRefreshStatusResp> callback) {
        new NetRequest().request(XG_Url_Enum.bankcardRefreshStatus, creatable, req, null, BankcardRefreshStatusResp.class, callback);
    }

    public void batch(BatchReq req, Creatable creatable, NetCallback<BatchResp> callback) {
        new NetRequest().request(XG_Url_Enum.batch, creatable, req, null, BatchResp.class, callback);
    }

    public void bindBankcard(BindBankcardReq req, Creatable creatable, NetCallback<BindBankcardResp> callback) {
        new NetRequest().request(XG_Url_Enum.bindBankcard, creatable, req, null, BindBankcardResp.class, callback);
    }

    /**
     * Cancelling returns only the base model, with no payload beyond the common fields.
     */
    public void cancelOpenZfbBig(XG_A_OpenZfbBig_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_cancelOpenZfbBig, creatable, req, null, XG_Base_Model.class, callback);
    }

    public void changeRefundPasswordStatus(XG_ChangeRefundPwdStatus_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.trade_changeRefundPasswordStatus, creatable, req, null, XG_Base_Model.class, callback);
    }
    public void complaintDetail(XG_ComplainDetail_Req req, Creatable creatable, NetCallback<XG_ComplainDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.complaintDetail, creatable, req, null, XG_ComplainDetail_Model.class, callback);
    }

    public void complaintRefresh(XG_ComplainRefresh_Req req, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        new NetRequest().request(XG_Url_Enum.complaintRefresh, creatable, req, null, XG_Base_Model.class, callback);
    }

    /**
     * Shows the merchant's failure message in complaintView. It only runs when XG_Cache reports it
     * is not available; otherwise nothing happens.
     */
    public void dealFailMsg(TextView complaintView, Creatable creatable) {
        if (!XG_Cache.INSTANCE.isAvailable()) {
            XG_M_MerchantInfoV2_Req merchantInfoReq = new XG_M_MerchantInfoV2_Req();
            // A missing cached merchant means there is no number to query, so the method returns
            // without a request and leaves the view untouched.
            XG_AM_MyMerchant_Model.Item item = MyMerchantCache.getInstance().getMyMerchant();
            if (item == null) return;
            merchantInfoReq.setMerchantNo(item.getMerchantNo());
            // INSTANCE is this same enum constant, so this is an ordinary call to
            // m_merchantInfoV2.
            INSTANCE.m_merchantInfoV2(merchantInfoReq, creatable, new NetCallback<XG_M_MerchantInfoV2_Model>() {
                @Override
                public void onSuccess(XG_M_MerchantInfoV2_Model data) {
                    String failMsg = data.getData().getFailMsg();
                    // The view is only ever made visible and filled here, never hidden or cleared.
                    // An empty or null message leaves whatever state the view already had.
                    if (!TextUtils.isEmpty(failMsg)) {
                        complaintView.setVisibility(View.VISIBLE);
                        complaintView.setText(failMsg);
                    }
                }

                // Errors are not forwarded. The view simply keeps its current state.
                @Override
                public void onError(EXNetError e) {
                }
            });
        }
    }

    public void deleteBankcard(DeleteBankcardReq req, Creatable creatable, NetCallback<DeleteBankcardResp> callback) {
        new NetRequest().request(XG_Url_Enum.deleteBankcard, creatable, req, null, DeleteBankcardResp.class, callback);
    }

    public void directAchievementReward(XG_A_DirectAchievementReward_Req req, Creatable creatable, NetCallback<XG_A_DirectAchievementReward_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_directAchievementReward, creatable, req, null,
                XG_A_DirectAchievementReward_Model.class, callback);
    }

    public void directAchievementSnDetail(XG_A_DirectAchievementSnDetail_Req req, Creatable creatable, NetCallback<XG_A_DirectAchievementSnDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_directAchievementSnDetail, creatable, req, null,
                XG_A_DirectAchievementSnDetail_Model.class, callback);
    }

    public void directJoinRewardDetail(XG_A_DirectJoinRewardDetail_Req req, Creatable creatable, NetCallback<XG_A_DirectJoinRewardDetail_Model> callback) {
        new NetRequest().request(XG_Url_Enum.a_directJoinRewardDetail, creatable, req, null,
                XG_A_DirectJoinRewardDetail_Model.class, callback);
    }

    public void findBank(FindBankReq req, Creatable creatable, NetCallback<FindBankResp> callback) {
        new NetRequest().request(XG_Url_Enum.findBank, creatable, req, null, FindBankResp.class, callback);
    }

    public void getAccountType(XG_AM_AccountType_Req req, Creatable creatable, NetCallback<XG_AM_AccountType_Model> callback) {
        new NetRequest().request(XG_Url_Enum.am_accountType, creatable, req, null, XG_AM_AccountType_Model.class, callback);
    }

    /**
     * isBranchBank selects the endpoint: true asks for branch bank info, false for head banks.
     * Both are parsed into AllHeadBankListResp. Auto-unboxing the Boolean means a null argument
     * throws NullPointerException before any request is made.
     */
    public void getAllHeadBank(Boolean isBranchBank, AllHeadBankListReq req, Creatable creatable, NetCallback<AllHeadBankListResp> callback) {
        new NetRequest().request(isBranchBank ? XG_Url_Enum.getAllBranchBankInfo : XG_Url_Enum.getAllHeadBank, creatable, req, null, AllHeadBankListResp.class, callback);
    }

    /**
     * Unlike every other call in this service, this one goes through HttpRequestTask.sendRequest
     * rather than NetRequest.request. Keep that in mind before switching it to NetRequest.
     */
    public void getAppSecretKey(XG_GetAppSecretKey_Req req, Creatable creatable, NetCallback<XG_GetAppSecretKey_Model> callback) {
        new HttpRequestTask().sendRequest(XG_Url_Enum.getAppSecretKey, creatable, req, null, XG_GetAppSecretKey_Model.class, callback);
    }

    /**
     * Takes only the base request, so no fields beyond the common ones are sent.
     */
    public void getAppVersion(XG_Base_Req req, Creatable creatable, NetCallback<XG_P_AppVersion_Model> callback) {
        new NetRequest().request(XG_Url_Enum.getAppVersion, creatable, req, null, XG_P_AppVersion_Model.class, callback);
    }
}
