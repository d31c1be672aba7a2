/*
 * Decodes captured photo bytes with FileBitmapUtils.decodeCompressed into the store-basic screen's
 * khxkBitmap field, then starts that screen's Khxkz upload; a failed capture only shows a toast.
 */
package com.caldemex.xlzg.merchant.func.branch;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class StoreBasicKhxkzHandler implements GJPhotoHandlerInst.PhotoCallback {

    public final XG_AM_BranchStoreBasicInfo_Ac owner;

    public StoreBasicKhxkzHandler(XG_AM_BranchStoreBasicInfo_Ac owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        // Assigned first because sendUploadKhxkzReq is called without the image as an argument.
        owner.khxkBitmap = FileBitmapUtils.decodeCompressed(bytes);
        owner.sendUploadKhxkzReq();
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showToast(msg);
    }
}
