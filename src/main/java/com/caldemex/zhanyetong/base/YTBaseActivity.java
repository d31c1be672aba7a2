/*
 * Shared base for the app's screens on top of EXBaseActivity. It binds views and event-bus
 * subscriptions in initBaseView and releases them in onDestroy, and it reports resume and pause to
 * analytics. It also owns the loading, alert and version-update dialogs. hideLoading only
 * schedules a delayed message on mMainHandler, and a showLoading call before it fires cancels it.
 * Version checks start from FlagEvent or ReadyEvent, open the update popup, and downloadApp hands
 * progress to DownloadCallback. onStop dismisses and nulls the four dialog fields, so they are
 * rebuilt on next use.
 */
package com.caldemex.zhanyetong.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.caldemex.common.base.EXBaseActivity;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Error_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.NetErrorEvent;
import com.caldemex.xlzg.pub.envbus.event.ReadyEvent;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.XG_DownloadUrl_Req;
import com.caldemex.xlzg.pub.net.response.XG_P_AppVersion_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_DownLoad_Model;
import com.caldemex.xlzg.pub.utils.AppInfo;
import com.caldemex.xlzg.pub.utils.LoginNavigator;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.annotation.ClassMarker;
import com.caldemex.zhanyetong.eventbus.event.FlagEvent;
import com.caldemex.zhanyetong.eventbus.event.request.RequestEventMarker;
import com.caldemex.zhanyetong.netservice.NetService;
import com.caldemex.zhanyetong.netservice.YTNetRetCodeEnum;
import com.caldemex.zhanyetong.netservice.request.authentication.YTRealNameInfoRequest;
import com.caldemex.zhanyetong.netservice.response.authentication.YTRealNameInfoModel;
import com.caldemex.zhanyetong.util.ApkDownloader;
import com.caldemex.zhanyetong.util.ApkInstaller;
import com.caldemex.zhanyetong.util.DeviceUtil;
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst;
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst;
import com.caldemex.zhanyetong.util.YTUmUtil;
import com.caldemex.zhanyetong.util.fitter.FitterUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class YTBaseActivity extends EXBaseActivity implements YTBaseMarkerA, YTBaseMarkerB {
  /**
   * Set by ButterKnife.bind in initBaseView and released in onDestroy; it stays null if
   * initBaseView never ran.
   */
  public Unbinder mUnbinder;
  /**
   * Built lazily by initShowLoading on the first showLoading call and cleared in onStop.
   */
  public MessageDialog loadingDialog;
  /**
   * The last alert built by showAlert; a new alert first dismisses this one if it is still
   * showing.
   */
  public MessageDialog commonDialog;

  /*
   * 升级对话框
   */
  public PopupWindow versionUpdateDialog = null;
  /**
   * Startup-image dialog shown while checkAPPVersion waits for the server, but only when show is
   * true.
   */
  public Dialog versionloadingDialog;
  /**
   * 是否禁止使用公用的等待框
   */
  public boolean isProhibitPublicLoading = false;
  /**
   * Message code for the delayed hide; showLoading removes pending messages with this code to
   * cancel a scheduled hide.
   */
  public static final int handler_what_hide_loadingDialog = 1;
  /**
   * Bound to the main looper, so the delayed hide is handled on the main thread whichever thread
   * called hideLoading.
   */
  public Handler mMainHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case handler_what_hide_loadingDialog:
          // Skips the dismiss when the activity is finishing or the dialog is missing or already
          // hidden.
          if (YTBaseActivity.this != null && !YTBaseActivity.this.isFinishing() &&
              loadingDialog != null && loadingDialog != null && loadingDialog.isShowing()) {
            runOnUiThread(new Runnable() {
              @Override public void run() {
                loadingDialog.dismiss();
              }
            });
          }
          break;
      }
    }
  };

  /**
   * The ButterKnife binding and the header lookup need the layout to be inflated first. The method
   * also registers with the router manager and with the debounced event bus, and onDestroy undoes
   * the bus registration.
   */
  @Override public void initBaseView() {
    super.initBaseView();
    XG_AR_Mng.INSTANCE.register(this);
    mUnbinder = ButterKnife.bind(this);

    DebouncedEventBus.getInstance().register(this);

    // head_left is optional; a layout without it gets no back handler.
    View headLeft = findViewById(R.id.head_left);
    if (headLeft != null) {
      headLeft.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          headLeftClick();
        }
      });
    }

    // Only subclasses annotated with ClassMarker post a RequestEventMarker, 200 ms after setup,
    // through the content view's queue.
    ClassMarker classMarker = this.getClass().getAnnotation(ClassMarker.class);

    if (classMarker != null) {
      findViewById(android.R.id.content).postDelayed(new Runnable() {
        @Override public void run() {
          DebouncedEventBus.getInstance().postEvent(new RequestEventMarker());
        }
      }, 200L);
    }
  }

  /**
   * Releases the ButterKnife binding, the FitterUtil state and the bus registration before the
   * framework teardown.
   */
  @Override public void onDestroy() {
    if (mUnbinder != null) {
      mUnbinder.unbind();
    }
    FitterUtil.release();
    DebouncedEventBus.getInstance().unregister(this);
    super.onDestroy();
  }

  /**
   * Reports the resumed screen under event _03 with its simple class name; onPause does the same
   * under _04.
   */
  @Override public void onResume() {
    super.onResume();
    XG_UmUtil.onResume(this);
    Map<String, Object> params = new HashMap<>();
    String activityName = this.getClass().getSimpleName();
    params.put("_03_01", activityName);
    YTUmUtil.reportEvent(XG_App.getInstance().getApplicationContext(), "_03", params);
  }

  @Override public void onPause() {
    super.onPause();
    XG_UmUtil.onPause(this);

    Map<String, Object> params = new HashMap<>();
    String activityName = this.getClass().getSimpleName();
    params.put("_04_01", activityName);
    YTUmUtil.reportEvent(XG_App.getInstance().getApplicationContext(), "_04", params);
  }

  /**
   * Covers only the four dialog fields. The download progress dialog built in downloadApp is not
   * one of them and stays open.
   */
  @Override public void onStop() {
    if (null != loadingDialog) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
    if (null != versionUpdateDialog) {
      versionUpdateDialog.dismiss();
      versionUpdateDialog = null;
    }
    if (null != versionloadingDialog) {
      versionloadingDialog.dismiss();
      versionloadingDialog = null;
    }
    if (null != commonDialog) {
      commonDialog.dismiss();
      commonDialog = null;
    }

    super.onStop();
  }

  /**
   * Hides the soft keyboard only when an input method is active and the focused view has a window
   * token, then acts like Back.
   */
  public void headLeftClick() {
    InputMethodManager inputMgr =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMgr != null && inputMgr.isActive() && getCurrentFocus() != null
        && getCurrentFocus().getWindowToken() != null) {
      inputMgr.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 2);
    }
    onBackPressed();
  }

  /**
   * Ignored unless the activity is created and visible. Otherwise it schedules the loading hide
   * and picks one display: a dialog for codes YTNetRetCodeEnum flags, a toast with the request
   * trace id for codes isShowErrorCode accepts, or a plain toast.
   */
  public void onNetError(EXNetError error) {
    if (!getIsCreate()) {
      return;
    }

    if (!getIsVisible()) {
      return;
    }

    hideLoading();
    if (YTNetRetCodeEnum.isNeedDialog(error.getCode())) {
      MessageDialog.showMessage(this, error.getInfo(), null);
    } else if (isShowErrorCode(error.getCode())) {
      CustomToast.showToast(error.getInfo() + "id:" + error.getRequestTraceId());
    } else {
      CustomToast.showToast(error.getInfo());
    }
  }

  /**
   * Returns true unless the code matches a YTNetRetCodeEnum code or "1017" ignoring case, or
   * contains "TA1001". For example, "E-TA1001" returns false, so its toast carries no trace id.
   */
  private boolean isShowErrorCode(String code) {
    boolean isShow = true;
    //过滤掉所有枚举的code
    for (YTNetRetCodeEnum ytNetRetCodeEnum : YTNetRetCodeEnum.values()) {
      if (ytNetRetCodeEnum.getCode().equalsIgnoreCase(code)) {
        isShow = false;
      }
    }
    if ("1017".equalsIgnoreCase(code)) {
      isShow = false;
    }
    if (code != null && code.contains("TA1001")) {
      isShow = false;
    }
    return isShow;
  }

  /**
   * Builds the dialog on first use, cancels any pending delayed hide and replaces the message,
   * hiding the text view when str is empty. The show is posted through runOnUiThread and is
   * suppressed while isProhibitPublicLoading is set.
   */
  @Override public void showLoading(String str) {
    if (loadingDialog == null) {
      initShowLoading(str);
    }
    //最主要是修改显示文本提示
    mMainHandler.removeMessages(handler_what_hide_loadingDialog);
    if (loadingDialog != null) {
      TextView msmTextView = (TextView) loadingDialog.findViewById(R.id.loading_msg_tv);
      if (msmTextView != null) {
        msmTextView.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
        msmTextView.setText(str);
      }
      runOnUiThread(new Runnable() {
        @Override public void run() {
          if (!isProhibitPublicLoading) {
            loadingDialog.show();
          }
        }
      });
    }
  }

  /**
   * Shows the dialog without a message. The text is cleared when the dialog is hidden, or when it
   * is showing with text and a hide is still pending. A labelled dialog with no pending hide keeps
   * its text.
   */
  @Override public void showLoading() {
    if (loadingDialog == null) {
      initShowLoading(null);
    }

    if (loadingDialog == null) {
      return;
    }

    TextView msmTextView = (TextView) loadingDialog.findViewById(R.id.loading_msg_tv);

    if (msmTextView != null) {
      if (loadingDialog.isShowing()) {
        if (!TextUtils.isEmpty(msmTextView.getText()) && mMainHandler.hasMessages(
            handler_what_hide_loadingDialog)) {
          msmTextView.setText("");
        }
      } else {
        msmTextView.setText("");
      }
    }

    // Must come after the text check above, because that check reads hasMessages for the pending
    // hide.
    mMainHandler.removeMessages(handler_what_hide_loadingDialog);
    runOnUiThread(new Runnable() {
      @Override public void run() {
        if (!isProhibitPublicLoading) {
          loadingDialog.show();
        }
      }
    });
  }

  /**
   * Does not dismiss at once. The handler hides the dialog after 500 ms, and a showLoading call in
   * that window removes the message, so back-to-back loads keep one dialog up. isShowLoading still
   * returns true during the delay.
   */
  @Override public void hideLoading() {
    mMainHandler.sendEmptyMessageDelayed(handler_what_hide_loadingDialog, 500);
  }

  @Override public boolean isShowLoading() {
    return loadingDialog != null && loadingDialog.isShowing();
  }

  // 初始化加载等待框
  private void initShowLoading(String str) {
    // Inflates the loading layout with a blue spinner and message and wraps it in a cancelable
    // MessageDialog that ignores outside taps. dimAmount 0 keeps the screen behind from darkening.
    LayoutInflater inflater = LayoutInflater.from(this);
    View loadingDialogView = inflater.inflate(R.layout.um_dialog_loading_notorientation, null);
    AVLoadingIndicatorView loadingBar =
        (AVLoadingIndicatorView) loadingDialogView.findViewById(R.id.loading_bar);
    loadingBar.setIndicator("BallSpinFadeLoaderIndicator");
    loadingBar.setIndicatorColor(getResources().getColor(R.color.c2E7CF0));
    TextView loadingMsg = (TextView) loadingDialogView.findViewById(R.id.loading_msg_tv);
    loadingMsg.setTextColor(getResources().getColor(R.color.c2E7CF0));
    if (TextUtils.isEmpty(str)) {
      loadingMsg.setVisibility(View.GONE);
      loadingMsg.setText(null);
    } else {
      loadingMsg.setVisibility(View.VISIBLE);
      loadingMsg.setText(str);
    }
    MessageDialog.Builder builder = new MessageDialog.Builder(this);
    builder.setCancelable(Boolean.valueOf(true));
    builder.setCanceledOnTouchOutside(false);
    builder.setCustomView(loadingDialogView);
    loadingDialog = builder.create();
    Window window = loadingDialog.getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.dimAmount = 0;
    window.setAttributes(lp);
  }

  /*
   * apk升级 - begin
   */
  private void checkAPPVersion(final boolean show, final boolean flag) {
    // Runs only while mActivity is alive. With show set, it displays the startup-image dialog and
    // returns early if that dialog is already up, so no second request starts. Without show it
    // checks silently and reports neither errors nor an up-to-date result.
    final Activity activity = mActivity;
    if (activity != null && !activity.isFinishing()) {
      if (show) {
        if (versionloadingDialog == null) {
          versionloadingDialog = new Dialog(activity);
          versionloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
          versionloadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          versionloadingDialog.setCancelable(false);
          versionloadingDialog.setContentView(R.layout.um_activity_main_start_ad);
          ImageView imageView =
              (ImageView) versionloadingDialog.findViewById(R.id.umStartAdImageView);
          Glide.with(activity).load(Integer.valueOf(R.drawable.um_startup_default_image)).into(imageView);
          versionloadingDialog.setCanceledOnTouchOutside(false);
        }
        if (versionloadingDialog != null && versionloadingDialog.isShowing()) {
          return;
        }
        versionloadingDialog.show();
      }
      // Both outcomes close the waiting dialog first, if the activity is not finishing.
      XG_HttpService.INSTANCE.getAppVersion(new XG_Base_Req(), this, new NetCallback<XG_P_AppVersion_Model>() {
        @Override public void onSuccess(XG_P_AppVersion_Model result) {
          if (versionloadingDialog != null && !activity.isFinishing()) {
            versionloadingDialog.dismiss();
          }

          Object[] objs = new Object[1];
          objs[0] = "当前APP版本号 = " + AppInfo.getVersionName();
          objs = new Object[1];
          objs[0] = "服务器最新APP版本号 = " + result.getData().getVersionNo();
          //versionNo大于APP号时，显示版本更新对话框

          boolean isNew = DeviceUtil.compareVersion(AppInfo.getVersionName(),
              result.getData().getVersionNo()) >= 0;//true 是最新版本
          // Code 1 means the server version is newer and opens the update popup; code 0 only shows
          // a toast when the check was visible.
          int code = isNew ? 0 : 1;
          if (code != 0) {
            showAppVersion(result.getData());
          } else {
            if (show) {
              CustomToast.showToast("当前是最新版本");
            }
          }
        }

        @Override public void onError(EXNetError error) {
          if (versionloadingDialog != null && !activity.isFinishing()) {
            versionloadingDialog.dismiss();
          }
          if (show) {
            YTBaseActivity.this.onNetError(error);
          }
        }
      });
    }
  }

  /**
   * Each call builds a new non-cancelable progress dialog and starts ApkDownloader writing to
   * ApkDownloader.newApkPath. DownloadCallback carries the dialog, views, this activity and the
   * URL, so the main-thread runnables can update progress, install, or retry by calling this
   * method again. Does nothing if mActivity is null or finishing.
   */
  public void downloadApp(final String url) {
    if (mActivity == null) {
      return;
    }
    if (!mActivity.isFinishing()) {
      final Dialog dialog = new Dialog(mActivity);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setCancelable(false);
      dialog.setContentView(R.layout.um_pw_update_apk_loading);
      dialog.setCanceledOnTouchOutside(false);
      final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.apk_progress_bar);
      final TextView tvProgress = (TextView) dialog.findViewById(R.id.tv_apk_progress);
      dialog.show();

      ApkDownloader apkDownloader = new ApkDownloader();
      apkDownloader.downloadApk(url, ApkDownloader.newApkPath,
          new DownloadCallback(this, tvProgress, progressBar, dialog, mActivity, url));
    }
  }

  /**
   * Request code 10004 goes to the photo handler, and the intent gets needFragment=false only
   * after the handler has seen it. Code 10002 reruns the install check on RESULT_OK and otherwise
   * shows a toast asking for the unknown-apps install permission. The superclass always runs last.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 10004) {
      GJPhotoHandlerInst.INSTANCE.onActivityResult(requestCode, resultCode, data);
      if (data != null) {
        data.putExtra("needFragment", false);
      }
    } else if (requestCode == 10002) {
      if (resultCode == Activity.RESULT_OK) {
        new ApkInstaller(this, ApkDownloader.newApkPath).checkInstallPermission();
      } else {
        CustomToast.showToast("请开启权限［安装未知应用］");
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * The superclass handles every result first; only request code 1999 is then forwarded to
   * GJPermissionHandlerInst.
   */
  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 1999) {
      GJPermissionHandlerInst.INSTANCE.onRequestPermissionsResult(requestCode, permissions,
          grantResults);
    }
  }

  /**
   * Builds the full-screen update popup without showing it. forceUpdate hides the cancel button
   * and is stored in XG_Login_Cache. Both buttons close the popup and set the cache's
   * check-version flag, and only the update button starts downloadApp. Callers build the popup
   * only while versionUpdateDialog is null, so later content, URL and force flag are ignored until
   * onStop clears it.
   */
  private void initVersionDialog(String content, final String downloadUrl, boolean forceUpdate) {
    LayoutInflater inflater = LayoutInflater.from(this);
    View contentView = inflater.inflate(R.layout.um_layout_pw_update_apk, null);
    TextView tvAPkDesc = (TextView) contentView.findViewById(R.id.tvAPkDesc);
    TextView tvCancel = (TextView) contentView.findViewById(R.id.update_apk_cancel_tv);
    TextView tvUpdate = (TextView) contentView.findViewById(R.id.update_apk_ok_tv);
    tvAPkDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
    tvAPkDesc.setText(content);
    tvCancel.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
    XG_Login_Cache.INSTANCE.setForceUpdate(forceUpdate);

    tvUpdate.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (versionUpdateDialog != null && !mActivity.isFinishing()) {
          versionUpdateDialog.dismiss();
        }
        XG_Login_Cache.INSTANCE.setCheckVersion(true);
        downloadApp(downloadUrl);
      }
    });
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (versionUpdateDialog != null && !mActivity.isFinishing()) {
          versionUpdateDialog.dismiss();
        }
        XG_Login_Cache.INSTANCE.setCheckVersion(true);
      }
    });
    versionUpdateDialog = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
  }

  /**
   * Only the foreground activity reacts, so one FlagEvent starts one version check rather than one
   * per live screen. getEnabled decides whether that check is visible.
   */
  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void EventBus(FlagEvent event) {
    if (XG_AcMng.INSTANCE.getCurrentActivity() == mActivity) {
      checkAPPVersion(event.getEnabled(), false);
    }
  }

  /*
   * apk升级 - end
   */

  /**
   * 设置是否禁止使用公用等待框
   *
   * @param prohibitPublicLoading 是否禁公共等待框，true=是，false=否
   */
  public void setProhibitPublicLoading(boolean prohibitPublicLoading) {
    this.isProhibitPublicLoading = prohibitPublicLoading;
  }

  /**
   * Single-button alert whose button only closes the dialog.
   */
  public void showAlert(final String msg) {
    showAlert(msg, "确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
          dialog.dismiss();
        }
      }
    });
  }

  /**
   * Replaces any alert that is still showing. An empty or null message closes the old alert and
   * shows nothing. The button label falls back to a default when positiveStr is empty.
   */
  public void showAlert(String msg, String positiveStr, DialogInterface.OnClickListener
      positiveListener) {
    if (commonDialog != null && commonDialog.isShowing() && !this.isFinishing()) {
      commonDialog.dismiss();
    }

    if (TextUtils.isEmpty(msg)) {
      return;
    }

    LayoutInflater inflater = LayoutInflater.from(this);
    View dialogView = inflater.inflate(R.layout.um_dialog_common_msg, null);
    TextView tvAlertMsg = (TextView) dialogView.findViewById(R.id.um_dialog_common_msg_msg);
    tvAlertMsg.setMovementMethod(ScrollingMovementMethod.getInstance());

    tvAlertMsg.setText(msg);

    MessageDialog.Builder commonDialogBuilder = new MessageDialog.Builder(this);
    commonDialogBuilder.setCancelable(Boolean.valueOf(false));
    commonDialogBuilder.setCanceledOnTouchOutside(false);
    commonDialogBuilder.setCustomView(dialogView);
    commonDialogBuilder.setPositiveButton(TextUtils.isEmpty(positiveStr) ? "确认" : positiveStr,
        positiveListener);
    commonDialogBuilder.setUseMargin(true);
    commonDialog = commonDialogBuilder.create();
    commonDialog.show();
  }

  /**
   * On the foreground activity only, this fetches the download URL and builds the popup as a
   * forced update with no cancel button. If a popup already exists, that one is shown with its own
   * settings instead.
   */
  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void EventBus(ReadyEvent event) {
    if (XG_AcMng.INSTANCE.getCurrentActivity() != mActivity) {
      return;
    }
    XG_HttpService.INSTANCE.getDownLoadUrl(new XG_DownloadUrl_Req(), this,
        new NetCallback<XG_P_DownLoad_Model>() {
          @Override public void onSuccess(XG_P_DownLoad_Model result) {
            if (versionUpdateDialog == null) {
              initVersionDialog(result.getData().getContent(), result.getData().getDownloadUrl(),
                  true);
            }
            if (!versionUpdateDialog.isShowing()) {
              versionUpdateDialog.showAtLocation(getWindow().getDecorView(), Gravity
                  .NO_GRAVITY, 0, 0);
            }
          }

          @Override public void onError(EXNetError error) {
            onNetError(error);
          }
        });
  }

  /*
 * apk升级发现新版本弹框
 */
  public void showAppVersion(final XG_P_AppVersion_Model.Data data) {
    // Shows the update popup from version data and reuses an existing popup as it is. The popup is
    // placed at 0,0 on the decor view and fills the window.
    if (mActivity == null) {
      return;
    }

    if (!mActivity.isFinishing()) {
      if (versionUpdateDialog == null) {
        initVersionDialog(data.getContent(),
            data.getDownloadUrl(), data.isForceUpdate());
      }
      if (!versionUpdateDialog.isShowing()) {
        versionUpdateDialog.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
      }
    }
  }

  /**
   * Logs out only when the error code equals "001" followed by the RELOGIN server code, compared
   * ignoring case; this handler ignores every other network error.
   */
  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void EventBus(NetErrorEvent event) {
    if (("001" + XG_Error_Constant.ServerErrorEnum.RELOGIN
        .getCode()).equalsIgnoreCase(event.getError().getCode())) {
      LoginNavigator.logout(this);
    }
  }

  /**
   * Two-button variant with the same replace and empty-message rules as the one-button showAlert.
   * The layout goes in through setMessageContentView, and a negative button with a default label
   * is added.
   */
  public void showAlert(String msg, String positiveStr, DialogInterface.OnClickListener
      positiveListener, String negativeStr, DialogInterface.OnClickListener negativeListener) {
    if (commonDialog != null && commonDialog.isShowing() && !this.isFinishing()) {
      commonDialog.dismiss();
    }

    if (TextUtils.isEmpty(msg)) {
      return;
    }

    LayoutInflater inflater = LayoutInflater.from(this);
    View dialogView = inflater.inflate(R.layout.um_dialog_common_msg, null);
    TextView tvAlertMsg = (TextView) dialogView.findViewById(R.id.um_dialog_common_msg_msg);
    tvAlertMsg.setMovementMethod(ScrollingMovementMethod.getInstance());

    tvAlertMsg.setText(msg);

    MessageDialog.Builder commonDialogBuilder = new MessageDialog.Builder(this);
    commonDialogBuilder.setCancelable(Boolean.valueOf(false));
    commonDialogBuilder.setCanceledOnTouchOutside(false);
    commonDialogBuilder.setMessageContentView(dialogView);
    commonDialogBuilder.setPositiveButton(TextUtils.isEmpty(positiveStr) ? "确认" : positiveStr,
        positiveListener);
    commonDialogBuilder.setNegativeButton(TextUtils.isEmpty(negativeStr) ? "取消" : negativeStr,
        negativeListener);
    commonDialogBuilder.setUseMargin(true);
    commonDialog = commonDialogBuilder.create();
    commonDialog.show();
  }

  /**
   * Sends the request through NetService with this activity passed along; the result goes straight
   * to the caller's callback.
   */
  public void queryRealNameInfo(NetCallback<YTRealNameInfoModel> callback) {
    NetService.getInstance().requestRealNameInfo(new YTRealNameInfoRequest(), this, callback);
  }
}
