/*
 * Takes the image bytes chosen from the album, decodes them into a compressed bitmap and passes it
 * to the activity's sendUploadReq with the listener's file usage type. A failure only shows its
 * message as a toast.
 */
package com.caldemex.xlzg.agent.function.merchant

import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.pub.utils.FileBitmapUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst

/**
 * 从相册获取图片回调
 */
internal class AlbumPhotoCallback(private val clickListener: AlbumPhotoClickListener) : GJPhotoHandlerInst.PhotoCallback {
    override fun onSuccess(resultBytes: ByteArray) {
        val ac = clickListener.activity
        val fute = clickListener.fute
        val bt = FileBitmapUtils.decodeCompressed(resultBytes)
        ac.sendUploadReq(fute, bt)
    }

    override fun onFailure(info: String) {
        CustomToast.showToast(info)
    }
}
