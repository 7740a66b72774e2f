/*
 * Backs a ViewPager with fragments and tab titles kept in two parallel lists, where index i of
 * each list belongs to the same page. FragmentStatePagerAdapter calls getItem when a page has to
 * be created.
 */
package com.app.newdiamondworld.Adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab pages added at runtime with addFrag, each with its tab title.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager, Context context, ViewPager viewPager) {
        super(manager);
    }

    /**
     * Appends to both lists together to keep them aligned; pages added after the adapter is set on
     * the pager also need notifyDataSetChanged.
     */
    public void addFrag(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
