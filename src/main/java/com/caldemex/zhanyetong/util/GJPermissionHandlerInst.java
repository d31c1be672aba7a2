/*
 * Runs one runtime permission request at a time for the currently visible activity and reports the
 * outcome through a caller's callback. verify builds the list to ask for. When that list is empty
 * it answers at once; otherwise it stores a PermissionRequest2 and calls requestPermissions with
 * code 1999. The outcome then comes only through onRequestPermissionsResult with that code, which
 * reports success only when every result is granted. Pending state lives in the singleton's
 * permissionRequest and activity fields and is cleared after each outcome, and onStop fails the
 * request when the activity that issued it stops.
 */
package com.caldemex.zhanyetong.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.mng.XG_AcMng;

import java.util.ArrayList;

/**
 * <pre>
 *     @desc    : 权限管理
 * </pre>
 */
public enum GJPermissionHandlerInst {

    /**
     * The single shared instance; its fields are process-wide state, so a new verify call replaces
     * a request that is still pending.
     */
    INSTANCE;

    /**
     * The pending request, or null when none; once created, verify reuses it instead of making a
     * new one.
     */
    public PermissionRequest2 permissionRequest;
    /**
     * Activity the pending request was issued from; onStop compares against it by reference, and
     * PHOTO_COMMON passes it to checkSelfPermission.
     */
    public XG_Base_Ac activity = null;


    public interface PermissionCallback {
        void onSuccess();

        void onFailure(String msg);
    }


    /**
     * Request scenarios. requiredPermissions and onRequestPermissionsResult match them by code
     * rather than by identity, so NONE's code of 0 counts as having no type.
     */
    public enum PermissionRequestType {

        NONE(0,"不用类型，自己定义权限"),

        //使用场景
        STORAGE(1,"文件保存与读取"),
        LOCATION(2,"定位"),
        ALBUM(3,"相册读写"),
        PHOTO_COMMON(4,"拍照一般"),

        test(9999, "test")
        ;

        PermissionRequestType(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int code;
        public String desc;


        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Changes the code on the shared enum constant for the whole process, which also changes
         * which branch of requiredPermissions that constant matches.
         */
        public void setCode(int code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Inner, non-static class, so its methods read the enclosing singleton's activity field; holds
     * the type, callback and caller-supplied list of one pending request.
     */
    public class PermissionRequest2 {
        public PermissionRequestType getType() {
            return type;
        }

        public PermissionRequestType type;
        public PermissionCallback callback;
        /**
         * The list the caller passed to verify, not the list actually requested; it may be null.
         */
        public ArrayList<String> permissions;

        //改变回调，用于传给activity或者fragment，成功或者失败回调
        public void setCallback(PermissionCallback callback) {
            this.callback = callback;
        }

        public void setType(PermissionRequestType type) {
            this.type = type;
        }

        public ArrayList<String> getPermissions() {
            return permissions;
        }

        public void setPermissions(ArrayList<String> permissions) {
            this.permissions = permissions;
        }

        /**
         * Calls the callback at most once: afterwards the request is reset to NONE with no
         * callback or list, so a later succeed or fail notifies nobody.
         */
        public void succeed() {
            if (callback != null) {
                callback.onSuccess();
            }
            type = PermissionRequestType.NONE;
            callback = null;
            permissions = null;

        }

        public void fail(String msg) {
            if (callback != null) {
                callback.onFailure(msg);
            }
            type = PermissionRequestType.NONE;
            callback = null;
            permissions = null;
        }

        //根据类型获取需要申请的权限
        public final ArrayList<String> requiredPermissions(PermissionRequestType type) {
            ArrayList<String> permissions = new ArrayList<>();
            if (type == null) {
                return permissions;
            }

            if (type.getCode() == PermissionRequestType.STORAGE.getCode()) {

                //Android 6.0才进行权限申请
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return permissions;
                }

                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

            } else if (type.getCode() == PermissionRequestType.LOCATION.getCode()) {

                //Android 6.0才进行权限申请
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return permissions;
                }

                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            } else if (type.getCode() == PermissionRequestType.ALBUM.getCode()) {
                //Android 6.0才进行权限申请
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return permissions;
                }

                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (type.getCode() == PermissionRequestType.PHOTO_COMMON.getCode()) {

                //Android 6.0才进行权限申请
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // Unlike the other types, PHOTO_COMMON adds only permissions that are not yet
                    // granted, and adds the storage pair together when either one is missing;
                    // checkSelfPermission reads the singleton's activity, so that field must be
                    // set first.
                    if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }

                //Android 6.0才进行权限申请
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {

                        permissions.add(Manifest.permission.CAMERA);
                    }
                }


            }
            return permissions;
        }
    }

    /**
     * Reports failure and clears the shared state; an exception thrown by the callback is
     * swallowed and skips the clearing that follows.
     */
    private void onFail(String msg) {
        try {

            //回调权限获取失败
            if (permissionRequest != null) {
                permissionRequest.fail(msg);
            }

            permissionRequest = null;//置空
            activity = null;

        } catch (Exception e) {
            //回调异常时忽略
        }
    }

    /**
     * Success counterpart of onFail, with the same clearing and the same exception handling.
     */
    private void onSuccess() {
        try {

            //回调权限获取成功
            if (permissionRequest != null) {
                permissionRequest.succeed();
            }

            permissionRequest = null;
            activity = null;
        } catch (Exception e) {
            //回调异常时忽略
        }
    }


    /**
     * Acts only on code 1999, the code verify uses, and only while a request is pending that has a
     * positive type code or a non-empty stored list; for example, NONE with a stored list of
     * CAMERA passes, and LOCATION with a null list passes on its code of 2.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {


        if (requestCode == 1999) {
            if (permissionRequest != null) {
                if ((permissionRequest.getType() != null && permissionRequest.getType().getCode() > 0) || (permissionRequest.getPermissions() != null && permissionRequest.getPermissions().size() > 0)) {


                    boolean isOk = true;

                    // Every result must be granted. An empty grantResults array (an interrupted
                    // request) passes only if the permissions asked for are already held.
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            isOk = false;
                        }
                    }
                    if (grantResults.length == 0) {
                        // Rebuilds the asked set from the type and always adds the stored list,
                        // even when the type produced permissions, so this check can cover more
                        // than verify requested.
                        ArrayList<String> asked = permissionRequest.requiredPermissions(permissionRequest.getType());
                        if (permissionRequest.getPermissions() != null) {
                            asked.addAll(permissionRequest.getPermissions());
                        }
                        for (String p : asked) {
                            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                                isOk = false;
                            }
                        }
                    }

                    if (isOk) {//获取到了权限
                        onSuccess();
                    } else {//没有获取到权限

                        onFail("请开启权限");
                    }

                }
            }
        }


    }


    /**
     * Fails the pending request only when the stopping activity is the same object that issued it;
     * unlike onFail, an exception from the callback is not caught here.
     */
    public void onStop(XG_Base_Ac activity) {
        //权限请求跳转到其他activity,给回调下其他状态
        if (this.activity != activity) return;

        if (permissionRequest != null) {
            permissionRequest.fail("权限开启失败，请重试");
        }

        permissionRequest = null;
        this.activity = null;
    }

    /** Kotlin callers reach the singleton without INSTANCE; Java's INSTANCE.permissionVerify lands here too. */
    public static void permissionVerify(PermissionRequestType permissionRequestType, ArrayList<String> permission, PermissionCallback callback) {
        INSTANCE.verify(permissionRequestType, permission, callback);
    }

    public synchronized void verify(PermissionRequestType permissionRequestType, ArrayList<String> permission, PermissionCallback callback){

        // With no callback there is nothing to report to, so a toast is shown and no shared state
        // changes.
        if (callback == null){
            CustomToast.showToast("权限开启失败，回调为空");
            return;
        }

        // Assigned before requiredPermissions runs, because PHOTO_COMMON reads this field for its
        // grant checks.
        activity = XG_AcMng.INSTANCE.getVisibleActivity();

        if (activity == null){
            CustomToast.showToast("权限开启失败，activity为空");
            return;

        }

        // An existing pending request is failed first, then reused; its type, callback and list
        // are overwritten below.
        if (permissionRequest == null){
            permissionRequest = new PermissionRequest2();
        } else {
            permissionRequest.fail("权限开启失败，请重试");
        }

        //判断是否需要请求权限
        ArrayList<String> requiredPermissions = new ArrayList<>();
        //1 按类型获取的权限
        requiredPermissions.addAll(permissionRequest.requiredPermissions(permissionRequestType));

        //2 传来的权限list
        if (requiredPermissions.size() == 0) {
            // The caller's list is used only when the type yields nothing; for example, LOCATION
            // with a list of CAMERA on API 23 or above requests just the two location permissions.
            if (permission != null && permission.size() > 0) {
                requiredPermissions.addAll(permission);
            }
        }


        // Nothing needs asking, so the callback runs directly; permissionRequest and activity are
        // left in place rather than cleared.
        if (requiredPermissions.size() == 0) {
            //权限已被获取可以直接拿去用
            callback.onSuccess();
            return;
        }

        //需要请求权限，进入请求环节
        permissionRequest.setType(permissionRequestType);
        permissionRequest.setCallback(callback);
        // Stores the caller's list rather than requiredPermissions; the result handler combines it
        // with the type when it checks grants again.
        permissionRequest.setPermissions(permission);

        //请求权限
        ActivityCompat.requestPermissions(activity, requiredPermissions.toArray(new String[0]), 1999);

    }


}
