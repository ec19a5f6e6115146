/*
 * Supplies a ViewPager with a list of function fragments, returning the fragment at each page
 * index and using the list size as the page count.
 */
package com.huawei.hebplatform.business.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.huawei.hebplatform.business.lock.BaseFunctionFragment;

import java.util.List;

public class AppPagerAdapter extends FragmentPagerAdapter {

    /**
     * The constructor stores the caller's list itself, so the page count follows that list's
     * current size.
     */
    private List<BaseFunctionFragment> apps;

    public AppPagerAdapter(FragmentManager fm, List<BaseFunctionFragment> apps) {
        super(fm);

        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Fragment getItem(int position) {
        return apps.get(position);
    }

}
