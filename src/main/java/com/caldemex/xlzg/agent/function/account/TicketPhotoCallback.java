/*
 * Handles the result of a photo capture: the raw image bytes are decoded into a compressed Bitmap
 * and passed to the withdraw activity's ticket upload request, and a capture error is shown as a
 * toast.
 */
package com.caldemex.xlzg.agent.function.account;

import android.graphics.Bitmap;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst.PhotoCallback;

/**
 * 上传发票图片回调
 */
public class TicketPhotoCallback implements PhotoCallback {

    public final XG_A_Withdraw_Ac activity;

    public TicketPhotoCallback(XG_A_Withdraw_Ac activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        Bitmap compressedPicture = FileBitmapUtils.decodeCompressed(bytes);
        // The activity is held strongly for the callback's lifetime.
        activity.sendUploadTicketReq(compressedPicture);
    }

    @Override
    public void onFailure(String reason) {
        CustomToast.showToast(reason);
    }

}
