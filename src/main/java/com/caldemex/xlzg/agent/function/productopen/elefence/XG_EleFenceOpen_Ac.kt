/*
 * Collects and submits a merchant's application to open the electronic fence product. Either the
 * merchant is picked on a selection screen (request code 1), or the logged-in merchant is used and
 * its data loads at once. loadData fills mMaterialList with the required materials, and
 * MaterialAdapter shows one row per entry. A row's upload button stores its position in
 * uploadIndex and starts an image dialog, a video picker (request code 16) or a document picker
 * (request code 9), whose uploads write the returned file id into that entry's fileKey. commit
 * copies the text of on-screen TEXT rows into the list, serializes the whole list to JSON and
 * sends it.
 */
package com.caldemex.xlzg.agent.function.productopen.elefence

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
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
import com.caldemex.xlzg.agent.function.productopen.XG_SelectMerchant_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_OpenEleFence_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.Material
import com.caldemex.xlzg.pub.net.response.agent.XG_GetEnableOpenMerchant_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_FenceInfo_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.PermissionRequest2
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog
import kotlinx.android.synthetic.main.xg_activity_io_fence.*
import kotlinx.android.synthetic.main.xg_rv_item_upload_material.view.*
import java.io.File

/**
 * 电子围栏开通申请
 */
@PermissionRequest2(permissions = [Manifest.permission.CAMERA,
    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE])
class XG_EleFenceOpen_Ac : XG_Base_Ac() {
    /**
     * Null until a merchant is chosen or read from the login cache. loadData returns early and
     * commit refuses to submit while it is null or empty.
     */
    var merchantNo: String? = null
    /**
     * Read lazily from the extra that newIntent writes. A missing extra gives false, so the
     * merchant is fixed to the logged-in one.
     */
    private val canChooseMerchant by lazy {
        intent.getBooleanExtra("intent_common_boolean", false)
    }

    /**
     * Position of the row whose upload button was tapped last, set by the adapter's click
     * listeners. The request-code 16 and 9 branches of onActivityResult read it. It stays -1 until
     * a row is tapped.
     */
    var uploadIndex = -1
    /**
     * The adapter gets this same list instance through setNewData, and onBindViewHolder indexes it
     * directly. It is therefore cleared and refilled in place, so the adapter data and this list
     * stay the same object.
     */
    var mMaterialList = mutableListOf<Material>()
    var materialAdapter = MaterialAdapter()


    companion object {
        // Passing true makes the merchant card open the merchant selection screen; passing false
        // locks the screen to the logged-in merchant.
        fun newIntent(ctx: Context, chooseMerchant: Boolean): Intent {
            return Intent(ctx, XG_EleFenceOpen_Ac::class.java).apply {
                putExtra("intent_common_boolean", chooseMerchant)
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_activity_io_fence
    }

    override fun init() {
    }

    override fun initData() {

    }

    override fun initEvent() {
        if (canChooseMerchant) {
            cv_merchantName.setOnClickListener {
                // The result comes back in onActivityResult under request code 1, which reads the
                // "intent_merchant" extra.
                startActivityForResult(XG_SelectMerchant_Ac.createIntent(this, XG_Constant.ProductOpenType.ELECTRONIC_FENCE.name), 1)
            }
        } else {
            cv_merchantName.setOnClickListener(null)
            // With a fixed merchant, the card is made non-interactive and the data section is
            // shown. The list is emptied before the store-info and material requests are sent.
            cv_merchantName.updateStyle(false)
            merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo
            ll_data.visibility = View.VISIBLE
            resetData()
            loadMerchantData()
            loadData()
        }
        tv_commit.setOnClickListener {
            commit()
        }
    }

    override fun initView() {
        // ll_productName is shown only when XG_Cache.isAvailable() returns false.
        if (!XG_Cache.isAvailable()) {
            ll_productName.visibility = View.VISIBLE
        }
        // A span count of 1 lays the material rows out as a single column.
        rv_material.layoutManager = GridLayoutManager(this, 1)
        rv_material.adapter = materialAdapter

    }

    /**
     * Fetches the fence detail for merchantNo. On success it sets the commit button state and
     * replaces the material list; errors go to onNetError.
     */
    fun loadData() {
        if (merchantNo.isNullOrEmpty()) return
        val req = XG_Only_MerchantNo_Req().apply {
            merchantNo = this@XG_EleFenceOpen_Ac.merchantNo
        }
        XG_HttpService.a_fenceDetail(req, this, object : NetCallback<XG_QueryOpenUnionPayInstProduct_Model>() {
            override fun onSuccess(model: XG_QueryOpenUnionPayInstProduct_Model?) {
                model?.data?.run {
                    //再次申请开通
                    var repeatApply = if (XG_Constant.VisaAuditStatusEnum.REJECT.name == auditStatus) {
                        "YES" == repeatApply
                    } else {
                        true
                    }
                    // Inside run, the right-hand repeatApply on the line above is the response
                    // field, because the local is not yet declared there. The server flag matters
                    // only when auditStatus is REJECT, and only an exact "YES" allows a retry; any
                    // other audit status allows it. When openStatus is REJECTED, the button gets
                    // the reapply label only if a retry is allowed, and is hidden otherwise.
                    // Example: REJECT, "NO", REJECTED gives a hidden button. Any other openStatus
                    // shows the button with its current text.
                    if (XG_Constant.VisaStatusEnum.REJECTED.name == openStatus) {
                        if (repeatApply) {
                            tv_commit.text = "再次申请开通"
                            tv_commit.visibility = View.VISIBLE
                        } else {
                            tv_commit.visibility = View.GONE
                        }
                    } else {
                        tv_commit.visibility = View.VISIBLE
                    }

                    // The list is emptied first. Only a non-null materialList shows ll_data and
                    // hands the refilled list to the adapter.
                    mMaterialList.clear()
                    materialList?.let {
                        ll_data.visibility = View.VISIBLE
                        mMaterialList.addAll(it)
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
     * Sends a bare base request with no merchantNo attached. It fills the merchant card and store
     * name from the response.
     */
    fun loadMerchantData() {

        //获取门店信息
        XG_HttpService.m_fenceInfo(XG_Base_Req(), this, object : NetCallback<XG_FenceInfo_Model>() {
            override fun onSuccess(model: XG_FenceInfo_Model?) {
                model?.data?.run {
                    cv_merchantName.rightText = storeName
                    tv_storeName.setContent(shopName)
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }

        })
    }

    /**
     * Dispatches by request code: 1 for merchant selection, 16 for video and 9 for documents.
     * Results that are not RESULT_OK, or that carry no data, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                // After the merchant's fields are shown and merchantNo is replaced, the list is
                // reset and reloaded, so the previous merchant's materials and uploaded keys do
                // not carry over.
                val merchant = data.getSerializableExtra("intent_merchant") as XG_GetEnableOpenMerchant_Model.Merchant
                cv_merchantName.rightText = merchant.merchantName
                tv_storeName.setContent(merchant.shopName)
                merchantNo = merchant.merchantNo

                resetData()
                loadData()
            }
            if (requestCode == 16) {
                val uri = data.data
                // The video path is read from the MediaStore DATA column of the returned uri. A uri
                // whose cursor has no row or no such column gives no path, like a null DATA value.
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                val act = uri?.run {
                    contentResolver.query(uri, proj, null, null, null)
                }
                val moved = act?.moveToFirst() == true
                val colum_index = proj.run {
                    act?.getColumnIndex(proj[0])
                }
                val videoPath = colum_index?.takeIf { moved && it >= 0 }?.run {
                    act?.getString(colum_index)
                }
                if (videoPath == null) {
                    act?.close()
                    return
                }
                val videoFile = File(videoPath)
                act?.close()
                // size in MB
                val fileSize = FileUtils.getFileSize(videoPath, 3)
                // A size above 30 is rejected, so 30.5 fails while exactly 30 passes.
                if (fileSize > 30) {
                    CustomToast.showToast("视频大小超出限制，请重新选择")
                    return
                }
                // The position is copied now because the callback runs later, when uploadIndex may
                // hold another row.
                val index = uploadIndex
                XG_HttpService.uploadVideo(this, videoFile, object : NetCallback<XG_UpLoadFile_Model>() {
                    override fun onSuccess(model: XG_UpLoadFile_Model?) {
                        // The file id is stored at the row that started the upload, even if another
                        // row's upload was tapped meanwhile. The first frame of the video becomes
                        // the thumbnail, but only if that row is currently on screen.
                        mMaterialList[index].fileKey = model?.data?.fileId
                        // The thumbnail is taken from the local file after the upload succeeds.
                        // MediaMetadataRetriever is released before the bitmap is used.
                        val mmr = MediaMetadataRetriever()
                        mmr.setDataSource(videoFile.absolutePath)
                        val bitmap = mmr.frameAtTime
                        mmr.release()
                        bitmap?.let { bmp ->
                            rv_material.findViewHolderForAdapterPosition(index)?.let {
                                it.itemView.iv_image?.setImageBitmap(bmp)
                            }
                        }
                    }

                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }
                })
            }
            if (requestCode == 9) {
                // On API 23 and above, if the write-storage permission is missing, both storage
                // permissions are requested and the chosen file is dropped, so the user has to
                // pick it again once the permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE), 1)
                        return
                    }
                }
                // A uri that cannot be turned into a File ends this branch with no message.
                val file: File = UriFileUtil.getFileFromUri(data.data) ?: return
                // size in MB
                val fileSize = FileUtils.getFileSize(file.path, 3)
                if (fileSize > 30) {
                    CustomToast.showToast("文件大小超出限制，请重新选择")
                    return
                }
                arrayOfNulls<Any>(1)[0] = "uploadIndex: " + file.path
                // The extension is everything after the last dot of the file's name, so
                // "/sdcard/v1.2/report.final.pdf" gives "pdf". A name without a dot gives
                // null, which is rejected below.
                val type = file.absolutePath.run {
                    val mid = lastIndexOf("/") + 1
                    val fileName = substring(mid)
                    if (fileName.contains(".")) {
                        // A name such as "archive." contains a dot but yields an empty extension,
                        // which the isNullOrEmpty check below also rejects.
                        val pos = fileName.lastIndexOf(".") + 1
                        val fileType = fileName.substring(pos)
                        fileType
                    } else {
                        null
                    }
                }
                if (type.isNullOrEmpty()) {
                    CustomToast.showToast("无法获取文件的后缀名，请检查文件是否正确")
                    return
                }
                // The index is captured for the same reason as in the video branch.
                val index = uploadIndex
                // Sends the file with its extension and the ELECTRONIC_FENCE usage type. On
                // success, every document type shows the same pdf icon in its row, whatever the
                // extension.
                XG_HttpService.uploadFile(this, file, type, XG_Constant.FileUsageTypeEnum.ELECTRONIC_FENCE,
                        object : NetCallback<XG_UpLoadFile_Model>() {
                            override fun onSuccess(model: XG_UpLoadFile_Model?) {
                                mMaterialList[index].fileKey = model?.data?.fileId
                                rv_material.findViewHolderForAdapterPosition(index)?.itemView?.iv_image?.setImageResource(R.mipmap.xg_pdf)
                            }

                            override fun onError(error: EXNetError?) {
                                onNetError(error)
                            }
                        })
            }
        }
    }

    /**
     * 提交
     */
    private fun commit() {
        // Builds and sends the fence-open request. On success it shows a dialog whose confirm
        // button closes this screen.
        if (merchantNo.isNullOrEmpty()) {
            CustomToast.showToast("请选择商户")
            return
        }
        val req = XG_OpenEleFence_Req().apply {
            merchantNo = this@XG_EleFenceOpen_Ac.merchantNo
        }
        // childCount covers only the row views currently laid out. Off-screen TEXT rows are not
        // read here; their text already sits in fileKey through the TextWatcher set in
        // onBindViewHolder. getChildAdapterPosition maps each view back to its list index.
        for (i in 0 until rv_material.childCount) {
            val rvItemView = rv_material.getChildAt(i)
            val adapterPosition = rv_material.getChildAdapterPosition(rvItemView)
            if (mMaterialList[adapterPosition].materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name) {
                val str = rvItemView.et_text.text.toString()
                mMaterialList[adapterPosition].fileKey = str
            }
        }
        // Every entry is serialized with its fileKey. Rows never uploaded keep the fileKey they
        // had when loaded.
        req.jsonProofMaterial = Gson().toJson(mMaterialList)
        XG_HttpService.a_fenceOpen(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                // Confirming the dialog dismisses it and calls finish.
                val dialog = MessageDialog(this@XG_EleFenceOpen_Ac, true, "")
                dialog.setConfirmButton(DialogInterface.OnClickListener { dialog, which ->
                    dialog?.dismiss()
                    finish()
                })
                dialog.show2()
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    /**
     * Empties the shared list and rebinds the adapter to it.
     */
    private fun resetData() {
        mMaterialList.clear()
        materialAdapter.setNewData(mMaterialList)
    }

    /**
     * Shows a two-button dialog. The first button asks GJPhotoHandlerInst for an album image with
     * the argument 160. The second asks for the MERCHANT_CHECK_IN_NORMAL_PHOTO type. In both cases
     * an empty byte array shows a toast; otherwise the bytes are decoded to a Bitmap and uploaded
     * for the given row index.
     */
    private fun setUploadImage(index: Int) {
        YTDialog.showTwoButtonDialog(this, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    if (resultBytes.isEmpty()) {
                        CustomToast.showToast("图片格式错误")
                        return
                    }
                    val headimgBmp = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendUploadIdFrontReq(headimgBmp, index)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        },
                View.OnClickListener {
                    GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, object : GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(resultBytes: ByteArray) {
                            if (resultBytes.isEmpty()) {
                                CustomToast.showToast("图片格式错误")
                                return
                            }
                            val headimgBmp = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                            sendUploadIdFrontReq(headimgBmp, index)
                        }

                        override fun onFailure(info: String) {
                            CustomToast.showToast(info)
                        }

                    })
                })
    }

    /**
     * Uploads the bitmap under the ELECTRONIC_FENCE usage type. The returned file id goes into
     * fileKey at index, and the same bitmap is shown in that row if its view holder is currently
     * attached.
     */
    private fun sendUploadIdFrontReq(bitmap: Bitmap, index: Int) {
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.ELECTRONIC_FENCE, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(model: XG_UpLoadFile_Model) {
                mMaterialList[index].fileKey = model.data.fileId
                rv_material.findViewHolderForAdapterPosition(index)?.itemView?.iv_image?.setImageBitmap(bitmap)
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * convert is left empty. All binding happens in onBindViewHolder after super, reading
     * mMaterialList by position.
     */
    inner class MaterialAdapter : BaseQuickAdapter<Material, BaseViewHolder>(R.layout.xg_rv_item_upload_material) {
        override fun convert(holder: BaseViewHolder, item: Material) {

        }

        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            super.onBindViewHolder(holder, position)
            var data = mMaterialList[position]

            if (data.materialDetails.isNullOrEmpty()) {
                // The title is the 1-based position, then the name, with details in full-width
                // brackets when present. For example, position 0, name "A" and details "B" give
                // "1、A（B）".
                holder.setText(R.id.tv_title, "${position + 1}、${data.materialName}")
            } else {
                holder.setText(R.id.tv_title, "${position + 1}、${data.materialName}（${data.materialDetails}）")
            }
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            // The IMG, VIDEO and DOCUMENT branches share the same iv_upload and cl_text settings
            // and differ only in the placeholder icon, the upload label and the picker started.
            // Each click stores the bound position in uploadIndex before starting its picker.
            if (data.materialType == XG_Constant.VisaMaterialTypeEnum.IMG.name) {
                holder.setGone(R.id.iv_upload, true)
                holder.setVisible(R.id.cl_text, false)
                // With no fileUrl a placeholder is shown; otherwise ImageLoader loads the URL into
                // the row's image.
                if (data.fileUrl.isNullOrEmpty()) {
                    holder.setImageResource(R.id.iv_image, R.mipmap.xg_upload_image_default)
                } else {
                    ImageLoader.getInstance().loadImage(this@XG_EleFenceOpen_Ac, imageView, data.fileUrl)
                }
                holder.setText(R.id.tv_upload, "上传${XG_Constant.VisaMaterialTypeEnum.IMG.desc}")
                holder.getView<View>(R.id.iv_upload).setOnClickListener {
                    uploadIndex = position
                    setUploadImage(position)
                }
            } else if (data.materialType == XG_Constant.VisaMaterialTypeEnum.VIDEO.name) {
                holder.setGone(R.id.iv_upload, true)
                holder.setVisible(R.id.cl_text, false)
                if (data.fileUrl.isNullOrEmpty()) {
                    holder.setImageResource(R.id.iv_image, R.mipmap.xg_upload_video_default)
                } else {
                    ImageLoader.getInstance().loadImage(this@XG_EleFenceOpen_Ac, imageView, data.fileUrl)
                }
                holder.setText(R.id.tv_upload, "上传${XG_Constant.VisaMaterialTypeEnum.VIDEO.desc}")
                holder.getView<View>(R.id.iv_upload).setOnClickListener {
                    uploadIndex = position
                    // The video picker's result returns under request code 16.
                    setUploadVideo()
                }
            } else if (data.materialType == XG_Constant.VisaMaterialTypeEnum.DOCUMENT.name) {
                holder.setGone(R.id.iv_upload, true)
                holder.setVisible(R.id.cl_text, false)
                if (data.fileUrl.isNullOrEmpty()) {
                    holder.setImageResource(R.id.iv_image, R.mipmap.xg_file_document_default)
                } else {
                    // Document rows never load fileUrl; any existing file is shown as the pdf
                    // icon.
                    holder.setImageResource(R.id.iv_image, R.mipmap.xg_pdf)
                }
                holder.setText(R.id.tv_upload, "上传${XG_Constant.VisaMaterialTypeEnum.DOCUMENT.desc}")
                holder.getView<View>(R.id.iv_upload).setOnClickListener {
                    uploadIndex = position
                    // The document picker's result returns under request code 9.
                    setUploadText()
                }
            } else if (data.materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name) {
                // TEXT rows reverse the iv_upload and cl_text settings used by file rows. fileKey
                // holds the text here: typing writes it back, so a row scrolled away keeps its text.
                holder.setGone(R.id.iv_upload, false)
                holder.setVisible(R.id.cl_text, true)
                val etText = holder.getView<EditText>(R.id.et_text)
                (etText.tag as? TextWatcher)?.let { etText.removeTextChangedListener(it) }
                holder.setText(R.id.et_text, data.fileKey)
                // The new watcher captures this position's Material and is kept in the tag, so the
                // next bind of this view can remove it.
                etText.tag = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        data.fileKey = s?.toString()
                    }
                }.also { etText.addTextChangedListener(it) }
            } else {
                // Rows of an unrecognized type get a generic icon. Tapping the upload label only
                // shows a toast; no picker is started.
                holder.setGone(R.id.iv_upload, true)
                holder.setVisible(R.id.cl_text, false)
                holder.setImageResource(R.id.iv_image, R.mipmap.xg_default)
                holder.setText(R.id.tv_upload, "上传")
                holder.getView<TextView>(R.id.tv_upload).setOnClickListener {
                    CustomToast.showToast("未知类型，暂不支持上传")
                }
            }
        }
    }

    private fun setUploadVideo() {
        // Picks from the external video store; the chosen uri is read in the request-code 16
        // branch.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 16)
    }

    private fun setUploadText() {
        // Accepts any MIME type from openable sources; the result is handled in the request-code 9
        // branch.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(intent, 9)
    }
}
