/*
 * A screen with one button that opens and closes a YTSelectPop filled with ItemTreeBuilder's
 * default tree. initView builds the pop once and wires the button; the other lifecycle hooks do
 * nothing. Confirming turns the chosen model into JSON through JsonUtils.
 */
package com.caldemex.zhanyetong.view;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.caldemex.common.util.JsonUtils;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.base.YTBaseActivity;
import com.caldemex.zhanyetong.util.ItemTreeBuilder;
import com.caldemex.zhanyetong.view.model.SelectModel;

public class YTTestViewActivity extends YTBaseActivity{

    /**
     * Created once and reused, so selections made in the pop persist between showings.
     */
    public YTSelectPop ytSelectPop;

    /**
     * Assigned by YTTestViewActivity_ViewBinding from the inflated layout.
     */
    @BindView(R.id.yt_showselectpop)
    public Button yt_showselectpop;

    private void testSelectPop() {
        // The pop and its data are built only on the first call; the button listener is set again
        // on every call.
        if (ytSelectPop == null){
            ytSelectPop = new YTSelectPop(this);
            ytSelectPop.setCallback(new YTSelectPop.Callback() {
                @Override
                public void onConfirm(SelectModel selectModel) {
                    // A null model produces a null string instead of calling JsonUtils.
                    String selectJson = selectModel == null ? null : JsonUtils.toJson(selectModel);
                }

                @Override
                public void onReset() {

                }

                @Override
                public void onCancel() {
                }
            });

            SelectModel selectModel = ItemTreeBuilder.buildDefaultTree();
            ytSelectPop.setData(selectModel);
        }
        yt_showselectpop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != ytSelectPop){
                    // Each tap toggles the pop: it closes when shown and otherwise opens anchored
                    // to the window's decor view at the top.
                    if (ytSelectPop.isShowing()){
                        ytSelectPop.dismiss();
                    } else {
                        ytSelectPop.show(300, getWindow().getDecorView(), Gravity.TOP, 0, 0);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        testSelectPop();

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.yt_activity_test_view;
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


}
