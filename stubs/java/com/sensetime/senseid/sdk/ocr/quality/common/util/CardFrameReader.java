/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Internals of the stand-in engine, not
 * called by the app.
 *
 * How the stand-in reads a card: the card's fields are a QR code printed on it (read with zxing), a
 * JSON object such as {"side":"front","name":"..","gender":"..","nation":"..","year":"1990",
 * "month":"3","day":"5","address":"..","idnumber":".."} or {"side":"back","authority":"..",
 * "timelimit":"20200101-20300101"}. Light, sharpness and colour are measured on the pixels.
 */
package com.sensetime.senseid.sdk.ocr.quality.common.util;

import android.graphics.Rect;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

public final class CardFrameReader {
    private CardFrameReader() {
    }

    /**
     * Text of the QR code inside the region of an NV21 frame, or null when none can be read.
     */
    public static String readCode(byte[] nv21, int width, int height, Rect region) {
        Result result = readCodeResult(nv21, width, height, region);
        return result == null ? null : result.getText();
    }

    /**
     * The QR code inside the region of an NV21 frame with its points (region coordinates), or null.
     */
    public static Result readCodeResult(byte[] nv21, int width, int height, Rect region) {
        try {
            return decodeResult(new PlanarYUVLuminanceSource(nv21, width, height, region.left, region.top,
                    region.width(), region.height(), false));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Frame rect around a code's finder points (given relative to the region), widened by a sixth
     * of its size on each side and clipped to the region.
     */
    public static Rect codeBounds(Result result, Rect region) {
        ResultPoint[] points = result.getResultPoints();
        if (points == null || points.length == 0) {
            return new Rect(region);
        }
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -1, maxY = -1;
        for (ResultPoint p : points) {
            if (p == null) {
                continue;
            }
            minX = Math.min(minX, p.getX());
            minY = Math.min(minY, p.getY());
            maxX = Math.max(maxX, p.getX());
            maxY = Math.max(maxY, p.getY());
        }
        float padX = (maxX - minX) / 6 + 2;
        float padY = (maxY - minY) / 6 + 2;
        Rect r = new Rect(region.left + (int) (minX - padX), region.top + (int) (minY - padY),
                region.left + (int) (maxX + padX), region.top + (int) (maxY + padY));
        if (!r.intersect(region) || r.width() < 4 || r.height() < 4) {
            return new Rect(region);
        }
        return r;
    }

    /**
     * Text of the QR code in packed BGR pixels, or null.
     */
    public static String readCodeBgr(byte[] bgr, int width, int height) {
        if (bgr == null || width <= 0 || height <= 0 || bgr.length < width * height * 3) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int i = 0, p = 0; i < pixels.length; i++, p += 3) {
            pixels[i] = 0xFF000000 | ((bgr[p + 2] & 0xFF) << 16) | ((bgr[p + 1] & 0xFF) << 8) | (bgr[p] & 0xFF);
        }
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    private static String decode(LuminanceSource source) {
        Result result = decodeResult(source);
        return result == null ? null : result.getText();
    }

    private static Result decodeResult(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * The region clipped to the frame; empty when they do not meet.
     */
    public static Rect clip(int left, int top, int right, int bottom, int width, int height) {
        Rect r = new Rect(left, top, right, bottom);
        if (!r.intersect(0, 0, width, height)) {
            return new Rect();
        }
        return r;
    }

    /**
     * Mean luma of the region (every 2nd pixel of every 2nd row).
     */
    public static double meanLuma(byte[] nv21, int width, Rect r) {
        long sum = 0;
        int n = 0;
        for (int y = r.top; y < r.bottom; y += 2) {
            for (int x = r.left; x < r.right; x += 2) {
                sum += nv21[y * width + x] & 0xFF;
                n++;
            }
        }
        return n == 0 ? 0 : (double) sum / n;
    }

    /**
     * Mean absolute luma step between horizontal and vertical neighbours: near 0 for a blurred or
     * flat picture, large for sharp print.
     */
    public static double meanGradient(byte[] nv21, int width, Rect r) {
        long sum = 0;
        int n = 0;
        for (int y = r.top; y < r.bottom - 1; y += 2) {
            for (int x = r.left; x < r.right - 1; x += 2) {
                int v = nv21[y * width + x] & 0xFF;
                sum += Math.abs(v - (nv21[y * width + x + 1] & 0xFF));
                sum += Math.abs(v - (nv21[(y + 1) * width + x] & 0xFF));
                n += 2;
            }
        }
        return n == 0 ? 0 : (double) sum / n;
    }

    /**
     * Share of the region's 4x4 blocks that are flat (luma spread below 4), as a hand or paper over
     * the card would leave them.
     */
    public static double flatShare(byte[] nv21, int width, Rect r) {
        int flat = 0;
        for (int by = 0; by < 4; by++) {
            for (int bx = 0; bx < 4; bx++) {
                int l = r.left + r.width() * bx / 4;
                int t = r.top + r.height() * by / 4;
                int rr = r.left + r.width() * (bx + 1) / 4;
                int b = r.top + r.height() * (by + 1) / 4;
                int min = 255;
                int max = 0;
                for (int y = t; y < b; y += 2) {
                    for (int x = l; x < rr; x += 2) {
                        int v = nv21[y * width + x] & 0xFF;
                        min = Math.min(min, v);
                        max = Math.max(max, v);
                    }
                }
                if (max - min < 4) {
                    flat++;
                }
            }
        }
        return flat / 16.0;
    }

    /**
     * The region of an NV21 frame as packed BGR bytes (BT.601).
     */
    public static byte[] nv21ToBgr(byte[] nv21, int width, int height, Rect r) {
        int w = r.width();
        int h = r.height();
        byte[] out = new byte[w * h * 3];
        int frame = width * height;
        int p = 0;
        for (int y = r.top; y < r.bottom; y++) {
            for (int x = r.left; x < r.right; x++) {
                int luma = nv21[y * width + x] & 0xFF;
                int uv = frame + (y >> 1) * width + (x & ~1);
                int v = (nv21[uv] & 0xFF) - 128;
                int u = (nv21[uv + 1] & 0xFF) - 128;
                out[p++] = (byte) clamp(luma + 1.772 * u);
                out[p++] = (byte) clamp(luma - 0.344136 * u - 0.714136 * v);
                out[p++] = (byte) clamp(luma + 1.402 * v);
            }
        }
        return out;
    }

    /**
     * Mean colour spread (max minus min channel) of packed BGR pixels: near 0 for a grey copy.
     */
    public static double colourfulness(byte[] bgr) {
        if (bgr == null || bgr.length < 3) {
            return 0;
        }
        long sum = 0;
        int n = 0;
        for (int p = 0; p + 2 < bgr.length; p += 3 * 4) {
            int b = bgr[p] & 0xFF;
            int g = bgr[p + 1] & 0xFF;
            int r = bgr[p + 2] & 0xFF;
            sum += Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
            n++;
        }
        return n == 0 ? 0 : (double) sum / n;
    }

    private static int clamp(double v) {
        return v < 0 ? 0 : (v > 255 ? 255 : (int) Math.round(v));
    }
}
