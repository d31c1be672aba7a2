/*
 * Keeps one shared instance that switches the three balance-payment tab fragments inside
 * R.id.flFragment, hiding the visible one and then showing or adding the requested one. An
 * activity must assign fragmentManager before it calls showFragment; until then showFragment
 * returns without doing anything. Fragments are looked up by tag before new ones are created, so a
 * fragment the manager already holds is reused rather than added twice.
 */
package com.caldemex.xlzg.merchant.func.hztorder

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.hztorder.frag.XG_M_HztBalanceAudit_Frag
import com.caldemex.xlzg.merchant.func.hztorder.frag.XG_M_HztBalanceLaunch_Frag
import com.caldemex.xlzg.merchant.func.hztorder.frag.XG_M_HztBalanceQuery_Frag

class XG_M_HztBalanceFragmentFactory private constructor() {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            XG_M_HztBalanceFragmentFactory()
        }
    }

    val queryTag = "query"
    val auditTag = "audit"
    val launchTag = "launch"
    private var currentFragment: Fragment? = null
    /**
     * Assigning a different manager sets currentFragment to the last non-hidden fragment that
     * carries one of the three tags, so the next switch hides the right fragment. Assigning the
     * same manager again keeps the current one.
     */
    var fragmentManager: FragmentManager? = null
        set(value) { if (field !== value) currentFragment = value?.fragments?.lastOrNull { !it.isHidden && it.tag in listOf(queryTag, auditTag, launchTag) }; field = value }

    fun showFragment(tag: String, arguments: Bundle? = null) {
        fragmentManager ?: return
        val fragment = createFragment(tag, arguments) ?: return
        val transaction = fragmentManager!!.beginTransaction()
        // The target is hidden only when it differs from the current fragment, so a repeated call
        // for the same tab leaves it visible.
        if (currentFragment !== null && currentFragment !== fragment) {
            transaction.hide(currentFragment!!)
        }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.flFragment, fragment, tag)
        }
        currentFragment = fragment
        transaction.commit()
    }

    /**
     * Any index outside the three tab constants falls back to the query tag. The result is null
     * when that fragment is not in the manager.
     */
    fun findFragmentByIndex(index: Int): Fragment? {
        return when (index) {
            XG_M_HztBalance_Ac.TAB_QUERY -> queryTag
            XG_M_HztBalance_Ac.TAB_AUDIT -> auditTag
            XG_M_HztBalance_Ac.TAB_LAUNCH -> launchTag
            else -> queryTag
        }.let {
            findFragmentByTag(it)
        }
    }

    fun createFragment(tag: String, arguments: Bundle?): Fragment? {
        val safeFragment: Fragment? = when (tag) {
            queryTag -> {
                (findFragmentByTag(tag) as XG_M_HztBalanceQuery_Frag?) ?: XG_M_HztBalanceQuery_Frag()
            }
            auditTag -> {
                (findFragmentByTag(tag) as XG_M_HztBalanceAudit_Frag?) ?: XG_M_HztBalanceAudit_Frag()
            }
            launchTag -> {
                (findFragmentByTag(tag) as XG_M_HztBalanceLaunch_Frag?) ?: XG_M_HztBalanceLaunch_Frag()
            }
            else -> {
                null
            }
        }
        // Every call replaces the fragment's arguments, with null when the caller passes none.
        safeFragment?.arguments = arguments
        return safeFragment
    }

    private fun findFragmentByTag(tag: String): Fragment? {
        return fragmentManager?.findFragmentByTag(tag)
    }
}
