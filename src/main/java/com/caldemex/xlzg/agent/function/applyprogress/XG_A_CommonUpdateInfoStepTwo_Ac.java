/*
 * Collects a legal person's ID details on step two of a four-step update flow and checks them
 * before the user moves on. ID images arrive by one of two paths. When OCR is switched off by
 * config or by ocrType, each side is requested from GJPhotoHandlerInst through a two-option
 * dialog; the upload methods then store the returned file ids, and once both ids exist
 * sendIdcardOcrRequest sends them with the typed name, number and dates. Otherwise an OCR activity
 * is launched with request code 3, and onActivityResult fills the images, ids and text fields from
 * its extras. The fields idCardPeople_ID, idCardnation_ID, startDate and endDate are shared by
 * both paths and by isLegal, which gates the next button.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_LegalPersonInfo_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IdcardOcr_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.PermissionRequester;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XG_A_CommonUpdateInfoStepTwo_Ac extends XG_Base_Ac {

    @BindView(R.id.xg_idcardfront)
    public XX_ImageView xg_idcardfront;
    @BindView(R.id.xg_idcardback)
    public XX_ImageView xg_idcardback;
    @BindView(R.id.xg_idcardname)
    public XX_LineWithEditView xg_idcardname;
    @BindView(R.id.xg_idcardno)
    public XX_LineWithEditView xg_idcardno;
    @BindView(R.id.xg_idcardvaliditydate)
    public EXChooserView xg_idcardvaliditydate;
    @BindView(R.id.stepView)
    public XG_HorizaontalStepView stepView;
    /**
     * Built once in initDefaultUI; its callback writes startDate, endDate and the chooser text.
     */
    public TimeSelectPopupWindow2 timeSelectPopupWindow;
    /**
     * Start of ID validity. It is set by the date picker through formatChineseDate or by
     * parseIdCard through dateFormatDayShow, and is sent as the register start in
     * sendIdcardOcrRequest.
     */
    public String startDate;
    /**
     * End of validity; holds either a formatted date or the literal 长期 marker for a card with no
     * end date.
     */
    public String endDate;
    @BindView(R.id.et_legalAddress)
    public XX_LineWithEditView et_legalAddress;
    @BindView(R.id.tv_failreason)
    public TextView tv_failreason;
    @BindView(R.id.tv_idcardfront)
    public TextView tv_idcardfront;
    /**
     * Set to OFF when the OCR activity returns result code 222. After that, taps on either ID side
     * skip OCR and go straight to the photo dialog.
     */
    public String ocrType;

    /**
     * Day pattern used to reformat OCR validity text, so a parsed first of May 2030 becomes
     * 2030年05月01日.
     */
    public SimpleDateFormat dateFormatDayShow = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Uploaded file id of the front image; empty means not uploaded yet, and both isLegal and
     * sendIdcardOcrRequest check for that.
     */
    public String idCardPeople_ID = "";
    /**
     * Uploaded file id of the back image; for the IDCARD type both ids must be non-empty before
     * isLegal passes or the OCR request is sent.
     */
    public String idCardnation_ID = "";
    /**
     * Chooses the front camera type, decides whether the back side is required, and decides
     * whether a front upload triggers the OCR request; the id_type extra read in onActivityResult
     * goes into a local, not into this field.
     */
    public String idType = XG_Constant.IdTypeEnum.IDCARD.name();
    /**
     * Collects beneficiary data from a request-code-0 result; it is created fresh in initView.
     */
    public XG_AM_LegalPersonInfo_Req req;

    @Override
    public int getLayoutResourceId() {
        return 2131493807;
    }

    @Override
    public void initView() {
        req = new XG_AM_LegalPersonInfo_Req();

        initDefaultUI();
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void init() {

    }

    @Override
    public void initEvent() {

    }


    private void initDefaultUI() {

        // Picker callback: the start is always a date and the end is either a date or 长期. Both are
        // parsed with mode 0 and shown compactly as start-end, or as start-长期 when there is no end
        // date.
        timeSelectPopupWindow = new TimeSelectPopupWindow2(this, (start, end) -> {
            startDate = DateUtils.formatChineseDate(DateUtils.parseDate(start, 0));
            if ("长期".equalsIgnoreCase(end)) {
                endDate = "长期";
                xg_idcardvaliditydate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(start, 0))
                        + "-长期");
            } else {
                endDate = DateUtils.formatChineseDate(DateUtils.parseDate(end, 0));
                xg_idcardvaliditydate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(start, 0))
                        + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(end, 0)));

            }
            timeSelectPopupWindow.dismiss();
        });
        initStep();
    }


    /**
     * 步骤
     */
    private void initStep() {
        List<String> steps = Arrays.asList("基本信息", "法人信息", "结算信息", "附件信息");
        // Marks index 1, the second of the four labels, as the current step.
        StepViewConfig.getInstance(this).setStepData(stepView, 1, steps);
    }

    @Override
    public void onPermissionSuccess() {
        super.onPermissionSuccess();
        // A permission grant reported through this hook also leads straight into OCR, as does an
        // OK result with request code 8.
        startOcr();
    }

    @OnClick({R.id.xg_idcardvaliditydate, R.id.xg_idcardfront_click, R.id.xg_idcardback_click, R.id.lay_back, R.id.btn_next})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            // The manual photo path is chosen when either the global config or ocrType equals OFF,
            // ignoring case; any other value goes through the permission check to the OCR
            // activity.
            case R.id.xg_idcardfront_click:
                //识别
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())
                        || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    getIdcardFront();
                    return;
                }
                checkPermissionToDetect();

                break;
            // The back side follows the same rule as the front; with OCR on, both sides open the
            // same OCR activity.
            case R.id.xg_idcardback_click:
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())
                        || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    getIdcardBack();
                    return;
                }
                checkPermissionToDetect();
                break;
            case R.id.xg_idcardvaliditydate:
                // The null check covers a tap that arrives before initDefaultUI has built the
                // popup.
                if (timeSelectPopupWindow != null) {
                    timeSelectPopupWindow.show(getWindow().getDecorView());
                }
                break;
            case R.id.lay_back:
                gotoUp();
                break;
            case R.id.btn_next:
                // isLegal shows its own toast on the first failing check, so nothing more is
                // reported here.
                if (!isLegal()) {
                    return;
                }
                gotoNext();
                break;
        }
    }

    private void checkPermissionToDetect() {
        // Below Android 6.0 permissions are granted at install time, so OCR starts at once; from
        // 6.0 on, camera and storage are requested and OCR starts from the grant callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startOcr();
        } else {
            List<String> list = new ArrayList<>();
            list.add(Manifest.permission.CAMERA);
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            PermissionRequester.getInstance().requestPermissions(this, list, getString(2131755628), () -> startOcr());
        }
    }

    private void startOcr() {

        XG_AM_IdcardOcr_Req req = new XG_AM_IdcardOcr_Req();
        req.setFlowType(XG_AM_Constant.FlowTypeEnum.IDCARD_UPDATE.name());
        req.setLegalPersonSign("0");
        // Request code 3 routes the result to the result-code switch in onActivityResult; the
        // boolean is true only when the config value is API.
        startActivityForResult(XG_M_OcrIdCardActivity.getInstance(this, req, XG_Constant.OcrValueEnum.API.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())), 3);
    }

    private void gotoUp() {
        finish();
    }

    private void gotoNext() {
    }

    private boolean isLegal() {
        // Checks run in screen order and stop at the first failure. For IDCARD both sides must be
        // uploaded, and for any other type only the front; after that the name, number, validity
        // and address must each be non-empty.
        if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)
                && (TextUtils.isEmpty(idCardPeople_ID)
                || TextUtils.isEmpty(idCardnation_ID))) {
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
        return true;
    }


    private void getIdcardFront() {
        // The first dialog action requests an ALBUM image with 160. The second picks the camera
        // request type from idType: IDCARD asks for IDCARD_PEOPLE_PHOTO, and any other type asks
        // for MERCHANT_CHECK_IN_NORMAL_PHOTO.
        YTDialog.showTwoButtonDialog(this, v -> GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160, new IdFrontCallback(this)), v -> {
            GJPhotoHandlerInst.PhotoRequestType type;
            if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                type = GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO;
            } else {
                type = GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO;
            }
            GJPhotoHandlerInst.INSTANCE.requestPhoto(type, null, new IdFrontCallbackAlt(this));
        });


    }

    private void getIdcardBack() {
        // Unlike the front, the back's second action always uses IDCARD_NATION_PHOTO, whatever
        // idType is.
        YTDialog.showTwoButtonDialog(this,
                v -> GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160, new IdBackCallback(this)),
                v -> GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO, null, new IdBackCallbackAlt(this)));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These are separate ifs rather than else-if, so every result is tested against each
        // request code.
        if (requestCode == 8 && resultCode == RESULT_OK) {
            startOcr();
        }
        if (requestCode == 3) {
            // For the OCR activity's result, OK parses the card. Cancel and codes 2 to 22 each
            // show a fixed string resource, with 2 and 3 sharing one message, and 222 switches to
            // manual entry. Codes not listed show nothing.
            switch (resultCode) {
                case RESULT_OK:
                    parseIdCard(data);
                    break;
                case RESULT_CANCELED:
                    Toast.makeText(this, 2131755116, Toast.LENGTH_LONG).show();
                    break;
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
                case 222:
                    // Keeps the image ids and previews the OCR activity already produced but fills
                    // no text fields, so name, number, validity and address are left for the user
                    // to type.
                    ocrType = XG_Constant.OcrValueEnum.OFF.name();
                    idCardPeople_ID = data.getStringExtra("net_front_image_id");
                    idCardnation_ID = data.getStringExtra("net_back_image_id");
                    xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
                    xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
                    break;


            }
        }

        // Fills the beneficiary part of req from the extras; the local idType here shadows the
        // field, which stays unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) { //成功
            req.setBeneficiaryAddress(data.getStringExtra("extra_address"));
            req.setBeneficiaryName(data.getStringExtra("extra_name"));
            req.setBeneficiaryIDCipher(data.getStringExtra("extra_number"));
            req.setBeneficiaryIdCardFrontImgId(data.getStringExtra("net_front_image_id"));
            String idType = data.getStringExtra("id_type");
            req.setBeneficiaryCardType(idType);
            // A non-IDCARD document reuses the front image id as its back id, so req always gets a
            // back id.
            if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                req.setBeneficiaryIdCardBackImgId(data.getStringExtra("net_back_image_id"));
            } else {
                req.setBeneficiaryIdCardBackImgId(data.getStringExtra("net_front_image_id"));
            }
            String date = data.getStringExtra("net_extra_timelimit");

            // With no validity text, both expiry fields stay unset.
            if (TextUtils.isEmpty(date)) {
                return;
            }
            // The text is split on "-": for text of the form X-Y, X is the start and Y the end,
            // and each is parsed with mode 3 and formatted as yyyy年MM月dd日. Any text containing 长期
            // sets the end to that literal instead.
            req.setBeneficiaryIdCardExpireStart(dateFormatDayShow.format(DateUtils.parseDate(date.split("-")[0], 3)));
            if (date.contains("长期")) {
                req.setBeneficiaryIdCardExpireEnd("长期");
            } else {
                req.setBeneficiaryIdCardExpireEnd(dateFormatDayShow.format(DateUtils.parseDate(date.split("-")[1], 3)));
            }

        }

    }


    /**
     * Copies what the OCR activity recognised into the fields and views. The raw validity text is
     * shown as-is, while startDate and endDate hold the reformatted dates used by the request.
     */
    private void parseIdCard(Intent data) {
        idCardPeople_ID = data.getStringExtra("net_front_image_id");
        idCardnation_ID = data.getStringExtra("net_back_image_id");

        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
        xg_idcardname.setRightText(data.getStringExtra("extra_name"));
        xg_idcardno.setRightText(data.getStringExtra("extra_number"));
        et_legalAddress.setRightText(data.getStringExtra("extra_address"));


        String date = data.getStringExtra("net_extra_timelimit");

        // Uses the same split rule as the request-code-0 branch; 长期 anywhere in the text makes
        // endDate that literal.
        startDate = dateFormatDayShow.format(DateUtils.parseDate(date.split("-")[0], 3));
        if (date.contains("长期")) {
            endDate = "长期";
        } else {
            endDate = dateFormatDayShow.format(DateUtils.parseDate(date.split("-")[1], 3));
        }
        xg_idcardvaliditydate.setRightText(date);
    }

    private void sendIdcardOcrRequest() {
        // A missing merchant number is the only failure here that shows a toast. Missing image ids
        // return silently, so the request waits until whichever upload finishes second.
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
        XG_AM_IdcardOcr_Req req = new XG_AM_IdcardOcr_Req();
        req.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
        req.setRegisterFrontId(idCardPeople_ID);
        req.setRegisterBackId(idCardnation_ID);
        req.setFlowType(XG_AM_Constant.FlowTypeEnum.IDCARD_UPDATE.name());
        req.setRegisterName(xg_idcardname.getText());
        req.setIdCardNo(xg_idcardno.getText());
        // Sends the uploaded ids together with the typed name and number and the chosen dates,
        // marked with OCR value type OFF.
        req.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
        req.setRegisterIdStart(startDate);
        req.setRegisterIdExpire(endDate);
        showLoading("识别中...");
        XG_HttpService.INSTANCE.am_IdcardOcr(req, this, new NetCallback<XG_AM_IdcardOcr_Model>() {
            @Override
            public void onSuccess(XG_AM_IdcardOcr_Model xg_am_idcardOcr_model) {

            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);
            }
        });
    }


    /**
     * Uploads the front bitmap. Only on success is it shown, marked selected and its file id
     * stored, so a failed upload leaves the previous id and image in place.
     */
    final void sendUploadIdFrontReq(Bitmap bmp) {
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_FRONT, this, bmp, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model xgUpLoadFileModel) {
                xg_idcardfront.setImageBitmap(bmp);
                xg_idcardfront.setSelected(true);
                idCardPeople_ID = xgUpLoadFileModel.getData().getFileId();
                // For IDCARD the front may be the second upload of the pair, so it tries the OCR
                // request; other types send nothing from here.
                if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                    sendIdcardOcrRequest();
                }

            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);
            }
        });
    }


    final void sendUploadIdBackReq(Bitmap bmp) {
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_END, this, bmp, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model xgUpLoadFileModel) {
                xg_idcardback.setImageBitmap(bmp);
                xg_idcardback.setSelected(true);
                idCardnation_ID = xgUpLoadFileModel.getData().getFileId();
                // The back upload always tries the request; sendIdcardOcrRequest itself returns
                // early until both ids exist.
                sendIdcardOcrRequest();

            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);
            }
        });
    }

}
