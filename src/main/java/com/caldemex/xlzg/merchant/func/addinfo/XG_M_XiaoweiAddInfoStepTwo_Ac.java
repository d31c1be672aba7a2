/*
 * Runs the second step of small-merchant onboarding. It collects the settlement account name,
 * account number, opening bank and a bank-card front image, then submits them and routes the user
 * onward. Fields are prefilled from MyMerchantCache. The card image comes either from an OCR
 * screen (request code 7) or from a photo dialog whose handlers receive this activity. settleId is
 * the shared state: the cache, an upload, or an OCR result can each set it, isLegal requires it,
 * and gotoNext sends it. Submission calls am_settlementInfo and then either opens step three
 * directly or first checks branch attachment. Two ad requests fill an inline list and one floating
 * popup, which onDestroy dismisses.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.base.Creatable;
import com.caldemex.ocrlib.bankcard.AbstractBankCardActivity;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.agent.function.union.XG_A_UnionMainAc;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchAuth_Ac;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrBankcardActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac;
import com.caldemex.xlzg.pub.func.XG_RichBank_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_P_AdList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckWhetherAttached_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_NewBankCardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_SettlementInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CheckWhetherAttached_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.PermissionRequester;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;
import com.sobot.chat.utils.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 进件-小微商户认证、完善资料第二步
 */
@Route(path = "/m/jinjian/addinfoprompt/xiaoweistepone/steptwo")
public class XG_M_XiaoweiAddInfoStepTwo_Ac extends XG_Base_Ac {
    
    /**
     * Views are bound by ButterKnife, so they are only usable after the base activity binds the
     * layout, before initView runs.
     */
    @BindView(R.id.ex_head_title_tv) public TextView ex_head_title_tv;
    
    /**
     * isLegal reads the account-name row's inner right text view, and gotoNext reads its getText
     * for the request.
     */
    @BindView(R.id.xg_accountname) public XX_LineWithEditView xg_accountname;
    @BindView(R.id.xg_settlebankno) public XX_LineWithEditView xg_settlebankno;
    /**
     * This chooser is filled from the cache, from OCR, from the server-side OCR callback, or from
     * the bank-name picker; the most recent source wins.
     */
    @BindView(R.id.xg_khh) public EXChooserView xg_khh;
    @BindView(R.id.xg_bankcard) public XX_ImageView xg_bankcard;
    
    @BindView(R.id.ll_adContainer) public LinearLayout ll_adContainer;
    
    @BindView(R.id.tv_failreason) public TextView tv_failreason;
    
    @BindView(R.id.stepView) public XG_HorizaontalStepView stepView;
    
    /**
     * This is non-null when MyMerchantCache held a merchant at screen start, and gotoNext then
     * skips the attachment check and goes straight to step three.
     */
    public XG_AM_MyMerchant_Model.Item myMerchantModelItem;
    /**
     * The cache, the upload response, or the OCR screen can set it; the last writer wins. isLegal
     * refuses to submit while it is empty.
     */
    public String settleId;//结算账户 -银行卡正面 Id
    
    /**
     * It is null until the OCR screen returns result code 223, after which it is OFF and later
     * taps on the card image use the photo dialog instead of OCR.
     */
    public String ocrType;
    
    @Override public int getLayoutResourceId() {
        return 2131494123;
    }
    
    @Override public void initData() {}
    
    @Override public void init() {}
    
    /**
     * Prefills from cache, sets up the step view and ads, then lets the HTTP service write any
     * failure message into tv_failreason.
     */
    @Override public void initView() {
        initDefaultUI();
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);
    }
    
    private void initDefaultUI() {
        ex_head_title_tv.setText("小微商户认证");
        initCacheUI();
        initStep();
        initAdList();
    }
    
    //初始化 缓存的数据
    private void initCacheUI() {
        // With no cached merchant, every field stays empty and settleId stays null, so a card
        // image must be captured before isLegal passes.
        myMerchantModelItem = MyMerchantCache.getInstance().getMyMerchant();
        if (myMerchantModelItem != null) {
            xg_accountname.setRightText(myMerchantModelItem.getLegalPerson());
            xg_settlebankno.setRightText(myMerchantModelItem.getAccountNo());
            xg_khh.setRightText(myMerchantModelItem.getBankName());
            ImageLoader.getInstance()
                .loadImageWithPlaceholder(this, xg_bankcard, myMerchantModelItem.getBankCardFrontImgPath(),
                    2131232320);
            // Reusing the cached front-image id lets the user submit without taking a new photo.
            settleId = myMerchantModelItem.getBankCardFrontId();
        }
    }
    
    private void initStep() {
        List<String> datum = Arrays.asList("基本信息", "结算信息", "附件信息");
        StepViewConfig.getInstance(this).setStepData(stepView, 0, datum);
    }
    
    @Override public void initEvent() {}
    
    @OnClick({ 2131300906, 2131300859, R.id.xg_bankcard,//
        R.id.xg_khh }) @Optional public void onClick(View view) {
        switch (view.getId()) {
            case 2131300906: {
                gotoUp();
                break;
            }
            case 2131300859: {
                gotoNext();
                break;
            }
            case R.id.xg_bankcard: {//上传结算银行卡正面
                // OCR is bypassed when the bank-card OCR config is OFF, or when an earlier OCR
                // attempt set ocrType to OFF; either match, case-insensitive, opens the photo
                // dialog.
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getBankCardOcr2())//
                    || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    getSettleCard();
                } else {
                    checkPermissionToDetect();
                }
                break;
            }
            case R.id.xg_khh: {//选择开户行
                gotoKhhSelect();
                break;
            }
            default:
                break;
        }
    }
    
    //去ocr
    private void checkPermissionToDetect() {
        // Runtime permissions only exist from API 23, so older devices start OCR at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>(2);
            permissionList.add(Manifest.permission.CAMERA);
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Camera and external-storage access are requested together, and the callback starts
            // OCR once they are granted.
            PermissionRequester.getInstance()
                .requestPermissions(this, permissionList, getString(2131755628), () -> {
                    startBankcardOcr();
                });
        } else {
            startBankcardOcr();
        }
    }
    
    private void startBankcardOcr() {
        // Request code 7 ties the result to the bank-card branch of onActivityResult. The third
        // argument is true only when the OCR config equals SDK, and the fourth is always false.
        startActivityForResult(
            XG_M_OcrBankcardActivity.getInstance(this, AbstractBankCardActivity.CARD_ORIENTATION_HORIZONTAL,
                XG_Constant.OcrValueEnum.SDK.name().equalsIgnoreCase(OcrConfig.getBankCardOcr2()),
                false), 7);
    }
    
    /**
     * The base activity calls this after a permission grant, and it starts the same OCR screen as
     * the requester callback.
     */
    @Override public void onPermissionSuccess() {
        super.onPermissionSuccess();
        startBankcardOcr();
    }
    
    //上传结算卡正面图片
    final void sendUploadSettleReq(Bitmap bitmap) {
        // Uploads the bitmap as BANK_CARD_FRONT. Only on success does the image appear, get marked
        // selected and store its file id, after which server-side recognition is requested; on
        // error the UI and settleId stay as they were.
        XG_HttpService.INSTANCE.uploadBitmap(//
            XG_Constant.FileUsageTypeEnum.BANK_CARD_FRONT, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
                @Override public void onSuccess(XG_UpLoadFile_Model model) {
                    xg_bankcard.setImageBitmap(bitmap);
                    xg_bankcard.setSelected(true);
                    // This overwrites any id from the cache or the OCR screen, so the next
                    // submission sends this upload.
                    settleId = model.getData().getFileId();
                    sendBankcardOcrRequest();
                }
                
                @Override public void onError(EXNetError error) {
                    onNetError(error);
                }
            });
    }
    
    //发送银行卡ocr请求
    private void sendBankcardOcrRequest() {
        // With no uploaded file id there is nothing to recognise, so no request is made.
        if (settleId == null) {
            return;
        }
        XG_AM_NewBankCardOcr_Req req = new XG_AM_NewBankCardOcr_Req();
        req.setBankCardFrontId(settleId);
        // The OCR value type sent here is fixed at OFF, whatever the config says.
        req.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
        XG_HttpService.INSTANCE.am_bankCardOCR(req, this, new NetCallback<XG_AM_BaseModel>() {
            @Override public void onSuccess(XG_AM_BaseModel model) {
                // Only the opening-bank field is updated, using the name read back from
                // MyMerchantCache rather than from the response model; the account number is left
                // as it was.
                xg_khh.setRightText(MyMerchantCache.getInstance().getMyMerchant().getBankName());
            }
            
            @Override public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }
    
    private void getSettleCard() {
        // The first button callback picks from the album and the second takes a merchant check-in
        // photo; each hands this activity to its own handler.
        YTDialog.showTwoButtonDialog(this,
            view -> GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null,
                new XiaoweiStepTwoSettlePhotoHandler(this)),
            view -> GJPhotoHandlerInst.INSTANCE.requestPhoto(
                GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null,
                new XiaoweiStepTwoSettlePhotoHandlerCopy(this)));
    }
    
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 7 is the OCR screen and 1002 is the bank-name picker; any other code does
        // nothing beyond the super call.
        switch (requestCode) {
            //银行卡识别
            case 7: {
                if (resultCode == RESULT_OK) {
                    // On success the OCR screen returns the uploaded image id, the card number,
                    // the bank name and a file path to the result image, which is decoded here for
                    // display.
                    settleId = data.getStringExtra("bankcard_image_id");
                    xg_settlebankno.setRightText(data.getStringExtra("extra_card_number"));
                    xg_khh.setRightText(data.getStringExtra("extra_bank_name"));
                    xg_bankcard.setImageBitmap(
                        BitmapFactory.decodeFile(data.getStringExtra("extra_card_result_image")));
                } else {
                    // Each non-OK result code maps to its own message: 0 uses a long system Toast,
                    // 2 and 3 share one string, and codes not listed show nothing.
                    switch (resultCode) {
                        case 0: {
                            Toast.makeText(this, 2131755116, Toast.LENGTH_LONG).show();
                            break;
                        }
                        case 2:
                        case 3:
                            CustomToast.showToast(getString(2131755337));
                            break;
                        case 4:
                            CustomToast.showToast(getString(2131755488));
                            break;
                        case 5:
                            CustomToast.showToast(getString(2131755341));
                            break;
                        case 6:
                            CustomToast.showToast(getString(2131755487));
                            break;
                        case 7:
                            CustomToast.showToast(getString(2131755339));
                            break;
                        case 8:
                            CustomToast.showToast(getString(2131755489));
                            break;
                        case 9:
                            CustomToast.showToast(getString(2131756096));
                            break;
                        case 10:
                            CustomToast.showToast(getString(2131755540));
                            break;
                        case 11:
                            CustomToast.showToast(getString(2131755541));
                            break;
                        case 12:
                            CustomToast.showToast(getString(2131755336));
                            break;
                        case 13:
                            CustomToast.showToast(getString(2131755539));
                            break;
                        case 14:
                            CustomToast.showToast(getString(2131755340));
                            break;
                        case 20:
                            CustomToast.showToast(getString(2131755586));
                            break;
                        case 21:
                            CustomToast.showToast(getString(2131755454));
                            break;
                        case 22:
                            CustomToast.showToast(getString(2131755117));
                            break;
                        // Code 223 keeps the captured image and its id but switches ocrType to
                        // OFF, so the next tap on the card uses the photo dialog; card number and
                        // bank name are not filled.
                        case 223:
                            ocrType = XG_Constant.OcrValueEnum.OFF.name();
                            settleId = data.getStringExtra("bankcard_image_id");
                            xg_bankcard.setImageBitmap(
                                BitmapFactory.decodeFile(data.getStringExtra("extra_card_result_image")));
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            //获取开户行名称
            case 1002: {
                if (resultCode == RESULT_OK) {
                    // The picker returns the bank name under the extras key "1006".
                    String khh_name = data.getExtras().getString("1006");
                    xg_khh.setRightText(khh_name);
                }
                break;
            }
        }
    }
    
    /**
     * 上一步
     */
    private void gotoUp() {
        // Passes isUp=true to step one and finishes this screen, so stepping back replaces it
        // instead of stacking another copy.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUp", true);
        startActivityWithBundle(XG_M_XiaoweiAddInfoStepOne_Ac.class, bundle);
        finish();
    }
    
    /**
     * 下一步
     */
    private void gotoNext() {
        // Validation shows a toast for the first missing item and stops; no request is sent.
        if (!isLegal()) {
            return;
        }
        XG_AM_SettlementInfo_Req req = new XG_AM_SettlementInfo_Req();
        // Account name, bank and number come from the views, and settleId identifies the uploaded
        // card image.
        req.setAccountIdCardName(xg_accountname.getText());
        req.setBankName(xg_khh.getText());
        req.setAccountCardNo(xg_settlebankno.getText());
        req.setBankCardFrontId(settleId);
        // A settlement event with the current time and the cached merchant number is reported
        // before the request goes out.
        XG_UmUtil.UmengEventReporter.reportSettlementInfo(mActivity, DateUtil.dateToDateTime(new Date()),
            MyMerchantCache.getInstance().getMerchantNo(), "请求am_settlementInfo");
        XG_HttpService.INSTANCE.am_settlementInfo(req, this, new NetCallback<XG_AM_BaseModel>() {
            @Override public void onSuccess(XG_AM_BaseModel xg_am_baseModel) {
                //结算账户信息保存成功 -- 跳转小微商户进件页面
                XG_AM_MyMerchant_Model.Data data = (XG_AM_MyMerchant_Model.Data) xg_am_baseModel.getData();
                // A missing or empty review list counts as an abnormal state: a toast is shown and
                // navigation stops.
                if (data.getReviewList() == null || data.getReviewList().size() == 0) {
                    CustomToast.showToast("异常情况，请联系运营人员处理");
                    return;
                }
                // Only the first review entry's merchant number is used, and it feeds the
                // analytics event below.
                String merchantNo = data.getReviewList().get(0).getMerchantNo();
                XG_M_MerchantInfoV2_Req request = new XG_M_MerchantInfoV2_Req();
                request.setMerchantNo(merchantNo);
                XG_UmUtil.UmengEventReporter.reportMerchantInfoV2(mActivity, DateUtil.dateToDateTime(new Date()), merchantNo,
                    "请求m_merchantInfoV2");
                // When the cache held a merchant at screen start, step three opens directly
                // without the attachment check.
                if (myMerchantModelItem != null) {
                    startActivity(XG_M_XiaoweiAddInfoStepThree_Ac.class);//跳转小微商户进页
                } else {
                    // Otherwise the branch and parent merchant numbers come from
                    // MerchantInfoCache, which must hold merchant info with a branch bean at this
                    // point.
                    XG_M_MerchantInfoV2_Model.BranchMerchantInfoBean branchMerchantInfo =//
                        MerchantInfoCache.getInstance().getMerchantInfo().getBranchMerchantInfo();
                    XG_A_CheckWhetherAttached_Req request1 = new XG_A_CheckWhetherAttached_Req();
                    request1.setBranchMerchantNo(branchMerchantInfo.getBranchMerchantNo());//商户号
                    request1.setParentMerchantNo(branchMerchantInfo.getParentMerchantNo());//上级商户号
                    XG_UmUtil.UmengEventReporter.reportCheckWhetherAttached(mActivity, DateUtil.dateToDateTime(new Date()),
                        branchMerchantInfo.getBranchMerchantNo(), "请求a_checkWhetherAttached");
                    XG_HttpService.INSTANCE.a_checkWhetherAttached(request1, (Creatable) mActivity,
                        new NetCallback<XG_A_CheckWhetherAttached_Model>() {
                            @Override public void onSuccess(XG_A_CheckWhetherAttached_Model model) {
                                String attachedFlag = model.getData().getAttachedFlag();
                                XG_UmUtil.UmengEventReporter.reportCheckWhetherAttachedSuccess(mActivity,
                                    DateUtil.dateToDateTime(new Date()), model.getData().getBranchMerchantNo(),
                                    "请求a_checkWhetherAttached返回成功");
                                // A case-insensitive YES opens branch authorisation for the
                                // returned branch number; any other value, including null, opens
                                // step three.
                                if ("YES".equalsIgnoreCase(attachedFlag)) {//到授权页
                                    startActivity(
                                        XG_AM_BranchAuth_Ac.Companion.newIntent(mActivity, model.getData().getBranchMerchantNo()));
                                } else {//到进件页
                                    startActivity(XG_M_XiaoweiAddInfoStepThree_Ac.class);//跳转小微商户进页
                                }
                            }
                            
                            // The error is both shown to the user and reported with its info text.
                            @Override public void onError(EXNetError error) {
                                onNetError(error);
                                XG_UmUtil.UmengEventReporter.reportCheckWhetherAttachedFail(mActivity,
                                    DateUtil.dateToDateTime(new Date()),
                                    "请求a_checkWhetherAttached返回失败：" + error.getInfo());
                            }
                        });
                }
            }
            
            @Override public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }
    
    private boolean isLegal() {
        // Checks run in order: name, account number, bank, then image. For example, with a name
        // but no account number, only the account-number toast appears.
        if (TextUtils.isEmpty(xg_accountname.xx_right.getText())) {
            CustomToast.showToast("账户名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(xg_settlebankno.xx_right.getText())) {
            CustomToast.showToast("结算账号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(xg_khh.getText())) {
            CustomToast.showToast("开户行不能为空");
            return false;
        }
        if (TextUtils.isEmpty(settleId)) {
            CustomToast.showToast("请上传结算卡正面");
            return false;
        }
        return true;
    }
    
    //选择开户行
    private void gotoKhhSelect() {
        // The chosen bank name comes back through onActivityResult under request code 1002.
        startActivityForResult(XG_AM_GetAllBankName_Ac.class, 1002);
    }
    
    //广告
    private void initAdList() {
        // Sends two independent ad requests: APPLY fills the inline container and APPLYFLOATING
        // shows at most one popup. Both error callbacks are empty, so a failed ad load leaves the
        // form untouched.
        XG_P_AdList_Req request = new XG_P_AdList_Req();
        request.setPositionNo(XG_Constant.AdPositionEnum.APPLY.name());
        XG_HttpService.INSTANCE.p_adList(request, null, new NetCallback<XG_P_AdList_Model>() {
            @Override public void onSuccess(XG_P_AdList_Model model) {
                LayoutInflater inflater = LayoutInflater.from(XG_M_XiaoweiAddInfoStepTwo_Ac.this);
                // Each ad inflates its own item view without attaching it, reports a show event
                // and is appended in list order.
                for (XG_P_AdList_Model.AdBean ad : model.getData().getList()) {
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL,
                        ad.getAdNo());
                    View view = inflater.inflate(2131494183, ll_adContainer, false);
                    ImageLoader.getInstance().loadImage(XG_M_XiaoweiAddInfoStepTwo_Ac.this,
                        (ImageView) view.findViewById(2131300746), ad.getImg());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // An empty link ignores the click. A remark containing a specific bank
                            // name opens XG_RichBank_Ac, ad number UnionPolicy opens the union
                            // screen, and anything else opens the agreement page; a click event is
                            // reported only when a link exists.
                            if (!TextUtils.isEmpty(ad.getLinkUrl())) {
                                if (ad.getAdRemark().contains("富民银行")) {
                                    startActivity(XG_RichBank_Ac.Companion.newIntent(XG_M_XiaoweiAddInfoStepTwo_Ac.this,
                                        ad.getTitle(), ad.getLinkUrl()));
                                } else if ("UnionPolicy".equalsIgnoreCase(ad.getAdNo())) {
                                    startActivity(XG_A_UnionMainAc.class);
                                } else {
                                    startActivity(XG_Agreement_Ac.getInstance(XG_M_XiaoweiAddInfoStepTwo_Ac.this,
                                        ad.getTitle(), ad.getLinkUrl()));
                                }
                                XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()),
                                    Build.MODEL, ad.getAdNo());
                            }
                        }
                    });
                    ll_adContainer.addView(view);
                }
            }
            
            @Override public void onError(EXNetError error) {}
        });
        
        XG_P_AdList_Req request2 = new XG_P_AdList_Req();
        request2.setPositionNo(XG_Constant.AdPositionEnum.APPLYFLOATING.name());
        XG_HttpService.INSTANCE.p_adList(request2, null, new NetCallback<XG_P_AdList_Model>() {
            @Override public void onSuccess(XG_P_AdList_Model model) {
                // An empty floating list shows nothing, and otherwise only its first entry is
                // reported and displayed.
                if (model.getData().getList().isEmpty()) {
                    return;
                }
                XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL,
                    model.getData().getList().get(0).getAdNo());
                showFloatDialog(model.getData().getList().get(0).getImg(),//
                    model.getData().getList().get(0).getLinkUrl(),model.getData().getList().get(0).getAdNo());
            }
            
            @Override public void onError(EXNetError error) {}
        });
    }
    
    /**
     * Holds the last floating popup shown so onDestroy can dismiss it; a later call would replace
     * the reference.
     */
    private PopupWindow floatPopup;

    /**
     * Inflates against the decor view without attaching, then shows a wrap-content popup with
     * NO_GRAVITY at x equal to the decor width and y equal to half its height, for example (1080,
     * 960) on a 1080x1920 window.
     */
    private void showFloatDialog(String url, final String webLinkUrl,final String adNo) {
        PopupWindow popupWindow;
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(2131493485, (ViewGroup) getWindow().getDecorView(),
            false);
        ImageView view = contentView.findViewById(2131297472);
        ImageLoader.getInstance().loadImage(this, view, url);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // With an empty link the click does nothing; otherwise XG_RichBank_Ac opens with
                // an empty title and a click event is reported.
                if (!TextUtils.isEmpty(webLinkUrl)) {
                    startActivity(XG_RichBank_Ac.Companion.newIntent(XG_M_XiaoweiAddInfoStepTwo_Ac.this, "", webLinkUrl));
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL,
                        adNo);
                }
            }
        });
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, getWindow().getDecorView().getWidth(),
            getWindow().getDecorView().getHeight() / 2);
        floatPopup = popupWindow;
    }

    @Override
    public void onDestroy() {
        // Dismisses a still-showing popup before the window is torn down, since a popup left open
        // at destruction leaks its window.
        if (floatPopup != null && floatPopup.isShowing()) {
            floatPopup.dismiss();
        }
        super.onDestroy();
    }
}
