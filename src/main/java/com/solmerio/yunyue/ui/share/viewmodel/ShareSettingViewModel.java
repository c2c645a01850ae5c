/*
 * Backs the share-settings panel for one ProjectShare, which setProjectShare must supply before
 * any command runs, since every command reads shareInfo. Shares of type 0 go through the link
 * endpoints on model, taken from the base class. Every other type goes through the slide endpoints
 * on dataModel. Results reach the view through linkStatusText and the one-shot events in uiEvents.
 * Each request registers its disposable with addSubscribe, and most show a dialog while the call
 * is in flight.
 */
package com.solmerio.yunyue.ui.share.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.utils.SystemUtils;
import com.solmerio.yunyue.databinding.ProjectShare;
import com.solmerio.yunyue.databinding.ShareLinkDataBind;
import com.solmerio.yunyue.databinding.ShareSettingDataBind;
import com.solmerio.yunyue.databinding.SlideItemDataBind;
import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.request.EditEnableShareSlideRequest;
import com.solmerio.yunyue.request.EditShareSlideRequest;
import com.solmerio.yunyue.request.EditSharelinkRequest;
import com.solmerio.yunyue.request.SharelinkItemRequest;
import com.solmerio.yunyue.response.EditSharelinkResponse;
import com.solmerio.yunyue.response.ShareSlideDetailResponse;
import com.solmerio.yunyue.response.SharelinkInfoResponse;
import com.solmerio.yunyue.utils.HttpUtils;
import com.solmerio.yunyue.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import unnamed.Messenger;
import unnamed.SingleLiveEvent;
import unnamed.ResponseObserver;
import unnamed.ThemeUtils;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;
import unnamed.ShareLinkModel;
import unnamed.ShareSlideModel;
import unnamed.BindingAction;
import unnamed.ReplyCommand;
import io.reactivex.functions.Consumer;

/**
 * 分享设置的ViewModel
 */

public class ShareSettingViewModel extends BaseYYViewModel<ShareLinkModel> {
    /**
     * Bound button label. It reads "禁用链接" while the share status is 0 and "启用链接" otherwise, and it
     * is written by setProjectShare and after a successful status toggle.
     */
    public ObservableField<String> linkStatusText = new ObservableField<>();

    /**
     * Slide endpoints used for shares whose type is not 0; only the three-argument constructor
     * assigns it.
     */
    private ShareSlideModel dataModel;

    /**
     * Gray status dot. The three-argument constructor picks the day or dark variant by theme; the
     * one-argument constructor always uses the dark one.
     */
    public Drawable statusIcon;

    /**
     * The share being edited; it stays null until setProjectShare is called.
     */
    private ProjectShare shareInfo;

    /**
     * One-shot events the view observes. Each one is fired by the commands and request callbacks
     * below.
     */
    public ShareSettingUiEvents uiEvents = new ShareSettingUiEvents();
    //复制
    public ReplyCommand copyLinkCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Puts the share URL on the system clipboard, then confirms with a toast.
            SystemUtils.copyStringToSystem(getApplication(), shareInfo.getLinkUrl());
            ToastUtils.showLong("链接已复制");
        }
    });
    //打开文件
    public ReplyCommand openProjectCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Sends the share on the "UI_OPEN_PROJECT_MULTIPLE" token, then fires dismissEvent, the
            // same event finishCommand fires.
            Messenger.getDefault().send(shareInfo, "UI_OPEN_PROJECT_MULTIPLE");
            uiEvents.dismissEvent.call();
        }
    });

    //切换状态
    public ReplyCommand toggleStatusCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestNetSetLinkStatus();
        }
    });
    //编辑
    public ReplyCommand editCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestNetShareInfo();
        }
    });
    //结束
    public ReplyCommand finishCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
           uiEvents.dismissEvent.call();
        }
    });
    //打开链接
    public ReplyCommand openLinkCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only a string that passes HttpUtils.isUrl is posted to openLinkEvent. Anything else
            // only shows a toast and posts no event.
            if (HttpUtils.isUrl(shareInfo.getLinkUrl())) {
                uiEvents.openLinkEvent.setValue(shareInfo.getLinkUrl());
            } else {
                ToastUtils.showLong("不是有效的链接");
            }
        }
    });
    //删除
    public ReplyCommand deleteCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            uiEvents.deleteEvent.call();
        }
    });

    public ShareSettingViewModel(@NonNull Application application, ShareLinkModel api, ShareSlideModel model) {
        super(application, api);
        dataModel = model;
        // Chooses the dot drawable to match the current theme, so the indicator matches the page
        // background.
        if(ThemeUtils.isEnableThemeDark(null)){
            statusIcon = ContextCompat.getDrawable(getApplication(),R.drawable.window_icon_dot_gray_dark);
        }else{
            statusIcon = ContextCompat.getDrawable(getApplication(),R.drawable.window_icon_dot_gray_day);
        }

    }

    public ShareSettingViewModel(@NonNull Application application){
        super(application);
        statusIcon = ContextCompat.getDrawable(getApplication(),R.drawable.window_icon_dot_gray_dark);
    }

    /**
     * Groups the view-facing events. deleteEvent only asks the view to confirm; the actual removal
     * goes through requestNetDeleteItem, which fires deleteDone when the server call succeeds.
     */
    public class ShareSettingUiEvents {
        public SingleLiveEvent dismissEvent = new SingleLiveEvent<>();

        public SingleLiveEvent deleteEvent = new SingleLiveEvent<>();

        public SingleLiveEvent deleteDone = new SingleLiveEvent<>();

        public SingleLiveEvent<ShareSettingDataBind> shareSettingData = new SingleLiveEvent<>();//新的分享设置数据

        public SingleLiveEvent<ShareLinkDataBind> shareLinkData = new SingleLiveEvent<>();

        public SingleLiveEvent<String> openLinkEvent = new SingleLiveEvent<>();

        public SingleLiveEvent refreshPage = new SingleLiveEvent<>();

    }

    /**
     * Removes the share on the server. Type 0 sends its uuid to deleteSharelink and shows a
     * dialog; every other type is handed to requestNetLinkDel. On success, both paths fire
     * deleteDone.
     */
    public void requestNetDeleteItem(){
        if (shareInfo.getType() == 0) {
            SharelinkItemRequest request = new SharelinkItemRequest();
            request.setUuid(shareInfo.getUuid());
            model.deleteSharelink(request)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                            showDialog();
                        }
                    }).subscribe(new ResponseObserver<Boolean>(this) {

                @Override
                public void onNext(Boolean response) {
                    uiEvents.deleteDone.call();
                }
            });
        }else{
            requestNetLinkDel();
        }
    }

    /**
     * Soft-deletes a slide share by sending deleted=1 with its uuid to editEnableShareSlide. No
     * dialog is shown on this path.
     */
    public void requestNetLinkDel(){
        EditEnableShareSlideRequest request = new EditEnableShareSlideRequest();
        request.setDeleted(1);
        request.setUuid(shareInfo.getUuid());
        dataModel.editEnableShareSlide(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Boolean>(this) {

            @Override
            public void onNext(Boolean response) {
                uiEvents.deleteDone.call();
            }
        });
    }
    /**
     * Toggles whether the share is enabled, using the server call that matches the share type.
     * shareInfo and the label change only inside onNext, so a failed request leaves the local
     * state as it was.
     */
    public void requestNetSetLinkStatus(){
        if(shareInfo.getType()==0) {
            EditSharelinkRequest request = new EditSharelinkRequest();
            request.setUuid(shareInfo.getUuid());
            // Type 0 flips the status: 0 sends 1, and any other value sends 0.
            request.setLink_status(shareInfo.getStatus() == 0 ? 1 : 0);
            model.editSharelink(request)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                            showDialog();
                        }
                    }).subscribe(new ResponseObserver<EditSharelinkResponse>(this) {

                @Override
                public void onNext(EditSharelinkResponse response) {
                    // Takes the label and the new local status from the value that was sent. For
                    // example, status 0 sends 1, the status becomes 1, and the label becomes
                    // "启用链接".
                    linkStatusText.set(request.getLink_status() == 0 ? "禁用链接" : "启用链接");
                    shareInfo.setStatus(request.getLink_status());
                    dismissDialog();
                }
            });
        }else{
            EditShareSlideRequest request = new EditShareSlideRequest();
            request.setUuid(shareInfo.getUuid());
            // Slide shares send their current status as it stands.
            request.setSlide_status(shareInfo.getStatus());
            dataModel.editShareSlide(request)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                            showDialog();
                        }
                    }).subscribe(new ResponseObserver<Boolean>(this) {

                @Override
                public void onNext(Boolean response) {
                    // On success the local status becomes 0 if 1 was sent and 1 otherwise. For
                    // example, status 1 sends 1, the status becomes 0, and the label becomes
                    // "禁用链接", which is the same rule setProjectShare uses.
                    linkStatusText.set(request.getSlide_status()==1?"禁用链接":"启用链接");
                    shareInfo.setStatus(request.getSlide_status()==1?0:1);
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Builds the share description from the signed-in user's name and the share title. It reads
     * UserSession.currentUser, so a user must be logged in.
     */
    private String createShareDes(ProjectShare share) {
        String user = UserSession.currentUser.getName();
        String title = share.getTitle();
        return user + "通过云阅分享给您《" + title + "》文件，请您查收";
    }

    /**
     * Type 0 posts a ShareSettingDataBind to shareSettingData; other types post a
     * ShareLinkDataBind to shareLinkData. dismissEvent fires on success and on error alike, so the
     * page always leaves its loading state.
     */
    public void requestNetShareInfo(){
        if(shareInfo.getType()==0) {
            model.getSharelinkInfo(shareInfo.getUuid())
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                            showDialog();
                        }
                    }).subscribe(new ResponseObserver<SharelinkInfoResponse>(this) {

                @Override
                public void onNext(SharelinkInfoResponse response) {
                    // Maps the server's integer flags to booleans, where exactly 1 counts as true,
                    // and copies the uuid and list position from shareInfo.
                    ShareSettingDataBind shareSetting = new ShareSettingDataBind();
                    shareSetting.setTitle(response.getLink_title());
                    shareSetting.setShareLink(response.getLink_content());
                    shareSetting.setShareUuid(shareInfo.getUuid());
                    shareSetting.setHasPassword(response.getPassword() == 1);
                    shareSetting.setPassword(response.getLink_password());
                    shareSetting.setExpiryDate(response.getExpired() == 1);
                    // This overload stores the expiry time as the string produced by TimeUtils
                    // from the server value; the call just before it stored the expiry flag.
                    shareSetting.setExpiryDate(TimeUtils.transformerDateToStr(response.getExpired_time()));
                    shareSetting.setCanDownload(response.getDownload() == 1);
                    shareSetting.setShowVersion(response.getVersion() == 1);
                    shareSetting.setCanStatus(response.getApprove() == 1);
                    shareSetting.setPosition(shareInfo.getPosition());
                    uiEvents.shareSettingData.setValue(shareSetting);

                    uiEvents.dismissEvent.call();
                    dismissDialog();
                }

                @Override
                public boolean onUIOperate(Throwable e) {
                    uiEvents.dismissEvent.call();
                    return false;
                }
            });
        }else{
            //拉取幻灯片数据
            dataModel.getShareslideInfo(shareInfo.getUuid())
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                            showDialog();
                        }
                    })
                    .subscribe(new ResponseObserver<ShareSlideDetailResponse>(this) {
                        @Override
                        public void onNext(ShareSlideDetailResponse response) {
                            // Mixes both sources: title, image, creation time and description come
                            // from the local shareInfo, while link, uuid, expiry, download and
                            // password settings come from the server response.
                            ShareLinkDataBind shareVlink = new ShareLinkDataBind();
                            shareVlink.setTitle(shareInfo.getTitle());

                            shareVlink.setDes(createShareDes(shareInfo));
                            shareVlink.setShareImg(shareInfo.getUrl());
                            // The remark count is fixed at "0", and type 1 marks the data as a
                            // slideshow for the receiving page.
                            shareVlink.setRemarkCount("0");
                            shareVlink.setShareLink(response.getSlide_content());
                            shareVlink.setShareUuid(response.getUuid());
                            shareVlink.setCreateTime(shareInfo.getTime());
                            shareVlink.setType(1);//幻灯片
                            shareVlink.setExpiryDate(response.getExpired() == 1);
                            shareVlink.setExpiryDate(TimeUtils.transformerDateToStr(response.getExpired_time()));
                            shareVlink.setCanDownload(response.getDownload() == 1);
                            shareVlink.setHasPassword(response.getPassword() == 1);
                            shareVlink.setPassword(response.getSlide_password());
                            shareVlink.setPosition(shareInfo.getPosition());
                            List<SlideItemDataBind> slideItems = new ArrayList<>();
                            // Adds one SlideItemDataBind per material entry, keeping server order,
                            // with its name, creation time, a fixed "0" and its cover.
                            for (int i = 0; i < response.getMaterial_info_list().size(); i++) {
                                slideItems.add(new SlideItemDataBind(response.getMaterial_info_list().get(i).getName(),
                                        response.getMaterial_info_list().get(i).getCreated_at(), "0",
                                        response.getMaterial_info_list().get(i).getCover()));
                            }
                            shareVlink.setSlideItemDataBinds(slideItems);
                            uiEvents.shareLinkData.setValue(shareVlink);
                            uiEvents.dismissEvent.call();
                            dismissDialog();
                        }

                        @Override
                        public boolean onUIOperate(Throwable e) {
                            uiEvents.dismissEvent.call();
                            return false;
                        }
                    });
        }
    }

    /**
     * Must be called before any command. It stores the share and sets the label from its status,
     * so that status 0 shows "禁用链接".
     */
    public void setProjectShare(ProjectShare share) {
        this.shareInfo = share;
        linkStatusText.set(shareInfo.getStatus()==0 ? "禁用链接" : "启用链接");

    }
}
