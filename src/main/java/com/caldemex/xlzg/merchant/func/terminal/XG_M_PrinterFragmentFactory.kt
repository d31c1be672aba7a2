/*
 * Process-wide switcher that shows one printer form fragment at a time inside R.id.fl_container,
 * choosing the fragment class by printer type name. setFragmentManager must be called before
 * showFragment or findFragment, because both dereference the manager with !!. Fragments are tagged
 * with their type name, so switching back to a type shows the existing instance instead of adding
 * another. A lifecycle observer forgets the current fragment when it is destroyed. It also forgets
 * the manager when that manager is the fragment's parent.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.common.XG_Constant

class XG_M_PrinterFragmentFactory private constructor() {
    companion object {
        /**
         * One shared instance, so the manager and current fragment persist across screens until
         * replaced or the current fragment is destroyed.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            XG_M_PrinterFragmentFactory()
        }
    }

    //当前Fragment
    private var fragment: Fragment? = null

    private var fragmentManager: FragmentManager? = null

    /**
     * Only the destroy of the fragment currently tracked is handled; hidden fragments shown
     * earlier are ignored. The manager is cleared only when it matches the fragment's parent
     * manager, so a manager set for a different host is kept.
     */
    private val destroyObserver = LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_DESTROY && source === fragment) {
            if (fragment?.parentFragmentManager === fragmentManager) fragmentManager = null
            fragment = null
        }
    }

    fun showFragment(type: String?, arguments: Bundle?) {
        // The type must be non-null. An unknown type yields null, and then nothing changes.
        var showFragment: Fragment? = createFragment(type!!, arguments)
        if (showFragment != null) {
            fragmentManager!!.beginTransaction().apply {
                fragment?.apply {
                    hide(this)
                }
                if (showFragment.isAdded) {
                    show(showFragment)
                } else {
                    add(R.id.fl_container, showFragment, type)
                }
                // The current fragment is recorded now, although commit applies the transaction
                // later. Adding the same observer again has no effect in the androidx lifecycle
                // registry.
                fragment = showFragment
                showFragment.lifecycle.addObserver(destroyObserver)
                commit()
            }
        }
    }

    fun setFragmentManager(manager: FragmentManager?) {
        fragmentManager = manager
    }

    fun createFragment(type: String?, arguments: Bundle?): Fragment? {
        return when {
            type == XG_Constant.PrinterType.YILIANYUN.name -> {
                (findFragment(type) as XG_M_PrinterYilianyun_Frag? ?: XG_M_PrinterYilianyun_Frag()).apply {
                    this.arguments = arguments
                }
            }
            type == XG_Constant.PrinterType.FEIE.name -> {
                (findFragment(type) as XG_M_PrinterFeie_Frag? ?: XG_M_PrinterFeie_Frag()).apply {
                    this.arguments = arguments
                }
            }
            type == XG_Constant.PrinterType.XINYE.name -> {
                (findFragment(type) as XG_M_PrinterXinye_Frag? ?: XG_M_PrinterXinye_Frag()).apply {
                    this.arguments = arguments
                }
            }
            type == XG_Constant.PrinterType.DAQU.name -> {
                (findFragment(type) as XG_M_PrinterDaqu_Frag? ?: XG_M_PrinterDaqu_Frag()).apply {
                    this.arguments = arguments
                }
            }
            else -> null
        }
    }

    fun findFragment(type: String?): Fragment? {
        // Uses the same tag that showFragment passes to add, the type name.
        return fragmentManager!!.findFragmentByTag(type)
    }
}
