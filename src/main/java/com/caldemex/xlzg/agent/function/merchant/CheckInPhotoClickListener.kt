/*
 * On click, it requests a photo by the MERCHANT_CHECK_IN_NORMAL_PHOTO type. The callback made from
 * this listener reads its activity and file usage type back to upload the result.
 */
package com.caldemex.xlzg.agent.function.merchant

import android.view.View
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst

/**
 * 以商户入驻普通照片方式获取图片
 */
internal class CheckInPhotoClickListener(val activity: XG_A_UpdateZfbBig_Ac, val fute: XG_Constant.FileUsageTypeEnum) : View.OnClickListener {
    override fun onClick(view: View?) {
        GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, CheckInPhotoCallback(this))
    }
}
