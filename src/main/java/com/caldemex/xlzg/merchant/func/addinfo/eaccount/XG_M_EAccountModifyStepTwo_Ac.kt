/*
 * Handles the second step of a four-step account-editing flow, where the legal person's ID card is
 * reviewed and replaced, along with a separate contact's card when the switch is off. initView
 * reads the shared edit model from XG_Login_Cache, fills the views from it and builds one date
 * popup; initEvent wires the card pickers, the date choosers, the contact switch and the
 * previous/next buttons. A card image arrives in one of two ways. The photo dialog path decodes a
 * bitmap, uploads it and records the returned file id. The OCR path starts an OCR activity, and
 * onActivityResult passes its result to parseIdCard. The isOther flag is set by each click handler
 * before a picker or popup opens, and it decides whether the legal-person fields or the contact
 * fields receive the result. On next, the values are validated, written into the model and cached,
 * and step three is started.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardActivity
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_AM_Cache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.OcrConfig
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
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
import java.util.Arrays
import java.util.Locale

/**
 * Overrides the XG_Base_Ac hooks. Every view lookup here uses findViewById against the layout
 * whose id getLayoutResourceId returns.
 */
class XG_M_EAccountModifyStepTwo_Ac : XG_Base_Ac() {

    /**
     * File ids of the legal person's portrait side and emblem side. initView seeds them from the
     * model's stored paths, and later uploads or OCR results replace them. An empty value stops
     * the next button.
     */
    private var idCardPeople_ID: String? = null
    private var idCardnation_ID: String? = null
    /**
     * Contact counterparts of the two ids above. The next button checks them only when
     * sw_useLegacy is unchecked.
     */
    private var idCardPeople_ID_OTHER: String? = null
    private var idCardnation_ID_OTHER: String? = null
    /**
     * Validity dates kept as digit strings without dashes, for example 20200101. An end date may
     * instead be the literal text 长期.
     */
    var startDate: String? = null
    var endDate: String? = null
    /**
     * Contact validity dates, in the same form as startDate and endDate.
     */
    var startDate_other: String? = null
    var endDate_other: String? = null
    /**
     * A single popup serves both date choosers. Its callback uses isOther to decide which pair of
     * dates and which chooser it updates.
     */
    var timeSelectPopupWindow: TimeSelectPopupWindow2? = null
    /**
     * Model loaded from XG_Login_Cache in initView. It is edited in place and handed back to the
     * cache on next and after OCR parsing.
     */
    var model: XG_M_EAccountEditQuery_Model? = null
    /**
     * True while the current picker, upload, OCR run or date popup targets the contact.
     * Asynchronous callbacks read it when they fire, so they follow whatever value the most recent
     * click set.
     */
    private var isOther: Boolean = false
    /**
     * Flow origin read from the launch intent. It picks the title and is passed on unchanged to
     * the previous and next steps.
     */
    var from: String? = null
    /**
     * When this equals OFF, ignoring case, the card pickers use the photo dialog instead of OCR,
     * whatever the OCR config says.
     */
    var ocrType: String? = null


    companion object {
        /**
         * The msg value is stored under intent_activity_msg, and initView reads it back into from.
         */
        fun createIntent(ctx: Context, msg: String?): Intent {
            val intent = Intent(ctx, XG_M_EAccountModifyStepTwo_Ac::class.java)
            intent.putExtra("intent_activity_msg", msg)
            return intent
        }
    }

    override fun init() {}

    override fun getLayoutResourceId(): Int {
        return 2131494136
    }

    override fun initView() {
        // Index 1 marks the second of the four step labels as the current step.
        val stepConfigLists = Arrays.asList("企业信息", "法人信息", "提现信息", "设置账户通密码")
        StepViewConfig.getInstance(this).setStepData(findViewById<XG_HorizaontalStepView>(R.id.stepView), 1, stepConfigLists)
        from = intent.getStringExtra("intent_activity_msg")
        // The title comes from matching from against the EAccountFrom names. A null or unmatched
        // value leaves the layout's title as it is.
        if (from == XG_Constant.EAccountFrom.COMPANY.name) {
            findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(XG_Constant.EAccountFrom.COMPANY.title)
        } else if (from == XG_Constant.EAccountFrom.TOPUBLIC.name) {
            findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(XG_Constant.EAccountFrom.TOPUBLIC.title)
        } else if (from == XG_Constant.EAccountFrom.TOPRIVATE.name) {
            findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(XG_Constant.EAccountFrom.TOPRIVATE.title)
        }

        // The bottom buttons act as previous and next. Their handlers are set in initEvent.
        findViewById<TextView>(R.id.btn_left).text = "上一步"
        findViewById<TextView>(R.id.btn_right).text = "下一步"

        // The model is shared between steps through XG_Login_Cache.INSTANCE. Reads and writes to it here
        // are skipped when it or its data is null.
        this.model = XG_Login_Cache.INSTANCE.getEAccountModel()
        if (model != null && model?.data != null) {
            val data = model?.data
            // The stored failure reason is shown in the expandable text view.
            val tv_failreason:TextView = findViewById<ExpandableTextView>(R.id.tv_failreason)
            tv_failreason.text = data!!.registerFailedReason
            findViewById<TextView>(R.id.tv_fareName).text = data.merchantName
            findViewById<TextView>(R.id.tv_idcardNo).text = data.registerPersonId
            // The email field is filled here, but the next handler never reads it back into the
            // model.
            findViewById<EditText>(R.id.tv_email).setText(data.getEmail())

            //法人身份证有效期
            startDate = data.registerIdCardStart
            // The chooser shows start and end joined by a dash, so 20200101 and 20300101 display
            // as 20200101-20300101. Kotlin turns a null value into the text null in this
            // concatenation.
            endDate = data.registerIdCardExpire
            findViewById<EXChooserView>(R.id.xg_idcardvaliditydate).setRightText(startDate + "-" + endDate)

            //法人身份证正反面，有本地图片则展示本地图片，否则展示URL
            idCardPeople_ID = data.registerIdcardFrontImgPath
            // The stored path assigned just above counts as already uploaded, so next passes
            // without a new upload. For display, a non-empty local file path from an earlier OCR
            // run is preferred over the URL.
            val localFrontPath: String? = data.registerIdcardFrontImgLocalPath
            if (localFrontPath.isNullOrEmpty()) {
                XG_Glide_Mng.show(mActivity, data.registerIdcardFrontImgUrl, findViewById<XX_ImageView>(R.id.xg_idcardfront))
            } else {
                XG_Glide_Mng.show(mActivity, localFrontPath, findViewById<XX_ImageView>(R.id.xg_idcardfront))
            }
            // The back side follows the same rule as the front: the stored path is the id, and a
            // local file is preferred over the URL for display.
            idCardnation_ID = data.registerIdcardBackImgPath
            val localBackPath: String? = data.registerIdcardBackImgLocalPath
            if (localBackPath.isNullOrEmpty()) {
                XG_Glide_Mng.show(mActivity, data.registerIdcardBackImgUrl, findViewById<XX_ImageView>(R.id.xg_idcardback))
            } else {
                XG_Glide_Mng.show(mActivity, localBackPath, findViewById<XX_ImageView>(R.id.xg_idcardback))
            }

            //是否是本人联系，不是需录入联系人信息
            if (data.linkManStatus.equals("INACTIVE", ignoreCase = true)) {
                findViewById<Switch>(R.id.sw_useLegacy).isChecked = false
                findViewById<ConstraintLayout>(R.id.cl_legacy).visibility = View.VISIBLE

                //联系人身份证正反面，有本地图片则展示本地图片，否则展示URL
                idCardPeople_ID_OTHER = data.contactsIdcardFrontImgPath
                // Contact card images use the same local-path-over-URL choice as the legal
                // person's images.
                val localFrontPathExtraContact: String? = data.contactsIdcardFrontImgLocalPath
                if (localFrontPathExtraContact.isNullOrEmpty()) {
                    XG_Glide_Mng.show(mActivity, data.contactsIdcardFrontImgUrl, findViewById<XX_ImageView>(R.id.xg_idcardfront_other))
                } else {
                    XG_Glide_Mng.show(mActivity, localFrontPathExtraContact, findViewById<XX_ImageView>(R.id.xg_idcardfront_other))
                }
                idCardnation_ID_OTHER = data.contactsIdcardBackImgPath
                val localBackPathExtraContact: String? = data.contactsIdcardBackImgLocalPath
                if (localBackPathExtraContact.isNullOrEmpty()) {
                    XG_Glide_Mng.show(mActivity, data.contactsIdcardBackImgUrl, findViewById<XX_ImageView>(R.id.xg_idcardback_other))
                } else {
                    XG_Glide_Mng.show(mActivity, localBackPathExtraContact, findViewById<XX_ImageView>(R.id.xg_idcardback_other))
                }

                //联系人身份证有效期
                startDate_other = data.contactsIdCardStart
                // Contact dates are displayed joined by a dash, in the same way as the legal
                // person's dates.
                endDate_other = data.contactsIdCardExpire
                findViewById<EXChooserView>(R.id.xg_idcardvaliditydate_other).setRightText(startDate_other + "-" + endDate_other)

                //联系人姓名
                findViewById<EditText>(R.id.et_contact).setText(data.getContactsName())
                //联系人身份证
                findViewById<EditText>(R.id.tv_contactID).setText(data.getContactIdNumberTemp())

                // The contact phone comes from the model. Next later reads it back from this
                // field.
                findViewById<EditText>(R.id.et_contactPhone).setText(data.getContactsPhone())
            }
        }

        // Example: a pick of 2020-01-01 to 2030-01-01 stores 20200101 and 20300101. An end of 长期
        // is stored as is. An empty start or end keeps the earlier value, and the chooser then
        // shows the combined pair.
        timeSelectPopupWindow = TimeSelectPopupWindow2(this, object : TimeSelectPopupWindow2.TimeSelectListener {
            override fun onTimeSelected(start: String, end: String) {
                if (isOther()) {
                    if (!TextUtils.isEmpty(start)) {
                        startDate_other = start.replace("-", "")
                    }
                    if (!TextUtils.isEmpty(end)) {
                        if ("长期" == end) {
                            endDate_other = "长期"
                        } else {
                            endDate_other = end.replace("-", "")
                        }
                    }
                    findViewById<EXChooserView>(R.id.xg_idcardvaliditydate_other).setRightText(startDate_other + "-" + endDate_other)
                } else {
                    if (!TextUtils.isEmpty(start)) {
                        startDate = start.replace("-", "")
                    }
                    if (!TextUtils.isEmpty(end)) {
                        if ("长期" == end) {
                            endDate = "长期"
                        } else {
                            endDate = end.replace("-", "")
                        }
                    }
                    findViewById<EXChooserView>(R.id.xg_idcardvaliditydate).setRightText(startDate + "-" + endDate)
                }
                // The popup is dismissed after every selection, whichever side it updated.
                timeSelectPopupWindow!!.dismiss()
            }
        })
    }

    override fun initEvent() {
        // The navigation back arrow and the previous button both go through onBackPressed, which
        // also starts step one again.
        findViewById<EXNavigationView>(R.id.xg_navigation_title).leftLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        findViewById<TextView>(R.id.btn_left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        findViewById<TextView>(R.id.btn_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Checks run in a fixed order. The first failure shows a toast and returns, so
                // nothing is written to the model or cache until the legal-person checks pass.
                if (TextUtils.isEmpty(getIdCardPeople_ID())) {
                    CustomToast.showToast("请上传身份证人像照")
                    return
                }
                if (TextUtils.isEmpty(getIdCardnation_ID())) {
                    CustomToast.showToast("请上传身份证国徽照")
                    return
                }
                if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                    CustomToast.showToast("请输入身份证有效期")
                    return
                }
                // The legal-person values are written into the model before the contact checks
                // run. A later contact failure therefore still leaves these edits on this
                // activity's model object, although they are not cached yet.
                if (model != null && model?.data != null) {
                    //封装法人信息
                    val data = model?.data
                    data!!.registerIdcardFrontImgPath = getIdCardPeople_ID()
                    data!!.registerIdcardBackImgPath = getIdCardnation_ID()
                    data!!.registerIdCardStart = startDate
                    data!!.registerIdCardExpire = endDate
                    val tv_idcardNo = findViewById<TextView>(R.id.tv_idcardNo)
                    // The id number is taken from the text view, which parseIdCard may have
                    // overwritten with the OCR result.
                    data!!.registerPersonId = tv_idcardNo.text.toString()
                }

                //法人信息封装完毕
                //是否用了法人联系人
                val sw_useLegacy = findViewById<Switch>(R.id.sw_useLegacy)
                // A checked switch means the legal person is the contact (ACTIVE); unchecked means
                // INACTIVE. This is written even if a contact check fails further down.
                if (model != null && model?.data != null) {
                    model?.data?.linkManStatus = if (sw_useLegacy.isChecked) "ACTIVE" else "INACTIVE"
                }
                // When the switch is checked, the contact fields in the model are left untouched
                // and nothing about the contact is validated.
                if (!sw_useLegacy.isChecked) { //法人不是联系人时附加的联系人信息
                    if (TextUtils.isEmpty(getIdCardPeople_ID_OTHER())) {
                        CustomToast.showToast("请上传联系人身份证人像照")
                        return
                    }
                    if (TextUtils.isEmpty(getIdCardnation_ID_OTHER())) {
                        CustomToast.showToast("请上传联系人身份证国徽照")
                        return
                    }
                    //增加联系人部分信息
                    val name = findViewById<EditText>(R.id.et_contact).text.toString()
                    // The contact's name, id number and phone are read from the edit fields only
                    // when the switch is off.
                    val tv_contactID: String = findViewById<EditText>(R.id.tv_contactID).getText().toString()
                    val contactPhone = findViewById<EditText>(R.id.et_contactPhone).text.toString()
                    // This checks the stored startDate_other and endDate_other, not the chooser's
                    // displayed text.
                    if (TextUtils.isEmpty(startDate_other) || TextUtils.isEmpty(endDate_other)) {
                        CustomToast.showToast("请输入联系人身份证有效期")
                        return
                    }
                    // Only emptiness is checked for the name, id number and phone. Their format is
                    // not checked.
                    if (TextUtils.isEmpty(name)) {
                        CustomToast.showToast("请输入真实的联系人姓名信息")
                        return
                    }
                    if (TextUtils.isEmpty(tv_contactID)) {
                        CustomToast.showToast("请输入正确的身份证")
                        return
                    }
                    if (TextUtils.isEmpty(contactPhone)) {
                        CustomToast.showToast("请输入联系人手机号")
                        return
                    }
                    // Every contact value is written only after all contact checks have passed.
                    if (model != null && model?.data != null) {
                        model?.data?.let {
                            model?.data?.contactsName = name
                            model?.data?.contactIdNumber = tv_contactID
                            model?.data?.contactsIdcardFrontImgPath = getIdCardPeople_ID_OTHER()
                            model?.data?.contactsIdcardBackImgPath = getIdCardnation_ID_OTHER()
                            model?.data?.contactsIdCardStart = startDate_other
                            model?.data?.contactsIdCardExpire = endDate_other
                            model?.data?.contactsPhone = contactPhone
                        }
                    }
                }
                // The model is cached before step three starts, and that step receives the same
                // from value. This activity is not finished here.
                XG_Login_Cache.INSTANCE.setEAccountModel(model)
                startActivity(XG_M_EAccountModifyStepThree_Ac.createIntent(this@XG_M_EAccountModifyStepTwo_Ac, from))
            }
        })
        // The contact section is hidden while the legal person is the contact and shown otherwise,
        // which matches the order the next handler checks in.
        findViewById<Switch>(R.id.sw_useLegacy).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    findViewById<ConstraintLayout>(R.id.cl_legacy).visibility = View.GONE
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_legacy).visibility = View.VISIBLE
                }
            }
        })
        // Each of the four card pickers first sets isOther for its person. If the OCR config or
        // ocrType is OFF, the photo dialog opens for the chosen side. Otherwise OCR runs, and it
        // captures both sides in one activity, so the front/back choice matters only in the dialog
        // path.
        findViewById<LinearLayout>(R.id.xg_getidcardfront).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setOther(false)
                // Example: if getIdCardOcr2 returns off, the ignore-case match with OFF succeeds
                // and the dialog opens without any permission check.
                if (XG_Constant.OcrValueEnum.OFF.name.equals(OcrConfig.getIdCardOcr2(), ignoreCase = true) || XG_Constant.OcrValueEnum.OFF.name.equals(ocrType, ignoreCase = true)) {
                    clickGetIdcard(true)
                } else {
                    checkPermissionToDetect()
                }
            }
        })
        findViewById<LinearLayout>(R.id.xg_getidcardfront_other).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setOther(true)
                if (XG_Constant.OcrValueEnum.OFF.name.equals(OcrConfig.getIdCardOcr2(), ignoreCase = true) || XG_Constant.OcrValueEnum.OFF.name.equals(ocrType, ignoreCase = true)) {
                    clickGetIdcard(true)
                } else {
                    checkPermissionToDetect()
                }
            }
        })
        findViewById<LinearLayout>(R.id.xg_getidcardback).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setOther(false)
                if (XG_Constant.OcrValueEnum.OFF.name.equals(OcrConfig.getIdCardOcr2(), ignoreCase = true) || XG_Constant.OcrValueEnum.OFF.name.equals(ocrType, ignoreCase = true)) {
                    clickGetIdcard(false)
                } else {
                    checkPermissionToDetect()
                }
            }
        })
        findViewById<LinearLayout>(R.id.xg_getidcardback_other).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setOther(true)
                if (XG_Constant.OcrValueEnum.OFF.name.equals(OcrConfig.getIdCardOcr2(), ignoreCase = true) || XG_Constant.OcrValueEnum.OFF.name.equals(ocrType, ignoreCase = true)) {
                    clickGetIdcard(false)
                } else {
                    checkPermissionToDetect()
                }
            }
        })
        // Both date choosers set isOther before showing the shared popup, so its callback writes
        // to the matching pair of dates.
        findViewById<EXChooserView>(R.id.xg_idcardvaliditydate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setOther(false)
                if (timeSelectPopupWindow != null) {
                    timeSelectPopupWindow?.show(getWindow().decorView)
                }
            }
        })
        findViewById<EXChooserView>(R.id.xg_idcardvaliditydate_other).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setOther(true)
                if (timeSelectPopupWindow != null) {
                    timeSelectPopupWindow?.show(getWindow().decorView)
                }
            }
        })
    }

    override fun initData() {
    }

    /**
     * After the default back handling, step one is started again with the same from value.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(XG_M_EAccountModifyOtherStepOne_Ac.getInstance(this, from))
    }

    /**
     * These accessors read and write the private fields directly and have no other logic. The
     * upload callbacks and the next handler use them.
     */
    fun getIdCardPeople_ID(): String? {
        return idCardPeople_ID
    }

    fun getIdCardnation_ID(): String? {
        return idCardnation_ID
    }

    fun getIdCardPeople_ID_OTHER(): String? {
        return idCardPeople_ID_OTHER
    }

    fun getIdCardnation_ID_OTHER(): String? {
        return idCardnation_ID_OTHER
    }

    fun isOther(): Boolean {
        return isOther
    }

    fun setIdCardPeople_ID(idCardPeople_ID: String?) {
        this.idCardPeople_ID = idCardPeople_ID
    }

    fun setIdCardnation_ID(idCardnation_ID: String?) {
        this.idCardnation_ID = idCardnation_ID
    }

    fun setIdCardPeople_ID_OTHER(idCardPeople_ID_OTHER: String?) {
        this.idCardPeople_ID_OTHER = idCardPeople_ID_OTHER
    }

    fun setIdCardnation_ID_OTHER(idCardnation_ID_OTHER: String?) {
        this.idCardnation_ID_OTHER = idCardnation_ID_OTHER
    }

    /**
     * The setter is called by click handlers only. Callbacks read the flag through isOther().
     */
    fun setOther(isOther: Boolean) {
        this.isOther = isOther
    }

    /**
     * 检查并且调用OCR识别
     */
    private fun checkPermissionToDetect() {
        // Below API 23 OCR starts right away. From API 23, camera and storage permissions that are
        // not yet granted are collected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var missingPermissions: MutableList<String?>? = null
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions = ArrayList()
                missingPermissions.add(Manifest.permission.CAMERA)
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (missingPermissions == null) {
                    missingPermissions = ArrayList()
                }
                missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // If any permission is missing, the permissions are requested with request code 8 and
            // this method does not start OCR itself. It starts OCR only when both are already
            // granted.
            if (missingPermissions != null) {
                val permissions = missingPermissions.toTypedArray<String?>()
                requestPermissions(permissions, 8)
            } else {
                startOcr()
            }
        } else {
            startOcr()
        }
    }

    /**
     * 开始OCR识别
     */
    private fun startOcr() {
        // The request carries the BUSINESS_UPDATE flow type. handOcr is true only when the OCR
        // config equals API, ignoring case.
        val req = XG_AM_IdcardOcr_Req().apply { flowType = XG_AM_Constant.FlowTypeEnum.BUSINESS_UPDATE.name }
        val handOcr: Boolean = XG_Constant.OcrValueEnum.API.name.equals(OcrConfig.getIdCardOcr2(), ignoreCase = true)
        // Request code 6 is one of the two codes onActivityResult handles. isOther is passed so
        // the OCR screen knows which person it is capturing.
        startActivityForResult(XG_M_OcrIdCardActivity.getInstance(this, req, handOcr, true, isOther), 6)
    }

    /**
     * 弹窗选择身份证照片来源（相册或拍照）
     *
     * @param front 是否是正面
     */
    private fun clickGetIdcard(front: Boolean) {
        // The dialog offers the album or the camera. Both listeners carry the same front flag,
        // which later picks the upload method.
        YTDialog.showTwoButtonDialog(this, AlbumClickListener(this, front), IdcardPhotoClickListener(this, front))
    }

    /**
     * The activity and the side are captured at dialog time. Bytes from the album are decoded to a
     * bitmap and sent to the upload method for that side.
     */
    private inner class AlbumClickListener internal constructor(private val activity: XG_M_EAccountModifyStepTwo_Ac, private val front: Boolean) : View.OnClickListener {
        override fun onClick(v: View) {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, AlbumPhotoCallback())
        }

        private inner class AlbumPhotoCallback : GJPhotoHandlerInst.PhotoCallback {
            override fun onSuccess(resultBytes: ByteArray) {
                // The bytes are decoded at full size before upload. The bitmap is also shown in
                // the image view once the upload succeeds.
                val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                if (front) {
                    activity.sendUploadIdFrontReq(bitmap)
                } else {
                    activity.sendUploadIdBackReq(bitmap)
                }
            }

            /**
             * A photo failure shows only its message, and no field changes.
             */
            override fun onFailure(errMsg: String) {
                CustomToast.showToast(errMsg)
            }
        }
    }

    /**
     * Works like AlbumClickListener, except that it asks for a camera capture of the portrait or
     * emblem side.
     */
    private inner class IdcardPhotoClickListener internal constructor(private val activity: XG_M_EAccountModifyStepTwo_Ac, private val front: Boolean) : View.OnClickListener {
        override fun onClick(v: View) {
            // The front flag picks the portrait capture type; otherwise the emblem type is used.
            val requestType = if (front) GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO else GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO
            GJPhotoHandlerInst.requestPhoto(requestType, null, IdcardPhotoCallback())
        }

        private inner class IdcardPhotoCallback : GJPhotoHandlerInst.PhotoCallback {
            override fun onSuccess(resultBytes: ByteArray) {
                val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                if (front) {
                    activity.sendUploadIdFrontReq(bitmap)
                } else {
                    activity.sendUploadIdBackReq(bitmap)
                }
            }

            override fun onFailure(errMsg: String) {
                CustomToast.showToast(errMsg)
            }
        }
    }


    /**
     * Only request codes 6 and 7 are handled. On RESULT_OK with data, the result is parsed into
     * fields. RESULT_CANCELED and the listed custom result codes each show a string resource. Any
     * other result code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6 || requestCode == 7) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        parseIdCard(data)
                    }
                }

                // On a cancel, a long Toast is shown directly, unlike the other cases, which go
                // through CustomToast.
                Activity.RESULT_CANCELED -> Toast.makeText(this, 2131755116, Toast.LENGTH_LONG).show()
                2, 3 -> CustomToast.showToast(getString(2131755337))
                4 -> CustomToast.showToast(getString(2131755488))
                5 -> CustomToast.showToast(getString(2131755341))
                6 -> CustomToast.showToast(getString(2131755487))
                7 -> CustomToast.showToast(getString(2131755339))
                8 -> CustomToast.showToast(getString(2131755489))
                9 -> CustomToast.showToast(getString(2131756096))
                10 -> CustomToast.showToast(getString(2131755540))
                11 -> CustomToast.showToast(getString(2131755541))
                12 -> CustomToast.showToast(getString(2131755336))
                13 -> CustomToast.showToast(getString(2131755539))
                14 -> CustomToast.showToast(getString(2131755340))
                20 -> CustomToast.showToast(getString(2131755586))
                21 -> CustomToast.showToast(getString(2131755454))
                22 -> CustomToast.showToast(getString(2131755117))
            }
        }
    }

    /**
     * 上传身份证人像的请求
     */
    internal fun sendUploadIdFrontReq(bitmap: Bitmap) {
        // The same LEGAL_ID_CARD_FRONT usage type is sent whichever person isOther selects. On
        // success, the bitmap goes into the portrait view for that person, the view is marked
        // selected and the returned file id is stored.
        XG_HttpService.uploadBitmap(
                XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_FRONT,
                this,
                bitmap,
                object : NetCallback<XG_UpLoadFile_Model?>() {
                    override fun onSuccess(t: XG_UpLoadFile_Model?) {
                        if (!isOther()) {
                            findViewById<XX_ImageView>(R.id.xg_idcardfront).setImageBitmap(bitmap)
                            findViewById<XX_ImageView>(R.id.xg_idcardfront).isSelected = true
                            // With a null response, the image is still shown but the id keeps its
                            // earlier value, so next may still pass on a previously stored id.
                            if (t != null) {
                                setIdCardPeople_ID(t.data.fileId)
                            }
                        } else {
                            findViewById<XX_ImageView>(R.id.xg_idcardfront_other).setImageBitmap(bitmap)
                            findViewById<XX_ImageView>(R.id.xg_idcardfront_other).isSelected = true
                            if (t != null) {
                                setIdCardPeople_ID_OTHER(t.data.fileId)
                            }
                        }
                        // sendIdcardOcrRequest returns early unless both ids for the current
                        // person are present, so uploading the first side of a pair usually stops
                        // there.
                        sendIdcardOcrRequest()
                    }

                    // Upload errors are passed to the activity's shared onNetError handler, and no
                    // field or image changes.
                    override fun onError(error: EXNetError) {
                        this@XG_M_EAccountModifyStepTwo_Ac.onNetError(error)
                    }
                }
        )
    }


    /**
     * 上传身份证国徽的请求
     */
    internal fun sendUploadIdBackReq(bitmap: Bitmap) {
        // The back side is uploaded with the LEGAL_ID_CARD_END usage type for either person.
        XG_HttpService.uploadBitmap(
                XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_END,
                this,
                bitmap,
                object : NetCallback<XG_UpLoadFile_Model?>() {
                    override fun onSuccess(t: XG_UpLoadFile_Model?) {
                        // A single lookup picks the emblem view for the current person. The id is
                        // then stored in the matching field.
                        val backView = findViewById<XX_ImageView>(if (isOther()) R.id.xg_idcardback_other else R.id.xg_idcardback)
                        backView.setImageBitmap(bitmap)
                        backView.isSelected = true
                        if (t != null) {
                            if (!isOther()) {
                                setIdCardnation_ID(t.data.fileId)
                            } else {
                                setIdCardnation_ID_OTHER(t.data.fileId)
                            }
                        }
                        // Once both sides of one person have ids, this call sends the recognition
                        // request.
                        sendIdcardOcrRequest()
                    }

                    override fun onError(error: EXNetError) {
                        this@XG_M_EAccountModifyStepTwo_Ac.onNetError(error)
                    }
                }
        )
    }

    /**
     * 根据图片的Id请求OCR接口，进行证件识别
     */
    private fun sendIdcardOcrRequest() {
        // A merchant number is required. Without one, a toast is shown and no request is sent.
        val myMerchantCache: XG_AM_Cache = XG_AM_Cache.getInstance()
        if (TextUtils.isEmpty(myMerchantCache.getMerchantNo())) {
            CustomToast.showToast("商户为空")
            return
        }
        // Both file ids for the current person must be present. Otherwise the method returns
        // quietly with no toast.
        if (!isOther()) {
            /** 法人 */
            if (TextUtils.isEmpty(getIdCardPeople_ID())) {
                return
            }
            if (TextUtils.isEmpty(getIdCardnation_ID())) {
                return
            }
        } else {
            /** 联系人 */
            if (TextUtils.isEmpty(getIdCardPeople_ID_OTHER())) {
                return
            }
            if (TextUtils.isEmpty(getIdCardnation_ID_OTHER())) {
                return
            }
        }
        // The request carries the current person's ids and dates in the register fields, with
        // ocrValueType OFF and the BUSINESS_UPDATE flow type.
        val req = XG_AM_IdcardOcr_Req().apply {
            merchantNo = XG_AM_Cache.getInstance().getMerchantNo()
            if (!isOther()) {
                /** 法人 */
                registerFrontId = idCardPeople_ID
                registerBackId = idCardnation_ID
            } else {
                /** 联系人 */
                registerFrontId = idCardPeople_ID_OTHER
                registerBackId = idCardnation_ID_OTHER
            }
            // The dates are the stored digit strings, or 长期, for the same person whose ids were
            // just set.
            registerIdStart = if (!isOther()) startDate else startDate_other
            registerIdExpire = if (!isOther()) endDate else endDate_other
            ocrValueType = XG_Constant.OcrValueEnum.OFF.name
            flowType = XG_AM_Constant.FlowTypeEnum.BUSINESS_UPDATE.name
        }
        // A loading indicator is shown before the request is sent.
        showLoading("识别中...")
        XG_HttpService.am_IdcardOcr(
            req,
            this,
            object : NetCallback<XG_AM_IdcardOcr_Model>() {

                // A successful response changes no field here.
                override fun onSuccess(t: XG_AM_IdcardOcr_Model) {

                }

                // Errors go to the activity's shared network error handler.
                override fun onError(error: EXNetError) {
                    this@XG_M_EAccountModifyStepTwo_Ac.onNetError(error)
                }
            }
        )
    }

    /**
     * 检测成功返回的数据进行回填
     */
    private fun parseIdCard(data: Intent) {
        // The extras net_front_image_id, net_back_image_id and net_extra_timelimit must be
        // present, because each is dereferenced with !!. Parsed dates are rewritten as yyyyMMdd to
        // match what the popup stores.
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINESE)

        // isOther must still hold the value set before OCR started, or the results land on the
        // wrong person.
        if (isOther()) {
            // OCR returns server file ids for both sides at once, replacing any ids from earlier
            // uploads.
            idCardPeople_ID_OTHER = data.getStringExtra("net_front_image_id")!!
            idCardnation_ID_OTHER = data.getStringExtra("net_back_image_id")!!

            val extra_front_result_image = data.getStringExtra("extra_front_result_image")
            if (model != null && model?.data != null) {
                // Local result image paths are saved on the model so that a later initView shows
                // these files instead of the URLs.
                model?.data?.contactsIdcardFrontImgLocalPath = extra_front_result_image
            }
            findViewById<XX_ImageView>(R.id.xg_idcardfront_other).setImageBitmap(BitmapFactory.decodeFile(extra_front_result_image))

            val extra_back_result_image = data.getStringExtra("extra_back_result_image")
            if (model != null && model?.data != null) {
                model?.data?.contactsIdcardBackImgLocalPath = extra_back_result_image
            }
            // After both local paths are set, the model is written to the cache right away rather
            // than only on next.
            findViewById<XX_ImageView>(R.id.xg_idcardback_other).setImageBitmap(BitmapFactory.decodeFile(extra_back_result_image))

            //缓存数据
            XG_Login_Cache.INSTANCE.setEAccountModel(model)

            //联系人其他信息
            findViewById<EditText>(R.id.et_contact).setText(data.getStringExtra("extra_name"))
            // The recognized name and id number go into the editable contact fields. Next reads
            // them from there.
            findViewById<EditText>(R.id.tv_contactID).setText(data.getStringExtra("extra_number"))

            //身份证有效期
            val extra_timelimit = data.getStringExtra("net_extra_timelimit")
            // The raw range is split on dashes. For example, X-长期 gives X and 长期, so the end date
            // is stored as 长期 and the start is parsed with DateUtils mode 3.
            val timeSplit = extra_timelimit!!.split(Regex("-")).dropLastWhile { it.isEmpty() }
            val start = timeSplit[0]
            startDate_other = format.format(DateUtils.parseDate(start, 3))
            val end = timeSplit[1]
            // The chooser shows the raw OCR text, while the stored values are the reformatted
            // yyyyMMdd strings.
            endDate_other = if (end.contains("长期")) "长期" else format.format(DateUtils.parseDate(end, 3))
            findViewById<EXChooserView>(R.id.xg_idcardvaliditydate_other).setRightText(extra_timelimit)
        } else {
            // The legal-person branch mirrors the contact branch but fills the legal-person ids,
            // images and fields.
            idCardPeople_ID = data.getStringExtra("net_front_image_id")!!
            idCardnation_ID = data.getStringExtra("net_back_image_id")!!

            //人像面图片
            val extra_front_result_image = data.getStringExtra("extra_front_result_image")
            // The local image paths are kept on the model for later redisplay in initView.
            if (model != null && model?.data != null) {
                model?.data?.registerIdcardFrontImgLocalPath = extra_front_result_image
            }
            findViewById<XX_ImageView>(R.id.xg_idcardfront).setImageBitmap(BitmapFactory.decodeFile(extra_front_result_image))
            //国徽面图片
            val extra_back_result_image = data.getStringExtra("extra_back_result_image")
            if (model != null && model?.data != null) {
                model?.data?.registerIdcardBackImgLocalPath = extra_back_result_image
            }
            findViewById<XX_ImageView>(R.id.xg_idcardback).setImageBitmap(BitmapFactory.decodeFile(extra_back_result_image))

            //缓存数据
            XG_Login_Cache.INSTANCE.setEAccountModel(model)

            //法人其他信息
            findViewById<TextView>(R.id.tv_fareName).text = data.getStringExtra("extra_name")
            // The OCR name and id number replace the read-only texts. Next copies tv_idcardNo into
            // registerPersonId.
            findViewById<TextView>(R.id.tv_idcardNo).text = data.getStringExtra("extra_number")
            //身份证有效期
            val extra_timelimit = data.getStringExtra("net_extra_timelimit")
            // The dates are split and reformatted as in the contact branch, so an end containing
            // 长期 is stored as 长期.
            val timeSplit = extra_timelimit!!.split(Regex("-")).dropLastWhile { it.isEmpty() }
            val start = timeSplit[0]
            startDate = format.format(DateUtils.parseDate(start, 3))
            val end = timeSplit[1]
            endDate = if (end.contains("长期")) "长期" else format.format(DateUtils.parseDate(end, 3))
            // The chooser shows the raw OCR range text rather than the reformatted digits.
            findViewById<EXChooserView>(R.id.xg_idcardvaliditydate).setRightText(extra_timelimit)
        }
    }

}
