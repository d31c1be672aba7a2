/*
 * Runs one photo acquisition at a time, either a gallery pick or a scan screen, and delivers the
 * resulting image bytes to a caller's callback. request records the visible activity, picks a
 * PhotoOperator from the type's code, fills the shared PhotoRequest and calls operator.request().
 * That call checks permission and starts an activity with request code 10004. onActivityResult
 * filters the returned result and passes it to the same operator, which builds the bytes on a
 * background thread and reports through onSuccess or onFail on the main thread. The singleton's
 * operator, photoRequest and activity fields are the shared state, and reSetAll clears them after
 * each reported outcome.
 */
package com.caldemex.zhanyetong.util;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.caldemex.common.util.ThreadUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.utils.UriPathUtils;
import com.caldemex.zhanyetong.function.authentication.scanidcard.EPScanIDCardActivity;
import com.caldemex.zhanyetong.function.authentication.scanidcard.ScanIdcardImageCache;

/**
 * A single-constant enum, so every caller and every handler share the one set of request fields
 * below.
 */
public enum GJPhotoHandlerInst {
    INSTANCE;

    /**
     * Operator for the request in progress; onActivityResult forwards to it, so it must stay set
     * between request() and the returned result.
     */
    public PhotoOperator operator;
    /**
     * Created on demand and reused by later requests; set to null by reSetAll and
     * onActivityDestroyed.
     */
    public PhotoRequest photoRequest;
    /**
     * Activity that was visible when the request started; results and loading indicators go
     * through it, and onActivityDestroyed compares against it by reference.
     */
    public XG_Base_Ac activity = null;

    GJPhotoHandlerInst() {
    }

    /**
     * Matches on the numeric code rather than the constant, and builds a fresh handler per
     * request; NONE and any code not listed yield null, which request turns into a failure.
     */
    private PhotoOperator getOperator(PhotoRequestType type) {
        if (type.getCode() == PhotoRequestType.ALBUM.getCode()) {
            return new AlbumHandler();
        } else if (type.getCode() == PhotoRequestType.IDCARD_PEOPLE_PHOTO.getCode()) {
            return new IdcardPeopleHandler();
        } else if (type.getCode() == PhotoRequestType.IDCARD_NATION_PHOTO.getCode()) {
            return new IdcardNationHandler();
        } else if (type.getCode() == PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO.getCode()) {
            return new MerchantCheckInHandler();
        } else {
            return null;
        }

    }

    /**
     * Callers may be on a background thread, so the final step is posted to the main thread unless
     * already there.
     */
    private void onFail(final String msg) {
        if (ThreadUtils.isMainThread()) {
            onFailFinal(msg);
        } else {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    onFailFinal(msg);
                }
            });
        }
    }

    /**
     * With a pending request the failure goes to its callback; with none, for example when request
     * fails before creating one, the message is shown as a toast instead.
     */
    private void onFailFinal(String msg) {
        try {
            if (activity != null) {
                activity.hideLoading();
            }
            if (photoRequest != null) {
                photoRequest.callFailure(msg);
            } else {
                CustomToast.showToast(msg);
            }
            // Clearing the state here ends the request, so a later result for the same request
            // code finds no operator and fails.
            reSetAll();
        } catch (Exception e) {
            // Exceptions thrown by the loading UI or the caller's callback are caught and shown as
            // a toast.
            CustomToast.showToast(e.getMessage());
        }
    }

    /**
     * Same thread hand-off as onFail; handlers already post to the main thread, so in practice
     * this runs directly.
     */
    private void onSuccess(final byte[] bytes) {
        if (ThreadUtils.isMainThread()) {
            onSuccessFinal(bytes);
        } else {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    onSuccessFinal(bytes);
                }
            });
        }
    }

    /**
     * Unlike onFailFinal, a success with no pending request drops the bytes silently.
     */
    private void onSuccessFinal(byte[] bytes) {
        try {

            if (activity != null) {
                activity.hideLoading();
            }

            if (photoRequest != null) {
                photoRequest.callSuccess(bytes);
            }

            reSetAll();
        } catch (Exception e) {
            CustomToast.showToast(e.getMessage());
        }
    }

    /**
     * Also empties the scan image cache, so bytes left by the scan screen cannot be read by a
     * later request.
     */
    private void reSetAll() {
        this.photoRequest = null;
        this.activity = null;
        this.operator = null;
        ScanIdcardImageCache.getInstance().clear();
    }


    public void onActivityDestroyed(final XG_Base_Ac activity) {

        // Only the destruction of the activity that started the current request ends it. The
        // pending callback is told to resubmit. The operator is cleared here as well; the
        // scanned-image cache is cleared only by reSetAll.
        if (this.activity != activity) {
            return;
        }

        if (photoRequest != null) {
            photoRequest.callFailure("请重新提交资料");
        }
        this.photoRequest = null;
        this.activity = null;
        this.operator = null;
    }

    /**
     * Only results carrying request code 10004 belong here; every operator starts its screen with
     * that code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 10004) {
            return;
        }

        // A cancelled or failed screen ends the request here, so handlers only ever see RESULT_OK
        // with a non-null Intent.
        if (resultCode != RESULT_OK) {
            onFail("请重新提交资料");
            return;
        }

        if (data == null) {
            onFail("请重新提交资料");
            return;
        }

        if (operator != null) {
            operator.handleResult(requestCode, resultCode, data);
        } else {
            onFail("请重新提交资料");
        }
    }

    /**
     * Static shortcut to the singleton's request.
     */
    public static void requestPhoto(PhotoRequestType type, Integer maxSize, PhotoCallback callback) {
        INSTANCE.request(type, maxSize, callback);
    }

    /**
     * Synchronized so two concurrent calls cannot interleave writes to the shared fields. A
     * failure before photoRequest is set reaches an earlier still-pending callback if one exists,
     * and then resets everything.
     */
    public synchronized void request(PhotoRequestType type, Integer maxSize, PhotoCallback callback) {
        if (callback == null) {
            onFail("失败，回调为空，请重试。");
            return;
        }

        // The activity is taken from the activity manager rather than passed in, so the request is
        // bound to whatever screen is visible now.
        activity = XG_AcMng.INSTANCE.getVisibleActivity();
        if (activity == null) {
            onFail("失败，activity为空，请重试。");
            return;
        }

        operator = getOperator(type);
        if (operator == null) {
            onFail("失败，找不到处理方式，请重试。");
            return;
        }

        // Reusing an existing PhotoRequest overwrites its callback, so an earlier request that had
        // not finished is not notified.
        if (photoRequest == null) {
            photoRequest = new PhotoRequest();
        }
        photoRequest.setType(type);
        photoRequest.setCallback(callback);
        // A null maxSize is stored as -1. For the album handler, 0 selects plain JPEG decoding and
        // any other value, including -1, goes to compressImageFile.
        if (maxSize == null) {
            photoRequest.setMaxSize(-1);
        } else {
            photoRequest.setMaxSize(maxSize);
        }

        if (operator != null) {
            operator.request();
        } else {
            onFail("请重新提交资料");
        }
    }

    /**
     * Called through PhotoRequest; a failure message may be null when it comes from an exception
     * without a message.
     */
    public interface PhotoCallback {
        void onSuccess(byte[] bytes);

        void onFailure(String errMsg);
    }

    /**
     * request() starts the acquisition, and handleResult later receives the forwarded activity
     * result.
     */
    public interface PhotoOperator {
        void request();

        void handleResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Inner class, so it reads and writes the enum's activity and photoRequest fields directly.
     */
    public class AlbumHandler implements PhotoOperator {

        @Override
        public void request() {
            GJPermissionHandlerInst.INSTANCE.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.ALBUM, null, new GJPermissionHandlerInst.PermissionCallback() {
                @Override
                public void onFailure(String msg) {
                    // Permission denial notifies the caller straight from the permission callback,
                    // without going through onFail, so loading is not hidden and the shared fields
                    // are not reset.
                    photoRequest.callFailure("请开启权限");
                }

                @Override
                public void onSuccess() {
                    // Opens the system picker limited to images in external media storage.
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    activity.startActivityForResult(intent, 10004);

                }
            });

        }

        @Override
        public void handleResult(int requestCode, int resultCode, Intent data) {
            // Resolves the picked content Uri to a file path by reading the DATA column.
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor actualimagecursor = activity.getContentResolver().query(uri, proj, null, null, null);
            // Fails when the query returns nothing or lacks the DATA column, closing the cursor
            // first since the background task that normally closes it never starts.
            if (actualimagecursor == null || !actualimagecursor.moveToFirst() || actualimagecursor.getColumnIndex(proj[0]) < 0) {
                if (actualimagecursor != null) {
                    actualimagecursor.close();
                }
                onFail("请重新提交资料");
                return;
            }

            final String filePath = actualimagecursor.getString(actualimagecursor.getColumnIndex(proj[0]));

            // The loading indicator stays up until onSuccessFinal or onFailFinal hides it.
            activity.showLoading("处理中...");

            ThreadUtils.runInBackground(new Thread(new Runnable() {
                @Override
                public void run() {
                    try{
                        final byte[] compressed;
                        // Example: maxSize null becomes -1 and takes this branch; maxSize 0
                        // decodes the file unchanged in size; 200 is passed to compressImageFile
                        // as is.
                        if(photoRequest.getMaxSize() < 0){
                            compressed = UriPathUtils.compressImageFile(filePath, photoRequest.getMaxSize());
                        }else if(photoRequest.getMaxSize() == 0){
                            compressed = FileUtils.decodeFileToJpegBytes(filePath);
                        }else{
                            compressed = UriPathUtils.compressImageFile(filePath, photoRequest.getMaxSize());
                        }

                        // Results are posted to the main thread because the callbacks touch UI.
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                onSuccess(compressed);
                            }
                        });

                    }catch (Exception e){
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // The exception message may be null and is passed on as the
                                // failure text.
                                onFail(e.getMessage());
                            }
                        });
                    } finally {
                        // The cursor is closed only after the background work, whether it
                        // succeeded or threw.
                        if (actualimagecursor != null) {
                            actualimagecursor.close();
                        }
                    }
                }
            }));
        }
    }

    /**
     * Launches the scan screen; the scanned image comes back through ScanIdcardImageCache, not
     * through the result Intent.
     */
    public class IdcardPeopleHandler implements PhotoOperator {

        @Override
        public void request() {
            GJPermissionHandlerInst.INSTANCE.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.PHOTO_COMMON, null, new GJPermissionHandlerInst.PermissionCallback() {
                @Override
                public void onFailure(String msg) {
                    photoRequest.callFailure("请开启权限");
                }

                @Override
                public void onSuccess() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("scanType", 258); // 设置类型为：身份证
                    Intent intent = new Intent(activity, EPScanIDCardActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, 10004);
                }
            });

        }

        @Override
        public void handleResult(int requestCode, int resultCode, Intent data) {
            // Always true here, since onActivityResult already rejected any other result code.
            if (resultCode == RESULT_OK) {// 成功
                activity.showLoading("处理中...");

                ThreadUtils.runInBackground(new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try{

                            // If the cache holds no bytes, reading length throws, and the catch
                            // below reports it as a failure.
                            byte[] bytes = ScanIdcardImageCache.getInstance().getImageBytes();
                            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                            // maxSize is -1 when the caller passed null; the bitmap is compressed
                            // according to that value.
                            final byte[] compressed = FileUtils.compressToSize(bmp, photoRequest.getMaxSize());

                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    onSuccess(compressed);
                                }
                            });

                        }catch (Exception e){
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    onFail(e.getMessage());
                                }
                            });
                        }
                    }
                }));

            } else{
                // 失败
                onFail("错误（" + resultCode + "），请重试");
            }
        }
    }


    /**
     * Same flow as IdcardPeopleHandler, differing only in the scanType value sent to the scan
     * screen.
     */
    public class IdcardNationHandler implements PhotoOperator {

        @Override
        public void request() {
            GJPermissionHandlerInst.INSTANCE.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.PHOTO_COMMON, null, new GJPermissionHandlerInst.PermissionCallback() {
                @Override
                public void onFailure(String msg) {
                    photoRequest.callFailure("请开启权限");
                }

                @Override
                public void onSuccess() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("scanType", 260); // 设置类型为：身份证
                    Intent intent = new Intent(activity, EPScanIDCardActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, 10004);
                }
            });

        }

        @Override
        public void handleResult(int requestCode, int resultCode, Intent data) {
            if (resultCode == RESULT_OK) {// 成功
                activity.showLoading("处理中...");

                ThreadUtils.runInBackground(new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try{

                            byte[] bytes = ScanIdcardImageCache.getInstance().getImageBytes();
                            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                            final byte[] compressed = FileUtils.compressToSize(bmp, photoRequest.getMaxSize());

                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    onSuccess(compressed);
                                }
                            });

                        }catch (Exception e){
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    onFail(e.getMessage());
                                }
                            });
                        }
                    }
                }));

            } else{
                // 失败
                onFail("错误（" + resultCode + "），请重试");
            }
        }
    }


    /**
     * Same scan-screen flow as the ID card handlers, with scanType 265.
     */
    public class MerchantCheckInHandler implements PhotoOperator {

        @Override
        public void request() {
            GJPermissionHandlerInst.INSTANCE.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.PHOTO_COMMON, null, new GJPermissionHandlerInst.PermissionCallback() {
                @Override
                public void onFailure(String msg) {
                    photoRequest.callFailure("请开启权限");
                }

                @Override
                public void onSuccess() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("scanType", 265);
                    Intent intent = new Intent(activity, EPScanIDCardActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, 10004);
                }
            });

        }

        @Override
        public void handleResult(int requestCode, int resultCode, Intent data) {
            if (resultCode == RESULT_OK) {// 成功
                activity.showLoading("处理中...");

                ThreadUtils.runInBackground(new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try{

                            byte[] bytes = ScanIdcardImageCache.getInstance().getImageBytes();
                            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                            final byte[] compressed = FileUtils.compressToSize(bmp, photoRequest.getMaxSize());

                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    onSuccess(compressed);
                                }
                            });

                        }catch (Exception e){
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    onFail(e.getMessage());
                                }
                            });
                        }
                    }
                }));

            } else{
                // 失败
                onFail("错误（" + resultCode + "），请重试");
            }
        }
    }

    /**
     * getOperator maps a constant to a handler by its code; NONE has no handler and is used as the
     * reset value in PhotoRequest.
     */
    public enum PhotoRequestType {
        ALBUM(1, "相册选取"), IDCARD_PEOPLE_PHOTO(2, "身份证正面_人像面"), IDCARD_NATION_PHOTO(3, "身份证反面_国徽面"), MERCHANT_CHECK_IN_NORMAL_PHOTO(4, "商户入网营业执照、场所照、收银台、门头照，银行卡"), NONE(9999, "无");

        public int code;
        public String desc;

        PhotoRequestType(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Codes are mutable and shared by the enum constant, and getOperator compares codes, so
         * changing one changes which handler that constant selects.
         */
        public void setCode(int code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Holds the caller's callback and size limit for the request in progress.
     */
    public static class PhotoRequest {
        public PhotoCallback callback;
        public Integer maxSize = -1;

        public Integer getMaxSize() {
            return maxSize;
        }

        /**
         * Returns the value just stored.
         */
        public Integer setMaxSize(Integer maxSize) {
            this.maxSize = maxSize;
            return maxSize;
        }

        public void setType(PhotoRequestType type) {

        }

        public void setCallback(PhotoCallback callback) {
            this.callback = callback;
        }

        /**
         * The callback is cleared after the first call, so repeated success or failure reports
         * reach the caller only once.
         */
        public void callSuccess(byte[] bytes) {
            if (this.callback != null) {
                this.callback.onSuccess(bytes);
            }
            this.callback = null;
            this.setType(PhotoRequestType.NONE);

        }

        /**
         * Same one-shot rule as callSuccess; a failure after a success, or the reverse, is
         * ignored.
         */
        public void callFailure(String msg) {
            if (this.callback != null) {
                this.callback.onFailure(msg);
            }
            this.callback = null;
            this.setType(PhotoRequestType.NONE);
        }
    }
}
