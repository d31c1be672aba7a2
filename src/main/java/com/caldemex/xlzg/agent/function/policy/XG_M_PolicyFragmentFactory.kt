/*
 * Shows one policy fragment at a time in R.id.flPolicy, shared by the whole process. The tag
 * "agentNo,policyId,cycle" selects the fragment class by its third field and also serves as the
 * fragment-manager tag. Returning to an earlier combination therefore shows its existing fragment
 * again instead of creating a new one. setFragmentManager must be called before showFragment.
 */
package com.caldemex.xlzg.agent.function.policy

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.common.XG_Constant

class XG_M_PolicyFragmentFactory private constructor() {

    private var fragmentManager: FragmentManager? = null

    private var currentFragment: Fragment? = null

    /**
     * An unknown cycle or a tag with fewer than three fields shows nothing; the previous fragment
     * is hidden, not removed, so every visited fragment stays in the manager.
     */
    fun showFragment(tag: String?, bundle: Bundle?) {
        val fragment = createFragment(tag!!, bundle) ?: return
        val transaction = fragmentManager!!.beginTransaction()
        // Skipping the hide when the same tag is chosen again keeps the fragment about to be shown
        // from being hidden in the same transaction.
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment!!)
        }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.flPolicy, fragment, tag)
        }
        currentFragment = fragment
        transaction.commit()
    }

    fun setFragmentManager(fm: FragmentManager?) {
        this.fragmentManager = fm
        // A new screen's manager: the fragment shown on an earlier screen belongs to that one.
        this.currentFragment = null
    }

    private fun createFragment(tag: String, bundle: Bundle?): Fragment? {
        val split = tag.split(",")
        // "A1,P2" splits into two parts and returns null.
        if (split.size < 3) {
            return null
        }
        var fragment: Fragment? = null
        // Any third field other than GROWING, MATURE or CASHBACK leaves fragment null.
        when (split[2]) {
            XG_Constant.CycleTypeEnum.GROWING.name -> {
                // A fragment already added under this tag is reused, and its arguments are
                // replaced with the passed bundle.
                fragment = findFragment(tag) as XG_A_PolicyChangeFrag? ?: XG_A_PolicyChangeFrag()
                fragment.arguments = bundle
            }
            XG_Constant.CycleTypeEnum.MATURE.name -> {
                fragment = findFragment(tag) as XG_A_MatureSettingFrag? ?: XG_A_MatureSettingFrag()
                fragment.arguments = bundle
            }
            XG_Constant.CycleTypeEnum.CASHBACK.name -> {
                fragment = findFragment(tag) as XG_A_CrashBackV3Frag? ?: XG_A_CrashBackV3Frag()
                fragment.arguments = bundle
            }
        }
        return fragment
    }

    private fun findFragment(tag: String): Fragment? {
        // Throws if setFragmentManager was never called or was given null.
        return fragmentManager!!.findFragmentByTag(tag)
    }

    companion object {

        /**
         * There is one instance per process; each screen sets its own fragmentManager, which also
         * forgets the fragment shown on an earlier screen.
         */
        private val sharedInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            XG_M_PolicyFragmentFactory()
        }

        fun getInstance(): XG_M_PolicyFragmentFactory = sharedInstance
    }
}
