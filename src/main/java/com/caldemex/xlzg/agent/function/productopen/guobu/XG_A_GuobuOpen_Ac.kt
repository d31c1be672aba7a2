/*
 * Runs a screen where the user picks a merchant, loads the proof materials that merchant needs,
 * fills or uploads each one, and submits them. Picking a merchant returns through onActivityResult
 * with request code 1, which stores merchantNo, clears the list and calls loadData to refill
 * mMaterialList for MaterialAdapter. Each row's upload button stores its position in uploadIndex
 * before opening an image, video (code 16) or file (code 9) picker. The upload callbacks write the
 * returned file id into that material's fileKey. commit copies typed text into TEXT rows,
 * serializes the whole list with Gson and sends it.
 */
package com.caldemex.xlzg.agent.function.productopen.guobu

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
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
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.productopen.XG_SelectMerchant_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_OpenGuobu_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.Material
import com.caldemex.xlzg.pub.net.response.agent.XG_GetEnableOpenMerchant_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.PermissionRequest2
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog
import kotlinx.android.synthetic.main.xg_a_guobu_open_ac.*
import java.io.File

/**
 * Declares the camera and storage permissions that the photo, video and file pickers below rely
 * on.
 */
@PermissionRequest2(
    permissions = [Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE]
)
class XG_A_GuobuOpen_Ac : XG_Base_Ac() {
    /**
     * The only list behind both the adapter and the submitted JSON, indexed by adapter position;
     * each entry's fileKey holds an uploaded file id or, for TEXT rows, the typed text.
     */
    var mMaterialList = mutableListOf<Material>()
    var materialAdapter = MaterialAdapter()

    /**
     * Stays null until a merchant is picked; loadData and commit both return early while it is
     * null or empty.
     */
    var merchantNo: String? = null

    /**
     * Position of the row whose upload button was tapped last, starting at -1; picker results read
     * it when they arrive, so it must be set before a picker opens.
     */
    private var uploadIndex = -1

    companion object IntentLauncher {

        /**
         * Plain intent with no extras; the screen gets its merchant by picking one, not from the
         * caller.
         */
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, XG_A_GuobuOpen_Ac::class.java)
        }

    }

    override fun init() {

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_guobu_open_ac
    }

    override fun initEvent() {
        // Request code 1 is matched in onActivityResult, which reads the chosen merchant from the
        // result.
        cv_merchantName.setOnClickListener {
            startActivityForResult(XG_SelectMerchant_Ac.createIntent(this, XG_Constant.ProductOpenType.STATE_SUBSIDIES.name), 1)
        }

        tv_commit.setOnClickListener { commit() }
    }

    override fun initView() {

        // A span count of 1 makes the grid lay rows out as a single column.
        val layoutManager = GridLayoutManager(this, 1)
        rv_material.apply {
            this.layoutManager = layoutManager
            adapter = materialAdapter
        }

    }

    override fun initData() {
    }

    /**
     * Fetches the material requirements for the selected merchant and shows them; resetData is
     * called first, so rows of a previous merchant are already gone.
     */
    fun loadData() {

        if (merchantNo.isNullOrEmpty()) return

        var req = XG_Only_MerchantNo_Req().apply {
            merchantNo = this@XG_A_GuobuOpen_Ac.merchantNo!!
        }
        XG_HttpService.am_guobuDetail(
            req,
            this,
            object : NetCallback<XG_QueryOpenUnionPayInstProduct_Model>() {
                override fun onSuccess(model: XG_QueryOpenUnionPayInstProduct_Model?) {
                    // The adapter gets the same list instance, so later writes through
                    // mMaterialList[index] change the data the adapter binds.
                    model?.data?.let { info ->
                        mMaterialList.clear()
                        info.materialList?.let {
                            mMaterialList.addAll(it)
                            materialAdapter.setNewData(mMaterialList)
                        }

                    }

                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }

            }
        )

    }

    /**
     * Sends every material for the selected merchant; on success a dialog is shown whose confirm
     * button closes the screen.
     */
    private fun commit() {

        if (merchantNo.isNullOrEmpty()) {

            CustomToast.showToast("请选择商户")
            return
        }

        var req = XG_OpenGuobu_Req()
        req.merchantNo = merchantNo!!

        // Only attached children are scanned, so text in rows that are off screen comes from the
        // row's TextWatcher rather than from this loop.
        for (i in 0 until rv_material.childCount) {
            val child = rv_material.getChildAt(i)
            val position = rv_material.getChildAdapterPosition(child)
            // Children that are being removed or not yet laid out have no adapter position and are
            // skipped.
            if (position == RecyclerView.NO_POSITION) continue
            if (mMaterialList[position].materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name) {
                val editText = child.findViewById<EditText>(R.id.et_text)
                val content = editText.text.toString()
                mMaterialList[position].fileKey = content
            }
        }

        // The whole list is serialized, including rows that were never uploaded; their fileKey
        // keeps whatever value it had.
        req.jsonProofMaterial = Gson().toJson(mMaterialList)

        XG_HttpService.a_guobuOpen(
            req, this, object : NetCallback<XG_Base_Model<Any?>>() {
                override fun onSuccess(model: XG_Base_Model<Any?>?) {

                    MessageDialog(this@XG_A_GuobuOpen_Ac, true, "").run {
                        setConfirmButton { dialog, which ->
                            dialog?.dismiss()
                            // Closing the screen happens only after the user confirms the dialog,
                            // not right after the request succeeds.
                            finish()
                        }
                        show2()
                    }
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            })

    }

    /**
     * Called before loadData when the merchant changes; the upload callbacks compare entries by
     * identity, so uploads still running for the old rows no longer match.
     */
    private fun resetData() {

        mMaterialList.clear()
        materialAdapter.setNewData(mMaterialList)

    }

    /**
     * Uploads a bitmap and, on success, stores its file id in the material at index. The preview
     * is set only when that row is currently bound, because findViewHolderForAdapterPosition
     * returns null for rows off screen.
     */
    private fun sendUploadIdFrontReq(bitmap: Bitmap, index: Int) {

        XG_HttpService.uploadBitmap(
            XG_Constant.FileUsageTypeEnum.STATE_SUBSIDIES,
            this@XG_A_GuobuOpen_Ac,
            bitmap,
            object : NetCallback<XG_UpLoadFile_Model>() {
                override fun onSuccess(model: XG_UpLoadFile_Model) {
                    mMaterialList[index].fileKey = model.data.fileId
                    val viewHolder = rv_material.findViewHolderForAdapterPosition(index)
                    val root = viewHolder?.itemView
                    root?.findViewById<ImageView>(R.id.iv_image)?.setImageBitmap(bitmap)
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }

            }
        )

    }

    /**
     * Offers two sources, album and camera-style capture, through a two-button dialog. Both decode
     * the returned bytes and upload them for the row in uploadIndex, read at the time the photo
     * arrives.
     */
    private fun setUploadImage() {

        YTDialog.showTwoButtonDialog(this, {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    // Empty bytes mean there is nothing to decode, so the user sees a format error
                    // and nothing is uploaded.
                    if (resultBytes.isEmpty()) {
                        CustomToast.showToast("图片格式错误")
                        return
                    }
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendUploadIdFrontReq(bitmap, uploadIndex)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }

            })
        },
            {
                GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, object : GJPhotoHandlerInst.PhotoCallback {
                    override fun onSuccess(resultBytes: ByteArray) {
                        if (resultBytes.isEmpty()) {
                            CustomToast.showToast("图片格式错误")
                            return
                        }
                        val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                        sendUploadIdFrontReq(bitmap, uploadIndex)
                    }

                    override fun onFailure(info: String) {
                        CustomToast.showToast(info)
                    }

                })
            }
        )
    }

    /**
     * Accepts any openable file of any MIME type; the result comes back with request code 9.
     */
    private fun setUploadText() {

        var intent = Intent(Intent.ACTION_GET_CONTENT);

        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"

        startActivityForResult(intent, 9)

    }

    private fun setUploadVideo() {

        // Picks from the shared video collection; the result comes back with request code 16.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 16)

    }

    /**
     * Cancelled pickers, and results without data, fall through and change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && data != null) {

            if (requestCode == 1) {

                // The picker returns the merchant as a Serializable extra; the label is shown as
                // "merchantNo-merchantName".
                val merchant = data.getSerializableExtra("intent_merchant") as XG_GetEnableOpenMerchant_Model.Merchant

                cv_merchantName.setRightText("${merchant.merchantNo}-${merchant.merchantName}")
                tv_storeName.setContent(merchant.shopName)
                merchantNo = merchant.merchantNo

                // The materials section is shown only once a merchant has been chosen.
                ll_data.visibility = View.VISIBLE

                resetData()
                loadData()
            }

            if (requestCode == 16) {

                val uri: Uri? = data.data
                var filePath: String? = null

                if (uri != null) {
                    // Resolves the picked video to a file path through the MediaStore DATA column;
                    // with no row or no such column, filePath stays null and the result is dropped
                    // silently.
                    val filePathColum = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor = contentResolver.query(uri, filePathColum, null, null, null)
                    val hasRow = cursor?.moveToFirst() == true
                    val columnIndex = cursor?.getColumnIndex(filePathColum[0]) ?: -1
                    filePath = if (hasRow && columnIndex >= 0) cursor?.getString(columnIndex) else null
                    cursor?.close()
                }

                if (filePath == null) {
                    return
                }
                val videoFile = File(filePath)
                // Rejects the video when FileUtils.getFileSize with argument 3 reports more than
                // 30.
                if (FileUtils.getFileSize(filePath, 3) > 30) {
                    CustomToast.showToast("视频大小超出限制，请重新选择")
                    return
                }

                val path = videoFile.absolutePath
                // Takes the text after the last dot, e.g. "/sdcard/a.mp4" gives "mp4"; with no
                // dot, lastIndexOf returns -1 and the whole path is kept.
                val fileType = path.substring(path.lastIndexOf(".") + 1)
                // Takes the index and the entry before the upload starts; the callback writes only
                // if that same object still sits at that index, so a list reloaded in the meantime
                // is left alone.
                val uploadTargetIndex = uploadIndex
                val uploadTarget = mMaterialList.getOrNull(uploadTargetIndex)
                XG_HttpService.uploadFile(this, videoFile, fileType, XG_Constant.FileUsageTypeEnum.STATE_SUBSIDIES
                    , object : NetCallback<XG_UpLoadFile_Model>() {
                        override fun onSuccess(model: XG_UpLoadFile_Model?) {
                            if (uploadTarget == null || mMaterialList.getOrNull(uploadTargetIndex) !== uploadTarget) return
                            uploadTarget.fileKey = model?.data?.fileId
                            // Grabs a frame of the local video as the row's preview; the retriever
                            // is released in finally even when reading fails.
                            val retriever = MediaMetadataRetriever()
                            val frame = try {
                                retriever.setDataSource(videoFile.absolutePath);
                                retriever.getFrameAtTime()
                            } finally {
                                retriever.release()
                            }
                            if (frame != null) {
                                rv_material.findViewHolderForAdapterPosition(uploadTargetIndex)?.itemView?.findViewById<ImageView>(R.id.iv_image)?.setImageBitmap(frame)
                            }
                        }

                        override fun onError(error: EXNetError?) {
                            onNetError(error)
                        }
                    })
            }

            // Without storage permission this result is dropped after the permission request, and
            // the user has to pick the file again.
            if (requestCode == 9) {
                //Android 6.0 及以上未获得存储权限时先申请权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                        ), 1
                    )
                } else {
                    val file = UriFileUtil.uriToFile(data.data)
                    if (file == null) {
                        return
                    }
                    val path = file.path
                    if (FileUtils.getFileSize(path, 3) > 30) {
                        CustomToast.showToast("文件大小超出限制，请重新选择")
                        return
                    }
                    val fileName = file.absolutePath
                    // Keeps the name after the last slash and takes the part after its last dot,
                    // e.g. "report.v2.pdf" gives "pdf"; a name without a dot leads to the
                    // missing-extension toast.
                    val fileType = fileName.substring(fileName.lastIndexOf("/") + 1)
                    val split = if (fileType.contains(".")) {
                        fileType.split(".")
                    } else {
                        null
                    }
                    val type = if (split.isNullOrEmpty()) null else split.last()
                    if (type.isNullOrEmpty()) {
                        CustomToast.showToast("无法获取文件的后缀名，请检查文件是否正确")
                        return
                    }

                    // Same identity check as the video branch: the result is dropped if the list
                    // no longer holds this entry at this index.
                    val uploadTargetIndex = uploadIndex
                    val uploadTarget = mMaterialList.getOrNull(uploadTargetIndex)
                    XG_HttpService.uploadFile(this, file, type, XG_Constant.FileUsageTypeEnum.STATE_SUBSIDIES, object : NetCallback<XG_UpLoadFile_Model>() {
                        override fun onSuccess(model: XG_UpLoadFile_Model?) {
                            if (uploadTarget == null || mMaterialList.getOrNull(uploadTargetIndex) !== uploadTarget) return
                            uploadTarget.fileKey = model?.data?.fileId
                            // Documents get a generic file icon rather than a content preview.
                            rv_material.findViewHolderForAdapterPosition(uploadTargetIndex)?.itemView?.findViewById<ImageView>(R.id.iv_image)?.setImageResource(R.drawable.xg_icon_file)
                        }

                        override fun onError(error: EXNetError?) {
                            onNetError(error)
                        }
                    })
                }
            }

        }
    }

    /**
     * Binds rows from mMaterialList by position rather than from the item argument, which is why
     * convert stays empty.
     */
    inner class MaterialAdapter : BaseQuickAdapter<Material, BaseViewHolder>(R.layout.xg_i_material) {

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            super.onBindViewHolder(holder, position)
            val item = mMaterialList[position]

            // Rows are numbered from 1, e.g. position 0 with name "X" shows "1、X".
            holder.setText(R.id.tv_name, "${position + 1}、${item.materialName}")

            val ivIcon = holder.getView<ImageView>(R.id.iv_image)
            // The type is matched against the enum constant names; IMG, VIDEO, DOCUMENT and TEXT
            // each have a branch, and any other value, including null, falls into the last one.
            if (item.materialType == XG_Constant.VisaMaterialTypeEnum.IMG.name) {
                holder.setGone(R.id.btn_text, true)
                holder.setVisible(R.id.edt_content, false)
                // Shows a placeholder unless the material has a fileUrl; fileKey is not read here.
                if (item.fileUrl.isNullOrEmpty()) {
                    holder.setImageResource(R.id.iv_image, R.drawable.xg_icon_photo_01)
                } else {
                    ImageLoader.getInstance().loadImage(this@XG_A_GuobuOpen_Ac, ivIcon, item.fileUrl)
                }
                holder.setText(R.id.tv_add, "上传${XG_Constant.VisaMaterialTypeEnum.IMG.desc}")
                holder.getView<View>(R.id.btn_text).setOnClickListener {
                    // The position captured at bind time decides which material the next image
                    // upload fills.
                    uploadIndex = position
                    setUploadImage()
                }
            } else if (item.materialType == XG_Constant.VisaMaterialTypeEnum.VIDEO.name) {
                holder.setGone(R.id.btn_text, true)
                holder.setVisible(R.id.edt_content, false)
                if (item.fileUrl.isNullOrEmpty()) {
                    holder.setImageResource(R.id.iv_image, R.drawable.ic_add_video);
                } else {
                    ImageLoader.getInstance().loadImage(this@XG_A_GuobuOpen_Ac, ivIcon, item.fileUrl)
                }
                holder.setText(R.id.tv_add, "上传${XG_Constant.VisaMaterialTypeEnum.VIDEO.desc}")
                holder.getView<View>(R.id.btn_text).setOnClickListener {
                    // Stores the row position for the video branch of onActivityResult.
                    uploadIndex = position
                    setUploadVideo()
                }
            } else if (item.materialType == XG_Constant.VisaMaterialTypeEnum.DOCUMENT.name) {
                holder.setGone(R.id.btn_text, true)
                holder.setVisible(R.id.edt_content, false)
                if (item.fileUrl.isNullOrEmpty()) {
                    holder.setImageResource(R.id.iv_image, R.drawable.xg_icon_none_file)
                } else {
                    holder.setImageResource(R.id.iv_image, R.drawable.xg_icon_file)
                }
                holder.setText(R.id.tv_add, "上传${XG_Constant.VisaMaterialTypeEnum.DOCUMENT.desc}")
                holder.getView<View>(R.id.btn_text).setOnClickListener {
                    // Stores the row position for the file branch of onActivityResult.
                    uploadIndex = position
                    setUploadText()
                }
            } else if (item.materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name) {
                // Text rows hide the upload button and show an edit field instead.
                holder.setGone(R.id.btn_text, false)
                holder.setVisible(R.id.edt_content, true)
                // A recycled EditText may still hold the previous row's watcher in its tag; that
                // watcher is removed first so setText does not write this row's text into another
                // row and watchers do not pile up.
                val etText = holder.getView<EditText>(R.id.et_text)
                (etText.tag as? TextWatcher)?.let { etText.removeTextChangedListener(it) }
                // Text is set before the new watcher is attached, so filling the field on bind
                // does not call the watcher.
                holder.setText(R.id.et_text, item.fileKey)
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Uses the holder's current position rather than the bound one, and writes
                        // only if that row is still a TEXT material.
                        val p = holder.adapterPosition
                        if (p != RecyclerView.NO_POSITION && mMaterialList.getOrNull(p)?.materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name) {
                            mMaterialList[p].fileKey = s?.toString()
                        }
                    }
                }
                etText.addTextChangedListener(watcher)
                // The tag keeps the watcher so the next bind of this view can detach it.
                etText.tag = watcher
            } else {
                // Unknown types get the placeholder image, and both the button and its label share
                // the listener that only shows the unsupported-type toast.
                holder.setGone(R.id.btn_text, true)
                holder.setVisible(R.id.edt_content, false)
                holder.setImageResource(R.id.iv_image, R.drawable.xg_empty)
                holder.setText(R.id.tv_add, "上传")
                holder.getView<View>(R.id.btn_text).setOnClickListener(UnsupportedTypeClickListener.instance)
                holder.getView<TextView>(R.id.tv_add).setOnClickListener(UnsupportedTypeClickListener.instance)

            }
        }

        // 绑定逻辑全部在 onBindViewHolder 中处理
        override fun convert(holder: BaseViewHolder, item: Material) {
        }
    }

}
