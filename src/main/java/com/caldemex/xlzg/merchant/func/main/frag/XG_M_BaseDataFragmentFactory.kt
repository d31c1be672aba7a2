package com.caldemex.xlzg.merchant.func.main.frag

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.caldemex.xlzg.R
import kotlin.LazyThreadSafetyMode

class XG_M_BaseDataFragmentFactory private constructor() {

    companion object {
        /**
         * One shared factory, built once under a lock on first access.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { XG_M_BaseDataFragmentFactory() }
    }

    val businessAllTag = "BusinessAll"
    val storeStatsTag = "StoreStats"
    /**
     * Must be set before any lookup or show; the calls below dereference it with !! and throw if
     * it is null. A new manager (the main screen made again) forgets the fragment shown on the old one.
     */
    var fragmentManager: FragmentManager? = null
        set(value) { if (field !== value) currentFragment = null; field = value }
    private var currentFragment: Fragment? = null

    fun findFragment(tag: String?):Fragment? {
        return fragmentManager!!.findFragmentByTag(tag)
    }

    fun createFragment(tag: String?,bundle: Bundle?): Fragment? {
        return if (tag == businessAllTag) {
            ((findFragment(tag) as XG_M_BusinessAll_Frag?) ?:XG_M_BusinessAll_Frag()).apply {
                arguments = bundle
            }
        }else if (tag == storeStatsTag){
            ((findFragment(tag) as XG_M_StoreStats_Frag?) ?: XG_M_StoreStats_Frag()).apply {
                arguments = bundle
            }
        }else {
        null
        }
    }

    // Hides the current fragment and shows the one for the tag, adding it on first use.
    fun showFragment(tag: String?,bundle: Bundle?) {
        val fragment = createFragment(tag!!,bundle)
        if(fragment!=null) {
            val transaction = fragmentManager!!.beginTransaction()
            currentFragment?.let {
                transaction.hide(it)
            }
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(R.id.content, fragment, tag)
            }
            currentFragment = fragment
            transaction.commit()
        }
    }
}
