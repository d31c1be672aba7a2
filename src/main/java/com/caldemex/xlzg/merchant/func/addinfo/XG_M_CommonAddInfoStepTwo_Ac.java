/*
 * Collects the legal representative's identity document details as step two of a four-step
 * merchant onboarding flow. The form is prefilled from the cached merchant record and refined by a
 * merchant-info request. Document images come either from a photo or album pick uploaded through
 * sendUploadIdFrontReq and sendUploadIdBackReq, or from a separate OCR activity whose result
 * intent carries image ids, text fields and a validity range. idType decides whether a back image
 * is required, while ocrType and OcrConfig together decide whether taps open OCR or plain photo
 * picking. On submit, isLegal validates the form and gotoNext copies the fields into the shared
 * req, posts it, and opens step three on success; beneficiary data reaches req from the cache or
 * from the beneficiary screen's result.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.R2;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_LegalPersonInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IdcardOcr_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_IdType_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.PermissionRequester;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 法人信息
 */
@Route(path = "/m/jinjian/addinfoprompt/commonstepone/steptwo")
public class XG_M_CommonAddInfoStepTwo_Ac extends XG_Base_Ac {


    @BindView(R2.id.xx_idcardvaliditydate)
    public EXChooserView xg_idcardvaliditydate;
    @BindView(R2.id.xx_getidcardback)
    public LinearLayout xg_getidcardback;
    @BindView(R2.id.xx_idcardback)
    public XX_ImageView xg_idcardback;
    @BindView(R2.id.xx_idcardfront)
    public XX_ImageView xg_idcardfront;
    @BindView(R2.id.xx_idcardname)
    public XX_LineWithEditView xg_idcardname;
    @BindView(R2.id.xx_idcardno)
    public XX_LineWithEditView xg_idcardno;
    @BindView(R2.id.et_legalAddress)
    public XX_LineWithEditView et_legalAddress;
    /**
     * Hidden for individual, institution and "other" merchant types, so only other enterprise
     * types can change the beneficiary toggle.
     */
    @BindView(R2.id.ll_setBenefit)
    public LinearLayout ll_setBenefit;
    /**
     * Selected means the legal person is also the beneficiary. gotoNext maps this to ACTIVE or
     * INACTIVE, and the selected state keeps cv_benefit hidden.
     */
    @BindView(R2.id.iv_benefit)
    public ImageView iv_benefit;
    /**
     * Visible only while iv_benefit is unselected on a non-individual merchant; isLegal demands
     * beneficiary image ids only while it is visible.
     */
    @BindView(R2.id.cv_benefit)
    public EXChooserView cv_benefit;
    @BindView(R2.id.stepView)
    public XG_HorizaontalStepView stepView;
    @BindView(R2.id.tv_failreason)
    public TextView tv_failreason;
    @BindView(R2.id.ex_head_title_tv)
    public TextView ex_head_title_tv;
    @BindView(R2.id.tv_idType)
    public TextView tv_idType;
    @BindView(R2.id.tv_idcardfront)
    public TextView tv_idcardfront;

    /**
     * Built in initDefaultUI, whose callback rewrites startDate, endDate and the validity text
     * each time a range is confirmed.
     */
    public TimeSelectPopupWindow2 timeSelectPopupWindow;

    public CommonSelectPopUtil<XG_M_IdType_Model> idTypeDialog;

    /**
     * Empty for ID cards, OFF for other document types or after OCR result 222. While it is OFF,
     * image taps go to manual photo picking even when OCR is enabled globally.
     */
    public String ocrType;

    /**
     * Sent as the register id start and expiry dates. endDate may hold the literal "长期" instead of
     * a date, and the format depends on the source: the picker, the cached record, or the OCR
     * result.
     */
    public String startDate;
    public String endDate;

    /**
     * Created in initView before anything writes to it. Beneficiary fields are added from the
     * cache, the merchant-info response and the beneficiary result; the legal person fields are
     * added only in gotoNext.
     */
    public XG_AM_LegalPersonInfo_Req req;

    /**
     * Formats OCR-returned dates as year, month and day joined by Chinese unit characters.
     */
    public SimpleDateFormat dateFormatDayShow = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Uploaded file ids of the front and back images. They start empty so isLegal fails until a
     * prefill, an upload or an OCR result fills them.
     */
    public String idCardPeople_ID = "";
    public String idCardnation_ID = "";

    /**
     * Code of the selected document type, defaulting to IDCARD. It is replaced by the
     * merchant-info response and by the type picker.
     */
    public String idType = XG_Constant.IdTypeEnum.IDCARD.name();

 public ArrayList<XG_M_IdType_Model> idTypeList;

    @Override
    public int getLayoutResourceId() {
        return R.layout.am_bd_fragment_commonaddinfo_steptwo;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void init() {
    // Adds one picker option per IdTypeEnum constant in declaration order, using the enum name as
    // the code and its description as the display name.
    idTypeList=new ArrayList<>();
        for (XG_Constant.IdTypeEnum t: XG_Constant.IdTypeEnum.values()){
            XG_M_IdType_Model m=new XG_M_IdType_Model();
            m.setCode(t.name());
            m.setName(t.getDesc());
            idTypeList.add(m);
        }

        // Confirming a type switches the form between ID card mode and single-image mode. The
        // merchant-info onSuccess has a matching branch that sets the validity title instead of
        // the address hint, so the two must be kept in step.
        idTypeDialog = new CommonSelectPopUtil<>(XG_M_CommonAddInfoStepTwo_Ac.this, "法人证件类型", idTypeList, new CommonSelectPopUtil.SelectListener<XG_M_IdType_Model>() {
            @Override
            public void bind(TextView tvItem, XG_M_IdType_Model model) {
                tvItem.setText(model.getName());
            }

            @Override
            public void onConfirm(XG_M_IdType_Model model) {
                tv_idType.setText(model.getName());
                idType = model.getCode();
                // ID card mode shows the back-image row and clears ocrType, which lets OCR run
                // when OcrConfig allows it.
                if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                    xg_getidcardback.setVisibility(View.VISIBLE);
                    tv_idcardfront.setText("拍摄正面");
                    xg_idcardfront.setImageDrawable(getDrawable(R.mipmap.am_bd_icon_positive));

                    ocrType = "";
                    xg_idcardno.setLeftText("身份证号");
                    et_legalAddress.setEditTextHint("请输入身份证上的住址");
                } else {
                    xg_getidcardback.setVisibility(View.GONE);
                    tv_idcardfront.setText("拍摄");
                    xg_idcardfront.setImageDrawable(getDrawable(R.mipmap.am_bd_icon_other_credentials));

                    ocrType = XG_Constant.OcrValueEnum.OFF.name();
                    xg_idcardno.setLeftText("证件号");
                    et_legalAddress.setEditTextHint("请输入住址");
                }

            }
        });
    }

    @Override
    public void initView() {
        req = new XG_AM_LegalPersonInfo_Req();
        // req must already exist here because initDefaultUI copies the cached beneficiary fields
        // into it.
        initDefaultUI();

        //加载失败信息
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);
    }

    private void initDefaultUI() {
        // startDateStr is parsed with mode 0 and reformatted by formatDate. An end value of "长期"
        // is stored literally and shown as the compact start followed by "-长期"; any other end is
        // formatted like the start.
        timeSelectPopupWindow = new TimeSelectPopupWindow2(XG_M_CommonAddInfoStepTwo_Ac.this, (startDateStr, endDateStr) -> {
            startDate = DateUtils.formatDate(DateUtils.parseDate(startDateStr, 0));
            if ("长期".equalsIgnoreCase(endDateStr)) {
                endDate = "长期";
                xg_idcardvaliditydate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(startDateStr, 0)) + "-长期");
            } else {
                endDate = DateUtils.formatDate(DateUtils.parseDate(endDateStr, 0));
                xg_idcardvaliditydate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(startDateStr, 0)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(endDateStr, 0)));
            }
            timeSelectPopupWindow.dismiss();
        });

        // With no cached merchant, no fields are prefilled and no merchant-info request is made,
        // but the step view is still set up.
        XG_AM_MyMerchant_Model.Item mine = MyMerchantCache.getInstance().getMyMerchant();
        if (null != mine) {
            xg_idcardname.setRightText(mine.getLegalPerson());
            xg_idcardno.setRightText(mine.getRegisterPersonId());
            et_legalAddress.setRightText(mine.getLegalPersonAddress());

            // Individual merchants hide both beneficiary controls, so isLegal never asks them for
            // beneficiary images.
            if (XG_AM_Constant.MerchantTypeEnum.GETI.getCode().equalsIgnoreCase(mine.getAccessType())) {
                //个体
                ex_head_title_tv.setText("个体商户认证");
                ll_setBenefit.setVisibility(View.GONE);
                cv_benefit.setVisibility(View.GONE);
            } else {
                if (XG_AM_Constant.MerchantTypeEnum.INSTITUTION.getCode().equalsIgnoreCase(mine.getAccessType())) {
                    //事业单位
                    ex_head_title_tv.setText("事业单位认证");
                    xg_idcardname.xx_left.setText("负责人姓名");
                    ll_setBenefit.setVisibility(View.GONE);
                } else if (XG_AM_Constant.MerchantTypeEnum.OTHER.getCode().equalsIgnoreCase(mine.getAccessType())) {
                    ex_head_title_tv.setText("社会组织认证");
                    xg_idcardname.xx_left.setText("负责人姓名");
                    ll_setBenefit.setVisibility(View.GONE);
                } else {
                    ex_head_title_tv.setText("企业商户认证");
                }

                // The toggle defaults to selected, and only a non-empty enterpriseOwner overrides
                // it. For example, an enterpriseOwner of "INACTIVE" leaves the toggle unselected,
                // so cv_benefit becomes visible and beneficiary images are required.
                iv_benefit.setSelected(true);
                if (!TextUtils.isEmpty(mine.getEnterpriseOwner())) {
                    iv_benefit.setSelected(XG_Constant.MessageStatusEnum.ACTIVE.name().equalsIgnoreCase(mine.getEnterpriseOwner()));
                }
                cv_benefit.setVisibility(iv_benefit.isSelected() ? View.GONE : View.VISIBLE);

                // Copies the cached beneficiary data into req so an unchanged resubmission still
                // passes isLegal's image-id checks without reopening the beneficiary screen.
                req.setBeneficiaryIdCardFrontImgId(mine.getBeneficiaryIdCardFrontImgId());
                req.setBeneficiaryIdCardBackImgId(mine.getBeneficiaryIdCardBackImgId());
                req.setBeneficiaryName(mine.getBeneficiaryName());
                req.setBeneficiaryIDCipher(mine.getBeneficiaryIDCipher());
                req.setBeneficiaryAddress(mine.getBeneficiaryAddress());
                req.setBeneficiaryIdCardFrontImgId(mine.getBeneficiaryIdCardFrontImgId());
                req.setBeneficiaryIdCardBackImgId(mine.getBeneficiaryIdCardBackImgId());

                req.setBeneficiaryIdCardExpireStart(mine.getBeneficiaryIdCardExpireStart());
                req.setBeneficiaryIdCardExpireEnd(mine.getBeneficiaryIdCardExpireEnd());

            }

            // Reusing the cached image ids lets isLegal pass without a new upload.
            idCardPeople_ID = mine.getRegisterFrontId();
            idCardnation_ID = mine.getRegisterBackId();

            // Loads the remote images, falling back to the front and back placeholder icons.
            ImageLoader.getInstance().loadImage(this,xg_idcardfront,mine.getRegisterFrontUrl(),R.mipmap.am_bd_icon_positive);
            ImageLoader.getInstance().loadImage(this,xg_idcardback,mine.getRegisterBackUrl(),R.mipmap.am_bd_icon_overleaf);

            startDate = mine.getRegisterIdCardStart();
            endDate = mine.getRegisterIdCardExpire();
            // The cached range is shown only when both ends are present. It is parsed with mode 4,
            // unlike mode 0 in the picker and mode 3 for OCR results, and an end containing "长期"
            // is displayed as the start followed by "-长期有效".
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                if (endDate.contains("长期")) {
                    String datestr = DateUtils.formatCompactDate(DateUtils.parseDate(startDate, 4)) + "-长期有效";
                    xg_idcardvaliditydate.setRightText(datestr);
                } else {
                    String datestr = DateUtils.formatCompactDate(DateUtils.parseDate(startDate, 4)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(endDate, 4));
                    xg_idcardvaliditydate.setRightText(datestr);
                }
            }

            XG_M_MerchantInfoV2_Req merchantInfoV2_req = new XG_M_MerchantInfoV2_Req();
            merchantInfoV2_req.setMerchantNo(mine.getMerchantNo());
            // Runs asynchronously, so idType stays at its default until the response arrives; a
            // failure is passed to onNetError and leaves the defaults.
            XG_HttpService.INSTANCE.m_merchantInfoV2(merchantInfoV2_req, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
                @Override
                public void onError(EXNetError e) {
                    onNetError(e);
                }

                @Override
                public void onSuccess(XG_M_MerchantInfoV2_Model t) {
                    idType = t.getData().getCardType();
                    // An empty card type from the server falls back to IDCARD, which restores the
                    // two-image layout.
                    if (TextUtils.isEmpty(idType)) {
                        idType = XG_Constant.IdTypeEnum.IDCARD.name();
                    }

                    // The label takes the description of the matching enum constant; if no
                    // constant matches, the label keeps its previous text.
                    for (XG_Constant.IdTypeEnum t1 : XG_Constant.IdTypeEnum.values()) {
                        if (t1.name().equalsIgnoreCase(idType)) {
                            tv_idType.setText(t1.getDesc());
                            break;
                        }
                    }

                    if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                        xg_getidcardback.setVisibility(View.VISIBLE);
                        tv_idcardfront.setText("拍摄正面");
                        xg_idcardfront.setImageDrawable(getDrawable(R.mipmap.am_bd_icon_positive));

                        ocrType = "";
                        xg_idcardno.setLeftText("身份证号");
                        xg_idcardvaliditydate.setLeftTitle("身份证有效期");
                    } else {
                        xg_getidcardback.setVisibility(View.GONE);
                        tv_idcardfront.setText("拍摄");
                        xg_idcardfront.setImageDrawable(getDrawable(R.mipmap.am_bd_icon_other_credentials));

                        ocrType = XG_Constant.OcrValueEnum.OFF.name();
                        xg_idcardno.setLeftText("证件号");
                        xg_idcardvaliditydate.setLeftTitle("证件号有效期");
                    }

                    // Defaults to IDCARD. It is replaced later by the beneficiary screen's result,
                    // or by idType in gotoNext when the legal person is the beneficiary.
                    String beneficiaryCardType = t.getData().getBeneficiaryCardType();
                    if (TextUtils.isEmpty(beneficiaryCardType)) {
                        beneficiaryCardType = XG_Constant.IdTypeEnum.IDCARD.name();
                    }
                    req.setBeneficiaryCardType(beneficiaryCardType);
                }
            });
        }

        initStep();
    }

    /**
     * 初始化步骤
     */
    private void initStep() {
        List<String> stepNames = Arrays.asList("基本信息", "法人信息", "结算信息", "附件信息");
        // Passes 1 as the current step position together with the four step names.
        StepViewConfig.getInstance(this).setStepData(stepView, 1, stepNames);
    }

    /**
     * Runs the checks in order and returns false at the first failure after showing its toast. ID
     * cards need both image ids and other types need only the front. Name and number are read from
     * the raw right-side text, while validity and address use getText.
     */
    private boolean isLegal() {
        if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType) && (TextUtils.isEmpty(idCardPeople_ID) || TextUtils.isEmpty(idCardnation_ID))) {
            CustomToast.showToast("请上传身份证");
            return false;
        }
        if (!XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType) && TextUtils.isEmpty(idCardPeople_ID)) {
            CustomToast.showToast("请上传证件照");
            return false;
        }
        if (TextUtils.isEmpty(xg_idcardname.xx_right.getText())) {
            CustomToast.showToast("法人姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(xg_idcardno.xx_right.getText())) {
            CustomToast.showToast("身份证号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(xg_idcardvaliditydate.getText())) {
            CustomToast.showToast("有效期不能为空");
            return false;
        }
        if (TextUtils.isEmpty(et_legalAddress.getText())) {
            CustomToast.showToast("住址不能为空");
            return false;
        }
        // Both beneficiary image ids are required only while cv_benefit is visible, which means a
        // non-individual merchant with the toggle off.
        if (cv_benefit.getVisibility() == View.VISIBLE && TextUtils.isEmpty(req.getBeneficiaryIdCardFrontImgId())) {
            CustomToast.showToast("请先填写受益人信息");
            return false;
        }
        if (cv_benefit.getVisibility() == View.VISIBLE && TextUtils.isEmpty(req.getBeneficiaryIdCardBackImgId())) {
            CustomToast.showToast("请先填写受益人信息");
            return false;
        }
        return true;
    }

    private void gotoNext() {
        // Copies the current form values into req just before sending, so anything edited after
        // isLegal ran is still captured. endDate may be the literal "长期".
        req.setIdCardNo(xg_idcardno.getText());
        req.setRegisterName(xg_idcardname.getText());
        req.setRegisterIdExpire(endDate);
        req.setRegisterIdStart(startDate);
        req.setRegisterFrontId(idCardPeople_ID);
        // Single-image document types send the front id as the back id as well.
        if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
            req.setRegisterBackId(idCardnation_ID);
        } else {
            req.setRegisterBackId(idCardPeople_ID);
        }
        req.setLegalPersonAddress(et_legalAddress.getText());
        req.setEnterpriseOwner(iv_benefit.isSelected() ? XG_Constant.MessageStatusEnum.ACTIVE.name() : XG_Constant.MessageStatusEnum.INACTIVE.name());
        req.setCardType(idType);
        // When the legal person is the beneficiary, the beneficiary card type follows the legal
        // person's document type.
        if (iv_benefit.isSelected()) {
            req.setBeneficiaryCardType(idType);
        }

        XG_HttpService.INSTANCE.am_legalPersonInfo(req, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onError(EXNetError e) {
                onNetError(e);
            }

            @Override
            public void onSuccess(XG_AM_BaseModel t) {
                // Opens step three only after the server accepts the data; an error leaves the
                // user on this page.
                startActivity(XG_M_CommonAddInfoStepThree_Ac.class);
            }
        });

    }

    /**
     * Opens step one with isUp set to true and finishes this screen instead of leaving it
     * underneath.
     */
    private void gotoUp() {
        //上一步
        Bundle bd = new Bundle();
        bd.putBoolean("isUp", true);
        startActivityWithBundle(XG_M_CommonAddInfoStepOne_Ac.class, bd);
        finish();
    }

    /**
     * 从身份证图片中解析出信息
     */
    private void parseIdCard(Intent data) {
        // Reads the extras returned by the OCR activity with request code 3. Both image ids, the
        // preview bitmaps decoded from local file paths, and the name, number and address are all
        // overwritten.
        idCardPeople_ID = data.getStringExtra("net_front_image_id");
        idCardnation_ID = data.getStringExtra("net_back_image_id");
        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
        xg_idcardname.setRightText(data.getStringExtra("extra_name"));
        xg_idcardno.setRightText(data.getStringExtra("extra_number"));
        et_legalAddress.setRightText(data.getStringExtra("extra_address"));
        //跟新身份证有效期
        String mTime = data.getStringExtra("net_extra_timelimit");
        // The validity string is split on "-": for "A-B", A is parsed with mode 3 and becomes
        // startDate, and B becomes endDate unless the string contains "长期". The raw string, not
        // the reformatted dates, is what the field displays.
        startDate = dateFormatDayShow.format(DateUtils.parseDate(mTime.split("-")[0], 3));
        if (mTime.contains("长期")) {
            endDate = "长期";
        } else {
            endDate = dateFormatDayShow.format(DateUtils.parseDate(mTime.split("-")[1], 3));
        }
        xg_idcardvaliditydate.setRightText(mTime);
    }

    /**
     * 身份证ocr识别接口
     */
    private void sendIdcardOcrRequest() {
        // A missing merchant number shows a toast. A missing front or back id returns silently, so
        // uploading only the front sends nothing.
        if (TextUtils.isEmpty(MyMerchantCache.getInstance().getMerchantNo())) {
            CustomToast.showToast("商户为空");
            return;
        }
        if (TextUtils.isEmpty(idCardPeople_ID)) {
            return;
        }
        if (TextUtils.isEmpty(idCardnation_ID)) {
            return;
        }

        // Sends the uploaded ids with the currently typed name, number and dates under the
        // IDCARD_UPDATE flow type, with the OCR value type set to OFF.
        XG_AM_IdcardOcr_Req request = new XG_AM_IdcardOcr_Req();
        request.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
        request.setRegisterFrontId(idCardPeople_ID);
        request.setRegisterBackId(idCardnation_ID);
        request.setFlowType(XG_AM_Constant.FlowTypeEnum.IDCARD_UPDATE.name());
        request.setRegisterName(xg_idcardname.getText());
        request.setIdCardNo(xg_idcardno.getText());
        request.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
        request.setRegisterIdStart(startDate);
        request.setRegisterIdExpire(endDate);
        showLoading("识别中...");
        XG_HttpService.INSTANCE.am_IdcardOcr(request, this, new NetCallback<XG_AM_IdcardOcr_Model>() {
            @Override
            public void onError(EXNetError e) {
                onNetError(e);
            }

            @Override
            public void onSuccess(XG_AM_IdcardOcr_Model t) {

            }
        });
    }

    @OnClick({R2.id.xx_idcardvaliditydate, R2.id.xx_getidcardfront, R2.id.xx_getidcardback,
            R2.id.btn_submit, R2.id.tv_up, R2.id.iv_benefit, R2.id.cv_benefit, R2.id.iv_selectId
    })
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            // The switch compares against R.id, which holds the same values at runtime as the R2
            // ids in the annotation, and also takes the ids the view binding sets its clicks on.
            case R.id.btn_submit:
            case R.id.xg_next:
                // Submit reaches gotoNext only after every isLegal check passes.
                if (!isLegal()) {
                    return;
                }
                gotoNext();
                break;
            case R.id.cv_benefit:
                // Request code 0 links this launch to the beneficiary branch of onActivityResult.
                Intent intent = XG_M_BenefitInfo_Ac.Companion.newIntent(XG_M_CommonAddInfoStepTwo_Ac.this);
                startActivityForResult(intent, 0);
                break;
            case R.id.xx_getidcardfront:
            case R.id.xg_getidcardfront_ll:
                // OCR starts only when neither the global OcrConfig value nor ocrType is OFF;
                // otherwise the manual front-photo dialog opens. With OCR active, the back tap
                // launches the same combined OCR flow.
                if ((XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getOcrValue())) || (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType))) {
                    getIdcardFront();
                } else {
                    checkPermissionToDetect();
                }
                break;
            case R.id.xx_getidcardback:
            case R.id.xg_getidcardback:
                if ((XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getOcrValue())) || (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType))) {
                    getIdcardBack();
                } else {
                    checkPermissionToDetect();
                }
                break;
            case R.id.tv_up:
            case R.id.xg_last:
                gotoUp();
                break;
            case R.id.iv_benefit:
                // Toggling changes cv_benefit's visibility, which in turn changes whether isLegal
                // requires beneficiary images.
                iv_benefit.setSelected(!iv_benefit.isSelected());
                cv_benefit.setVisibility(iv_benefit.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.xx_idcardvaliditydate:
            case R.id.xg_idcardvaliditydate:
                //身份证有效期
                if (null != timeSelectPopupWindow) {
                    timeSelectPopupWindow.show(getWindow().getDecorView());
                }
                break;
            case R.id.iv_selectId:
                // The isShowing check keeps a second tap from opening the picker again.
                if (!idTypeDialog.isShowing()) {
                    idTypeDialog.show(getWindow().getDecorView());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 拍摄或者选择
     */
    private void getIdcardFront() {
        // The first dialog button requests an album image with 160. The second captures with the
        // camera, using the ID card front mode for ID cards and the general photo mode for other
        // types; each handler receives this activity.
        YTDialog.showTwoButtonDialog(this, view -> GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM,
                160,
                new CommonStepTwoIdFrontPhotoHandler(this)), view -> {
            if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO
                        , null,
                        new CommonStepTwoIdFrontPhotoHandlerCopy(this));

            } else {
                GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO
                        , null,
                        new CommonStepTwoIdFrontPhotoHandlerCopy(this));
            }
        });
    }

    /**
     * Always uses the ID card back-side capture mode; the back row is visible only in ID card
     * mode.
     */
    private void getIdcardBack() {
        YTDialog.showTwoButtonDialog(this, view -> GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM,
                160,
                new CommonStepTwoIdBackPhotoHandler(this)), v -> GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO
                , null,
                new CommonStepTwoIdBackPhotoHandlerCopy(this)));
    }

    @Override
    public void onPermissionSuccess() {
        // Called by the base class once permissions are granted, and continues into the OCR flow.
        super.onPermissionSuccess();
        startOcr();
    }


    private void startOcr() {
        // This local request is separate from the field req and shadows it, so the field is not
        // changed here. The OCR activity gets a flag that is true only when OcrConfig is API, and
        // request code 3 routes its result to parseIdCard.
        XG_AM_IdcardOcr_Req req = new XG_AM_IdcardOcr_Req();
        req.setFlowType(XG_AM_Constant.FlowTypeEnum.IDCARD_UPDATE.name());
        req.setLegalPersonSign("0");
        Intent intent = XG_M_OcrIdCardActivity.getInstance(this, req, XG_Constant.OcrValueEnum.API.name().equalsIgnoreCase(OcrConfig.getOcrValue()));
        startActivityForResult(intent, 3);
    }

    private void checkPermissionToDetect() {
        // On API 23 and above, camera and storage permissions are requested first and OCR starts
        // from the granted callback; older versions start OCR directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.CAMERA);//拍照
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);//SD卡写（存储）
            PermissionRequester.getInstance().requestPermissions(this, permissions, getString(R.string.pleasegive_permisson), () -> startOcr());
        } else {
            startOcr();
        }
    }


    /**
     * 上传身份证正面
     */
    final void sendUploadIdFrontReq(Bitmap bmp) {
        // On success the preview and selected state are updated and the front id is stored. The
        // OCR check runs only for ID cards and still waits until a back id exists.
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_FRONT, this, bmp
                , new NetCallback<XG_UpLoadFile_Model>() {

                    @Override
                    public void onError(EXNetError e) {
                        onNetError(e);
                    }

                    @Override
                    public void onSuccess(XG_UpLoadFile_Model t) {
                        xg_idcardfront.setImageBitmap(bmp);
                        xg_idcardfront.setSelected(true);
                        idCardPeople_ID = t.getData().getFileId();
                        if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                            sendIdcardOcrRequest();
                        }
                    }
                });
    }


    /**
     * 上传身份国徽面
     */
    final void sendUploadIdBackReq(Bitmap bmp) {
        // Each successful back upload triggers the OCR check, which goes ahead once a front id is
        // also present.
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_END, this, bmp
                , new NetCallback<XG_UpLoadFile_Model>() {
                    @Override
                    public void onError(EXNetError e) {
                        onNetError(e);
                    }

                    @Override
                    public void onSuccess(XG_UpLoadFile_Model t) {
                        xg_idcardback.setImageBitmap(bmp);
                        xg_idcardback.setSelected(true);
                        idCardnation_ID = t.getData().getFileId();

                        sendIdcardOcrRequest();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class sees every result before the request codes are
        // handled here.
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 8 with RESULT_OK restarts the OCR flow.
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {//手动设置系统权限 拍照身份证
            startOcr();
        }

        // Request code 3 comes from startOcr. RESULT_OK fills the form, and the other listed
        // result codes each show a fixed string resource.
        if (requestCode == 3) {
            switch (resultCode) {
                case Activity.RESULT_OK: {
                    // 解析获得身份证信息
                    parseIdCard(data);
                    break;
                }
                case Activity.RESULT_CANCELED: {
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755116, Toast.LENGTH_LONG).show();
                    break;
                }
                case 2:
                case 3:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755337, Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755488, Toast.LENGTH_LONG).show();
                    break;
                case 5:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755341, Toast.LENGTH_LONG).show();
                    break;
                case 6:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755487, Toast.LENGTH_LONG).show();
                    break;
                case 7:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755339, Toast.LENGTH_LONG).show();
                    break;
                case 8:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755489, Toast.LENGTH_LONG).show();
                    break;
                case 9:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131756096, Toast.LENGTH_LONG).show();
                    break;
                case 10:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755540, Toast.LENGTH_LONG).show();
                    break;
                case 11:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755541, Toast.LENGTH_LONG).show();
                    break;
                case 12:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755336, Toast.LENGTH_LONG).show();
                    break;
                case 13:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755539, Toast.LENGTH_LONG).show();
                    break;
                case 14:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755340, Toast.LENGTH_LONG).show();
                    break;
                case 20:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755586, Toast.LENGTH_LONG).show();
                    break;
                case 21:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755454, Toast.LENGTH_LONG).show();
                    break;
                case 22:
                    Toast.makeText(XG_M_CommonAddInfoStepTwo_Ac.this, 2131755117, Toast.LENGTH_LONG).show();
                    break;
                case 222: {
                    // Keeps the returned image ids and previews but none of the text fields, and
                    // switches ocrType to OFF so later taps use manual photo picking.
                    ocrType = XG_Constant.OcrValueEnum.OFF.name();
                    idCardPeople_ID = data.getStringExtra("net_front_image_id");
                    idCardnation_ID = data.getStringExtra("net_back_image_id");
                    xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
                    xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
                    break;
                }
                default:
                    break;
            }
        }

        // Request code 0 comes from the beneficiary screen. Its fields overwrite the beneficiary
        // data in req, and a non-ID-card type uses the front id as the back id too.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            req.setBeneficiaryAddress(data.getStringExtra("extra_address"));
            req.setBeneficiaryName(data.getStringExtra("extra_name"));
            req.setBeneficiaryIDCipher(data.getStringExtra("extra_number"));
            req.setBeneficiaryIdCardFrontImgId(data.getStringExtra("net_front_image_id"));
            String cardType = data.getStringExtra("id_type");
            req.setBeneficiaryCardType(cardType);
            if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(cardType)) {
                req.setBeneficiaryIdCardBackImgId(data.getStringExtra("net_back_image_id"));
            } else {
                req.setBeneficiaryIdCardBackImgId(data.getStringExtra("net_front_image_id"));
            }

            String mTime = data.getStringExtra("net_extra_timelimit");
            // With no validity string, the method returns early and req keeps the beneficiary
            // expiry values it already had.
            if (TextUtils.isEmpty(mTime)) {
                return;
            }
            // Uses the same split and mode 3 parsing as parseIdCard, storing "长期" literally as the
            // end when present.
            req.setBeneficiaryIdCardExpireStart(dateFormatDayShow.format(DateUtils.parseDate(mTime.split("-")[0], 3)));
            if (mTime.contains("长期")) {
                req.setBeneficiaryIdCardExpireEnd("长期");
            } else {
                req.setBeneficiaryIdCardExpireEnd(dateFormatDayShow.format(DateUtils.parseDate(mTime.split("-")[1], 3)));
            }
        }
    }

}
