/*
 * Wires XG_Settings_Ac to its inflated settings layout. The constructor resolves every view by id
 * as a required lookup and stores eleven of them in the screen's fields. It attaches the same
 * debounced listener to nine clickable views, so every tap reaches the single target.onClick,
 * which has to tell them apart by view id. The clickable views are also kept in this object's own
 * fields so unbind can detach their listeners later. unbind clears the screen's view fields and
 * those listeners and may run only once.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XX_ImageView;

public class XG_Settings_Ac_ViewBinding implements Unbinder {
  public XG_Settings_Ac target;

  /**
   * Each of the nine View fields below holds a clickable view only so unbind can remove its
   * listener; the three settings rows and the logout view have no field on the screen itself.
   */
  public View gestureSettingView;

  public View voiceSettingView;

  public View pushSettingView;

  public View cancelPushTerminalView;

  public View cancelTradePushView;

  public View settingsRow1View;

  public View settingsRow2View;

  public View settingsRow3View;

  public View logoutView;

  @UiThread
  public XG_Settings_Ac_ViewBinding(final XG_Settings_Ac target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, putting the quoted
    // description in the message, so a layout that drops a view fails at bind time rather than
    // with a null later.
    view = Utils.findRequiredView(source, R.id.xg_gesture_setting_iv, "field 'xg_gesture_setting_iv' and method 'onClick'");
    // castView checks that the found view is an XX_ImageView; a view of another type fails here,
    // again naming the field.
    target.xg_gesture_setting_iv = Utils.castView(view, R.id.xg_gesture_setting_iv, "field 'xg_gesture_setting_iv'", XX_ImageView.class);
    gestureSettingView = view;
    // The debounced listener ignores taps that arrive before the previous one has finished being
    // handled on the main thread, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that are not clicked are bound with findRequiredViewAsType, which does the lookup and
    // the type check in one call.
    target.xg_setting_main_ll = Utils.findRequiredViewAsType(source, R.id.xg_setting_main_ll, "field 'xg_setting_main_ll'", LinearLayout.class);
    // The id and the field name differ here (tv_xg_setting_voiceSetting to tv_voiceSetting), so
    // renaming either side means updating this line.
    target.tv_voiceSetting = Utils.findRequiredViewAsType(source, R.id.tv_xg_setting_voiceSetting, "field 'tv_voiceSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xx_voiceSetting, "field 'iv_voiceSetting' and method 'onClick'");
    target.iv_voiceSetting = Utils.castView(view, R.id.xx_voiceSetting, "field 'iv_voiceSetting'", XX_ImageView.class);
    voiceSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_pushSetting = Utils.findRequiredViewAsType(source, R.id.tv_xg_setting_pushSetting, "field 'tv_pushSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xx_pushSetting, "field 'iv_pushSetting' and method 'onClick'");
    target.iv_pushSetting = Utils.castView(view, R.id.xx_pushSetting, "field 'iv_pushSetting'", XX_ImageView.class);
    pushSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_voiceSet = Utils.findRequiredViewAsType(source, R.id.rl_voiceSet, "field 'rl_voiceSet'", RelativeLayout.class);
    // The row layout and its image are looked up separately, and only the image reacts to taps.
    target.rlCancelPushTerminal = Utils.findRequiredViewAsType(source, R.id.rl_xg_cancelTerminalPushSetting, "field 'rlCancelPushTerminal'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xg_settings_cancelTerminalPushSetting, "field 'ivCancelPushTerminal' and method 'onClick'");
    target.ivCancelPushTerminal = Utils.castView(view, R.id.iv_xg_settings_cancelTerminalPushSetting, "field 'ivCancelPushTerminal'", ImageView.class);
    cancelPushTerminalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field ivCancelTradePush binds to the id iv_xg_settings_cancelPaymentPushSetting, another
    // place where the id and the field name do not match.
    view = Utils.findRequiredView(source, R.id.iv_xg_settings_cancelPaymentPushSetting, "field 'ivCancelTradePush' and method 'onClick'");
    target.ivCancelTradePush = Utils.castView(view, R.id.iv_xg_settings_cancelPaymentPushSetting, "field 'ivCancelTradePush'", ImageView.class);
    cancelTradePushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_cancelPayment = Utils.findRequiredViewAsType(source, R.id.rl_cancelPayment, "field 'rl_cancelPayment'", RelativeLayout.class);
    // From here on views are bound for clicks only: the description names just the method, and the
    // view is kept only in this object.
    view = Utils.findRequiredView(source, R.id.rl_agreement_settings, "method 'onClick'");
    settingsRow1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privateAgreement_settings, "method 'onClick'");
    settingsRow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tel, "method 'onClick'");
    settingsRow3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The logout view is a required lookup too, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.tv_login_out_settings, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_Settings_Ac target = this.target;
    // Fails on a second call rather than touching views that are already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the screen's fields stops it from holding views after its layout is gone.
    target.xg_gesture_setting_iv = null;
    target.xg_setting_main_ll = null;
    target.tv_voiceSetting = null;
    target.iv_voiceSetting = null;
    target.tv_pushSetting = null;
    target.iv_pushSetting = null;
    target.rl_voiceSet = null;
    target.rlCancelPushTerminal = null;
    target.ivCancelPushTerminal = null;
    target.ivCancelTradePush = null;
    target.rl_cancelPayment = null;

    // No null checks are needed, since each of these views came from a required lookup and was
    // assigned in the constructor. Detaching each listener drops the reference to the screen that
    // the listener holds through target.
    gestureSettingView.setOnClickListener(null);
    gestureSettingView = null;
    voiceSettingView.setOnClickListener(null);
    voiceSettingView = null;
    pushSettingView.setOnClickListener(null);
    pushSettingView = null;
    cancelPushTerminalView.setOnClickListener(null);
    cancelPushTerminalView = null;
    cancelTradePushView.setOnClickListener(null);
    cancelTradePushView = null;
    settingsRow1View.setOnClickListener(null);
    settingsRow1View = null;
    settingsRow2View.setOnClickListener(null);
    settingsRow2View = null;
    settingsRow3View.setOnClickListener(null);
    settingsRow3View = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
