/*
 * First step of updating a merchant's business-license information. It collects a license photo,
 * company name, credit code, region, address, business scope, license validity period, store name
 * and, when its row is visible, an account-permit photo. Each photo is picked through a two-button
 * dialog, decoded to a bitmap and uploaded, and the returned file id is kept in a field. A license
 * upload may be followed by an OCR request, depending on ocrType read in init(). Region, dates,
 * scope and address come from a picker, a time popup, an EventBus event and a location lookup. All
 * of these fill shared fields that isLegal() checks before moving on.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_ScopeOfBusinessList_Ac;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BusinessOcr_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_ScopeBusiness_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.utils.RegionPicker;
import com.caldemex.xlzg.pub.utils.PermissionRequest2;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2;
import com.caldemex.zhanyetong.eventbus.event.AreaInfo;
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.util.YTLocationUtils;
import com.caldemex.zhanyetong.util.LocationListener2;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**修改信息-第一步-营业执照相关*/
@PermissionRequest2(permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
public class XG_A_CommonUpdateInfoStepOne_Ac extends XG_Base_Ac {
    // Set together with mccNo when a scope event arrives.
    public String mccCategoryInfoId;
    // Formatted by the time popup callback; endDate holds the literal "长期" for an open-ended
    // license.
    public String startDate, endDate;
    public RegionPicker areaSelectDialog;
    public TimeSelectPopupWindow2 timeSelectPopupWindow;
    public XG_AM_MyMerchant_Model.Item myMerchantModelItem;
    public Bitmap yyzzBitmap;
    // businessImageId is set only after a license upload succeeds, and isLegal() requires it.
    // ocrType decides whether that upload triggers OCR.
    public String businessImageId, accountPermitImageId,ocrType;
    // Region picked in areaSelectDialog; isLegal() needs both this and the area text.
    public AreaInfo ytGetRegionEvent;
    public String certType, mccNo;
    public CommonSelectPopUtil<XG_Constant.CertTypeEnum> certTypeDialog;
    public Bitmap khxkBitmap;
    // Time in milliseconds when the last location request started, used to throttle taps.
    public long lastGetLocationTime = 0L;

    @BindView(2131296614)
    public TextView btn_left;
    @BindView(2131296624)
    public TextView btn_right;
    @BindView(2131298856)
    public XG_HorizaontalStepView stepView;//步骤

    @BindView(2131300837)
    public LinearLayout xg_khxkz_ll;
    @BindView(2131299965)
    public TextView tv_failreason;//失败原因
    @BindView(2131300774)
    public XX_LineWithEditView xg_businessname;//企业名称
    @BindView(2131300775)
    public XX_LineWithEditView xg_businessno;//统一社会信用代码
    @BindView(2131300889)
    public XX_LineWithEditView xg_storename;//店铺名称
    @BindView(2131300756)
    public EXChooserView xg_area;//所属地区
    @BindView(2131300773)
    public EXEditText xg_businessaddress;//店铺地址
    @BindView(2131300879)
    public EXChooserView xg_scope;//经营范围
    @BindView(2131300912)
    public ImageView iv_yyzz;//营业执照
    @BindView(2131300836)
    public ImageView iv_khxkz;//开户许可证
    @BindView(2131300913)
    public EXChooserView xg_yyzz_validityEndDate;//营业执照有效期

    @Override
    public void init() {
        // Read here so it is available before any photo upload compares it with the OFF value.
        ocrType = OcrConfig.getBusinessOcr2();
    }

    @Override
    public int getLayoutResourceId() {
        return 2131493805;
    }

    @Override
    public void initView() {
        // Caps the address field's width at 150 ems.
        xg_businessaddress.editText.setMaxEms(150);
        initDefault();
        initStep();//设置标题第几步
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason,this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    private void initDefault() {

        btn_left.setText("上一步");
        btn_right.setText("下一步");

        // The picker callback stores the display name in the view and the AreaInfo in the field.
        // The null check covers views that are no longer bound.
        areaSelectDialog = new RegionPicker(this, new RegionPicker.OnRegionSelectedListener() {
            @Override
            public void onSelected(AreaInfo areaInfo, String name) {
                if (xg_area != null) {
                    xg_area.setRightText(name);
                    ytGetRegionEvent = areaInfo;
                }
            }
        });

        // Both dates are parsed with the same helper and reformatted. When endTime is "长期", the
        // label reads compact start date + "-长期" rather than a second date. The popup closes after
        // each selection.
        timeSelectPopupWindow = new TimeSelectPopupWindow2(this, (startTime, endTime) -> {
            startDate = DateUtils.formatChineseDate(DateUtils.parseDate(startTime, 0));
            if ("长期".equalsIgnoreCase(endTime)) {
                endDate = "长期";
                xg_yyzz_validityEndDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(startTime, 0)) + "-长期");
            } else {
                endDate = DateUtils.formatChineseDate(DateUtils.parseDate(endTime, 0));
                xg_yyzz_validityEndDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(startTime, 0)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(endTime, 0)));
            }
            timeSelectPopupWindow.dismiss();
        });

    }

    private void initStep() {
        List<String> stepNameList = Arrays.asList("基本信息", "法人信息", "结算信息", "附件信息");
        // This screen is the first of the four listed steps.
        StepViewConfig.getInstance(XG_A_CommonUpdateInfoStepOne_Ac.this).setStepData(stepView, 0, stepNameList);
    }

    // Checks run in a fixed order, and only the first failure is reported by a toast. For example,
    // a 1- or 21-character store name fails while 2 to 20 passes, and an address of 4 characters
    // fails. The account permit is required only while its row is visible.
    private boolean isLegal() {

        if (businessImageId == null) {
            CustomToast.showToast("请先上传营业执照");
        } else if (TextUtils.isEmpty(xg_businessname.getText())) {
            CustomToast.showToast("企业名称不可以为空");
        } else if (TextUtils.isEmpty(xg_businessno.xx_right.getText())) {
            CustomToast.showToast("统一社会信用代码不可以为空");
        } else if (ytGetRegionEvent == null || TextUtils.isEmpty(xg_area.getText())) {
            CustomToast.showToast("所属省市区不可以为空");
        } else if (xg_businessaddress.getText().length() < 5) {
            CustomToast.showToast("地址不能少于5个字");
        } else if (TextUtils.isEmpty(mccNo)) {
            CustomToast.showToast("经营范围不可以为空");
        } else if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            CustomToast.showToast("请选择营业执照有效期");
        } else if (xg_storename.getText().length() < 2 || xg_storename.getText().length() > 20) {
            CustomToast.showToast("请输入字数2-20的店铺名称");
        } else if (xg_khxkz_ll.getVisibility() == View.VISIBLE && TextUtils.isEmpty(accountPermitImageId)) {
            CustomToast.showToast("请先上传开户许可证");
        } else {
            return true;
        }
        return false;
    }

    // With @Optional, ids missing from the layout are skipped instead of failing the binding.
    @OnClick({2131300811, 2131300837, 2131300805, 2131296624, 2131296614, 2131300756, 2131300879, 2131300913})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131300805:
                getLocation();
                break;
            case 2131300811:
                getYyZz();
                break;
            case 2131300837:
                getKhxkz();
                break;
            case 2131296614:
                finish();
                break;
            case 2131296624:
                gotoNext();
                break;
            case 2131300756://所在区域
                if (areaSelectDialog != null) {
                    areaSelectDialog.reload();
                }
                break;
            case 2131300879://经营范围
                Bundle bundle = new Bundle();
                // Uses myMerchantModelItem when set, otherwise the cached merchant number.
                bundle.putString("intent_merchant_no", myMerchantModelItem != null ? myMerchantModelItem.getMerchantNo() : MyMerchantCache.getInstance().getMerchantNo());
                startActivityForResultWithBundle(XG_AM_ScopeOfBusinessList_Ac.class, bundle, 1003);
                break;
            case 2131300913:
                if (timeSelectPopupWindow != null) {
                    timeSelectPopupWindow.show(getWindow().getDecorView());
                }
                break;
        }
    }

    private void gotoNext() {
        // Validation shows its own toast, so an invalid form just returns here.
        if (!isLegal()) {return;}
    }


    //获取营业执照相片
    private void getYyZz() {

        // The first button requests an album photo and the second the other photo type. Both
        // callbacks decode the bytes and upload the license the same way.
        YTDialog.showTwoButtonDialog(this, v -> GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new YyzzPhotoCallback(this))
                , v -> GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new YyzzPhotoCallbackAlt(this)));

    }

    //营业执照
    private static class YyzzPhotoCallback implements GJPhotoHandlerInst.PhotoCallback {

        /**
         * Holding the activity weakly means a pending photo request does not keep it reachable.
         */
        private WeakReference<XG_A_CommonUpdateInfoStepOne_Ac> weakReference;

        YyzzPhotoCallback(XG_A_CommonUpdateInfoStepOne_Ac _ac) {
            weakReference = new WeakReference<>(_ac);
        }

        @Override
        public void onFailure(String error) {
        }

        @Override
        public void onSuccess(byte[] bytes) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // The bitmap is stored before uploading because later UI steps redisplay yyzzBitmap,
            // not the argument.
            weakReference.get().yyzzBitmap = bitmap;
            weakReference.get().sendUploadYyzzReq(bitmap);
        }

    }

    //营业执照
    private static class YyzzPhotoCallbackAlt implements GJPhotoHandlerInst.PhotoCallback {

        private WeakReference<XG_A_CommonUpdateInfoStepOne_Ac> weakReference;

        YyzzPhotoCallbackAlt(XG_A_CommonUpdateInfoStepOne_Ac _ac) {
            weakReference = new WeakReference<>(_ac);
        }

        @Override
        public void onFailure(String error) {
        }

        @Override
        public void onSuccess(byte[] bytes) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            weakReference.get().yyzzBitmap = bitmap;
            weakReference.get().sendUploadYyzzReq(bitmap);
        }

    }

    // Uploads under the business-license usage type and keeps the returned file id. When ocrType
    // equals OFF, compared case-insensitively, the image is shown at once. Otherwise it is shown
    // after the OCR request ends, on success or error.
    final void sendUploadYyzzReq(Bitmap bitmap) {
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.BUSINESS_LICENSE, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
            }

            @Override
            public void onSuccess(XG_UpLoadFile_Model model) {
                businessImageId = model.getData().getFileId();

                if ((XG_Constant.OcrValueEnum.OFF.name()).equalsIgnoreCase(ocrType)) {//不开启
                    iv_yyzz.setImageBitmap(yyzzBitmap);
                } else {
                    sendBusssinessOrcReq(model);
                }
            }
        });
    }

    // MAIN_ORDERED queues delivery on the main thread, so the handler can update xg_scope
    // directly.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(XG_AM_ScopeBusiness_Model.SubCategoryBean mEvent) {
        if (mEvent != null) {
            mccNo = mEvent.getMccNo();
            mccCategoryInfoId = mEvent.getMccCategoryInfoId();
            xg_scope.setRightText(mEvent.getSubcategory());
        }
    }

    // A null upload model returns without showing the picture.
    private void sendBusssinessOrcReq(XG_UpLoadFile_Model uploadModel) {
        if (uploadModel == null) {return;}
        XG_AM_BusinessOcr_Req request = new XG_AM_BusinessOcr_Req();
        request.setOcrValueType(ocrType);
        request.setBusinessImageId(uploadModel.getData().getFileId());
        request.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
        XG_HttpService.INSTANCE.am_BusinessOcr(request, XG_A_CommonUpdateInfoStepOne_Ac.this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
                // The picture is still shown after an OCR error. A second request with OCR set to
                // OFF is then sent, with a null owner, and both of its results are ignored.
                iv_yyzz.setImageBitmap(yyzzBitmap);

                XG_AM_BusinessOcr_Req request = new XG_AM_BusinessOcr_Req();
                request.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());//ocr 关闭
                request.setBusinessImageId(uploadModel.getData().getFileId());
                request.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
                XG_HttpService.INSTANCE.am_BusinessOcr(request, null,
                        new NetCallback<XG_AM_BaseModel>() {
                            @Override
                            public void onError(EXNetError netError) {
                            }

                            @Override
                            public void onSuccess(XG_AM_BaseModel model) {
                            }
                        });
            }

            @Override
            public void onSuccess(XG_AM_BaseModel model) {
                iv_yyzz.setImageBitmap(yyzzBitmap);
            }
        });
    }

    //获取开户许可证相片
    private void getKhxkz() {
        YTDialog.showTwoButtonDialog(this, v -> GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new KhxkPhotoCallback(this))
                , v -> GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new KhxkPhotoCallback2(this)));
    }

    //开户许可证
    private static class KhxkPhotoCallback implements GJPhotoHandlerInst.PhotoCallback {

        private WeakReference<XG_A_CommonUpdateInfoStepOne_Ac> weakReference;

        KhxkPhotoCallback(XG_A_CommonUpdateInfoStepOne_Ac _ac) {
            weakReference = new WeakReference<>(_ac);
        }

        @Override
        public void onFailure(String error) {
        }

        @Override
        public void onSuccess(byte[] bytes) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            weakReference.get().khxkBitmap = bitmap;
            weakReference.get().sendUploadKhxkzReq();
        }
    }

    //开户许可证
    private static class KhxkPhotoCallback2 implements GJPhotoHandlerInst.PhotoCallback {

        private WeakReference<XG_A_CommonUpdateInfoStepOne_Ac> weakReference;

        KhxkPhotoCallback2(XG_A_CommonUpdateInfoStepOne_Ac _ac) {
            weakReference = new WeakReference<>(_ac);
        }

        @Override
        public void onFailure(String error) {
        }

        @Override
        public void onSuccess(byte[] bytes) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            weakReference.get().khxkBitmap = bitmap;
            weakReference.get().sendUploadKhxkzReq();
        }

    }

    // Uploads the khxkBitmap field, so callers must set it first, as both permit callbacks do.
    final void sendUploadKhxkzReq() {
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.ACCOUNT_PERMIT, this, khxkBitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
            }

            @Override
            public void onSuccess(XG_UpLoadFile_Model model) {
                // The permit image is loaded from the bitmap with a resource id passed alongside
                // it.
                XG_Glide_Mng.INSTANCE.loadImageWithBitmap(XG_A_CommonUpdateInfoStepOne_Ac.this, iv_khxkz, khxkBitmap, 2131232332);
                // A null model leaves the permit id null, so isLegal() keeps asking for the
                // permit.
                accountPermitImageId = model == null ? null : model.getData().getFileId();
                if (yyzzBitmap != null) {
                    // The license preview is redrawn whenever it exists.
                    iv_yyzz.setImageBitmap(yyzzBitmap);
                }
            }
        });
    }

    //地址
    private void getLocation() {
        // Without a hosting activity there is nothing to request location for.
        if (mActivity == null) {return;}

        try{
            GJPermissionHandlerInst.INSTANCE.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.LOCATION, null, new GJPermissionHandlerInst.PermissionCallback() {
                @Override
                public void onFailure(String msg) {
                    // The settings dialog appears only if either location permission is still not
                    // granted. Its positive button opens this app's details page in system
                    // settings.
                    if (ContextCompat.checkSelfPermission(XG_A_CommonUpdateInfoStepOne_Ac.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(XG_A_CommonUpdateInfoStepOne_Ac.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        MessageDialog.Builder builder = new MessageDialog.Builder(XG_A_CommonUpdateInfoStepOne_Ac.this);
                        builder.setMessage("为保证您的正常使用，请前往系统设置开启定位权限");
                        builder.setNegativeButton(2131755141, (d, index) -> d.dismiss());
                        builder.setPositiveButton(2131755266, (d, index) -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            d.dismiss();
                        });
                        builder.create().show();
                    }
                }

                @Override
                public void onSuccess() {
                    // Taps within 2000 ms of the last request are refused. For example, with a
                    // request at 0 ms, a tap at 1500 ms shows the toast and a tap at 2500 ms
                    // proceeds.
                    if (System.currentTimeMillis() - lastGetLocationTime < 2000) {
                        CustomToast.showToast("定位中，请稍后") ;
                        return;
                    }
                    // Clears the old address before the new lookup.
                    updateAddressUI(null);
                    YTLocationUtils.getInstance().requestLocation(mActivity, new LocationListener2() {
                        @Override
                        public void onLocationChanged(Location location) {
                            if (location == null) {
                                return;
                            }
                            Map<String, String> maps = YTLocationUtils.getInstance().reverseGeocode(location);
                            // Only the "detailAddress" entry of the reverse-geocode result is
                            // used; a null map clears the field.
                            updateAddressUI(maps != null ? maps.get("detailAddress") : null);
                        }

                        @Override
                        public void onLocationFailed(String location) {
                            CustomToast.showToast("定位失败,请重试 ! ") ;
                            updateAddressUI(null);
                        }
                    });
                    // The time is recorded when the request starts, not when a location arrives.
                    lastGetLocationTime = System.currentTimeMillis();
                }
            });

        }catch (Exception e){
            // Exceptions thrown while starting the permission check are logged and otherwise
            // ignored.
            logger.info("Exception {}", e.getMessage());
        }

    }

    private void updateAddressUI(String address) {
        // Posting to the UI thread lets location callbacks call this whatever thread they run on.
        runOnUiThread(() -> xg_businessaddress.setText(address));
    }
}
