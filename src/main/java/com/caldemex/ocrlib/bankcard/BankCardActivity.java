/*
 * Drives bank card scanning on top of the camera preview: once the activity is created,
 * BankCardApi is initialised with license and model paths, the API credentials and mListener.
 * After that, every preview frame is handed to the SDK with the preview size, the overlay mask
 * mapped into preview coordinates and the camera orientation. The listener turns the SDK outcome
 * into an activity result: on success it saves the result image and finishes, on a timeout it
 * finishes with a converted code, and on any other failure it stops scanning and calls
 * startCaldemex. getBitMap can rebuild a cropped, rotated bitmap from the last frame kept in
 * tackData.
 */
package com.caldemex.ocrlib.bankcard;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import com.caldemex.ocrlib.common.CRConfig;
import com.caldemex.ocrlib.common.CheckStatusEnum;
import com.caldemex.ocrlib.utils.CRExceptionReportedInst;
import com.caldemex.ocrlib.motion.util.ToastUtil;
import com.caldemex.ocrlib.utils.BitmapFileUtils;
import com.sensetime.senseid.sdk.ocr.bank.BankCardApi;
import com.sensetime.senseid.sdk.ocr.bank.BankCardInfo;
import com.sensetime.senseid.sdk.ocr.bank.OnBankCardScanListener;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 银行卡识别展示页面
 *
 */

public class BankCardActivity extends AbstractBankCardActivity {

    /**
     * These three fields are written only by mListener: checkStatus gets a CheckStatusEnum code on
     * every callback result, reason only on failure, requestId on both success and failure.
     */
    public String checkStatus;

    public String reason;

    public String requestId;

    public OnBankCardScanListener mListener = new OnBankCardScanListener() {
        @Override
        public void onSuccess(String requestId, BankCardInfo cardInfo) {
            BankCardActivity.this.requestId = requestId;
            checkStatus = CheckStatusEnum.SUCCESS.getCode();
            progressDialog.dismiss();
            Intent intent = new Intent();
            // When cardInfo is null, setResult is never called, so the finish in handleOcrResult
            // leaves the activity's default result code.
            if (cardInfo != null) {
                intent.putExtra("extra_card_number", cardInfo.getCardNumber());
                intent.putExtra("extra_bank_name", cardInfo.getBankName());
                intent.putExtra("extra_bank_id", cardInfo.getBankId());
                intent.putExtra("extra_card_name", cardInfo.getCardName());
                intent.putExtra("extra_card_type", cardInfo.getCardType());
                // The image goes to a fixed path, so each success overwrites the previous file,
                // and the intent carries only that path. If saving fails, the activity finishes
                // without RESULT_OK and handleOcrResult is skipped.
                if (cardInfo.getResultImage() != null) {
                    String resultImageFile = BitmapFileUtils.getSensetimeDir(BankCardActivity.this)
                            + "/bankcard/bankcard.jpg";
                    boolean isFlag = BitmapFileUtils.saveBitmap(cardInfo.getResultImage(), resultImageFile);
                    if (isFlag) {
                        intent.putExtra("extra_card_result_image", resultImageFile);
                    } else {
                        ToastUtil.showToast(BankCardActivity.this, "识别失败，请重新识别。");
                        finish();
                        return;
                    }
                }
                setResult(RESULT_OK, intent);
            }
            handleOcrResult(intent);
        }

        @Override
        public void onFailure(ResultCode errorCode, String requestId) {
            BankCardActivity.this.requestId = requestId;
            checkStatus = CheckStatusEnum.FAIL.getCode();
            reason = errorCode.toString();
            int code = ResultCodeConverter.toActivityResult(errorCode);
            // 9: 扫描超时
            if (code == 9) {
                ToastUtil.showToast(BankCardActivity.this, "扫描超时");
                setResult(code);
                finish();
            } else if (errorCode.name().equalsIgnoreCase(ResultCode.STID_E_SERVER_TIMEOUT.name())) {
                setResult(ResultCodeConverter.toActivityResult(errorCode));
                finish();
            } else {
                // For every other failure, scanning is stopped before startCaldemex runs.
                BankCardApi.stop();
                startCaldemex();
            }
        }

        @Override
        public void onOnlineCheckBegin() {
            // The dialog cannot be dismissed by touching outside it and stays up until onSuccess
            // dismisses it.
            progressDialog.setMessage("拍摄完成，正在处理，请稍后......");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            mLoadingView.setVisibility(View.VISIBLE);
            // This spins the loading icon until the animation is cancelled (onDestroy). Each end
            // resets the rotation to 0 and restarts with the same listener, so the rotation never
            // builds past -360.
            mLoadingView.animate()
                    .rotationBy(-360)
                    .setDuration(350)
                    .setInterpolator(new LinearInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        // Set by onAnimationCancel; the Animator framework still calls
                        // onAnimationEnd after a cancel, and this flag keeps that call from
                        // starting another turn.
                        private boolean cancelled;

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // 循环旋转加载图标
                            if (cancelled) {
                                return;
                            }
                            mLoadingView.setRotation(0);
                            mLoadingView.animate()
                                    .rotationBy(-360)
                                    .setDuration(350)
                                    .setListener(this)
                                    .start();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            cancelled = true;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    })
                    .start();
        }
    };

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Both files are read from FILES_PATH, and mListener registered here receives every scan
        // callback defined above.
        super.onPostCreate(savedInstanceState);
        // init model path and license path
        BankCardApi.init(FILES_PATH + LICENSE_FILE_NAME,
                FILES_PATH + "bankcard.model",
                CRConfig.getApiKey(),
                CRConfig.getApiSecret(),
                mListener);
    }

    /**
     * Receives the same intent that onSuccess passed to setResult; it only finishes, so the caller
     * gets whatever result was set before.
     */
    public void handleOcrResult(Intent data) {
        finish();
    }

    @Override
    public void onDestroy() {
        if (mLoadingView != null) {
            // Cancelling fires onAnimationCancel, which sets the cancelled flag and ends the
            // rotation loop.
            mLoadingView.animate().cancel();
        }
        super.onDestroy();
    }


    public void bankCardApiStop() {
        BankCardApi.stop();
    }


    /**
     * 缩放动画
     */
    public void inflateAnimation(View num) {
        try {
            float defaultScale = 1.0f;
            float pivotXValue = 0.5f;
            float pivotYValue = 0.5f;
            float fromX = defaultScale;
            float toX = 1.5f;
            float fromY = defaultScale;
            float toY = 1.5f;
            int pivotXType = Animation.RELATIVE_TO_SELF;
            int pivotYType = Animation.RELATIVE_TO_SELF;

            // CycleInterpolator(1f) runs one sine period, so over 1000 ms the scale goes 1 → 1.5 →
            // 1 → 0.5 → 1 around the view's centre (1 + 0.5·sin).
            ScaleAnimation animation =
                    new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
            animation.setDuration(1000);
            animation.setInterpolator(new CycleInterpolator(1f));
            num.startAnimation(animation);
        } catch (Exception e) {
            // Any failure while building or starting the animation is reported and otherwise
            // ignored.
            CRExceptionReportedInst.INSTANCE.reported(e);
        }
    }

    /**
     * Holds a reference to the most recent preview frame, not a copy; it stays empty until the
     * first frame arrives and is read by getBitMap.
     */
    public byte[] tackData = new byte[0];

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        tackData = data;
        // convertRect maps the overlay's mask bounds from view coordinates into preview-frame
        // coordinates, so the SDK only examines the card area.
        BankCardApi.inputData(this,
                data,
                mCamera.getPreviewSize(),
                mCameraPreview.convertRect(mOverlayView.getMaskBounds()),
                mCamera.getOrientation());
    }

    public Bitmap getBitMap() {
        try {
            Bitmap mBitmap = null;
            // The preview resolution is the denominator that scales the mask rect to the decoded
            // bitmap size below.
            int width = mCamera.getPreviewSize().getWidth();//preivew 相机分辨率
            int height = mCamera.getPreviewSize().getHeight();//preivew 相机分辨率
            Rect rect = mCameraPreview.convertRect(mOverlayView.getMaskBounds());
            // The frame is treated as NV21 with no stride array, then compressed at quality 100 to
            // a full-frame JPEG.
            YuvImage image = new YuvImage(tackData, ImageFormat.NV21, width, height, null);//将NV21 data保存成YuvImage
            //图像压缩
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] imageBytes = null;
            try{
                image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 100, stream);
                imageBytes = stream.toByteArray();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                try{
                    stream.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }

            // When compression fails or yields fewer than two bytes, mBitmap stays null and null
            // is returned.
            if (imageBytes != null && imageBytes.length > 1) {
                Bitmap previewBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);//将图像data 转变成bitmap
                int x = rect.left;
                int width2 = rect.right;
                int y = rect.top;
                int height2 = rect.bottom;
                // left and top are scaled positions, while right and bottom become the crop width
                // and height (rect.right − rect.left, rect.bottom − rect.top). For example, a
                // 1280×720 preview decoded at the same size with rect (100,50,1180,670) gives a
                // crop at (100,50) of size 1080×620.
                int left = previewBitmap.getWidth() * x / width;
                int top = previewBitmap.getHeight() * y / height;
                int right = previewBitmap.getWidth() * (width2 - x) / width;
                int bottom = previewBitmap.getHeight() * (height2 - y) / height;
                // If the crop would run past the bitmap edge, its width or height is shrunk to one
                // pixel less than the space left.
                if (left + right > previewBitmap.getWidth()) {
                    right = previewBitmap.getWidth() - left - 1;
                }
                if (top + bottom > previewBitmap.getHeight()) {
                    bottom = previewBitmap.getHeight() - top - 1;
                }
                mBitmap = Bitmap.createBitmap(previewBitmap, left, top, right, bottom);
                // The crop is rotated 90° clockwise; rotateBitmapByDegree recycles the unrotated
                // crop when it returns a new bitmap.
                mBitmap = rotateBitmapByDegree(mBitmap, 90);
            }
            return mBitmap;
        } catch (Exception e) {
            CRExceptionReportedInst.INSTANCE.reported(e);
        }
        return null;
    }

    public Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap bm = null;
        try {
            // An OutOfMemoryError leaves bm null, so the unrotated input is returned unchanged.
            bm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true); } catch (OutOfMemoryError e) {
        }
        if (bm == null) {
            bm = bitmap;
        }
        // The input is recycled only when a different bitmap is returned, because createBitmap can
        // return the same instance (for example at 0°). After a successful rotation, callers must
        // not use the input again.
        if (bitmap!= bm) {
            bitmap.recycle();
        }
        return bm;
    }

}
