/*
 * Backs a share-link settings screen. requestNetShareLinkInfo loads a link's settings from the
 * model into shareSettingData, the bound UI edits that object, and requestNeteditSharelink reads
 * it back into an edit request. The view reacts through the SingleLiveEvent fields in uiEvents:
 * loadSuccessEvent after a load, saveSuccessEvent after a save, confirmEvent on confirm, and
 * dismissEvent on cancel or when either request fails. Both requests hand their subscription to
 * addSubscribe and show a progress dialog once subscribed. The two-argument constructor seeds an
 * empty settings object, while the one-argument constructor leaves shareSettingData empty until a
 * load succeeds.
 */
package com.solmerio.yunyue.ui.share.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.ShareSettingDataBind;
import com.solmerio.yunyue.request.EditSharelinkRequest;
import com.solmerio.yunyue.response.EditSharelinkResponse;
import com.solmerio.yunyue.response.SharelinkInfoResponse;
import com.solmerio.yunyue.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import unnamed.BindingAction;
import io.reactivex.functions.Consumer;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ShareLinkModel;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class ShareLinkSettingViewModel extends BaseYYViewModel<ShareLinkModel> {
    /**
     * The commands and both request callbacks raise these events, and the view observes them.
     */
    public ShareLinkSettingEvents uiEvents = new ShareLinkSettingEvents();
    /**
     * Holds the one settings object the layout binds to. A successful load replaces it with a new
     * object instead of editing the current one.
     */
    public ObservableField<ShareSettingDataBind> shareSettingData = new ObservableField<>();
    /**
     * 取消
     */
    public ReplyCommand cancelCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.dismissEvent.call();
        }
    });
    /**
     * Confirm only raises an event and does not save anything itself. The save runs only when
     * requestNeteditSharelink is called.
     */
    public ReplyCommand confirmCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.confirmEvent.call();
        }
    });

    public class ShareLinkSettingEvents {
        public SingleLiveEvent dismissEvent = new SingleLiveEvent();
        public SingleLiveEvent confirmEvent = new SingleLiveEvent();
        public SingleLiveEvent loadSuccessEvent = new SingleLiveEvent();
        SingleLiveEvent applySettingEvent = new SingleLiveEvent();
        public SingleLiveEvent saveSuccessEvent = new SingleLiveEvent();
    }

    public ShareLinkSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public ShareLinkSettingViewModel(@NonNull Application application, ShareLinkModel model) {
        super(application, model);
        // Seeds an empty settings object so shareSettingData.get() is non-null before any load.
        // The one-argument constructor skips this step.
        shareSettingData.set(new ShareSettingDataBind());
    }

    //请求链接分享信息
    public void requestNetShareLinkInfo(String uuid) {
        // The dialog opens on subscribe and closes only in onNext. On failure the view is told
        // through dismissEvent.
        model.getSharelinkInfo(uuid)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        showDialog();
                    }
                })
                .subscribe(new ResponseObserver<SharelinkInfoResponse>(this) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        uiEvents.dismissEvent.call();
                        return false;
                    }

                    @Override
                    public void onNext(SharelinkInfoResponse sharelinkInfoResponse) {
                        // Builds a fresh object rather than editing the bound one, so a failed
                        // load leaves the previous settings in place.
                        ShareSettingDataBind settingData = new ShareSettingDataBind();
                        settingData.setTitle(sharelinkInfoResponse.getLink_title());

                        // Each integer flag becomes a boolean by comparing it with 1. For example,
                        // download 1 gives canDownload true, while 0 or any other value gives
                        // false.
                        settingData.setCanDownload(sharelinkInfoResponse.getDownload() == 1);
                        settingData.setCanStatus(sharelinkInfoResponse.getLink_status() == 1);
                        settingData.setShowVersion(sharelinkInfoResponse.getVersion() == 1);
                        settingData.setExpiryDate(sharelinkInfoResponse.getExpired() == 1);

                        // The expiry time is formatted to text by TimeUtils and stored through the
                        // String overload of setExpiryDate, separately from the boolean flag set
                        // above. The save later sends this text as expired_time.
                        settingData.setExpiryDate(TimeUtils.transformerDateToStr(sharelinkInfoResponse.getExpired_time()));
                        settingData.setHasPassword(sharelinkInfoResponse.getPassword() == 1);
                        settingData.setPassword(sharelinkInfoResponse.getLink_password());
                        // Stores the uuid the request was made with, so the settings object
                        // carries its link's identity.
                        settingData.setShareUuid(uuid);

                        settingData.setShareLink(sharelinkInfoResponse.getLink_content());
                        shareSettingData.set(settingData);

                        // The success event fires before the dialog is dismissed.
                        uiEvents.loadSuccessEvent.call();
                        dismissDialog();
                    }
                });
    }

    public void requestNeteditSharelink(String uuid) {
        // Requires a non-null settings object, which exists after the two-argument constructor or
        // a successful load.
        ShareSettingDataBind settingData = shareSettingData.get();
        EditSharelinkRequest request = new EditSharelinkRequest();
        // Booleans go back out as "1" or "0" strings. The link status flag is sent under the
        // approve field.
        request.setApprove(settingData.isCanStatus() ? "1" : "0");
        request.setDownload(settingData.isCanDownload() ? "1" : "0");
        request.setVersion(settingData.isShowVersion() ? "1" : "0");
        request.setPassword(settingData.isHasPassword() ? "1" : "0");
        request.setExpired(settingData.isExpiryDate() ? "1" : "0");
        // The password text and expiry string are sent even when their flags are off, so the
        // request carries both each switch and its value.
        request.setLink_password(settingData.getPassword());
        request.setExpired_time(settingData.getExpiryDate());
        request.setLink_title(settingData.getTitle());
        // The uuid comes from the caller, not from the shareUuid stored in the settings object.
        request.setUuid(uuid);
        model.editSharelink(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        showDialog();
                    }
                })
                .subscribe(new ResponseObserver<EditSharelinkResponse>(this) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        // A failed save raises dismissEvent, not a separate save event.
                        uiEvents.dismissEvent.call();
                        return false;
                    }

                    @Override
                    public void onNext(EditSharelinkResponse editSharelinkResponse) {
                        // The toast and dialog dismissal happen before saveSuccessEvent, so the
                        // dialog is already gone when observers react.
                        ToastUtils.showLong("更新链接分享设置成功");
                        dismissDialog();
                        uiEvents.saveSuccessEvent.call();
                    }
                });
    }


}
