package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AdjustLimit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Salesman_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OpenZGT_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitDirectDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitTeamDetail_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_AlonePhone_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Audit_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BankcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BasicInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandBasicInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandExtraInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandLegalPersonInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BusinessOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BusinessUpdate_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_FaceMatch_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_GetAllBankName_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_GetMerchantCategory_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardUpdate_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MyMerchant_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_NewBankCardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_OcrIdCard_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_PhoneUpload_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Register_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_SettleIdentify_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Settlementaccount_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_SmallBussinessUpdate_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_A_DirectProfitHztDetail_Model;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AdjustLimit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitHzt_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SalesmanProfitHzt_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitHztDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitHzt_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenZGTProduct_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_AlonePhone_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BankcardOcrModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BasicInfo_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BrandBasicInfo_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BrandExtraInfo_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BrandLegalPersonInfo_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetAllBankName_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetMerchantCategory_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IdcardOcr_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_OcrBranchBankCard_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_OcrBranchIdCard_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;

// This file holds one section of the XG_HttpService enum: its request methods for merchant,
// agent and account-management calls. The section relies on these members declared elsewhere:
//   public void m_merchantInfoV2(XG_M_MerchantInfoV2_Req req, Creatable creatable, NetCallback<XG_M_MerchantInfoV2_Model> callback)
//   public void synchronizeMerchantInfo(Creatable creatable, XG_AM_BaseModel<XG_AM_BaseModel.Data> model, NetCallback callback)
public enum XG_HttpService {

    /**
     * The single enum constant gives one shared instance. No request object is kept between calls,
     * because each method builds a new NetRequest.
     */
    INSTANCE;

    // <editor-fold defaultstate="collapsed" desc="代理商接口">
    /**
     * 获取代理商直营商户分润列表
     */
    public void a_zgtDirectProfitMerchant(final XG_A_HztProfit_Req req,
                                          final Creatable tag,
                                          final NetCallback<XG_A_DirectProfitHzt_Model> resultCallback) {
        // The fourth argument is null in every call in this section. The class passed after it is
        // the type the response is parsed into.
        new NetRequest().
                request(XG_Url_Enum.a_zgtDirectProfitMerchant,
                        tag,
                        req,
                        null,
                        XG_A_DirectProfitHzt_Model.class,
                        resultCallback);
    }

    /**
     * 获取代理商直营商户分润详情
     */
    public void a_zgtDirectProfitMerchantDetail(final XG_A_ProfitDirectDetail_Req req,
                                                final Creatable creatable,
                                                final NetCallback<XG_A_DirectProfitHztDetail_Model> resultCallback) {
        // Shares its request and response types with a_zgtSalesmanProfitDirectMerchantDetail. Only
        // the endpoint differs.
        new NetRequest().
                request(XG_Url_Enum.a_zgtDirectProfitMerchantDetail,
                        creatable,
                        req,
                        null,
                        XG_A_DirectProfitHztDetail_Model.class,
                        resultCallback);
    }

    /**
     * 开通产品(代理)
     */
    public void a_zgtOpen(final XG_A_OpenZGT_Req req,
                          final Creatable creatable,
                          final NetCallback<XG_Base_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.a_zgtOpen,
                creatable,
                req,
                null,
                XG_Base_Model.class,
                resultCallback);
    }

    /**
     * 查询产品详情(代理)
     */
    public void a_zgtOpenDetail(final XG_Only_MerchantNo_Req req,
                                final Creatable creatable,
                                final NetCallback<XG_QueryOpenZGTProduct_Model> resultCallback) {
        // Uses the request type that carries only a merchant number.
        new NetRequest().request(XG_Url_Enum.a_zgtOpenDetail,
                creatable,
                req,
                null,
                XG_QueryOpenZGTProduct_Model.class,
                resultCallback);
    }


    /**
     * 获取业务员分润列表
     */
    public void a_zgtSalesmanProfit(final XG_A_HztProfit_Salesman_Req req,
                                    final Creatable creatable,
                                    final NetCallback<XG_A_SalesmanProfitHzt_Model> resultCallback) {
        new NetRequest().
                request(XG_Url_Enum.a_zgtSalesmanProfit,
                        creatable,
                        req,
                        null,
                        XG_A_SalesmanProfitHzt_Model.class,
                        resultCallback);
    }

    /**
     * 查看业务员直营商户交易详情
     */
    public void a_zgtSalesmanProfitDirectMerchantDetail(final XG_A_ProfitDirectDetail_Req req,
                                                        final Creatable creatable,
                                                        final NetCallback<XG_A_DirectProfitHztDetail_Model> resultCallback) {
        new NetRequest().
                request(XG_Url_Enum.a_zgtSalesmanProfitDirectMerchantDetail,
                        creatable,
                        req,
                        null,
                        XG_A_DirectProfitHztDetail_Model.class,
                        resultCallback);
    }

    /**
     * 获取业务员团队分润详情
     */
    public void a_zgtSalesmanProfitTeam(final XG_A_ProfitTeamDetail_Req req,
                                        final Creatable creatable,
                                        final NetCallback<XG_A_TeamProfitHztDetail_Model> resultCallback) {
        new NetRequest().
                request(XG_Url_Enum.a_zgtSalesmanProfitTeam,
                        creatable,
                        req,
                        null,
                        XG_A_TeamProfitHztDetail_Model.class,
                        resultCallback);
    }

    /**
     * 获取团队分润列表(代理商)
     */
    public void a_zgtTeamProfit(final XG_A_HztProfit_Req req,
                                final Creatable creatable,
                                final NetCallback<XG_A_TeamProfitHzt_Model> resultCallback) {
        // The endpoint constant is a_zgtTeamProfitAgent, not a_zgtTeamProfit. The detail call
        // below likewise uses a_zgtTeamProfitAgentDetail.
        new NetRequest().
                request(XG_Url_Enum.a_zgtTeamProfitAgent,
                        creatable,
                        req,
                        null,
                        XG_A_TeamProfitHzt_Model.class,
                        resultCallback);
    }

    /**
     * 团队分润详情(代理商)
     */
    public void a_zgtTeamProfitDetail(final XG_A_ProfitTeamDetail_Req req,
                                      final Creatable creatable,
                                      final NetCallback<XG_A_TeamProfitHztDetail_Model> resultCallback) {
        new NetRequest().
                request(XG_Url_Enum.a_zgtTeamProfitAgentDetail,
                        creatable,
                        req,
                        null,
                        XG_A_TeamProfitHztDetail_Model.class,
                        resultCallback);
    }

    /**
     * 调额接口
     */
    public void adjustLimit(final XG_A_AdjustLimit_Req req,
                            final Creatable creatable,
                            final NetCallback<XG_A_AdjustLimit_Model> resultCallback) {
        // The endpoint constant is a_adjustLimit.
        new NetRequest().request(XG_Url_Enum.a_adjustLimit,
                creatable,
                req,
                null,
                XG_A_AdjustLimit_Model.class,
                resultCallback);
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="商户注册接口">

    /**
     * 审核接口，成功后同步商户信息
     */
    public void am_Audit(final XG_AM_Audit_Req req,
                         final Creatable creatable,
                         final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_Audit,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // The caller is not told of success here. resultCallback is handed to
                        // synchronizeMerchantInfo, and that call decides the final outcome. The
                        // raw model is passed where XG_AM_BaseModel<XG_AM_BaseModel.Data> is
                        // declared.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        // Errors from the audit request itself skip the sync and go straight to
                        // the caller.
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 营业执照OCR接口
     */
    public void am_BusinessOcr(final XG_AM_BusinessOcr_Req req,
                               final Creatable creatable,
                               final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_BusinessOcr,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // As in am_Audit, success finishes through synchronizeMerchantInfo, while
                        // a failed request goes directly to the caller.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 营业执照信息商户补件
     */
    public void am_BusinessUpdate(final XG_AM_BusinessUpdate_Req req,
                                  final Creatable creatable,
                                  final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_BusinessUpdate,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 获取所有银行名称接口
     */
    public void am_GetAllBankName(final XG_AM_GetAllBankName_Req req,
                                  final Creatable creatable,
                                  final NetCallback<XG_AM_GetAllBankName_Model> resultCallback) {
        // Plain pass-through: no merchant info sync follows, so the caller gets the parsed model
        // directly.
        new NetRequest().request(XG_Url_Enum.am_GetAllBankName,
                creatable,
                req,
                null,
                XG_AM_GetAllBankName_Model.class,
                resultCallback);
    }

    /**
     * 查询商户类目接口
     */
    public void am_GetMerchantCategory(final XG_AM_GetMerchantCategory_Req req,
                                       final Creatable creatable,
                                       final NetCallback<XG_AM_GetMerchantCategory_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_GetMerchantCategory,
                creatable,
                req,
                null,
                XG_AM_GetMerchantCategory_Model.class,
                resultCallback);
    }

    /**
     * 身份证OCR接口
     */
    public void am_IdcardOcr(final XG_AM_IdcardOcr_Req req,
                             final Creatable creatable,
                             final NetCallback<XG_AM_IdcardOcr_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_IdcardOcr,
                creatable,
                req,
                null,
                XG_AM_IdcardOcr_Model.class,
                resultCallback);
    }

    /**
     * 身份信息商户补件
     */
    public void am_IdcardUpdate(final XG_AM_IdcardUpdate_Req req,
                                final Creatable creatable,
                                final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_IdcardUpdate,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 查询我的商户列表
     */
    public void am_MyMerchant(final XG_AM_MyMerchant_Req req,
                              final Creatable creatable,
                              final NetCallback<XG_AM_MyMerchant_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_MyMerchant,
                creatable,
                req,
                null,
                XG_AM_MyMerchant_Model.class,
                resultCallback);
    }

    /**
     * 商户新注册-银行卡识别，返回结果后再刷新商户信息
     */
    public void am_OcrBranchBankCard(final XG_AM_NewBankCardOcr_Req req,
                                     final Creatable creatable,
                                     final NetCallback<XG_AM_OcrBranchBankCard_Model> resultCallback) {
        // The endpoint constant is am_ocrBranchBankCard. It shares its request type with
        // am_bankCardOCR but not its endpoint.
        new NetRequest().request(XG_Url_Enum.am_ocrBranchBankCard,
                creatable,
                req,
                null,
                XG_AM_OcrBranchBankCard_Model.class,
                new NetCallback<XG_AM_OcrBranchBankCard_Model>() {
                    @Override
                    public void onSuccess(XG_AM_OcrBranchBankCard_Model model) {
                        // The caller's onSuccess fires here, before the merchant info refresh
                        // starts. If that refresh then fails, the same callback also receives
                        // onError, so callers must cope with an error arriving after a success.
                        resultCallback.onSuccess(model);

                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The merchant number comes from the OCR response data, not from the
                        // request. If getData() returns null, this line throws inside the callback
                        // after onSuccess has already been delivered.
                        reqMerchantInfo.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, new NetCallback<XG_M_MerchantInfoV2_Model>() {
                            // The refreshed merchant info is dropped here. Only a failure of the
                            // refresh ever reaches the caller.
                            @Override
                            public void onSuccess(XG_M_MerchantInfoV2_Model entity) {
                            }

                            @Override
                            public void onError(EXNetError exNetError) {
                                resultCallback.onError(exNetError);
                            }
                        });
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 商户新注册-营业执照OCR，成功后查询商户信息
     */
    public void am_OcrBranchBusinessLicense(final XG_AM_BusinessOcr_Req req,
                                            final Creatable creatable,
                                            final NetCallback<XG_M_MerchantInfoV2_Model> resultCallback) {
        // The license OCR response is parsed only to decide whether to continue. Its content never
        // reaches the caller, who receives the merchant info from m_merchantInfoV2 instead. The
        // endpoint constant is am_ocrBusinessLicense.
        new NetRequest().request(XG_Url_Enum.am_ocrBusinessLicense,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The number is taken from the request, not the response, so the lookup
                        // targets the branch merchant the caller named.
                        reqMerchantInfo.setMerchantNo(req.getBranchMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 商户新注册-身份证OCR，返回结果后再刷新商户信息
     */
    public void am_OcrBranchIdCard(final XG_AM_OcrIdCard_Req req,
                                   final Creatable creatable,
                                   final NetCallback<XG_AM_OcrBranchIdCard_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_ocrBranchIdCard,
                creatable,
                req,
                null,
                XG_AM_OcrBranchIdCard_Model.class,
                new NetCallback<XG_AM_OcrBranchIdCard_Model>() {
                    @Override
                    public void onSuccess(XG_AM_OcrBranchIdCard_Model model) {
                        // Same order as the bank card flow: the OCR result goes to the caller
                        // first. A refresh that fails afterwards still calls onError on a callback
                        // that already saw onSuccess.
                        resultCallback.onSuccess(model);

                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The branch merchant number is read from the response data, so a response
                        // without data throws here after the caller's onSuccess has run.
                        reqMerchantInfo.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, new NetCallback<XG_M_MerchantInfoV2_Model>() {
                            // The refresh result is discarded and only its error is forwarded.
                            @Override
                            public void onSuccess(XG_M_MerchantInfoV2_Model entity) {
                            }

                            @Override
                            public void onError(EXNetError exNetError) {
                                resultCallback.onError(exNetError);
                            }
                        });
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 手机号上传
     */
    public void am_PhoneUpload(final XG_AM_PhoneUpload_Req req,
                               final Creatable creatable,
                               final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_PhoneUpload,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 注册接口，成功后缓存商户编号并同步商户信息
     */
    public void am_Register(final XG_AM_Register_Req req,
                            final Creatable creatable,
                            final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_Register,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel entity) {
                        // The merchant number is cached before the sync starts, so the cache keeps
                        // the new number even when synchronizeMerchantInfo then fails. The cast is
                        // needed because XG_AM_BaseModel is used as a raw type here, which erases
                        // the type of getData().
                        MyMerchantCache.getInstance().setMerchantNo(((XG_AM_BaseModel.Data) entity.getData()).getMerchantNo());

                        synchronizeMerchantInfo(creatable, entity, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 商户结算鉴权接口
     */
    public void am_SettleIdentify(final XG_AM_SettleIdentify_Req req,
                                  final Creatable creatable,
                                  final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_SettleIdentify,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 结算账户信息接口
     */
    public void am_Settlementaccount(final XG_AM_Settlementaccount_Req req,
                                     final Creatable creatable,
                                     final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_Settlementaccount,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 小微商户信息补传接口
     */
    public void am_SmallBussinessUpdate(final XG_AM_SmallBussinessUpdate_Req req,
                                        final Creatable creatable,
                                        final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_smallBussinessUpdate,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 商户新注册-手机号上送，成功后查询商户信息
     */
    public void am_alonePhone(final XG_AM_AlonePhone_Req req,
                              final Creatable creatable,
                              final NetCallback<XG_M_MerchantInfoV2_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_alonePhone,
                creatable,
                req,
                null,
                XG_AM_AlonePhone_Model.class,
                new NetCallback<XG_AM_AlonePhone_Model>() {
                    @Override
                    public void onSuccess(XG_AM_AlonePhone_Model model) {
                        // The caller only ever sees merchant info from this flow, never the phone
                        // upload response itself.
                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The merchant number is the branch number from the response data. A
                        // response without data throws here and the caller gets no callback.
                        reqMerchantInfo.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 银行卡OCR接口
     */
    public void am_bankCardOCR(final XG_AM_NewBankCardOcr_Req req,
                               final Creatable creatable,
                               final NetCallback<XG_AM_BaseModel> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_bankCardOCR,
                creatable,
                req,
                null,
                XG_AM_BaseModel.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        // Success completes only after the merchant info sync. The caller's
                        // callback is not called here.
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }


    /**
     * 银行卡识别接口
     */
    public void am_bankcardOcr(final XG_AM_BankcardOcr_Req req,
                               final Creatable creatable,
                               final NetCallback<XG_AM_BankcardOcrModel> resultCallback) {
        // Unlike am_bankCardOCR above, this call passes the result straight through without
        // syncing merchant info.
        new NetRequest().request(XG_Url_Enum.am_bankcardOcr,
                creatable,
                req,
                null,
                XG_AM_BankcardOcrModel.class,
                resultCallback);
    }


    /**
     * 个人信息录入
     */
    public void am_basicInfo(final XG_AM_BasicInfo_Req req,
                             final Creatable creatable,
                             final NetCallback<XG_AM_BaseModel> resultCallback) {
        // The endpoint constant is am_merchantBasicInfo. The response is parsed as
        // XG_AM_BasicInfo_Model but handled through the base model callback before the sync.
        new NetRequest().request(XG_Url_Enum.am_merchantBasicInfo,
                creatable,
                req,
                null,
                XG_AM_BasicInfo_Model.class,
                new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel model) {
                        synchronizeMerchantInfo(creatable, model, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }


    /**
     * 商户新注册-基本信息补充，成功后查询商户信息
     */
    public void am_branchBasicInfo(final XG_AM_BrandBasicInfo_Req req,
                                   final Creatable creatable,
                                   final NetCallback<XG_M_MerchantInfoV2_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_branchBasicInfo,
                creatable,
                req,
                null,
                XG_AM_BrandBasicInfo_Model.class,
                new NetCallback<XG_AM_BrandBasicInfo_Model>() {
                    // The caller receives merchant info, not the basic info response.
                    @Override
                    public void onSuccess(XG_AM_BrandBasicInfo_Model model) {
                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The merchant number is the branch number from the response data. A
                        // response without data throws here and the caller gets no callback.
                        reqMerchantInfo.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 商户新注册-补充额外信息
     */
    public void am_branchExtraInfo(final XG_AM_BrandExtraInfo_Req req,
                                   final Creatable creatable,
                                   final NetCallback<XG_AM_BrandExtraInfo_Model> resultCallback) {
        // Unlike the other branch steps, no merchant info lookup follows. The caller gets the
        // extra info response itself.
        new NetRequest().request(XG_Url_Enum.am_branchExtraInfo,
                creatable,
                req,
                null,
                XG_AM_BrandExtraInfo_Model.class,
                resultCallback);
    }

    /**
     * 商户新注册-人脸识别并获取商户信息
     */
    public void am_branchFaceMatch(final XG_AM_FaceMatch_Req req,
                                   final Creatable creatable,
                                   final NetCallback<XG_M_MerchantInfoV2_Model> resultCallback) {
        // The face match response is parsed as merchant info but not used. The caller gets the
        // result of a second m_merchantInfoV2 call. The endpoint constant is m_faceMatch, not an
        // am_ constant.
        new NetRequest().request(XG_Url_Enum.m_faceMatch,
                creatable,
                req,
                null,
                XG_M_MerchantInfoV2_Model.class,
                new NetCallback<XG_M_MerchantInfoV2_Model>() {
                    @Override
                    public void onSuccess(XG_M_MerchantInfoV2_Model model) {
                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The lookup uses the request's merchant number, not a branch number from
                        // the response.
                        reqMerchantInfo.setMerchantNo(req.getMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }

    /**
     * 商户新注册-补充法人信息，成功后查询商户信息
     */
    public void am_branchLegalPersonInfo(final XG_AM_BrandLegalPersonInfo_Req req,
                                         final Creatable creatable,
                                         final NetCallback<XG_M_MerchantInfoV2_Model> resultCallback) {
        new NetRequest().request(XG_Url_Enum.am_branchLegalPersonInfo,
                creatable,
                req,
                null,
                XG_AM_BrandLegalPersonInfo_Model.class,
                new NetCallback<XG_AM_BrandLegalPersonInfo_Model>() {
                    // The caller receives merchant info, not the legal person info response.
                    @Override
                    public void onSuccess(XG_AM_BrandLegalPersonInfo_Model model) {
                        XG_M_MerchantInfoV2_Req reqMerchantInfo = new XG_M_MerchantInfoV2_Req();
                        // The merchant number is the branch number from the response data. A
                        // response without data throws here and the caller gets no callback.
                        reqMerchantInfo.setMerchantNo(model.getData().getBranchMerchantNo());
                        m_merchantInfoV2(reqMerchantInfo, creatable, resultCallback);
                    }

                    @Override
                    public void onError(EXNetError exNetError) {
                        resultCallback.onError(exNetError);
                    }
                });
    }
    // </editor-fold>
}
