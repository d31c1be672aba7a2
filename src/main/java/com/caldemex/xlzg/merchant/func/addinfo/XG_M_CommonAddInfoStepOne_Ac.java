/*
 * Runs the first of four merchant onboarding steps. It loads the merchant record from
 * MyMerchantCache into the form and lets the user edit store, region, business scope, license
 * validity, bank and permit fields, then posts them as an XG_AM_BasicInfo_Req before opening
 * XG_M_CommonAddInfoStepTwo_Ac. The cached record's access type and settlement account type decide
 * which sections are visible, and isLegal checks several of those same visibilities, so layout
 * rules and validation must change together. License and permit images are uploaded by
 * sendUploadYyzzReq and sendUploadKhxkzReq, which keep the returned file ids in fields for the
 * request. Picker results come back through callbacks, onActivityResult and two EventBus
 * subscribers.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.event.MessageEvent;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BasicInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BusinessOcr_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_ScopeBusiness_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.PermissionRequest2;
import com.caldemex.xlzg.pub.utils.RegionPicker;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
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

/**
 * The route path is the key other screens use to open this activity. The back button leaves
 * through the sibling path "/m/jinjian/addinfoprompt".
 */
@Route(path = "/m/jinjian/addinfoprompt/commonstepone")
@PermissionRequest2(permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
public class XG_M_CommonAddInfoStepOne_Ac extends XG_Base_Ac {
    @BindView(R.id.xg_horiza_step)
    public XG_HorizaontalStepView stepView;
    @BindView(R.id.xg_head_title_tv)
    public TextView ex_head_title_tv;
    @BindView(R.id.xg_tv_btn_left)
    public TextView btn_left;
    @BindView(R.id.xg_tv_btn_right)
    public TextView btn_right;
    @BindView(R.id.xg_storename)
    public XX_LineWithEditView xg_storename;
    @BindView(R.id.xg_area)
    public EXChooserView xg_area;
    @BindView(R.id.xg_scope)
    public EXChooserView xg_scope;
    @BindView(R.id.xg_address)
    public EXEditText xg_businessaddress;
    @BindView(R.id.xg_businessname)
    public XX_LineWithEditView xg_businessname;
    @BindView(R.id.xg_businessno)
    public XX_LineWithEditView xg_businessno;
    @BindView(R.id.xg_businessUser)
    public XX_LineWithEditView xg_businessUser;
    @BindView(R.id.iv_yyzz)
    public ImageView iv_yyzz;
    @BindView(R.id.iv_khxkz)
    public ImageView iv_khxkz;
    @BindView(R.id.xg_khh)
    public EXChooserView xg_khh;
    @BindView(R.id.xg_settlebankno)
    public XX_LineWithEditView xg_settlebankno;
    @BindView(R.id.xg_khxkz_ll)
    public LinearLayout xg_khxkz_ll;
    @BindView(R.id.cv_brandbank)
    public EXChooserView cv_brandBank;

    @BindView(R.id.tv_failreason)
    public TextView tv_failreason;
    @BindView(R.id.xg_yyzz_validityenddate)
    public EXChooserView xg_yyzz_validityEndDate;
    @BindView(R.id.xg_havekhxkz)
    public XX_ImageView xg_havekhxkz;
    @BindView(R.id.xg_havekhxkz_rl)
    public RelativeLayout xg_havekhxkz_rl;
    @BindView(R.id.xg_accountname)
    public XG_TitleTextureView xg_accountname;
    @BindView(R.id.cv_certType)
    public EXChooserView cvCertType;

    // Built once in createCertDialog. It offers every CertTypeEnum value, and a confirmed pick
    // writes both the visible description and certType.
    public CommonSelectPopUtil<XG_Constant.CertTypeEnum> certTypeDialog;

    // Replaced from the cache on every updateDefaultUI call. The back button, the scope picker and
    // isLegal read it directly, so they require a merchant to have been cached.
    public XG_AM_MyMerchant_Model.Item myMerchantModelItem;// 原始数据：页面需要填充

    // Latest picked images. The upload callbacks paint the image views from these fields rather
    // than from server URLs, and sendUploadKhxkzReq uploads khxkBitmap itself.
    public Bitmap yyzzBitmap, khxkBitmap;
    // null means no license upload yet. isLegal blocks only on null, not on an empty id.
    public String businessImageId;//营业执照图片ID
    // isLegal requires this to be non-empty only while the permit upload section xg_khxkz_ll is
    // visible.
    public String accountPermitImageId;//开户许可证图片ID

    public RegionPicker areaSelectDialog;
    public TimeSelectPopupWindow2 timeSelectPopupWindow;

    // Supplies the province, city and county codes sent by gotoNext. It is rebuilt from the cached
    // region list in updateDefaultUI and replaced whenever the region picker reports.
    public AreaInfo ytGetRegionEvent;
    // mccNo, mccCategoryInfoId and the xg_scope label are set together, both from the cache and
    // from the SubCategoryBean subscriber. isLegal checks only mccNo.
    public String mccNo;// 经营范围(mcc)
    public String mccCategoryInfoId;// 经营范围(mccCategoryInfoId)
    // These hold either cached server values or picker values re-formatted with formatChineseDate.
    // endDate may be the literal marker "长期" instead of a date. gotoNext sends both as they are.
    public String startDate, endDate;
    // Read once in init. When it equals OcrValueEnum.OFF, a license upload skips the OCR request.
    public String ocrType;// OCR类型
    // Holds the enum constant name, not its description. Restoring from the cache matches it
    // against names ignoring case.
    public String certType;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_jinjian_addinfo_stepone_ac;
    }

    @Override
    public void init() {
        ocrType = OcrConfig.getBusinessOcr2();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        // setMaxEms limits the view's width in ems, not how many characters can be typed. The
        // minimum address length is enforced in isLegal.
        xg_businessaddress.editText.setMaxEms(150);
        initDefault();
        initStep();
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);
    }

    @Override
    public void initData() {

    }

    private void initStep() {
        // Titles of the four steps. The index 0 passed below places this screen first, before the
        // step-two activity that gotoNext opens.
        List<String> titleList = Arrays.asList("基本信息", "法人信息", "结算信息", "附件信息");
        StepViewConfig.getInstance(this).setStepData(stepView, 0, titleList);
    }

    // Builds the pickers and the name-mirroring watcher, then calls updateDefaultUI, which loads
    // myMerchantModelItem. The visibility rules below read that field, so they must run after it.
    // With no cached merchant, every section keeps its layout default.
    private void initDefault() {
        createCertDialog();
        btn_left.setText("上一步");
        btn_right.setText("下一步");
        areaSelectDialog = new RegionPicker(this, new RegionPicker.OnRegionSelectedListener() {
            @Override
            public void onSelected(AreaInfo areaInfo, String finalResult) {
                // Guards against the bound chooser being absent when the picker reports.
                if (xg_area == null) {
                    return;
                }
                xg_area.setRightText(finalResult);
                // Replaces the AreaInfo rebuilt from the cache, so the codes the user picked are
                // the ones gotoNext sends.
                ytGetRegionEvent = areaInfo;
            }
        });

        // dateStart is parsed with style 0 and stored in Chinese format for the request, while the
        // chooser shows compact dates joined by "-". If the end is "长期", both endDate and the
        // label keep that marker: the label becomes compact(start) + "-长期".
        timeSelectPopupWindow = new TimeSelectPopupWindow2(this, (dateStart, dateEnd) -> {
            startDate = DateUtils.formatChineseDate(DateUtils.parseDate(dateStart, 0));
            if ("长期".equalsIgnoreCase(dateEnd)) {
                endDate = "长期";
                xg_yyzz_validityEndDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(dateStart, 0)) + "-长期");
            } else {
                endDate = DateUtils.formatChineseDate(DateUtils.parseDate(dateEnd, 0));
                xg_yyzz_validityEndDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(dateStart, 0)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(dateEnd, 0)));
            }
            // Dismissed only after both dates and the label are stored.
            timeSelectPopupWindow.dismiss();
        });
        // Every edit to the business name is copied into the account name view. updateDefaultUI
        // runs after this watcher is attached and applies a non-empty cached account title after
        // setting the name.
        xg_businessname.xx_right.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                xg_accountname.setContent(xg_businessname.getText());
            }
        });
        // 更新默认UI
        updateDefaultUI();
        // 填充默认数据
        if (myMerchantModelItem == null) {
            // Without a cached merchant, the type-specific visibility rules below are skipped.
            return;
        }
        // The permit section starts visible. Below, only the enterprise branch with a private
        // account type hides it.
        xg_khh.setRightText(myMerchantModelItem.getOpeningBank());
        xg_khxkz_ll.setVisibility(View.VISIBLE);
        // GETI, INSTITUTION and OTHER share one rule: a DUIGONG account hides the permit toggle
        // row, and any other account shows it with the row selected. INSTITUTION and OTHER also
        // show cvCertType, which isLegal then requires.
        if (XG_AM_Constant.MerchantTypeEnum.GETI.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
            ex_head_title_tv.setText("个体商户认证");
            //如果是对公账户，起始就没有可证了
            if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                xg_havekhxkz_rl.setVisibility(View.GONE);
            } else {
                // The selected state is set on the row container. The toggle xg_havekhxkz keeps
                // its own state, and that toggle is what updateSwitchUI and gotoNext read.
                xg_havekhxkz_rl.setSelected(true);
                xg_havekhxkz_rl.setVisibility(View.VISIBLE);
            }
        } else if (XG_AM_Constant.MerchantTypeEnum.INSTITUTION.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
            //如果是对公账户，起始就没有可证了
            if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                xg_havekhxkz_rl.setVisibility(View.GONE);
            } else {
                xg_havekhxkz_rl.setSelected(true);
                xg_havekhxkz_rl.setVisibility(View.VISIBLE);
            }
            cvCertType.setVisibility(View.VISIBLE);
            ex_head_title_tv.setText("事业单位认证");
        } else if (XG_AM_Constant.MerchantTypeEnum.OTHER.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
            //如果是对公账户，起始就没有可证了
            if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                xg_havekhxkz_rl.setVisibility(View.GONE);
            } else {
                xg_havekhxkz_rl.setSelected(true);
                xg_havekhxkz_rl.setVisibility(View.VISIBLE);
            }
            cvCertType.setVisibility(View.VISIBLE);
            ex_head_title_tv.setText("社会组织认证");
        } else {
            // Any access type not matched above is treated as an enterprise. Because the toggle
            // row is hidden, gotoNext always sends the account name.
            xg_havekhxkz_rl.setVisibility(View.GONE);
            ex_head_title_tv.setText("企业商户认证");
            // For DUISIFAREN or DUISIFEIFAREN settlement, the permit upload is hidden, which also
            // drops the permit check in isLegal.
            if (XG_AM_Constant.SettleAccountTypeEnum.DUISIFAREN.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount()) ||
                    XG_AM_Constant.SettleAccountTypeEnum.DUISIFEIFAREN.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                //对私账户不需要开户许可证
                xg_khxkz_ll.setVisibility(View.GONE);
            }
        }
        //如果是对公账户:需要支行。
        if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
            cv_brandBank.setVisibility(View.VISIBLE);
        }
    }

    private void createCertDialog() {
        // The options are all CertTypeEnum values in declaration order. bind renders each one's
        // description, and onConfirm stores its name into certType.
        certTypeDialog = new CommonSelectPopUtil<XG_Constant.CertTypeEnum>(this, "单位证明函", Arrays.asList(XG_Constant.CertTypeEnum.values()), new CommonSelectPopUtil.SelectListener<XG_Constant.CertTypeEnum>() {
            @Override
            public void onConfirm(XG_Constant.CertTypeEnum item) {
                cvCertType.setRightText(item.getDesc());
                certType = item.name();
            }

            @Override
            public void bind(TextView configTv, XG_Constant.CertTypeEnum item) {
                configTv.setText(item.getDesc());
            }
        });
    }

    // Start time of the last location request, used as a 2000 ms throttle. For example, a tap at
    // t=1000 followed by another at t=2500 gives 1500 < 2000, so the second tap only shows a
    // toast.
    public long lastGetLocationTime = 0; // 上次定位时间

    // Asks for location permission through GJPermissionHandlerInst. When it is granted, it clears
    // the address, requests a fix and writes the reverse-geocoded "detailAddress" into the address
    // field. Any exception thrown while setting this up is only logged.
    private void getLocation() {
        if (mActivity == null) {
            return;
        }
        try {
            GJPermissionHandlerInst.INSTANCE.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.LOCATION, null, new GJPermissionHandlerInst.PermissionCallback() {
                @Override
                public void onSuccess() {
                    // The timestamp is taken right after requestLocation is called, not when a fix
                    // arrives, so the window counts from the request.
                    if (System.currentTimeMillis() - lastGetLocationTime < 2000) {
                        CustomToast.showToast("定位中，请稍后");
                        return;
                    }
                    // Clears the old address first, so earlier text is not taken for the located
                    // one.
                    updateAddressUI(null);
                    // 获取定位
                    YTLocationUtils.getInstance().requestLocation(mActivity, new LocationListener2() {

                        @Override
                        public void onLocationChanged(Location location) {
                            if (location == null) {
                                return;
                            }
                            Map<String, String> result = YTLocationUtils.getInstance().reverseGeocode(location);
                            // A null map or a missing "detailAddress" key results in null, which
                            // leaves the address field empty.
                            String detailAddress = result != null ? result.get("detailAddress") : null;
                            updateAddressUI(detailAddress);
                        }

                        @Override
                        public void onLocationFailed(String errorMessage) {
                            CustomToast.showToast("定位失败,请重试 ! ");
                            updateAddressUI(null);
                        }
                    });
                    lastGetLocationTime = System.currentTimeMillis();
                }

                @Override
                public void onFailure(String failureStr) {
                    // The settings dialog appears only if either location permission is still not
                    // granted. If both are granted, the failure is silent. The positive button
                    // opens this app's system details page.
                    if (ContextCompat.checkSelfPermission(XG_M_CommonAddInfoStepOne_Ac.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(XG_M_CommonAddInfoStepOne_Ac.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        MessageDialog.Builder builder = new MessageDialog.Builder(XG_M_CommonAddInfoStepOne_Ac.this);
                        builder.setMessage("为保证您的正常使用，请前往系统设置开启定位权限");
                        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                        builder.setPositiveButton(com.caldemex.common.R.string.confirm, (dialog, which) -> {
                            Intent intent = new Intent();
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            dialog.dismiss();
                        });
                        builder.create().show();
                    }
                }
            });
        } catch (Exception e) {
            logger.info("Exception {}", e.getMessage());
        }
    }


    private void updateAddressUI(String address) {
        // Location callbacks are not assumed to arrive on the main thread, so the EditText update
        // is posted to the UI thread.
        runOnUiThread(() -> xg_businessaddress.setText(address));
    }

    // Reloads myMerchantModelItem from the cache and overwrites every field from it. This method
    // also runs after a license upload with OCR off or after OCR succeeds, and in those cases
    // unsent edits on this screen are replaced by the cached values.
    private void updateDefaultUI() {
        myMerchantModelItem = MyMerchantCache.getInstance().getMyMerchant();
        if (myMerchantModelItem != null) {
            // Falls back to the bundled placeholder drawables when a URL gives no image.
            XG_Glide_Mng.INSTANCE.loadImage(this, iv_yyzz, myMerchantModelItem.getBusinessUrl(), R.drawable.xg_register_bg_bizlicense);
            XG_Glide_Mng.INSTANCE.loadImage(this, iv_khxkz, myMerchantModelItem.getAccountPermitUrl(), R.drawable.xg_register_bg_openpermit);
            xg_businessname.setRightText(myMerchantModelItem.getStoreName());
            xg_businessno.setRightText(myMerchantModelItem.getBusinessLicense());
            xg_businessUser.setRightText(myMerchantModelItem.getBusinessMerchantName());
            xg_businessaddress.setText(myMerchantModelItem.getAddress());
            xg_storename.setRightText(myMerchantModelItem.getShopName());
            xg_scope.setRightText(myMerchantModelItem.getMccName());
            mccNo = myMerchantModelItem.getMccNo();
            mccCategoryInfoId = myMerchantModelItem.getMccCategoryId();
            xg_settlebankno.setRightText(myMerchantModelItem.getAccountNumber());
            businessImageId = myMerchantModelItem.getBusinessImageId();
            accountPermitImageId = myMerchantModelItem.getAccountPermitImageId();

            // Only a non-empty cached title replaces the name that the watcher mirrored into the
            // account name view.
            if (!TextUtils.isEmpty(myMerchantModelItem.getAccountTitle())) {
                xg_accountname.setContent(myMerchantModelItem.getAccountTitle());
            }

            // A fresh AreaInfo is created even when the region list is empty. isLegal's null check
            // then passes, and the empty xg_area label is what stops the user.
            ytGetRegionEvent = new AreaInfo();
            StringBuilder s = new StringBuilder();
            // Region names are concatenated in list order with no separator, and levels "1", "2"
            // and "3" set the province, city and county codes. For example, [1:A, 2:B, 3:C] gives
            // the label "ABC" with all three codes. Other levels add only their name.
            if (myMerchantModelItem.getRegion() != null && !myMerchantModelItem.getRegion().isEmpty()) {
                for (XG_AM_MyMerchant_Model.RegionBean cell : myMerchantModelItem.getRegion()) {
                    s.append(cell.getRegionname());
                    if ("1".equalsIgnoreCase(cell.getLevel())) {
                        ytGetRegionEvent.setProvinceNo(cell.getRegioncode());
                    }
                    if ("2".equalsIgnoreCase(cell.getLevel())) {
                        ytGetRegionEvent.setCityNo(cell.getRegioncode());
                    }
                    if ("3".equalsIgnoreCase(cell.getLevel())) {
                        ytGetRegionEvent.setCountyNo(cell.getRegioncode());
                    }
                }
            }
            xg_area.setRightText(s.toString());

            startDate = myMerchantModelItem.getValidateLicenseStart();
            endDate = myMerchantModelItem.getValidateLicenseEnd();
            // The label is set only when both dates are present. An end containing "长期" is shown
            // as "长期有效" after the compact start date.
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                if (endDate.contains("长期")) {
                    xg_yyzz_validityEndDate.setRightText((DateUtils.formatCompactDate(DateUtils.parseDate(startDate, 4)) + "-" + "长期有效"));
                } else {
                    xg_yyzz_validityEndDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(startDate, 4)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(endDate, 4)));
                }
            }
            if (!TextUtils.isEmpty(myMerchantModelItem.getBranchBankName())) {
                cv_brandBank.setRightText(myMerchantModelItem.getBranchBankName());
            }
            // The label is found by matching the enum name ignoring case. With no match, the label
            // is left as it is while certType keeps the raw cached value.
            certType = myMerchantModelItem.getCertType();
            for (XG_Constant.CertTypeEnum ele : XG_Constant.CertTypeEnum.values()) {
                if (ele.name().equalsIgnoreCase(certType)) {
                    cvCertType.setRightText(ele.getDesc());
                }
            }
        }

    }

    // The permit upload, bank, account name and account number all follow the toggle. Hiding
    // xg_khxkz_ll also removes the permit check in isLegal.
    private void updateSwitchUI() {
        xg_khxkz_ll.setVisibility(xg_havekhxkz.isSelected() ? View.VISIBLE : View.GONE);
        xg_khh.setVisibility(xg_havekhxkz.isSelected() ? View.VISIBLE : View.GONE);
        xg_accountname.setVisibility(xg_havekhxkz.isSelected() ? View.VISIBLE : View.GONE);
        xg_settlebankno.setVisibility(xg_havekhxkz.isSelected() ? View.VISIBLE : View.GONE);
    }

    // ButterKnife's @Optional lets binding skip listed ids that are absent from the layout.
    @Optional
    @OnClick({R.id.xg_khxkz, R.id.xg_khxkz_ll, R.id.xg_havekhxkz, R.id.xg_iv_show, R.id.xg_tv_btn_right, R.id.xg_tv_btn_left, R.id.xg_area, R.id.xg_scope, R.id.xg_khh, R.id.xg_yyzz_validityenddate, R.id.cv_brandbank, R.id.cv_certType})
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.xg_tv_btn_left:
            case R.id.btn_left:
                // Going back marks the cached merchant's real-name status as a single
                // REGISTER_PASS entry, saves it, opens the prompt page and closes this screen.
                ArrayList<String> lst = new ArrayList<>();
                lst.add(XG_AM_Constant.RealNameEnum.REGISTER_PASS.name());
                myMerchantModelItem.setRealNameStatus(lst);
                MyMerchantCache.getInstance().saveMyMerchant(myMerchantModelItem);
                XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
                finish();
                break;
            case R.id.xg_tv_btn_right:
            case R.id.btn_right:
                // 下一步
                gotoNext();
                break;
            case R.id.xg_iv_show:
                // 获取定位
                getLocation();
                break;
            // The xg_khxkz id opens the license picker, while xg_khxkz_ll opens the permit picker.
            case R.id.xg_khxkz:
                getYyZz();
                break;
            case R.id.xg_khxkz_ll:
                getKhxkz();
                break;

            case R.id.xg_area:
                if (areaSelectDialog != null) {
                    // The chosen region returns through the OnRegionSelectedListener set in
                    // initDefault.
                    areaSelectDialog.reload();
                }
                break;
            case R.id.xg_scope:
                // Sends the merchant number with request code 1003. The scope on this screen is
                // set by the SubCategoryBean subscriber; onActivityResult acts only on 1002.
                bundle = new Bundle();
                bundle.putString("intent_merchant_no", myMerchantModelItem.getMerchantNo());
                startActivityForResultWithBundle(XG_AM_ScopeOfBusinessList_Ac.class, bundle, 1003);
                break;
            case R.id.xg_khh:
                startActivityForResult(XG_AM_GetAllBankName_Ac.class, 1002);
                break;
            case R.id.xg_yyzz_validityenddate:
                if (timeSelectPopupWindow != null) {
                    timeSelectPopupWindow.show(getWindow().getDecorView());
                }
                break;
            case R.id.cv_brandbank:
                // Branch lookup depends on the selected bank name, so it stops here until a bank
                // is chosen. The branch label is later set by the MessageEvent subscriber.
                if (TextUtils.isEmpty(xg_khh.getText())) {
                    CustomToast.showToast("请先选择开户行");
                    return;
                }
                startActivity(XG_M_GetBrandBank_Ac.Companion.createIntent(this, xg_khh.getText()));
                break;
            case R.id.xg_havekhxkz:
                // The toggle state drives the visible sections and is sent as isHaveProof.
                xg_havekhxkz.setSelected(!xg_havekhxkz.isSelected());
                updateSwitchUI();
                break;
            case R.id.cv_certType:
                certTypeDialog.show(getWindow().getDecorView());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful bank pick is handled, and data is read without a null check, so a
        // RESULT_OK reply must carry extras.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            String bankname = data.getExtras().getString("1006");
            xg_khh.setRightText(bankname);
            //开户行变更后清空支行
            cv_brandBank.setRightText(null);
        }
    }

    /**
     * 下一步
     */
    private void gotoNext() {
        // Validation runs first. A failing check has already shown its own toast, so nothing is
        // sent.
        if (!isLegal()) {
            return;
        }
        XG_AM_BasicInfo_Req req = new XG_AM_BasicInfo_Req();
        req.setBusinessImageId(businessImageId);
        req.setStoreName(xg_businessname.getText());
        req.setBusinessLicense(xg_businessno.getText());
        req.setBusinessMerchantName(xg_businessUser.getText());
        req.setProvinceNo(ytGetRegionEvent.getProvinceNo());
        req.setCityNo(ytGetRegionEvent.getCityNo());
        req.setCountyNo(ytGetRegionEvent.getCountyNo());
        req.setAddress(xg_businessaddress.getText());
        req.setMccNo(mccNo);
        req.setMccCategoryInfoId(mccCategoryInfoId);
        req.setMccName(xg_scope.getText());
        req.setBusinessStartDate(startDate);
        req.setBusinessLastDate(endDate);

        req.setShopName(xg_storename.getText());
        // When the toggle row is visible, the account name is sent only if the toggle is selected,
        // and as "" otherwise. When the row is hidden, the name is always sent.
        if (xg_havekhxkz_rl.getVisibility() == View.VISIBLE) {
            if (xg_havekhxkz.isSelected()) {
                req.setAccountName(xg_accountname.getText());
            } else {
                req.setAccountName("");
            }
        } else {
            req.setAccountName(xg_accountname.getText());
        }
        req.setSettlementAccount(xg_settlebankno.getText());
        req.setBankAccount(xg_khh.getText());
        req.setAccountPermitImageId(accountPermitImageId);
        // Encodes the toggle as "1" when selected and "0" otherwise.
        req.setIsHaveProof(xg_havekhxkz.isSelected() ? "1" : "0");

        req.setBranchBankName(cv_brandBank.getText());
        req.setCertType(certType);

        // A success opens step two without finishing this activity, so back navigation returns
        // here. Errors go to onNetError.
        XG_HttpService.INSTANCE.am_basicInfo(req, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel data) {
                startActivity(XG_M_CommonAddInfoStepTwo_Ac.class);
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 获取营业执照图片
     */
    private void getYyZz() {
        // The first button requests from the album and the second uses the
        // MERCHANT_CHECK_IN_NORMAL_PHOTO request type. Each is given its own handler built with
        // this activity.
        YTDialog.showTwoButtonDialog(this, view -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new BusinessLicenseCommonPhotoHandler(this));
        }, view -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new BusinessLicenseCommonPhotoHandlerCopy(this));
        });
    }

    // Any MessageEvent's message becomes the branch label. MAIN_ORDERED delivers it on the main
    // thread in posting order.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(MessageEvent event) {
        cv_brandBank.setRightText(event.getMessage());
    }

    // Uploads the bitmap argument with BUSINESS_LICENSE usage and stores the returned file id.
    // With OCR off, it paints the yyzzBitmap field and refreshes the form from the cache.
    // Otherwise it hands the upload result to the OCR request.
    final void sendUploadYyzzReq(Bitmap bitmap) {
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.BUSINESS_LICENSE, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(@Nullable XG_UpLoadFile_Model data) {
                businessImageId = data.getData().getFileId();
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    iv_yyzz.setImageBitmap(yyzzBitmap);
                    updateDefaultUI();
                } else {
                    sendBusssinessOrcReq(data);
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    // Sends OCR with the current ocrType, the uploaded file id and the cached merchant number. On
    // success it shows the image and reloads the form from the cache. On failure it reports the
    // error, shows the image, and sends the same request again with OcrValueEnum.OFF.
    private void sendBusssinessOrcReq(XG_UpLoadFile_Model uploadModel) {

        if (uploadModel == null) {
            return;
        }
        XG_AM_BusinessOcr_Req req = new XG_AM_BusinessOcr_Req();
        req.setOcrValueType(ocrType);
        req.setBusinessImageId(uploadModel.getData().getFileId());
        req.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
        XG_HttpService.INSTANCE.am_BusinessOcr(req, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(@Nullable XG_AM_BaseModel data) {
                iv_yyzz.setImageBitmap(yyzzBitmap);
                updateDefaultUI();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
                iv_yyzz.setImageBitmap(yyzzBitmap);
                XG_AM_BusinessOcr_Req req = new XG_AM_BusinessOcr_Req();
                req.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
                req.setBusinessImageId(uploadModel.getData().getFileId());
                req.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
                // Both callbacks of this second request are empty, so its outcome changes nothing
                // on screen and the form is not reloaded.
                XG_HttpService.INSTANCE.am_BusinessOcr(req, null, new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(@Nullable XG_AM_BaseModel data) {
                    }

                    @Override
                    public void onError(EXNetError error) {
                    }
                });
            }
        });
    }

    // Same two-button choice as getYyZz, but with handlers meant for the permit image.
    private void getKhxkz() {
        YTDialog.showTwoButtonDialog(this, view -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new CommonStepOneKhxkzPhotoHandler(this));
        }, view -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new CommonStepOneKhxkzPhotoHandlerCopy(this));
        });
    }

    // Uploads khxkBitmap with ACCOUNT_PERMIT usage. On success it shows the image through Glide,
    // stores the file id (null when the response is null) and repaints the license bitmap if one
    // exists. The form is not reloaded, so edits are kept.
    final void sendUploadKhxkzReq() {
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.ACCOUNT_PERMIT, this, khxkBitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(@Nullable XG_UpLoadFile_Model data) {
                XG_Glide_Mng.INSTANCE.loadImageWithBitmap(XG_M_CommonAddInfoStepOne_Ac.this, iv_khxkz, khxkBitmap, R.drawable.xg_register_bg_openpermit);
                accountPermitImageId = data == null ? null : data.getData().getFileId();
                if (yyzzBitmap != null) {
                    iv_yyzz.setImageBitmap(yyzzBitmap);
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    // Null events are ignored, and the three scope values are replaced together, so mccNo and the
    // label cannot drift apart.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(XG_AM_ScopeBusiness_Model.SubCategoryBean event) {
        if (event != null) {
            mccNo = event.getMccNo();
            mccCategoryInfoId = event.getMccCategoryInfoId();
            xg_scope.setRightText(event.getSubcategory());
        }
    }

    // Checks run in a fixed order, and the first failure shows its toast and returns false. The
    // store name must be 2 to 20 characters inclusive: "AB" passes and 21 characters fail.
    private boolean isLegal() {
        if (businessImageId == null) {
            CustomToast.showToast("请先上传营业执照");
            return false;
        }
        if (TextUtils.isEmpty(xg_businessname.getText())) {
            CustomToast.showToast("企业名称不可以为空");
            return false;
        }
        if (TextUtils.isEmpty(xg_businessno.xx_right.getText())) {
            CustomToast.showToast("统一社会信用代码不可以为空");
            return false;
        }
        if (ytGetRegionEvent == null || TextUtils.isEmpty(xg_area.getText())) {
            CustomToast.showToast("所属省市区不可以为空");
            return false;
        }
        // Requires at least 5 characters, so a 4-character address fails.
        if (xg_businessaddress.getText().length() < 5) {
            CustomToast.showToast("地址不能少于5个字");
            return false;
        }
        if (TextUtils.isEmpty(mccNo)) {
            CustomToast.showToast("经营范围不可以为空");
            return false;
        }
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            CustomToast.showToast("请选择营业执照有效期");
            return false;
        }

        if (xg_storename.getText().length() < 2 || xg_storename.getText().length() > 20) {
            CustomToast.showToast("请输入字数2-20的店铺名称");
            return false;
        }

        // The account name and settlement number checks apply only to DUIGONG accounts. Other
        // account types can pass with these fields empty.
        if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount()) && TextUtils.isEmpty(xg_accountname.getText())) {
            CustomToast.showToast("账户名称不可以为空");
            return false;
        }

        if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount()) && TextUtils.isEmpty(xg_accountname.getText())) {
            CustomToast.showToast("结算账户不可以为空");
            return false;
        }

        if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount()) && TextUtils.isEmpty(xg_settlebankno.getText())) {
            CustomToast.showToast("请先选择开户行");
            return false;
        }

        // The branch is required only while its chooser is visible, which initDefault allows only
        // for DUIGONG accounts.
        if (cv_brandBank.getVisibility() == View.VISIBLE && TextUtils.isEmpty(cv_brandBank.getText())) {
            CustomToast.showToast("请先选择支行");
            return false;
        }
        // The operator name is required only for the QIYE access type.
        if (XG_AM_Constant.MerchantTypeEnum.QIYE.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType()) &&
                TextUtils.isEmpty(xg_businessUser.getText())) {
            CustomToast.showToast("请先填写经营者名称");
            return false;
        }

        if (cvCertType.getVisibility() == View.VISIBLE && cvCertType.getText().isEmpty()) {
            CustomToast.showToast("请先选择单位证明函");
            return false;
        }

        // The permit id is required only while the permit section is visible, which depends on
        // initDefault and on the toggle through updateSwitchUI.
        if (xg_khxkz_ll.getVisibility() == View.VISIBLE && TextUtils.isEmpty(accountPermitImageId)) {
            CustomToast.showToast("请先上传开户许可证");
            return false;
        }

        return true;
    }
}
