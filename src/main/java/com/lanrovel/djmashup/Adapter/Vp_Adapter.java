package com.lanrovel.djmashup.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of the song chooser's tabs: pages come in the order addFragment is called. Only
 * the shown page is resumed, so a page's onResume runs each time its tab is selected.
 */
public class Vp_Adapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public Vp_Adapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
