/*
 * Base search screen: initView asks the subclass for a fragment through setFragment and shows it
 * in ll_container, tagged with the fragment's simple class name. Typed text reaches the subclass
 * only through refreshData. That happens when the search button is tapped, or with an empty string
 * as soon as the box is cleared. A tap on the navigation bar's right area goes to
 * onRightTextClick.
 */
package com.caldemex.xlzg.agent.function;

import com.caldemex.xlzg.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXNavigationView;

public abstract class XG_AgentBaseSearchActivity extends XG_AgentBaseActivity {


    @BindView(R.id.et_searchContent)
    public EXEditText et_searchContent;
    @BindView(R.id.ll_container)
    public LinearLayout ll_container;

    @BindView(R.id.xg_navigation_title)
    public EXNavigationView xg_navigation_title;

    /**
     * Marked optional because the binding wires this handler only when the layout contains
     * bt_searchButton.
     */
    @Optional
    @OnClick(R.id.bt_searchButton)
    public void OnClick(View view) {
        switch (view.getId()) {
            //查询
            case R.id.bt_searchButton:
                // Concatenating with an empty string turns the Editable into a plain String.
                refreshData("" + et_searchContent.getText());
                break;
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_activity_agent_common_search;
    }

    @Override
    public void initView() {
        Fragment f = setFragment();
        showFragment(R.id.ll_container, f, f.getClass().getSimpleName());

        xg_navigation_title.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightTextClick();
            }
        });

        //添加监听器
        et_searchContent.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //当文本框被清空时刷新列表
                if (et_searchContent.getText().length() == 0) {
                    refreshData("");
                }
            }
        });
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

    public abstract Fragment setFragment();

    public abstract void onRightTextClick();

    public abstract void refreshData(String o);
}
