/*
 * Shows one merchant's details as swipeable tabs. getInstance stores the merchant record and its
 * flags in an Intent. initView reads them, chooses which tab fragments to build, adds one MenuView
 * per tab to the horizontal strip, and gives the same fragments, in the same order, to a
 * FragmentAdapter on the ViewPager. Tab taps and swipes both end in setTabSelected, which keeps
 * the highlighted tab, currentPosition and oldPosition in step with the visible page.
 */
package com.caldemex.xlzg.agent.function.manager;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.R2;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.manager.fragment.AgentLicenseInformationFragment;
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantInfoFragment;
import com.caldemex.xlzg.agent.function.manager.fragment.AgentSettingInformationFragment;
import com.caldemex.xlzg.agent.function.manager.fragment.AgentSettlementInformationFragment;
import com.caldemex.xlzg.agent.function.manager.fragment.AgentStoreInformationFragment;
import com.caldemex.xlzg.agent.function.manager.fragment.AgentStoreListBaseFragment;
import com.caldemex.xlzg.agent.function.manager.fragment.AgentTermialInformationFragment;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商户详情
 */
public class AgentMerchantDetailActivity extends XG_AgentBaseActivity {
    /**
     * Index of the visible page; it is set only in setTabSelected.
     */
    public int currentPosition;
    /**
     * Tab highlighted before the current one; -1 means there is none yet, so the first selection
     * has nothing to clear.
     */
    public int oldPosition = -1;
    @BindView(R2.id.ll_tabContainer)
    public LinearLayout ll_tabContainer;
    @BindView(R2.id.vp_fragment)
    public ViewPager vp_fragment;
    @BindView(R2.id.xg_horizontalscrollview)
    public HorizontalScrollView xg_horizontalscrollview;


    public FragmentAdapter fragmentAdapter;
    /**
     * Merchant record read from the Intent in initView and passed to the tab fragments.
     */
    public XG_M_MerchantInfoV2_Model.Data detail;


    /**
     * detail must not be null, because initView calls getAuditStatus on it directly. intentShopId
     * chooses the store tab set, isShowConfigTag can add the configuration tab, and agentNo
     * travels as intent_extra.
     */
    public static Intent getInstance(Context context, String intentAuditStatus,
                                     XG_M_MerchantInfoV2_Model.Data detail,
                                     String agentNo,
                                     boolean intentShopId,boolean isShowConfigTag
    ) {
        Intent intent = new Intent(context, AgentMerchantDetailActivity.class);
        intent.putExtra("intent_merchant_type", detail);
        intent.putExtra("intent_audit_status", intentAuditStatus);
        intent.putExtra("intent_common_boolean", isShowConfigTag);
        intent.putExtra("intent_shop_id", intentShopId);
        intent.putExtra("intent_extra", agentNo);
        return intent;
    }


    /**
     * Highlights the new tab, clears the old one unless it is the same tab, records the positions
     * and moves the pager. Example: going from page 0 to 2 selects child 2, deselects child 0 and
     * leaves both currentPosition and oldPosition at 2.
     */
    private void setTabSelected(int tabCurrentItem, int oldPosition) {
        //设置菜单选中状态
        ((MenuView) ll_tabContainer.getChildAt(tabCurrentItem)).setSelect(true);
        //取消上个选项的选中状态
        if (oldPosition != -1 && tabCurrentItem != oldPosition) {
            ((MenuView) ll_tabContainer.getChildAt(oldPosition)).setSelect(false);
        }
        // Both positions end up equal, so oldPosition holds the tab to clear on the next change.
        this.currentPosition = tabCurrentItem;
        this.oldPosition = this.currentPosition;
        //切换fragment
        vp_fragment.setCurrentItem(this.currentPosition);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.d_merchant_detail_main_activity;
    }

    @Override
    public void initView() {
        // The cast matches the type that getInstance puts under this key.
        detail = (XG_M_MerchantInfoV2_Model.Data) getIntent().getSerializableExtra("intent_merchant_type");
        String auditStatus = detail.getAuditStatus();
        // true builds the store tabs; false, or a missing extra, builds the merchant tabs.
        boolean storeView = getIntent().getBooleanExtra("intent_shop_id", false);
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList();
        String agentNo = getIntent().getStringExtra("intent_extra");

        // Store view gets store, terminal and settlement tabs. Merchant view gets basic, store
        // list and terminal tabs, plus a licence tab when the access type matches the QIYE code.
        if (storeView) {
            menuItems.add(new MenuItem(AgentStoreInformationFragment.getInstance(auditStatus, agentNo, detail.getMerchantNo()), "店铺信息"));
            menuItems.add(new MenuItem(AgentTermialInformationFragment.getInstance(detail, agentNo), "终端信息"));
            menuItems.add(new MenuItem(AgentSettlementInformationFragment.getInstance(auditStatus, agentNo, detail), "结算信息"));
        } else {
            menuItems.add(new MenuItem(AgentMerchantInfoFragment.getInstance(auditStatus, agentNo, detail), "基本信息"));
            menuItems.add(new MenuItem(AgentStoreListBaseFragment.getInstance(detail,agentNo), "店铺信息"));//显示多个店铺
            menuItems.add(new MenuItem(AgentTermialInformationFragment.getInstance(detail, agentNo), "终端信息"));
            // A null access type just skips the licence tab, because equalsIgnoreCase returns
            // false for null.
            if (XG_AM_Constant.MerchantTypeEnum.QIYE.getCode().equalsIgnoreCase(detail.getAccessType())) {
                menuItems.add(new MenuItem(AgentLicenseInformationFragment.getInstance(auditStatus, detail), "执照信息"));
            }
        }

        //直属关系时添加配置信息
        if (getIntent().hasExtra("intent_common_boolean") &&
                getIntent().getBooleanExtra("intent_common_boolean", false) &&
                XG_Constant.MemberRelationEnum.DIRECT_RELATION.name().equalsIgnoreCase(agentNo)) {
            // The configuration tab comes last. It is added only when the isShowConfigTag flag is
            // true and the value passed as agentNo equals, ignoring case, the name of
            // DIRECT_RELATION.
            menuItems.add(new MenuItem(AgentSettingInformationFragment.Companion.newInstance(detail.getMerchantNo()),"配置信息"));
        }

        //2.更新菜单 tab
        ll_tabContainer.removeAllViews();
        // Index i is both the pager page and the tab's click target, so tab order and fragment
        // order must stay identical.
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem menuItem = menuItems.get(i);
            fragmentList.add(menuItem.getFragment());
            ll_tabContainer.addView(new MenuView(this, menuItem, i));
        }
        //3.设置 Adapter
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        // The adapter receives the fragments built above, one page per tab.
        vp_fragment.setAdapter(fragmentAdapter);
        // Swipes reach setTabSelected only through onPageSelected.
        vp_fragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                setTabSelected(i, oldPosition);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //4.设置首页默认显示
        setTabSelected(0, oldPosition);
        // The call just before this highlighted tab 0 with nothing to clear, since oldPosition was
        // still -1; this line repeats the page move that call already made.
        vp_fragment.setCurrentItem(0);
    }



    @Override
    public void init() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }


    /***************************************************************************************
     * 导航菜单 item View
     */
    public class MenuView extends LinearLayout {
        /**
         * Label whose text appearance shows whether the tab is selected.
         */
        public TextView titleView;

        /**
         * position is the page this tab opens; the click listener captures it.
         */
        public MenuView(Context context, MenuItem item, int position) {
            super(context);
            View.inflate(context, R.layout.d_merchant_manager_tab_view, this);
            titleView = findViewById(R.id.mtl_titleView);
            titleView.setText(item.name);
            titleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Scrolls the strip so the tab's centre lands at the strip's centre: tab x
                    // plus half the tab width, minus half the strip width. Example: x 900, width
                    // 200 and strip 1000 give 900 + 100 - 500 = 500. HorizontalScrollView clamps
                    // out-of-range values, so the first and last tabs scroll to an edge.
                    int scrollHorizontalLength = (int) getX() + getWidth() / 2//导航菜单当前居中点
                            - xg_horizontalscrollview.getWidth() / 2;//屏幕的居中点
                    xg_horizontalscrollview.smoothScrollTo(scrollHorizontalLength, 0);

                    // Highlights this tab at once; the previous tab is cleared when the pager
                    // raises onPageSelected and setTabSelected runs.
                    setSelect(true);
                    vp_fragment.setCurrentItem(position);
                }
            });
        }

        /**
         * Swaps the text style and also sets the view's own selected state.
         */
        public void setSelect(boolean isSelected) {
            if (isSelected) {
                titleView.setTextAppearance(getContext(), R.style.MerchantDetail_TabItemSelected);
            } else {
                titleView.setTextAppearance(getContext(), R.style.MerchantDetail_TabItemUnSelected);
            }
            setSelected(isSelected);
        }
    }

    /**
     * Pairs a tab fragment with its title; initView reads both when it builds the tabs and the
     * adapter.
     */
    public static class MenuItem implements Serializable {
        public Fragment fragment;
        public String name;

        public MenuItem(Fragment fragment, String name) {
            this.fragment = fragment;
            this.name = name;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public String getName() {
            return name;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /***************************************
     * 主界面 ViewPager
     */
    public static class FragmentAdapter extends FragmentPagerAdapter {
        /**
         * The adapter keeps its own list of the fragments passed in, so later changes to the
         * caller's list do not alter the pages.
         */
        public List<Fragment> fragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList.clear();
            this.fragmentList.addAll(fragmentList);
        }


        @Override
        public int getCount() {
            // The page count equals the tab count, because both come from menuItems.
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initView; no new fragment is created here.
            return fragmentList.get(position);
        }
    }
}
