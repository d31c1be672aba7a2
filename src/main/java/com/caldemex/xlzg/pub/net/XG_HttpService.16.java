package com.caldemex.xlzg.pub.net;

import android.graphics.Bitmap;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.secure.DigestUtil;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.httpclient.NetRequest;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_PreUpload_Req;
import com.caldemex.xlzg.pub.net.request.XG_SetRefundPwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCodeAuth_Req;
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserAuthLoginConfirm_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserChangePwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserForgetPwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserLoginBySmsCodeNew_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserLoginBySmsCode_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserPush_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserQuickLogin_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserSetPwd_Req;
import com.caldemex.xlzg.pub.net.request.XG_UserSmsCodeValidate_Req;
import com.caldemex.xlzg.pub.net.request.agent.TriggerReq;
import com.caldemex.xlzg.pub.net.request.agent.TriggerResp;
import com.caldemex.xlzg.pub.net.request.agent.UnbindBankcardReq;
import com.caldemex.xlzg.pub.net.request.agent.UnbindBankcardResp;
import com.caldemex.xlzg.pub.net.request.agent.UpdateAuthStatusReq;
import com.caldemex.xlzg.pub.net.request.agent.UpdateAuthStatusResp;
import com.caldemex.xlzg.pub.net.request.agent.WithdrawDetailsReq;
import com.caldemex.xlzg.pub.net.request.agent.WithdrawDetailsResp;
import com.caldemex.xlzg.pub.net.request.agent.WithdrawRecordsReq;
import com.caldemex.xlzg.pub.net.request.agent.WithdrawRecordsResp;
import com.caldemex.xlzg.pub.net.request.agent.WithdrawReq;
import com.caldemex.xlzg.pub.net.request.agent.WithdrawResp;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BaseInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BusinessOcr_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BusinessRate_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SelfPolicy_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubMerchantAchievementDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamAchievementDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamSubAchievementReward_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateZfbInfo_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_ZfbBigUrgedReview_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MyMerchant_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BusinessRatio_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdateSettleMailBox_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_VerifyRefundPsw_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_PreUpload_Model;
import com.caldemex.xlzg.pub.net.response.XG_PushSetting_Model;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.XG_UserSmsCodeValidate_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BusinessOcr_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BusinessRate_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfPolicy_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubMerchantAchievementDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamAchievementDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamSubAchievementReward_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigMenu_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BusinessRate_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpdateSettleMailBox_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_VerifyRefundPsw_Model;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.sobot.chat.utils.DateUtil;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

/**
 * These are request wrappers keyed by XG_Url_Enum. Each call builds a fresh NetRequest, so no
 * request state is shared between calls, and all results are delivered through the given
 * NetCallback.
 */
public enum XG_HttpService {

    /**
     * The single enum constant makes this a process-wide singleton. The JVM creates it once, on
     * first use.
     */
    INSTANCE;

    //    提现
    public void withdraw(final WithdrawReq request,
                                            final Creatable creatable,
                                            NetCallback<WithdrawResp> callback) {
        // A new NetRequest is created per call. Reusing one across concurrent calls would mix
        // their state.
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.withdraw, creatable, request, null, WithdrawResp.class, callback);
    }

    //        提现记录
    public void withdrawRecords(final WithdrawRecordsReq request,
                                                   final Creatable creatable,
                                                   NetCallback<WithdrawRecordsResp> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.withdrawRecords, creatable, request, null, WithdrawRecordsResp.class, callback);
    }

    //    查看提现进度详情
    public void withdrawDetails(final WithdrawDetailsReq request,
                                                   final Creatable creatable,
                                                   NetCallback<WithdrawDetailsResp> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.withdrawDetails, creatable, request, null, WithdrawDetailsResp.class, callback);
    }

    public void trigger(final TriggerReq request,
                                            final Creatable creatable,
                                            NetCallback<TriggerResp> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.trigger, creatable, request, null, TriggerResp.class, callback);
    }

    /**
     * 发送短信验证码
     */
    public void toSendSmsCode(XG_ToSendSmsCode_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.toSendSmsCode, creatable, request, null, XG_Base_Model.class, callback);
    }

    /**
     * 发送认证短信验证码
     */
    public void toSendSmsCodeAuth(XG_ToSendSmsCodeAuth_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.toSendSmsCodeAuth, creatable, request, null, XG_Base_Model.class, callback);
    }

    /**
     * 下级商户业绩明细
     */
    public void subMerchantAchievementDetail(XG_A_SubMerchantAchievementDetail_Req request, Creatable creatable, NetCallback<XG_A_SubMerchantAchievementDetail_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_subMerchantAchievementDetail, creatable, request, null, XG_A_SubMerchantAchievementDetail_Model.class, callback);
    }

    /**
     * 团队业绩明细
     */
    public void teamAchievementDetail(XG_A_TeamAchievementDetail_Req request, Creatable creatable, NetCallback<XG_A_TeamAchievementDetail_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_teamAchievementDetail, creatable, request, null, XG_A_TeamAchievementDetail_Model.class, callback);
    }

    /**
     * 团队下级业绩奖励
     */
    public void teamSubAchievementReward(XG_A_TeamSubAchievementReward_Req request, Creatable creatable, NetCallback<XG_A_TeamSubAchievementReward_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_teamSubAchievementReward, creatable, request, null, XG_A_TeamSubAchievementReward_Model.class, callback);
    }

    /**
     * 用户认证类型登陆确认
     */
    public void userAuthLoginConfirm(XG_UserAuthLoginConfirm_Req request, Creatable creatable, NetCallback<XG_Login_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userAuthLoginConfirm, creatable, request, null, XG_Login_Model.class, callback);
    }

    /**
     * 修改密码
     */
    public void userChangePwd(XG_UserChangePwd_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userChangePwd, creatable, request, null, XG_Base_Model.class, callback);
    }


    /**
     * 忘记密码
     */
    public void userForgetPwd(XG_UserForgetPwd_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userForgetPwd, creatable, request, null, XG_Base_Model.class, callback);
    }

    /**
     * 动态密码登录
     */
    public void userLoginBySmsCode(XG_UserLoginBySmsCode_Req request, Creatable creatable, NetCallback<XG_Login_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userLoginBySmsCode, creatable, request, null, XG_Login_Model.class, callback);
    }

    /**
     * 动态密码登录（新接口）
     */
    public void userLoginBySmsCodeNew(XG_UserLoginBySmsCodeNew_Req request, Creatable creatable, NetCallback<XG_Login_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userLoginBySmsCodeNew, creatable, request, null, XG_Login_Model.class, callback);
    }

    /**
     * 推送设置
     */
    public void userPush(XG_UserPush_Req request, Creatable creatable, NetCallback<XG_PushSetting_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_pushSet, creatable, request, null, XG_PushSetting_Model.class, callback);
    }

    /**
     * 快速登录
     */
    public void userQuickLogin(XG_UserQuickLogin_Req request, Creatable creatable, NetCallback<XG_Login_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userQuickLogin, creatable, request, null, XG_Login_Model.class, callback);
    }

    /**
     * 设置密码
     */
    public void userSetPwd(XG_UserSetPwd_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userSetPwd, creatable, request, null, XG_Base_Model.class, callback);
    }

    /**
     * 分享注册
     */
    public void userShareRegister(XG_Base_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userShareRegister, creatable, request, null, XG_Base_Model.class, callback);
    }

    /**
     * 查询短信验证码是否正确
     */
    public void userSmsCodeValidate(XG_UserSmsCodeValidate_Req request, Creatable creatable, NetCallback<XG_UserSmsCodeValidate_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.userSmsCodeValidate, creatable, request, null, XG_UserSmsCodeValidate_Model.class, callback);
    }

    /**
     * 解绑银行卡
     */
    public void unbindBankcard(UnbindBankcardReq request,Creatable creatable, NetCallback<UnbindBankcardResp> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.unbindBankcard, creatable, request, null, UnbindBankcardResp.class, callback);
    }

    /**
     * 更新认证状态信息
     */
    public void updateAuthStatus(UpdateAuthStatusReq request, Creatable creatable, NetCallback<UpdateAuthStatusResp> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.updateAuthStatus, creatable, request, null, UpdateAuthStatusResp.class, callback);
    }

    /**
     * 刷新login接口信息
     */
    public void updateLoginModel(Creatable creatable, final NetCallback<XG_A_BaseInfo_Model> callback) {
        XG_A_BaseInfo_Req request = new XG_A_BaseInfo_Req();
        // This only relays the a_baseInfo result to the caller. Nothing is cached or changed here
        // on success or on error.
        INSTANCE.a_baseInfo(request, creatable, new NetCallback<XG_A_BaseInfo_Model>() {
            @Override
            public void onSuccess(XG_A_BaseInfo_Model responseModel) {
                callback.onSuccess(responseModel);
            }

            @Override
            public void onError(EXNetError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 更新结算邮箱
     */
    public void updateSettleMailBox(XG_M_UpdateSettleMailBox_Req request, Creatable creatable, NetCallback<XG_M_UpdateSettleMailBox_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.m_updateSettleMainBox, creatable, request, null, XG_M_UpdateSettleMailBox_Model.class, callback);
    }


    /**
     * 更新支付宝信息
     */
    public void updateZfbInfo(XG_A_UpdateZfbInfo_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_updateZfbInfo, creatable, request, null, XG_Base_Model.class, callback);
    }


    /**
     * pdf上传
     */
    public void uploadDoc(Creatable creatable, XG_Constant.FileUsageTypeEnum fileUsageTypeEnum, final File file, final NetCallback<XG_UpLoadFile_Model> callback) {
        // Documents always go through uploadFile with the extension "pdf". Only the usage type
        // comes from the caller.
        uploadFile(creatable, file, "pdf", fileUsageTypeEnum, callback);
    }

    /**
     * 崩溃日志上传
     */
    public void uploadCrashFile(Creatable creatable, final File file, final String uploadFileExtension, final XG_Constant.FileUsageTypeEnum fileUsageTypeEnum, final NetCallback<XG_UpLoadFile_Model> callback) {
        XG_P_PreUpload_Req request = new XG_P_PreUpload_Req();
        // The target number is chosen in priority order: the agent number when isA() holds, then
        // the logged-in merchant info, then the merchant number inside the stored login model's
        // recipient base info. The last branch expects the login model and its nested data to be
        // present.
        if (XG_Cache.INSTANCE.isA()) {
            request.setTargetNo(XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo());
        } else if (XG_Login_Cache.INSTANCE.getLoginMerchantInfo() != null) {
            request.setTargetNo(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo());
        } else {
            request.setTargetNo(XG_Login_Cache.INSTANCE.getLoginModel().getData().getRecipientBaseInfo().getMerchantNo());
        }
        // The usage type is sent as the enum constant's name, so renaming a constant changes the
        // value sent to the server.
        request.setFileUsageType(fileUsageTypeEnum.name());
        request.setFileExtension(uploadFileExtension);
        // The size from getFileSize is cast to int before being turned into text, so any fraction
        // is dropped. For example, 12.7 is sent as "12".
        request.setFileSize(String.valueOf((int) FileBitmapUtils.getFileSize(file.getAbsolutePath(), 1)));
        // The digest is computed from the whole file before the preUpload request is sent, so the
        // file must exist and be readable at this point.
        request.setMd5Sign(DigestUtil.fileDigest(file));

        // The upload runs in two steps. preUpload registers the file's size, type and digest, and
        // its response data is then passed to uploadFiles. If preUpload fails, no file is sent and
        // the error goes straight to the caller.
        preUpload(request, creatable, new NetCallback<XG_P_PreUpload_Model>() {
            @Override
            public void onSuccess(XG_P_PreUpload_Model response) {
                // params stays empty, so no extra form fields are added here. The file is placed
                // under the key "file".
                HashMap<String, String> params = new HashMap<>();
                HashMap fileList = new HashMap<>();
                fileList.put("file", file);
                NetRequest request = new NetRequest();
                request.uploadFiles(response.getData(), creatable, params, fileList, XG_UpLoadFile_Model.class, callback);
            }

            @Override
            public void onError(EXNetError error) {
                callback.onError(error);
            }
        });

    }

    /**
     * 文件上传
     */
    public void uploadFile(Creatable creatable, final File file, final String uploadFileExtension, final XG_Constant.FileUsageTypeEnum fileUsageTypeEnum, final NetCallback<XG_UpLoadFile_Model> callback) {
        XG_P_PreUpload_Req request = new XG_P_PreUpload_Req();
        // The target number is the cached merchant's number when MyMerchantCache holds one.
        // Otherwise it is the logged-in agent's number, so at least one of them must be set before
        // uploading.
        request.setTargetNo(MyMerchantCache.getInstance().getMyMerchant() == null ? XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo() : MyMerchantCache.getInstance().getMyMerchant().getMerchantNo());
        request.setFileUsageType(fileUsageTypeEnum.name());
        request.setFileExtension(uploadFileExtension);
        request.setFileSize(String.valueOf((int) FileBitmapUtils.getFileSize(file.getAbsolutePath(), 1)));
        request.setMd5Sign(DigestUtil.fileDigest(file));

        // The file is sent only after preUpload succeeds, using the data returned by preUpload. A
        // preUpload failure is forwarded unchanged to the caller.
        preUpload(request, creatable, new NetCallback<XG_P_PreUpload_Model>() {
            @Override
            public void onSuccess(XG_P_PreUpload_Model response) {
                // No extra form fields are added here. The file is placed under the key "file".
                HashMap<String, String> params = new HashMap<>();
                HashMap fileList = new HashMap<>();
                fileList.put("file", file);
                NetRequest request = new NetRequest();
                request.uploadFiles(response.getData(), creatable, params, fileList, XG_UpLoadFile_Model.class, callback);
            }

            @Override
            public void onError(EXNetError error) {
                callback.onError(error);
            }
        });

    }

    /**
     * 图片上传
     */
    public void uploadBitmap(Creatable creatable, Bitmap bitmap, NetCallback<XG_UpLoadFile_Model> callback) {
        XG_P_PreUpload_Model.Data preUpload = new XG_P_PreUpload_Model.Data();
        NetRequest request = new NetRequest();
        request.uploadBitmap(preUpload, creatable, bitmap, XG_UpLoadFile_Model.class, callback);
    }

    /**
     * 视频上传
     */
    public void uploadVideo(Creatable creatable, final File file, final NetCallback<XG_UpLoadFile_Model> callback) {
        // Every video is sent as "mp4" with usage type FROZEN_COMPLAINT_VIDEO, whatever the file
        // actually contains.
        uploadFile(creatable, file, "mp4", XG_Constant.FileUsageTypeEnum.FROZEN_COMPLAINT_VIDEO, callback);
    }


    //查询支付宝业务比率（代理商）
    public void zfbBusinessRate(XG_A_BusinessRate_Req request, Creatable creatable, NetCallback<XG_A_BusinessRate_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_zfbBusinessRatio, creatable, request, null, XG_A_BusinessRate_Model.class, callback);
    }

    //查询支付宝业务比率（商户）
    public void zfbMerchantRate(XG_M_BusinessRatio_Req request, Creatable creatable, NetCallback<XG_M_BusinessRate_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.m_zfbBusinessRatio, creatable, request, null, XG_M_BusinessRate_Model.class, callback);
    }

    //支付宝业务OCR识别
    public void zfbBusinessOcr(XG_A_BusinessOcr_Req request, Creatable creatable, NetCallback<XG_A_BusinessOcr_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_zfbBusinessOcr, creatable, request, null, XG_A_BusinessOcr_Model.class, callback);
    }


    //支付宝大菜单
    public void zfbMenuAgent(XG_Base_Req request, Creatable creatable, NetCallback<XG_A_ZfbBigMenu_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_zfbBigMenu, creatable, request, null, XG_A_ZfbBigMenu_Model.class, callback);
    }

    //催审
    public void zfbUrgedReview(XG_ZfbBigUrgedReview_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.zfbUrgedReview, creatable, request, null, XG_Base_Model.class, callback);
    }

    //查询政策
    public void a_querySelfPolicy(XG_A_SelfPolicy_Req request, Creatable creatable, NetCallback<XG_A_SelfPolicy_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.a_selfPolicy, creatable, request, null, XG_A_SelfPolicy_Model.class, callback);
    }

    //设置退款密码
    public void setRefundPassword(XG_SetRefundPwd_Req request, Creatable creatable, NetCallback<XG_Base_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.trade_setRefundPassword, creatable, request, null, XG_Base_Model.class, callback);
    }

    //校验退款密码
    public void verifyRefundPsw(XG_M_VerifyRefundPsw_Req request, Creatable creatable, NetCallback<XG_M_VerifyRefundPsw_Model> callback) {
        NetRequest req = new NetRequest();
        req.request(XG_Url_Enum.trade_verificationRefundPsw, creatable, request, null, XG_M_VerifyRefundPsw_Model.class, callback);
    }

    /**
     * app 端直连商户交易
     */
    public void a_directShopTrade(){

    }

    /**
     * This overload converts the enum to its constant name and then delegates to the String
     * overload.
     */
    public void uploadBitmap(XG_Constant.FileUsageTypeEnum fileUsageTypeEnum, Creatable creatable, Bitmap bitmap, NetCallback<XG_UpLoadFile_Model> callback) {
        uploadBitmap(fileUsageTypeEnum.name(), creatable, bitmap, callback);
    }

    public void uploadBitmap(String fileUsageType, Creatable creatable, final Bitmap bitmap, final NetCallback<XG_UpLoadFile_Model> callback) {
        XG_P_PreUpload_Req req = new XG_P_PreUpload_Req();
        // The target number follows the same rule as uploadFile: the cached merchant number first,
        // then the agent number.
        req.setTargetNo(MyMerchantCache.getInstance().getMyMerchant() == null ? XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo() : MyMerchantCache.getInstance().getMyMerchant().getMerchantNo());
        req.setFileUsageType(fileUsageType);
        // The size sent is the decoded pixel byte count from getByteCount, not the size of the
        // JPEG. For example, a 1080x1920 ARGB_8888 bitmap reports 1080 * 1920 * 4 = 8294400 bytes.
        req.setFileSize(String.valueOf(bitmap.getByteCount()));
        // The digest is taken over the hex string of the JPEG bytes from toJpeg, not over the raw
        // bitmap pixels. Any change to the JPEG encoding changes this value.
        req.setMd5Sign(DigestUtil.digestHex(DigestUtil.toHexString(FileBitmapUtils.toJpeg(bitmap))));

        // The bitmap is uploaded with the data returned by preUpload. If preUpload fails, nothing
        // is uploaded and the caller's onError receives the same error.
        preUpload(req, creatable, new NetCallback<XG_P_PreUpload_Model>() {
            @Override
            public void onSuccess(XG_P_PreUpload_Model response) {
                NetRequest request = new NetRequest();
                request.uploadBitmap(response.getData(), creatable, bitmap, XG_P_PreUpload_Model.class, callback);
            }

            @Override
            public void onError(EXNetError error) {
                callback.onError(error);
            }
        });

    }


    /**
     * This variant takes the target number from the caller instead of reading it from the caches,
     * so it works even when neither the merchant nor the agent cache is set.
     */
    public void uploadBitmap(String targetNo, String fileUsageType, Creatable creatable, final Bitmap bitmap, final NetCallback<XG_UpLoadFile_Model> callback) {
        XG_P_PreUpload_Req req = new XG_P_PreUpload_Req();
        req.setTargetNo(targetNo);
        req.setFileUsageType(fileUsageType);
        req.setFileSize(String.valueOf(bitmap.getByteCount()));
        req.setMd5Sign(DigestUtil.digestHex(DigestUtil.toHexString(FileBitmapUtils.toJpeg(bitmap))));

        preUpload(req, creatable, new NetCallback<XG_P_PreUpload_Model>() {
            @Override
            public void onSuccess(XG_P_PreUpload_Model response) {
                NetRequest request = new NetRequest();
                request.uploadBitmap(response.getData(), creatable, bitmap, XG_P_PreUpload_Model.class, callback);
            }

            @Override
            public void onError(EXNetError error) {
                callback.onError(error);
            }
        });

    }


    /**
     * 同步merchantInfo，成功与失败都交给调用方处理
     */
    public void synchronizeMerchantInfo(Creatable creatable, XG_AM_BaseModel<XG_AM_BaseModel.Data> model, final NetCallback callback) {
        // When model is null the method returns at once and the callback is never invoked, so a
        // caller waiting on it gets neither success nor error.
        if (model == null) {
            return;
        }
        XG_AM_MyMerchant_Req merchantReq = new XG_AM_MyMerchant_Req();
        // The merchant number comes from the response model's data when that data and its merchant
        // number are both non-null. Otherwise it falls back to the number held in MyMerchantCache.
        merchantReq.setMerchantNo(model.getData() != null && model.getData().getMerchantNo() != null ? model.getData().getMerchantNo() : MyMerchantCache.getInstance().getMerchantNo());
        XG_UmUtil.UmengEventReporter.reportSettlementInfo(XG_App.getInstance().getApplicationContext(), DateUtil.dateToDateTime(new Date()), merchantReq.getMerchantNo(), "请求am_MyMerchant");
        INSTANCE.am_MyMerchant(merchantReq, creatable, new NetCallback<XG_AM_MyMerchant_Model>() {
            @Override
            public void onSuccess(XG_AM_MyMerchant_Model xg_mine_model_myMerchant_model) {
                // The instanceof test also rejects null data, so the nested review list is read
                // only when the data object exists.
                if (xg_mine_model_myMerchant_model != null && xg_mine_model_myMerchant_model.getData() instanceof XG_AM_MyMerchant_Model.Data) {
                    // The merchant is cached only when the review list has exactly one entry. With
                    // zero or several entries the cache keeps its previous value, but the callback
                    // still receives the full response.
                    if (xg_mine_model_myMerchant_model.getData().getReviewList() != null && xg_mine_model_myMerchant_model.getData().getReviewList().size() == 1) {
                        MyMerchantCache.getInstance().saveMyMerchant(xg_mine_model_myMerchant_model.getData().getReviewList().get(0));
                    }
                }
                // The caller is notified before the success event is reported. The event is
                // reported only when the review list is non-empty, and it uses the first entry's
                // merchant number.
                callback.onSuccess(xg_mine_model_myMerchant_model);
                if (xg_mine_model_myMerchant_model != null && xg_mine_model_myMerchant_model.getData() != null
                        && xg_mine_model_myMerchant_model.getData().getReviewList() != null
                        && !xg_mine_model_myMerchant_model.getData().getReviewList().isEmpty()) {
                    XG_UmUtil.UmengEventReporter.reportMyMerchantSuccess(XG_App.getInstance().getApplicationContext(), DateUtil.dateToDateTime(new Date()), xg_mine_model_myMerchant_model.getData().getReviewList().get(0).getMerchantNo(), "请求am_MyMerchant返回成功");
                }
            }

            @Override
            public void onError(EXNetError error) {
                // The error is handed to the caller first, and then the failure is reported with
                // the error's info text appended.
                callback.onError(error);
                XG_UmUtil.UmengEventReporter.reportMyMerchantFail(XG_App.getInstance().getApplicationContext(), DateUtil.dateToDateTime(new Date()), "请求am_MyMerchant返回失败：" + error.getInfo());
            }
        });

    }
}
