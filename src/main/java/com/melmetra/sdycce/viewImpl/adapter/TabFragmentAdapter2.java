package com.melmetra.sdycce.viewImpl.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i_2;
import androidx.fragment.app.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over two parallel lists, where index i in fragments pairs with index i in titles.
 */
public class TabFragmentAdapter2 extends m_2 {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    public TabFragmentAdapter2(i_2 manager) {
        super(manager);
    }

    @Override
    public int f() {
        return fragments.size();
    }

    @Override
    public CharSequence h(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment v(int position) {
        return fragments.get(position);
    }

    /**
     * Appends the fragment and its title together, so both lists keep the same length and the
     * order of the calls.
     */
    public void addFragment(Fragment fragment, Bundle args, String title) {
        fragment.M2(args);
        fragments.add(fragment);
        titles.add(title);
    }
}
