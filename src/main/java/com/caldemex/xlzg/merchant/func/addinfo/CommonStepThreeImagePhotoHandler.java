/*
 * Handles a captured photo for one image slot of step three. It decodes the bytes, marks the
 * slot's ImageView as selected, and passes the usage type, view and bitmap to the step-three
 * screen's sendUploadImage. A failure message is shown as a toast instead.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

/**
 * 第三步图片上传回调
 */
public class CommonStepThreeImagePhotoHandler implements GJPhotoHandlerInst.PhotoCallback {

	public final XG_M_CommonAddInfoStepThree_Ac stepThree;
	public final ImageView imageView;
	public final XG_Constant.FileUsageTypeEnum usageType;

	public CommonStepThreeImagePhotoHandler(XG_M_CommonAddInfoStepThree_Ac stepThree,
											ImageView imageView,
											XG_Constant.FileUsageTypeEnum usageType) {
		this.stepThree = stepThree;
		this.imageView = imageView;
		this.usageType = usageType;
	}

	@Override
	public void onSuccess(byte[] data) {
		Bitmap bitmap = FileBitmapUtils.decodeCompressed(data);
		// Selection is set before the upload call, and nothing in this handler clears it again.
		imageView.setSelected(true);
		stepThree.sendUploadImage(usageType, imageView, bitmap);
	}

	@Override
	public void onFailure(String errorMsg) {
		CustomToast.showToast(errorMsg);
	}
}
