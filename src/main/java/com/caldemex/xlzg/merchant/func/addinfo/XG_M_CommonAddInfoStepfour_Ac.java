/*
 * Runs the fourth merchant onboarding step. The screen collects the contact person's name, ID
 * number and phone, photos of the place, checkout and door, the contact's ID images and validity
 * period, an authorization image, and any extra credential images the server asks for, then
 * submits them all in one request. Setup builds the ID type picker, the date picker and the step
 * bar, prefills fields and file IDs from the cached merchant item, and runs two queries: one for
 * the merchant's card type and one for the credential list. Each image tap leads through
 * sendUploadPic to sendUploadImage, or through the OCR activity and onActivityResult, and stores a
 * returned file ID in a field or in creMap. gotoNext then checks everything with isLegal and sends
 * those stored IDs. The selected state of iv_benefit and the visibility of ll_isLegalPerson act as
 * shared flags that decide which checks and fields apply.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.ThreadUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.merchant.R;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardActivity;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ExtraInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MerchantCreConfig_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MerchantCreConfig_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_IdType_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.util.ApkDownloader;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/m/jinjian/addinfoprompt/commonstepone/steptwo/stepthree/stepfour")
public class XG_M_CommonAddInfoStepfour_Ac extends XG_Base_Ac {

    /**
     * Read once when the activity is constructed. It may be null; every use below is guarded, and
     * without it the screen stays on its defaults.
     */
    public final XG_AM_MyMerchant_Model.Item myMerchantModelItem = MyMerchantCache.getInstance().getMyMerchant();

    /**
     * An empty value lets ID taps go to OCR, unless the global OcrConfig switch is OFF. OFF forces
     * manual upload of each side. It is set whenever the ID type changes, and by OCR result code
     * 222.
     */
    public String ocrType;

    /**
     * TitleBar
     */
    @BindView(R.id.btn_left)
    public TextView btn_left;

    @BindView(R.id.btn_right)
    public TextView btn_right;

    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;

    /**
     * Filled by XG_HttpService.dealFailMsg in initView.
     */
    @BindView(R.id.tv_failreason)
    public TextView tv_failreason;


    /**
     * 视图组件
     */
    @BindView(R.id.xg_csz)
    public XX_ImageView xg_csz;

    /**
     * Tapping this or its siblings xg_mtz and xg_csz uploads a photo; the returned file ID goes
     * into sytId, mtzId or cszId.
     */
    @BindView(R.id.xg_syt)
    public XX_ImageView xg_syt;

    @BindView(R.id.xg_mtz)
    public XX_ImageView xg_mtz;

    /**
     * Its file ID is sent, but isLegal does not require it.
     */
    @BindView(R.id.xg_authorization)
    public XX_ImageView xg_authorization;

    /**
     * Caption above the front ID image; it switches between the ID card wording and the generic
     * document wording.
     */
    @BindView(R.id.xg_idcardno)
    public TextView xg_idcardno;


    @BindView(R.id.xg_idcardfront)
    public XX_ImageView xg_idcardfront;

    @BindView(R.id.xg_idcardback)
    public XX_ImageView xg_idcardback;

    /**
     * Selected means the contact is the legal person. It hides ll_isLegalPerson, locks name and ID
     * input, and is sent as ACTIVE or INACTIVE.
     */
    @BindView(R.id.iv_benefit)
    public ImageView iv_benefit;

    /**
     * Its visibility is read as a flag: when VISIBLE, ID images and the validity date are checked
     * and sent, and linkManIdType is used instead of idType.
     */
    @BindView(R.id.ll_isLegalPerson)
    public LinearLayout ll_isLegalPerson;

    @BindView(R.id.xg_peoplename)
    public XX_LineWithEditView xg_peoplename;

    @BindView(R.id.xg_contactId)
    public XX_LineWithEditView xg_contactId;

    @BindView(R.id.xg_phoneno)
    public XX_LineWithEditView xg_phoneno;

    /**
     * The selected state records agreement acceptance; isLegal refuses submission without it.
     */
    @BindView(R.id.xg_switch)
    public XX_ImageView xg_switch;

    /**
     * Its text is "start-end" or "start-长期"; gotoNext splits it on "-" to get the dates.
     */
    @BindView(R.id.cv_idCardLimitDate)
    public EXChooserView cv_idCardLimitDate;

    @BindView(R.id.tv_idType)
    public TextView tv_idType;

    /**
     * One row per server-configured credential is appended here by initCre.
     */
    @BindView(R.id.llCreContainer)
    public LinearLayout llCreContainer;

    /**
     * Row for the back ID image; shown only for the IDCARD type.
     */
    @BindView(R.id.xg_getidcardback)
    public RelativeLayout xg_getidcardback;

    @BindView(R.id.stepView)
    public XG_HorizaontalStepView stepView;

    /**
     * Maps credential type to uploaded file ID. Keys come from the server config, values start as
     * "" or an existing file ID, and every entry is submitted, including empty ones.
     */
    public Map<String, String> creMap = new HashMap<>();

    //时间选择器
    public TimeSelectPopupWindow2 timeSelectPopupWindow; //身份证有效期时间

    /**
     * 业务标识
     */
    // 场所照
    public String cszId;
    // 收银台照
    public String sytId;
    // 门头照
    public String mtzId;
    //身份证图片id
    public String idCardFrontId;
    /**
     * For non-IDCARD types the front ID is submitted in its place, so this value is used only for
     * ID cards.
     */
    public String idCardBackId;
    //业务授权函
    public String authorizationId;

    /**
     * Set true by initData under certain merchant conditions; on submit success it is copied into
     * XG_App.
     */
    public boolean isShowDialogSuggest = false;

    /**
     * Card type loaded from the server. The "same as legal person" labels read this one, and
     * submission uses it while the identity section is hidden.
     */
    public String idType = XG_Constant.IdTypeEnum.IDCARD.name();

    /**
     * Type picked for a contact who is not the legal person. Starts equal to idType once the card
     * type query returns, then follows the picker.
     */
    public String linkManIdType = XG_Constant.IdTypeEnum.IDCARD.name();

    //证件类型
    public ArrayList<XG_M_IdType_Model> idTypeList;
    /**
     * Popup over idTypeList; confirming updates linkManIdType and switches the ID labels and OCR
     * mode.
     */
    public CommonSelectPopUtil<XG_M_IdType_Model> idTypeDialog;

    /**
     * Builds one picker entry per IdTypeEnum constant in declaration order, with the enum name as
     * code and its description as label.
     */
    @Override
    public void init() {
        idTypeList = new ArrayList<>();
        for (XG_Constant.IdTypeEnum type : XG_Constant.IdTypeEnum.values()) {
            XG_M_IdType_Model idType = new XG_M_IdType_Model();
            idType.setCode(type.name());
            idType.setName(type.getDesc());
            idTypeList.add(idType);
        }
        //证件类型选择
        idTypeDialog = new CommonSelectPopUtil<>(this, "法人证件类型", idTypeList, new CommonSelectPopUtil.SelectListener<XG_M_IdType_Model>() {

            @Override
            public void bind(TextView changeTv, XG_M_IdType_Model item) {
                changeTv.setText(item.getName());
            }

            @Override
            public void onConfirm(XG_M_IdType_Model item) {
                // Besides the label, this sets linkManIdType. Non-IDCARD types hide the back image
                // row and force manual upload by setting ocrType to OFF; IDCARD restores the back
                // row and clears ocrType.
                tv_idType.setText(item.getName());
                linkManIdType = item.getCode();
                if (XG_Constant.IdTypeEnum.IDCARD.name() != linkManIdType) {
                    //不是身份证
                    xg_getidcardback.setVisibility(View.GONE);
                    ocrType = XG_Constant.OcrValueEnum.OFF.name();
                    xg_idcardno.setText("证件图片");
                    xg_contactId.setLeftText("联系人证件号");
                    xg_contactId.setEditTextHint("请输入真实的联系人证件号");
                } else {
                    xg_getidcardback.setVisibility(View.VISIBLE);
                    ocrType = "";
                    xg_idcardno.setText("身份证人像面");
                    xg_contactId.setLeftText("联系人身份证号");
                    xg_contactId.setEditTextHint("请输入真实的联系人身份证号");
                }
            }
        });
    }

    /**
     * 去下一步
     */
    private void gotoNext() {

        // Stops before any request is built if a check fails; isLegal has already shown the toast.
        if (!isLegal()) {
            return;
        }

        // Image fields hold server file IDs, either prefilled from the cached merchant or set by a
        // later upload.
        XG_AM_ExtraInfo_Req mngAnitiInfoReq = new XG_AM_ExtraInfo_Req();
        //拍照
        mngAnitiInfoReq.setPlaceImageId(cszId);
        mngAnitiInfoReq.setCheckOutImageId(sytId);
        mngAnitiInfoReq.setDoorImageId(mtzId);

        //联系人信息
        mngAnitiInfoReq.setLinkPhone(xg_phoneno.xx_right.getText().toString());
        // Name and phone come straight from the inner edit fields; the contact ID comes through
        // the custom view's getText.
        mngAnitiInfoReq.setLinkman(xg_peoplename.xx_right.getText().toString());
        mngAnitiInfoReq.setContactIdNumber(xg_contactId.getText());


        // Selected maps to ACTIVE (contact is the legal person), unselected to INACTIVE.
        XG_Constant.MessageStatusEnum status = iv_benefit.isSelected() ? XG_Constant.MessageStatusEnum.ACTIVE : XG_Constant.MessageStatusEnum.INACTIVE;
        mngAnitiInfoReq.setLinkManStatus(status.name());
        mngAnitiInfoReq.setLinkmanIdCardFrontImgId(idCardFrontId);

        // While the identity section is visible the contact's own picked type is sent; otherwise
        // the legal person's type is. Example: with iv_benefit unselected and PASSPORT picked,
        // sendIdType is PASSPORT even if idType is IDCARD.
        String sendIdType = ll_isLegalPerson.getVisibility() == View.VISIBLE ? linkManIdType : idType;
        // Only ID cards have a separate back image; other types have a single image, so the front
        // ID fills the back slot too.
        if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(sendIdType)) {
            mngAnitiInfoReq.setLinkmanIdCardBackImgId(idCardBackId);
        } else {
            mngAnitiInfoReq.setLinkmanIdCardBackImgId(idCardFrontId);
        }
        mngAnitiInfoReq.setLinkmanAuthorizationImgId(authorizationId);

        // One entry per creMap key, with the type and its file ID; a credential never uploaded
        // goes out with an empty ID.
        List<XG_AM_ExtraInfo_Req.CreBean> creDataList = new ArrayList<>();
        for (Map.Entry<String, String> entry : creMap.entrySet()) {
            XG_AM_ExtraInfo_Req.CreBean creBean = new XG_AM_ExtraInfo_Req.CreBean();
            creBean.setCredentialType(entry.getKey());
            creBean.setOssId(entry.getValue());
            creDataList.add(creBean);
        }
        mngAnitiInfoReq.setCredentialList(creDataList);


        // Dates are sent only for a separate contact. Case 1: "A-长期" gives start from A and end
        // "长期". Case 2: text with "长期" but no "-" gives start = today. Case 3: "A-B" gives both
        // dates parsed and reformatted.
        if (ll_isLegalPerson.getVisibility() == View.VISIBLE) {
            String startDate;
            String endDate = "长期";
            if (cv_idCardLimitDate.getText().contains("长期")) {
                if (cv_idCardLimitDate.getText().contains("-")) {
                    startDate = DateUtils.formatChineseDate(DateUtils.parseDate(cv_idCardLimitDate.getText().split("-")[0], 3));
                } else {
                    startDate = DateUtils.formatChineseDate(new Date(System.currentTimeMillis()));
                }
            } else {
                startDate = DateUtils.formatChineseDate(DateUtils.parseDate(cv_idCardLimitDate.getText().split("-")[0], 3));
                endDate = DateUtils.formatChineseDate(DateUtils.parseDate(cv_idCardLimitDate.getText().split("-")[1], 3));
            }
            mngAnitiInfoReq.setLinkmanIdCardStartDate(startDate);
            mngAnitiInfoReq.setLinkmanIdCardEndDate(endDate);
        }

        // Set after the date block so the same resolved type as the back image logic is sent.
        mngAnitiInfoReq.setLinkmanIdType(sendIdType);
        XG_HttpService.INSTANCE.am_extraInfo(mngAnitiInfoReq, this, new NetCallback<XG_AM_BaseModel>() {

            @Override
            public void onSuccess(XG_AM_BaseModel data) {
                // On success the suggest flag is passed to the app singleton and finishAmAc closes
                // the onboarding activities.
                CustomToast.showToast("实名认证完成");
                XG_App.getInstance().setShowDialogSuggest(isShowDialogSuggest);
                XG_AcMng.INSTANCE.finishAmAc();
            }

            @Override
            public void onError(EXNetError error) {
                // Failures go to the base class handler; the screen stays open with its input
                // intact.
                onNetError(error);
            }
        });
    }

    /**
     * 判断是否都填写完成
     */
    private boolean isLegal() {

        // Checks run in order and stop at the first failure with one toast, so the order decides
        // which problem the user sees first.
        if (TextUtils.isEmpty(xg_peoplename.xx_right.getText())) {
            CustomToast.showToast("请输入联系人");
            return false;
        }
        // Names containing the honorifics 先生, 女士 or 小姐 are rejected as not real names.
        if (xg_peoplename.xx_right.getText().toString().contains("先生") || xg_peoplename.xx_right.getText().toString().contains("女士") || xg_peoplename.xx_right.getText().toString().contains("小姐")) {
            CustomToast.showToast("请填写真实的联系人姓名");
            return false;
        }
        // A one-character name also fails, with the same message.
        if (xg_peoplename.xx_right.getText().toString().length() < 2) {
            CustomToast.showToast("请填写真实的联系人姓名");
            return false;
        }
        // The wording follows linkManIdType: ID card wording for IDCARD, generic document wording
        // otherwise.
        if (TextUtils.isEmpty(xg_contactId.getText())) {
            if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(linkManIdType)) {
                CustomToast.showToast("请填写真实的联系人身份证号");
            } else {
                CustomToast.showToast("请填写真实的联系人证件号");
            }

            return false;
        }

        if (TextUtils.isEmpty(xg_phoneno.xx_right.getText())) {
            CustomToast.showToast("请输入手机号");
            return false;
        }
        // Only a minimum of 11 characters is enforced; longer input passes.
        if (xg_phoneno.xx_right.getText().toString().length() < 11) {
            CustomToast.showToast("手机号码长度不正确");
            return false;
        }
        // The three place photos are always required; prefilled IDs from the cache satisfy this.
        if (TextUtils.isEmpty(cszId)) {
            CustomToast.showToast("请拍摄场所照");
            return false;
        }
        if (TextUtils.isEmpty(sytId)) {
            CustomToast.showToast("请拍摄收银台");
            return false;
        }
        if (TextUtils.isEmpty(mtzId)) {
            CustomToast.showToast("请拍摄门头照");
            return false;
        }
        // Agreement acceptance is the last general check before the identity checks.
        if (!xg_switch.isSelected()) {
            CustomToast.showToast("请先同意协议");
            return false;
        }
        // Front image is required only while the identity section is visible. The wording follows
        // idType, not the picked linkManIdType.
        if (ll_isLegalPerson.getVisibility() == View.VISIBLE && TextUtils.isEmpty(idCardFrontId)) {
            if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                CustomToast.showToast("请先上传身份证人像面");
            } else {
                CustomToast.showToast("请先上传证件图片");
            }

            return false;
        }
        // Back image is required only when the section is visible and the picked type is IDCARD.
        if (ll_isLegalPerson.getVisibility() == View.VISIBLE && XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(linkManIdType) && TextUtils.isEmpty(idCardBackId)) {
            CustomToast.showToast("请先上传身份证国徽面");
            return false;
        }
        // Validity is required only with the section visible; empty text here would also break the
        // split in gotoNext.
        if (ll_isLegalPerson.getVisibility() == View.VISIBLE && TextUtils.isEmpty(cv_idCardLimitDate.getText())) {
            if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                CustomToast.showToast("请先填写身份证有效期");
            } else {
                CustomToast.showToast("请先填写证件有效期");
            }
            return false;
        }
        return true;
    }

    @Override
    public void initData() {
        // Skipped when info is already cached. Otherwise it queries the merchant and may set
        // isShowDialogSuggest.
        if (!XG_Cache.INSTANCE.isInfoCached()) {
            XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
            req.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo());
            XG_HttpService.INSTANCE.m_merchantInfoV2(req, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {

                @Override
                public void onSuccess(XG_M_MerchantInfoV2_Model data) {
                    // The flag becomes true only when all hold: EA is available, the access type
                    // is QIYE, settlement is DUISIFAREN or DUISIFEIFAREN, and the audit status is
                    // not AUDITFAIL. Errors are ignored, so the flag stays false.
                    if (XG_Login_Cache.INSTANCE.getLoginModel().getData().isEaAvailable()) {
                        String accessType = data.getData().getAccessType();
                        if (XG_AM_Constant.MerchantTypeEnum.QIYE.getCode().equalsIgnoreCase(accessType)) {
                            String settleMentAccount = data.getData().getSettleMentAccount();
                            if (XG_AM_Constant.SettleAccountTypeEnum.DUISIFAREN.getCode().equalsIgnoreCase(settleMentAccount) || XG_AM_Constant.SettleAccountTypeEnum.DUISIFEIFAREN.getCode().equalsIgnoreCase(settleMentAccount)) {
                                String auditStatus = data.getData().getAuditStatus();
                                if (!XG_AM_Constant.AuditStatusEnum.AUDITFAIL.name().equalsIgnoreCase(auditStatus)) {
                                    isShowDialogSuggest = true;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(EXNetError error) {

                }
            });
        }
    }

    @Override
    public void initView() {
        // The picker is built first so it exists before any tap. initDefaultUI then prefills the
        // fields and also runs initStep and initCre.
        initTimeSelect();

        initDefaultUI();

        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_activity_addinfo_stepfour;
    }

    @Override
    public void initEvent() {

    }

    /**
     * 初始化时间选择
     */
    private void initTimeSelect() {
        // The picker reports a start and an end or "长期". Both are parsed and shown in compact form
        // joined by "-", the shape gotoNext later splits.
        timeSelectPopupWindow = new TimeSelectPopupWindow2(this, new TimeSelectPopupWindow2.TimeSelectListener() {

            @Override
            public void onTimeSelected(String fristDate, String secondDate) {
                if ("长期".equalsIgnoreCase(secondDate)) {
                    cv_idCardLimitDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(fristDate, 0)) + "-长期");
                } else {
                    cv_idCardLimitDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(fristDate, 0)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(secondDate, 0)));
                }
                timeSelectPopupWindow.dismiss();
            }
        });
    }

    /**
     * Returns early without a merchant, since the query needs its merchant number.
     */
    private void initCre() {
        if (null == myMerchantModelItem) {
            return;
        }
        //获取商户的凭证类型
        XG_AM_MerchantCreConfig_Req req = new XG_AM_MerchantCreConfig_Req();
        req.setMerchantNo(myMerchantModelItem.getMerchantNo());
        XG_HttpService.INSTANCE.am_queryMerchantCredentialConfig(req, this, new NetCallback<XG_AM_MerchantCreConfig_Model>() {

            @Override
            public void onSuccess(XG_AM_MerchantCreConfig_Model data) {
                LayoutInflater layoutInflater = LayoutInflater.from(XG_M_CommonAddInfoStepfour_Ac.this);
                // Resets the map so only credential types from this response are submitted.
                creMap.clear();
                for (XG_AM_MerchantCreConfig_Model.MerchantCreBean merchantCreBean : data.getData().getCredentialConfigList()) {
                    // Each type is seeded with "" so it is present even before upload.
                    creMap.put(merchantCreBean.getCredentialType(), "");
                    View creView = layoutInflater.inflate(R.layout.m_view_addinfo_cre, llCreContainer, false);
                    TextView creTv = creView.findViewById(R.id.creTv);
                    creTv.setText(merchantCreBean.getCredentialName());

                    XX_ImageView creIv = creView.findViewById(R.id.creIv);
                    // The credential type is passed as the usage type. sendUploadImage sends it to
                    // the server as OTHER when it is not a known usage name, but stores the ID
                    // under this original key.
                    creIv.setOnClickListener(v -> sendUploadPic(merchantCreBean.getCredentialType(), creIv));

                    List<XG_AM_MyMerchant_Model.CreBean> creList = myMerchantModelItem.getCredentialList();
                    if (creList != null && creList.size() > 0) {
                        for (XG_AM_MyMerchant_Model.CreBean creBean : creList) {
                            // If the merchant already has this credential, its image is shown and
                            // its OSS ID is kept, so resubmitting without a new upload keeps it.
                            if (merchantCreBean.getCredentialType().equalsIgnoreCase(creBean.getCredentialType())) {
                                XG_Glide_Mng.INSTANCE.loadImage(XG_M_CommonAddInfoStepfour_Ac.this, creIv, creBean.getOssPath());
                                creMap.put(merchantCreBean.getCredentialType(), creBean.getOssId());
                            }
                        }
                    }

                    llCreContainer.addView(creView);
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });

    }

    /**
     * Defaults assume the contact is the legal person, so name and ID input start locked with
     * TYPE_NULL; later lines may unlock them.
     */
    private void initDefaultUI() {
        iv_benefit.setSelected(true);
        xg_peoplename.xx_right.setInputType(InputType.TYPE_NULL);
        xg_contactId.xx_right.setInputType(InputType.TYPE_NULL);

        btn_left.setText("上一步");
        btn_right.setText("提交申请");

        if (null != myMerchantModelItem) {
            // Access type picks the title. Individual merchants also prefill the legal person's
            // name, and any unmatched type gets the enterprise title.
            if (XG_AM_Constant.MerchantTypeEnum.GETI.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
                ex_head_title_tv.setText("个体商户认证");
                xg_peoplename.xx_right.setText(myMerchantModelItem.getLegalPerson());
            } else if (XG_AM_Constant.MerchantTypeEnum.INSTITUTION.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
                ex_head_title_tv.setText("事业单位认证");
            } else if (XG_AM_Constant.MerchantTypeEnum.OTHER.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
                ex_head_title_tv.setText("社会组织认证");
            } else {
                ex_head_title_tv.setText("企业商户认证");
            }
            //根据状态初始化值
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_csz, myMerchantModelItem.getPlaceImgUrL());
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_syt, myMerchantModelItem.getCheckoutImgUrL());
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_mtz, myMerchantModelItem.getDoorImgUrL());

            XG_Glide_Mng.INSTANCE.loadImage(this, xg_idcardfront, myMerchantModelItem.getLinkmanIdCardFrontImgPath());
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_idcardback, myMerchantModelItem.getLinkmanIdCardBackImgPath());
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_authorization, myMerchantModelItem.getLinkmanAuthorizationImgPath());

            // Prefilled IDs let already uploaded images pass isLegal without a new upload.
            cszId = myMerchantModelItem.getPlaceImageId();
            sytId = myMerchantModelItem.getCheckOutImageId();
            mtzId = myMerchantModelItem.getDoorImageId();

            idCardFrontId = myMerchantModelItem.getLinkmanIdCardFrontImgId();
            idCardBackId = myMerchantModelItem.getLinkmanIdCardBackImgId();
            authorizationId = myMerchantModelItem.getLinkmanAuthorizationImgId();

            xg_contactId.setRightText(myMerchantModelItem.getContactIdNumber());
            xg_phoneno.setRightText(myMerchantModelItem.getLinkPhone());

            // Both dates are needed; they are parsed and reformatted into the same "start-end"
            // text the picker produces.
            if (!TextUtils.isEmpty(myMerchantModelItem.getLinkmanIdCardStartDate()) && !TextUtils.isEmpty(myMerchantModelItem.getLinkmanIdCardEndDate())) {

                cv_idCardLimitDate.setRightText(DateUtils.formatCompactDate(
                        DateUtils.parseDate(myMerchantModelItem.getLinkmanIdCardStartDate(), 4))
                        + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(myMerchantModelItem.getLinkmanIdCardEndDate(), 4)));
            }

            iv_benefit.setSelected(XG_Constant.MessageStatusEnum.ACTIVE.name().equalsIgnoreCase(myMerchantModelItem.getLinkManStatus()));
            // The stored ACTIVE status reselects "same as legal person" and hides the identity
            // section; anything else shows it.
            ll_isLegalPerson.setVisibility(iv_benefit.isSelected() ? View.GONE : View.VISIBLE);

            if (iv_benefit.isSelected()) {
                xg_peoplename.setRightText(myMerchantModelItem.getLegalPerson());
                xg_contactId.setRightText(myMerchantModelItem.getRegisterPersonId());
            } else {
                // For a separate contact the stored contact name is shown and both fields become
                // editable text.
                xg_peoplename.setRightText(myMerchantModelItem.getLinkPerson());
                xg_peoplename.xx_right.setInputType(InputType.TYPE_CLASS_TEXT);
                xg_contactId.xx_right.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            // Queries the card type so the labels, the OCR mode and the "same as legal person"
            // wording match the merchant.
            XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
            req.setMerchantNo(myMerchantModelItem.getMerchantNo());
            XG_HttpService.INSTANCE.m_merchantInfoV2(req, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {

                @Override
                public void onSuccess(XG_M_MerchantInfoV2_Model data) {
                    // Both types are overwritten with the server value; an empty value falls back
                    // to IDCARD for both.
                    idType = data.getData().getCardType();
                    linkManIdType = idType;
                    if (TextUtils.isEmpty(linkManIdType)) {
                        idType = XG_Constant.IdTypeEnum.IDCARD.name();
                        linkManIdType = XG_Constant.IdTypeEnum.IDCARD.name();
                    }
                    //类型
                    for (XG_Constant.IdTypeEnum type : XG_Constant.IdTypeEnum.values()) {
                        if (type.name().equalsIgnoreCase(linkManIdType)) {
                            tv_idType.setText(type.getDesc());
                            break;
                        }
                    }
                    if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(linkManIdType)) {
                        xg_getidcardback.setVisibility(View.VISIBLE);
                        ocrType = "";
                        xg_idcardno.setText("身份证人像面");
                        xg_contactId.setLeftText("联系人身份证号");
                        xg_contactId.setEditTextHint("请输入真实的联系人身份证号");
                    } else {
                        xg_getidcardback.setVisibility(View.GONE);
                        ocrType = XG_Constant.OcrValueEnum.OFF.name();
                        xg_idcardno.setText("证件图片");
                        xg_contactId.setLeftText("联系人证件号");
                        xg_contactId.setEditTextHint("请输入真实的联系人证件号");
                    }
                }

                // Errors are ignored, and both types keep their IDCARD defaults.
                @Override
                public void onError(EXNetError error) {

                }
            });

        }
        // Run even when there is no cached merchant; initCre then returns at once.
        initStep();
        initCre();
    }

    private void initStep() {
        //步骤条
        List<String> stepStrings = Arrays.asList("基本信息", "法人信息", "结算信息", "附件信息");
        // Four step labels, with 3 passed as the step to highlight.
        StepViewConfig.getInstance(this).setStepData(stepView, 3, stepStrings);
    }

    @OnClick({R.id.xg_csz, R.id.xg_syt, R.id.xg_mtz, R.id.xg_switch, R.id.btn_agreement, R.id.btn_right, R.id.btn_left, R.id.creIv,
            R.id.iv_benefit, R.id.xg_idcardfront, R.id.xg_idcardback, R.id.xg_authorization, R.id.cv_idCardLimitDate, R.id.tvSeek, R.id.ll_idType})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the validity picker anchored on the window decor view.
            case R.id.cv_idCardLimitDate: {//法人证件有效期
                if (timeSelectPopupWindow != null) {
                    timeSelectPopupWindow.show(getWindow().getDecorView());
                }
                break;
            }
            // Manual upload applies when OCR is switched off globally or for this ID type.
            // Otherwise OCR runs after the permission check and fills both sides.
            case R.id.xg_idcardback: {
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2()) || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    sendUploadPic(XG_Constant.FileUsageTypeEnum.LINKMAN_IDCARD_BACK.name(), xg_idcardback);
                } else {
                    checkPermissionToDetect();
                }
                break;
            }
            case R.id.xg_idcardfront: {
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2()) || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    sendUploadPic(XG_Constant.FileUsageTypeEnum.LINKMAN_IDCARD_FRONT.name(), xg_idcardfront);
                } else {
                    checkPermissionToDetect();
                }
                break;
            }

            case R.id.btn_right: {//提交申请
                gotoNext();
                break;
            }
            // Before going back, the cached merchant is marked IDCARD_VERIFY_PASS and saved. The
            // app then routes to the prompt page and closes this screen.
            case R.id.btn_left: {

                ArrayList<String> realNameStatus = new ArrayList<>();
                realNameStatus.add(XG_AM_Constant.RealNameEnum.IDCARD_VERIFY_PASS.name());
                if (null != myMerchantModelItem) {
                    myMerchantModelItem.setRealNameStatus(realNameStatus);
                    MyMerchantCache.getInstance().saveMyMerchant(myMerchantModelItem);
                }
                XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
                finish();
                break;
            }
            // Toggles "same as legal person". Selecting fills and locks the legal person's name
            // and ID with wording from idType. Clearing empties both fields, unlocks them, and
            // takes the wording from linkManIdType.
            case R.id.iv_benefit: {//同法人同联系人

                iv_benefit.setSelected(!iv_benefit.isSelected());
                ll_isLegalPerson.setVisibility(iv_benefit.isSelected() ? View.GONE : View.VISIBLE);
                if (iv_benefit.isSelected()) {
                    if (null != myMerchantModelItem) {
                        xg_peoplename.setRightText(myMerchantModelItem.getLegalPerson());
                        xg_contactId.setRightText(myMerchantModelItem.getRegisterPersonId());
                    }
                    xg_peoplename.xx_right.setInputType(InputType.TYPE_NULL);
                    xg_contactId.xx_right.setInputType(InputType.TYPE_NULL);
                    if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                        xg_contactId.setLeftText("联系人身份证号");
                        xg_contactId.setEditTextHint("请输入真实的联系人身份证号");
                    } else {
                        xg_contactId.setLeftText("联系人证件号");
                        xg_contactId.setEditTextHint("请输入真实的联系人证件号");
                    }
                } else {
                    xg_peoplename.setRightText(null);
                    xg_contactId.setRightText(null);
                    xg_peoplename.xx_right.setInputType(InputType.TYPE_CLASS_TEXT);
                    xg_contactId.xx_right.setInputType(InputType.TYPE_CLASS_TEXT);
                    if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(linkManIdType)) {
                        xg_contactId.setLeftText("联系人身份证号");
                        xg_contactId.setEditTextHint("请输入真实的联系人身份证号");
                    } else {
                        xg_contactId.setLeftText("联系人证件号");
                        xg_contactId.setEditTextHint("请输入真实的联系人证件号");
                    }
                }

                break;
            }

            //拍照
            case R.id.xg_authorization:
                // Each photo tap passes its usage type so sendUploadImage can route the returned
                // ID to the matching field.
                sendUploadPic(XG_Constant.FileUsageTypeEnum.BUSINESS_AUTHORIZATION.name(), xg_authorization);
                break;
            case R.id.xg_csz:
                sendUploadPic(XG_Constant.FileUsageTypeEnum.PLACE_IMG.name(), xg_csz);
                break;
            case R.id.xg_syt:
                sendUploadPic(XG_Constant.FileUsageTypeEnum.CHECKOUT_IMG.name(), xg_syt);
                break;
            case R.id.xg_mtz:
                sendUploadPic(XG_Constant.FileUsageTypeEnum.DOOR_IMG.name(), xg_mtz);
                break;
            // The selected state is the agreement flag that isLegal checks.
            case R.id.xg_switch: {//协议勾选框
                xg_switch.setSelected(!xg_switch.isSelected());
                break;
            }

            // Opens the picker only if it is not already showing, so repeated taps do not stack
            // popups.
            case R.id.ll_idType: {//证件类型
                if (!idTypeDialog.isShowing()) {
                    idTypeDialog.show(getWindow().getDecorView());
                }
                break;
            }

            // The help link downloads the authorization template document.
            case R.id.tvSeek: {
                downloadAuthFile();
                break;
            }
            case R.id.btn_agreement: {
                gotoAgreement();
                break;
            }
            default:
                break;
        }
    }

    private void gotoAgreement() {
    }

    /**
     * Saves the template under an xlzg folder in external storage, creating the folder if needed.
     * All callbacks switch to the main thread before touching the UI.
     */
    private void downloadAuthFile() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xlzg";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String filePath = dir.getAbsolutePath() + "/业务办理授权函.docx";
        logger.error("download " + dir.getAbsolutePath() + " " + filePath);
        new ApkDownloader().downloadApk("https://downloads.example/static/download/%E4%B8%9A%E5%8A%A1%E5%8A%9E%E7%90%86%E6%8E%88%E6%9D%83%E5%87%BD.docx", filePath, new ApkDownloader.DownloadListener2() {

            @Override
            public void onProgress(int progress) {
                // The loading indicator is shown on each progress callback; onFinish and onError
                // hide it.
                ThreadUtils.runOnMainThread(new Runnable() {

                    @Override
                    public void run() {
                        logger.error("download " + progress);
                        showLoading();
                    }
                });

            }

            @Override
            public void onFinish() {
                ThreadUtils.runOnMainThread(new Runnable() {

                    @Override
                    public void run() {
                        hideLoading();
                        CustomToast.showToast("下载成功: " + filePath);
                        // A media scanner broadcast makes the saved file visible to other apps.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(new File(filePath));
                        intent.setData(uri);
                        sendBroadcast(intent);
                    }
                });
            }

            @Override
            public void onError(String code, String msg) {
                ThreadUtils.runOnMainThread(new Runnable() {

                    @Override
                    public void run() {
                        hideLoading();
                        CustomToast.showToast(msg);
                    }
                });
            }
        });
    }


    /**
     * Request code for the permission prompt; onActivityResult also checks it.
     */
    private static final int REQUEST_PERMISSION = 8;

    /**
     * ocr
     */
    private void checkPermissionToDetect() {
        // Below Android M, runtime permission checks do not apply, so OCR starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> dangerPermissions = null;
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                dangerPermissions = new ArrayList<>();
                //请求获取摄像头
                dangerPermissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (dangerPermissions == null) {
                    dangerPermissions = new ArrayList<>();
                }
                //请求存储权限
                dangerPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // A non-null list means at least one of camera or storage is missing. OCR starts only
            // once everything is granted, here or in onRequestPermissionsResult.
            if (dangerPermissions != null) {
                String[] permissions = new String[dangerPermissions.size()];
                dangerPermissions.toArray(permissions);
                requestPermissions(permissions, REQUEST_PERMISSION);
            } else {
                startOcr();
            }
        } else {
            startOcr();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores other request codes and an empty result, which occurs when the prompt is
        // cancelled.
        if (requestCode != REQUEST_PERMISSION || grantResults.length == 0) {
            return;
        }
        // One denial stops the flow without a message; OCR starts only when every permission is
        // granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        startOcr();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result under the permission code also starts OCR.
        if (requestCode == REQUEST_PERMISSION && resultCode == RESULT_OK) {
            startOcr();
        }
        // Request code 3 is the one startOcr uses for the OCR activity.
        if (requestCode == 3) {
            switch (resultCode) {
                case RESULT_OK:
                    // A full OCR result fills the images, name, ID number and validity date.
                    parseIdCard(data);
                    break;
                case RESULT_CANCELED:
                    Toast.makeText(this, 2131755116, Toast.LENGTH_LONG).show();
                    break;
                // Unlike RESULT_OK, this path takes only the image IDs and previews, and leaves
                // the name, number and date as they are.
                case 222:
                    // 只取回证件图片，之后改为手动上传
                    ocrType = XG_Constant.OcrValueEnum.OFF.name();
                    idCardFrontId = data.getStringExtra("net_front_image_id");
                    idCardBackId = data.getStringExtra("net_back_image_id");
                    xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
                    xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
                    break;
                // The remaining result codes each show a fixed string resource; unlisted codes do
                // nothing.
                case 2:
                case 3:
                    Toast.makeText(this, 2131755337, Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    Toast.makeText(this, 2131755488, Toast.LENGTH_LONG).show();
                    break;
                case 5:
                    Toast.makeText(this, 2131755341, Toast.LENGTH_LONG).show();
                    break;
                case 6:
                    Toast.makeText(this, 2131755487, Toast.LENGTH_LONG).show();
                    break;
                case 7:
                    Toast.makeText(this, 2131755339, Toast.LENGTH_LONG).show();
                    break;
                case 8:
                    Toast.makeText(this, 2131755489, Toast.LENGTH_LONG).show();
                    break;
                case 9:
                    Toast.makeText(this, 2131756096, Toast.LENGTH_LONG).show();
                    break;
                case 10:
                    Toast.makeText(this, 2131755540, Toast.LENGTH_LONG).show();
                    break;
                case 11:
                    Toast.makeText(this, 2131755541, Toast.LENGTH_LONG).show();
                    break;
                case 12:
                    Toast.makeText(this, 2131755336, Toast.LENGTH_LONG).show();
                    break;
                case 13:
                    Toast.makeText(this, 2131755539, Toast.LENGTH_LONG).show();
                    break;
                case 14:
                    Toast.makeText(this, 2131755340, Toast.LENGTH_LONG).show();
                    break;
                case 20:
                    Toast.makeText(this, 2131755586, Toast.LENGTH_LONG).show();
                    break;
                case 21:
                    Toast.makeText(this, 2131755454, Toast.LENGTH_LONG).show();
                    break;
                case 22:
                    Toast.makeText(this, 2131755117, Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void sendUploadPic(final String fileUsageType, XX_ImageView iv) {

        // Asks the user to choose a source. The first listener requests an album pick, the second
        // a merchant photo capture, and both carry the usage type and the target view for the
        // later upload.
        YTDialog.showTwoButtonDialog(this, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new CommonStepFourImagePhotoHandler(XG_M_CommonAddInfoStepfour_Ac.this, fileUsageType, iv));
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new CommonStepFourImagePhotoHandlerCopy(XG_M_CommonAddInfoStepfour_Ac.this, fileUsageType, iv));
            }
        });

    }

    /**
     * An unknown usage type is sent to the server as OTHER, but the original value still decides
     * where the ID is stored. Example: a credential type missing from the file usage names uploads
     * as OTHER and still lands in creMap under its own key.
     */
    final void sendUploadImage(final String fileUsageType, XX_ImageView imageView, final Bitmap bitmap) {
        String fileUsageTypeTemp;
        if (!XG_Constant.isFileUsageTypeName(fileUsageType)) {//不存在
            fileUsageTypeTemp = XG_Constant.FileUsageTypeEnum.OTHER.name();
        } else {//存在
            fileUsageTypeTemp = fileUsageType;
        }
        XG_HttpService.INSTANCE.uploadBitmap(fileUsageTypeTemp, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {

            @Override
            public void onSuccess(XG_UpLoadFile_Model data) {

                String fileId = data.getData().getFileId();
                // The preview is replaced only after the upload succeeds, so the image shown
                // always matches a stored ID.
                imageView.setImageBitmap(bitmap);

                if (XG_Constant.FileUsageTypeEnum.PLACE_IMG.name().equalsIgnoreCase(fileUsageType)) {
                    cszId = fileId;
                } else if (XG_Constant.FileUsageTypeEnum.CHECKOUT_IMG.name().equalsIgnoreCase(fileUsageType)) {
                    sytId = fileId;
                } else if (XG_Constant.FileUsageTypeEnum.DOOR_IMG.name().equalsIgnoreCase(fileUsageType)) {
                    mtzId = fileId;
                } else if (XG_Constant.FileUsageTypeEnum.LINKMAN_IDCARD_FRONT.name().equalsIgnoreCase(fileUsageType)) {
                    idCardFrontId = fileId;
                } else if (XG_Constant.FileUsageTypeEnum.LINKMAN_IDCARD_BACK.name().equalsIgnoreCase(fileUsageType)) {
                    idCardBackId = fileId;
                } else if (XG_Constant.FileUsageTypeEnum.BUSINESS_AUTHORIZATION.name().equalsIgnoreCase(fileUsageType)) {
                    authorizationId = fileId;
                } else {
                    // Credential keys match ignoring case, and every matching entry gets the file
                    // ID. A type that matches nothing is uploaded but never submitted.
                    for (Map.Entry<String, String> entry : creMap.entrySet()) {
                        if (entry.getKey().equalsIgnoreCase(fileUsageType)) {
                            entry.setValue(fileId);
                        }
                    }
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 启动身份证检测
     */
    private void startOcr() {
        // Starts the OCR activity for the replenish upload flow. The flag is true when the global
        // OCR mode is API, and the result returns under request code 3.
        XG_AM_IdcardOcr_Req mngEaIdcardReq = new XG_AM_IdcardOcr_Req();
        //流程类型
        mngEaIdcardReq.setFlowType(XG_AM_Constant.FlowTypeEnum.REPLENISH_UPLOAD.name());
        startActivityForResult(XG_M_OcrIdCardActivity.getInstance(this, mngEaIdcardReq, XG_Constant.OcrValueEnum.API.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())), 3);
    }

    /**
     * 解析身份证识别结果
     */
    private void parseIdCard(Intent intent) {
        //ocr
        idCardFrontId = intent.getStringExtra("net_front_image_id");
        // Both side IDs and previews come from the OCR extras; the recognized name and number then
        // overwrite the contact fields.
        idCardBackId = intent.getStringExtra("net_back_image_id");
        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("extra_front_result_image")));
        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("extra_back_result_image")));

        xg_peoplename.setRightText(intent.getStringExtra("extra_name"));

        xg_contactId.setRightText(intent.getStringExtra("extra_number"));

        //证件有效期
        String LimitData = intent.getStringExtra("net_extra_timelimit");
        // The validity date is copied only when it has a "-", since gotoNext splits on it;
        // otherwise the old text stays.
        if (!TextUtils.isEmpty(LimitData) && LimitData.contains("-")) {
            cv_idCardLimitDate.setRightText(LimitData);
        }

    }
}
