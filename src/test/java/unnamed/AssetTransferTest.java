package unnamed;

import android.app.Application;
import android.os.Looper;

import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.model.MTUpload;
import com.solmerio.yunyue.request.CreateProjectRequest;
import com.solmerio.yunyue.request.LoginRequest;
import com.solmerio.yunyue.request.ProjectListRequest;
import com.solmerio.yunyue.request.UploadPreRequest;
import com.solmerio.yunyue.request.VerifyCodeRequest;
import com.solmerio.yunyue.response.LoginResponse;
import com.solmerio.yunyue.response.UploadPreResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import backend.BackendServer;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A file goes up to the backend stand-in and comes back down through the app's transfer path
 * (AssetTransferManager over the download service's TransferManager), with the state and progress
 * the lists show.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetTransferTest {
    private static final String PHONE = "13800000002";
    private BackendServer server;
    private final List<String> uploadStates = new ArrayList<>();
    private final List<String> downloadStates = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void stopBackend() {
        Messenger.getDefault().unregister(this);
        TestBackend.stop(server);
    }

    @Test
    public void anUploadGoesUpPartByPartAndComesBackAsTheSameFile() throws Exception {
        signIn();
        byte[] bytes = new byte[Uploader.PART_SIZE * 2 + Uploader.PART_SIZE / 2];
        new Random(7).nextBytes(bytes);
        File source = new File(application().getCacheDir(), "clip.mov");
        Files.write(source.toPath(), bytes);
        UploadPreResponse pre = uploadPre("clip.mov", bytes.length);
        Messenger.getDefault().register(this, "UI_ASSET_UOLOAD_ITEM_UPDATE", MTUpload.class,
                upload -> uploadStates.add(upload.getHandleResult() + ":" + upload.getProgress()));
        Messenger.getDefault().register(this, "UI_ASSET_DOWNLOAD_ITEM_UPDATE", MTDownload.class,
                download -> downloadStates.add(download.getHandleResult() + ":" + download.getProgress()));

        MTUpload upload = new MTUpload();
        upload.setPhoneNo(PHONE);
        upload.setAssetName("clip.mov");
        upload.setAssetId(pre.getCurrent_asset_id());
        upload.setAssetRootId(pre.getRoot_asset_id());
        upload.setUrl(pre.getUpload_url());
        upload.setFilePath(source.getAbsolutePath());
        upload.setCurrentPart(1);
        AssetTransferManager.startUpload(application(), TransferManager.getInstance(), upload,
                AppContextHolder.provideMaterialRepository());
        waitUntil(() -> upload.getHandleResult() == 3);

        assertEquals("3:100", uploadStates.get(uploadStates.size() - 1));
        assertEquals(3, upload.getTotalPart());
        assertFalse(TransferManager.getInstance().hasUploadTask());

        MTDownload download = new MTDownload();
        download.setPhoneNo(PHONE);
        download.setAssetName("clip.mov");
        download.setAssetId(pre.getCurrent_asset_id());
        download.setUrl("http://127.0.0.1:" + server.getPort() + "/files/" + pre.getCurrent_asset_id());
        AssetTransferManager.startDownload(application(), TransferManager.getInstance(), download,
                AppContextHolder.provideMaterialRepository());
        waitUntil(() -> download.getHandleResult() == 3);

        assertEquals("3:100", downloadStates.get(downloadStates.size() - 1));
        assertEquals(bytes.length, download.getTotalSize());
        assertFalse(TransferManager.getInstance().hasDownloadTask(pre.getCurrent_asset_id()));
        File copy = new File(application().getExternalCacheDir(), pre.getCurrent_asset_id());
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
    }

    /** Signs in with the code the server sent, creates a project and keeps the tokens as LoginViewModel does. */
    private void signIn() {
        VerifyCodeRequest codeRequest = new VerifyCodeRequest();
        codeRequest.setMobile(PHONE);
        codeRequest.setOperation("without");
        run(AppContextHolder.provideVerifyCodeRepository().getVerifyCode(codeRequest)).assertNoErrors();
        LoginRequest request = new LoginRequest();
        request.setUsername(PHONE);
        request.setCode(server.lastCode(PHONE));
        LoginResponse response = run(AppContextHolder.provideUserRepository().login(request)).values().get(0);
        SpManager.getInstance("pref_name_mtyy").commit("pref_key_access_token", response.getToken());
        SpManager.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", response.getRefreshToken());
        CreateProjectRequest project = new CreateProjectRequest();
        project.setProject_name("Trailer");
        run(AppContextHolder.provideProjectRepository().createProject(project)).assertValue(true);
    }

    private UploadPreResponse uploadPre(String name, long size) {
        ProjectListRequest page = new ProjectListRequest();
        page.setPage_num(1);
        page.setPage_size(20);
        int projectId = run(AppContextHolder.provideProjectRepository().getProjectList(page)).values().get(0)
                .getRecords().get(0).getProject_id();
        UploadPreRequest request = new UploadPreRequest();
        request.setProject_id(String.valueOf(projectId));
        request.setName(name);
        request.setType("file");
        request.setFile_type("video/quicktime");
        request.setFile_size(String.valueOf(size));
        return run(AppContextHolder.provideMaterialRepository().uploadPre(request)).values().get(0);
    }

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the call off the main thread while the main looper delivers what is posted to it. */
    private static <T> TestObserver<T> run(Observable<T> call) {
        TestObserver<T> observer = call.subscribeOn(Schedulers.io()).test();
        waitUntil(() -> observer.isTerminated());
        return observer;
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
