/*
 * Fetches the home screen's data through five repositories and hands each result to the screen
 * through an event in uiState. Every request follows the same path: the repository's Observable
 * goes through RxSchedulers' transformer, its subscription goes to addSubscribe, and a
 * ResponseObserver's onNext turns the response into a data-binding object and sets an event.
 * onCreate registers for the unread-count refresh message and starts the unread-count and update
 * checks, and onDestroy removes that registration. The invite, share link and slide requests run
 * only when the screen calls them. The two password checks take back the info objects those
 * requests posted.
 */
package com.solmerio.yunyue;

import android.app.Application;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.ShareLinkInfoDataBind;
import com.solmerio.yunyue.databinding.SlideInfoDataBind;
import com.solmerio.yunyue.databinding.TeamInviteDataBind;
import com.solmerio.yunyue.request.AppUpdateRequest;
import com.solmerio.yunyue.request.CheckSharelinkPwdRequest;
import com.solmerio.yunyue.response.AppUpdateResponse;
import com.solmerio.yunyue.response.InviteListResponse;
import com.solmerio.yunyue.response.ShareSlideDetailResponse;
import com.solmerio.yunyue.response.SharelinkInfoResponse;
import com.solmerio.yunyue.response.UserUnReadMessageCountResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.AppContextHolder;
import unnamed.BindingAction;
import unnamed.InviteRecordModel;
import unnamed.MessageRepository;
import unnamed.Messenger;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ShareLinkModel;
import unnamed.ShareSlideModel;
import unnamed.SingleLiveEvent;
import unnamed.UserModel;

/**
 * MainActivity's model: the pending project invitations (asked on every resume), the share link
 * or slide a browser link opened (with its password check), the app update check and the unread
 * message count of the notice tab.
 */
public class HomeViewModel extends BaseYYViewModel<InviteRecordModel> {

    /**
     * The invite repository lives in the base class's model field. These four hold the other
     * repositories, and both constructors end up setting them through the second one.
     */
    private UserModel userRepository;
    private MessageRepository messageRepository;
    private ShareLinkModel shareLinkRepository;
    private ShareSlideModel shareSlideRepository;

    /**
     * The invite dialog's tab: 1 when the invitations include the project a browser link invited
     * to (those are listed first, the others behind a toggle), otherwise 0 (one list).
     */
    public int hasMatchingInvite;

    /**
     * A single UiState per model. Apart from hasMatchingInvite, which the screen reads directly,
     * results reach the screen only through these events.
     */
    public UiState uiState = new UiState();

    public class UiState {
        public SingleLiveEvent<Integer> noticeCountEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<TeamInviteDataBind>> teamInviteEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<AppUpdateResponse> appUpdateEvent = new SingleLiveEvent<>();
        /**
         * Set by requestNetShareList, and set again with the same info object by the link's
         * requestVerPwd, whatever the check's outcome.
         */
        public SingleLiveEvent<ShareLinkInfoDataBind> shareLinkInfoEvent = new SingleLiveEvent<>();
        /**
         * Set by requestShareItemInfo, and set again after a wrong slide password or a failed
         * check.
         */
        public SingleLiveEvent<SlideInfoDataBind> slideInfoEvent = new SingleLiveEvent<>();
        /**
         * Set only when the server confirms a slide password.
         */
        public SingleLiveEvent<SlideInfoDataBind> slideInfoOpenEvent = new SingleLiveEvent<>();
    }

    /**
     * The factory makes this model with its application constructor; the repositories come from
     * AppContextHolder.
     */
    public HomeViewModel(@NonNull Application application) {
        this(application, AppContextHolder.provideInviteRepository(), AppContextHolder.provideUserRepository(),
                AppContextHolder.provideMessageRepository(), AppContextHolder.provideShareLinkRepository(),
                AppContextHolder.provideShareSlideRepository());
    }

    /**
     * Takes every repository directly. The invite repository goes to the base constructor as
     * model, and requestNetInviteList calls through that field.
     */
    public HomeViewModel(@NonNull Application application, InviteRecordModel model, UserModel userRepository,
                         MessageRepository messageRepository, ShareLinkModel shareLinkRepository,
                         ShareSlideModel shareSlideRepository) {
        super(application, model);
        this.userRepository = userRepository;
        this.messageRepository = messageRepository;
        this.shareLinkRepository = shareLinkRepository;
        this.shareSlideRepository = shareSlideRepository;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Screens that change what is read or answered send this key.
        Messenger.getDefault().register(this, "UI_REFRESH_UNREAD_COUNT", new BindingAction() {
            @Override
            public void call() {
                requestNetUnreadCount();
            }
        });
        // Both checks also run once at creation, so the badge and the update dialog don't wait for
        // a refresh message.
        requestNetUnreadCount();
        requestNetAppUpdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration that onCreate made for this object. The key string must match
        // the one used in register.
        Messenger.getDefault().unregister(this, "UI_REFRESH_UNREAD_COUNT");
    }

    /**
     * Asks for the waiting invitations and, when there are any, hands them to the invite dialog.
     * With a browser link's project id, the invitations to that project are grouped first under
     * their own header (form "webLink") and the others under a second one.
     */
    public void requestNetInviteList(final String uuid) {
        model.getInviteRecordList(null)
                .compose(RxSchedulers.<List<InviteListResponse>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Every request here hands its subscription to the base ViewModel's
                        // addSubscribe, which holds it with this model's other subscriptions.
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<List<InviteListResponse>>(this, false) {
                    @Override
                    public void onNext(List<InviteListResponse> records) {
                        // An empty or missing list sets no event, so no dialog appears, and
                        // hasMatchingInvite keeps whatever the previous call set.
                        if (records == null || records.isEmpty()) {
                            return;
                        }
                        List<TeamInviteDataBind> linked = new ArrayList<>();
                        List<TeamInviteDataBind> others = new ArrayList<>();
                        for (InviteListResponse record : records) {
                            TeamInviteDataBind invite = new TeamInviteDataBind();
                            // The project id is compared as text: String.valueOf turns a
                            // project_id of 7 into "7", which matches a uuid of "7" but not "07".
                            invite.setProjectId(String.valueOf(record.getProject_id()));
                            invite.setProjectName(record.getProject_name());
                            invite.setInviteName(record.getInvite_name());
                            // Tpye 0 marks an invitation row; header() marks its rows with 1.
                            invite.setTpye(0);
                            // A null uuid puts every record in others.
                            if (uuid != null && TextUtils.equals(uuid, invite.getProjectId())) {
                                invite.setForm("webLink");
                                linked.add(invite);
                            } else {
                                others.add(invite);
                            }
                        }
                        List<TeamInviteDataBind> list = new ArrayList<>();
                        // Example: records for projects 7, 9 and 7 with uuid "7" give five rows:
                        // header, 7, 7, header, 9, and hasMatchingInvite becomes 1. With a null
                        // uuid they give just the three invitations, and hasMatchingInvite becomes
                        // 0.
                        if (linked.isEmpty()) {
                            hasMatchingInvite = 0;
                            list.addAll(others);
                        } else {
                            // The field is written before setValue, so it already holds this
                            // list's value when the event is set.
                            hasMatchingInvite = 1;
                            list.add(header("来自链接的邀请", "webLink"));
                            list.addAll(linked);
                            list.add(header("其他邀请", null));
                            list.addAll(others);
                        }
                        uiState.teamInviteEvent.setValue(list);
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        // Asked on every resume: a failure is not shown.
                        return true;
                    }
                });
    }

    /**
     * A header row carries tpye 1, a title and a form, with no project id, project name or inviter
     * name.
     */
    private static TeamInviteDataBind header(String title, String form) {
        TeamInviteDataBind header = new TeamInviteDataBind();
        header.setTpye(1);
        header.setTpyeTitle(title);
        header.setForm(form);
        return header;
    }

    /**
     * A share link opened from the browser: its info goes to the screen, which asks for the
     * password when the link has one. Each permission flag is on only when its value is 1.
     */
    public void requestNetShareList(final String uuid) {
        shareLinkRepository.getSharelinkInfo(uuid)
                .compose(RxSchedulers.<SharelinkInfoResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<SharelinkInfoResponse>(this) {
                    @Override
                    public void onNext(SharelinkInfoResponse response) {
                        // The uuid and the whole response are kept in the info because
                        // requestVerPwd sends the uuid back to the server and clears the password
                        // flag on that response.
                        ShareLinkInfoDataBind info = new ShareLinkInfoDataBind();
                        info.setUuid(uuid);
                        info.setSharelinkInfoResponse(response);
                        info.setTitle(response.getLink_title());
                        info.setCanDown(response.getDownload() == 1);
                        info.setCanStatus(response.getApprove() == 1);
                        info.setCanVersion(response.getVersion() == 1);
                        uiState.shareLinkInfoEvent.setValue(info);
                    }
                });
    }

    /**
     * A slide share opened from the browser, as requestNetShareList for links.
     */
    public void requestShareItemInfo(final String uuid) {
        shareSlideRepository.getShareslideInfo(uuid)
                .compose(RxSchedulers.<ShareSlideDetailResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<ShareSlideDetailResponse>(this) {
                    @Override
                    public void onNext(ShareSlideDetailResponse response) {
                        // The uuid is kept for the slide requestVerPwd, which sends it back to the
                        // server.
                        SlideInfoDataBind info = new SlideInfoDataBind();
                        info.setUuid(uuid);
                        info.setShareSlideDetailResponse(response);
                        info.setTitle(response.getSlide_title());
                        info.setTime(response.getCreated_at());
                        uiState.slideInfoEvent.setValue(info);
                    }
                });
    }

    /**
     * A right password lets the link open: its password flag is cleared so the screen opens it
     * instead of asking again. A wrong password or a failed check posts the info again, so the
     * screen asks again.
     */
    public void requestVerPwd(final ShareLinkInfoDataBind info, String pwd) {
        // Both requestVerPwd methods build the same CheckSharelinkPwdRequest; only the repository
        // call differs.
        CheckSharelinkPwdRequest request = new CheckSharelinkPwdRequest();
        request.setUuid(info.getUuid());
        request.setPassword(pwd);
        shareLinkRepository.checkSharelinkPwd(request)
                .compose(RxSchedulers.<Boolean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean verified) {
                        // Boolean.TRUE.equals treats a null result as a wrong password instead of
                        // failing on unboxing.
                        if (Boolean.TRUE.equals(verified)) {
                            // The flag is changed on the response held by info. That same info is
                            // then set on the event, so the screen reads the changed flag from it.
                            info.getSharelinkInfoResponse().setPassword(0);
                        }
                        uiState.shareLinkInfoEvent.setValue(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps the base error handling, and the event is set again
                        // after it.
                        super.onError(e);
                        uiState.shareLinkInfoEvent.setValue(info);
                    }
                });
    }

    /**
     * A right password opens the slides; a wrong one or a failed check asks again.
     */
    public void requestVerPwd(final SlideInfoDataBind info, String pwd) {
        CheckSharelinkPwdRequest request = new CheckSharelinkPwdRequest();
        request.setUuid(info.getUuid());
        request.setPassword(pwd);
        shareSlideRepository.checkShareSlidePwd(request)
                .compose(RxSchedulers.<Boolean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean verified) {
                        // The same null handling as the link check. The two outcomes go to
                        // different events, so the screen needs no flag on the info to tell them
                        // apart.
                        if (Boolean.TRUE.equals(verified)) {
                            uiState.slideInfoOpenEvent.setValue(info);
                        } else {
                            uiState.slideInfoEvent.setValue(info);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        uiState.slideInfoEvent.setValue(info);
                    }
                });
    }

    /**
     * The notice tab's badge: the number of unread messages.
     */
    private void requestNetUnreadCount() {
        messageRepository.getUserUnReadMessageCount()
                .compose(RxSchedulers.<UserUnReadMessageCountResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<UserUnReadMessageCountResponse>(this, false) {
                    @Override
                    public void onNext(UserUnReadMessageCountResponse response) {
                        // Runs after the transformer has moved the result to the main thread, so
                        // the event is set from there.
                        uiState.noticeCountEvent.setValue(response.getCount());
                    }

                    // The same override as the invite list's, so a failed badge refresh stays
                    // silent.
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        return true;
                    }
                });
    }

    /**
     * Sends the installed version code; a newer version on the server opens the update dialog.
     */
    private void requestNetAppUpdate() {
        AppUpdateRequest request = new AppUpdateRequest();
        request.setOs("android");
        // getPackageInfo asks about this app's own package. Catching its checked
        // NameNotFoundException ends the check without sending any request.
        try {
            request.setVersion(getApplication().getPackageManager()
                    .getPackageInfo(getApplication().getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        userRepository.update(request)
                .compose(RxSchedulers.<AppUpdateResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<AppUpdateResponse>(this, false) {
                    @Override
                    public void onNext(AppUpdateResponse response) {
                        // Only a response whose isUpdate is true sets the event; otherwise nothing
                        // reaches the screen.
                        if (response.isUpdate()) {
                            uiState.appUpdateEvent.setValue(response);
                        }
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        return true;
                    }
                });
    }
}
