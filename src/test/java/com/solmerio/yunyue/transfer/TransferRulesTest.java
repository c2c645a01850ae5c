/*
 * Binds the download service through AssetTransferManager, as the app does, and checks transfer
 * rules against it without screens. The upload test records each Messenger update as
 * "state:progress" and lets the server answer one part at a time. Part 2 fails, and the upload is
 * then restarted from its stored record. The download test records the service's AIDL callbacks,
 * then runs the same transfer through a stored MTDownload, for both a served and a missing asset.
 * The quality test compares the URLs that YYDownloadCoverUtils.getMtDownload builds for three
 * media types under different DownloadConfig settings. Both transfer tests write their recordings
 * into the shared states list, which is cleared between phases.
 */
package com.solmerio.yunyue.transfer;

import static com.solmerio.yunyue.transfer.TransferScreens.PHONE;
import static com.solmerio.yunyue.transfer.TransferScreens.app;
import static com.solmerio.yunyue.transfer.TransferScreens.uploaded;
import static com.solmerio.yunyue.SignedInApp.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solmerio.yunyue.DownloadAidlInterface;
import com.solmerio.yunyue.DownloadCallBack;
import com.solmerio.yunyue.TestBackend;
import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.model.MTUpload;
import com.solmerio.yunyue.model.MTUser;
import com.solmerio.yunyue.request.MaterialListRequest;
import com.solmerio.yunyue.request.ProjectListRequest;
import com.solmerio.yunyue.request.UploadPreRequest;
import com.solmerio.yunyue.response.CoverAssetBean;
import com.solmerio.yunyue.response.MaterialListResponse;
import com.solmerio.yunyue.response.ProjectListResponse;
import com.solmerio.yunyue.response.UploadPreResponse;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.utils.YYDownloadCoverUtils;
import com.solmerio.yunyue.utils.YYShowItemCoverUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import okio.Okio;
import unnamed.AppContextHolder;
import unnamed.AssetTransferManager;
import unnamed.MaterialDataSource;
import unnamed.Messenger;

/**
 * The rules the transfer jobs rest on, through the download service as the app binds it: the
 * states (1 running, 2 failed, 3 finished) and progress a transfer reports, a retried upload
 * resuming at the part that failed, and which rendition a quality setting downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferRulesTest {
    /**
     * Started in bindService, after which the Trailer project is created on it; stopped last in
     * stop.
     */
    private BackendServer server;
    /**
     * The binder handed to onServiceConnected, used directly and passed into the
     * AssetTransferManager calls.
     */
    private DownloadAidlInterface service;
    /**
     * Filled by the Messenger listener in the upload test and by recorder() in the download test.
     * The waits poll it, and the assertions compare its strings.
     */
    private final List<String> states = new ArrayList<>();

    @Before
    public void bindService() throws Exception {
        server = TestBackend.start();
        TransferScreens.installDownloadService();
        TransferScreens.signInWithProject(server, "Trailer");
        // The binder may arrive after bindDownloadService returns, so it is held in an
        // AtomicReference and polled by waitUntil.
        AtomicReference<DownloadAidlInterface> bound = new AtomicReference<>();
        AssetTransferManager.getInstance().init(app()).bindDownloadService(new AssetTransferManager.ServiceCallback<DownloadAidlInterface>() {
            @Override
            public void onServiceConnected(DownloadAidlInterface aidl) {
                bound.set(aidl);
            }

            @Override
            public void onServiceDisconnected() {
            }
        });
        waitUntil("the download service", () -> bound.get() != null);
        service = bound.get();
    }

    @After
    public void stop() {
        // Unregisters the upload listener first, then releases the manager that did the binding,
        // before the backend stops.
        Messenger.getDefault().unregister(this);
        AssetTransferManager.getInstance().release();
        TestBackend.stop(server);
    }

    @Test
    public void anUploadReportsPartsAndARetryResumesAtTheFailedPart() throws Exception {
        MaterialDataSource store = AppContextHolder.provideMaterialRepository();
        // 3 * 1024 * 1024 - 100 = 3,145,628 bytes. The asserted reports (33, then 66, then 100)
        // match three parts: 100/3 and 200/3, rounded down.
        byte[] bytes = content(3 * 1024 * 1024 - 100, 4);
        File source = new File(app().getFilesDir(), "reel.mov");
        Files.write(source.toPath(), bytes);
        // Asks the backend for an upload slot, which gives the asset id used later for the stored
        // record and the final download.
        UploadPreResponse pre = uploadPre("reel.mov", bytes.length);
        MTUpload upload = YYDownloadCoverUtils.getMtUpload(new com.solmerio.yunyue.databinding.UpdatedProject(),
                new UploadPreRequest(), pre, PHONE, source.getAbsolutePath());
        // The record must be in the store before the upload starts, because the retry later reads
        // it back from there.
        store.createUploadItem(upload).blockingFirst();
        // Each update on this key adds "handleResult:progress" to states. For example, "1:33" is
        // state 1 at 33 percent.
        Messenger.getDefault().register(this, "UI_ASSET_UOLOAD_ITEM_UPDATE", MTUpload.class,
                item -> states.add(item.getHandleResult() + ":" + item.getProgress()));

        // each part's answer is let through on its own, so that each report is seen as sent
        server.stepUploads();
        // With part 2 refused, the first step answers part 1 and the second step fails part 2.
        server.refuseUploadPart(2);
        AssetTransferManager.startUpload(app(), service, upload, store);
        // This releases part 1's answer. The wait that follows makes sure its report arrives
        // before part 2's answer is released.
        server.allowUploadStep();
        waitUntil("the first part's report", () -> !states.isEmpty());
        server.allowUploadStep();
        waitUntil("the upload to fail", () -> upload.getHandleResult() == 2);
        // The failure report carries progress 0 rather than the last reported 33.
        assertEquals("[1:33, 2:0]", states.toString());
        // Once the upload has failed, the service holds no upload task.
        assertFalse(service.hasUploadTask());

        // the retry starts from the stored record, as the failed row's 重新上传 does
        waitUntil("the failure to be stored", () -> store.getUploadItem(PHONE, pre.getCurrent_asset_id(), null)
                .blockingFirst().get(0).getHandleResult() == 2);
        // The stored record may lag behind the in-memory upload, so it is polled until it reads 2
        // before being fetched for the retry.
        MTUpload stored = store.getUploadItem(PHONE, pre.getCurrent_asset_id(), null).blockingFirst().get(0);
        assertEquals(2, stored.getHandleResult());
        // The stored record keeps part 2 as its current part, and the retry starts from that part.
        assertEquals(2, stored.getCurrentPart());
        states.clear();
        AssetTransferManager.startUpload(app(), service, stored, store);
        // Two steps are let through, one for each of the parts 2 and 3 that remain.
        server.allowUploadStep();
        waitUntil("the retried part's report", () -> !states.isEmpty());
        server.allowUploadStep();
        waitUntil("the retried upload to end", () -> stored.getHandleResult() == 3);
        // it goes on from part 2: its first report is two parts of three, its last the finish
        assertEquals(states.toString(), "1:66", states.get(0));
        assertEquals(states.toString(), "3:100", states.get(states.size() - 1));
        // Downloads by the same asset id to show that the resumed parts put back the whole file.
        assertArrayEquals(bytes, download(pre.getCurrent_asset_id()));
    }

    @Test
    public void aDownloadReportsGrowingProgressAndEndsFinishedOrFailed() throws Exception {
        MaterialDataSource store = AppContextHolder.provideMaterialRepository();
        // 2 * 1024 * 1024 = 2,097,152 bytes, put into the project through uploaded.
        byte[] bytes = content(2 * 1024 * 1024, 8);
        String asset = uploaded(server, "Trailer", "score.bin", "application/octet-stream", bytes);
        String dir = app().getExternalCacheDir().getAbsolutePath();
        String url = "http://127.0.0.1:" + server.getPort() + "/files/" + asset;

        // what the service reports to its caller
        service.startDownload(asset, url, dir, "/" + asset, recorder());
        // Waits until the newest entry is no longer a progress entry, that is a success or a fail.
        waitUntil("the download to end", () -> !states.isEmpty() && !states.get(states.size() - 1).startsWith("progress"));
        // The service reports the folder joined to the file name it was given, here dir + "/" +
        // asset.
        assertEquals("success " + dir + "/" + asset, states.get(states.size() - 1));
        long last = -1;
        // Every entry before the last is "progress current/total". Each total must equal the file
        // size, and each current must be greater than the one before it.
        for (String state : states.subList(0, states.size() - 1)) {
            String[] sizes = state.substring("progress ".length()).split("/");
            assertEquals(states.toString(), bytes.length, Long.parseLong(sizes[1]));
            assertTrue(states.toString(), Long.parseLong(sizes[0]) > last);
            last = Long.parseLong(sizes[0]);
        }
        // The last progress seen covers the whole file: 2,097,152 of 2,097,152.
        assertEquals(bytes.length, last);
        assertFalse(service.hasDownloadTask(asset));
        assertArrayEquals(bytes, Files.readAllBytes(new File(dir, asset).toPath()));

        // and what the app keeps of it
        MTDownload score = download("score.bin", asset, url);
        // The record is stored first, so that store.getDownloadItem(PHONE, asset) can find it
        // while the download runs.
        store.createDownloadItem(score).blockingFirst();
        AssetTransferManager.startDownload(app(), service, score, store);
        // The finished record holds state 3, progress 100 and the full size as its totalSize.
        waitUntil("the record to be finished", () -> store.getDownloadItem(PHONE, asset).blockingFirst().getHandleResult() == 3);
        assertEquals(100, store.getDownloadItem(PHONE, asset).blockingFirst().getProgress());
        assertEquals(bytes.length, store.getDownloadItem(PHONE, asset).blockingFirst().getTotalSize());

        states.clear();
        // Replaces the asset id in the URL with "missing", so the request asks for an asset the
        // server does not have.
        service.startDownload("missing", url.replace(asset, "missing"), dir, "/missing", recorder());
        waitUntil("the download to fail", () -> !states.isEmpty());
        // The fail callback reports code -1 here, and only the first entry is checked.
        assertTrue(states.toString(), states.get(0).startsWith("fail -1"));
        assertFalse(service.hasDownloadTask("missing"));
        MTDownload gone = download("gone.bin", "missing", url.replace(asset, "missing"));
        store.createDownloadItem(gone).blockingFirst();
        AssetTransferManager.startDownload(app(), service, gone, store);
        // For the missing asset, the stored record ends in state 2.
        waitUntil("the record to be failed", () -> store.getDownloadItem(PHONE, "missing").blockingFirst().getHandleResult() == 2);
    }

    /**
     * Each callback appends one string to states: "fail <code>", "success <path>" or "progress
     * <current>/<total>".
     */
    private DownloadCallBack recorder() {
        return new DownloadCallBack.Stub() {
            @Override
            public void onFail(String uuid, int code, String msg) {
                states.add("fail " + code);
            }

            @Override
            public void onSuccess(String uuid, String path) {
                states.add("success " + path);
            }

            @Override
            public void progress(String uuid, long currentSize, long totalSize) {
                states.add("progress " + currentSize + "/" + totalSize);
            }
        };
    }

    @Test
    public void theQualitySettingPicksTheRenditionToDownload() throws Exception {
        // Three files of 1000 bytes each, one per media type, all in the Trailer project.
        uploaded(server, "Trailer", "cut.mp4", "video/mp4", content(1000, 1));
        uploaded(server, "Trailer", "theme.mp3", "audio/mpeg", content(1000, 2));
        uploaded(server, "Trailer", "frame.jpg", "image/jpeg", content(1000, 3));
        MTUser user = new MTUser();
        user.setPhoneNo(PHONE);
        // Sets the session user to the test phone number before any download URL is built.
        UserSession.currentUser = user;

        // Video HIGH gives the h264_720 rendition, and voice LOW gives h264_360.
        DownloadConfig.setVideoDownloadType("HIGH");
        DownloadConfig.setVoiceDownloadType("LOW");
        DownloadConfig.setPictureDownloadType("LOW");
        assertTrue(urlOf("cut.mp4").endsWith("?rendition=h264_720"));
        assertTrue(urlOf("theme.mp3").endsWith("?rendition=h264_360"));
        // Picture LOW gets no rendition query at all: the URL ends with the plain /files/<asset>
        // path.
        assertTrue(urlOf("frame.jpg").endsWith("/files/" + assetOf("frame.jpg")));

        // Video LOW gives h264_360, and voice MEDIUM gives h264_540.
        DownloadConfig.setVideoDownloadType("LOW");
        DownloadConfig.setVoiceDownloadType("MEDIUM");
        assertTrue(urlOf("cut.mp4").endsWith("?rendition=h264_360"));
        assertTrue(urlOf("theme.mp3").endsWith("?rendition=h264_540"));
    }

    private String urlOf(String name) {
        return YYDownloadCoverUtils.getMtDownload(doc(name)).getUrl();
    }

    private String assetOf(String name) {
        return doc(name).getAssetUuid();
    }

    /** The file as the project's list gives it to the app. */
    private UpdatedDoc doc(String name) {
        // Asks for the first 20 files of the project and builds the item from the entry whose name
        // matches.
        MaterialListRequest request = new MaterialListRequest();
        request.setProject_id(String.valueOf(projectId()));
        request.setPage_num(1);
        request.setPage_size(20);
        MaterialListResponse list = AppContextHolder.provideMaterialRepository().getMaterialList(request).blockingFirst();
        for (CoverAssetBean bean : list.getList()) {
            if (name.equals(bean.getName())) {
                return YYShowItemCoverUtils.createFileItem(bean, list.getUser());
            }
        }
        throw new AssertionError("no file " + name);
    }

    private static int projectId() {
        ProjectListRequest page = new ProjectListRequest();
        page.setPage_num(1);
        page.setPage_size(20);
        ProjectListResponse projects = AppContextHolder.provideProjectRepository().getProjectList(page).blockingFirst();
        // Returns the first record on the first page, taken as the Trailer project created in
        // setup.
        return projects.getRecords().get(0).getProject_id();
    }

    private static UploadPreResponse uploadPre(String name, long size) {
        UploadPreRequest request = new UploadPreRequest();
        request.setProject_id(String.valueOf(projectId()));
        request.setName(name);
        // The file type is fixed to video/quicktime whatever the name. The size is sent as a
        // decimal string.
        request.setType("file");
        request.setFile_type("video/quicktime");
        request.setFile_size(String.valueOf(size));
        return AppContextHolder.provideMaterialRepository().uploadPre(request).blockingFirst();
    }

    private static MTDownload download(String name, String asset, String url) {
        // Uses the test phone number, because the store looks records up by phone and asset id.
        MTDownload download = new MTDownload();
        download.setPhoneNo(PHONE);
        download.setAssetName(name);
        download.setAssetId(asset);
        download.setUrl(url);
        return download;
    }

    private byte[] download(String asset) throws Exception {
        try (java.io.InputStream in = new URL("http://127.0.0.1:" + server.getPort() + "/files/" + asset).openStream()) {
            return Okio.buffer(Okio.source(in)).readByteArray();
        }
    }

    private static byte[] content(int size, long seed) {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        return bytes;
    }
}
