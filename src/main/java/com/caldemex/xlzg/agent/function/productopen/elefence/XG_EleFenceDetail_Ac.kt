/*
 * Shows one merchant's electronic fence application (status, rejection reason and proof materials)
 * and lets the user resubmit the materials when the application was rejected and resubmission is
 * allowed. initView attaches a one-column list and calls loadData, whose response sets mOpenStatus
 * and canUpgrade, refills mMaterialList and hands it to MaterialAdapter. Tapping an editable row
 * records its position in uploadIndex and opens an image, video or document picker. The picked
 * content is uploaded and the returned file id is written into that material's fileKey. commit
 * copies typed text into fileKey, serialises the whole list to JSON and sends it with the merchant
 * number, closing the screen on success.
 */
package com.caldemex.xlzg.agent.function.productopen.elefence

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.common.XG_Constant.FileUsageTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant.VisaAuditStatusEnum
import com.caldemex.xlzg.pub.common.XG_Constant.VisaMaterialTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant.VisaStatusEnum.DOING
import com.caldemex.xlzg.pub.common.XG_Constant.VisaStatusEnum.OPEN
import com.caldemex.xlzg.pub.common.XG_Constant.VisaStatusEnum.REJECTED
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_OpenEleFence_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.Material
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst.PhotoCallback
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst.PhotoRequestType
import com.caldemex.zhanyetong.view.YTDialog

import kotlinx.android.synthetic.main.xg_elefence_detail_ac.*

import java.io.File

/**
 * 电子围栏详情、重新提交
 */
class XG_EleFenceDetail_Ac : XG_Base_Ac() {

    /**
     * Adapter position of the row whose picker is open. Each row click sets it, and
     * onActivityResult reads it, because the video and document results carry no row position. It
     * stays -1 until a row is tapped.
     */
    private var uploadIndex = -1
    /**
     * Holds true unless auditStatus equals REJECT; for REJECT it holds true only when repeatApply
     * is "YES". Combined with mOpenStatus == REJECTED, it decides whether the submit button
     * appears and whether rows are editable.
     */
    private var canUpgrade = false
    /**
     * List of materials read by the adapter, the upload callbacks and commit. Indexes in it match
     * adapter positions, so uploadIndex and bind positions index it directly.
     */
    private var mMaterialList = mutableListOf<Material>()
    private var materialAdapter = MaterialAdapter()
    /**
     * openStatus from the last detail response. It is null until loadData succeeds, so any row
     * bound before then is read-only.
     */
    var mOpenStatus: String? = null
    /**
     * Must be assigned before loadData or commit reads it; reading a lateinit before assignment
     * throws.
     */
    private lateinit var merchantNo: String

    override fun initEvent() {
        btn.setOnClickListener {
            commit()
        }
    }

    override fun initData() {

    }

    override fun init() {
        // A missing extra does not throw here, because calling toString on a null String? yields
        // the text "null".
        merchantNo = intent.getStringExtra(KEY_MERCHANT_NO).toString()
    }

    /**
     * 提交
     */
    private fun commit() {
        //填入文本输入框的值
        for (i in 0 until rv_material.childCount) {
            // Only views currently attached to the RecyclerView are visited. Rows scrolled away
            // already hold their text, because the adapter's TextWatcher writes each edit into
            // fileKey.
            val childView = rv_material.getChildAt(i)
            // Maps the child view back to its list index, since child order does not follow list
            // order once views are recycled.
            val pos = rv_material.getChildAdapterPosition(childView)  //顺序跟adapter一致
            if (mMaterialList[pos].materialType == VisaMaterialTypeEnum.TEXT.name) {
                val text = childView.findViewById<EditText>(R.id.et_text).text.toString()
                // For TEXT materials, fileKey carries the typed text itself rather than an
                // uploaded file id.
                mMaterialList[pos].fileKey = text
            }
        }
        val req = XG_OpenEleFence_Req()
        req.merchantNo = merchantNo
        // The full list is sent, so materials the user did not touch go back with the fileKey
        // values they were loaded with.
        req.jsonProofMaterial = Gson().toJson(mMaterialList)
        // 电子围栏开通
        XG_HttpService.a_fenceOpen(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                CustomToast.showToast("提交成功")
                // The screen closes only on success; on error it stays open with the user's edits
                // kept in mMaterialList.
                finish()
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_elefence_detail_ac
    }

    /**
     * 加载数据 详情
     */
    private fun loadData() {
        // Runs from initView and again when onActivityResult receives request code 1.
        val param = XG_Only_MerchantNo_Req()
        param.merchantNo = merchantNo
        XG_HttpService.a_fenceDetail(param, this, object : NetCallback<XG_QueryOpenUnionPayInstProduct_Model>() {
            override fun onSuccess(model: XG_QueryOpenUnionPayInstProduct_Model?) {
                model?.data?.let { data ->
                    tv_merchantName.text = data.storeName
                    tv_shopName.text = data.shopName
                    mOpenStatus = data.openStatus
                    // Example: auditStatus "REJECT" with repeatApply "NO" gives false; any other
                    // auditStatus, null included, gives true whatever repeatApply holds.
                    canUpgrade = if (VisaAuditStatusEnum.REJECT.name != data.auditStatus) {
                        true
                    } else {
                        "YES" == data.repeatApply
                    }
                    // 审核拒绝且可重新提交时显示提交按钮
                    if (mOpenStatus == REJECTED.name && canUpgrade) {
                        // Within this class, this is the only line that changes the button's
                        // visibility.
                        btn.visibility = View.VISIBLE
                    }
                    // An openStatus other than these three leaves tv_status and both hint panels
                    // as the layout defines them.
                    when (data.openStatus) {
                        REJECTED.name  //审核拒绝
                        -> {
                            tv_status.text = REJECTED.desc
                            tv_status.setTextColor(resources.getColor(R.color.pub_alert_color))
                            cl_fail.visibility = View.VISIBLE
                            tv_fail.text = data.reviewMsg
                        }
                        OPEN.name //已开通
                        -> {
                            tv_status.text = OPEN.desc
                            tv_status.setTextColor(resources.getColor(R.color.pub_main_color))
                        }
                        DOING.name //审核中
                        -> {
                            tv_status.text = DOING.desc
                            tv_status.setTextColor(resources.getColor(R.color.pub_wait_color))
                            cl_wait.visibility = View.VISIBLE
                        }
                    }
                    // Clearing first makes a reload replace the materials instead of appending to
                    // them.
                    mMaterialList.clear()
                    data.materialList?.let {
                        mMaterialList.addAll(it)
                        // The adapter binds each row from mMaterialList by position rather than
                        // from the item passed to convert.
                        materialAdapter.setNewData(mMaterialList)
                    }
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    /**
     * 上传到服务器-图片
     */
    private fun sendUploadIdFrontReq(bitmap: Bitmap, position: Int) {
        // position comes from the row tap that opened the picker and is not read from uploadIndex,
        // so the file id lands on that row's material.
        XG_HttpService.uploadBitmap(FileUsageTypeEnum.UNIONPAY_INSTALLMENT, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(model: XG_UpLoadFile_Model) {
                mMaterialList[position].fileKey = model.data.fileId
                // The file id is stored before the view lookup. If the row is off screen, the
                // early return skips only the preview.
                val holder = rv_material.findViewHolderForAdapterPosition(position) ?: return
                // The ViewHolder's itemView is read null-safely, so a missing view skips the
                // preview without failing.
                val pic = holder.itemView?.findViewById<ImageView>(R.id.rv_img) ?: return
                pic.setImageBitmap(bitmap)
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    companion object {
        private const val KEY_MERCHANT_NO: String = "intent_merchant_no"

        /**
         * The extra key matches the one init reads, so this builder is how the merchant number
         * reaches the screen.
         */
        fun newIntent(ctx: Context, merchantNo: String): Intent {
            val intent = Intent(ctx, XG_EleFenceDetail_Ac::class.java)
            intent.putExtra(KEY_MERCHANT_NO, merchantNo)
            return intent
        }
    }

    /**
     * 初始化选择
     */
    private fun setUploadImage(position: Int) {
        // The first listener picks from the album and the second requests a photo with
        // MERCHANT_CHECK_IN_NORMAL_PHOTO. Both paths decode the returned bytes and upload them for
        // the same position.
        YTDialog.showTwoButtonDialog(this, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(PhotoRequestType.ALBUM, 160, object : PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    // An empty result shows a toast and uploads nothing, leaving the material's
                    // fileKey unchanged.
                    if (resultBytes.isEmpty()) {
                        CustomToast.showToast("图片格式错误")
                        return
                    }
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendUploadIdFrontReq(bitmap, position)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        }, View.OnClickListener {
            // Same handling as the album path, differing only in the request type and the absent
            // second argument.
            GJPhotoHandlerInst.requestPhoto(PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, object : PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    if (resultBytes.isEmpty()) {
                        CustomToast.showToast("图片格式错误")
                        return
                    }
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendUploadIdFrontReq(bitmap, position)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        })
    }

    /**
     * 附件
     */
    private fun setUploadText() {
        // Accepts any MIME type. Request code 9 routes the result to the document branch of
        // onActivityResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"//无类型限制
        startActivityForResult(intent, 9)
    }

    /**
     * 视频
     */
    private fun setUploadVideo() {
        // Request code 16 routes the picked video to the video branch of onActivityResult.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 16)
    }

    override fun initView() {
        // The product name row is shown only when XG_Cache.isAvailable() returns false.
        if (!XG_Cache.isAvailable()) {
            //显示产品名称
            ll_productName.visibility = View.VISIBLE
        }
        // A span count of 1 lays out the materials in a single column.
        rv_material.layoutManager = GridLayoutManager(this, 1)
        rv_material.adapter = materialAdapter
        // The adapter is attached before the request starts, so the response can fill it directly.
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing result data is ignored, and uploadIndex keeps its value.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 16) { // 选中视频返回
                val contentUri = data.data
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                // Resolves a file path by querying the content URI for a data column. A null URI,
                // an empty cursor or a missing column leaves imagePath null, and the result is
                // dropped with no message.
                val cursor = if (contentUri != null) contentResolver.query(contentUri, proj, null, null, null) else null
                val moved = cursor?.moveToFirst() == true
                val columnIndex = cursor?.getColumnIndex(proj[0])
                val imagePath = columnIndex?.takeIf { moved && it >= 0 }?.let { cursor?.getString(it) }
                cursor?.close()
                if (imagePath == null) {
                    return
                }
                val mFile = File(imagePath)
                // A file whose size, as FileUtils.getFileSize reports it with argument 3, exceeds
                // 30 is refused before any upload.
                if (FileUtils.getFileSize(imagePath, 3) > 30) {
                    CustomToast.showToast("视频大小超出限制，请重新选择")
                    return
                }
                // uploadIndex is copied before the asynchronous upload, so tapping another row
                // while it runs cannot redirect this file id.
                val index = uploadIndex
                XG_HttpService.uploadVideo(this, mFile, object : NetCallback<XG_UpLoadFile_Model?>() {
                    override fun onSuccess(model: XG_UpLoadFile_Model?) {
                        // If the response has no data, fileKey becomes null.
                        mMaterialList[index].fileKey = model?.data?.fileId
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(mFile.absolutePath)
                        // The frame extracted from the local file serves as the row's preview. If
                        // no frame can be extracted the preview is skipped, but the file id is
                        // still kept.
                        val bitmap = retriever.frameAtTime
                        retriever.release()
                        if (bitmap != null) {
                            val holder = rv_material.findViewHolderForAdapterPosition(index)
                                    ?: return
                            val pic = holder.itemView?.findViewById<ImageView>(R.id.rv_img) ?: return
                            pic.setImageBitmap(bitmap)
                        }
                    }

                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }
                })
            }

            // 文档
            if (requestCode == 9) { //文档类
                // On API 23 and above, if write storage permission is missing, it requests both
                // storage permissions and returns without uploading, so the document must be
                // picked again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // 申请WRITE_EXTERNAL_STORAGE权限
                        ActivityCompat.requestPermissions(this,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                                1)
                        return
                    }
                }
                //上传文件
                val mFile = UriFileUtil.uriToFile(data.data)
                // Same size limit as for videos, applied to the file built from the picked URI.
                if (FileUtils.getFileSize(mFile.path, 3) > 30) {
                    CustomToast.showToast("文件大小超出限制，请重新选择")
                    return
                }
                // Copied for the same reason as in the video branch.
                val index = uploadIndex
                XG_HttpService.uploadDoc(this, FileUsageTypeEnum.FROZEN_COMPLAINT_TEXT, mFile, object : NetCallback<XG_UpLoadFile_Model?>() {
                    override fun onSuccess(model: XG_UpLoadFile_Model?) {
                        mMaterialList[index].fileKey = model?.data?.fileId
                        val holder = rv_material.findViewHolderForAdapterPosition(index)
                                ?: return
                        // Document rows get a generic file icon as their preview, not a rendering
                        // of the file.
                        holder.itemView?.findViewById<ImageView>(R.id.rv_img)?.setImageResource(R.drawable.pub_upload_file)
                    }

                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }
                })
            }
            // Reloads the detail, refreshing status, button and materials from the server.
            if (requestCode == 1) {
                loadData()
            }
        }
    }

    /**
     * convert is left empty. All binding happens in onBindViewHolder, which reads mMaterialList by
     * position and whose click lambdas capture that position.
     */
    inner class MaterialAdapter : BaseQuickAdapter<Material, BaseViewHolder>(R.layout.xg_product_open_elefence_item) {
        override fun convert(holder: BaseViewHolder, item: Material) {}
        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            super.onBindViewHolder(holder, position)
            val m = mMaterialList[position]
            if (m.materialDetails.isNullOrEmpty()) {
                // Titles are numbered from 1. Example: position 0 with name "A" gives "1、A"; with
                // details "B" the other branch gives "1、A（B）".
                holder.setText(R.id.tv_material_name, (position + 1).toString() + "、" + m.materialName)
            } else {
                holder.setText(R.id.tv_material_name, (position + 1).toString() + "、" + m.materialName + "（" + m.materialDetails + "）")
            }
            val img = holder.getView<ImageView>(R.id.rv_img)
            // VisaMaterialTypeEnum  IMG-图片，VIDEO-视频，DOCUMENT-文档，TEXT-文本
            when (m.materialType) {
                VisaMaterialTypeEnum.IMG.name -> {
                    // In this adapter library's BaseViewHolder, setGone with true makes the view
                    // visible and with false makes it GONE. setVisible with false makes it
                    // INVISIBLE.
                    holder.setGone(R.id.rv_frame, true)
                    holder.setVisible(R.id.rv_text, false)
                    if (m.fileUrl != null) {
                        // The server's file is shown when fileUrl is present. A fresh upload does
                        // not rebind the row; its preview comes from the upload callback instead.
                        ImageLoader.getInstance().loadImage(this@XG_EleFenceDetail_Ac, img, m.fileUrl)
                    } else {
                        holder.setImageResource(R.id.rv_img, R.drawable.pub_upload_img)
                    }
                    //审核驳回 且 可重新提交
                    if (mOpenStatus == REJECTED.name && canUpgrade) {
                        holder.setText(R.id.rv_item_title, "上传" + VisaMaterialTypeEnum.IMG.desc)
                        holder.getView<LinearLayout>(R.id.rv_frame).setOnClickListener {
                            // uploadIndex is set before the picker opens, so the result path knows
                            // which material to update.
                            uploadIndex = position
                            setUploadImage(uploadIndex)
                        }
                    } else {
                        // The listener is cleared because recycled holders may carry a listener
                        // from an earlier editable bind.
                        holder.setGone(R.id.rv_item_title, false)
                        holder.getView<LinearLayout>(R.id.rv_frame).setOnClickListener(null)
                    }
                }
                VisaMaterialTypeEnum.VIDEO.name -> {
                    holder.setGone(R.id.rv_frame, true)
                    holder.setVisible(R.id.rv_text, false)
                    if (m.fileUrl != null) {
                        ImageLoader.getInstance().loadImage(this@XG_EleFenceDetail_Ac, img, m.fileUrl)
                    } else {
                        holder.setImageResource(R.id.rv_img, R.drawable.pub_upload_video)
                    }
                    if (mOpenStatus == REJECTED.name && canUpgrade) {
                        holder.setText(R.id.rv_item_title, "上传" + VisaMaterialTypeEnum.VIDEO.desc)
                        holder.getView<LinearLayout>(R.id.rv_frame).setOnClickListener {
                            uploadIndex = position
                            // The video picker takes no position, so onActivityResult relies on
                            // uploadIndex set on the line above.
                            setUploadVideo()
                        }
                    } else {
                        holder.setGone(R.id.rv_item_title, false)
                        holder.getView<LinearLayout>(R.id.rv_frame).setOnClickListener(null)
                    }
                }
                VisaMaterialTypeEnum.DOCUMENT.name -> {
                    holder.setGone(R.id.rv_frame, true)
                    holder.setVisible(R.id.rv_text, false)
                    // No remote preview for documents: a file icon means a file exists, a document
                    // icon means none was uploaded yet.
                    m.fileUrl?.let { holder.setImageResource(R.id.rv_img, R.drawable.pub_upload_file) }
                            ?: holder.setImageResource(R.id.rv_img, R.drawable.pub_upload_doc)
                    if (mOpenStatus == REJECTED.name && canUpgrade) {
                        holder.setText(R.id.rv_item_title, "上传" + VisaMaterialTypeEnum.DOCUMENT.desc)
                        holder.getView<LinearLayout>(R.id.rv_frame).setOnClickListener {
                            uploadIndex = position
                            setUploadText()
                        }
                    } else {
                        holder.setGone(R.id.rv_item_title, false)
                        holder.getView<LinearLayout>(R.id.rv_frame).setOnClickListener(null)
                    }
                }
                VisaMaterialTypeEnum.TEXT.name -> {
                    // TEXT rows hide the upload frame and show the text box instead.
                    holder.setGone(R.id.rv_frame, false)
                    holder.setVisible(R.id.rv_text, true)
                    // A null fileKey shows an empty text box. Typing writes fileKey back, so a row
                    // scrolled away keeps its text.
                    val etText = holder.getView<EditText>(R.id.et_text)
                    (etText.tag as? TextWatcher)?.let { etText.removeTextChangedListener(it) }
                    // The previous watcher is removed before setText. Otherwise setting this row's
                    // text would fire the old watcher and overwrite the fileKey of the material
                    // this recycled view showed before.
                    holder.setText(R.id.et_text, m.fileKey ?: "")
                    // The watcher is stored in the view's tag so the next bind of this view can
                    // find and remove it.
                    etText.tag = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            m.fileKey = s?.toString()
                        }
                    }.also { etText.addTextChangedListener(it) }
                    if (mOpenStatus == REJECTED.name && canUpgrade) {
                        holder.getView<EditText>(R.id.et_text).isEnabled = true
                    } else {
                        holder.getView<EditText>(R.id.et_text).isEnabled = false
                        // Read-only rows also lose their hint, so an empty value shows as blank.
                        holder.getView<EditText>(R.id.et_text).hint = ""
                    }
                }
                else -> {
                    // Any unrecognised material type is treated like a document: same icons, the
                    // same any-type file picker and the document upload path, but its title uses
                    // the TEXT description.
                    holder.setGone(R.id.rv_frame, true)
                    holder.setVisible(R.id.rv_text, false)
                    m.fileUrl?.let { holder.setImageResource(R.id.rv_img, R.drawable.pub_upload_file) }
                            ?: holder.setImageResource(R.id.rv_img, R.drawable.pub_upload_doc)
                    if (mOpenStatus == REJECTED.name && canUpgrade) {
                        holder.setText(R.id.rv_item_title, "上传" + VisaMaterialTypeEnum.TEXT.desc)
                        holder.getView<LinearLayout>(R.id.rv_frame).setOnClickListener {
                            uploadIndex = position
                            setUploadText()
                        }
                    } else {
                        holder.setGone(R.id.rv_item_title, false)
                        holder.getView<LinearLayout>(R.id.rv_frame).setOnClickListener(null)
                    }
                }
            }
        }
    }
}
