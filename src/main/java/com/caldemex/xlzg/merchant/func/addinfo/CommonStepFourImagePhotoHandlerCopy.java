/*
 * Decodes a captured photo with BitmapFactory and passes it to the step-four screen's
 * sendUploadImage. The call carries the imagePath and XX_ImageView fixed at construction, so each
 * instance is bound to one image slot. A failure message is shown as a toast.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

/**
 * 第四步图片上传回调
 */
public class CommonStepFourImagePhotoHandlerCopy implements GJPhotoHandlerInst.PhotoCallback {

	public final XG_M_CommonAddInfoStepfour_Ac stepFour;
	public final String imagePath;
	public final XX_ImageView imageView;

	public CommonStepFourImagePhotoHandlerCopy(XG_M_CommonAddInfoStepfour_Ac stepFour,
											String imagePath,
											XX_ImageView imageView) {
		this.stepFour = stepFour;
		this.imagePath = imagePath;
		this.imageView = imageView;
	}

	@Override
	public void onSuccess(byte[] data) {
		// data must be non-null since its length is read. If decoding fails, the resulting null
		// bitmap is what gets passed on.
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		stepFour.sendUploadImage(imagePath, imageView, bitmap);
	}

	@Override
	public void onFailure(String errorMsg) {
		CustomToast.showToast(errorMsg);
	}
}
