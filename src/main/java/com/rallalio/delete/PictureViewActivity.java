/*
 * Previews a local image or video whose path and type arrive as Intent extras set by
 * goToPictureViewActivity. initData reads both extras and shows one of two views. Type "1" loads
 * the path as a file into the image view with Glide. Any other type hides the image and plays the
 * path in the VideoView with playback controls.
 */
package com.rallalio.delete;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;

import com.bumptech.glide.Glide;
import com.rallalio.delete.databinding.ActivityPictureViewBinding;
import com.rallalio.mylibrary.base.BaseActivity;

import java.io.File;

public class PictureViewActivity extends BaseActivity<ActivityPictureViewBinding> {

    /**
     * 1 图片   2视频
     */
    private String type;
    private String path;

    /**
     * 视频 图片预览
     *
     * @param path 路径
     * @param type 1 图片 2 视频
     */
    public static void goToPictureViewActivity(Context context, String path, String type) {
        Intent intent = new Intent(context, PictureViewActivity.class);
        // These keys must match the ones read in initData.
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        binding.backImg.setOnClickListener(v -> finish());
        path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");
        // type must be non-null, since equals is called on it. Any value other than "1", not only
        // "2", takes the video branch.
        if (type.equals("1")) {
            binding.title.setText("图片预览");
            binding.img.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.GONE);
            Glide.with(this).load(new File(path)).into(binding.img);
        } else {
            binding.title.setText("视频预览");
            binding.img.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.VISIBLE);
            initVideo();
        }
    }

    private void initVideo() {
        MediaController mediaController = new MediaController(this);
        // Here path is parsed as a URI string, whereas the image branch wraps it in a File.
        binding.videoView.setVideoURI(Uri.parse(path));
        //控制视频的播放与停止
        mediaController.setMediaPlayer(binding.videoView);
        // The controller and video view are linked both ways, so the controls both drive and
        // reflect playback.
        binding.videoView.setMediaController(mediaController);
        binding.videoView.start();
    }
}
