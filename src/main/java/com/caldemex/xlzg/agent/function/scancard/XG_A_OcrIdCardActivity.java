/*
 * Runs identity-card capture on top of IdCardActivity, in one of two flows picked by isCaldemex().
 * In the manual flow, startCaldemex resets the screen. Each captured or picked image is then
 * compressed and uploaded, first for the front and then for the back. Once both file ids exist,
 * upload() asks the server to identify the card, saves both images as JPEG files and returns the
 * results through setResult. In the other flow, the superclass does the scanning, and each OCR
 * record, plus a summary in finish(), is posted to DebouncedEventBus. Whether frontBitmap is null
 * is the shared state that decides which side the next image belongs to.
 */
package com.caldemex.xlzg.agent.function.scancard;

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
import com.caldemex.common.util.ImageCompressor;
import com.caldemex.common.view.CustomToast;
import com.caldemex.ocrlib.idcard.AbstractIdCardActivity;
import com.caldemex.ocrlib.idcard.IdCardActivity;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.OcrRecordEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_IdCardIdentify_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OcrRecordRequest;
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_IdCardIdentify_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.utils.FileBitmapUtils;
import com.caldemex.xlzg.pub.utils.TipDialog;
import com.caldemex.xlzg.pub.utils.UriPathUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class XG_A_OcrIdCardActivity extends IdCardActivity {

    /**
     * Extra key for a boolean that onCreate turns into scanType: true, or a missing extra, gives
     * 1, and false gives 2.
     */
    public static final String SCAN_TYPE = "ocr_scan_type";

    /**
     * Keys under which the card's validity start and end are written into the result intent, by
     * both onShangtangOcrResult and upload().
     */
    public static final String LIMIT_DATE_START = "start_date";
    public static final String LIMIT_DATE_END = "end_date";
    //回传
    public Bitmap frontBitmap, backBitmap;
    /**
     * Server file ids from the two uploads; upload() sends both, so it runs only after the back id
     * arrives.
     */
    public String frontBitmapId, backBitmapId;
    /**
     * Summary event that is filled in and posted only from finish().
     */
    public OcrRecordEvent event = new OcrRecordEvent();
    /**
     * Formatter shared by onShangtangOcrResult and upload's success path to render the parsed
     * validity dates.
     */
    public SimpleDateFormat dateFormatDayShow = new SimpleDateFormat("", Locale.CHINESE);

    /**
     * Builds the launch intent: type and side go under fixed extra keys, and the platform flag
     * goes under SCAN_TYPE, which onCreate reads.
     */
    public static android.content.Intent getInstance(Context context, int type, int side, boolean platform) {
        Intent intent = new Intent(context, XG_A_OcrIdCardActivity.class);
        intent.putExtra("extra_scan_mode", type);
        intent.putExtra("extra_scan_side", side);
        intent.putExtra(SCAN_TYPE, platform);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These three fields are assigned before super.onCreate, so they already hold these values
        // while it runs.
        scanQuality = 0.8f;
        if (getIntent().getBooleanExtra(SCAN_TYPE, true)) {
            scanType = 1;
        } else {
            scanType = 2;
        }
        // Creation time kept as sendDate; finish() posts it, while createTime there is taken at
        // finish time.
        sendDate = DateUtils.formatDateTime(new Date());

        super.onCreate(savedInstanceState);
        // reason is cleared after super.onCreate, so the value finish() posts starts empty on
        // every launch.
        reason = "";
        // Each record the superclass reports becomes its own new event, separate from the summary
        // event, and is posted only outside the manual flow.
        ocrRecordUpInterface = new AbstractIdCardActivity.OcrRecordUpInterface() {
            @Override
            public void onOcrRecord(AbstractIdCardActivity.OcrRecord record) {
                if (!isCaldemex()) {
                    OcrRecordEvent dswOcrRecordEvent = new OcrRecordEvent();
                    dswOcrRecordEvent.setChannel(XG_A_OcrRecordRequest.ChannelEnum.SHANGTANG.getCode());
                    dswOcrRecordEvent.setCheckType(XG_A_OcrRecordRequest.CheckTypeEnum.IDCARD.getCode());
                    dswOcrRecordEvent.setRequestId(record.getRequestId());
                    dswOcrRecordEvent.setSendDate(record.getSendDate());
                    dswOcrRecordEvent.setCreateTime(record.getTime());
                    dswOcrRecordEvent.setCheckStatus(record.getCheckStatus());
                    dswOcrRecordEvent.setReason(record.getReason());
                    DebouncedEventBus.getInstance().postEvent(dswOcrRecordEvent);
                }
            }
        };
        // The manual flow starts right away, without waiting for any scan result.
        if (isCaldemex()) {
            startCaldemex();
        }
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
        mTipsView.setText("请拍摄身份证人像面");
        inflateAnimation(mTipsView);
        hn_head_title_tv.setText("请拍摄身份证人像面");
        gj_people_iv.setVisibility(View.VISIBLE);
        idcard_handle_deal_layout.setVisibility(View.VISIBLE);
        idcard_handle_deal_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera frame comes from getBitMap; a null frame gets a toast and does not
                // move on to either side.
                Bitmap bitmap = getBitMap();
                if (bitmap != null) {
                    setIdCardImage(bitmap);
                } else {
                    CustomToast.showToast("");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches toAlbum. The picked image is compressed through UriPathUtils with
        // 160 and decoded, and the decoded bitmap follows the same front/back path as a camera
        // capture.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            try {
                byte[] datas = UriPathUtils.getCompressedBytes(XG_A_OcrIdCardActivity.this, uri, 160);
                Bitmap photo = BitmapFactory.decodeByteArray(datas, 0, datas.length);
                setIdCardImage(photo);
            } catch (Exception e) {
                CustomToast.showToast("");
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the system image picker on external images; the pick comes back in onActivityResult
     * under request code 2.
     */
    @Override
    public void toAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        /* 选择资源 */
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        /* 取得相片后返回本画面 */
        this.startActivityForResult(intent, 2);
    }

    @Override
    public void finish() {
        // Only outside the manual flow, the summary event is filled from the superclass fields
        // (requestId, checkStatus, cloudInternalCode) before the activity closes.
        if (!isCaldemex()) {
            event.setSendDate(sendDate);
            event.setChannel(XG_A_OcrRecordRequest.ChannelEnum.SHANGTANG.getCode());
            event.setCheckType(XG_A_OcrRecordRequest.CheckTypeEnum.IDCARD.getCode());
            event.setRequestId(requestId);
            event.setCheckStatus(checkStatus);
            event.setReason(reason);
            event.setCreateTime(DateUtils.formatDateTime(new Date()));
            event.setCloudInternalCode(cloudInternalCode);
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.finish();
    }

    @Override
    public void onShangtangOcrResult(Intent intent) {
        // The validity string is split on "-": for "A-B", A is parsed and formatted as the start
        // date and B as the end, each with DateUtils.parseDate(..., 3).
        String timeLimit = intent.getStringExtra("extra_timelimit");
        intent.putExtra(LIMIT_DATE_START, dateFormatDayShow.format(DateUtils.parseDate(timeLimit.split("-")[0], 3)));

        if (timeLimit.contains("")) {
            intent.putExtra(LIMIT_DATE_END, "");
        } else {
            intent.putExtra(LIMIT_DATE_END, dateFormatDayShow.format(DateUtils.parseDate(timeLimit.split("-")[1], 3)));
        }

        super.onShangtangOcrResult(intent);
    }

    private void setIdCardImage(Bitmap bitmap) {
        // A null bitmap, for example from a failed decode of a picked image, stops here with a
        // toast.
        if (bitmap == null) {
            CustomToast.showToast("上传失败，请重新上传!");
            return;
        }
        // frontBitmap is set only after a front upload succeeds, so until then every image goes up
        // as the front.
        if (frontBitmap == null) {
            sendUploadImage(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_FRONT, bitmap);
        } else {
            sendUploadImage(XG_Constant.FileUsageTypeEnum.PERSON_ID_CARD_END, bitmap);
        }
    }

    private void sendUploadImage(XG_Constant.FileUsageTypeEnum fileUsageTypeEnum, final Bitmap bitmap) {
        progressDialog.show();
        // The bitmap is compressed twice, first to size 160 and then by ImageCompressor, and this
        // compressed copy, not the original, is what gets uploaded and later kept.
        final Bitmap datas = ImageCompressor.compress(FileBitmapUtils.compressToSize(bitmap, 160));
        XG_HttpService.INSTANCE.uploadBitmap(fileUsageTypeEnum, null, datas, new NetCallback<XG_UpLoadFile_Model>() {
            @Override
            public void onSuccess(XG_UpLoadFile_Model bean) {
                progressDialog.dismiss();
                // The same test as in setIdCardImage tells which side this reply belongs to: the
                // first success stores the front and switches the prompts to the back, and the
                // second stores the back and starts identification.
                if (frontBitmap == null) {
                    frontBitmap = datas;
                    frontBitmapId = bean.getData().getFileId();
                    // Both guide images are hidden first, then only the back-side guide is shown.
                    gj_people_iv.setVisibility(View.GONE);
                    gj_nation_iv.setVisibility(View.GONE);
                    gj_nation_iv.setVisibility(View.VISIBLE);
                    mTipsView.setText("请拍摄身份证背面");
                    inflateAnimation(mTipsView);
                    hn_head_title_tv.setText("请拍摄身份证背面");
                } else {
                    backBitmap = datas;
                    backBitmapId = bean.getData().getFileId();
                    upload();
                }
            }

            @Override
            public void onError(EXNetError err) {
                // Nothing is shown once the activity is finishing. Otherwise a dialog with the
                // server message appears, and since no side state changes, the user retries the
                // same side.
                if (isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                TipDialog dialog = new TipDialog(XG_A_OcrIdCardActivity.this, false, err.getInfo());
                dialog.setConfirmButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                dialog.showDialog();
            }
        });
    }

    private void upload() {
        // Capture is disabled while identification runs; startCaldemex enables it again on a
        // restart.
        idcard_handle_deal_iv.setEnabled(false);
        XG_A_IdCardIdentify_Req req = new XG_A_IdCardIdentify_Req();
        req.setRegisterFrontId(frontBitmapId);
        req.setRegisterBackId(backBitmapId);
        progressDialog.setMessage("");
        progressDialog.show();

        XG_HttpService.INSTANCE.a_idCardIdentify(req, null, new NetCallback<XG_A_IdCardIdentify_Model>() {
            @Override
            public void onSuccess(XG_A_IdCardIdentify_Model idCardInfo) {

                progressDialog.dismiss();
                // The images and ids are copied into the EPhotoIDcardData singleton, and any
                // exception there is swallowed so the result can still be returned.
                try {
                    Bitmap peopleBitmap = frontBitmap;
                    EPhotoIDcardData.INSTANCE.setStrPeople(frontBitmapId);
                    EPhotoIDcardData.INSTANCE.setBitmapPeople(peopleBitmap);
                    Bitmap nationBitmap = backBitmap;
                    EPhotoIDcardData.INSTANCE.setStrNation(backBitmapId);
                    EPhotoIDcardData.INSTANCE.setBitmapNation(nationBitmap);
                } catch (Exception e) {
                    // ignored
                }
                final android.content.Intent intent = new android.content.Intent();

                // The front image is saved under the getSensetimeDir folder as idcard/front.jpg;
                // if the save fails, a message is shown, no result is set, and confirming restarts
                // capture from the front.
                String fileSavePath = BitmapFileUtils.getSensetimeDir(XG_A_OcrIdCardActivity.this)
                        + "/idcard/front.jpg";
                if (!FileBitmapUtils.saveBitmapAsJpeg(frontBitmap, fileSavePath)) {
                    com.caldemex.common.view.MessageDialog.showMessage(XG_A_OcrIdCardActivity.this, "",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startCaldemex();
                                }
                            });
                    return;
                }
                intent.putExtra("extra_front_result_image", fileSavePath);
                // The same save-or-restart step is repeated for the back image, as
                // idcard/back.jpg.
                fileSavePath = BitmapFileUtils.getSensetimeDir(XG_A_OcrIdCardActivity.this)
                        + "/idcard/back.jpg";
                if (!FileBitmapUtils.saveBitmapAsJpeg(backBitmap, fileSavePath)) {
                    com.caldemex.common.view.MessageDialog.showMessage(XG_A_OcrIdCardActivity.this, "",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startCaldemex();
                                }
                            });
                    return;
                }
                intent.putExtra("extra_back_result_image", fileSavePath);
                // Name, number and validity dates come from the identify reply, and
                // caldemex_scanType 2 marks the result as coming from this manual flow.
                intent.putExtra("extra_name", idCardInfo.getData().getUserName());
                intent.putExtra("extra_number", idCardInfo.getData().getIdCardNo());
                intent.putExtra("caldemex_scanType", 2);
                intent.putExtra(LIMIT_DATE_START, dateFormatDayShow.format(DateUtils.parseDate(idCardInfo.getData().getExpireStart(), 3)));
                intent.putExtra(LIMIT_DATE_END, dateFormatDayShow.format(DateUtils.parseDate(idCardInfo.getData().getExpireEnd(), 3)));
                // The result is set before finish(); finish() posts no summary event while
                // isCaldemex() is true.
                XG_A_OcrIdCardActivity.this.setResult(RESULT_OK, intent);
                XG_A_OcrIdCardActivity.this.finish();
            }

            // The error dialog cannot be cancelled: the positive button restarts the whole capture
            // from the front, and the negative button closes the screen without setting a result
            // here.
            @Override
            public void onError(EXNetError err) {
                if (isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                com.caldemex.common.view.MessageDialog.Builder builder = new com.caldemex.common.view.MessageDialog.Builder(
                        XG_A_OcrIdCardActivity.this);
                builder.setCancelable(Boolean.valueOf(false));
                builder.setCanceledOnTouchOutside(false);
                builder.setMessage("" + err.getInfo());
                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startCaldemex();
                    }
                });
                builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        XG_A_OcrIdCardActivity.this.finish();
                    }
                });
                builder.create().show();
            }
        });
    }
}
