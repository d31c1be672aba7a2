/*
 * Wires the TakePhoto library into a FragmentActivity, which serves as both its permission
 * listener and its result listener. getTakePhoto binds a TakePhotoImpl through
 * TakePhotoInvocationHandler with this activity as InvokeListener, so invoke is asked about
 * permissions. When invoke answers WAIT, the call is kept in mInvokeParam and resumed from
 * onRequestPermissionsResult. Results come back through onActivityResult into the same instance,
 * which reports to takeSuccess, takeFail or takeCancel; these only log here.
 */
package com.welvarex.card;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.welvarex.utils.LFLog;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

public class LFBaseTakePhotoActivity extends FragmentActivity implements
        InvokeListener, TakePhoto.TakeResultListener {

    public static final String TAG = "LFBaseTakePhotoActivity";

    public TakePhoto mTakePhoto;
    public InvokeParam mInvokeParam;



    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto(){
        // Created once and reused, so onActivityResult reaches the same instance that started the
        // request.
        if (mTakePhoto == null){
            mTakePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        // Options are rebuilt and reapplied on every call, including from onActivityResult: image
        // correction on, and compression enabled with a null config.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        mTakePhoto.setTakePhotoOptions(builder.create());
        mTakePhoto.onEnableCompress(null, true);
        return mTakePhoto;
    }

    /**
     * 获取裁剪参数
     */
    public CropOptions getCropOptions(int aspectX, int aspectY, int outputX, int outputY) {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setOutputX(outputX);
        builder.setOutputY(outputY);
        // Uses TakePhoto's own crop screen; for example getCropOptions(1, 1, 800, 800) asks for a
        // square crop output at 800 by 800.
        builder.setWithOwnCrop(true);
        builder.setAspectX(aspectX);
        builder.setAspectY(aspectY);
        return builder.create();
    }

    /**
     * 创建裁剪文件Uri
     */
    public Uri createTmpUri() {
        // Fixed path in app-private storage, and any existing file is deleted, so each call
        // discards the previous output; read that image before asking for a new Uri.
        String tp = getFilesDir() + "/welvarex_tmp.jpg";
        File file = new File(tp);
        if (file.exists()) {
            file.delete();
        }
        return Uri.fromFile(file);
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.mInvokeParam = invokeParam;
        }
        return type;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        TakePhoto takePhoto = getTakePhoto();
        takePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this,PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults),
                mInvokeParam,this);
    }

    @Override
    public void takeSuccess(TResult result) {
        LFLog.i(TAG, "takeSuccess");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LFLog.i(TAG, "takeFail");
    }

    @Override
    public void takeCancel() {
        LFLog.i(TAG, "takeCancel");
    }

}
