package com.welvarex.sdk.utils;

public class Util {

    /**
     * Cuts a rect out of a YUV420 (NV21) frame of srcWidth x srcHeight: the luma rows, then the
     * interleaved chroma rows. Left, top, width and height should be even; the rect must lie in
     * the frame.
     */
    public static byte[] yuv420Clip(byte[] src, int left, int top, int width, int height, int srcWidth, int srcHeight) {
        byte[] out = new byte[width * height * 3 / 2];
        int p = 0;
        for (int y = top; y < top + height; y++) {
            System.arraycopy(src, y * srcWidth + left, out, p, width);
            p += width;
        }
        int frame = srcWidth * srcHeight;
        for (int y = top / 2; y < (top + height) / 2; y++) {
            System.arraycopy(src, frame + y * srcWidth + left, out, p, width);
            p += width;
        }
        return out;
    }
}
