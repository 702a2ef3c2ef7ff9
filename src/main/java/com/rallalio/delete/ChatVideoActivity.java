/*
 * Hosts two tabs, each pointing at a chat app's media folder, and relays the select-all and delete
 * buttons to the tab pages through EventBus. initData picks both folder paths from the Android
 * version and the scan type, builds the TabBean list, then attaches a ViewPager2 adapter and a
 * TabLayoutMediator that draws each tab from that list. This screen holds no file list itself: it
 * posts a SelectAllEvent or DeleteEvent, and subscribers on the default bus act on it.
 */
package com.rallalio.delete;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rallalio.delete.adapter.VideoTabAdapter;
import com.rallalio.delete.bean.DeleteEvent;
import com.rallalio.delete.bean.SelectAllEvent;
import com.rallalio.delete.bean.TabBean;
import com.rallalio.delete.databinding.ActivityChatVideoBinding;
import com.rallalio.mylibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatVideoActivity extends BaseActivity<ActivityChatVideoBinding> {
    private VideoTabAdapter videoTabAdapter;
    private List<TabBean> tabBeanList;
    private String wxScanPath;

    private String qqScanPath;

    /**
     * Set by the launcher and passed to the tab adapter; on newer versions "video" chooses the
     * movies folder for the second tab, any other value the image folder.
     */
    private String scanType;

    public static void gotoChatVideoActivity(Context context, String scanType) {
        Intent intent = new Intent(context, ChatVideoActivity.class);
        intent.putExtra("scanType", scanType);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        scanType = getIntent().getStringExtra("scanType");
        // SDK_INT above 29 means Android 11 or later; those versions use shared-storage folders,
        // while older ones use the apps' Android/data directories.
        if (Build.VERSION.SDK_INT > 29) {
            wxScanPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/WeiXin/";
            if (scanType.equals("video")) {
                qqScanPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/movies/";
            } else {
                qqScanPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Tencent/QQ_Images/";
            }
        } else {
            // On 29 and below the scan type does not change either path.
            wxScanPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.tencent.mm/";
            qqScanPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.tencent.mobileqq/Tencent/";

        }
        // The tab list must exist before initTab, since the adapter and the tab configuration both
        // read it by position.
        initTabBean();
        initTab();
        initListener();
    }

    private void initListener() {
        binding.backImg.setOnClickListener(view -> finish());
        // The button's selected state is flipped and the new value is posted, so each subscribed
        // page can tick or untick all its items.
        binding.selectImg.setOnClickListener(view -> {
            if (binding.selectImg.isSelected()) {
                binding.selectImg.setSelected(false);
                EventBus.getDefault().post(new SelectAllEvent(false));
            } else {
                binding.selectImg.setSelected(true);
                EventBus.getDefault().post(new SelectAllEvent(true));

            }
        });
        // The delete event carries no data; each subscriber works from its own selection.
        binding.deleteBtn.setOnClickListener(v -> EventBus.getDefault().post(new DeleteEvent()));
    }


    private void initTabBean() {
        tabBeanList = new ArrayList<>();
        // Order matters: index 0 is the first tab and index 1 the second, matching the positions
        // the mediator asks for.
        tabBeanList.add(new TabBean("微信", wxScanPath, R.mipmap.wx));
        tabBeanList.add(new TabBean("QQ", qqScanPath, R.mipmap.qq));
    }

    private void initTab() {
        videoTabAdapter = new VideoTabAdapter(this, tabBeanList, scanType);
        binding.viewPager2.setAdapter(videoTabAdapter);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Each tab gets a fresh custom view with the title and icon taken from tabBeanList
                // at the same position.
                @SuppressLint("ResourceType") View tabView = LayoutInflater.from(ChatVideoActivity.this).inflate(R.layout.tab_item_view, null, false);
                TextView textView = tabView.findViewById(R.id.titleTv);
                ImageView iconImg = tabView.findViewById(R.id.imgIcon);
                textView.setText(tabBeanList.get(position).getTitle());
                iconImg.setBackgroundResource(tabBeanList.get(position).getIcon());
                tab.setCustomView(tabView);
            }
        });
        // attach links the tab bar to the pager and creates one tab per adapter item.
        tabLayoutMediator.attach();

    }
}
