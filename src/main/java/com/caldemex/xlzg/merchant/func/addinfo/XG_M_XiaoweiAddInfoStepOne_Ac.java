/*
 * Drives the first step of a three-step micro-merchant onboarding form: it collects the legal
 * person's ID images and details, the region, the address, the store name, the business scope and
 * the business mode, then submits them. On start it fills the form from the cached merchant and
 * fetches the server's ID type and business mode, which set the layout of the photo slots. ID
 * images come either from an OCR activity (request code 3) or from a manual album or camera
 * dialog. Manual uploads store the returned file IDs and, once both sides are present, trigger a
 * server-side ID check. The next-step button validates the fields with isLegal, posts the
 * basic-info request and opens step two on success.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.merchant.R;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BasicInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetMerchantCategory_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IdcardOcr_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_ScopeBusiness_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_IdType_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.RegionPicker;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2;
import com.caldemex.zhanyetong.eventbus.event.AreaInfo;
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.util.YTLocationUtils;
import com.caldemex.zhanyetong.util.LocationListener2;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other screens open it by route string instead of by
 * class.
 */
@Route(path = "/m/jinjian/addinfoprompt/xiaoweistepone")
public class XG_M_XiaoweiAddInfoStepOne_Ac extends XG_Base_Ac {

    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;
    @BindView(R.id.stepView)
    public XG_HorizaontalStepView stepView;
    @BindView(R.id.tv_failreason)
    public TextView tv_failreason;

    @BindView(R.id.xg_idcardfront)
    public XX_ImageView xg_idcardfront;
    @BindView(R.id.xg_getidcardback)
    public LinearLayout xg_getidcardback;
    @BindView(R.id.xg_idcardback)
    public XX_ImageView xg_idcardback;
    @BindView(R.id.xg_farenname)
    public XX_LineWithEditView xg_farenname;
    @BindView(R.id.xg_idcardno)
    public XX_LineWithEditView xg_idcardno;
    @BindView(R.id.xg_idcardvaliditydate)
    public EXChooserView xg_idcardvaliditydate;
    @BindView(R.id.xg_businessaddress)
    public EXEditText xg_businessaddress;
    @BindView(R.id.xg_storename)
    public XX_LineWithEditView xg_storename;
    @BindView(R.id.xg_area)
    public EXChooserView xg_area;
    @BindView(R.id.xg_scope)
    public EXChooserView xg_scope;
    @BindView(R.id.rb_mobile)
    public RadioButton rb_mobile;
    @BindView(R.id.rb_store)
    public RadioButton rb_store;
    @BindView(R.id.btn_left)
    public TextView btn_left;
    @BindView(R.id.btn_right)
    public TextView btn_right;

    @BindView(R.id.tv_idcardfront)
    public TextView tv_idcardfront;
    @BindView(R.id.tv_idType)
    public TextView tv_idType;

    /**
     * Server file IDs of the back and front ID images. They start empty so sendIdcardOcrRequest
     * does nothing until both uploads have succeeded; they are filled from the cache, from OCR
     * results or from uploads.
     */
    public String idCardnation_ID = "";
    public String idCardPeople_ID = "";
    /**
     * Start and end of the ID validity period as sent to the server. Their text format depends on
     * the source: raw cached strings, dateFormatDayShow after OCR, or DateUtils.formatChineseDate
     * after the time picker.
     */
    public String startDate;
    public String endDate;
    /**
     * Merchant category code checked by isLegal. It is set from the cache, the EventBus subscriber
     * or the scope-list result.
     */
    public String mccNo;
    /**
     * 经营范围ID
     */
    public String mccCategoryInfoId;
    //最后一次获取位置的时间
    public long lastGetLocationTime = 0L;


    /**
     * Day-precision formatter built from yyyy, MM and dd with literal separators. parseIdCard uses
     * it for the dates taken from the OCR result.
     */
    public SimpleDateFormat dateFormatDayShow = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5", Locale.CHINESE);

    /**
     * Province, city and county codes for the request. It stays null until the cache or the region
     * picker fills it, and isLegal rejects null before sendBasicInfoRequest dereferences it.
     */
    public AreaInfo ytGetRegionEvent;
    public CommonSelectPopUtil<XG_M_IdType_Model> idTypeDialog;
    public ArrayList<XG_M_IdType_Model> idTypeList;

    /**
     * Asks only for the camera and storage permissions still missing, using request code 8, which
     * onRequestPermissionsResult matches. If nothing is missing, or the OS is below API 23 where
     * runtime permissions do not apply, it opens the OCR activity at once.
     */
    private void checkPermissionToDetect() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            List<String> permissions = null;
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (permissions == null) {
                    permissions = new ArrayList<>();
                }
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // A null list means every permission was already granted. The list is copied to an
            // array because requestPermissions takes String[].
            if (permissions != null) {
                String[] temp = new String[permissions.size()];
                permissions.toArray(temp);
                requestPermissions(temp, 8);
            } else {
                startOcr();
            }
        } else {
            startOcr();
        }
    }

    public String idType = XG_Constant.IdTypeEnum.IDCARD.name();

    /**
     * Shows a two-button dialog for manual capture. The first listener picks from the album; the
     * second opens the camera. isPeople tells the photo handlers whether the front or the back
     * slot is being filled.
     */
    private void clickGetIdcard(boolean isPeople) {
        YTDialog.showTwoButtonDialog(this,
                v -> {
                    GJPhotoHandlerInst.INSTANCE.requestPhoto(
                            GJPhotoHandlerInst.PhotoRequestType.ALBUM,
                            null,
                            new XiaoweiStepOneIdPhotoHandler(this, isPeople));
                },
                v -> {
                    // For an ID card the camera mode follows the side being taken; any other ID
                    // type always uses the generic photo mode, whichever side was tapped.
                    GJPhotoHandlerInst.PhotoRequestType type = isPeople ? GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO : GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO;
                    //根据法人证件类型，进入不同的模式
                    if (!XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                        type = GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO;
                    }
                    GJPhotoHandlerInst.INSTANCE.requestPhoto(
                            type,
                            null,
                            new XiaoweiStepOneIdPhotoHandlerCopy(this, isPeople));
                }
        );
    }

    /**
     * 定位
     */
    private void getLocation() {
        // Location needs a live activity for the permission check and the location request, so it
        // does nothing without one.
        if (mActivity == null) {
            return;
        }
        try {
            GJPermissionHandlerInst.INSTANCE.permissionVerify(
                    GJPermissionHandlerInst.PermissionRequestType.LOCATION,
                    null,
                    new GJPermissionHandlerInst.PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            // Throttle: a second tap within 2000 ms of the last request only shows
                            // a toast. For example, a tap at t=1500 ms after the previous one is
                            // rejected, while one at t=2100 ms goes through.
                            if (System.currentTimeMillis() - lastGetLocationTime < 2000L) {
                                CustomToast.showToast("\u5b9a\u4f4d\u4e2d\uff0c\u8bf7\u7a0d\u540e");
                                return;
                            }
                            // Clears the old address so a previous value is not left showing while
                            // the new fix is pending.
                            xg_businessaddress.setText(null);
                            YTLocationUtils.getInstance().requestLocation(mActivity, new LocationListener2() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    // A null fix returns quietly, and the field stays empty from
                                    // the clear above.
                                    if (location == null) {
                                        //定位失败
                                        return;
                                    }
                                    Map<String, String> map = YTLocationUtils.getInstance().reverseGeocode(location);
                                    // Uses only the detailAddress entry of the reverse-geocoded
                                    // map; a null map writes null into the field.
                                    updateAddressUI(map != null ? map.get("detailAddress") : null);
                                }

                                @Override
                                public void onLocationFailed(String tip) {
                                    CustomToast.showToast("\u5b9a\u4f4d\u5931\u8d25,\u8bf7\u91cd\u8bd5 ! ");
                                    updateAddressUI(null);
                                }
                            });
                            // The timestamp is taken when the request is issued, not when it
                            // finishes, so the 2-second window counts from the tap whether or not
                            // a fix ever arrives.
                            lastGetLocationTime = System.currentTimeMillis();
                        }

                        @Override
                        public void onFailure(String message) {
                            // If both location permissions are in fact granted, the failure is
                            // ignored. Otherwise a dialog offers to open this app's system
                            // settings page.
                            if (ContextCompat.checkSelfPermission(
                                    XG_M_XiaoweiAddInfoStepOne_Ac.this,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(
                                    XG_M_XiaoweiAddInfoStepOne_Ac.this,
                                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            MessageDialog.Builder builder = new MessageDialog.Builder(XG_M_XiaoweiAddInfoStepOne_Ac.this);
                            builder.setMessage("\u4e3a\u4fdd\u8bc1\u60a8\u7684\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u524d\u5f80\u7cfb\u7edf\u8bbe\u7f6e\u5f00\u542f\u5b9a\u4f4d\u6743\u9650");
                            builder.setNegativeButton(2131755141, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setPositiveButton(2131755266, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    // Opens the application details settings screen for this
                                    // package, where the user can grant location by hand.
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    });
        } catch (Exception e) {
            // Any exception from the permission or location helpers is only logged, so a failed
            // tap shows nothing to the user.
            logger.info("Exception {}", e.getMessage());
        }
    }

    public RegionPicker areaSelectDialog;

    /**
     * Fills the form from the cached merchant and returns at once when there is none. It then
     * requests merchant info to learn the ID type and business mode, which change the photo-slot
     * layout.
     */
    private void initCacheUI() {
        XG_AM_MyMerchant_Model.Item myMerchant = MyMerchantCache.getInstance().getMyMerchant();
        if (null == myMerchant) {
            return;
        }
        XG_Glide_Mng.INSTANCE.loadImage(this, xg_idcardfront, myMerchant.getRegisterFrontUrl());
        XG_Glide_Mng.INSTANCE.loadImage(this, xg_idcardback, myMerchant.getRegisterBackUrl());

        idCardPeople_ID = myMerchant.getRegisterFrontId();
        idCardnation_ID = myMerchant.getRegisterBackId();
        xg_farenname.setRightText(myMerchant.getLegalPerson());
        xg_idcardno.setRightText(myMerchant.getRegisterPersonId());
        // The validity text is built only when both cached dates exist. Each date is parsed with
        // DateUtils pattern 4 and shown in compact form, while an expiry containing the literal
        // marker is shown as the marker.
        if (!TextUtils.isEmpty(myMerchant.getRegisterIdCardStart()) && !TextUtils.isEmpty(myMerchant.getRegisterIdCardExpire())) {
            String start = DateUtils.formatCompactDate(DateUtils.parseDate(myMerchant.getRegisterIdCardStart(), 4));
            String end = "\u957f\u671f";
            if (!myMerchant.getRegisterIdCardExpire().contains(end)) {
                end = DateUtils.formatCompactDate(DateUtils.parseDate(myMerchant.getRegisterIdCardExpire(), 4));
            }
            // Display text is start, a hyphen, then end; for example compact start S and compact
            // end E give S-E.
            start += "-" + end;
            xg_idcardvaliditydate.setRightText(start);
            // The raw cached strings, not the reformatted display text, are what
            // sendBasicInfoRequest later sends.
            startDate = myMerchant.getRegisterIdCardStart();
            endDate = myMerchant.getRegisterIdCardExpire();
        }

        xg_storename.setRightText(myMerchant.getShopName());
        List<XG_AM_MyMerchant_Model.RegionBean> region = myMerchant.getRegion();
        if (region != null) {
            StringBuilder regionStr = new StringBuilder("");
            ytGetRegionEvent = new AreaInfo();
            // Region names are joined in list order with no separator for display, while levels 1,
            // 2 and 3 supply the province, city and county codes. Entries with any other level add
            // only their name.
            for (XG_AM_MyMerchant_Model.RegionBean regionBean : region) {
                regionStr.append(regionBean.getRegionname());
                if ("1".equalsIgnoreCase(regionBean.getLevel())) {
                    ytGetRegionEvent.setProvinceNo(regionBean.getRegioncode());
                }
                if ("2".equalsIgnoreCase(regionBean.getLevel())) {
                    ytGetRegionEvent.setCityNo(regionBean.getRegioncode());
                }
                if ("3".equalsIgnoreCase(regionBean.getLevel())) {
                    ytGetRegionEvent.setCountyNo(regionBean.getRegioncode());
                }
            }
            xg_area.setRightText(String.valueOf(regionStr));
        }

        xg_businessaddress.setText(myMerchant.getAddress());
        xg_scope.setRightText(myMerchant.getMccName());
        mccNo = myMerchant.getMccNo();
        mccCategoryInfoId = myMerchant.getMccCategoryId();
        // Merchant-info lookup by the cached merchant number; its callback resets idType, so any
        // type chosen before it answers is overwritten.
        XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
        req.setMerchantNo(myMerchant.getMerchantNo());
        XG_HttpService.INSTANCE.m_merchantInfoV2(req, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
            @Override
            public void onSuccess(XG_M_MerchantInfoV2_Model model) {

                // The server's card type replaces the default.
                idType = model.getData().getCardType();
                if (TextUtils.isEmpty(idType)) {
                    //默认为身份证
                    idType = XG_Constant.IdTypeEnum.IDCARD.name();
                }
                // Shows the description of the enum constant whose name matches idType, ignoring
                // case; if none matches, the label keeps its previous text.
                XG_Constant.IdTypeEnum[] values = XG_Constant.IdTypeEnum.values();
                for (XG_Constant.IdTypeEnum idTypeEnum : values) {
                    if (idTypeEnum.name().equalsIgnoreCase(idType)) {
                        tv_idType.setText(idTypeEnum.getDesc());
                        break;
                    }
                }
                //只有证件类型为身份证时，正反面才同时存在
                if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                    // ID-card layout: the back slot is visible and ocrType becomes empty, so taps
                    // can go through the OCR activity unless the global OCR config is OFF.
                    xg_getidcardback.setVisibility(View.VISIBLE);
                    tv_idcardfront.setText("\u62cd\u6444\u6b63\u9762");
                    xg_idcardfront.setImageDrawable(getDrawable(2131232330));
                    ocrType = "";
                    xg_idcardno.setLeftText("\u8eab\u4efd\u8bc1\u53f7");
                    xg_idcardvaliditydate.setLeftTitle("\u8eab\u4efd\u8bc1\u6709\u6548\u671f");
                } else {
                    //非身份证时，背面不可见
                    xg_getidcardback.setVisibility(View.GONE);
                    // Other ID types: a single photo slot, and ocrType OFF forces the manual photo
                    // dialog in onClick.
                    tv_idcardfront.setText("\u62cd\u6444");
                    xg_idcardfront.setImageDrawable(getDrawable(2131232328));
                    ocrType = XG_Constant.OcrValueEnum.OFF.name();
                    xg_idcardno.setLeftText("\u8bc1\u4ef6\u53f7");
                    xg_idcardvaliditydate.setLeftTitle("\u8bc1\u4ef6\u53f7\u6709\u6548\u671f");
                }
                // Each radio button is checked only on an exact match, ignoring case. Any other
                // value leaves both radios as they were, and sendBasicInfoRequest then sends
                // STORE.
                String microBizType = model.getData().getMicroBizType();
                if (XG_Constant.MicroTypeBizEnum.MICRO_TYPE_MOBILE.name().equalsIgnoreCase(microBizType)) {
                    rb_mobile.setChecked(true);
                }
                if (XG_Constant.MicroTypeBizEnum.MICRO_TYPE_STORE.name().equalsIgnoreCase(microBizType)) {
                    rb_store.setChecked(true);
                }
            }

            // Errors are ignored, so idType stays IDCARD and the default layout remains.
            @Override
            public void onError(EXNetError error) {
            }
        });

    }

    public String ocrType;
    public TimeSelectPopupWindow2 timeSelectPopupWindow;

    /**
     * Sets the fixed labels and creates the region picker before loading the cache, so a region
     * chosen later in the picker replaces the cached ytGetRegionEvent.
     */
    private void initDefaultUI() {
        btn_left.setText("\u4e0a\u4e00\u6b65");
        btn_right.setText("\u4e0b\u4e00\u6b65");
        ex_head_title_tv.setText("\u5c0f\u5fae\u5546\u6237\u8ba4\u8bc1");
        areaSelectDialog = new RegionPicker(this, new RegionPicker.OnRegionSelectedListener() {
            @Override
            public void onSelected(AreaInfo areaInfo, String showText) {
                // The null check skips updates if the view binding is not present.
                if (xg_area != null) {
                    xg_area.setRightText(showText);
                    ytGetRegionEvent = areaInfo;
                }
            }
        });
        initCacheUI();
        initStep();
    }

    private void initStep() {
        List<String> list = Arrays.asList("\u57fa\u672c\u4fe1\u606f", "\u7ed3\u7b97\u4fe1\u606f", "\u9644\u4ef6\u4fe1\u606f");
        // Index 0 marks the first of the three step labels as current.
        StepViewConfig.getInstance(this).setStepData(stepView, 0, list);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with its own toast, so the
     * user sees one problem at a time.
     */
    private boolean isLegal() {
        if (TextUtils.isEmpty(xg_farenname.xx_right.getText())) {
            CustomToast.showToast("\u6cd5\u4eba\u59d3\u540d\u4e0d\u53ef\u4ee5\u4e3a\u7a7a");
            return false;
        }
        if (TextUtils.isEmpty(xg_idcardno.xx_right.getText())) {
            CustomToast.showToast("\u8eab\u4efd\u8bc1\u53f7\u7801\u4e0d\u53ef\u4ee5\u4e3a\u7a7a");
            return false;
        }
        // Requires both the code holder and the visible text, because sendBasicInfoRequest reads
        // the province, city and county codes from ytGetRegionEvent.
        if (ytGetRegionEvent == null || TextUtils.isEmpty(xg_area.getText())) {
            CustomToast.showToast("\u6240\u5c5e\u7701\u5e02\u533a\u4e0d\u53ef\u4ee5\u4e3a\u7a7a");
            return false;
        }
        // The address needs at least 5 characters: a 4-character address is rejected, a
        // 5-character one passes.
        if (xg_businessaddress.getText().length() < 5) {
            CustomToast.showToast("\u5730\u5740\u4e0d\u80fd\u5c11\u4e8e5\u4e2a\u5b57");
            return false;
        }
        if (TextUtils.isEmpty(mccNo)) {
            CustomToast.showToast("\u7ecf\u8425\u8303\u56f4\u4e0d\u53ef\u4ee5\u4e3a\u7a7a");
            return false;
        }
        // The store name must be 2 to 20 characters inclusive: 1 or 21 characters fail, while 2
        // and 20 pass.
        if (xg_storename.getText().length() < 2 || xg_storename.getText().length() > 20) {
            CustomToast.showToast("\u8bf7\u8f93\u5165\u5b57\u65702-20\u7684\u5e97\u94fa\u540d\u79f0");
            return false;
        }
        return true;
    }

    /**
     * Reads the OCR activity's result extras into the IDs, images and text fields. The time-limit
     * extra must have the form start-end with no other hyphen, since split("-") takes piece 0 as
     * the start and piece 1 as the end.
     */
    private void parseIdCard(Intent data) {
        idCardPeople_ID = data.getStringExtra("net_front_image_id");
        idCardnation_ID = data.getStringExtra("net_back_image_id");
        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
        xg_farenname.setRightText(data.getStringExtra("extra_name"));
        xg_idcardno.setRightText(data.getStringExtra("extra_number"));
        String idCardDate = data.getStringExtra("net_extra_timelimit");
        startDate = dateFormatDayShow.format(DateUtils.parseDate(idCardDate.split("-")[0], 3));
        // An end piece containing the literal marker is stored as the marker itself; otherwise it
        // is parsed with DateUtils pattern 3 and reformatted.
        if (idCardDate.split("-")[1].contains("\u957f\u671f")) {
            endDate = "\u957f\u671f";
        } else {
            endDate = dateFormatDayShow.format(DateUtils.parseDate(idCardDate.split("-")[1], 3));
        }
        // The OCR string is displayed as it came, unlike the cache and picker paths, which
        // reformat it.
        xg_idcardvaliditydate.setRightText(idCardDate);
    }

    /**
     * Validates first, then builds the basic-info request from the views and fields. The codes
     * from ytGetRegionEvent are safe to read only because isLegal has already rejected null.
     */
    private void sendBasicInfoRequest() {
        if (!isLegal()) {
            return;
        }
        XG_AM_BasicInfo_Req req = new XG_AM_BasicInfo_Req();
        req.setProvinceNo(ytGetRegionEvent.getProvinceNo());
        req.setCityNo(ytGetRegionEvent.getCityNo());
        req.setCountyNo(ytGetRegionEvent.getCountyNo());
        req.setAddress(xg_businessaddress.getText());
        req.setMccNo(mccNo);
        req.setMccCategoryInfoId(mccCategoryInfoId);
        req.setMccName(xg_scope.getText());
        req.setShopName(xg_storename.getText());
        req.setRegisterFrontId(idCardPeople_ID);
        // 只有证件类型为身份证时，正反面才同时存在
        if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
            req.setRegisterBackId(idCardnation_ID);
        } else {
            //非身份证时，背面id与正面相同
            req.setRegisterBackId(idCardPeople_ID);
        }
        req.setIdCard(xg_idcardno.getText());
        req.setIdCardStartDate(startDate);
        req.setIdCardLastDate(endDate);
        req.setMccCategoryInfoId(mccCategoryInfoId);
        req.setLegalName(xg_farenname.getText());
        req.setCardType(idType);
        // When neither radio is checked, STORE is sent.
        req.setMicroBizType(rb_mobile.isChecked() ? XG_Constant.MicroTypeBizEnum.MICRO_TYPE_MOBILE.name() : XG_Constant.MicroTypeBizEnum.MICRO_TYPE_STORE.name());

        XG_HttpService.INSTANCE.am_basicInfo(req, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {
                // On success it opens step two without finishing this screen; on error it defers
                // to the base class's onNetError.
                startActivity(XG_M_XiaoweiAddInfoStepTwo_Ac.class);
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Asks the server to check the uploaded ID images, with OCR value type OFF and the
     * BUSINESS_UPDATE flow. It needs a cached merchant number and both file IDs.
     */
    private void sendIdcardOcrRequest() {
        if (TextUtils.isEmpty(MyMerchantCache.getInstance().getMerchantNo())) {
            CustomToast.showToast("\u5546\u6237\u4e3a\u7a7a");
            return;
        }
        // Both IDs must exist, so after only the front upload this returns quietly; the back
        // upload later calls it again.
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
        req.setRegisterIdStart(startDate);
        req.setRegisterIdExpire(endDate);
        req.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
        req.setFlowType(XG_AM_Constant.FlowTypeEnum.BUSINESS_UPDATE.name());
        // A loading indicator is shown before the call. The success callback adds nothing on top
        // of this.
        showLoading("\u8bc6\u522b\u4e2d...");
        XG_HttpService.INSTANCE.am_IdcardOcr(req, this, new NetCallback<XG_AM_IdcardOcr_Model>() {
            @Override
            public void onError(EXNetError error) {
                //识别失败
                onNetError(error);
            }

            @Override
            public void onSuccess(XG_AM_IdcardOcr_Model model) {
                //识别成功
            }
        });

    }

    /**
     * Uploads the back image. The slot shows the bitmap and stores the file ID only after the
     * server accepts it, then tries the ID check. It is package-private so other classes in this
     * package can call it.
     */
    final void sendUploadIdBackReq(Bitmap bitmap) {
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_END, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model model) {
                xg_idcardback.setImageBitmap(bitmap);
                xg_idcardback.setSelected(true);
                idCardnation_ID = model.getData().getFileId();
                sendIdcardOcrRequest();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });

    }

    /**
     * Uploads the front image and stores its file ID after success. The ID check is attempted only
     * for the ID-card type; other types have no back image to pair with.
     */
    final void sendUploadIdFrontReq(final Bitmap bitmap) {
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_FRONT, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model model) {
                xg_idcardfront.setImageBitmap(bitmap);
                xg_idcardfront.setSelected(true);
                idCardPeople_ID = model.getData().getFileId();
                if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                    sendIdcardOcrRequest();
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });

    }

    /**
     * Posts the text change to the UI thread, so it works whichever thread the location callbacks
     * arrive on.
     */
    private void updateAddressUI(final String address) {
        runOnUiThread(() -> xg_businessaddress.setText(address));
    }

    /**
     * Opens the OCR activity with request code 3, which onActivityResult handles. The boolean is
     * true only when the configured OCR value equals API, ignoring case.
     */
    private void startOcr() {
        XG_AM_IdcardOcr_Req ocrReq = new XG_AM_IdcardOcr_Req();
        ocrReq.setFlowType(XG_AM_Constant.FlowTypeEnum.BUSINESS_UPDATE.name());
        startActivityForResult(XG_M_OcrIdCardActivity.getInstance(this, ocrReq, XG_Constant.OcrValueEnum.API.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())), 3);
    }

    /**
     * Receives a chosen scope sub-category on the main thread in posting order. It sets both mccNo
     * and mccCategoryInfoId and ignores a null item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(XG_AM_ScopeBusiness_Model.SubCategoryBean item) {
        if (item != null) {
            mccNo = item.getMccNo();
            mccCategoryInfoId = item.getMccCategoryInfoId();
            xg_scope.setRightText(item.getSubcategory());
        }
    }

    @Override
    public int getLayoutResourceId() {
        return 2131494121;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        // 时间选择窗口
        timeSelectPopupWindow = new TimeSelectPopupWindow2(this, (start, end) -> {
            startDate = DateUtils.formatChineseDate(DateUtils.parseDate(start, 0));

            // When the end equals the literal marker, ignoring case, it is stored and shown as
            // that marker instead of being parsed as a date.
            if ("\u957f\u671f".equalsIgnoreCase(end)) {
                endDate = "\u957f\u671f";
                end = "\u957f\u671f";
                xg_idcardvaliditydate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(start, 0)) + "-" + end);
            } else {
                endDate = DateUtils.formatChineseDate(DateUtils.parseDate(end, 0));
                xg_idcardvaliditydate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(start, 0)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(end, 0)));
            }
            timeSelectPopupWindow.dismiss();
        });
        //证件类型选择
        idTypeList = new ArrayList<>();
        XG_Constant.IdTypeEnum[] values = XG_Constant.IdTypeEnum.values();
        for (XG_Constant.IdTypeEnum idTypeEnum : values) {
            XG_M_IdType_Model idType_model = new XG_M_IdType_Model();
            idType_model.setCode(idTypeEnum.name());
            idType_model.setName(idTypeEnum.getDesc());
            idTypeList.add(idType_model);
        }
        idTypeDialog = new CommonSelectPopUtil<XG_M_IdType_Model>(this, "\u6cd5\u4eba\u8bc1\u4ef6\u7c7b\u578b", idTypeList, new CommonSelectPopUtil.SelectListener<XG_M_IdType_Model>() {
            @Override
            public void onConfirm(XG_M_IdType_Model item) {
                // Confirming a type updates the label and idType and swaps the photo layout. File
                // IDs already uploaded are kept.
                tv_idType.setText(item.getName());
                idType = item.getCode();
                if (XG_Constant.IdTypeEnum.IDCARD.name() != idType) {
                    // One-slot layout with ocrType OFF, so photo taps go to the manual dialog.
                    xg_getidcardback.setVisibility(View.GONE);
                    tv_idcardfront.setText("\u62cd\u6444");
                    xg_idcardfront.setImageDrawable(getDrawable(2131232328));
                    ocrType = XG_Constant.OcrValueEnum.OFF.name();
                    xg_idcardno.setLeftText("\u8bc1\u4ef6\u53f7");
                    xg_idcardvaliditydate.setLeftTitle("\u8bc1\u4ef6\u53f7\u6709\u6548\u671f");
                } else {
                    // Two-slot layout with an empty ocrType, so photo taps may use the OCR
                    // activity.
                    xg_getidcardback.setVisibility(View.VISIBLE);
                    tv_idcardfront.setText("\u62cd\u6444\u6b63\u9762");
                    xg_idcardfront.setImageDrawable(getDrawable(2131232330));
                    ocrType = "";
                    xg_idcardno.setLeftText("\u8eab\u4efd\u8bc1\u53f7");
                    xg_idcardvaliditydate.setLeftTitle("\u8eab\u4efd\u8bc1\u6709\u6548\u671f");
                }
            }

            @Override
            public void bind(TextView tv, XG_M_IdType_Model item) {
                tv.setText(item.getName());
            }
        });

    }

    @Override
    public void initEvent() {
        // Opens the scope list with request code 1003 and passes the cached merchant number; the
        // result comes back through onActivityResult.
        xg_scope.setOnClickListener(v -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("intent_merchant_no", MyMerchantCache.getInstance().getMyMerchant().getMerchantNo());
            startActivityForResultWithBundle(XG_AM_ScopeOfBusinessList_Ac.class, mBundle, 1003);
        });
    }


    @Override
    public void initView() {
        // Limits the address editor's width in ems.
        xg_businessaddress.editText.setMaxEms(150);
        initDefaultUI();
        // Lets the HTTP service fill the fail-reason view for this screen.
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);
        //设置流动经营文案颜色样式
        SpannableString ss_mobile = new SpannableString("\u6d41\u52a8\u7ecf\u8425\uff08\u65e0\u56fa\u5b9a\u95e8\u5e97\uff09");
        // Styles the first three characters and characters 4 to the end separately; the character
        // at index 3 gets no span.
        ss_mobile.setSpan(new ForegroundColorSpan(getColor(2131100092)), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss_mobile.setSpan(new AbsoluteSizeSpan(16, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss_mobile.setSpan(new ForegroundColorSpan(getColor(2131100108)), 4, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss_mobile.setSpan(new AbsoluteSizeSpan(12, true), 4, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        rb_mobile.setText(ss_mobile);
        //设置门店场所文案样式
        SpannableString ss_store = new SpannableString("\u95e8\u5e97\u573a\u6240\uff08\u6709\u56fa\u5b9a\u95e8\u5e97\uff09");
        ss_store.setSpan(new ForegroundColorSpan(getColor(2131100092)), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss_store.setSpan(new AbsoluteSizeSpan(16, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The same split for the store label, using the full length for the second span.
        ss_store.setSpan(new ForegroundColorSpan(getColor(2131100108)), 4, ss_store.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss_store.setSpan(new AbsoluteSizeSpan(12, true), 4, ss_store.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        rb_store.setText(ss_store);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 8 from checkPermissionToDetect. Any empty result or single
        // denial returns quietly, and only all-granted opens OCR.
        if (requestCode != 8 || grantResults == null || grantResults.length == 0) {
            return;
        }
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

        // A successful result for request code 8 also opens OCR.
        if (requestCode == 8 && resultCode == RESULT_OK) {
            startOcr();
        } else if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                // Reads the chosen category from the extra keyed "1007". This path updates only
                // mccNo and the label; mccCategoryInfoId keeps its previous value.
                final Bundle mBundle = data.getExtras();
                final XG_AM_GetMerchantCategory_Model.Item item = (XG_AM_GetMerchantCategory_Model.Item) mBundle.getSerializable("1007");
                if (item != null) {
                    mccNo = item.getMccNo();
                    xg_scope.setRightText(item.getMccCategoryName());
                }
            }
        } else if (requestCode == 3) {
            switch (resultCode) {
                case RESULT_OK:
                    // A full OCR result fills images, IDs, name, number and validity via
                    // parseIdCard.
                    parseIdCard(data);
                    break;
                case RESULT_CANCELED:
                    Toast.makeText(this, 2131755116, Toast.LENGTH_LONG).show();
                    break;
                // Result 222 takes the image IDs and images but not the text fields. ocrType is
                // set to OFF, so later photo taps go to the manual dialog.
                case 222:
                    ocrType = XG_Constant.OcrValueEnum.OFF.name();
                    idCardPeople_ID = data.getStringExtra("net_front_image_id");
                    idCardnation_ID = data.getStringExtra("net_back_image_id");
                    xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
                    xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
                    break;
                // Each remaining listed code shows its own string resource as a long toast;
                // unlisted codes are ignored.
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

    @OnClick({2131300808, R.id.xg_getidcardback, R.id.btn_right, R.id.xg_idcardvaliditydate, R.id.xg_area, 2131300805, R.id.btn_left, 2131297832})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.btn_left: {
                // Back: sets the cached real-name status to the single REGISTER_PASS value, saves
                // the cache, routes to the prompt page and finishes this screen.
                XG_AM_MyMerchant_Model.Item item = MyMerchantCache.getInstance().getMyMerchant();
                ArrayList<String> realNameStatus = new ArrayList<>();
                realNameStatus.add(XG_AM_Constant.RealNameEnum.REGISTER_PASS.name());
                item.setRealNameStatus(realNameStatus);
                MyMerchantCache.getInstance().saveMyMerchant(item);
                XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
                XG_M_XiaoweiAddInfoStepOne_Ac.this.finish();
                break;
            }
            //下一步
            case R.id.btn_right:
                sendBasicInfoRequest();
                break;
            //证件类型选择
            case 2131297832: {
                // Shows the ID-type picker only if it is not already open, anchored on the
                // window's decor view.
                if (!idTypeDialog.isShowing())
                    idTypeDialog.show(getWindow().getDecorView());
                break;
            }
            //证件有效期
            case R.id.xg_idcardvaliditydate:
                if (null != timeSelectPopupWindow) {
                    timeSelectPopupWindow.show(getWindow().getDecorView());
                }
                break;
            //所属省市区
            case R.id.xg_area:
                if (null != areaSelectDialog) {
                    // Reloads the region picker; a selection arrives through the listener set in
                    // initDefaultUI.
                    areaSelectDialog.reload();
                }
                break;
            //一键定位
            case 2131300805:
                getLocation();
                break;
            //拍摄证件正面
            case 2131300808:
                // Front photo: the manual dialog is used when the global OCR config or ocrType is
                // OFF; otherwise permissions are checked and OCR opens. ocrType starts null, which
                // does not match OFF.
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())
                        || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    clickGetIdcard(true);
                    return;
                }
                checkPermissionToDetect();
                break;
            //拍摄证件背面
            case R.id.xg_getidcardback:
                // Back photo uses the same rule as the front, with isPeople false for the manual
                // path.
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())
                        || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    clickGetIdcard(false);
                    return;
                }
                checkPermissionToDetect();
                break;
            default:
                break;
        }
    }

}
