/*
 * Feeds camera preview frames to the IdCardApi scanner and can crop the last frame to the
 * on-screen card mask. Outside the Caldemex path, onPostCreate initializes the SDK with the
 * license file, model file and key and secret. ScanListener receives the SDK callbacks and sets
 * mLibraryInitialized, which gates onPreviewFrame. Each fed frame is kept in tackData so getBitMap
 * can convert it from NV21 to JPEG, decode it, crop the mask region and rotate it by 90 degrees.
 * onShangtangOcrResult closes the activity once ScanListener has set the result.
 */
package com.caldemex.ocrlib.idcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;

import com.caldemex.ocrlib.common.CRConfig;
import com.sensetime.senseid.sdk.ocr.quality.id.IdCardApi;
import com.sensetime.senseid.sdk.ocr.quality.id.OnIdCardScanListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class IdCardActivity extends AbstractIdCardActivity {

    /**
     * Created along with this activity so the SDK callbacks can reach its views and fields.
     */
    public OnIdCardScanListener mListener = new ScanListener(this);
    /**
     * Holds the last frame passed to the SDK, in NV21 layout. It stays empty until onPreviewFrame
     * first gets past its gate.
     */
    public byte[] tackData = {};
    /**
     * ScanListener and CancelClickListener fill these with the outcome of the latest attempt.
     */
    public String sendDate, cloudInternalCode, reason, requestId, checkStatus;
   /**
    * Returns null when JPEG encoding produced at most one byte. Otherwise it returns a new bitmap
    * of the mask region, rotated by 90 degrees.
    */
   public Bitmap getBitMap(){
        int cameraWidth = mCamera.getPreviewSize().getWidth();
        int cameraHeight = mCamera.getPreviewSize().getHeight();

        // The mask bounds are mapped into preview coordinates, the same rectangle onPreviewFrame
        // passes to IdCardApi.inputData.
        Rect framRect = mCameraPreview.convertToPreviewRect(mOverlayView.getMaskBounds());
        YuvImage yuvImage = new YuvImage(tackData, ImageFormat.NV21,
                cameraWidth, cameraHeight, null);

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] jpegData = null;
        try {
            yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()),
                    100, os);
            jpegData = os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (jpegData == null || jpegData.length<=1){
            return null;
        }

            Bitmap originalImage = BitmapFactory.decodeByteArray(jpegData,
                    0, jpegData.length);
            // 拿到的原图
            int left = framRect.left;
            int right = framRect.right;
            int top = framRect.top;
            int bottom = framRect.bottom;

            // Scales the preview rectangle to the decoded bitmap's size. For example, with a
            // 1280-wide preview, a left of 100 stays 100 on a 1280-wide bitmap and becomes 50 on a
            // 640-wide one.
            int x = originalImage.getWidth() * left / cameraWidth;
            int y = originalImage.getHeight() * top / cameraHeight;
            int width = (right - left) * originalImage.getWidth() / cameraWidth;
            int height = (bottom - top) * originalImage.getHeight() / cameraHeight;
            // Shrinks the crop so it ends inside the bitmap, because Bitmap.createBitmap throws
            // when the region runs past the source edges.
            if (x + width > originalImage.getWidth()) {
                width = originalImage.getWidth() - x - 1;
            }
            if (y + height > originalImage.getHeight()) {
                height = originalImage.getHeight() - y - 1;
            }

            Bitmap idImage = Bitmap.createBitmap(originalImage, x, y, width, height);

            // When the rotation succeeds, rotateBitmapByDegree recycles the cropped copy; the
            // decoded full frame is not recycled here.
            idImage = rotateBitmapByDegree(idImage, 90);

            return idImage;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Outside the Caldemex path the SDK must be initialized first; its callbacks go to
        // mListener.
        if (!isCaldemex()) {
            IdCardApi.init(FILES_PATH + LICENSE_FILE_NAME, FILES_PATH + "idcard.model", CRConfig.getApiKey(), CRConfig.getApiSecret(), mListener);
        }
    }


    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        // Frames are dropped until the SDK reports it is initialized, except on the Caldemex path.
        if (!isCaldemex()) {
            if (!mLibraryInitialized) {
                return;
            }
        }
        /** 得到手机当前的方向 */
        this.tackData = data;
        int rotation = mCamera.getRotationDegrees();
        IdCardApi.inputData(this, data, mCamera.getPreviewSize().getWidth(), mCamera.getPreviewSize().getHeight(), mCameraPreview.convertToPreviewRect(mOverlayView.getMaskBounds()), rotation);
    }


    public void onShangtangOcrResult(Intent data) {
        finish();

    }

    /**
     * Returns a rotated copy and recycles the input, so callers must use only the returned bitmap.
     * If the copy fails with OutOfMemoryError, the input is returned unchanged. If createBitmap
     * hands back bm itself, as it may for 0 degrees, the identity check keeps it from being
     * recycled.
     */
    public Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;

        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (returnBm == null) {
            returnBm = bm;
        }
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }
}
