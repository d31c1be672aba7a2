/*
 * Shows one merchant's UnionPay installment product application and, when isA is set, lets a
 * rejected application be edited and resubmitted. loadData queries the product by merchantNo and
 * fills three lists that their adapters show: bank fee rows (bankFeeList), proof materials
 * (mMaterialList) and period bank setups (setupList). It also stores mOpenStatus and canUpgrade,
 * which the adapters read on every bind to decide whether rows are editable. Child screens return
 * results by request code: 2 merges an added or edited fee row locally, 1 reloads everything, and
 * 9 and 16 upload a document or a video for the material at uploadIndex. commit sends the fee
 * text, the materials as JSON and the fee list in one request.
 */
package com.caldemex.xlzg.agent.function.productopen.visa

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_OpenUnionPayInstProduct_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.Material
import com.caldemex.xlzg.pub.net.response.agent.XG_BankInstallmentPeriods_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog

import kotlinx.android.synthetic.main.xlzg_a_visa_open_detail.*

import java.io.File

/**
 * Expects the extras written by createIntent; the merchant number is copied in init, while the
 * mode flag is read lazily on first use.
 */
class XG_VisaOpenDetail_Ac : XG_Base_Ac(){
    /**
     * Set in init from the intent; because it is built with a string template, a missing extra
     * becomes the text "null" rather than a null value.
     */
    private lateinit var merchantNo:String
    /**
     * Editing is offered only when this is true, the status is REJECTED and canUpgrade holds; the
     * period setup section and its buttons are used only when it is false and the status is OPEN.
     */
    val isA by lazy { intent.getBooleanExtra("intent_common_boolean",false) }

    /**
     * The same list object is handed to bankFeeAdapter.setNewData after each change, and its order
     * is the row order the delete action indexes by.
     */
    private var bankFeeList = mutableListOf<XG_BankInstallmentPeriods_Model.Data>()
    private var bankFeeAdapter = BankFeeAdapter()

    /**
     * Also holds the fileKey values written by uploads and typed text, so it is the state that
     * commit serializes.
     */
    private var mMaterialList = mutableListOf<Material>()
    private var materialAdapter = MaterialAdapter()

    /**
     * Holds -1 until a VIDEO, DOCUMENT or other upload row is tapped; the results for requests 9
     * and 16 write the returned fileId into mMaterialList at this index, so it must be set before
     * those pickers start.
     */
    private var uploadIndex = -1
    /**
     * Holds the name of a VisaStatusEnum value from the last loadData response, or null before the
     * first response arrives.
     */
    var mOpenStatus : String? = null
    /**
     * Recomputed by each loadData; false until then, so adapters bound earlier show every row
     * read-only.
     */
    private var canUpgrade = false

    /**
     * Filled only when isA is false, the status is OPEN and the server list is not empty; its bank
     * codes are passed to the add-setup screen.
     */
    private var setupList = mutableListOf<XG_QueryOpenUnionPayInstProduct_Model.PeriodBank>()
    private var setupAdapter = SetupAdapter()

    companion object {
        // Builds the intent this screen reads: the merchant number and the mode flag that becomes
        // isA.
        fun createIntent(ctx: Context, merchantNo: String, isCommonMode: Boolean): Intent {
            val mIntent = Intent(ctx, XG_VisaOpenDetail_Ac::class.java)
            mIntent.putExtra("intent_merchant_no", merchantNo)
            mIntent.putExtra("intent_common_boolean", isCommonMode)
            return mIntent
        }
    }

    override fun getLayoutResourceId() = R.layout.xlzg_a_visa_open_detail

    override fun init() {
        merchantNo = "${intent.getStringExtra("intent_merchant_no")}"
    }

    override fun initData() {

    }

    /**
     * Fee changes come back as request 2; both setup buttons use request 1, so any return from
     * them reloads the page. The two setup buttons differ in the sixth flag and in which list
     * supplies the bank codes already in use.
     */
    override fun initEvent() {
        cv_add.setOnClickListener {
            jump2SetPeriodFee(false,true,null)
        }
        btn_repeat.setOnClickListener { commit() }
        btn_setup.setOnClickListener {
            startActivityForResult(XG_M_VisaPeriodSetup_Ac.createIntent(this@XG_VisaOpenDetail_Ac,merchantNo,null,null,false,false,getBankCodeAlready()),1)
        }

        btn_addSetup.setOnClickListener {
            startActivityForResult(XG_M_VisaPeriodSetup_Ac.createIntent(this@XG_VisaOpenDetail_Ac,merchantNo,null,null,false,true,getSetupBankCodeAlready()),1)
        }
    }

    /**
     * Adapters are attached before loadData starts, so the asynchronous response always finds them
     * in place.
     */
    override fun initView() {
        rv_bankfee.layoutManager = GridLayoutManager(this,1)
        rv_bankfee.adapter = bankFeeAdapter

        rv_material.layoutManager = GridLayoutManager(this,1)
        rv_material.adapter = materialAdapter

        rv_setup.layoutManager = GridLayoutManager(this,1)
        rv_setup.adapter = setupAdapter


        loadData()
    }

    /**
     * Builds a comma-terminated list of the bank codes already configured, so the fee screen knows
     * which banks are taken; for codes A and B it passes "A,B,", and for an empty list it passes
     * null. The result returns through request 2 carrying isUpdate and isAdd.
     */
    fun jump2SetPeriodFee(isUpdate:Boolean,isAdd: Boolean,data: XG_BankInstallmentPeriods_Model.Data?){
        var bankCodeStr:String ?= null
        bankFeeList.forEach {
            bankCodeStr = "${bankCodeStr ?: ""}${it.bankCode},"
        }
        startActivityForResult(
            XG_Visa_SetPeriodFee_Ac.createIntent(this@XG_VisaOpenDetail_Ac, merchantNo ,isUpdate,isAdd,data,bankCodeStr,false),2)
    }

    /**
     * Every call re-reads the whole application, replaces all three lists and recomputes the flags
     * that gate editing.
     */
    private fun loadData(){
        val request = XG_Only_MerchantNo_Req().apply {
            this.merchantNo = this@XG_VisaOpenDetail_Ac.merchantNo
        }

        XG_HttpService.m_queryOpenUnionPayInstProduct(request,this,object : NetCallback<XG_QueryOpenUnionPayInstProduct_Model>(){
            override fun onSuccess(t: XG_QueryOpenUnionPayInstProduct_Model?) {
                t?.let {
                    it.data?.let {
                        tv_merchantName.text = it.storeName
                        tv_shopName.text = it.shopName
                        tv_fee.text = it.baseFeeRadio

                        mOpenStatus = it.openStatus
                        // Example: auditStatus REJECT with repeatApply "YES" gives true, REJECT
                        // with anything else gives false, and any other audit status gives true.
                        canUpgrade = if (XG_Constant.VisaAuditStatusEnum.REJECT.name != it.auditStatus) true else {
                            "YES" == it.repeatApply
                        }

                        // These views are only made visible here; nothing in this method hides
                        // them again when a reload no longer meets the condition.
                        if (isA &&
                                mOpenStatus == XG_Constant.VisaStatusEnum.REJECTED.name &&
                                canUpgrade) {
                            btn_repeat.visibility = View.VISIBLE
                            cv_add.visibility = View.VISIBLE
                        }

                        // A status outside these three cases leaves tv_status and the fail and
                        // wait panels as they were.
                        when(it.openStatus){
                            XG_Constant.VisaStatusEnum.REJECTED.name -> {
                                tv_status.text = XG_Constant.VisaStatusEnum.REJECTED.desc
                                tv_status.setTextColor(resources.getColor(R.color.xg_red))
                                cl_fail.visibility = View.VISIBLE
                                tv_fail.text = it.reviewMsg
                            }
                            XG_Constant.VisaStatusEnum.OPEN.name -> {
                                tv_status.text = XG_Constant.VisaStatusEnum.OPEN.desc
                                tv_status.setTextColor(resources.getColor(R.color.xg_click))
                            }
                            XG_Constant.VisaStatusEnum.DOING.name -> {
                                tv_status.text = XG_Constant.VisaStatusEnum.DOING.desc
                                tv_status.setTextColor(resources.getColor(R.color.xg_orange))
                                cl_wait.visibility = View.VISIBLE
                            }
                        }

                        // The list is cleared even when the response carries no fee list;
                        // setNewData is then not called.
                        bankFeeList.clear()
                        it.unionInstallmentFeeBankList?.let {list ->
                            bankFeeList.addAll(list)
                            bankFeeAdapter.setNewData(bankFeeList)
                        }

                        mMaterialList.clear()
                        it.materialList?.let {list ->
                            mMaterialList.addAll(list)
                            materialAdapter.setNewData(mMaterialList)
                        }

                        setupList.clear()
                        // setupList stays empty in isA mode or for any status other than OPEN, and
                        // the setup card is shown only when the server list has entries.
                        it.periodBankList?.let { list ->
                            if (!isA
                                && mOpenStatus == XG_Constant.VisaStatusEnum.OPEN.name){
                                if (list.size > 0) {
                                    cv_setup.visibility = View.VISIBLE
                                    setupList.addAll(list)
                                    setupAdapter.setNewData(setupList)
                                }

                            }

                        }

                        // Example: 3 fee banks and 2 setup banks show btn_addSetup, because some
                        // fee banks have no setup yet; 2 and 2, an empty setup list, or a missing
                        // list show btn_setup instead.
                        if (!isA && XG_Constant.VisaStatusEnum.OPEN.name == mOpenStatus){
                            if (it.unionInstallmentFeeBankList == null || it.periodBankList == null){
                                btn_addSetup.visibility = View.GONE
                                btn_setup.visibility = View.VISIBLE
                            }else{
                                if (it.periodBankList!!.size > 0){
                                    if (it.unionInstallmentFeeBankList!!.size>it.periodBankList!!.size){
                                        btn_addSetup.visibility = View.VISIBLE
                                        btn_setup.visibility = View.GONE
                                        // Ends onSuccess; it is the last step, so nothing after
                                        // the button choice is skipped.
                                        return
                                    }
                                }

                                btn_addSetup.visibility = View.GONE
                                btn_setup.visibility = View.VISIBLE
                            }
                        }

                    }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * Sends the current local state. Fee rows merged from request 2 and deleted rows exist only in
     * bankFeeList until this runs.
     */
    private fun commit(){
        val request = XG_OpenUnionPayInstProduct_Req().apply {
            merchantNo = this@XG_VisaOpenDetail_Ac.merchantNo
            // Reads back the fee text that loadData placed in tv_fee.
            baseFeeRadio = tv_fee.text.toString()

            // Only rows currently attached to rv_material are read. A TEXT material whose row is
            // not attached keeps the fileKey its row's text watcher last wrote.
            for(i in 0 until rv_material.childCount){
                val childView = rv_material.getChildAt(i)
                val childPosition = rv_material.getChildAdapterPosition(childView)
                // For a visible TEXT row, the EditText content overwrites fileKey; other types
                // keep the fileId set by their upload.
                if (mMaterialList[childPosition].materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name){
                    val tvText = childView.findViewById<EditText>(R.id.et_text)
                    mMaterialList[childPosition].fileKey = "${tvText.text.toString()}"
                }
            }

            // Gson serializes every material field as it stands, including fileKey values from
            // uploads and typed text.
            jsonProofMaterial = Gson().toJson(mMaterialList)
            unionInstallmentFeeBankList = bankFeeList
        }

        // A successful submit only shows a toast; the page is not reloaded, so the status shown
        // stays as it was.
        XG_HttpService.m_openUnionPayInstProduct(request,this,object : NetCallback<XG_Base_Model<*>>(){
            override fun onSuccess(response: XG_Base_Model<*>?) {
                CustomToast.showToast("提交成功")
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * Uses the same format as jump2SetPeriodFee; it gives null when bankFeeList is empty.
     */
    private fun getBankCodeAlready():String?{
        var bankCodeStr:String ?= null
        bankFeeList.forEach {
            bankCodeStr = "${bankCodeStr ?: ""}${it.bankCode},"
        }
        return bankCodeStr
    }

    /**
     * Same format as getBankCodeAlready, but taken from setupList, so the add-setup screen learns
     * which banks already have period setups.
     */
    private fun getSetupBankCodeAlready():String?{
        var bankCodeStr:String ?= null
        setupList.forEach {
            bankCodeStr = "${bankCodeStr ?: ""}${it.bankCode},"
        }
        return bankCodeStr
    }

    /**
     * 手续费银行适配器
     */
    inner class BankFeeAdapter : BaseQuickAdapter<XG_BankInstallmentPeriods_Model.Data, BaseViewHolder>(R.layout.xlzg_ri_bankfee) {
        /**
         * Detail opens the fee screen read-only (isUpdate false), while edit opens it with
         * isUpdate true; neither sets isAdd.
         */
        override fun convert(helper: BaseViewHolder, item: XG_BankInstallmentPeriods_Model.Data) {
            helper.setText(R.id.tv_name,item.bankName)

            helper.getView<TextView>(R.id.tv_detail).setOnClickListener {
                jump2SetPeriodFee(false,false,item)
            }
            helper.getView<TextView>(R.id.tv_edit).setOnClickListener {
                jump2SetPeriodFee(true,false,item)
            }

            // The same condition as the page's resubmit buttons; otherwise the row's edit and
            // delete views are set gone, so a reused holder does not keep controls from an earlier
            // bind.
            if (isA &&
                mOpenStatus == XG_Constant.VisaStatusEnum.REJECTED.name &&
                canUpgrade){
                helper.setVisible(R.id.tv_edit,true)
                helper.setVisible(R.id.tv_delete,true)
            }else{
                helper.setGone(R.id.tv_edit,false)
                helper.setGone(R.id.tv_delete,false)
            }
        }

        /**
         * The delete listener is set after super so it replaces any listener left on a reused
         * holder; confirming removes the row at the bound position from bankFeeList and refreshes
         * the adapter.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
                val remindDialog = CommonRemindDialogUtil(this@XG_VisaOpenDetail_Ac)
                remindDialog.setTitle("温馨提示")
                remindDialog.setContent("确定要删除分期手续费配置吗？")
                remindDialog.setCancelButton("取消",CommonRemindDialogUtil.ClickListener { it.dismiss() })
                remindDialog.setConfirmAction("确认",object : CommonRemindDialogUtil.ClickListener{
                    override fun onClick(vDialog: CommonRemindDialogUtil) {
                        bankFeeList.removeAt(position)
                        bankFeeAdapter.setNewData(bankFeeList)
                        vDialog.dismiss()
                    }
                })
                remindDialog.show(this@XG_VisaOpenDetail_Ac.window.decorView)
            }
        }
    }

    /**
     * The upload result only sets fileKey at index; the preview was already set by the caller, so
     * after an error the image stays on screen while fileKey keeps its earlier value.
     */
    private fun sendUploadIdFrontReq(bitmap: Bitmap, index:Int){
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.UNIONPAY_INSTALLMENT,this,bitmap,object : NetCallback<XG_UpLoadFile_Model>(){
            override fun onSuccess(t: XG_UpLoadFile_Model) {
                mMaterialList[index].fileKey = t.data.fileId
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
    }

    /**
     * The first button picks from the album and the second takes a photo through another request
     * type. Both decode the returned bytes, show them in the tapped row's icon and upload them for
     * that index.
     */
    private fun setUploadImage(imageView: ImageView,index:Int){
        YTDialog.showTwoButtonDialog(
            this@XG_VisaOpenDetail_Ac, View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM,160,object : GJPhotoHandlerInst.PhotoCallback{
                    override fun onSuccess(resultBytes: ByteArray?) {
                        if (resultBytes!!.isEmpty()) {
                            CustomToast.showToast("图片格式错误")
                            return
                        }
                        val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                        imageView.setImageBitmap(bitmap) //当前展示的位图
                        sendUploadIdFrontReq(bitmap,index)
                    }

                    override fun onFailure(code: String?) {
                        CustomToast.showToast(code!!)
                    }

                })
            },View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO,null,object : GJPhotoHandlerInst.PhotoCallback{
                    override fun onSuccess(resultBytes: ByteArray?) {
                        if (resultBytes!!.isEmpty()) {
                            CustomToast.showToast("图片格式错误")
                            return
                        }
                        val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                        imageView.setImageBitmap(bitmap) //当前展示的位图
                        sendUploadIdFrontReq(bitmap,index)
                    }

                    override fun onFailure(code: String?) {
                        CustomToast.showToast(code!!)
                    }

                })
            }
        )
    }

    /**
     * Opens the system picker for any openable file type; the chosen Uri returns through request
     * 9.
     */
    private fun setUploadText(){
        val i =
            Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(i, 9)
    }

    /**
     * Picks a video from the external media store; the result returns through request 16.
     */
    private fun setUploadVideo(){
        startActivityForResult(
            Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI),16)
    }

    /**
     * 证明材料适配器
     */
    inner class MaterialAdapter : BaseQuickAdapter<Material, BaseViewHolder>(R.layout.xlzg_ri_material) {
        /**
         * Left empty: all binding happens in onBindViewHolder from mMaterialList[position], so
         * that list must be the data given to this adapter.
         */
        override fun convert(helper: BaseViewHolder, item: Material) {

        }

        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            super.onBindViewHolder(holder, position)
            val material = mMaterialList[position]
            // Numbered from 1: position 0 with name X shows "1、X".
            holder.setText(R.id.tv_title, "${position+1}、${material.materialName}")

            val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
            // Every branch sets the visibility of both ll_upload and cv_text, because holders are
            // reused across material types.
            when(material.materialType){
                XG_Constant.VisaMaterialTypeEnum.IMG.name -> {
                    holder.setGone(R.id.ll_upload,true)
                    holder.setVisible(R.id.cv_text,false)
                    // Shows a placeholder until the server has a fileUrl for the image; a fresh
                    // upload changes only the preview set by setUploadImage.
                    if (material.fileUrl == null) holder.setImageResource(R.id.iv_icon,R.mipmap.xlzg_gallery_default) else ImageLoader.getInstance().loadImage(this@XG_VisaOpenDetail_Ac,ivIcon,material.fileUrl)
                    if (isA &&
                            mOpenStatus == XG_Constant.VisaStatusEnum.REJECTED.name &&
                            canUpgrade){
                        holder.setText(R.id.tv_upload,"上传${XG_Constant.VisaMaterialTypeEnum.IMG.desc}")

                        holder.getView<LinearLayout>(R.id.ll_upload).setOnClickListener {
                            // Image uploads pass the position directly to setUploadImage, so they
                            // do not use uploadIndex.
                            setUploadImage(ivIcon,position)
                        }
                    }else{
                        // The listener is cleared too, so a reused holder cannot start an upload
                        // in read-only mode.
                        holder.setGone(R.id.tv_upload,false)
                        holder.getView<LinearLayout>(R.id.ll_upload).setOnClickListener(null)
                    }
                }
                XG_Constant.VisaMaterialTypeEnum.VIDEO.name -> {
                    holder.setGone(R.id.ll_upload,true)
                    holder.setVisible(R.id.cv_text,false)
                    if (material.fileUrl == null) holder.setImageResource(R.id.iv_icon,R.mipmap.xlzg_video_default) else ImageLoader.getInstance().loadImage(this@XG_VisaOpenDetail_Ac,ivIcon,material.fileUrl)
                    if (isA &&
                        mOpenStatus == XG_Constant.VisaStatusEnum.REJECTED.name &&
                        canUpgrade) {
                        holder.setText(R.id.tv_upload,"上传${XG_Constant.VisaMaterialTypeEnum.VIDEO.desc}")

                        holder.getView<LinearLayout>(R.id.ll_upload).setOnClickListener {
                            // Recorded before the picker opens, because the result for request 16
                            // carries no row position.
                            uploadIndex = position
                            setUploadVideo()
                        }
                    }else{
                        holder.setGone(R.id.tv_upload,false)
                        holder.getView<LinearLayout>(R.id.ll_upload).setOnClickListener(null)
                    }
                }
                XG_Constant.VisaMaterialTypeEnum.DOCUMENT.name -> {
                    holder.setGone(R.id.ll_upload,true)
                    holder.setVisible(R.id.cv_text,false)
                    // The text icon marks a document that already has a fileUrl; without one the
                    // generic file icon is shown.
                    material.fileUrl?.let { holder.setImageResource(R.id.iv_icon,R.mipmap.xlzg_text_default) } ?: holder.setImageResource(R.id.iv_icon,R.mipmap.xlzg_file_default)
                    if (isA &&
                        mOpenStatus == XG_Constant.VisaStatusEnum.REJECTED.name &&
                        canUpgrade) {
                        holder.setText(R.id.tv_upload,"上传${XG_Constant.VisaMaterialTypeEnum.DOCUMENT.desc}")

                        holder.getView<LinearLayout>(R.id.ll_upload).setOnClickListener {
                            // Document results return through request 9, which uses this index.
                            uploadIndex = position
                            setUploadText()
                        }
                    }else{
                        holder.setGone(R.id.tv_upload,false)
                        holder.getView<LinearLayout>(R.id.ll_upload).setOnClickListener(null)
                    }
                }
                XG_Constant.VisaMaterialTypeEnum.TEXT.name -> {
                    holder.setGone(R.id.ll_upload,false)
                    holder.setVisible(R.id.cv_text,true)
                    // The typed text is kept in fileKey as it is typed, so a row rebound after
                    // scrolling shows it and commit() sends it.
                    val etText = holder.getView<EditText>(R.id.et_text)
                    (etText.tag as? TextWatcher)?.let { etText.removeTextChangedListener(it) }
                    // Restores any text already stored in fileKey.
                    holder.setText(R.id.et_text,material.fileKey)
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            // Writes to the material captured at bind time, not to an index, so
                            // edits stay with the right row after rebinds.
                            material.fileKey = s?.toString()
                        }
                    }
                    etText.addTextChangedListener(watcher)
                    // Kept in the tag so the next bind of this holder can remove it.
                    etText.tag = watcher

                    if (isA &&
                        mOpenStatus == XG_Constant.VisaStatusEnum.REJECTED.name &&
                        canUpgrade) {
                        holder.getView<EditText>(R.id.et_text).isEnabled = true
                    }else{
                        holder.getView<EditText>(R.id.et_text).isEnabled = false
                        // With no hint, an empty read-only field shows nothing.
                        holder.getView<EditText>(R.id.et_text).hint = ""
                    }
                }
                else -> {
                    // Any other type is handled like DOCUMENT, through request 9, but its upload
                    // label uses the TEXT description.
                    holder.setGone(R.id.ll_upload,true)
                    holder.setVisible(R.id.cv_text,false)
                    material.fileUrl?.let { holder.setImageResource(R.id.iv_icon,R.mipmap.xlzg_text_default) } ?: holder.setImageResource(R.id.iv_icon,R.mipmap.xlzg_file_default)
                    if (isA &&
                        mOpenStatus == XG_Constant.VisaStatusEnum.REJECTED.name &&
                        canUpgrade) {
                        holder.setText(R.id.tv_upload,"上传${XG_Constant.VisaMaterialTypeEnum.TEXT.desc}")

                        holder.getView<LinearLayout>(R.id.ll_upload).setOnClickListener {
                            uploadIndex = position
                            setUploadText()
                        }
                    }else{
                        holder.setGone(R.id.tv_upload,false)
                        holder.getView<LinearLayout>(R.id.ll_upload).setOnClickListener(null)
                    }
                }
            }
        }
    }

    /**
     * Lists the banks that already have period setups; a tap on a row opens that bank's setup with
     * the edit flag set.
     */
    inner class SetupAdapter : BaseQuickAdapter<XG_QueryOpenUnionPayInstProduct_Model.PeriodBank,
            BaseViewHolder>(R.layout.xlzg_ri_simple){
        override fun convert(holder: BaseViewHolder, item: XG_QueryOpenUnionPayInstProduct_Model.PeriodBank) {
            holder.setText(R.id.tv_name,item.bankName)
            // The periodsArray value is shown as it is, followed by 期.
            holder.setText(R.id.tv_term,"${item.periodsArray}期")

            holder.getView<MaterialCardView>(R.id.cv).setOnClickListener {
                // Passes the bank codes from bankFeeList, unlike btn_addSetup, which passes those
                // from setupList; the return comes through request 1 and reloads the page.
                startActivityForResult(XG_M_VisaPeriodSetup_Ac.createIntent(this@XG_VisaOpenDetail_Ac,merchantNo,item.bankCode,item.bankName,true,false,getBankCodeAlready()),1)
            }
        }

    }

    /**
     * Each request code maps to one child screen or picker started in this class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result is ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when(requestCode){
            2 ->{
                val periodData: XG_BankInstallmentPeriods_Model.Data =
                    data.getSerializableExtra("intent_extra") as XG_BankInstallmentPeriods_Model.Data
                val isUpdate = data.getBooleanExtra("isUpdate", false)
                val isAdd = data.getBooleanExtra("isAdd", false)
                // isAdd appends the row; isUpdate replaces each row with the same bankCode.
                // Example: [A, B] plus an update for B' gives [A, B'].
                if (isAdd){
                    bankFeeList.add(periodData)
                }

                if (isUpdate){
                    // 编辑
                    var i = 0
                    // forEach gives no index, so i counts along; setting an element keeps the list
                    // size, so iteration continues normally.
                    bankFeeList.forEach { obj ->
                        if (obj.bankCode == periodData.bankCode) {
                            bankFeeList[i] = periodData
                        }
                        i++
                    }
                }

                // 通知刷新列表
                bankFeeAdapter.setNewData(bankFeeList)
            }
            9->{
                // From Android M on, storage permission is checked at run time; when it is
                // missing, permission is requested and this pick is dropped, so the user must
                // choose the file again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Request code 1 here belongs to permission results, a separate channel
                        // from the activity result code 1 that reloads the page.
                        ActivityCompat.requestPermissions( this,
                            arrayOf( Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE ), 1
                        )
                        return
                    }
                }
                // Resolves the picked Uri to a File before its size is checked.
                val file = UriFileUtil.getFile(data.data)
                // Files for which FileUtils.getFileSize(path, 3) is above 30 are rejected before
                // any upload.
                if (FileUtils.getFileSize(file.path, 3) > 30) {
                    CustomToast.showToast("文件大小超出限制，请重新选择")
                    return
                }
                XG_HttpService.uploadDoc(this,XG_Constant.FileUsageTypeEnum.FROZEN_COMPLAINT_TEXT,file,object
                    : NetCallback<XG_UpLoadFile_Model>(){
                    override fun onSuccess(model: XG_UpLoadFile_Model?) {
                        // Stores the fileId at the row chosen before the picker opened; a null
                        // model or data leaves fileKey null.
                        mMaterialList[uploadIndex].fileKey = model?.data?.fileId
                        val viewHolder = rv_material.findViewHolderForAdapterPosition(uploadIndex)
                        // Only a row currently attached to the RecyclerView gets the new icon; a
                        // detached row gets none, and no reload is triggered.
                        viewHolder?.itemView?.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.mipmap.xlzg_text_default)
                    }

                    override fun onError(e: EXNetError) {
                        onNetError(e)
                    }
                })
            }

            16->{
                //从相册选取视频后处理
                val uri = data.data

                //通过uri或得到文件的真实路径
                val proj = arrayOf(MediaStore.Images.Media.DATA)

                val actualimagecursor: Cursor?
                var img_path: String? = null
                // Reads the DATA column to turn the picked Uri into a file path; a null Uri gives
                // no cursor.
                actualimagecursor = uri?.let { contentResolver.query(it, proj, null, null, null) }

                // moveToFirst must succeed before getString may be called on the cursor.
                val moved = actualimagecursor?.moveToFirst() == true

                //获取视频选取的文件路径 整型
                val actual_image_column_index = actualimagecursor?.
                        getColumnIndex(proj[0])
                // A cursor with no row or no DATA column gives no path, like a null DATA value.
                img_path = actual_image_column_index?.takeIf { moved && it >= 0 }?.let { actualimagecursor?.getString(it) }
                // The cursor is closed on this early exit as well as on the normal path below.
                if (img_path == null) {
                    actualimagecursor?.close()
                    CustomToast.showToast("视频读取失败，请重新选择")
                    return
                }

                // The path is used twice: for the upload and, after success, for reading a preview
                // frame.
                val videoFile  = File(img_path)

                actualimagecursor?.close()

                // The same size rule as for documents: a value above 30 from getFileSize(path, 3)
                // rejects the video before upload.
                if (FileUtils.getFileSize(img_path, 3) > 30){
                    CustomToast.showToast("视频大小超出限制，请重新选择")
                    return
                }
                XG_HttpService.uploadVideo(this@XG_VisaOpenDetail_Ac,videoFile,object : NetCallback<XG_UpLoadFile_Model>(){
                    override fun onSuccess(model: XG_UpLoadFile_Model?) {
                        // Written at uploadIndex, so this must be the row whose tap started the
                        // picker.
                        mMaterialList[uploadIndex].fileKey = model?.data?.fileId

                        // A frame is read from the local file only after the upload succeeds, to
                        // use as the row's preview.
                        val mmr = MediaMetadataRetriever()
                        mmr.setDataSource(videoFile.absolutePath)

                        val bitmap: Bitmap? = mmr.getFrameAtTime()
                        // Released right after the frame is read, before the bitmap is used.
                        mmr.release()
                        if (bitmap != null) {
                            // The preview updates only if that row is attached; otherwise it stays
                            // unchanged until the next bind.
                            val viewHolder = rv_material.findViewHolderForAdapterPosition(uploadIndex)
                            viewHolder?.itemView?.findViewById<ImageView>(R.id.iv_icon)?.setImageBitmap(bitmap)
                        }
                    }

                    override fun onError(e: EXNetError) {
                        onNetError(e)
                    }
                })
            }

            // Any return from a period setup screen reloads the whole page from the server,
            // replacing local edits not yet committed.
            1 ->{
                //从分期手续费配置页返回后，刷新页面信息
                loadData()
            }
        }
    }
}
