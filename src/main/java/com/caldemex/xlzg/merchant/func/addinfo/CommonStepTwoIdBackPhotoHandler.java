/*
 * Decodes a captured photo of the back of an ID card. Only when decoding produced a bitmap does it
 * pass it to the step-two screen's sendUploadIdBackReq. A failure message is shown as a toast.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.view.CustomToast;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

/**
 * 身份证反面
 */

public class CommonStepTwoIdBackPhotoHandler implements GJPhotoHandlerInst.PhotoCallback {

	public final XG_M_CommonAddInfoStepTwo_Ac stepTwo;

	public CommonStepTwoIdBackPhotoHandler(XG_M_CommonAddInfoStepTwo_Ac stepTwo) {
		this.stepTwo = stepTwo;
	}

	/**
	 * decodeByteArray returns null for undecodable bytes. In that case no upload request
	 * is sent.
	 */
	@Override
	public void onSuccess(byte[] bytes) {
		// bytes must be non-null, since its length is read before decoding.
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		if (bitmap == null) {
			return;
		}
		Object[] byteCountArgs = new Object[]{bitmap.getByteCount()};
		stepTwo.sendUploadIdBackReq(bitmap);
	}

	@Override
	public void onFailure(String msg) {
		CustomToast.showToast(msg);
	}
}
