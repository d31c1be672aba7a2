/*
 * Decodes captured photo bytes with FileBitmapUtils.decodeCompressed, keeps the result on the
 * store-basic screen's yyzzBitmap field and passes that same bitmap to the Yyzz upload; a failed
 * capture only shows a toast.
 */
package com.caldemex.xlzg.merchant.func.branch;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class StoreBasicYyzzHandler implements GJPhotoHandlerInst.PhotoCallback {

    public final XG_AM_BranchStoreBasicInfo_Ac owner;

    public StoreBasicYyzzHandler(XG_AM_BranchStoreBasicInfo_Ac owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        // The owner still holds the bitmap after this call returns.
        owner.yyzzBitmap = FileBitmapUtils.decodeCompressed(bytes);
        owner.sendUploadYyzzReq(owner.yyzzBitmap);
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showToast(msg);
    }
}
