/*
 * Collects identity-card photos and details, validates them, and submits them before opening
 * XG_A_AuthBankcard_Ac. The photo path depends on ocrType, which init reads once. If ocrType
 * equals the OFF enum name, each side goes through a dialog and photo helper, and sendUploadImage
 * stores a server file id. Otherwise a scan activity is started for a result; onActivityResult
 * copies the dates, decodes the images on a worker thread, and fills the image views, name and
 * number back on the main thread. idCardPeople_string and idCardnation_string hold either a Base64
 * image or a file id. gotoNext blocks submission while either is empty.
 */
package com.caldemex.xlzg.agent.function.auth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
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
import com.caldemex.xlzg.agent.function.scancard.EPhotoIDcardData;
import com.caldemex.xlzg.agent.function.scancard.XG_A_OcrIdCardActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AuthIdCard_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthIdCard_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.PermissionRequester;
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

import java.util.ArrayList;
import java.util.List;

public class XG_A_AuthIdcard_Ac extends XG_Base_Ac{

    @BindView(2131297126)
    public TextView ex_head_title_tv;

    @BindView(2131300822)
    public XX_LineWithEditView xg_idcardno;
    @BindView(2131300821)
    public XX_LineWithEditView xg_idcardname;

    @BindView(2131296874)
    public EXChooserView cv_registerIdStart;
    @BindView(2131296873)
    public EXChooserView cv_registerIdEnd;

    @BindView(2131300819)
    public XX_ImageView xg_idcardfront;
    @BindView(2131300817)
    public XX_ImageView xg_idcardback;

    public TimeSelectPopupWindow2 timeSelectPopupWindow;

    /**
     * Compared ignoring case with the OFF and SDK enum names: OFF chooses the upload path, and SDK
     * sets the scanner's boolean flag.
     */
    public String ocrType;//ocr方式

    /**
     * Holds the payload for the front and back side. A scan stores Base64 text here and an upload
     * stores the returned file id; either one satisfies gotoNext.
     */
    public String idCardPeople_string;
    public String idCardnation_string;


    /**
     * Request code passed to startActivityForResult for the scanner. onActivityResult branches on
     * the result code only.
     */
    public static final int REQUEST_CODE_SCAN  = 2;
    /*! 扫描的类型：双面自动识别 */
    public static final int SCAN_TYPE_DOUBLE_AUTO = 2;
    public static final int REQUEST_CODE_RESULT = 0x01;

    @Override
    public int getLayoutResourceId() {
        return 2131493797;
    }

    @Override
    public void init() {
        // The picker callback writes both choosers at once. The start value goes through parseDate
        // and formatChineseDate. An end value equal to a fixed marker string is shown as fixed
        // text instead of being parsed as a date.
        timeSelectPopupWindow = new TimeSelectPopupWindow2(this, new TimeSelectPopupWindow2.TimeSelectListener() {
            @Override
            public void onTimeSelected(String startYear, String endYear) {
                cv_registerIdStart.setRightText(DateUtils.formatChineseDate(DateUtils.parseDate(startYear, 0)));
                if("\u957f\u671f".equalsIgnoreCase(endYear))
                    cv_registerIdEnd.setRightText("\u957f\u671f\u6709\u6548");
                else
                    cv_registerIdEnd.setRightText(DateUtils.formatChineseDate(DateUtils.parseDate(endYear, 0)));
                timeSelectPopupWindow.dismiss();
            }
        });
        ocrType=OcrConfig.getIdCardOcr2();
    }

    @Override
    public void initView() {
        initDefaultUI();
    }

    @Override
    public void initData() {}

    @Override
    public void initEvent() {}

    @OnClick({2131297831, 2131297830, 2131297116, 2131296874, 2131296873})
    @Optional
    public void onClick(final View v) {
        // The two photo ids request the front or back side, one id submits, and both date choosers
        // open the same picker.
        switch (v.getId()) {
            case 2131297831:
                this.getIdCard(true);
                break;
            case 2131297830:
                this.getIdCard(false);
                break;
            case 2131297116:
                gotoNext();
                break;
            case 2131296874:
            case 2131296873:
                // Both choosers share one popup, so either click can change the start and end
                // together.
                timeSelectPopupWindow.show(getWindow().getDecorView());
                break;
            default:
                break;
        }
    }

    /**
     * 获取身份证
     */
    private void getIdCard (boolean isFront) {
        // With OCR off, each side is handled separately by its usage type. Any other ocrType value
        // starts the double-sided scanner, which ignores isFront and returns both sides at once.
        if(XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)){
            if(isFront)
                this.uploadOffImage(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_FRONT);
            else
                this.uploadOffImage(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_END);

        }else{
            this.checkPermissionToDetect();
        }
    }

    private void setIdCardDate(boolean isCardStart) {
    }

    /**
     * 请求权限后开始检测
     */
    private void checkPermissionToDetect() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //6.0以下无需动态申请权限，直接进行检测
            startDetectActivity();
        } else {
            // From API 23 the camera and storage permissions are requested. The lambda passed last
            // starts the scanner.
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            PermissionRequester.getInstance().requestPermissions(this,permissions,
                    getString(2131755628),() -> XG_A_AuthIdcard_Ac.this.startDetectActivity());
        }
    }
    /**
     * 权限检测成功的监听方法
     */
    @Override
    public void onPermissionSuccess() {
        super.onPermissionSuccess();
        startDetectActivity();
    }

    /**
     * 启动检测页面--双面检测sdk
     */
    private void startDetectActivity() {
        // The boolean argument is true only when ocrType equals the SDK name ignoring case.
        startActivityForResult(XG_A_OcrIdCardActivity.getInstance(this,
                SCAN_TYPE_DOUBLE_AUTO,0, XG_Constant.OcrValueEnum.SDK.name().equalsIgnoreCase(ocrType)),REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK fills data. Each other listed code shows a long toast with its own
        // message resource, and unlisted codes do nothing.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                // The scanner returns the validity dates as ready strings. They are written into
                // the choosers before the slower image work starts.
                cv_registerIdStart.setRightText(data.getStringExtra("start_date"));
                cv_registerIdEnd.setRightText(data.getStringExtra("end_date"));
                parseData(data);
                break;
            }
            case Activity.RESULT_CANCELED:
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
                default:break;
        }
    }

    private void sendAuthIdCard() {
        // The request is filled from the current on-screen values plus the OCR mode.
        XG_A_AuthIdCard_Req req = new XG_A_AuthIdCard_Req();
        req.setIdCardNo(xg_idcardno.getText());//身份证号
        req.setRegisterName(xg_idcardname.getText());//姓名
        req.setOcrValueType(ocrType);//OCR
        req.setRegisterIdStart(cv_registerIdStart.getText());//证件生效日期
        req.setRegisterIdExpire(cv_registerIdEnd.getText());//证件失效日期
        XG_HttpService.INSTANCE.a_authIdCard(req,this,new NetCallback<XG_A_AuthIdCard_Model>(){
            @Override
            public void onSuccess(XG_A_AuthIdCard_Model response) {
                // The next screen receives the name as read from the view at the moment of
                // success.
                XG_A_AuthIdcard_Ac.this.startActivity(XG_A_AuthBankcard_Ac.getInstance(XG_A_AuthIdcard_Ac.this,xg_idcardname.getText()));
            }
            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });

    }

    /**
     * 解析数据
     */
    private void parseData(final Intent data) {
        // Decoding and Base64 encoding can be slow, so they run on a new thread behind a loading
        // indicator. Results go back to the main thread for view updates.
        showLoading("\u5904\u7406\u4e2d...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final IdCardData idcardData =new IdCardData();
                // A one-element array gives the main-thread Runnable a flag that the worker can
                // set, since captured locals must be effectively final.
                final boolean[] failed = new boolean[1];
                try {
                    // For each side, a bitmap or Base64 string already held in EPhotoIDcardData is
                    // used first. Otherwise the file path from the intent is decoded, and the
                    // bitmap is compressed and encoded without line breaks.
                    if (data.getStringExtra("extra_front_result_image") != null) {

                        if(EPhotoIDcardData.INSTANCE.getBitmapPeople()!=null)
                            idcardData.frontBitmap=EPhotoIDcardData.INSTANCE.getBitmapPeople();
                        else
                            idcardData.frontBitmap = BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image"));

                        if(!TextUtils.isEmpty(EPhotoIDcardData.INSTANCE.getStrPeople()))
                            idcardData.frontBase64=EPhotoIDcardData.INSTANCE.getStrPeople();
                        else
                            idcardData.frontBase64 = Base64.encodeToString(FileBitmapUtils.compressToSize(idcardData.frontBitmap, 160), Base64.NO_WRAP);
                    }
                    if (data.getStringExtra("extra_back_result_image") != null) {

                        if(EPhotoIDcardData.INSTANCE.getBitmapNation()!=null)
                            idcardData.backBitmap=EPhotoIDcardData.INSTANCE.getBitmapNation();
                        else
                            idcardData.backBitmap = BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image"));

                        if(!TextUtils.isEmpty(EPhotoIDcardData.INSTANCE.getStrNation()))
                            idcardData.backBase64=EPhotoIDcardData.INSTANCE.getStrNation();
                        else
                            idcardData.backBase64 = Base64.encodeToString(FileBitmapUtils.compressToSize(idcardData.backBitmap, 160), Base64.NO_WRAP);
                    }
                } catch (Exception e) {
                    failed[0] = true;
                }
                // Any failure above hides the loading and shows a message instead of filling the
                // views.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hideLoading();
                            if (failed[0]) {
                                CustomToast.showToast("\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                                return;
                            }
                            // Runs on the main thread because the five-argument overload writes to
                            // views.
                            parseData(data, idcardData.frontBitmap, idcardData.frontBase64, idcardData.backBitmap, idcardData.backBase64);
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 解析数据
     */
    private void parseData(Intent data, final Bitmap frontBitmap, String frontBase64, Bitmap backBitmap, String backBase64) {
        // A side is applied only if the intent carried its image path. A one-sided result leaves
        // the other side's view and string unchanged.
        if (data.getStringExtra("extra_front_result_image") != null) {
            xg_idcardfront.setImageBitmap(frontBitmap);
            xg_idcardfront.setSelected(true);
            // Stores Base64 text rather than a file id, which still counts as present in gotoNext.
            idCardPeople_string = frontBase64;

            String name = data.getStringExtra("extra_name");
            // Name and number are set to empty text when the scan returned none, so values from an
            // earlier scan do not remain.
            if(!TextUtils.isEmpty(name))
                xg_idcardname.xx_right.setText(name);
            else
                xg_idcardname.xx_right.setText("");

            String idcardno = data.getStringExtra("extra_number");
            if(!TextUtils.isEmpty(idcardno))
                xg_idcardno.xx_right.setText(idcardno);
            else
                xg_idcardno.xx_right.setText("");

        }
        if (data.getStringExtra("extra_back_result_image") != null) {
            xg_idcardback.setImageBitmap(backBitmap);
            xg_idcardback.setSelected(true);
            idCardnation_string = backBase64;
        }
    }

    private void uploadOffImage(final XG_Constant.FileUsageTypeEnum fileType) {
        // The first listener passed requests an album photo and the second a card photo. Both hand
        // the result to a helper built with this screen and the same fileType.
        YTDialog.showTwoButtonDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160, new IdcardPhotoUploader(XG_A_AuthIdcard_Ac.this,fileType));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO, null, new IdcardPhotoUploaderAlt(XG_A_AuthIdcard_Ac.this,fileType));
            }
        });
    }

    /**
     * 校验身份证信息后提交
     */
    private void gotoNext() {
        // The checks run in a fixed order and return at the first failure, so only one toast
        // appears: front string, back string, name, then number.
        if(TextUtils.isEmpty(idCardPeople_string)){
            CustomToast.showToast("\u8bf7\u62cd\u6444\u4eba\u50cf\u9762");
            return;
        }
        if(TextUtils.isEmpty(idCardnation_string)){
            CustomToast.showToast("\u8bf7\u62cd\u6444\u56fd\u5fbd\u9762");
            return;
        }
        if(TextUtils.isEmpty(xg_idcardname.getText())){
            CustomToast.showToast("\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u65b0\u8bc6\u522b");
            return;
        }
        if(TextUtils.isEmpty(xg_idcardno.getText())){
            CustomToast.showToast("\u8eab\u4efd\u8bc1\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u65b0\u8bc6\u522b");
            return;
        }
        sendAuthIdCard();
    }

    private void initDefaultUI(){
        ex_head_title_tv.setText("\u5b9e\u540d\u8ba4\u8bc1");
    }

    /**
     * Uploads the bitmap under the given usage type. On success the matching image view shows the
     * bitmap and that side's string takes the returned file id.
     */
    final void sendUploadImage(XG_Constant.FileUsageTypeEnum fileUsageType, Bitmap bitmap){
        XG_HttpService.INSTANCE.uploadBitmap(fileUsageType,this,bitmap,new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model response) {
                // Any type other than the front type is treated as the back side.
                if(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_FRONT.name().equals(fileUsageType.name())){
                    xg_idcardfront.setImageBitmap(bitmap);
                    idCardPeople_string=response.getData().getFileId();
                }else{
                    xg_idcardback.setImageBitmap(bitmap);
                    idCardnation_string=response.getData().getFileId();
                }
            }
            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Filled on the worker thread and read on the main thread through runOnMainThread. A side
     * stays null when the intent had no image path for it.
     */
    public class IdCardData{
        public Bitmap frontBitmap=null;
        public String frontBase64=null;
        public Bitmap backBitmap=null;
        public String backBase64=null;
    }
}
