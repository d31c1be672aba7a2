/*
 * Binds the webView field of an AgentAIFragment from the inflated layout and clears it on unbind.
 * The constructor looks up the required view by id and casts it to WebView. unbind nulls that
 * field and may run only once.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentAIFragment_ViewBinding implements Unbinder {
  public AgentAIFragment target;

  @UiThread
  public AgentAIFragment_ViewBinding(AgentAIFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentAIFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
