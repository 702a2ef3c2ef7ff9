/*
 * Lists picture or video files found under a given path in a four-column grid and lets the user
 * delete a selection. init registers for EventBus, builds the adapter, starts a scan on a worker
 * thread and wires item taps; the scan reports back through a main-looper Handler that fills the
 * list or shows an empty view. SelectAllEvent and DeleteEvent drive selection and a confirmed
 * delete. The adapter's data and selected list are the shared state.
 */
package com.rallalio.delete.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rallalio.delete.PictureViewActivity;
import com.rallalio.delete.R;
import com.rallalio.delete.adapter.VideoAdapter;
import com.rallalio.delete.bean.DeleteEvent;
import com.rallalio.delete.bean.ScanModel;
import com.rallalio.delete.bean.SelectAllEvent;
import com.rallalio.delete.databinding.FragmentVideoBinding;
import com.rallalio.delete.dialog.TipsDialog;
import com.rallalio.delete.util.Constants;
import com.rallalio.delete.util.FileUtils;
import com.rallalio.delete.util.ScanFileCountUtil;
import com.rallalio.mylibrary.base.BaseFragment;
import com.rallalio.mylibrary.util.ToastUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment<FragmentVideoBinding> {

    private VideoAdapter videoAdapter;
    private String scanPath;
    private String scanType;

    /**
     * Path and type travel in the arguments Bundle, so onCreate can read them back under the same
     * keys.
     */
    public static VideoFragment newInstance(String scanPath, String scanType) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("scanPath", scanPath);
        args.putString("scanType", scanType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            scanPath = getArguments().getString("scanPath");
            scanType = getArguments().getString("scanType");
        }
    }

    @Override
    protected void init() {
        //注册EventBus
        EventBus.getDefault().register(this);

        //初始化adapter
        initRecycleView();

        //去扫描
        startScan(scanPath);

        initListener();
    }

    private void initListener() {

        // A tap opens the preview for that item's path; a type of picture maps to mode "1", any
        // other type to "2".
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //跳转到预览页面
                PictureViewActivity.goToPictureViewActivity(requireActivity(), videoAdapter.getData().get(position).path, scanType.equals("picture") ? "1" : "2");
            }
        });
    }

    private void initRecycleView() {
        videoAdapter = new VideoAdapter();
        binding.recycleView.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.recycleView.setAdapter(videoAdapter);
    }

    // 全选的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSelectAllEvent(SelectAllEvent event) {
        // Each model's flag is set first, then the selected list is filled with all items or
        // emptied to match.
        setAllState(event.isSelect());
        if (event.isSelect()) {
            videoAdapter.getSelectedList().addAll(videoAdapter.getData());
        } else {
            videoAdapter.getSelectedList().clear();
        }

    }

    private void setAllState(boolean selectStatus) {
        for (int i = 0; i < videoAdapter.getData().size(); i++) {
            videoAdapter.getData().get(i).isSelected = selectStatus;
        }
        videoAdapter.notifyDataSetChanged();
    }

    //处理删除事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteFile(DeleteEvent deleteEvent) {
        if (videoAdapter.getSelectedList().size() == 0) {
            ToastUtils.show("请选择要删除的视频");
            return;
        }
        // The files are removed only when the user confirms in TipsDialog; cancel does nothing
        // beyond closing it.
        showTipDialog("确认删除此视频？删除后将无法恢复");
    }

    /*
       删除提示
    */
    private void showTipDialog(String content) {
        TipsDialog dialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                deleteFile();
            }

            @Override
            public void cancelIsClick() {

            }
        });
        dialog.setTipsContent(content);
        dialog.show(getParentFragmentManager(), "aa");

    }

    /**
     * 删除已选中的文件
     */
    private void deleteFile() {
        // Files are deleted from disk first, then the matching models are taken out of the data;
        // removeAll matches entries by equals.
        for (int i = 0; i < videoAdapter.getSelectedList().size(); i++) {
            FileUtils.deleteFile(videoAdapter.getSelectedList().get(i).path);
        }
        //删除模型
        videoAdapter.getData().removeAll(videoAdapter.getSelectedList());
        // Clearing afterwards keeps deleted models from staying selected for the next delete.
        videoAdapter.getSelectedList().clear();

        //刷新页面
        videoAdapter.notifyDataSetChanged();
        ToastUtils.show("已彻底删除！");

    }

    /**
     * 创建并返回没有数据时的空View
     *
     * @return 没有数据的空View
     */
    private View getEmptyView() {
        // Inflating against recycleView with attachToRoot false gives the view layout params from
        // that parent without adding it.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view_layout, binding.recycleView, false);
        LinearLayout emptyLayout = view.findViewById(R.id.emptyView);
        // Registering a listener, even an empty one, makes the layout clickable, so taps on it are
        // consumed.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    /**
     * The progress layout is shown first; handleMessage hides it on every message, which is how
     * the end of the scan reaches the screen.
     */
    private void startScan(String scanPath) {
        //展示加载框
        binding.progressLayout.setVisibility(View.VISIBLE);
        // If storage is not mounted, no scan starts, and message 2 hides the progress layout and
        // shows the empty view.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            handler.sendEmptyMessage(2);
            return;
        }
        // A single-thread executor runs the scan off the main thread; the builder gets the handler
        // so results come back as messages.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
                    // A type of picture selects Constants.IMAGE_SUFFIX, and any other value
                    // selects VIDEO_SUFFIX.
                    new ScanFileCountUtil.Builder(handler)
                            .setFilePath(scanPath)
                            .setCategorySuffix(scanType.equals("picture") ? Constants.IMAGE_SUFFIX : Constants.VIDEO_SUFFIX)
                            .create()
                            .scanCountFile();

                });
        // The worker thread ends once the scan is done.
        executor.shutdown();
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may touch binding and
     * the adapter. A what of 1 carries the scanned list in obj; a what of 2 means there is nothing
     * to show.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            binding.progressLayout.setVisibility(View.GONE);
            switch (msg.what) {
                case 1:
                    List<ScanModel> scannedFileList = (List<ScanModel>) msg.obj;
                    // Sorting relies on ScanModel's natural order; if it throws, the exception is
                    // dropped and finally still shows the list in scanned order.
                    try {
                        Collections.sort(scannedFileList);
                    } catch (Exception ignored) {
                    } finally {
                        videoAdapter.setList(scannedFileList);
                    }
                    break;

                case 2:
                    //没有数据时显示空布局
                    videoAdapter.setList(null);
                    videoAdapter.setEmptyView(getEmptyView());
                    break;

            }
        }
    };


    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in init, so no event reaches this
        // fragment after it is destroyed.
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }
}
