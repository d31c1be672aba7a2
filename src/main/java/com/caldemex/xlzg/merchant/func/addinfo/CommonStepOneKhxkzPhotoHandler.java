/*
 * On success, decodes the photo into the step-one screen's khxkBitmap and then calls
 * sendUploadKhxkzReq with no arguments. A failure message is shown as a toast.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

/**
 * 开户许可证照片回调
 */
public class CommonStepOneKhxkzPhotoHandler implements GJPhotoHandlerInst.PhotoCallback {

	public final XG_M_CommonAddInfoStepOne_Ac stepOne;

	public CommonStepOneKhxkzPhotoHandler(XG_M_CommonAddInfoStepOne_Ac stepOne) {
		this.stepOne = stepOne;
	}

	@Override
	public void onSuccess(byte[] pictureData) {
		// This is assigned first, because the upload call is given no bitmap: this field is the
		// only value the handler hands over.
		stepOne.khxkBitmap = FileBitmapUtils.decodeCompressed(pictureData);
		stepOne.sendUploadKhxkzReq();
	}

	@Override
	public void onFailure(String errorMsg) {
		CustomToast.showToast(errorMsg);
	}
}
