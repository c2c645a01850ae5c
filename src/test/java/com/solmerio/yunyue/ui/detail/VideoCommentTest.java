/*
 * Checks how video and audio files open in the Jzvd player, and that a drawn, time-coded comment
 * reaches the backend intact. The second test draws strokes on an AdvancedDoodleView it builds and
 * lays out by hand. It then sends them through the DetailViewModel that the detail fragment
 * already holds, polls the backend's comment list until the comment arrives, and decodes its
 * graffiti JSON with Gson. The helper binding waits for DetailFragment and idles the main looper
 * before reading its binding, and drag plays a touch gesture in five even steps.
 */
package com.solmerio.yunyue.ui.detail;

import static com.solmerio.yunyue.ui.detail.AssetScreens.fragment;
import static com.solmerio.yunyue.ui.detail.AssetScreens.idle;
import static com.solmerio.yunyue.ui.detail.AssetScreens.run;
import static com.solmerio.yunyue.ui.detail.AssetScreens.withText;
import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueDetailBinding;
import com.solmerio.yunyue.databinding.GraffitiCoordinate;
import com.solmerio.yunyue.request.CommentListRequest;
import com.solmerio.yunyue.response.CommentListResponse;
import com.solmerio.yunyue.response.UploadPreResponse;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailViewModel;
import com.solmerio.yunyue.ui.main.MainFragment;
import com.solmerio.yunyue.wight.CommentIndicatorView;
import com.solmerio.yunyue.wight.AdvancedDoodleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.jzvd.ijk.JZMediaIjk;
import unnamed.AppContextHolder;

/**
 * Opened streams (a video and an audio file go to the Jzvd player with the stand-in's stream) and
 * the time-coded, drawn comment: the doodle's strokes and the player position become the
 * comment's graffiti coordinates and timecode on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class VideoCommentTest {
    private AssetScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new AssetScreens();
        screens.signInWithProject("Trailer");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void aVideoAndAnAudioFileGoToThePlayer() throws Exception {
        // mp4 builds a minimal file whose movie header gives 65 s, so its duration reads
        // 00:01:05.000.
        UploadPreResponse video = screens.upload("clip.mp4", "video/mp4", AssetScreens.mp4());
        // its card on the home tab, then its info tab, show its length as its movie header gives it
        MainActivity main = AssetScreens.launchMain();
        View card = AssetScreens.homeRow(fragment(main, MainFragment.class), "clip.mp4").getRoot();
        // The home card shows the length in hours, minutes, seconds and milliseconds.
        assertFalse(withText(card, "00:01:05.000").isEmpty());
        AssetScreens.tapRow(card, "clip.mp4");
        FragmentYunyueDetailBinding binding = binding(AssetScreens.next(main, BaseContainerActivity.class));
        ((View) withText(binding.tabs, "文件信息").get(0).getParent()).performClick();
        View info = binding.viewPager;
        // The info page loads asynchronously after its tab is tapped.
        waitUntil(() -> !withText(info, "00:01:05.000").isEmpty());
        assertEquals(View.VISIBLE, binding.jzVideo.getVisibility());
        assertEquals(View.GONE, binding.flImage.getVisibility());
        // The player is given the IJK media interface.
        assertTrue(binding.jzVideo.mediaInterface instanceof JZMediaIjk);
        // startsWith allows anything after the backend's /files/<asset id> address, such as a
        // query.
        assertTrue(binding.jzVideo.jzDataSource.getCurrentUrl().toString().startsWith(screens.fileUrl(video)));
        // For video the full-screen button shows; for audio it is INVISIBLE, hidden but still
        // taking up its space.
        assertEquals(View.VISIBLE, binding.imbtScreen.getVisibility());

        // Three bytes are not a real MP3, but only the stream URL and the button are checked.
        UploadPreResponse audio = screens.upload("take.mp3", "audio/mpeg", new byte[]{4, 5, 6});
        binding = binding(screens.openFromHome("take.mp3"));
        assertTrue(binding.jzVideo.jzDataSource.getCurrentUrl().toString().startsWith(screens.fileUrl(audio)));
        assertEquals(View.INVISIBLE, binding.imbtScreen.getVisibility());
    }

    @Test
    public void aDrawnCommentKeepsItsStrokesAndTimecode() throws Exception {
        UploadPreResponse video = screens.upload("clip.mp4", "video/mp4", AssetScreens.mp4());
        BaseContainerActivity container = screens.openFromHome("clip.mp4");
        DetailFragment detail = fragment(container, DetailFragment.class);
        // ViewModelProviders keeps one DetailViewModel per fragment, so this returns the instance
        // the fragment already uses rather than a new one.
        DetailViewModel viewModel = ViewModelProviders.of(detail,
                AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(DetailViewModel.class);
        AssetDataBind asset = (AssetDataBind) detail.getArguments().getSerializable("FRAGMENT_CONTENT");

        // A 200x100 frame fills a 400x400 view's width: scale 2, centred 100 px down. The strokes are
        // kept in frame pixels and sent scaled back by the view's scale.
        AdvancedDoodleView doodle = new AdvancedDoodleView(container, Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        doodle.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // The view is never attached to a window, so it is measured and laid out by hand to fix
        // its 400x400 size and scale.
        doodle.layout(0, 0, 400, 400);
        // The first drag, made in the view's starting type, must come back as a Line child.
        drag(doodle, 40, 160, 120, 240);
        doodle.setType(2);
        // After setType(2) this drag must come back as a Rect child; it is 100 view px wide, which
        // is 50 frame px at scale 2 and is sent scaled back to 100.
        drag(doodle, 200, 200, 300, 260);
        // As the issue button of the comment panel sends it, at 3.48 s into the 1:05 video.
        viewModel.requestNetEditVideoComment(doodle.mBitmapScale, doodle.getWidth(), doodle.getmPathList(),
                doodle.getmRectList(), doodle.getmArrowList(), "Mark here", 3_480, asset);

        // Asks for the first page of up to 20 of the file's comments, ordered by creation time.
        CommentListRequest request = new CommentListRequest();
        request.setMaterial_uuid(video.getCurrent_asset_id());
        request.setPage(1);
        request.setPage_size(20);
        request.setTrend(1);
        request.setOrder("created_at");
        // Sending runs asynchronously, so the list is polled until it holds exactly one comment.
        waitUntil(() -> run(AppContextHolder.provideCommentRepository().getCommentList(request)).values().get(0)
                .getComment_total() == 1);
        CommentListResponse.CommentListInfoDTOSBean.CommentInfoDTOBean stored = run(AppContextHolder
                .provideCommentRepository().getCommentList(request)).values().get(0)
                .getComment_list_info_d_t_o_s().get(0).getComment_info_d_t_o();
        assertEquals("Mark here", stored.getComment_content());
        // 3480 ms: 00:00:03 and frame 25 fps * 480 ms = 12 (the stand-in gives no frame rate).
        assertEquals("00:00:03:12", stored.getTimecode());
        // A comment with a drawing is stored as an annotation.
        assertEquals(1, stored.getIs_annotation());
        GraffitiCoordinate<?> drawing = new Gson().fromJson(stored.getGraffiti_coordinate(), GraffitiCoordinate.class);
        // The width sent is the doodle view's 400, not the 200-pixel frame.
        assertEquals(400f, drawing.getWidth(), 0f);
        assertEquals(2, drawing.getChildren().size());
        assertEquals("Line", drawing.getChildren().get(0).getClassName());
        List<?> points = (List<?>) drawing.getChildren().get(0).getAttrs().get("points");
        // View (40,160) is frame (20,30), sent as (40,60).
        assertEquals(40.0, ((Number) points.get(0)).doubleValue(), 0);
        assertEquals(60.0, ((Number) points.get(1)).doubleValue(), 0);
        assertEquals("Rect", drawing.getChildren().get(1).getClassName());
        assertEquals(100.0, ((Number) drawing.getChildren().get(1).getAttrs().get("width")).doubleValue(), 0);
        // It shows in the comment tab, on the screen under the player and the strip of its markers.
        View tab = binding(container).viewPager;
        waitUntil(() -> !withText(tab, "Mark here").isEmpty());
        // getGlobalVisibleRect returns true only if some of the comment's text is visible on
        // screen.
        assertTrue(withText(tab, "Mark here").get(0).getGlobalVisibleRect(new Rect()));
        // its marker sits on the strip at 3 s of 1:05, near the strip's left end
        CommentIndicatorView strip = binding(container).commentView;
        // Waits for the single marker and for the strip to be laid out, so that its width is
        // non-zero.
        waitUntil(() -> strip.getChildCount() == 1 && strip.getWidth() > 0);
        // 3.48 s of 65 s is about 5% of the strip; on a 400 px strip that puts the marker near 21
        // px, below the 40 px limit.
        assertTrue(strip.getChildAt(0).getLeft() < strip.getWidth() / 10);
    }

    private static FragmentYunyueDetailBinding binding(BaseContainerActivity container) {
        DetailFragment detail = fragment(container, DetailFragment.class);
        // Lets posted work run so that the fragment's view and bound data are current before the
        // binding is read.
        idle();
        return DataBindingUtil.getBinding(detail.getView());
    }

    /**
     * Sends a down, four moves at equal steps 10 ms apart and an up at 50 ms; from (40,160) to
     * (120,240) the moves land at (60,180), (80,200), (100,220) and (120,240).
     */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
