/*
 * Base fragment for a paging list with a horizontally scrolling row of text tabs above it, plus
 * head and bottom areas that subclasses fill through setHeadView and setBottomView during
 * initView. setMenuItemList rebuilds one MenuView per item and selects the first. Tapping a tab
 * centres it and moves the selection through setTabSelected, which records the chosen index. The
 * fragment registers with DebouncedEventBus in initView and unregisters in onDestroy.
 */
package com.caldemex.xlzg.agent.function;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.common.view.EXNavigationView;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 带滑动菜单的fragment
 */

public abstract class XG_AgentBaseTopMenuFragment extends XG_AgentBasePageListFragment {

    @BindView(R.id.ll_bottomView)
    public LinearLayout ll_bottomView;
    @BindView(R.id.ll_headView)
    public LinearLayout ll_headView;
    @BindView(R.id.xg_navigation_title)
    public EXNavigationView xg_navigation_title;
    @BindView(R.id.xg_horizontalscrollview)
    public HorizontalScrollView xg_horizontalscrollview;

    @BindView(R.id.ll_tabContainer)
    public LinearLayout ll_tabContainer;
    /**
     * Replaced as a whole by setMenuItemList; index i in this list matches child i of
     * ll_tabContainer.
     */
    public ArrayList<MenuItem> menuItemList = new ArrayList<>();
    public int currentPosition;
    /**
     * -1 means no tab has been selected yet, which setTabSelected treats as nothing to deselect.
     */
    public int oldPosition = -1;
    /**
     * Read by each MenuView constructor, so it must be set before setMenuItemList to get the small
     * tab layout.
     */
    public boolean isUseSmallMenu = false;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_fragment_topmenu_bill_detail;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        DebouncedEventBus.getInstance().register(this);

        //底部视图布局变化监听
        ll_bottomView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Hides the bottom view when its bottom edge moves up by more than one pixel. For
                // example, a move from 1600 to 1000 gives -600. A first layout from 0, or any
                // growth, shows it again.
                if (bottom - oldBottom < -1) {
                    ll_bottomView.setVisibility(View.INVISIBLE);
                } else {
                    ll_bottomView.setVisibility(View.VISIBLE);
                }
            }
        });

        setHeadView();
        setBottomView();
    }

    public void onFragmentBackPressed() {

    }

    public void onBackPressed() {
        onFragmentBackPressed();
    }

    @Override
    public void onDestroy() {
        DebouncedEventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    // 头部展示，子类实现
    public abstract void setHeadView();

    public abstract void setBottomView();

    // 顶部菜单赋值
    public void setMenuItemList(ArrayList<MenuItem> menuItemList) {
        // On null or empty input only the scroll view is hidden; the previous list and tab views
        // stay in place.
        if (menuItemList == null || menuItemList.size() == 0) {
            xg_horizontalscrollview.setVisibility(View.GONE);
        } else {
            xg_horizontalscrollview.setVisibility(View.VISIBLE);
            this.menuItemList = menuItemList;
            ll_tabContainer.removeAllViews();
            for (int i = 0; i < menuItemList.size(); i++) {
                MenuItem menuItem = menuItemList.get(i);
                MenuView menuView = new MenuView(getContext(), menuItem, i);
                addRightImg(menuView, i);

                ll_tabContainer.addView(menuView);
            }
            // Passes the last selected index, which may be past the end of the new tabs;
            // setTabSelected tolerates that.
            setTabSelected(0, oldPosition, false);
        }
    }

    // 选中第position个
    public void setTabSelected(final int position, int oldPosition, final boolean refresh) {
        // position must be a valid child index, since the item is used without a null check.
        MenuView item = (MenuView) ll_tabContainer.getChildAt(position);
        item.setSelect(true);
        if (oldPosition != -1 && position != oldPosition) {
            MenuView oldItem = (MenuView) ll_tabContainer.getChildAt(oldPosition);
            // 菜单重新赋值后旧位置可能已不存在
            if (oldItem != null) {
                oldItem.setSelect(false);
            }
        }
        currentPosition = position;
        // Both fields end up equal, so the next call's oldPosition argument names the tab to
        // deselect.
        this.oldPosition = position;
    }

    // 添加右下角角标
    public void addRightImg(MenuView view, int position) {
    }

    //监听事件回调接口
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(Object o) {

    }

    public class MenuView extends LinearLayout {
        public TextView titleView;

        public MenuView(final Context context, MenuItem menuItem, final int position) {
            super(context);

            if (isUseSmallMenu) {
                View.inflate(context, R.layout.xg_menu_small_view_item, this);
            } else {
                View.inflate(context, R.layout.xg_menu_view_item, this);
            }

            titleView = findViewById(R.id.tv_titleView);
            FrameLayout fl_rightImgContainer = findViewById(R.id.fl_rightImgContainer);
            titleView.setText(menuItem.name);

            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while the list is loading or refreshing, so the selection
                    // cannot change during a load.
                    if (mMainAdapter.isLoadingData() || mSwiperefreshlayout.isRefreshing()) {
                        return;
                    }
                    // Lines up the tab's centre with the scroll view's centre. A tab at x 600 with
                    // width 200 has centre 700, and in a 1080-wide scroll view left is 700 - 540 =
                    // 160.
                    int center = (int) MenuView.this.getX() + getWidth() / 2;
                    int left = center - (xg_horizontalscrollview.getWidth() / 2);

                    xg_horizontalscrollview.smoothScrollTo(left, 0);
                    setSelected(true);
                    // Uses the enclosing fragment's oldPosition field, the last selected index, as
                    // the tab to deselect.
                    setTabSelected(position, oldPosition, true);
                }
            });


        }

        /**
         * Swaps between the selected and normal text styles and sets the view's selected state to
         * match.
         */
        public void setSelect(boolean isSelect) {
            if (isSelect) {
                titleView.setTextAppearance(getContext(), R.style.
                xg_AgentTopMenuBillSelectMiddleSize);
            } else {
                titleView.setTextAppearance(getContext(), R.style.
                xg_AgentTopMenuBillMiddleSize);
            }
            setSelected(isSelect);
        }

    }

    // 菜单类
    public static class MenuItem implements Serializable {
        public String id;
        public String name;// 名称
        public String extra;

        public MenuItem(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public MenuItem(String id, String name, String extra) {
            this.id = id;
            this.name = name;
            this.extra = extra;
        }

        public String getExtra() {
            return extra;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
