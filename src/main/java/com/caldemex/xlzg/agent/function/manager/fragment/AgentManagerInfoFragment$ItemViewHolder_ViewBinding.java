/*
 * Binds the four views of an item row into the holder's fields, and releases them again. The
 * constructor looks up each view by id in the source view and stores it on the target. unbind
 * clears the holder reference first and then nulls every field.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentManagerInfoFragment$ItemViewHolder_ViewBinding
  implements Unbinder
{
  public AgentManagerInfoFragment.ItemViewHolder holder;
  
  @UiThread
  public AgentManagerInfoFragment$ItemViewHolder_ViewBinding(AgentManagerInfoFragment.ItemViewHolder target, View source)
  {
    this.holder = target;
    
    target.iv_reviewStatus = Utils.findRequiredViewAsType(source, R.id.iv_reviewStatus, "field 'iv_reviewStatus'", ImageView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_secondContainer = Utils.findRequiredViewAsType(source, R.id.ll_second_container, "field 'll_secondContainer'", LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AgentManagerInfoFragment.ItemViewHolder holder = this.holder;
    // A second unbind finds holder already null and throws, so each binding can be released only
    // once.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    
    holder.iv_reviewStatus = null;
    holder.ll_container = null;
    holder.tv_title = null;
    holder.ll_secondContainer = null;
  }
}
