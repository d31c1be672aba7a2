/*
 * Queues every operation on a single IdCardQualityDetector as a task of the service, using task
 * type 1 for initialize, 2 resume, 3 frame, 4 stop and 5 release. start must run first, because it
 * creates the detector that every task dereferences. submitFrame copies each frame into a reused
 * buffer and queues detection only while no frame or stop task is reported pending. Once the
 * release task has run, onPostExecute shuts the service down.
 */
package idcard.quality.scan;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sensetime.senseid.sdk.ocr.quality.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.quality.common.util.SyncTaskService;
import com.sensetime.senseid.sdk.ocr.quality.id.OnIdCardScanListener;

import java.nio.ByteBuffer;

public final class IdCardScanTask extends SyncTaskService {

    /**
     * Copy of the latest frame. stopScan sets it to null, so a frame task that runs after the stop
     * finds nothing and returns.
     */
    public ByteBuffer pendingBuffer;

    /**
     * Null until start runs; every task assumes it exists.
     */
    public IdCardQualityDetector library;

    /**
     * The listener is stored before validation so that an empty key or secret can still be
     * reported. onInitialized is sent only when both the license check and createHandle return OK;
     * otherwise the first non-OK code goes to onFailure.
     */
    public void initialize(@NonNull final String license,
                    @NonNull final String config,
                    @NonNull final String apiKey,
                    @NonNull final String apiSecret,
                    @NonNull final OnIdCardScanListener listener) {
        execute(1, new Runnable() {
            @Override
            public void run() {
                Object[] initLogArgs = {license, config, apiKey, apiSecret};
                library.listener = listener;
                ResultCode resultCode;
                if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(apiSecret)) {
                    library.listener.onFailure(ResultCode.STID_E_API_KEY_SECRET_NULL, -1, -1, null, null);
                    return;
                }
                library.apiKey = apiKey;
                library.apiSecret = apiSecret;
                // 分面质量检测设置
                library.incompleteThreshold = 0.5f;
                library.highLightThreshold = 0.83f;
                library.dimLightThreshold = 0.3f;
                library.blurryThreshold = 0.8f;
                library.occludedThreshold = 0.5f;
                library.normalThreshold = 0.5f;
                library.c = license;
                resultCode = library.checkLicense(license, null);
                if (resultCode == ResultCode.OK) {
                    // Tried only after the license check returns OK.
                    resultCode = library.createHandle(config);
                }
                if (resultCode != ResultCode.OK) {
                    library.listener.onFailure(resultCode, -1, -1, null, null);
                } else {
                    library.listener.onInitialized();
                }
            }
        });
    }

    /**
     * Re-enables detection and clears any upload in progress. In mode 2 with debugEnabled and a
     * first side stored, only sideTime restarts, so the scan continues with the second side;
     * otherwise the whole scan restarts from now with no first side.
     */
    public void resume() {
        execute(2, new Runnable() {
            @Override
            public void run() {
                library.detecting = true;
                library.networkChecking = false;
                Object[] resumeLogArgs = {library.pendingResult == null ? "false" : "true"};
                if (2 == library.scanMode && library.debugEnabled && library.pendingResult != null) {
                    library.sideTime = System.currentTimeMillis();
                } else {
                    library.startTime = System.currentTimeMillis();
                    library.sideTime = 0;
                    library.pendingResult = null;
                    library.firstSideDuration = 0;
                }
            }
        });
    }

    /**
     * Validation and copying run on the calling thread and only detection is queued; the caller's
     * array is copied, so it may be reused once this returns.
     */
    public void submitFrame(@NonNull final Context context, @NonNull final byte[] data, final int width, final int height,
                     @NonNull final Rect roi, final int direction) {
        if (data == null || data.length < 1) {
            return;
        }
        // Optimized performance, 1 detecting task at most
        if (hasTasks(3)) {
            return;
        }
        if (hasTasks(4)) {
            return;
        }
        // Initialize or update buffer
        if (pendingBuffer != null && pendingBuffer.limit() == data.length) {
            System.arraycopy(data, 0, pendingBuffer.array(), 0, data.length);
        } else {
            if (pendingBuffer != null) {
                pendingBuffer.clear();
                pendingBuffer = null;
            }
            pendingBuffer = ByteBuffer.wrap(new byte[data.length]);
            System.arraycopy(data, 0, pendingBuffer.array(), 0, data.length);
        }

        execute(3, new Runnable() {
            @Override
            public void run() {
                // 防止当前的任务还没执行完，调用stop后进来的新任务
                ByteBuffer buffer = pendingBuffer;
                if (buffer == null) {
                    return;
                }
                library.processFrame(context, buffer.array(), width, height, direction, roi);
            }
        });
    }

    /**
     * Dropping the buffer means the next submitFrame allocates a fresh one.
     */
    public void stopScan() {
        execute(4, new Runnable() {
            @Override
            public void run() {
                library.stopDetect();
                ByteBuffer buffer = pendingBuffer;
                if (buffer != null) {
                    buffer.clear();
                    pendingBuffer = null;
                }
            }
        });
    }

    public void release() {
        execute(5, new Runnable() {
            @Override
            public void run() {
                library.releaseHandle();
            }
        });
    }

    @Override
    public void onPostExecute(int taskType) {
        super.onPostExecute(taskType);
        // Release is the last task type; the service is shut down right after it completes.
        if (taskType == 5) {
            shutdown();
        }
    }

    @Override
    public void start() {
        // Each start gets a fresh detector, with default settings and no handle until initialize
        // runs.
        library = new IdCardQualityDetector();
        super.start();
    }
}
