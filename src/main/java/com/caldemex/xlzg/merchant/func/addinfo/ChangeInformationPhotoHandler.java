/*
 * Passes the captured photo bytes, undecoded, to the change-information screen's uploadBitmap.
 * They go with the imageType fixed at construction, so one handler class serves several pictures.
 * Failure messages are shown as a toast.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.common.view.CustomToast;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;

//修改资料图片回调
public class ChangeInformationPhotoHandler implements GJPhotoHandlerInst.PhotoCallback {

	public final XG_M_ChangeInformation_Ac changeInfoAc;

	//标识是哪张图
	public final int imageType;

	public ChangeInformationPhotoHandler(XG_M_ChangeInformation_Ac changeInfoAc, int imageType) {
		this.changeInfoAc = changeInfoAc;
		this.imageType = imageType;
	}

	@Override
	public void onSuccess(byte[] bitmapBytes) {
		changeInfoAc.uploadBitmap(imageType,bitmapBytes);
	}

	@Override
	public void onFailure(String errorMsg) {
		CustomToast.showToast(errorMsg);
	}
}
