/*
 * Drives the basic-information step of a branch's micro-merchant certification, the first of three
 * steps (basic, settlement, attachments). On start it fills the form from the cached merchant
 * record, then asks the server for the saved ID type and business mode and switches the ID widgets
 * to match. The user gets ID images either from the OCR activity (request code 3) or from the
 * album/camera dialog, whose uploads trigger a recognition request once both image ids exist. The
 * user also picks region, address, business scope and validity dates. "Next" validates the fields,
 * submits them, and opens the next screen named by the returned branch flow type.
 */
package com.caldemex.xlzg.merchant.func.branch;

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

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_ScopeOfBusinessList_Ac;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardBranchInfo_Ac;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandBasicInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_OcrIdCard_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetMerchantCategory_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_OcrBranchIdCard_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_ScopeBusiness_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_IdType_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.PermissionRequester;
import com.caldemex.xlzg.pub.utils.RegionPicker;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2;
import com.caldemex.zhanyetong.eventbus.event.AreaInfo;
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.util.LocationListener2;
import com.caldemex.zhanyetong.util.YTLocationUtils;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
*小微认证-基本信息
 * */
public class XG_AM_BranchXiaoweiBasic_Ac extends XG_AM_BasicBranchStoreInfo_Ac {
    @BindView(R.id.xg_area)
    public EXChooserView xg_area;
    @BindView(R.id.xg_businessaddress)
    public EXEditText xg_businessaddress;
    @BindView(R.id.xg_storename)
    public XX_LineWithEditView xg_storename;
    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;
    @BindView(R.id.btn_left)
    public TextView btn_left;
    @BindView(R.id.btn_right)
    public TextView btn_right;
    @BindView(R.id.stepView)
    public XG_HorizaontalStepView stepView;
    @BindView(R.id.xg_idcardback)
    public XX_ImageView xg_idcardback;// 身份证国徽面
    @BindView(R.id.xg_idcardfront)
    public XX_ImageView xg_idcardfront;// 身份证人像面
    @BindView(R.id.xg_farenname)
    public XX_LineWithEditView xg_farenname;// 法人名字
    @BindView(R.id.xg_idcardno)
    public XX_LineWithEditView xg_idcardno;// 身份证号码
    @BindView(R.id.xg_idcardvaliditydate)
    public EXChooserView xg_idcardvaliditydate;// 身份证有效期
    @BindView(R.id.xg_scope)
    public EXChooserView xg_scope;//经营范围scope_item
    @BindView(R.id.tv_idcardfront)
    public TextView tv_idcardfront;// 身份证人像面标题
    @BindView(R.id.xg_getidcardback)
    public LinearLayout xg_getidcardback;
    @BindView(R.id.tv_failreason)
    public TextView tv_failreason;
    @BindView(R.id.rb_mobile)
    public RadioButton rb_mobile;//流动经营
    @BindView(R.id.rb_store)
    public RadioButton rb_store;//固定门店
    @BindView(R.id.tv_idType)
    public TextView tv_idType;//选择证件类型
    /**
     * Both image ids start empty; sendIdcardOcrRequest returns early until both are set, by cache,
     * upload, or OCR result.
     */
    public String idCardNation_ID = ""; // 身份证国徽面id
    public String idCardPeople_ID = ""; // 身份证人像面id
    /**
     * startDate and endDate hold either the cached strings as stored, or the values formatted by
     * formatChineseDate; endDate may also be the literal "长期".
     */
    public String startDate;
    public String endDate;
    /**
     * mccNo is required by isLegal, so a missing business scope blocks submission;
     * mccCategoryInfoId is sent as is and may be null.
     */
    public String mccNo;
    public String mccCategoryInfoId;//叶节点id

    public TimeSelectPopupWindow2 timeSelectPopupWindow;
    /**
     * The region picker writes the selected AreaInfo into ytGetRegionEvent, which supplies the
     * province, city and county codes for the submit request.
     */
    public RegionPicker areaSelectDialog;
    public AreaInfo ytGetRegionEvent;
    /**
     * Time in milliseconds of the last location request; getLocation uses it to ignore taps that
     * come within 2000 ms of it.
     */
    public long lastGetLocationTime = 0;
    public XG_M_MerchantInfoV2_Model.Data myMerchantModelItem;
    /**
     * ocrType is "" for the ID-card type and OcrValueEnum.OFF for other types or after OCR result
     * 222; OFF routes photo taps to the manual album/camera dialog instead of the OCR activity.
     */
    public String ocrType;
    /**
     * Holds an IdTypeEnum name; set by the type dialog and by the server response in initCacheUI,
     * and sent as the card type on submit.
     */
    public String idType=XG_Constant.IdTypeEnum.IDCARD.name();//身份证件类型
    public CommonSelectPopUtil<XG_M_IdType_Model> idTypeDialog;
    public ArrayList<XG_M_IdType_Model> idTypeList;

    @Override
    public int getLayoutResourceId() {
        return R.layout.am_xiaowei_basic;
    }
    @Override
    public void initData() {
    }

    @Override
    public void init() {
        // The popup reports start and end as strings; the listener stores them reformatted with
        // formatChineseDate, shows a compact start-end range, and then closes the popup.
        timeSelectPopupWindow = new TimeSelectPopupWindow2(this, new TimeSelectPopupWindow2.TimeSelectListener() {
            @Override
            public void onTimeSelected(String start, String end) {
                startDate = DateUtils.formatChineseDate(DateUtils.parseDate(start, 0));
                // An end value of "长期" (case-insensitive match) is kept literally and is not
                // parsed as a date, both in endDate and in the displayed range.
                if ("长期".equalsIgnoreCase(end)) {
                    endDate = "长期";
                    xg_idcardvaliditydate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(start, 0)) + "-长期");
                } else {
                    endDate = DateUtils.formatChineseDate(DateUtils.parseDate(end, 0));
                    xg_idcardvaliditydate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(start, 0)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(end, 0)));
                }
                timeSelectPopupWindow.dismiss();
            }
        });

        //证件类型
        idTypeList = new ArrayList<>();
        // Builds one selectable model per IdTypeEnum constant: the code is the enum name, which
        // gets stored in idType, and the name is its description, which the dialog shows.
        for (XG_Constant.IdTypeEnum ite : XG_Constant.IdTypeEnum.values()) {
            XG_M_IdType_Model model=new XG_M_IdType_Model();
            model.setCode(ite.name());
            model.setName(ite.getDesc());
            idTypeList.add(model);
        }

        //法人证件选择类型
        idTypeDialog = new CommonSelectPopUtil<>(this, "法人证件类型", idTypeList, new CommonSelectPopUtil.SelectListener<XG_M_IdType_Model>() {
            @Override
            public void onConfirm(XG_M_IdType_Model idType_model) {
                tv_idType.setText(idType_model.getName());
                idType = idType_model.getCode();

                // For a non-ID-card type, only one photo is taken: the back-image row is hidden,
                // the front slot gets a generic placeholder, OCR is turned off through ocrType,
                // and the labels switch to generic certificate wording.
                if (XG_Constant.IdTypeEnum.IDCARD.name() != idType) {
                    //非身份证
                    xg_getidcardback.setVisibility(View.GONE);
                    tv_idcardfront.setText("拍摄");
                    xg_idcardfront.setImageDrawable(getDrawable(R.mipmap.defaultimgf));

                    ocrType = XG_Constant.OcrValueEnum.OFF.name();
                    xg_idcardno.setLeftText("证件号");
                    xg_idcardvaliditydate.setLeftTitle("证件号有效期");
                } else {
                    //身份证
                    xg_getidcardback.setVisibility(View.VISIBLE);
                    tv_idcardfront.setText("拍摄正面");
                    xg_idcardfront.setImageDrawable(getDrawable(R.mipmap.id_card_front));

                    ocrType = "";
                    xg_idcardno.setLeftText("身份证号");
                    xg_idcardvaliditydate.setLeftTitle("身份证有效期");
                }
            }

            @Override
            public void bind(TextView textView, XG_M_IdType_Model idType_model) {
                textView.setText(idType_model.getName());
            }
        });
    }

    @Override
    public void initEvent() {
        // Opens the business-scope list for this branch with request code 1003; onActivityResult
        // handles the result, and the EventBus subscriber below can also update the scope.
        xg_scope.setOnClickListener(v -> {
            //经营范围
            Bundle bundle = new Bundle();
            bundle.putString("intent_merchant_no", myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
            startActivityForResultWithBundle(XG_AM_ScopeOfBusinessList_Ac.class, bundle, 1003);
        });
    }

    @Override
    public void initView() {
        // myMerchantModelItem must be read before initDefaultUI, because initCacheUI (called from
        // it) uses the cached record to prefill the form and request the card type.
        myMerchantModelItem = MerchantInfoCache.getInstance().getMerchantInfo();
        xg_businessaddress.editText.setMaxEms(150);
        initDefaultUI();
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason,this);

        //流动经营
        String text="流动经营（无固定门店）";
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.xg_T1)), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.xg_color_FF8782)), 4, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 4, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        rb_mobile.setText(spannableString);

        //固定有门店
        String text2="门店场所（有固定门店）";
        SpannableString spannableString2 = new SpannableString(text2);
        spannableString2.setSpan(new ForegroundColorSpan(getColor(R.color.xg_T1)), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(16, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(getColor(R.color.xg_color_FF8782)), 4, spannableString2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(12, true), 4, spannableString2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        rb_store.setText(spannableString2);
    }

    @OnClick({R.id.xg_getidcardfront, R.id.xg_getidcardback, R.id.btn_right, R.id.xg_idcardvaliditydate,
            R.id.xg_area, R.id.ll_choose_id_type, R.id.btn_left,R.id.xg_get_location})
    @Optional
    public void onClick(View view) {
        // Every action here depends on the clicked view's id; ids with no matching case do
        // nothing.
        switch (view.getId()) {
            case R.id.xg_getidcardfront:
            case R.id.xg_idcard_front: // the front photo's id as the view binding sets its click
                // When OCR is off globally (getIdCardOcr2) or for this ID type (ocrType), the
                // manual dialog is shown; otherwise permissions are checked and the OCR activity
                // opens, which returns both sides at once.
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())
                        || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    clickGetIdcard(true);
                } else {
                    checkPermissionToDetect();
                }
                break;
            // The back image follows the same choice as the front; in OCR mode both taps open the
            // same OCR flow.
            case R.id.xg_getidcardback:
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())
                        || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    clickGetIdcard(false);
                } else {
                    checkPermissionToDetect();
                }
                break;
            case R.id.btn_right:
                // sendBasicInfoRequest validates first and returns silently to the toasts isLegal
                // shows when a field is wrong.
                sendBasicInfoRequest();
                break;
            case R.id.xg_idcardvaliditydate:
                // The popup is anchored to the window's decor view; a null popup makes the tap do
                // nothing.
                if (timeSelectPopupWindow != null) timeSelectPopupWindow.show(getWindow().getDecorView());
                break;
            case R.id.xg_area:
                if (areaSelectDialog != null) areaSelectDialog.reload();
                break;
            case R.id.btn_left:
                // Going back opens the settlement screen and closes this one, so this activity
                // does not stay on the back stack.
                startActivity(XG_AM_BranchStoreSettlement_Ac.class);
                finish();
                break;
            case R.id.ll_choose_id_type:
            case R.id.ll_creContainer: // the id type chooser's id as the view binding sets its click
                // Checking isShowing keeps a second tap from showing the dialog twice.
                if (!idTypeDialog.isShowing()) {
                    idTypeDialog.show(getWindow().getDecorView());
                }
                break;
            case R.id.xg_get_location:
            case R.id.xg_location: // the locate button's id as the view binding sets its click
                getLocation();
                break;
        }
    }


    /**
     * Called by the base class when its permission flow succeeds; after the parent's handling it
     * proceeds straight to OCR.
     */
    @Override
    public void onPermissionSuccess() {
        super.onPermissionSuccess();
        startOcr();
    }

    private void checkPermissionToDetect() {
        // Runtime permissions only exist from API 23 (M); on older devices camera and storage are
        // granted at install, so OCR starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            PermissionRequester.getInstance().requestPermissions(this, permissions, getString(R.string.permission_permission_request_camera),
                    () -> startOcr());
        } else {
            startOcr();
        }
    }

    /**
     * Builds the OCR request for the branch basic-information flow at the BASIC_INFO step; the
     * boolean tells the OCR screen whether the configured mode is API. The result comes back under
     * request code 3.
     */
    private void startOcr() {
        XG_AM_OcrIdCard_Req request = new XG_AM_OcrIdCard_Req();
        request.setFlowType(XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name());
        request.setIdCardStep(XG_AM_Constant.IdCardIdentificationEnum.BASIC_INFO.name());

        Intent intent = XG_M_OcrIdCardBranchInfo_Ac.getInstance(this, request, XG_Constant.OcrValueEnum.API.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2()));
        startActivityForResult(intent, 3);
    }

    /**
     * 初始化默认状态的UI界面
     */
    private void initDefaultUI() {
        btn_left.setText("上一步");
        btn_right.setText("下一步");
        ex_head_title_tv.setText("小微商户认证");
        // The listener updates the area field and ytGetRegionEvent only while xg_area is bound;
        // otherwise the selection is dropped.
        areaSelectDialog = new RegionPicker(this, new RegionPicker.OnRegionSelectedListener() {
            @Override
            public void onSelected(AreaInfo areaInfo, String regionPath) {
                if (xg_area != null) {
                    xg_area.setRightText(regionPath);
                    ytGetRegionEvent = areaInfo;
                }
            }
        });
        // initCacheUI runs before initStep and after the picker is created, so the cached region
        // can later be replaced by a picker selection.
        initCacheUI();
        initStep();
    }

    private void getLocation() {
        // Without an attached activity there is no context for the location request, so nothing
        // happens.
        if (mActivity == null) return;
        try {
            GJPermissionHandlerInst.INSTANCE.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.LOCATION, null,
                    new GJPermissionHandlerInst.PermissionCallback() {

                        @Override
                        public void onSuccess() {
                            // Debounce: if the last request started less than 2000 ms ago, the tap
                            // only shows a toast. For example, with lastGetLocationTime at 10000,
                            // a tap at 11500 (1500 ms later) is ignored, while one at 12100
                            // proceeds.
                            if (System.currentTimeMillis() - lastGetLocationTime < 2000) {
                                CustomToast.showToast("定位中，请稍后");
                                return;
                            }
                            // The address is cleared before the request, so an old value never
                            // stays beside a new fix; a failed fix leaves it empty.
                            xg_businessaddress.setText(null);
                            YTLocationUtils.getInstance().requestLocation(mActivity, new LocationListener2() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    if (location == null) {
                                        logger.debug("{}", "定位失败");
                                        return;
                                    }
                                    // Turns the fix into address parts and uses only
                                    // "detailAddress"; a null map or a missing key writes null,
                                    // which leaves the field empty.
                                    Map<String, String> addressInfo = YTLocationUtils.getInstance().reverseGeocode(location);
                                    String address = addressInfo != null ? addressInfo.get("detailAddress") : null;
                                    updateAddressUI(address);
                                }

                                @Override
                                public void onLocationFailed(String error) {
                                    logger.debug("{}", "定位失败");
                                    CustomToast.showToast("定位失败,请重试 ! ");
                                    updateAddressUI(null);
                                }
                            });
                            // The timestamp is taken after the request is issued, not when the
                            // result arrives, so the 2000 ms window counts from the tap.
                            lastGetLocationTime = System.currentTimeMillis();
                        }

                        @Override
                        public void onFailure(String failMsg) {
                            // The settings dialog appears only if coarse or fine location is still
                            // not granted; other failure reasons end silently.
                            if (ContextCompat.checkSelfPermission(XG_AM_BranchXiaoweiBasic_Ac.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    || ContextCompat.checkSelfPermission(XG_AM_BranchXiaoweiBasic_Ac.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                MessageDialog.Builder builder = new MessageDialog.Builder(XG_AM_BranchXiaoweiBasic_Ac.this);
                                builder.setMessage("为保证您的正常使用，请前往系统设置开启定位权限");
                                builder.setNegativeButton(R.string.dialog_cancel,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });

                                builder.setPositiveButton(R.string.dialog_confirm,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Opens this app's own details page in system
                                                // settings, identified by a "package" URI built from
                                                // getPackageName(), so the user can grant location
                                                // there.
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package",
                                                        getPackageName(), null);
                                                intent.setData(uri);
                                                startActivity(intent);
                                                dialog.dismiss();
                                            }
                                        });
                                builder.create().show();
                            }
                        }
                    });
        } catch (Exception e) {
            // Any exception from the permission or location setup is only logged; the user sees no
            // message.
            logger.info("Exception {}", e.getMessage());
        }
    }

    private void updateAddressUI(String address) {
        // Location callbacks write the address through runOnUiThread, so the view is changed on
        // the main thread whatever thread the callback runs on.
        runOnUiThread(() -> {
            xg_businessaddress.setText(address);
        });
    }
    private void clickGetIdcard(boolean people) {
        // The first button picks from the album; the second takes a photo. Both pass the side
        // (people is true for the front) to a handler.
        YTDialog.showTwoButtonDialog(this,
                v -> {
                    GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null,
                            new XiaoweiBasicIdHandler(this, people));
                },
                v -> {
                    // For the camera, the capture type follows the side: portrait for the front,
                    // emblem for the back. Any non-ID-card type overrides this with the generic
                    // photo type, because only one image is taken.
                    GJPhotoHandlerInst.PhotoRequestType photoRequestType = people ? GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO : GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO;
                    if (!XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                        photoRequestType = GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO;
                    }
                    GJPhotoHandlerInst.INSTANCE.requestPhoto(photoRequestType, null, new XiaoweiBasicIdHandlerCopy(this, people));
                });
    }

    private void initCacheUI() {
        // With no cached merchant, nothing is prefilled and the card-type request is skipped, so
        // idType keeps its IDCARD default.
        if (myMerchantModelItem != null) {
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_idcardfront, myMerchantModelItem.getRegisterFrontUrl());//加载正面图片
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_idcardback, myMerchantModelItem.getRegisterBackUrl());//加载反面图片
            idCardPeople_ID = myMerchantModelItem.getRegisterFrontId();
            idCardNation_ID = myMerchantModelItem.getRegisterBackId();
            xg_farenname.setRightText(myMerchantModelItem.getLegalPerson());//法人姓名
            xg_idcardno.setRightText(myMerchantModelItem.getRegisterPersonId());//身份证号码
            // The validity range is shown only when both cached dates are present. An expiry
            // containing "长期" is shown literally; otherwise both dates are parsed with format
            // index 4. startDate and endDate keep the cached strings unformatted.
            if (!TextUtils.isEmpty(myMerchantModelItem.getRegisterIdCardStart()) && !TextUtils.isEmpty(myMerchantModelItem.getRegisterIdCardExpire())) {
                String validityPeriod = DateUtils.formatCompactDate(DateUtils.parseDate(myMerchantModelItem.getRegisterIdCardStart(), 4)) + "-" + (!myMerchantModelItem.getRegisterIdCardExpire().contains("长期") ? DateUtils.formatCompactDate(DateUtils.parseDate(myMerchantModelItem.getRegisterIdCardExpire(), 4)) : "长期");
                xg_idcardvaliditydate.setRightText(validityPeriod);
                startDate = myMerchantModelItem.getRegisterIdCardStart();
                endDate = myMerchantModelItem.getRegisterIdCardExpire();
            }
            xg_storename.setRightText(myMerchantModelItem.getShopName());//店铺名称
            if (myMerchantModelItem.getRegion() != null) {
                // Region names are joined in list order with no separator. Levels "1", "2" and "3"
                // supply the province, city and county codes; other levels add only their name.
                StringBuilder sb = new StringBuilder("");
                // ytGetRegionEvent is created whenever a region list exists, even an empty one, so
                // isLegal also checks that the area text is not empty.
                ytGetRegionEvent = new AreaInfo();
                for (XG_AM_MyMerchant_Model.RegionBean regionBean : myMerchantModelItem.getRegion()) {
                    sb.append(regionBean.getRegionname());
                    if ("1".equalsIgnoreCase(regionBean.getLevel())) ytGetRegionEvent.setProvinceNo(regionBean.getRegioncode());
                    if ("2".equalsIgnoreCase(regionBean.getLevel())) ytGetRegionEvent.setCityNo(regionBean.getRegioncode());
                    if ("3".equalsIgnoreCase(regionBean.getLevel())) ytGetRegionEvent.setCountyNo(regionBean.getRegioncode());
                }
                xg_area.setRightText(String.valueOf(sb));}
            xg_businessaddress.setText(myMerchantModelItem.getAddress());//经营地址
            xg_scope.setRightText(myMerchantModelItem.getMccName());//经营范围
            mccNo = myMerchantModelItem.getMccNo();
            mccCategoryInfoId = myMerchantModelItem.getMccCategoryId();

            //证件类型
            XG_M_MerchantInfoV2_Req request = new XG_M_MerchantInfoV2_Req();
            request.setMerchantNo(myMerchantModelItem.getMerchantNo());
            XG_HttpService.INSTANCE.m_merchantInfoV2(request, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
                @Override
                public void onSuccess(XG_M_MerchantInfoV2_Model result) {
                    // The server's card type wins over the default; an empty value falls back to
                    // IDCARD. The label is matched case-insensitively against enum names and keeps
                    // its previous text if nothing matches.
                    idType = result.getData().getCardType();
                    if(TextUtils.isEmpty(idType)) idType=XG_Constant.IdTypeEnum.IDCARD.name();
                    for (XG_Constant.IdTypeEnum ite : XG_Constant.IdTypeEnum.values()) {
                        if (ite.name().equalsIgnoreCase(idType)) {
                            tv_idType.setText(ite.getDesc());
                            break;
                        }
                    }
                    // Repeats the type-dependent widget switch from the ID-type dialog, so a
                    // server-supplied type sets the same layout a manual choice would.
                    if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
                        xg_getidcardback.setVisibility(View.VISIBLE);
                        tv_idcardfront.setText("拍摄正面");
                        xg_idcardfront.setImageDrawable(getDrawable(R.mipmap.id_card_front));

                        ocrType = "";
                        xg_idcardno.setLeftText("身份证号");
                        xg_idcardvaliditydate.setLeftTitle("身份证有效期");
                    } else {
                        xg_getidcardback.setVisibility(View.GONE);
                        tv_idcardfront.setText("拍摄");
                        xg_idcardfront.setImageDrawable(getDrawable(R.mipmap.defaultimgf));

                        ocrType = XG_Constant.OcrValueEnum.OFF.name();
                        xg_idcardno.setLeftText("证件号");
                        xg_idcardvaliditydate.setLeftTitle("证件号有效期");
                    }

                    // Checks the radio button matching the saved business mode; an unrecognised or
                    // missing value leaves both buttons as they were.
                    String microBizType=result.getData().getMicroBizType();
                    if(XG_Constant.MicroTypeBizEnum.MICRO_TYPE_MOBILE.name().equalsIgnoreCase(microBizType)){
                        rb_mobile.setChecked(true);
                    }
                    if(XG_Constant.MicroTypeBizEnum.MICRO_TYPE_STORE.name().equalsIgnoreCase(microBizType)){
                        rb_store.setChecked(true);
                    }
                }

                @Override
                public void onError(EXNetError error) {
                    // Failures go to the base class's network error handler; the form keeps its
                    // cached values.
                    onNetError(error);
                }
            });
        }
    }

    private void initStep() {
        List<String> strData = Arrays.asList("基本信息", "结算信息", "附件信息");
        // Index 0 marks the first of the three steps ("基本信息") as current.
        StepViewConfig.getInstance(this).setStepData(stepView, 0, strData);
    }

    /**
     * Checks run in a fixed order; the first failure shows its toast and returns false, so only
     * one message appears per attempt.
     */
    private boolean isLegal() {
        if (TextUtils.isEmpty(xg_farenname.xx_right.getText())) {
            CustomToast.showToast("法人姓名不可以为空");
            return false;
        }

        if (TextUtils.isEmpty(xg_idcardno.xx_right.getText())) {
            CustomToast.showToast("身份证号码不可以为空");
            return false;
        }

        if (ytGetRegionEvent == null || TextUtils.isEmpty(xg_area.getText())) {
            CustomToast.showToast("所属省市区不可以为空");
            return false;
        }

        // The address must have at least 5 characters; "12345" passes and "1234" fails.
        if (xg_businessaddress.getText().length() < 5) {
            CustomToast.showToast("地址不能少于5个字");
            return false;
        }

        if (TextUtils.isEmpty(mccNo)) {
            CustomToast.showToast("经营范围不可以为空");
            return false;
        }

        // The store name must be 2 to 20 characters inclusive; 1 or 21 characters are rejected,
        // and 2 or 20 are accepted.
        if (xg_storename.getText().length() < 2 || xg_storename.getText().length() > 20) {
            CustomToast.showToast("请输入字符2-20的店铺名称");
            return false;
        }
        return true;
    }

    /**
     * 基本信息->点击下一步
     */
    private void sendBasicInfoRequest() {

        if (!isLegal()) return;
        // Submits everything isLegal has checked, plus the image ids and dates, which are sent
        // even when empty or null.
        XG_AM_BrandBasicInfo_Req req = new XG_AM_BrandBasicInfo_Req();
        // The branch number comes from the cached merchant number, and the parent merchant number
        // goes into merchantNo.
        req.setBranchMerchantNo(myMerchantModelItem.getMerchantNo());
        req.setMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());
        req.setProvinceNo(ytGetRegionEvent.getProvinceNo());
        req.setCityNo(ytGetRegionEvent.getCityNo());
        req.setCountyNo(ytGetRegionEvent.getCountyNo());
        req.setAddress(xg_businessaddress.getText());
        req.setMccNo(mccNo);
        req.setShopName(xg_storename.getText());
        req.setRegisterFrontId(idCardPeople_ID);
        // A non-ID-card type has a single image, so its id is sent as both the front and the back
        // id.
        if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
            req.setRegisterBackId(idCardNation_ID);
        } else {
            req.setRegisterBackId(idCardPeople_ID);
        }
        req.setIdCard(xg_idcardno.getText());
        req.setIdCardStartDate(startDate);
        req.setIdCardLastDate(endDate);
        req.setLegalName(xg_farenname.getText());
        req.setMccCategoryInfoId(mccCategoryInfoId);
        req.setCardType(idType);//证件类型

        //经营类型
        String microBizTypeValue=rb_mobile.isChecked()?XG_Constant.MicroTypeBizEnum.MICRO_TYPE_MOBILE.name():XG_Constant.MicroTypeBizEnum.MICRO_TYPE_STORE.name();
        req.setMicroBizType(microBizTypeValue);

        XG_HttpService.INSTANCE.am_branchBasicInfo(req, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
            @Override
            public void onSuccess(XG_M_MerchantInfoV2_Model result) {
                //进入小微商户流程
                if(XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name().equalsIgnoreCase(result.getData().getBranchMerchantInfo().getBranchFlowType())){
                    startActivity(XG_AM_BranchLegalPerson_Ac.class);
                }else if(XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name().equalsIgnoreCase(result.getData().getBranchMerchantInfo().getBranchFlowType())){
                    startActivity(XG_AM_BranchXiaoweiSettlement_Ac.class);
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });

    }

    /**
     * 身份证识别
     */
    private void sendIdcardOcrRequest() {
        //身份证识别
        if (TextUtils.isEmpty(myMerchantModelItem.getMerchantNo())) {
            CustomToast.showToast("商户为空");
            return;
        }

        if (TextUtils.isEmpty(idCardPeople_ID)) return;
        if (TextUtils.isEmpty(idCardNation_ID)) return;

        // Tags the request for the BASIC_INFO step of a BUSINESS_UPDATE flow, with OCR value type
        // OFF, and passes the chosen validity dates along with both image ids.
        XG_AM_OcrIdCard_Req requestIdCard = new XG_AM_OcrIdCard_Req();
        requestIdCard.setMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());
        requestIdCard.setBranchMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
        requestIdCard.setIdCardStep(XG_AM_Constant.IdCardIdentificationEnum.BASIC_INFO.name());

        requestIdCard.setRegisterFrontId(idCardPeople_ID);
        requestIdCard.setRegisterBackId(idCardNation_ID);
        requestIdCard.setIssueDate(startDate);
        requestIdCard.setExpiryDate(endDate);
        requestIdCard.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());

        requestIdCard.setFlowType(XG_AM_Constant.FlowTypeEnum.BUSINESS_UPDATE.name());
        showLoading("识别中...");
        XG_HttpService.INSTANCE.am_OcrBranchIdCard(requestIdCard, this, new NetCallback<XG_AM_OcrBranchIdCard_Model>() {
            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }

            @Override
            public void onSuccess(XG_AM_OcrBranchIdCard_Model result) {

            }
        });

    }


    /**
     * MAIN_ORDERED delivers on the main thread in posting order, so the view update is always on
     * the UI thread. A scope selection sets mccNo, mccCategoryInfoId and the label together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(XG_AM_ScopeBusiness_Model.SubCategoryBean event) {
        if (event != null) {
            mccNo = event.getMccNo();
            mccCategoryInfoId = event.getMccCategoryInfoId();
            xg_scope.setRightText(event.getSubcategory());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 8 with RESULT_OK restarts OCR; any other result for it does nothing.
        if (requestCode == 8) {
            if (resultCode == RESULT_OK) {
                startOcr();
            }
        } else if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                // The scope list returns its item under the key "1007". This path updates mccNo
                // and the label only; mccCategoryInfoId keeps its previous value.
                XG_AM_GetMerchantCategory_Model.Item item = (XG_AM_GetMerchantCategory_Model.Item) data.getExtras().getSerializable("1007");
                if (item != null) {
                    mccNo = item.getMccNo();
                    xg_scope.setRightText(item.getMccCategoryName());
                }
            }
        } else if (requestCode == 3) {
            // OCR识别结果码
            switch (resultCode) {
                // A successful OCR fills images, name, number and dates through parseIdCard; each
                // listed failure code shows its own fixed long toast, and unlisted codes are
                // ignored.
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
                    // Result 222 switches this screen to manual mode: ocrType becomes OFF, so
                    // later photo taps open the manual dialog. The image ids and pictures returned
                    // by the OCR screen are kept, but name, number and dates are not filled.
                    ocrType = XG_Constant.OcrValueEnum.OFF.name();

                    this.idCardPeople_ID = data.getStringExtra("net_front_image_id");
                    this.idCardNation_ID = data.getStringExtra("net_back_image_id");
                    xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
                    xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
                    break;
                default:
                    break;
            }
        }
    }

    private void parseIdCard(Intent data) {
        // Both image ids and both images come from the OCR result extras, replacing any cached or
        // uploaded ones.
        idCardPeople_ID = data.getStringExtra("net_front_image_id");
        idCardNation_ID = data.getStringExtra("net_back_image_id");
        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
        xg_farenname.setRightText(data.getStringExtra("extra_name"));
        xg_idcardno.setRightText(data.getStringExtra("extra_number"));

        // The time limit is split on "-": the first part becomes startDate, parsed with format
        // index 3. If the second part contains "长期", for example "X-长期", endDate is the literal
        // "长期"; otherwise it is parsed the same way. The raw string is shown as is.
        String date = data.getStringExtra("net_extra_timelimit");
        startDate = DateUtils.formatChineseDate(DateUtils.parseDate(date.split("-")[0], 3));
        if (date.split("-")[1].contains("长期")) {
            endDate = "长期";
        } else {
            endDate = DateUtils.formatChineseDate(DateUtils.parseDate(date.split("-")[1], 3));
        }
        logger.debug("start --- end  {}", startDate + " " + endDate);

        xg_idcardvaliditydate.setRightText(date);
    }

    /**
     * 上传身份证人像面
     */
    final void sendUploadIdFrontReq(final Bitmap bitmap) {
        // Uploads with usage LEGAL_ID_CARD_FRONT. The preview and the selected state change only
        // after the upload succeeds, and the returned file id becomes idCardPeople_ID.
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_FRONT, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {

            @Override
            public void onSuccess(XG_UpLoadFile_Model result) {
                xg_idcardfront.setImageBitmap(bitmap);
                xg_idcardfront.setSelected(true);
                idCardPeople_ID = result.getData().getFileId();
                // Recognition is triggered only for ID cards; other types have no back image, so
                // the request would return early anyway.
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
     * 上传身份证国徽面
     */
    final void sendUploadIdBackReq(final Bitmap bitmap) {
        // Uploads the emblem side with usage LEGAL_ID_CARD_END; on success the preview, selected
        // state and idCardNation_ID are updated.
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_END, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {

            @Override
            public void onSuccess(XG_UpLoadFile_Model result) {
                xg_idcardback.setImageBitmap(bitmap);
                xg_idcardback.setSelected(true);
                idCardNation_ID = result.getData().getFileId();
                // Always asks for recognition; it is sent only if the front id is already present,
                // so either upload order works.
                sendIdcardOcrRequest();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }
}
