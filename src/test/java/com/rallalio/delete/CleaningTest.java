/*
 * Exercises the Home list and the cleaning screens it opens under Robolectric. The files are real
 * and written to the shadow external storage, and album rows are registered through
 * MediaStoreProvider. setUp mounts storage, registers that provider under the media authority and
 * turns the first-open flag off. A test usually reaches a screen by tapping a Home row, builds it
 * from the started intent and waits for the adapter to fill. It then ticks rows, confirms in the
 * dialog tagged aa, and checks both the files on disk and the adapter's data.
 */
package com.rallalio.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallalio.delete.adapter.AlbumAdapter;
import com.rallalio.delete.adapter.AudioAdapter;
import com.rallalio.delete.adapter.FileAdapter;
import com.rallalio.delete.adapter.VideoAdapter;
import com.rallalio.delete.bean.ScanModel;
import com.rallalio.delete.util.AudioPlayer;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 3 to 9: the Home rows and the cleaning screens they open, on files the tests make under
 * external storage and album rows in a stand-in media store.
 */
@RunWith(RobolectricTestRunner.class)
public class CleaningTest {
    private File storage;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Every file the tests make lives under this directory, so relative paths such as
        // DCIM/old.jpg land where the screens scan.
        storage = Environment.getExternalStorageDirectory();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        SPUtils.setIsFirstOpen(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void tearDown() throws Exception {
        TestUtil.resetEventBus();
    }

    /**
     * Writes a real file: a decodable 8x8 PNG when the name ends in .png, so image loading
     * succeeds, and otherwise the path's own bytes, which keeps each file non-empty and distinct.
     */
    private File file(String path, long modifiedSeconds) throws IOException {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (path.endsWith(".png")) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(path.getBytes());
            }
        }
        // Takes seconds and stores milliseconds, so 3 becomes 3000 ms, and larger arguments sort
        // as newer.
        file.setLastModified(modifiedSeconds * 1000);
        return file;
    }

    /**
     * Taps Home row position and opens the screen it starts.
     */
    private static Intent homeRow(int position) {
        // A new MainActivity on each call, so its started-intent queue holds only the intent from
        // this tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Passing 0 clicks the row itself, while a view id such as R.id.selectImg clicks that
        // child of the row.
        TestUtil.row(main.findViewById(R.id.recycleView), position, 0).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        // Fails early if the row started a different screen, before anything is built from the
        // intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycleView);
    }

    @SuppressWarnings("unchecked")
    private static <A extends BaseQuickAdapter<?, ?>> A adapter(Activity activity) {
        return (A) list(activity).getAdapter();
    }

    private static List<String> names(List<ScanModel> models) {
        List<String> names = new ArrayList<>();
        for (ScanModel model : models) {
            names.add(model.fileName);
        }
        return names;
    }

    private static void confirmDelete(AppCompatActivity activity) {
        activity.findViewById(R.id.deleteBtn).performClick();
        // The confirmation is a dialog fragment tagged aa, and its sure button performs the
        // deletion.
        TestUtil.clickInDialog(activity.getSupportFragmentManager(), "aa", R.id.sureButton);
    }

    /** A delete tap with nothing ticked shows the screen's toast and opens no confirmation. */
    private static void assertDeleteAsksForATick(AppCompatActivity activity, String toast) {
        activity.findViewById(R.id.deleteBtn).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Finding no fragment under tag aa shows that no confirmation was even created.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("aa"));
    }

    @Test
    public void homeRowsOpenTheSixScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home's row order: two album modes told apart by the type extra, then audio, files, and
        // two chat modes told apart by scanType. Rows with no extra are checked by class only.
        String[][] expected = {
                {AlbumActivity.class.getName(), "type", "相册图片删除"},
                {AlbumActivity.class.getName(), "type", "相册视频删除"},
                {AudioActivity.class.getName(), null, null},
                {FileActivity.class.getName(), null, null},
                {ChatVideoActivity.class.getName(), "scanType", "video"},
                {ChatVideoActivity.class.getName(), "scanType", "picture"}};
        for (int i = 0; i < expected.length; i++) {
            // All six taps share one MainActivity, and each getNextStartedActivity takes only the
            // intent that tap started.
            TestUtil.row(main.findViewById(R.id.recycleView), i, 0).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(expected[i][0], intent.getComponent().getClassName());
            if (expected[i][1] != null) {
                assertEquals(expected[i][2], intent.getStringExtra(expected[i][1]));
            }
        }
    }

    @Test
    public void albumPicturesNewestFirstPreviewAndDeleteTicked() throws IOException {
        // Created out of order, with modified times 1, 3, 2 and media values 100, 300, 200, so the
        // newest-first order is newest, middle, old whichever value the screen sorts by.
        File old = file("DCIM/old.jpg", 1), newest = file("DCIM/newest.jpg", 3), middle = file("DCIM/middle.jpg", 2);
        MediaStoreProvider.add(RuntimeEnvironment.getApplication(), false, old, 100);
        MediaStoreProvider.add(RuntimeEnvironment.getApplication(), false, newest, 300);
        MediaStoreProvider.add(RuntimeEnvironment.getApplication(), false, middle, 200);
        AlbumActivity album = open(AlbumActivity.class, homeRow(0));
        AlbumAdapter adapter = adapter(album);
        TestUtil.until(() -> adapter.getData().size() == 3);
        assertEquals(newest.getPath(), adapter.getData().get(0).getPath());
        assertEquals(old.getPath(), adapter.getData().get(2).getPath());
        assertEquals(View.GONE, album.findViewById(R.id.progressLayout).getVisibility());

        TestUtil.row(list(album), 0, 0).performClick();
        Intent preview = shadowOf(album).getNextStartedActivity();
        assertEquals(newest.getPath(), preview.getStringExtra("path"));
        // Type 1 marks an image preview, while the chat video list sends 2.
        assertEquals("1", preview.getStringExtra("type"));

        // Ticks rows 0 and 2 (newest and old), so the deletion removes exactly those files and
        // rows and leaves middle.
        TestUtil.row(list(album), 0, R.id.selectImg).performClick();
        TestUtil.row(list(album), 2, R.id.selectImg).performClick();
        assertTrue(TestUtil.row(list(album), 0, R.id.selectImg).isSelected());
        confirmDelete(album);
        assertFalse(newest.exists());
        assertFalse(old.exists());
        assertTrue(middle.exists());
        assertEquals(1, adapter.getData().size());
        assertEquals(middle.getPath(), adapter.getData().get(0).getPath());
        // Nothing is ticked after a deletion, so another tap only toasts.
        assertDeleteAsksForATick(album, "请选择要删除的照片");
    }

    @Test
    public void albumDeleteChecksThenSelectAllTicksExactlyTheRemainingRows() throws IOException {
        for (int i = 1; i <= 3; i++) {
            // Both the modified time and the media value equal i, so 3.jpg is newest and sits in
            // row 0.
            MediaStoreProvider.add(RuntimeEnvironment.getApplication(), false, file("DCIM/" + i + ".jpg", i), i);
        }
        AlbumActivity album = open(AlbumActivity.class, homeRow(0));
        AlbumAdapter adapter = adapter(album);
        TestUtil.until(() -> adapter.getData().size() == 3);

        assertDeleteAsksForATick(album, "请选择要删除的照片");

        TestUtil.row(list(album), 0, R.id.selectImg).performClick();
        album.findViewById(R.id.deleteBtn).performClick();
        // Cancelling keeps the file and all three rows, and the tick stays, so the next
        // confirmation deletes 3.jpg.
        TestUtil.clickInDialog(album.getSupportFragmentManager(), "aa", R.id.cancelButton);
        assertTrue(new File(storage, "DCIM/3.jpg").exists());
        assertEquals(3, adapter.getData().size());

        confirmDelete(album);
        assertFalse(new File(storage, "DCIM/3.jpg").exists());
        // The header select-all then ticks exactly the two rows that remain.
        album.findViewById(R.id.selectImg).performClick();
        assertEquals(2, adapter.getData().size());
        for (AlbumBean bean : adapter.getData()) {
            assertTrue(bean.isSelected());
        }
    }

    @Test
    public void albumVideosListTheVideoStoreAndPreviewPlaysThePath() throws IOException {
        File picture = file("DCIM/p.jpg", 1), video = file("DCIM/v.mp4", 2);
        MediaStoreProvider.add(RuntimeEnvironment.getApplication(), false, picture, 1);
        // One picture row and one video row: the video mode (Home row 1) lists only the video.
        MediaStoreProvider.add(RuntimeEnvironment.getApplication(), true, video, 2);
        ActivityController<AlbumActivity> controller = Robolectric.buildActivity(AlbumActivity.class, homeRow(1)).setup();
        AlbumActivity album = controller.get();
        AlbumAdapter adapter = adapter(album);
        TestUtil.until(() -> adapter.getData().size() == 1);
        assertEquals(video.getPath(), adapter.getData().get(0).getPath());

        // After the tick, a newer video is added to the media store. It must appear at the top
        // without the screen being reopened, and the refreshed list carries no ticks.
        TestUtil.row(list(album), 0, R.id.selectImg).performClick();
        File later = file("DCIM/later.mp4", 3);
        MediaStoreProvider.add(RuntimeEnvironment.getApplication(), true, later, 3);
        TestUtil.until(() -> adapter.getData().size() != 1);
        assertEquals(2, adapter.getData().size());
        assertEquals(later.getPath(), adapter.getData().get(0).getPath());
        assertDeleteAsksForATick(album, "请选择要删除的视频");
        // Recreation rebuilds the screen and its adapter. After a short pause both videos are
        // listed again, and the older one is in row 1.
        album = controller.recreate().get();
        AlbumAdapter recreated = adapter(album);
        TestUtil.pause(200);
        assertEquals(2, recreated.getData().size());
        TestUtil.row(list(album), 1, 0).performClick();

        PictureViewActivity preview = open(PictureViewActivity.class, shadowOf(album).getNextStartedActivity());
        VideoView videoView = preview.findViewById(R.id.videoView);
        // For a video the preview shows the VideoView, hides the image, points the VideoView at
        // the file path and starts playback.
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.img).getVisibility());
        assertEquals(video.getPath(), shadowOf(videoView).getVideoURIString());
        assertTrue(videoView.isPlaying());
    }

    @Test
    public void previewShowsAnImage() throws IOException {
        File picture = file("DCIM/shown.png", 1);
        // Built from a hand-made intent, with type 1 for an image. The PNG from file() is what
        // lets the image decode.
        PictureViewActivity preview = Robolectric.buildActivity(PictureViewActivity.class, new Intent()
                .putExtra("path", picture.getPath()).putExtra("type", "1")).setup().get();
        ImageView img = preview.findViewById(R.id.img);
        assertEquals(View.GONE, preview.findViewById(R.id.videoView).getVisibility());
        TestUtil.until(() -> img.getDrawable() != null);
        assertEquals("图片预览", ((android.widget.TextView) preview.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void audioListsAudioNewestFirstPlaysAndReportsFailure() throws IOException {
        // Two audio files and a text file: only the audio files are listed, newest first by
        // modified time.
        File old = file("Music/old.mp3", 1000), newest = file("Download/new.m4a", 2000);
        file("Download/note.txt", 3000);
        // The newer file gets 60 seconds of playable media, and the older one throws when it is
        // set as the data source, which leads to the failure toast.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(newest.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource(old.getPath()), new IOException("unreadable"));
        AudioActivity audio = open(AudioActivity.class, homeRow(2));
        AudioAdapter adapter = adapter(audio);
        TestUtil.until(() -> adapter.getData().size() == 2);
        assertEquals(List.of("new.m4a", "old.mp3"), names(adapter.getData()));

        // Tapping a row's top view plays it: the row's flag turns on, the shared AudioPlayer plays
        // and the row's icon becomes an animated GIF.
        TestUtil.row(list(audio), 0, R.id.topView).performClick();
        TestUtil.until(() -> adapter.getData().get(0).isPlaying);
        assertTrue(AudioPlayer.getPlayer().isPlaying());
        ImageView icon = (ImageView) TestUtil.row(list(audio), 0, R.id.imgAudio);
        TestUtil.until(() -> icon.getDrawable() instanceof GifDrawable);

        // When the broken file fails, both rows end up not playing, so picking another row also
        // stopped the first.
        TestUtil.row(list(audio), 1, R.id.topView).performClick();
        TestUtil.until(() -> "播放失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(adapter.getData().get(1).isPlaying);
        assertFalse(adapter.getData().get(0).isPlaying);
    }

    @Test
    public void audioTickSelectAllAndDelete() throws IOException {
        File a = file("Music/a.mp3", 1), b = file("Music/b.wav", 2);
        AudioActivity audio = open(AudioActivity.class, homeRow(2));
        AudioAdapter adapter = adapter(audio);
        TestUtil.until(() -> adapter.getData().size() == 2);
        // Header select-all ticks both rows, and one confirmation deletes both files and empties
        // the list.
        audio.findViewById(R.id.selectImg).performClick();
        assertEquals(2, adapter.getSelectedList().size());
        confirmDelete(audio);
        assertFalse(a.exists() || b.exists());
        assertTrue(adapter.getData().isEmpty());
        assertDeleteAsksForATick(audio, "请选择要删除的语音");
    }

    @Test
    public void emptyAudioScanShowsEmptyViewWhoseTapScansAgain() throws IOException {
        AudioActivity audio = open(AudioActivity.class, homeRow(2));
        AudioAdapter adapter = adapter(audio);
        TestUtil.until(adapter::hasEmptyView);
        assertTrue(adapter.getData().isEmpty());

        file("Music/late.mp3", 1);
        // Before the empty view's tap scans again, the test adds an emulated external dir and
        // grants all-files access. The new scan then finds the file written after the first scan.
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        adapter.getEmptyLayout().findViewById(R.id.emptyView).performClick();
        TestUtil.until(() -> adapter.getData().size() == 1);
        assertEquals("late.mp3", adapter.getData().get(0).fileName);
    }

    @Test
    public void documentsShowTheirIconsAndDeleteTheTicked() throws IOException {
        String[] names = {"a.doc", "b.pdf", "c.txt", "d.xlsx"};
        for (int i = 0; i < names.length; i++) {
            // Modified times 10 down to 7 make the listed order equal the array order. e.jpg is
            // newer still but is not a document, so only four rows appear.
            file("Documents/" + names[i], 10 - i);
        }
        file("Documents/e.jpg", 20);
        FileActivity files = open(FileActivity.class, homeRow(3));
        FileAdapter adapter = adapter(files);
        TestUtil.until(() -> adapter.getData().size() == 4);
        assertEquals(List.of(names), names(adapter.getData()));
        // Each extension shows its own mipmap: doc, pdf, txt and xlsx in row order.
        int[] icons = {R.mipmap.doc_docx, R.mipmap.pdf, R.mipmap.txt, R.mipmap.xls_xlsx};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = (ImageView) TestUtil.row(list(files), i, R.id.iconImg);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // On this screen the tick is the view with id shareImg, so ticking rows 1 and 3 deletes
        // b.pdf and d.xlsx.
        TestUtil.row(list(files), 1, R.id.shareImg).performClick();
        TestUtil.row(list(files), 3, R.id.shareImg).performClick();
        confirmDelete(files);
        assertFalse(new File(storage, "Documents/b.pdf").exists());
        assertFalse(new File(storage, "Documents/d.xlsx").exists());
        assertEquals(List.of("a.doc", "c.txt"), names(adapter.getData()));
        assertDeleteAsksForATick(files, "请选择要删除的文件");
    }

    @Test
    public void chatVideosSelectAllThenDeleteClearsTheVisiblePage() throws IOException {
        // Two videos in the first folder, one of them in a subfolder, plus a picture there and a
        // video under movies. The video mode (Home row 4) lists just the two folder videos, with
        // sub/2.mp4 first because it is newer.
        File wx1 = file("Pictures/WeiXin/1.mp4", 1), wx2 = file("Pictures/WeiXin/sub/2.mp4", 2);
        File wxPicture = file("Pictures/WeiXin/3.jpg", 3), qq = file("movies/4.mp4", 4);
        ChatVideoActivity chat = open(ChatVideoActivity.class, homeRow(4));
        // Polls until the list view exists and holds two rows.
        TestUtil.until(() -> list(chat) != null && list(chat).getAdapter().getItemCount() == 2);
        VideoAdapter adapter = adapter(chat);
        assertEquals(List.of("2.mp4", "1.mp4"), names(adapter.getData()));

        TestUtil.row(list(chat), 0, 0).performClick();
        assertEquals("2", shadowOf(chat).getNextStartedActivity().getStringExtra("type"));

        // Here select-all takes effect asynchronously, so the test waits for both ticks before
        // confirming. Only the two ticked files are removed.
        chat.findViewById(R.id.selectImg).performClick();
        TestUtil.until(() -> adapter.getSelectedList().size() == 2);
        confirmDelete(chat);
        assertFalse(wx1.exists() || wx2.exists());
        assertTrue(wxPicture.exists() && qq.exists());
        assertTrue(adapter.getData().isEmpty());
        assertDeleteAsksForATick(chat, "请选择要删除的视频");
    }

    @Test
    public void chatPicturesWithoutTheirFoldersShowTheEmptyView() {
        // Home row 5 is the picture mode. With none of its folders present, the scan ends in the
        // empty view and the progress layout is hidden.
        ChatVideoActivity chat = open(ChatVideoActivity.class, homeRow(5));
        TestUtil.until(() -> list(chat) != null && ((VideoAdapter) adapter(chat)).hasEmptyView());
        assertEquals(View.GONE, chat.findViewById(R.id.progressLayout).getVisibility());
    }
}
