/*
 * Feeds a fragment pager from two parallel lists of fragments and tab titles, both filled by
 * addFragment. addFragment attaches the same leave-details object to every fragment as a
 * serializable argument under "LEAVE_DETAILS".
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melmetra.sdycce.model.vo.ApplyLeaveResponse;

import java.util.ArrayList;
import java.util.List;

public class LeaveDetailsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both lists grow together, so index i gives a fragment and its title.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    private ApplyLeaveResponse leaveDetails;

    public LeaveDetailsPagerAdapter(FragmentManager supportFragmentManager, ApplyLeaveResponse leaveDetails) {
        super(supportFragmentManager);
        this.leaveDetails = leaveDetails;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Adding a fragment replaces any arguments it already had. Fragments should be added before
     * the pager reads getCount, as nothing here notifies the pager of changes.
     */
    public void addFragment(Fragment fragment, String title) {
        //Create Bundle to Pass Leave Details into Fragments
        Bundle bundle = new Bundle();
        bundle.putSerializable("LEAVE_DETAILS", leaveDetails);
        fragment.setArguments(bundle);

        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
