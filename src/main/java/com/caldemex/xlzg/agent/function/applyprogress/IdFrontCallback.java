/*
 * Handles the photo handler's result for the ID front image. On success it decodes the bytes into
 * a Bitmap and sends it to the step-two activity's front-side upload; on failure it shows the
 * handler's message as a toast.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.view.CustomToast;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class IdFrontCallback implements GJPhotoHandlerInst.PhotoCallback {
    public final XG_A_CommonUpdateInfoStepTwo_Ac activity;

    public IdFrontCallback(XG_A_CommonUpdateInfoStepTwo_Ac activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(byte[] data) {
        Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
        activity.sendUploadIdFrontReq(bmp);
    }

    @Override
    public void onFailure(String message) {
        CustomToast.showToast(message);
    }
}
