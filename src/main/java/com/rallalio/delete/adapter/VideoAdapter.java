/*
 * Shows video ScanModels as thumbnails loaded by Glide from each path, with a selection toggle per
 * cell. Tapping the toggle flips isSelected based on the view's current state, updates
 * selectedList and rebinds only that row.
 */
package com.rallalio.delete.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.delete.R;
import com.rallalio.delete.bean.ScanModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频适配器
 *
 */
public class VideoAdapter extends BaseQuickAdapter<ScanModel, BaseViewHolder> {
    /**
     * Holds the ticked videos; getSelectedList returns it.
     */
    private List<ScanModel> selectedList = new ArrayList<>();
    public VideoAdapter() {
        super(R.layout.video_item);
    }

    public List<ScanModel> getSelectedList() {
        return selectedList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScanModel scanModel) {
        ImageView imageView = baseViewHolder.getView(R.id.img);
        ImageView selectImgView = baseViewHolder.getView(R.id.selectImg);

        // Glide is handed the video path directly and puts the result into the cell's image view.
        Glide.with(getContext()).load(scanModel.path).into(imageView);
        selectImgView.setSelected(scanModel.isSelected);
        selectImgView.setOnClickListener(v -> {
            // The view state was set from isSelected during binding, so it matches the model flag
            // here.
            if(selectImgView.isSelected()) {
                scanModel.isSelected = false;
                selectedList.remove(scanModel);
            } else {
                scanModel.isSelected = true;
                selectedList.add(scanModel);
            }
            notifyItemChanged(getItemPosition(scanModel));
        });
    }
}
