/*
 * Implements the settlement step of a merchant onboarding flow. It prefills the form from the
 * cached merchant and picks one of three layouts from that merchant's settlement account type. It
 * collects card and ID images either by camera OCR screens or by manual photo upload. Uploads and
 * OCR results write file ids into shared String fields, which isLegal then checks only for the
 * sections left visible. setSettlementInfo submits those ids and the form text, then routes to
 * step four or to a branch-authorisation screen.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.ocrlib.motion.MotionLivenessActivity;
import com.caldemex.ocrlib.motionliveness.util.SequenceSettings;
import com.caldemex.xlzg.agent.function.union.XG_A_UnionMainAc;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepTwo_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepfour_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchAuth_Ac;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrBankcardActivity;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac;
import com.caldemex.xlzg.pub.func.XG_RichBank_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_BankMsg_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_AdList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckWhetherAttached_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_FaceMatch_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_LegalPersonFace_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_NewBankCardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_SettlementInfo_Req;
import com.caldemex.xlzg.pub.net.response.XG_BankMsg_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CheckWhetherAttached_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IdcardOcr_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_LegalPersonFace_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.WXShareUtil;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.utils.ImageLoader;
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

public class XG_A_CommonUpdateInfoStepThree_Ac extends XG_Base_Ac {


    /**
     * These RelativeLayout containers start hidden and are shown per settlement type in
     * initDGDefault, initDSFDefault and initDSFFRDefault; isLegal later reads their visibility to
     * decide which uploads are required.
     */
    @BindView(2131298252)
    public RelativeLayout rl_jssqs;

    @BindView(2131298251)
    public RelativeLayout rl_idCardFront;

    @BindView(2131298250)
    public RelativeLayout rl_idCardBack;

    @BindView(2131298243)
    public RelativeLayout rl_bankcard;

    @BindView(2131298254)
    public RelativeLayout rl_khxkz;

    @BindView(2131298249)
    public RelativeLayout rl_holdIdcard;

    @BindView(2131297126)
    public TextView ex_head_title_tv;

    @BindView(2131298856)
    public XG_HorizaontalStepView stepView;

    /**
     * Image slots; their view ids double as keys in sendUploadImage's switch, so the upload result
     * lands in the field that matches the tapped slot.
     */
    @BindView(2131300834)
    public XX_ImageView xg_jssqs;

    @BindView(2131300819)
    public XX_ImageView xg_idcardfront;

    @BindView(2131300817)
    public XX_ImageView xg_idcardback;

    @BindView(2131300758)
    public XX_ImageView xg_bankcard;

    @BindView(2131297488)
    public XX_ImageView iv_khxkz;

    @BindView(2131300814)
    public XX_ImageView xg_holdIdcard;

    /**
     * Form rows; getText and xx_right are read both for validation in isLegal and for the values
     * put into the settlement request.
     */
    @BindView(2131300752)
    public XX_LineWithEditView xg_accountname;

    @BindView(2131300822)
    public XX_LineWithEditView xg_idcardno;

    @BindView(2131300835)
    public EXChooserView xg_khh;

    @BindView(2131300881)
    public XX_LineWithEditView xg_settlebankno;




    //审核失败原因
    @BindView(2131299965)
    public TextView tv_failreason;


    @BindView(2131297764)
    public LinearLayout ll_adContainer;


    /**
     * Merchant snapshot from MyMerchantCache taken in initDefaultUI; when null nothing is
     * prefilled and setSettlementInfo takes the branch-merchant path instead of going straight to
     * step four.
     */
    public XG_AM_MyMerchant_Model.Item myMerchantModelItem;

    /**
     * Server file ids for the settlement card front, the authorisation letter, the hand-held bank
     * card and the hand-held ID; they are seeded from the cached merchant and overwritten by
     * uploads or OCR results.
     */
    public String settleId, jssqsId, holdBankcardId, holdCreditId;

    /**
     * Face id from the cached merchant; sendMatchFace does nothing while it is empty.
     */
    public String settleOcrId;

    /**
     * Set to OFF when an OCR screen returns result code 222 or 223, which makes later taps on that
     * slot use manual upload instead of OCR (see onClick).
     */
    public String idCardOcr, bankCardOcr;

    //身份证正反面id
    public String frontId, backId;

    /**
     * Kept so onDestroy can dismiss the floating ad popup before the activity goes away.
     */
    private PopupWindow floatPopup;

    /**
     * Its text is recoloured and made clickable only in the non-legal-person settlement layout.
     */
    @BindView(2131300327)
    public TextView tv_shareLink;




    @Override
    public int getLayoutResourceId() {
        return 2131494060;
    }

    @Override
    public void init() {

    }


    @Override
    public void initData() {


    }

    /**
     * SequenceSettings is initialised here so that settlementOcr can later read the liveness
     * difficulty from it.
     */
    @Override
    public void initView() {
        SequenceSettings.init(this);
        initDefaultUI();

        // Fills tv_failreason with the review failure message, if there is one.
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);

    }

    /**
     * 初始化默认数据
     */
    private void initDefaultUI() {
        // Reads the merchant once; every later prefill and the mode checks in onClick and
        // setSettlementInfo use this same reference.
        myMerchantModelItem = MyMerchantCache.getInstance().getMyMerchant();

        // With no cached merchant the title keeps its layout text, every optional section stays
        // hidden and only the step bar is set up.
        if (myMerchantModelItem != null) {

            // Title follows the access type: individual, institution and social organisation have
            // their own titles, and any other value, including null, falls through to the
            // enterprise title.
            if (XG_AM_Constant.MerchantTypeEnum.GETI.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
                ex_head_title_tv.setText("个体商户认证");
            } else if (XG_AM_Constant.MerchantTypeEnum.INSTITUTION.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())){
                ex_head_title_tv.setText("事业单位认证");
            }else if (XG_AM_Constant.MerchantTypeEnum.OTHER.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())){
                ex_head_title_tv.setText("社会组织认证");
            } else {
                ex_head_title_tv.setText("企业商户认证");
            }


            // Settlement account type selects the layout; a value matching none of the three codes
            // leaves all optional image sections hidden, so isLegal then checks only the text
            // rows.
            if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                initDGDefault();
            } else if (XG_AM_Constant.SettleAccountTypeEnum.DUISIFAREN.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                initDSFDefault();
            } else if (XG_AM_Constant.SettleAccountTypeEnum.DUISIFEIFAREN.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                initDSFFRDefault();
            }
        }


        // Runs whether or not a merchant was cached.
        initStep();

    }


    /**
     * 初始化走对公默认数据
     */
    private void initDGDefault() {
        // Corporate account: only the account-permit image is shown, and the name, bank and
        // account number come from the merchant record and are made read-only.
        rl_khxkz.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_khxkz, myMerchantModelItem.getAccountPermitUrl(), 2131232332);
        xg_accountname.setRightText(myMerchantModelItem.getAccountTitle());
        xg_khh.setRightText(myMerchantModelItem.getOpeningBank());
        // Hides the OCR shortcut icon on the account-number row, because the number here is fixed
        // and not captured by card OCR.
        xg_settlebankno.iv_tabIcon.setVisibility(View.GONE);
        xg_settlebankno.setRightText(myMerchantModelItem.getAccountNumber());

        xg_accountname.xx_right.setEnabled(false);
        // Same read-only intent for the bank chooser; onClick also returns early for this mode so
        // the bank list never opens.
        xg_khh.updateStyle(false);
        xg_settlebankno.xx_right.setEnabled(false);

    }

    /**
     * 初始化走对私，法人结算默认数据
     */
    private void initDSFDefault() {
        // Private account in the legal person's name: only the bank card image is shown, prefilled
        // with the stored card image, legal person name, bank name and account number.
        rl_bankcard.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_bankcard, myMerchantModelItem.getBankCardFrontImgPath(), 2131232320);
        xg_accountname.setRightText(myMerchantModelItem.getLegalPerson());
        xg_khh.setRightText(myMerchantModelItem.getBankName());
        xg_settlebankno.setRightText(myMerchantModelItem.getAccountNo());
        // Seeds settleId so isLegal passes without a re-upload if the stored card is kept.
        settleId = myMerchantModelItem.getBankCardFrontId();

        // Locks the account name to the legal person's name while bank and number stay editable.
        xg_accountname.setEnabled(false);
        // Ads are loaded only in this settlement mode.
        initAdList();

    }

    /**
     * Sends two independent ad requests, one for inline banners and one for a floating ad; both
     * ignore errors, so a failure just shows no ad.
     */
    private void initAdList() {
        XG_P_AdList_Req req = new XG_P_AdList_Req();
        req.setPositionNo(XG_Constant.AdPositionEnum.APPLY.name());
        // Passing null instead of this activity as the second argument, unlike the other calls
        // here, may mean no loading UI is tied to the ad request.
        XG_HttpService.INSTANCE.p_adList(req, null, new NetCallback<XG_P_AdList_Model>() {
            @Override
            public void onSuccess(XG_P_AdList_Model model) {
                LayoutInflater inflater = LayoutInflater.from(XG_A_CommonUpdateInfoStepThree_Ac.this);
                // Each ad gets its own inflated row, and a show event is reported for every item
                // as it is added.
                for (final XG_P_AdList_Model.AdBean adBean : model.getData().getList()) {
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, adBean.getAdNo());
                    View view = inflater.inflate(2131494183, ll_adContainer, false);
                    ImageLoader.getInstance().loadImage(XG_A_CommonUpdateInfoStepThree_Ac.this, (ImageView) view.findViewById(2131300746), adBean.getImg());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Ads without a link do nothing on tap and report no click.
                            if (!TextUtils.isEmpty(adBean.getLinkUrl())) {
                                // Remark containing a specific bank name opens the rich-bank web
                                // page; otherwise adNo "UnionPolicy" (case-insensitive) opens the
                                // union main screen, and anything else opens the generic agreement
                                // page with the ad's title and link.
                                if (adBean.getAdRemark().contains("富民银行")) {
                                    startActivity(XG_RichBank_Ac.Companion.newIntent(XG_A_CommonUpdateInfoStepThree_Ac.this, adBean.getTitle(), adBean.getLinkUrl()));
                                } else {
                                    String uPolicy = "UnionPolicy";
                                    if (uPolicy.equalsIgnoreCase(adBean.getAdNo())) {
                                        startActivity(XG_A_UnionMainAc.class);
                                    } else {
                                        startActivity(XG_Agreement_Ac.getInstance(XG_A_CommonUpdateInfoStepThree_Ac.this, adBean.getTitle(), adBean.getLinkUrl()));
                                    }
                                }
                                XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, adBean.getAdNo());
                            }
                        }
                    });
                    ll_adContainer.addView(view);
                }

            }

            // Ad load failures are silent on purpose so the form stays usable.
            @Override
            public void onError(EXNetError error) {
            }
        });

        // Floating ad request; only the first list item is ever used.
        XG_P_AdList_Req floatReq = new XG_P_AdList_Req();
        floatReq.setPositionNo(XG_Constant.AdPositionEnum.APPLYFLOATING.name());
        XG_HttpService.INSTANCE.p_adList(floatReq, null, new NetCallback<XG_P_AdList_Model>() {
            @Override
            public void onSuccess(XG_P_AdList_Model model) {
                // Empty list means no floating popup and no show event.
                if (model.getData().getList().isEmpty()) {
                    return;
                }
                XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, model.getData().getList().get(0).getAdNo());
                // Passes the first ad's image, link and number; showFloatDialog opens the link on
                // tap and reports the click with that number.
                showFloatDialog(model.getData().getList().get(0).getImg(), model.getData().getList().get(0).getLinkUrl(), model.getData().getList().get(0).getAdNo());
            }

            @Override
            public void onError(EXNetError error) {
            }
        });
    }


    /**
     * 初始化走对私，非法人结算默认数据
     */
    private void initDSFFRDefault() {
        // Non-legal-person private account: every attachment section plus the ID-number row is
        // shown, so isLegal requires all five image ids.
        rl_jssqs.setVisibility(View.VISIBLE);
        rl_idCardFront.setVisibility(View.VISIBLE);
        rl_idCardBack.setVisibility(View.VISIBLE);
        rl_bankcard.setVisibility(View.VISIBLE);
        rl_holdIdcard.setVisibility(View.VISIBLE);
        xg_idcardno.setVisibility(View.VISIBLE);

        // Seeds all ids from the stored merchant, so for example re-uploading only the ID front
        // makes sendIdCardOFFOcrRequest fire at once because backId is already set.
        jssqsId = myMerchantModelItem.getCertificateImageId();
        frontId = myMerchantModelItem.getAccountFrontId();
        backId = myMerchantModelItem.getAccountBackId();
        holdBankcardId = myMerchantModelItem.getHoldbankCardImgId();
        holdCreditId = myMerchantModelItem.getHoldPersonIdCardId();
        settleId = myMerchantModelItem.getBankCardFrontId();
        settleOcrId = myMerchantModelItem.getSettleFaceId();

        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_jssqs, myMerchantModelItem.getCertificateUrl(), 2131232331);
        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_idcardfront, myMerchantModelItem.getPersonIdCardfontImgUrl(), 2131232330);
        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_idcardback, myMerchantModelItem.getPersonIdCardbackImgUrL(), 2131232329);
        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_holdIdcard, myMerchantModelItem.getHoldPersonIdCardImgPath(), 2131232363);
        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_bankcard, myMerchantModelItem.getBankCardFrontImgPath(), 2131232320);
        xg_accountname.setRightText(myMerchantModelItem.getAccountName());
        xg_idcardno.setRightText(myMerchantModelItem.getPersonIdCardNo());
        xg_khh.setRightText(myMerchantModelItem.getBankName());
        xg_settlebankno.setRightText(myMerchantModelItem.getAccountNo());


        // Colours from the start of the invitation phrase to the end of the text; the text must
        // contain that phrase, since indexOf would return -1 and setSpan rejects a negative start.
        SpannableString sBuilder = new SpannableString(tv_shareLink.getText());
        sBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(2131100094)), sBuilder.toString().indexOf("向结算人发送认证邀请"), sBuilder.toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_shareLink.setText(sBuilder);
        // Tapping the invitation asks the server for a face-verification link for the settlement
        // person and then shares it.
        tv_shareLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //人脸链接
                XG_AM_LegalPersonFace_Req request = new XG_AM_LegalPersonFace_Req();
                request.setMerchantNo(myMerchantModelItem.getMerchantNo());
                // Uses the ID number currently in the form, which the user may have changed from
                // the prefilled one.
                request.setPersonID(xg_idcardno.getText());
                XG_HttpService.INSTANCE.am_legalPersonFace(request, XG_A_CommonUpdateInfoStepThree_Ac.this, new NetCallback<XG_AM_LegalPersonFace_Model>() {
                    @Override
                    public void onSuccess(XG_AM_LegalPersonFace_Model model) {
                        WXShareUtil.ShareContent content = new WXShareUtil.ShareContent();
                        content.setDescription("我正在进行示例应用商户入网，结算人是你，需要你进行人脸认证");
                        content.setImageUrl("");
                        content.setTitle(myMerchantModelItem.getLegalPerson() + "向您发送人脸认证申请");
                        // Shares to a chat session with the server-issued face URL as the link,
                        // titled with the legal person's name.
                        WXShareUtil.shareContent(XG_A_CommonUpdateInfoStepThree_Ac.this, WXShareUtil.SceneEnum.WXSceneSession, content, model.getData().getPersonFaceUrl());


                    }

                    @Override
                    public void onError(EXNetError error) {
                        onNetError(error);
                    }
                });
            }
        });

    }

    private void initStep() {
        // Four step labels; index 2 is the third label, the settlement-info step this screen
        // represents.
        final List<String> list = Arrays.asList("基本信息", "法人信息", "结算信息", "附件信息");
        int index = 2;
        StepViewConfig.getInstance(this).setStepData(stepView, index, list);
    }

    @Override
    public void initEvent() {
        //结算卡正面光学识别
        xg_settlebankno.iv_tabIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 2 is not 6, so checkPermissionToDetect goes to startBankcardOcr with select
                // type 2.
                checkPermissionToDetect(2);
            }
        });
    }


    private void gotoUp() {
        // The isUp flag tells step two it was reached by going back; this activity then finishes
        // so it is not left under step two.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUp", true);
        startActivityWithBundle(XG_M_CommonAddInfoStepTwo_Ac.class, bundle);
        finish();
    }

    private void gotoNext() {
        // Stops on the first failed check, whose toast names the missing item.
        if (!isLegal()) {
            return;
        }

        setSettlementInfo();
    }

    private void getBankMsg() {
        // Looks up the bank by the entered card number and writes the bank name into the chooser
        // row; errors go to the shared network-error handler.
        XG_BankMsg_Req request = new XG_BankMsg_Req();
        request.setBankCardNo(xg_settlebankno.getText());
        XG_HttpService.INSTANCE.queryBankName(request, this, new NetCallback<XG_BankMsg_Model>() {
            @Override
            public void onSuccess(XG_BankMsg_Model model) {
                xg_khh.setRightText(model.getData().getBankName());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Uploads the bitmap under the given usage type and, on success, stores the returned file id
     * in the field matching imageView's id before showing the bitmap.
     */
    final void sendUploadImage(final XG_Constant.FileUsageTypeEnum usageType, final ImageView imageView, Bitmap bitmap) {

        XG_HttpService.INSTANCE.uploadBitmap(usageType, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {

            @Override
            public void onSuccess(XG_UpLoadFile_Model model) {
                // The cases are the ids bound to xg_jssqs, xg_bankcard, xg_idcardfront,
                // xg_idcardback and xg_holdIdcard; any other view only gets its bitmap shown and
                // no id stored.
                switch (imageView.getId()) {
                    case 2131300834:
                        jssqsId = model.getData().getFileId();
                        break;
                    case 2131300758:
                        //结算卡正面
                        settleId = model.getData().getFileId();
                        // A new card-front id triggers offline bank card recognition against the
                        // number and bank currently in the form.
                        sendBankcardOffOcrRequest();
                        break;
                    case 2131300819:
                        //ocr身份证正面
                        frontId = model.getData().getFileId();
                        // Front and back both call the ID-card request, which waits until both ids
                        // exist; for example uploading the front first returns early, and
                        // uploading the back afterwards sends the request with both ids.
                        sendIdCardOFFOcrRequest();
                        break;
                    case 2131300817:
                        //ocr身份证反面
                        backId = model.getData().getFileId();
                        sendIdCardOFFOcrRequest();
                        break;
                    case 2131300814:
                        //手持身份证
                        holdCreditId = model.getData().getFileId();
                        break;
                }

                // The image is shown only after a successful upload, so a failed upload leaves the
                // old picture in place.
                imageView.setImageBitmap(bitmap);

            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 离线结算卡ocr
     */
    private void sendBankcardOffOcrRequest() {
        // Guard for callers that run before any card id exists.
        if (null == settleId) {
            return;
        }

        XG_AM_NewBankCardOcr_Req request = new XG_AM_NewBankCardOcr_Req();
        request.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
        request.setBankCardFrontId(settleId);
        request.setBankName(xg_khh.getText());
        request.setBankCardNo(xg_settlebankno.getText());
        // On success the bank name is taken from MyMerchantCache rather than from the response
        // model.
        XG_HttpService.INSTANCE.am_bankCardOCR(request, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {
                xg_khh.setRightText(MyMerchantCache.getInstance().getMyMerchant().getBankName());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void sendMatchFace(Bitmap bitmap) {
        // Without a settlement face id there is nothing to match against, so no request is sent.
        if (TextUtils.isEmpty(settleOcrId)) {
            return;
        }

        // Matches the ID front image id with the settlement face id for the cached merchant
        // number; success needs no UI change.
        XG_AM_FaceMatch_Req request = new XG_AM_FaceMatch_Req();
        request.setAccountFrontId(frontId);
        request.setSettleFaceId(settleOcrId);
        request.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
        XG_HttpService.INSTANCE.am_faceMatch(request, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void sendIdCardOFFOcrRequest() {
        // Merchant number is required by the server call; its absence is the only case here that
        // shows a toast.
        if (TextUtils.isEmpty(MyMerchantCache.getInstance().getMerchantNo())) {
            CustomToast.showToast("商户为空");
            return;
        }
        // Both ID sides must be uploaded before recognition; missing either one returns silently
        // so the user can upload the other side.
        if (TextUtils.isEmpty(frontId)) {
            return;
        }

        if (TextUtils.isEmpty(backId)) {
            return;
        }


        XG_AM_IdcardOcr_Req request = new XG_AM_IdcardOcr_Req();
        request.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
        request.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
        request.setRegisterFrontId(frontId);
        request.setRegisterBackId(backId);
        request.setFlowType(XG_AM_Constant.FlowTypeEnum.SETTLE_IDENTIFY.name());
        request.setRegisterName(xg_accountname.getText());
        request.setIdCardNo(xg_idcardno.getText());
        // Loading is shown only after all guards pass, so an early return never leaves a spinner.
        showLoading("识别中...");
        XG_HttpService.INSTANCE.am_IdcardOcr(request, this, new NetCallback<XG_AM_IdcardOcr_Model>() {
            @Override
            public void onSuccess(XG_AM_IdcardOcr_Model model) {
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });

    }


    private boolean isLegal() {
        // Image checks run only for visible sections, in the order bank card, letter, ID front, ID
        // back, hand-held ID; for example in corporate mode all five are hidden and only the text
        // rows are checked.
        if (rl_bankcard.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(settleId)) {
                CustomToast.showToast("请上传结算卡正面");
                return false;
            }
        }
        if (rl_jssqs.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(jssqsId)) {
                CustomToast.showToast("请上传结算授权书");
                return false;
            }
        }

        if (rl_idCardFront.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(frontId)) {
                CustomToast.showToast("请先上传结算人身份证人像面");
                return false;
            }
        }
        if (rl_idCardBack.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(backId)) {
                CustomToast.showToast("请先上传结算人身份证国徽面");
                return false;
            }
        }
        if (rl_holdIdcard.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(holdCreditId)) {
                CustomToast.showToast("请上传手持身份证");
                return false;
            }
        }


        // Text checks apply in every mode.
        if (TextUtils.isEmpty(xg_khh.getText())) {
            CustomToast.showToast("请选择开户行");
            return false;
        }

        if (TextUtils.isEmpty(xg_accountname.xx_right.getText())) {
            CustomToast.showToast("请输入账户名称");
            return false;
        }

        if (TextUtils.isEmpty(xg_settlebankno.xx_right.getText())) {
            CustomToast.showToast("请输入结算账号");
            return false;
        }
        // Minimum length 4: "123" is rejected with a toast, while "1234" passes.
        if (xg_settlebankno.xx_right.getText().toString().length() < 4) {
            CustomToast.showToast("结算账号至少4个字");
            return false;
        }


        return true;
    }

    private void setSettlementInfo() {
        // Every id field is sent in every mode, so fields for hidden sections carry whatever was
        // seeded or left null.
        XG_AM_SettlementInfo_Req request = new XG_AM_SettlementInfo_Req();
        request.setAccountIdCardName(xg_accountname.getText());
        request.setBankName(xg_khh.getText());
        request.setAccountCardNo(xg_settlebankno.getText());//结算账户
        request.setBankCardFrontId(settleId);//结算卡正面照ID
        request.setCertificateId(jssqsId);//结算授权书ID
        request.setAccountFrontId(frontId);
        request.setAccountBackId(backId);
        request.setHoldBankCardId(holdBankcardId);
        request.setHoldPersonIdCardId(holdCreditId);
        request.setPersonIdCardNo(xg_idcardno.getText());

        XG_UmUtil.UmengEventReporter.reportSettlementInfo(mActivity, DateUtil.dateToDateTime(new Date()), MyMerchantCache.getInstance().getMerchantNo(), "请求am_settlementInfo");
        XG_HttpService.INSTANCE.am_settlementInfo(request, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {
                // The generic response's data is cast to the merchant data type to read the review
                // list.
                XG_AM_MyMerchant_Model.Data data = (XG_AM_MyMerchant_Model.Data) model.getData();

                // An empty or null review list is treated as a server-side anomaly: a toast is
                // shown and the user stays on this step.
                if (data.getReviewList() == null || data.getReviewList().size() == 0) {
                    CustomToast.showToast("异常情况，请联系运营人员处理");
                    return;
                }

                // With a cached merchant the flow goes straight to step four; this activity is not
                // finished in either branch.
                if (myMerchantModelItem != null) {
                    startActivity(XG_M_CommonAddInfoStepfour_Ac.class);
                } else {

                    // Without one, the branch merchant from MerchantInfoCache is checked for
                    // whether it is already attached to a parent merchant.
                    XG_M_MerchantInfoV2_Model.BranchMerchantInfoBean branchMerchantInfoBean = MerchantInfoCache.getInstance().getMerchantInfo().getBranchMerchantInfo();
                    XG_A_CheckWhetherAttached_Req checkWhetherAttached_req = new XG_A_CheckWhetherAttached_Req();
                    checkWhetherAttached_req.setBranchMerchantNo(branchMerchantInfoBean.getBranchMerchantNo());
                    checkWhetherAttached_req.setParentMerchantNo(branchMerchantInfoBean.getParentMerchantNo());

                    XG_UmUtil.UmengEventReporter.reportCheckWhetherAttached(mActivity, DateUtil.dateToDateTime(new Date()), branchMerchantInfoBean.getBranchMerchantNo(), "请求a_checkWhetherAttached");
                    XG_HttpService.INSTANCE.a_checkWhetherAttached(checkWhetherAttached_req, null, new NetCallback<XG_A_CheckWhetherAttached_Model>() {
                        @Override
                        public void onSuccess(XG_A_CheckWhetherAttached_Model XG_A_CheckWhetherAttached_model) {

                            String attachedFlag = XG_A_CheckWhetherAttached_model.getData().getAttachedFlag();
                            XG_UmUtil.UmengEventReporter.reportCheckWhetherAttachedSuccess(mActivity, DateUtil.dateToDateTime(new Date()), XG_A_CheckWhetherAttached_model.getData().getBranchMerchantNo(), "请求a_checkWhetherAttached返回成功");
                            // "YES" (case-insensitive) opens branch authorisation for that branch
                            // number; any other flag, including null, continues to step four.
                            if ("YES".equalsIgnoreCase(attachedFlag)) {//已经被绑定
                                startActivity(XG_AM_BranchAuth_Ac.Companion.newIntent(mActivity, XG_A_CheckWhetherAttached_model.getData().getBranchMerchantNo()));
                                return;
                            } else {//未绑定，进入下步
                                startActivity(XG_M_CommonAddInfoStepfour_Ac.class);

                            }

                        }

                        @Override
                        public void onError(EXNetError error) {
                            onNetError(error);
                            XG_UmUtil.UmengEventReporter.reportCheckWhetherAttachedFail(mActivity, DateUtil.dateToDateTime(new Date()), "请求a_checkWhetherAttached返回失败：" + error.getInfo());
                        }
                    });
                }

            }

            @Override
            public void onError(EXNetError error) {
                // Failure keeps the user on this step, so they can retry with the same ids.
                onNetError(error);

                XG_UmUtil.UmengEventReporter.reportSettlementInfoFail(mActivity, DateUtil.dateToDateTime(new Date()), MyMerchantCache.getInstance().getMerchantNo(), "请求am_settlementInfo返回失败" + error.getInfo());
            }
        });
    }

    private void settlementOcr() {
        // Launches the liveness check with the difficulty from SequenceSettings, voice prompts on
        // and a two-action sequence; request code 4 matches the liveness case in onActivityResult.
        Intent intent = new Intent(this, MotionLivenessActivity.class);
        intent.putExtra("extra_difficulty", SequenceSettings.getDifficulty());
        intent.putExtra("extra_voice", true);
        intent.putExtra("extra_sequences", new int[]{0, 3});
        startActivityForResult(intent, 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass runs first, then the result is routed by request code.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Bank list chooser: the bank name comes back under the extras key "1006"; a non-OK
            // result leaves the current bank unchanged.
            case 1002: {
                if (resultCode != RESULT_OK) {
                    return;
                }
                Bundle extras = data.getExtras();
                String bankName = extras.getString("1006");
                xg_khh.setRightText(bankName);
                break;
            }
            // Liveness result: only failure is reported; success changes nothing here.
            case 4:
                if (resultCode != RESULT_OK) {
                    CustomToast.showToast("人脸识别失败，请重试");
                }
                break;
            // Request code 6 is the ID-card OCR screen and 7 the bank-card OCR screen, both
            // started through checkPermissionToDetect.
            case 6://身份证光学识别
            case 7://结算卡光学识别
                if (resultCode == RESULT_OK) {
                    // Bank card OCR fills id, number, bank name and preview image in one step; ID
                    // OCR also fills name and number via parseIdCard.
                    if (requestCode == 7) {
                        //结算卡
                        settleId = data.getStringExtra("bankcard_image_id");
                        xg_settlebankno.setRightText(data.getStringExtra("extra_card_number"));
                        xg_khh.setRightText(data.getStringExtra("extra_bank_name"));
                        xg_bankcard.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_card_result_image")));
                    } else {
                        //身份证
                        parseIdCard(data);
                    }
                } else {
                    // Non-OK result codes from the OCR screens: cancel shows a toast, 222 and 223
                    // switch to the manual path, and the numbered codes each map to a message
                    // string.
                    switch (resultCode) {
                        case RESULT_CANCELED:
                            Toast.makeText(this, 2131755116, Toast.LENGTH_LONG).show();
                            break;
                        // ID OCR handed back images but asks to fall back: the ids and previews
                        // are still applied, and idCardOcr is set to OFF so later taps on either
                        // ID slot use manual upload.
                        case 222:
                            idCardOcr = XG_Constant.OcrValueEnum.OFF.name();
                            frontId = data.getStringExtra("net_front_image_id");
                            backId = data.getStringExtra("net_back_image_id");
                            xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
                            xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
                            break;
                        // Bank card equivalent of 222: keeps the returned image id and preview,
                        // and sets bankCardOcr to OFF so the bank card slot switches to manual
                        // upload.
                        case 223:
                            bankCardOcr = XG_Constant.OcrValueEnum.OFF.name();
                            settleId = data.getStringExtra("bankcard_image_id");
                            xg_bankcard.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_card_result_image")));
                            break;
                        // Codes 2 and 3 share one message.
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
                    }
                }
                break;

        }
    }

    private void checkPermissionToDetect(int flag) {
        // From API 23 on, runtime permissions are checked first; below that they are granted at
        // install and OCR starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = null;
            int mRequestCode = flag;
            // The list is created lazily, so it stays null when both camera and storage are
            // already granted.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList = new ArrayList<>();
                mPermissionList.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (mPermissionList == null) {
                    mPermissionList = new ArrayList<>();
                }
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // When something is missing, the permission request reuses flag as its request code
            // and OCR is not started in this call.
            if (mPermissionList != null) {
                String[] permissionsStr = new String[mPermissionList.size()];
                mPermissionList.toArray(permissionsStr);
                requestPermissions(permissionsStr, mRequestCode);
            } else {
                // Flag 6 means ID card; any other flag starts bank card OCR and is passed on as
                // its select type, for example 2 from the settlement card slot.
                if (6 == flag) {
                    startIdCardOcr();
                } else {
                    startBankcardOcr(flag);
                }
            }
        } else {
            if (6 == flag) {
                startIdCardOcr();
            } else {
                startBankcardOcr(flag);
            }
        }
    }

    private void showFloatDialog(String imgUrl, final String linkUrl, final String adNo) {
        // Inflated against the decor view only for layout params and not attached; the PopupWindow
        // below hosts it.
        View view = LayoutInflater.from(this).inflate(2131493485, (ViewGroup) getWindow().getDecorView(), false);
        ImageView imageView = view.findViewById(2131297472);
        ImageLoader.getInstance().loadImage(this, imageView, imgUrl);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(linkUrl)) {
                    startActivity(XG_RichBank_Ac.Companion.newIntent(XG_A_CommonUpdateInfoStepThree_Ac.this, "", linkUrl));
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, adNo);
                }
            }
        });
        PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With NO_GRAVITY the offsets count from the top-left, so x equal to the decor width and y
        // equal to half its height put the popup at the right edge, halfway down.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, getWindow().getDecorView().getWidth(), getWindow().getDecorView().getHeight() / 2);
        // Only the latest popup is kept; onDestroy dismisses this one.
        floatPopup = popupWindow;
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the popup window does not outlive the activity's
        // window.
        if (floatPopup != null && floatPopup.isShowing()) {
            floatPopup.dismiss();
        }
        super.onDestroy();
    }

    @OnClick({2131300835,
            2131300834,
            2131300819,
            2131300817,
            2131300906,
            2131300859,
            2131300758,
            2131300814})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131300819://身份证正面

                // Manual upload when OCR is globally OFF or was switched OFF by a 222 result;
                // otherwise the OCR screen captures both sides, so front and back both use flag 6.
                if (XG_Constant.OcrValueEnum.OFF.name().equals(OcrConfig.getIdCardOcr2()) || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(idCardOcr)) {
                    uploadFile(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_FRONT,xg_idcardfront);
                } else {
                    checkPermissionToDetect(6);
                }

                break;

            case 2131300817://身份证反面
                if (XG_Constant.OcrValueEnum.OFF.name().equals(OcrConfig.getIdCardOcr2()) || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(idCardOcr)) {
                    uploadFile(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_END,xg_idcardback);
                } else {
                    checkPermissionToDetect(6);
                }
                break;

            case 2131300758://结算银行卡
                // Bank card uses OCR only when neither the global config nor a 223 result has
                // turned it OFF; flag 2 leads to request code 7.
                if (!XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getBankCardOcr2()) && !XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(bankCardOcr)) {
                    checkPermissionToDetect(2);
                }else{
                    uploadFile(XG_Constant.FileUsageTypeEnum.BANK_CARD_FRONT,xg_bankcard);
                }
                break;

            case 2131300834:
                //图片上传
                uploadFile(XG_Constant.FileUsageTypeEnum.CERTIFICATE,xg_jssqs);
                break;

            case 2131300835:
                // Corporate accounts keep the stored bank, so the chooser does not open; the
                // chosen bank returns under request code 1002.
                if (myMerchantModelItem != null) {
                    if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                        return;
                    }
                }

                startActivityForResult(XG_AM_GetAllBankName_Ac.class, 1002);

                break;

            case 2131300814:
                //手持身份证
                uploadFile(XG_Constant.FileUsageTypeEnum.HOLD_PERSON_ID_CARD,xg_holdIdcard);

                break;


            case 2131300906://上一步
                gotoUp();
                break;

            case 2131300859://下一步
                gotoNext();
                break;
        }




    }
    
    private void uploadFile(final XG_Constant.FileUsageTypeEnum usageType,final ImageView view){
        // Offers two sources; the first button requests an album image and the second a photo,
        // each with its own callback given this activity, the target view and the usage type.
        YTDialog.showTwoButtonDialog(this, v -> GJPhotoHandlerInst.INSTANCE.requestPhoto(
                GJPhotoHandlerInst.PhotoRequestType.ALBUM, null,
                new ImageStepThreeCallback(XG_A_CommonUpdateInfoStepThree_Ac.this, view, usageType)
        ), v -> GJPhotoHandlerInst.INSTANCE.requestPhoto(
                GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null,
                new ImageStepThreeCallbackAlt(XG_A_CommonUpdateInfoStepThree_Ac.this, view, usageType)
        ));
    }

    private void startIdCardOcr() {
        // Only the flow type is set; the last argument is true when the ID OCR config is API,
        // telling the OCR screen which mode to use.
        XG_AM_IdcardOcr_Req request = new XG_AM_IdcardOcr_Req();
        request.setFlowType(XG_AM_Constant.FlowTypeEnum.SETTLE_IDENTIFY.name());
        Intent intent = XG_M_OcrIdCardActivity.getInstance(this, request, XG_Constant.OcrValueEnum.API.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2()));
        startActivityForResult(intent, 6);
    }

    private void startBankcardOcr(int selectType) {
        // The third argument is true when the bank card OCR config is SDK; request code 7 routes
        // the result to the bank card branch of onActivityResult.
        Intent intent = XG_M_OcrBankcardActivity.getInstance(this, selectType, XG_Constant.OcrValueEnum.SDK.name().equalsIgnoreCase(OcrConfig.getBankCardOcr2()), false);
        startActivityForResult(intent, 7);
    }

    private void parseIdCard(Intent intent) {
        // Takes both side ids and previews from the OCR result, then fills the account name and ID
        // number rows from the recognised name and number.
        frontId = intent.getStringExtra("net_front_image_id");
        backId = intent.getStringExtra("net_back_image_id");
        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("extra_front_result_image")));
        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("extra_back_result_image")));
        xg_accountname.setRightText(intent.getStringExtra("extra_name"));
        xg_idcardno.setRightText(intent.getStringExtra("extra_number"));

    }

}
