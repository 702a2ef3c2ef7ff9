/*
 * Binds AlbumBean items to a grid cell: each image path is loaded into the cell with Glide, and a
 * select icon tracks which items the user has ticked. Tapping the icon flips the bean's selected
 * flag, adds or removes the bean in selectedList, and rebinds only that row so the icon follows
 * the flag.
 */
package com.rallalio.delete.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.delete.AlbumBean;
import com.rallalio.delete.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片适配器
 *
 */
public class AlbumAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> {
    private List<AlbumBean> selectedList = new ArrayList<>();
    public AlbumAdapter() {
        super(R.layout.album_item);
    }

    /**
     * The field itself is returned, so callers see later taps; only taps made through this
     * listener change its contents.
     */
    public List<AlbumBean> getSelectedList() {
        return selectedList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AlbumBean albumBean) {
        ImageView imageView = baseViewHolder.getView(R.id.img);
        ImageView selectImgView = baseViewHolder.getView(R.id.selectImg);

        Glide.with(getContext()).load(albumBean.getPath()).into(imageView);
        selectImgView.setSelected(albumBean.isSelected());
        selectImgView.setOnClickListener(v -> {
            if(albumBean.isSelected()) {
                albumBean.setSelected(false);
                selectedList.remove(albumBean);
            } else {
                albumBean.setSelected(true);
                selectedList.add(albumBean);
            }
            notifyItemChanged(getItemPosition(albumBean));
        });
    }
}
