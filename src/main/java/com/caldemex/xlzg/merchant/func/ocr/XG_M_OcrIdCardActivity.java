/*
 * Runs a two-sided identity-card capture and turns the images into recognized card fields that go
 * back to the caller as an activity result. Images arrive one of three ways: a whole result from
 * the parent scanner (onShangtangOcrResult), a manual capture button, or a gallery pick. The
 * manual and gallery paths both feed setIdCardImage, which fills the front first and then the
 * back. Each image is compressed and uploaded. The upload callback stores the returned file id and
 * picks one of three recognition requests by `from` and isEAccount. Each of those requests runs
 * only once both ids exist. On success they save both images as JPEG files, call the server, and
 * finish with an Intent holding names, number, address, validity range, file ids and image paths.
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
import android.text.TextUtils;
import android.view.View;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.ImageCompressor;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.ocrlib.idcard.AbstractIdCardActivity;
import com.caldemex.ocrlib.idcard.IdCardActivity;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.caldemex.xlzg.agent.function.scancard.EPhotoIDcardData;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.OcrRecordEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OcrRecordRequest;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountIdCardOcr_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IdcardOcr_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountIdCard_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.TipDialog;
import com.caldemex.xlzg.pub.utils.UriPathUtils;

import java.io.FileNotFoundException;
import java.util.Date;

/**
 * 身份证OCR
 */
public class XG_M_OcrIdCardActivity extends IdCardActivity {

    /**
     * Result-extra key for the validity range, written as "start-end". It is always set on a
     * successful result, either built from the server reply or copied from the scanner's
     * "extra_timelimit".
     */
    public static final String NET_EXTRA_TIMELIMIT = "net_extra_timelimit";

    /**
     * Extra key for the serialized XG_AM_IdcardOcr_Req. onCreate reads it into request, which the
     * non-E-account paths later fill and send.
     */
    public static final String INTENT_OCR_REQUEST = "ocr_request";

    /**
     * Boolean extra read by onCreate: true gives scanType 2 and false gives 1. The normal and
     * withdraw requests report scanType 1 as the SDK value type and anything else as API.
     */
    public static final String SCAN_TYPE = "ocr_scan_type";

    /**
     * Result-extra keys for the uploaded file ids. They are added to every RESULT_OK result and to
     * every result sent with code 222.
     */
    public static final String FRONT_IMAGE_ID = "net_front_image_id";

    public static final String BACK_IMAGE_ID = "net_back_image_id";

    /**
     * Boolean extra. When no `from` value is given, it routes completed uploads to the E-account
     * request instead of the normal one.
     */
    public static final String ISEACCOUNT = "is_eaccount";

    /**
     * Boolean extra, used only by the E-account path, that picks the "frontOther"/"backOther" file
     * names. This keeps a second person's images from overwriting the default front/back files.
     */
    public static final String ISOTHER = "is_other";

    public static final String ID_TYPE = "id_type";

    /**
     * Request passed in by the caller. The normal and withdraw paths fill in merchant number, file
     * ids and recognized fields on this same object before sending it.
     */
    public XG_AM_IdcardOcr_Req request;
    /**
     * A null frontBitmap means the front has not been accepted yet. setIdCardImage uses this to
     * decide which side a new image belongs to, and startCaldemex clears it to restart from the
     * front.
     */
    public Bitmap frontBitmap;
    public Bitmap backBitmap;
    /**
     * File ids returned by the upload service. Every recognition request returns at once unless
     * both ids are non-empty, so only the later of the two uploads triggers the server call.
     */
    public String frontBitmapId;
    public String backBitmapId;
    /**
     * Name of the calling screen, from the "intent_activity_msg" extra. Empty selects the normal
     * or E-account path. "XG_A_WithdrawUpdateIdCard_Ac" (case-insensitive) selects the withdraw
     * path. Any other value stops after the upload.
     */
    public String from;
    //是否为E账户
    public boolean isEAccount = false;
    //是否为其他人身份证信息
    public boolean isOther = false;

    /**
     * Result Intent. It is non-null after onShangtangOcrResult, in which case the requests take
     * name, number, address and validity from it. It is still null on the manual and gallery
     * paths, and then the success callbacks build it from the server reply.
     */
    public Intent mOcrIntent;

    /**
     * Each getInstance overload adds the same fixed scan-mode and scan-side extras. Extras left
     * out, such as isEAccount or `from`, fall back to the defaults in onCreate (false or null).
     */
    public static Intent getInstance(Context context, XG_AM_IdcardOcr_Req req, boolean scanType) {
        Intent intent = new Intent(context, XG_M_OcrIdCardActivity.class);
        intent.putExtra(INTENT_OCR_REQUEST, req);
        intent.putExtra("extra_scan_mode", 2);
        intent.putExtra("extra_scan_side", 0);
        intent.putExtra(SCAN_TYPE, scanType);
        return intent;
    }

    /**
     * Adds the E-account flag, so a completed capture goes to m_eaccountIdCardOcr when no `from`
     * is set.
     */
    public static Intent getInstance(Context context, XG_AM_IdcardOcr_Req req, boolean scanType, boolean isEAccount) {
        Intent intent = new Intent(context, XG_M_OcrIdCardActivity.class);
        intent.putExtra(INTENT_OCR_REQUEST, req);
        intent.putExtra("extra_scan_mode", 2);
        intent.putExtra("extra_scan_side", 0);
        intent.putExtra(SCAN_TYPE, scanType);
        intent.putExtra(ISEACCOUNT, isEAccount);
        return intent;
    }

    /**
     * Adds the E-account flag plus the other-person flag that changes the saved file names.
     */
    public static Intent getInstance(Context context, XG_AM_IdcardOcr_Req req, boolean scanType, boolean isEAccount, boolean isOther) {
        Intent intent = new Intent(context, XG_M_OcrIdCardActivity.class);
        intent.putExtra(INTENT_OCR_REQUEST, req);
        intent.putExtra("extra_scan_mode", 2);
        intent.putExtra("extra_scan_side", 0);
        intent.putExtra(SCAN_TYPE, scanType);
        intent.putExtra(ISEACCOUNT, isEAccount);
        intent.putExtra(ISOTHER, isOther);

        return intent;
    }

    /**
     * Sets `from`. Passing "XG_A_WithdrawUpdateIdCard_Ac" routes completed uploads to the withdraw
     * request.
     */
    public static Intent getInstance(Context context, XG_AM_IdcardOcr_Req req, boolean scanType, String from) {
        Intent intent = new Intent(context, XG_M_OcrIdCardActivity.class);
        intent.putExtra(INTENT_OCR_REQUEST, req);
        intent.putExtra("extra_scan_mode", 2);
        intent.putExtra("extra_scan_side", 0);
        intent.putExtra(SCAN_TYPE, scanType);
        intent.putExtra("intent_activity_msg", from);

        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These fields are assigned before super.onCreate, so they already hold the caller's
        // values while the parent's onCreate runs.
        scanQuality = 0.8f;
        scanType = getIntent().getBooleanExtra(SCAN_TYPE, false) ? 2 : 1;
        isEAccount = getIntent().getBooleanExtra(ISEACCOUNT, false);
        isOther = getIntent().getBooleanExtra(ISOTHER, false);
        from = getIntent().getStringExtra("intent_activity_msg");
        // Start time of this screen, reported later by finish() as the event's send date.
        sendDate = DateUtils.formatDateTime(new Date());
        request = (XG_AM_IdcardOcr_Req) getIntent().getSerializableExtra(INTENT_OCR_REQUEST);
        super.onCreate(savedInstanceState);
        // reason is reset after super.onCreate, so the parent's onCreate cannot leave a value in
        // it.
        reason = "";
        // Listener for per-record callbacks. When isCaldemex() is false, it copies each record's
        // id, dates, status and reason into a new OcrRecordEvent with the fixed channel and IDCARD
        // check type, and posts it on the debounced bus.
        ocrRecordUpInterface = new OcrRecordUpInterface() {
            @Override
            public void onOcrRecord(OcrRecord ocrRecord) {
                if (!isCaldemex()) {
                    OcrRecordEvent event = new OcrRecordEvent();
                    event.setChannel(XG_A_OcrRecordRequest.ChannelEnum.SHANGTANG.getCode());
                    event.setCheckType(XG_A_OcrRecordRequest.CheckTypeEnum.IDCARD.getCode());
                    event.setRequestId(ocrRecord.getRequestId());

                    event.setSendDate(ocrRecord.getSendDate());
                    event.setTime(ocrRecord.getTime());
                    event.setCheckStatus(ocrRecord.getCheckStatus());
                    event.setReason(ocrRecord.getReason());

                    DebouncedEventBus.getInstance().postEvent(event);
                }
            }
        };

        // In this mode the screen goes straight to the manual front-first capture state.
        if (this.isCaldemex()) {
            startCaldemex();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the gallery pick started by toAlbum. A cancelled pick or any
        // other code leaves the state unchanged.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            try {
                // The full stream is decoded only to check that the picked image is readable. Only
                // a non-null decode leads to the reset and upload below.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                // A gallery image picked before any front is accepted restarts capture. It sets
                // scanType to 2, so the later request reports the API value type, and calls
                // startCaldemex to show the front prompt.
                if (bitmap != null && frontBitmap == null) {
                    scanType = 2;
                    startCaldemex();
                }
                if (bitmap != null) {
                    // The image is decoded again from bytes compressed with a target of 160, so
                    // the upload starts from a smaller bitmap than the first decode.
                    byte[] bytes = UriPathUtils.getCompressedBytes(this, uri, 160);
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    setIdCardImage(bitmap);
                }

            } catch (FileNotFoundException e) {
                CustomToast.showToast("");
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the system picker for external images. The result returns through onActivityResult
     * with request code 2.
     */
    @Override
    public void toAlbum() {
        Intent getAlbum = new Intent();
        getAlbum.setAction(Intent.ACTION_PICK);
        getAlbum.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(getAlbum, 2);
    }

    @Override
    public synchronized void startCaldemex() {
        mLoadingView.setVisibility(View.GONE);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Clearing frontBitmap makes the next image from setIdCardImage count as the front again.
        frontBitmap = null;
        backBitmap = null;
        frontBitmapId = null;
        backBitmapId = null;
        idcard_sample_layout.setVisibility(View.GONE);
        gj_people_iv.setVisibility(View.GONE);
        gj_nation_iv.setVisibility(View.GONE);
        // Re-enables the capture button that the recognition requests disable before going to the
        // server.
        idcard_handle_deal_iv.setEnabled(true);
        mTipsView.setText("请拍摄身份证人像面");
        inflateAnimation(mTipsView);
        hn_head_title_tv.setText("请拍摄身份证人像面");
        gj_people_iv.setVisibility(View.VISIBLE);

        // 添加照片
        idcard_handle_deal_layout.setVisibility(View.VISIBLE);
        // Each tap grabs the current frame with getBitMap() and passes it to setIdCardImage. Two
        // successful taps give front then back.
        idcard_handle_deal_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 返回Bitmap进行处理
                Bitmap imgBp = getBitMap();
                if (imgBp != null) {
                    setIdCardImage(imgBp);
                } else {
                    CustomToast.showToast("");
                }
            }
        });
    }

    @Override
    public void onShangtangOcrResult(Intent data) {
        // The scanner result already holds both image paths and recognized fields. Keeping it in
        // mOcrIntent makes the later request send those fields instead of empty strings.
        mOcrIntent = data;
        frontBitmap = BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image"));
        backBitmap = BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image"));
        // Both uploads start together. Whichever finishes second finds both ids set and triggers
        // the recognition request.
        sendUploadImage(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_FRONT, frontBitmap, true);
        sendUploadImage(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_END, backBitmap, false);
    }

    @Override
    public void finish() {
        // When isCaldemex() is false, every exit posts one summary event, including a plain back
        // press. It carries the creation time, the current time and the request id, status, reason
        // and internal code held by the parent.
        if (!isCaldemex()) {
            event.setSendDate(sendDate);
            event.setChannel(XG_A_OcrRecordRequest.ChannelEnum.SHANGTANG.getCode());
            event.setCheckType(XG_A_OcrRecordRequest.CheckTypeEnum.IDCARD.getCode());
            event.setRequestId(requestId);
            event.setCheckStatus(checkStatus);
            event.setReason(reason);
            event.setTime(DateUtils.formatDateTime(new Date()));
            event.setCloudInternalCode(cloudInternalCode);
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.finish();
    }

    /**
     * Shared event instance that finish() fills and posts. The listener in onCreate uses its own
     * new events instead.
     */
    public OcrRecordEvent event = new OcrRecordEvent();

    /**
     * Puts the first accepted bitmap on the front, switches the prompt to the back and uploads it.
     * Any later bitmap replaces the back and is uploaded. A null bitmap only shows a toast.
     */
    private void setIdCardImage(Bitmap bitmap) {
        if (bitmap != null) {
            // Example: the first tap stores the front and uploads it with isFront=true. The second
            // tap finds frontBitmap set, so it goes to backBitmap with isFront=false.
            if (frontBitmap == null) {
                frontBitmap = bitmap;
                // 重置位置和动画文字
                gj_people_iv.setVisibility(View.GONE);
                gj_nation_iv.setVisibility(View.VISIBLE);
                mTipsView.setText("请拍摄身份证背面");
                inflateAnimation(mTipsView);
                hn_head_title_tv.setText("请拍摄身份证背面");
                // 上传图片
                sendUploadImage(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_FRONT, frontBitmap, true);
            } else {
                // A failed back upload leaves frontBitmap set, so the next capture is again
                // treated as the back.
                backBitmap = bitmap;
                // 上传图片
                sendUploadImage(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_END, backBitmap, false);
            }
        } else {
            CustomToast.showToast("上传失败，请重新上传!");
        }
    }

    /**
     * Compresses the bitmap, uploads it under the given usage type, and on success stores the
     * returned id in the front or back field selected by isFront.
     */
    private void sendUploadImage(XG_Constant.FileUsageTypeEnum fileUsageTypeEnum, Bitmap bitmap, final boolean isFront) {
        progressDialog.show();
        // The bitmap is compressed to a target of 160 and then run through ImageCompressor. The
        // uploaded bitmap is this result, not the one passed in.
        byte[] compressed = FileBitmapUtils.compressToSize(bitmap, 160);
        bitmap = ImageCompressor.compress(compressed);
        // If compression yields no bitmap, the whole capture restarts from the front.
        if (bitmap == null) {
            CustomToast.showToast("");
            startCaldemex();
            return;
        }
        XG_HttpService.INSTANCE.uploadBitmap(fileUsageTypeEnum, null, bitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model xgUpLoadFileModel) {
                progressDialog.dismiss();
                // Only the id for this side is written. The request dispatch that follows returns
                // early until the other side's id also exists.
                if (isFront) {
                    frontBitmapId = xgUpLoadFileModel.getData().getFileId();
                } else {
                    backBitmapId = xgUpLoadFileModel.getData().getFileId();
                }
                // Routing: an empty `from` sends to the E-account or normal request by isEAccount.
                // The withdraw screen name sends to the withdraw request. Any other name does
                // nothing further.
                if (TextUtils.isEmpty(from)) {
                    if (isEAccount) {
                        sendEAccountOcrRequest();
                    } else {
                        sendOcrRequest();
                    }
                } else if ("XG_A_WithdrawUpdateIdCard_Ac".equalsIgnoreCase(from)) {
                    sendOcrWithdrawRequest();
                }
            }

            @Override
            public void onError(EXNetError exNetError) {
                // Skips the dialog if the activity is already closing, so nothing is shown on a
                // finishing window.
                if (XG_M_OcrIdCardActivity.this.isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                TipDialog dialog = new TipDialog(XG_M_OcrIdCardActivity.this, false, exNetError.getInfo());
                dialog.setConfirmListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // After a front failure the flow restarts. After a back failure the front
                        // is kept and only the back has to be captured again.
                        if (isFront) {
                            startCaldemex();
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * E-account recognition. It needs both ids, saves both bitmaps as JPEG, calls
     * m_eaccountIdCardOcr with the API value type, and returns the fields with RESULT_OK. On
     * error, the user either restarts or returns the images alone.
     */
    private void sendEAccountOcrRequest() {


        // Guard that makes the first of the two upload callbacks a no-op. Only the second, with
        // both ids set, continues.
        if (TextUtils.isEmpty(frontBitmapId) || TextUtils.isEmpty(backBitmapId)) {
            return;
        }
        try {
            // Copies the ids and bitmaps into the shared EPhotoIDcardData singleton. Any exception
            // there is ignored and the flow goes on.
            Bitmap finalBitmapFront = frontBitmap;
            EPhotoIDcardData.INSTANCE.setStrPeople(frontBitmapId);
            EPhotoIDcardData.INSTANCE.setBitmapPeople(finalBitmapFront);
            Bitmap finalBitmapBack = backBitmap;
            EPhotoIDcardData.INSTANCE.setStrNation(backBitmapId);
            EPhotoIDcardData.INSTANCE.setBitmapNation(finalBitmapBack);
        } catch (Exception e) {
            // ignore
        }

        // The file name depends on isOther: "frontOther.jpg" or "front.jpg" under the idcard
        // folder in the directory from getSensetimeDir.
        final String frontPath = BitmapFileUtils.getSensetimeDir(this)
                + "/idcard/" + (isOther ? "frontOther.jpg" : "front.jpg");
        // If the front cannot be saved, a dialog is shown whose button restarts capture. No server
        // call is made.
        if (!FileBitmapUtils.saveBitmapAsJpeg(frontBitmap, frontPath)) {
            MessageDialog.showMessage(XG_M_OcrIdCardActivity.this, "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    startCaldemex();
                }
            });
            return;
        }

        final String backPath = BitmapFileUtils.getSensetimeDir(this)
                + "/idcard/" + (isOther ? "backOther.jpg" : "back.jpg");
        if (!FileBitmapUtils.saveBitmapAsJpeg(backBitmap, backPath)) {
            MessageDialog.showMessage(XG_M_OcrIdCardActivity.this, "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    startCaldemex();
                }
            });
            return;
        }
        // Disables the capture button while the request runs. startCaldemex enables it again.
        idcard_handle_deal_iv.setEnabled(false);
        progressDialog.setMessage("");
        progressDialog.show();
        final XG_M_EAccountIdCardOcr_Req ocrRequest = new XG_M_EAccountIdCardOcr_Req();
        ocrRequest.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
        ocrRequest.setRegisterFrontId(frontBitmapId);
        ocrRequest.setRegisterBackId(backBitmapId);
        // This request always reports the API value type, whatever scanType is.
        ocrRequest.setOcrValueType(XG_Constant.OcrValueEnum.API.name());
        XG_HttpService.INSTANCE.m_eaccountIdCardOcr(ocrRequest, null, new NetCallback<XG_M_EAccountIdCard_Model>() {
            @Override
            public void onSuccess(XG_M_EAccountIdCard_Model enterPriseAuthOcrModel) {
                progressDialog.dismiss();
                // No scanner intent exists on the manual and gallery paths, so the result is built
                // from the server reply. The validity range is issue date and expiry date joined
                // by "-".
                if (mOcrIntent == null) {
                    mOcrIntent = new Intent();
                    mOcrIntent.putExtra("extra_front_result_image", frontPath);
                    mOcrIntent.putExtra("extra_back_result_image", backPath);
                    mOcrIntent.putExtra("extra_name", enterPriseAuthOcrModel.getData().getNameWords());
                    mOcrIntent.putExtra("extra_number", enterPriseAuthOcrModel.getData().getIdCardWords());
                    mOcrIntent.putExtra("extra_address", enterPriseAuthOcrModel.getData().getAddressWords());

                    // For example, issue date "A" and expiry date "B" give "A-B", the format that
                    // the other requests split on "-".
                    String timeLimit = enterPriseAuthOcrModel.getData().getIssueDate() + "-" + enterPriseAuthOcrModel.getData().getExpiryDate();
                    mOcrIntent.putExtra(NET_EXTRA_TIMELIMIT, timeLimit);
                    mOcrIntent.putExtra("caldemex_scanType", 2);
                } else {
                    // On the scanner path its recognized fields are returned as they are, and the
                    // scanner's "extra_timelimit" is copied under NET_EXTRA_TIMELIMIT.
                    mOcrIntent.putExtra(NET_EXTRA_TIMELIMIT, mOcrIntent.getStringExtra("extra_timelimit"));
                }
                // File ids are added on both branches, so every RESULT_OK carries them.
                mOcrIntent.putExtra(FRONT_IMAGE_ID, frontBitmapId);
                mOcrIntent.putExtra(BACK_IMAGE_ID, backBitmapId);

                // finish() also posts the summary event when isCaldemex() is false.
                XG_M_OcrIdCardActivity.this.setResult(Activity.RESULT_OK, mOcrIntent);
                finish();
            }

            @Override
            public void onError(EXNetError exNetError) {
                if (XG_M_OcrIdCardActivity.this.isFinishing()) {
                    return;
                }
                progressDialog.dismiss();

                TipDialog dialog = new TipDialog(XG_M_OcrIdCardActivity.this, false, exNetError.getInfo());
                // Cancel discards both captures and starts again from the front.
                dialog.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startCaldemex();
                    }
                });
                // Confirm ends the screen with result code 222 instead of RESULT_OK. The Intent
                // carries only file ids and image paths, not recognized text.
                dialog.setConfirmListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mOcrIntent = new Intent();
                        mOcrIntent.putExtra(FRONT_IMAGE_ID, frontBitmapId);
                        mOcrIntent.putExtra(BACK_IMAGE_ID, backBitmapId);
                        mOcrIntent.putExtra("extra_front_result_image", frontPath);
                        mOcrIntent.putExtra("extra_back_result_image", backPath);
                        XG_M_OcrIdCardActivity.this.setResult(222, mOcrIntent);
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Normal recognition through am_IdcardOcr. It fills the caller's request object with merchant
     * number, file ids, value type and scanner fields (empty strings without a scanner intent),
     * then returns the recognized fields.
     */
    private void sendOcrRequest() {
        if (TextUtils.isEmpty(frontBitmapId) || TextUtils.isEmpty(backBitmapId)) {
            return;
        }
        try {
            Bitmap finalBitmapFront = frontBitmap;
            EPhotoIDcardData.INSTANCE.setStrPeople(frontBitmapId);
            EPhotoIDcardData.INSTANCE.setBitmapPeople(finalBitmapFront);


            Bitmap finalBitmapBack = backBitmap;
            EPhotoIDcardData.INSTANCE.setStrNation(backBitmapId);
            EPhotoIDcardData.INSTANCE.setBitmapNation(finalBitmapBack);
        } catch (Exception e) {
            // ignore
        }

        // Fixed file names, so each run overwrites the previous front and back images.
        final String frontPath = BitmapFileUtils.getSensetimeDir(this)
                + "/idcard/front.jpg";

        if (!FileBitmapUtils.saveBitmapAsJpeg(frontBitmap, frontPath)) {
            MessageDialog.showMessage(XG_M_OcrIdCardActivity.this, "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    startCaldemex();
                }
            });
            return;
        }

        final String backPath = BitmapFileUtils.getSensetimeDir(this)
                + "/idcard/back.jpg";

        if (!FileBitmapUtils.saveBitmapAsJpeg(backBitmap, backPath)) {
            MessageDialog.showMessage(XG_M_OcrIdCardActivity.this, "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    startCaldemex();
                }
            });
            return;
        }
        idcard_handle_deal_iv.setEnabled(false);

        // The merchant number comes from the shared merchant cache at send time.
        request.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
        request.setRegisterFrontId(frontBitmapId);
        request.setRegisterBackId(backBitmapId);
        // scanType 1, from a false SCAN_TYPE extra, reports SDK. scanType 2, from a true extra or
        // a gallery pick, reports API.
        request.setOcrValueType((scanType == 1 ? XG_Constant.OcrValueEnum.SDK : XG_Constant.OcrValueEnum.API).name());
        // Without a scanner intent every text field is sent as an empty string.
        request.setRegisterName(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_name"));
        request.setIdCardNo(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_number"));
        // The scanner range is split on "-": for "A-B", index 1 "B" is the expiry and index 0 "A"
        // is the start.
        request.setRegisterIdExpire(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_timelimit").split("-")[1]);
        request.setRegisterIdStart(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_timelimit").split("-")[0]);
        request.setBeneficiaryAddress(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_address"));
        request.setLegalPersonAddress(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_address"));

        progressDialog.setMessage("");
        progressDialog.show();
        // Server recognition call for the normal path. Its reply is read through getUserName and
        // getIdCardNo, unlike the other two paths.
        XG_HttpService.INSTANCE.am_IdcardOcr(request, null, new NetCallback<XG_AM_IdcardOcr_Model>() {
            @Override
            public void onSuccess(XG_AM_IdcardOcr_Model xg_am_idcardOcr_model) {
                progressDialog.dismiss();
                // The server reply is used only when no scanner intent exists. The start date is
                // parsed with DateUtils and re-emitted in compact form before being joined with
                // the end date.
                if (mOcrIntent == null) {
                    mOcrIntent = new Intent();
                    mOcrIntent.putExtra("extra_front_result_image", frontPath);
                    mOcrIntent.putExtra("extra_back_result_image", backPath);
                    mOcrIntent.putExtra("extra_name", xg_am_idcardOcr_model.getData().getUserName());
                    mOcrIntent.putExtra("extra_number", xg_am_idcardOcr_model.getData().getIdCardNo());
                    mOcrIntent.putExtra("extra_address", xg_am_idcardOcr_model.getData().getAddressWords());
                    String idCardStartDate = xg_am_idcardOcr_model.getData().getIdCardStartDate();
                    String idCardLastDate = xg_am_idcardOcr_model.getData().getIdCardLastDate();
                    if (!idCardLastDate.contains("")) {
                        idCardLastDate = DateUtils.formatCompactDate(DateUtils.parseDate(xg_am_idcardOcr_model.getData().getIdCardLastDate(), 4));
                    } else {
                        idCardLastDate = "";
                    }

                    String timeLimit = DateUtils.formatCompactDate(DateUtils.parseDate(idCardStartDate, 4)) + "-" + idCardLastDate;
                    mOcrIntent.putExtra(NET_EXTRA_TIMELIMIT, timeLimit);
                    mOcrIntent.putExtra("caldemex_scanType", 2);
                } else {
                    // On the scanner path the scanner's own range is returned unchanged.
                    mOcrIntent.putExtra(NET_EXTRA_TIMELIMIT, mOcrIntent.getStringExtra("extra_timelimit"));
                }
                mOcrIntent.putExtra(FRONT_IMAGE_ID, frontBitmapId);
                mOcrIntent.putExtra(BACK_IMAGE_ID, backBitmapId);

                // Finishing here also posts the summary event through finish().
                XG_M_OcrIdCardActivity.this.setResult(Activity.RESULT_OK, mOcrIntent);
                finish();
            }

            @Override
            public void onError(EXNetError exNetError) {
                // Same error handling as the E-account path: cancel restarts, confirm returns 222.
                if (XG_M_OcrIdCardActivity.this.isFinishing()) {
                    return;
                }
                progressDialog.dismiss();

                TipDialog dialog = new TipDialog(XG_M_OcrIdCardActivity.this, false, exNetError.getInfo());
                dialog.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startCaldemex();
                    }
                });
                // Confirm keeps the uploaded images and ends with result code 222, so the caller
                // gets ids and paths without recognized fields.
                dialog.setConfirmListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mOcrIntent = new Intent();
                        mOcrIntent.putExtra(FRONT_IMAGE_ID, frontBitmapId);
                        mOcrIntent.putExtra(BACK_IMAGE_ID, backBitmapId);
                        mOcrIntent.putExtra("extra_front_result_image", frontPath);
                        mOcrIntent.putExtra("extra_back_result_image", backPath);
                        XG_M_OcrIdCardActivity.this.setResult(222, mOcrIntent);
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Withdraw-screen variant. It fills the same request object as the normal path but sends it
     * through a_idCardOcr and reads the reply through the same getters as the E-account path.
     */
    private void sendOcrWithdrawRequest() {
        if (TextUtils.isEmpty(frontBitmapId) || TextUtils.isEmpty(backBitmapId)) {
            return;
        }
        try {
            Bitmap finalBitmapFront = frontBitmap;
            EPhotoIDcardData.INSTANCE.setStrPeople(frontBitmapId);
            EPhotoIDcardData.INSTANCE.setBitmapPeople(finalBitmapFront);


            Bitmap finalBitmapBack = backBitmap;
            EPhotoIDcardData.INSTANCE.setStrNation(backBitmapId);
            EPhotoIDcardData.INSTANCE.setBitmapNation(finalBitmapBack);
        } catch (Exception e) {
            // ignore
        }
        final String frontPath = BitmapFileUtils.getSensetimeDir(this)
                + "/idcard/front.jpg";

        if (!FileBitmapUtils.saveBitmapAsJpeg(frontBitmap, frontPath)) {
            MessageDialog.showMessage(XG_M_OcrIdCardActivity.this, "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    startCaldemex();
                }
            });
            return;
        }

        final String backPath = BitmapFileUtils.getSensetimeDir(this)
                + "/idcard/back.jpg";

        if (!FileBitmapUtils.saveBitmapAsJpeg(backBitmap, backPath)) {
            MessageDialog.showMessage(XG_M_OcrIdCardActivity.this, "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    startCaldemex();
                }
            });
            return;
        }
        idcard_handle_deal_iv.setEnabled(false);

        // The request is filled in the same way as in sendOcrRequest, including the split of the
        // scanner range.
        request.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
        request.setRegisterFrontId(frontBitmapId);
        request.setRegisterBackId(backBitmapId);
        request.setOcrValueType((scanType == 1 ? XG_Constant.OcrValueEnum.SDK : XG_Constant.OcrValueEnum.API).name());
        request.setRegisterName(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_name"));
        request.setIdCardNo(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_number"));
        request.setRegisterIdExpire(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_timelimit").split("-")[1]);
        request.setRegisterIdStart(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_timelimit").split("-")[0]);
        request.setBeneficiaryAddress(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_address"));
        request.setLegalPersonAddress(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_address"));

        progressDialog.setMessage("");
        progressDialog.show();
        // Only reached when `from` matches the withdraw screen name.
        XG_HttpService.INSTANCE.a_idCardOcr(request, null, new NetCallback<XG_AM_IdcardOcr_Model>() {
            @Override
            public void onSuccess(XG_AM_IdcardOcr_Model xg_am_idcardOcr_model) {
                progressDialog.dismiss();
                if (mOcrIntent == null) {
                    mOcrIntent = new Intent();
                    mOcrIntent.putExtra("extra_front_result_image", frontPath);
                    mOcrIntent.putExtra("extra_back_result_image", backPath);
                    // The reply is read through getNameWords and getIdCardWords, not the getters
                    // used by sendOcrRequest.
                    mOcrIntent.putExtra("extra_name", xg_am_idcardOcr_model.getData().getNameWords());
                    mOcrIntent.putExtra("extra_number", xg_am_idcardOcr_model.getData().getIdCardWords());
                    mOcrIntent.putExtra("extra_address", xg_am_idcardOcr_model.getData().getAddressWords());
                    String expiryDate = xg_am_idcardOcr_model.getData().getExpiryDate();
                    if (!expiryDate.contains("")) {
                        expiryDate = xg_am_idcardOcr_model.getData().getExpiryDate();
                    } else {
                        expiryDate = "";
                    }
                    // The issue date is joined as returned by the server, without the DateUtils
                    // reformatting used in sendOcrRequest.
                    String timeLimit = xg_am_idcardOcr_model.getData().getIssueDate() + "-" + expiryDate;
                    mOcrIntent.putExtra(NET_EXTRA_TIMELIMIT, timeLimit);
                    mOcrIntent.putExtra("caldemex_scanType", 2);
                } else {
                    // On the scanner path its range is copied unchanged, as in the other requests.
                    mOcrIntent.putExtra(NET_EXTRA_TIMELIMIT, mOcrIntent.getStringExtra("extra_timelimit"));
                }
                mOcrIntent.putExtra(FRONT_IMAGE_ID, frontBitmapId);
                mOcrIntent.putExtra(BACK_IMAGE_ID, backBitmapId);

                // Every success returns RESULT_OK with both file ids attached.
                XG_M_OcrIdCardActivity.this.setResult(Activity.RESULT_OK, mOcrIntent);
                finish();
            }

            @Override
            public void onError(EXNetError exNetError) {
                if (XG_M_OcrIdCardActivity.this.isFinishing()) {
                    return;
                }
                progressDialog.dismiss();

                TipDialog dialog = new TipDialog(XG_M_OcrIdCardActivity.this, false, exNetError.getInfo());
                // Cancel restarts from the front side.
                dialog.setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startCaldemex();
                    }
                });
                // Confirm returns code 222 with ids and paths only, as in the other two requests.
                dialog.setConfirmListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mOcrIntent = new Intent();
                        mOcrIntent.putExtra(FRONT_IMAGE_ID, frontBitmapId);
                        mOcrIntent.putExtra(BACK_IMAGE_ID, backBitmapId);
                        mOcrIntent.putExtra("extra_front_result_image", frontPath);
                        mOcrIntent.putExtra("extra_back_result_image", backPath);
                        XG_M_OcrIdCardActivity.this.setResult(222, mOcrIntent);
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }
}
