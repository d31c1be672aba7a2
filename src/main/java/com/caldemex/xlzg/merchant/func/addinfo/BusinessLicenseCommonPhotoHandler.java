/*
 * Receives a photo capture result for the business-licence step. On success it decodes the bytes,
 * stores them on the step-one screen's yyzzBitmap and starts that screen's upload. On failure it
 * shows the message as a toast.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

/**
 * 营业执照照片回调
 */
public class BusinessLicenseCommonPhotoHandler implements GJPhotoHandlerInst.PhotoCallback {

	public final XG_M_CommonAddInfoStepOne_Ac stepOne;

	public BusinessLicenseCommonPhotoHandler(XG_M_CommonAddInfoStepOne_Ac stepOne) {
		this.stepOne = stepOne;
	}

	@Override
	public void onSuccess(byte[] pictureData) {
		// The bitmap is stored before the upload call, and the same bitmap is passed to that call.
		stepOne.yyzzBitmap = FileBitmapUtils.decodeCompressed(pictureData);
		stepOne.sendUploadYyzzReq(stepOne.yyzzBitmap);
	}

	@Override
	public void onFailure(String errorMsg) {
		CustomToast.showToast(errorMsg);
	}
}
