/*
 * Decodes captured photo bytes into a Bitmap and passes it to the Xiaowei settlement screen's
 * sendUploadSettleReq; a failed capture only shows its message as a toast.
 */
package com.caldemex.xlzg.merchant.func.branch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.view.CustomToast;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class XiaoweiSettlementHandlerCopy implements GJPhotoHandlerInst.PhotoCallback {

    public final XG_AM_BranchXiaoweiSettlement_Ac owner;

    public XiaoweiSettlementHandlerCopy(XG_AM_BranchXiaoweiSettlement_Ac owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        // The whole array is read from offset 0, so bytes must be non-null here.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        owner.sendUploadSettleReq(bitmap);
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showToast(msg);
    }
}
