package com.caldemex.zhanyetong.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

    public String filePath;
    public Activity activity;

    public ApkInstaller(Activity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    public final void installOnOreo() {
        installByFileProvider();
    }

    public final void installByFileUri() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public final void installByFileProvider() {
        try {
            // The authority must match a FileProvider declared in the app manifest, and the file
            // must lie under a path that provider exposes; otherwise getUriForFile throws, the
            // exception is only printed and the installer does not open.
            Uri apkUri = FileProvider.getUriForFile(activity, "com.caldemex.xlzg.fileprovider", new File(filePath));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Grants the installer temporary read access to the content URI, without which it
            // could not open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void install() {
        // The Oreo and Nougat branches both end in installByFileProvider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            installOnOreo();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installByFileProvider();
        } else {
            installByFileUri();
        }
    }

    public void checkInstallPermission() {

        boolean canInstall = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canInstall = activity.getPackageManager().canRequestPackageInstalls();
        }
        try {
            if (!canInstall) {
                // ask the user to allow installs from this app
                Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                // The request code lets the activity's onActivityResult recognise the return from
                // the settings screen.
                activity.startActivityForResult(intent, 0x2712);
            } else {
                install();
            }
        } catch (Exception e) {
            // failures while opening the settings screen or installing are ignored
        }
    }
}
