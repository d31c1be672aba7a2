/*
 * Receives IdCardApi scan callbacks and writes their outcome into IdCardActivity's fields and
 * views. onInitialized applies the scan options, starts the scan outside the Caldemex path, and
 * only then allows frames to be fed. onNetworkCheckBegin shows a progress dialog and a spinning
 * loader, and onOneSideSuccess shows each captured side. onSuccess either stops on a non-NORMAL
 * image and leaves the restart to CancelClickListener, or saves the images and returns the fields
 * as an Intent result. onFailure closes the activity on the two timeout cases and otherwise
 * switches to Caldemex capture.
 */
package com.caldemex.ocrlib.idcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldemex.ocrlib.common.CheckStatusEnum;
import com.caldemex.ocrlib.motion.util.ToastUtil;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.sensetime.senseid.sdk.ocr.quality.common.type.CloudInternalCode;
import com.sensetime.senseid.sdk.ocr.quality.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.quality.id.IdCardApi;
import com.sensetime.senseid.sdk.ocr.quality.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.quality.id.ImageClassify;
import com.sensetime.senseid.sdk.ocr.quality.id.OnIdCardScanListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanListener implements OnIdCardScanListener {
    public final IdCardActivity activity;

    public ScanListener(IdCardActivity activity) {
        this.activity = activity;
    }

    /**
     * Formats as year-month-day and 24-hour time to the second, in the default time zone. The
     * result is used for the record time and the activity's sendDate.
     */
    public String formatDate(Date date) {
        DateFormat seconds = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return seconds.format(date);
    }

    @Override
    public void onInitialized() {

        // Options are applied on both paths. On the Caldemex path no scan is started here; only
        // the flag below is set.
        IdCardApi.setScanOptions(this.activity.mScanMode, this.activity.mScanSide
                , false);
        if (!this.activity.isCaldemex()) {
            this.activity.idcard_sample_layout.setVisibility(View.VISIBLE);
            IdCardApi.setTimeout(this.activity.shangtang_timeout);
            IdCardApi.start();
        }
        // Set last, so onPreviewFrame feeds frames only after the scan options are set and,
        // outside Caldemex, the scan has started.
        this.activity.mLibraryInitialized = true;
    }

    @Override
    public void onFailure(ResultCode code, int statusCode, @CloudInternalCode int cloudInternalCode, @Nullable String requestId, @Nullable IdCardInfo idCardInfo) {
        // The failure details are stored in the activity before deciding whether to close it.
        this.activity.requestId = requestId;
        this.activity.checkStatus = CheckStatusEnum.FAIL.getCode();
        this.activity.cloudInternalCode = String.valueOf(cloudInternalCode);
        this.activity.reason = code.toString();
        // A mapped value of 9 shows a toast, becomes the result code and closes the activity.
        int i = ResultCodeMapper.toCode(code);
        if (i == 9) {
            ToastUtil.show(this.activity, "扫描超时");
            this.activity.setResult(i);
            this.activity.finish();
        } else if (code.name().equalsIgnoreCase(ResultCode.STID_E_SERVER_TIMEOUT.name())) {
            this.activity.setResult(i);
            this.activity.finish();
        } else {
            // Any other failure stops the SDK scan and switches to the Caldemex capture instead of
            // closing.
            IdCardApi.stop();
            ToastUtil.show(this.activity, "识别失败，请拍摄");
            this.activity.scanType = AbstractIdCardActivity.scanType_caldemex;
            this.activity.startCaldemex();
        }
    }

    @Override
    public void onQualityInfoUpdate(int side, float incomplete, float highLight, float dimLight, float blurry, float occluded, float normal) {

    }

    @Override
    public void onNetworkCheckBegin() {
        // Touches outside the dialog don't dismiss it; onSuccess dismisses it on both of its
        // paths.
        this.activity.progressDialog.setMessage("拍摄完成，正在处理，请稍后......");
        this.activity.progressDialog.setCanceledOnTouchOutside(false);
        this.activity.progressDialog.show();
        this.activity.mLoadingView.setVisibility(View.VISIBLE);

        // Starts the first 350 ms turn. LoadingAnimatorListener keeps adding turns while the view
        // is shown.
        this.activity.mLoadingView.animate().rotationBy(-360).setDuration(350).setInterpolator(new LinearInterpolator()).setListener(new LoadingAnimatorListener(this)).start();
    }

    @Override
    public void onOneSideSuccess(IdCardInfo idCardInfo) {
        // The success text shows at once. One second later SideTipRunnable replaces it with a
        // prompt that depends on the captured side.
        this.activity.mTipsView.post(new ScanSuccessTipRunnable(this));
        this.activity.mTipsView.postDelayed(new SideTipRunnable(this, idCardInfo), 1000);
        this.activity.inflateAnimation(this.activity.mTipsView);
        // Each captured side fills its own preview slot and hides the example text.
        if (idCardInfo.getFrontImage() != null) {
            this.activity.st_example_tv.setVisibility(View.INVISIBLE);
            this.activity.st_front_example_iv.setImageBitmap(idCardInfo.getFrontImage());
            // Only the first side to arrive shows its indicator: once either indicator is visible,
            // neither is changed.
            if (this.activity.gj_nation_iv.getVisibility() != View.VISIBLE && this.activity.gj_people_iv.getVisibility() != View.VISIBLE) {
                this.activity.gj_nation_iv.setVisibility(View.VISIBLE);
            }
            this.activity.inflateAnimation(this.activity.st_front_example_iv);
        }
        if (idCardInfo.getBackImage() != null) {
            this.activity.st_example_tv.setVisibility(View.INVISIBLE);
            this.activity.st_back_example_iv.setImageBitmap(idCardInfo.getBackImage());
            if (this.activity.gj_nation_iv.getVisibility() != View.VISIBLE && this.activity.gj_people_iv.getVisibility() != View.VISIBLE) {
                this.activity.gj_people_iv.setVisibility(View.VISIBLE);
            }
            this.activity.inflateAnimation(this.activity.st_back_example_iv);
        }
    }


    @Override
    public void onSuccess(int code, @com.sensetime.senseid.sdk.ocr.common.type.CloudInternalCode int cloudInternalCode, @NonNull String requestId, @NonNull IdCardInfo idCardInfo) {

        // Success is recorded first; the classification check below can downgrade it to failure.
        this.activity.requestId = requestId;
        this.activity.checkStatus = CheckStatusEnum.SUCCESS.getCode();
        this.activity.cloudInternalCode = String.valueOf(cloudInternalCode);
        this.activity.reason = "成功";
        boolean flag;
        // Side 0 needs both images NORMAL, side 1 the front, side 2 the back, and any other side
        // passes. For example, side 1 with a front classification other than NORMAL fails.
        if (idCardInfo.getSide() == 0) {
            flag = !(idCardInfo.getFrontImageClassify() != ImageClassify.NORMAL ||
                    idCardInfo.getBackImageClassify() != ImageClassify.NORMAL);
        } else if (idCardInfo.getSide() == 1) {
            flag = !(idCardInfo.getFrontImageClassify() != ImageClassify.NORMAL);
        } else if (idCardInfo.getSide() == 2) {
            flag = !(idCardInfo.getBackImageClassify() != ImageClassify.NORMAL);
        } else {
            flag = true;
        }
        // On failure the SDK is stopped and the info panel shown. A failure record is handed to
        // CancelClickListener, which reports it and restarts scanning when the button is clicked.
        // The activity stays open.
        if (!flag) {
            this.activity.checkStatus = CheckStatusEnum.FAIL.getCode();
            this.activity.reason = "提示：身份证请使用原件拍摄";
            this.activity.info_layout.setVisibility(View.VISIBLE);
            this.activity.info_tv.setText("提示：身份证请使用原件拍摄");
            this.activity.info_btn.setText("再次识别");
            this.activity.mTipsView.setVisibility(View.INVISIBLE);
            this.activity.progressDialog.dismiss();
            this.activity.mLoadingView.setVisibility(View.GONE);
            IdCardApi.stop();
            AbstractIdCardActivity.OcrRecord ocrRecord = this.activity.new OcrRecord();
            ocrRecord.setRequestId(requestId);
            // This is the send time the activity holds now; CancelClickListener stamps a new one
            // only after reporting this record.
            ocrRecord.setSendDate(this.activity.sendDate);
            ocrRecord.setTime(formatDate(new Date()));
            ocrRecord.setCheckStatus(CheckStatusEnum.FAIL.getCode());
            ocrRecord.setReason(this.activity.reason);
            this.activity.info_btn.setOnClickListener(new CancelClickListener(this, ocrRecord));
            return;
        }
        this.activity.progressDialog.dismiss();
        Intent result = new Intent();
        if (idCardInfo != null) {
            result.putExtra("extra_card_side", idCardInfo.getSide());
            // Back-side fields and image apply to sides 2 and 0. A failed save shows a toast and
            // closes without RESULT_OK.
            if (idCardInfo.getSide() == 2 || idCardInfo.getSide() == 0) {
                result.putExtra("extra_authority", idCardInfo.getAuthority());
                result.putExtra("extra_timelimit", idCardInfo.getTimeLimit());
                result.putExtra("extra_back_image_source", idCardInfo.getBackImageClassify().name());
                // save back image
                if (idCardInfo.getBackImage() != null) {
                    String backImagePath = BitmapFileUtils.getSensetimeDir(this.activity) + "/idcard/back.jpg";
                    boolean saveBack = BitmapFileUtils.saveBitmap(idCardInfo.getBackImage(), backImagePath);
                    if (!saveBack) {
                        ToastUtil.show(this.activity, "识别失败，请重新操作");
                        this.activity.finish();
                        return;
                    }
                    result.putExtra("extra_back_result_image", backImagePath);
                }
            }
            if (idCardInfo.getSide() == 1 || idCardInfo.getSide() == 0) {
                result.putExtra("extra_name", idCardInfo.getName());
                result.putExtra("extra_sex", idCardInfo.getGender());
                result.putExtra("extra_nation", idCardInfo.getNation());

                // The birthday is added only when year, month and day are all non-empty. The month
                // is zero-padded below 10, so "3" becomes "03", while the day is used as given.
                if (!TextUtils.isEmpty(idCardInfo.getYearOfBirth()) && !TextUtils.isEmpty(idCardInfo.getMonthOfBirth()) && !TextUtils.isEmpty(idCardInfo.getDayOfBirth())) {
                    String monthOfBirth = idCardInfo.getMonthOfBirth();
                    if (!TextUtils.isEmpty(monthOfBirth)) {
                        int monthOfBirthInt = Integer.parseInt(monthOfBirth);
                        if (monthOfBirthInt < 10) {
                            monthOfBirth = "0" + String.valueOf(monthOfBirthInt);
                        }
                    }
                    result.putExtra("extra_birthday", idCardInfo.getYearOfBirth() + "-" + monthOfBirth + "-" + idCardInfo.getDayOfBirth());
                }
                result.putExtra("extra_address", idCardInfo.getAddress());
                result.putExtra("extra_number", idCardInfo.getNumber());

                result.putExtra("extra_front_image_source", idCardInfo.getFrontImageClassify().name());
                // save front image
                if (idCardInfo.getFrontImage() != null) {
                    String frontImagePath = BitmapFileUtils.getSensetimeDir(this.activity) + "/idcard/front.jpg";
                    boolean saveFront = BitmapFileUtils.saveBitmap(idCardInfo.getFrontImage(), frontImagePath);
                    if (!saveFront) {
                        ToastUtil.show(this.activity, "识别失败，请重新操作");
                        this.activity.finish();
                        return;
                    }
                    result.putExtra("extra_front_result_image", frontImagePath);
                }
                result.putExtra("extra_is_only_name", this.activity.mOnlyNameNumber);
                // The Bundle is empty, so merging it adds no extras.
                Bundle location = new Bundle();
                result.putExtras(location);
            }

            // Reached only if every attempted image save succeeded; onShangtangOcrResult then
            // finishes the activity.
            this.activity.setResult(Activity.RESULT_OK, result);
        }
        this.activity.onShangtangOcrResult(result);
    }

}
