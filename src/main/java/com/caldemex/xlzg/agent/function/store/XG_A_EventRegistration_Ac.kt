/*
 * An Android screen where an agent picks a merchant and a special-fee activity, sees that
 * merchant's registration status for it, attaches photos for each required material and submits an
 * application. initView loads the activity list: a single result goes straight to queryStatus,
 * several build a picker whose confirm also calls queryStatus. queryStatus stores mFeeBean and
 * registrationStatus, draws the status panel, then calls updateUI, which rebuilds one row per
 * material, each with its own image list, adapter and MaterialEntry. Adding a picture runs
 * addBitmap, then sendUploadImage, then inserts an ImageItem, and commit turns materialList plus
 * the form fields into the apply request. registrationStatus is shared by updateUI and the
 * adapters, so it must be set before updateUI runs.
 */
package com.caldemex.xlzg.agent.function.store

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SpecialFeeApply_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SpecialFeeList_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SpecialFeeQuery_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_OtherEventMerchantList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_EduSceneList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SpecialFeeList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SpecialFeeQuery_Model
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.FileBitmapUtils
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.xlzg.pub.utils.RegionPicker
import com.caldemex.zhanyetong.eventbus.event.AreaInfo
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog

import java.util.Date

import kotlinx.android.synthetic.main.a_aliactivity_ac.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_EventRegistration_Ac : XG_Base_Ac() {

    /**
     * Built only when the list request returns other than exactly one activity, so the
     * activity-name click checks isInitialized before showing it.
     */
    private lateinit var activityDialog: CommonSelectPopUtil<XG_M_SpecialFeeList_Model.FeeBean>

    /**
     * One tile in a material row: ossPath is the uploaded or stored file id and is null only for
     * the "add" placeholder tile, bitmap is drawn when ossPathUrl is empty, and ossPathUrl is
     * loaded remotely for materials already on the server.
     */
    inner class ImageItem(
        val ossPath: String?,
        val bitmap: Bitmap?,
        val ossPathUrl: String?
    )

    /**
     * materialList holds the same ArrayList instance its row adapter edits, so tiles added or
     * deleted in the UI are what commit sends.
     */
    inner class MaterialEntry(
        val materialId: String,
        val materialList: List<ImageItem>
    )

    /**
     * Cleared and refilled by updateUI with one entry per material of the chosen activity, and
     * read by commit; it stays empty until an activity's status has been loaded.
     */
    private val materialList = ArrayList<MaterialEntry>()
    var activityNo: String? = ""
    /**
     * Starts empty and is replaced only by the merchant-selection event; the status query and
     * image uploads send whatever value it holds at that moment.
     */
    var merchantNo: String? = ""
    private val lf: LayoutInflater by lazy { LayoutInflater.from(this) }
    /**
     * Defaults to INIT, under which rows get no placeholder tile and no delete buttons, until
     * queryStatus stores the server's status.
     */
    var registrationStatus: String = XG_Constant.SpecialFeeStatusEnum.INIT.name

    override fun init() {}

    override fun getLayoutResourceId(): Int {
        return R.layout.a_aliactivity_ac
    }

    override fun initView() {
        // When an activity number is passed in, the header is hidden and the list request is
        // narrowed to that activity.
        if (intent.hasExtra("intent_activity_msg")) {
            activityNo = intent.getStringExtra("intent_activity_msg")
            llHeader.visibility = View.GONE
        }

        val req = XG_M_SpecialFeeList_Req()
        if (!activityNo.isNullOrEmpty()) {
            req.activityNo = activityNo
        }
        cvMerchantName.visibility = View.VISIBLE
        XG_HttpService.m_specialFeeList(req, this, object : NetCallback<XG_M_SpecialFeeList_Model>() {
            override fun onSuccess(model: XG_M_SpecialFeeList_Model?) {
                model?.data?.let {
                    // Exactly one activity is queried at once without a picker, leaving
                    // activityDialog uninitialised; zero or several go to createDialog. Only the
                    // picker's confirm path toggles the school section.
                    if (it.list.size == 1) {
                        queryStatus(it.list[0])
                    } else {
                        createDialog(it.list)
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
        // Picking a region stores the province and city codes that commit sends, while the cell
        // shows the two names joined, e.g. province name followed by city name with no separator.
        areaDialog = RegionPicker(this, false, object : RegionPicker.OnRegionSelectedListener {
            override fun onSelected(area: AreaInfo, s: String?) {
                this@XG_A_EventRegistration_Ac.province = area.provinceCode
                this@XG_A_EventRegistration_Ac.city = area.cityCode
                cvArea.setRightText(area.provinceName + area.cityName)
            }

        })

    }

    var mFeeBean: XG_M_SpecialFeeList_Model.FeeBean? = null
    /**
     * Builds the activity picker without showing it; it is shown from the activity-name click.
     */
    private fun createDialog(list: List<XG_M_SpecialFeeList_Model.FeeBean>) {
        activityDialog = CommonSelectPopUtil<XG_M_SpecialFeeList_Model.FeeBean>(this, "选择活动", list, object : CommonSelectPopUtil.SelectListener<XG_M_SpecialFeeList_Model.FeeBean> {
            override fun bind(textView: TextView?, data: XG_M_SpecialFeeList_Model.FeeBean) {
                if (textView != null) {
                    textView.text = data.activityName
                }
            }

            override fun onConfirm(selectItem: XG_M_SpecialFeeList_Model.FeeBean) {
                queryStatus(selectItem)
                // Only ALIPAY activities show the school, area and scene section, and commit
                // validates those fields only while that section is visible.
                if(XG_Constant.AppPayType.ALIPAY.name==selectItem.appPayType){
                    ll_aliPaySchool.visibility=View.VISIBLE
                }else{
                    ll_aliPaySchool.visibility=View.GONE
                }

            }

        })

    }

    /**
     * Loads the chosen merchant's status for activity b and rebuilds the status panel, the action
     * button and the material rows from the reply.
     */
    private fun queryStatus(b: XG_M_SpecialFeeList_Model.FeeBean) {
        mFeeBean = b
        val req = XG_M_SpecialFeeQuery_Req()
        req.activityNo = b.activityNo
        req.merchantNo = merchantNo
        XG_HttpService.m_specialFeeQuery(req, this, object : NetCallback<XG_M_SpecialFeeQuery_Model>() {
            override fun onSuccess(model: XG_M_SpecialFeeQuery_Model?) {
                // The old status panel is removed before the null check, so a reply without data
                // leaves the panel empty.
                flRegistrationStatus.removeAllViews()
                model?.data?.let {
                    // The button is reset to visible with the apply text on every reply; INIT,
                    // PASS and AUDITING then hide it, REJECT keeps it as resubmit, and any other
                    // status leaves the apply button showing.
                    btn.visibility = View.VISIBLE
                    btn.text = "立即申请"
                    // Must be stored before updateUI, because updateUI and each row adapter read
                    // it to decide on placeholder and delete controls.
                    registrationStatus = it.specialFeeActivityStatus
                    if (XG_Constant.SpecialFeeStatusEnum.INIT.name == it.specialFeeActivityStatus) {
                        btn.visibility = View.GONE
                    } else if (XG_Constant.SpecialFeeStatusEnum.PASS.name == it.specialFeeActivityStatus) {
                        lf.inflate(R.layout.registration_success_lay, flRegistrationStatus, true).apply {
                            // A zero timestamp is treated as absent and shows the label with no
                            // time.
                            if (it.auditDate != 0L) {
                                findViewById<TextView>(R.id.tvSuccessDate).text = "审核时间: " + DateUtils.formatDateTime(Date(it.auditDate))
                            } else {
                                findViewById<TextView>(R.id.tvSuccessDate).text = "审核时间: "
                            }
                        }
                        btn.visibility = View.GONE
                    } else if (XG_Constant.SpecialFeeStatusEnum.AUDITING.name == it.specialFeeActivityStatus) {
                        // For AUDITING the same label is filled from applyDate rather than
                        // auditDate.
                        lf.inflate(R.layout.registrartion_wait_lay, flRegistrationStatus, true).apply {
                            if (it.applyDate != 0L) {
                                findViewById<TextView>(R.id.tvWaitDate).text = "审核时间: " + DateUtils.formatDateTime(Date(it.applyDate))
                            } else {
                                findViewById<TextView>(R.id.tvWaitDate).text = "审核时间: "
                            }
                        }
                        btn.visibility = View.GONE
                    } else if (XG_Constant.SpecialFeeStatusEnum.REJECT.name == it.specialFeeActivityStatus) {
                        lf.inflate(R.layout.registration_failed_lay, flRegistrationStatus, true).apply {
                            if (it.auditDate != 0L) {
                                findViewById<TextView>(R.id.tvFailedDate).text = "审核时间: " + DateUtils.formatDateTime(Date(it.auditDate))
                            } else {
                                findViewById<TextView>(R.id.tvFailedDate).text = "审核时间: "
                            }
                            // The rejection panel also shows the server's retMsg as the reason.
                            findViewById<TextView>(R.id.tvFailedReason).text = it.retMsg
                        }
                        btn.text = "重新提交"
                    }


                    updateUI(b, it.materialList)
                }

            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }
    /**
     * Both stay null until a region is picked and are sent as is in the apply request.
     */
    private var province:String?=null
    private var city:String?=null
    override fun initData() {
    }

    override fun initEvent() {
        cvMerchantName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(AgentSelectActivity.newIntent(this@XG_A_EventRegistration_Ac, AgentBaseSelectFrag.SelectEnum.SELECT_OTHER_EVENT))
            }

        })
        cvActivityName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps do nothing while no picker has been built, for example after the
                // single-activity path.
                if (::activityDialog.isInitialized)
                    activityDialog.show(window.decorView)
            }

        })


        btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
              commit()
            }

        })
        cvArea.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
               areaDialog.reload()
            }

        })
        cvEduScene.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Request code 1 is the one onActivityResult matches to read the chosen scene.
                startActivityForResult(Intent(this@XG_A_EventRegistration_Ac, XG_SelectEduScene_Ac::class.java), 1)

            }

        })
    }
private lateinit var areaDialog:RegionPicker
var eduSceneKey:String?=null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if(data!=null&& resultCode== Activity.RESULT_OK){
            if(requestCode== 1){
                val eduScene =data.getSerializableExtra("intent_merchant") as XG_EduSceneList_Model.EduScene
                // The scene's mapValue is only displayed; its mapKey is what commit sends as
                // edu_scene.
                cvEduScene.setRightText(eduScene.mapValue)
                eduSceneKey=eduScene.mapKey
            }
        }
    }
    private fun commit() {
        // updateUI adds an entry for every material even with no images, so this check only passes
        // once an activity's status has loaded, not when every material has a picture.
        if (materialList.isEmpty()) {
            CustomToast.showToast("请先上传资料")
        } else {
            // School name, area and scene are required only while the Alipay section is visible.
            if(findViewById<LinearLayout>(R.id.ll_aliPaySchool).visibility==View.VISIBLE){
                if(etSchool.text.toString().isEmpty()){
                    CustomToast.showToast("请填写学校名称")
                    return
                }
                if(cvArea.text.isEmpty()){
                    CustomToast.showToast("请选择地区")
                    return
                }
                if(cvEduScene.text.isEmpty()){
                    CustomToast.showToast("请选择场景")
                    return
                }
            }
            val req = XG_M_SpecialFeeApply_Req()
            // A non-empty materialList means queryStatus already ran and set mFeeBean, which keeps
            // this access non-null.
            req.activityNo = mFeeBean!!.activityNo
            req.merchantNo = merchantNo
            val list=ArrayList<XG_M_SpecialFeeApply_Req.MaterialBean>()
            materialList.forEach {
                val bean = XG_M_SpecialFeeApply_Req.MaterialBean()
                bean.materialNo = it.materialId
                it.materialList.forEach {
                   // Placeholder tiles have no ossPath and are skipped; for example, two uploaded
                   // photos plus the add tile yield two ids for that material.
                   if(!it.ossPath.isNullOrEmpty()){
                       bean.ossPathList.add(it.ossPath)
                   }
                }
                list.add(bean)
            }
            req.materialList=list
            // These fields are sent even when the Alipay section is hidden, possibly as empty text
            // or null.
            req.edu_school_name= etSchool.text.toString()
            req.province=province
            req.city=city
            req.edu_scene=eduSceneKey

            XG_HttpService.m_specialFeeApply(req, this, object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(model: XG_Base_Model<*>?) {
                    // Confirming or cancelling the success dialog both close this screen.
                    MessageDialog.showConfirmDialog(this@XG_A_EventRegistration_Ac, true, "", object : MessageDialog.DialogCallback {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onCancel() {
                            finish()
                        }

                    })

                }

                override fun onError(e: EXNetError?) {
                    // The error dialog shows the failure info and the request trace id, with a
                    // single confirm button that dismisses it.
                    var dialog: CommonRemindDialogUtil? = CommonRemindDialogUtil(this@XG_A_EventRegistration_Ac)
                    dialog!!.setTitle(null)
                    dialog!!.setContent("${e?.info}，id:${e?.requestTraceId}")
                    dialog!!.setCancelButton(null, null)
                    dialog!!.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
                        override fun onClick(dialog: CommonRemindDialogUtil) {
                            dialog.dismiss()
                        }

                    })
                    dialog!!.show(window.decorView)
                }

            })

        }
    }

    /**
     * Creates the adapter for one material row; bmpList is the same list stored in that row's
     * MaterialEntry, and maxCount caps the real images in it.
     */
    private fun setAdapter(bmpList: MutableList<ImageItem>, maxCount: Int): CommonAdapter<ImageItem> {
        return object : CommonAdapter<ImageItem>(this@XG_A_EventRegistration_Ac, bmpList, R.layout.item_iv) {
            override fun convert(holder: ViewHolder?, position: ImageItem) {
                holder?.let {
                    // Delete is hidden on the placeholder and whenever the status is AUDITING,
                    // PASS or INIT, so images can only be removed under other statuses such as
                    // REJECT.
                    if (position.ossPath.isNullOrEmpty() || registrationStatus == XG_Constant.SpecialFeeStatusEnum.AUDITING.name || registrationStatus == XG_Constant.SpecialFeeStatusEnum.PASS.name|| registrationStatus == XG_Constant.SpecialFeeStatusEnum.INIT.name) {
                        it.getView<ImageView>(R.id.ivDelete).visibility = View.GONE
                    } else {
                        it.getView<ImageView>(R.id.ivDelete).visibility = View.VISIBLE
                    }
                    // Fresh uploads and the placeholder draw their in-memory bitmap; materials
                    // from the server load from their URL.
                    if (position.ossPathUrl.isNullOrEmpty()) {
                        it.getView<ImageView>(R.id.iv)?.setImageBitmap(position.bitmap)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_A_EventRegistration_Ac, it.getView<ImageView>(R.id.iv), position.ossPathUrl)
                    }
                    it.getView<ImageView>(R.id.ivDelete)?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // adapterPosition is read at click time because inserts at index 0
                            // shift tiles after they were bound.
                            bmpList.removeAt(holder.adapterPosition)
                            notifyItemRemoved(holder.adapterPosition)
                        }

                    })
                    it.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Only the placeholder, the one tile with no ossPath, opens the photo
                            // source dialog.
                            if (position.ossPath.isNullOrEmpty()) {
                                addBitmap(object : (ImageItem) -> Unit {
                                    override fun invoke(item: ImageItem) {
                                        // The list includes the placeholder, so it is full at
                                        // maxCount + 1; with maxCount 3, placeholder plus three
                                        // images is size 4 and the new item is refused. The check
                                        // runs after the upload has already finished.
                                        if (bmpList.size == maxCount + 1) {
                                            CustomToast.showToast("上传图片不得超过${maxCount}张")
                                        } else {
                                            // New images go to the front so the placeholder stays
                                            // last.
                                            bmpList.add(0, item)
                                            notifyItemInserted(0)
                                        }

                                    }



                                })


                            }
                        }

                    })
                }
            }
        }
    }

    /**
     * Shows a two-button dialog: the first button requests an album photo and the second a photo
     * of the MERCHANT_CHECK_IN_NORMAL_PHOTO type. Either result is decoded, uploaded, and passed
     * to callback as an ImageItem holding the returned file id and the local bitmap.
     */
    fun addBitmap(callback: (ImageItem) -> Unit) {
        YTDialog.showTwoButtonDialog(this@XG_A_EventRegistration_Ac,
            View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, object : GJPhotoHandlerInst.PhotoCallback {
                    override fun onSuccess(resultBytes: ByteArray) {
                        val bitmap = FileBitmapUtils.decodeCompressed(resultBytes)
                        sendUploadImage(bitmap) {
                            callback(ImageItem(it, bitmap, null))
                        }
                    }

                    // Photo request failures only show their message; no tile is added.
                    override fun onFailure(info: String) {
                        CustomToast.showToast(info)
                    }
                })
            },
            View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, object : GJPhotoHandlerInst.PhotoCallback {
                    override fun onSuccess(resultBytes: ByteArray) {
                        val bitmap = FileBitmapUtils.decodeCompressed(resultBytes)
                        sendUploadImage(bitmap) {
                            callback(ImageItem(it, bitmap, null))
                        }
                    }

                    override fun onFailure(info: String) {
                        CustomToast.showToast(info)
                    }
                })
            })
    }

    /**
     * Uploads the bitmap under merchantNo with usage OTHER and calls back with the returned file
     * id only on success; errors go to onNetError, so no tile is created.
     */
    fun sendUploadImage(bitmap: Bitmap, callback: (String) -> Unit) {
        XG_HttpService.uploadBitmap(merchantNo, XG_Constant.FileUsageTypeEnum.OTHER.name, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(model: XG_UpLoadFile_Model) {
                callback(model.data.fileId)
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    /**
     * Rebuilds the description and one row per material of bean, merging in the server's saved
     * images from refundBean and registering each row in materialList.
     */
    private fun updateUI(bean: XG_M_SpecialFeeList_Model.FeeBean, refundBean: List<XG_M_SpecialFeeQuery_Model.RefundMaterialBean>?) {
        // Entries from a previous activity or merchant are dropped so commit only sends the
        // current rows.
        materialList.clear()
        cvActivityName.setRightText(bean.activityName)
        llActivityDesc.visibility = View.VISIBLE
        tvActivityDesc.text = bean.activityDesc
        llContainer.removeAllViews()
        bean.materialList.forEachIndexed { index, item ->
            val v = lf.inflate(R.layout.aliactivity_back_lay, llContainer,false)
            // For a required item with minUploadCount 2 this yields the full-width-bracket phrase
            // containing the Chinese numeral for 2; optional items get no bracket text.
            val minCount = if (item.isRequired) "（至少上传" + MoneyUtils.toChineseNumber(item.minUploadCount) + "张）" else ""
            val materialDetail = "、${item.materialName}${minCount}，${item.materialDescription}"
            val materialText = "${index + 1}$materialDetail"
            val spanStr = SpannableStringBuilder(materialText).apply {
                if (item.isRequired) {
                    // The orange span runs from the opening full-width bracket up to, but not
                    // including, the closing one.
                    setSpan(ForegroundColorSpan(resources.getColor(R.color.ff5603)), materialText.indexOf("（"), materialText.indexOf("）"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Grey covers everything from the first full-width comma to the end, which is the
                // material description.
                setSpan(ForegroundColorSpan(resources.getColor(R.color.c666666)), materialText.indexOf("，"), materialText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            v.findViewById<TextView>(R.id.tvMaterial).text = spanStr
            val rv = v.findViewById<RecyclerView>(R.id.rvMaterial)
            val gridLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rv.layoutManager = gridLayoutManager
            val imgList = ArrayList<ImageItem>()
            // Saved server images are matched to this row by materialNo and added with their id
            // and URL but no bitmap.
            refundBean?.forEach {
                if (it.materialNo == item.materialNo) {
                    if (it.ossPathList != null && it.ossPathList!!.size > 0) {
                        it.ossPathList?.forEach {
                            imgList.add(ImageItem(it.ossPath, null, it.ossPathUrl))
                        }
                    }
                }
            }
            // The add placeholder is appended only when the status is none of AUDITING, PASS or
            // INIT, which is the only case where new images can be added.
            if (registrationStatus != XG_Constant.SpecialFeeStatusEnum.AUDITING.name && registrationStatus != XG_Constant.SpecialFeeStatusEnum.PASS.name&& registrationStatus != XG_Constant.SpecialFeeStatusEnum.INIT.name) {
                var bit = BitmapFactory.decodeResource(resources, R.mipmap.uploat_pics)
                imgList.add(ImageItem(null, bit, null))
            }
            // The row's image list is registered before the adapter is built on the same instance.
            materialList.add(MaterialEntry(item.materialNo, imgList))
            val adapter = setAdapter(imgList, item.maxUploadCount)
            v.findViewById<RecyclerView>(R.id.rvMaterial).adapter = adapter
            llContainer.addView(v)
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Runs on the main thread, in order, when a ValueEvent carrying the selected merchant is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: ValueEvent<XG_A_OtherEventMerchantList_Model.MyMerchantBean>) {
        event.getValue().let {
            merchantNo = it.merchantNo
            // Shows the merchant as its number and store name joined by a hyphen.
            cvMerchantName.setRightText(it.merchantNo + "-" + it.storeName)
            // If an activity was already chosen, its status and materials are reloaded for the new
            // merchant.
            mFeeBean?.let {
                queryStatus(it)
            }
        }
    }

    companion object

}
