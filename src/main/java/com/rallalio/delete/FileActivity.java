/*
 * Runs a storage scan configured with Constants.FILE_SUFFIX on a background thread and lists the
 * results for selection and deletion. initData sets the heading, builds the list, wires the
 * buttons and starts the scan; the main-thread handler then hides the progress layout and either
 * sorts and shows a result list or shows an empty view. Select-all and deletion keep the adapter's
 * data, each bean's isSelected flag and the selected list in step, and files are deleted only
 * after the user confirms in a TipsDialog.
 */
package com.rallalio.delete;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallalio.delete.adapter.FileAdapter;
import com.rallalio.delete.bean.ScanModel;
import com.rallalio.delete.databinding.ActivityAlbumBinding;
import com.rallalio.delete.dialog.TipsDialog;
import com.rallalio.delete.util.Constants;
import com.rallalio.delete.util.FileUtils;
import com.rallalio.delete.util.ScanFileCountUtil;
import com.rallalio.mylibrary.base.BaseActivity;
import com.rallalio.mylibrary.util.ToastUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileActivity extends BaseActivity<ActivityAlbumBinding> {
    /**
     * Static, so it is read once when the class loads; every scan starts from the storage root.
     */
    private static final String scanPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    private FileAdapter fileAdapter;


    @Override
    protected void initData() {
        // The album screen's layout binding is reused, so the heading is set in code.
        binding.titleTv.setText("文件删除");
        initRecycleView();
        initListener();
        startScan(scanPath);
    }

    private void initListener() {
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips select-all; setDataState redraws, then the selected list is cleared or
                // filled with every bean.
                if (binding.selectImg.isSelected()) {
                    binding.selectImg.setSelected(false);
                    setDataState(false);
                    fileAdapter.getSelectedList().clear();
                } else {
                    binding.selectImg.setSelected(true);
                    setDataState(true);
                    // Adds every bean now in the data, so 30 listed files give a selected list of
                    // 30.
                    fileAdapter.getSelectedList().addAll(fileAdapter.getData());
                }
            }
        });
        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection only shows a toast; the dialog opens only when something is
                // selected.
                if (fileAdapter.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择要删除的文件");
                    return;
                }
                showTipDialog("确认删除此文件？删除后将无法恢复");
            }
        });
    }


    /**
     * Writes the flag on every bean and redraws once; the selected list is managed by the caller.
     */
    private void setDataState(boolean isSelected) {
        for (int i = 0; i < fileAdapter.getData().size(); i++) {
            fileAdapter.getData().get(i).isSelected = isSelected;
        }
        fileAdapter.notifyDataSetChanged();
    }


    private void initRecycleView() {
        fileAdapter = new FileAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(fileAdapter);
    }

    private View getEmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, binding.recycleView, false);
        final LinearLayout emptyView = view.findViewById(R.id.emptyView);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    private void showTipDialog(String tipsContent) {
        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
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
        for (int i = 0; i < fileAdapter.getSelectedList().size(); i++) {
            // Each selected path is removed from disk before its bean leaves the data; removeAll
            // needs the selected list intact, so clearing it comes last.
            FileUtils.deleteFile(fileAdapter.getSelectedList().get(i).path);
        }
        fileAdapter.getData().removeAll(fileAdapter.getSelectedList());
        fileAdapter.getSelectedList().clear();
        fileAdapter.notifyDataSetChanged();
        ToastUtils.show("已彻底删除！");
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs before the switch, so the progress layout hides for any message, whatever its
            // what value.
            binding.progressLayout.setVisibility(View.GONE);
            switch (msg.what) {
                case 1:
                    // what 1 carries a List<ScanModel> in obj, sorted in place by ScanModel's
                    // natural order.
                    List<ScanModel> scanList = (List<ScanModel>) msg.obj;
                    try {
                        Collections.sort(scanList);
                    } catch (Exception e) {
                        // show the list unsorted if sorting fails
                    } finally {
                        // The finally block hands the list to the adapter whether or not the sort
                        // throws.
                        fileAdapter.setList(scanList);
                    }
                    break;
                case 2:
                    // what 2 clears the data and installs the empty view.
                    fileAdapter.setList(null);
                    fileAdapter.setEmptyView(getEmptyView());
                    break;
            }
        }
    };

    private void startScan(String scanPath) {
        // The progress layout is shown first and hidden by the handler whichever message arrives.
        binding.progressLayout.setVisibility(View.VISIBLE);
        // If storage is not mounted no scan starts, and message 2 hides the progress layout and
        // shows the empty view.
        String SDState = Environment.getExternalStorageState();
        if (!SDState.equals(Environment.MEDIA_MOUNTED)) {
            handler.sendEmptyMessage(2);
            return;
        }
        // A new single-thread executor per scan keeps the storage walk off the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            ScanFileCountUtil countFileTask = new ScanFileCountUtil.Builder(handler)
                    .setFilePath(scanPath)
                    .setCategorySuffix(Constants.FILE_SUFFIX)
                    .create();
            // The builder gets the handler, the root path and the file suffix set; scanCountFile
            // runs on the executor thread.
            countFileTask.scanCountFile();
        });
        // The worker thread ends once the scan is done.
        executor.shutdown();
    }
}
