/*
 * Decodes captured photo bytes into a Bitmap and hands it to the owning legal-person screen's
 * front-side upload; a failed capture only shows its message as a toast.
 */
package com.caldemex.xlzg.merchant.func.branch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.view.CustomToast;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

public class LegalPersonFrontPhotoHandler implements GJPhotoHandlerInst.PhotoCallback {

    /**
     * Screen that receives the decoded bitmap; set once in the constructor and never reassigned.
     */
    public final XG_AM_BranchLegalPerson_Ac owner;

    public LegalPersonFrontPhotoHandler(XG_AM_BranchLegalPerson_Ac owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        owner.sendUploadIdFrontReq(bitmap);
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showToast(msg);
    }
}
