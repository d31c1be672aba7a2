/*
 * Stand-in for the WelvaRex card OCR and liveness SDK (its native library and the SDK classes the
 * tree does not hold; no public registry serves it). Only the members the app calls.
 */
package cn.welvarex.transformation;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The native part of the card detector, computed in Java:
 *  - precessDetections decodes the corner model's outputs (SSD style): the anchor and class with
 *    the highest sigmoid score give [batch, label, score, box(4), corners(8)], box and corners as
 *    fractions of the image (anchor centre plus offset times anchor size / 10);
 *  - blurDetection gives 50 / (1 + mean absolute Laplacian of the luma) of RGBA pixels, so a sharp
 *    picture scores low and a flat one 50;
 *  - encrypt seals request extras with RC4 under getPbkey() and Base64 (NO_WRAP);
 *  - getPbkey is the stand-in's own key (not the vendor's).
 */
public class AffineJNI {
    private static final String STAND_IN_KEY = "welvarex-stand-in-key";

    public static String getPbkey() {
        return STAND_IN_KEY;
    }

    public static String encrypt(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(rc4(STAND_IN_KEY.getBytes(StandardCharsets.UTF_8),
                text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static double blurDetection(byte[] rgba, int width, int height) {
        if (rgba == null || width < 3 || height < 3 || rgba.length < width * height * 4) {
            return 50.0;
        }
        long sum = 0;
        int n = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int c = luma(rgba, width, x, y);
                int lap = 4 * c - luma(rgba, width, x - 1, y) - luma(rgba, width, x + 1, y)
                        - luma(rgba, width, x, y - 1) - luma(rgba, width, x, y + 1);
                sum += Math.abs(lap);
                n++;
            }
        }
        return 50.0 / (1.0 + (double) sum / n);
    }

    public static float[] precessDetections(int batch, int numClasses, int numAnchors, int topK,
                                            float[] boxes, float[] keyPoints, float[] classes, float[] anchors) {
        if (boxes == null || keyPoints == null || classes == null || anchors == null
                || classes.length < numAnchors * numClasses || anchors.length < numAnchors * 4
                || boxes.length < numAnchors * 4 || keyPoints.length < numAnchors * 8) {
            return null;
        }
        int best = -1;
        int bestClass = 0;
        double bestScore = -1;
        for (int i = 0; i < numAnchors; i++) {
            for (int c = 1; c < numClasses; c++) {
                double s = 1.0 / (1.0 + Math.exp(-classes[i * numClasses + c]));
                if (s > bestScore) {
                    bestScore = s;
                    best = i;
                    bestClass = c;
                }
            }
        }
        if (best < 0) {
            return null;
        }
        float cx = anchors[best * 4];
        float cy = anchors[best * 4 + 1];
        float aw = anchors[best * 4 + 2];
        float ah = anchors[best * 4 + 3];
        float[] out = new float[15];
        out[0] = 0;
        out[1] = bestClass;
        out[2] = (float) bestScore;
        float bx = cx + boxes[best * 4] * aw / 10f;
        float by = cy + boxes[best * 4 + 1] * ah / 10f;
        float bw = aw * (float) Math.exp(boxes[best * 4 + 2] / 5f);
        float bh = ah * (float) Math.exp(boxes[best * 4 + 3] / 5f);
        out[3] = bx - bw / 2;
        out[4] = by - bh / 2;
        out[5] = bx + bw / 2;
        out[6] = by + bh / 2;
        for (int k = 0; k < 4; k++) {
            out[7 + k * 2] = cx + keyPoints[best * 8 + k * 2] * aw / 10f;
            out[8 + k * 2] = cy + keyPoints[best * 8 + k * 2 + 1] * ah / 10f;
        }
        return out;
    }

    private static int luma(byte[] rgba, int width, int x, int y) {
        int p = (y * width + x) * 4;
        return ((rgba[p] & 0xFF) * 299 + (rgba[p + 1] & 0xFF) * 587 + (rgba[p + 2] & 0xFF) * 114) / 1000;
    }

    private static byte[] rc4(byte[] key, byte[] data) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xFF)) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int k = 0, i = 0, j = 0; k < data.length; k++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[k] = (byte) (data[k] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return out;
    }
}
