/*
 * Decodes captured photo bytes into a Bitmap and asks the store-extra screen to upload it, passing
 * along the key and image view this handler was built with; a failed capture only shows a toast.
 */
package com.caldemex.xlzg.merchant.func.branch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class StoreExtraImageHandlerCopy implements GJPhotoHandlerInst.PhotoCallback {

    public final XG_AM_BranchStoreExtraInfo_Ac owner;
    /**
     * Forwarded unchanged to sendUploadImage together with imageView, so each instance serves one
     * key.
     */
    public final String key;
    public final XX_ImageView imageView;

    public StoreExtraImageHandlerCopy(XG_AM_BranchStoreExtraInfo_Ac owner, String key, XX_ImageView imageView) {
        this.owner = owner;
        this.key = key;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        owner.sendUploadImage(key, imageView, bitmap);
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showToast(msg);
    }
}
