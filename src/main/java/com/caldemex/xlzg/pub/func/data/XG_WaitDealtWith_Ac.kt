/*
 * Activity that only hosts XG_WaitDealtWith_Frag, using the shared fragment layout and adding the
 * fragment in init through showFragment.
 */
package com.caldemex.xlzg.pub.func.data

import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.func.data.frag.XG_WaitDealtWith_Frag

class XG_WaitDealtWith_Ac : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int {
        return mFragmentLayoutResourceId
    }

    override fun init() {
        showFragment(XG_WaitDealtWith_Frag())
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun initView() {
    }
}
