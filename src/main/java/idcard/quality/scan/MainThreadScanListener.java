/*
 * Wraps another OnIdCardScanListener so that each callback is re-posted through MainThreadExecutor
 * rather than run directly on the calling thread. Arguments are captured as final values and
 * forwarded unchanged, and each callback is queued as a separate task.
 */
package idcard.quality.scan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensetime.senseid.sdk.ocr.quality.common.type.CloudInternalCode;
import com.sensetime.senseid.sdk.ocr.quality.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.quality.common.util.MainThreadExecutor;
import com.sensetime.senseid.sdk.ocr.quality.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.quality.id.OnIdCardScanListener;

public class MainThreadScanListener implements OnIdCardScanListener {

    /**
     * Every posted task calls it without a null check, so it must not be null.
     */
    public final OnIdCardScanListener listener;

    public MainThreadScanListener(OnIdCardScanListener listener) {
        this.listener = listener;
    }


    /**
     * Null requestId and idCardInfo, as the detector sends on timeout or detect failure, are
     * passed through as they are.
     */
    @Override
    public void onFailure(final ResultCode code, final int statusCode, @CloudInternalCode final int cloudInternalCode, @Nullable final String requestId, @Nullable final IdCardInfo idCardInfo) {
        MainThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(code, statusCode, cloudInternalCode, requestId, idCardInfo);
            }
        });
    }

    @Override
    public void onInitialized() {
        MainThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                listener.onInitialized();
            }
        });
    }

    @Override
    public void onNetworkCheckBegin() {
        MainThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                listener.onNetworkCheckBegin();
            }
        });
    }

    @Override
    public void onOneSideSuccess(@NonNull final IdCardInfo idCardInfo) {
        MainThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                listener.onOneSideSuccess(idCardInfo);
            }
        });
    }

    /**
     * When this wraps the detector's listener, one task is posted for every detected frame of side
     * 1 or 2, so this is the busiest callback.
     */
    @Override
    public void onQualityInfoUpdate(final int side, final float incomplete, final float highLight, final float dimLight, final float blurry, final float occluded, final float normal) {
        MainThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                listener.onQualityInfoUpdate(side, incomplete, highLight, dimLight, blurry, occluded, normal);
            }
        });
    }

    /**
     * Both status codes and the request id are forwarded as received, with no check on the HTTP
     * status.
     */
    @Override
    public void onSuccess(final int statusCode, @CloudInternalCode final int cloudInternalCode, @NonNull final String requestId, @NonNull final IdCardInfo idCardInfo) {
        MainThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(statusCode, cloudInternalCode, requestId, idCardInfo);
            }
        });
    }
}
