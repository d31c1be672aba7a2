/*
 * One handler class serves both sides of the ID card in the Xiaowei first step. frontSide, fixed
 * at construction, decides whether the decoded bitmap goes to sendUploadIdFrontReq or to
 * sendUploadIdBackReq. Failures are shown as a toast.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.view.CustomToast;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

/**
 * 小微 身份证正反面
 */

public class XiaoweiStepOneIdPhotoHandler implements GJPhotoHandlerInst.PhotoCallback {

	public final XG_M_XiaoweiAddInfoStepOne_Ac stepOne;
	public final boolean frontSide;

	public XiaoweiStepOneIdPhotoHandler(XG_M_XiaoweiAddInfoStepOne_Ac stepOne,
										boolean frontSide) {
		this.stepOne = stepOne;
		this.frontSide = frontSide;
	}

	@Override
	public void onSuccess(byte[] bytes) {
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		// For example, an instance built with false sends every photo it receives to the back-side
		// upload.
		if (frontSide) {
			stepOne.sendUploadIdFrontReq(bitmap);
		} else {
			stepOne.sendUploadIdBackReq(bitmap);
		}
	}

	@Override
	public void onFailure(String msg) {
		CustomToast.showToast(msg);
	}
}
