/*
 * Handles the photo handler's result for one image slot on the step-three screen. On success it
 * decodes the bytes with the app's compressing decoder, marks the slot's view selected, and asks
 * the activity to upload the bitmap under the slot's usage type; on failure it shows the message
 * as a toast.
 */
package com.caldemex.xlzg.agent.function.applyprogress;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class ImageStepThreeCallback implements GJPhotoHandlerInst.PhotoCallback {
    public final XG_A_CommonUpdateInfoStepThree_Ac activity;
    public final ImageView imageView;
    /**
     * Tells the activity which kind of file the image is, so one callback class can serve several
     * image slots, each built with its own view and type.
     */
    public final XG_Constant.FileUsageTypeEnum usageType;

    public ImageStepThreeCallback(XG_A_CommonUpdateInfoStepThree_Ac activity, ImageView imageView, XG_Constant.FileUsageTypeEnum usageType) {
        this.activity = activity;
        this.imageView = imageView;
        this.usageType = usageType;
    }

    @Override
    public void onSuccess(byte[] data) {
        Bitmap bmp = FileBitmapUtils.decodeCompressed(data);
        // The view is marked selected before the upload request is made, and nothing in this
        // callback clears it again.
        imageView.setSelected(true);
        activity.sendUploadImage(usageType, imageView, bmp);
    }

    @Override
    public void onFailure(String message) {
        CustomToast.showToast(message);
    }
}
