/*
 * Handles the photo result for the step-one yyzz image: on success it decodes the bytes and stores
 * the bitmap on the activity, then uploads it; on failure it toasts the message.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class YyzzPhotoCallback implements GJPhotoHandlerInst.PhotoCallback {
    public final XG_A_CommonUpdateInfoStepOne_Ac activity;

    public YyzzPhotoCallback(XG_A_CommonUpdateInfoStepOne_Ac activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(byte[] data) {
        // The bitmap is kept on the activity's field as well as being passed straight to the
        // upload call.
        activity.yyzzBitmap = FileBitmapUtils.decodeCompressed(data);
        activity.sendUploadYyzzReq(activity.yyzzBitmap);
    }

    @Override
    public void onFailure(String message) {
        CustomToast.showToast(message);
    }
}
