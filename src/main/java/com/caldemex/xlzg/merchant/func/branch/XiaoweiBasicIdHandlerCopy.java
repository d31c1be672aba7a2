/*
 * Decodes captured photo bytes into a Bitmap and routes it to the Xiaowei basic screen's front or
 * back ID upload, chosen by the flag fixed at construction; a failed capture only shows a toast.
 */
package com.caldemex.xlzg.merchant.func.branch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.view.CustomToast;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class XiaoweiBasicIdHandlerCopy implements GJPhotoHandlerInst.PhotoCallback {

    public final XG_AM_BranchXiaoweiBasic_Ac owner;
    public final boolean front;

    public XiaoweiBasicIdHandlerCopy(XG_AM_BranchXiaoweiBasic_Ac owner, boolean front) {
        this.owner = owner;
        this.front = front;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // For example, a handler built with front = true sends every decoded photo to
        // sendUploadIdFrontReq; false sends it to sendUploadIdBackReq.
        if (front) {
            owner.sendUploadIdFrontReq(bitmap);
        } else {
            owner.sendUploadIdBackReq(bitmap);
        }
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showToast(msg);
    }
}
