/*
 * Activity for one registration step of a branch store: it collects the contact person's details,
 * the contact's identity-document images and validity period, place, checkout, door and
 * authorization photos, and extra credential images, then submits them all in one request. Each
 * image is uploaded when it is picked, or read back from ID-card OCR, and the returned file ID is
 * kept in a field or in creMap; nothing is sent until the submit button passes isLegal. initView
 * reads the cached merchant record, fills the form and IDs from it, then asks the server for the
 * ID type and the credential list, which rebuild parts of the form when they arrive. idType,
 * ocrType and the visibility of ll_isLegalPerson are shared state that decide which widgets show,
 * which upload path a tap takes and which checks apply on submit. After a successful submit the
 * merchant info is fetched again and the registration activities are closed.
 */
package com.caldemex.xlzg.merchant.func.branch;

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

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.ThreadUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardBranchInfo_Ac;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.AlertEvent;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandExtraInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ExtraInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MerchantCreConfig_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_OcrIdCard_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BrandExtraInfo_Model;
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
import com.caldemex.zhanyetong.util.ApkDownloader;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends XG_AM_BasicBranchStoreInfo_Ac, which supplies the lifecycle hooks overridden below, plus
 * onNetError, logger, showLoading and hideLoading; the views are bound through ButterKnife from
 * the layout returned by getLayoutResourceId.
 */
public class XG_AM_BranchStoreExtraInfo_Ac extends XG_AM_BasicBranchStoreInfo_Ac {

    @BindView(R.id.xg_csz)
    public XX_ImageView xg_csz;
    @BindView(R.id.xg_syt)
    public XX_ImageView xg_syt;
    @BindView(R.id.xg_mtz)
    public XX_ImageView xg_mtz;
    @BindView(R.id.xg_authorization)
    public XX_ImageView xg_authorization;
    @BindView(R.id.stepView)
    public XG_HorizaontalStepView stepView;
    @BindView(R.id.xg_contactId)
    public XX_LineWithEditView xg_contactId;
    @BindView(R.id.xg_peoplename)
    public XX_LineWithEditView xg_peoplename;
    @BindView(R.id.xg_phoneno)
    public XX_LineWithEditView xg_phoneno;


    public String certId;
    /**
     * File IDs for the place, checkout and door photos; initDefaultUI seeds them from the cached
     * merchant, sendUploadImage replaces them after an upload, and isLegal refuses to submit while
     * any of the three is empty.
     */
    public String cszId;
    public String sytId;
    public String mtzId;

    /**
     * Contact ID-card front, back and authorization file IDs; the two card IDs can come from a
     * picked image, from OCR results in parseIdCard, or from offline result 222 in
     * onActivityResult, whichever came last.
     */
    public String idCardFrontId;
    public String idCardBackId;
    public String authorizationId;

    @BindView(R.id.xg_idcardfront)
    public XX_ImageView xg_idcardfront;
    @BindView(R.id.xg_idcardback)
    public XX_ImageView xg_idcardback;
    @BindView(R.id.xg_switch)
    public XX_ImageView xg_switch;
    @BindView(R.id.xg_idcardno)
    public TextView xg_idcardno;
    @BindView(R.id.xg_getidcardback)
    public RelativeLayout xg_getidcardback;
    @BindView(R.id.iv_benefit)
    public ImageView iv_benefit;
    @BindView(R.id.ll_isLegalPerson)
    public LinearLayout ll_isLegalPerson;
    @BindView(R.id.cv_idCardLimitDate)
    public EXChooserView cv_idCardLimitDate;
    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;
    @BindView(R.id.btn_left)
    public TextView btn_left;
    @BindView(R.id.btn_right)
    public TextView btn_right;
    @BindView(R.id.tv_failreason)
    public TextView tv_failreason;
    @BindView(R.id.llCreContainer)
    public LinearLayout llCreContainer;

    /**
     * Cached merchant record read in initView; initStep and initCre run only when it is non-null,
     * and the click and submit handlers read its legal-person and branch fields.
     */
    public XG_M_MerchantInfoV2_Model.Data myMerchantModelItem;
    /**
     * Picker for the contact's document type, built once in init from idTypeList.
     */
    public CommonSelectPopUtil<XG_M_IdType_Model> idTypeDialog;
    public ArrayList<XG_M_IdType_Model> idTypeList;
    public TimeSelectPopupWindow2 timeSelectPopupWindow;
    @BindView(R.id.tv_idType)
    public TextView tv_idType;
    /**
     * Maps each credential type from the server's config to its uploaded file ID; initCre fills it
     * with "" or an existing ID, sendUploadImage updates a matching key, and gotoNext sends every
     * entry, empty values included, as the credential list.
     */
    public Map<String, String> creMap = new HashMap<>();

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_am_layout_branch_store_extra_info;
    }


    /**
     * Builds the document-type choices before the view is set up, so the picker exists by the time
     * ll_idType can be tapped.
     */
    @Override
    public void init() {
        idTypeList = new ArrayList<>();
        // One choice per IdTypeEnum constant: the constant's name becomes the code sent to the
        // server and its description becomes the text shown.
        for (XG_Constant.IdTypeEnum enums : XG_Constant.IdTypeEnum.values()) {
            XG_M_IdType_Model item = new XG_M_IdType_Model();
            item.setCode(enums.name());
            item.setName(enums.getDesc());
            idTypeList.add(item);
        }
        // On confirm, the chosen type rewrites the form: an ID card shows the back-image row,
        // restores the card artwork and re-enables OCR, and any other type hides the back row and
        // switches to a plain file upload.
        idTypeDialog = new CommonSelectPopUtil<>(this, "法人证件类型", idTypeList, new CommonSelectPopUtil.SelectListener<XG_M_IdType_Model>() {
            @Override
            public void onConfirm(XG_M_IdType_Model item) {
                tv_idType.setText(item.getName());
                idType = item.getCode();
                if (XG_Constant.IdTypeEnum.IDCARD.name() == idType) {
                    xg_getidcardback.setVisibility(View.VISIBLE);
                    xg_idcardfront.setImageDrawable(getDrawable(R.mipmap.xg_am_id_z));
                    // An empty ocrType is not OFF, so taps on the card images go through OCR again
                    // unless the global OCR setting is OFF.
                    ocrType = "";
                    xg_idcardno.setText("身份证人像面");
                    xg_contactId.setLeftText("联系人身份证号");
                    xg_contactId.setEditTextHint("请输入真实的联系人身份证号");
                } else {
                    xg_getidcardback.setVisibility(View.GONE);
                    xg_idcardfront.setImageDrawable(getDrawable(R.mipmap.new_file));
                    // OFF makes the card-image taps in onClick upload a picked photo directly
                    // instead of launching OCR.
                    ocrType = XG_Constant.OcrValueEnum.OFF.name();
                    xg_idcardno.setText("证件图片");
                    xg_contactId.setLeftText("联系人证件号");
                    xg_contactId.setEditTextHint("请输入真实的联系人证件号");
                }
            }

            @Override
            public void bind(TextView tv, XG_M_IdType_Model item) {
                tv.setText(item.getName());
            }
        });

    }

    /**
     * The cache must be read first because initDefaultUI fills every field from it; the date
     * picker is built before any tap can open it.
     */
    @Override
    public void initView() {
        myMerchantModelItem = MerchantInfoCache.getInstance().getMerchantInfo();
        initTimeSelect();
        initDefaultUI();
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);
    }

    /**
     * The picker hands back text dates; each is parsed with pattern index 0 and shown in compact
     * form joined by "-", for example begin and end become "begin-end", while an end of "长期" is
     * kept as the literal so gotoNext can tell it apart.
     */
    private void initTimeSelect() {
        timeSelectPopupWindow = new TimeSelectPopupWindow2(this, new TimeSelectPopupWindow2.TimeSelectListener() {
            @Override
            public void onTimeSelected(String beginTime, String endTime) {
                if ("长期".equalsIgnoreCase(endTime)) {
                    cv_idCardLimitDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(beginTime, 0)) + "-长期");
                } else {
                    cv_idCardLimitDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(beginTime, 0)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(endTime, 0)));
                }
                timeSelectPopupWindow.dismiss();
            }
        });
    }

    /**
     * Fills the form from the cached merchant; if the cache is empty only the default state below
     * applies and no server requests are made.
     */
    private void initDefaultUI() {
        // Default is "contact is the legal person": selected, with name and ID locked; the cache
        // may change this further down.
        iv_benefit.setSelected(true);
        // TYPE_NULL stops keyboard entry so the name and ID fields hold the legal-person values
        // while iv_benefit is selected.
        xg_peoplename.xx_right.setInputType(InputType.TYPE_NULL);
        xg_contactId.xx_right.setInputType(InputType.TYPE_NULL);

        btn_left.setText("上一步");
        btn_right.setText("提交申请");
        if (myMerchantModelItem != null) {
            // The title follows the merchant's access type, compared case-insensitively; only GETI
            // also prefills the contact name with the legal person, and any unmatched type falls
            // to the last branch.
            if (XG_AM_Constant.MerchantTypeEnum.GETI.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
                ex_head_title_tv.setText("个体商户认证");
                xg_peoplename.xx_right.setText(myMerchantModelItem.getLegalPerson());
            } else if (XG_AM_Constant.MerchantTypeEnum.INSTITUTION.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())
            ) {
                ex_head_title_tv.setText("事业单位认证");
            } else if (XG_AM_Constant.MerchantTypeEnum.OTHER.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
                ex_head_title_tv.setText("社会组织认证");
            } else {
                ex_head_title_tv.setText("企业商户认证");
            }

            // Shows images already on file so the user sees what is stored before replacing
            // anything.
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_csz, myMerchantModelItem.getPlaceImgUrL());
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_syt, myMerchantModelItem.getCheckoutImgUrL());
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_mtz, myMerchantModelItem.getDoorImgUrL());
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_idcardfront, myMerchantModelItem.getLinkmanIdCardFrontImgPath());
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_idcardback, myMerchantModelItem.getLinkmanIdCardBackImgPath());
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_authorization, myMerchantModelItem.getLinkmanAuthorizationImgPath());

            // Copying the stored file IDs lets a merchant who already uploaded these images pass
            // isLegal without uploading again.
            certId = myMerchantModelItem.getCertificateFileId();
            cszId = myMerchantModelItem.getPlaceImageId();
            sytId = myMerchantModelItem.getCheckOutImageId();
            mtzId = myMerchantModelItem.getDoorImageId();
            idCardFrontId = myMerchantModelItem.getLinkmanIdCardFrontImgId();
            idCardBackId = myMerchantModelItem.getLinkmanIdCardBackImgId();
            authorizationId = myMerchantModelItem.getLinkmanAuthorizationImgId();

            // The contact ID row is hidden only when the settled subject is HEADQUARTERS and the
            // settlement method is UNIFIED; otherwise it shows the stored contact ID number.
            if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().equalsIgnoreCase(myMerchantModelItem.getBranchMerchantInfo().getSettledSubjects())
                    && XG_AM_Constant.SettlementMethodEnum.UNIFIED.name().equalsIgnoreCase(myMerchantModelItem.getBranchMerchantInfo().getSettlementMethod())) {
                xg_contactId.setVisibility(View.GONE);
            } else {
                xg_contactId.setVisibility(View.VISIBLE);
                xg_contactId.setRightText(myMerchantModelItem.getContactIdNumber());
            }

            xg_phoneno.setRightText(myMerchantModelItem.getLinkPhone());


            // The validity period is shown only when both stored dates are present; each is parsed
            // with pattern index 4 and written as "start-end" in compact form.
            if (!TextUtils.isEmpty(myMerchantModelItem.getLinkmanIdCardStartDate())
                    && !TextUtils.isEmpty(myMerchantModelItem.getLinkmanIdCardEndDate())) {
                cv_idCardLimitDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(myMerchantModelItem.getLinkmanIdCardStartDate(), 4)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(myMerchantModelItem.getLinkmanIdCardEndDate(), 4)));
            }


            // iv_benefit selected means the link-man status is ACTIVE; hiding ll_isLegalPerson in
            // that case also switches off the document image and date checks in isLegal and the
            // date fields in gotoNext.
            iv_benefit.setSelected(XG_Constant.MessageStatusEnum.ACTIVE.name().equalsIgnoreCase(myMerchantModelItem.getLinkManStatus()));
            ll_isLegalPerson.setVisibility(iv_benefit.isSelected() ? View.GONE : View.VISIBLE);
            // When selected the name and ID come from the legal-person fields, overwriting the
            // contact ID set above; otherwise the stored contact name is shown and both fields
            // accept typing.
            if (iv_benefit.isSelected()) {
                xg_peoplename.setRightText(myMerchantModelItem.getLegalPerson());
                xg_contactId.setRightText(myMerchantModelItem.getRegisterPersonId());
            } else {
                xg_peoplename.setRightText(myMerchantModelItem.getLinkPerson());
                xg_peoplename.xx_right.setInputType(InputType.TYPE_CLASS_TEXT);
                xg_contactId.xx_right.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            // A fresh fetch decides the document type; on error nothing changes, so idType stays
            // IDCARD and the form keeps its ID-card layout.
            XG_M_MerchantInfoV2_Req request = new XG_M_MerchantInfoV2_Req();
            request.setMerchantNo(myMerchantModelItem.getMerchantNo());
            XG_HttpService.INSTANCE.m_merchantInfoV2(request, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
                @Override
                public void onSuccess(XG_M_MerchantInfoV2_Model body) {
                    // The contact's own document type is used unless the contact is the legal
                    // person (ACTIVE), in which case the merchant's card type wins; an empty
                    // result falls back to IDCARD.
                    idType = body.getData().getLinkmanIdType();
                    String linkManStatus = body.getData().getLinkManStatus();
                    if (XG_Constant.MessageStatusEnum.ACTIVE.name().equalsIgnoreCase(linkManStatus)) {
                        idType = body.getData().getCardType();
                    }

                    if (TextUtils.isEmpty(idType)) {
                        idType = XG_Constant.IdTypeEnum.IDCARD.name();
                    }
                    // Sets the label to the first enum whose name matches case-insensitively; an
                    // unknown code leaves the label text as it was.
                    for (XG_Constant.IdTypeEnum enums : XG_Constant.IdTypeEnum.values()) {
                        if (enums.name().equalsIgnoreCase(idType)) {
                            tv_idType.setText(enums.getDesc());
                            break;
                        }
                    }

                    // Same layout switch as the picker's onConfirm, applied to the type the server
                    // returned.
                    if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                        xg_getidcardback.setVisibility(View.VISIBLE);
                        xg_idcardfront.setImageDrawable(getDrawable(R.mipmap.xg_am_id_z));
                        ocrType = "";
                        xg_idcardno.setText("身份证人像面");
                        xg_contactId.setLeftText("联系人身份证号");
                        xg_contactId.setEditTextHint("请输入真实的联系人身份证号");
                    } else {
                        xg_getidcardback.setVisibility(View.GONE);
                        xg_idcardfront.setImageDrawable(getDrawable(R.mipmap.new_file));
                        ocrType = XG_Constant.OcrValueEnum.OFF.name();
                        xg_idcardno.setText("证件图片");
                        xg_contactId.setLeftText("联系人证件号");
                        xg_contactId.setEditTextHint("请输入真实的联系人证件号");
                    }
                }

                @Override
                public void onError(EXNetError error) {
                }
            });
        }
        // Both calls read fields of the merchant record, so they are skipped without one.
        if (myMerchantModelItem != null) {
            initStep();
            initCre();
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


    @OnClick({R.id.xg_csz, R.id.xg_syt, R.id.xg_mtz,
            R.id.xg_switch, R.id.tv_agreementName, R.id.btn_right, R.id.btn_left, R.id.iv_cre,
            R.id.iv_benefit, R.id.xg_idcardfront, R.id.xg_idcardback, R.id.xg_authorization,
            R.id.cv_idCardLimitDate, R.id.iv_downloadFile, R.id.ll_idType})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            // Each photo slot passes its file-usage type, which sendUploadImage later uses to pick
            // the field that stores the returned file ID.
            case R.id.xg_csz:
                sendUploadPic(XG_Constant.FileUsageTypeEnum.PLACE_IMG.name(), xg_csz);
                break;
            case R.id.xg_syt:
                sendUploadPic(XG_Constant.FileUsageTypeEnum.CHECKOUT_IMG.name(), xg_syt);
                break;
            case R.id.xg_mtz:
                sendUploadPic(XG_Constant.FileUsageTypeEnum.DOOR_IMG.name(), xg_mtz);
                break;
            case R.id.xg_authorization:
                sendUploadPic(XG_Constant.FileUsageTypeEnum.BUSINESS_AUTHORIZATION.name(), xg_authorization);
                break;
            // Agreement toggle; isLegal rejects the submit until it is selected.
            case R.id.xg_switch:
                xg_switch.setSelected(!xg_switch.isSelected());
                break;
            // Goes back to the settlement step as a new activity and closes this one, so form
            // entries here are not kept.
            case R.id.btn_left:
                startActivity(XG_AM_BranchSettlementInfo_Ac.class);
                finish();
                break;
            case R.id.btn_right:
                gotoNext();
                break;
            // The direct-upload path is taken when the global ID-card OCR setting or ocrType is
            // OFF; a null or empty ocrType does not match OFF, so a fresh screen goes to OCR
            // unless the setting says otherwise.
            case R.id.xg_idcardfront:
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2()) || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    sendUploadPic(XG_Constant.FileUsageTypeEnum.LINKMAN_IDCARD_FRONT.name(), xg_idcardfront);
                } else {
                    checkPermissionToDetect();
                }
                break;
            case R.id.xg_idcardback:
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2()) || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    sendUploadPic(XG_Constant.FileUsageTypeEnum.LINKMAN_IDCARD_BACK.name(), xg_idcardback);
                } else {
                    checkPermissionToDetect();
                }
                break;
            // The picker is created in initView; the null check covers taps before that.
            case R.id.cv_idCardLimitDate:
                if (timeSelectPopupWindow != null) {
                    timeSelectPopupWindow.show(getWindow().getDecorView());
                }
                break;
            case R.id.iv_downloadFile:
                downloadAuthFile();
                break;
            // Toggling re-applies the legal-person rules: selected refills and locks name and ID
            // from the legal person, unselected clears both and unlocks them for typing.
            case R.id.iv_benefit:
                iv_benefit.setSelected(!iv_benefit.isSelected());
                ll_isLegalPerson.setVisibility(iv_benefit.isSelected() ? View.GONE : View.VISIBLE);
                if (iv_benefit.isSelected()) {
                    xg_peoplename.setRightText(myMerchantModelItem.getLegalPerson());
                    xg_contactId.setRightText(myMerchantModelItem.getRegisterPersonId());
                    xg_peoplename.xx_right.setInputType(InputType.TYPE_NULL);
                    xg_contactId.xx_right.setInputType(InputType.TYPE_NULL);
                } else {
                    xg_peoplename.setRightText(null);
                    xg_contactId.setRightText(null);
                    xg_peoplename.xx_right.setInputType(InputType.TYPE_CLASS_TEXT);
                    xg_contactId.xx_right.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;
            // Avoids opening a second picker over one that is already shown.
            case R.id.ll_idType:
                if (!idTypeDialog.isShowing()) {
                    idTypeDialog.show(getWindow().getDecorView());
                }
                break;
            case R.id.tv_agreementName:
                gotoAgreement();
                break;
        }
    }


    /**
     * Request code for the runtime permission request, checked in onRequestPermissionsResult.
     */
    private static final int PERMISSION_CAMERA_AND_WRITE_EXTERNAL_STORAGE = 8;

    /**
     * Collects only the permissions not yet granted, creating the list on first need; a null list
     * means camera and storage are both granted and OCR starts at once, otherwise the request's
     * callback continues the flow.
     */
    private void checkPermissionToDetect() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> perms = null;
            if (this.checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (perms == null) {
                    perms = new ArrayList<>();
                }
                perms.add(Manifest.permission.CAMERA);

            }
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (perms == null) {
                    perms = new ArrayList<>();
                }
                perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (perms != null) {
                String[] permsStr = new String[perms.size()];
                perms.toArray(permsStr);
                this.requestPermissions(permsStr, PERMISSION_CAMERA_AND_WRITE_EXTERNAL_STORAGE);
            } else {
                startOcr();
            }
        } else {
            // SDK_INT < M, perm has been granted
            startOcr();
        }
    }


    /**
     * Null or "" means card taps use OCR; OFF means they upload a picked image, set by a
     * non-ID-card type or by offline recognition result 222.
     */
    public String ocrType;

    /**
     * Launches the OCR screen for the branch replenish flow; the boolean tells it whether the OCR
     * setting is API, and request code 3 routes the answer to onActivityResult.
     */
    private void startOcr() {
        XG_AM_OcrIdCard_Req request = new XG_AM_OcrIdCard_Req();
        request.setFlowType(XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name());
        request.setIdCardStep(XG_AM_Constant.IdCardIdentificationEnum.REPLENISH_INFO.name());
        Intent intent = XG_M_OcrIdCardBranchInfo_Ac.getInstance(this, request, XG_Constant.OcrValueEnum.API.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2()));
        startActivityForResult(intent, 3);
    }

    /**
     * OCR starts only if every requested permission was granted; one denial returns silently, and
     * an empty result array, as on a cancelled request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CAMERA_AND_WRITE_EXTERNAL_STORAGE && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            startOcr();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK under the permission request code also starts OCR.
        if (requestCode == PERMISSION_CAMERA_AND_WRITE_EXTERNAL_STORAGE && resultCode == RESULT_OK) {
            startOcr();
        }

        // RESULT_OK carries the recognized card; each other listed result code shows its own toast
        // string, and codes not listed show nothing.
        if (requestCode == 3) {
            switch (resultCode) {
                case RESULT_OK:
                    parseIdCard(data);
                    break;
                case RESULT_CANCELED:
                    Toast.makeText(this, R.string.ocr_cancel, Toast.LENGTH_LONG).show();
                    break;
                case 2:
                    Toast.makeText(this, R.string.ocr_uploadfail, Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    Toast.makeText(this, R.string.ocr_uploadfail, Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    Toast.makeText(this, R.string.ocr_timeout, Toast.LENGTH_LONG).show();
                    break;
                case 5:
                    Toast.makeText(this, R.string.ocr_nophoto, Toast.LENGTH_LONG).show();
                    break;
                case 6:
                    Toast.makeText(this, R.string.ocr_notemblem, Toast.LENGTH_LONG).show();
                    break;
                case 7:
                    Toast.makeText(this, R.string.ocr_framposition, Toast.LENGTH_LONG).show();
                    break;
                case 8:
                    Toast.makeText(this, R.string.ocr_threshold, Toast.LENGTH_LONG).show();
                    break;
                case 9:
                    Toast.makeText(this, R.string.ocr_urlfailure, Toast.LENGTH_LONG).show();
                    break;
                case 10:
                    Toast.makeText(this, R.string.ocr_recognitionfailure, Toast.LENGTH_LONG).show();
                    break;
                case 11:
                    Toast.makeText(this, R.string.ocr_recognitionfaildemblem, Toast.LENGTH_LONG).show();
                    break;
                case 12:
                    Toast.makeText(this, R.string.ocr_rotate180, Toast.LENGTH_LONG).show();
                    break;
                case 13:
                    Toast.makeText(this, R.string.ocr_recognitionnull, Toast.LENGTH_LONG).show();
                    break;
                case 14:
                    Toast.makeText(this, R.string.ocr_blur, Toast.LENGTH_LONG).show();
                    break;
                case 20:
                    Toast.makeText(this, R.string.ocr_nounionpay, Toast.LENGTH_LONG).show();
                    break;
                case 21:
                    Toast.makeText(this, R.string.ocr_upfail, Toast.LENGTH_LONG).show();
                    break;
                case 22:
                    Toast.makeText(this, R.string.ocr_invalid, Toast.LENGTH_LONG).show();
                    break;
                //离线识别
                case 222:
                    ocrType = XG_Constant.OcrValueEnum.OFF.name();
                    idCardFrontId = data.getStringExtra("net_front_image_id");
                    idCardBackId = data.getStringExtra("net_back_image_id");
                    xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
                    xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
                    break;
            }
        }
    }

    /**
     * Fills images, file IDs, name and number from the OCR extras; the date is copied only when it
     * is non-empty and contains "-", the "begin-end" form gotoNext splits.
     */
    private void parseIdCard(Intent data) {
        idCardFrontId = data.getStringExtra("net_front_image_id");
        idCardBackId = data.getStringExtra("net_back_image_id");
        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
        xg_peoplename.setRightText(data.getStringExtra("extra_name"));
        xg_contactId.setRightText(data.getStringExtra("extra_number"));
        String dateLimit = data.getStringExtra("net_extra_timelimit");
        if (!TextUtils.isEmpty(dateLimit) && dateLimit.contains("-")) {
            cv_idCardLimitDate.setRightText(dateLimit);
        }
    }


    /**
     * Uploads the bitmap and, on success only, shows it and stores the returned file ID; a failed
     * upload leaves both the image and the stored ID unchanged.
     */
    final void sendUploadImage(final String businessType, final XX_ImageView imageView, final Bitmap bitmap) {
        // Types that are not a known file-usage name, such as credential types, are uploaded as
        // OTHER, but the original businessType still decides where the ID is stored.
        String uploadType = !XG_Constant.isFileUsageTypeName(businessType) ? XG_Constant.FileUsageTypeEnum.OTHER.name() : businessType;
        XG_HttpService.INSTANCE.uploadBitmap(uploadType, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model body) {
                String uuid = body.getData().getFileId();
                imageView.setImageBitmap(bitmap);//显示图片
                if (XG_Constant.FileUsageTypeEnum.PLACE_IMG.name().equalsIgnoreCase(businessType)) {
                    cszId = uuid;
                } else if (XG_Constant.FileUsageTypeEnum.CHECKOUT_IMG.name().equalsIgnoreCase(businessType)) {
                    sytId = uuid;
                } else if (XG_Constant.FileUsageTypeEnum.DOOR_IMG.name().equalsIgnoreCase(businessType)) {
                    mtzId = uuid;
                } else if (XG_Constant.FileUsageTypeEnum.LINKMAN_IDCARD_FRONT.name().equalsIgnoreCase(businessType)) {
                    idCardFrontId = uuid;
                } else if (XG_Constant.FileUsageTypeEnum.LINKMAN_IDCARD_BACK.name().equalsIgnoreCase(businessType)) {
                    idCardBackId = uuid;
                } else if (XG_Constant.FileUsageTypeEnum.BUSINESS_AUTHORIZATION.name().equalsIgnoreCase(businessType)) {
                    authorizationId = uuid;
                } else {
                    // Credential uploads land in creMap under a key matching case-insensitively;
                    // when no key matches, the new file ID is not stored anywhere.
                    for (Map.Entry<String, String> item : creMap.entrySet()) {
                        if (item.getKey().equalsIgnoreCase(businessType)) {
                            item.setValue(uuid);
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
     * With HEADQUARTERS as settled subject the flow has three steps, otherwise four; both calls
     * pass the index of the last label, 2 of 3 or 3 of 4.
     */
    private void initStep() {
        if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().equalsIgnoreCase(myMerchantModelItem.getBranchMerchantInfo().getSettledSubjects())) {
            List<String> mData = Arrays.asList("基本信息", "结算信息", "附件信息");
            StepViewConfig.getInstance(this).setStepData(stepView, 2, mData);
        } else {
            List<String> mData = Arrays.asList("基本信息", "法人信息", "结算信息", "附件信息");
            StepViewConfig.getInstance(this).setStepData(stepView, 3, mData);
        }
    }


    /**
     * Saves the authorization template into an app folder on external storage, creating the folder
     * when missing, then downloads it to a fixed file name.
     */
    private void downloadAuthFile() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xlzg";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        final String filePa = file.getAbsolutePath() + "/业务办理授权函.docx";
        // Logged at error level so the target paths appear in logs however the log level is set.
        logger.error("download " + file.getAbsolutePath() + " " + filePa);
        ApkDownloader downloader = new ApkDownloader();
        downloader.downloadApk("https://files.example/static/download/%E4%B8%9A%E5%8A%A1%E5%8A%9E%E7%90%86%E6%8E%88%E6%9D%83%E5%87%BD.docx", filePa, new ApkDownloader.DownloadListener2() {
            @Override
            public void onProgress(final int progress) {
                // Downloader callbacks may run off the main thread, so every UI change is posted
                // to it; showLoading is called on each progress report.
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
                        CustomToast.showToast("下载成功: " + filePa);

                        // The media-scanner broadcast makes the saved file visible to other apps
                        // and file browsers.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                        intent.setData(Uri.fromFile(new File(filePa)));

                        sendBroadcast(intent);
                    }
                });
            }

            @Override
            public void onError(String code, final String msg) {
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

    private void gotoAgreement() {

    }

    /**
     * Validates first, then builds one request from the stored file IDs, the form text and creMap,
     * so every upload must have finished before the button is pressed.
     */
    private void gotoNext() {
        if (!isLegal()) {
            return;
        }
        XG_AM_BrandExtraInfo_Req request = new XG_AM_BrandExtraInfo_Req();
        request.setPlaceImageId(cszId);
        request.setCheckOutImageId(sytId);
        request.setDoorImageId(mtzId);
        request.setLinkPhone(xg_phoneno.xx_right.getText().toString());
        request.setLinkman(xg_peoplename.xx_right.getText().toString());
        request.setContactIdNumber(xg_contactId.getText());
        request.setLinkManStatus(iv_benefit.isSelected() ? XG_Constant.MessageStatusEnum.ACTIVE.name() : XG_Constant.MessageStatusEnum.INACTIVE.name());
        request.setLinkmanIdCardFrontImgId(idCardFrontId);
        // Documents other than ID cards have a single image, so its front ID is sent in the
        // back-image field too.
        if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
            request.setLinkmanIdCardBackImgId(idCardBackId);
        } else {
            request.setLinkmanIdCardBackImgId(idCardFrontId);
        }
        request.setLinkmanAuthorizationImgId(authorizationId);

        List<XG_AM_ExtraInfo_Req.CreBean> credentialList = new ArrayList<>();
        for (Map.Entry<String, String> item : creMap.entrySet()) {
            XG_AM_ExtraInfo_Req.CreBean bean = new XG_AM_ExtraInfo_Req.CreBean();
            bean.setCredentialType(item.getKey());
            bean.setOssId(item.getValue());
            credentialList.add(bean);
        }
        request.setCredentialList(credentialList);

        // The merchant number sent is the parent merchant; the branch's own number goes in its
        // separate field.
        request.setMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());

        request.setBranchMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());

        // Dates are sent only when the contact is not the legal person; for "X-长期" the begin is X
        // parsed with pattern 3 and the end stays "长期", a bare "长期" takes today as begin, and
        // otherwise the two halves around "-" are parsed.
        if (ll_isLegalPerson.getVisibility() == View.VISIBLE) { //非法人
            String begin;
            String end;
            if (cv_idCardLimitDate.getText().contains("长期")) {
                begin = !cv_idCardLimitDate.getText().contains("-") ? DateUtils.formatChineseDate(new Date(System.currentTimeMillis())) : DateUtils.formatChineseDate(DateUtils.parseDate(cv_idCardLimitDate.getText().split("-")[0], 3));
                end = "长期";
            } else {
                begin = DateUtils.formatChineseDate(DateUtils.parseDate(cv_idCardLimitDate.getText().split("-")[0], 3));
                end = DateUtils.formatChineseDate(DateUtils.parseDate(cv_idCardLimitDate.getText().split("-")[1], 3));
            }
            request.setLinkmanIdCardStartDate(begin);
            request.setLinkmanIdCardEndDate(end);
        }
        request.setLinkmanIdType(this.idType);

        // On success the merchant info is refreshed with the branch number the server returns, and
        // that step closes the flow.
        XG_HttpService.INSTANCE.am_branchExtraInfo(request, this, new NetCallback<XG_AM_BrandExtraInfo_Model>() {
            @Override
            public void onSuccess(XG_AM_BrandExtraInfo_Model body) {
                synchronizedMerchantInfo(body.getData().getBranchMerchantNo());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Starts as IDCARD and is replaced by the picker or the merchant fetch; it decides the form
     * labels, whether a back image is required, and which ID fills the back-image field on submit.
     */
    public String idType = XG_Constant.IdTypeEnum.IDCARD.name();

    /**
     * Checks run in a fixed order and the first failure shows its toast and stops, so the user
     * sees one problem at a time.
     */
    private boolean isLegal() {
        if (TextUtils.isEmpty(xg_peoplename.xx_right.getText())) {
            CustomToast.showToast("请输入联系人");
            return false;
        }
        // A name containing any of the three listed words, or shorter than two characters, is
        // refused.
        if (xg_peoplename.xx_right.getText().toString().contains("先生")
                || xg_peoplename.xx_right.getText().toString().contains("女士")
                || xg_peoplename.xx_right.getText().toString().contains("小姐")
                || xg_peoplename.xx_right.getText().toString().length() < 2) {
            CustomToast.showToast("请填写真实的联系人姓名");
            return false;
        }

        if (TextUtils.isEmpty(xg_contactId.getText())) {
            CustomToast.showToast("请填写真实的联系人身份证号");
            return false;
        }

        if (TextUtils.isEmpty(xg_phoneno.xx_right.getText())) {
            CustomToast.showToast("请输入手机号");
            return false;
        }

        // Only the length is checked: ten digits fail, eleven or more pass.
        if (xg_phoneno.xx_right.getText().toString().length() < 11) {
            CustomToast.showToast("手机号码长度不正确");
            return false;
        }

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

        if (!xg_switch.isSelected()) {
            CustomToast.showToast("请先同意协议");
            return false;
        }
        // The document image and date checks apply only while ll_isLegalPerson is visible, that is
        // when the contact is not the legal person.
        if (ll_isLegalPerson.getVisibility() == View.VISIBLE && TextUtils.isEmpty(idCardFrontId)) {
            if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                CustomToast.showToast("请先上传身份证人像面");
            } else {
                CustomToast.showToast("请先上传证件图片");
            }
            return false;
        }
        // Only an ID card needs a back image; other document types pass with the front image
        // alone.
        if (ll_isLegalPerson.getVisibility() == View.VISIBLE && XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType) && TextUtils.isEmpty(idCardBackId)) {
            CustomToast.showToast("请先上传身份证国徽面");
            return false;
        }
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

    /**
     * The response body is not read; a successful fetch shows the completion toast, posts an
     * AlertEvent and closes the registration activities, while an error goes to onNetError after
     * the submit itself already succeeded.
     */
    private void synchronizedMerchantInfo(String merchantNo) {
        XG_M_MerchantInfoV2_Req request = new XG_M_MerchantInfoV2_Req();
        request.setMerchantNo(merchantNo);
        XG_HttpService.INSTANCE.m_merchantInfoV2(request, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
            @Override
            public void onSuccess(XG_M_MerchantInfoV2_Model body) {
                CustomToast.showToast("实名认证完成");
                DebouncedEventBus.getInstance().postEvent(new AlertEvent());
                XG_AcMng.INSTANCE.finishAmAc();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Asks the server which credentials this merchant must provide and builds one upload row per
     * credential; it is called once from initDefaultUI and appends rows to llCreContainer.
     */
    private void initCre() {
        XG_AM_MerchantCreConfig_Req request = new XG_AM_MerchantCreConfig_Req();
        request.setMerchantNo(this.myMerchantModelItem.getMerchantNo());
        XG_HttpService.INSTANCE.am_queryMerchantCredentialConfig(request, this, new NetCallback<XG_AM_MerchantCreConfig_Model>() {
            @Override
            public void onSuccess(XG_AM_MerchantCreConfig_Model body) {
                LayoutInflater inflater1 = LayoutInflater.from(XG_AM_BranchStoreExtraInfo_Ac.this);
                // Clearing first keeps only the types from this response, each starting with an
                // empty file ID until an upload or stored value fills it.
                creMap.clear();
                for (XG_AM_MerchantCreConfig_Model.MerchantCreBean item : body.getData().getCredentialConfigList()) {
                    creMap.put(item.getCredentialType(), "");
                    // Inflating with attachToRoot false and then adding the view keeps the row's
                    // layout parameters from the container.
                    View view = inflater1.inflate(R.layout.xg_am_layout_merchant_cre_view, llCreContainer, false);
                    llCreContainer.addView(view);
                    TextView tv = view.findViewById(R.id.tv_cre_name);
                    tv.setText(item.getCredentialName());
                    final XX_ImageView imageView = view.findViewById(R.id.iv_cre);
                    // Each row uploads under its own credential type, which sendUploadImage routes
                    // into creMap.
                    imageView.setOnClickListener(v -> sendUploadPic(item.getCredentialType(), imageView));
                    // A stored credential of the same type, compared case-insensitively, is shown
                    // and its ossId seeds creMap, so it counts as provided without a new upload.
                    List<XG_AM_MyMerchant_Model.CreBean> creditList = XG_AM_BranchStoreExtraInfo_Ac.this.myMerchantModelItem.getCredentialList();
                    if (creditList != null && creditList.size() > 0)
                        for (XG_AM_MyMerchant_Model.CreBean value : creditList) {
                            if (item.getCredentialType().equalsIgnoreCase(value.getCredentialType())) {
                                XG_Glide_Mng.INSTANCE.loadImage(XG_AM_BranchStoreExtraInfo_Ac.this, imageView, value.getOssPath());
                                creMap.put(item.getCredentialType(), value.getOssId());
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
     * Asks for album or camera; the first button picks from the album, the second takes a photo
     * with MERCHANT_CHECK_IN_NORMAL_PHOTO, and each handler is given the business type and the
     * target view.
     */
    private void sendUploadPic(final String businessType, final XX_ImageView imageHeader) {
        YTDialog.showTwoButtonDialog(
                this,
                v -> {
                    GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new StoreExtraImageHandler(this, businessType, imageHeader));
                },
                v -> {
                    GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new StoreExtraImageHandlerCopy(XG_AM_BranchStoreExtraInfo_Ac.this, businessType, imageHeader));
                });
    }

}
