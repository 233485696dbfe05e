/*
 * Backs a ViewPager with fragments and tab titles appended in order by addFragment, so position i
 * gives the i-th fragment and title. As a FragmentStatePagerAdapter, it destroys pages that move
 * off screen and keeps only their saved state.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * fragments and titles are parallel lists. addFragment is the only writer and keeps them the
     * same length.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    public TabFragmentAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment, Bundle args, String title) {
        // Arguments can only be set before the fragment is added to a manager, so pages should be
        // added before the adapter is given to the pager. Later additions also need
        // notifyDataSetChanged.
        fragment.setArguments(args);
        fragments.add(fragment);
        titles.add(title);
    }
}
