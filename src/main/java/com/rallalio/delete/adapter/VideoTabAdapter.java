/*
 * Supplies ViewPager2 pages, one VideoFragment per TabBean, each built from that tab's scan path
 * and the scanType shared by all pages.
 */
package com.rallalio.delete.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rallalio.delete.bean.TabBean;
import com.rallalio.delete.fragment.VideoFragment;

import java.util.List;

public class VideoTabAdapter extends FragmentStateAdapter {
    private List<TabBean> tabBeanList;
    private String scanType;

    public VideoTabAdapter(@NonNull FragmentActivity fragmentActivity, List<TabBean> tabBeanList, String scanType) {
        super(fragmentActivity);

        this.tabBeanList = tabBeanList;
        this.scanType = scanType;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Pages are created on demand from the tab at the same index; getItemCount returns the
        // list size, which keeps positions within its bounds.
        return VideoFragment.newInstance(tabBeanList.get(position).getScanPath(), scanType);
    }

    @Override
    public int getItemCount() {
        return tabBeanList.size();
    }
}
