/*
 * Connects the photo handler's callback to the ID card screen: decoded image bytes go to the
 * activity's sendUploadImage together with the usage type fixed at construction, and a failure
 * message is shown as a toast.
 */
package com.caldemex.xlzg.agent.function.auth;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

// 用于处理照片上传的回调
public class IdcardPhotoUploader implements GJPhotoHandlerInst.PhotoCallback {
    public final XG_Constant.FileUsageTypeEnum fileUsageType;
    public final XG_A_AuthIdcard_Ac activity;

    public IdcardPhotoUploader(XG_A_AuthIdcard_Ac activity, XG_Constant.FileUsageTypeEnum fileUsageType) {
        this.activity = activity;
        this.fileUsageType = fileUsageType;
    }

    @Override
    public void onSuccess(byte[] imageBytes) {
        // BitmapFactory returns null for bytes it cannot decode, and that null is passed on to
        // sendUploadImage as it is.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        activity.sendUploadImage(fileUsageType, bitmap);
    }

    @Override
    public void onFailure(String errorMessage) {
        // 显示错误信息
        CustomToast.showToast(errorMessage);
    }
}
