/*
 * Switches between three clerk detail fragments in R.id.fl_container, one for each tag string. A
 * caller sets the FragmentManager first and then calls showFragment with a tag. createFragment
 * reuses the fragment already added under that tag or builds a new one. showFragment then hides
 * the previous fragment and shows or adds the new one, and currentFragment carries that state from
 * one switch to the next.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.caldemex.xlzg.R

import kotlin.LazyThreadSafetyMode

class XG_M_ClerkDetailFragmentFactory {
    companion object FactoryAccess {
        /**
         * A single shared instance, created on first access under a lock; the fragment manager and
         * currentFragment set on it are seen by every caller.
         */
        val instance: XG_M_ClerkDetailFragmentFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { XG_M_ClerkDetailFragmentFactory() }
    }

    val tradeInfoTag: String = "tradeinfo"
    val permissionTag: String = "permission"
    val signInTag: String = "signin"
    private var fragmentManager: FragmentManager? = null
    var currentFragment: Fragment? = null

    fun setFragmentManager(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
    }

    // Hides the current fragment and shows (adding it if needed) the one for the tag
    fun showFragment(tag: String?, bundle: Bundle?) {
        // tag must not be null. An unrecognised tag yields null, and the method then does nothing,
        // keeping currentFragment as it was.
        val fragment = createFragment(tag!!, bundle)
        fragment?.let {
            // Fails unless setFragmentManager was first called with a non-null manager.
            val transaction = fragmentManager!!.beginTransaction()
            if (null != currentFragment) {
                transaction.hide(currentFragment!!)
            }
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(R.id.fl_container, fragment, tag)
            }
            currentFragment = it
            transaction.commit()
        }
    }

    fun createFragment(tag: String?, bundle: Bundle?): Fragment? {
        var ret: Fragment? = null

        if (tag == tradeInfoTag) {
            var fragment = findAddedFragment(tag) as XG_M_ClerkDetailTradeInfo_Frag?
            if (fragment == null) {
                fragment = XG_M_ClerkDetailTradeInfo_Frag()
            }

            fragment?.let {
                // A reused fragment also gets the new bundle, which replaces its earlier
                // arguments.
                it.arguments = bundle
                ret = it
            }
        } else if (tag == permissionTag) {
            var fragment = findAddedFragment(tag) as XG_M_ClerkDetailPermission_Frag?
            if (fragment == null) {
                fragment = XG_M_ClerkDetailPermission_Frag()
            }
            fragment?.let {
                it.arguments = bundle
                ret = it
            }
        } else if (tag == signInTag) {
            var fragment = findAddedFragment(tag) as XG_M_ClerkDetailSignIn_Frag?
            if (fragment == null) {
                fragment = XG_M_ClerkDetailSignIn_Frag()
            }
            fragment?.let {
                it.arguments = bundle
                ret = it
            }
        }

        return ret
    }

    fun findAddedFragment(tag: String?): Fragment? {
        var fragment: Fragment? = null
        fragment = fragmentManager!!.findFragmentByTag(tag)
        return fragment
    }
}
