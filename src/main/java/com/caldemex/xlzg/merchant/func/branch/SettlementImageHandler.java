/*
 * Turns captured photo bytes into a Bitmap with FileBitmapUtils.decodeCompressed, marks the target
 * ImageView selected and asks the settlement-info screen to upload the image under the given usage
 * type; a failed capture only shows a toast.
 */
package com.caldemex.xlzg.merchant.func.branch;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class SettlementImageHandler implements GJPhotoHandlerInst.PhotoCallback {

    public final XG_AM_BranchSettlementInfo_Ac owner;
    public final ImageView imageView;
    public final XG_Constant.FileUsageTypeEnum usageType;

    public SettlementImageHandler(XG_AM_BranchSettlementInfo_Ac owner, ImageView imageView, XG_Constant.FileUsageTypeEnum usageType) {
        this.owner = owner;
        this.imageView = imageView;
        this.usageType = usageType;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        Bitmap bitmap = FileBitmapUtils.decodeCompressed(bytes);
        // Selection is set before the upload call, so sendUploadImage already receives the view in
        // its selected state.
        imageView.setSelected(true);
        owner.sendUploadImage(usageType, imageView, bitmap);
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showToast(msg);
    }
}
