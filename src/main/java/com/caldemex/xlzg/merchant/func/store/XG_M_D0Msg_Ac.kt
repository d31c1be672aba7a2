/*
 * Shows the review result of one D0 message for a merchant's shop and, when the review asks for a
 * reload, lets the merchant supply new proof materials and resubmit them. newIntent puts the
 * message id into the Intent. initView reads it back and fetches the detail, and setData fills the
 * labels and the shared mMaterialList that MaterialAdapter renders row by row. Tapping a row's
 * upload area records its index in uploadIndex and opens a picker. The picked image, video or
 * document is uploaded, and the returned file id is written into that entry's fileKey. commit then
 * copies visible text fields into fileKey and posts the whole list as JSON.
 */
package com.caldemex.xlzg.merchant.func.store

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.UiUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.google.gson.Gson
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ConfirmD0_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_D0MsgDetail_Req
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetD0Detail_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ConfirmD0_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_D0MsgDetail_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.PermissionRequest2
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog

import kotlinx.android.synthetic.main.xg_m_d0_msg.*

import java.io.File
import java.util.Date

@PermissionRequest2(
    permissions = [
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ]
)
class XG_M_D0Msg_Ac : XG_Base_Ac() {

    /**
     * Message id read from the "intent_extra" extra in initView and sent as messageId when the
     * detail is fetched.
     */
    private var msgId: String? = null
    /**
     * Single source of row data: onBindViewHolder, commit and every upload callback index into
     * this list by adapter position, so its order must match the adapter's rows.
     */
    private var mMaterialList: MutableList<XG_A_GetD0Detail_Model.Material> = mutableListOf()
    private var materialAdapter = MaterialAdapter()
    /**
     * Position of the row whose video or document picker was last opened; set by the row click
     * listeners and read when the picker result arrives in onActivityResult. Image uploads pass
     * their position directly instead.
     */
    private var uploadIndex = -1

    companion object {
        /**
         * The "intent_extra" key must match the one read in initView, otherwise msgId is null
         * there.
         */
        fun newIntent(context: Context?, msgId: String?): Intent {
            val intent = Intent(context, XG_M_D0Msg_Ac::class.java)
            intent.putExtra("intent_extra", msgId)
            return intent
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_d0_msg
    }

    override fun init() {

    }

    override fun initData() {

    }

    override fun initView() {
        // Read before the request below is built, because the request's messageId comes from this
        // field.
        msgId = intent.getStringExtra("intent_extra")

        // A one-column grid, so rows stack vertically like a plain list.
        rv_material.layoutManager = GridLayoutManager(this, 1)
        rv_material.adapter = materialAdapter

        val req = XG_M_D0MsgDetail_Req()
        req.messageId = msgId
        // On success a null model or null data is ignored and the screen keeps its empty views;
        // errors go to the base class's onNetError.
        XG_HttpService.m_D0MsgDetail(req, this, object : NetCallback<XG_M_D0MsgDetail_Model>() {
            override fun onSuccess(model: XG_M_D0MsgDetail_Model?) {
                model?.data?.let { setData(it) }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    override fun initEvent() {

    }

    /**
     * Fills the header labels, shows the reload button for one status only and replaces the
     * material rows with the server's list.
     */
    private fun setData(data: XG_M_D0MsgDetail_Model.Data) {

        tvMerchantName.setContent(data.merchantName)
        tvStoreName.setContent(data.shopName)
        // Both dates are passed to Date(Long), so they are treated as epoch milliseconds.
        tvCreateDate.setContent(DateUtils.formatDateTime(Date(data.createDate)))
        tvReviewDate.setContent(DateUtils.formatDateTime(Date(data.reviewDate)))

        // Enum names are unique, so at most one entry matches; when reviewStatus matches none,
        // tvResult keeps whatever it showed before.
        XG_Constant.ReplyD0StatusEnum.values().forEach {
            if (it.name == data.reviewStatus) {
                tvResult.setContent(it.desc)
            }
        }

        // Remarks are hidden for null or empty text, so an empty remark leaves no blank row.
        tvRemarks.visibility = if (TextUtils.isEmpty(data.reviewRemarks)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tvRemarks.setContent(data.reviewRemarks)

        // Hidden first so the button only shows for REVIEW_RELOAD; any other status keeps it gone.
        btn.visibility = View.GONE
        if (XG_Constant.ReplyD0StatusEnum.REVIEW_RELOAD.name == data.reviewStatus) {
            btn.visibility = View.VISIBLE
            btn.text = "重新提交"
            btn.setOnClickListener {
                // merchantNo is captured from this detail response and sent with the resubmission.
                commit(data.merchantNo)
            }
        }


        // Cleared before refilling so a second setData call replaces rows instead of appending to
        // them; a null or empty materialList leaves zero rows.
        mMaterialList.clear()

        if (!data.materialList.isNullOrEmpty()) {
            mMaterialList.addAll(data.materialList)
        }
        materialAdapter.setNewData(mMaterialList)
    }

    /**
     * Builds the confirm request from the current state of mMaterialList, so uploads must have
     * finished and written their file ids before the button is tapped.
     */
    private fun commit(merchantNo: String) {
        val req = XG_M_ConfirmD0_Req()
        req.merchantNo = merchantNo
        // Only rows currently attached to the RecyclerView have an EditText to read. Text in TEXT
        // rows that are scrolled off screen is not copied here; those rows keep the text saved
        // into fileKey when they were detached.
        repeat(rv_material.childCount) { index ->
            val childAt = rv_material.getChildAt(index)
            // Maps the on-screen child back to its list index, because child order and adapter
            // position differ once the list has scrolled.
            val adapterPosition = rv_material.getChildAdapterPosition(childAt)
            if (mMaterialList[adapterPosition].materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name) {
                val tv = childAt.findViewById<EditText>(R.id.et_text)
                val str = tv.text.toString()
                mMaterialList[adapterPosition].fileKey = str
            }
        }
        // Serializes every entry, not only TEXT rows; for image, video and document rows fileKey
        // holds the file id set by the upload callbacks.
        req.jsonProofMaterial = Gson().toJson(mMaterialList)

        XG_HttpService.m_confirmD0(req, this, object : NetCallback<XG_M_ConfirmD0_Model>() {
            override fun onSuccess(model: XG_M_ConfirmD0_Model?) {
                // After a successful submit, confirming the dialog dismisses it and closes this
                // screen.
                val messageDialog = MessageDialog(this@XG_M_D0Msg_Ac, true, "")
                messageDialog.setConfirmButton(object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()
                        finish()
                    }
                })
                messageDialog.show2()
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }

        })
    }

    /**
     * Opens a picker for any openable content type; the result comes back in onActivityResult with
     * request code 9.
     */
    private fun setUploadText() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(intent, 9)
    }

    /**
     * Offers two ways to get a photo; both decode the returned bytes to a Bitmap and upload it for
     * the given row position.
     */
    private fun setUploadImage(position: Int) {
        YTDialog.showTwoButtonDialog(this, View.OnClickListener {
            // First button: photo from the album.
            GJPhotoHandlerInst.requestPhoto(
                GJPhotoHandlerInst.PhotoRequestType.ALBUM,
                160,
                object : GJPhotoHandlerInst.PhotoCallback {
                    override fun onSuccess(resultBytes: ByteArray) {
                        val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                        sendUploadIdFrontReq(bitmap, position)
                    }

                    override fun onFailure(info: String) {
                        CustomToast.showToast(info)
                    }

                })
        }, View.OnClickListener {
            // Second button: photo through the MERCHANT_CHECK_IN_NORMAL_PHOTO request type.
            GJPhotoHandlerInst.requestPhoto(
                GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO,
                null,
                object : GJPhotoHandlerInst.PhotoCallback {
                    override fun onSuccess(resultBytes: ByteArray) {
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
     * Picks a video from external media; the result comes back in onActivityResult with request
     * code 16.
     */
    private fun setUploadVideo() {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 16)
    }

    /**
     * Uploads the bitmap with usage D0_OPEN_PICTURE and, on success, stores the returned file id
     * as fileKey of the row at position.
     */
    private fun sendUploadIdFrontReq(bitmap: Bitmap, position: Int) {
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.D0_OPEN_PICTURE ,this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(model: XG_UpLoadFile_Model) {
                mMaterialList[position].fileKey = model.data.fileId
                val holder =
                    rv_material.findViewHolderForAdapterPosition(position)
                holder?.itemView?.findViewById<ImageView>(R.id.iv_content)?.setImageBitmap(bitmap)
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })

    }

    /**
     * Only results with RESULT_OK and non-null data are handled; a cancelled picker changes
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 16) {
                val uri = data.data
                val proj = arrayOf(MediaStore.Video.Media.DATA)
                val actualVideoCursor =
                    uri?.let {
                        contentResolver.query(
                            it,
                            proj,
                            null,
                            null,
                            null
                        )
                    }
                // The path is read from the DATA column. When the uri or the column value is null
                // the path is null and nothing is uploaded.
                val moved = actualVideoCursor?.moveToFirst() == true
                val videoColumnIndex =
                    actualVideoCursor?.getColumnIndex(MediaStore.Video.Media.DATA)
                val videoPath =
                    if (moved && videoColumnIndex != null && videoColumnIndex >= 0) actualVideoCursor?.getString(videoColumnIndex) else null

                // Closed before the null check below, so the cursor is released on every path once
                // the query has run.
                actualVideoCursor?.close()
                if (videoPath == null) {
                    return
                }
                val videoFile = File(videoPath)

                // 3: size in MB
                val fileSize = FileUtils.getFileSize(videoPath, 3)
                // Videos whose size is above 30, in the unit chosen by the 3 argument, are
                // rejected before any upload starts.
                if (fileSize > 30) {
                    CustomToast.showToast("视频大小超出限制，请重新选择")
                    return
                }

                XG_HttpService.uploadVideo(this, videoFile, object : NetCallback<XG_UpLoadFile_Model>() {
                    override fun onSuccess(model: XG_UpLoadFile_Model?) {
                        // Written into the row recorded when the picker was opened, not into the
                        // row the video came from, so uploadIndex must not change while the upload
                        // is running.
                        mMaterialList[uploadIndex].fileKey = model?.data?.fileId

                        // The thumbnail is a frame taken from the local file after the upload
                        // succeeds, and is shown only if that row is on screen.
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(videoFile.absolutePath)
                        val bitmap = retriever.frameAtTime
                        retriever.release()
                        if (bitmap != null) {
                            val holder =
                                rv_material.findViewHolderForAdapterPosition(uploadIndex)
                            holder?.itemView?.findViewById<ImageView>(R.id.iv_content)?.setImageBitmap(bitmap)
                        }
                    }

                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }

                })


            }
            if (requestCode == 9) {
                // On Android 6.0 and later the picked document is dropped when storage permission
                // is missing; the permission is requested with code 1, and the user must pick the
                // file again after granting it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //6.0以上多申请一个读写权限
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        //申请WRITE_EXTERNAL_STORAGE权限
                        ActivityCompat.requestPermissions(
                            this, arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), 1
                        )
                        return
                    }
                }
                val fileUri = data.data
                val file = UriFileUtil.uriToFile(fileUri)
                if (file == null) {
                    return
                }
                // 3: size in MB
                val fileSize = FileUtils.getFileSize(file.path, 3)
                if (fileSize > 30) {
                    CustomToast.showToast("文件大小超出限制，请重新选择")
                    return
                }
                val absolutePath = file.absolutePath

                // Example: "/sdcard/a/report.pdf" gives filName "report.pdf" and suffix "pdf";
                // "/sdcard/a/README" has no dot and is rejected; "/sdcard/a/file." gives an empty
                // suffix and is also rejected.
                val lastIndexOf = absolutePath.lastIndexOf("/")
                val filName = absolutePath.substring(lastIndexOf + 1)
                var fileNameSuffix: String? = null
                if (filName.contains("."))
                    fileNameSuffix = (filName.substring(filName.lastIndexOf(".") + 1))

                if (fileNameSuffix == null || fileNameSuffix.isEmpty()) {
                    CustomToast.showToast("无法获取文件的后缀名，请检查文件是否正确")
                    return
                }

                // Documents are uploaded with usage ELECTRONIC_FENCE together with their suffix.
                XG_HttpService.uploadFile(this, file, fileNameSuffix, XG_Constant.FileUsageTypeEnum.ELECTRONIC_FENCE ,object : NetCallback<XG_UpLoadFile_Model>() {
                    override fun onSuccess(model: XG_UpLoadFile_Model?) {
                        mMaterialList[uploadIndex].fileKey = model?.data?.fileId
                        val holder =
                            rv_material.findViewHolderForAdapterPosition(uploadIndex)
                        // Documents have no preview; the row switches to the same "determined"
                        // icon that onBindViewHolder uses when fileUrl is set.
                        holder?.itemView?.findViewById<ImageView>(R.id.iv_content)?.setImageResource(R.mipmap.icon_material_document_determine)
                    }

                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }

                })
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Code 1 is the storage request made in onActivityResult; other codes go to the base
        // class.
        if (requestCode == 1) {
            // Only the first result is checked, and an empty result array is treated as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // The positive button dismisses the dialog and opens this app's system settings;
                // the other button only dismisses it.
                showAlert(
                    "请打开\"设置\",开启相关权限",
                    null,
                    { dialog: DialogInterface, which: Int ->
                        run {
                            dialog.dismiss()
                            UiUtils.openAppSettings(this)
                        }
                    },
                    null,
                    DismissClickListener.instance
                )
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Stateless, so one shared instance serves every unknown-type row.
     */
    internal class UnknownTypeClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            CustomToast.showToast("未知类型，暂不支持上传")
        }
        companion object {
            val instance = UnknownTypeClickListener()
        }
    }

    /**
     * Stateless listener that only dismisses the dialog; shared through its single instance.
     */
    internal class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
        companion object {
            val instance = DismissClickListener()
        }
    }


    /**
     * Rows are drawn in onBindViewHolder from mMaterialList by position rather than in convert.
     */
    inner class MaterialAdapter :
        BaseQuickAdapter<XG_A_GetD0Detail_Model.Material, BaseViewHolder>(R.layout.xg_item_upload) {
        override fun convert(holder: BaseViewHolder, item: XG_A_GetD0Detail_Model.Material) {

        }

        /**
         * Saves a TEXT row's typed text into fileKey when the row leaves the screen, so the text
         * outlives view recycling and reaches commit. The index check skips holders whose
         * adapterPosition is NO_POSITION (-1) or outside the list.
         */
        override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
            super.onViewDetachedFromWindow(holder)
            val position = holder.adapterPosition
            if (position in mMaterialList.indices &&
                mMaterialList[position].materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name
            ) {
                mMaterialList[position].fileKey = holder.getView<EditText>(R.id.et_text).text.toString()
            }
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder,
            @SuppressLint("RecyclerView") position: Int
        ) {
            // The base binding runs first; the per-type setup below runs after it, so its view
            // settings take effect last.
            super.onBindViewHolder(holder, position)

            val item = mMaterialList[position]
            // Numbered from 1: position 0 with name "A" shows "1、A".
            holder.setText(R.id.tv_mark, "${position + 1}、${item.materialName}")

            val iv = holder.getView<ImageView>(R.id.iv_content)


            // Each row type selects its own icon, label and picker. TEXT rows flip both the
            // rl_upload and et_content flags compared with the upload types, so they show an
            // editable field instead of an upload area.
            when (item.materialType) {
                XG_Constant.VisaMaterialTypeEnum.IMG.name -> {
                    holder.setGone(R.id.rl_upload, true)
                    holder.setVisible(R.id.et_content, false)
                    // An empty fileUrl shows the upload placeholder; otherwise the server image is
                    // loaded into iv.
                    if (item.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv_content, R.mipmap.icon_material_img_upload)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_M_D0Msg_Ac, iv, item.fileUrl)
                    }
                    holder.setText(
                        R.id.tv_upload,
                        "上传${XG_Constant.VisaMaterialTypeEnum.IMG.desc}"
                    )
                    holder.getView<View>(R.id.rl_upload).setOnClickListener {
                        // uploadIndex is set for every type for consistency, although the image
                        // path also receives position directly.
                        uploadIndex = position
                        setUploadImage(position)
                    }
                }
                XG_Constant.VisaMaterialTypeEnum.VIDEO.name -> {
                    holder.setGone(R.id.rl_upload, true)
                    holder.setVisible(R.id.et_content, false)
                    if (item.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv_content, R.mipmap.icon_material_video_upload)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_M_D0Msg_Ac, iv, item.fileUrl)
                    }
                    holder.setText(
                        R.id.tv_upload,
                        "上传${XG_Constant.VisaMaterialTypeEnum.VIDEO.desc}"
                    )
                    holder.getView<View>(R.id.rl_upload).setOnClickListener {
                        uploadIndex = position
                        setUploadVideo()
                    }
                }
                XG_Constant.VisaMaterialTypeEnum.DOCUMENT.name -> {
                    holder.setGone(R.id.rl_upload, true)
                    holder.setVisible(R.id.et_content, false)
                    // Documents never load a preview; the icon only shows whether a file URL
                    // already exists.
                    if (item.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(
                            R.id.iv_content,
                            R.mipmap.icon_material_document_upload
                        )
                    } else {
                        holder.setImageResource(
                            R.id.iv_content,
                            R.mipmap.icon_material_document_determine
                        )
                    }
                    holder.setText(
                        R.id.tv_upload,
                        "上传${XG_Constant.VisaMaterialTypeEnum.DOCUMENT.desc}"
                    )
                    holder.getView<View>(R.id.rl_upload).setOnClickListener {
                        // The document result path in onActivityResult writes into the row stored
                        // here.
                        uploadIndex = position
                        setUploadText()
                    }

                }
                XG_Constant.VisaMaterialTypeEnum.TEXT.name -> {
                    holder.setGone(R.id.rl_upload, false)
                    holder.setVisible(R.id.et_content, true)
                    // The editable text is restored from fileKey, which holds the typed text that
                    // onViewDetachedFromWindow and commit saved there for TEXT rows.
                    holder.setText(
                        R.id.et_text,
                        item.fileKey
                    )
                }
                else -> {
                    // Unknown material types show a generic icon, and tapping the upload area
                    // only shows a toast.
                    holder.setGone(R.id.rl_upload, true)
                    holder.setVisible(R.id.et_content, false)
                    holder.setImageResource(R.id.iv_content, R.mipmap.icon_material_unknow_upload)
                    holder.setText(R.id.tv_upload, "上传")
                    holder.getView<View>(R.id.rl_upload).setOnClickListener(UnknownTypeClickListener.instance)
                }
            }
        }

    }

    private fun loadCover(imageView: ImageView, url: String) {

        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val glideInstance = Glide.with(this)
        glideInstance.load(url).apply(
            RequestOptions().frame(1000 * 1000.toLong())
                .centerCrop().error(R.mipmap.icon_material_video_upload).placeholder(R.mipmap.icon_material_video_upload)
        ).into(imageView)
    }
}
