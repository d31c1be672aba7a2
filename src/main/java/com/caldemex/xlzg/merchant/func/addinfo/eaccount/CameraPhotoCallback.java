/*
 * Handles the result of the camera-type photo request made by XG_M_EAccountModifyOtherStepOne_Ac.
 * It behaves the same as AlbumPhotoCallback: a success decodes and uploads the image, and a
 * failure toasts the message.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class CameraPhotoCallback  implements GJPhotoHandlerInst.PhotoCallback
{
    public final XG_M_EAccountModifyOtherStepOne_Ac activity;

    public CameraPhotoCallback(XG_M_EAccountModifyOtherStepOne_Ac activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(byte[] imageData)
    {
        // Setting the field first matters: later success handlers show yyzzBitmap, and gotoNext
        // saves it to disk when it is non-null.
        this.activity.yyzzBitmap = FileBitmapUtils.decodeCompressed(imageData);
        this.activity.sendUploadYyzzReq(activity.yyzzBitmap);
    }

    @Override
    public void onFailure(String msg)
    {
        CustomToast.showToast(msg);
    }
}
