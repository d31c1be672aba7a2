/*
 * Collapsible rate section with a header holding a product title and an arrow. A tap on the extend
 * area shows or hides the list layout below while the arrow turns half a circle. ButterKnife binds
 * the fields right after inflation.
 */
package com.caldemex.zhanyetong.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldemex.zhanyetong.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class YTRateMainView extends LinearLayout {

    @BindView(R.id.yt_rate_item_layout)
    public LinearLayout yt_rate_item_layout;

    @BindView(R.id.yt_product_tv)
    public TextView yt_product_tv;

    @BindView(R.id.yt_extend_iv)
    public ImageView yt_extend_iv;

    @BindView(R.id.yt_bottom_line)
    public View yt_bottom_line;

    public YTRateMainView(Context context) {
        this(context, null);
    }

    public YTRateMainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YTRateMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.yt_view_rate_main, this);
        ButterKnife.bind(this , rootView);
        // Starts expanded, with the arrow at rotation 180, where expanding leaves it.
        yt_rate_item_layout.setVisibility(View.VISIBLE);
        yt_extend_iv.setRotation(180);
    }

    /**
     * Must run after the visibility toggle, because it picks the direction from the new state.
     * Traced from the start at 180: a tap collapses, so the arrow turns from 180 to 360. The next
     * tap expands and it turns from 0 to 180; 0 looks the same as 360, so no jump shows.
     */
    public final void animateExtend(){
        int visibility = yt_rate_item_layout.getVisibility();
        ObjectAnimator anim;
        if(visibility == View.GONE){
            anim = ObjectAnimator.ofFloat(yt_extend_iv , "rotation" ,180,360).setDuration(200);
        }else{
            anim = ObjectAnimator.ofFloat(yt_extend_iv , "rotation" ,0,180).setDuration(200);
        }
        anim.start();
    }

    @OnClick({R.id.yt_extend_layout})
    public void onClick(View view) {
        if(view.getId() == R.id.yt_extend_layout){
            yt_rate_item_layout.setVisibility(yt_rate_item_layout.getVisibility()==View.VISIBLE ? View.GONE : View.VISIBLE);
            animateExtend();
        }
    }
}
