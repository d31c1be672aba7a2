/*
 * Draws a row of dot views, one per banner item, and highlights the dot for the pager's current
 * page. Dot size and the two drawables come from XML attributes with fallbacks, and the margin is
 * derived from the width. Each setter stores its value and rebuilds all dots through updateItems.
 * After setViewPager, each selected page position is reduced modulo the item count and passed to
 * setCurrentItem, which only swaps the backgrounds of the dots already present.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.caldemex.xlzg.R;

public class YTHomeBannerViewPagerIndicator extends LinearLayout {

    public Drawable selectedRes;
    public Drawable deselectedRes;

    public int itemCount;
    public int currentItem;
    public int itemWidth;
    public int itemHeight = 0;
    public int itemMargin = 0;

    public Context context;

    public ViewPager viewPager;

    public YTHomeBannerViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read by their index within the styleable array, and the array is recycled
        // once all four values have been taken.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,R.styleable.YTHomeBannerViewPagerIndicator,0,0);
        Drawable sDrawable = typedArray.getDrawable(3);
        Drawable dDrawable = typedArray.getDrawable(0);
        // The default width is 5 dp in pixels; at density 2 that gives 10 px.
        itemWidth = typedArray.getLayoutDimension(2,(int)(5 * context.getResources().getDisplayMetrics().density));
        itemHeight = typedArray.getLayoutDimension(1,0);
        typedArray.recycle();
        // A height of 0, either unset or given as 0, falls back to the width, so the dots come out
        // square.
        if(itemHeight == 0){
            itemHeight = itemWidth;
        }
        // Every side gets half the width as margin, so a 10 px dot is spaced 5 px on each side.
        itemMargin = itemWidth / 2;
        if(sDrawable != null){
            setSelectedRes(sDrawable);
        }else {
            // The constructor's setters call updateItems, but itemCount is still 0 at this point,
            // so no dots are created yet.
            setSelectedRes(ContextCompat.getDrawable(getContext(),2131232555));
        }
        if(dDrawable != null){
            setDeselectedRes(dDrawable);
        }else {
            setDeselectedRes(ContextCompat.getDrawable(getContext(),2131232554));
        }
    }

    public static int getItemCount(YTHomeBannerViewPagerIndicator indicator) {
        return indicator.itemCount;
    }

    /**
     * Any change here rebuilds every dot and moves the highlight back to the first one.
     */
    public void setItemCount(int itemCount){
        this.itemCount = itemCount;
        updateItems();
    }

    public void setItemWidth(int width){
        itemWidth = width;
        updateItems();
    }

    public void setItemHeight(int height){
        itemHeight = height;
        updateItems();
    }

    public void setItemMargin(int margin){
        itemMargin = margin;
        updateItems();
    }

    public void setSelectedRes(Drawable res){
        selectedRes = res;
        updateItems();
    }

    public void setDeselectedRes(Drawable res){
        deselectedRes = res;
        updateItems();
    }

    /**
     * 设置当前位置
     * @param position
     */
    public void setCurrentItem(int position){
        // Only existing children are restyled; a position outside 0 to childCount minus 1 leaves
        // every dot deselected.
        currentItem = position;
        for(int i = 0,n = getChildCount();i<n;i++){
            View view = getChildAt(i);
            view.setBackground(i== currentItem ? selectedRes : deselectedRes);
        }
    }

    /**
     * 更新子view
     */
    public final void updateItems(){
        // All children are dropped and recreated, so the highlight always restarts at index 0
        // whatever currentItem holds.
        removeAllViews();
        for(int i = 0;i<itemCount;i++){
            View view = new View(context);
            view.setBackground(i== 0 ? selectedRes : deselectedRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth,itemHeight);
            params.setMargins(itemMargin,itemMargin,itemMargin,itemMargin);
            addView(view,params);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        // A null pager is ignored; each non-null call adds a further listener without removing one
        // added earlier.
        if(viewPager != null){
            this.viewPager = viewPager;
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The check keeps the modulo below from dividing by zero before any items are
                    // set.
                    if (getItemCount(YTHomeBannerViewPagerIndicator.this) > 0) {
                        // Folds a pager position back onto a dot index, for example position 69
                        // with 4 items selects dot 1.
                        setCurrentItem(position % getItemCount(YTHomeBannerViewPagerIndicator.this));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
}
