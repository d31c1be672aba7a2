/*
 * Shows a merchant's transaction and settlement records as two ViewPager pages and keeps the
 * filter bar above them in step with the selected page, store and date range. initView builds the
 * store selection, the fragment list with its tabs and the filter popups, and initEvent wires the
 * header buttons. Every filter change ends in refreshAccountHistoryFrag or
 * refreshSettleHistoryFrag. These read the shared fields storeBeanSelect, orderDate, startDate,
 * endDate and tabPosition and pass them to the fragment at index 0 or 1. The fragments report back
 * through selectOrderDate and onReset.
 */
package com.caldemex.xlzg.merchant.func.record;

import com.caldemex.xlzg.R;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.merchant.dialog.CycleTipPopup;
import com.caldemex.xlzg.merchant.func.record.frag.XG_M_AccountHistory_Frag;
import com.caldemex.xlzg.merchant.func.store.XG_M_AccountHistory_Ac;
import com.caldemex.xlzg.merchant.func.store.frag.XG_M_SettlementHistory_Frag;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchStoreList_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow4;
import com.sobot.chat.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 身份 ： 商户
 * 功能 ： 出入账
 */
@Route(path = "/m/account/inoutlist")
public class XG_M_AccountInOutList_Ac extends XG_Base_Ac implements XG_M_AccountHistory_Frag.OrderDateListener, XG_M_SettlementHistory_Frag.TimeSelectResetListener {
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.vp_history)
    public ViewPager vp_history;
    @BindView(R.id.tab_layout)
    public XTabLayout tab_layout;
    @BindView(R.id.tv_history)
    public TextView tv_history;
    @BindView(R.id.tv_shopName)
    public TextView tv_shopName;

    @BindView(R.id.rb_lastmonth)
    public RadioButton rb_lastmonth;
    @BindView(R.id.rb_month)
    public RadioButton rb_month;
    @BindView(R.id.rb_self)
    public RadioButton rb_self;
    @BindView(R.id.rg_account)
    public RadioGroup rg_account;


    @BindView(R.id.rb_allSettle)
    public RadioButton rb_allSettle;

    @BindView(R.id.rb_selfSettle)
    public RadioButton rb_selfSettle;
    @BindView(R.id.rg_settle)
    public RadioGroup rg_settle;

    @BindView(R.id.ll_screen)
    public LinearLayout ll_screen;
    @BindView(R.id.llSettlementTime)
    public LinearLayout llSettlementTime;
    @BindView(R.id.tvSettlementTime)
    public TextView tvSettlementTime;

    /**
     * Raw branch list from the branch-store request, filled once in the request's success
     * callback.
     */
    public ArrayList<XG_M_BranchStoreList_Model.StoreBean> storeList = new ArrayList<>();
    /**
     * Entries shown in the shop popup: index 0 is the logged-in store (for a main store it has no
     * merchant number), and any branches follow in server order.
     */
    public ArrayList<XG_M_BranchStoreList_Model.StoreBeanWithSelect> storeWithSelectList = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Created only when the branch request returns at least one branch, so it stays null for
     * branch logins and for main stores without branches.
     */
    public PopupWindowShopName popupWindowShopName;

    public CycleTipPopup popupWindowTradeTips;
    public TimeSelectPopupWindow4 accountTimeSelectPop;

    /**
     * Starts as this month, matching the code passed to the account fragment when it is created in
     * initView.
     */
    public String orderDate = XG_Constant.OrderDateEnum.THIS_MONTH.getCode();
    /**
     * Set only through selectOrderDate, so it stays null until the account fragment reports a date
     * type.
     */
    public String curOrderDate;// 当前选择的日期类型

    /**
     * Keeps the last custom range confirmed in the time popup; choosing a month later changes
     * orderDate but leaves these values as they are.
     */
    public String startDate;
    public String endDate;

    /**
     * Updated on each tab selection; selectOrderDate and the store-selection callback read it to
     * decide which page to refresh.
     */
    public int tabPosition;// tab position

    /**
     * Null only when no merchant info is cached; the refresh methods and header clicks then do
     * nothing.
     */
    public XG_M_BranchStoreList_Model.StoreBeanWithSelect storeBeanSelect;

    ////////////////////////////////////////////////////////ViewPager adapter/////////////////////////////////////////////////////////////////
    public class TabAdapter extends FragmentPagerAdapter {

        /**
         * Serves pages straight from the activity's fragments list, so getCount grows when
         * initView adds the settlement fragment.
         */
        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Any position other than 0 gets the settlement title, and only two pages can exist.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "交易记录";
            } else {
                return "结算记录";
            }
        }
    }
    ///////////////////////////////////////////////////////////init///////////////////////////////////////////////////////////////////
    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    /**
     * Order matters here: the store is chosen first so storeBeanSelect is set before any refresh,
     * and tv_history visibility is settled before the shop popup reads it in the branch request
     * callback.
     */
    @Override
    public void initView() {
        // 1.初始化店铺信息
        initSelectStore();

        // 2.店员和店长隐藏历史记录入口
        XG_Login_Model.ClerkBaseInfo clerkBaseInfo = XG_Login_Cache.INSTANCE.getLoginModel().getData().getClerkBaseInfo();
        // Staff and shop-manager clerks lose the history entry; INVISIBLE keeps its space in the
        // header layout.
        if (clerkBaseInfo != null) {
            String clerkType = clerkBaseInfo.getClerkType();
            if (XG_Constant.ClerkTypeEnum.STAFF.name().equalsIgnoreCase(clerkType) || XG_Constant.ClerkTypeEnum.SHOP_MANAGER.name().equalsIgnoreCase(clerkType)) {
                tv_history.setVisibility(View.INVISIBLE);
            }
        }

        // 3.初始化tablayout
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        vp_history.setAdapter(adapter);
        tab_layout.setupWithViewPager(vp_history);
        tab_layout.setTabMode(XTabLayout.MODE_FIXED);

        // The account fragment always sits at index 0; other methods cast fragments.get(0) to it
        // without a check.
        fragments.add(XG_M_AccountHistory_Frag.getInstance(XG_Constant.OrderDateEnum.THIS_MONTH.getCode()));
        XTabLayout.Tab accountTab = tab_layout.newTab();
        tab_layout.addTab(accountTab);


        // The settlement page goes to non-clerk users, and to clerks whose clerk type matches
        // CLERK_ADMIN or SHOP_MANAGER. With no cached login model only the account page exists.
        XG_Base_Model loginModel = XG_Login_Cache.INSTANCE.getLoginModel();
        if (loginModel != null) {
            XG_Login_Model.Data data = (XG_Login_Model.Data) loginModel.getData();
            String baseUserType = data.getBaseUserType();
            if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(baseUserType)) {
                if (data.getClerkBaseInfo() != null && (XG_Constant.BaseUserTypeEnum.CLERK_ADMIN.name().equalsIgnoreCase(data.getClerkBaseInfo().getClerkType()) || XG_Constant.BaseUserTypeEnum.SHOP_MANAGER.name().equalsIgnoreCase(data.getClerkBaseInfo().getClerkType()))) {
                    fragments.add(new XG_M_SettlementHistory_Frag());
                    XTabLayout.Tab settlementTab = tab_layout.newTab();
                    tab_layout.addTab(settlementTab);
                }
            } else {
                fragments.add(new XG_M_SettlementHistory_Frag());
                XTabLayout.Tab settlementTab = tab_layout.newTab();
                tab_layout.addTab(settlementTab);
            }
        }


        tab_layout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Saved before the refresh below, because the store-selection callback and
                // selectOrderDate use it later.
                tabPosition = tab.getPosition();

                // Update text color for all tabs
                for (int i = 0; i < tab_layout.getTabCount(); i++) {
                    updateTabTextColor(i, i == tab.getPosition());
                }

                if (tab.getPosition() == 0 && !XG_Constant.OrderDateEnum.SELF_CALENDAR.getCode().equals(curOrderDate)) {
                    llSettlementTime.setVisibility(View.VISIBLE);
                } else {
                    llSettlementTime.setVisibility(View.GONE);
                }

                // Decides the final filter state for the page: settlement hides the account radio
                // group and the settlement-time row, and the account page shows that row unless
                // the custom calendar is the current date type.
                switch (tabPosition) {
                    case 1:
                        // 结算记录
                        rg_account.setVisibility(View.GONE);
                        rg_settle.setVisibility(View.VISIBLE);
                        llSettlementTime.setVisibility(View.GONE);
                        refreshSettleHistoryFrag();
                        break;
                    case 0:
                        // 出入账
                        rg_account.setVisibility(View.VISIBLE);
                        rg_settle.setVisibility(View.GONE);
                        llSettlementTime.setVisibility(XG_Constant.OrderDateEnum.SELF_CALENDAR.getCode().equals(curOrderDate) ? View.GONE : View.VISIBLE);
                        refreshAccountHistoryFrag();
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                // Only the text color is reset here; data is not reloaded when a tab loses focus.
                if (tab != null) {
                    updateTabTextColor(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // 不处理
            }
        });

        // First tab: custom view with help icon, highlighted
        tab_layout.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the tab layout has processed the tabs added above. Only
                // the first tab gets the custom view with the help icon, so color updates for
                // other tabs find no custom view and do nothing.
                XTabLayout.Tab firstTab = tab_layout.getTabAt(0);
                if (firstTab != null) {
                    if (firstTab.getCustomView() == null) {
                        firstTab.setCustomView(createCustomTabView("交易记录"));
                    }
                    updateTabTextColor(0, true);
                }
            }
        });

        // Fragments were added after setAdapter, so the adapter is told that its count changed.
        adapter.notifyDataSetChanged();

        // 3.交易记录tips
        if (popupWindowTradeTips == null) {
            // Created once and shown from the help icon on the first tab by showPopTradeTips.
            popupWindowTradeTips = new CycleTipPopup(mActivity, "数据说明：\n1.实收金额=成功交易金额-已退款金额\n2.收款笔数=成功交易笔数\n3.实扣手续费=成功交易手续费-已退款\n手续费", 2131231331);
        }
        // 4.记账时间
        initOrderDateView();
        // 5.结算记录
        initSettleView();
    }

    /**
     * 记账时间筛选ui
     */
    private void initOrderDateView() {
        // The popup is built once and reused; its listener writes to the activity fields through
        // the outer instance because the callback parameters share their names.
        if (accountTimeSelectPop == null) {
            accountTimeSelectPop = new TimeSelectPopupWindow4(this);
            accountTimeSelectPop.setListener(new TimeSelectPopupWindow4.OnDateTimeSelectListener() {
                @Override
                public void onConfirm(Date startDate, Date endDate) {
                    // Confirming a range switches the date type to the custom calendar, and the
                    // formatted start and end go to the account fragment on the next refresh.
                    orderDate = XG_Constant.OrderDateEnum.SELF_CALENDAR.getCode();
                    XG_M_AccountInOutList_Ac.this.startDate = DateUtils.formatDateTime(startDate);
                    XG_M_AccountInOutList_Ac.this.endDate = DateUtils.formatDateTime(endDate);
                    refreshAccountHistoryFrag();
                }

                @Override
                public void onReset() {
                    // Reset moves the radio check back to the month choice still held in
                    // orderDate; the rg_account listener then refreshes with it. If orderDate is
                    // already the custom calendar, nothing changes.
                    if (XG_Constant.OrderDateEnum.THIS_MONTH.getCode().equalsIgnoreCase(orderDate)) {
                        rb_month.setChecked(true);
                    }

                    if (XG_Constant.OrderDateEnum.LAST_MONTH.getCode().equalsIgnoreCase(orderDate)) {
                        rb_lastmonth.setChecked(true);
                    }
                }
            });
        }


        rg_account.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_self falls into default on purpose: a custom range is applied only when the
                // popup confirms, not when the button is checked.
                switch (checkedId) {
                    case R.id.rb_lastmonth:
                        orderDate = XG_Constant.OrderDateEnum.LAST_MONTH.getCode();
                        refreshAccountHistoryFrag();

                        break;
                    case R.id.rb_month:
                        orderDate = XG_Constant.OrderDateEnum.THIS_MONTH.getCode();
                        refreshAccountHistoryFrag();
                        break;
                    default:
                        break;
                }
            }
        });

        // A click listener is used instead of the group change event because clicking an already
        // checked radio button fires no check change, and the popup must open on every click.
        rb_self.setOnClickListener(view -> {
            if (!accountTimeSelectPop.isShowing()) {
                accountTimeSelectPop.show(XG_M_AccountInOutList_Ac.this.getWindow().getDecorView());
            }
        });
    }

    /**
     * 初始化店铺选择：分店只显示本店，主店请求分店列表后可切换店铺
     */
    private void initSelectStore() {
        // With no merchant info, storeBeanSelect stays null, which turns later refreshes and
        // header clicks into no-ops.
        if (XG_Login_Cache.INSTANCE.getLoginMerchantInfo() == null) {
            return;
        }

        //1.查询商户的类型
        if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getBusinessType())) {//分店
            // A branch store cannot switch stores, so the name is not clickable and the single
            // entry carries the store's own merchant number.
            tv_shopName.setText(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getStoreName());
            tv_shopName.setClickable(false);

            XG_M_BranchStoreList_Model.StoreBeanWithSelect storeBeanWithSelect = new XG_M_BranchStoreList_Model.StoreBeanWithSelect();
            storeBeanWithSelect.setSelect(true);
            storeBeanWithSelect.setBranchMerchantShopName(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getStoreName());
            storeBeanWithSelect.setBranchMerchantNo(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo());

            storeWithSelectList.add(storeBeanWithSelect);
            storeBeanSelect = storeWithSelectList.get(0);
        } else {//主店
            //默认第一个店铺是当前登录的店铺
            tv_shopName.setText(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getStoreName() + "(主店)");

            XG_M_BranchStoreList_Model.StoreBeanWithSelect storeBeanWithSelect = new XG_M_BranchStoreList_Model.StoreBeanWithSelect();
            storeBeanWithSelect.setSelect(true);
            storeBeanWithSelect.setBranchMerchantShopName(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getStoreName() + "(主店)");
            storeWithSelectList.add(storeBeanWithSelect);
            storeBeanSelect = storeWithSelectList.get(0);
            // 请求分店信息
            XG_M_BranchStoreList_Req branchStoreListReq = new XG_M_BranchStoreList_Req();
            // Only the first page of up to 100 branches is requested.
            branchStoreListReq.setPageIndex(0);
            branchStoreListReq.setPageSize(100);

            XG_HttpService.INSTANCE.m_branchStoreList(branchStoreListReq, this,
                    new NetCallback<XG_M_BranchStoreList_Model>() {
                        @Override
                        public void onSuccess(XG_M_BranchStoreList_Model model) {
                            if (model == null || model.getData() == null) {
                                return;
                            }

                            storeList.addAll(model.getData().getResultList());

                            // The dropdown triangle and the popup appear only when at least one
                            // branch comes back, so a main store without branches keeps a plain,
                            // inactive name.
                            if (storeList.size() > 0) {
                                insertTriangle();

                                // 新列表重新封装
                                for (int i = 0; i < storeList.size(); i++) {
                                    XG_M_BranchStoreList_Model.StoreBean storeBean = storeList.get(i);
                                    XG_M_BranchStoreList_Model.StoreBeanWithSelect storeBeanWithSelect = new XG_M_BranchStoreList_Model.StoreBeanWithSelect();
                                    storeBeanWithSelect.setBranchMerchantNo(storeBean.getBranchMerchantNo());
                                    storeBeanWithSelect.setBranchMerchantShopName(storeBean.getBranchMerchantShopName());

                                    storeWithSelectList.add(storeBeanWithSelect);

                                }

                                // On selection the plain name is set first and the triangle
                                // appended again, so exactly one icon follows the name. Only the
                                // current page reloads. The callback returns null because its type
                                // needs an object return value.
                                popupWindowShopName = new PopupWindowShopName(mActivity, storeWithSelectList, tv_history.getVisibility(), selected -> {
                                    tv_shopName.setText(selected.getBranchMerchantShopName());
                                    insertTriangle();
                                    storeBeanSelect = selected;
                                    switch (tabPosition) {
                                        case 0:
                                            refreshAccountHistoryFrag();
                                            break;
                                        case 1:
                                            refreshSettleHistoryFrag();
                                            break;
                                    }
                                    return null;
                                });

                            }
                        }

                        @Override
                        public void onError(EXNetError e) {
                            // Failures go to the base activity's shared network error handling;
                            // the main-store entry stays selected.
                            onNetError(e);
                        }
                    });
        }
    }

    /**
     * Requires the fragments list to be complete, so initView calls it last. Without a settlement
     * fragment at index 1, the settlement radio group is hidden.
     */
    private void initSettleView(){
        if(fragments.size()>1&&fragments.get(1) instanceof XG_M_SettlementHistory_Frag){
            ((XG_M_SettlementHistory_Frag)fragments.get(1)).initTimeSelectPop(this);

            // Only the "all" option reloads here; the custom option opens the fragment's own time
            // popup through the click listener below, and the fragment reports a reset through
            // onReset.
            rg_settle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.rb_allSettle:
                            refreshSettleHistoryFrag();
                            break;
                    }
                }
            });

            rb_selfSettle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(fragments.size()>1&&fragments.get(1) instanceof XG_M_SettlementHistory_Frag){
                        ((XG_M_SettlementHistory_Frag)fragments.get(1)).showTimeSelectPop();
                    }
                }
            });

        }else {
            rg_settle.setVisibility(View.GONE);
        }
    }

    private void refreshAccountHistoryFrag() {
        if (storeBeanSelect != null) {
            ((XG_M_AccountHistory_Frag) fragments.get(0)).refreshData(storeBeanSelect.getBranchMerchantNo(), storeBeanSelect.getBranchMerchantShopName(), orderDate, startDate, endDate);
        }
    }

    /**
     * The settlement fragment gets an empty merchant number for a branch login and for the
     * main-store entry, which has none. Any other selected branch passes its own number.
     */
    private void refreshSettleHistoryFrag() {
        if (XG_Login_Cache.INSTANCE.getLoginMerchantInfo() == null) {
            return;
        }

        if (storeBeanSelect != null) {
            if (fragments.size()>1&&fragments.get(1) instanceof XG_M_SettlementHistory_Frag) {
                if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getBusinessType())) {
                    ((XG_M_SettlementHistory_Frag) fragments.get(1)).refreshData("", "", "");
                } else {
                    if (TextUtils.isEmpty(storeBeanSelect.getBranchMerchantNo())) {//说明当前选择的是主店
                        ((XG_M_SettlementHistory_Frag) fragments.get(1)).refreshData("", "", "");
                    } else {
                        ((XG_M_SettlementHistory_Frag) fragments.get(1)).refreshData(storeBeanSelect.getBranchMerchantNo(), "", "");
                    }
                }
            }
        }
    }

    /**
     * Finds the label by the "textView" tag set in createCustomTabView; tabs without a custom view
     * are skipped, and any exception is only printed.
     */
    private void updateTabTextColor(int position, boolean isSelected) {
        try {
            XTabLayout.Tab tab = tab_layout.getTabAt(position);
            if (tab != null && tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewWithTag("textView");
                if (textView != null) {
                    if (isSelected) {
                        textView.setTextColor(getResources().getColor(R.color.color_m_579EFF));
                    } else {
                        textView.setTextColor(getResources().getColor(2131100105));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a centered horizontal row: the title, then a 16dp help icon with a 4dp left margin.
     * At density 3 that is a 48px icon with 12px of spacing. The tags let updateTabTextColor and
     * showPopTradeTips find the two children later.
     */
    private View createCustomTabView(String title) {
        LinearLayout tabLayout = new LinearLayout(this);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabLayout.setGravity(Gravity.CENTER);

        TextView textView = new TextView(this);
        textView.setText(title);
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(2131100105));
        textView.setTag("textView");
        
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.xg_common_ic_help);

        int iconSize = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.setMargins((int) (4 * getResources().getDisplayMetrics().density), 0, 0, 0);
        imageView.setLayoutParams(iconParams);

        imageView.setTag("iconView");
        
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopTradeTips();
            }
        });
        
        tabLayout.addView(textView);
        tabLayout.addView(imageView);
        
        return tabLayout;
    }

    private void showPopTradeTips() {
        if (popupWindowTradeTips != null) {
            XTabLayout.Tab firstTab = tab_layout.getTabAt(0);

            if (firstTab != null && firstTab.getCustomView() != null) {
                View tabView = firstTab.getCustomView();
                ImageView imageView = tabView.findViewWithTag("iconView");
                
                if (imageView != null) {
                    // The content is measured unconstrained so its natural width is known before
                    // the popup is shown.
                    popupWindowTradeTips.getContentView()
                        .measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int tipsWidth = popupWindowTradeTips.getContentView().getMeasuredWidth();

                    // Centers the tips under the icon: for a 48px icon and 300px tips, xOff = 24 -
                    // 150 = -126, moving the popup left by 126px.
                    int xOff = (imageView.getWidth() / 2) - (tipsWidth / 2);
                    popupWindowTradeTips.showAsDropDown(imageView, xOff, (int) (4 * getResources().getDisplayMetrics().density));
                } else {
                    // Fallback when no icon view is found: the popup drops from the whole tab
                    // view.
                    popupWindowTradeTips.showAsDropDown(tabView, Gravity.BOTTOM, 0, 0);
                }
            }
        }
    }

    /**
     * 店铺名后插入三角形图标
     */
    public void insertTriangle() {

        // The bounds must be set, or the ImageSpan has no size to draw.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_triangle_down);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        // Two spaces are appended and the span covers only the last one. For "Shop" the text
        // becomes "Shop  " (length 6), and the icon replaces index 5 while index 4 stays as a gap.
        String sText = tv_shopName.getText() + " ";
        sText += " ";// 占位用的，插入本地图标
        SpannableString sBuilder = new SpannableString(sText);

        ImageSpan imgSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        sBuilder.setSpan(imgSpan, sBuilder.length() - 1, sBuilder.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_shopName.setText(sBuilder);
    }

    @Override
    public void initEvent() {


        // The filter button opens the filter UI of whichever page is currently shown.
        ll_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vp_history.getCurrentItem() == 0) {
                    ((XG_M_AccountHistory_Frag) fragments.get(0)).showScreenDialog();
                } else if (vp_history.getCurrentItem() == 1) {
                    ((XG_M_SettlementHistory_Frag) fragments.get(1)).showPopWindow();
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the selected store's merchant number to the history screen; for the
                // main-store entry this number is unset.
                if (storeBeanSelect == null) {
                    return;
                }
                XG_M_AccountInOutList_Ac parentAc = XG_M_AccountInOutList_Ac.this;
                startActivity(XG_M_AccountHistory_Ac.Companion.createIntent(parentAc, storeBeanSelect.getBranchMerchantNo()));
            }
        });

        tv_shopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays inactive until the branch request has built the popup.
                if (storeBeanSelect == null || popupWindowShopName == null) {
                    return;
                }

                // Syncs the popup's highlighted row and title with the current selection before it
                // is shown.
                popupWindowShopName.updateSelectedStore(storeBeanSelect.getBranchMerchantNo());
                popupWindowShopName.setShopName(storeBeanSelect.getBranchMerchantShopName());


                if (!popupWindowShopName.isShowing()) {
                    popupWindowShopName.showAsDropDown(tv_shopName, 0, 0, Gravity.BOTTOM);
                }
            }
        });
    }
    //////////////////////////////////////////////////////////ORDER DATE SETUP///////////////////////////////////////////////////////////////////////
    @Override
    public void selectOrderDate(String orderDate, String start, String end, String txt) {
        // Reports from the account fragment are applied only while its page is selected.
        if (tabPosition == 0) {
            curOrderDate = orderDate;
            if (orderDate.equals(XG_Constant.OrderDateEnum.SELF_CALENDAR.getCode())) {
                llSettlementTime.setVisibility(View.GONE);
            } else {
                llSettlementTime.setVisibility(View.VISIBLE);
                // Show different text based on cycle mode
                if (XG_Constant.MerchantCycleMode.DAY.name().equalsIgnoreCase(end)) {
                    // Daily cycle: show hour:minute format
                    String hourMinute = DateUtil.fillZero(start) + ":00";
                    // In daily cycle mode the end argument holds the cycle mode, and start holds
                    // the hour, which is zero-padded and followed by ":00". The same string fills
                    // both placeholders of the resource.
                    tvSettlementTime.setText(String.format(getString(R.string.setting_time_day), hourMinute, hourMinute));
                } else {
                    // Weekly and monthly modes put the fragment's display text into both
                    // placeholders.
                    tvSettlementTime.setText(String.format(getString(R.string.setting_time_week_month), txt, txt));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On the account page the fragment first gets the chance to close its filter screen; the
        // activity closes only when setScreenDismiss returns false.
        if (vp_history.getCurrentItem() == 0) {
            if (!((XG_M_AccountHistory_Frag) fragments.get(0)).setScreenDismiss()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hide visible TextViews in AccountHistoryFrag on touch down
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Runs before normal dispatch on every touch down, so the account fragment's visible
            // text views hide. The event is still passed on unchanged.
            for (Fragment fragment : fragments) {
                if (fragment instanceof XG_M_AccountHistory_Frag) {
                    ((XG_M_AccountHistory_Frag) fragment).hideVisibleTextViews();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 结算时间筛选重置后，恢复选中全部结算
     */
    @Override
    public void onReset() {
        // If the "all" option was not checked, checking it fires the rg_settle listener, which
        // reloads the settlement page.
        rb_allSettle.setChecked(true);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_ac_account_in_out_list;
    }
}
