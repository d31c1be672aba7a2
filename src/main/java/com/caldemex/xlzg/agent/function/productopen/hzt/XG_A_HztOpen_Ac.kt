/*
 * Collects what is needed to open a product for one merchant and submits it as a single activation
 * request: the chosen activation modes, a maximum split rate, a fee in either ratio or single
 * form, and a list of proof materials. initView builds the mode list from an enum, and initEvent
 * picks one of two paths. In the new-application path the user picks a merchant (request code 1),
 * which resets the form and runs queryOpenHZTInfo and queryMaterial. In the re-commit path the
 * stored application is loaded and echoed back. Each material row launches an image dialog, a
 * document picker (code 9) or a video picker (code 16), and each upload writes the returned file
 * id into that row's fileKey. commit validates everything, then sends mMaterialList serialized
 * with Gson.
 */
package com.caldemex.xlzg.agent.function.productopen.hzt

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ActivationHZT_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryHZTMaterial_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.Material
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryOpenHZTInfo_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryOpenHZTMerchant_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.xlzg.pub.utils.PermissionRequest2
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog
import kotlinx.android.synthetic.main.xg_ac_a_open_hzt.*
import java.io.File
import java.io.Serializable

/**
 * Activity for the application form. The annotation names camera and storage permissions for
 * PermissionRequest2. All list state lives in fields shared by the adapters, the upload callbacks
 * and commit.
 */
@PermissionRequest2(
        permissions = [Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE])
class XG_A_HztOpen_Ac : XG_Base_Ac() {
    override fun init() {
    }

    companion object {
        /**
         * The extra keys must match the ones read in initView and by isReCommit. merchantNo may be
         * null; commit then stops with the select-merchant toast. Passing isReCommit true means
         * the form opens locked to that merchant and loads the stored application instead of
         * offering merchant selection.
         */
        fun createIntent(context: Context, merchantNo: String?, isReCommit: Boolean): Intent {
            val intent = Intent(context, XG_A_HztOpen_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra("intent_common_boolean", isReCommit)
            return intent
        }
    }

    override fun getLayoutResourceId() = R.layout.xg_ac_a_open_hzt

    /**
     * Set from the intent in initView and replaced when a merchant is picked through request code
     * 1. It is also the key sent by queryOpenHZTInfo and commit.
     */
    private var merchantNo: String? = null

    /**
     * Read once, on first access. It is false when the extra is absent.
     */
    private val isReCommit: Boolean by lazy {
        intent.getBooleanExtra("intent_common_boolean", false)
    }

    override fun initData() {
    }

    override fun initView() {
        merchantNo = intent.getStringExtra("intent_merchant_no")
        rv_activation.layoutManager = GridLayoutManager(this, 1)
        rv_activation.adapter = activatationAdapter
        // Adds one row per enum constant, in declaration order. name is the value sent in
        // activationModeList, and desc is the label shown by ActivationAdapter.
        XG_Constant.HZTActivationEnum.values().forEach {
            activationList.add(ActivationItem(it.name, it.desc))
        }
        activatationAdapter.setNewData(activationList)
        rv_material.layoutManager = GridLayoutManager(this, 1)
        rv_material.adapter = materialAdapter
    }

    override fun initEvent() {
        // Only the new-application path gets a merchant click listener. In re-commit mode the
        // stored data for the intent's merchantNo is requested right away, and the merchant and
        // materials are filled from that response.
        if (!isReCommit) {
            cv_merchantName.setOnClickListener {
                // Request code 1 is matched in onActivityResult, which expects a Merchant in the
                // "intent_merchant" extra.
                startActivityForResult(XG_SelectMerchantHZT_Ac::class.java, 1)
            }
        } else {
            cv_merchantName.updateStyle(false)
            queryOpenHZTInfo()
        }

        // Switches which fee section is visible. commit reads rb_percent to decide which fields
        // are required and sent. Any other checked id leaves visibility unchanged.
        rg_servicePayWay.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_percent -> {
                    cl_ratio.visibility = View.VISIBLE
                    cl_single.visibility = View.GONE
                }
                R.id.rb_single -> {
                    cl_ratio.visibility = View.GONE
                    cl_single.visibility = View.VISIBLE
                }
            }
        }

        btn_open.setOnClickListener {
            commit()
        }
    }

    /**
     * Runs its checks in this order: merchant, modes, max split rate, fee fields, materials. The
     * first failing check shows a toast and returns, so no request is sent until all of them pass.
     */
    private fun commit() {
        if (merchantNo.isNullOrEmpty()) {
            CustomToast.showToast("请选择商户")
            return
        }
        val activationModeList = ArrayList<String>()
        // Reads the live CheckBox of each row's current view holder at that layout position. A row
        // with no holder adds nothing. Example: with three modes where rows 0 and 2 are checked,
        // the list is [name of row 0, name of row 2].
        activationList.forEachIndexed { index, activationItem ->
            val view = rv_activation.findViewHolderForLayoutPosition(index)?.itemView
            if (view != null) {
                val cb = view.findViewById<CheckBox>(R.id.cb)
                if (cb != null && cb.isChecked) {
                    activationModeList.add(activationItem.name)
                }
            }
        }
        if (activationModeList.isNullOrEmpty()) {
            CustomToast.showToast("请至少选择一种开通的模式")
            return
        }
        // Only emptiness is checked here. The allowed range appears only as the input hint set in
        // queryOpenHZTInfo.
        val maxSplitAccountRate = et_maxSplitAccountRate.text.toString()
        if (maxSplitAccountRate.isNullOrEmpty()) {
            CustomToast.showToast("请输入最大分账比例")
            return
        }
        val ratioFee = et_ratioFee.text.toString()
        val ratioPer = et_ratioPer.text.toString()
        val ratioPerMin = et_ratioPerMin.text.toString()
        val singlePer = et_singlePer.text.toString()
        // Only the fields of the selected fee mode are required. The other mode's fields are read
        // but neither checked nor sent.
        if (rb_percent.isChecked) {
            if (ratioFee.isNullOrEmpty()) {
                CustomToast.showToast("请输入费率")
                return
            }
            if (ratioPer.isNullOrEmpty()) {
                CustomToast.showToast("请输入单笔")
                return
            }
            if (ratioPerMin.isNullOrEmpty()) {
                CustomToast.showToast("请输入单笔最低")
                return
            }
        } else {
            if (singlePer.isNullOrEmpty()) {
                CustomToast.showToast("请输入单笔")
                return
            }
        }

        // 文本类材料取输入框内容作为 fileKey
        (0 until rv_material.childCount).forEach {
            val item = rv_material.getChildAt(it)
            // The adapter position maps the visible child back to its mMaterialList entry, because
            // MaterialAdapter binds straight from mMaterialList by position.
            val position = rv_material.getChildAdapterPosition(item)
            if (mMaterialList[position].materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name) {
                val et = item.findViewById<EditText>(R.id.et_text)
                mMaterialList[position].fileKey = et.text.toString()
            }
        }
        // Every material, including TEXT rows, needs a non-empty fileKey. Because forEach is
        // inline, the return leaves commit itself and not just the loop. An empty material list
        // passes this check.
        mMaterialList.forEach materialFor@{
            if (it.fileKey.isNullOrEmpty()) {
                CustomToast.showToast("请先上传证明材料")
                return
            }
        }

        val req = XG_A_ActivationHZT_Req()
        req.merchantNo = merchantNo
        req.activationModeList = activationModeList
        req.maxSplitAccountRate = maxSplitAccountRate
        // feeRadio carries the rate in ratio mode and the single-transaction fee in single mode.
        // queryOpenHZTInfo reads it back the same way, choosing the target field by calcType.
        // additionalFixedFee and minFee are set only in ratio mode.
        if (rb_percent.isChecked) {
            req.calcType = XG_Constant.CalcType.RATIO.name
            req.feeRadio = ratioFee
            req.additionalFixedFee = ratioPer
            req.minFee = ratioPerMin
        } else {
            req.calcType = XG_Constant.CalcType.SINGLE.name
            req.feeRadio = singlePer
        }
        //JSON字符串
        req.jsonProofMaterial = Gson().toJson(mMaterialList)
        // On success a confirm dialog is shown, and confirming closes the screen. On failure the
        // error info appears in a dialog and the form stays as it is, so the user can resubmit.
        XG_HttpService.a_activationHZT(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                MessageDialog.showConfirmDialog(this@XG_A_HztOpen_Ac, true, "恭喜，操作成功", object : MessageDialog.DialogCallback {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {
                    }
                })
            }

            override fun onError(e: EXNetError?) {
                val dialog = MessageDialog(this@XG_A_HztOpen_Ac, false, false, e?.info, 0)
                dialog.show2()
            }
        })
    }

    /**
     * Shared by MaterialAdapter, the upload callbacks, resetData and commit. The same list
     * instance is passed to setNewData, so an adapter position is also an index into this list.
     */
    private var mMaterialList = mutableListOf<Material>()
    private var materialAdapter = MaterialAdapter()

    /**
     * Filled once in initView. commit walks it by index to pair each row with its CheckBox.
     */
    private var activationList = mutableListOf<ActivationItem>()
    private val activatationAdapter = ActivationAdapter()

    /**
     * name is the enum constant name sent to the server. desc is the display text, which may
     * contain a full-width parenthesis.
     */
    inner class ActivationItem(val name: String, val desc: String)

    /**
     * Fills the form from the stored application of merchantNo. When the response has no data,
     * nothing changes. Network errors go to onNetError.
     */
    private fun queryOpenHZTInfo() {
        val req = XG_Only_MerchantNo_Req()
        req.merchantNo = merchantNo
        XG_HttpService.a_queryOpenHZTInfo(req, this, object : NetCallback<XG_A_QueryOpenHZTInfo_Model>() {
            override fun onSuccess(model: XG_A_QueryOpenHZTInfo_Model?) {
                val data = model?.data
                if (data != null) {
                    ll_data.visibility = View.VISIBLE

                    if (data.applyActivationModelList != null) {
                        // The echoed mode names are appended and all rows are rebound, so
                        // ActivationAdapter.convert checks each row whose name appears in the
                        // list.
                        applyActivationModelList.addAll(data.applyActivationModelList!!)
                        activatationAdapter.notifyDataSetChanged()
                    }

                    et_maxSplitAccountRate.setText(MoneyUtils.stripTrailingZeros(data.maxSplitAccountRate))
                    // Each fee range entry sets hints for its own mode only, and entries with
                    // other calcType values are ignored. Example: a RATIO entry with minShowFee
                    // 0.3 and maxShowFee 0.6 makes the rate hint read "请输入0.3-0.6".
                    data.feeRadioInfoDtoList?.forEach {
                        if (it.calcType == XG_Constant.CalcType.RATIO.name) {
                            et_ratioFee.hint = "请输入${it.minShowFee}-${it.maxShowFee}"
                            et_ratioPer.hint = "请输入${it.additionalFixedMinFee}-${it.additionalFixedMaxFee}"
                            et_ratioPerMin.hint = "请输入${it.singleMinFee}-${it.singleMaxFee}"
                        }

                        if (it.calcType == XG_Constant.CalcType.SINGLE.name) {
                            et_singlePer.hint = "请输入${it.minShowFee}-${it.maxShowFee}"
                        }
                    }

                    // Checking the radio button fires the listener from initEvent as well.
                    // Visibility is also set here directly, and each value is passed through
                    // MoneyUtils.stripTrailingZeros. Any other calcType leaves the current radio
                    // selection and the fields untouched.
                    if (data.calcType == XG_Constant.CalcType.RATIO.name) {
                        rb_percent.isChecked = true
                        cl_ratio.visibility = View.VISIBLE
                        cl_single.visibility = View.GONE

                        et_ratioFee.setText(MoneyUtils.stripTrailingZeros(data.feeRadio))
                        et_ratioPer.setText(MoneyUtils.stripTrailingZeros(data.additionalFixedFee))
                        et_ratioPerMin.setText(MoneyUtils.stripTrailingZeros(data.minFee))

                    } else if (data.calcType == XG_Constant.CalcType.SINGLE.name) {
                        rb_single.isChecked = true
                        cl_ratio.visibility = View.GONE
                        cl_single.visibility = View.VISIBLE

                        et_singlePer.setText(MoneyUtils.stripTrailingZeros(data.feeRadio))
                    }

                    // The merchant label and materials come from this response only in re-commit
                    // mode. In the other path, onActivityResult sets the label and queryMaterial
                    // supplies the materials. The list is appended to here, not cleared first.
                    if (isReCommit) {
                        cv_merchantName.rightText = data.storeName
                        tv_storeName.setContent(data.shopName)
                        data.materialList?.also {
                            ll_material.visibility = View.VISIBLE
                            mMaterialList.addAll(it)
                            materialAdapter.setNewData(mMaterialList)
                        }
                    }
                }

            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    /**
     * 激活回显
     */
    var applyActivationModelList = ArrayList<String?>()

    /**
     * 查询开通所需材料
     */
    private fun queryMaterial() {
        // The list is cleared before the request, so after success it holds only this response's
        // materials. The adapter is told about the new contents only in onSuccess.
        mMaterialList.clear()
        val req = XG_A_QueryHZTMaterial_Req()
        // Asks for the materials of this single use scene.
        req.useScene = XG_Constant.HZTUseSceneEnum.HUI_ZHANG_TONG.name
        XG_HttpService.a_queryHZTMaterial(req, this, object : NetCallback<XG_QueryOpenUnionPayInstProduct_Model>() {
            override fun onSuccess(model: XG_QueryOpenUnionPayInstProduct_Model?) {
                model?.data?.also {
                    it.materialList?.also { list ->
                        ll_material.visibility = View.VISIBLE
                        mMaterialList.addAll(list)
                        materialAdapter.setNewData(mMaterialList)
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    /**
     * Dispatches on the request codes used by the merchant picker (1), the document picker (9) and
     * the video picker (16). Cancelled results and results without data are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == 1) {
            // The extra must hold a Merchant, or the cast throws.
            val merchant = data.getSerializableExtra("intent_merchant") as XG_A_QueryOpenHZTMerchant_Model.Merchant
            merchantNo = merchant.merchantNo
            // Shown as "merchantNo-storeName"; for example, merchantNo M001 and store name Shop A
            // give "M001-Shop A". A null field appears as the text null.
            cv_merchantName.rightText = "${merchant.merchantNo}" + "-" + "${merchant.storeName}"
            tv_storeName.setContent(merchant.shopName)

            // The reset runs before both queries, so no values or materials from the previous
            // merchant remain. The two requests run independently. Outside re-commit mode,
            // queryOpenHZTInfo does not touch materials, so the material list comes only from
            // queryMaterial.
            resetData()
            queryOpenHZTInfo()
            queryMaterial()
        }

        if (requestCode == 16) {
            // Resolves the picked content URI to a file path through the DATA column. A missing
            // URI, an empty cursor, a missing column or a null value all end the handling with no
            // upload, and the cursor is closed on both exits.
            val contentUri = data.data
            val proj = arrayOf(MediaStore.Video.Media.DATA)
            val actualVideoCursor = if (contentUri != null) {
                contentResolver.query(contentUri, proj, null, null, null)
            } else {
                null
            }
            val moved = actualVideoCursor?.moveToFirst() == true
            val columnIndex = actualVideoCursor?.getColumnIndex(proj[0])
            val video = columnIndex?.takeIf { moved && it >= 0 }?.let { actualVideoCursor?.getString(it) }
            if (video == null) {
                actualVideoCursor?.close()
                return
            }
            val videoFile = File(video)
            actualVideoCursor?.close()
            // Files above the limit reported by FileUtils.getFileSize are rejected before any
            // upload starts.
            if (FileUtils.getFileSize(video, 3) > 30) {
                CustomToast.showToast("视频大小超出限制，请重新选择")
                return
            }
            // getOrNull yields null when uploadIndex is -1 or out of range. The upload still runs,
            // but no fileKey is set.
            val material = mMaterialList.getOrNull(uploadIndex)
            XG_HttpService.uploadVideo(this, videoFile, object : NetCallback<XG_UpLoadFile_Model>() {
                override fun onSuccess(model: XG_UpLoadFile_Model?) {
                    // The row chosen by uploadIndex is captured before the upload starts, so
                    // the returned file id goes to that row. The first frame of the local file is
                    // used as the row's thumbnail.
                    material?.fileKey = model?.data?.fileId
                    // Found by identity, not equality. If the list was cleared or refilled while
                    // the upload ran, pos is -1 and no thumbnail is set.
                    val pos = mMaterialList.indexOfFirst { it === material }
                    val mediaMetadataRetriever = MediaMetadataRetriever()
                    mediaMetadataRetriever.setDataSource(videoFile.absolutePath)
                    val bitmap = mediaMetadataRetriever.frameAtTime
                    mediaMetadataRetriever.release()
                    if (bitmap != null && pos >= 0) {
                        rv_material.findViewHolderForAdapterPosition(pos)?.itemView?.findViewById<ImageView>(R.id.iv_icon)?.setImageBitmap(bitmap)
                    }
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
        }

        if (requestCode == 9) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This is true when write access is missing. On API 23 and higher, both storage
                // permissions are then requested and this pick is dropped, so the user has to pick
                // the file again.
                val hasSDCardPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                if (hasSDCardPermission) {
                    ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1)
                    return
                }
            }

            // UriFileUtil.toFile converts the picked URI. A null result ends the handling
            // silently.
            val file = UriFileUtil.toFile(data.data)
            if (file != null) {

                if (FileUtils.getFileSize(file.path, 3) > 30) {
                    CustomToast.showToast("文件大小超出限制，请重新选择")
                    return
                }

                // The extension is the text after the last dot of the last path segment. Example:
                // "/sdcard/a/report.v2.pdf" gives fileName "report.v2.pdf" and fileType "pdf". A
                // name with no dot, or one that ends in a dot, leaves the type empty and shows the
                // toast.
                var fileType: String? = null
                val filPath = file.absolutePath
                val index = filPath.lastIndexOf("/") + 1
                val fileName = filPath.substring(index)
                if (fileName.contains(".")) {
                    val index = fileName.lastIndexOf(".") + 1
                    fileType = fileName.substring(index)
                }
                if (fileType.isNullOrEmpty()) {
                    CustomToast.showToast("无法获取文件的后缀名，请检查文件是否正确")
                    return
                }
                val material = mMaterialList.getOrNull(uploadIndex)
                // The extension is sent with the file. On success the row found by identity gets
                // the generic document icon, because documents have no preview.
                XG_HttpService.uploadFile(this, file, fileType, XG_Constant.FileUsageTypeEnum.ELECTRONIC_FENCE, object : NetCallback<XG_UpLoadFile_Model>() {
                    override fun onSuccess(model: XG_UpLoadFile_Model?) {
                        material?.fileKey = model?.data?.fileId
                        val pos = mMaterialList.indexOfFirst { it === material }
                        if (pos >= 0) rv_material.findViewHolderForAdapterPosition(pos)?.itemView?.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.drawable.dwb_doc)
                    }

                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }
                })

            }
        }
    }

    /**
     * Set by a material row's click just before a picker opens. It is read when the picker result
     * arrives, which decides the row that receives the file id. -1 means no row has been chosen
     * yet.
     */
    private var uploadIndex = -1


    /**
     * Clears everything tied to the previous merchant: checked modes, echoed modes, fee fields and
     * materials, and it hides the material section. merchantNo, the merchant label and the radio
     * selection are not changed.
     */
    private fun resetData() {
        activatationAdapter.resetChecked()
        applyActivationModelList.clear()
        et_maxSplitAccountRate.setText("")
        et_ratioFee.setText("")
        et_ratioPer.setText("")
        et_ratioPerMin.setText("")
        et_singlePer.setText("")
        ll_material.visibility = View.GONE
        mMaterialList.clear()
        materialAdapter.setNewData(mMaterialList)
    }

    /**
     * Uploads the picked image. pos indexes mMaterialList when the response arrives, and that row
     * then gets the file id and the bitmap as its icon.
     */
    private fun sendUploadIdFrontReq(bitmap: Bitmap, pos: Int) {
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.ELECTRONIC_FENCE, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(model: XG_UpLoadFile_Model) {
                mMaterialList[pos].fileKey = model.data.fileId
                rv_material.findViewHolderForAdapterPosition(pos)?.itemView?.findViewById<ImageView>(R.id.iv_icon)?.setImageBitmap(bitmap)
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * 上传图片
     */
    private fun setUploadImage(pos: Int) {
        // The first button picks from the album and the second takes a photo. Both paths reject an
        // empty result and then upload the decoded bitmap for the row at pos.
        YTDialog.showTwoButtonDialog(this,
                View.OnClickListener {
                    GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160, object :
                            GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(resultBytes: ByteArray) {
                            if (resultBytes.isEmpty()) {
                                CustomToast.showToast("图片格式错误")
                                return
                            }
                            val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                            sendUploadIdFrontReq(bitmap, pos)
                        }

                        override fun onFailure(info: String) {
                            CustomToast.showToast(info)
                        }
                    })
                },
                View.OnClickListener {
                    GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, object :
                            GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(resultBytes: ByteArray) {
                            if (resultBytes.isEmpty()) {
                                CustomToast.showToast("图片格式错误")
                                return
                            }
                            val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                            sendUploadIdFrontReq(bitmap, pos)
                        }

                        override fun onFailure(info: String) {
                            CustomToast.showToast(info)
                        }
                    })
                })
    }

    /**
     * 上传文档
     */
    private fun setUploadText() {
        // Opens a picker for any openable file of any MIME type. The result comes back under
        // request code 9.
        val it = Intent(Intent.ACTION_GET_CONTENT)
        it.addCategory(Intent.CATEGORY_OPENABLE)
        it.type = "*/*"
        startActivityForResult(it, 9)
    }

    /**
     * 上传视频
     */
    private fun setUploadVideo() {
        // Opens the gallery video picker. The result comes back under request code 16.
        val video = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(video, 16)

    }


    /**
     * Binding happens in onBindViewHolder, and convert is left empty. Each row reads mMaterialList
     * by position, which relies on the adapter data being that same list. The title reads
     * "1、name", or "1、name（details）" when details exist.
     */
    inner class MaterialAdapter : BaseQuickAdapter<Material, BaseViewHolder>(R.layout.xg_item_open_hzt_material_3) {
        override fun convert(helper: BaseViewHolder, item: Material) {

        }

        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            super.onBindViewHolder(holder, position)
            val item = mMaterialList[position]
            if (item.materialDetails.isNullOrEmpty()) {
                holder.setText(R.id.tv_material_name, "${position + 1}、${item.materialName}")
            } else {
                holder.setText(R.id.tv_material_name, "${position + 1}、${item.materialName}（${item.materialDetails}）")
            }

            val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
            when (item.materialType) {
                XG_Constant.VisaMaterialTypeEnum.IMG.name -> {
                    // For file-based types the upload area is shown and the text area hidden.
                    // fileUrl is only read here; upload callbacks set the icon on the view
                    // directly.
                    holder.setGone(R.id.ll_upload, true)
                    holder.setVisible(R.id.et_content, false)
                    if (item.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv_icon, R.drawable.jjjj)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_A_HztOpen_Ac, iv_icon, item.fileUrl!!)
                    }
                    holder.setText(R.id.tv_material_upload, "上传${XG_Constant.VisaMaterialTypeEnum.IMG.desc}")
                    holder.getView<View>(R.id.ll_upload).setOnClickListener {
                        // The position goes into uploadIndex for the shared result handler. The
                        // image path also passes it straight to setUploadImage.
                        uploadIndex = position
                        setUploadImage(position)
                    }
                }
                XG_Constant.VisaMaterialTypeEnum.VIDEO.name -> {
                    holder.setGone(R.id.ll_upload, true)
                    holder.setVisible(R.id.et_content, false)
                    if (item.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv_icon, R.drawable.upload_video)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_A_HztOpen_Ac, iv_icon, item.fileUrl!!)
                    }
                    holder.setText(R.id.tv_material_upload, "上传${XG_Constant.VisaMaterialTypeEnum.VIDEO.desc}")
                    holder.getView<View>(R.id.ll_upload).setOnClickListener {
                        uploadIndex = position
                        setUploadVideo()
                    }
                }
                XG_Constant.VisaMaterialTypeEnum.DOCUMENT.name -> {
                    holder.setGone(R.id.ll_upload, true)
                    holder.setVisible(R.id.et_content, false)
                    // Documents get no preview. The icon shows only whether the server supplied a
                    // file URL.
                    if (item.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv_icon, R.drawable.dwb_add)
                    } else {
                        holder.setImageResource(R.id.iv_icon, R.drawable.dwb_doc)
                    }
                    holder.setText(R.id.tv_material_upload, "上传${XG_Constant.VisaMaterialTypeEnum.DOCUMENT.desc}")
                    holder.getView<View>(R.id.ll_upload).setOnClickListener {
                        uploadIndex = position
                        setUploadText()
                    }
                }

                // TEXT rows hide the upload area and show fileKey as editable text. Edits are
                // written back to fileKey as they are typed, so a row scrolled away keeps them.
                XG_Constant.VisaMaterialTypeEnum.TEXT.name -> {
                    holder.setGone(R.id.ll_upload, false)
                    holder.setVisible(R.id.et_content, true)
                    val etText = holder.getView<EditText>(R.id.et_text)
                    (etText.tag as? TextWatcher)?.let { etText.removeTextChangedListener(it) }
                    // The previous watcher is removed before the text is set. Otherwise the
                    // recycled EditText would copy this row's text into the item it was bound to
                    // before.
                    holder.setText(R.id.et_text, item.fileKey)
                    // The watcher is kept in the view's tag so the next bind of this EditText can
                    // find and remove it.
                    etText.tag = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            item.fileKey = s?.toString()
                        }
                    }.also { etText.addTextChangedListener(it) }
                }
                else -> {
                    // Unknown types get a generic upload control that only shows a toast. Such a
                    // row can pass commit only if its fileKey already came from the server.
                    holder.setGone(R.id.ll_upload, true)
                    holder.setVisible(R.id.et_content, false)
                    holder.setImageResource(R.id.iv_icon, R.drawable.ic_upload)
                    holder.setText(R.id.tv_material_upload, "上传")
                    holder.getView<TextView>(R.id.tv_material_upload).setOnClickListener {
                        CustomToast.showToast("未知类型，暂不支持上传")
                    }
                }
            }
        }
    }

    /**
     * Renders each activation mode as a CheckBox. From the first full-width opening parenthesis to
     * the end, the text is grey. Example: for desc "A（B）", the index is 1, so "（B）" is grey.
     */
    inner class ActivationAdapter : BaseQuickAdapter<ActivationItem, BaseViewHolder>(R.layout.xg_item_hzt_activation_2) {
        override fun convert(helper: BaseViewHolder, item: ActivationItem) {
            val cb = helper.getView<CheckBox>(R.id.cb)
            val desc = item.desc
            val index = desc.indexOf("（")
            if (index >= 0) {
                val spannableStringBuilder = SpannableStringBuilder(desc)
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this@XG_A_HztOpen_Ac, R.color.font_gray))
                spannableStringBuilder.setSpan(colorSpan, index, desc.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                cb.text = spannableStringBuilder
            } else {
                cb.text = desc
            }

            // Rows whose name appears in applyActivationModelList are checked. convert itself sets
            // no unchecked state.
            applyActivationModelList.forEach { name ->
                if (item.name == name) {
                    helper.setChecked(R.id.cb, true)
                }
            }
        }

        /**
         * This unchecks only rows that currently have a bound holder. applyActivationModelList is
         * left unchanged here; resetData clears it, so a rebind does not check old entries again.
         */
        fun resetChecked() {
            data.forEachIndexed { index, itemHztActivation ->
                val viewHolder = rv_activation?.findViewHolderForLayoutPosition(index)
                // Rows without a bound holder at that layout position are skipped.
                if (viewHolder != null) {
                    val cb = viewHolder.itemView.findViewById<CheckBox>(R.id.cb)
                    cb.isChecked = false
                }
            }
        }
    }
}
