/*
 * Lets an agent transfer terminals of one type and policy to another agent. The launching Intent
 * carries the terminal type, a display name and a policy menu item. Clicks pick the target agent,
 * open a terminal screening screen or start the transfer. Selections arrive as EventBus events on
 * the main thread: a sub-agent sets targetAgent, a list of serials chooses per-serial transfer,
 * and a begin/end serial pair chooses range transfer. confirmDialog then sends the request that
 * matches isTransfer, and the result opens either a success dialog that posts EndEvent and
 * finishes, or a failure dialog with retry.
 */
package com.caldemex.xlzg.agent.function.terminal;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity;
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.EndEvent;
import com.caldemex.xlzg.pub.envbus.event.StringListEvent;
import com.caldemex.xlzg.pub.envbus.event.TextPairEvent;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalScreenTransfer_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalTransfer_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubAgent_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_Transferable_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_terminalScreenTransfer_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_terminalTransfer_Model;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentTerminalOutputActivity extends XG_AgentBaseActivity {

  /**
   * Mode flags for isTransfer. The value decides which request confirmDialog and the retry button
   * send.
   */
  public static final int NOT_TRANSFER = 255; //无法划拨
  public static final int AUTO_TRANSFER = 0; //自动划拨
  public static final int BATCH_TRANSFER = 1; //批量划拨
  /**
   * Starts as NOT_TRANSFER and is changed only by the serial-list and serial-range events; the
   * latest event wins.
   */
  public int isTransfer = NOT_TRANSFER;

  /**
   * terminalType and policyId come from the Intent, targetAgent from the agent-selection event,
   * and beginSn and endSn from the range event. targetAgent stays null until an agent is picked,
   * and the click checks depend on that.
   */
  public String terminalType, policyId, targetAgent, beginSn, endSn;
  /**
   * Serials for per-serial transfer. Each list event replaces the whole list, and a range event
   * with count 0 empties it.
   */
  public List<String> terminals = new ArrayList<>();

  public static Intent getInstance(Context context, String type, String size, XG_AgentBaseTopMenuFragment.MenuItem pos) {
    Intent i = new Intent(context, AgentTerminalOutputActivity.class);
    i.putExtra("intent_terminal_type", type);
    i.putExtra("intent_terminal_name", size);
    i.putExtra("intent_policy", pos);

    return i;
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.xg_f_agent_terminal_output;
  }

  @Override
  public void init() {

  }

  @Override
  public void initView() {
    if (getIntent() != null && getIntent().hasExtra("intent_terminal_type")) {
      // pos is dereferenced without a check, so whenever the type extra is present the policy
      // extra must be present too. Without the type extra, all the fields stay null.
      XG_AgentBaseTopMenuFragment.MenuItem pos = (XG_AgentBaseTopMenuFragment.MenuItem) getIntent().getSerializableExtra("intent_policy");

      tv_category.setText(getIntent().getStringExtra("intent_terminal_name"));
      tvPolicyName.setText(pos.getName());
      terminalType = getIntent().getStringExtra("intent_terminal_type");
      policyId = pos.getId();
    }

  }

  @Override
  public void initData() {

  }

  /**
   * Optional lets binding skip any of these ids that the layout lacks instead of failing.
   */
  @OnClick({2131297769, 2131297915, R.id.tv_terminalOutput})
  @Optional
  public void onClick(View view) {
    switch (view.getId()) {
      case 2131297769:
        // Opens agent selection in belongs-agent mode with an empty extra argument. This activity
        // picks up a chosen sub-agent only through the ValueEvent handler.
        startActivity(AgentSelectActivity.Companion.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_BELONGS_AGENT.INSTANCE, ""));
        break;
      case 2131297915:
        // Screening requires a target agent first; the screening screen receives the type and the
        // policy id.
        if (targetAgent == null) {
          CustomToast.showToast("请选择划拨代理商");
          return;
        }
        startActivity(AgentTerminalScreenActivity.getInstance(this, terminalType, policyId));
        break;
      case R.id.tv_terminalOutput:
        if (targetAgent == null) {
          CustomToast.showToast("请选择划拨代理商");
          return;
        }
        // Transfer goes ahead when serials are listed or a mode has been set. For example, after a
        // range event with count 5, terminals is empty but isTransfer is BATCH_TRANSFER, so the
        // dialog opens.
        if (terminals.isEmpty() && isTransfer == NOT_TRANSFER){ //无终端、由sn号重选
          CustomToast.showToast("请选择划拨终端");
         return;
        }

        confirmDialog();
        break;
    }
  }

  private void confirmDialog() {
    MessageDialog.Builder builder = new MessageDialog.Builder(this);
    builder.setCanceledOnTouchOutside(false);
    // The message takes the agent name, count and category from the labels' current text.
    builder.setMessage(String.format("确定为%s代理商划拨%s台%s吗？", tv_agentName.getText(), tv_amount.getText(), tv_category.getText()));
    builder.setPositiveButton(getString(R.string.comm_dialog_ok), (dialog, which) -> {
      // AUTO_TRANSFER sends the serial list and BATCH_TRANSFER sends the range; the dialog is
      // dismissed in either case.
      if (isTransfer == AUTO_TRANSFER) { //按照sn transfer
        transferTerminal();
      } else if (isTransfer == BATCH_TRANSFER) {
        transferBatch(); //按照区间划拨
      }
      dialog.dismiss();
    });
    builder.setNegativeButton(getString(R.string.comm_dialog_cancel), (dialog, which) -> dialog.dismiss());
    builder.create().show();
  }

  /**
   * Sends the range together with the terminal type and the target agent. beginSn and endSn come
   * from the latest range event.
   */
  private void transferBatch() {
    XG_A_TerminalScreenTransfer_Req req = new XG_A_TerminalScreenTransfer_Req();
    req.setBeginSn(beginSn);
    req.setEndSn(endSn);
    req.setTargetAgentNo(targetAgent);
    req.setTerminalType(terminalType);

    XG_HttpService.INSTANCE.a_terminalScreenTransfer(req, this, new NetCallback<XG_A_terminalScreenTransfer_Model>() {
      @Override
      public void onSuccess(XG_A_terminalScreenTransfer_Model xg_a_terminalScreenTransfer_model) {
        transferSuccess(xg_a_terminalScreenTransfer_model.getResponseMessage());
      }

      @Override
      public void onError(EXNetError exNetError) {
        transferFail(exNetError.getInfo());
      }
    });
  }

  /**
   * The failure dialog shows the error info. Retry re-sends by mode: anything other than
   * BATCH_TRANSFER goes through transferTerminal.
   */
  private void transferFail(String msg) {
    View contentView = LayoutInflater.from(this).inflate(R.layout.agent_ex_view_submit_result, null);
    TextView tv = contentView.findViewById(R.id.tv_content);
    tv.setText(msg);
    TextView tv1 = contentView.findViewById(2131300134);
    tv1.setText("操作失败");
    ImageView im = contentView.findViewById(R.id.iv_result);
    im.setImageResource(2131231415);

    MessageDialog.Builder builder = new MessageDialog.Builder(this);
    builder.setCanceledOnTouchOutside(false);
    builder.setMessageContentView(contentView);
    builder.setPositiveButton(getString(R.string.comm_dialog_retry), (dialog, which) -> {
      // The dialog is dismissed before the retry, so each attempt's result opens a new dialog.
      dialog.dismiss();
      if (isTransfer == BATCH_TRANSFER) {
        transferBatch();
      } else {
        transferTerminal();
      }
    });
    builder.setNegativeButton(getString(R.string.comm_dialog_ok), (dialog, which) -> dialog.dismiss());
    builder.create().show();
  }

  /**
   * The success dialog blanks the content text. Its OK button posts EndEvent through the debounced
   * bus before finishing this activity.
   */
  private void transferSuccess(String msg) {
    View contentView = LayoutInflater.from(this).inflate(R.layout.agent_ex_view_submit_result, null);
    TextView tv = contentView.findViewById(R.id.tv_content);
    tv.setText("");

    MessageDialog.Builder builder = new MessageDialog.Builder(this);
    builder.setCanceledOnTouchOutside(false);
    builder.setMessageContentView(contentView);
    builder.setPositiveButton(getString(R.string.comm_dialog_ok), (dialog, which) -> {
      DebouncedEventBus.getInstance().postEvent(new EndEvent());
      dialog.dismiss();
      AgentTerminalOutputActivity.this.finish();
    });
    builder.create().show();
  }

  /**
   * Sends only the target agent and the listed serials; the type and policy are not part of this
   * request.
   */
  private void transferTerminal() {
    XG_A_TerminalTransfer_Req req = new XG_A_TerminalTransfer_Req();
    req.setTargetAgentNo(targetAgent);
    req.setViewList(terminals);

    XG_HttpService.INSTANCE.a_terminalTransfer(req, this, new NetCallback<XG_A_terminalTransfer_Model>() {
      @Override
      public void onSuccess(XG_A_terminalTransfer_Model xg_a_terminalTransfer_model) {
        transferSuccess(xg_a_terminalTransfer_model.getResponseMessage());
      }

      @Override
      public void onError(EXNetError exNetError) {
        transferFail(exNetError.getInfo());
      }
    });
  }

  @Override
  public void initEvent() {

  }

  @BindView(R.id.tv_agentName)
  public TextView tv_agentName; //代理商名字
  @BindView(R.id.tv_category)
  public TextView tv_category; //终端类型、规格
  @BindView(R.id.tv_terminalOutput)
  public TextView tv_terminalOutput; //终端划拨
  @BindView(R.id.tv_amount)
  public TextView tv_amount; //划拨数目
  @BindView(R.id.tv_sn)
  public TextView tv_sn; // sn号
  @BindView(R.id.tvPolicyName)
  public TextView tvPolicyName; //政策名称


  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void EventBus(ValueEvent itemData) {
    // Only sub-agent values are used. They set both the target agent number for the request and
    // the name shown.
    if (itemData.getValue() instanceof XG_A_SubAgent_Model.SubAgentBean) {
      XG_A_SubAgent_Model.SubAgentBean bean = (XG_A_SubAgent_Model.SubAgentBean) itemData.getValue();
      targetAgent = bean.getAgentNo();
      tv_agentName.setText(bean.getAgentName());
    } else if (itemData.getValue() instanceof XG_A_Transferable_Model.TerminalBean) {
    }

  }

  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void EventBus(StringListEvent stringListData) {
    // A serial list always switches to per-serial mode and replaces any earlier list. A previous
    // range selection is overridden, although beginSn and endSn keep their old values.
    isTransfer = AUTO_TRANSFER;
    terminals.clear();
    terminals.addAll(stringListData.getItems());

    String showTerminals = "";
    for (String str : terminals) {
      // Each serial is preceded by a space, so ["A","B"] shows as " A B".
      showTerminals = showTerminals + " " + str;
    }
    tv_sn.setText(showTerminals);
    tv_amount.setText("" + terminals.size());
  }

  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void EventBus(TextPairEvent pair) {
    // If begin and end are equal (ignoring case), one serial is shown; otherwise the label reads
    // "begin,end".
    if (pair.getTitle().equalsIgnoreCase(pair.getSubtitle())){
      tv_sn.setText(pair.getTitle());
    }else {
      tv_sn.setText(pair.getTitle() + "," + pair.getSubtitle());
    }
    beginSn = pair.getTitle();
    endSn = pair.getSubtitle();
    // Range mode is set before the count check, so any non-zero count keeps it.
    isTransfer = BATCH_TRANSFER;
    // A count of 0 falls back to NOT_TRANSFER. The terminal list is cleared too, so the output
    // click asks for terminals again.
    if (pair.getCount() == 0){
      isTransfer = NOT_TRANSFER;
      terminals.clear();
    }
    // The amount label shows the event's count, for example "0" after an empty range.
    tv_amount.setText(String.valueOf(pair.getCount()));
  }

}
