/*
 * Handles the photo handler's result for the ID back image. On success it decodes the returned
 * bytes with BitmapFactory and passes the Bitmap to the step-two activity's back-side upload; on
 * failure it shows the message as a toast.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.view.CustomToast;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class IdBackCallbackAlt implements GJPhotoHandlerInst.PhotoCallback {
    public final XG_A_CommonUpdateInfoStepTwo_Ac activity;

    public IdBackCallbackAlt(XG_A_CommonUpdateInfoStepTwo_Ac activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(byte[] data) {
        Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
        activity.sendUploadIdBackReq(bmp);
    }

    @Override
    public void onFailure(String message) {
        CustomToast.showToast(message);
    }
}
