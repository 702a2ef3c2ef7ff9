/*
 * Scans external storage for audio on a single background thread and lists the results so the user
 * can select and delete them. initData builds the list, wires the buttons and starts a scan of the
 * storage root configured with the audio suffix set; the main-thread handler is given to the
 * scanner and, in handleMessage, sorts and shows a result list or shows an empty view. Tapping
 * that empty view asks for the all-files storage permission and rescans on a full grant.
 * Select-all and deletion act on the adapter's data and selected lists, and deletion removes each
 * deleted bean from both.
 */
package com.rallalio.delete;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.rallalio.delete.adapter.AudioAdapter;
import com.rallalio.delete.bean.ScanModel;
import com.rallalio.delete.databinding.AudioFragmentBinding;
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

public class AudioActivity extends BaseActivity<AudioFragmentBinding> {
    private String title;

    /**
     * Root of external storage; every scan here, including the retry after a permission grant,
     * starts from it.
     */
    private String scanPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    private AudioAdapter audioAdapter;


    @Override
    protected void initData() {
        initRecycleView();
        initListener();
        // The first scan runs without asking for permission; the request only comes from tapping
        // the empty view.
        startScan(scanPath);
    }


    private void initListener() {
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection only shows a toast; the dialog opens only when something is
                // selected.
                if (audioAdapter.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择要删除的语音");
                    return;
                }
                showTipDialog();
            }
        });
        binding.selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips select-all; setAllState redraws the list itself, so no separate notify is
                // needed in this listener.
                if (binding.selectImg.isSelected()) {
                    audioAdapter.getSelectedList().clear();
                    binding.selectImg.setSelected(false);
                    setAllState(false);
                } else {
                    binding.selectImg.setSelected(true);
                    setAllState(true);
                    // Adds every bean now in the data, so the selected list matches what is shown.
                    audioAdapter.getSelectedList().addAll(audioAdapter.getData());
                }
            }
        });
    }

    /**
     * Sets the public isSelected field on every bean, then redraws once for the whole list.
     */
    private void setAllState(boolean isSelected) {
        for (int i = 0; i < audioAdapter.getData().size(); i++) {
            audioAdapter.getData().get(i).isSelected = isSelected;
        }
        audioAdapter.notifyDataSetChanged();
    }


    private void initPermission() {
        // Requests the manage-all-files permission through XXPermissions; a full grant rescans the
        // storage root, a partial grant clears the list and shows the empty view again with a
        // toast.
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    startScan(scanPath);
                } else {
                    // setList(null) empties the adapter so the empty view set next is what
                    // appears.
                    audioAdapter.setList(null);
                    audioAdapter.setEmptyView(getEmptyView());
                    ToastUtils.show("请同意存储权限后重试");
                }
            }
        });
    }


    private void showTipDialog() {
        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                deleteFile();
            }

            @Override
            public void cancelIsClick() {
            }
        });
        tipsDialog.setTipsContent("确认删除此音频?删除后将无法恢复");
        tipsDialog.show(getSupportFragmentManager(), "aa");
    }

    private void deleteFile() {
        for (int i = 0; i < audioAdapter.getSelectedList().size(); i++) {
            // Each selected path is removed from disk before its bean leaves the data; removeAll
            // then needs the selected list intact, so clearing it comes last.
            FileUtils.deleteFile(audioAdapter.getSelectedList().get(i).path);
        }
        audioAdapter.getData().removeAll(audioAdapter.getSelectedList());
        audioAdapter.getSelectedList().clear();
        audioAdapter.notifyDataSetChanged();
        ToastUtils.show("已彻底删除！");
    }


    private void initRecycleView() {
        audioAdapter = new AudioAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(audioAdapter);
        binding.recycleView.setHasFixedSize(true);
        // Lets the adapter show the view given to setEmptyView while its data is empty.
        audioAdapter.setUseEmpty(true);
    }

    private View getEmptyView() {
        // Inflated against the list for layout params but not attached; the adapter places it.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, binding.recycleView, false);
        final LinearLayout emptyView = view.findViewById(R.id.emptyView);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view asks for the storage permission, which rescans on a full
                // grant.
                initPermission();
            }
        });
        return view;
    }


    /**
     * Bound to the main looper so a background thread can post messages that touch views; what 1
     * carries a List<ScanModel> in obj, what 2 means there is nothing to show, and both hide the
     * progress layout.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.e("appdebug", "111");
                    binding.progressLayout.setVisibility(View.GONE);
                    List<ScanModel> scanList = (List<ScanModel>) msg.obj;
                    // An empty result list is handled like what 2 and shows the tap-to-retry empty
                    // view.
                    if (scanList.size() == 0) {
                        audioAdapter.setList(null);
                        audioAdapter.setEmptyView(getEmptyView());
                    } else {
                        try {
                            // Sorts in place by ScanModel's own natural ordering before the list
                            // reaches the adapter.
                            Collections.sort(scanList);
                        } catch (Exception e) {
                            // show the list unsorted if sorting fails
                        } finally {
                            audioAdapter.setList(scanList);
                        }
                    }
                    break;
                case 2:
                    Log.e("appdebug", "222");
                    binding.progressLayout.setVisibility(View.GONE);
                    audioAdapter.setList(null);
                    audioAdapter.setEmptyView(getEmptyView());
                    break;
            }
        }
    };

    private void startScan(String scanPath) {
        binding.progressLayout.setVisibility(View.VISIBLE);
        // The loading text is set on every scan, so a rescan after a permission grant shows the
        // loading state again.
        binding.tipsTitle.setText("正在加载...");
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
                    .setCategorySuffix(Constants.AUDIO_SUFFIX)
                    .create();
            // The builder gets the handler, the root path and the audio suffix set; scanCountFile
            // runs on the executor thread.
            countFileTask.scanCountFile();
        });
        // The worker thread ends once the scan is done.
        executor.shutdown();
    }
}
