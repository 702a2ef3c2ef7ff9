/*
 * Shows a two-column grid of six cleaning entries, each title taken from TITLES with the icon at
 * the same index in ICONS. A tap maps the row position to its screen. The two album entries share
 * AlbumActivity and pass their title, and the two chat entries share ChatVideoActivity with a mode
 * string.
 */
package com.rallalio.delete.ui.home;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.delete.AlbumActivity;
import com.rallalio.delete.AudioActivity;
import com.rallalio.delete.ChatVideoActivity;
import com.rallalio.delete.FileActivity;
import com.rallalio.delete.R;
import com.rallalio.delete.databinding.DeleteFragmentHomeBinding;
import com.rallalio.mylibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The Home tab: one row for each cleaning screen; a tap opens it.
 */
public class HomeFragment extends BaseFragment<DeleteFragmentHomeBinding> {
    /**
     * TITLES and ICONS are parallel arrays, so an entry added to one needs its pair in the other
     * and a case in open().
     */
    private static final String[] TITLES = {"相册图片删除", "相册视频删除", "音频删除", "文件删除", "聊天视频删除", "聊天图片删除"};
    private static final int[] ICONS = {R.mipmap.home_picture, R.mipmap.home_video, R.mipmap.home_audio,
            R.mipmap.home_file, R.mipmap.home_chat_video, R.mipmap.home_chat_picture};

    @Override
    protected void init() {
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.delete_home_item, new ArrayList<>(Arrays.asList(TITLES))) {
            @Override
            protected void convert(BaseViewHolder holder, String title) {
                holder.setText(R.id.title, title);
                // getItemPosition looks the title up in the adapter's data. Titles must stay
                // distinct, or a duplicate would take the first one's icon.
                holder.setImageResource(R.id.img, ICONS[getItemPosition(title)]);
                // The VIP badge is hidden on every row.
                holder.setGone(R.id.vipMark, true);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> open(position));
        binding.recycleView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.recycleView.setAdapter(adapter);
    }

    private void open(int position) {
        switch (position) {
            case 0:
            case 1:
                AlbumActivity.goToAlbumActivity(requireActivity(), TITLES[position]);
                break;
            case 2:
                startActivity(new Intent(requireActivity(), AudioActivity.class));
                break;
            case 3:
                startActivity(new Intent(requireActivity(), FileActivity.class));
                break;
            case 4:
                ChatVideoActivity.gotoChatVideoActivity(requireActivity(), "video");
                break;
            // Position 5, and any other value, opens the chat picture screen.
            default:
                ChatVideoActivity.gotoChatVideoActivity(requireActivity(), "picture");
        }
    }
}
