/*
 * On click, it asks GJPhotoHandlerInst for an album photo. The callback is built from this
 * listener and reads its activity and file usage type, so the chosen image is uploaded for that
 * usage.
 */
package com.caldemex.xlzg.agent.function.merchant

import android.view.View
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst

/**
 * 从相册获取图片
 */
internal class AlbumPhotoClickListener(val activity: XG_A_UpdateZfbBig_Ac, val fute: XG_Constant.FileUsageTypeEnum) : View.OnClickListener {
    override fun onClick(view: View?) {
        GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, AlbumPhotoCallback(this))
    }
}
