/*
 * Runs the bank-card capture screen for a branch merchant's settlement card and returns the
 * recognised card to the caller. An image comes from one of three paths: the recognition result in
 * handleOcrResult, an album pick in onActivityResult, or the manual capture button set up in
 * startCaldemex. Each path leads to uploadImage, which uploads the bitmap and then calls
 * sendMerchantOcrBankcard with the returned file id; that submission fills a result intent and
 * finishes the screen. The fields mOcrIntent, bankName, bankNo and scanType are shared across
 * these paths, and the album and manual paths clear them first. On finish an OcrRecordEvent with
 * start and end times is posted unless isCaldemex() is true.
 */
package com.caldemex.xlzg.merchant.func.ocr;

import android.app.Activity;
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
import com.caldemex.common.view.MessageDialogUtils;
import com.caldemex.ocrlib.bankcard.BankCardActivity;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.OcrRecordEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OcrRecordRequest;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_NewBankCardOcr_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_OcrBranchBankCard_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.xlzg.pub.utils.UriPathUtils;

import java.util.Date;

/**
 * 描述：OCR获取银行卡信息页面
 */

public class XG_M_OcrBankcardBranchInfo_Ac extends BankCardActivity {
    /**
     * Result intent from handleOcrResult; null means the image came from the album or the capture
     * button. On success the same object is reused as the result intent.
     */
    public Intent mOcrIntent;
    public String bankName;
    public String bankNo;
    /**
     * Start, channel and check type are set in onCreate; request id, status, reason and end time
     * are set in finish.
     */
    public OcrRecordEvent event = new OcrRecordEvent();
    //传递获取结果
    public static final String BANKCARD_IMAGE_ID = "bankcard_image_id";
    /**
     * Matches the literal key that getInstance writes and onCreate reads.
     */
    public static final String SCAN_TYPE = "ocr_scan_type";

    /**
     * A true scanType leads onCreate to set scanType to 1, and that later sends the SDK value
     * type.
     */
    public static Intent getInstance(Context context, int direction, boolean scanType) {
        Intent intent = new Intent(context,XG_M_OcrBankcardBranchInfo_Ac.class);
        intent.putExtra("extra_card_orientation", direction);
        intent.putExtra("ocr_scan_type", scanType);
        return intent;
    }

    /**
     * 提交银行卡识别信息
     */
    private void sendMerchantOcrBankcard(final Bitmap bitmap,final String frontImageId) {
        // The button stays disabled, even on the early null return, until startCaldemex enables it
        // again.
        idcard_handle_deal_iv.setEnabled(false);
        if(bitmap==null) {
            return;
        }
        // Every submission overwrites this one file, and its path is returned to the caller as the
        // result image.
        final String imagePath = BitmapFileUtils.getSensetimeDir(this) + "/bankcard/bankcard.jpg";
        if (FileBitmapUtils.saveBitmapAsJpeg(bitmap, imagePath)) {
            progressDialog.setMessage("");

            XG_AM_NewBankCardOcr_Req newBankCardOcr_req = new XG_AM_NewBankCardOcr_Req();

            // Both merchant numbers come from the cached branch info, so this chain assumes that
            // info is loaded.
            newBankCardOcr_req.setMerchantNo(MerchantInfoCache.getInstance().getMerchantInfo().getBranchMerchantInfo().getParentMerchantNo());
            newBankCardOcr_req.setBranchMerchantNo(MerchantInfoCache.getInstance().getMerchantInfo().getBranchMerchantInfo().getBranchMerchantNo());
            // scanType 1 gives SDK and any other value gives API. For example, an album pick sets
            // scanType to 2, so API is sent.
            newBankCardOcr_req.setOcrValueType(scanType == 1 ? XG_Constant.OcrValueEnum.SDK.name() : XG_Constant.OcrValueEnum.API.name());
            newBankCardOcr_req.setBankCardFrontId(frontImageId);
            newBankCardOcr_req.setBankName(bankName);
            newBankCardOcr_req.setBankCardNo(bankNo);
            newBankCardOcr_req.setFlowType(XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name());
            // On the album and capture paths mOcrIntent is null, so these three fields are sent as
            // empty strings.
            newBankCardOcr_req.setBankIdentificationNo(mOcrIntent==null?"":mOcrIntent.getStringExtra("extra_bank_id"));
            newBankCardOcr_req.setBankCardName(mOcrIntent==null?"":mOcrIntent.getStringExtra("extra_card_name"));
            newBankCardOcr_req.setBankCardType(mOcrIntent==null?"":mOcrIntent.getStringExtra("extra_card_type"));
            XG_HttpService.INSTANCE.am_OcrBranchBankCard(newBankCardOcr_req, null, new NetCallback<XG_AM_OcrBranchBankCard_Model>() {
                @Override
                public void onSuccess(XG_AM_OcrBranchBankCard_Model response) {
                    progressDialog.dismiss();
                    // With recognition data, its card number and image path are kept. Otherwise a
                    // new intent takes the server's card number and the locally saved image path.
                    // The bank name always comes from the server.
                    if(mOcrIntent==null){
                        mOcrIntent = new Intent();
                        mOcrIntent.putExtra("extra_card_number", response.getData().getBankCardNo());
                        mOcrIntent.putExtra("extra_card_result_image", imagePath);
                    }
                    mOcrIntent.putExtra("extra_bank_name", response.getData().getBankName());
                    mOcrIntent.putExtra(BANKCARD_IMAGE_ID, frontImageId);
                    setResult(Activity.RESULT_OK, mOcrIntent);
                    finish();
                }

                @Override
                public void onError(EXNetError error) {
                    // The callback can arrive after the screen has started finishing, and then no
                    // dialog is shown.
                    if(isFinishing()){
                        return;
                    }
                    progressDialog.dismiss();
                    MessageDialog messageDialog = new MessageDialog(XG_M_OcrBankcardBranchInfo_Ac.this, false, "");
                    // Cancel discards the attempt and restarts manual capture.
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
                            mOcrIntent.putExtra(BANKCARD_IMAGE_ID, frontImageId);
                            mOcrIntent.putExtra("extra_card_result_image", imagePath);
                            // Result code 223 instead of RESULT_OK carries only the file id and
                            // image path, with no card number or bank name.
                            setResult(223, mOcrIntent);
                            finish();
                        }
                    });
                    messageDialog.show2();

                }
            });
        } else {
            // The JPEG could not be written, so nothing is submitted and capture restarts once the
            // dialog is closed.
            MessageDialogUtils.showMessage(XG_M_OcrBankcardBranchInfo_Ac.this, "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startCaldemex();
                }
            });
        }
    }

    /**
     * 上传图片
     */
    synchronized private void uploadImage(final Bitmap bitmap) {
        // Dismissed by the upload error branch below or by either callback in
        // sendMerchantOcrBankcard.
        progressDialog.show();
        XG_HttpService.INSTANCE.uploadBitmap(XG_Constant.FileUsageTypeEnum.BANK_CARD_FRONT, null, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model upLoadFile_model) {
                // Chains the upload into the submission, passing the same bitmap and the new file
                // id.
                sendMerchantOcrBankcard(bitmap , upLoadFile_model.getData().getFileId());
            }

            @Override
            public void onError(EXNetError error) {
                if(isFinishing()){
                    return;
                }
                progressDialog.dismiss();
                // The user stays on the current screen with the server's error text. The capture
                // button state is not changed here.
                MessageDialog messageDialog = new MessageDialog(XG_M_OcrBankcardBranchInfo_Ac.this, false, error.getInfo());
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
    public void handleOcrResult(Intent intent) {
        // Scanning stops before the upload so no second result arrives during submission.
        bankCardApiStop();
        mOcrIntent = intent;
        // Saved here because sendMerchantOcrBankcard sends these to the server.
        bankName = mOcrIntent.getStringExtra("extra_bank_name");
        bankNo = mOcrIntent.getStringExtra("extra_card_number");
        //上传
        uploadImage(BitmapFactory.decodeFile(intent.getStringExtra("extra_card_result_image")));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2, started by toAlbum, is handled. Other codes go only to the
        // superclass.
        switch (requestCode) {
            // 如果是直接从相册获取
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    Bitmap bitmap;
                    try {
                        // The 160 is passed through unchanged to UriPathUtils.getCompressedBytes.
                        byte[] bytes = UriPathUtils.getCompressedBytes(this, uri, 160);
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        if(bitmap!=null) {
                            // An album image has no recognition data, so the API value type is
                            // used and earlier recognition fields are cleared before upload.
                            scanType = 2;
                            mOcrIntent = null;
                            bankName = null;
                            bankNo = null;
                            uploadImage(bitmap);
                        }
                    } catch (Exception e) {
                        // Any failure while reading or decoding shows a toast. A bitmap that
                        // decodes to null is skipped without notice.
                        CustomToast.showToast("");
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void toAlbum() {
        Intent albumIntent = new Intent();
        albumIntent.setAction(Intent.ACTION_PICK);
        albumIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 must match the case in onActivityResult.
        startActivityForResult(albumIntent,2);
    }

    @Override
    public void finish() {
        // requestId, checkStatus and reason are inherited fields read as they stand at finish
        // time.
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
        // The start time is taken before super.onCreate, so the time spent in setup counts toward
        // the recorded duration.
        event.setStartTime(DateUtils.formatDateTime(new Date()));
        event.setChannel(XG_A_OcrRecordRequest.ChannelEnum.SHANGTANG.getCode());
        event.setCheckType(XG_A_OcrRecordRequest.CheckTypeEnum.BANKCARD.getCode());
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, which overrides any value set while the superclass was
        // created.
        scanType = getIntent().getBooleanExtra("ocr_scan_type", false) ? 1 : 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume while isCaldemex() is true resets the screen into manual capture mode.
        if(isCaldemex()){
            startCaldemex();
        }
    }

    @Override
    public void startCaldemex() {
        // Resets the screen to manual capture: it stops scanning, shows the capture layout,
        // enables the button, sets scanType to 2 (API) and clears recognition results.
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
        idcard_handle_deal_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null bitmap shows a toast and calls startCaldemex again, which installs a
                // fresh listener.
                Bitmap bitmap = getBitMap();
                if (bitmap != null) {
                    uploadImage(bitmap);
                } else {
                    CustomToast.showToast("");
                    startCaldemex();
                }
            }
        });
    }
}
