/*
 * Shows one merchant-list fragment at a time in the container view and hides whichever was shown
 * before. One shared instance holds the FragmentManager, the fragment now on screen and a counter
 * of empty queries. setFragmentManager must be called before showFragment or findFragment, because
 * both use the manager directly. showFragment asks getFragment for a fragment tagged by status,
 * query and counter, then shows it if already added or adds it under that same tag.
 */
package com.caldemex.xlzg.agent.function.manager;

import com.caldemex.xlzg.R;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantManagerNewFragment;

/**
 * Switches the merchant list fragments shown in the container, hiding the current one.
 */
public class MerchantFragmentSwitcher {

    public static MerchantFragmentSwitcher instance;
    /**
     * Creates the shared instance on the first call; the second check inside the class lock covers
     * a caller that waited on the lock while another thread created it.
     */
    public  static MerchantFragmentSwitcher getInstance(){
        if (instance == null){
            synchronized (MerchantFragmentSwitcher.class){
                if (instance == null){
                    instance = new MerchantFragmentSwitcher();

                }
            }
        }
        return instance;
    }

    public FragmentManager fragmentManager;
    public Fragment currentFragment;

    /**
     * Incremented by getFragment for each null or empty query and appended to the tag, so each
     * empty-query request gets its own tag: status "A" with query "" gives "A1", then "A2".
     */
    public int emptyQueryCount = 0;

    public void showFragment(String status, String queryParam){
        Fragment fragment = getFragment(status, queryParam);
        if (fragment == null)
            return;
        // Hiding the old fragment and showing or adding the new one go into one transaction, so
        // they take effect together on commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag is rebuilt from the same three values getFragment used for its lookup, and
            // the counter has not changed in between, so a later identical request can find this
            // fragment.
            transaction.add(R.id.container, fragment, status + queryParam + emptyQueryCount);
        }
        currentFragment = fragment;
        transaction.commit();
    }

    public void setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
    }

    /**
     * Reuses the fragment already registered under the computed tag or creates a new one. Either
     * way it replaces the arguments with a fresh bundle holding the status and query.
     */
    public final Fragment getFragment(String status, String queryParam){
        if (TextUtils.isEmpty(queryParam)){
            emptyQueryCount ++;
        }
        Fragment fragment =  (AgentMerchantManagerNewFragment) findFragment(status+queryParam+emptyQueryCount);
        if (fragment == null){
            fragment = new AgentMerchantManagerNewFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("queryParam", queryParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final Fragment findFragment(String status){
        return fragmentManager.findFragmentByTag(status);
    }

}
