/*
 * Lists the device's images or videos from the media store in a four-column grid and deletes the
 * ones the user selects. initData maps the launch title to type "1" for images or "2" for videos,
 * builds the grid, wires the buttons and starts a cursor loader whose rows become AlbumBean
 * entries in the adapter. Select-all, item taps and deletion all work on the adapter's own data
 * list and its selected list, which must stay in step: each bean in the selected list is deleted
 * from disk and then removed from the data. Files are touched only after the user confirms in a
 * TipsDialog.
 */
package com.rallalio.delete;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rallalio.delete.adapter.AlbumAdapter;
import com.rallalio.delete.databinding.ActivityAlbumBinding;
import com.rallalio.delete.dialog.TipsDialog;
import com.rallalio.delete.util.FileUtils;
import com.rallalio.mylibrary.base.BaseActivity;
import com.rallalio.mylibrary.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity<ActivityAlbumBinding> {
    /**
     * Loader id passed to initLoader; onCreateLoader builds a cursor only for this id.
     */
    public static final int LOADER_ALL = 1;
    private AlbumAdapter albumAdapter;

    /**
     * Holds "1" for images or "2" for videos; it picks the media store URI and the toast and
     * dialog wording, and is passed on to the picture viewer.
     */
    private String type;


    /**
     * Scratch list refilled on each load result before being handed to the adapter.
     */
    private List<AlbumBean> mDatas = new ArrayList<>();


    /**
     * Starts this screen with the title text as the "type" extra; initData shows it as the heading
     * and derives the "1"/"2" type from it.
     */
    public static void goToAlbumActivity(Context context, String type) {
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("type");
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.titleTv.setText(title);
        // Only an exact match with the image title gives "1"; any other title falls back to "2"
        // and so to videos.
        if (title.equals("相册图片删除")) {
            type = "1";
        } else {
            type = "2";
        }
        // initRecycleView must run before initListener, because initListener attaches the item
        // listener to albumAdapter.
        initRecycleView();
        initListener();
        // Loading starts last, so the adapter and listeners already exist when a cursor is
        // delivered.
        getData();
    }


    private void initListener() {
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        albumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's live data, so after deletions it still points at
                // the tapped bean.
                PictureViewActivity.goToPictureViewActivity(AlbumActivity.this, albumAdapter.getData().get(position).getPath(), type);
            }
        });
        binding.selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The select button's own selected flag records whether everything is ticked; each
                // tap flips it, the per-bean flags and the selected list together, then redraws
                // the grid once.
                if (binding.selectImg.isSelected()) {
                    binding.selectImg.setSelected(false);
                    setAllState(false);
                    albumAdapter.getSelectedList().clear();
                } else {
                    binding.selectImg.setSelected(true);
                    setAllState(true);
                    // Adds every bean in the current data, so 12 shown items give a selected list
                    // of 12.
                    albumAdapter.getSelectedList().addAll(albumAdapter.getData());
                }
                albumAdapter.notifyDataSetChanged();
            }
        });
        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection only shows a toast; the confirmation dialog opens only when
                // at least one item is selected.
                if (albumAdapter.getSelectedList().size() == 0) {
                    ToastUtils.show(type.equals("1") ? "请选择要删除的照片" : "请选择要删除的视频");
                    return;
                }
                showTipDialog(type.equals("1") ? "确认删除此图片?删除后将无法恢复" : "确认删除此视频?删除后将无法恢复");
            }
        });

    }


    private void showTipDialog(String tipsContent) {
        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                // Files are removed only on the confirm button; cancel does nothing and leaves the
                // selection as it was.
                deleteFile();
            }

            @Override
            public void cancelIsClick() {
            }
        });
        tipsDialog.setTipsContent(tipsContent);
        tipsDialog.show(getSupportFragmentManager(), "aa");
    }

    private void deleteFile() {
        // Each selected path goes to FileUtils.deleteFile one at a time; the beans stay in the
        // selected list until the loop ends.
        for (int i = 0; i < albumAdapter.getSelectedList().size(); i++) {
            FileUtils.deleteFile(albumAdapter.getSelectedList().get(i).getPath());
        }
        // removeAll must run before the selected list is cleared, since it uses that list to find
        // which beans to drop from the grid.
        albumAdapter.getData().removeAll(albumAdapter.getSelectedList());
        albumAdapter.getSelectedList().clear();
        albumAdapter.notifyDataSetChanged();
        ToastUtils.show("已彻底删除！");
    }

    /**
     * Sets the flag on every bean without redrawing; the caller calls notifyDataSetChanged
     * afterwards.
     */
    private void setAllState(boolean state) {
        for (int i = 0; i < albumAdapter.getData().size(); i++) {
            albumAdapter.getData().get(i).setSelected(state);
        }
    }


    private void initRecycleView() {
        albumAdapter = new AlbumAdapter();
        // Four columns per row, so 10 items fill rows of 4, 4 and 2.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recycleView.setAdapter(albumAdapter);
    }

    private void getData() {
        // LoaderManager keeps this loader across rotation and hands its cursor back to
        // onLoadFinished instead of building a new loader.
        LoaderManager.getInstance(this).initLoader(LOADER_ALL, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            private final String[] IMAGE_PROJECTION = {
                    MediaStore.Files.FileColumns.DATA, //图片的真实路径
                    MediaStore.Files.FileColumns.DISPLAY_NAME, //图片的显示名称
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns._ID
            };

            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Any other id gets null; this screen only requests LOADER_ALL.
                if (id == LOADER_ALL) {
                    // Type "1" queries external images, anything else external videos; the sort
                    // clause is DATE_ADDED plus " DESC", so an item added at 200 is listed before
                    // one added at 100.
                    Uri uri = type.equals("1") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    return new CursorLoader(AlbumActivity.this,
                            uri,
                            IMAGE_PROJECTION,
                            null,
                            null,
                            IMAGE_PROJECTION[2] + " DESC"); //根据时间倒序查询
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor data) {
                Log.e("appdebug", "onLoadFinished");
                // A null cursor leaves the list and the progress layout as they were.
                if (data != null) {
                    // A reload or a redelivery after rotation rebuilds the list from the first row,
                    // with nothing ticked.
                    mDatas.clear();
                    data.moveToPosition(-1);
                    albumAdapter.getSelectedList().clear();
                    binding.selectImg.setSelected(false);
                    //遍历cursor 获取图片的各项信息
                    while (data.moveToNext()) {
                        AlbumBean albumBean = new AlbumBean();
                        // Columns are looked up by name from the projection; only path, name and
                        // date are copied into each bean.
                        String path = data.getString(data.getColumnIndex(IMAGE_PROJECTION[0]));
                        String name = data.getString(data.getColumnIndex(IMAGE_PROJECTION[1]));
                        long createTime = data.getLong(data.getColumnIndex(IMAGE_PROJECTION[2]));
                        albumBean.setCreateTime(createTime);
                        albumBean.setName(name);
                        albumBean.setPath(path);
                        mDatas.add(albumBean);
                    }
                    // Rows are collected in mDatas. setList copies them into the adapter's own list,
                    // so later changes go through albumAdapter.getData().
                    albumAdapter.setList(mDatas);
                    albumAdapter.notifyDataSetChanged();
                    // The progress layout is hidden only after a non-null cursor has been turned
                    // into the list.
                    binding.progressLayout.setVisibility(View.GONE);
                }
            }


            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
                // Nothing needs releasing here: the beans hold strings and numbers copied out of
                // the cursor, not the cursor itself.
                Log.e("appdebug", "onLoaderReset");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("appdebug", "destory");
    }

}
