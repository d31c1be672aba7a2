/*
 * Drives the settlement-info step of a branch small-merchant onboarding flow. It prefills account
 * name, card number, bank and card photo from the cached merchant info, lets the user correct them
 * through bank card OCR, a photo upload or a bank picker, and then submits them. settleId is the
 * shared state: it is set from the cache, an upload or an OCR result, is required by isLegal, and
 * is sent with the settlement request. After a successful submit, an attachment check decides
 * which screen comes next. Two ad requests run independently at start-up and fill an inline list
 * and a floating popup, which onDestroy dismisses.
 */
package com.caldemex.xlzg.merchant.func.branch;

import android.Manifest;
import android.app.Activity;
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

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrBankcardBranchInfo_Ac;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac;
import com.caldemex.xlzg.pub.func.XG_RichBank_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_P_AdList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckWhetherAttached_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandSettlementInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_NewBankCardOcr_Req;
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CheckWhetherAttached_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_OcrBranchBankCard_Model;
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
 * 小微商户认证信息
 * 结算信息
 */

public class XG_AM_BranchXiaoweiSettlement_Ac extends XG_AM_BasicBranchStoreInfo_Ac {
    @BindView(2131297126)
    public TextView ex_head_title_tv;
    @BindView(2131300752)
    public XX_LineWithEditView xg_accountname;//账户名称
    @BindView(2131300881)
    public XX_LineWithEditView xg_settlebankno;//结算卡号
    @BindView(2131300835)
    public EXChooserView xg_khh;
    @BindView(2131298856)
    public XG_HorizaontalStepView stepView;
    @BindView(2131300758)
    public XX_ImageView xg_bankcard;//结算卡正面照
    @BindView(2131297764)
    public LinearLayout ll_adContainer;
    @BindView(2131299965)
    public TextView tv_failreason;

    /**
     * Cached merchant info, read in initView; it supplies the prefilled values and the parent and
     * branch merchant numbers sent with every request here.
     */
    public XG_M_MerchantInfoV2_Model.Data myMerchantModelItem;

    /**
     * File id of the bank card front image; empty means not yet uploaded, and isLegal blocks
     * submission until it is set.
     */
    public String settleId;//结算卡ID

    /**
     * Null until the OCR screen returns result code 223, which sets it to OFF so later taps on the
     * card image go straight to the manual photo dialog.
     */
    public String ocrType;

    /**
     * The merchant cache must be read before initDefaultUI, because initCacheUI prefills the
     * fields from it and skips prefill when it is null.
     */
    @Override
    public void initView() {
        myMerchantModelItem = MerchantInfoCache.getInstance().getMerchantInfo();
        initDefaultUI();
        //原因
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);
    }

    /**
     * On API 23 and above, camera and storage access are requested first with a rationale string,
     * and OCR starts from the grant callback; older versions grant these at install, so OCR starts
     * at once.
     */
    private void checkPermissionToDetect() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            PermissionRequester.getInstance().requestPermissions(XG_AM_BranchXiaoweiSettlement_Ac.this, permissions, getString(2131755628), () -> startBankcardOcr());
        } else {
            //开启结算卡识别
            startBankcardOcr();
        }
    }

    @OnClick({2131300906, 2131300859, 2131300758, 2131300835})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131300906://返回
                gotoUp();
                break;
            case 2131300859://下一步
                gotoNext();
                break;
            case 2131300835://开户行
                gotoKhhSelect();
                break;
            // A tap on the card image opens the manual photo dialog when either the global bank
            // card OCR switch or this screen's ocrType is OFF; otherwise it runs the permission
            // check that leads to the OCR screen.
            case 2131300758:
                //拍照
                if(XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getBankCardOcr2()) || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
                    getSettleCard();
                }else {
                    checkPermissionToDetect();
                }
                break;
        }
    }

    private void gotoKhhSelect() {
        startActivityForResult(XG_AM_GetAllBankName_Ac.class, 1002);
    }

    private void gotoUp() {
        startActivity(XG_AM_BranchXiaoweiBasic_Ac.class);
        finish();
    }

    /**
     * Validates the form, then submits account name, bank, card number and card image id with the
     * parent and branch merchant numbers, and chains a second request on success. This activity
     * stays open while the next screen starts, unlike gotoUp, which finishes it.
     */
    private void gotoNext() {
        if (!isLegal()) {
            return;
        }
        XG_AM_BrandSettlementInfo_Req req = new XG_AM_BrandSettlementInfo_Req();
        req.setAccountIdCardName(xg_accountname.getText());
        req.setBankName(xg_khh.getText());
        req.setAccountCardNo(xg_settlebankno.getText());
        req.setBankCardFrontId(settleId);
        req.setMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());
        req.setBranchMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
        XG_HttpService.INSTANCE.am_branchSettlementInfo(req, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {

            @Override
            public void onSuccess(XG_M_MerchantInfoV2_Model model) {
                //是否附加商户
                XG_A_CheckWhetherAttached_Req req = new XG_A_CheckWhetherAttached_Req();
                req.setBranchMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
                req.setParentMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());
                XG_HttpService.INSTANCE.a_checkWhetherAttached(req, null, new NetCallback<XG_A_CheckWhetherAttached_Model>() {
                    // An attachedFlag of YES, compared ignoring case, opens the branch auth screen
                    // for the returned branch merchant number; any other value, including null,
                    // opens the attachment-info step.
                    @Override
                    public void onSuccess(XG_A_CheckWhetherAttached_Model model) {
                        //已附加则走认证
                        if ("YES".equalsIgnoreCase(model.getData().getAttachedFlag())) {
                            startActivity(XG_AM_BranchAuth_Ac.Companion.newIntent(mActivity, model.getData().getBranchMerchantNo()));
                        } else {
                            startActivity(XG_AM_BranchXiaoweiExtra_Ac.class);
                        }
                    }

                    @Override
                    public void onError(EXNetError error) {
                        onNetError(error);
                    }
                });
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 结算卡OCR识别
     */
    private void sendBankcardOcrRequest() {
        // Without an uploaded file id there is nothing to recognise, so the call is skipped.
        if (settleId == null) return;

        XG_AM_NewBankCardOcr_Req req = new XG_AM_NewBankCardOcr_Req();
        req.setMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());
        req.setBranchMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
        req.setBankCardFrontId(settleId);
        // The OCR type is sent as OFF, the same value that selects this manual upload path.
        req.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
        req.setFlowType(XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name());

        XG_HttpService.INSTANCE.am_OcrBranchBankCard(req, this, new NetCallback<XG_AM_OcrBranchBankCard_Model>() {
            @Override
            public void onSuccess(XG_AM_OcrBranchBankCard_Model model) {
                //设置开户行
                if (!TextUtils.isEmpty(model.getData().getBankName())) {
                    // Only a non-empty bank name replaces the bank field, so a failed recognition
                    // keeps whatever the user or the cache already put there.
                    xg_khh.setRightText(model.getData().getBankName());
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void initDefaultUI() {
        //标题
        ex_head_title_tv.setText("小微商户认证");
        initCacheUI();
        //步骤
        initStep();
        //广告
        initAdList();
    }

    /**
     * 初始化缓存中的数据
     */
    private void initCacheUI() {
        // With no cached merchant the fields stay empty and settleId stays null, so the user must
        // fill everything in and upload the card photo.
        if (myMerchantModelItem == null) return;
        xg_accountname.setRightText(myMerchantModelItem.getLegalPerson());
        xg_settlebankno.setRightText(myMerchantModelItem.getAccountNo());
        xg_khh.setRightText(myMerchantModelItem.getBankName());
        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_bankcard, myMerchantModelItem.getBankCardFrontImgPath(), 2131232320);
        // Taking the cached id means a previously uploaded card counts as uploaded, and isLegal
        // passes without a new photo.
        settleId = myMerchantModelItem.getBankCardFrontId();
    }

    /**
     * 设置步骤默认值
     */
    private void initStep() {
        List<String> stepsBeanList = Arrays.asList("基本信息", "结算信息", "附件信息");
        // Marks step index 1 of the three labels, the settlement step, as current.
        StepViewConfig.getInstance(this).setStepData(stepView, 1, stepsBeanList);
    }

    /**
     * Checks the fields in display order and stops at the first empty one with a toast, so only
     * one message shows per tap. Account name and card number are read from the editable
     * right-hand text, and the bank from the chooser.
     */
    private boolean isLegal() {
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

    /**
     * Offers two sources for the card photo: the first button takes an album image and the second
     * a normal check-in photo, each with its own result handler bound to this activity.
     */
    private void getSettleCard() {
        YTDialog.showTwoButtonDialog(XG_AM_BranchXiaoweiSettlement_Ac.this,
                v ->
                        GJPhotoHandlerInst.INSTANCE.requestPhoto(
                                GJPhotoHandlerInst.PhotoRequestType.ALBUM,
                                null,
                                new XiaoweiSettlementHandler(XG_AM_BranchXiaoweiSettlement_Ac.this)
                        ),
                v ->
                        GJPhotoHandlerInst.INSTANCE.requestPhoto(
                                GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO,
                                null,
                                new XiaoweiSettlementHandlerCopy(XG_AM_BranchXiaoweiSettlement_Ac.this)
                        )
        );
    }

    /**
     * Uploads the bitmap as a bank card front file. Only after the server returns a file id is the
     * image shown, marked selected and its id stored; OCR then runs on that id to fill in the bank
     * name.
     */
    final void sendUploadSettleReq(Bitmap bitmap) {
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.BANK_CARD_FRONT, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model model) {
                //显示图像
                xg_bankcard.setImageBitmap(bitmap);
                xg_bankcard.setSelected(true);
                settleId = model.getData().getFileId();
                //开始OCR识别
                sendBankcardOcrRequest();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Fires two independent ad requests whose errors are ignored, so a failed ad load leaves the
     * form usable. The first fills the inline container; the second shows at most one floating
     * popup.
     */
    private void initAdList() {
        //页面内广告
        XG_P_AdList_Req request = new XG_P_AdList_Req();
        request.setPositionNo(XG_Constant.AdPositionEnum.APPLY.name());
        XG_HttpService.INSTANCE.p_adList(request, null, new NetCallback<XG_P_AdList_Model>() {
            @Override
            public void onSuccess(XG_P_AdList_Model model) {
                LayoutInflater inflater = LayoutInflater.from(XG_AM_BranchXiaoweiSettlement_Ac.this);

                // Each ad gets one inflated view and one show event, in list order.
                for (XG_P_AdList_Model.AdBean adBean : model.getData().getList()) {
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, adBean.getAdNo());
                    View view = inflater.inflate(2131494183, ll_adContainer, false);
                    ImageLoader.getInstance().loadImage(XG_AM_BranchXiaoweiSettlement_Ac.this, (ImageView) view.findViewById(2131300746), adBean.getImg());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Ads with no link do nothing and report no click. A remark containing
                            // the fixed bank text opens the bank web screen; any other remark
                            // opens the agreement screen.
                            if (!TextUtils.isEmpty(adBean.getLinkUrl())) {
                                if (adBean.getAdRemark().contains("富民银行")) {
                                    startActivity(XG_RichBank_Ac.Companion.newIntent(XG_AM_BranchXiaoweiSettlement_Ac.this, adBean.getTitle(), adBean.getLinkUrl()));
                                } else {
                                    startActivity(XG_Agreement_Ac.getInstance(XG_AM_BranchXiaoweiSettlement_Ac.this, adBean.getTitle(), adBean.getLinkUrl()));
                                }
                                XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, adBean.getAdNo());
                            }
                        }
                    });
                    ll_adContainer.addView(view);
                }
            }

            @Override
            public void onError(EXNetError error) {
            }
        });

        //悬浮
        XG_P_AdList_Req requestFloating = new XG_P_AdList_Req();
        requestFloating.setPositionNo(XG_Constant.AdPositionEnum.APPLYFLOATING.name());
        XG_HttpService.INSTANCE.p_adList(requestFloating, null, new NetCallback<XG_P_AdList_Model>() {
            @Override
            public void onSuccess(XG_P_AdList_Model model) {
                // An empty list shows no popup; otherwise only the first ad is reported and shown.
                if (model.getData().getList().isEmpty()) return;
                XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, model.getData().getList().get(0).getAdNo());
                showFloatDialog(model.getData().getList().get(0).getImg(), model.getData().getList().get(0).getLinkUrl(), model.getData().getList().get(0).getAdNo());
            }

            @Override
            public void onError(EXNetError error) {

            }
        });
    }

    /**
     * Held so onDestroy can dismiss a popup that is still on screen before the window goes away.
     */
    private PopupWindow floatPopup;

    private void showFloatDialog(String imageUrl, String linkUrl, String adNo) {
        View contentView = LayoutInflater.from(this).inflate(2131493485, (ViewGroup) getWindow().getDecorView(), false);
        ImageLoader.getInstance().loadImage(this, (ImageView) contentView.findViewById(2131297472), imageUrl);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(linkUrl)) {
                    startActivity(XG_RichBank_Ac.Companion.newIntent(XG_AM_BranchXiaoweiSettlement_Ac.this, "", linkUrl));
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, adNo);
                }
            }
        });
        PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // x is the full decor width and y is half its height, so the popup is anchored at the
        // right edge, halfway down.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, getWindow().getDecorView().getWidth(), getWindow().getDecorView().getHeight() / 2);
        floatPopup = popupWindow;
    }

    /**
     * Dismissing first avoids leaving a popup attached to a window that is being destroyed.
     */
    @Override
    public void onDestroy() {
        if (floatPopup != null && floatPopup.isShowing()) {
            floatPopup.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Permission-grant hook from the base class; it starts OCR just like the grant callback passed
     * in checkPermissionToDetect.
     */
    @Override
    public void onPermissionSuccess() {
        //开启结算卡识别
        startBankcardOcr();
    }

    /**
     * Request code 7 is matched in onActivityResult; the flag tells the OCR screen whether the
     * config selects the SDK mode.
     */
    private void startBankcardOcr() {
        startActivityForResult(XG_M_OcrBankcardBranchInfo_Ac.getInstance(XG_AM_BranchXiaoweiSettlement_Ac.this,
                2,
               XG_Constant.OcrValueEnum.SDK.name().equalsIgnoreCase(OcrConfig.getBankCardOcr2())), 7);
    }

    /**
     * Handles two request codes, 7 for the OCR screen and 1002 for the bank picker; other codes
     * only reach the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // On success, the OCR screen returns the image id, card number, bank name and a result
            // image file path, which together replace the form values and the shown photo. Every
            // other result code listed below shows its own toast.
            case 7: {
                //结算卡识别结果
                if (resultCode == RESULT_OK) {
                    //保存图片
                    settleId = data.getStringExtra("bankcard_image_id");
                    //显示卡号
                    xg_settlebankno.setRightText(data.getStringExtra("extra_card_number"));
                    xg_khh.setRightText(data.getStringExtra("extra_bank_name"));
                    String cardResultImagePath = data.getStringExtra("extra_card_result_image");
                    // decodeFile returns null for an unreadable path, which clears the image view
                    // rather than failing.
                    Bitmap cardResultBitmap = BitmapFactory.decodeFile(cardResultImagePath);
                    xg_bankcard.setImageBitmap(cardResultBitmap);
                } else {
                    switch (resultCode) {
                        case 2:
                        case 3: {
                            CustomToast.showToast(getString(2131755337));
                            break;
                        }
                        case 4: {
                            CustomToast.showToast(getString(2131755488));
                            break;
                        }
                        case 5: {
                            CustomToast.showToast(getString(2131755341));
                            break;
                        }
                        case 6: {
                            CustomToast.showToast(getString(2131755487));
                            break;
                        }
                        case 7: {
                            CustomToast.showToast(getString(2131755339));
                            break;
                        }
                        case 8: {
                            CustomToast.showToast(getString(2131755489));
                            break;
                        }
                        case 9: {
                            CustomToast.showToast(getString(2131756096));
                            break;
                        }
                        case 10: {
                            CustomToast.showToast(getString(2131755540));
                            break;
                        }
                        case 11: {
                            CustomToast.showToast(getString(2131755541));
                            break;
                        }
                        case 12: {
                            CustomToast.showToast(getString(2131755336));
                            break;
                        }
                        case 13: {
                            CustomToast.showToast(getString(2131755539));
                            break;
                        }
                        case 14: {
                            CustomToast.showToast(getString(2131755340));
                            break;
                        }
                        case 20: {
                            CustomToast.showToast(getString(2131755586));
                            break;
                        }
                        case 21: {
                            CustomToast.showToast(getString(2131755454));
                            break;
                        }
                        case 22: {
                            CustomToast.showToast(getString(2131755117));
                            break;
                        }
                        // Recognition was turned off but an image was still saved, so the id and
                        // picture are kept, and ocrType switches later taps to the manual photo
                        // dialog.
                        case 223: {
                            //识别关闭，仅保存图片
                            ocrType = XG_Constant.OcrValueEnum.OFF.name();
                            settleId = data.getStringExtra("bankcard_image_id");
                            xg_bankcard.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_card_result_image")));
                            break;
                        }
                        // Code 0 equals RESULT_CANCELED and gets a long Toast instead of the
                        // custom toast; codes not listed here are silent.
                        case 0: {
                            Toast.makeText(this, getString(2131755116), Toast.LENGTH_LONG).show();
                            break;
                        }
                    }
                }
                break;
            }
            // The bank picker returns its choice under the key "1006" in the result extras; a
            // cancelled pick leaves the bank field unchanged.
            case 1002: {
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String cityName = bundle.getString("1006");
                    xg_khh.setRightText(cityName);

                }
            }
            break;
        }
    }

    @Override
    public int getLayoutResourceId() {
        return 2131494123;
    }

    /**
     * init, initData and initEvent are base-class hooks this screen leaves empty; its setup runs
     * in initView.
     */
    @Override
    public void init() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }
}
