/*
 * Pager adapter backed by two parallel lists. addFragment appends a fragment and its tab title at
 * the same index, and getItem and getPageTitle look them up by position. getCount is the number of
 * fragments added. Fragments added after the pager is attached need a notifyDataSetChanged call
 * before the pager sees them.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class TabPagerAdapter extends FragmentPagerAdapter {
    final MainActivity activity;
    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();
    public TabPagerAdapter(MainActivity mainActivity, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        activity = mainActivity;

    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    /**
     * Appending to both lists together keeps them the same length, so index i names the same tab
     * in each.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence)titles.get(position);
    }
}
