package com.caldemex.xlzg.merchant.func.branch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.view.CustomToast;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

/**
 * Photo callback for the back side of the ID; uploads through owner.sendUploadIdBackReq.
 */
public class LegalPersonBackPhotoHandler implements GJPhotoHandlerInst.PhotoCallback {

    public final XG_AM_BranchLegalPerson_Ac owner;

    public LegalPersonBackPhotoHandler(XG_AM_BranchLegalPerson_Ac owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(byte[] bytes) {
        // An undecodable image gives null here, so the back upload
        // runs only for a bitmap that decoded.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return;
        }
        // Value is stored in a throwaway array and never read
        (new Object[1])[0] = bitmap.getByteCount();
        owner.sendUploadIdBackReq(bitmap);
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showToast(msg);
    }
}
