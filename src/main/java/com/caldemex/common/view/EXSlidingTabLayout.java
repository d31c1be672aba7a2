package com.caldemex.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Scrollable row of tabs, one per page of a ViewPager, with an indicator drawn under the selected
 * tab by a {@link TabIndicatorLayout}. Tapping a tab switches the page; swiping moves the
 * indicator.
 */
public class EXSlidingTabLayout extends HorizontalScrollView {

    /** Colour of the indicator under the tab at position. */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;

    /** Tab text size in dip; 0 keeps the default. */
    public int titleTextSize = 0;
    /** Selected tab text size in dip; 0 keeps titleTextSize. */
    public int selectedTitleTextSize = 0;
    public int scrollOffset;
    public boolean distributeEvenly;
    public int tabLayoutId;
    public int tabTitleId;

    public ViewPager viewPager;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public final TabIndicatorLayout mTabStrip;
    private final InternalViewPagerListener internalPagerListener = new InternalViewPagerListener();
    private final Map<TextView, Float> defaultTextSizes = new WeakHashMap<>();

    public EXSlidingTabLayout(Context context) {
        this(context, null);
    }

    public EXSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EXSlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        scrollOffset = (int) (getResources().getDisplayMetrics().density * TITLE_OFFSET_DIPS);
        mTabStrip = new TabIndicatorLayout(context);
        addView(mTabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Layout inflated for each tab, and the id of its title TextView. */
    public void setCustomTabLayoutIds(int layoutResId, int textViewId) {
        tabLayoutId = layoutResId;
        tabTitleId = textViewId;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.setCustomColorizer(tabColorizer);
    }

    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
    }

    public void setIndicatorWidth(int width) {
        mTabStrip.setIndicatorWidth(width);
    }

    /** True makes the indicator as wide as the tab's text. */
    public void setIndicatorWidthAuto(boolean fitContent) {
        mTabStrip.setMatchTextWidth(fitContent);
    }

    /** Text sizes in dip of the tabs and of the selected tab. */
    public void setTextSizes(int titleSize, int selectedSize) {
        titleTextSize = titleSize;
        selectedTitleTextSize = selectedSize;
        if (viewPager != null) {
            applyTextSizes(getTabAt(viewPager.getCurrentItem()));
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public TabIndicatorLayout getmTabStrip() {
        return mTabStrip;
    }

    public View getTabAt(int position) {
        return mTabStrip.getChildAt(position);
    }

    public void setCurrentItem(final int currentItem) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentItem, false);
        }
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).setSelected(i == currentItem);
        }
        mTabStrip.setScrollPosition(currentItem, 0f);
        applyTextSizes(getTabAt(currentItem));
    }

    /** The ViewPager must already have its adapter. */
    public void setViewPager(ViewPager viewPager) {
        mTabStrip.removeAllViews();
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(internalPagerListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(internalPagerListener);
            populateTabStrip();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        int count = mTabStrip.getChildCount();
        if (count == 0 || tabIndex < 0 || tabIndex >= count) {
            return;
        }
        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= scrollOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        OnClickListener tabClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    if (v == mTabStrip.getChildAt(i)) {
                        viewPager.setCurrentItem(i);
                    }
                }
            }
        };
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;
            if (tabLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabLayoutId, mTabStrip, false);
                View title = tabView.findViewById(tabTitleId);
                if (title instanceof TextView) {
                    tabTitleView = (TextView) title;
                }
            }
            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }
            if (tabTitleView == null && tabView instanceof TextView) {
                tabTitleView = (TextView) tabView;
            }
            if (distributeEvenly && tabView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }
            if (tabTitleView != null) {
                tabTitleView.setText(adapter.getPageTitle(i));
            }
            tabView.setOnClickListener(tabClickListener);
            mTabStrip.addView(tabView);
            tabView.setSelected(i == viewPager.getCurrentItem());
        }
    }

    /** Sets every tab's title to titleTextSize, then the given tab's to selectedTitleTextSize. */
    private void applyTextSizes(View selected) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View tab = mTabStrip.getChildAt(i);
            int size = tab == selected && selectedTitleTextSize > 0 ? selectedTitleTextSize : titleTextSize;
            TextView title = null;
            if (tabTitleId != 0 && tab.findViewById(tabTitleId) instanceof TextView) {
                title = (TextView) tab.findViewById(tabTitleId);
            } else if (tab instanceof TextView) {
                title = (TextView) tab;
            }
            if (title == null) {
                continue;
            }
            if (!defaultTextSizes.containsKey(title)) {
                defaultTextSizes.put(title, title.getTextSize());
            }
            if (size > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
            } else if (title.getTextSize() != defaultTextSizes.get(title)) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSizes.get(title));
            }
        }
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int count = mTabStrip.getChildCount();
            if (count == 0 || position < 0 || position >= count) {
                return;
            }
            mTabStrip.setScrollPosition(position, positionOffset);
            View selectedTitle = mTabStrip.getChildAt(position);
            int extraOffset = selectedTitle != null ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(position, extraOffset);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.setScrollPosition(position, 0f);
                scrollToTab(position, 0);
            }
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setSelected(position == i);
            }
            applyTextSizes(getTabAt(position));
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    }
}
