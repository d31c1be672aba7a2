/*
 * Bridges a photo request to the step-one screen. On success it decodes the compressed image bytes
 * into that screen's khxkBitmap and then asks the screen to upload it; on failure it shows the
 * error text as a toast.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class KhxkPhotoCallback implements GJPhotoHandlerInst.PhotoCallback {

    public final XG_A_CommonUpdateInfoStepOne_Ac stepOneActivity;

    public KhxkPhotoCallback(XG_A_CommonUpdateInfoStepOne_Ac a) {
        stepOneActivity = a;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        stepOneActivity.khxkBitmap = FileBitmapUtils.decodeCompressed(bytes);
        stepOneActivity.sendUploadKhxkzReq();
    }

    @Override
    public void onFailure(String err) {
        CustomToast.showToast(err);
    }
}
