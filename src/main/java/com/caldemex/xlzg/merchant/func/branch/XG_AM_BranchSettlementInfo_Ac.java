/*
 * Collects and submits the settlement-account details of a branch merchant during onboarding.
 * initView loads the merchant record from MerchantInfoCache, decides whether the screen is
 * editable, and shows one of three layouts picked by settlement account type: corporate account,
 * private account of the legal person, or private account of a non-legal-person with ID-card,
 * authorization-letter and hand-held photos. Images arrive either through OCR screens (request
 * codes 6 and 7) or through plain upload, and each successful upload or scan stores a server file
 * id in one of the id fields. isLegal checks those ids and the text fields; setSettlementInfo
 * sends them and then asks the server whether the branch is attached, which picks the next screen.
 * The base class supplies the initView/initEvent hooks, startActivity, onNetError, showLoading and
 * mActivity used throughout.
 */
package com.caldemex.xlzg.merchant.func.branch;

import com.caldemex.xlzg.R;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.CustomToast;
import com.caldemex.ocrlib.motion.MotionLivenessActivity;
import com.caldemex.ocrlib.motionliveness.util.SequenceSettings;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.caldemex.xlzg.agent.function.union.XG_A_UnionMainAc;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrBankcardBranchInfo_Ac;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardBranchInfo_Ac;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_AM_Constant.MerchantTypeEnum;
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SettleAccountTypeEnum;
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SettlementMethodEnum;
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SubjectEnum;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac;
import com.caldemex.xlzg.pub.func.XG_RichBank_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_P_AdList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckWhetherAttached_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandSettlementInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_FaceMatch_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_LegalPersonFace_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_NewBankCardOcr_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_OcrIdCard_Req;
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CheckWhetherAttached_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_LegalPersonFace_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_OcrBranchBankCard_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_OcrBranchIdCard_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.utils.WXShareUtil;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;
import com.sobot.chat.utils.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 子商户结算信息
 */
public class XG_AM_BranchSettlementInfo_Ac extends XG_AM_BasicBranchStoreInfo_Ac {
    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;
    @BindView(R.id.xg_next)
    public Button xg_next;
    @BindView(R.id.xg_up)
    public Button xg_up;
    @BindView(R.id.xg_bankcard)
    public XX_ImageView xg_bankcard;
    @BindView(R.id.xg_accountname)
    public XX_LineWithEditView xg_accountname;
    /**
     * Bank-name chooser. Its text can come from the cached record, from the bank list screen
     * (result 1002), from a bank-card OCR result, or from the server's bank-card recognition
     * response.
     */
    @BindView(R.id.xg_khh)
    public EXChooserView xg_khh;
    /**
     * Settlement account number field. Its tab icon starts a bank-card scan on editable screens,
     * and its xx_right text must be at least 4 characters to pass isLegal.
     */
    @BindView(R.id.xg_settlebankno)
    public XX_LineWithEditView xg_settlebankno;
    @BindView(R.id.stepView)
    public XG_HorizaontalStepView stepView;
    @BindView(R.id.rl_bankcard)
    public RelativeLayout rl_bankcard;
    @BindView(R.id.xg_holdIdcard)
    public XX_ImageView xg_holdIdcard;
    @BindView(R.id.rl_holdIdcard)
    public RelativeLayout rl_holdIdcard;
    @BindView(R.id.rl_khxkz)
    public RelativeLayout rl_khxkz;
    @BindView(R.id.iv_khxkz)
    public XX_ImageView iv_khxkz;
    @BindView(R.id.rl_idCardFront)
    public RelativeLayout rl_idCardFront;
    @BindView(R.id.xg_idcardfront)
    public XX_ImageView xg_idcardfront;
    @BindView(R.id.rl_idCardBack)
    public RelativeLayout rl_idCardBack;
    @BindView(R.id.xg_idcardback)
    public XX_ImageView xg_idcardback;
    @BindView(R.id.xg_idcardno)
    public XX_LineWithEditView xg_idcardno;
    @BindView(R.id.rl_jssqs)
    public RelativeLayout rl_jssqs;
    @BindView(R.id.xg_jssqs)
    public XX_ImageView xg_jssqs;
    /**
     * The tail of this text, from the invitation phrase onward, is recoloured in initDSFFRDefault.
     * Tapping it requests a face-auth link and shares it; the listener is only attached in the
     * non-legal-person layout.
     */
    @BindView(R.id.tv_shareLink)
    public TextView tv_shareLink;
    @BindView(R.id.tv_failreason)
    public TextView tv_failreason;
    /**
     * One inflated view per ad from the APPLY ad position is appended here; this happens only in
     * the legal-person layout, where initAdList is called.
     */
    @BindView(R.id.ll_adContainer)
    public LinearLayout ll_adContainer;

    /**
     * Read once in initView and dereferenced by almost every other method, including its
     * getBranchMerchantInfo() sub-object, so it must be set before initDefaultUI, initEvent
     * callbacks or any network call run.
     */
    public XG_M_MerchantInfoV2_Model.Data myMerchantModelItem;
    /**
     * True only when the branch's settlement method equals SEPARATE, ignoring case. When false,
     * onClick returns at once, the scan icon does nothing, and both the account name and account
     * number inputs are disabled.
     */
    public boolean isEditable;


    /**
     * Face id of the settlement person, preset from the cache in the non-legal-person layout;
     * sendMatchFace returns early while it is empty.
     */
    public String settleOcrId;
    /**
     * File id of the settlement card front. It comes from the cache, from a direct upload, or from
     * the "bankcard_image_id" extra of an OCR result. isLegal requires it whenever the bank-card
     * row is visible.
     */
    public String settleId;
    public String frontId;     //结算人身份证正面
    public String backId;      //结算人身份证反面
    public String jssqsId;     //结算授权书
    public String holdBankcardId;//手执银行卡
    public String holdCreditId; //手持身份证
    /**
     * bankCardOcr and idCardOcr stay null until an OCR screen returns result code 223 or 222. They
     * then hold "OFF", which makes later taps on the card or ID images go straight to plain upload
     * even if the global OCR config is on.
     */
    public String bankCardOcr;
    public String idCardOcr;

    @Override
    public void initView() {
        // Must come first, because the isEditable check and initDefaultUI both read fields of this
        // record.
        myMerchantModelItem = MerchantInfoCache.getInstance().getMerchantInfo();

        // Example: a method of "separate" or "SEPARATE" gives true, while "UNIFIED" or null gives
        // false, since equalsIgnoreCase(null) returns false.
        isEditable = XG_AM_Constant.SettlementMethodEnum.SEPARATE.name()
                .equalsIgnoreCase(myMerchantModelItem.getBranchMerchantInfo().getSettlementMethod());

        // Initialised with this activity before settlementOcr reads SequenceSettings.getDifficulty
        // for the liveness screen.
        SequenceSettings.init(this);

        initDefaultUI();

        //失败原因展示
        XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);
    }

    /**
     * 前一页继承过来的基本信息默认展示处理
     */
    private void initDefaultUI() {
        //不可编辑或独立主体时 账户名称不可修改
        if (!isEditable ||
                (isEditable && XG_AM_Constant.SubjectEnum.BRANCHBODY.name()
                        .equalsIgnoreCase(myMerchantModelItem.getBranchMerchantInfo().getSettledSubjects()))) {
            // The account name is locked when the screen is read-only, or when the settled subject
            // is BRANCHBODY on an editable screen.
            xg_accountname.xx_right.setEnabled(false);
        }

        //不可编辑或统一结算时 结算账号不可修改
        if (!isEditable ||
                (isEditable && XG_AM_Constant.SettlementMethodEnum.UNIFIED.name()
                        .equalsIgnoreCase(myMerchantModelItem.getBranchMerchantInfo().getSettlementMethod()))) {
            // The account number is locked on read-only screens, or when the settlement method is
            // UNIFIED.
            xg_settlebankno.xx_right.setEnabled(false);
        }

        if (myMerchantModelItem != null) {
            // The title is chosen by access-type code. Any code other than GETI, INSTITUTION or
            // OTHER, including null, falls through to the enterprise title.
            if (XG_AM_Constant.MerchantTypeEnum.GETI.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
                ex_head_title_tv.setText("个体商户认证");
            } else if (XG_AM_Constant.MerchantTypeEnum.INSTITUTION.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
                ex_head_title_tv.setText("事业单位认证");
            } else if (XG_AM_Constant.MerchantTypeEnum.OTHER.getCode().equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
                ex_head_title_tv.setText("社会组织认证");
            } else {
                ex_head_title_tv.setText("企业商户认证");
            }


            // The layout is chosen by settlement-account code. If no code matches, no image rows
            // become visible, so isLegal then checks only the bank, name and number fields.
            if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                //对公  结算账户开户许可证
                initDGDefault();

            } else if (XG_AM_Constant.SettleAccountTypeEnum.DUISIFAREN.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                //对私法人
                initDSFDefault();

            } else if (XG_AM_Constant.SettleAccountTypeEnum.DUISIFEIFAREN.getCode().equalsIgnoreCase(myMerchantModelItem.getSettleMentAccount())) {
                //对私非法人 身份证正反面 结算授权书 手持身份证 银行卡
                initDSFFRDefault();

            }
        }

        // Runs for every merchant type, after the layout has been chosen.
        initStep();
    }

    /**
     * In both branches the highlighted index is the zero-based position of the settlement step.
     * Index 1 in the three-step list (headquarters subject) and index 2 in the four-step list (any
     * other subject) both point at "结算信息".
     */
    private void initStep() {
        if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().equalsIgnoreCase(myMerchantModelItem.getBranchMerchantInfo().getSettledSubjects())) {
            // 总公司: 基本信息-结算信息-附件信息
            List<String> stepData = Arrays.asList("基本信息", "结算信息", "附件信息");
            StepViewConfig.getInstance(this).setStepData(stepView, 1, stepData);
        } else {
            List<String> stepData = Arrays.asList("基本信息", "法人信息", "结算信息", "附件信息");
            StepViewConfig.getInstance(this).setStepData(stepView, 2, stepData);
        }
    }

    /**
     * Corporate account: shows the account-permit image and fills the name, bank and number from
     * the cache's account fields. The number's scan icon is hidden and the name is disabled. No id
     * field is set, and the permit row is not among the rows isLegal checks.
     */
    private void initDGDefault() {
        rl_khxkz.setVisibility(View.VISIBLE);

        ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_khxkz, myMerchantModelItem.getAccountPermitUrl(),
                2131232332);

        xg_accountname.setRightText(myMerchantModelItem.getAccountTitle());

        xg_khh.setRightText(myMerchantModelItem.getOpeningBank());

        xg_settlebankno.iv_tabIcon.setVisibility(View.GONE);
        xg_settlebankno.setRightText(myMerchantModelItem.getAccountNumber());

        xg_accountname.xx_right.setEnabled(false);

        xg_khh.updateStyle(false);
    }

    /**
     * 页面:对私法人
     */
    private void initDSFDefault() {
        // Legal-person private account: the account name is the legal person's name, and settleId
        // is preset from the cache. This lets a returning user pass the card check in isLegal
        // without uploading again.
        rl_bankcard.setVisibility(View.VISIBLE);

        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_bankcard, myMerchantModelItem.getBankCardFrontImgPath(),
                2131232320);

        xg_accountname.setRightText(myMerchantModelItem.getLegalPerson());

        xg_khh.setRightText(myMerchantModelItem.getBankName());

        xg_settlebankno.setRightText(myMerchantModelItem.getAccountNo());

        settleId = myMerchantModelItem.getBankCardFrontId();

        // Here the whole composite view is disabled, whereas other paths disable only its xx_right
        // input.
        xg_accountname.setEnabled(false);

        // initAdList is called only from this layout.
        initAdList();
    }

    /**
     * 页面:对私非法人
     */
    private void initDSFFRDefault() {
        // Each row made visible here becomes mandatory, because isLegal tests a row's visibility
        // before checking its id. The ID-number field is shown but has no isLegal check.
        rl_jssqs.setVisibility(View.VISIBLE);
        rl_idCardFront.setVisibility(View.VISIBLE);
        rl_idCardBack.setVisibility(View.VISIBLE);
        rl_bankcard.setVisibility(View.VISIBLE);
        rl_holdIdcard.setVisibility(View.VISIBLE);
        xg_idcardno.setVisibility(View.VISIBLE);

        // These ids are preloaded from the cache so that images uploaded in an earlier session
        // count as done without re-uploading.
        jssqsId = myMerchantModelItem.getCertificateImageId();
        frontId = myMerchantModelItem.getAccountFrontId();
        backId = myMerchantModelItem.getAccountBackId();
        holdBankcardId = myMerchantModelItem.getHoldbankCardImgId();
        holdCreditId = myMerchantModelItem.getHoldPersonIdCardId();
        settleId = myMerchantModelItem.getBankCardFrontId();
        settleOcrId = myMerchantModelItem.getSettleFaceId();


        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_jssqs, myMerchantModelItem.getCertificateUrl(),
                2131232331);

        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_idcardfront, myMerchantModelItem.getPersonIdCardfontImgUrl(),
                2131232330);
        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_idcardback, myMerchantModelItem.getPersonIdCardbackImgUrL(),
                2131232329);
        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_holdIdcard, myMerchantModelItem.getHoldPersonIdCardImgPath(),
                2131232363);

        ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_bankcard, myMerchantModelItem.getBankCardFrontImgPath(),
                2131232320);

        xg_accountname.setRightText(myMerchantModelItem.getAccountName());

        xg_idcardno.setRightText(myMerchantModelItem.getPersonIdCardNo());

        xg_khh.setRightText(myMerchantModelItem.getBankName());

        xg_settlebankno.setRightText(myMerchantModelItem.getAccountNo());

        //拼接字体变色
        SpannableString span = new SpannableString(tv_shareLink.getText());
        // Colours the text from the first occurrence of the invitation phrase to its end. The span
        // flags make text inserted at either edge take the colour too.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(2131100094)), span.toString()
                .indexOf("向结算人发送认证邀请"), span.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_shareLink.setText(span);
        tv_shareLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //人脸认证
                XG_AM_LegalPersonFace_Req req = new XG_AM_LegalPersonFace_Req();
                // The request carries the ID number currently typed on screen, not a cached value,
                // so the face-auth link is tied to whatever the user entered.
                req.setMerchantNo(myMerchantModelItem.getMerchantNo());
                req.setPersonID(xg_idcardno.getText());
                req.setFlowType(XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name());

                XG_HttpService.INSTANCE.am_legalPersonFace(req, XG_AM_BranchSettlementInfo_Ac.this,
                        new NetCallback<XG_AM_LegalPersonFace_Model>() {
                            @Override
                            public void onSuccess(XG_AM_LegalPersonFace_Model model) {
                                // On success the returned personFaceUrl becomes the shared link.
                                // The title is built from the legal person's name even though the
                                // account belongs to someone else.
                                WXShareUtil.ShareContent mContent = new WXShareUtil.ShareContent();
                                mContent.setDescription("我正在进行小利掌柜商户入网，结算人是你，需要你进行人脸认证");
                                mContent.setImageUrl("");
                                mContent.setTitle(myMerchantModelItem.getLegalPerson() + "向您发送人脸认证申请");
                                WXShareUtil.shareContent(XG_AM_BranchSettlementInfo_Ac.this, WXShareUtil.SceneEnum.WXSceneSession,
                                        mContent, model.getData().getPersonFaceUrl());
                            }

                            @Override
                            public void onError(EXNetError error) {
                                onNetError(error);
                            }
                        });

            }
        });
    }

    @Override
    public void initEvent() {
        // Wires the next and back buttons, plus the account-number scan icon; the other taps are
        // bound by the @OnClick method below.
        xg_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoNext();
            }
        });

        xg_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoUp();
            }
        });

        xg_settlebankno.iv_tabIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEditable) {
                    // Uses request code 2, the same as tapping the bank-card image. Every code
                    // other than 6 is routed to the bank-card scan.
                    checkPermissionToDetect(2);
                }
            }
        });
    }


    private void gotoNext() {
        //必填判断
        if (!isLegal()) {
            return;
        }

        setSettlementInfo();

    }

    /**
     * 上一步: 总公司回到基本信息, 其它回到法人信息
     */
    private void gotoUp() {
        // Headquarters subjects have no legal-person step, so back goes to base info; every other
        // subject goes to the legal-person screen.
        if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().
                equalsIgnoreCase(myMerchantModelItem.getBranchMerchantInfo().getSettledSubjects())) {
            //总公司 基本信息
            startActivity(XG_AM_BranchStoreBaseInfo_Ac.class);
        } else {
            //独立主体 法人信息
            startActivity(XG_AM_BranchLegalPerson_Ac.class);
        }
        // Finishing after starting the previous step removes this screen from the back stack, so
        // the flow does not return here on back.
        finish();
    }


    /**
     * 申请相机和存储权限, 已有权限时直接启动识别
     */
    private void checkPermissionToDetect(int requestCode) {
        // From API 23 on, only permissions not yet granted are collected. Example: with camera
        // granted and storage missing, the array is just WRITE_EXTERNAL_STORAGE, requested under
        // the same requestCode. In that case this method ends at the request and starts no scan
        // itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = null;
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (permissions == null) {
                    permissions = new ArrayList<>();
                }
                permissions.add(Manifest.permission.CAMERA);
            }

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (permissions == null) {
                    permissions = new ArrayList<>();
                }
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissions != null) {
                String[] permissionArray = new String[permissions.size()];
                permissions.toArray(permissionArray);
                requestPermissions(permissionArray, requestCode);
            } else {
                // With everything granted, code 6 means the ID-card scan and any other code means
                // the bank-card scan, which receives the code.
                if (6 == requestCode) {
                    startIdCardOcr();
                } else {
                    startBankcardOcr(requestCode);
                }
            }
        } else {
            // Below API 23 permissions are granted at install time, so the scan starts directly
            // with the same routing.
            if (6 == requestCode) {
                startIdCardOcr();
            } else {
                startBankcardOcr(requestCode);
            }
        }
    }

    /**
     * 获取权限后启动银行卡识别
     */
    private void startBankcardOcr(int requestCode) {
        // The caller's requestCode is handed to the OCR screen, but the result always returns
        // under code 7. The boolean is true only when the bank-card OCR config equals "SDK",
        // ignoring case.
        startActivityForResult(XG_M_OcrBankcardBranchInfo_Ac.getInstance(this, requestCode,
                XG_Constant.OcrValueEnum.SDK.name().equalsIgnoreCase(OcrConfig.getBankCardOcr2())), 7);
    }


    private void startIdCardOcr() {
        // The request tags the scan as a settlement-step ID check. The OCR screen receives it, and
        // the flag is true only when the ID OCR config equals "API". The result returns under code
        // 6.
        XG_AM_OcrIdCard_Req req = new XG_AM_OcrIdCard_Req();
        req.setFlowType(XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name());
        req.setIdCardStep(XG_AM_Constant.IdCardIdentificationEnum.SETTLE_INFO.name());
        startActivityForResult(XG_M_OcrIdCardBranchInfo_Ac.getInstance(this,
                req, XG_Constant.OcrValueEnum.API.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())), 6);
    }

    /**
     * 结算人活体识别
     */
    private void settlementOcr() {
        // Starts the liveness screen with the difficulty from SequenceSettings, voice prompts on
        // and a fixed action sequence. A RESULT_OK under code 4 leads to liveness().
        Intent intent = new Intent(this, MotionLivenessActivity.class);
        intent.putExtra("extra_difficulty", SequenceSettings.getDifficulty());
        intent.putExtra("extra_voice", true);
        intent.putExtra("extra_sequences", new int[]{0, 3});
        startActivityForResult(intent, 4);
    }

    private boolean isLegal() {
        // The checks run in a fixed order and stop at the first failure, so the user sees one
        // toast at a time. The image checks apply only to visible rows, while the bank, name and
        // number checks always apply.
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


        if (rl_holdIdcard.getVisibility() == View.VISIBLE && TextUtils.isEmpty(holdCreditId)) {
            CustomToast.showToast("请上传手持身份证");
            return false;
        }

        if (TextUtils.isEmpty(xg_khh.getText())) {
            CustomToast.showToast("请选择开户行");
            return false;
        }

        // The name and number are read from their xx_right inputs, while the bank is read through
        // the chooser's getText.
        if (TextUtils.isEmpty(xg_accountname.xx_right.getText())) {
            CustomToast.showToast("请输入账户名称");
            return false;
        }

        if (TextUtils.isEmpty(xg_settlebankno.xx_right.getText())) {
            CustomToast.showToast("请输入结算账号");
            return false;
        }

        // Counts every character typed, spaces included. Example: "123" fails with length 3, while
        // "1234" passes.
        if (xg_settlebankno.xx_right.getText().toString().length() < 4) {
            CustomToast.showToast("结算账号至少4个字");
            return false;
        }


        return true;
    }

    /**
     * 保存结算信息
     */
    private void setSettlementInfo() {
        // Ids belonging to rows that the current layout hides keep whatever the cache or the field
        // defaults gave them, null when never set, and are sent as they are.
        XG_AM_BrandSettlementInfo_Req req = new XG_AM_BrandSettlementInfo_Req();
        req.setAccountIdCardName(xg_accountname.getText());
        req.setBankName(xg_khh.getText());
        req.setAccountCardNo(xg_settlebankno.getText());
        req.setBankCardFrontId(settleId);
        req.setCertificateId(jssqsId);
        req.setAccountFrontId(frontId);
        req.setAccountBackId(backId);
        req.setHoldBankCardId(holdBankcardId);
        req.setHoldPersonIdCardId(holdCreditId);
        req.setPersonIdCardNo(xg_idcardno.getText());
        req.setBranchMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
        // The request's merchant number is the parent merchant number from the branch info, not
        // the top-level merchant number.
        req.setMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());

        XG_HttpService.INSTANCE.am_branchSettlementInfo(req, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
            @Override
            public void onSuccess(XG_M_MerchantInfoV2_Model model) {
                // Runs only after the save succeeds. The attached-check decides which screen
                // follows.
                XG_A_CheckWhetherAttached_Req req = new XG_A_CheckWhetherAttached_Req();
                req.setBranchMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
                req.setParentMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());
                XG_HttpService.INSTANCE.a_checkWhetherAttached(req, null, new NetCallback<XG_A_CheckWhetherAttached_Model>() {
                    @Override
                    public void onSuccess(XG_A_CheckWhetherAttached_Model model) {
                        // "YES", ignoring case, opens the branch auth screen with the branch
                        // number from the response. Any other flag, including null, opens the
                        // extra-info screen. This screen is not finished on either path.
                        if ("YES".equalsIgnoreCase(model.getData().getAttachedFlag())) {
                            startActivity(XG_AM_BranchAuth_Ac.Companion.newIntent(mActivity, model.getData().getBranchMerchantNo()));
                        } else {
                            startActivity(XG_AM_BranchStoreExtraInfo_Ac.class);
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

    @Override
    public int getLayoutResourceId() {
        return 2131494060;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.xg_khh, R.id.xg_jssqs, R.id.xg_idcardfront, R.id.xg_idcardback, R.id.xg_bankcard, R.id.xg_holdIdcard})
    @Optional
    public void onClick(View view) {
        // A read-only screen ignores every tap here, including the bank chooser.
        if (!isEditable) {
            return;
        }

        switch (view.getId()) {
            case R.id.xg_bankcard:  //结算卡
                // A direct upload is used when the global bank-card OCR config is OFF, or after a
                // 223 result switched this screen to OFF. Otherwise the scan starts with code 2.
                if (XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getBankCardOcr2())
                        || XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(bankCardOcr)) {
                    uploadFile(XG_Constant.FileUsageTypeEnum.BANK_CARD_FRONT, xg_bankcard);

                } else {
                    //识别卡号
                    checkPermissionToDetect(2);
                }
                break;
            case R.id.xg_khh:
                // The chosen bank name comes back in onActivityResult under the bundle key "1006".
                startActivityForResult(XG_AM_GetAllBankName_Ac.class, 1002);
                break;
            case R.id.xg_holdIdcard:
                uploadFile(XG_Constant.FileUsageTypeEnum.HOLD_PERSON_ID_CARD, xg_holdIdcard);
                break;
            case R.id.xg_idcardfront:
                // The config is compared with case-sensitive equals here, but the local flag is
                // compared ignoring case. Example: a config of "off" does not equal "OFF", so the
                // OCR path is taken. Front and back taps both launch the same scan under code 6.
                if (!XG_Constant.OcrValueEnum.OFF.name().equals(OcrConfig.getIdCardOcr2())
                        && !XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(idCardOcr)) {
                    checkPermissionToDetect(6);

                } else {
                    uploadFile(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_FRONT, xg_idcardfront);
                }
                break;
            case R.id.xg_idcardback:
                if (!XG_Constant.OcrValueEnum.OFF.name().equals(OcrConfig.getIdCardOcr2())
                        && !XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(idCardOcr)) {
                    checkPermissionToDetect(6);

                } else {
                    uploadFile(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_END, xg_idcardback);
                }
                break;
            case R.id.xg_jssqs:
                uploadFile(XG_Constant.FileUsageTypeEnum.CERTIFICATE, xg_jssqs);
                break;
        }
    }


    /**
     * 文件上传(结算卡 手持身份证 结算授权书 身份证正反面)
     */
    private void uploadFile(final XG_Constant.FileUsageTypeEnum usageType, final ImageView view) {
        // The first dialog button picks from the album and the second takes a photo. Each handler
        // is given this activity, the target image view and the file usage type.
        YTDialog.showTwoButtonDialog(this,
                v -> GJPhotoHandlerInst.INSTANCE.
                requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new SettlementImageHandler(this, view, usageType)),//相册
                v -> GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO,
                        null, new SettlementImageHandlerCopy(this, view, usageType)));//拍照
    }

    //上传图片
    final void sendUploadImage(XG_Constant.FileUsageTypeEnum usageType, final ImageView view, final Bitmap bitmap) {

        // The view id decides which id field receives the returned file id. The bitmap is shown
        // only after the upload succeeds, so a failed upload leaves the previous image and id
        // unchanged.
        XG_HttpService.INSTANCE.uploadBitmap(usageType, this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model model) {
                switch (view.getId()) {
                    case R.id.xg_bankcard:
                        settleId = model.getData().getFileId();
                        // A new card image immediately triggers server-side recognition using the
                        // id just stored.
                        sendBankcardOffOcrRequest();
                        break;
                    case R.id.xg_holdIdcard:
                        holdCreditId = model.getData().getFileId();
                        break;
                    case R.id.xg_jssqs:
                        jssqsId = model.getData().getFileId();
                        break;
                    case R.id.xg_idcardfront: //身份证正和反ocr识别
                        frontId = model.getData().getFileId();
                        // Either side triggers ID recognition, but the request is sent only once
                        // both ids exist. Example: uploading the front first sets frontId while
                        // backId is empty, so nothing is sent; uploading the back then sets both,
                        // and the request goes out.
                        sendIdCardOFFOcrRequest();
                        break;
                    case R.id.xg_idcardback:
                        backId = model.getData().getFileId();
                        sendIdCardOFFOcrRequest();
                        break;
                }

                view.setImageBitmap(bitmap);
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }


    /**
     * 结算卡正面上传后的银行卡识别请求(OFF方式)
     */
    private void sendBankcardOffOcrRequest() {
        // Runs right after a successful card upload. On success a bank name in the response
        // replaces the field; without one the field keeps the bank the user chose.
        if (settleId == null) {
            // Only null is rejected here; this is reached right after settleId was assigned from
            // the upload response.
            return;
        }

        XG_AM_NewBankCardOcr_Req req = new XG_AM_NewBankCardOcr_Req();
        req.setMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());
        req.setBranchMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
        req.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
        req.setBankCardFrontId(settleId);
        // The bank name and card number currently on screen are sent along with the file id and
        // the OFF recognition type.
        req.setBankName(xg_khh.getText());
        req.setBankCardNo(xg_settlebankno.getText());
        req.setFlowType(XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name());

        XG_HttpService.INSTANCE.am_OcrBranchBankCard(req, this, new NetCallback<XG_AM_OcrBranchBankCard_Model>() {
            @Override
            public void onSuccess(XG_AM_OcrBranchBankCard_Model model) {
                if (!TextUtils.isEmpty(model.getData().getBankName())) {
                    xg_khh.setRightText(model.getData().getBankName());
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 身份证正反面都上传后的身份证识别请求(OFF方式)
     */
    private void sendIdCardOFFOcrRequest() {
        // The guard checks the top-level merchant number, while the request below uses the parent
        // and branch numbers from the branch info.
        if (TextUtils.isEmpty(myMerchantModelItem.getMerchantNo())) {
            CustomToast.showToast("商户为空");
            return;
        }

        // Returns silently until both sides have been uploaded.
        if (TextUtils.isEmpty(frontId)) {
            return;
        }

        if (TextUtils.isEmpty(backId)) {
            return;
        }

        XG_AM_OcrIdCard_Req req = new XG_AM_OcrIdCard_Req();
        req.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
        req.setMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());
        req.setBranchMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
        req.setRegisterFrontId(frontId);
        req.setRegisterBackId(backId);
        req.setFlowType(XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name());
        req.setIdCardStep(XG_AM_Constant.IdCardIdentificationEnum.SETTLE_INFO.name());
        // The name and ID number currently on screen are sent so the server can compare them with
        // the recognised text.
        req.setNameWords(xg_accountname.getText());
        req.setIdCardWords(xg_idcardno.getText());

        // The success callback has an empty body, so no field on screen changes from this
        // response.
        showLoading("识别中...");
        XG_HttpService.INSTANCE.am_OcrBranchIdCard(req, this, new NetCallback<XG_AM_OcrBranchIdCard_Model>() {
            @Override
            public void onSuccess(XG_AM_OcrBranchIdCard_Model model) {

            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 结算人人脸比对(未被调用)
     */
    private void sendMatchFace(Bitmap bitmap) {
        // Needs the settlement face id preset from the cache; the request pairs it with the ID
        // front image id.
        if (TextUtils.isEmpty(settleOcrId)) {
            return;
        }

        //提交结算人脸匹配
        XG_AM_FaceMatch_Req matchReq = new XG_AM_FaceMatch_Req();
        matchReq.setAccountFrontId(frontId);
        matchReq.setSettleFaceId(settleOcrId);
        matchReq.setMerchantNo(myMerchantModelItem.getMerchantNo());
        matchReq.setFlowType(XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name());
        XG_HttpService.INSTANCE.am_branchFaceMatch(matchReq, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
            @Override
            public void onSuccess(XG_M_MerchantInfoV2_Model model) {

            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 6 and 7 share one result switch. resultCode 0 is RESULT_CANCELED and shows a
        // string-resource toast.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 6://身份证识别
            case 7://银行卡识别
                switch (resultCode) {
                    case 0:
                        Toast.makeText(this, 2131755116, Toast.LENGTH_LONG).show();
                        break;
                    // 识别成功
                    case Activity.RESULT_OK:
                        // A successful bank scan fills the card id, number, bank name and the
                        // decoded result image. A successful ID scan goes to parseIdCard.
                        if (requestCode == 7) {
                            settleId = data.getStringExtra("bankcard_image_id");
                            xg_settlebankno.setRightText(data.getStringExtra("extra_card_number"));
                            xg_khh.setRightText(data.getStringExtra("extra_bank_name"));
                            xg_bankcard.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_card_result_image")));
                        } else {
                            parseIdCard(data);
                        }
                        break;
                    case 222:
                        //身份证切换为非OCR方式
                        idCardOcr = XG_Constant.OcrValueEnum.OFF.name();
                        frontId = data.getStringExtra("net_front_image_id");
                        backId = data.getStringExtra("net_back_image_id");
                        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
                        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
                        break;
                    case 223:
                        //银行卡切换为非OCR方式
                        bankCardOcr = XG_Constant.OcrValueEnum.OFF.name();
                        settleId = data.getStringExtra("bankcard_image_id");
                        xg_bankcard.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_card_result_image")));
                        break;
                    // 识别失败的错误码
                    case 2:
                    case 3:
                        // Each listed error code maps to a string resource for its toast. Codes
                        // not listed are ignored without a message.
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
                    default:
                        break;
                }
                break;
            case 4:
                // Any result other than RESULT_OK under code 4 shows a retry toast.
                if (resultCode == Activity.RESULT_OK) {
                    liveness();
                } else {
                    CustomToast.showToast("人脸识别失败，请重试");
                }
                break;
            case 1002:
                if (resultCode == RESULT_OK) {
                    // Reads the chosen bank name under key "1006" and shows it in the chooser.
                    Bundle bundle = data.getExtras();
                    String name = bundle.getString("1006");

                    xg_khh.setRightText(name);
                }
                break;
            default:
                break;
        }
    }

    //活体识别
    private void liveness() {
        File file = new File(BitmapFileUtils
                .getInteractiveLivenessDir(this));
        // Returns when the liveness directory is missing or cannot be listed.
        if (!file.exists() || file.list() == null) {
            return;
        }
        String[] files = file.list();
        List<String> images = new ArrayList<>();
        for (String _file : files) {
            // Keeps names whose text after the last dot is exactly "jpg", and requires the dot not
            // to be the first character. Example: "a.jpg" is kept, while "b.JPG" and ".jpg" are
            // skipped.
            int pos = _file.lastIndexOf('.');
            if (pos > 0 && _file.substring(pos + 1).equals("jpg")) {
                images.add(BitmapFileUtils.getInteractiveLivenessDir(this) + _file);
            }
        }

        //压缩图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inBitmap = null;
        // Only the first collected image is decoded and passed to compressToSize with a size
        // argument of 160.
        Bitmap bitmap = BitmapFactory.decodeFile(images.get(0), options);
        FileBitmapUtils.compressToSize(bitmap, 160);
    }


    /**
     * 身份证识别结果
     */
    private void parseIdCard(Intent data) {
        // The scan returns both sides at once, so both ids and both images are replaced together.
        // The recognised name and ID number then overwrite whatever the user typed.
        frontId = data.getStringExtra("net_front_image_id");
        backId = data.getStringExtra("net_back_image_id");
        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));

        xg_accountname.setRightText(data.getStringExtra("extra_name"));
        xg_idcardno.setRightText(data.getStringExtra("extra_number"));
    }



    private void initAdList() {

        // Two independent ad requests are sent: inline ads for the APPLY position and one floating
        // ad for APPLYFLOATING.
        XG_P_AdList_Req request = new XG_P_AdList_Req();
        request.setPositionNo(XG_Constant.AdPositionEnum.APPLY.name());
        XG_HttpService.INSTANCE.p_adList(request, null, new NetCallback<XG_P_AdList_Model>() {
            @Override
            public void onSuccess(final XG_P_AdList_Model model) {
                LayoutInflater inflater = LayoutInflater.from(XG_AM_BranchSettlementInfo_Ac.this);
                for (final XG_P_AdList_Model.AdBean ad : model.getData().getList()) {

                    // Each ad is reported as shown when its view is built, with the current time
                    // and the device model.
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()),
                            Build.MODEL, ad.getAdNo());

                    // Inflated without attaching, so that the layout params come from the
                    // container; the view is added explicitly after its click listener is set.
                    View adView = inflater.inflate(2131494183, ll_adContainer, false);
                    ImageView imageView = (ImageView) adView.findViewById(2131300746);

                    ImageLoader.getInstance().loadImage(XG_AM_BranchSettlementInfo_Ac.this,
                            imageView, ad.getImg());

                    adView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click does nothing when the link is empty. Otherwise a remark
                            // containing the specific bank-name string opens the bank screen, adNo
                            // "UnionPolicy" opens the union screen, and anything else opens the
                            // agreement page. The click is reported only when a link exists.
                            if (!TextUtils.isEmpty(ad.getLinkUrl())) {
                                if (ad.getAdRemark().contains("富民银行")) {
                                    startActivity(XG_RichBank_Ac.Companion.newIntent(XG_AM_BranchSettlementInfo_Ac.this, ad.getTitle(), ad.getLinkUrl()));
                                } else if ("UnionPolicy".equalsIgnoreCase(ad.getAdNo())) {
                                    startActivity(XG_A_UnionMainAc.class);
                                } else {
                                    startActivity(XG_Agreement_Ac.getInstance(XG_AM_BranchSettlementInfo_Ac.this, ad.getTitle(), ad.getLinkUrl()));
                                }

                                XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity,
                                        DateUtil.dateToDateTime(new Date()), Build.MODEL, ad.getAdNo());
                            }
                        }
                    });
                    ll_adContainer.addView(adView);
                }
            }

            // A failed ad request is ignored; the container simply stays empty.
            @Override
            public void onError(EXNetError error) {

            }
        });


        XG_P_AdList_Req floatingReq = new XG_P_AdList_Req();
        floatingReq.setPositionNo(XG_Constant.AdPositionEnum.APPLYFLOATING.name());
        XG_HttpService.INSTANCE.p_adList(floatingReq, null, new NetCallback<XG_P_AdList_Model>() {
            @Override
            public void onSuccess(final XG_P_AdList_Model model) {
                // An empty list shows no popup and reports nothing. Otherwise only the first ad is
                // shown, but every ad in the list is reported as shown.
                if(model.getData().getList().isEmpty()) {
                    return;
                }
                showFloatDialog(model.getData().getList().get(0).getImg(), model.getData().getList().get(0).getLinkUrl(), model.getData().getList().get(0).getAdNo());
                for (XG_P_AdList_Model.AdBean ad : model.getData().getList()) {
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()),
                            Build.MODEL, ad.getAdNo());

                }
            }

            @Override
            public void onError(EXNetError error) {

            }
        });
    }

    /**
     * Keeps the most recently shown floating popup so that onDestroy can dismiss it; a later
     * showFloatDialog call overwrites the reference.
     */
    private PopupWindow floatPopup;

    private void showFloatDialog(String imgUrl, String linkUrl, String adNo) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated against the decor view for layout params only, without attaching, because the
        // PopupWindow hosts it.
        View adView = inflater.inflate(2131493485, (ViewGroup) getWindow().getDecorView(), false);
        ImageView imageView = (ImageView) adView.findViewById(2131297472);

        ImageLoader.getInstance().loadImage(XG_AM_BranchSettlementInfo_Ac.this,
                imageView, imgUrl);

        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(linkUrl)) {
                    // A floating-ad click always opens the bank screen with an empty title,
                    // whatever the ad number is.
                    startActivity(XG_RichBank_Ac.Companion.newIntent(XG_AM_BranchSettlementInfo_Ac.this, "", linkUrl));
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity,
                            DateUtil.dateToDateTime(new Date()), Build.MODEL, adNo);
                }
            }
        });

        PopupWindow popupWindow = new PopupWindow(adView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With NO_GRAVITY the offsets count from the window's top-left corner. Example: a
        // 1080x1920 decor view places the popup at x=1080, y=960.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, getWindow().getDecorView().getWidth(),
                getWindow().getDecorView().getHeight() / 2);
        floatPopup = popupWindow;
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed before super.onDestroy so that it is not left attached to the
        // window of a destroyed activity.
        if (floatPopup != null && floatPopup.isShowing()) {
            floatPopup.dismiss();
        }
        super.onDestroy();
    }
}
