/*
 * Stand-in for the SenseID interactive liveness SDK (com.sensetime.senseid.sdk.liveness.interactive, a
 * native on-device face engine that no public registry serves). Only the members the app calls.
 *
 * How the stand-in reads the frames it is given (NV21), inside the square around the bound circle:
 *  - a face is there when the region is textured (luma spread >= MIN_STDDEV) with mean luma in
 *    40..220; too dark or too bright reports the light hint, a flat region "tracking missed";
 *  - MIN_STABLE_FRAMES face frames in a row align the face (onAligned);
 *  - each motion is seen in a QR code inside the region (read with zxing) naming the motion the
 *    person makes: "blink" (0), "mouth" (1), "yaw" (2) or "nod" (3). The code of the current motion
 *    completes that step and keeps the frame as a JPEG; at difficulty 3 or more a code of another
 *    motion fails the check with STID_E_HACK;
 *  - without a code, horizontal bands of the region (brow, eye, nose, mouth) that are flat count
 *    as covered.
 * After the last motion the online check runs on a worker thread: it needs the API key and secret
 * (STID_E_API_KEY_INVALID) and a connected network (STID_E_SERVER_ACCESS), then reports OK with a
 * sequence id, the sealed result package (AES/GCM under SHA-256 of the API key; nonce first) and the
 * kept JPEGs. No completion within the detect timeout gives onError(STID_E_TIMEOUT). Licence and
 * models must be readable, non-empty files. Callbacks run on the main thread.
 */
package com.sensetime.senseid.sdk.liveness.interactive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.Size;
import com.sensetime.senseid.sdk.liveness.interactive.type.BoundInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class InteractiveLivenessApi {
    public static final double MIN_STDDEV = 12.0;
    public static final int MIN_STABLE_FRAMES = 3;
    private static final String[] MOTIONS = {"blink", "mouth", "yaw", "nod"};

    private static final int IDLE = 0;
    private static final int ALIGNING = 1;
    private static final int MOTION = 2;
    private static final int CHECKING = 3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Context appContext;
    private static OnLivenessListener listener;
    private static String apiKey;
    private static String apiSecret;
    private static boolean initialized;
    private static int state = IDLE;
    private static int[] sequence;
    private static int difficulty;
    private static int timeoutSeconds;
    private static long startTime;
    private static int stableFrames;
    private static int step;
    private static final List<byte[]> images = new ArrayList<>();

    private InteractiveLivenessApi() {
    }

    public static synchronized void init(Context context, String key, String secret, String licensePath,
                                         String detectionModelPath, String alignmentModelPath,
                                         String qualityModelPath, String frameSelectorModelPath,
                                         final OnLivenessListener livenessListener) {
        appContext = context == null ? null : context.getApplicationContext();
        listener = livenessListener;
        apiKey = key;
        apiSecret = secret;
        initialized = false;
        final ResultCode check;
        if (!readable(licensePath)) {
            check = ResultCode.STID_E_LICENSE_FILE_NOT_FOUND;
        } else if (!readable(detectionModelPath)) {
            check = ResultCode.STID_E_DETECTION_MODEL_FILE_NOT_FOUND;
        } else if (!readable(alignmentModelPath)) {
            check = ResultCode.STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND;
        } else if (!readable(qualityModelPath)) {
            check = ResultCode.STID_E_FACE_QUALITY_MODEL_FILE_NOT_FOUND;
        } else if (!readable(frameSelectorModelPath)) {
            check = ResultCode.STID_E_FRAME_SELECTOR_MODEL_FILE_NOT_FOUND;
        } else {
            check = ResultCode.OK;
        }
        initialized = check == ResultCode.OK;
        post(new Runnable() {
            @Override
            public void run() {
                if (livenessListener == null) {
                    return;
                }
                if (check == ResultCode.OK) {
                    livenessListener.onInitialized();
                } else {
                    livenessListener.onError(check);
                }
            }
        });
    }

    public static synchronized void setDetectTimeout(int seconds) {
        timeoutSeconds = seconds;
    }

    /**
     * A null sequence starts with aligning the face; a sequence starts the motions.
     */
    public static synchronized void start(int[] motions, int level) {
        difficulty = level;
        startTime = System.currentTimeMillis();
        stableFrames = 0;
        step = 0;
        images.clear();
        if (motions == null || motions.length == 0) {
            sequence = null;
            state = ALIGNING;
            return;
        }
        sequence = motions.clone();
        state = MOTION;
        final OnLivenessListener target = listener;
        final int total = sequence.length;
        post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onMotionSet(0, total);
                }
            }
        });
    }

    public static synchronized void cancel() {
        state = IDLE;
        images.clear();
    }

    public static synchronized void release() {
        state = IDLE;
        initialized = false;
        listener = null;
        images.clear();
    }

    public static void inputData(byte[] data, PixelFormat format, Size size, Rect displayRect, boolean mirror,
                                 int orientation, BoundInfo bound) {
        final OnLivenessListener target;
        synchronized (InteractiveLivenessApi.class) {
            if (!initialized || listener == null || data == null || size == null || bound == null
                    || (state != ALIGNING && state != MOTION)) {
                return;
            }
            target = listener;
            if (timeoutSeconds > 0 && System.currentTimeMillis() - startTime >= timeoutSeconds * 1000L) {
                state = IDLE;
                post(new Runnable() {
                    @Override
                    public void run() {
                        target.onError(ResultCode.STID_E_TIMEOUT);
                    }
                });
                return;
            }
        }
        int width = size.getWidth();
        int height = size.getHeight();
        if (data.length < width * height) {
            return;
        }
        Rect region = new Rect(bound.getX() - bound.getRadius(), bound.getY() - bound.getRadius(),
                bound.getX() + bound.getRadius(), bound.getY() + bound.getRadius());
        if (!region.intersect(0, 0, width, height) || region.width() < 8 || region.height() < 8) {
            return;
        }
        double mean = mean(data, width, region);
        double spread = stddev(data, width, region, mean);
        String code = readCode(data, width, height, region);
        boolean face = code != null || (spread >= MIN_STDDEV && mean >= 40 && mean <= 220);
        final boolean badLight = spread >= MIN_STDDEV && (mean < 40 || mean > 220);
        final FaceOcclusion occlusion = code != null ? new FaceOcclusion(1, 1, 1, 1) : occlusion(data, width, region);
        final int hint = face ? 0 : 1;
        post(new Runnable() {
            @Override
            public void run() {
                target.onStatusUpdate(hint, occlusion, 0, badLight);
            }
        });
        if (!face) {
            synchronized (InteractiveLivenessApi.class) {
                stableFrames = 0;
            }
            return;
        }
        synchronized (InteractiveLivenessApi.class) {
            if (state == ALIGNING) {
                if (++stableFrames >= MIN_STABLE_FRAMES) {
                    state = IDLE;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            target.onAligned();
                        }
                    });
                }
                return;
            }
            if (state != MOTION || code == null || sequence == null) {
                return;
            }
            int seen = motionOf(code);
            if (seen < 0) {
                return;
            }
            if (seen != sequence[step]) {
                if (difficulty >= 3) {
                    state = IDLE;
                    final int done = step;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            target.onDetectOver(ResultCode.STID_E_HACK, done, null, null, new ArrayList<byte[]>());
                        }
                    });
                }
                return;
            }
            images.add(jpeg(data, width, height));
            step++;
            if (step < sequence.length) {
                final int current = step;
                final int total = sequence.length;
                post(new Runnable() {
                    @Override
                    public void run() {
                        target.onMotionSet(current, total);
                    }
                });
                return;
            }
            state = CHECKING;
        }
        onlineCheck(target);
    }

    private static void onlineCheck(final OnLivenessListener target) {
        final int[] motions;
        final List<byte[]> kept;
        final int level;
        synchronized (InteractiveLivenessApi.class) {
            motions = sequence.clone();
            kept = new ArrayList<>(images);
            level = difficulty;
        }
        post(new Runnable() {
            @Override
            public void run() {
                target.onOnlineCheckBegin();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                ResultCode code = ResultCode.OK;
                String sequenceId = null;
                byte[] sealed = null;
                if (apiKey == null || apiKey.isEmpty() || apiSecret == null || apiSecret.isEmpty()) {
                    code = ResultCode.STID_E_API_KEY_INVALID;
                } else if (!connected()) {
                    code = ResultCode.STID_E_SERVER_ACCESS;
                } else {
                    try {
                        JSONObject pkg = new JSONObject();
                        JSONArray names = new JSONArray();
                        JSONArray digests = new JSONArray();
                        MessageDigest sha = MessageDigest.getInstance("SHA-256");
                        for (int m : motions) {
                            names.put(MOTIONS[m]);
                        }
                        for (byte[] image : kept) {
                            digests.put(hex(sha.digest(image)));
                        }
                        pkg.put("motions", names);
                        pkg.put("difficulty", level);
                        pkg.put("frames", digests);
                        sequenceId = UUID.nameUUIDFromBytes(digests.toString().getBytes(StandardCharsets.UTF_8)).toString();
                        pkg.put("sequence_id", sequenceId);
                        sealed = seal(apiKey, pkg.toString());
                    } catch (Exception e) {
                        code = ResultCode.STID_E_DETECT_FAIL;
                    }
                }
                final ResultCode result = code;
                final String id = sequenceId;
                final byte[] bytes = sealed;
                synchronized (InteractiveLivenessApi.class) {
                    if (state != CHECKING || listener != target) {
                        return;
                    }
                    state = IDLE;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        target.onDetectOver(result, motions.length, id, bytes,
                                result == ResultCode.OK ? kept : new ArrayList<byte[]>());
                    }
                });
            }
        }, "liveness-online-check").start();
    }

    private static int motionOf(String code) {
        String text = code.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < MOTIONS.length; i++) {
            if (MOTIONS[i].equals(text)) {
                return i;
            }
        }
        return -1;
    }

    private static String readCode(byte[] data, int width, int height, Rect r) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    r.left, r.top, r.width(), r.height(), false);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        }
    }

    private static double mean(byte[] y, int width, Rect r) {
        long sum = 0;
        int n = 0;
        for (int row = r.top; row < r.bottom; row += 2) {
            for (int col = r.left; col < r.right; col += 2) {
                sum += y[row * width + col] & 0xFF;
                n++;
            }
        }
        return n == 0 ? 0 : (double) sum / n;
    }

    private static double stddev(byte[] y, int width, Rect r, double mean) {
        double sq = 0;
        int n = 0;
        for (int row = r.top; row < r.bottom; row += 2) {
            for (int col = r.left; col < r.right; col += 2) {
                double d = (y[row * width + col] & 0xFF) - mean;
                sq += d * d;
                n++;
            }
        }
        return n == 0 ? 0 : Math.sqrt(sq / n);
    }

    /**
     * Brow, eye, nose and mouth are the 2nd to 5th sixths of the region from the top; a flat band
     * (luma range below 4) is covered (2), else visible (1).
     */
    private static FaceOcclusion occlusion(byte[] y, int width, Rect r) {
        int[] status = new int[4];
        for (int band = 0; band < 4; band++) {
            int top = r.top + r.height() * (band + 1) / 6;
            int bottom = r.top + r.height() * (band + 2) / 6;
            int min = 255;
            int max = 0;
            for (int row = top; row < bottom; row += 2) {
                for (int col = r.left + r.width() / 4; col < r.right - r.width() / 4; col += 2) {
                    int v = y[row * width + col] & 0xFF;
                    min = Math.min(min, v);
                    max = Math.max(max, v);
                }
            }
            status[band] = max - min < 4 ? 2 : 1;
        }
        boolean all = status[0] == 2 && status[1] == 2 && status[2] == 2 && status[3] == 2;
        // A region flat all over is no face rather than a covered one.
        return all ? new FaceOcclusion(0, 0, 0, 0) : new FaceOcclusion(status[0], status[1], status[2], status[3]);
    }

    private static byte[] jpeg(byte[] nv21, int width, int height) {
        try {
            int[] pixels = new int[width * height];
            int frame = width * height;
            boolean chroma = nv21.length >= frame * 3 / 2;
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int luma = nv21[row * width + col] & 0xFF;
                    int u = 0;
                    int v = 0;
                    if (chroma) {
                        int uv = frame + (row >> 1) * width + (col & ~1);
                        v = (nv21[uv] & 0xFF) - 128;
                        u = (nv21[uv + 1] & 0xFF) - 128;
                    }
                    int r = clamp(luma + 1.402 * v);
                    int g = clamp(luma - 0.344136 * u - 0.714136 * v);
                    int b = clamp(luma + 1.772 * u);
                    pixels[row * width + col] = 0xFF000000 | (r << 16) | (g << 8) | b;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            bitmap.recycle();
            return out.toByteArray();
        } catch (RuntimeException e) {
            return new byte[0];
        }
    }

    private static int clamp(double v) {
        return v < 0 ? 0 : (v > 255 ? 255 : (int) Math.round(v));
    }

    private static byte[] seal(String key, String text) throws Exception {
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES"),
                new GCMParameterSpec(128, nonce));
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[nonce.length + body.length];
        System.arraycopy(nonce, 0, out, 0, nonce.length);
        System.arraycopy(body, 0, out, nonce.length, body.length);
        return out;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static boolean connected() {
        Context context = appContext;
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static boolean readable(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    private static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
