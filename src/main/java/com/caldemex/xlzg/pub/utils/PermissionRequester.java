/*
 * Shows a reminder dialog before asking for the runtime permissions that still need attention, and
 * calls back at once when none do. A lazily created, double-checked singleton holds one dialog,
 * which is reused while the same context keeps calling. Permission checks and button strings use
 * the passed context. The rationale check, the system request and the dialog's anchor view use the
 * activity that XG_AcMng reports as current.
 */
package com.caldemex.xlzg.pub.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.mng.XG_AcMng;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {
    public static volatile PermissionRequester instance;

    public static PermissionRequester getInstance() {
        if (instance == null) {
            synchronized (PermissionRequester.class) {
                if (instance == null) {
                    instance = new PermissionRequester();
                }
            }
        }
        return instance;
    }

    /**
     * One dialog is kept across calls while the caller's context stays the same. It is built again,
     * with its title, whenever a different context calls.
     */
    public CommonRemindDialogUtil dialog;

    /**
     * The context the dialog was built with. It is compared by identity to decide whether the
     * dialog must be rebuilt.
     */
    private Context dialogContext;


    /**
     * 申请权限
     *
     * @param c               上下文
     * @param permissions     权限组
     * @param msg             申请权限的msg内容
     * @param permissionsCall 权限申请回调
     */
    public void requestPermissions(Context c, List<String> permissions, String msg, @Nullable PermissionsCall permissionsCall) {
        Activity current = XG_AcMng.INSTANCE.getCurrentActivity();
        List<String> permission = new ArrayList<>();

        for (String s : permissions
        ) {
            //判断是否开启权限
            int i = ContextCompat.checkSelfPermission(c, s);
            // A permission is kept when it is not granted, or when the system says a rationale
            // should be shown for it.
            if (i != PackageManager.PERMISSION_GRANTED ||
                    // 权限被用户拒绝，转向允许权限的界面
                    ActivityCompat.shouldShowRequestPermissionRationale(current, s))
                permission.add(s);
        }

        // The callback fires only here, when no permission was kept. This method never calls it
        // after the system request.
        if (permission.isEmpty()) {
            if (permissionsCall != null)
                permissionsCall.onAllGranted();
        } else {
            if (dialog == null || dialogContext != c) {
                dialog = new CommonRemindDialogUtil(c);
                dialogContext = c;
                dialog.setContent(msg);
                dialog.setTitle("温馨提示");
            } else {
                dialog.setContent(msg);
            }
            // Both buttons are reset on every call, so the confirm action captures this call's
            // permission list and activity rather than an earlier one's.
            dialog.setCancelButton(c.getString(R.string.common_cancel), dialog -> dialog.dismiss());
            dialog.setConfirmAction(c.getString(R.string.common_confirm), dialog -> {
                // The kept permissions are requested with request code 1.
                ActivityCompat.requestPermissions(current, permission.toArray(new String[permission.size()]), 1);
                dialog.dismiss();
            });
            dialog.show(current.getWindow().getDecorView());
        }
    }


    public interface PermissionsCall {
        public void onAllGranted();
    }
}
