/*
 * Decodes a captured photo and hands it to the Xiaowei step-three screen's sendUploadKhxkzReq,
 * together with the uploadKey and XX_ImageView fixed at construction. Each instance therefore
 * serves one image slot. A failure message is shown as a toast.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.graphics.Bitmap;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

/**
 * 开户许可证 图片提交
 */

public class XiaoweiStepThreeKhxkzPhotoHandlerCopy implements GJPhotoHandlerInst.PhotoCallback {

	public final XG_M_XiaoweiAddInfoStepThree_Ac stepThree;
	public final XX_ImageView imageView;
	public final String uploadKey;

	public XiaoweiStepThreeKhxkzPhotoHandlerCopy(XG_M_XiaoweiAddInfoStepThree_Ac stepThree,
												 String uploadKey,
												 XX_ImageView imageView) {
		this.stepThree = stepThree;
		this.uploadKey = uploadKey;
		this.imageView = imageView;
	}

	@Override
	public void onSuccess(byte[] data) {
		Bitmap bitmap = FileBitmapUtils.decodeCompressed(data);
		// Argument order is key, view, bitmap. The constructor takes key and view in that same
		// order.
		stepThree.sendUploadKhxkzReq(uploadKey, imageView, bitmap);
	}

	@Override
	public void onFailure(String errorMsg) {
		CustomToast.showToast(errorMsg);
	}
}
