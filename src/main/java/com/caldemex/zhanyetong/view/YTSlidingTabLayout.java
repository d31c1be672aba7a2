/*
 * A horizontally scrolling tab bar kept in step with a ViewPager. setViewPager builds one tab per
 * adapter page into the SlidingTabStrip child and registers an internal page listener. Page
 * scrolls move the strip's indicator and scroll the bar so the current tab stays near the left
 * edge. Page selection updates selected state, tab backgrounds and title text sizes, then passes
 * each callback on to an optional outside listener. Tab clicks move the pager, so changes in
 * either direction go through the same listener. tabLayoutId, tabTitleId, distributeEvenly and
 * tabDescriptions are read only while tabs are built, so they must be set before setViewPager.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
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

import com.caldemex.zhanyetong.R;

public class YTSlidingTabLayout extends HorizontalScrollView
{

	/**
	 * 自定义分割条的颜色
	 */
	public interface TabColorizer
	{

		/**
		 * @return 该position项tab之下的分割条颜色； Return the color of the indicator used when
		 *         {@code position} is selected.
		 */
		int getIndicatorColor(int position);

	}

	private static final int TITLE_OFFSET_DIPS = 24;
	private static final int TAB_VIEW_PADDING_DIPS = 16;
	private static final int TAB_VIEW_TEXT_SIZE_SP = 12;
	/**
	 * Zero or less means default tabs use 12sp and applyTextSizes leaves unselected tabs alone;
	 * positive values are applied in dip, so they ignore the user's font scale.
	 */
	public int titleTextSize = 0;
	/**
	 * Applied only to TextViews that are direct children of the chosen tab's ViewGroup; zero or
	 * less turns it off.
	 */
	public int selectedTitleTextSize = 0;
	public int scrollOffset;
	public boolean distributeEvenly;
	/**
	 * Maps a page index to a content description; indices with no entry leave the tab without one.
	 */
	public SparseArray<String> tabDescriptions = new SparseArray<String>();

	public ViewPager viewPager;
	public ViewPager.OnPageChangeListener pageChangeListener;
	private InternalViewPagerListener internalPageListener;

	/**
	 * The only child of this scroll view; its child at index i is the tab for page i.
	 */
	public final SlidingTabStrip tabStrip;
	/**
	 * Zero means populateTabStrip creates default TextView tabs instead of inflating a layout.
	 */
	public int tabLayoutId;
	public int tabTitleId;
	public boolean specialRound = false;

	public YTSlidingTabLayout(Context context)
	{
		this(context, null);
	}

	public YTSlidingTabLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public YTSlidingTabLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		// Disable the Scroll Bar
		setHorizontalScrollBarEnabled(false);
		// Make sure that the Tab Strips fills this View
		setFillViewport(true);
		// Converted from 24dp to whole pixels, e.g. density 3.0 gives 72px.
		scrollOffset = (int) (getResources().getDisplayMetrics().density * TITLE_OFFSET_DIPS);

		tabStrip = new SlidingTabStrip(context);
		addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * 当前是否是特殊的圆角
	 */
	public void setSpecailRound(boolean specialRound){
		this.specialRound = specialRound;
	}


	/**
	 * Set the custom {@link TabColorizer} to be used.
	 *
	 * If you only require simple custmisation then you can use
	 * {@link #setSelectedIndicatorColors(int...)} to achieve similar effects.
	 */
	public void setCustomTabColorizer(TabColorizer tabColorizer)
	{
		tabStrip.setCustomTabColorizer(tabColorizer);
	}

	public void setDistributeEvenly(boolean distributeEvenly)
	{
		this.distributeEvenly = distributeEvenly;
	}

	/**
	 * Sets the colors to be used for indicating the selected tab. These colors are treated as a
	 * circular array. Providing one color will mean that all tabs are indicated with the same color.
	 */
	public void setSelectedIndicatorColors(int... colors)
	{
		tabStrip.setSelectedIndicatorColors(colors);
	}

	/**
	 * 设置分割条宽度
     */
	public void setIndicatorWidth(int width)
	{
		tabStrip.setIndicatorWidth(width);
	}

	/**
	 * 分割条长度是否跟随内容
	 */
	public void setIndicatorWidthAuto(boolean isFitContent){
		tabStrip.setIndicatorWidthAuto(isFitContent);
	}
	
	/**
	 * Only stored; calls reach it through the internal listener, so it hears nothing until
	 * setViewPager has been called.
	 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener)
	{
		this.pageChangeListener = listener;
	}


	/**
	 * 设置当前选中tab
	 */
	public void setCurrentItem(final int currentItem){
		if (viewPager != null)
		{
			// Jumps without smooth scrolling; the pager's page-change callback then updates the
			// tabs.
			viewPager.setCurrentItem(currentItem, false);
		}
		if (tabStrip.getChildAt(currentItem) != null){
			if(tabStrip != null){
				// The text size update is posted to run later on the UI thread and looks up the
				// child again at that time.
				tabStrip.post(new Runnable() {
					@Override
					public void run() {
						applyTextSizes(tabStrip.getChildAt(currentItem));
					}
				});
			}
		}
	}
	/**
	 * Set the {@link ViewPager} to use. The ViewPager must already have a {@link PagerAdapter} set.
	 */
	public void setViewPager(ViewPager viewPager)
	{
		// Clears old tabs so repeated calls do not stack duplicates, and detaches the listener
		// from the previous pager so it no longer drives this bar.
		this.tabStrip.removeAllViews();

		if (this.viewPager != null && internalPageListener != null)
		{
			this.viewPager.removeOnPageChangeListener(internalPageListener);
		}
		this.viewPager = viewPager;
		if (viewPager != null)
		{
			internalPageListener = new InternalViewPagerListener();
			viewPager.addOnPageChangeListener(internalPageListener);
			// populateTabStrip reads the adapter at once, so the pager must already have one.
			populateTabStrip();
		}
	}


	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		if (viewPager != null)
		{
			// Scrolls the bar back to the pager's current page whenever the view is attached
			// again.
			scrollToTab(viewPager.getCurrentItem(), 0);
		}
	}

	public final void scrollToTab(int tabIndex, int positionOffset)
	{
		final int tabStripChildCount = tabStrip.getChildCount();
		// An out-of-range index, or a strip with no tabs, leaves the scroll position unchanged.
		if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount)
		{
			return;
		}

		View selectedChild = tabStrip.getChildAt(tabIndex);
		if (selectedChild != null)
		{
			// Example: tab left at 300px, positionOffset 50, scrollOffset 72 gives scrollTo(278).
			// Tab 0 with no offset scrolls to its own left edge with no gap; HorizontalScrollView
			// clamps the value to its scroll range.
			int targetScrollX = selectedChild.getLeft() + positionOffset;
			if (tabIndex > 0 || positionOffset > 0)
			{
				// If we're not at the first child and are mid-scroll, make sure
				// we obey the offset
				targetScrollX -= scrollOffset;
			}
			scrollTo(targetScrollX, 0);
		}
	}

	/**
	 * Create a default view to be used for tabs.
	 */
	public TextView createDefaultTabView(Context context)
	{
		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		// A positive custom size is set in dip; otherwise the 12sp default follows the font scale.
		if (titleTextSize > 0) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
		} else {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
		}
		textView.setTypeface(Typeface.DEFAULT_BOLD);
		textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		TypedValue outValue = new TypedValue();
		// Uses the theme's selectableItemBackground so the tab shows touch feedback.
		getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
		textView.setBackgroundResource(outValue.resourceId);
		textView.setAllCaps(true);

		// 16dp of padding on every side, truncated to whole pixels.
		int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
		textView.setPadding(padding, padding, padding, padding);

		return textView;
	}

	public final void populateTabStrip()
	{
		final PagerAdapter adapter = viewPager.getAdapter();
		final YTSlidingTabLayout.TabClickListener tabClickListener = new YTSlidingTabLayout.TabClickListener();

		for (int i = 0; i < adapter.getCount(); i++)
		{
			View tabView = null;
			TextView tabTitleView = null;

			if (tabLayoutId != 0)
			{
				// If there is a custom tab view layout id set, try and inflate
				// it
				tabView = LayoutInflater.from(getContext()).inflate(tabLayoutId, tabStrip,
						false);
				tabTitleView = (TextView) tabView.findViewById(tabTitleId);
			}

			if (tabView == null)
			{
				tabView = createDefaultTabView(getContext());
			}

			// A tab whose root is a TextView serves as its own title when tabTitleId finds
			// nothing.
			if (tabTitleView == null && TextView.class.isInstance(tabView))
			{
				tabTitleView = (TextView) tabView;
			}

			if (distributeEvenly)
			{
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView
						.getLayoutParams();
				// Zero width with weight 1 gives every tab an equal share of the strip's width.
				lp.width = 0;
				lp.weight = 1;
			}

			String titleStr = (String) adapter.getPageTitle(i);
			tabTitleView.setText(adapter.getPageTitle(i));
			tabView.setOnClickListener(tabClickListener);
			String desc = tabDescriptions.get(i, null);
			if (desc != null)
			{
				tabView.setContentDescription(desc);
			}

			tabStrip.addView(tabView);
			// Only the current page's tab starts selected; onPageSelected updates selection later.
			if (i == viewPager.getCurrentItem())
			{
				tabView.setSelected(true);
			}
		}
	}

	/**
	 * First resets every tab's direct TextView children to titleTextSize, then enlarges those
	 * inside the given view. Example: sizes 14 and 16 leave all tabs at 14 except the given tab at
	 * 16. Tabs that are plain TextViews are not ViewGroups and are skipped. With titleTextSize
	 * unset, other tabs keep whatever size they last had.
	 */
	public final void applyTextSizes(View view){
		if(titleTextSize <= 0 && selectedTitleTextSize <= 0){
			return;
		}
		if(titleTextSize > 0){
			for(int i = 0; i < tabStrip.getChildCount(); i++){
				View v = tabStrip.getChildAt(i);
				if(v instanceof ViewGroup){
					ViewGroup linearLayout = (ViewGroup) v;
					for(int j = 0; j < linearLayout.getChildCount(); j++){
						View child = linearLayout.getChildAt(j);
						if(child instanceof TextView){
							((TextView)child).setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
						}
					}
				}
			}
		}
		if(selectedTitleTextSize > 0){
			if(view instanceof ViewGroup){
				ViewGroup linearLayout = (ViewGroup) view;
				for(int i = 0; i < linearLayout.getChildCount(); i++){
					View child = linearLayout.getChildAt(i);
					if(child instanceof TextView){
						((TextView)child).setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedTitleTextSize);
					}
				}
			}
		}

	}

	/**
	 * Returns the view with tabTitleId inside the tab, or the tab itself when there is no such
	 * view.
	 */
	private View titleViewAt(int index)
	{
		View tab = tabStrip.getChildAt(index);
		View title = tab.findViewById(tabTitleId);
		return title != null ? title : tab;
	}

	/**
	 * Finds the clicked tab's index by identity and smooth-scrolls the pager there. Sizes are
	 * applied at once and again when onPageSelected runs.
	 */
	public class TabClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			for (int i = 0; i < tabStrip.getChildCount(); i++)
			{
				if (v == tabStrip.getChildAt(i))
				{
					viewPager.setCurrentItem(i);
				}
			}
			applyTextSizes(v);
		}
	}

	public class InternalViewPagerListener implements ViewPager.OnPageChangeListener
	{
		/**
		 * Starts at 0, which equals ViewPager.SCROLL_STATE_IDLE, so a selection before any scroll
		 * counts as idle.
		 */
		public int mScrollState;
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{
			int tabStripChildCount = tabStrip.getChildCount();
			if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount))
			{
				return;
			}

			// Passes the fractional offset so the indicator slides between the two tabs during a
			// drag.
			tabStrip.onViewPagerPageChanged(position, positionOffset);

			View selectedTitle = tabStrip.getChildAt(position);
			// Example: positionOffset 0.5 on a 200px-wide tab gives 100px of extra scroll.
			int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
			scrollToTab(position, extraOffset);

			if (pageChangeListener != null)
			{
				pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}
		
		
		@Override
		public void onPageScrollStateChanged(int state)
		{
			mScrollState = state;
			
			if (pageChangeListener != null) {
				pageChangeListener.onPageScrollStateChanged(state);
			}
		}
	

		@Override
		public void onPageSelected(int position)
		{
			// Only when idle, as after a jump with no scroll animation; during scrolling,
			// onPageScrolled already moves the indicator and the bar.
			if (mScrollState == ViewPager.SCROLL_STATE_IDLE)
			{
				tabStrip.onViewPagerPageChanged(position, 0f);
				scrollToTab(position, 0);
			}

			// A tab without a view with tabTitleId uses the tab itself. All backgrounds are reset to
			// the middle style before the neighbours of the selected tab get the rounded ones.
			for (int i = 0; i < tabStrip.getChildCount(); i++)
			{
				//点击tab后切换背景
				tabStrip.getChildAt(i).setSelected(position == i);
				titleViewAt(i).setBackgroundResource(R.drawable.yt_tab_middle_normal);
			}
			// Example: selecting position 2 of 5 gives tab 1 the left drawable and tab 3 the right
			// one; all others keep the middle drawable.
			if(specialRound){
				if(position-1 >= 0){
					titleViewAt(position-1).setBackgroundResource(R.drawable.yt_tab_left_normal);
				}
				if(position+1 < tabStrip.getChildCount()){
					titleViewAt(position+1).setBackgroundResource(R.drawable.yt_tab_right_normal);
				}
			}
			if (pageChangeListener != null)
			{
				pageChangeListener.onPageSelected(position);
			}
			if (tabStrip.getChildAt(position) != null){
				// Text sizes are applied after the outside listener has been notified.
				applyTextSizes(tabStrip.getChildAt(position));
			}
		}

	}

}
