/*
 * Handles the photo result for the step-one activity's khxk image: on success it decodes the bytes
 * and stores the bitmap on the activity, then triggers that upload; on failure it toasts the
 * message.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class KhxkPhotoCallback2 implements GJPhotoHandlerInst.PhotoCallback {
    public final XG_A_CommonUpdateInfoStepOne_Ac activity;

    public KhxkPhotoCallback2(XG_A_CommonUpdateInfoStepOne_Ac activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(byte[] data) {
        // The bitmap is assigned to the activity before the upload call, which is given no bitmap
        // argument.
        activity.khxkBitmap = FileBitmapUtils.decodeCompressed(data);
        activity.sendUploadKhxkzReq();
    }

    @Override
    public void onFailure(String message) {
        CustomToast.showToast(message);
    }
}
