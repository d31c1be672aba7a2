/*
 * Connects the withdraw screen's layout to the fields of an XG_A_Withdraw_Ac instance and routes
 * taps on chosen views back to it. The constructor looks up each view by id in the source
 * hierarchy and stores it in the matching target field. For clickable views it also keeps the view
 * here and attaches a listener that calls target.onClick. unbind reverses this: it nulls every
 * target field, removes the listeners and drops the kept views, and it may run only once per
 * binding. Required views must exist in the layout; five further click targets are bound only when
 * present.
 */
package com.caldemex.xlzg.agent.function.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXNavigationView;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.widget.ExpandableTextView;

public class XG_A_Withdraw_Ac_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  public XG_A_Withdraw_Ac target;

  /**
   * Clickable views are kept in these fields only so unbind can remove their listeners; each is
   * the same object as the matching target field, e.g. this one is target.tv_totalWithdraw.
   */
  public View totalWithdrawView;

  public View withdrawOrderView;

  public View ticketWithdrawView;

  public View directWithdrawView;

  public View aboutTicketView;

  // Optional click targets; they may be missing from the layout
  public View firstOptionalClickView;

  /**
   * Stays null when findViewById finds no such id; unbind checks for null before touching it, as
   * it does for the other optional views.
   */
  public View secondOptionalClickView;

  public View thirdOptionalClickView;

  public View fourthOptionalClickView;

  public View fifthOptionalClickView;

  /**
   * Must run on the main thread because it changes views. If a required id is missing, the
   * constructor throws part way through: earlier target fields are already set and later views get
   * no listener.
   */
  @UiThread
  public XG_A_Withdraw_Ac_ViewBinding(XG_A_Withdraw_Ac target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is not a TextView, so a layout mismatch shows up at bind time rather than as a later null.
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, 2131297126, "field 'ex_head_title_tv'", TextView.class);
    target.iv_bankIcon = Utils.findRequiredViewAsType(source, 2131297437, "field 'iv_bankIcon'", ImageView.class);
    target.tv_bankName = Utils.findRequiredViewAsType(source, 2131299753, "field 'tv_bankName'", TextView.class);
    target.tv_bankNumber = Utils.findRequiredViewAsType(source, 2131299755, "field 'tv_bankNumber'", TextView.class);
    target.et_withdrawAmount = Utils.findRequiredViewAsType(source, 2131297107, "field 'et_withdrawAmount'", EditText.class);
    // For clickable views the lookup and the cast are split, because the uncast View is needed
    // both for the kept field and for setOnClickListener.
    view = Utils.findRequiredView(source, 2131300506, "field 'tv_totalWithdraw'");
    target.tv_totalWithdraw = Utils.castView(view, 2131300506, "field 'tv_totalWithdraw'", TextView.class);
    totalWithdrawView = view;
    // DebouncingOnClickListener ignores a click that arrives while a click from any such listener
    // is still being handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the tapped view to the same target.onClick, so the activity must
        // tell the sources apart by the view it receives.
        target.onClick(v);
      }
    });
    target.tv_canWithdraw = Utils.findRequiredViewAsType(source, 2131299787, "field 'tv_canWithdraw'", TextView.class);
    target.tv_withdrawFee = Utils.findRequiredViewAsType(source, 2131300576, "field 'tv_withdrawFee'", TextView.class);
    target.xg_navigation_title = Utils.findRequiredViewAsType(source, 2131300856, "field 'xg_navigation_title'", EXNavigationView.class);
    target.tv_leastWithdraw = Utils.findRequiredViewAsType(source, 2131300034, "field 'tv_leastWithdraw'", TextView.class);
    view = Utils.findRequiredView(source, 2131300577, "field 'tvWithdrawOrder'");
    target.tvWithdrawOrder = Utils.castView(view, 2131300577, "field 'tvWithdrawOrder'", TextView.class);
    withdrawOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298173, "field 'rbTicketWithdraw'");
    target.rbTicketWithdraw = Utils.castView(view, 2131298173, "field 'rbTicketWithdraw'", RadioButton.class);
    ticketWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298142, "field 'rbDirectWithdraw'");
    target.rbDirectWithdraw = Utils.castView(view, 2131298142, "field 'rbDirectWithdraw'", RadioButton.class);
    directWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWithdrawing = Utils.findRequiredViewAsType(source, 2131300584, "field 'tvWithdrawing'", TextView.class);
    view = Utils.findRequiredView(source, 2131297421, "field 'ivAboutTicket'");
    target.ivAboutTicket = Utils.castView(view, 2131297421, "field 'ivAboutTicket'", ImageView.class);
    aboutTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cl_ticket = Utils.findRequiredViewAsType(source, 2131296748, "field 'cl_ticket'", ConstraintLayout.class);
    target.cl_taxDirect = Utils.findRequiredViewAsType(source, 2131296743, "field 'cl_taxDirect'", ConstraintLayout.class);
    target.cl_taxShuiChou = Utils.findRequiredViewAsType(source, 2131296744, "field 'cl_taxShuiChou'", ConstraintLayout.class);
    target.tv_taxShuishou = Utils.findRequiredViewAsType(source, 2131300400, "field 'tv_taxShuishou'", TextView.class);
    target.cl_taxTicket = Utils.findRequiredViewAsType(source, 2131296745, "field 'cl_taxTicket'", ConstraintLayout.class);
    target.tv_directComingAmount = Utils.findRequiredViewAsType(source, 2131299909, "field 'tv_directComingAmount'", TextView.class);
    target.tv_ticketComingAmount = Utils.findRequiredViewAsType(source, 2131300442, "field 'tv_ticketComingAmount'", TextView.class);
    target.ivUploadTicket = Utils.findRequiredViewAsType(source, 2131297415, "field 'ivUploadTicket'", ImageView.class);
    target.et_ticketNo = Utils.findRequiredViewAsType(source, 2131297100, "field 'et_ticketNo'", EditText.class);
    target.tv_ticketType = Utils.findRequiredViewAsType(source, 2131300446, "field 'tv_ticketType'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, 2131297838, "field 'll_main'", LinearLayout.class);
    target.tv_withdrawTips = Utils.findRequiredViewAsType(source, 2131300581, "field 'tv_withdrawTips'", TextView.class);
    target.xg_center_0201 = Utils.findRequiredViewAsType(source, 2131300782, "field 'xg_center_0201'", TextView.class);
    target.tvReviewMsg = Utils.findRequiredViewAsType(source, 2131299475, "field 'tvReviewMsg'", ExpandableTextView.class);
    // Optional targets use plain findViewById, which returns null when the id is not in this
    // layout; the click is then simply not wired. They are looked up by the R.id names that
    // target.onClick switches on, so a wired click reaches its case.
    view = source.findViewById(R.id.tv_withdraw);
    if (view != null) {
      firstOptionalClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.tv_ticketReviewDesc);
    if (view != null) {
      secondOptionalClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.ll_uploadTicket);
    if (view != null) {
      thirdOptionalClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.dicName);
    if (view != null) {
      fourthOptionalClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.dicClose);
    if (view != null) {
      fifthOptionalClickView = view;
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
    XG_A_Withdraw_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above rejects any later call.
    this.target = null;

    target.ex_head_title_tv = null;
    target.iv_bankIcon = null;
    target.tv_bankName = null;
    target.tv_bankNumber = null;
    target.et_withdrawAmount = null;
    target.tv_totalWithdraw = null;
    target.tv_canWithdraw = null;
    target.tv_withdrawFee = null;
    target.xg_navigation_title = null;
    target.tv_leastWithdraw = null;
    target.tvWithdrawOrder = null;
    target.rbTicketWithdraw = null;
    target.rbDirectWithdraw = null;
    target.tvWithdrawing = null;
    target.ivAboutTicket = null;
    target.cl_ticket = null;
    target.cl_taxDirect = null;
    target.cl_taxShuiChou = null;
    target.tv_taxShuishou = null;
    target.cl_taxTicket = null;
    target.tv_directComingAmount = null;
    target.tv_ticketComingAmount = null;
    target.ivUploadTicket = null;
    target.et_ticketNo = null;
    target.tv_ticketType = null;
    target.ll_main = null;
    target.tv_withdrawTips = null;
    target.xg_center_0201 = null;
    target.tvReviewMsg = null;

    // Listeners are removed before the kept views are dropped, because each listener captures
    // target and would otherwise keep the activity reachable from the view hierarchy.
    totalWithdrawView.setOnClickListener(null);
    totalWithdrawView = null;
    withdrawOrderView.setOnClickListener(null);
    withdrawOrderView = null;
    ticketWithdrawView.setOnClickListener(null);
    ticketWithdrawView = null;
    directWithdrawView.setOnClickListener(null);
    directWithdrawView = null;
    aboutTicketView.setOnClickListener(null);
    aboutTicketView = null;
    // Optional views are null-checked because the constructor assigns them only when found; the
    // five required views above are never null once the constructor has completed.
    if (firstOptionalClickView != null) {
      firstOptionalClickView.setOnClickListener(null);
      firstOptionalClickView = null;
    }
    if (secondOptionalClickView != null) {
      secondOptionalClickView.setOnClickListener(null);
      secondOptionalClickView = null;
    }
    if (thirdOptionalClickView != null) {
      thirdOptionalClickView.setOnClickListener(null);
      thirdOptionalClickView = null;
    }
    if (fourthOptionalClickView != null) {
      fourthOptionalClickView.setOnClickListener(null);
      fourthOptionalClickView = null;
    }
    if (fifthOptionalClickView != null) {
      fifthOptionalClickView.setOnClickListener(null);
      fifthOptionalClickView = null;
    }
  }
}
