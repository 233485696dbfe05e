/*
 * Shows two message tabs, MessageFragment and BroadcastMessageFragment, in a ViewPager linked to a
 * TabLayout. ButterKnife fills the annotated view fields once the layout is set, then the toolbar
 * becomes the action bar with an up button, the tabs are linked to the pager and the pager's
 * adapter is installed.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.viewImpl.adapter.TabFragmentAdapter2;
import com.melmetra.sdycce.viewImpl.fragments.BroadcastMessageFragment;
import com.melmetra.sdycce.viewImpl.fragments.MessageFragment;

public class MessageActivity extends AppCompatActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private void setupViewPager() {
        TabFragmentAdapter2 adapter = new TabFragmentAdapter2(getSupportFragmentManager());
        Bundle args = new Bundle();

        // Both fragments are given the same Bundle instance, which holds no arguments.
        adapter.addFragment(new MessageFragment(), args, "Message");

        adapter.addFragment(new BroadcastMessageFragment(), args, "Broadcast");

        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Must follow setContentView so that the bound views exist.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_message);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Linking before the adapter is set works because setupWithViewPager listens for adapter
        // changes and rebuilds the tabs when one is set.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager();

        AppUtils.logScreen(this, "MessageActivity");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
