/*
 * Turns captured photo bytes into a Bitmap with FileBitmapUtils.decodeCompressed and hands it,
 * with the key and image view given at construction, to the Xiaowei extra screen's
 * sendUploadKhxkzReq; a failed capture only shows a toast.
 */
package com.caldemex.xlzg.merchant.func.branch;

import android.graphics.Bitmap;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class XiaoweiExtraImageHandlerCopy implements GJPhotoHandlerInst.PhotoCallback {

    public final XG_AM_BranchXiaoweiExtra_Ac owner;
    /**
     * Forwarded unchanged to the upload, so each instance serves the one key and view it was built
     * with.
     */
    public final String key;
    public final XX_ImageView imageView;

    public XiaoweiExtraImageHandlerCopy(XG_AM_BranchXiaoweiExtra_Ac owner, String key, XX_ImageView imageView) {
        this.owner = owner;
        this.key = key;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        Bitmap bitmap = FileBitmapUtils.decodeCompressed(bytes);
        owner.sendUploadKhxkzReq(key, imageView, bitmap);
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showToast(msg);
    }
}
