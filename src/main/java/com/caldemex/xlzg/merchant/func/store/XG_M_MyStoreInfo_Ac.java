/*
 * Shows the merchant's store as a tabbed ViewPager and keeps its tab fragments filled with data
 * about the first shop. initView builds tabDataList in this order: store info, settlement info, a
 * reduction tab only when the logged-in member's flag says YES, then product info. It wires that
 * list to the pager and the sliding tab strip and opens at the "index" intent extra. Each onResume
 * requests one shop and passes the first result to the matching fragments. TabAdapter reads
 * tabDataList and writes back the fragment instances the FragmentManager actually uses, so the
 * refresh reaches the fragments on screen.
 */
package com.caldemex.xlzg.merchant.func.store;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.R2;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXSlidingTabLayout;
import com.caldemex.xlzg.merchant.func.store.frag.XG_M_BusinessLicense_Frag;
import com.caldemex.xlzg.merchant.func.store.frag.XG_M_ProductInfo_Frag;
import com.caldemex.xlzg.merchant.func.store.frag.XG_M_Reduction_Frag;
import com.caldemex.xlzg.merchant.func.store.frag.XG_M_SettleInfo_Frag;
import com.caldemex.xlzg.merchant.func.store.frag.XG_M_StoreInfo_Frag;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopList_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopList_Model;
import com.caldemex.zhanyetong.base.YTBaseFragment;

import java.util.ArrayList;

/**
 * 我的店铺
 */
@Route(path = "/m/store/info")
public class XG_M_MyStoreInfo_Ac extends XG_Base_Ac {
    @BindView(R2.id.xg_sliding_tab_layout)
    public EXSlidingTabLayout xg_sliding_tab_layout;
    @BindView(R2.id.xg_view_pager)
    public ViewPager xg_view_pager;

    /**
     * Ordered list of tabs whose positions are the pager positions; the adapter, the tab strip and
     * the refresh loop all index into it.
     */
    public ArrayList<TabInfo> tabDataList = new ArrayList<>();

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_my_shop_info_ac;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        XG_M_StoreInfo_Frag storeInfo = new XG_M_StoreInfo_Frag();
        XG_M_MyStoreInfo_Ac.TabInfo storeInfoTab = new TabInfo();
        storeInfoTab.setTitle("店铺信息");
        storeInfoTab.setFragment(storeInfo);
        tabDataList.add(storeInfoTab);
        XG_M_SettleInfo_Frag settleInfo = new XG_M_SettleInfo_Frag();
        TabInfo settleInfoTab = new TabInfo();
        settleInfoTab.setTitle("结算信息");
        settleInfoTab.setFragment(settleInfo);
        tabDataList.add(settleInfoTab);

        // The flag is matched against the enum constant's name ignoring case, so "yes" and "YES"
        // both add the tab and any other value leaves it out. This shifts later positions: without
        // the tab, product info is position 2; with it, the reduction tab is 2 and product info is
        // 3.
        if (XG_Constant.BooleanTypeEnum.YES.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getBankFeeReductionFlag())) {
            XG_M_Reduction_Frag businessLicenseInfo = new XG_M_Reduction_Frag();
            TabInfo businessLicenseInfoTab = new TabInfo();
            businessLicenseInfoTab.setTitle("手续费减免");
            businessLicenseInfoTab.setFragment(businessLicenseInfo);
            tabDataList.add(businessLicenseInfoTab);
        }

        XG_M_ProductInfo_Frag productInfo = new XG_M_ProductInfo_Frag();
        XG_M_MyStoreInfo_Ac.TabInfo productInfoTab = new TabInfo();
        productInfoTab.setTitle("产品信息");
        productInfoTab.setFragment(productInfo);
        tabDataList.add(productInfoTab);

        // Defaults to the first tab; callers choose the starting tab by position, which depends on
        // the flag check above.
        int index = getIntent().getIntExtra("index", 0);

        xg_view_pager.setAdapter(new TabAdapter(getSupportFragmentManager()));
        // A limit above the at most four tabs keeps every fragment alive once created, so
        // refreshes also reach pages that are not on screen.
        xg_view_pager.setOffscreenPageLimit(7);
        xg_view_pager.setCurrentItem(index);

        xg_sliding_tab_layout.setCustomTabLayoutIds(R.layout.ex_view_sliding_tab_custom_g, R.id.xg_tab_title_tv);
        xg_sliding_tab_layout.setDistributeEvenly(false);
        xg_sliding_tab_layout.setViewPager(xg_view_pager);
        xg_sliding_tab_layout.setSelectedIndicatorColors(ContextCompat.getColor(this, R.color.ex_common_red_t));
        xg_sliding_tab_layout.setTextSizes(15, 15);
        xg_sliding_tab_layout.setIndicatorWidthAuto(false);
        xg_sliding_tab_layout.setIndicatorWidth(0);
        xg_sliding_tab_layout.setCurrentItem(index);
        // The page change listener is added only after the initial selection, so the divider under
        // the starting tab has to be shown here by hand.
        xg_sliding_tab_layout.getTabAt(index).findViewById(R.id.ex_divider_v).setVisibility(View.VISIBLE);

        xg_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the divider only under the selected tab and hides it under every other
                // tab.
                for (int i = 0; i < xg_sliding_tab_layout.getmTabStrip().getChildCount(); i++) {
                    if (position == i) {
                        xg_sliding_tab_layout.getTabAt(i).findViewById(R.id.ex_divider_v).setVisibility(View.VISIBLE);
                    } else {
                        xg_sliding_tab_layout.getTabAt(i).findViewById(R.id.ex_divider_v).setVisibility(View.INVISIBLE);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, including the first display, so returning from another screen
        // shows current shop data.
        sendDataRequest();
    }

    private void sendDataRequest() {
        XG_M_ShopList_Req req = new XG_M_ShopList_Req();
        // Asks for a single item from the first page, because only the first shop is used.
        req.setPageIndex(0);
        req.setPageSize(1);

        XG_HttpService.INSTANCE.m_shopList(req, this, new NetCallback<XG_M_ShopList_Model>() {
            @Override
            public void onSuccess(XG_M_ShopList_Model result) {
                udpateChildFragUI(result);
            }

            @Override
            public void onError(EXNetError error) {
                // Errors go to the base activity's handler, and the tabs keep whatever data they
                // already show.
                onNetError(error);
            }
        });
    }

    private void udpateChildFragUI(XG_M_ShopList_Model result) {
        // A missing result, missing data or empty tab list returns early without touching any tab.
        if (result == null || result.getData() == null || tabDataList == null || tabDataList.size() <= 0) {
            return;
        }

        for (XG_M_MyStoreInfo_Ac.TabInfo tabInfo : tabDataList) {
            // A null or empty result list also leaves every tab unchanged; otherwise each
            // recognised fragment type gets the first shop, and product info gets only that shop's
            // product info.
            if (tabInfo.getFragment() != null && result.getData().getResultList() != null && result.getData().getResultList().size() > 0) {
                if (tabInfo.getFragment() instanceof XG_M_BusinessLicense_Frag) {
                    ((XG_M_BusinessLicense_Frag) tabInfo.getFragment()).udpateUI(result.getData().getResultList().get(0));
                } else if (tabInfo.getFragment() instanceof XG_M_SettleInfo_Frag) {
                    ((XG_M_SettleInfo_Frag) tabInfo.getFragment()).udpateUI(result.getData().getResultList().get(0));
                } else if (tabInfo.getFragment() instanceof XG_M_StoreInfo_Frag) {
                    ((XG_M_StoreInfo_Frag) tabInfo.getFragment()).udpateUI(result.getData().getResultList().get(0));
                } else if (tabInfo.getFragment() instanceof XG_M_Reduction_Frag) {
                    // the reduction tab is not updated from the shop list
                } else if (tabInfo.getFragment() instanceof XG_M_ProductInfo_Frag) {
                    ((XG_M_ProductInfo_Frag) tabInfo.getFragment()).updateUI(result.getData().getResultList().get(0).getProductInfo());
                }
            }
        }
    }

    /**
     * Pairs a tab title with its fragment; the fragment may later be replaced by
     * TabAdapter.instantiateItem.
     */
    public class TabInfo {
        public String title;
        public YTBaseFragment fragment;

        private TabInfo() {
        }

        public String getTitle() {
            return title;
        }

        public YTBaseFragment getFragment() {
            return fragment;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFragment(YTBaseFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Pager adapter whose count, pages and titles all come from tabDataList by position.
     */
    public class TabAdapter extends FragmentPagerAdapter {

        @Override
        public int getCount() {
            return tabDataList.size();
        }

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabDataList.get(position).getFragment();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After the activity is recreated, the FragmentManager may return a restored fragment
            // instead of the one from getItem. Storing it keeps tabDataList pointing at the
            // fragment actually shown, which the refresh loop depends on.
            Object item = super.instantiateItem(container, position);
            if (item instanceof YTBaseFragment) {
                tabDataList.get(position).setFragment((YTBaseFragment) item);
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabDataList.get(position).getTitle();
        }
    }
}
