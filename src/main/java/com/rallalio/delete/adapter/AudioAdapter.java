/*
 * Lists audio ScanModels with name, size and time, a selection toggle, and playback through a
 * single AudioPlayer. Tapping the select icon flips isSelected and adds or removes the model in
 * selectedList. Tapping the row clears every item's isPlaying flag, then plays the tapped file and
 * registers a callback that sets that row's isPlaying as the player reports start, progress,
 * completion, errors or trial end. Rows with isPlaying set show an animated drawable, and the
 * others show a static icon.
 */
package com.rallalio.delete.adapter;

import android.util.Log;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.delete.R;
import com.rallalio.delete.bean.ScanModel;
import com.rallalio.delete.util.AudioPlayer;
import com.rallalio.mylibrary.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频适配器
 *
 */
public class AudioAdapter extends BaseQuickAdapter<ScanModel, BaseViewHolder> {
    private List<ScanModel> selectedList = new ArrayList<>();
    /**
     * The player comes from AudioPlayer.getPlayer(), and every row plays through this one
     * instance; each playAudio call passes a new callback to setAudioCallback.
     */
    AudioPlayer audioPlayer = AudioPlayer.getPlayer();

    public AudioAdapter() {
        super(R.layout.audio_item_view);
    }

    public List<ScanModel> getSelectedList() {
        return selectedList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScanModel scanModel) {
        ConstraintLayout topView = baseViewHolder.getView(R.id.topView);
        ImageView selectImgView = baseViewHolder.getView(R.id.selectImg);
        ImageView audioImgView = baseViewHolder.getView(R.id.imgAudio);

        baseViewHolder.setText(R.id.titleTv, scanModel.fileName);
        baseViewHolder.setText(R.id.sizeAndTimeTv, scanModel.size + " | " + scanModel.getTime());

        if(scanModel.isPlaying) {
            Glide.with(getContext()).load(R.drawable.play_gif).into(audioImgView);
        } else {
            Glide.with(getContext()).load(R.mipmap.delete_audio_icon).into(audioImgView);
        }
        selectImgView.setSelected(scanModel.isSelected);
        selectImgView.setOnClickListener(v -> {
            // The view's selected state was set from scanModel.isSelected during binding, so
            // checking it gives the same answer as the model flag.
            if(selectImgView.isSelected()) {
                scanModel.isSelected = false;
                selectedList.remove(scanModel);
            } else {
                scanModel.isSelected = true;
                selectedList.add(scanModel);
            }
            notifyItemChanged(getItemPosition(scanModel));
        });

        topView.setOnClickListener(v -> {
            // 重置所有状态
            setAllDataState();

            // getItemPosition looks up the model's current index, which the callbacks then use to
            // redraw the row.
            playAudio(scanModel, getItemPosition(scanModel));
        });
    }

    // 重置所有状态
    private void setAllDataState () {
        // getData is the adapter's own list, so these flag changes are what the rebind reads.
        List<ScanModel> scanModels = getData();
        for (int i = 0; i < scanModels.size(); i++) {
            scanModels.get(i).isPlaying = false;
        }
        // Every row is rebound because any of the flags may have changed.
        notifyDataSetChanged();
    }

    /**
     * pause and resume only forward to the player and skip the call when it is null.
     */
    private void pause () {
        if(audioPlayer != null) {
            audioPlayer.pause();
        }
    }

    private void resume () {
        if(audioPlayer != null) {
            audioPlayer.resume();
        }
    }

    /**
     * The position is captured once, at tap time; every callback below redraws that index.
     */
    private void playAudio(ScanModel scanModel, int position) {
        audioPlayer.play(scanModel.path);
        audioPlayer.setAudioCallback(new AudioPlayer.AudioCallback() {
            @Override
            public void playDuration(int duration) {
                Log.e("mxyang1", "duration1->" + duration);
                scanModel.isPlaying = true;
                notifyItemChanged(position);
            }

            @Override
            public void playProgress(int msCurrent, int duration) {
                // Progress marks the row as playing only while the player reports isPlaying.
                if(audioPlayer.isPlaying()) {
                    Log.e("mxyang1", "playProgress");
                    scanModel.isPlaying = true;
                    notifyItemChanged(position);
                }
            }

            @Override
            public void playComplete() {
                Log.e("mxyang1", "playComplete");
                scanModel.isPlaying = false;
                notifyItemChanged(position);
            }

            @Override
            public void playError(String msg) {
                Log.e("mxyang1", "playError");
                scanModel.isPlaying = false;
                notifyItemChanged(position);
                ToastUtils.show("播放失败");
            }

            @Override
            public void playTrial() {
                Log.e("mxyang1", "playTrial");
                scanModel.isPlaying = false;
                notifyItemChanged(position);
            }
        });
    }
}
