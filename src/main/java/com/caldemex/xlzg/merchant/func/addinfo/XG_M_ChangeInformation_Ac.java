/*
 * Lets a merchant replace three shop photos and the store name, all prefilled from
 * MyMerchantCache. Each photo slot is tagged 0, 1 or 2, and tapping a slot opens a two-button
 * dialog that requests a photo through GJPhotoHandlerInst. uploadBitmap uploads image bytes and
 * stores the returned file id and a preview in the slot for its tag. The change button runs
 * sendData, which needs all three ids and a non-empty name before it posts them. Success asks the
 * user to confirm and then closes the screen; failure offers a retry.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Information_Change_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_InfomationChange_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.caldemex.zhanyetong.view.YTDialog;

@Route(path = "/m/addinfoprompt/change")
public class XG_M_ChangeInformation_Ac extends XG_Base_Ac {

    @BindView(2131297460)
    public XX_ImageView iv_csz;
    @BindView(2131297547)
    public XX_ImageView iv_syt;
    @BindView(2131297497)
    public XX_ImageView iv_mtz;
    @BindView(2131297094)
    public XX_LineWithEditView et_storeName;
    @BindView(2131296590)
    public TextView btn;
    /**
     * Server file ids for the place, checkout and door photos. They are set from the cache in
     * initView or by a successful upload, and null means none has been given yet.
     */
    public String cszId;
    public String sytId;
    public String mtzId;

    /**
     * Checks run in the order place, checkout, door, name, and only the first failure shows a
     * toast. An id fails only when null, and the name fails when empty.
     */
    private void sendData() {
        if (cszId == null) {
            CustomToast.showToast("请先上传场所照");
            return;
        }
        if (sytId == null) {
            CustomToast.showToast("请先上传收银台");
            return;
        }
        if (mtzId == null) {
            CustomToast.showToast("请先上传门头照");
            return;
        }
        if (TextUtils.isEmpty(et_storeName.xx_right.getText().toString())) {
            CustomToast.showToast("请填写店铺名称");
            return;
        }
        XG_AM_Information_Change_Req req = new XG_AM_Information_Change_Req();
        req.setPlaceImageId(cszId);
        req.setCheckOutImageId(sytId);
        req.setDoorImageId(mtzId);
        req.setShopName(et_storeName.xx_right.getText().toString());

        // On error, confirming the dialog calls sendData again, which re-validates and resends the
        // current ids and name; cancelling does nothing.
        XG_HttpService.INSTANCE.am_information_change(req, this, new NetCallback<XG_AM_InfomationChange_Model>() {
            @Override
            public void onSuccess(XG_AM_InfomationChange_Model model) {
                // On success the screen closes only after the user confirms.
                MessageDialog.showConfirmDialog(XG_M_ChangeInformation_Ac.this, true, "", new MessageDialog.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onError(EXNetError error) {
                MessageDialog.showConfirmDialog(XG_M_ChangeInformation_Ac.this, false, error.getInfo(), new MessageDialog.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        sendData();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    //    region --------------------------选择器---------
    private void sendUploadPic(int tag) {
        // The first button asks for an album photo and the second uses
        // MERCHANT_CHECK_IN_NORMAL_PHOTO; each handler gets this activity and the tag.
        YTDialog.showTwoButtonDialog(this,
                v -> {
                    GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, new ChangeInformationPhotoHandler(XG_M_ChangeInformation_Ac.this, tag));

                },
                v -> {
                    GJPhotoHandlerInst.INSTANCE.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, new ChangeInformationPhotoHandlerCopy(XG_M_ChangeInformation_Ac.this, tag));

                });
    }

    //    endregion===============================================

    final void uploadBitmap(int tag, byte[] bytes) {
        // The same bitmap is uploaded and, on success, shown as the preview.
        Bitmap bitmap = FileBitmapUtils.decodeCompressed(bytes);
        XG_HttpService.INSTANCE.uploadBitmap(this, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model model) {
                // Tags 0, 1 and 2 map to place, checkout and door; any other tag uploads but
                // stores nothing. A failed upload keeps the earlier id and image.
                if (tag == 0) {
                    cszId = model.getData().getFileId();
                    iv_csz.setImageBitmap(bitmap);
                }
                if (tag == 1) {
                    sytId = model.getData().getFileId();
                    iv_syt.setImageBitmap(bitmap);
                }
                if (tag == 2) {
                    mtzId = model.getData().getFileId();
                    iv_mtz.setImageBitmap(bitmap);

                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return 2131494068;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        btn.setText("立即变更");
        // With no cached merchant nothing is prefilled and all three ids stay null, so every photo
        // has to be uploaded before sendData passes.
        XG_AM_MyMerchant_Model.Item item = MyMerchantCache.getInstance().getMyMerchant();
        if (item != null) {
            //场景照
            ImageLoader.getInstance().loadImage(this, iv_csz, item.getPlaceImgUrL());
            //收银台
            ImageLoader.getInstance().loadImage(this, iv_syt, item.getCheckoutImgUrL());
            //门头照
            ImageLoader.getInstance().loadImage(this, iv_mtz, item.getDoorImgUrL());
            cszId = item.getPlaceImageId();
            sytId = item.getCheckOutImageId();
            mtzId = item.getDoorImageId();
            et_storeName.xx_right.setText(item.getStoreName());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({2131296590, 2131297460, 2131297547, 2131297497})
    public void onClick(View v) {
        int id = v.getId();
        // These are separate ifs, but the ids differ, so each click runs at most one branch.
        if (id == 2131297460) {
            //场所照
            sendUploadPic(0);
        }
        if (id == 2131297547) {
            //收银台
            sendUploadPic(1);
        }
        if (id == 2131297497) {
            //门头照
            sendUploadPic(2);
        }
        if (id == 2131296590) {
            sendData();
        }

    }
}
