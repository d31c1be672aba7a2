/*
 * Lets an agent whose earlier upgrade review was rejected correct the application and send it
 * again. The detail record passed in through the intent fills the form first. After that, the
 * stored picture file ids, region codes and licence dates are overwritten by photo uploads,
 * licence OCR, the region and date pickers, bank card OCR and the bank screens. Results from those
 * screens come back through onActivityResult or an EventBus event. commit runs isLegal and then
 * sends one upgrade request built from these fields and the current text of the views.
 */
package com.caldemex.xlzg.agent.function.auth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.MessageDialog
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_GetBrandBank_Ac
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrBankcardActivity
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.OcrConfig
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.MessageEvent
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BusinessOcr_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Upgrade_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BusinessOcr_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpgradeDetail_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.FileBitmapUtils
import com.caldemex.xlzg.pub.utils.RegionPicker
import com.caldemex.xlzg.pub.widget.ExpandableTextView
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.eventbus.event.AreaInfo
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.util.LocationListener2
import com.caldemex.zhanyetong.util.YTLocationUtils
import com.caldemex.zhanyetong.view.XX_LineWithEditView
import com.caldemex.zhanyetong.view.YTDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 代理商	代理商重新认证Activity
 */
class XG_A_ReUpgradeInfo_Ac : XG_Base_Ac() {

    /**
     * Created in initView, so it is null until then; the validity-date click handler checks for
     * null before showing it.
     */
    private var timeSelectPopupWindow: TimeSelectPopupWindow2? = null
    /**
     * Created in initView; its selection callback writes the area text and the province, city and
     * country fields together.
     */
    private var areaSelectDialog: RegionPicker? = null
    /**
     * Time in milliseconds when the last location request was issued. getLocation refuses a new
     * request within 2000 ms of it: last at 10000 and a tap at 11500 gives 1500 < 2000, so only a
     * toast is shown.
     */
    private var lastGetLocationTime: Long = 0
    /**
     * File id sent as businessLicenceImgPath. It starts from the detail record, is set to null
     * when a new upload begins and is set again only on upload success. isLegal therefore blocks
     * commit while an upload is pending or after it failed.
     */
    private var businessLicenceImgPath: String? = null
    /**
     * Works like businessLicenceImgPath, but for the account permit picture; no OCR follows its
     * upload.
     */
    private var accountPermitImgPath: String? = null
    /**
     * province, city and country come from the detail record or the region picker and are sent
     * unchanged; the area view shows the names, not these values.
     */
    private var province: String? = null
    private var city: String? = null
    private var country: String? = null
    /**
     * startDate and endDate come from the detail record, the OCR result or the date picker.
     * endDate may hold the long-term text instead of a date, and isLegal requires both to be
     * non-empty.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    override fun getLayoutResourceId(): Int {
        return 2131493899
    }

    /**
     * Only on API 23 and above does it check camera and external storage. If either is missing, it
     * requests the missing ones with requestCode and returns without starting OCR; otherwise, and
     * below API 23, it starts bank card OCR at once.
     */
    private fun checkPermissionToDetect(requestCode: Int) {
        val permissions = ArrayList<String>()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA)
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            if (!permissions.isEmpty()) {
                requestPermissions(permissions.toTypedArray(), requestCode)
            } else {
                startBankcardOcr(requestCode)
            }
        } else {
            startBankcardOcr(requestCode)
        }
    }

    /**
     * Nothing is sent unless every isLegal check passes; isLegal shows its own toast for the first
     * failure.
     */
    private fun commit() {
        // 验证
        if (!isLegal()) {
            return
        }

        // Picture ids, region codes and dates come from fields; names, numbers and bank values are
        // read from the views at the moment of commit.
        val req = XG_A_Upgrade_Req()
        req.agentNo = data.agentNo;
        req.businessLicenceImgPath = businessLicenceImgPath
        req.accountPermitImgPath = accountPermitImgPath
        req.agentName = (findViewById(R.id.xg_businessname) as XX_LineWithEditView).text
        // The licence number is read through xx_right, the same child view that isLegal checks.
        req.businessLicense = (findViewById(R.id.xg_businessno) as XX_LineWithEditView).xx_right.text.toString()
        req.legalPerson = (findViewById(R.id.xg_legalperson) as XX_LineWithEditView).text
        req.province = province;
        req.city = city;
        req.country = country;
        req.address = (findViewById(R.id.xg_businessaddress) as EXEditText).text
        req.validateLicense = startDate
        req.validateLicenseEnd = endDate
        req.updateAccountNo = (findViewById(R.id.xg_settlebankno) as XX_LineWithEditView).text;
        req.updateBankName = (findViewById(R.id.xg_khh) as EXChooserView).text;
        req.updateCnaps = (findViewById(R.id.xg_khzh) as EXChooserView).text;

        // On success, the dialog's confirm button finishes the activity. On error, a dialog
        // appears only when the error carries info; otherwise the user sees nothing.
        XG_HttpService.a_upgrade(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(result: XG_Base_Model<*>?) {
                showSuccessDialog()
            }

            override fun onError(e: EXNetError?) {
                val info = e?.info
                if (info != null) {
                    showFailDalog(info)
                }
            }
        })
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears per
     * tap. The account name is checked on the view that the company name and OCR keep filled.
     */
    private fun isLegal(): Boolean {
        // 营业执照照
        if (businessLicenceImgPath == null) {
            CustomToast.showToast("请先上传营业执照")
            return false
        }

        // 开户许可证图片
        if (accountPermitImgPath == null) {
            CustomToast.showToast("请先上传营业执照")
            return false
        }

        // 营业执照名字
        val xg_businessname = findViewById(R.id.xg_businessname) as XX_LineWithEditView
        if (TextUtils.isEmpty(xg_businessname.text)) {
            CustomToast.showToast("企业名称不可以为空")
            return false
        }

        // 营业执照 统一社会信用代码
        val xg_businessno = findViewById(R.id.xg_businessno) as XX_LineWithEditView
        if (TextUtils.isEmpty(xg_businessno.xx_right.text)) {
            CustomToast.showToast("统一社会信用代码不可以为空")
            return false
        }

        // 省市区
        val xg_area = findViewById(R.id.xg_area) as EXChooserView
        if (TextUtils.isEmpty(xg_area.text)) {
            CustomToast.showToast("所属省市区不可以为空")
            return false
        }
        // Counts characters, so an address of four characters fails and one of five passes.
        if ((findViewById(R.id.xg_businessaddress) as EXEditText).text.length < 5) {
            CustomToast.showToast("地址不能少于5个字")
            return false
        }
        // 营业执照有效期
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            CustomToast.showToast("请选择营业执照有效期")
            return false
        }

        // 第二个cell的 账户名称
        val xg_accountname = findViewById(R.id.xg_accountname) as XG_TitleTextureView
        if (TextUtils.isEmpty(xg_accountname.text)) {
            CustomToast.showToast("账户名称不可以为空")
            return false
        }
        // 开户行
        val xg_khh = findViewById(R.id.xg_khh) as EXChooserView
        if (TextUtils.isEmpty(xg_khh.text)) {
            CustomToast.showToast("请先选择开户行")
            return false
        }
        // 开户支行
        val xg_khzh = findViewById(R.id.xg_khzh) as EXChooserView
        if (TextUtils.isEmpty(xg_khzh.text)) {
            CustomToast.showToast("请先选择支行")
            return false
        }

        // 结算账号
        val xg_settlebankno = findViewById(R.id.xg_settlebankno) as XX_LineWithEditView
        if (TextUtils.isEmpty(xg_settlebankno.text)) {
            CustomToast.showToast("请先填写结算账号")
            return false
        }
        return true
    }

    /**
     * Read lazily from the intent on first use (in updateUI). The non-null cast throws if the
     * activity was started without this extra, so callers must use createIntent.
     */
    private val data: XG_A_UpgradeDetail_Model.Data by lazy {
        intent.getSerializableExtra(XG_A_ReUpgradeInfo_Ac.INTENT_DATA) as XG_A_UpgradeDetail_Model.Data
    }


    companion object {
        private val INTENT_DATA = "intent_data"

        /**
         * Puts the detail record under INTENT_DATA, the key the lazy data property reads back.
         */
        fun createIntent(ctx: Context, data: XG_A_UpgradeDetail_Model.Data): Intent {
            val target = Intent(ctx, XG_A_ReUpgradeInfo_Ac::class.java)
            target.putExtra(INTENT_DATA, data)
            return target
        }
    }


    /**
     * The form is filled from the detail record before the pickers exist, so their callbacks can
     * only overwrite preloaded values.
     */
    override fun initView() {
        updateUI()

        areaSelectDialog = RegionPicker(this@XG_A_ReUpgradeInfo_Ac, object : RegionPicker.OnRegionSelectedListener {
            override fun onSelected(area: AreaInfo, addr: String) {
                // Writes the picked area only if the area view exists; codes go to the fields and
                // the joined address text to the view.
                if (findViewById<View>(R.id.xg_area) != null) {
                    (findViewById(R.id.xg_area) as EXChooserView).setRightText(addr)
                    province = area.province
                    city = area.city
                    country = area.county
                }
            }
        })

        timeSelectPopupWindow = TimeSelectPopupWindow2(this@XG_A_ReUpgradeInfo_Ac, object : TimeSelectPopupWindow2.TimeSelectListener {
            override fun onTimeSelected(startTime: String, endTime: String) {
                // An empty start or end leaves the earlier value in place. Dashes are removed, so
                // a yyyy-MM-dd value becomes eight digits.
                if (!TextUtils.isEmpty(startTime)) {
                    startDate = startTime.replace("-", "")
                }
                if (!TextUtils.isEmpty(endTime)) {
                    // The picker's long-term choice is stored as the same long-term text that OCR
                    // and updateUI use for the marker value.
                    if ("长期" == endTime) {
                        endDate = "长期有效"
                    } else {
                        endDate = endTime.replace("-", "")
                    }
                }
                // The view is updated only when both dates are non-empty, and they are joined with
                // "-".
                if (!(startDate == null || startDate!!.isEmpty() || endDate == null || endDate!!.isEmpty())) {
                    (findViewById(R.id.xg_yyzz_validityEndDate) as EXChooserView).setRightText(startDate + "-" + endDate)
                }
                // The popup is dismissed after every selection, even when nothing changed.
                timeSelectPopupWindow!!.dismiss()
            }
        })

    }

    override fun init() {

    }

    override fun initData() {

    }

    override fun initEvent() {
        (findViewById(R.id.btn_left) as TextView).setOnClickListener { finish() }
        (findViewById(R.id.btn_right) as TextView).setOnClickListener { commit() }

        // 营业执照图片选择
        (findViewById(R.id.xg_getyyzz) as LinearLayout).setOnClickListener { getBitmap("yyzz") }

        // 开户许可证照片 选择
        (findViewById(R.id.xg_khxkz_ll) as LinearLayout).setOnClickListener { getBitmap("khxkz") }
        // 省市区
        (findViewById(R.id.xg_area) as EXChooserView).setOnClickListener {
            // reload is what brings up the region picker here; a tap before initView does nothing.
            if (null != areaSelectDialog) {
                areaSelectDialog!!.reload()
            }
        }

        // 获取地址
        (findViewById(R.id.xg_getaddress) as TextView).setOnClickListener {
            // 获取地址
            getLocation()
        }

        // 营业执照有效期
        (findViewById(R.id.xg_yyzz_validityEndDate) as EXChooserView).setOnClickListener {
            if (null != timeSelectPopupWindow) {
                timeSelectPopupWindow!!.show(this@XG_A_ReUpgradeInfo_Ac.window.decorView)
            }
        }
        // 开户行
        (findViewById(R.id.xg_khh) as EXChooserView).setOnClickListener { startActivityForResult(XG_AM_GetAllBankName_Ac::class.java, 1002)
        }
        // 开户支行
        (findViewById(R.id.xg_khzh) as EXChooserView).setOnClickListener {
            // A branch needs a bank, so the current bank text is checked and then passed to the
            // branch screen. That screen is opened with startActivity, so no onActivityResult
            // branch handles its result.
            val khh = (findViewById(R.id.xg_khh) as EXChooserView).text.toString()
            if (khh.length == 0) {
                CustomToast.showToast("请先选择开户行")
                return@setOnClickListener
            }
            startActivity(XG_M_GetBrandBank_Ac.createIntent(this@XG_A_ReUpgradeInfo_Ac, khh))
        }

        (findViewById(R.id.xg_settlebankno) as XX_LineWithEditView).iv_tabIcon.setOnClickListener { checkPermissionToDetect(2) }
        (findViewById(R.id.xg_businessname) as XX_LineWithEditView).xx_right.addTextChangedListener(object : TextWatcher {
            // Copies the company name into the account name after each edit, so the two stay equal
            // while typing.
            override fun afterTextChanged(s: Editable) {
                (findViewById(R.id.xg_accountname) as XG_TitleTextureView).setContent((findViewById(R.id.xg_businessname) as XX_LineWithEditView).text)
            }

            override fun beforeTextChanged(s: CharSequence, startNum: Int, before: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

        })
    }


    /**
     * 开始图片识别
     */
    private fun startBankcardOcr(requestCode: Int) {
        // The third argument is true when the configured bank card OCR equals the SDK enum name,
        // ignoring case. The activity result always arrives with request code 7, which
        // onActivityResult handles; requestCode goes only into getInstance.
        startActivityForResult(XG_M_OcrBankcardActivity.getInstance(
                this@XG_A_ReUpgradeInfo_Ac,
                requestCode, XG_Constant.OcrValueEnum.SDK.name.equals(OcrConfig.getBankCardOcr(), ignoreCase = true), true),
                7)
    }


    /**
     * 从相册或拍照获取图片，回显并上传
     *
     * @param type   图片类型：yyzz 营业执照，khxkz 开户许可证
     */
    fun getBitmap(type: String) {
        // The first button requests an album photo and the second the
        // MERCHANT_CHECK_IN_NORMAL_PHOTO type. Both decode the bytes, show the preview and upload
        // by type; any type other than "yyzz" or "khxkz" is decoded and dropped.
        YTDialog.showTwoButtonDialog(this@XG_A_ReUpgradeInfo_Ac, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null,
                    object : GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(bys: ByteArray) {
                            val bit = FileBitmapUtils.decodeCompressed(bys)
                            if ("yyzz" == type) {
                                (findViewById(R.id.xg_yyzz) as ImageView).setImageBitmap(bit)
                                sendUploadYyzzReq(bit)
                            }
                            if ("khxkz" == type) {
                                (findViewById(R.id.xg_khxkz) as ImageView).setImageBitmap(bit)
                                sendUploadKhxkzReq(bit)
                            }
                        }

                        override fun onFailure(info: String) {
                            CustomToast.showToast(info)
                        }
                    })
        }, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO,
                    null, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(bys: ByteArray) {
                    val bit = FileBitmapUtils.decodeCompressed(bys)
                    if ("yyzz" == type) {
                        (findViewById(R.id.xg_yyzz) as ImageView).setImageBitmap(bit)
                        sendUploadYyzzReq(bit)
                    }
                    if ("khxkz" == type) {
                        (findViewById(R.id.xg_khxkz) as ImageView).setImageBitmap(bit)
                        sendUploadKhxkzReq(bit)
                    }
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info!!)
                }
            })
        })
    }


    /**
     * 上传营业执照图片，获取文件编号
     */
    fun sendUploadYyzzReq(bitmap: Bitmap) {
        // Cleared first, so commit is blocked until the new file id arrives and the old id is not
        // kept if this upload fails.
        businessLicenceImgPath = null
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.BUSINESS_LICENSE, this@XG_A_ReUpgradeInfo_Ac,
                bitmap, object : NetCallback<XG_UpLoadFile_Model>() {

            override fun onSuccess(result: XG_UpLoadFile_Model?) {
                // The id is stored only when the response has a fileId; without one it stays null
                // and no OCR runs.
                if (result != null && result.data != null && result.data!!.fileId != null) {
                    // 营业执照编号
                    val imgId = result.data!!.fileId
                    // 营业执照　调OCR
                    sendBusinessOrcReq(imgId!!)

                    // 营业执照 编号
                    this@XG_A_ReUpgradeInfo_Ac.businessLicenceImgPath = imgId

                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
                businessLicenceImgPath = null
            }
        })
    }


    /**
     * 上传开户许可证图片，获取文件编号
     */
    fun sendUploadKhxkzReq(bitmap: Bitmap) {
        // Cleared first for the same reason as the licence upload: commit waits for the new id.
        accountPermitImgPath = null
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.BUSINESS_LICENSE, this@XG_A_ReUpgradeInfo_Ac,
                bitmap, object : NetCallback<XG_UpLoadFile_Model>() {

            override fun onSuccess(result: XG_UpLoadFile_Model?) {
                // The id is stored only when the response has a fileId; otherwise the field stays
                // null.
                if (result != null && result.data != null && result.data!!.fileId != null) {
                    // 开户许可证图片
                    val kucunName = result.data!!.fileId
                    accountPermitImgPath = kucunName
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
                accountPermitImgPath = null
            }
        })
    }


    /**
     * 对营业执照进行OCR
     */
    fun sendBusinessOrcReq(businessId: String) {
        // Uses the API OCR type. merchantNo comes from the logged-in agent in XG_Login_Cache, not
        // from the detail record.
        val req = XG_A_BusinessOcr_Req()
        req.ocrValueType = XG_Constant.OcrValueEnum.API.name
        req.businessImageId = businessId
        val loginMerchant = XG_Login_Cache.INSTANCE.loginAgentInfo
        req.merchantNo = loginMerchant.agentNo
        XG_HttpService.a_businessLicenseOcr(req, this@XG_A_ReUpgradeInfo_Ac, object : NetCallback<XG_A_BusinessOcr_Model>() {
            override fun onSuccess(result: XG_A_BusinessOcr_Model?) {
                // OCR overwrites the name, account name, licence number, legal person and both
                // dates. Its dates are stored without removing dashes and shown joined with "~".
                if (result != null && result.data != null) {
                    // 营业执照　名字
                    (findViewById(R.id.xg_businessname) as XX_LineWithEditView).setRightText(result.data!!.storeName)

                    // 账户名称
                    (findViewById(R.id.xg_accountname) as XG_TitleTextureView).setContent(result.data!!.storeName)
                    // 营业执照      统一社会信用代码
                    (findViewById(R.id.xg_businessno) as XX_LineWithEditView).setRightText(result.data!!.businessLicense)

                    // 营业执照法定代表人姓名
                    (findViewById(R.id.xg_legalperson) as XX_LineWithEditView).setRightText(result.data!!.businessMerchantName)
                    startDate = result.data!!.businessStartDate
                    endDate = result.data!!.businessLastDate
                    // The end date equal to this marker is replaced by the long-term text,
                    // matching what updateUI and the date picker store.
                    val longperiodvalidity = "11111111"//长期有效的标识
                    if (longperiodvalidity == result.data!!.businessLastDate) {
                        endDate = "长期有效"
                    }
                    (findViewById(R.id.xg_yyzz_validityEndDate) as EXChooserView).setRightText(startDate + "~" + endDate)
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }


    private fun updateAddressUI(address: String?) {
        // runOnUiThread makes the view update run on the UI thread whichever thread the location
        // callbacks use.
        runOnUiThread { (findViewById(R.id.xg_businessaddress) as EXEditText).setText(address) }
    }

    /**
     * 获取地址
     */
    fun getLocation() {
        // The method returns at once when the base activity reference is null.
        if (mActivity == null) {
            return
        }
        try {
            GJPermissionHandlerInst.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.LOCATION, null,
                    object : GJPermissionHandlerInst.PermissionCallback {
                        override fun onFailure(message: String) {
                            // The settings dialog appears only when coarse or fine location is
                            // still not granted; any other failure is silent.
                            if (ContextCompat.checkSelfPermission(this@XG_A_ReUpgradeInfo_Ac, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this@XG_A_ReUpgradeInfo_Ac, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                val messageBuilder = MessageDialog.Builder(this@XG_A_ReUpgradeInfo_Ac)
                                messageBuilder.setMessage("为保证您的正常使用，请前往系统设置开启定位权限")
                                messageBuilder.setNegativeButton(2131755141, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                                messageBuilder.setPositiveButton(2131755266, DialogInterface.OnClickListener { dialog, which ->
                                    val mIntent = Intent()
                                    mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // A "package" URI with this app's package name opens this
                                    // app's details page in system settings.
                                    val uri = Uri.fromParts("package", packageName, null)
                                    mIntent.setData(uri)
                                    startActivity(mIntent)
                                    dialog.dismiss()
                                })
                                messageBuilder.create().show()
                            }
                        }

                        override fun onSuccess() {
                            val now = System.currentTimeMillis()
                            if (now - lastGetLocationTime < 2000) {
                                CustomToast.showToast("定位中，请稍后")
                                return
                            }

                            // Clears the address before locating, so an old address is not left
                            // showing while the request runs.
                            updateAddressUI(null)

                            YTLocationUtils.getInstance().requestLocation(mActivity, object : LocationListener2 {
                                override fun onLocationChanged(location: Location) {
                                    val locData = YTLocationUtils.getInstance().reverseGeocode(location)
                                    // Uses only the "detailAddress" entry of the reverse-geocode
                                    // result; a null result clears the field.
                                    updateAddressUI(locData?.get("detailAddress"))
                                }

                                override fun onLocationFailed(failReason: String) {
                                    CustomToast.showToast("定位失败,请重试 ! ")
                                    updateAddressUI(null)
                                }
                            })
                            // The throttle time is set when the request is issued, not when a
                            // location arrives.
                            lastGetLocationTime = System.currentTimeMillis()
                        }
                    })
        } catch (e: Exception) {
            // Any exception from the permission or location calls is only logged; the user gets no
            // message.
            logger.info("Exception {}", e.message)
        }

    }

    /**
     * Confirming finishes the activity, ending the resubmission flow.
     */
    fun showSuccessDialog() {
        val util = CommonRemindDialogUtil(this)
        util.setTitle("")
        util.setIcon(getDrawable(2131231635))
        util.setContent("恭喜，申请提交成功！")
        util.setContentSecond("请耐心等待审核结果")
        util.setCancelButton(null, null)
        util.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
            override fun onClick(util: CommonRemindDialogUtil?) {
                util?.dismiss()
                finish()
            }
        })
        util.show(window.decorView)
    }

    /**
     * Confirming only dismisses the dialog, so the user stays on the form and can try again.
     */
    fun showFailDalog(msg: String) {
        val util = CommonRemindDialogUtil(this)
        util.setTitle("")
        util.setIcon(getDrawable(2131231634))
        util.setContent("添加失败！")
        util.setContentSecond(msg)

        util.setCancelButton(null, null)
        util.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
            override fun onClick(util: CommonRemindDialogUtil?) {
                util?.dismiss()
            }
        })
        util.show(window.decorView)
    }

    /**
     * Picture fields start from the detail record's image values, so an unchanged resubmission
     * sends those values back. The area text is the province, city and country names run together.
     */
    fun updateUI() {
        val dataex = data
        (findViewById(R.id.tv_failreason) as ExpandableTextView).text = dataex.reviewMsg // 失败信息
        (findViewById(R.id.btn_left) as TextView).text = "返回"
        (findViewById(R.id.btn_right) as TextView).text = "提交"
        // 营业执照图片
        businessLicenceImgPath = dataex.businessLicenceImgUrlNew
        XG_Glide_Mng.INSTANCE.loadImage(this, findViewById(R.id.xg_yyzz) as ImageView, dataex.businessLicenceImgUrlNew)

        // 开户许可证图片
        accountPermitImgPath = dataex.accountPermitImgUrlNew
        XG_Glide_Mng.INSTANCE.loadImage(this, findViewById(R.id.xg_khxkz) as ImageView, dataex.accountPermitImgUrlNew)

        // 企业名称
        (findViewById(R.id.xg_businessname) as XX_LineWithEditView).setRightText(dataex.agentNameNew)

        // 统一社会信用代码
        (findViewById(R.id.xg_businessno) as XX_LineWithEditView).setRightText(dataex.businessLicenseNew)

        // 法定代表人
        (findViewById(R.id.xg_legalperson) as XX_LineWithEditView).setRightText(dataex.legalPersonNew)

        // 省
        province = dataex.provinceNew

        // 市
        city = dataex.cityNew
        // 县（区）
        country = dataex.countryNew
        // 所属省市区
        (findViewById(R.id.xg_area) as EXChooserView).setRightText(dataex.provideName + dataex.cityName + dataex.countryName)

        // 详细地址
        (findViewById(R.id.xg_businessaddress) as EXEditText).setText(dataex.addressNew)

        // 营业执照有效期
        startDate = dataex.validateLicenseNew
        // Detail dates are shown as stored and joined with "-".
        endDate = dataex.validateLicenseEndNew

        // Same long-term marker handling as in the OCR result.
        val longperiodvalidity = "11111111"//长期有效的标识
        if (longperiodvalidity == endDate) {
            endDate = "长期有效"
        }

        (findViewById(R.id.xg_yyzz_validityEndDate) as EXChooserView).setRightText("$startDate-$endDate")

        // 账户名称
        (findViewById(R.id.xg_accountname) as XG_TitleTextureView).setContent(dataex.accountNameNew)
        (findViewById(R.id.xg_khh) as EXChooserView).setRightText(dataex.bankNameNew)
        (findViewById(R.id.xg_khzh) as EXChooserView).setRightText(dataex.branchBankNew)
        (findViewById(R.id.xg_settlebankno) as XX_LineWithEditView).setRightText(dataex.accountNoNew)
    }

    /**
     * 选择开户支行之后会回调此方法
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: MessageEvent) {
        (findViewById(R.id.xg_khzh) as EXChooserView).setRightText(event.message)
    }

    /**
     * Only RESULT_OK with a non-null intent is handled; anything else, including cancellation,
     * changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Bank card OCR result: the card number is read under "KEY_INTENT_CODE" and shown
                // only when present.
                7 -> {
                    val bundleBank = data.extras
                    if (bundleBank != null) {
                        val bankNo = bundleBank.getString("KEY_INTENT_CODE")

                        if (bankNo != null) {
                            (findViewById(R.id.xg_settlebankno) as XX_LineWithEditView).setRightText(bankNo)
                        }
                    }
                }
                // Bank list result: the bank name is read under the key "1006" and replaces the
                // bank view text; the branch view is left as it was.
                1002 -> {
                    val bundle = data.extras
                    if (bundle != null) {
                        val bankName = bundle.getString("1006")
                        if (bankName != null) {
                            (findViewById(R.id.xg_khh) as EXChooserView).setRightText(bankName)
                        }
                    }
                }
            }
        }
    }

}
