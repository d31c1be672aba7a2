/*
 * Shows a shop page with one commodity tab per terminal type fetched from the server, a cart-count
 * badge, and buttons that open the cart and order screens. initView attaches an adapter that
 * starts empty to the pager and links the tab bar to the pager. The terminal-type request then
 * fills terminalList and fragments side by side and notifies the adapter. The cart count is
 * requested again on every resume.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.agent.function.shop.XG_A_ShopCommodityFragment;
import com.caldemex.xlzg.agent.function.shop.XG_A_ShoppingCartActivity;
import com.caldemex.xlzg.agent.function.shop.order.XG_A_MineOrderActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Frag;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalType_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_CartList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalType_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_CartList_Model;

import java.util.ArrayList;
import java.util.List;

public class AgentShopFragment extends XG_Base_Frag {

    @BindView(R.id.tab_layout)
    public XTabLayout tab_layout;
    @BindView(R.id.vp_commodity)
    public ViewPager vp_commodity;
    @BindView(R.id.fl_shoppingCart)
    public FrameLayout fl_shoppingCart;
    @BindView(R.id.iv_oder)
    public ImageView iv_oder; // 我的订单
    @BindView(R.id.tv_cartNum)
    public TextView tv_cartNum;

    /**
     * Each index here matches the same index in terminalList: getItem reads this list, and
     * getPageTitle reads terminalList at the same position.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public TabAdapter adapter;
    public List<XG_A_TerminalType_Model.TerminalTypeBean> terminalList = new ArrayList<>();

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_function_main_a_fragment_shop;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView(View view) {
        initTab();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        fl_shoppingCart.setOnClickListener(v -> {
            startActivity(XG_A_ShoppingCartActivity.class);
        });
        iv_oder.setOnClickListener(v -> {
            startActivity(XG_A_MineOrderActivity.class);
        });
    }

    private void initTab() {
        adapter = new TabAdapter(getChildFragmentManager());
        vp_commodity.setAdapter(adapter);
        tab_layout.setupWithViewPager(vp_commodity);
        // Pages are added only when the response has data and a non-empty terminal list; otherwise
        // the pager stays empty. Failures go to the base onNetError.
        XG_HttpService.INSTANCE.a_terminalType(new XG_A_TerminalType_Req(), this, new NetCallback<XG_A_TerminalType_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalType_Model response) {
                if (response.getData() != null) {
                    if (!response.getData().getTerminalList().isEmpty()) {
                        terminalList.addAll(response.getData().getTerminalList());
                        // One commodity fragment is created per terminal type, keyed by that type,
                        // and one tab is added per entry before the adapter is notified.
                        for (int i = 0; i < terminalList.size(); i++) {
                            fragments.add(XG_A_ShopCommodityFragment.getInstance(terminalList.get(i).getTerminalType()));
                            XTabLayout.Tab tab = tab_layout.newTab();
                            tab_layout.addTab(tab);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * The count, pages and titles all come from the fragment's shared lists, so both lists must
     * change together before notifyDataSetChanged is called.
     */
    public class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(FragmentManager fmg) {
            super(fmg);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return terminalList.get(position).getName();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume makes changes made on the cart screen show up when the user
        // comes back.
        setCartList();
    }

    private void setCartList() {
        XG_HttpService.INSTANCE.s_cartList(new XG_S_CartList_Req(), this, new NetCallback<XG_S_CartList_Model>() {
            @Override
            public void onSuccess(XG_S_CartList_Model response) {
                // The badge shows the number of cart entries. For example, three entries show "3",
                // and an empty or null list hides the badge.
                if (response.getData().getList() != null) {
                    if (!response.getData().getList().isEmpty()) {
                        tv_cartNum.setVisibility(View.VISIBLE);
                        tv_cartNum.setText(String.valueOf(response.getData().getList().size()));
                    }else {
                        tv_cartNum.setVisibility(View.GONE);
                    }
                }else {
                    tv_cartNum.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }
}
