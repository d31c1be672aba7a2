/*
 * Collects a branch beneficiary's identity document details: document type, front and back images,
 * name, number, validity period and address. It returns them to the calling screen as result
 * extras. Data enters from the cached merchant info in initData, from manual photo uploads
 * (getBitmap then sendBitmap), or from the OCR screen (checkPermissionToDetect, startOcr,
 * onActivityResult, parseIdCard). The uploaded file ids, the selected idType and ocrType are
 * shared state that decide which path each click takes and which checks the submit applies. On
 * submit, setMerchantCache validates the form, requests merchant info and finishes with RESULT_OK;
 * in one OCR-off case sendOcr posts the entered fields for recognition first.
 */
package com.caldemex.xlzg.merchant.func.branch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardBranchInfo_Ac
import com.caldemex.xlzg.pub.cache.XG_AM_BranchStore_Cache
import com.caldemex.xlzg.pub.common.OcrConfig
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.common.XG_Constant.FileUsageTypeEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AM_OcrIdCard_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_OcrBranchIdCard_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_IdType_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.PermissionRequester
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst.PhotoRequestType
import com.caldemex.zhanyetong.view.XX_LineWithEditView
import com.caldemex.zhanyetong.view.YTDialog

/**
 * 服务商添加分支机构-受益人信息
 */
class XG_AM_BranchBenefiInfo_Ac : XG_AM_BasicBranchStoreInfo_Ac(){
    // 商户信息
    private var myMerchantModelItem: XG_M_MerchantInfoV2_Model.Data? = XG_AM_BranchStore_Cache.getInstance().getMerchantInfo()
    /**
     * Set by initData from the cache, by sendBitmap after an upload and by the OCR result, and
     * cleared whenever a document type is confirmed; setMerchantCache refuses to submit while it
     * is empty.
     */
    private var idCardFrontId: String? = null // 证件人像面文件id
    /**
     * Checked by setMerchantCache only when idType is the ID card type; for other types the back
     * row is hidden and this stays null after the type change.
     */
    private var idCardBackId: String? = null // 证件国徽面文件id
    // 时间选择控件
    private lateinit var timeSelectPopupWindow: TimeSelectPopupWindow2

    /**
     * Supplies the layout that every findViewById call in this class resolves against.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.xg_act_am_branch_benefit_info
    }
    // 选择的证件类型
    private var idType: String = XG_Constant.IdTypeEnum.IDCARD.name
    // 证件类型选择窗口
    private var idTypeDialog: CommonSelectPopUtil<XG_M_IdType_Model>? = null
    // 证件类型列表
    private val idTypeList: MutableList<XG_M_IdType_Model> = ArrayList()

    /**
     * Builds one picker entry per IdTypeEnum constant, with the code taken from the enum name and
     * the label from desc. Confirming a type resets both file ids, so images uploaded for the
     * previous type cannot pass the image check under the new one.
     */
    override fun init() {
        for (ite in XG_Constant.IdTypeEnum.values()){
            val model = XG_M_IdType_Model()
            model.code = ite.name
            model.name = ite.desc
            idTypeList.add(model)
        }

        idTypeDialog = CommonSelectPopUtil(this, "法人证件类型", idTypeList, object : CommonSelectPopUtil.SelectListener<XG_M_IdType_Model> {
            override fun bind(tv: TextView?, item: XG_M_IdType_Model?) {
                tv?.text = item?.name
            }

            override fun onConfirm(item: XG_M_IdType_Model?) {
                findViewById<TextView>(R.id.tv_idType).text = item?.name
                idType = item?.code!!
                idCardFrontId = null
                idCardBackId = null
                // Any type other than the ID card needs one image, so the back row is hidden and
                // ocrType becomes OFF, which sends the front row to the plain photo picker instead
                // of OCR. Choosing the ID card again restores the back row and clears ocrType, so
                // OCR is used unless OcrConfig turns it off.
                if (XG_Constant.IdTypeEnum.IDCARD.name != idType) {
                    findViewById<LinearLayout>(R.id.ll_idCardBack).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_idcardfront).text = "拍摄"
                    findViewById<ImageView>(R.id.iv_idCardFront).setImageDrawable(getDrawable(R.drawable.xg_ic_normal_guide))
                    ocrType = XG_Constant.OcrValueEnum.OFF.name
                    findViewById<XX_LineWithEditView>(R.id.et_benefitIdCard).setLeftText("证件号")
                    findViewById<XX_LineWithEditView>(R.id.et_benefit).setEditTextHint("请输入住址")
                } else {
                    findViewById<LinearLayout>(R.id.ll_idCardBack).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_idcardfront).text = "拍摄正面"
                    findViewById<ImageView>(R.id.iv_idCardFront).setImageDrawable(getDrawable(R.drawable.xg_ic_normal_guide_success))
                    ocrType = ""
                    findViewById<XX_LineWithEditView>(R.id.et_benefitIdCard).setLeftText("身份证号")
                    findViewById<XX_LineWithEditView>(R.id.et_benefit).setEditTextHint("请输入身份证上的住址")
                }
            }
        })
    }

    /**
     * Creates the date-range picker; the cv_limitDate click handler checks isInitialized because
     * this lateinit field exists only after this method has run.
     */
    override fun initView() {
        // 时间选择控件
        timeSelectPopupWindow = TimeSelectPopupWindow2(this, object : TimeSelectPopupWindow2.TimeSelectListener {
            // Writes the range as start-end and keeps the literal 长期 for an open end, so an
            // open-ended pick shows the formatted start followed by -长期. sendOcr later splits this
            // same displayed text on the hyphen.
            override fun onTimeSelected(selectedStartDate: String, selectedEndDate: String) {
                // 开始时间
                val start = DateUtils.formatCompactDate(DateUtils.parseDate(selectedStartDate, 0))
                // 结束时间
                val end = if ("长期" != selectedEndDate)
                    DateUtils.formatCompactDate(DateUtils.parseDate(selectedEndDate, 0))
                else "长期"
                // 开始日期-结束日期
                findViewById<EXChooserView>(R.id.cv_limitDate).setRightText("${start}-${end}")
                // 隐藏控件
                timeSelectPopupWindow.dismiss()
            }
        })
    }

    /**
     * Null until a document type is confirmed or the OCR screen returns 222. OFF routes both image
     * rows to getBitmap and, for an ID card, makes the submit button call sendOcr first.
     */
    private var ocrType: String? = null

    /**
     * Prefills the form from the merchant info read from the cache when the screen was created;
     * nothing is filled when that value was null.
     */
    override fun initData() {
        if (myMerchantModelItem != null) {
            // Each image loads only when its cached path is non-empty; otherwise the layout's own
            // image stays in place.
            if (!TextUtils.isEmpty(myMerchantModelItem!!.beneficiaryIdCardFrontImgPath)) {
                ImageLoader.getInstance().loadImage(this@XG_AM_BranchBenefiInfo_Ac, findViewById(R.id.iv_idCardFront), myMerchantModelItem!!.beneficiaryIdCardFrontImgPath)
            }
            if (!TextUtils.isEmpty(myMerchantModelItem!!.beneficiaryIdCardBackImgPath)) {
                ImageLoader.getInstance().loadImage(this@XG_AM_BranchBenefiInfo_Ac, findViewById(R.id.iv_idCardBack), myMerchantModelItem!!.beneficiaryIdCardBackImgPath)
            }
            // 姓名
            findViewById<XX_LineWithEditView>(R.id.tv_benefitName).setRightText(myMerchantModelItem!!.beneficiaryName)
            // 身份证号
            findViewById<XX_LineWithEditView>(R.id.et_benefitIdCard).setRightText(myMerchantModelItem!!.beneficiaryIDCipher)
            // 住址
            findViewById<XX_LineWithEditView>(R.id.et_benefit).setRightText(myMerchantModelItem!!.beneficiaryAddress)
            // The validity row is filled only when both ends are present, in the same start-end
            // layout as the picker, with parse mode 4 here instead of the picker's 0.
            if (!TextUtils.isEmpty(myMerchantModelItem!!.beneficiaryIdCardExpireStart) &&
                !TextUtils.isEmpty(myMerchantModelItem!!.beneficiaryIdCardExpireEnd)) {
                val start = DateUtils.formatCompactDate(DateUtils.parseDate(myMerchantModelItem!!.beneficiaryIdCardExpireStart, 4))
                val end = if ("长期" != myMerchantModelItem!!.beneficiaryIdCardExpireEnd)
                    DateUtils.formatCompactDate(DateUtils.parseDate(myMerchantModelItem!!.beneficiaryIdCardExpireEnd, 4))
                else "长期"
                findViewById<EXChooserView>(R.id.cv_limitDate).setRightText("$start-$end")
            }
            // Restoring the cached file ids lets setMerchantCache pass its image check without a
            // new upload.
            idCardFrontId = myMerchantModelItem!!.beneficiaryIdCardFrontImgId
            idCardBackId = myMerchantModelItem!!.beneficiaryIdCardBackImgId
        }
    }


    /**
     * Each handler reads idType and ocrType at click time, so changes made by the type picker or
     * by onActivityResult take effect on the next click.
     */
    override fun initEvent() {
        findViewById<LinearLayout>(R.id.ll_idCardFront).setOnClickListener {
            // Either the global OcrConfig switch or a local OFF in ocrType bypasses OCR; otherwise
            // both image rows open the same OCR flow, which returns both sides in one result.
            if (XG_Constant.OcrValueEnum.OFF.name == OcrConfig.getIdCardOcr2() || XG_Constant.OcrValueEnum.OFF.name == ocrType) {
                getBitmap(FileUsageTypeEnum.BENEFICIARY_IDCARD_FRONT)
            } else {
                checkPermissionToDetect()
            }
        }
        findViewById<LinearLayout>(R.id.ll_idCardBack).setOnClickListener {
            if (XG_Constant.OcrValueEnum.OFF.name == OcrConfig.getIdCardOcr2() || XG_Constant.OcrValueEnum.OFF.name == ocrType) {
                getBitmap(FileUsageTypeEnum.BENEFICIARY_IDCARD_BACK)
            } else {
                checkPermissionToDetect()
            }
        }
        findViewById<TextView>(R.id.btn).setOnClickListener {
            // In the code shown, ocrType is OFF while the type is ID card only after the OCR
            // screen returned 222. In that case the typed text is sent for server recognition
            // before saving; every other case goes straight to validation.
            if (XG_Constant.OcrValueEnum.OFF.name == ocrType && XG_Constant.IdTypeEnum.IDCARD.name == idType) {
                // 识别受益人身份证
                sendOcr()
            } else {
                // 校验并保存信息后返回
                setMerchantCache()
            }
        }

        findViewById<EXChooserView>(R.id.cv_limitDate).setOnClickListener {
            // 时间选择控件
            if (::timeSelectPopupWindow.isInitialized) {
                timeSelectPopupWindow.show(window.decorView)
            }
        }
        // The isShowing check keeps a repeated tap from opening the picker again while it is
        // already open.
        findViewById<LinearLayout>(R.id.ll_idType).setOnClickListener {
            if (!idTypeDialog!!.isShowing) {
                idTypeDialog!!.show(window.decorView)
            }
        }
    }

    /**
     * Below Android 6.0 there are no runtime permissions, so OCR starts directly. Otherwise camera
     * and external-storage write access are requested, with startOcr passed as the grant callback.
     */
    private fun checkPermissionToDetect() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionsNeeded: MutableList<String> = ArrayList()
            permissionsNeeded.add(Manifest.permission.CAMERA)
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionRequester.getInstance().requestPermissions(this, permissionsNeeded, getString(R.string.permission_specification_detect), ::startOcr)
        } else {
            startOcr()
        }
    }

    /**
     * Picks the camera mode from side and type. An ID card front gives IDCARD_PEOPLE_PHOTO, an ID
     * card back gives IDCARD_NATION_PHOTO, and any other document type gives
     * MERCHANT_CHECK_IN_NORMAL_PHOTO for either side. The user then chooses album or camera in a
     * two-button dialog.
     */
    private fun getBitmap(fute: FileUsageTypeEnum) {
        var code: PhotoRequestType
        if (FileUsageTypeEnum.BENEFICIARY_IDCARD_FRONT == fute) {
            code = PhotoRequestType.IDCARD_PEOPLE_PHOTO
        } else {
            code = PhotoRequestType.IDCARD_NATION_PHOTO
        }
        if (XG_Constant.IdTypeEnum.IDCARD.name != idType) {
            code = PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO
        }
        val finalCode = code
        YTDialog.showTwoButtonDialog(this@XG_AM_BranchBenefiInfo_Ac, View.OnClickListener { v -> // 相册
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendBitmap(fute, bitmap)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        }, View.OnClickListener { // 拍照
            GJPhotoHandlerInst.requestPhoto(finalCode, null, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendBitmap(fute, bitmap)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        })
    }

    /**
     * The preview changes only after the upload succeeds, so the shown image and the stored file
     * id stay matched. Usage types other than the two beneficiary sides are uploaded but change
     * nothing here, and errors go to the inherited onNetError.
     */
    private fun sendBitmap(fileUsageType: XG_Constant.FileUsageTypeEnum, bitmap: Bitmap) {
        XG_HttpService.uploadBitmap(fileUsageType, this@XG_AM_BranchBenefiInfo_Ac, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(model: XG_UpLoadFile_Model) {
                if (XG_Constant.FileUsageTypeEnum.BENEFICIARY_IDCARD_FRONT == fileUsageType) {
                    findViewById<ImageView>(R.id.iv_idCardFront).setImageBitmap(bitmap)
                    idCardFrontId = model.data.fileId
                } else if (XG_Constant.FileUsageTypeEnum.BENEFICIARY_IDCARD_BACK == fileUsageType) {
                    findViewById<ImageView>(R.id.iv_idCardBack).setImageBitmap(bitmap)
                    idCardBackId = model.data.fileId
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * 请求识别受益人的身份证
     */
    private fun sendOcr() {
        // Carries the uploaded file ids, the current ocrType and the on-screen text, so the server
        // receives the entered values together with the images; only a successful reply continues
        // to setMerchantCache.
        val req = XG_AM_OcrIdCard_Req()
        req.flowType = XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name
        req.branchMerchantNo = myMerchantModelItem!!.branchMerchantInfo.branchMerchantNo;
        req.merchantNo = myMerchantModelItem!!.branchMerchantInfo.parentMerchantNo;
        req.registerFrontId = this@XG_AM_BranchBenefiInfo_Ac.idCardFrontId;
        req.registerBackId = this@XG_AM_BranchBenefiInfo_Ac.idCardBackId;
        req.ocrValueType = this@XG_AM_BranchBenefiInfo_Ac.ocrType;
        // 姓名
        req.nameWords = findViewById<XX_LineWithEditView>(R.id.tv_benefitName).text;
        // 身份证号
        req.idCardWords = findViewById<XX_LineWithEditView>(R.id.et_benefitIdCard).text;
        req.idCardStep = XG_AM_Constant.IdCardIdentificationEnum.BENEFICIARY_PERSON.name; // 受益人的
        val limitDate = findViewById<EXChooserView>(R.id.cv_limitDate).text
        // An open-ended range sends only expiryDate as 长期 and leaves issueDate unset. Otherwise
        // the text is split on hyphens, so a value such as 20200101-20300101 gives issueDate
        // 20200101 and expiryDate 20300101.
        if (limitDate.contains("长期")) {
            req.expiryDate = "长期";
        } else {
            // 开始时间
            req.issueDate = findViewById<EXChooserView>(R.id.cv_limitDate).text.split("-")[0];
            // 结束时间
            req.expiryDate = findViewById<EXChooserView>(R.id.cv_limitDate).text.split("-")[1];
        }
        // 住址
        req.addressWords = findViewById<XX_LineWithEditView>(R.id.et_benefit).text;
        XG_HttpService.am_OcrBranchIdCard(req,this, object : NetCallback<XG_AM_OcrBranchIdCard_Model>() {
            override fun onSuccess(model: XG_AM_OcrBranchIdCard_Model?) {
                setMerchantCache();
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: images, then name,
     * number, validity and address. An ID card needs both file ids; any other type needs only the
     * front id.
     */
    private fun setMerchantCache() {
        if (XG_Constant.IdTypeEnum.IDCARD.name == idType &&
            (TextUtils.isEmpty(idCardFrontId) || TextUtils.isEmpty(idCardBackId))) {
            CustomToast.showToast("请上传图片并确认信息填写完整再重试")
            return
        }
        if (XG_Constant.IdTypeEnum.IDCARD.name != idType && TextUtils.isEmpty(idCardFrontId)) {
            CustomToast.showToast("请上传图片并确认信息填写完整再重试")
            return
        }
        // 受益人姓名
        if (TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.tv_benefitName).text)) {
            CustomToast.showToast("请先填写受益人姓名")
            return
        }
        if (TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.et_benefitIdCard).text)) {
            CustomToast.showToast("请先填写身份证号")
            return
        }
        if (TextUtils.isEmpty(findViewById<EXChooserView>(R.id.cv_limitDate).text)) {
            CustomToast.showToast("请先选择有效期")
            return
        }
        if (TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.et_benefit).text)) {
            CustomToast.showToast("请先填写住址信息")
            return
        }
        // Once every check passes, merchant info is requested for the cached merchant number. On
        // success the field is read again from the cache singleton and the form is returned to the
        // caller.
        val req = XG_M_MerchantInfoV2_Req()
        req.merchantNo = myMerchantModelItem?.merchantNo;
        XG_HttpService.m_merchantInfoV2(req,this@XG_AM_BranchBenefiInfo_Ac, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                myMerchantModelItem = XG_AM_BranchStore_Cache.getInstance().getMerchantInfo()
                // These extra keys match the ones parseIdCard reads from the OCR screen, so the
                // caller reads either source with one set of keys. The validity text goes back in
                // its displayed start-end form.
                val intent = Intent()
                intent.putExtra("net_front_image_id", idCardFrontId)
                intent.putExtra("net_back_image_id", idCardBackId)
                intent.putExtra("extra_name", findViewById<XX_LineWithEditView>(R.id.tv_benefitName).text)
                intent.putExtra("extra_number", findViewById<XX_LineWithEditView>(R.id.et_benefitIdCard).text)
                intent.putExtra("extra_address", findViewById<XX_LineWithEditView>(R.id.et_benefit).text)
                intent.putExtra("net_extra_timelimit", findViewById<EXChooserView>(R.id.cv_limitDate).text)
                setResult(RESULT_OK, intent)
                finish()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * Opens the OCR screen for the beneficiary step with request code 3; the boolean tells it
     * whether OcrConfig selects the API mode. The outcome comes back through onActivityResult.
     */
    private fun startOcr() {
        val req = XG_AM_OcrIdCard_Req()
        req.flowType = XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name;
        req.idCardStep = XG_AM_Constant.IdCardIdentificationEnum.BENEFICIARY_PERSON.name; // 受益人的
        // 拍照完毕后的回调
        startActivityForResult(XG_M_OcrIdCardBranchInfo_Ac.getInstance(this@XG_AM_BranchBenefiInfo_Ac, req, XG_Constant.OcrValueEnum.API.name == OcrConfig.getIdCardOcr2()), 3)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 8 returning OK restarts OCR, the same as a granted permission.
        if (8 == requestCode && RESULT_OK == resultCode) {
            startOcr()
        }
        // For the OCR screen, OK fills the whole form from its extras. Code 222 takes only the
        // file ids and images and switches ocrType to OFF, which leaves the text fields to the
        // user and makes the submit button run sendOcr. Each other listed code shows a long toast,
        // and unlisted codes do nothing.
        if (3 == requestCode) {
            when (resultCode) {
                RESULT_OK -> {
                    parseIdCard(data)
                }
                RESULT_CANCELED -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755116, Toast.LENGTH_LONG).show()
                // 关闭OCR识别，使用识别页返回的图片
                222 -> {
                    ocrType = XG_Constant.OcrValueEnum.OFF.name
                    idCardFrontId = data?.getStringExtra("net_front_image_id")
                    idCardBackId = data?.getStringExtra("net_back_image_id")
                    findViewById<ImageView>(R.id.iv_idCardFront).setImageBitmap(BitmapFactory.decodeFile(data?.getStringExtra("extra_front_result_image")))
                    findViewById<ImageView>(R.id.iv_idCardBack).setImageBitmap(BitmapFactory.decodeFile(data?.getStringExtra("extra_back_result_image")))
                }
                // 识别失败的结果码
                2, 3 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755337, Toast.LENGTH_LONG).show()
                4 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755488, Toast.LENGTH_LONG).show()
                5 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755341, Toast.LENGTH_LONG).show()
                6 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755487, Toast.LENGTH_LONG).show()
                7 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755339, Toast.LENGTH_LONG).show()
                8 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755489, Toast.LENGTH_LONG).show()
                9 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131756096, Toast.LENGTH_LONG).show()
                10 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755540, Toast.LENGTH_LONG).show()
                11 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755541, Toast.LENGTH_LONG).show()
                12 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755336, Toast.LENGTH_LONG).show()
                13 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755539, Toast.LENGTH_LONG).show()
                14 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755340, Toast.LENGTH_LONG).show()
                20 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755586, Toast.LENGTH_LONG).show()
                21 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755454, Toast.LENGTH_LONG).show()
                22 -> Toast.makeText(this@XG_AM_BranchBenefiInfo_Ac, 2131755117, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Copies the OCR screen's result into the form. It sets the file ids, decodes both images from
     * the returned file paths and passes them to loadBitmap with the success guide drawable, then
     * sets name, number, address and the validity text exactly as returned.
     */
    private fun parseIdCard(data: Intent?) {
        idCardFrontId = data?.getStringExtra("net_front_image_id")
        idCardBackId = data?.getStringExtra("net_back_image_id")

        val bitmap_front = BitmapFactory.decodeFile(data?.getStringExtra("extra_front_result_image"))
        ImageLoader.getInstance().loadBitmap(this@XG_AM_BranchBenefiInfo_Ac, findViewById(R.id.iv_idCardFront), bitmap_front, R.drawable.xg_ic_normal_guide_success)
        val bitmap_back = BitmapFactory.decodeFile(data?.getStringExtra("extra_back_result_image"))
        ImageLoader.getInstance().loadBitmap(this@XG_AM_BranchBenefiInfo_Ac, findViewById(R.id.iv_idCardBack), bitmap_back, R.drawable.xg_ic_normal_guide_success)

        findViewById<XX_LineWithEditView>(R.id.tv_benefitName).setRightText(data?.getStringExtra("extra_name"))
        findViewById<XX_LineWithEditView>(R.id.et_benefitIdCard).setRightText(data?.getStringExtra("extra_number"))
        findViewById<XX_LineWithEditView>(R.id.et_benefit).setRightText(data?.getStringExtra("extra_address"))
        val timelimit = data?.getStringExtra("net_extra_timelimit")
        findViewById<EXChooserView>(R.id.cv_limitDate).setRightText(timelimit)
    }

    /**
     * A granted permission request continues to startOcr, the same target as the callback passed
     * in checkPermissionToDetect.
     */
    public override fun onPermissionSuccess() {
        super.onPermissionSuccess()
        startOcr()
    }

    companion object {
        /**
         * Callers start this screen with this intent and read its result extras when it finishes
         * with RESULT_OK.
         */
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, XG_AM_BranchBenefiInfo_Ac::class.java)
        }
    }
}
