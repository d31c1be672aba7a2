/*
 * Withdrawal-method screen that binds a container and an add-card row from the
 * xg_a_withdraw_method layout and attaches a click listener to the add-card row in initEvent.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.caldemex.xlzg.pub.base.XG_Base_Ac;

public class XG_A_WithdrawMethodActivity extends XG_Base_Ac {
    @BindView(R.id.ll_container)
    public LinearLayout ll_container;
    @BindView(R.id.ll_addCard)
    public LinearLayout ll_addCard;

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {
        ll_addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_withdraw_method;
    }
}
