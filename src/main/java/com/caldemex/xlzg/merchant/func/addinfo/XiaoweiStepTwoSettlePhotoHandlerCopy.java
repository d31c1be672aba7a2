/*
 * Decodes a captured settlement-card photo with BitmapFactory and passes it to the Xiaowei
 * step-two screen's sendUploadSettleReq. A failure message is shown as a toast.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.view.CustomToast;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

/**
 * 小微 结算卡图片
 */

public class XiaoweiStepTwoSettlePhotoHandlerCopy implements GJPhotoHandlerInst.PhotoCallback {

	public final XG_M_XiaoweiAddInfoStepTwo_Ac stepTwo;

	public XiaoweiStepTwoSettlePhotoHandlerCopy(XG_M_XiaoweiAddInfoStepTwo_Ac stepTwo) {
		this.stepTwo = stepTwo;
	}

	@Override
	public void onSuccess(byte[] bytes) {

		// bytes must be non-null. A failed decode passes a null bitmap onward.
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		stepTwo.sendUploadSettleReq(bitmap);
	}

	@Override
	public void onFailure(String msg) {
		CustomToast.showToast(msg);
	}
}
