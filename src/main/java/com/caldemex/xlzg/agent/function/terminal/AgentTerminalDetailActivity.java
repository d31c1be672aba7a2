/*
 * Shows the details of one terminal, identified by a serial number passed in the launching Intent.
 * getInstance packs a title and a serial number into the Intent, and initView reads them back. If
 * the serial is missing, the screen closes; otherwise initView requests the terminal's details
 * from the HTTP service. On success the header image, type and number are filled in, and the
 * container is rebuilt with one title/value row per field. Network errors are passed to the base
 * class's onNetError.
 */
package com.caldemex.xlzg.agent.function.terminal;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_terminalDetail_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;

public class AgentTerminalDetailActivity extends XG_AgentBaseActivity {

  /**
   * Builds the launching Intent. These extra keys must match the ones initView reads, and a null
   * or empty sn makes the screen close at once.
   */
  public static Intent getInstance(Context context, String title, String sn) {
    Intent intent = new Intent(context, AgentTerminalDetailActivity.class);
    intent.putExtra("intent_title", title);
    intent.putExtra("intent_terminal_sn", sn);
    return intent;
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.xg_f_agent_terminal_detail;
  }

  @Override
  public void init() {

  }

  @Override
  public void initView() {
    // The navigation title is the caller's title with a fixed suffix appended.
    xg_navigation_title.setTitle(getIntent().getStringExtra("intent_title") + "详情");
    // The unbind control is always hidden on this screen.
    tv_unBind.setVisibility(View.GONE);
    String terminalSn = getIntent().getStringExtra("intent_terminal_sn");
    // Only a null or an exactly empty serial stops here; a blank serial such as " " still goes on
    // to the request.
    if (terminalSn == null || "".equalsIgnoreCase(terminalSn)) {
      finish();
      return;
    }
    XG_A_TerminalDetail_Req req = new XG_A_TerminalDetail_Req();
    req.setSnNo(terminalSn);
    // This callback runs after initView has returned. It calls model.getData() again for every
    // field, so a success must carry non-null data.
    XG_HttpService.INSTANCE.a_terminalDetail(req, this, new NetCallback<XG_A_terminalDetail_Model>() {
      @Override
      public void onSuccess(XG_A_terminalDetail_Model model) {
        ImageLoader.getInstance().loadImage(AgentTerminalDetailActivity.this,iv_terminal,model.getData().getIconUrl());
        tv_terminalName.setText(model.getData().getTerminalType());
        tv_terminaNo.setText(model.getData().getSnNo());
        // Clearing first keeps rows from piling up if the success callback fills this container
        // more than once.
        ll_container.removeAllViews();

        ItemView merchant = new ItemView(AgentTerminalDetailActivity.this);
        merchant.getTitleView().setText("商户名称");
        merchant.getValueView().setText(model.getData().getMemberName());
        ll_container.addView(merchant);

        // This row is skipped when the display name is null or empty. The container then holds six
        // rows instead of seven.
        if (!TextUtils.isEmpty(model.getData().getTerminalShowName())) {
          ItemView showName = new ItemView(AgentTerminalDetailActivity.this);
          showName.getTitleView().setText("终端展示名称");
          showName.getValueView().setText(model.getData().getTerminalShowName());
          ll_container.addView(showName);
        }

        ItemView sn = new ItemView(AgentTerminalDetailActivity.this);
        sn.getTitleView().setText("终端编号");
        sn.getValueView().setText(model.getData().getSnNo());
        ll_container.addView(sn);

        ItemView agent = new ItemView(AgentTerminalDetailActivity.this);
        agent.getTitleView().setText("所属代理商");
        agent.getValueView().setText(model.getData().getAgentName());
        ll_container.addView(agent);

        ItemView store = new ItemView(AgentTerminalDetailActivity.this);
        store.getTitleView().setText("所属门店");
        store.getValueView().setText(model.getData().getStoreName());
        ll_container.addView(store);


        ItemView bindDate = new ItemView(AgentTerminalDetailActivity.this);
        bindDate.getTitleView().setText("绑定时间");
        bindDate.getValueView().setText(model.getData().getBindDate());
        ll_container.addView(bindDate);

        ItemView terminalState = new ItemView(AgentTerminalDetailActivity.this);
        terminalState.getTitleView().setText("终端状态");
        // The status text has only two values. It shows the bound label only when the status
        // equals the TERMINAL_BIND code, ignoring case. Any other value, including null, shows the
        // unbound label, and because equalsIgnoreCase is called on the constant's code, a null
        // status does not throw.
        terminalState.getValueView().setText(XG_Constant.TerminalEnum.TERMINAL_BIND.getCode().equalsIgnoreCase(model.getData().getTerminalStatus()) ? "已绑定" : "未绑定");
        ll_container.addView(terminalState);
      }

      @Override
      public void onError(EXNetError exNetError) {
        // On error no rows are added; the error goes to the base activity's handler.
        onNetError(exNetError);
      }
    });
  }

  @Override
  public void initData() {

  }

  @Override
  public void initEvent() {

  }

  @BindView(R.id.iv_terminal)
  public ImageView iv_terminal; // 终端图片
  @BindView(R.id.tv_terminalName)
  public TextView tv_terminalName;// 终端类型
  @BindView(R.id.tv_terminaNo)
  public TextView tv_terminaNo;// 终端编号
  @BindView(R.id.tv_unBind)
  public TextView tv_unBind; // 解绑
  @BindView(R.id.ll_container)
  public LinearLayout ll_container;

  @BindView(R.id.xg_navigation_title)
  public EXNavigationView xg_navigation_title;


  /**
   * One title/value row for ll_container. It inflates a two-TextView layout into itself, spans the
   * parent's width and exposes both TextViews through getters. It is an inner class, so each row
   * holds a reference to the enclosing activity.
   */
  public class ItemView extends LinearLayout {
    public TextView tv_title, tv_content;

    public TextView getTitleView() {
      return tv_title;
    }

    public TextView getValueView() {
      return tv_content;
    }

    public ItemView(Context context) {
      this(context, null);
    }

    public ItemView(Context context, @Nullable AttributeSet attrs) {
      this(context, null, 0);
    }

    public ItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);

      // Passing this as the root attaches the inflated children to this row and returns the row,
      // so the lookups below find the row's own two TextViews.
      View view = View.inflate(context, R.layout.xg_i_title_withinfo, this);
      setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      tv_title = view.findViewById(R.id.tv_title);
      tv_content = view.findViewById(R.id.tv_content);
    }
  }

}
