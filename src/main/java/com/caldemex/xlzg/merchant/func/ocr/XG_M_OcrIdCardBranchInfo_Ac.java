/*
 * Collects the front and back of an ID card for a branch merchant and submits them for
 * recognition. Images come from the scanning result intent, the in-screen capture button or the
 * photo album, and each one is compressed and uploaded. Once both file ids are known,
 * sendOcrRequest sends them with any recognised text fields. On success the caller gets the text,
 * time limit, image paths and file ids with RESULT_OK; after a failed recognition the user can
 * restart or return only the images with result code 222. startCaldemex clears all per-attempt
 * state and is the retry path from the failures it is wired to.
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
import android.text.TextUtils;
import android.view.View;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.ImageCompressor;
import com.caldemex.common.view.AlertDialogUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.ocrlib.idcard.AbstractIdCardActivity;
import com.caldemex.ocrlib.idcard.IdCardActivity;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.caldemex.xlzg.agent.function.scancard.EPhotoIDcardData;
import com.caldemex.xlzg.pub.cache.MerchantInfoCache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.OcrRecordEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OcrRecordRequest;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_OcrIdCard_Req;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_OcrBranchIdCard_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.xlzg.pub.utils.UriPathUtils;

import java.io.FileNotFoundException;
import java.util.Date;

public class XG_M_OcrIdCardBranchInfo_Ac extends IdCardActivity {

    /**
     * Result intent passed to onShangtangOcrResult; while it is null the request's text fields are
     * sent empty and the response's recognised text builds a new result intent instead.
     */
    public Intent mOcrIntent;
    /**
     * Server file ids of the uploaded sides; sendOcrRequest does nothing until both are non-empty,
     * and startCaldemex resets them to null.
     */
    public String frontBitmapId;
    public String backBitmapId;
    /**
     * A null frontBitmap means the next captured or picked image is treated as the front side by
     * setIdCardImage.
     */
    public Bitmap backBitmap;
    public Bitmap frontBitmap;
    public XG_AM_OcrIdCard_Req request;
    /**
     * Event posted from finish; the record callback in onCreate posts its own separate event
     * objects.
     */
    public OcrRecordEvent event = new OcrRecordEvent();

    public static final String INTENT_OCR_REQUEST = "ocr_request";
    public static final String NET_EXTRA_TIMELIMIT = "net_extra_timelimit";
    public static final String FRONT_IMAGE_ID = "net_front_image_id";
    public static final String BACK_IMAGE_ID = "net_back_image_id";
    public static final String SCAN_TYPE = "ocr_scan_type";

    /**
     * ocr_scan_type true makes onCreate set scanType to 2, otherwise 1.
     */
    public static Intent getInstance(Context context, XG_AM_OcrIdCard_Req ocrRequest,boolean ocr_scan_type) {
        Intent intent = new Intent(context, XG_M_OcrIdCardBranchInfo_Ac.class);
        intent.putExtra(INTENT_OCR_REQUEST, ocrRequest);
        intent.putExtra("extra_scan_mode", 2);
        intent.putExtra("extra_scan_side", 0);
        intent.putExtra(SCAN_TYPE, ocr_scan_type);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // sendDate captured here is reported as the start date of the event posted in finish.
        scanQuality = 0.8f;
        boolean ocrScanType = getIntent().getBooleanExtra(SCAN_TYPE, false);
        // scanType 1 is later sent as OcrValueEnum.SDK and any other value as OcrValueEnum.API.
        scanType = ocrScanType ? 2 : 1;
        sendDate = DateUtils.formatDateTime(new Date());
        request = (XG_AM_OcrIdCard_Req) getIntent().getSerializableExtra(INTENT_OCR_REQUEST);
        super.onCreate(savedInstanceState);
        // reason is cleared after super.onCreate, so the event in finish carries an empty reason
        // unless something sets it later.
        reason = "";
        // Forwards each recognition record from the superclass to the event bus, but only while
        // isCaldemex() is false.
        ocrRecordUpInterface = new AbstractIdCardActivity.OcrRecordUpInterface() {
            @Override
            public void onOcrRecord(AbstractIdCardActivity.OcrRecord mOcrRecord) {
                if (!isCaldemex()) {
                    OcrRecordEvent event = new OcrRecordEvent();
                    event.setChannel(XG_A_OcrRecordRequest.ChannelEnum.SHANGTANG.getCode());
                    event.setCheckType(XG_A_OcrRecordRequest.CheckTypeEnum.IDCARD.getCode());
                    event.setRequestId(mOcrRecord.getRequestId());
                    event.setSendDate(mOcrRecord.getSendDate());
                    event.setEndDate(mOcrRecord.getTime());
                    event.setCheckStatus(mOcrRecord.getCheckStatus());
                    event.setReason(mOcrRecord.getReason());
                    DebouncedEventBus.getInstance().postEvent(event);
                }
            }
        };
        // When isCaldemex() is true, capture starts directly in the manual front-side state.
        if (isCaldemex()) {
            startCaldemex();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 请求上传图片
     *
     * @param bitmap
     */
    private void sendUploadImage(final XG_Constant.FileUsageTypeEnum usageTypeEnum, Bitmap bitmap, final boolean isFront) {
        // The image is compressed to bytes and decoded again; a null result means that step
        // failed, so the attempt is reset instead of uploading.
        progressDialog.show();
        byte[] compressed = FileBitmapUtils.compressToSize(bitmap, 160); //压缩一下然后再解析
        Bitmap uploadPhotoBitmap = ImageCompressor.decodeCompressed(compressed);
        if (uploadPhotoBitmap == null) {
            CustomToast.showToast("");
            startCaldemex();
            return;
        }
        // Each successful upload stores its side's id and calls sendOcrRequest, which waits for
        // both ids, so whichever upload finishes second triggers recognition.
        XG_HttpService.INSTANCE.uploadBitmap(usageTypeEnum, null, uploadPhotoBitmap, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model rsp) {
                progressDialog.dismiss();
                if (isFront) {
                    frontBitmapId = rsp.getData().getFileId();
                } else {
                    backBitmapId = rsp.getData().getFileId();
                }
                sendOcrRequest();
            }

            @Override
            public void onError(EXNetError error) {
                // Skips the dialog when the activity is already closing, because showing it then
                // would be pointless.
                if (isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                MessageDialog messageDialog = new MessageDialog(XG_M_OcrIdCardBranchInfo_Ac.this, false, error.getInfo());
                messageDialog.setConfirmButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only a failed front upload restarts capture; after a failed back upload
                        // the front bitmap and id stay set, so the next image is taken as the
                        // back.
                        if (isFront) {
                            startCaldemex();
                        }
                    }
                });
                messageDialog.show2();
            }
        });
    }

    private void sendOcrRequest() {
        if (TextUtils.isEmpty(frontBitmapId) || TextUtils.isEmpty(backBitmapId)) {
            return;
        }
        try {
            // Both ids and bitmaps are copied into the shared EPhotoIDcardData singleton; any
            // exception there is ignored so saving and the request still go ahead.
            Bitmap pBitmap = frontBitmap;
            EPhotoIDcardData.INSTANCE.setStrPeople(frontBitmapId);
            EPhotoIDcardData.INSTANCE.setBitmapPeople(pBitmap);
            Bitmap nBitmap = backBitmap;
            EPhotoIDcardData.INSTANCE.setStrNation(backBitmapId);
            EPhotoIDcardData.INSTANCE.setBitmapNation(nBitmap);
        } catch (Exception e) {
        }
        // 保存正反面图片
        final String frontPath = BitmapFileUtils.getSensetimeDir(XG_M_OcrIdCardBranchInfo_Ac.this) + "/idcard/front.jpg";
        boolean frontResult = FileBitmapUtils.saveBitmapAsJpeg(frontBitmap, frontPath);
        if (!frontResult) {
            AlertDialogUtils.showMessage(XG_M_OcrIdCardBranchInfo_Ac.this, "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startCaldemex();
                }
            });
            return;
        }
        final String backPath = BitmapFileUtils.getSensetimeDir(XG_M_OcrIdCardBranchInfo_Ac.this) + "/idcard/back.jpg";
        boolean backResult = FileBitmapUtils.saveBitmapAsJpeg(backBitmap, backPath);
        if (!backResult) {
            AlertDialogUtils.showMessage(XG_M_OcrIdCardBranchInfo_Ac.this, "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startCaldemex();
                }
            });
            return;
        }

        // The capture button stays disabled while the request runs; startCaldemex enables it
        // again.
        idcard_handle_deal_iv.setEnabled(false);
        //请求接口
        request.setMerchantNo(MerchantInfoCache.getInstance().getMerchantInfo().getBranchMerchantInfo().getParentMerchantNo());
        request.setBranchMerchantNo(MerchantInfoCache.getInstance().getMerchantInfo().getBranchMerchantInfo().getBranchMerchantNo());
        request.setRegisterFrontId(frontBitmapId);
        request.setRegisterBackId(backBitmapId);
        request.setOcrValueType(
                (scanType == 1 ? XG_Constant.OcrValueEnum.SDK : XG_Constant.OcrValueEnum.API).name()
        );

        // With a scanner result, the text fields come from its extras. extra_timelimit is split at
        // "-": for example "20200101-20300101" gives issue date "20200101" and expiry date
        // "20300101".
        request.setNameWords(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_name"));
        request.setIdCardWords(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_number"));
        request.setExpiryDate(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_timelimit").split("-")[1]);
        request.setIssueDate(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_timelimit").split("-")[0]);
        request.setAddressWords(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_address"));
        request.setBirthdayWords(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_birthday"));
        request.setSexWords(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_sex"));
        request.setNationWords(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_nation"));
        request.setIssueAuth(mOcrIntent == null ? "" : mOcrIntent.getStringExtra("extra_authority"));

        progressDialog.setMessage("");
        progressDialog.show();
        XG_HttpService.INSTANCE.am_OcrBranchIdCard(request, null, new NetCallback<XG_AM_OcrBranchIdCard_Model>() {
            @Override
            public void onSuccess(XG_AM_OcrBranchIdCard_Model rsp) {
                progressDialog.dismiss();
                // Without a scanner result (the capture-button or album path), the result intent
                // is built from the server's recognised fields and the saved image paths.
                if (mOcrIntent == null) {
                    mOcrIntent = new Intent();
                    mOcrIntent.putExtra("extra_front_result_image", frontPath);
                    mOcrIntent.putExtra("extra_back_result_image", backPath);
                    mOcrIntent.putExtra("extra_name", rsp.getData().getNameWords());
                    mOcrIntent.putExtra("extra_number", rsp.getData().getIdCardWords());
                    mOcrIntent.putExtra("extra_address", rsp.getData().getAddressWords());
                    String issueDate = rsp.getData().getIssueDate();
                    String expiryDate = rsp.getData().getExpiryDate();
                    if (!expiryDate.contains("")) {
                        expiryDate = DateUtils.formatCompactDate(DateUtils.parseDate(rsp.getData().getExpiryDate(), 4));
                    } else {
                        expiryDate = "";
                    }
                    issueDate = DateUtils.formatCompactDate(DateUtils.parseDate(issueDate, 4));
                    // Issue and expiry dates are joined with "-", the same format that
                    // extra_timelimit is split by above.
                    String timeLimit = issueDate + "-" + expiryDate;
                    mOcrIntent.putExtra(NET_EXTRA_TIMELIMIT, timeLimit);
                    mOcrIntent.putExtra("caldemex_scanType", 2);
                } else {
                    // With a scanner result, its time limit is copied under NET_EXTRA_TIMELIMIT,
                    // so callers read one key on both paths.
                    String timeStr = mOcrIntent.getStringExtra("extra_timelimit");
                    mOcrIntent.putExtra(NET_EXTRA_TIMELIMIT, timeStr);
                }
                // File ids are added on both paths before returning RESULT_OK.
                mOcrIntent.putExtra(FRONT_IMAGE_ID, frontBitmapId);
                mOcrIntent.putExtra(BACK_IMAGE_ID, backBitmapId);
                setResult(RESULT_OK, mOcrIntent);
                finish();
            }

            @Override
            public void onError(EXNetError error) {
                if (isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                MessageDialog messageDialog = new MessageDialog(XG_M_OcrIdCardBranchInfo_Ac.this, false, error.getInfo());
                // Cancel discards both sides and restarts capture. Confirm returns only the image
                // paths and file ids, without recognised text, using result code 222.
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
                        mOcrIntent.putExtra(FRONT_IMAGE_ID, frontBitmapId);
                        mOcrIntent.putExtra(BACK_IMAGE_ID, backBitmapId);
                        mOcrIntent.putExtra("extra_front_result_image", frontPath);
                        mOcrIntent.putExtra("extra_back_result_image", backPath);
                        setResult(222, mOcrIntent);
                        finish();
                    }
                });
                messageDialog.show2();
            }
        });
    }


    /**
     * 获取商汤扫描信息后，双向扫描完后，再把正反面请求上去
     *
     * @param intent
     */
    @Override
    public void onShangtangOcrResult(Intent intent) {
        // Both images are decoded from the scanner's file paths, and both uploads start at once;
        // their callbacks may arrive in either order.
        mOcrIntent = intent;
        String frontFilePath = mOcrIntent.getStringExtra("extra_front_result_image");
        frontBitmap = BitmapFactory.decodeFile(frontFilePath);
        String backFilePath = mOcrIntent.getStringExtra("extra_back_result_image");
        backBitmap = BitmapFactory.decodeFile(backFilePath);
        sendUploadImage(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_FRONT, frontBitmap, true);
        sendUploadImage(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_END, backBitmap, false);
    }

    @Override
    public void finish() {
        // When isCaldemex() is false, the event combines the start date from onCreate, the current
        // time as end date, and the inherited requestId, checkStatus, reason and
        // cloudInternalCode.
        if (!isCaldemex()) {
            event.setSendDate(sendDate);
            event.setChannel(XG_A_OcrRecordRequest.ChannelEnum.SHANGTANG.getCode());
            event.setCheckType(XG_A_OcrRecordRequest.CheckTypeEnum.IDCARD.getCode());
            event.setRequestId(requestId);
            event.setCheckStatus(checkStatus);
            event.setReason(reason);
            event.setEndDate(DateUtils.formatDateTime(new Date()));
            event.setCloudInternalCode(cloudInternalCode);
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择本地相册
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Uri mPath = data.getData();
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(mPath));
                // If no front side exists yet, scanType becomes 2 and capture is reset first, so
                // the picked image is taken as the front. Otherwise the picked image becomes the
                // back side.
                if (bitmap != null && frontBitmap == null) {
                    scanType = 2;
                    startCaldemex();
                }
                if (bitmap != null) {
                    // The picked image is read again through its Uri as compressed bytes and
                    // decoded; a null bitmap is reported by setIdCardImage.
                    byte[] imageBytes = UriPathUtils.getCompressedBytes(this, mPath, 160);
                    Bitmap compressedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    setIdCardImage(compressedBitmap);
                }
            } catch (FileNotFoundException e) {
                CustomToast.showToast("");
                e.printStackTrace();
            }
        }
    }

    /**
     * Decides the side by whether frontBitmap is set. A front image switches the guide and title
     * to the back-side prompt before uploading, so the next image fills the back.
     */
    private void setIdCardImage(Bitmap bitmap) {
        if (bitmap == null) {
            CustomToast.showToast("上传失败，请重新上传!");
            return;
        }
        if (frontBitmap == null) {
            frontBitmap = bitmap;
            gj_people_iv.setVisibility(View.GONE);
            gj_nation_iv.setVisibility(View.VISIBLE);
            mTipsView.setText("请拍摄身份证背面");
            inflateAnimation(mTipsView);
            hn_head_title_tv.setText("请拍摄身份证背面");
            sendUploadImage(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_FRONT, frontBitmap, true);
        } else {
            backBitmap = bitmap;
            sendUploadImage(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_END, backBitmap, false);
        }
    }

    /**
     * 去相册
     */
    @Override
    public void toAlbum() {
        // Opens the system picker on external images; the result arrives in onActivityResult with
        // request code 2.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }

    @Override
    public synchronized void startCaldemex() {
        mLoadingView.setVisibility(View.GONE);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        frontBitmap = null;
        backBitmap = null;
        frontBitmapId = null;
        backBitmapId = null;
        idcard_sample_layout.setVisibility(View.GONE);
        gj_people_iv.setVisibility(View.GONE);
        gj_nation_iv.setVisibility(View.GONE);
        idcard_handle_deal_iv.setEnabled(true);
        //显示正面
        mTipsView.setText("请拍摄身份证人像面");
        inflateAnimation(mTipsView);
        hn_head_title_tv.setText("请拍摄身份证人像面");
        gj_people_iv.setVisibility(View.VISIBLE);
        idcard_handle_deal_layout.setVisibility(View.VISIBLE);
        // The capture button takes the current frame from getBitMap and routes it through
        // setIdCardImage; a null frame only shows a toast.
        idcard_handle_deal_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = getBitMap();
                if (bitmap != null) {
                    setIdCardImage(bitmap);
                } else {
                    CustomToast.showToast("");
                }
            }
        });
    }

}
