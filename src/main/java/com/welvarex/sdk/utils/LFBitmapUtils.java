/*
 * Image helpers for camera frames and bitmaps. An NV21 byte frame can be scored for brightness,
 * rotated into a shared static buffer, or turned into a Bitmap through a JPEG round trip. Bitmaps
 * can be cropped, resized, capped in size and turned into raw pixel or JPEG bytes. The rotation
 * output lives in sRotateResult, which getStaticRotateResult reallocates only when the frame size
 * changes and clear releases.
 */
package com.welvarex.sdk.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.TimingLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class LFBitmapUtils {
    /**
     * Each rotation overwrites this array, so a caller must copy any result it keeps past the next
     * call.
     */
    public static byte[] sRotateResult;

    public static final String TIMING_LOG_TAG = "STTiming";

    @SuppressLint("NewApi")
    public static Bitmap NV21ToRGBABitmap(byte[]data, int previewWidth, int previewHeight){
        TimingLogger timingLogger = new TimingLogger(TIMING_LOG_TAG, "NV21ToRGBABitmap");

        Rect rect = new Rect(0, 0, previewWidth, previewHeight);
        YuvImage yuvImage = new YuvImage(data,ImageFormat.NV21,previewWidth,previewHeight,null);

        timingLogger.addSplit("NV21 bytes to YuvImage");
        Bitmap bitmap = null;
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(rect, 90, outputStream);
            byte[] rawImage = outputStream.toByteArray();
            timingLogger.addSplit("YuvImage crop and compress to Jpeg Bytes");

            rect.right = rect.right-rect.left;
            rect.left= 0;
            rect.bottom = rect.bottom - rect.top;
            rect.top = 0;
            bitmap =  BitmapFactory.decodeByteArray(rawImage,0,rawImage.length);
            timingLogger.addSplit("Jpeg Bytes to Bitmap");
            timingLogger.dumpToLog();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return bitmap;

    }

    public static void clear() {
        sRotateResult = null;
    }

    /**
     * Keeps the centered scale percent of each side. For example, 1000x800 at scale 80 skips 100
     * and 80 pixels and returns an 800x640 region. scale must be 1 to 100, or createBitmap rejects
     * the region.
     */
    public static Bitmap cropBitmap(Bitmap bitmap,int scale){
        int weight = bitmap.getWidth();
        int height = bitmap.getHeight();
        double skipWidth = (1.0/2.0 - scale/2.0/100.0)*weight;
        double skipHeight = (1.0/2.0 - scale/2.0/100.0)*height;
        int targetWidth = weight*scale/100;
        int targetHeight = height*scale/100;
        return Bitmap.createBitmap(bitmap,(int)skipWidth,(int)skipHeight,targetWidth,targetHeight);

    }

    /**
     * Averages every 10th of the first weight*height bytes, which in an NV21 frame are luma values
     * 0 to 255. For example, 640x480 has 307200 pixels, so the sum is divided by 30720. Fewer than
     * 10 pixels makes the divisor zero.
     */
    public static long getBrightScore(byte[] data,int weight,int height){
        int totalCount = weight*height;
        long totalLight = 0;
        int step=10;
        for(int i=0;i<totalCount;i=i+step){
            // Masking with 0xff reads the signed byte as unsigned.
            totalLight = totalLight +(((long)data[i])&0xff);
        }
        return totalLight/(totalCount/step);

    }

    /**
     * Copies raw pixels in the bitmap's own config layout, with no dimensions attached. The
     * buffer's backing array is returned directly.
     */
    public static byte[] getByteArrayByBitmap(Bitmap bitmap) {
        ByteBuffer buf = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buf);

        byte[] byteArray = buf.array();
        return byteArray;
    }

    /**
     * Caps the longer side at 1024 before encoding at JPEG quality 50. The raw byte count only
     * sets the stream's initial capacity.
     */
    public static byte[] getBytesByBitmap(Bitmap bitmap) {
        Bitmap scaledBitmap = getScaledBitmap(bitmap, 1024);
        ByteArrayOutputStream stream = new ByteArrayOutputStream(scaledBitmap.getByteCount());
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byte[] byteArray = stream.toByteArray();
        return byteArray;
    }

    /**
     * Crops a centered full-width 3:4 band, then stretches it to 480x640. For example, 720x1280
     * gives h 960 and top 160. A bitmap wider than 3/4 of its height gives a negative top offset,
     * so createBitmap throws and the fallback applies.
     */
    public static Bitmap getFaceBitmap(Bitmap bitmap) {
        // Falls back to the original bitmap if cropping fails
        Bitmap resultBitmap = bitmap;
        try {
            if (bitmap != null) {
                int bitamap_w = bitmap.getWidth();
                int bitamap_h = bitmap.getHeight();
                int w = bitamap_w;
                int h = (int) (w * (4.0 / 3));
                Bitmap dstBitmap = Bitmap.createBitmap(bitmap, 0, (bitamap_h - h) / 2, w, h);
                resultBitmap = getResizedBitmap(dstBitmap, 480, 640);
            }
        } catch (Exception e) {
        }

        return resultBitmap;

    }


    /**
     * Scales each axis independently, so the aspect ratio changes unless it already matches
     * newWidth:newHeight.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int weight = bm.getWidth();
        int height = bm.getHeight();
        float scale_w = ((float) newWidth) / weight;
        float scale_h = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scale_w, scale_h);
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, weight, height, matrix, false);
        return resizedBitmap;
    }


    /**
     * Shrinks uniformly so the longer side equals max_value. For example, 2048x1536 with 1024
     * gives scale 0.5 and 1024x768. A bitmap already within the limit is returned as the same
     * instance.
     */
    public static Bitmap getScaledBitmap(Bitmap bitmap, int max_value) {

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int max = w >= h ? w : h;
        if (max <= max_value) {
            return bitmap;
        } else {
            float scale = (float) max_value / max;
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            Bitmap resized = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
            return resized;
        }
    }

    public static byte[] getStaticRotateResult(int w, int h) {
        // An NV21 frame holds w*h luma bytes plus w*h/2 interleaved chroma bytes. For example,
        // 640x480 needs 460800 bytes.
        if (sRotateResult == null || sRotateResult.length != w * h * 3 / 2) {
            sRotateResult = new byte[w * h * 3 / 2];
        }
        return sRotateResult;
    }

    /**
     * Rotate rapidly the yuv frame by rotating 270 degrees
     *
     * @param src yuv data
     * @param w   frame width
     * @param h   frame height
     * @return rotated yuv data
     */
    public static byte[] rotateYUV420Degree270(byte[] src, int w, int h) {
        // The output frame is h wide and w high. w and h are expected to be even so the chroma
        // pairs line up.
        byte[] result = getStaticRotateResult(w, h);

        int i = 0;
        // Reads source columns from right to left, each from top to bottom, and writes each column
        // as an output row. This turns the image 90 degrees counterclockwise.
        for (int x = w - 1; x >= 0; x--) {
            for (int y = 0; y < h; y++) {
                result[i] = src[y * w + x]; // Y
                i++;
            }
        }
        int offset = w * h;
        // Chroma rows are half height and hold interleaved pairs, so each step copies the bytes at
        // columns x-1 and x together in their original order. For example, w=4 visits pairs (2,3)
        // then (0,1), writing w*h/2 bytes in all.
        for (int x = w - 1; x > 0; x = x - 2) {
            for (int y = 0; y < h / 2; y++) {
                result[i] = src[offset + y * w + x - 1];
                i++;
                result[i] = src[offset + y * w + x];
                i++;
            }
        }
        return result;
    }

}
