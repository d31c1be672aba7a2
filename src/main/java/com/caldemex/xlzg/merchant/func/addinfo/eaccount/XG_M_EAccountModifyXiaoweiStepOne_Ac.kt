/*
 * Runs the first step of changing a small-business settlement account: it shows the legal person's
 * data from the cached edit model, lets the user replace both ID card images and the validity
 * period, and then writes the edits back to the cache before opening the next step. Images arrive
 * by one of two paths. The first is a dialog for album or camera capture, then upload, then a
 * server-side OCR request. The second is a separate OCR screen whose result comes back through
 * onActivityResult and parseIdCard. Both paths share the image ID fields, the date fields and the
 * model, and the next-step button checks those fields.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardActivity
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.MyMerchantCache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.OcrConfig
import com.caldemex.xlzg.pub.common.XG_AM_Constant.FlowTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.mng.XG_AcMng
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IdcardOcr_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountEditQuery_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.StepViewConfig
import com.caldemex.xlzg.pub.widget.ExpandableTextView
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView
import com.caldemex.xlzg.pub.widget.XX_ImageView
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog
import java.text.SimpleDateFormat
import java.util.Locale

// 修改小微商户结算账户 第一步
class XG_M_EAccountModifyXiaoweiStepOne_Ac : XG_Base_Ac() {
    /**
     * When this equals the OFF enum name, ignoring case, tapping either card side uses the
     * album/camera dialog instead of the OCR screen.
     */
    private var ocrType: String? = null
    /**
     * Server file ID of the portrait side. It starts from the cached front image path and is
     * replaced by an upload's fileId or by the OCR screen's net_front_image_id. If it is empty,
     * the next-step button is blocked.
     */
    var idCardPeople_ID: String = ""
    /**
     * Server file ID of the emblem side. It follows the same sources and rules as idCardPeople_ID,
     * using the back-side values.
     */
    var idCardnation_ID: String = ""
    /**
     * Snapshot of XG_Login_Cache.eAccountModel taken in initView. If it or its data is null, the
     * fields stay blank and the next-step button does nothing after validation.
     */
    private var model: XG_M_EAccountEditQuery_Model? = null
    private var startDate: String? = null  // 身份证的起始日期（传给后台的格式）
    /**
     * Besides a date string, this can hold the literal "长期", which comes from either the picker or
     * the OCR result.
     */
    private var endDate: String? = null // 身份证的结束日期（传给后台的格式）


    /**
     * Created in initView and used by the validity-date click handler set up in initEvent.
     */
    private var timeSelectPopupWindow: TimeSelectPopupWindow2? = null

    companion object {
        /**
         * Carries no extras, because this screen reads all of its input from XG_Login_Cache rather
         * than from the intent.
         */
        fun newIntent(ctx: Context): Intent {
            return Intent(ctx, XG_M_EAccountModifyXiaoweiStepOne_Ac::class.java)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_activity_modify_eaccount_xiaowei_step_one
    }

    override fun init() {

    }

    override fun initView() {

        // 初始化设置步骤条的数据源
        val sources = listOf("法人信息", "提现信息", "设置账户通密码")
        // Index 0 marks this screen as the first of the three listed steps.
        StepViewConfig.getInstance(this).setStepData(findViewById<XG_HorizaontalStepView>(R.id.stepView), 0, sources)

        findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(XG_Constant.EAccountFrom.SMALLBUSINESS.title)
        findViewById<TextView>(R.id.btn_left).text = "取消"
        findViewById<TextView>(R.id.btn_right).text = "下一步"

        // 从缓存中读取对象
        model = XG_Login_Cache.INSTANCE.eAccountModel

        if (model?.data != null) {
            // 审核失败原因
            findViewById<ExpandableTextView>(R.id.tv_failreason).text = model?.data?.registerFailedReason
            // 法人姓名
            findViewById<TextView>(R.id.tv_fareName).text = model?.data?.merchantName
            // 法人证件号
            findViewById<TextView>(R.id.tv_idcardNo).text = model?.data?.registerPersonId

            // 身份证有效期
            startDate = model?.data?.registerIdCardStart
            endDate = model?.data?.registerIdCardExpire
            // Shows the stored values joined by a dash. After a picker selection they have no
            // dashes, e.g. "20200101-20400101" or "20200101-长期".
            findViewById<EXChooserView>(R.id.xg_idcardvaliditydate).setRightText("${startDate}-${endDate}")

            // 身份证正面【人像面】
            idCardPeople_ID = model?.data?.registerIdcardFrontImgPath ?: ""
            // A local path is set only by parseIdCard after an OCR scan. Preferring it means a
            // rescanned card is shown from the device file instead of the older server URL.
            if (model?.data?.registerIdcardFrontImgLocalPath.isNullOrEmpty()) {
                // 显示网络图片
                XG_Glide_Mng.show(this, model?.data?.registerIdcardFrontImgUrl, findViewById<XX_ImageView>(R.id.xg_idcardfront))
            } else {
                // Same choice as the front image: the OCR file if one was saved, else the network
                // URL.
                XG_Glide_Mng.show(this, model?.data?.registerIdcardFrontImgLocalPath, findViewById<XX_ImageView>(R.id.xg_idcardfront))
            }

            // 身份证反面【国徽面】
            idCardnation_ID = model?.data?.registerIdcardBackImgPath ?: ""
            if (model?.data?.registerIdcardBackImgLocalPath.isNullOrEmpty()) {
                // 显示网络图片
                XG_Glide_Mng.show(this, model?.data?.registerIdcardBackImgUrl, findViewById<XX_ImageView>(R.id.xg_idcardback))
            }else{
                XG_Glide_Mng.show(this, model?.data?.registerIdcardBackImgLocalPath, findViewById<XX_ImageView>(R.id.xg_idcardback))
            }
        }

        // The picker callback keeps the previous value for any empty key, keeps "长期" as is, and
        // otherwise strips dashes, so "2020-01-01" becomes "20200101". It dismisses the popup
        // after every selection.
        timeSelectPopupWindow = TimeSelectPopupWindow2(this, object : TimeSelectPopupWindow2.TimeSelectListener {
            override fun onTimeSelected(startTimeKey: String, endTimeKey: String) {
                // 获取到所选的时间
                if (!TextUtils.isEmpty(startTimeKey)) {
                    startDate = startTimeKey.replace("-", "") // 选择好日期后，将后台日期相关替换掉横线
                }
                if (!TextUtils.isEmpty(endTimeKey)) {
                    if ("长期" == endTimeKey) {
                        endDate = "长期"
                    } else {
                        endDate = endTimeKey.replace("-", "") // 选择好日期后，将后台日期相关替换掉横线
                    }
                }
                findViewById<EXChooserView>(R.id.xg_idcardvaliditydate).setRightText("${startDate}-${endDate}")
                timeSelectPopupWindow!!.dismiss()
            }
        })
    }

    override fun initData() {

    }

    override fun initEvent() {

        // Both cancel routes go through onBackPressed, which also calls XG_AcMng to finish the
        // e-account flow activities.
        findViewById<TextView>(R.id.btn_left).setOnClickListener {
            onBackPressed()
        }
        findViewById<EXNavigationView>(R.id.xg_navigation_title).leftLayout.setOnClickListener {
            onBackPressed()
        }

        // 点击下一步
        findViewById<TextView>(R.id.btn_right).setOnClickListener {

            // Checks run front image, back image, then dates. The first failure shows a toast and
            // stops the click.
            if (TextUtils.isEmpty(idCardPeople_ID)) {
                CustomToast.showToast("请上传身份证人像照")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(idCardnation_ID)) {
                CustomToast.showToast("请上传身份证国徽照")
                return@setOnClickListener
            }


            // If either date is empty the user must pick again. A "长期" end date passes this check.
            if (TextUtils.isEmpty(startDate)|| TextUtils.isEmpty(endDate)) {
                CustomToast.showToast("请输入身份证有效期")
                return@setOnClickListener
            }

            // Writes the edited fields back into the shared cached model so the step opened next
            // sees them. The person ID is read from the TextView, which shows the cached
            // registerPersonId.
            if (model != null) {
                // 存入缓存中
                model?.data?.registerIdcardFrontImgPath = idCardPeople_ID
                model?.data?.registerIdcardBackImgPath = idCardnation_ID
                model?.data?.registerIdCardStart = startDate
                model?.data?.registerIdCardExpire = endDate
                model?.data?.registerPersonId = findViewById<TextView>(R.id.tv_idcardNo).text.toString()
                XG_Login_Cache.INSTANCE.eAccountModel = model

                // 页面跳转
                startActivity(XG_M_EAccountModifyStepThree_Ac.createIntent(this@XG_M_EAccountModifyXiaoweiStepOne_Ac, XG_Constant.EAccountFrom.SMALLBUSINESS.name))
            }
        }

        // 身份证正面【人像面】
        findViewById<LinearLayout>(R.id.xg_getidcardfront).setOnClickListener {
            // Album/camera is used if either the global OCR setting or ocrType is OFF. Otherwise
            // the OCR screen is opened, and it returns both sides at once whichever side was
            // tapped.
            if (XG_Constant.OcrValueEnum.OFF.name.equals(OcrConfig.idCardOcr2, ignoreCase = true)
                    || XG_Constant.OcrValueEnum.OFF.name.equals(ocrType, ignoreCase = true)) {
                // 读取本地相册
                clickGetIdcard(true)
            } else {
                // OCR
                checkPermissionToDetect()
            }
        }
        // 身份证反面【国徽面】
        findViewById<LinearLayout>(R.id.xg_getidcardback).setOnClickListener {
            // Same decision as the front-side tap, but the album/camera path uploads the back
            // image.
            if (XG_Constant.OcrValueEnum.OFF.name.equals(OcrConfig.idCardOcr2, ignoreCase = true)
                    || XG_Constant.OcrValueEnum.OFF.name.equals(ocrType, ignoreCase = true)) {
                // 读取本地相册
                clickGetIdcard(false)
            } else {
                // OCR
                checkPermissionToDetect()
            }
        }

        // 身份证有效期
        findViewById<EXChooserView>(R.id.xg_idcardvaliditydate).setOnClickListener {
            // 身份证有效期
            if (!timeSelectPopupWindow?.isShowing!!) {
                // Shown only when it is not already open, anchored to the window's decor view.
                timeSelectPopupWindow!!.show(window.decorView)
            }
        }

    }

    /**
     * Album choice in the upload dialog. isFront decides whether the picked photo goes to the
     * front or the back upload.
     */
    internal inner class AlbumPhotoClickListener(private val isFront: Boolean) : View.OnClickListener {

        // 从相册选择图片
        override fun onClick(v: View) {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, AlbumPhotoCallback())
        }

        internal inner class AlbumPhotoCallback : GJPhotoHandlerInst.PhotoCallback {
            override fun onSuccess(photoByte: ByteArray) {
                // The photo handler returns raw bytes, which are decoded into a Bitmap before the
                // upload.
                val bitmap = BitmapFactory.decodeByteArray(photoByte, 0, photoByte.size)
                if (isFront) {
                    sendUploadIdFrontReq(bitmap)
                } else {
                    sendUploadIdBackReq(bitmap)// 上传图片
                }
            }

            override fun onFailure(errorStr: String) {
                CustomToast.showToast(errorStr)
            }
        }
    }

    /**
     * Handles request codes 6 and 7; startOcr launches with 6. RESULT_OK with data fills the
     * fields through parseIdCard, RESULT_CANCELED shows the SDK cancel text, and each listed
     * numeric code shows its own string resource. 222, 223 and unlisted codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6 || requestCode == 7) {

            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        parseIdCard(it)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    Toast.makeText(this, R.string.exocrsdk_cancel, Toast.LENGTH_LONG).show()
                }
                // These two result codes are ignored without any message.
                222, 223 -> {
                }
                2, 3 -> {
                    CustomToast.showToast(getString(2131755337))
                }
                4 -> {
                    CustomToast.showToast(getString(2131755488))
                }
                5 -> {
                    CustomToast.showToast(getString(2131755341))
                }
                6 -> {
                    CustomToast.showToast(getString(2131755487))
                }
                7 -> {
                    CustomToast.showToast(getString(2131755339))
                }
                8 -> {
                    CustomToast.showToast(getString(2131755489))
                }
                9 -> {
                    CustomToast.showToast(getString(2131756096))
                }
                10 -> {
                    CustomToast.showToast(getString(2131755540))
                }
                11 -> {
                    CustomToast.showToast(getString(2131755541))
                }
                12 -> {
                    CustomToast.showToast(getString(2131755336))
                }
                13 -> {
                    CustomToast.showToast(getString(2131755539))
                }
                14 -> {
                    CustomToast.showToast(getString(2131755340))
                }
                20 -> {
                    CustomToast.showToast(getString(2131755586))
                }
                21 -> {
                    CustomToast.showToast(getString(2131755454))
                }
                22 -> {
                    CustomToast.showToast(getString(2131755117))
                }
                else -> {
                }
            }
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 8 is the request from checkPermissionToDetect. OCR starts only when every requested
        // permission is granted; a denial does nothing, and the user can tap again to be asked
        // again.
        if (requestCode == 8 && grantResults.isNotEmpty()
                && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startOcr()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so this activity finishes along with the other
        // e-account flow activities.
        XG_AcMng.INSTANCE.finishEAccountAc()
    }

    /**
     * android 6.0以上需要动态申请权限
     */
    private fun checkPermissionToDetect() {
        // Before Android 6.0, permissions are granted at install time, so OCR starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var lackPermissions: ArrayList<String> = ArrayList<String>()
            // Builds the list of missing permissions, camera first and then storage. For example,
            // if camera is granted but storage is not, the request holds only
            // WRITE_EXTERNAL_STORAGE; if both are granted, OCR starts at once.
            lackPermissions = if (checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                ArrayList<String>().apply {
                    add("android.permission.CAMERA")
                }
            } else {
                lackPermissions
            }
            lackPermissions = if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                lackPermissions.apply {
                    add("android.permission.WRITE_EXTERNAL_STORAGE")
                }
            } else {
                lackPermissions
            }
            if (lackPermissions.size > 0) {
                // Must match the code 8 checked in onRequestPermissionsResult.
                val requestCode = 8
                requestPermissions(lackPermissions.toTypedArray(), requestCode)
            } else {
                startOcr()
            }
        } else {
            startOcr()
        }
    }

    /**
     * 调起OCR扫描
     */
    private fun startOcr() {
        val req = XG_AM_IdcardOcr_Req()
        // Marks the scan as part of the business-update flow, the same flow type that
        // sendIdcardOcrRequest sends.
        req.flowType = FlowTypeEnum.BUSINESS_UPDATE.name    // 设置流程类型
        // OCR_2.0
        val isOcr2 = XG_Constant.OcrValueEnum.API.name.equals(OcrConfig.idCardOcr2, ignoreCase = true)
        // isOcr2 is true only when the global setting equals API, ignoring case.
        val intent = XG_M_OcrIdCardActivity.getInstance(this@XG_M_EAccountModifyXiaoweiStepOne_Ac, req, isOcr2, true)
        // Request code 6 is matched in onActivityResult, which passes a successful result to
        // parseIdCard.
        startActivityForResult(intent, 6)
    }

    /**
     * 解析身份证
     */
    private fun parseIdCard(data: Intent) {
        // 网络图片id
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINESE)
        // Server image IDs from the OCR screen replace whatever the upload path or the cache set
        // before.
        idCardPeople_ID = data.getStringExtra("net_front_image_id")!!
        idCardnation_ID = data.getStringExtra("net_back_image_id")!!

        // 本地文件的绝对路径+文件名
        val idCardFront = data.getStringExtra("extra_front_result_image")
        // Storing the local file paths in the model makes initView show these files, not the
        // network URLs, when the screen is rebuilt from the cache.
        model?.data?.registerIdcardFrontImgLocalPath = idCardFront
        findViewById<XX_ImageView>(R.id.xg_idcardfront).setImageBitmap(BitmapFactory.decodeFile(idCardFront))

        val idCardBack = data.getStringExtra("extra_back_result_image")
        model?.data?.registerIdcardBackImgLocalPath = idCardBack
        findViewById<XX_ImageView>(R.id.xg_idcardback).setImageBitmap(BitmapFactory.decodeFile(idCardBack))

        // OCR保存到全局中心
        XG_Login_Cache.INSTANCE.eAccountModel = model
        // OCR获取姓名和身份证号
        val idname = data.getStringExtra("extra_name")
        // The OCR name and number are compared with the displayed ones, ignoring case. A mismatch
        // only shows a toast: the images, IDs and dates from the scan are still kept.
        val localName = findViewById<TextView>(R.id.tv_fareName).text.toString()
        val idnumber = data.getStringExtra("extra_number")
        val localNumber = findViewById<TextView>(R.id.tv_idcardNo).text.toString()
        if (!idname.equals(localName, ignoreCase = true) || !idnumber.equals(localNumber, ignoreCase = true)) {
            CustomToast.showToast("请上传正确的法人身份证")
        }

        val idCardValidateDate = data.getStringExtra("net_extra_timelimit") // 身份证有效期

        // The time limit is split on dashes, and trailing empty pieces are dropped. The first
        // piece is parsed by DateUtils.parseDate in mode 3 and reformatted as yyyyMMdd for the
        // server.
        val split = idCardValidateDate!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() // 以横杠为分割点，获取到2个日期
        startDate = simpleDateFormat.format(DateUtils.parseDate(split[0], 3))

        // 有些身份证没有结束日期，显示长期
        endDate = if (idCardValidateDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].contains("长期")) {
            "长期"
        } else {
            // If the second piece is not "长期", it goes through the same parse-and-reformat step as
            // the start date.
            simpleDateFormat.format(DateUtils.parseDate(idCardValidateDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1], 3))
        }
        // The label shows the raw OCR string, while startDate and endDate hold the reformatted
        // values that are sent onward.
        findViewById<EXChooserView>(R.id.xg_idcardvaliditydate).setRightText(idCardValidateDate)

    }

    /**
     * 点击上传身份证
     */
    private fun clickGetIdcard(isFront: Boolean) {
        // Opens a two-button dialog wired to the album listener and the ID-card capture listener,
        // both bound to the same side.
        YTDialog.showTwoButtonDialog(this, AlbumPhotoClickListener(isFront), IdCardPhotoClickListener(isFront))
    }

    /**
     * Capture choice in the upload dialog. It asks the photo handler for the portrait-side or
     * emblem-side ID card capture type that matches isFront.
     */
    internal inner class IdCardPhotoClickListener(private val isFront: Boolean) : View.OnClickListener {

        override fun onClick(v: View) {
            val type: GJPhotoHandlerInst.PhotoRequestType
            if (isFront) {
                type = GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO
            } else {
                type = GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO
            }
            GJPhotoHandlerInst.requestPhoto(type, null, IdCardPhotoCallback())
        }

        internal inner class IdCardPhotoCallback : GJPhotoHandlerInst.PhotoCallback {
            override fun onSuccess(photoByte: ByteArray) {
                // Decodes the returned bytes and uploads them to the side chosen when the listener
                // was built.
                val bitmap = BitmapFactory.decodeByteArray(photoByte, 0, photoByte.size)
                if (isFront) {
                    sendUploadIdFrontReq(bitmap)
                } else {
                    sendUploadIdBackReq(bitmap)
                }
            }

            override fun onFailure(errorStr: String) {
                CustomToast.showToast(errorStr)
            }
        }
    }

    /**
     * 上传身份证正面
     */
    fun sendUploadIdFrontReq(bitmap: Bitmap) {
        // Uploads with the front-side usage type. On success it shows the bitmap, marks the view
        // selected, stores the returned fileId (a null model keeps the old ID), and then tries the
        // OCR request.
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_FRONT, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(model: XG_UpLoadFile_Model?) {
                findViewById<XX_ImageView>(R.id.xg_idcardfront).setImageBitmap(bitmap)
                findViewById<XX_ImageView>(R.id.xg_idcardfront).isSelected = true
                if (model != null) {
                    idCardPeople_ID = model.data.fileId
                }
                // 调用身份证OCR
                sendIdcardOcrRequest()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * 上传身份证反面
     */
    fun sendUploadIdBackReq(bitmap: Bitmap) {
        // Mirror of the front upload, using the back-side usage type and updating idCardnation_ID.
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_END, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(model: XG_UpLoadFile_Model?) {
                findViewById<XX_ImageView>(R.id.xg_idcardback).setImageBitmap(bitmap)
                findViewById<XX_ImageView>(R.id.xg_idcardback).isSelected = true
                if (model != null) {
                    idCardnation_ID = model.data.fileId
                }
                // 调用身份证OCR
                sendIdcardOcrRequest()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * 身份证OCR识别
     */
    private fun sendIdcardOcrRequest() {
        // A merchant number is required. The request also waits until both image IDs exist, so
        // uploading one side posts nothing unless the other ID is already set, either from the
        // cache or from an earlier upload.
        if (TextUtils.isEmpty(MyMerchantCache.getInstance().merchantNo)) {
            CustomToast.showToast("商户为空")
            return
        }
        if (TextUtils.isEmpty(idCardPeople_ID)) return

        if (TextUtils.isEmpty(idCardnation_ID)) return

        val req = XG_AM_IdcardOcr_Req()
        req.merchantNo = MyMerchantCache.getInstance().merchantNo
        req.registerFrontId = idCardPeople_ID
        req.registerBackId = idCardnation_ID
        // Sends the current dates, which may still be the cached values or the ones picked before
        // the upload.
        req.registerIdStart = startDate
        req.registerIdExpire = endDate
        // This server-side OCR call always sends the OFF value type with the business-update flow
        // type.
        req.ocrValueType = XG_Constant.OcrValueEnum.OFF.name
        req.flowType = FlowTypeEnum.BUSINESS_UPDATE.name
        showLoading("识别中...")
        XG_HttpService.am_IdcardOcr(req, this, object : NetCallback<XG_AM_IdcardOcr_Model>() {
            override fun onSuccess(model: XG_AM_IdcardOcr_Model) {

            }

            // Network failures go to the base class's onNetError handling.
            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })

    }
}
