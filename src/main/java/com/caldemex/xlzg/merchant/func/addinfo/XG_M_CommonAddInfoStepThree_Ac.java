/*
 * Third step of a merchant information completion flow, showing settlement account fields and
 * attachment slots that depend on the cached merchant's settlement account type. initView reads
 * the merchant from MyMerchantCache, prefills the text fields and the file id fields, and shows
 * the matching rows. Each image slot gets a file id in one of two ways: a manual upload through
 * uploadFile and sendUploadImage, or an OCR screen started by checkPermissionToDetect whose
 * outcome arrives in onActivityResult. The id fields are shared state, written by those callbacks
 * and read by isLegal and setSettlementInfo. On next, isLegal validates only the visible rows,
 * then setSettlementInfo submits and routes to step four or to branch authorization.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.R2;
import android.Manifest;
import android.app.Activity;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.CustomToast;
import com.caldemex.ocrlib.motion.MotionLivenessActivity;
import com.caldemex.ocrlib.motionliveness.util.SequenceSettings;
import com.caldemex.xlzg.agent.function.union.XG_A_UnionMainAc;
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
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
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
 * 通用版信息补录
 * 完善信息第三步
 */
@Route(path = "/m/jinjian/addinfoprompt/commonstepone/steptwo/stepthree")
public class XG_M_CommonAddInfoStepThree_Ac extends XG_Base_Ac {

    /**
     * Step bar, filled by initStep with four labels and the value 2, which is the zero-based
     * position of the third label, 结算信息.
     */
    @BindView(R2.id.stepView)
    public XG_HorizaontalStepView  stepView;
    /**
     * Shown only by initDSFFRDefault; isLegal requires jssqsId only while this row is visible.
     */
    @BindView(R2.id.rl_jssqs)
    public RelativeLayout rl_jssqs;    //结算授权书
    /**
     * Clicking always goes to manual upload with CERTIFICATE usage; sendUploadImage recognises
     * this view by its id and stores the returned file id in jssqsId.
     */
    @BindView(R2.id.xg_jssqs)
    public XX_ImageView   xg_jssqs;

    /**
     * Made visible only in the corporate branch; no id field is kept for it and isLegal does not
     * check it.
     */
    @BindView(R2.id.rl_khxkz)
    public RelativeLayout rl_khxkz;    //开户许可证
    @BindView(R2.id.iv_khxkz)
    public XX_ImageView   iv_khxkz;

    /**
     * initAdList inflates one view per ad item into this container; it is only called from the
     * personal legal-person branch.
     */
    @BindView(R2.id.ll_adContainer)
    public LinearLayout ll_adContainer;

    /**
     * Visible in both personal branches; its visibility decides whether isLegal demands settleId.
     */
    @BindView(R2.id.rl_bankcard)
    public RelativeLayout rl_bankcard;//结算卡
    /**
     * A click goes either to manual upload or to bank card OCR, depending on the global and local
     * OCR settings; both paths end by writing settleId.
     */
    @BindView(R2.id.xg_bankcard)
    public XX_ImageView   xg_bankcard;

    /**
     * Visible only for a personal non-legal-person account; gates the frontId check in isLegal.
     */
    @BindView(R2.id.rl_idCardFront)
    public RelativeLayout  rl_idCardFront;//结算身份证人像面
    /**
     * Front side slot; in OCR mode one ID card OCR run returns both sides, so clicking either side
     * fills both frontId and backId.
     */
    @BindView(R2.id.xg_idcardfront)
    public XX_ImageView    xg_idcardfront;

    /**
     * Visible only for a personal non-legal-person account; gates the backId check in isLegal.
     */
    @BindView(R2.id.rl_idCardBack)
    public RelativeLayout   rl_idCardBack;//结算身份证国徽面
    /**
     * Back side slot; handled like the front slot, with PERSON_ID_CARD_END as the upload usage.
     */
    @BindView(R2.id.xg_idcardback)
    public XX_ImageView     xg_idcardback;

    /**
     * Visible only for a personal non-legal-person account; isLegal then requires holdCreditId.
     */
    @BindView(R2.id.rl_holdIdcard)
    public RelativeLayout rl_holdIdcard;
    /**
     * Always uploaded manually; a successful upload writes holdCreditId.
     */
    @BindView(R2.id.xg_holdIdcard)
    public XX_ImageView   xg_holdIdcard;

    /**
     * Bank name field. It is filled from the cache, from the bank list screen (request 1002) or
     * from the bank card OCR result, and isLegal requires it to be non-empty.
     */
    @BindView(R2.id.xg_khh)
    public EXChooserView xg_khh;   //开户行
    /**
     * Account name; the ID card OCR result overwrites it with the recognised name, and its
     * right-hand text must be non-empty to pass isLegal.
     */
    @BindView(R2.id.xg_accountname)
    public XX_LineWithEditView xg_accountname;   //账户名称
    /**
     * Settlement person's ID number; shown only in the non-legal-person branch, and filled by ID
     * card OCR or from the cache.
     */
    @BindView(R2.id.xg_idcardno)
    public XX_LineWithEditView xg_idcardno;   //身份证号
    /**
     * Settlement account number; its tab icon starts bank card OCR (see initEvent) and is hidden
     * in the corporate branch.
     */
    @BindView(R2.id.xg_settlebankno)
    public XX_LineWithEditView xg_settlebankno;  //结算账号
    /**
     * Handed to dealFailMsg in initView, which uses it to show the failure reason.
     */
    @BindView(R2.id.tv_failreason)
    public TextView tv_failreason;
    /**
     * In the non-legal-person branch its tail is colored and a click sends an authentication
     * invitation to the settlement person.
     */
    @BindView(R2.id.tv_sharelink)
    public TextView tv_shareLink;
    /**
     * Title text chosen in initDefaultUI from the merchant access type.
     */
    @BindView(R2.id.ex_head_title_tv)
    public TextView ex_head_title_tv;    // 顶部标题

    /**
     * Read once from MyMerchantCache in initDefaultUI; when null, no branch setup runs, and a
     * successful submit goes through the branch merchant attachment check instead of straight to
     * step four.
     */
    public XG_AM_MyMerchant_Model.Item myMerchantModelItem;            //商户信息
    /**
     * Starts null; set to OFF only when the bank card OCR screen returns result 223, after which
     * card clicks always use manual upload.
     */
    public String bankCardOcr;                                     //银行卡识别方式
    /**
     * Starts null; set to OFF only when the ID card OCR screen returns result 222, after which ID
     * side clicks always use manual upload.
     */
    public String idCardOcr;                                       //身份证识别方式
    /**
     * File id of the authorization letter, either prefilled from the cache or written by a
     * successful upload; sent as the certificate id.
     */
    public String jssqsId;
    /**
     * Front side file id; written by the cache, by an upload, by ID card OCR or by result 222, and
     * sent as accountFrontId.
     */
    public String frontId;
    /**
     * Back side file id; written by the same sources as frontId, and both must be non-empty before
     * the offline ID OCR request is sent.
     */
    public String backId;
    /**
     * Settlement card file id; written by the cache, by an upload, by bank card OCR (result OK or
     * 223), and sent as bankCardFrontId.
     */
    public String settleId;
    /**
     * Prefilled from the cached settle face id; sendMatchFace returns at once while it is empty.
     */
    public String settleOcrId;
    /**
     * Taken only from the cache in the non-legal-person branch and sent unchanged as
     * holdBankCardId.
     */
    public String holdBankcardId;
    /**
     * Hand-held ID photo file id, from the cache or from an upload of xg_holdIdcard; isLegal
     * checks it when that row is visible.
     */
    public String holdCreditId;

    /**
     * Left empty; setup for this screen happens in initView and initEvent.
     */
    @Override
    public void init() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_addinfo_common_stepthree;
    }

    /**
     * SequenceSettings is set up here so that settlementOcr can later read the liveness difficulty
     * from it.
     */
    @Override
    public void initView() {
        SequenceSettings.init(this);
        // Must run before any click, because it loads myMerchantModelItem and seeds the id fields
        // that isLegal and the submit request read.
        initDefaultUI();
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);
    }

    /**
     * Left empty; data comes from the cache in initView rather than from a request here.
     */
    @Override
    public void initData() {

    }

    /**
     * Unlike a click on the card image, this listener ignores the OCR settings and always takes
     * the OCR path.
     */
    @Override
    public void initEvent() {
        xg_settlebankno.iv_tabIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 2 is not 6, so checkPermissionToDetect calls startBankcardOcr(2); that
                // forwards 2 into the OCR intent but launches with request code 7, so the result
                // arrives under case 7 in onActivityResult.
                checkPermissionToDetect(2);
            }
        });
    }

    /*****************************
     * 触摸事件
     ***************************/

    @OnClick({R2.id.xg_khh, R2.id.xg_jssqs, R2.id.xg_idcardfront, R2.id.xg_idcardback, R2.id.tv_prestep,
            R2.id.tv_nextstep, R2.id.xg_bankcard, R2.id.xg_holdIdcard})
    @Optional
    public void onClick(View view) {
        // @Optional lets binding proceed when some listed view is missing from the layout; each
        // case handles one field or button.
        switch (view.getId()) {
            case R.id.xg_jssqs: //结算授权书
                // The authorization letter has no OCR path and always goes through the upload
                // dialog.
                uploadFile(XG_Constant.FileUsageTypeEnum.CERTIFICATE, xg_jssqs);
                break;

            case R.id.xg_bankcard:   //结算卡
                //识别参数
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getBankCardOcr2())
                        || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(bankCardOcr)) {
                    uploadFile(XG_Constant.FileUsageTypeEnum.BANK_CARD_FRONT, xg_bankcard);
                } else {
                    // Request code 2 leads to bank card OCR, whose result arrives as request 7.
                    checkPermissionToDetect(2);
                }
                break;

            case R.id.xg_idcardfront:
                // The global setting is compared case-sensitively here, while the local idCardOcr
                // is compared ignoring case.
                if (XG_Constant.OcrValueEnum.OFF.name().equals(OcrConfig.getIdCardOcr2())
                        || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(idCardOcr)) {
                    uploadFile(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_FRONT, xg_idcardfront);
                } else {
                    // Code 6 selects ID card OCR in checkPermissionToDetect; the same code is the
                    // request code for its result.
                    checkPermissionToDetect(6);
                }
                break;
            case R.id.xg_idcardback:
                // Same rule as the front side; OCR is started with the same code 6, since one OCR
                // run returns both sides.
                if (XG_Constant.OcrValueEnum.OFF.name().equals(OcrConfig.getIdCardOcr2())
                        || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(idCardOcr)) {
                    uploadFile(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_END, xg_idcardback);
                } else {
                    checkPermissionToDetect(6);
                }
                break;

            case R.id.xg_holdIdcard: //手持身份证上传
                // The hand-held ID photo has no OCR path and is always uploaded manually.
                uploadFile(XG_Constant.FileUsageTypeEnum.HOLD_PERSON_ID_CARD, xg_holdIdcard);
                break;

            case R.id.xg_khh://开户行

                // The bank list opens when there is no cached merchant or the account is not
                // corporate; for corporate accounts the bank name comes from the cache and the
                // chooser stays locked. Example: settlement account equal to the DUIGONG code
                // means the click does nothing.
                if (myMerchantModelItem == null || !XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                    // The chosen bank name returns under request code 1002 and is read in
                    // onActivityResult.
                    startActivityForResult(XG_AM_GetAllBankName_Ac.class, 1002);
                }
                break;

            case R.id.tv_prestep:
            case R.id.xg_last:
                // Goes back to step two with an isUp flag and closes this screen.
                gotoUp();
                break;
            case R.id.tv_nextstep:
            case R.id.xg_next:
                // Validates, then submits; a failed check stops at a toast.
                gotoNext();
                break;
        }
    }

    /*****************************
     * 自定义方法
     *********************************/

    /**
     * 初始化默认数据
     */
    private void initDefaultUI() {

        // The merchant item is read from the cache only here; later code relies on this same
        // reference.
        myMerchantModelItem = MyMerchantCache.getInstance().getMyMerchant();
        if (myMerchantModelItem != null) {

            // Titles by access type, compared ignoring case; any other value, including null,
            // falls through to the enterprise title.
            if (XG_AM_Constant.MerchantTypeEnum.GETI.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
                ex_head_title_tv.setText("个体商户认证");
            } else if (XG_AM_Constant.MerchantTypeEnum.INSTITUTION.getCode()
                                     .equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
                ex_head_title_tv.setText("事业单位认证");
            } else if (XG_AM_Constant.MerchantTypeEnum.OTHER.getCode()
                                     .equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
                ex_head_title_tv.setText("社会组织认证");
            } else {
                ex_head_title_tv.setText("企业商户认证");
            }
            // Three settlement account types each get their own setup; a value matching none of
            // the codes leaves the fields and rows as the layout defines them.
            if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode()
                                    .equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                //对公
                initDGDefault();
            } else if (XG_AM_Constant.SettleAccountTypeEnum.DUISIFAREN.getCode()
                                     .equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                //对私法人
                initDSFDefault();
            } else if (XG_AM_Constant.SettleAccountTypeEnum.DUISIFEIFAREN.getCode()
                                     .equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                //对私非法人
                initDSFFRDefault();
            }
        }
        // Runs even when the cache has no merchant, so the step bar is always filled.
        initStep();
    }

    /**
     * 初始化广告位
     */
    private void initAdList() {
        // Requests the ads for the APPLY position; each returned item becomes one clickable view
        // in ll_adContainer.
        XG_P_AdList_Req param = new XG_P_AdList_Req();
        param.setPositionNo(XG_Constant.AdPositionEnum.APPLY.name());
        XG_HttpService.INSTANCE.p_adList(param, null, new NetCallback<XG_P_AdList_Model>() {
            @Override
            public void onSuccess(XG_P_AdList_Model model) {
                // One inflater is reused for every ad view.
                LayoutInflater inflater = LayoutInflater.from(XG_M_CommonAddInfoStepThree_Ac.this);
                // Ads are added in list order, so the container shows them in the order the
                // response gives; an empty list adds nothing.
                for (final XG_P_AdList_Model.AdBean adBean : model.getData().getList()) {
                    // Each ad is reported as shown with the current time, the device model and its
                    // ad number before its view is built.
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, adBean.getAdNo());
                    // Inflated with the container as parent for layout params but not attached;
                    // addView below attaches it.
                    View view = inflater.inflate(R.layout.xg_m_addinfo_common_adview, ll_adContainer, false);
                    ImageLoader.getInstance()
                               .loadImage(XG_M_CommonAddInfoStepThree_Ac.this,
                                          (ImageView) view.findViewById(R.id.iv_ad),
                                          adBean.getImg());
                    // A click does nothing unless the ad has a link; otherwise it routes and then
                    // reports a click event.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(adBean.getLinkUrl())) {
                                // A remark containing a fixed bank name opens the bank page
                                // screen; ad number UnionPolicy, ignoring case, opens the union
                                // main screen; anything else opens the agreement web screen with
                                // title and link.
                                if (adBean.getAdRemark().contains("富民银行")) {
                                    startActivity(XG_RichBank_Ac.Companion.newIntent(
                                            XG_M_CommonAddInfoStepThree_Ac.this,
                                            adBean.getTitle(),
                                            adBean.getLinkUrl()));
                                } else if ("UnionPolicy".equalsIgnoreCase(adBean.getAdNo())) {
                                    //跳转到联盟政策页面
                                    startActivity(XG_A_UnionMainAc.class);
                                } else {
                                    startActivity(XG_Agreement_Ac.getInstance(
                                            XG_M_CommonAddInfoStepThree_Ac.this, adBean.getTitle(),
                                            adBean.getLinkUrl()));
                                }
                                // The click is reported only after one of the three screens has
                                // been started, so link-less ads never report clicks.
                                XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()),
                                                                                Build.MODEL, adBean.getAdNo());
                            }
                        }
                    });
                    // Attaching happens here, after the image and listener are set on the view.
                    ll_adContainer.addView(view);
                }
            }

            // A failed ad request is ignored, leaving the container empty.
            @Override
            public void onError(EXNetError error) {
            }
        });

        // 浮动广告位
        XG_P_AdList_Req floatingParam = new XG_P_AdList_Req();
        // A second request for the floating position; only its first item is used.
        floatingParam.setPositionNo(XG_Constant.AdPositionEnum.APPLYFLOATING.name());
        XG_HttpService.INSTANCE.p_adList(floatingParam, null, new NetCallback<XG_P_AdList_Model>() {
            @Override
            public void onSuccess(XG_P_AdList_Model model) {
                // An empty list shows no popup and reports no show event.
                if (model.getData().getList().isEmpty()) return;
                XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()),
                                                               Build.MODEL, model.getData().getList().get(0).getAdNo());
                // Passes the first item's image, link and ad number to the popup.
                showFloatDialog(model.getData().getList().get(0).getImg(), model.getData().getList().get(0).getLinkUrl(), model.getData().getList().get(0).getAdNo());
            }

            @Override
            public void onError(EXNetError error) {
            }
        });
    }

    /**
     * 初始化步骤条
     */
    private void initStep() {
        // Four labels; initStep passes position 2, the third label.
        List<String> datas = Arrays.asList("基本信息", "法人信息", "结算信息", "附件信息");
        StepViewConfig.getInstance(this)
                      .setStepData(stepView, 2, datas);
    }

    /**
     * 对公
     */
    private void initDGDefault() {
        // Corporate accounts show the account permit row with the cached permit image, or a
        // placeholder when there is none.
        rl_khxkz.setVisibility(View.VISIBLE);
        //开户许可证
        ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_khxkz,
                                                           myMerchantModelItem.getAccountPermitUrl(),
                                                           R.drawable.icon_kaihuxukezheng);

        // Account title, opening bank and account number all come from the cached merchant for
        // corporate accounts.
        xg_accountname.setRightText(myMerchantModelItem.getAccountTitle());  //账号名称
        xg_khh.setRightText(myMerchantModelItem.getOpeningBank());
        // Hiding the OCR icon leaves the listener set in initEvent unreachable for corporate
        // accounts.
        xg_settlebankno.iv_tabIcon.setVisibility(View.GONE);
        xg_settlebankno.setRightText(myMerchantModelItem.getAccountNumber());

        // The account name, bank and account number are locked for corporate accounts, so the
        // cached values are what gets submitted.
        xg_accountname.xx_right.setEnabled(false);  //账号名称

        // updateStyle(false) on the bank chooser goes with the onClick guard that skips the bank
        // list for corporate accounts.
        xg_khh.updateStyle(false); //开户行
        xg_settlebankno.xx_right.setEnabled(false); //结算账户
    }

    /**
     * 对私 法人
     */
    private void initDSFDefault() {
        // Personal legal-person accounts need only the settlement card image among the
        // attachments.
        rl_bankcard.setVisibility(View.VISIBLE);  //结算卡
        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_bankcard,
                                                           myMerchantModelItem.getBankCardFrontImgPath(),
                                                           R.drawable.bank_card);
        //结算信息
        xg_accountname.setRightText(myMerchantModelItem.getLegalPerson());   //账号名称
        // Bank name and account number are prefilled from the cached personal account data.
        xg_khh.setRightText(myMerchantModelItem.getBankName());
        xg_settlebankno.setRightText(myMerchantModelItem.getAccountNo());
        // Prefilling settleId lets isLegal pass without a fresh upload when a card image is
        // already on record.
        settleId = myMerchantModelItem.getBankCardFrontId();  //结算卡id

        // Disables the whole account name row, whereas the corporate branch disables only its
        // xx_right.
        xg_accountname.setEnabled(false);
        // Ads are loaded only for personal legal-person accounts.
        initAdList();
    }

    /**
     * 对私 非法人
     */
    private void initDSFFRDefault() {
        // Personal non-legal-person accounts show six rows; each visible attachment row makes
        // isLegal require its id.
        rl_jssqs.setVisibility(View.VISIBLE);          //结算授权书
        rl_idCardFront.setVisibility(View.VISIBLE);   //结算人身份证人像面
        rl_idCardBack.setVisibility(View.VISIBLE);    //结算人身份证国徽面
        rl_bankcard.setVisibility(View.VISIBLE);  //结算卡
        rl_holdIdcard.setVisibility(View.VISIBLE); //手持身份证照片
        xg_idcardno.setVisibility(View.VISIBLE);  //结算人身份证号


        // All attachment ids are seeded from the cache so items already on record satisfy isLegal
        // without being uploaded again.
        jssqsId = myMerchantModelItem.getCertificateImageId(); //结算授权书id
        frontId = myMerchantModelItem.getAccountFrontId();
        backId = myMerchantModelItem.getAccountBackId();
        holdBankcardId = myMerchantModelItem.getHoldbankCardImgId();
        holdCreditId = myMerchantModelItem.getHoldPersonIdCardId();
        settleId = myMerchantModelItem.getBankCardFrontId();
        // The settle face id is seeded here and is read only by the guard in sendMatchFace.
        settleOcrId = myMerchantModelItem.getSettleFaceId();

        // Each slot shows the cached image, or its own placeholder when there is none.
        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_jssqs,
                                                           myMerchantModelItem.getCertificateUrl(),
                                                           R.drawable.sqs); //结算授权书
        ImageLoader.getInstance()
                   .loadImageWithPlaceholder(this, xg_idcardfront,
                                             myMerchantModelItem.getPersonIdCardfontImgUrl(),
                                             R.drawable.demo_front);  //身份证照片正面
        ImageLoader.getInstance()
                   .loadImageWithPlaceholder(this, xg_idcardback,
                                             myMerchantModelItem.getPersonIdCardbackImgUrL(),
                                             R.drawable.demo_back);    //身份证图片反面
        ImageLoader.getInstance()
                   .loadImageWithPlaceholder(this, xg_holdIdcard,
                                             myMerchantModelItem.getHoldPersonIdCardImgPath(),
                                             R.drawable.icon_shouchisfz2);  //手持身份证照片
        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_bankcard,
                                                           myMerchantModelItem.getBankCardFrontImgPath(),
                                                           R.drawable.bank_card);   //结算卡

        // This branch takes the account name from getAccountName, while the legal-person branch
        // uses getLegalPerson.
        xg_accountname.setRightText(myMerchantModelItem.getAccountName());   //账号名称
        xg_idcardno.setRightText(myMerchantModelItem.getPersonIdCardNo());

        // Bank name and account number are prefilled from the cache, as in the legal-person
        // branch.
        xg_khh.setRightText(myMerchantModelItem.getBankName());
        xg_settlebankno.setRightText(myMerchantModelItem.getAccountNo());

        // Colors the text from the first occurrence of the invitation phrase to the end. Example:
        // a 20-character text with the phrase at index 12 gets color on characters 12 through 19.
        SpannableString spanText = new SpannableString(tv_shareLink.getText());
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                         spanText.toString()
                                            .indexOf("向结算人发送认证邀请"), spanText
                                 .toString()
                                 .length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The spanned copy replaces the original text so the color shows.
        tv_shareLink.setText(spanText);
        // The invitation uses the merchant number and the ID number currently typed, not the
        // cached one.
        tv_shareLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                XG_AM_LegalPersonFace_Req param = new XG_AM_LegalPersonFace_Req();
                param.setMerchantNo(myMerchantModelItem.getMerchantNo());
                param.setPersonID(xg_idcardno.getText());
                // On success the server's face page URL is shared into a chat session; on failure
                // the error goes to onNetError and nothing is shared.
                XG_HttpService.INSTANCE.am_legalPersonFace(param,
                                                           XG_M_CommonAddInfoStepThree_Ac.this,
                                                           new NetCallback<XG_AM_LegalPersonFace_Model>() {
                                                               @Override
                                                               public void onSuccess(
                                                                       XG_AM_LegalPersonFace_Model model) {
                                                                   //微信分享页面
                                                                   WXShareUtil.ShareContent shareContent = new WXShareUtil.ShareContent();
                                                                   // The share card has a fixed description, an empty
                                                                   // image URL and a title built from the cached legal
                                                                   // person's name.
                                                                   shareContent.setDescription("我正在进行示例应用商户入网，结算人是你，需要你进行人脸认证");
                                                                   shareContent.setImageUrl("");
                                                                   shareContent.setTitle(
                                                                           myMerchantModelItem.getLegalPerson() + "向您发送人脸认证申请");
                                                                   // The shared link is the person face URL from the
                                                                   // response data.
                                                                   WXShareUtil.shareContent(
                                                                           XG_M_CommonAddInfoStepThree_Ac.this,
                                                                           WXShareUtil.SceneEnum.WXSceneSession,
                                                                           shareContent,
                                                                           model.getData()
                                                                                .getPersonFaceUrl());
                                                               }

                                                               @Override
                                                               public void onError(
                                                                       EXNetError error) {
                                                                   // Errors go to the base class handler; no share is
                                                                   // made.
                                                                   onNetError(error);
                                                               }
                                                           });

            }
        });

    }

    /**
     * 是否输入合法
     */
    private boolean isLegal() {
        // Checks run in a fixed order and the first failure shows one toast and returns false.
        // Attachment checks apply only to visible rows; for a corporate account none of these rows
        // is shown, so checking starts with the bank name.
        if (rl_bankcard.getVisibility() == View.VISIBLE && TextUtils.isEmpty(settleId)) {
            CustomToast.showToast("请上传结算卡正面");
            return false;
        }

        if (rl_jssqs.getVisibility() == View.VISIBLE && TextUtils.isEmpty(jssqsId)) {
            CustomToast.showToast("请上传结算授权书");
            return false;
        }

        if (rl_idCardFront.getVisibility() == View.VISIBLE && TextUtils.isEmpty(frontId)) {
            CustomToast.showToast("请先上传结算人身份证人像面");
            return false;
        }

        if (rl_idCardBack.getVisibility() == View.VISIBLE && TextUtils.isEmpty(backId)) {
            CustomToast.showToast("请先上传结算人身份证国徽面");
            return false;
        }

        // Only holdCreditId is checked for the hand-held photo; holdBankcardId is not checked
        // here.
        if (rl_holdIdcard.getVisibility() == View.VISIBLE && TextUtils.isEmpty(holdCreditId)) {
            CustomToast.showToast("请上传手持身份证");
            return false;
        }

        //开户行
        if (TextUtils.isEmpty(xg_khh.getText())) {
            // An empty bank name fails whatever the account type.
            CustomToast.showToast("请选择开户行");
            return false;
        }
        //账户名称
        if (TextUtils.isEmpty(xg_accountname.xx_right.getText())) {
            // Checks the right-hand text view of the row directly.
            CustomToast.showToast("请输入账户名称");
            return false;
        }
        //结算账号
        if (TextUtils.isEmpty(xg_settlebankno.xx_right.getText())) {
            // An empty account number fails before the length check is reached.
            CustomToast.showToast("请输入结算账号");
            return false;
        }
        // Counts characters of the raw text: "123" fails, "1234" passes.
        if (xg_settlebankno.xx_right.getText().toString().length() < 4) {
            CustomToast.showToast("结算账号至少4个字");
            return false;
        }

        // Reached only when every applicable check passed.
        return true;
    }

    /**
     * 下一步
     */
    private void gotoNext() {
        // A failed check has already shown its toast, so it just returns.
        if (!isLegal()) {
            return;
        }

        // Submission starts only after validation has passed.
        setSettlementInfo();
    }

    /**
     * Looks up the bank name for the typed card number and writes it into the bank field; on error
     * it goes to onNetError and leaves the field unchanged.
     */
    private void getBankMsg() {
        XG_BankMsg_Req param = new XG_BankMsg_Req();
        param.setBankCardNo(xg_settlebankno.getText());
        XG_HttpService.INSTANCE.queryBankName(param, this, new NetCallback<XG_BankMsg_Model>() {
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
     * The isUp flag tells step two it was reached by going back; finish removes this screen so the
     * back stack holds only step two.
     */
    private void gotoUp() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUp", true);
        startActivityWithBundle(XG_M_CommonAddInfoStepTwo_Ac.class, bundle);
        finish();
    }

    /**
     * 设置结算信息
     */
    private void setSettlementInfo() {
        // Builds the request from the current field texts and every id field, including ids of
        // hidden rows, which may be null.
        XG_AM_SettlementInfo_Req param = new XG_AM_SettlementInfo_Req();

        // Field texts are read at submit time, so OCR or bank list results entered later are
        // included.
        param.setAccountIdCardName(xg_accountname.getText());


        param.setBankName(xg_khh.getText());
        param.setAccountCardNo(xg_settlebankno.getText());

        param.setBankCardFrontId(settleId); //结算卡id
        param.setCertificateId(jssqsId);    //结算授权书
        param.setAccountFrontId(frontId);
        param.setAccountBackId(backId);
        param.setHoldBankCardId(holdBankcardId);
        param.setHoldPersonIdCardId(holdCreditId);
        // The ID number is sent even when its row is hidden, for example in the corporate branch.
        param.setPersonIdCardNo(xg_idcardno.getText());


        // An analytics event with the time and merchant number is sent before the request.
        XG_UmUtil.UmengEventReporter.reportSettlementInfo(mActivity, DateUtil.dateToDateTime(new Date()),
                                                          MyMerchantCache.getInstance().getMerchantNo(),
                                                          "请求am_settlementInfo");
        XG_HttpService.INSTANCE.am_settlementInfo(param, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {
                // The response data is read as merchant data; a missing or empty review list is
                // treated as an unexpected state, and the screen stays with a toast.
                XG_AM_MyMerchant_Model.Data data = (XG_AM_MyMerchant_Model.Data) model.getData();
                if (data.getReviewList() == null || data.getReviewList().size() == 0) {
                    CustomToast.showToast("异常情况，请联系运营人员处理");
                    return;
                }

                // With a cached merchant the flow goes straight to step four; otherwise branch
                // merchant info from MerchantInfoCache decides whether attachment is needed.
                if (myMerchantModelItem != null) {
                    startActivity(XG_M_CommonAddInfoStepfour_Ac.class);
                } else {
                    XG_M_MerchantInfoV2_Model.BranchMerchantInfoBean merchantInfoBean = MerchantInfoCache.getInstance()
                                                                                                          .getMerchantInfo()
                                                                                                          .getBranchMerchantInfo();
                    // Branch and parent merchant numbers from the cached merchant info form the
                    // attachment query.
                    XG_A_CheckWhetherAttached_Req req = new XG_A_CheckWhetherAttached_Req();
                    req.setBranchMerchantNo(merchantInfoBean.getBranchMerchantNo());
                    req.setParentMerchantNo(merchantInfoBean.getParentMerchantNo());
                    XG_UmUtil.UmengEventReporter.reportCheckWhetherAttached(mActivity,
                                                                            DateUtil.dateToDateTime(new Date()),
                                                                            merchantInfoBean.getBranchMerchantNo(),
                                                                            "请求a_checkWhetherAttached");

                    // Each step of the attachment check (request, success, failure) is reported as
                    // an analytics event.
                    XG_HttpService.INSTANCE.a_checkWhetherAttached(req, null,
                                                                   new NetCallback<XG_A_CheckWhetherAttached_Model>() {
                                                                       @Override
                                                                       public void onSuccess(
                                                                               XG_A_CheckWhetherAttached_Model model) {
                                                                           String attachedFlag = model.getData()
                                                                                                      .getAttachedFlag();
                                                                           XG_UmUtil.UmengEventReporter.reportCheckWhetherAttachedSuccess(
                                                                                   mActivity,
                                                                                   DateUtil.dateToDateTime(new Date()),
                                                                                   model.getData()
                                                                                        .getBranchMerchantNo(),
                                                                                   "请求a_checkWhetherAttached返回成功");
                                                                           //是否需要挂靠
                                                                           if ("YES".equalsIgnoreCase(attachedFlag)) {
                                                                               // The flag YES, ignoring case, opens branch
                                                                               // authorization for the returned branch merchant
                                                                               // number; any other value, including null, opens
                                                                               // step four.
                                                                               startActivity(
                                                                                       XG_AM_BranchAuth_Ac.Companion.newIntent(
                                                                                               mActivity,
                                                                                               model
                                                                                                       .getData()
                                                                                                       .getBranchMerchantNo()));
                                                                           } else {
                                                                               startActivity(
                                                                                       XG_M_CommonAddInfoStepfour_Ac.class);
                                                                           }
                                                                       }

                                                                       @Override
                                                                       public void onError(
                                                                               EXNetError error) {
                                                                           // On failure the user stays on this screen, and the
                                                                           // error text is added to the failure event.
                                                                           onNetError(error);
                                                                           XG_UmUtil.UmengEventReporter.reportCheckWhetherAttachedFail(
                                                                                   mActivity,
                                                                                   DateUtil.dateToDateTime(new Date()),
                                                                                   "请求a_checkWhetherAttached返回失败：" + error.getInfo());
                                                                       }
                                                                   });
                }
            }

            @Override
            public void onError(EXNetError error) {
                // Submit failures show the error and report it with the merchant number.
                onNetError(error);
                XG_UmUtil.UmengEventReporter.reportSettlementInfoFail(mActivity,
                                                                      DateUtil.dateToDateTime(new Date()),
                                                                      MyMerchantCache.getInstance()
                                                                                     .getMerchantNo(),
                                                                      "请求am_settlementInfo返回失败" + error.getInfo());
            }
        });
    }


    /**
     * The flow type SETTLE_IDENTIFY marks this as settlement-person recognition; the boolean is
     * true only when the global ID card setting equals API, ignoring case.
     */
    private void startIdCardOcr() {
        XG_AM_IdcardOcr_Req param = new XG_AM_IdcardOcr_Req();
        param.setFlowType(XG_AM_Constant.FlowTypeEnum.SETTLE_IDENTIFY.name());
        Intent intent = XG_M_OcrIdCardActivity.getInstance(this, param,
                                                           XG_Constant.OcrValueEnum.API.name()
                                                                                       .equalsIgnoreCase(OcrConfig.getIdCardOcr2()));
        // Request code 6 matches the case in onActivityResult that calls parseIdCard.
        startActivityForResult(intent, 6);
    }

    /**
     * The incoming code is forwarded into the OCR intent, but the activity is always launched with
     * request code 7.
     */
    private void startBankcardOcr(int requestCode) {
        //银行卡OCR

        Intent intent = XG_M_OcrBankcardActivity.getInstance(this, requestCode,
                                                             XG_Constant.OcrValueEnum.SDK.name()
                                                                                         .equalsIgnoreCase(OcrConfig.getBankCardOcr2()),
                                                             false);
        startActivityForResult(intent, 7);
    }

    /**
     * One OCR result carries both sides, with their file ids and local image paths; the recognised
     * name and number overwrite the account name and ID number fields.
     */
    private void parseIdCard(Intent data) {
        frontId = data.getStringExtra("net_front_image_id");
        backId = data.getStringExtra("net_back_image_id");
        // Images are decoded from file paths given in the result extras.
        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));

        xg_accountname.setRightText(data.getStringExtra("extra_name"));
        xg_idcardno.setRightText(data.getStringExtra("extra_number"));
    }

    /**
     * 上传文件
     *
     * @param fileUsageTypeEnum 文件类型
     * @param imageView         显示图片的控件
     */
    private void uploadFile(XG_Constant.FileUsageTypeEnum fileUsageTypeEnum, ImageView imageView) {
        // The dialog's first button asks for an album photo and the second for a capture photo;
        // each passes a handler that knows the target view and upload usage.
        YTDialog.showTwoButtonDialog(this, v -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM,
                                                     null,
                                                     new CommonStepThreeImagePhotoHandler(this, imageView,
                                                                                          fileUsageTypeEnum));
        }, v -> {
            GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO,
                                                     null,
                                                     new CommonStepThreeImagePhotoHandlerCopy(this, imageView,
                                                                                              fileUsageTypeEnum));
        });
    }

    /**
     * 上传文件
     *
     * @param fileUsageTypeEnum 文件类型
     * @param v                 显示图片的控件
     * @param bitmap            待上传的图片
     */
    final void sendUploadImage(final XG_Constant.FileUsageTypeEnum fileUsageTypeEnum, final ImageView v, final Bitmap bitmap) {
        // Uploads the bitmap with the given usage. On success the view id decides which id field
        // gets the file id, then the bitmap is shown; on error the image and id stay unchanged.
        XG_HttpService.INSTANCE.uploadBitmap(fileUsageTypeEnum, this, bitmap,
                                             new NetCallback<XG_UpLoadFile_Model>() {
                                                 @Override
                                                 public void onSuccess(XG_UpLoadFile_Model model) {

                                                     // A view id not listed here stores no id, but the
                                                     // bitmap is still shown.
                                                     switch (v.getId()) {
                                                         case R.id.xg_jssqs:   //结算授权书
                                                             jssqsId = model.getData().getFileId();
                                                             break;

                                                         case R.id.xg_bankcard:    //结算卡
                                                             settleId = model.getData().getFileId();
                                                             // settleId has just been set, so the null guard in
                                                             // sendBankcardOffOcrRequest passes.
                                                             sendBankcardOffOcrRequest();
                                                             break;
                                                         case R.id.xg_idcardfront:
                                                             frontId = model.getData().getFileId();
                                                             // The offline ID request needs both ids. Example:
                                                             // uploading the front with no back id returns early;
                                                             // uploading the back afterwards sends the request
                                                             // with both.
                                                             sendIdCardOFFOcrRequest();
                                                             break;
                                                         case R.id.xg_idcardback:
                                                             backId = model.getData().getFileId();
                                                             sendIdCardOFFOcrRequest();
                                                             break;

                                                         case R.id.xg_holdIdcard: //手持身份证
                                                             holdCreditId = model.getData()
                                                                                             .getFileId();

                                                             break;
                                                     }
                                                     // The image is replaced only after a successful
                                                     // upload.
                                                     v.setImageBitmap(bitmap);
                                                 }

                                                 @Override
                                                 public void onError(EXNetError error) {
                                                     onNetError(error);
                                                 }
                                             });
    }

    /**
     * 离线识别身份证正反面
     */
    private void sendIdCardOFFOcrRequest() {
        // A missing merchant number shows a toast and stops; missing side ids stop without a
        // message.
        if (TextUtils.isEmpty(MyMerchantCache.getInstance()
                                             .getMerchantNo())) {
            CustomToast.showToast("商户为空");
            return;
        }
        if (TextUtils.isEmpty(frontId)) {
            return;
        }
        if (TextUtils.isEmpty(backId)) {
            return;
        }

        // The request marks OFF recognition and sends both side ids with the currently typed name
        // and ID number.
        XG_AM_IdcardOcr_Req requestParam = new XG_AM_IdcardOcr_Req();
        requestParam.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
        requestParam.setMerchantNo(MyMerchantCache.getInstance()
                                                  .getMerchantNo());
        requestParam.setRegisterFrontId(frontId);
        requestParam.setRegisterBackId(backId);
        requestParam.setFlowType(XG_AM_Constant.FlowTypeEnum.SETTLE_IDENTIFY.name());
        requestParam.setRegisterName(xg_accountname.getText());
        requestParam.setIdCardNo(xg_idcardno.getText());

        // The loading text is shown just before the request.
        showLoading("识别中...");
        XG_HttpService.INSTANCE.am_IdcardOcr(requestParam, this,
                                             new NetCallback<XG_AM_IdcardOcr_Model>() {
                                                 @Override
                                                 public void onSuccess(
                                                         XG_AM_IdcardOcr_Model model) {

                                                 }

                                                 @Override
                                                 public void onError(EXNetError error) {
                                                     onNetError(error);
                                                 }
                                             });
    }

    /**
     * 离线识别银行卡,结算卡
     */
    private void sendBankcardOffOcrRequest() {
        // Only null stops the request; an empty string still goes through.
        if (settleId == null) {
            return;
        }

        // Sends the card file id together with the bank name and account number currently in the
        // fields.
        XG_AM_NewBankCardOcr_Req param = new XG_AM_NewBankCardOcr_Req();
        param.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
        param.setBankCardFrontId(settleId);
        param.setBankName(xg_khh.getText());
        param.setBankCardNo(xg_settlebankno.getText());
        XG_HttpService.INSTANCE.am_bankCardOCR(param, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {
                // On success the bank name is taken from the cached merchant, not from the
                // response.
                xg_khh.setRightText(MyMerchantCache.getInstance()
                                                   .getMyMerchant()
                                                   .getBankName());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 结算人人脸比对
     */
    private void sendMatchFace(final Bitmap bitmap) {
        // Without a settle face id there is nothing to compare, so no request is sent.
        if (TextUtils.isEmpty(settleOcrId)) {
            return;
        }

        // Compares the settlement person's ID front image with the settle face record for the
        // cached merchant.
        XG_AM_FaceMatch_Req param = new XG_AM_FaceMatch_Req();
        param.setAccountFrontId(frontId);
        param.setSettleFaceId(settleOcrId);
        param.setMerchantNo(MyMerchantCache.getInstance()
                                           .getMerchantNo());
        XG_HttpService.INSTANCE.am_faceMatch(param, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {

            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Starts the liveness screen with the difficulty from SequenceSettings, voice prompts and a
     * fixed sequence array; its result comes back as request code 4.
     */
    private void settlementOcr() {
        Intent intent = new Intent(this, MotionLivenessActivity.class);
        intent.putExtra("extra_difficulty",
                        SequenceSettings.getDifficulty());
        intent.putExtra("extra_voice", true);
        intent.putExtra("extra_sequences",
                        new int[]{0, 3});
        startActivityForResult(intent, 4);
    }


    /**
     * Held so onDestroy can dismiss the floating ad popup.
     */
    private PopupWindow floatPopup;

    /**
     * 弹出浮动广告窗
     */
    private void showFloatDialog(String imagUrl, final String linkUrl, final String adNo) {
        // Inflated with the decor view as parent for layout params but not attached to it.
        View dialogView = LayoutInflater.from(this)
                                        .inflate(R.layout.xg_m_dialog_float, (ViewGroup) getWindow().getDecorView(),
                                                 false);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.float_img);
        ImageLoader.getInstance().loadImage(this, imageView, imagUrl);
        // A click opens the bank page screen only when the link is non-empty, then reports the
        // click with the ad number.
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(linkUrl)) {
                    startActivity(XG_RichBank_Ac.Companion.newIntent(
                            XG_M_CommonAddInfoStepThree_Ac.this, "",
                            linkUrl));
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()),
                                                                    Build.MODEL, adNo);
                }
            }
        });
        // The popup sizes itself to its content.
        PopupWindow popupWindow = new PopupWindow(dialogView, LinearLayout.LayoutParams.WRAP_CONTENT,
                                                  LinearLayout.LayoutParams.WRAP_CONTENT);
        // Positioned with x equal to the decor view width and y equal to half its height; for a
        // 1080×1920 window that is (1080, 960).
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, getWindow()
                                .getDecorView()
                                .getWidth(), getWindow().getDecorView()
                                                        .getHeight() / 2);
        // Only the latest popup is kept; onDestroy dismisses it if it is still showing.
        floatPopup = popupWindow;
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the popup window from outliving the activity
        // window, which Android reports as a leaked window.
        if (floatPopup != null && floatPopup.isShowing()) {
            floatPopup.dismiss();
        }
        super.onDestroy();
    }


    /**
     * 申请相机与存储权限，已授权时启动识别
     *
     * @param check 请求码，6 为身份证识别，其余为银行卡识别
     */
    private void checkPermissionToDetect(int check) {
        // On Android 6.0 and later, camera and write-storage permissions are checked at run time;
        // below that they are granted at install time, so OCR starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The list stays null while every permission is granted, and null means nothing needs
            // to be requested.
            List<String> permissionList = null;
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList = new ArrayList<String>();
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (permissionList == null) {
                    permissionList = new ArrayList<String>();
                }
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissionList != null) {
                String[] permissions = new String[permissionList.size()];
                permissionList.toArray(permissions);
                // The check code doubles as the permission request code; this method does not
                // start OCR in this case.
                requestPermissions(permissions, check);
            } else {
                // 6 selects ID card OCR; any other code, such as 2, selects bank card OCR with
                // that code forwarded.
                if (6 == check) {
                    //身份证
                    startIdCardOcr();
                } else {
                    //收款卡
                    startBankcardOcr(check);
                }
            }
        } else {
            if (6 == check) {
                //身份证
                startIdCardOcr();
            } else {
                //收款卡
                startBankcardOcr(check);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees the result first, then this screen handles the bank list (1002), OCR
        // (6, 7) and liveness (4) results.
        super.onActivityResult(requestCode, resultCode, data);
        Bundle b;
        switch (requestCode) {
            case 1002:
                if (resultCode == Activity.RESULT_OK) {
                    // The chosen bank name is read from the extras under the key "1006".
                    b = data.getExtras();
                    String bankName = b.getString("1006");
                    xg_khh.setRightText(bankName);
                }
                break;
            // Bank card and ID card OCR share one set of result codes; the request code only
            // matters for RESULT_OK.
            case 7:
            case 6:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // A bank card result fills settleId, the account number, the bank name and
                        // the card image in one step.
                        if (requestCode == 7) {
                            settleId = data.getStringExtra("bankcard_image_id");
                            xg_settlebankno.setRightText(data.getStringExtra("extra_card_number"));
                            xg_khh.setRightText(data.getStringExtra("extra_bank_name"));
                            xg_bankcard.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_card_result_image")));
                        } else {
                            parseIdCard(data);
                        }
                        break;
                    // 222 switches ID capture to manual upload for later clicks; it takes over the
                    // side ids and images but not the name or number.
                    case 222:
                        // 身份证改为上传图片方式
                        idCardOcr = XG_Constant.OcrValueEnum.OFF.name();
                        frontId = data.getStringExtra("net_front_image_id");
                        backId = data.getStringExtra("net_back_image_id");
                        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
                        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
                        break;
                    // 223 switches bank card capture to manual upload for later clicks and keeps
                    // the returned card id and image.
                    case 223:
                        // 银行卡改为上传图片方式
                        bankCardOcr = XG_Constant.OcrValueEnum.OFF.name();
                        settleId = data.getStringExtra("bankcard_image_id");
                        xg_bankcard.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_card_result_image")));
                        break;


                    // Cancelling shows a long toast whose text comes from a string resource id.
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(this,
                                       2131755116,
                                       Toast.LENGTH_LONG).show();
                        break;
                    // Each listed result code shows one resource string as a toast; codes not
                    // listed show nothing.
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
                    // This 6 is a result code in the nested switch, distinct from request code 6.
                    case 6:
                        CustomToast.showToast(getString(2131755487));
                        break;
                    // Likewise, this 7 is a result code, not the bank card request code.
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

                    // Results 20 to 22 also map to resource strings; 15 to 19 are not handled.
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

                break;
            // Only a failed liveness result is handled, with a retry toast; a successful one
            // causes no further action here.
            case 4:
                if (resultCode != Activity.RESULT_OK) {
                    CustomToast.showToast("人脸识别失败，请重试");
                }
                break;
        }
    }

}
