/*
 * A tab bar of three buttons. The constructor inflates a layout into this view, binds the buttons
 * and attaches click handlers. A click on a tab that is not already selected updates the selection
 * and then reports its index (0, 1 or 2) to the listener. setText shows one to three buttons
 * depending on the list size. setCurrentSelectIndex marks at most one button as selected.
 */
package com.caldemex.xlzg.pub.widget;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class XX_TabView extends RelativeLayout {

    @BindView(R.id.xx_01)
    public Button xx_01;
    @BindView(R.id.xx_02)
    public Button xx_02;
    @BindView(R.id.xx_03)
    public Button xx_03;

    /**
     * The starting value -1 means no tab is selected. Any value other than 0, 1 or 2 leaves all
     * three buttons unselected.
     */
    public int currentSelectIndex = -1;
    public TabSelectListener listener;

    public XX_TabView(Context context) {
        this(context, null);
    }
    public XX_TabView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public XX_TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(2131494193, this);
        // Binding needs the inflated children to exist, so it must come after inflate. The
        // handlers below rely on these buttons being non-null.
        ButterKnife.bind(this,rootView);

        xx_01.setOnClickListener(v->{
            // With no listener set, a click is ignored entirely, including the selection change.
            // Re-clicking the current tab does nothing. The index is stored before the callback,
            // so getCurrentSelectIndex already returns the new value inside onTabSelected.
            if (listener !=null && currentSelectIndex !=0){
                setCurrentSelectIndex(0);
                listener.onTabSelected(0);
            }
        });
        xx_02.setOnClickListener(v->{
            if (listener!=null && currentSelectIndex !=1){
                setCurrentSelectIndex(1);
                listener.onTabSelected(1);
            }
        });

        xx_03.setOnClickListener(v->{
            if (listener!=null && currentSelectIndex !=2){
                setCurrentSelectIndex(2);
                listener.onTabSelected(2);
            }
        });
    }

    public int getCurrentSelectIndex() {
        return currentSelectIndex;
    }

    public void setOnSelecterListener(TabSelectListener listener){
        this.listener = listener;
    }

    /**
     * Example: a two-item list sets the texts of xx_01 and xx_02 and hides xx_03. A five-item list
     * shows only the first three. A one-item list hides xx_02 and xx_03 but keeps their old text.
     * xx_01 is never hidden.
     */
    public void setText(List<String> data){
        if (data!=null && data.size() > 0){
            xx_01.setText(String.valueOf(data.get(0)));
            if (data.size() == 1){
                xx_02.setVisibility(GONE);
                xx_03.setVisibility(GONE);
            }
            if (data.size() == 2){
                xx_03.setVisibility(GONE);
                xx_02.setVisibility(VISIBLE);
                xx_02.setText(data.get(1));
            }
            if (data.size() >=3){
                xx_02.setVisibility(VISIBLE);
                xx_03.setVisibility(VISIBLE);
                xx_02.setText(data.get(1));
                xx_03.setText(data.get(2));
            }
        }else{
            // Null or empty data clears all three texts without changing visibility, so buttons
            // hidden by an earlier call stay hidden.
            xx_01.setText(null);
            xx_02.setText(null);
            xx_03.setText(null);
        }
    }

    /**
     * Does not notify the listener, so callers can set the selection without triggering
     * onTabSelected. Example: index 1 selects only xx_02, and index 5 leaves all three buttons
     * unselected.
     */
    public void setCurrentSelectIndex(int index) {
        currentSelectIndex = index;
        if(index == 0){
            xx_01.setSelected(true);
        }else{
            xx_01.setSelected(false);
        }
        if (index == 1){
            xx_02.setSelected(true);
        }else{
            xx_02.setSelected(false);
        }
        if (index == 2){
            xx_03.setSelected(true);
        }else{
            xx_03.setSelected(false);
        }

        if (index!=0 && index!=1 && index!=2){
            xx_01.setSelected(false);
            xx_02.setSelected(false);
            xx_03.setSelected(false);
        }
    }

    /**
     * Called with the newly chosen index, 0 to 2, after a user click changes the selection.
     */
    public interface TabSelectListener{
        void onTabSelected(int index);
    }
}
