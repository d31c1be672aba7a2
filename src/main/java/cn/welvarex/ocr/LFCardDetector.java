/*
 * Runs a TensorFlow Lite model from the app's assets to find a card in a bitmap, and gives
 * subclasses helpers to check blur and crop around the found corners. The constructor maps the
 * model, builds the interpreter and allocates one input buffer and four output arrays.
 * modelDetectCard resizes the bitmap to 128x128, packs it into that buffer, runs the model into
 * the four arrays and passes them to AffineJNI.precessDetections. Subclasses implement detectCard
 * using modelDetectCard, isBlur and generateStandardBitmap, which writes its crops into
 * mStandardBitmap and mAdjustOriginBitmap. The buffer and arrays are reused on every call, and
 * MIN_SCORE and BLUR_THRESHOLD are static, so setters affect every instance.
 */
package cn.welvarex.ocr;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.welvarex.transformation.AffineJNI;
import cn.welvarex.utils.LFBitmapUtils;
import cn.welvarex.utils.LFLog;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.Interpreter;

public abstract class LFCardDetector {
    public static final String TAG = "LFCardDetector";
    public Context context;
    public Interpreter interpreter;
    /**
     * Score threshold read through getMinScore; LFBankCardDetector rejects a detection whose score
     * is below it.
     */
    public static float MIN_SCORE = 0.98F;
    /**
     * isBlur reports blur when the native score is strictly greater than this value.
     */
    public static double BLUR_THRESHOLD = 5.0D;
    public static final int DIM_BATCH_SIZE = 1;
    public static final int DIM_PIXEL_SIZE = 3;
    public static final int DIM_IMG_SIZE_X = 128;
    public static final int DIM_IMG_SIZE_Y = 128;
    /**
     * A channel value v becomes (v - 128) / 128, so 0 maps to -1.0 and 255 to 0.9921875.
     */
    public static final int IMAGE_MEAN = 128;
    public static final float IMAGE_STD = 128.0F;
    public Bitmap mStandardBitmap = null;
    public Bitmap mAdjustOriginBitmap = null;
    /**
     * Direct, native-order input buffer holding 128 * 128 * 3 floats at 4 bytes each, which is
     * 196608 bytes.
     */
    public ByteBuffer imgData = null;
    /**
     * Maps interpreter output index 0 to 3 to the array it fills; the interpreter writes into
     * these same arrays on each run.
     */
    public HashMap<Integer, Object> outputs = new HashMap<>();
    public float[] boxes = null;
    public float[] keyPoints = null;
    public float[] classes = null;
    public float[] anchors = null;
    public String modelPath;

    /**
     * Every failure is reported through the callback (which may be null) rather than thrown, and
     * leaves interpreter null, so modelDetectCard later returns null.
     */
    public LFCardDetector(Context context, LFSDKInitCallback callback) {
        if (TextUtils.isEmpty(LFCardOcr.appId)) {
            if (callback != null) {
                callback.error("21", "未设置appId");
            }

        } else {
            this.modelPath = "ocr.model";
            MappedByteBuffer model = this.loadModelFile(context);
            if (model == null) {
                if (callback != null) {
                    callback.error("21", "sdk初始化失败");
                }

            } else {
                this.context = context;

                try {
                    // The second argument is the thread count, so inference runs on one thread.
                    this.interpreter = new Interpreter(model, 1);
                    if (callback != null) {
                        callback.success();
                    }
                } catch (UnsatisfiedLinkError e) {
                    LFLog.e(e.getMessage());
                    if (callback != null) {
                        callback.error("21", "cpu is not support");
                    }
                }

                // Buffers are allocated even after the UnsatisfiedLinkError path; only a missing
                // appId or model skips them.
                this.imgData = ByteBuffer.allocateDirect(196608);
                this.imgData.order(ByteOrder.nativeOrder());
                // Sizes must match the shapes of model outputs 0 to 3, because the interpreter
                // copies each output into these arrays.
                this.boxes = new float[1320];
                this.keyPoints = new float[2640];
                this.classes = new float[1320];
                this.anchors = new float[1320];
                this.outputs.put(0, this.boxes);
                this.outputs.put(1, this.keyPoints);
                this.outputs.put(2, this.classes);
                this.outputs.put(3, this.anchors);
            }
        }
    }

    public static void setMinScore(float minScore) {
        MIN_SCORE = minScore;
    }

    public static float getMinScore() {
        return MIN_SCORE;
    }

    public static void setBlurThreshold(double blurThreshold) {
        BLUR_THRESHOLD = blurThreshold;
    }

    public static double getBlurThreshold() {
        return BLUR_THRESHOLD;
    }

    /**
     * Maps the asset's byte range (start offset plus declared length inside the package)
     * read-only; an IOException yields null, which the constructor reports as an init failure. The
     * mapping stays valid after the stream and descriptor are closed in finally.
     */
    private MappedByteBuffer loadModelFile(Context context) {
        AssetFileDescriptor fileDescriptor = null;
        FileInputStream inputStream = null;
        try {
            fileDescriptor = context.getAssets().openFd(this.modelPath);
            inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
            FileChannel fileChannel = inputStream.getChannel();
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            MappedByteBuffer buffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            byte[] r = new byte[buffer.remaining()];
            buffer.get(r, 0, r.length);
            return buffer;
        } catch (IOException e) {
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public void close() {
        if (this.interpreter != null) {
            this.interpreter.close();
        }

    }

    /**
     * Rewinds first so each call overwrites the buffer from the start; the int array holds exactly
     * 128 * 128 pixels, so the bitmap must be 128x128, as modelDetectCard supplies. Pixels go row
     * by row as R, G, B floats; alpha is dropped.
     */
    private void convertBitmapToByteBuffer(Bitmap bitmap) {
        if (this.imgData != null) {
            this.imgData.rewind();
            int[] intValues = new int[DIM_IMG_SIZE_X * DIM_IMG_SIZE_Y];
            bitmap.getPixels(intValues, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            int pixel = 0;

            // Normalize each RGB channel to [-1, 1)
            for(int i = 0; i < DIM_IMG_SIZE_X; ++i) {
                for(int j = 0; j < DIM_IMG_SIZE_Y; ++j) {
                    int value = intValues[pixel++];
                    // For pixel 0xFF336699, red is 0x33 = 51, giving (51 - 128) / 128 =
                    // -0.6015625.
                    this.imgData.putFloat(((float)((value >> 16 & 255) - IMAGE_MEAN) / IMAGE_STD));
                    this.imgData.putFloat(((float)((value >> 8 & 255) - IMAGE_MEAN) / IMAGE_STD));
                    this.imgData.putFloat(((float)((value & 255) - IMAGE_MEAN) / IMAGE_STD));
                }
            }

        }
    }

    /**
     * Returns null when the interpreter was never created or the run throws IllegalStateException;
     * otherwise the native result, whose index 2 LFBankCardDetector reads as the score and indices
     * 7 to 14 as corners.
     */
    public float[] modelDetectCard(Bitmap srcBitmap) {
        if (this.interpreter == null) {
            LFLog.e(TAG, "sdk初始化错误.");
            return null;
        } else {
            Bitmap dstBitmap = LFBitmapUtils.getResizedBitmap(srcBitmap, DIM_IMG_SIZE_X, DIM_IMG_SIZE_Y);
            this.convertBitmapToByteBuffer(dstBitmap);

            try {
                Object[] inputArray = new Object[]{this.imgData};
                this.interpreter.runForMultipleInputsOutputs(inputArray, this.outputs);
                return AffineJNI.precessDetections(1, 4, 330, 1, this.boxes, this.keyPoints, this.classes, this.anchors);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * True only when all eight corner values at indices 7 to 14 fall in open windows: 7, 8, 9 and
     * 14 in (0.06, 0.4), 10 to 13 in (0.7, 0.99); the array needs at least 15 entries.
     */
    public boolean isLocated(float[] output) {
        return output[7] > 0.06 && output[7] < 0.4 && output[8] > 0.06 && output[8] < 0.4 && output[9] > 0.06 && output[9] < 0.4 && output[10] > 0.7 && output[10] < 0.99 && output[11] > 0.7 && output[11] < 0.99 && output[12] > 0.7 && output[12] < 0.99 && output[13] > 0.7 && output[13] < 0.99 && output[14] > 0.06 && output[14] < 0.4;
    }

    /**
     * Even indices are treated as x and odd as y, each a fraction of the image size. Returns false
     * only when the box comes within 50 px of the right or bottom edge; with cornerCorrect false
     * or null coordinates it returns true and leaves both crop fields unchanged.
     */
    public boolean generateStandardBitmap(float[] coordinates, boolean cornerCorrect, Bitmap originBitmap) {
        if (cornerCorrect && coordinates != null) {
            float startX = Math.min(coordinates[0], coordinates[2]);
            float startY = Math.min(coordinates[1], coordinates[7]);
            float endX = Math.max(coordinates[4], coordinates[6]);
            float endY = Math.max(coordinates[3], coordinates[5]);
            // Example: width 1000, startX 0.1 and endX 0.9 give x = 100 and w = 800.
            int x = (int)(startX * (float)originBitmap.getWidth());
            int y = (int)(startY * (float)originBitmap.getHeight());
            int w = (int)((endX - startX) * (float)originBitmap.getWidth());
            int h = (int)((endY - startY) * (float)originBitmap.getHeight());
            int imageW = originBitmap.getWidth();
            int imageH = originBitmap.getHeight();
            if (x + w > imageW - 50 || y + h > imageH - 50) {
                return false;
            }
            // expandW is the margin on each side; expandW2 and expandH2 are the box size plus two
            // margins.
            int expandW = 60;
            int expandW2 = w + 120;
            int expandH2 = h + 120;

            // Shrink the margin around the card until the crop fits inside the image
            for(; x - expandW < 0 || y - expandW < 0 || x - expandW + expandW2 > imageW || y - expandW + expandH2 > imageH; expandH2 = expandW * 2 + h) {
                expandW -= 10;
                expandW2 = expandW * 2 + w;
            }

            int standardX = x - expandW;
            int standardY = y - expandW;
            this.mStandardBitmap = Bitmap.createBitmap(originBitmap, standardX, standardY, expandW2, expandH2);
            // The wider crop is only made when the standard crop is more than 400 px narrower than
            // the image; otherwise the original bitmap is used as is.
            if (imageW - expandW2 > 400) {
                int adjustExpand = 30;
                int adjustW = expandW2 + 60;
                int adjustH = expandH2 + 60;

                // Add a further margin around the standard crop, shrinking it until it fits
                for(; standardX - adjustExpand < 0 || standardY - adjustExpand < 0 || standardX - adjustExpand + adjustW > imageW || standardY - adjustExpand + adjustH > imageH; adjustH = adjustExpand * 2 + expandH2) {
                    adjustExpand -= 10;
                    adjustW = adjustExpand * 2 + expandW2;
                }

                this.mAdjustOriginBitmap = Bitmap.createBitmap(originBitmap, standardX - adjustExpand, standardY - adjustExpand, adjustW, adjustH);
            } else {
                this.mAdjustOriginBitmap = originBitmap;
            }

            return true;
        } else {
            return true;
        }
    }

    /**
     * Crops via LFBitmapUtils.cropBitmap, converts to bytes and scores natively; a higher score
     * counts as blurrier.
     */
    public boolean isBlur(Bitmap bitmap) {
        Bitmap newBitmap = LFBitmapUtils.cropBitmap(bitmap, 40);
        byte[] bitmapData = LFBitmapUtils.getByteArrayByBitmap(newBitmap);
        double score = AffineJNI.blurDetection(bitmapData, newBitmap.getWidth(), newBitmap.getHeight());
        LFLog.e("blur score:" + score + ", vs blur threshold:" + BLUR_THRESHOLD);
        return score > BLUR_THRESHOLD;
    }

    public abstract void detectCard(int version, boolean debug, boolean autoCapture, Bitmap originBitmap, int showBankName, Map<String, Object> maskFrame, LFCardRecognizeListener recognizeListener);
}
