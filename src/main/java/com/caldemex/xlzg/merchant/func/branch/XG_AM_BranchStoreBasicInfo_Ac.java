/*
 * Drives the screen where a branch store's basic business information is entered: the business
 * licence photo, business and operator names, licence number, region, address, business scope,
 * licence validity, store name, and the account and bank fields. At startup, updateDefaultUI fills
 * the form and shared state from MerchantInfoCache, and initDefault then shows or hides sections
 * according to the access type and settlement account type. Photo handlers take pictures that are
 * uploaded through sendUploadYyzzReq and sendUploadKhxkzReq, which keep the returned file ids; a
 * licence upload can also trigger an OCR request, after which the cached data is re-read into the
 * form. gotoNext checks the form with isLegal, posts am_branchBasicInfo, and opens the next step
 * chosen by the flow type in the reply.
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
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_ScopeOfBusinessList_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_GetBrandBank_Ac;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandBasicInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BusinessOcr_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetMerchantCategory_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_ScopeBusiness_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.utils.RegionPicker;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2;
import com.caldemex.xlzg.pub.envbus.event.MessageEvent;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.eventbus.event.AreaInfo;
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.util.YTLocationUtils;
import com.caldemex.zhanyetong.util.LocationListener2;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//分支基本信息
public class XG_AM_BranchStoreBasicInfo_Ac extends XG_AM_BasicBranchStoreInfo_Ac {
    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;
    @BindView(R.id.xg_accountname)
    public XG_TitleTextureView xg_accountname;
    @BindView(R.id.xg_storename)
    public XX_LineWithEditView xg_storename;
    @BindView(R.id.xg_scope)
    public EXChooserView xg_scope;
    @BindView(R.id.xg_yyzz_validityEndDate)
    public EXChooserView xg_yyzz_validityEndDate;//营业执照有效期
    @BindView(R.id.btn_right)
    public TextView btn_right;
    @BindView(R.id.btn_left)
    public TextView btn_left;
    @BindView(R.id.stepView)
    public XG_HorizaontalStepView stepView;
    @BindView(R.id.xg_khh)
    public EXChooserView xg_khh;
    @BindView(R.id.xg_businessname)
    public XX_LineWithEditView xg_businessname;//企业名称
    @BindView(R.id.xg_businessno)
    public XX_LineWithEditView xg_businessno;//营业执照编号
    @BindView(R.id.xg_businessUser)
    public XX_LineWithEditView xg_businessUser;//经营者名称
    @BindView(R.id.xg_businessaddress)
    public EXEditText xg_businessaddress;//经营地址
    @BindView(R.id.xg_area)
    public EXChooserView xg_area;//所属地区
    @BindView(R.id.xg_settlebankno)
    public XX_LineWithEditView xg_settlebankno;//结算账户
    @BindView(R.id.tv_failreason)
    public TextView tv_failreason;
    @BindView(R.id.xg_havekhxkz_rl)
    public RelativeLayout xg_havekhxkz_rl;
    @BindView(R.id.xg_havekhxkz)
    public XX_ImageView xg_havekhxkz;
    /**
     * Branch bank chooser, made visible only for the DUIGONG settlement type; when it is visible,
     * isLegal requires its text. Its text is filled by the MessageEvent subscriber.
     */
    @BindView(R.id.cv_brandBank)
    public EXChooserView cv_brandBank;
    /**
     * Certificate type chooser, shown only for the INSTITUTION and OTHER access types; isLegal
     * requires a choice only while it is visible.
     */
    @BindView(R.id.cvCertType)
    public EXChooserView cvCertType;
    @BindView(2131300836)
    public ImageView iv_khxkz;//开户许可证的照片
    @BindView(2131300912)
    public ImageView iv_yyzz;//营业执照的照片
    /**
     * Container for the account permit photo; while it is visible, isLegal requires
     * accountPermitImageId to be non-empty.
     */
    @BindView(R.id.xg_khxkz_ll)
    public LinearLayout xg_khxkz_ll;

    /**
     * Region picker whose callback stores the chosen AreaInfo in ytGetRegionEvent and shows the
     * province text in xg_area.
     */
    public RegionPicker areaSelectDialog;
    /**
     * Business scope code, set by the prefill, by the 1003 activity result or by the
     * SubCategoryBean event; isLegal rejects it when empty.
     */
    public String mccNo;
    /**
     * Set only by the prefill and by the SubCategoryBean event; the 1003 activity result leaves it
     * unchanged.
     */
    public String mccCategoryInfoId;
    /**
     * Licence validity bounds, held in Chinese date format when they come from the picker; endDate
     * may instead be the literal 长期. Both must be non-empty to pass isLegal.
     */
    public String startDate, endDate;
    /**
     * sendUploadKhxkzReq uploads khxkBitmap directly, while the licence upload gets its bitmap as
     * an argument and then displays yyzzBitmap.
     */
    public Bitmap yyzzBitmap, khxkBitmap;
    /**
     * A null value blocks submission in isLegal; it is filled from the cache or from a successful
     * licence upload.
     */
    public String businessImageId;//营业执照上传的ID
    public String accountPermitImageId;//开户许可证上传的ID
    /**
     * Province, city and county codes sent by gotoNext; they are replaced either by a picker
     * selection or by a fresh AreaInfo rebuilt on each updateDefaultUI call.
     */
    public AreaInfo ytGetRegionEvent;
    public TimeSelectPopupWindow2 timeSelectPopupWindow;
    /**
     * Reassigned by every updateDefaultUI call from MerchantInfoCache; isLegal, gotoNext, the
     * scope click and the OCR request dereference it without a null check.
     */
    public XG_M_MerchantInfoV2_Model.Data myMerchantModelItem;
    /**
     * OCR mode, read once in init; a value matching OcrValueEnum.OFF (case-insensitive) skips OCR
     * after the licence upload.
     */
    public String ocrType;
    public CommonSelectPopUtil<XG_Constant.CertTypeEnum> certTypeDialog;
    /**
     * Holds an enum constant name, not its description; createCertDialog sets it and
     * updateDefaultUI restores it from the cache.
     */
    public String certType;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_am_branch_basic_info_ac;
    }

    @Override
    public void init() {
        ocrType = OcrConfig.getBusinessOcr2();
    }

    @Override
    public void initView() {
        // setMaxEms limits the field's width in ems; it does not limit how many characters can be
        // typed.
        xg_businessaddress.editText.setMaxEms(150);

        // initDefault must run before initStep; it builds the pickers, prefills the form, and
        // decides section visibility.
        initDefault();//初始化默认配置项
        initStep();//初始化步骤
        // Shows the stored failure reason, if any, in tv_failreason.
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void initData() {

    }

    /**
     * Offers every CertTypeEnum value in declaration order. On confirm, the description is
     * displayed and the constant name is stored, which updateDefaultUI later matches back
     * case-insensitively.
     */
    private void createCertDialog() {
        certTypeDialog = new CommonSelectPopUtil<>(this, "单位证明函", Arrays.asList(XG_Constant.CertTypeEnum.values()), new CommonSelectPopUtil.SelectListener<XG_Constant.CertTypeEnum>() {
            @Override
            public void onConfirm(XG_Constant.CertTypeEnum s) {
                cvCertType.setRightText(s.getDesc());
                certType = s.name();
            }

            @Override
            public void bind(TextView h, XG_Constant.CertTypeEnum s) {
                h.setText(s.getDesc());
            }
        });
    }

    /**
     * The dialogs and the text watcher are created before updateDefaultUI fills the fields. If no
     * merchant info is cached, the method returns early and the optional sections keep their
     * layout defaults.
     */
    private void initDefault() {
        createCertDialog();
        btn_left.setText("上一步");
        btn_right.setText("下一步");
        //所属地区////////////////////
        areaSelectDialog = new RegionPicker(this, new RegionPicker.OnRegionSelectedListener() {
            @Override
            public void onSelected(AreaInfo ytGetRegionEvent, String province) {
                if (xg_area != null) {
                    xg_area.setRightText(province);
                    XG_AM_BranchStoreBasicInfo_Ac.this.ytGetRegionEvent = ytGetRegionEvent;
                }
            }
        });
        //营业执照的有效期////////////////
        timeSelectPopupWindow = new TimeSelectPopupWindow2(this, (start, end) -> {
            // The start is parsed with mode 0, stored in Chinese date format and displayed in
            // compact format; the end follows the same path unless it equals 长期, which is kept
            // literally.
            startDate = DateUtils.formatChineseDate(DateUtils.parseDate(start, 0));
            if ("长期".equalsIgnoreCase(end)) {
                endDate = "长期";
                xg_yyzz_validityEndDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(start, 0)) + "-长期");
            } else {
                endDate = DateUtils.formatChineseDate(DateUtils.parseDate(end, 0));
                xg_yyzz_validityEndDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(start, 0)) +
                        "-" + DateUtils.formatCompactDate(DateUtils.parseDate(end, 0)));
            }
            timeSelectPopupWindow.dismiss();
        });
        // Mirrors the business name into the account name on every edit, so a later edit to the
        // business name overwrites the cached account title that updateDefaultUI sets.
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
        // Must come before the null check, because updateDefaultUI is what assigns
        // myMerchantModelItem.
        updateDefaultUI();
        if (myMerchantModelItem == null) {
            return;
        }
        // The back button shows only when the branch info's return flag is set.
        btn_left.setVisibility(myMerchantModelItem.getBranchMerchantInfo().isReturnMerchantTypeFlag() ? View.VISIBLE : View.GONE);
        xg_khh.setRightText(myMerchantModelItem.getOpeningBank());
        // The permit photo section starts visible; only the enterprise branch below hides it, for
        // the DUISIFAREN or DUISIFEIFAREN settlement types.
        xg_khxkz_ll.setVisibility(View.VISIBLE);
        // The individual, institution and social organisation types share one rule: for DUIGONG
        // settlement the has-permit row is hidden, otherwise it is selected and shown. The last
        // two types also show the certificate chooser.
        if (XG_AM_Constant.MerchantTypeEnum.GETI.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
            ex_head_title_tv.setText("个体商户认证");
            if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                xg_havekhxkz_rl.setVisibility(View.GONE);
            } else {
                xg_havekhxkz_rl.setSelected(true);
                xg_havekhxkz_rl.setVisibility(View.VISIBLE);
            }
        } else if (XG_AM_Constant.MerchantTypeEnum.INSTITUTION.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
            if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                xg_havekhxkz_rl.setVisibility(View.GONE);
            } else {
                xg_havekhxkz_rl.setSelected(true);
                xg_havekhxkz_rl.setVisibility(View.VISIBLE);
            }
            cvCertType.setVisibility(View.VISIBLE);
            ex_head_title_tv.setText("事业单位认证");
        } else if (XG_AM_Constant.MerchantTypeEnum.OTHER.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
            if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                xg_havekhxkz_rl.setVisibility(View.GONE);
            } else {
                xg_havekhxkz_rl.setSelected(true);
                xg_havekhxkz_rl.setVisibility(View.VISIBLE);
            }
            cvCertType.setVisibility(View.VISIBLE);
            ex_head_title_tv.setText("社会组织认证");
        } else {
            xg_havekhxkz_rl.setVisibility(View.GONE);
            ex_head_title_tv.setText("企业商户认证");
            if (XG_AM_Constant.SettleAccountTypeEnum.DUISIFAREN.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())
                    || XG_AM_Constant.SettleAccountTypeEnum.DUISIFEIFAREN.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                xg_khxkz_ll.setVisibility(View.GONE);
            }
        }
        // The branch bank chooser is never hidden here; it is only revealed for DUIGONG
        // settlement.
        if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
            cv_brandBank.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the two pickers started from onClick: 1002 is the bank name list and 1003 is the
     * business scope list. Results are applied only when the result code is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1002:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String text = bundle.getString("1006");
                    xg_khh.setRightText(text);
                    // Clears the branch bank, because a branch chosen for the previous bank no
                    // longer matches.
                    cv_brandBank.setRightText(null);
                }
                break;
            case 1003:
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    XG_AM_GetMerchantCategory_Model.Item mModel = (XG_AM_GetMerchantCategory_Model.Item) extras.getSerializable("1007");
                    // A missing item leaves the previous scope selection in place.
                    if (mModel != null) {
                        mccNo = mModel.getMccNo();
                        xg_scope.setRightText(mModel.getMccCategoryName());
                    }
                }
                break;

            default:
                break;


        }
    }

    /**
     * Shows four steps with index 0 active, which marks this screen as the first step.
     */
    private void initStep() {
        List<String> sx = Arrays.asList("基本信息", "法人信息", "结算信息", "附件信息");
        StepViewConfig.getInstance(this).setStepData(stepView, 0, sx);
    }

    @OnClick({2131300805, R.id.cvCertType, 2131300811, R.id.xg_havekhxkz, R.id.btn_right, R.id.btn_left, R.id.xg_area, R.id.xg_scope, R.id.xg_khh, R.id.xg_yyzz_validityEndDate, R.id.xg_khxkz_ll
            , R.id.cv_brandBank})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131300805://地点的选择
                getLocation();
                break;
            case 2131300811://营业执照的照片
                getYyZz();
                break;
            case R.id.xg_khxkz_ll://开户许可证的照片
                getKhxkz();
                break;
            case R.id.xg_area://所在地区的选择
                // Reloads the region picker; the selection comes back through the RegionPicker
                // listener set up in initDefault.
                if (areaSelectDialog != null) {
                    areaSelectDialog.reload();
                }
                break;
            case R.id.btn_left:
                // Returns to the settlement screen unless the cached branch flow type is
                // BRANCH_AUDIT. This screen finishes in either case.
                if (MerchantInfoCache.getInstance().getMerchantInfo() != null && MerchantInfoCache.getInstance().getMerchantInfo().getBranchMerchantInfo() != null
                        && !XG_Constant.BranchFlowEnum.BRANCH_AUDIT.name().equalsIgnoreCase(MerchantInfoCache.getInstance().getMerchantInfo().getBranchMerchantInfo().getBranchFlowType())) {
                    startActivity(XG_AM_BranchStoreSettlement_Ac.class);
                }
                finish();
                break;
            case R.id.btn_right:
                gotoNext();
                break;
            case R.id.xg_scope:
                Bundle bundle = new Bundle();
                // Passes the branch merchant number to the scope list; a choice can come back as
                // request 1003 or as a SubCategoryBean event.
                bundle.putString("intent_merchant_no", myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
                startActivityForResultWithBundle(XG_AM_ScopeOfBusinessList_Ac.class, bundle, 1003);
                break;
            case R.id.xg_khh://开户行的选择
                startActivityForResult(XG_AM_GetAllBankName_Ac.class, 1002);
                break;
            case R.id.xg_yyzz_validityEndDate://选择营业执照的日期
                if (timeSelectPopupWindow != null) {
                    timeSelectPopupWindow.show(getWindow().getDecorView());
                }
                break;
            case R.id.xg_havekhxkz:
                // Flips the has-permit toggle and shows or hides the dependent account fields to
                // match.
                xg_havekhxkz.setSelected(!xg_havekhxkz.isSelected());
                updateSwitchUI();
                break;
            case R.id.cv_brandBank:
                // The branch list needs a bank name; the chosen branch comes back as a
                // MessageEvent.
                if (TextUtils.isEmpty(xg_khh.getText())) {
                    CustomToast.showToast("请先选择开户行");
                    return;
                }
                startActivity(XG_M_GetBrandBank_Ac.Companion.createIntent(this, xg_khh.getText()));
                break;
            case R.id.cvCertType:
                certTypeDialog.show(getWindow().getDecorView());
                break;
        }
    }

    /**
     * Any MessageEvent delivered here becomes the branch bank text; MAIN_ORDERED queues delivery
     * onto the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(MessageEvent ev) {
        cv_brandBank.setRightText(ev.getMessage());
    }

    /**
     * Sets the scope code, the category id and the displayed name together; a null bean changes
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(XG_AM_ScopeBusiness_Model.SubCategoryBean bean) {
        if (bean != null) {
            mccNo = bean.getMccNo();
            mccCategoryInfoId = bean.getMccCategoryInfoId();
            xg_scope.setRightText(bean.getSubcategory());
        }
    }

    /**
     * The permit photo, bank, account name and account number are shown or hidden as one group by
     * the toggle. The permit container's visibility then decides whether isLegal requires a permit
     * image.
     */
    private void updateSwitchUI() {
        xg_khxkz_ll.setVisibility(xg_havekhxkz.isSelected() ? View.VISIBLE : View.GONE);
        xg_khh.setVisibility(xg_havekhxkz.isSelected() ? View.VISIBLE : View.GONE);
        xg_accountname.setVisibility(xg_havekhxkz.isSelected() ? View.VISIBLE : View.GONE);
        xg_settlebankno.setVisibility(xg_havekhxkz.isSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks for location permission, then reverse-geocodes the current position into the address
     * field.
     */
    private void getLocation() {
        if (mActivity == null) {
            return;
        }
        try {
            GJPermissionHandlerInst.INSTANCE.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.LOCATION, null, new GJPermissionHandlerInst.PermissionCallback() {

                @Override
                public void onFailure(String message) {
                    // The settings dialog appears only if the coarse or fine location permission
                    // is still not granted after the failure callback.
                    if (ContextCompat.checkSelfPermission(XG_AM_BranchStoreBasicInfo_Ac.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(XG_AM_BranchStoreBasicInfo_Ac.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        MessageDialog.Builder builder = new MessageDialog.Builder(XG_AM_BranchStoreBasicInfo_Ac.this);
                        builder.setMessage("为保证您的正常使用，请前往系统设置开启定位权限");
                        builder.setNegativeButton(R.string.confirm_delete_cancal, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setPositiveButton(R.string.tips_confirm, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                dialog.dismiss();

                            }
                        });
                        builder.create().show();
                    }
                }

                @Override
                public void onSuccess() {
                    long now = System.currentTimeMillis();
                    // Throttles repeated taps. lastGetLocationTime is set after the request
                    // starts, so with a request started at t, a tap at t+1500 ms only shows a
                    // toast, while a tap at t+2500 ms starts a new request.
                    if (now - lastGetLocationTime < 2000) {
                        CustomToast.showToast("定位中，请稍后");
                        return;
                    }
                    // Clears the address while locating, so a stale address is not kept if the
                    // lookup fails.
                    updateAddressUI(null);

                    YTLocationUtils.getInstance().requestLocation(mActivity, new LocationListener2() {
                        @Override
                        public void onLocationChanged(Location location) {
                            // With no location, the address stays cleared.
                            if (location == null) {
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "定位失败";
                                return;
                            } else {

                                Map<String, String> map = YTLocationUtils.getInstance().reverseGeocode(location);
                                // Uses the detailAddress entry of the geocode map; a null map
                                // leaves the field empty.
                                updateAddressUI(map != null ? map.get("detailAddress") : null);
                            }
                        }

                        @Override
                        public void onLocationFailed(String failMsg) {
                            Object[] logArgs = new Object[1];
                            logArgs[0] = "定位失败";
                            // A failed lookup shows a toast and clears the address.
                            CustomToast.showToast("定位失败,请重试 ! ");
                            updateAddressUI(null);
                        }

                    });
                    lastGetLocationTime = System.currentTimeMillis();


                }
            });
        } catch (Exception e) {
            // Any exception raised while starting the permission or location flow is only logged.
            logger.info("Exception {}", e.getMessage());
        }
    }

    private void updateAddressUI(String in) {
        // runOnUiThread runs the update at once on the UI thread and posts it otherwise, so
        // location callbacks can call this from any thread.
        runOnUiThread(() -> {
            xg_businessaddress.setText(in);
        });
    }

    private void gotoNext() {
        // isLegal runs first, so ytGetRegionEvent is known to be non-null by the time its codes
        // are read below.
        if (!isLegal()) {
            return;
        }
        XG_AM_BrandBasicInfo_Req req = new XG_AM_BrandBasicInfo_Req();
        // The branch number comes from the cached record's own merchant number, and the parent
        // number from its branch info.
        req.setBranchMerchantNo(myMerchantModelItem.getMerchantNo());
        req.setMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());
        req.setBusinessImageId(businessImageId);
        req.setStoreName(xg_businessname.getText());
        req.setBusinessLicense(xg_businessno.getText());
        req.setBusinessMerchantName(xg_businessUser.getText());
        req.setProvinceNo(ytGetRegionEvent.getProvinceCode());
        req.setCityNo(ytGetRegionEvent.getCityCode());
        req.setCountyNo(ytGetRegionEvent.getCountyCode());
        req.setAddress(xg_businessaddress.getText());
        req.setMccNo(mccNo);
        req.setMccCategoryInfoId(mccCategoryInfoId);
        req.setMccName(xg_scope.getText());
        req.setCertType(certType);
        req.setBusinessStartDate(startDate);
        req.setBusinessLastDate(endDate);
        req.setShopName(xg_storename.getText());
        // When the has-permit row is visible but the toggle is off, an empty account name is sent;
        // in every other case the field's text is sent.
        if(xg_havekhxkz_rl.getVisibility()==View.VISIBLE) {
            if (xg_havekhxkz.isSelected()) {
                req.setAccountName(xg_accountname.getText());
            } else {
                req.setAccountName("");
            }
        }else{
            req.setAccountName(xg_accountname.getText());
        }
        req.setSettlementAccount(xg_settlebankno.getText());
        req.setBankAccount(xg_khh.getText());
        req.setAccountPermitImageId(accountPermitImageId);
        // Sent as 1 or 0 from the toggle state, whether or not the toggle row is visible.
        req.setIsHaveProof(xg_havekhxkz.isSelected() ? "1" : "0");
        req.setBranchBankName(cv_brandBank.getText());
        XG_HttpService.INSTANCE.am_branchBasicInfo(req, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
            @Override
            public void onSuccess(XG_M_MerchantInfoV2_Model model) {
                // Routes by the flow type in the reply: BRANCH_IDCARD opens the legal person
                // screen and BRANCH_SETTLEMENT opens the settlement screen. Any other value keeps
                // the user here.
                if (XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
                    startActivity(XG_AM_BranchLegalPerson_Ac.class);
                } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
                    startActivity(XG_AM_BranchSettlementInfo_Ac.class);
                }
            }

            @Override
            public void onError(EXNetError eXNetError) {
                onNetError(eXNetError);
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false. For
     * example, an empty business name together with a three-character address reports only the
     * name.
     */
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
        // Five characters is the minimum, so a four-character address is rejected.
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
        // Accepts lengths 2 to 20 inclusive: a 2-character name passes and a 21-character name
        // fails.
        if (xg_storename.getText().length() < 2 || xg_storename.getText().length() > 20) {
            CustomToast.showToast("请输入字数2-20的店铺名称");
            return false;
        }

        // The account name and account number checks apply only to DUIGONG settlement.
        if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
            if (TextUtils.isEmpty(xg_accountname.getText())) {
                CustomToast.showToast("账户名称不可以为空");
                return false;
            }
            if (TextUtils.isEmpty(xg_accountname.getText())) {
                CustomToast.showToast("结算账户不可以为空");
                return false;
            }
            if (TextUtils.isEmpty(xg_settlebankno.getText())) {
                CustomToast.showToast("请先选择开户行");
                return false;
            }
        }
        if (cv_brandBank.getVisibility() == View.VISIBLE && TextUtils.isEmpty(cv_brandBank.getText())) {
            CustomToast.showToast("请先选择支行");
            return false;
        }
        // The operator name is required only for the QIYE access type.
        if (XG_AM_Constant.MerchantTypeEnum.QIYE.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
            if (TextUtils.isEmpty(xg_businessUser.getText())) {
                CustomToast.showToast("请先填写经营者名称");
                return false;
            }
        }
        if (xg_khxkz_ll.getVisibility() == View.VISIBLE && TextUtils.isEmpty(accountPermitImageId)) {
            CustomToast.showToast("请先上传开户许可证");
            return false;
        }
        if (cvCertType.getVisibility() == View.VISIBLE && cvCertType.getText().isEmpty()) {
            CustomToast.showToast("请先选择单位证明函");
            return false;
        }
        return true;
    }


    /**
     * Start time in ms of the last location request; the initial 0 means the first request is
     * never throttled.
     */
    public long lastGetLocationTime = 0;


    /**
     * Offers two sources: the first callback picks from the album, and the second uses the
     * MERCHANT_CHECK_IN_NORMAL_PHOTO request type. Each path gets its own handler bound to this
     * activity.
     */
    private void getYyZz() {
        YTDialog.showTwoButtonDialog(this, v -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new StoreBasicYyzzHandler(this));
        },v->{
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new StoreBasicYyzzHandlerCopy(this));
        });
    }

    /**
     * Same two-source choice as getYyZz, with separate handlers for the account permit photo.
     */
    private void getKhxkz() {
        YTDialog.showTwoButtonDialog(this, v -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new StoreBasicKhxkzHandler(this));
        },v->{
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new StoreBasicKhxkzHandlerCopy(this));
        });

    }

    /**
     * Uploads the given bitmap as a BUSINESS_LICENSE and stores the returned file id. In OFF mode
     * it displays yyzzBitmap and re-reads the cache; in any other mode it goes on to the OCR
     * request.
     */
    final void sendUploadYyzzReq(Bitmap bitmap) {
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.BUSINESS_LICENSE, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model result) {
                businessImageId = result.getData().getFileId();
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    iv_yyzz.setImageBitmap(yyzzBitmap);
                    updateDefaultUI();
                } else {
                    sendBusssinessOrcReq(result);
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    final void sendUploadKhxkzReq() {
        // Uploads the khxkBitmap field rather than an argument, so that field must be set before
        // this call.
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.ACCOUNT_PERMIT, this, khxkBitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model result) {
                XG_Glide_Mng.INSTANCE.loadImageWithBitmap(XG_AM_BranchStoreBasicInfo_Ac.this, iv_khxkz, khxkBitmap, 2131232332);
                // A null result clears the stored permit id, which makes isLegal reject the form
                // while the permit section is visible.
                accountPermitImageId = result == null ? null : result.getData().getFileId();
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

    /**
     * Asks the server to OCR the uploaded licence for the BRANCH_BASIC_INFORMATION flow. On
     * success, the displayed image is updated and the cached merchant info is re-read into the
     * form.
     */
    private void sendBusssinessOrcReq(XG_UpLoadFile_Model uploadModel) {
        if (uploadModel == null) {
            return;
        }
        XG_AM_BusinessOcr_Req req = new XG_AM_BusinessOcr_Req();
        req.setFlowType(XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name());
        req.setBranchMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
        req.setOcrValueType(ocrType);
        req.setBusinessImageId(uploadModel.getData().getFileId());
        req.setMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());
        XG_HttpService.INSTANCE.am_OcrBranchBusinessLicense(req, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
            @Override
            public void onSuccess(XG_M_MerchantInfoV2_Model result) {
                iv_yyzz.setImageBitmap(yyzzBitmap);
                updateDefaultUI();
            }

            @Override
            public void onError(EXNetError error) {
                // On failure, the image is still shown and the error is reported. A second request
                // with OCR OFF is then sent for the same file id, using MyMerchantCache's merchant
                // number; its result is ignored.
                iv_yyzz.setImageBitmap(yyzzBitmap);
                onNetError(error);
                XG_AM_BusinessOcr_Req req = new XG_AM_BusinessOcr_Req();
                req.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
                req.setBusinessImageId(uploadModel.getData().getFileId());
                req.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
                XG_HttpService.INSTANCE.am_BusinessOcr(req, null, new NetCallback<XG_AM_BaseModel>() {
                    @Override
                    public void onSuccess(XG_AM_BaseModel result) {

                    }

                    @Override
                    public void onError(EXNetError error) {

                    }
                });
            }
        });
    }


    /**
     * Overwrites the form fields and the shared state (mccNo, image ids, region, dates, certType)
     * from the cache. It runs at startup and after a licence upload or OCR, so unsaved edits to
     * these fields are replaced.
     */
    private void updateDefaultUI() {
        myMerchantModelItem = MerchantInfoCache.getInstance().getMerchantInfo();
        if (myMerchantModelItem != null) {
            XG_Glide_Mng.INSTANCE.loadImage(this, iv_yyzz, myMerchantModelItem.getBusinessUrl(), 2131232333);
            XG_Glide_Mng.INSTANCE.loadImage(this, iv_khxkz, myMerchantModelItem.getAccountPermitUrl(), 2131232332);
            xg_businessname.setRightText(myMerchantModelItem.getStoreName());
            xg_businessno.setRightText(myMerchantModelItem.getBusinessLicense());
            xg_businessUser.setRightText(myMerchantModelItem.getBusinessMerchantName());
            xg_businessaddress.setText(myMerchantModelItem.getAddress());
            xg_storename.setRightText(myMerchantModelItem.getShopName());
            xg_scope.setRightText(myMerchantModelItem.getMccName());
            mccNo = this.myMerchantModelItem.getMccNo();
            mccCategoryInfoId = this.myMerchantModelItem.getMccCategoryId();
            xg_settlebankno.setRightText(myMerchantModelItem.getAccountNumber());
            businessImageId = myMerchantModelItem.getBusinessImageId();
            accountPermitImageId = myMerchantModelItem.getAccountPermitImageId();
            if (!TextUtils.isEmpty(myMerchantModelItem.getAccountTitle())) {
                xg_accountname.setContent(myMerchantModelItem.getAccountTitle());
            }
            String region = "";
            // A new AreaInfo is always created, so an earlier picker selection is dropped. With an
            // empty region list the object has no codes but is non-null, and isLegal then fails on
            // the empty xg_area text.
            ytGetRegionEvent = new AreaInfo();
            if (myMerchantModelItem.getRegion() != null && !myMerchantModelItem.getRegion().isEmpty()) {
                // Names are joined in list order, and codes are placed by level. For example,
                // levels 1, 2 and 3 named P, C and D display as PCD and fill the province, city
                // and county codes. Other levels add only their names.
                for (XG_AM_MyMerchant_Model.RegionBean regionBean : myMerchantModelItem.getRegion()) {
                    region += regionBean.getRegionname();
                    if ("1".equalsIgnoreCase(regionBean.getLevel())) {
                        ytGetRegionEvent.setProvinceCode(regionBean.getRegioncode());
                    }
                    if ("2".equalsIgnoreCase(regionBean.getLevel())) {
                        ytGetRegionEvent.setCityCode(regionBean.getRegioncode());
                    }
                    if ("3".equalsIgnoreCase(regionBean.getLevel())) {
                        ytGetRegionEvent.setCountyCode(regionBean.getRegioncode());
                    }
                }
            }
            xg_area.setRightText(region);

            startDate = myMerchantModelItem.getValidateLicenseStart();
            endDate = myMerchantModelItem.getValidateLicenseEnd();
            // Dates are parsed with mode 4 here, while the picker uses 0. An end date containing
            // 长期 is displayed as the start date followed by 长期有效.
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                if (endDate.contains("长期")) {
                    xg_yyzz_validityEndDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(startDate, 4)) + "-" + "长期有效");
                } else {
                    xg_yyzz_validityEndDate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(startDate, 4)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(endDate, 4)));
                }
            }
            // An empty cached branch name leaves any branch text already in the chooser unchanged.
            if (!TextUtils.isEmpty(myMerchantModelItem.getBranchBankName())) {
                cv_brandBank.setRightText(myMerchantModelItem.getBranchBankName());
            }
            certType = myMerchantModelItem.getCertType();
            // Matches the stored name to an enum constant case-insensitively to show its
            // description. If nothing matches, the chooser text is left as it was, while certType
            // still holds the raw cached value.
            for (XG_Constant.CertTypeEnum cert : XG_Constant.CertTypeEnum.values()) {
                if (cert.name().equalsIgnoreCase(certType)) {
                    cvCertType.setRightText(cert.getDesc());
                }
            }
        }
    }
}
