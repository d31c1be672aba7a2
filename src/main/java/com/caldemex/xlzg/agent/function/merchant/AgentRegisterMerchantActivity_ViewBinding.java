/*
 * Connects AgentRegisterMerchantActivity to its layout. The constructor finds each view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that forward to the
 * activity's onClick. The login link is looked up without the required check, so a layout without
 * it leaves viewLoginLink null. unbind reverses this by nulling the fields and detaching
 * listeners, and may run once only.
 */
package com.caldemex.xlzg.agent.function.merchant;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;

public class AgentRegisterMerchantActivity_ViewBinding implements Unbinder {
  public AgentRegisterMerchantActivity target;

  /**
   * Kept so unbind can remove the confirm button's listener after the activity field is nulled.
   */
  public View viewConfirmBtn;

  /**
   * Null when the layout has no login link; unbind checks for that.
   */
  public View viewLoginLink;

  @UiThread
  public AgentRegisterMerchantActivity_ViewBinding(final AgentRegisterMerchantActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has the wrong type.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EXEditText.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EXEditText.class);
    target.et_confirmPsw = Utils.findRequiredViewAsType(source, R.id.et_confirmPsw, "field 'et_confirmPsw'", EXEditText.class);
    target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.et_smsCode, "field 'et_smsCode'", EXEditText.class);
    target.btn_smsCode = Utils.findRequiredViewAsType(source, R.id.btn_smsCode, "field 'btn_smsCode'", EXSmsTickButton.class);
    view = Utils.findRequiredView(source, R.id.ex_confirm_btn, "field 'ex_confirm_btn'");
    target.ex_confirm_btn = Utils.castView(view, R.id.ex_confirm_btn, "field 'ex_confirm_btn'", Button.class);
    viewConfirmBtn = view;
    // The debouncing listener forwards to the activity's onClick, which tells the buttons apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain findViewById, matching the @Optional mark on onClick, so a missing link is skipped
    // rather than failing.
    view = source.findViewById(R.id.register_login_link);
    if (view != null) {
      viewLoginLink = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentRegisterMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the IllegalStateException above.
    this.target = null;

    target.et_phone = null;
    target.et_psw = null;
    target.et_confirmPsw = null;
    target.et_smsCode = null;
    target.btn_smsCode = null;
    target.ex_confirm_btn = null;

    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
    if (viewLoginLink != null) {
      viewLoginLink.setOnClickListener(null);
      viewLoginLink = null;
    }
  }
}
