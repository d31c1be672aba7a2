/*
 * Bank card scanning screen built on BankCardActivity. An image comes either from the capture
 * button that startCaldemex sets up or from the gallery. Each image is uploaded first, then the
 * returned file id is sent for OCR; on success, the card number, bank name and saved image path go
 * back to the caller. The OcrRecordEvent gets its start time, channel and check type in onCreate
 * and its outcome fields in finish, and is posted only when isCaldemex() is false. scanType is 1
 * or 2 and selects SDK or API as the OCR value type.
 */
package com.caldemex.xlzg.agent.function.scancard;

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
import com.caldemex.common.view.CommonDialog;
import com.caldemex.common.view.CustomToast;
import com.caldemex.ocrlib.bankcard.BankCardActivity;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.OcrRecordEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OcrRecordRequest;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankcardOcr_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.xlzg.pub.utils.UriPathUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Date;

/**
 * 银行卡扫描
 */
public class XG_A_OcrBankCardActivity extends BankCardActivity {
    //Intent 参数：是否使用 SDK 扫描
    public static final String SCAN_TYPE = "ocr_scan_type";
    /**
     * Collects the record of one OCR attempt over the activity's life: it is filled in onCreate
     * and in finish.
     */
    public OcrRecordEvent event = new OcrRecordEvent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The start time is recorded before super.onCreate, so it comes before any setup in the
        // base activity.
        event.setStartTime(DateUtils.formatDateTime(new Date(System.currentTimeMillis())));
        event.setChannel(XG_A_OcrRecordRequest.ChannelEnum.SHANGTANG.getCode());
        event.setCheckType(XG_A_OcrRecordRequest.CheckTypeEnum.BANKCARD.getCode());
        super.onCreate(savedInstanceState);
        // A true SCAN_TYPE extra selects scanType 1; false or a missing extra selects 2.
        boolean scantype = getIntent().getBooleanExtra(SCAN_TYPE, false);
        if (scantype) {
            scanType = 1;
        } else {
            scanType = 2;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When isCaldemex() holds, every resume resets the capture UI through startCaldemex.
        if (isCaldemex()) {
            startCaldemex();
        }
    }

    @Override
    public void toAlbum() {
        // Opens the system image picker; the request code passed below is the one onActivityResult
        // checks.
        Intent galleryIntent = new Intent();
        //意图是启动手机内的相册
        galleryIntent.setAction(Intent.ACTION_PICK);
        galleryIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //请求码可以自己设置，这里设置成2
        startActivityForResult(galleryIntent, 2);
    }

    @Override
    public void finish() {
        // The record is posted only when isCaldemex() is false, copying requestId, checkStatus and
        // reason from the base class at the moment of finishing.
        if (!isCaldemex()) {
            event.setRequestId(requestId);
            event.setCheckStatus(checkStatus);
            event.setReason(reason);
            event.setEndTime(DateUtils.formatDateTime(new Date(System.currentTimeMillis())));
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are left to the base class handling above.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            try {
                // 获取到这个图片的流
                InputStream inputStream = getContentResolver().openInputStream(uri);
                // 能解码为图片时，压缩后上传
                if (BitmapFactory.decodeStream(inputStream) != null) {
                    // A gallery image always takes the API path, since scanType 2 maps to API.
                    scanType = 2;
                    // The decode above only checks that the content is an image and consumes the
                    // stream, so the uri is read again for compressed bytes; 160 is passed through
                    // as given.
                    byte[] bytes = UriPathUtils.getCompressedBytes(this, uri, 160);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    uploadImage(bitmap);
                }
            } catch (FileNotFoundException e) {
                // Only a missing file is caught here.
                CustomToast.showToast("");
                e.printStackTrace();
            }
        }
    }

    //提交银行卡正面识别
    private void sendOcrBankcard(Bitmap bitmap, String fileId) {
        // The capture button stays disabled while OCR is in flight; startCaldemex enables it
        // again.
        idcard_handle_deal_iv.setEnabled(false);
        progressDialog.setMessage("");
        XG_A_BankcardOcr_Req req = new XG_A_BankcardOcr_Req();
        // scanType 1 sends SDK; any other value sends API.
        req.setOcrValueType(scanType == 1 ? XG_Constant.OcrValueEnum.SDK.name() : XG_Constant.OcrValueEnum.API.name());
        req.setBankCardFrontId(fileId);

        XG_HttpService.INSTANCE.a_bankcardOcr(
                req,
                null,
                new NetCallback<XG_A_BankcardOcr_Model>() {

                    @Override
                    public void onSuccess(XG_A_BankcardOcr_Model data) {
                        progressDialog.dismiss();
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("extra_card_number", data.getData().getBankCardNo());
                        resultIntent.putExtra("extra_bank_name", data.getData().getBankName());
                        // With a null bitmap, the result carries no image path extra.
                        if (bitmap != null) {
                            String resultImagePath =
                                    BitmapFileUtils.getSensetimeDir(XG_A_OcrBankCardActivity.this) + "/bankcard/bankcard.jpg";
                            // If the image cannot be saved, a message is shown and the capture UI
                            // restarts instead of returning a result without the image.
                            boolean saveResult = FileBitmapUtils.saveBitmapAsJpeg(bitmap, resultImagePath);
                            if (!saveResult) {

                                CommonDialog.showMessage(XG_A_OcrBankCardActivity.this, "", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        startCaldemex();
                                    }
                                });
                                return;
                            }
                            resultIntent.putExtra("extra_card_result_image", resultImagePath);
                        }
                        // After the result is set, finish runs the record logic above.
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    }

                    @Override
                    public void onError(EXNetError errorInfo) {
                        progressDialog.dismiss();
                        CommonDialog.Builder builder = new CommonDialog.Builder(XG_A_OcrBankCardActivity.this);
                        builder.setCancelable(false);
                        builder.setCanceledOnTouchOutside(false);
                        builder.setMessage("银行卡识别错误：" + errorInfo.getInfo());
                        // The positive button restarts capture; the negative one leaves without
                        // setting a result, so the caller gets the default cancelled code.
                        builder.setPositiveButton("", (dialog, which) -> {
                            dialog.dismiss();
                            startCaldemex();
                        });
                        builder.setNegativeButton("", (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        });
                        builder.create().show();
                    }
                });
    }


    @Override
    public void startCaldemex() {
        // Stops the base class's bank card API, shows the manual capture layout, and resets
        // scanType to 2 so captured frames go through the API path.
        bankCardApiStop();
        idcard_handle_deal_layout.setVisibility(View.VISIBLE);
        idcard_handle_deal_iv.setEnabled(true);
        scanType = 2;
        info_tv.setText("请拍摄银行卡正面");
        hn_head_title_tv.setText("请拍摄银行卡正面");
        inflateAnimation(info_tv);
        // The listener is replaced on each call, so only one handler is active on the button.
        idcard_handle_deal_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap = getBitMap();
                // A null frame shows a toast and resets the capture state.
                if (bitmap != null) {
                    uploadImage(bitmap);
                } else {
                    CustomToast.showToast("");
                    startCaldemex();
                }
            }
        });
    }


    /**
     * First network step: shows progress, uploads the image as a bank card front, then passes the
     * returned file id to sendOcrBankcard, which dismisses the progress dialog.
     */
    private void uploadImage(Bitmap bitmap) {
        progressDialog.show();
        XG_HttpService.INSTANCE.uploadBitmap(
                XG_Constant.FileUsageTypeEnum.BANK_CARD_FRONT,
                null,
                bitmap,
                new NetCallback<XG_UpLoadFile_Model>() {

                    @Override
                    public void onSuccess(XG_UpLoadFile_Model data) {
                        sendOcrBankcard(bitmap, data.getData().getFileId());
                    }

                    @Override
                    public void onError(EXNetError errorInfo) {

                        // When the activity is already finishing, no dialog is shown on the
                        // closing screen.
                        if (XG_A_OcrBankCardActivity.this.isFinishing()) {
                            return;
                        }
                        progressDialog.dismiss();
                        MessageDialog messageDialog = new MessageDialog(XG_A_OcrBankCardActivity.this, false, errorInfo.getInfo());
                        messageDialog.setConfirmButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        messageDialog.show2();
                    }
                });
    }
}
