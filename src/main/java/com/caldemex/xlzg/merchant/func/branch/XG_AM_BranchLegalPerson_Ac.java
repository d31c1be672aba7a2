/*
 * Activity for one step of the branch onboarding flow. It collects the legal person's identity
 * document: front and back images, name, number, validity period and address, plus whether the
 * legal person is also the beneficiary. initView prefills from cached merchant data, then
 * refreshes the document types from the server. Taps on the capture areas open either an OCR
 * activity (after a permission check) or an album/camera dialog, and the image upload callbacks
 * store the returned file IDs in shared fields. The Next tap validates with isLegal and then has
 * gotoNext fill the shared req and submit it. Beneficiary data comes back from a separate screen
 * and is written into that same req. The idType and ocrType fields decide which capture path runs
 * and which checks apply.
 */
package com.caldemex.xlzg.merchant.func.branch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardBranchInfo_Ac;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.common.OcrConfig;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandLegalPersonInfo_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_OcrIdCard_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_OcrBranchIdCard_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_IdType_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.StepViewConfig;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 法人信息
 */

public class XG_AM_BranchLegalPerson_Ac extends XG_AM_BasicBranchStoreInfo_Ac {

  /**
   * The numeric binding and click IDs are generated resource identifiers for views in the layout
   * returned by getLayoutResourceId.
   */
  @BindView(2131298856)
  public XG_HorizaontalStepView stepView;
  @BindView(2131297894)
  public LinearLayout ll_setBenefit;
  @BindView(2131299965)
  public TextView tv_failreason;
  @BindView(2131300006)
  public TextView tv_idcardfront;

  @BindView(2131297126)
  public TextView ex_head_title_tv;
  //法人身份证 正反面
  @BindView(2131300819)
  public XX_ImageView xg_idcardfront;
  @BindView(2131300817)
  public XX_ImageView xg_idcardback;
  @BindView(2131300806)
  public LinearLayout xg_getidcardback;
  //法人证件信息
  @BindView(2131300821)
  public XX_LineWithEditView xg_idcardname;
  @BindView(2131300822)
  public XX_LineWithEditView xg_idcardno;
  @BindView(2131300823)
  public EXChooserView xg_idcardvaliditydate;
  @BindView(2131297051)
  public XX_LineWithEditView et_legalAddress;
  @BindView(2131297439)
  public ImageView iv_benefit;

  @BindView(2131296831)
  public EXChooserView cv_benefit;

  /**
   * File IDs of the uploaded front and back document images, set by prefill, by the OCR result or
   * by upload callbacks. isLegal treats an empty value as not supplied. It requires the front for
   * every type, and the back only for IDCARD.
   */
  public String idCardPeople_ID = "";
  public String idCardNation_ID = "";

  /**
   * An empty value lets a capture tap go to OCR when the remote config allows it. OFF forces the
   * manual album/camera path. It is set by the type dialog, by the server refresh and by OCR
   * result 222.
   */
  public String ocrType;
  public CommonSelectPopUtil<XG_M_IdType_Model> idTypeDialog;
  public ArrayList<XG_M_IdType_Model> idTypeList;
  public TimeSelectPopupWindow2 timeSelectPopupWindow;
  /**
   * Validity dates in the form sent by gotoNext: a Chinese-formatted date, or the literal 长期 for a
   * document with no end date. The chooser shows its own compact text, not these values.
   */
  public String startDate;
  public String endDate;

  /**
   * Holds the name of an IdTypeEnum constant and defaults to IDCARD. All comparisons with it
   * ignore case.
   */
  public String idType = XG_Constant.IdTypeEnum.IDCARD.name();

  @BindView(2131300003)
  public TextView tv_idType;
  public XG_M_MerchantInfoV2_Model.Data myMerchantModelItem;

  /**
   * A single request instance for the screen. Prefill, the server refresh and the beneficiary
   * screen result write beneficiary fields into it, and gotoNext adds the legal-person fields, so
   * values persist across repeated submits.
   */
  public XG_AM_BrandLegalPersonInfo_Req req;

  @Override
  public void init() {
    // Builds the dialog's choices from every IdTypeEnum constant, in declaration order. Each
    // choice uses the enum name as its code and the description as its label.
    idTypeList = new ArrayList<>();
    for (XG_Constant.IdTypeEnum value : XG_Constant.IdTypeEnum.values()) {
      XG_M_IdType_Model item = new XG_M_IdType_Model();
      item.setCode(value.name());
      item.setName(value.getDesc());
      this.idTypeList.add(item);
    }

    idTypeDialog =
      new CommonSelectPopUtil<>(this,
        "法人证件类型",
        this.idTypeList,
        new CommonSelectPopUtil.SelectListener<XG_M_IdType_Model>() {

          @Override
          public void bind(TextView tv,
                                 XG_M_IdType_Model s) {
            tv.setText(s.getName());
          }

          @Override
          public void onConfirm(XG_M_IdType_Model itemData) {
            tv_idType.setText(itemData.getName());
            idType = itemData.getCode();
            if (XG_Constant.IdTypeEnum.IDCARD.name() != idType) {
              // A non-ID-card document has a single side, so back capture is hidden. OCR is
              // switched off so that front taps go straight to getIdcardFront.
              xg_getidcardback.setVisibility(View.GONE);
              tv_idcardfront.setText("拍摄");
              xg_idcardfront.setImageDrawable(getDrawable(2131232328));
              ocrType = XG_Constant.OcrValueEnum.OFF.name();
              xg_idcardno.setLeftText("证件号");
              et_legalAddress.setEditTextHint("请输入住址");
            } else {
              // ID card mode restores both sides and clears ocrType, so OCR can run again if the
              // remote config allows it.
              xg_getidcardback.setVisibility(View.VISIBLE);
              tv_idcardfront.setText("拍摄正面");
              xg_idcardfront.setImageDrawable(getDrawable(2131232330));
              ocrType = "";
              xg_idcardno.setLeftText("身份证号");
              et_legalAddress.setEditTextHint("请输入身份证上的住址");
            }
          }

        });
  }

  @Override
  public void initView() {
    // Order matters here: initDefaultUI reads both the cached merchant and req, so each must be
    // assigned before it is called.
    myMerchantModelItem = MerchantInfoCache.getInstance().getMerchantInfo();
    req = new XG_AM_BrandLegalPersonInfo_Req();
    initDefaultUI();
    XG_HttpService.INSTANCE.dealFailMsg(tv_failreason, this);
  }

  @Override
  public void initData() {

  }

  @Override
  public void initEvent() {

  }

  @Override
  public int getLayoutResourceId() {
    return 2131494061;
  }

  @SuppressLint("SetTextI18n")
  private void initDefaultUI() {
    // startTime is parsed with pattern 0 and stored in Chinese format for submission, while the
    // chooser shows the compact form. An end value of 长期 is kept as that literal and not parsed.
    timeSelectPopupWindow = new TimeSelectPopupWindow2(this, new TimeSelectPopupWindow2.TimeSelectListener() {
      @Override
      public void onTimeSelected(String startTime, String endTime) {
        startDate = (DateUtils.formatChineseDate(DateUtils.parseDate(startTime, 0)));
        if ("长期".equalsIgnoreCase(endTime)) {
          endDate = ("长期");
          xg_idcardvaliditydate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(startTime, 0)) + "-长期");
        } else {
          endDate = (DateUtils.formatChineseDate(DateUtils.parseDate(endTime, 0)));
          xg_idcardvaliditydate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(startTime, 0)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(endTime, 0)));
        }
        timeSelectPopupWindow.dismiss();
      }
    });
    // Without cached merchant data, every field stays empty and no refresh request is sent, but
    // the step bar is still set up below.
    if (myMerchantModelItem != null) {
      //回显法人信息
      xg_idcardname.setRightText(myMerchantModelItem.getLegalPerson());
      xg_idcardno.setRightText(myMerchantModelItem.getRegisterPersonId());
      et_legalAddress.setRightText(myMerchantModelItem.getLegalPersonAddress());

      // Individual merchants have no beneficiary. Hiding cv_benefit also makes isLegal skip both
      // beneficiary image checks, because those checks require it to be VISIBLE.
      if (XG_AM_Constant.MerchantTypeEnum.GETI.getCode().equalsIgnoreCase(
        myMerchantModelItem.getAccessType())) {
        ex_head_title_tv.setText("个体商户认证");
        //个体没有受益人
        ll_setBenefit.setVisibility(View.GONE);
        cv_benefit.setVisibility(View.GONE);
      } else {
        if (XG_AM_Constant.MerchantTypeEnum.INSTITUTION
          .getCode()
          .equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
          ex_head_title_tv.setText("事业单位认证");
          // Institutions relabel the name field and hide the beneficiary toggle row.
          xg_idcardname.xx_left.setText("负责人姓名");
          ll_setBenefit.setVisibility(View.GONE);
        } else if (XG_AM_Constant.MerchantTypeEnum.OTHER
          .getCode()
          .equalsIgnoreCase(myMerchantModelItem.getAccessType())) {
          ex_head_title_tv.setText("事业单位认证");
          xg_idcardname.xx_left.setText("负责人姓名");
          ex_head_title_tv.setText("社会组织认证");
        } else {
          ex_head_title_tv.setText("企业商户认证");
        }
        //设置 为法人为受益人
        iv_benefit.setSelected(true);
        if (!TextUtils.isEmpty(myMerchantModelItem.getEnterpriseOwner())) {
          iv_benefit
            .setSelected(XG_Constant.MessageStatusEnum.ACTIVE.name().equalsIgnoreCase(
              myMerchantModelItem.getEnterpriseOwner()));
        }
        // The beneficiary chooser is shown only when the legal person is not the beneficiary. Its
        // visibility is what isLegal later checks.
        cv_benefit.setVisibility(iv_benefit.isSelected() ? View.GONE : View.VISIBLE);
        // Beneficiary data is copied from the cache into req so that a resubmit still carries it
        // when the beneficiary screen is not reopened.
        req.setBeneficiaryIdCardFrontImgId(myMerchantModelItem.getBeneficiaryIdCardFrontImgId());
        req.setBeneficiaryIdCardBackImgId(myMerchantModelItem.getBeneficiaryIdCardBackImgId());
        req.setBeneficiaryName(myMerchantModelItem.getBeneficiaryName());
        req.setBeneficiaryIDCipher(myMerchantModelItem.getBeneficiaryIDCipher());
        req.setBeneficiaryAddress(myMerchantModelItem.getBeneficiaryAddress());
        req.setBeneficiaryIdCardFrontImgId(myMerchantModelItem.getBeneficiaryIdCardFrontImgId());
        req.setBeneficiaryIdCardBackImgId(myMerchantModelItem.getBeneficiaryIdCardBackImgId());
        req.setBeneficiaryIdCardExpireStart(myMerchantModelItem.getBeneficiaryIdCardExpireStart());
        req.setBeneficiaryIdCardExpireEnd(myMerchantModelItem.getBeneficiaryIdCardExpireEnd());
      }
      //身份证正反面
      idCardPeople_ID = myMerchantModelItem.getRegisterFrontId();
      idCardNation_ID = myMerchantModelItem.getRegisterBackId();
      ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_idcardfront, myMerchantModelItem.getRegisterFrontUrl(),
        2131232330);
      ImageLoader.getInstance().loadImageWithPlaceholder(this, xg_idcardback, myMerchantModelItem.getRegisterBackUrl(),
        2131232329);
      //显示身份证有效期
      startDate = myMerchantModelItem.getRegisterIdCardStart();
      endDate = myMerchantModelItem.getRegisterIdCardExpire();
      if (!TextUtils.isEmpty(endDate) && !TextUtils.isEmpty(startDate)) {
        if (endDate.contains("长期")) {
          xg_idcardvaliditydate.setRightText(DateUtils.formatCompactDate(DateUtils.parseDate(startDate, 4)) + "-长期有效");
        } else {
          String validityDate =
            DateUtils.formatCompactDate(DateUtils.parseDate(startDate, 4)) +
              "-" +
              DateUtils.formatCompactDate(DateUtils.parseDate(endDate, 4));
          xg_idcardvaliditydate.setRightText(validityDate);
        }
      }


      //获取最新的商户信息
      XG_M_MerchantInfoV2_Req myMerchantReq = new XG_M_MerchantInfoV2_Req();
      myMerchantReq.setMerchantNo(myMerchantModelItem.getMerchantNo());
      XG_HttpService.INSTANCE.m_merchantInfoV2(myMerchantReq, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onSuccess(XG_M_MerchantInfoV2_Model result) {
          idType = result.getData().getCardType();
          if (TextUtils.isEmpty(idType)) {
            idType = XG_Constant.IdTypeEnum.IDCARD.name();
          }
          // Finds the label case-insensitively. If the server code matches no enum constant,
          // tv_idType keeps its previous text.
          for (XG_Constant.IdTypeEnum value : XG_Constant.IdTypeEnum.values()) {
            if (value.name().equalsIgnoreCase(idType)) {
              tv_idType.setText(value.getDesc());
              break;
            }
          }
          // The same mode switch as the type dialog, with the validity title relabelled to match.
          if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
            xg_getidcardback.setVisibility(View.VISIBLE);
            tv_idcardfront.setText("拍摄正面");
            xg_idcardfront.setImageDrawable(getDrawable(2131232330));
            ocrType = "";
            xg_idcardno.setLeftText("身份证号");
            xg_idcardvaliditydate.setLeftTitle("身份证有效期");
          } else {
            xg_getidcardback.setVisibility(View.GONE);
            tv_idcardfront.setText("拍摄");
            xg_idcardfront.setImageDrawable(getDrawable(2131232328));
            ocrType = XG_Constant.OcrValueEnum.OFF.name();
            xg_idcardno.setLeftText("证件号");
            xg_idcardvaliditydate.setLeftTitle("证件号有效期");
          }
          //受益人证件类型
          String beneficiaryCardType = result.getData().getBeneficiaryCardType();
          if (TextUtils.isEmpty(beneficiaryCardType)) {
            beneficiaryCardType = XG_Constant.IdTypeEnum.IDCARD.name();
          }
          req.setBeneficiaryCardType(beneficiaryCardType);
        }

        @Override
        public void onError(EXNetError error) {
          onNetError(error);
        }
      });
    }
    initStep();
  }

  private void initStep() {
    List<String> titles = Arrays.asList("基本信息", "法人信息", "结算信息", "附件信息");
    // The four titles are the steps of the branch flow, and 1 is passed as the current step for
    // this screen.
    StepViewConfig.getInstance(this).setStepData(stepView, 1, titles);
  }

  @OnClick({2131300823, 2131300808, 2131300806, 2131300906, 2131300859, 2131297439, 2131296831, 2131297832})
  @Optional
  public void onClick(View v) {
    switch (v.getId()) {
      case 2131296831:
        // Request code 0 marks the beneficiary screen. Its result is read at the end of
        // onActivityResult.
        startActivityForResult(XG_AM_BranchBenefiInfo_Ac.Companion.createIntent(this), 0);
        break;
      case 2131297439:
        // Flipping the toggle also updates the chooser's visibility, which turns isLegal's
        // beneficiary checks on or off.
        iv_benefit.setSelected(!iv_benefit.isSelected());
        cv_benefit.setVisibility(iv_benefit.isSelected() ? View.GONE : View.VISIBLE);
        break;
      case 2131297832:
        //法人身份证类型
        if (!idTypeDialog.isShowing()) {
          idTypeDialog.show(getWindow().getDecorView());
        }
        break;
      //身份证件有效期
      case 2131300823:
        if (timeSelectPopupWindow != null) {
          timeSelectPopupWindow.show(getWindow().getDecorView());
        }
        break;
      case 2131300808:
        // OCR runs only when neither the remote config nor ocrType is OFF. Front and back taps
        // open the same OCR flow, and its result fills both sides.
        if (!XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())
          && !XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
          checkPermissionToDetect();
        } else {
          getIdcardFront();
        }
        break;
      case 2131300806:
        if (!XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())
          && !XG_Constant.OcrValueEnum.OFF.name().equalsIgnoreCase(ocrType)) {
          checkPermissionToDetect();
        } else {
          getIdcardBack();
        }
        break;
      case 2131300859:
        // On a failed check isLegal has already shown a toast, so this case just returns without
        // submitting.
        if (!isLegal()) {
          return;
        }
        gotoNext();
        break;
      case 2131300906:
        gotoUp();
        break;
      default:
        break;
    }
  }

  /**
   * 判断法人证件信息是否填写完整
   */
  private boolean isLegal() {
    // The checks run in order and stop at the first failure with a toast. For example, an ID card
    // with only the front uploaded stops here with 请上传身份证.
    if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
      if (TextUtils.isEmpty(idCardPeople_ID) || TextUtils.isEmpty(idCardNation_ID)) {
        CustomToast.showToast("请上传身份证");
        return false;
      }
    } else {
      if (TextUtils.isEmpty(idCardPeople_ID)) {
        CustomToast.showToast("请上传证件照");
        return false;
      }
    }
    if (TextUtils.isEmpty(xg_idcardname.xx_right.getText())) {
      CustomToast.showToast("法人姓名不能为空");
      return false;
    }
    if (TextUtils.isEmpty(xg_idcardno.xx_right.getText())) {
      CustomToast.showToast("身份证号不能为空");
      return false;
    }
    if (TextUtils.isEmpty(xg_idcardvaliditydate.getText())) {
      CustomToast.showToast("有效期不能为空");
      return false;
    }
    if (TextUtils.isEmpty(et_legalAddress.getText())) {
      CustomToast.showToast("住址不能为空");
      return false;
    }
    // Beneficiary images are required only while the chooser is visible, that is, when the legal
    // person is not the beneficiary.
    if (cv_benefit.getVisibility() == View.VISIBLE && TextUtils.isEmpty(req.getBeneficiaryIdCardFrontImgId())) {
      CustomToast.showToast("请先填写受益人信息");
      return false;
    }
    if (cv_benefit.getVisibility() == View.VISIBLE && TextUtils.isEmpty(req.getBeneficiaryIdCardBackImgId())) {
      CustomToast.showToast("请先填写受益人信息");
      return false;
    }
    return true;
  }

  private void gotoNext() {
    // Both merchant numbers come from the cached branch info, so this relies on initView having
    // loaded merchant data.
    req.setMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());
    req.setBranchMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
    req.setIdCardNo(xg_idcardno.getText());
    req.setRegisterName(xg_idcardname.getText());
    req.setRegisterIdExpire(endDate);
    req.setRegisterIdStart(startDate);
    req.setRegisterFrontId(idCardPeople_ID);
    // A single-sided document reuses its front file ID as the back ID, so the back field is never
    // left empty.
    if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
      req.setRegisterBackId(idCardNation_ID);
    } else {
      req.setRegisterBackId(idCardPeople_ID);
    }
    req.setLegalPersonAddress(et_legalAddress.getText());
    // The toggle is encoded as ACTIVE or INACTIVE, the same values that initDefaultUI parses when
    // prefilling.
    req.setEnterpriseOwner(iv_benefit.isSelected() ?
      XG_Constant.MessageStatusEnum.ACTIVE.name() :
      XG_Constant.MessageStatusEnum.INACTIVE.name());
    req.setCardType(idType);
    // When the legal person is the beneficiary, the beneficiary's document type is forced to the
    // legal person's type.
    if(iv_benefit.isSelected()){
      req.setBeneficiaryCardType(idType);
    }
    XG_HttpService.INSTANCE.am_branchLegalPersonInfo(req, this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
      @Override
      public void onSuccess(XG_M_MerchantInfoV2_Model result) {
        // The app moves to the settlement screen only when the server's returned flow type is
        // BRANCH_SETTLEMENT. Otherwise it stays on this screen without a message.
        if (XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name().equalsIgnoreCase(result.getData().getBranchMerchantInfo().getBranchFlowType())) {
          startActivity(XG_AM_BranchSettlementInfo_Ac.class);
        }
      }

      @Override
      public void onError(EXNetError error) {
        onNetError(error);
      }
    });
  }


  private void gotoUp() {
    // Back navigation depends on the merchant type and, for other types, on the settlement method.
    // finish then removes this screen from the stack.
    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(
      myMerchantModelItem.getAccessType())) {
      startActivity(XG_AM_BranchXiaoweiBasic_Ac.class);
    } else {
      if (XG_AM_Constant.SettlementMethodEnum.UNIFIED.name()
        .equalsIgnoreCase(myMerchantModelItem.getBranchMerchantInfo().getSettlementMethod())) {
        startActivity(XG_AM_BranchStoreBaseInfo_Ac.class);
      } else {
        startActivity(XG_AM_BranchStoreBasicInfo_Ac.class);
      }
    }
    finish();
  }

  /**
   * 检查相机和存储权限，已授权则启动OCR
   */
  private void checkPermissionToDetect() {
    // Only the missing permissions are requested, under code 8. Before Android M there are no
    // runtime permissions, so OCR starts immediately.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      List<String> permissions = null;
      if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        if (permissions == null) {
          permissions = new ArrayList<>();
        }
        permissions.add(Manifest.permission.CAMERA);
      }

      if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
        PackageManager.PERMISSION_GRANTED) {
        if (permissions == null) {
          permissions = new ArrayList<>();
        }
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }

      if (permissions != null) {
        String[] permissionsList = new String[permissions.size()];
        permissions.toArray(permissionsList);
        requestPermissions(permissionsList, 8);
      } else {
        startOcr();
      }
    } else {
      startOcr();
    }
  }

  /**
   * 身份证识别项目
   */
  private void startOcr() {
    // This local request shadows the field req, so the submission request is not touched. The
    // boolean argument is true only when the OCR config is API.
    XG_AM_OcrIdCard_Req req = new XG_AM_OcrIdCard_Req();
    req.setFlowType(XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name());
    req.setIdCardStep(XG_AM_Constant.IdCardIdentificationEnum.LEGAL_PERSON.name());
    // The OCR activity's result arrives in onActivityResult under request code 3.
    startActivityForResult(XG_M_OcrIdCardBranchInfo_Ac.getInstance(this, req,
      XG_Constant.OcrValueEnum.API.name().equalsIgnoreCase(OcrConfig.getIdCardOcr2())),
      3
    );
  }

  /**
   * 从相册选择或拍照获取证件正面照
   */
  private void getIdcardFront() {
    // The first button picks from the album and the second takes a photo. The camera type depends
    // on idType: ID cards use the people-side mode, and every other type uses the normal photo
    // mode.
    YTDialog.showTwoButtonDialog(this, (v) -> {
      // 从相册中获取图片
      GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM,
        160, new LegalPersonFrontPhotoHandler(this));
    }, (v) -> {
      GJPhotoHandlerInst.PhotoRequestType photoRequestType = GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO;
      if (!XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(idType)) {
        photoRequestType = GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO;
      }
      GJPhotoHandlerInst.INSTANCE.requestPhoto(photoRequestType,
        null, new LegalPersonFrontPhotoHandlerCopy(this));
    });
  }

  /**
   * The back side exists only for ID cards, so the camera always uses the nation-side mode.
   */
  private void getIdcardBack() {
    YTDialog.showTwoButtonDialog(this, (v) -> {
      // 从相册中获取图片
      GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM,
        160, new LegalPersonBackPhotoHandler(this));
    }, (v) -> {
      // 拍照
      GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO,
        null, new LegalPersonBackPhotoHandlerCopy(this));
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    //拿到权限在重新调用ocr启动界面
    if (requestCode == 8 && grantResults.length > 0) {
      for (int grantResult : grantResults) {
        if (grantResult != PackageManager.PERMISSION_GRANTED) {
          return;
        }
      }
      startOcr();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    //拿到权限在重新调用ocr启动界面
    if (requestCode == 8 && resultCode == RESULT_OK) {
      startOcr();
    }
    if (requestCode == 3) {
      if (resultCode == RESULT_OK) {
        parseIdCard(data);
      } else if (resultCode == RESULT_CANCELED) {
        Toast.makeText(this, 2131755116, Toast.LENGTH_LONG).show();
      } else if (resultCode == 222) {
        //仅回显证件照片，之后改用手动拍照
        ocrType = XG_Constant.OcrValueEnum.OFF.name();
        idCardPeople_ID = data.getStringExtra("net_front_image_id");
        idCardNation_ID = data.getStringExtra("net_back_image_id");
        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")));
        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
      } else {
        //OCR识别错误提示
        switch (resultCode) {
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

    //受益人信息返回
    if (0 == requestCode &&
      RESULT_OK == resultCode) {
      req.setBeneficiaryAddress(data.getStringExtra("extra_address"));
      req.setBeneficiaryName(data.getStringExtra("extra_name"));
      req.setBeneficiaryIDCipher(data.getStringExtra("extra_number"));
      req.setBeneficiaryIdCardFrontImgId(data.getStringExtra("net_front_image_id"));
      String beneficiaryCardType = data.getStringExtra("id_type");
      req.setBeneficiaryCardType(beneficiaryCardType);
      if (XG_Constant.IdTypeEnum.IDCARD.name().equalsIgnoreCase(beneficiaryCardType)) {
        req.setBeneficiaryIdCardBackImgId(data.getStringExtra("net_back_image_id"));
      } else {
        req.setBeneficiaryIdCardBackImgId(data.getStringExtra("net_front_image_id"));
      }
      // The period string splits on "-": the first part is the start and the second is the end.
      // For "X-长期" the end is stored as 长期 without parsing. An empty string returns early and
      // keeps the previous dates.
      String dateString = data.getStringExtra("net_extra_timelimit");
      if (TextUtils.isEmpty(dateString)) {
        return;
      }
      req.setBeneficiaryIdCardExpireStart(DateUtils.formatChineseDate(DateUtils.parseDate(dateString.split("-")[0], 3)));
      if (dateString.contains("长期")) {
        req.setBeneficiaryIdCardExpireEnd("长期");
      } else {
        req.setBeneficiaryIdCardExpireEnd(DateUtils.formatChineseDate(DateUtils.parseDate(dateString.split("-")[1], 3)));
      }
    }
  }

  /**
   * 解析OCR识别结果并回显
   */
  private void parseIdCard(Intent intent) {
    // Fills every field from the OCR result. The raw period string is shown as-is, while the split
    // start and end parts are parsed with pattern 3 for submission.
    idCardPeople_ID = intent.getStringExtra("net_front_image_id");
    idCardNation_ID = intent.getStringExtra("net_back_image_id");
    xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("extra_front_result_image")));
    xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("extra_back_result_image")));
    xg_idcardname.setRightText(intent.getStringExtra("extra_name"));
    xg_idcardno.setRightText(intent.getStringExtra("extra_number"));
    et_legalAddress.setRightText(intent.getStringExtra("extra_address"));
    String dateString = intent.getStringExtra("net_extra_timelimit");
    startDate = DateUtils.formatChineseDate(DateUtils.parseDate(dateString.split("-")[0], 3));
    if (dateString.contains("长期")) {
      endDate = "长期";
    } else {
      endDate = DateUtils.formatChineseDate(DateUtils.parseDate(dateString.split("-")[1], 3));
    }
    xg_idcardvaliditydate.setRightText(dateString);
  }

  private void sendIdcardOcrRequest() {
    // Returns unless the merchant number and both image IDs are present. After a front upload
    // alone, nothing is sent until the back arrives.
    if (TextUtils.isEmpty(myMerchantModelItem.getMerchantNo())) {
      CustomToast.showToast("商户为空");
      return;
    }
    if (TextUtils.isEmpty(idCardPeople_ID)) {
      return;
    }
    if (TextUtils.isEmpty(idCardNation_ID)) {
      return;
    }
    XG_AM_OcrIdCard_Req req = new XG_AM_OcrIdCard_Req();
    req.setMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getParentMerchantNo());
    req.setBranchMerchantNo(myMerchantModelItem.getBranchMerchantInfo().getBranchMerchantNo());
    req.setRegisterFrontId(idCardPeople_ID);
    req.setRegisterBackId(idCardNation_ID);
    req.setFlowType(XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name());
    req.setNameWords(xg_idcardname.getText());
    req.setIdCardWords(xg_idcardno.getText());
    // OCR type OFF is sent together with the typed name, number and dates, so the server checks
    // the entered values against the uploaded images.
    req.setOcrValueType(XG_Constant.OcrValueEnum.OFF.name());
    req.setIssueDate(startDate);
    req.setExpiryDate(endDate);
    req.setIdCardStep(XG_AM_Constant.IdCardIdentificationEnum.LEGAL_PERSON.name());
    showLoading("识别中...");
    XG_HttpService.INSTANCE.am_OcrBranchIdCard(req, this, new NetCallback<XG_AM_OcrBranchIdCard_Model>() {
      @Override
      public void onSuccess(XG_AM_OcrBranchIdCard_Model result) {

      }

      @Override
      public void onError(EXNetError error) {
        onNetError(error);
      }
    });
  }

  /**
   * 上传身份证正面照
   */
  final void sendUploadIdFrontReq(final Bitmap bitmap) {
    // On success the upload displays the bitmap, marks the view selected and stores the file ID.
    // Only the ID card type then tries the combined check, because other documents have no back
    // image.
    XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_FRONT, this,
      bitmap,
      new NetCallback<XG_UpLoadFile_Model>() {
        @Override
        public void onSuccess(XG_UpLoadFile_Model result) {
          xg_idcardfront.setImageBitmap(bitmap);
          xg_idcardfront.setSelected(true);
          idCardPeople_ID = result.getData().getFileId();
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
   * 上传身份证反面照
   */
  final void sendUploadIdBackReq(final Bitmap bitmap) {
    // The back side is captured only in ID card mode, so a successful back upload always attempts
    // the combined check with the stored front ID.
    XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_END, this,
      bitmap, new NetCallback<XG_UpLoadFile_Model>() {
      @Override
      public void onSuccess(XG_UpLoadFile_Model result) {
        xg_idcardback.setImageBitmap(bitmap);
        xg_idcardback.setSelected(true);
        idCardNation_ID = result.getData().getFileId();
        sendIdcardOcrRequest();
      }

      @Override
      public void onError(EXNetError error) {
        onNetError(error);
      }
    });
  }
}
