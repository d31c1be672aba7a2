/*
 * Backs a fragment pager with two parallel lists, fragments and titles, which callers fill through
 * the add methods and empty with clear. The pager reads the count, the pages and the titles by
 * index from these lists. When the data set changes, getItemPosition makes the pager drop and
 * re-create any page whose class matches a listed fragment.
 */
package com.caldemex.xlzg.pub.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommFragmentStatePagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    /**
     * Index i here pairs with index i in mFragmentTitles, because getItem and getPageTitle read
     * the same position.
     */
    public final List<T> mFragments = new ArrayList<>();
    public final List<String> mFragmentTitles = new ArrayList<>();

    public CommFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(T fragment) {
        mFragments.add(fragment);
        // Adds a fixed placeholder title so the title list stays in step with the fragment list.
        mFragmentTitles.add("未设置标题");
    }

    public void addFragments(List<T> fragments, String[] titles) {
        mFragments.addAll(fragments);
        Collections.addAll(mFragmentTitles, titles);
    }


    public void addFragment(T fragment, String title) {
        mFragments.add(fragment);
        mFragmentTitles.add(title);
    }


    public void clear() {
        if (mFragments.size() > 0) {
            mFragments.clear();
        }
        if (mFragmentTitles.size() > 0) {
            mFragmentTitles.clear();
        }
    }


    @Override
    public int getCount() {
        return mFragments.size();
    }


    @Override
    public T getItem(int position) {
        return mFragments.get(position);
    }




    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Classes are compared by name, so a page of the same class as any listed fragment returns
        // POSITION_NONE even when it is a different instance. Other objects fall through to the
        // base result.
        for (T fragment : mFragments) {
            if (object.getClass().getName().equals(fragment.getClass().getName())) {
                return POSITION_NONE;
            }
        }
        return super.getItemPosition(object);
    }
}
