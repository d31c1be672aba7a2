/*
 * Shows a two-column grid of menu tiles built from the cached login, where each tile opens the
 * function looked up by its code. Agents get a fixed agent menu and everyone else gets the fixed
 * merchant menu. When the login has member base info, a menu request keyed by merchant number
 * follows, and for non-agents each known product name in the reply appends one more tile. menuList
 * is shared: the adapter renders it while the fixed config and the network callback add to it.
 */
package com.caldemex.xlzg.agent.function.main;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.adapter.CommonAdapter;
import com.caldemex.xlzg.pub.adapter.ViewHolder;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.common.XG_Fixed_Config;
import com.caldemex.xlzg.pub.envbus.enumyt.XG_FunctionIdEnum;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BusinessRatio_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_D0Permission_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_D0Permission_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ZfbBigMenu_Model;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;

import java.util.ArrayList;
import java.util.List;

public class XG_A_OtherSettingActivity extends XG_Base_Ac {

  @BindView(R.id.rv_otherSetting)
  public RecyclerView rv_otherSetting;
  /**
   * The adapter is built over this same list object, so adding to it and then notifying the
   * adapter is enough to update the grid.
   */
  public List<XG_FunctionIdEnum> menuList;
  public CommonAdapter<XG_FunctionIdEnum> adapter;

  @Override
  public void initData() {
    menuList = new ArrayList<>();

    // Each bind sets the icon and name, then replaces the click listener, so a recycled row always
    // opens the item it currently shows.
    adapter = new CommonAdapter<XG_FunctionIdEnum>(this, menuList, 2131493043) {
      @Override
      public void convert(ViewHolder holder, final XG_FunctionIdEnum item) {
        ((ImageView) holder.getView(R.id.iv_menu_icon)).setImageResource(item.getDefaultResourceId());
        ((TextView) holder.getView(R.id.tv_menu_name)).setText(item.getDesc());

        // A click first reports the menu name as an analytics event, then starts the function
        // mapped from the item's code.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            XG_UmUtil.UmengEventReporter.reportMenuClick(XG_A_OtherSettingActivity.this, item.getDesc());
            startActivity(XG_A_OtherSettingActivity.this, functionById(item.getCode()));
          }
        });
      }
    };

    // A user counts as an agent only if the login model and its data exist and the base user type
    // equals AGENT ignoring case. Otherwise, including when nothing is cached, the merchant list
    // is used.
    if (XG_Login_Cache.INSTANCE.getLoginModel() != null && XG_Login_Cache.INSTANCE.getLoginModel().getData() != null &&
        XG_Constant.BaseUserTypeEnum.AGENT.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {//代理商
      menuList.addAll(XG_Fixed_Config.getAgentOtherMenuList());
      rv_otherSetting.setAdapter(adapter);

    } else {//商户
      menuList.addAll(XG_Fixed_Config.getMerchantPowerList());
      rv_otherSetting.setAdapter(adapter);

    }


    // The product-menu request is sent only when member base info exists. Without it, the grid
    // keeps just the fixed tiles.
    if (XG_Login_Cache.INSTANCE.getLoginModel() != null && XG_Login_Cache.INSTANCE.getLoginModel().getData() != null &&
        XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo() != null) {
      String merchantNo = XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo();

      XG_M_BusinessRatio_Req req = new XG_M_BusinessRatio_Req();
      req.setMerchantNo(merchantNo);

      XG_HttpService.INSTANCE.m_produceMenu(req, this, new NetCallback<XG_M_ZfbBigMenu_Model>() {
        @Override
        public void onSuccess(XG_M_ZfbBigMenu_Model response) {
          // Agents ignore the reply, so their list stays exactly as set above.
          if (!XG_Constant.BaseUserTypeEnum.AGENT.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {//商户
            // The order of these checks fixes the order of the extra tiles after the fixed ones.
            // For example, a reply naming D0_SETTLE and ALIPAY_BIG appends OTHER_SETTING_ZFB_BIG_M
            // first and then MERCHANT_FUNCTION_D0SETTLEMENT.
            List<XG_M_ZfbBigMenu_Model.list> itemList = response.getData().getList();

            if (isContainZfbBig(itemList)) {
              menuList.add(XG_FunctionIdEnum.OTHER_SETTING_ZFB_BIG_M);
            }
            if (isContainVisa(itemList)) {
              menuList.add(XG_FunctionIdEnum.MERCHANT_FUNCTION_VISA);
            }
            if (isContainGuobu(itemList)) {
              menuList.add(XG_FunctionIdEnum.MERCHANT_FUNCTION_GUOBU);
            }
            if (isContainEleFence(itemList)) {
              menuList.add(XG_FunctionIdEnum.MERCHANT_FUNCTION_ELE_FENCE);
            }
            if (isContainZGT(itemList)) {
              menuList.add(XG_FunctionIdEnum.MERCHANT_FUNCTION_ZGT);
            }
            if (isContainD0Settle(itemList)) {
              menuList.add(XG_FunctionIdEnum.MERCHANT_FUNCTION_D0SETTLEMENT);
            }
            if (isContainHZT(itemList)) {
              menuList.add(XG_FunctionIdEnum.MERCHANT_FUNCTION_HZT);
            }
            if (isContainHZTBalance(itemList)) {
              menuList.add(XG_FunctionIdEnum.MERCHANT_FUNCTION_HZT_ORDER);
            }

            // The adapter was already attached with the fixed items, so it must be told that the
            // list grew.
            adapter.notifyDataSetChanged();
          }
        }

        // On failure, no extra tiles are added and the fixed menu remains.
        @Override
        public void onError(EXNetError error) {
        }
      });
    }
  }

  @Override
  public void initEvent() {

  }

  @Override
  public void initView() {

    // Two tiles per row.
    rv_otherSetting.setLayoutManager(new GridLayoutManager(this, 2));
  }

  @Override
  public int getLayoutResourceId() {
    return 2131493854;
  }

  @Override
  public void init() {

  }

  /**
   * Returns true on the first entry whose name exactly equals APPLY_AFFILIATE, case included. An
   * empty list gives false, and so does a null name, because equals on a literal is false for
   * null.
   */
  private boolean isContainApplyAuth(List<XG_M_ZfbBigMenu_Model.list> list) {
    for (int i = 0; i < list.size(); i++) {
      if ("APPLY_AFFILIATE".equals(list.get(i).getName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Like the next three helpers, this match is case-sensitive, so "alipay_big" would not count.
   * The later helpers use equalsIgnoreCase.
   */
  private boolean isContainZfbBig(List<XG_M_ZfbBigMenu_Model.list> list) {
    for (int i = 0; i < list.size(); i++) {
      if ("ALIPAY_BIG".equals(list.get(i).getName())) {
        return true;
      }
    }
    return false;
  }

  private boolean isContainVisa(List<XG_M_ZfbBigMenu_Model.list> list) {
    for (int i = 0; i < list.size(); i++) {
      if ("UNION_INSTALLMENT".equals(list.get(i).getName())) {
        return true;
      }
    }
    return false;
  }

  private boolean isContainGuobu(List<XG_M_ZfbBigMenu_Model.list> list) {
    for (int i = 0; i < list.size(); i++) {
      if ("STATE_SUBSIDIES".equals(list.get(i).getName())) {
        return true;
      }
    }
    return false;
  }

  private boolean isContainEleFence(List<XG_M_ZfbBigMenu_Model.list> list) {
    for (int i = 0; i < list.size(); i++) {
      if ("ELECTRONIC_FENCE".equals(list.get(i).getName())) {
        return true;
      }
    }
    return false;
  }

  private boolean isContainHZT(List<XG_M_ZfbBigMenu_Model.list> list) {
    for (int i = 0; i < list.size(); i++) {
      // Compares against the enum constant's name(), so the text to match is the constant's own
      // identifier. Case is ignored.
      if (XG_Constant.ProductOpenType.HUI_ZHANG_TONG.name().equalsIgnoreCase(list.get(i).getName())) {
        return true;
      }
    }
    return false;
  }


  /**
   * Needs the whole name HUI_ZHANG_TONG_BALANCE_PAY, because matching is equality and not a prefix
   * test. A plain HUI_ZHANG_TONG entry therefore matches isContainHZT but not this check.
   */
  private boolean isContainHZTBalance(List<XG_M_ZfbBigMenu_Model.list> list) {
    for (int i = 0; i < list.size(); i++) {
      if ("HUI_ZHANG_TONG_BALANCE_PAY".equalsIgnoreCase(list.get(i).getName())) {
        return true;
      }
    }
    return false;
  }

  private boolean isContainZGT(List<XG_M_ZfbBigMenu_Model.list> list) {
    for (int i = 0; i < list.size(); i++) {

      if (XG_Constant.ProductOpenType.COMMISSION_DISTRIBUTION.name().equalsIgnoreCase(list.get(i).getName())) {
        return true;
      }
    }
    return false;
  }


  private boolean isContainD0Settle(List<XG_M_ZfbBigMenu_Model.list> list) {
    for (int i = 0; i < list.size(); i++) {
      // Case is ignored here, so an entry named "d0_settle" also adds the D0 settlement tile.
      if ("D0_SETTLE".equalsIgnoreCase(list.get(i).getName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * 商户端获取D0权限
   */
  private void setMerchantList() {

    // Adds the D0 tile only when the reply allows opening it, and sets the adapter again so the
    // grid redraws with the new entry.
    XG_M_D0Permission_Req req = new XG_M_D0Permission_Req();

    XG_HttpService.INSTANCE.m_d0Permission(req, this, new NetCallback<XG_M_D0Permission_Model>() {
      @Override
      public void onSuccess(XG_M_D0Permission_Model response) {
        if (response.getData().isAllowOpen()) {
          menuList.add(XG_FunctionIdEnum.MERCHANT_FUNCTION_D0);
          rv_otherSetting.setAdapter(adapter);
        }


      }

      @Override
      public void onError(EXNetError error) {
        // Errors from this request are passed to the base class handler instead of being ignored
        // like the menu request's errors.
        onNetError(error);
      }
    });

  }


}
