/*
 * Builds shares for one or more documents. The three commands only fire ShareUiEvents.
 * requestNetShareLink asks the inherited ShareLinkModel for a link. requestNetShareSlide first
 * issues a slide through ShareSlideModel, then fetches its details using the uuid returned. Each
 * path shows the loading dialog on subscribe, then publishes a ShareLinkDataBind through
 * shareLinkResult (type 0 for a link, 1 for a slide) before dismissing. Both request methods read
 * data.get(0), so the list must not be empty, and the slide path needs the three-argument
 * constructor to set repository.
 */
package com.solmerio.yunyue.ui.main.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.ShareLinkDataBind;
import com.solmerio.yunyue.databinding.SlideItemDataBind;
import com.solmerio.yunyue.request.ShareLinkRequest;
import com.solmerio.yunyue.request.ShareSlideRequest;
import com.solmerio.yunyue.response.ShareLinkResponse;
import com.solmerio.yunyue.response.ShareSlideDetailResponse;
import com.solmerio.yunyue.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReplyCommand;
import unnamed.BindingAction;
import unnamed.ShareLinkModel;
import unnamed.ShareSlideModel;
import unnamed.SingleLiveEvent;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ThemeUtils;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

public class DocShareSettingViewModel extends BaseYYViewModel<ShareLinkModel> {
    public ShareUiEvents events = new ShareUiEvents();
    /**
     * Used only by the slide path; the link path goes through the inherited model instead.
     */
    private ShareSlideModel repository;
    /**
     * Each command only fires its event; the view chooses which request method to call.
     */
    public ReplyCommand slideCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            events.shareSlideEvent.call();
        }
    });
    public ReplyCommand linkCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            events.shareLinkEvent.call();
        }
    });
    public ReplyCommand dismissCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            events.dismissDialog.call();
        }
    });
    /**
     * Set in each constructor. Dark theme gets the normal icon and light theme the dark icon.
     */
    public Drawable themeIcon;

    /**
     * Leaves repository null, so only requestNetShareLink works on an instance built this way.
     */
    public DocShareSettingViewModel(@NonNull Application application) {
        super(application);
        if (ThemeUtils.isEnableThemeDark(null)) {
            themeIcon = ContextCompat.getDrawable(application, R.drawable.corner_normal_icon_scope_night);
        } else {
            themeIcon = ContextCompat.getDrawable(application, R.drawable.corner_dark_icon_scope_night);
        }
    }

    public class ShareUiEvents {
        public SingleLiveEvent dismissDialog = new SingleLiveEvent();
        public SingleLiveEvent shareLinkEvent = new SingleLiveEvent();
        /**
         * Carries the finished share payload to the view; it is set before dismissDialog fires, so
         * the view has the data by the time the sheet closes.
         */
        public SingleLiveEvent<ShareLinkDataBind> shareLinkResult = new SingleLiveEvent();
        public SingleLiveEvent shareSlideEvent = new SingleLiveEvent();
    }

    /**
     * Share text built from the current user's name and the first document's title, e.g. name "Li"
     * and title "plan.pdf" give "Li…《plan.pdf》…". It needs a logged-in user and a non-empty list.
     */
    private String createShareDes(List<BaseProject> data) {
        return UserSession.currentUser.getName() + "通过云阅分享给您《"+data.get(0).getTitle() + "》文件，请您查收";
    }

    /**
     * Turns the selection into a ShareLinkRequest. Share type, title, project and parent come from
     * the rules below and from the first item. Uuids and urls cover every item, in list order.
     */
    public void requestNetShareLink(final List<BaseProject> data) {
        ShareLinkRequest request = new ShareLinkRequest();
        // Any multi-item selection gets share type 2, whatever its asset types.
        if (data.size() > 1) {
            request.setShare_type(2);
        } else {
            String mAssetType = data.get(0).getAssetType();
            // Switching on a String throws NullPointerException if the asset type is null. An
            // unlisted type leaves share_type at the request's default.
            switch (mAssetType) {
                case "other":
                    request.setShare_type(4);
                    break;
                case "image":
                    request.setShare_type(0);
                    break;
                case "folder":
                    request.setShare_type(1);
                    break;
                case "stream":
                    // A stream counts as audio when its file type contains "audio". For example,
                    // "audio/mpeg" gives 3, while a null, empty or video type gives 0.
                    String mFileType = data.get(0).getFileType();
                    if (!TextUtils.isEmpty(mFileType) && mFileType.contains("audio")) {
                        request.setShare_type(3);
                    } else {
                        request.setShare_type(0);
                    }
                    break;
                default:
                    break;
            }
        }
        // Title, project and parent are taken from the first item only.
        request.setLink_title(data.get(0).getTitle());
        request.setProject_uuid(data.get(0).getProjectUuid());
        request.setParent_uuid(data.get(0).getParentUuid());
        final List<String> uuids = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        // Uuids feed the request. Urls are kept for the result as the share's image list.
        for (int i = 0; i < data.size(); i++) {
            uuids.add(data.get(i).getAssetUuid());
            urls.add(data.get(i).getUrl());
        }
        request.setMaterial_uuid(uuids);
        request.setMaterial_count(uuids.size());
        // The batch flag is "1" for two or more items and "0" for one.
        request.setBatch(uuids.size() > 1 ? "1" : "0");
        model.generateSharelink(request)
                .compose(RxSchedulers.<ShareLinkResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        showDialog();
                    }
                })
                .subscribe(new ResponseObserver<ShareLinkResponse>(this) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        events.dismissDialog.call();
                        return false;
                    }

                    @Override
                    public void onNext(ShareLinkResponse value) {
                        ShareLinkDataBind bind = new ShareLinkDataBind();
                        bind.setTitle(data.get(0).getTitle());
                        bind.setDes(createShareDes(data));
                        bind.setShareImg(data.get(0).getUrl());
                        bind.setShareLink(value.getShare_link());
                        bind.setShareUuid(value.getUuid());
                        bind.setShareImgs(urls);
                        bind.setType(0);
                        events.shareLinkResult.setValue(bind);
                        events.dismissDialog.call();
                    }
                });
    }

    /**
     * Issues a share slide and then loads its details. The request fields come from the first
     * item; uuids come from every item. from_w is fixed at 3, and folder starts at 0.
     */
    public void requestNetShareSlide(final List<BaseProject> data) {
        ShareSlideRequest request = new ShareSlideRequest();
        request.setSlideTitle(data.get(0).getTitle());
        request.setFrom_w(3);
        request.setFolder(0);
        request.setProject_uuid(data.get(0).getProjectUuid());
        request.setParent_uuid(data.get(0).getParentUuid());
        final List<String> uuids = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        // Built alongside uuids and urls so each slide entry keeps the title, creation time,
        // comment count and url of the same item.
        final List<SlideItemDataBind> slideItemDataBinds = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            uuids.add(data.get(i).getAssetUuid());
            urls.add(data.get(i).getUrl());
            slideItemDataBinds.add(new SlideItemDataBind(data.get(i).getTitle(), data.get(i).getCreatedAt(),
                    data.get(i).getCommentCount(), data.get(i).getUrl()));
        }
        request.setMaterial_uuid(uuids);
        // Same share-type rules as the link request, except that a single folder also sets folder
        // to 1.
        if (data.size() > 1) {
            request.setShare_type(2);
        } else {
            String mAssetType = data.get(0).getAssetType();
            switch (mAssetType) {
                case "other":
                    request.setShare_type(4);
                    break;
                case "image":
                    request.setShare_type(0);
                    break;
                case "folder":
                    request.setShare_type(1);
                    request.setFolder(1);
                    break;
                case "stream":
                    String mFileType = data.get(0).getFileType();
                    if (!TextUtils.isEmpty(mFileType) && mFileType.contains("audio")) {
                        request.setShare_type(3);
                    } else {
                        request.setShare_type(0);
                    }
                    break;
                default:
                    break;
            }
        }
        // Two chained requests. The issued slide's uuid feeds getShareslideInfo, and each request
        // gets its own schedulers transformer. doOnSubscribe sits before the flatMap, so the
        // dialog is shown once for the whole chain.
        repository.issueShareslide(request)
                .compose(RxSchedulers.<ShareLinkResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        showDialog();
                    }
                })
                .flatMap(new Function<ShareLinkResponse, Observable<ShareSlideDetailResponse>>() {
                    @Override
                    public Observable<ShareSlideDetailResponse> apply(ShareLinkResponse response) throws Exception {
                        return repository.getShareslideInfo(response.getUuid()).
                                compose(RxSchedulers.<ShareSlideDetailResponse>schedulersTransformer());
                    }
                })
                .subscribe(new ResponseObserver<ShareSlideDetailResponse>(this) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        events.dismissDialog.call();
                        return false;
                    }

                    @Override
                    public void onNext(ShareSlideDetailResponse value) {
                        ShareLinkDataBind bind = new ShareLinkDataBind();
                        bind.setTitle(data.get(0).getTitle());
                        bind.setDes(createShareDes(data));
                        bind.setShareImg(data.get(0).getUrl());
                        bind.setRemarkCount(data.get(0).getCommentCount());
                        bind.setShareLink(value.getSlide_content());
                        bind.setShareUuid(value.getUuid());
                        bind.setCreateTime(data.get(0).getCreatedAt());
                        bind.setType(1);
                        bind.setExpiryDate(value.getExpired() == 1);
                        bind.setExpiryDate(TimeUtils.transformerDateToStr(value.getExpired_time()));
                        // Download and password flags are true only when the server sends exactly
                        // 1.
                        bind.setCanDownload(value.getDownload() == 1);
                        bind.setHasPassword(value.getPassword() == 1);
                        bind.setPassword(value.getSlide_password());
                        bind.setShareImgs(urls);
                        bind.setSlideItemDataBinds(slideItemDataBinds);
                        events.shareLinkResult.setValue(bind);
                        events.dismissDialog.call();
                    }
                });
    }

    /**
     * Assigns the ShareSlideModel needed by requestNetShareSlide and picks the same theme icon as
     * the other constructor.
     */
    public DocShareSettingViewModel(@NonNull Application application, ShareLinkModel model, ShareSlideModel shareRepository) {
        super(application, model);
        this.repository = shareRepository;
        if (ThemeUtils.isEnableThemeDark(null)) {
            themeIcon = ContextCompat.getDrawable(application, R.drawable.corner_normal_icon_scope_night);
        } else {
            themeIcon = ContextCompat.getDrawable(application, R.drawable.corner_dark_icon_scope_night);
        }
    }
}
