/*
 * Handles the photo handler's result for one image slot on the step-three screen. On success it
 * decodes the bytes with the compressing decoder, marks the slot's view selected, and has the
 * activity upload the bitmap with the slot's usage type; on failure it toasts the message.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class ImageStepThreeCallbackAlt implements GJPhotoHandlerInst.PhotoCallback {
    public final XG_A_CommonUpdateInfoStepThree_Ac activity;
    public final ImageView imageView;
    /**
     * Passed through unchanged to sendUploadImage, so the upload is filed under the type this
     * callback was built for.
     */
    public final XG_Constant.FileUsageTypeEnum usageType;

    public ImageStepThreeCallbackAlt(XG_A_CommonUpdateInfoStepThree_Ac activity, ImageView imageView, XG_Constant.FileUsageTypeEnum usageType) {
        this.activity = activity;
        this.imageView = imageView;
        this.usageType = usageType;
    }

    @Override
    public void onSuccess(byte[] data) {
        Bitmap bmp = FileBitmapUtils.decodeCompressed(data);
        // Selection is set before the upload call, whatever the upload's outcome.
        imageView.setSelected(true);
        activity.sendUploadImage(usageType, imageView, bmp);
    }

    @Override
    public void onFailure(String message) {
        CustomToast.showToast(message);
    }
}
