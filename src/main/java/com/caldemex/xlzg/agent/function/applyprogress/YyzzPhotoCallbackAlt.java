/*
 * Handles the photo result for the step-one yyzz image: on success it decodes and stores the
 * bitmap on the activity, then uploads that bitmap; on failure it toasts the handler's message.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class YyzzPhotoCallbackAlt implements GJPhotoHandlerInst.PhotoCallback {
    public final XG_A_CommonUpdateInfoStepOne_Ac activity;

    public YyzzPhotoCallbackAlt(XG_A_CommonUpdateInfoStepOne_Ac activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(byte[] data) {
        // The field is written first and the same reference is then passed to sendUploadYyzzReq.
        activity.yyzzBitmap = FileBitmapUtils.decodeCompressed(data);
        activity.sendUploadYyzzReq(activity.yyzzBitmap);
    }

    @Override
    public void onFailure(String message) {
        CustomToast.showToast(message);
    }
}
