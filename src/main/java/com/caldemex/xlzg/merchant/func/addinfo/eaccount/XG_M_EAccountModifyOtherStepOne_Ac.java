/*
 * Runs the first screen of a four-step account opening flow, editing a draft model shared through
 * XG_Login_Cache. initView reads the caller tag, and initDefault fills every view from the cached
 * model; every later handler assumes that model is already loaded. A chosen photo goes from a
 * photo callback to sendUploadYyzzReq, and then to the OCR request. A matching OCR result fills in
 * the user name and the dates. The location button fills the address field. "Next" validates,
 * writes the fields back into the cached model and opens step two.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount;

import com.caldemex.xlzg.R;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountBusinessOcr_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountBusinessOcr_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountEditQuery_Model;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.PermissionRequest2;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.util.LocationListener2;
import com.caldemex.zhanyetong.util.YTLocationUtils;
import com.caldemex.zhanyetong.view.YTDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Shares businessImageId, startDate, endDate, yyzzBitmap and model across the photo, OCR, picker
 * and next-step handlers. The annotation lists coarse and fine location, the same two permissions
 * the denial path in getLocation rechecks.
 */
@PermissionRequest2(permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
public class XG_M_EAccountModifyOtherStepOne_Ac extends XG_Base_Ac {

    // Read from the "intent_activity_msg" extra in initView. It is compared case-insensitively
    // with COMPANY's name to choose the title, and it is passed on to step two.
    public String from;
    @BindView(R.id.iv_yyzz)
    public ImageView iv_yyzz;
    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;
    // Set once in init from OcrConfig and sent as the value type of every OCR request.
    public String ocrType;
    public TimeSelectPopupWindow2 timeSelectPopupWindow;
    public String businessImageId; // 营行执照图的fileId
    // Loaded from the model, then replaced by the picker or by a matching OCR result. isLegal
    // requires both dates to be non-empty.
    public String startDate;
    public String endDate;
    // Taken from the cache in initDefault and written back to it in gotoNext. gotoNext
    // dereferences it without a null check.
    public XG_M_EAccountEditQuery_Model model;
    // Null until a photo callback decodes an image. When set, gotoNext saves it as a JPEG and
    // records the local path.
    public Bitmap yyzzBitmap;
    // Time of the last location request, in milliseconds. The initial 0 lets the first tap through
    // the 2000 ms throttle.
    public long lastGetLocationTime = 0L;

    @BindView(R.id.tv_businessNo)
    public TextView tv_businessNo;
    @BindView(R.id.tv_merchantName)
    public TextView tv_merchantName;
    @BindView(R.id.xg_businessaddress)
    public EXEditText xg_businessaddress;
    @BindView(R.id.xg_yyzz_validityEndDate)
    public EXChooserView xg_yyzz_validityEndDate;
    @BindView(R.id.tv_businessUser)
    public TextView tv_businessUser;
    @BindView(R.id.stepView)
    public XG_HorizaontalStepView stepView;

    @BindView(R.id.btn_left)
    public TextView btn_left;
    @BindView(R.id.btn_right)
    public TextView btn_right;
    @BindView(R.id.tv_failreason)
    public TextView tv_failreason;
    @BindView(R.id.xg_navigation_title)
    public EXNavigationView xg_navigation_title;


    // The extra key must match the one initView reads, or the from field ends up null.
    public static Intent getInstance(Context con, String fromActivity){
        Intent intent = new Intent(con, XG_M_EAccountModifyOtherStepOne_Ac.class);
        intent.putExtra("intent_activity_msg",fromActivity);
        return intent;
    }

    @Override
    public void init() {
        ocrType = OcrConfig.getBusinessOcr2();
    }


    @Override
    public void initEvent() {
        xg_navigation_title.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initView() {
        // Read before initDefault, because initDefault uses from to choose the title text.
        from = getIntent().getStringExtra("intent_activity_msg");
        xg_businessaddress.editText.setMaxEms(150);
        initDefault();
        initStep();
    }




    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_eaccount_view_ac_one;
    }

    @Override
    public void initData() {

    }

    // Checks location permission, then refreshes the address from a new fix. It returns early when
    // mActivity is null. Any exception from the permission call is logged, not rethrown.
    private void getLocation()
    {
        if(mActivity == null){
            return;
         }

        try{
            GJPermissionHandlerInst.INSTANCE.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.LOCATION, null, new GJPermissionHandlerInst.PermissionCallback()
            {
                @Override
                public void onSuccess()
                {
                    // Throttle: a tap 1500 ms after the last request only shows a wait toast.
                    // Otherwise the address is cleared before the new request starts.
                    if ((System.currentTimeMillis() - lastGetLocationTime) < 2000)
                    {
                        CustomToast.showToast("定位中，请稍后");
                        return;
                    }

                    //应该先更新界面UI,然后获取地址位置
                    updateAddressUI(null);
                    //进行定位，定位成功继续
                    YTLocationUtils.getInstance().requestLocation(mActivity, new LocationListener2()
                    {
                        @Override
                        public void onLocationChanged(Location location)
                        {
                            // A null fix counts as a failure. The field stays empty because it was
                            // cleared before the request.
                            if (location == null)
                            {
                                (new Object[1])[0]= ("定位失败");
                                CustomToast.showToast("定位失败,请重试 ! ");
                                return;
                            }

                            // A null map or a missing "detailAddress" key passes null, which
                            // leaves the field empty.
                            Map<String, String> addrMap = YTLocationUtils.getInstance().reverseGeocode(location);
                            updateAddressUI(addrMap != null ? addrMap.get("detailAddress") : null);
                        }

                        @Override
                        public void onLocationFailed(String s)
                        {
                            (new Object[1])[0]= ("定位失败");
                            CustomToast.showToast("定位失败,请重试 ! ");
                            updateAddressUI(null);

                        }
                    });

                    // Stamped right after the request is issued, not when it completes, so the
                    // 2000 ms window counts from the request.
                    lastGetLocationTime = System.currentTimeMillis();
                }

                @Override
                public void onFailure(String s)
                {
                    // The settings dialog appears only when coarse or fine location is actually
                    // denied. Other failures pass silently.
                    if (ContextCompat.checkSelfPermission(XG_M_EAccountModifyOtherStepOne_Ac.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(XG_M_EAccountModifyOtherStepOne_Ac.this, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED)
                    {
                        MessageDialog.Builder builder = new MessageDialog.Builder(XG_M_EAccountModifyOtherStepOne_Ac.this);
                        builder.setMessage("为保证您的正常使用，请前往系统设置开启定位权限");

                        builder.setNegativeButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss());
                        builder.setPositiveButton(R.string.common_ok, (dialog, which) ->
                        {
                            // Opens this app's details page in system settings, where the user can
                            // grant location.
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                            dialog.dismiss();
                        });
                        builder.create().show();
                    }
                }
            });
        }catch (Exception ex){
            logger.info("Exception {}", ex.getMessage());
        }

    }
    private void initStep() {
        // Four labels; the index 0 passed below marks this screen as the first step.
        List<String> data = Arrays.asList("企业信息","法人信息","提现信息","设置账户通密码");
        StepViewConfig.getInstance(this).setStepData(stepView,0,data);
    }


    // The first listener starts an album request and the second a MERCHANT_CHECK_IN_NORMAL_PHOTO
    // request. Both callbacks end in sendUploadYyzzReq.
    private void getYyZz() {
        YTDialog.showTwoButtonDialog(this, view -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new AlbumPhotoCallback(XG_M_EAccountModifyOtherStepOne_Ac.this));
        }, view -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new CameraPhotoCallback(XG_M_EAccountModifyOtherStepOne_Ac.this));
        });
    }


    private void updateSwitchUI() {

    }

    // Checks run in order and stop at the first failure, so one tap shows at most one toast. An
    // address of 4 characters fails; 5 passes.
    private boolean isLegal(){
        if (businessImageId == null){
            CustomToast.showToast("请先上传营业执照");
            return false;
        }
        if(TextUtils.isEmpty(tv_merchantName.getText().toString())){
            CustomToast.showToast("企业名称不可以为空");
            return  false;
        }
        if (TextUtils.isEmpty(tv_businessNo.getText().toString())){
            CustomToast.showToast("统一社会信用代码不可以为空");
            return  false;
        }
        if (xg_businessaddress.getText().length() < 5) {
            CustomToast.showToast("地址不能少于5个字");
            return  false;
        }
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            CustomToast.showToast("请选择营业执照有效期");
            return false;
        }
        return true;
    }

    // Writes the screen's values into the cached model only after isLegal passes. Model fields not
    // set here keep their earlier values.
    private void gotoNext() {
        if(!isLegal()){
            return;
        }
        // The merchant name comes from tv_businessUser. tv_merchantName and tv_businessNo are only
        // validated, not written back.
        model.getData().setMerchantName(tv_businessUser.getText().toString());

        // Fixed file path, so each save overwrites the previous file. The local path is recorded
        // only when a bitmap was decoded on this screen.
        String tempFile = BitmapFileUtils.getSensetimeDir(this) + "/idcard/business.jpg";
        if (yyzzBitmap != null) {
            FileBitmapUtils.saveBitmapAsJpeg(yyzzBitmap, tempFile);
            model.getData().setBusinessImgLocalPath(tempFile);
        }

        model.getData().setBusinessImgPath(businessImageId);
        model.getData().setAddress(xg_businessaddress.getText());
        model.getData().setValidateLicense(startDate);
        model.getData().setValidateLicenseEnd(endDate);

        // The cache is how step two gets the edited data. The intent is built from this context
        // and from alone.
        XG_Login_Cache.INSTANCE.setEAccountModel(model);
        startActivity(XG_M_EAccountModifyStepTwo_Ac.Companion.createIntent(this, from));
    }

    // The preview prefers the saved local file and falls back to loading the server URL with a
    // default placeholder. The dates and fileId start from whatever the model holds.
    private void initDefault() {
        btn_left.setText("取消");
        btn_right.setText("下一步");
        model = XG_Login_Cache.INSTANCE.getEAccountModel();
        tv_failreason.setText(model.getData().getRegisterFailedReason());


        businessImageId =  model.getData().getBusinessImgPath();
        String path =  model.getData().getBusinessImgLocalPath();
        if(!TextUtils.isEmpty(path)){
            iv_yyzz.setImageBitmap(BitmapFactory.decodeFile(path));
        } else {
            XG_Glide_Mng.INSTANCE.loadImage(this, iv_yyzz, model.getData().getBusinessImgUrl(), R.drawable.common_icon_default_img);
        }

        tv_merchantName.setText(model.getData().getStoreName());
        tv_businessNo.setText(model.getData().getBusinessLicense());
        tv_businessUser.setText(model.getData().getMerchantName());
        xg_businessaddress.setText(model.getData().getAddress());
        startDate= model.getData().getValidateLicense();
        endDate  = model.getData().getValidateLicenseEnd();
        xg_yyzz_validityEndDate.setRightText(startDate + "-" + endDate);

        // Each non-empty picker value replaces its field with dashes removed, so "2020-01-01"
        // becomes "20200101". The end value "长期" is kept as is, and an empty value keeps the old
        // date.
        timeSelectPopupWindow = new TimeSelectPopupWindow2(this, (startDate1, endDate1) -> {
            if (!TextUtils.isEmpty(startDate1)) {
                this.startDate = startDate1.replace("-", "");
            }
            if (!TextUtils.isEmpty(endDate1)) {
                if ("长期".equals(endDate1)) {
                    this.endDate = "长期";
                } else {
                    this.endDate = endDate1.replace("-", "");
                }
            }
            xg_yyzz_validityEndDate.setRightText(startDate + "-" + endDate);
            timeSelectPopupWindow.dismiss();
        });

        // Any other from value, including null, selects the second title.
        if(XG_Constant.EAccountFrom.COMPANY.name().equalsIgnoreCase(from)){
            ex_head_title_tv.setText("企业商户开通账户通");
        }else{
            ex_head_title_tv.setText("个体商户开通账户通");
        }


    }




    // One handler serves every bound click. @Optional allows the three views that are optional in
    // the binding to be absent from the layout.
    @OnClick({R.id.ll_yyzz_photo, R.id.ll_endTimeSwitch, R.id.merchant_checkin_location2,R.id.btn_right,R.id.btn_left,R.id.xg_yyzz_validityEndDate})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_yyzz_photo: //选择营业执照照片
                getYyZz();
                break;
            case R.id.ll_endTimeSwitch: //开关
                updateSwitchUI();
                break;
            case R.id.merchant_checkin_location2: //定位
                getLocation();
                break;
            case R.id.btn_right: //下一步
                gotoNext();
                break;
            case R.id.btn_left: //取消
                onBackPressed();
                break;
            case R.id.xg_yyzz_validityEndDate: {
                // The popup is created in initDefault, so this check only guards a click that
                // arrives before initDefault runs.
                if (timeSelectPopupWindow != null) {
                    timeSelectPopupWindow.show(getWindow().getDecorView());
                }
                break;
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            data.getExtras().getString("1006");
        }
    }

    // The cancel button and the navigation back arrow both end here. After normal back handling,
    // it calls XG_AcMng.finishEAccountAc.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        XG_AcMng.INSTANCE.finishEAccountAc();
    }


    // Called by both photo callbacks. It uploads with usage type BUSINESS_LICENSE; on success it
    // stores the fileId, shows yyzzBitmap and starts OCR. Errors go to onNetError.
    final void sendUploadYyzzReq(final Bitmap bitmap) {
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.BUSINESS_LICENSE, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model resultInfo) {
                // Kept whatever OCR later decides, so from here on isLegal's photo check passes.
                businessImageId = resultInfo.getData().getFileId();

                iv_yyzz.setImageBitmap(yyzzBitmap);
                sendBusssinessOrcReq(resultInfo);

            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);

            }
        });
    }

    // Asks for OCR on the uploaded file by its fileId, with the merchant number from
    // MyMerchantCache and the configured OCR type.
    private void sendBusssinessOrcReq(XG_UpLoadFile_Model resultInfo) {
        if (resultInfo == null) {
            return;
        }
        XG_M_EAccountBusinessOcr_Req req = new XG_M_EAccountBusinessOcr_Req();

        req.setOcrValueType(ocrType);
        req.setBusinessImageId(resultInfo.getData().getFileId());
        req.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());

        XG_HttpService.INSTANCE.m_eaccountBusinessOcr(req, this, new NetCallback<XG_M_EAccountBusinessOcr_Model>() {
            @Override
            public void onSuccess(XG_M_EAccountBusinessOcr_Model resultInfo) {
                String orcMerchantName = resultInfo.getData().getStoreName();
                String orcBusinessLicense = resultInfo.getData().getBusinessLicense();
                String inputMerchantName = tv_merchantName.getText().toString();
                String inputBusinessLicense = tv_businessNo.getText().toString();

                // Accepted only when both the OCR store name and the licence number match the
                // displayed ones, ignoring case ("abc" matches "ABC"). A match overwrites the user
                // name and both dates; a mismatch only toasts.
                if(orcMerchantName.equalsIgnoreCase(inputMerchantName) && orcBusinessLicense.equalsIgnoreCase(inputBusinessLicense)) {
                    tv_businessUser.setText(resultInfo.getData().getBusinessMerchantName());
                    startDate = resultInfo.getData().getBusinessStartDate();
                    endDate=  resultInfo.getData().getBusinessLastDate();
                    xg_yyzz_validityEndDate.setRightText(startDate + "-" + endDate);
                }else{
                    CustomToast.showToast("请上传与主体一致的营业执照");
                }
                iv_yyzz.setImageBitmap(yyzzBitmap);
            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);
            }
        });

    }


    // Posts to the UI thread so the location callbacks can call it from any thread. Passing null
    // empties the field.
    private void updateAddressUI(String addr){
        runOnUiThread(()-> xg_businessaddress.setText(addr));
    }
}
