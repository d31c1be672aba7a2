/*
 * Runs a bank card capture screen on top of an inherited card scanner: a photo from the camera
 * button, the scanner's own result or the gallery is uploaded, then either only the bank details
 * are queried or a merchant bank card check is submitted, and the outcome goes back to the caller
 * as an activity result. startCaldemex resets the per-attempt fields bankName, bankNo, mOcrIntent
 * and scanType, and wires the capture button. uploadImage is the single entry into the network
 * chain, and it branches on onlyOcr. An OcrRecordEvent collects start time, channel and check type
 * in onCreate and end data in finish, where it is posted.
 */
package com.caldemex.xlzg.merchant.func.ocr;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.ocrlib.bankcard.BankCardActivity;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.OcrRecordEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_BankcardMsg_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OcrRecordRequest;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_NewBankCardOcr_Req;
import com.caldemex.xlzg.pub.net.response.XG_BankcardMsg_Model;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.utils.ConfirmDialog;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.UriPathUtils;

import java.util.Date;

public class XG_M_OcrBankcardActivity extends BankCardActivity {
    public Intent mOcrIntent;                // 识别卡号后需要回传的数据
    /**
     * Bank name from the scanner result; it is cleared on every new attempt and sent with the
     * merchant check request.
     */
    public String bankName;
    public String bankNo;
    public static final String SCAN_TYPE = "ocr_scan_type";
    public static final String ONLY_OCR = "";
    /**
     * Result-intent key for the file id returned by the upload, set on both the success and the
     * 223 paths.
     */
    public static final String BANKCARD_IMAGE_ID = "bankcard_image_id";
    /**
     * Filled in over the screen's lifetime: start fields in onCreate, end fields and posting in
     * finish.
     */
    public OcrRecordEvent event = new OcrRecordEvent();
    public boolean onlyOcr = false; //为true时只查询银行卡信息，否则提交商户银行卡识别

    /**
     * OCR识别入口
     */
    public static Intent getInstance(Context context, int orientation, boolean scanType, boolean onlyOcr) {
        // SCAN_TYPE and ONLY_OCR are read back in onCreate; the orientation extra is left to the
        // base class.
        Intent intent = new Intent(context, XG_M_OcrBankcardActivity.class);
        intent.putExtra("extra_card_orientation", orientation);
        intent.putExtra(SCAN_TYPE, scanType);
        intent.putExtra(ONLY_OCR, onlyOcr);
        return intent;
    }

    @Override
    public void finish() {
        // The event is posted only when isCaldemex() is false, so those runs report nothing to the
        // event bus.
        if (!isCaldemex()) {
            event.setRequestId(requestId);
            event.setCheckStatus(checkStatus);
            event.setReason(reason);
            event.setEndTime(DateUtils.formatDateTime(new Date()));
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The start time and fixed channel and check type are set before super.onCreate, so the
        // timestamp comes before the base class setup.
        event.setStartTime(DateUtils.formatDateTime(new Date()));
        event.setChannel(XG_A_OcrRecordRequest.ChannelEnum.SHANGTANG.getCode());
        event.setCheckType(XG_A_OcrRecordRequest.CheckTypeEnum.BANKCARD.getCode());
        super.onCreate(savedInstanceState);
        // true gives scanType 1, which the merchant request later sends as OcrValueEnum.SDK; false
        // gives 2, sent as API.
        scanType = getIntent().getBooleanExtra(SCAN_TYPE, false) ? 1 : 2;
        onlyOcr = getIntent().getBooleanExtra(ONLY_OCR, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCaldemex()) startCaldemex();
    }

    // 只查询银行卡信息（开户行）
    private void onlyOcrBankcard(final Bitmap bitmap, final String imageId) {
        // The button is disabled before the null check, and only startCaldemex turns it back on.
        idcard_handle_deal_iv.setEnabled(false);
        if (bitmap == null) return;
        // Fixed path, so each attempt overwrites the same JPEG, and the result intent hands this
        // path to the caller.
        final String saveBankcardPhoto = BitmapFileUtils.getSensetimeDir(this) + "/bankcard/bankcard.jpg";
        boolean isSave = FileBitmapUtils.saveBitmapAsJpeg(bitmap, saveBankcardPhoto);
        if (!isSave) {
            MessageDialog.showMessage(this, "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startCaldemex();
                }
            });
            return;
        }
        progressDialog.setMessage("");
        XG_BankcardMsg_Req bankcardMsg_req = new XG_BankcardMsg_Req();
        bankcardMsg_req.setBankCardFrontId(imageId);
        XG_HttpService.INSTANCE.m_bankcardMsg(bankcardMsg_req, null, new NetCallback<XG_BankcardMsg_Model>() {
            @Override
            public void onSuccess(XG_BankcardMsg_Model returnData) {
                progressDialog.dismiss();
                // A kept scanner intent already has its card number and image path. Otherwise, for
                // a button or gallery photo, the card number comes from the cached merchant
                // account and the image path from the saved file.
                if (mOcrIntent == null) {
                    mOcrIntent = new Intent();
                    mOcrIntent.putExtra("extra_card_number", MyMerchantCache.getInstance().getMyMerchant().getAccountNo());//卡号
                    mOcrIntent.putExtra("extra_card_result_image", saveBankcardPhoto);//银行卡图片地址
                }
                // Here the bank name comes from the query response, unlike the merchant path,
                // which reads it from the merchant cache.
                mOcrIntent.putExtra("extra_bank_name", returnData.getData().getBankName());
                mOcrIntent.putExtra(BANKCARD_IMAGE_ID, imageId);
                setResult(RESULT_OK, mOcrIntent);
                finish();
            }

            @Override
            public void onError(EXNetError error) {
                if (isFinishing()) return;
                progressDialog.dismiss();
                // Cancel restarts capture for another try; confirm returns the uploaded image
                // without a bank name.
                ConfirmDialog messageDialog = new ConfirmDialog(XG_M_OcrBankcardActivity.this, false, "");
                messageDialog.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startCaldemex();
                    }
                });
                messageDialog.setConfirmButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mOcrIntent = new Intent();
                        mOcrIntent.putExtra(BANKCARD_IMAGE_ID, imageId);
                        mOcrIntent.putExtra("extra_card_result_image", saveBankcardPhoto);//银行卡图片地址
                        // Custom result code, separate from RESULT_OK, so the caller can tell that
                        // the query failed but an image id and photo path are still provided.
                        setResult(223, mOcrIntent);
                        finish();
                    }
                });
                messageDialog.show2();
            }
        });

    }

    // 提交商户银行卡识别
    private void sendMerchantOcrBankcard(final Bitmap bitmap, final String imageId) {
        idcard_handle_deal_iv.setEnabled(false);
        if (bitmap == null) return;
        final String saveBankcardPhoto = BitmapFileUtils.getSensetimeDir(this) + "/bankcard/bankcard.jpg";
        boolean isSave = FileBitmapUtils.saveBitmapAsJpeg(bitmap, saveBankcardPhoto);
        if (!isSave) {
            MessageDialog.showMessage(this, "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startCaldemex();
                }
            });
            return;
        }

        progressDialog.setMessage("");
        XG_AM_NewBankCardOcr_Req newBankCardOcr_req = new XG_AM_NewBankCardOcr_Req();
        // Example: launched with SCAN_TYPE true, then a scanner result arrives, so scanType is
        // still 1 and SDK is sent; after any startCaldemex call it is 2, so API is sent.
        newBankCardOcr_req.setOcrValueType((scanType == 1 ? XG_Constant.OcrValueEnum.SDK : XG_Constant.OcrValueEnum.API).name());
        newBankCardOcr_req.setBankCardFrontId(imageId);
        // Both may be null when the photo came from the button or the gallery, because every new
        // attempt clears them.
        newBankCardOcr_req.setBankName(bankName);
        newBankCardOcr_req.setBankCardNo(bankNo);
        XG_HttpService.INSTANCE.am_bankCardOCR(newBankCardOcr_req, null, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel returnData) {
                progressDialog.dismiss();
                if (mOcrIntent == null) {
                    mOcrIntent = new Intent();
                    mOcrIntent.putExtra("extra_card_number", MyMerchantCache.getInstance().getMyMerchant().getAccountNo());//卡号
                    mOcrIntent.putExtra("extra_card_result_image", saveBankcardPhoto);//银行卡图片地址
                }
                // The bank name is taken from the cached merchant, not from returnData.
                mOcrIntent.putExtra("extra_bank_name", MyMerchantCache.getInstance().getMyMerchant().getBankName());
                mOcrIntent.putExtra(BANKCARD_IMAGE_ID, imageId);
                setResult(RESULT_OK, mOcrIntent);
                finish();
            }

            @Override
            public void onError(EXNetError error) {
                if (isFinishing()) return;
                progressDialog.dismiss();
                ConfirmDialog messageDialog = new ConfirmDialog(XG_M_OcrBankcardActivity.this, false, "");
                messageDialog.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startCaldemex();
                    }
                });
                messageDialog.setConfirmButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mOcrIntent = new Intent();
                        mOcrIntent.putExtra(BANKCARD_IMAGE_ID, imageId);
                        mOcrIntent.putExtra("extra_card_result_image", saveBankcardPhoto);//银行卡图片地址
                        // Same 223 fallback as the query-only path, carrying the image id and
                        // photo path.
                        setResult(223, mOcrIntent);
                        finish();
                    }
                });
                messageDialog.show2();
            }
        });
    }

    @Override
    public void startCaldemex() {
        // Clears all per-attempt state so that a retry never reuses the bank name, number or
        // intent from an earlier scanner result; manual captures are then sent as API.
        isAlbum = false;
        bankCardApiStop();
        idcard_handle_deal_layout.setVisibility(View.VISIBLE);
        idcard_handle_deal_iv.setEnabled(true);
        scanType = 2;
        mOcrIntent = null;
        bankName = null;
        bankNo = null;
        info_tv.setText("请拍摄银行卡正面");
        hn_head_title_tv.setText("请拍摄银行卡正面");
        inflateAnimation(info_tv);
        // The listener is replaced on every call, so repeated restarts keep a single handler.
        idcard_handle_deal_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = getBitMap();
                if (bitmap != null) {
                    uploadImage(bitmap);
                } else {
                    // With no bitmap, capture restarts at once instead of uploading.
                    CustomToast.showToast("");
                    startCaldemex();
                }
            }
        });
    }

    //  接口上传银行卡图片
    private synchronized void uploadImage(final Bitmap bitmap) {
        progressDialog.show();
        // The returned file id becomes imageId for both follow-up requests. progressDialog stays
        // showing on success, and the next step changes its message and dismisses it.
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.BANK_CARD_FRONT, null, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model returnData) {
                // onlyOcr picks between querying only the bank details and submitting the merchant
                // check.
                if (onlyOcr) onlyOcrBankcard(bitmap, returnData.getData().getFileId());
                else sendMerchantOcrBankcard(bitmap, returnData.getData().getFileId());

            }

            @Override
            public void onError(EXNetError error) {
                if (isFinishing()) return;
                progressDialog.dismiss();
                // Confirming only closes the dialog. The button was not disabled at this stage, so
                // the user can capture again.
                ConfirmDialog messageDialog = new ConfirmDialog(XG_M_OcrBankcardActivity.this, false, error.getInfo());
                messageDialog.setConfirmButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                messageDialog.show2();
            }
        });
    }

    @Override
    public void toAlbum() {
        Intent getAlbum = new Intent();
        getAlbum.setAction(Intent.ACTION_PICK);
        getAlbum.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 is matched in onActivityResult.
        startActivityForResult(getAlbum, 2);
    }

    // SDK识别结果：记下银行名和卡号后上传图片，再通过接口识别
    @Override
    public void handleOcrResult(Intent intent) {
        // The scanner is stopped before the upload so that it does not deliver another result
        // during the network calls.
        bankCardApiStop();
        // Kept whole, so its card number and image path reach the caller unchanged on success.
        mOcrIntent = intent;
        bankName = mOcrIntent.getStringExtra("extra_bank_name");
        bankNo = mOcrIntent.getStringExtra("extra_card_number");
        // The scanner's saved result image is decoded from its file path and goes through the same
        // upload chain as a button photo.
        uploadImage(BitmapFactory.decodeFile(intent.getStringExtra("extra_card_result_image")));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Runs only for request code 2 with RESULT_OK, so a cancelled pick leaves the
                // screen as it was.
                Uri selectedImage = data.getData();
                try {
                    // The picked image is read as compressed bytes; a failure here only shows a
                    // toast, and nothing is uploaded.
                    byte[] imageBytes = UriPathUtils.getCompressedBytes(this, selectedImage, 160);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    if (bitmap != null) {
                        // The same reset as startCaldemex but without touching the UI, so a
                        // gallery pick is sent as API and takes its card number from the merchant
                        // cache.
                        scanType = 2;
                        mOcrIntent = null;
                        bankName = null;
                        bankNo = null;
                        uploadImage(bitmap);
                    }
                } catch (Exception e) {
                    CustomToast.showToast("");
                    e.printStackTrace();
                }
            }
        }
    }
}
