/*
 * Takes captured photo bytes, decodes them into a compressed Bitmap for the withdraw activity's
 * ticket upload, and shows the reason for any capture error in a toast.
 */
package com.caldemex.xlzg.agent.function.account;

import android.graphics.Bitmap;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst.PhotoCallback;

public class TicketPhotoCallbackAlt implements PhotoCallback {

  public final XG_A_Withdraw_Ac activity;

  public TicketPhotoCallbackAlt(XG_A_Withdraw_Ac activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(byte[] bytes) {
    Bitmap compressedPicture = FileBitmapUtils.decodeCompressed(bytes);
    activity.sendUploadTicketReq(compressedPicture);
  }

  @Override
  public void onFailure(String reason) {
    CustomToast.showToast(reason);
  }
}
