/*
 * Binding for the account-amount screen binds no views and sets no listeners. The View constructor
 * forwards the view's Context to the Context constructor, and unbind() does nothing.
 */
package com.caldemex.xlzg.agent.function.account;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class XG_A_MyAccountProfitList_Ac_ViewBinding implements Unbinder {

    @Deprecated
    @UiThread
    public XG_A_MyAccountProfitList_Ac_ViewBinding(XG_A_MyAccountProfitList_Ac target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public XG_A_MyAccountProfitList_Ac_ViewBinding(XG_A_MyAccountProfitList_Ac target, Context context) {
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
