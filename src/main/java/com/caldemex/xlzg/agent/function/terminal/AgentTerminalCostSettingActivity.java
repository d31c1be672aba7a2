/*
 * Lets the user set the base cost of a terminal for a direct agent. The user chooses, in order, an
 * agent, a terminal type, a brand, a model and a description, then enters a cost. Terminal types
 * load from the network in initData and fill a popup. The other choices arrive as ValueEvents on
 * EventBus after OnClick opens the matching AgentSelectActivity screen. The brand, model and
 * description pickers each refuse to open until earlier choices are set, and choosing an agent or
 * a terminal type clears everything after it. Once all five are set, findTerminalCost fills in any
 * stored cost, and the button validates the form and submits it, ending in a dialog whose confirm
 * closes the screen.
 */
package com.caldemex.xlzg.agent.function.terminal;

import com.caldemex.xlzg.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity;
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FindTerminalCost_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalCostSetAble_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalCostSetting_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAgentList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FindTerminalCost_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalCostSetAble_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalCostSetting_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_BrandList_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.MessageDialog;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机具基价设置
 */

public class AgentTerminalCostSettingActivity extends XG_Base_Ac {

    @BindView(R.id.cv_agentName)//代理商名称
    public EXChooserView cv_agentName;

    @BindView(R.id.cv_terminalCategory)//终端类型
    public EXChooserView cv_terminalCategory;

    @BindView(R.id.cv_brandInfo)//品牌型号
    public EXChooserView cv_brandInfo;

    @BindView(R.id.cv_terminalMode)//终端型号
    public EXChooserView cv_terminalMode;

    @BindView(R.id.cv_terminalDesc)//终端描述
    public EXChooserView cv_terminalDesc;

    @BindView(R.id.et_terminalCost)//机具基价
    public XX_LineWithEditView et_terminalCost;

    @BindView(R.id.btn)
    public TextView btn;

    /**
     * Appended to on each successful load, and it feeds the terminal-type popup.
     */
    public List<XG_A_TerminalCostSetAble_Model.TerminalBean> terminalList = new ArrayList<>();
    /**
     * Stays null until the terminal-type list loads, and until then tapping the type row shows a
     * try-later toast.
     */
    public CommonSelectPopUtil<XG_A_TerminalCostSetAble_Model.TerminalBean> popTerminalCategory;
    public XG_A_TerminalCostSetAble_Model.TerminalBean terminal;// 终端类型
    public XG_S_BrandList_Model.BrandBean brandBean;// 品牌型号，终端描述，终端型号
    public XG_A_DirectAgentList_Model.DirectAgentBean agentBean;// 直属代理商
    private boolean selectingMode;// 最近打开的是终端型号选择


    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_activity_terminal_cost_setting;
    }

    @Override
    public void init() {

    }


    @Override
    public void initData() {
        // Starts the terminal-type request; the popup exists only once that request succeeds.
        setTerminalCategory();
    }

    @Override
    public void initEvent() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTerminalCost();

            }
        });
    }

    @Override
    public void initView() {
        btn.setText("立即设置");
    }

    /**
     * 获取终端类型列表
     */
    private void setTerminalCategory() {
        XG_A_TerminalCostSetAble_Req req = new XG_A_TerminalCostSetAble_Req();
        XG_HttpService.INSTANCE.a_terminalCostSetAble(req, this, new NetCallback<XG_A_TerminalCostSetAble_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalCostSetAble_Model model) {
                // A null data block or list leaves the popup uncreated, so the type row keeps
                // showing the toast.
                if (model.getData() != null) {
                    if (model.getData().getList() != null) {
                        terminalList.addAll(model.getData().getList());
                        initTerminalPop();
                    }
                }
            }

            @Override
            public void onError(EXNetError e) {
                onNetError(e);
            }
        });
    }

    /**
     * 初始化pop：终端
     */
    private void initTerminalPop() {
        popTerminalCategory = new CommonSelectPopUtil<>(this, "终端类型", terminalList, new CommonSelectPopUtil.SelectListener<XG_A_TerminalCostSetAble_Model.TerminalBean>() {
            @Override
            public void onConfirm(XG_A_TerminalCostSetAble_Model.TerminalBean itemValue) {
                // The reset comes before the new choice is stored, because initSetting sets
                // terminal to null and would otherwise wipe it.
                initSetting();
                terminal = itemValue;
                cv_terminalCategory.setRightText(terminal.getTerminalName());
            }

            @Override
            public void bind(TextView tv, XG_A_TerminalCostSetAble_Model.TerminalBean itemValue) {
                tv.setText(itemValue.getTerminalName());
            }
        });
    }


    @OnClick({R.id.cv_agentName, R.id.cv_terminalCategory, R.id.cv_brandInfo, R.id.cv_terminalMode, R.id.cv_terminalDesc})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cv_agentName://代理商名称
                startActivity(AgentSelectActivity.Companion.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_DIRECT_AGENT.INSTANCE));
                break;
            case R.id.cv_terminalCategory: //终端类型
                if (popTerminalCategory != null) {
                    popTerminalCategory.show(getWindow().getDecorView());
                } else {
                    CustomToast.showToast("暂无数据,请稍后重试");
                }
                break;

            case R.id.cv_brandInfo: //品牌型号
                if (terminal == null) {
                    CustomToast.showToast("请先选择终端类型");
                    return;
                }
                // Passes the chosen terminal type to the brand picker, so terminal must be set
                // first.
                startActivity(AgentSelectActivity.Companion.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_BRAND.INSTANCE, terminal.getTerminalType()));
                break;
            case R.id.cv_terminalMode: //终端型号
                if (brandBean == null) {
                    CustomToast.showToast("请先选择厂商信息");
                    return;
                }
                // The model lookup needs both a brand and an agent, because the agent number is
                // written into brandBean before brandBean is serialized to JSON.
                if (agentBean == null) {
                    CustomToast.showToast("请先选择" + getString(R.string.xg_direct_agent));
                    return;
                }
                brandBean.setAgentNo(agentBean.getSubAgentNo());
                // Marks the model picker as the last one opened, so EventBusMode reads the next
                // String result as a model.
                selectingMode = true;
                startActivity(AgentSelectActivity.Companion.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_TERMINAL_MODE.INSTANCE, JsonUtils.toJson(brandBean)));
                break;
            case R.id.cv_terminalDesc: //终端描述
                if (TextUtils.isEmpty(cv_terminalMode.getText())) {
                    CustomToast.showToast("请先选择终端型号");
                    return;
                }
                // The description picker gets only the brand type, model type and terminal type,
                // copied from brandBean into a BrandBaseBean and sent as JSON.
                XG_S_BrandList_Model.BrandBaseBean baseBean = new XG_S_BrandList_Model.BrandBaseBean();
                baseBean.setBrandType(brandBean.getBrandType());
                baseBean.setModelType(brandBean.getModelType());
                baseBean.setTerminalType(brandBean.getTerminalType());
                // Clears the flag so the next String result is read as the description, since a
                // model is already shown.
                selectingMode = false;
                startActivity(AgentSelectActivity.Companion.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_TERMINAL_DESC.INSTANCE, JsonUtils.toJson(baseBean)));
                break;
        }
    }


    /**
     * 查询指定机具的基价（如有）
     */
    private void findTerminalCost() {
        // Each missing choice returns silently, with no toast, because this method only prefills
        // the cost once the whole chain is set.
        if (agentBean == null) {
            return;
        }
        if (terminal == null) {
            return;
        }
        if (brandBean == null) {
            return;
        }
        if (TextUtils.isEmpty(cv_terminalMode.getText())) {
            return;
        }
        if (TextUtils.isEmpty(cv_terminalDesc.getText())) {
            return;
        }

        XG_A_FindTerminalCost_Req req = new XG_A_FindTerminalCost_Req();
        req.setSubAgentNo(agentBean.getSubAgentNo());
        req.setTerminalType(terminal.getTerminalType());
        req.setBrandType(brandBean.getBrandType());
        // Model and description come from the displayed text, which may have been picked
        // separately from brandBean's own values.
        req.setModelType(cv_terminalMode.getText());
        req.setTerminalSpecs(cv_terminalDesc.getText());
        XG_HttpService.INSTANCE.a_terminalCostFind(req, this, new NetCallback<XG_A_FindTerminalCost_Model>() {
            @Override
            public void onSuccess(XG_A_FindTerminalCost_Model model) {
                // Replaces whatever is in the cost field with the stored cost.
                et_terminalCost.setRightText(model.getData().getCost());
            }

            @Override
            public void onError(EXNetError e) {
                onNetError(e);
            }
        });
    }

    /**
     * 重置各选项
     */
    private void initSetting() {
        // Clears the terminal type and everything after it in the chain. agentBean is kept.
        terminal = null;
        brandBean = null;
        cv_terminalCategory.setRightText(null);
        cv_brandInfo.setRightText(null);
        cv_terminalDesc.setRightText(null);
        cv_terminalMode.setRightText(null);
        // The cost text is cleared too, so no cost from the previous combination stays on screen
        // for the new one.
        et_terminalCost.xx_right.setText("");

    }


    /**
     * 直属代理商列表回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(ValueEvent<XG_A_DirectAgentList_Model.DirectAgentBean> event) {
        // EventBus matches on the event class alone and the type argument is erased, so every
        // ValueEvent reaches all three subscribers. The instanceof check keeps only agent results.
        if (event.getValue() instanceof XG_A_DirectAgentList_Model.DirectAgentBean) {
            XG_A_DirectAgentList_Model.DirectAgentBean bean = event.getValue();
            if (bean != null) {
                agentBean = bean;
                cv_agentName.setRightText(agentBean.getSubAgentName());
                // A new agent resets the terminal type and everything after it, while agentBean
                // itself is kept.
                initSetting();
            }
        }
    }

    /**
     * 品牌型号列表回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBusBrand(ValueEvent<XG_S_BrandList_Model.BrandBean> event) {
        if (event.getValue() instanceof XG_S_BrandList_Model.BrandBean) {
            XG_S_BrandList_Model.BrandBean bean = event.getValue();
            if (bean != null) {
                brandBean = bean;
                cv_brandInfo.setRightText(brandBean.getBrandType());
                // When getBrandTypeCount() is 1, the model and description are taken straight from
                // brandBean and the cost lookup runs at once. Otherwise both rows are cleared and
                // must be picked.
                if (brandBean.getBrandTypeCount() == 1) {
                    cv_terminalMode.setRightText(brandBean.getModelType());
                    cv_terminalDesc.setRightText(brandBean.getTerminalSpecs());
                    findTerminalCost();
                } else {
                    cv_terminalMode.setRightText(null);
                    cv_terminalDesc.setRightText(null);
                }
            }
        }
    }

    /**
     * 终端型号、终端描述列表回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBusMode(ValueEvent<String> event) {
        // Model and description arrive as the same String event. With the model empty, the value
        // becomes the model and the description is cleared, as it does when the model picker was
        // the last one opened. Otherwise the value is taken as the description.
        if (event.getValue() instanceof String) {
            String mode = event.getValue();
            if (mode != null) {
                if (selectingMode || TextUtils.isEmpty(cv_terminalMode.getText())) {
                    cv_terminalMode.setRightText(mode);
                    cv_terminalDesc.setRightText(null);
                } else {
                    cv_terminalDesc.setRightText(mode);
                    // The cost is looked up only after a description arrives, because the
                    // description is the last choice in the chain.
                    findTerminalCost();
                }

            }
        }
    }


    /**
     * 设置终端成本
     */
    private void setTerminalCost() {
        // Checks run in chain order and stop at the first gap. For example, with an agent and a
        // type chosen but no brand, only the brand toast shows.
        if (agentBean == null) {
            CustomToast.showToast("请先选择" + getString(R.string.xg_direct_agent));
            return;
        }
        if (terminal == null) {
            CustomToast.showToast("请先选择" + getString(R.string.xg_terminal_type));
            return;
        }
        if (brandBean == null) {
            CustomToast.showToast("请先选择" + getString(R.string.xg_brand_type));
            return;
        }
        if (TextUtils.isEmpty(cv_terminalMode.getText())) {
            CustomToast.showToast("请先选择" + getString(R.string.xg_terminal_mode));
            return;
        }
        if (TextUtils.isEmpty(cv_terminalDesc.getText())) {
            CustomToast.showToast("请先选择" + getString(R.string.xg_terminal_desc));
            return;
        }
        if (et_terminalCost.xx_right.getText().length() == 0) {
            CustomToast.showToast("请先设置" + getString(R.string.xg_terminal_cost));
            return;
        }

        XG_A_TerminalCostSetting_Req req = new XG_A_TerminalCostSetting_Req();
        req.setSubAgentNo(agentBean.getSubAgentNo());
        req.setTerminalType(terminal.getTerminalType());
        req.setCost(String.valueOf(et_terminalCost.xx_right.getText()));
        // The brand is sent from the row text, which EventBusBrand set to
        // brandBean.getBrandType().
        req.setBrandType(cv_brandInfo.getText());
        req.setModelType(cv_terminalMode.getText());
        req.setTerminalSpecs(cv_terminalDesc.getText());
        XG_HttpService.INSTANCE.a_terminalCostSetting(req, this, new NetCallback<XG_A_TerminalCostSetting_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalCostSetting_Model model) {
                // Success passes an empty message and true, while failure passes the server's
                // error info and false.
                onResultDialog("", true);
            }

            @Override
            public void onError(EXNetError e) {
                onResultDialog(e.getInfo(), false);
            }
        });
    }

    /**
     * Confirm closes the screen whether the submit succeeded or failed, and cancel leaves it open.
     */
    private void onResultDialog(String msg, boolean isSuccess) {
        MessageDialog.showConfirmDialog(this, isSuccess, msg, new MessageDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                finish();

            }

            @Override
            public void onCancel() {

            }
        });
    }


}
