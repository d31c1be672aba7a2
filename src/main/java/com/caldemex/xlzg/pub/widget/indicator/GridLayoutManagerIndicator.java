/*
 * Gives every RecyclerView item fixed offsets in raw pixels: 15 on the left and right, 30 above,
 * none below.
 */
package com.caldemex.xlzg.pub.widget.indicator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutManagerIndicator extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.set(15, 30, 15, 0);
    }
}
