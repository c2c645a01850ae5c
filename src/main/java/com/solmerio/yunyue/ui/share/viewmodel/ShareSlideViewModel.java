/*
 * Backs the slideshow share editor. wrapList turns the slide data received from the settings page
 * into SlideItemViewModel rows, which ItemBinding renders in a bound list. requestNetLinkEnable
 * restores a share to enabled and not deleted, and requestNeteditShareSlide saves the edited
 * settings. Both go through model. The confirm, cancel and share commands send no request
 * themselves; they only fire events in uiEvents for the view to handle.
 */
package com.solmerio.yunyue.ui.share.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.ShareLinkDataBind;
import com.solmerio.yunyue.request.EditEnableShareSlideRequest;
import com.solmerio.yunyue.request.EditShareSlideRequest;
import com.solmerio.yunyue.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.SingleLiveEvent;
import unnamed.ResponseObserver;
import unnamed.ThemeUtils;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;
import unnamed.ShareSlideModel;
import unnamed.BindingAction;
import unnamed.ReplyCommand;
import io.reactivex.functions.Consumer;
import unnamed.BindingConsumer;
import unnamed.SlideItemViewModel;

/**
 * Holds the slide items of a shared slideshow and edits them through ShareSlideModel, which
 * is available as model.
 */
public class ShareSlideViewModel extends BaseYYViewModel<ShareSlideModel> {
    public ShareSlideUiEvents uiEvents = new ShareSlideUiEvents();
    /**
     * Drawable resource for the status dot, chosen by theme in the two-argument constructor; with
     * the one-argument constructor it keeps the int default of 0.
     */
    public int themeIconRes;


    public ShareSlideViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableList<SlideItemViewModel> slideItems = new ObservableArrayList<>();
    /**
     * Each row inflates item_slide_img, with the item bound to the layout's viewModel variable.
     */
    public ItemBinding<SlideItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_slide_img);
    public ReplyCommand confirmCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; no save request is sent here.
            uiEvents.saveDone.call();
        }
    });

    public ReplyCommand cancelCommand = new ReplyCommand<>(new BindingAction() {
        // Observers of cancelDone receive this command.
        @Override
        public void call() {
            uiEvents.cancelDone.call();
        }
    });

    public ReplyCommand shareCommand = new ReplyCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            System.out.println(s);
            // Forwards the picked share target to shareTarget.
            uiEvents.shareTarget.setValue(s);
        }
    });

    public ShareSlideViewModel(@NonNull Application application, ShareSlideModel model) {
        super(application, model);
        if(ThemeUtils.isEnableThemeDark(null)){
            themeIconRes = R.drawable.window_icon_dot_gray_dark;
        }else{
            themeIconRes = R.drawable.window_icon_dot_gray_day;
        }
    }

    /**
     * Sends deleted=0 and slide_status=1 for the share's uuid, which reverses the soft delete used
     * on the settings page. The result is ignored, and errors are only printed, with no dialog or
     * toast.
     */
    public void requestNetLinkEnable(ShareLinkDataBind dataBind){
        EditEnableShareSlideRequest request = new EditEnableShareSlideRequest();
        request.setDeleted(0);
        request.setSlide_status(1);
        request.setUuid(dataBind.getShareUuid());
        model.editEnableShareSlide(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }
    /**
     * Converts the edited settings to the request format: each boolean becomes 1 or 0, and the
     * expiry string goes back through TimeUtils to a long. slide_status is always sent as 1, so
     * saving also enables the share.
     */
    public void requestNeteditShareSlide(ShareLinkDataBind dataBind){
        EditShareSlideRequest request = new EditShareSlideRequest();
        request.setUuid(dataBind.getShareUuid());
        request.setDownload(dataBind.isCanDownload()?1:0);
        request.setExpired(dataBind.isExpiryDate()?1:0);
        request.setExpired_time(TimeUtils.transformerDateToLong(dataBind.getExpiryDate()));
        request.setPassword(dataBind.isHasPassword()?1:0);
        request.setSlide_password(dataBind.getPassword());
        request.setSlide_status(1);
        model.editShareSlide(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this,false) {

                    @Override
                    public void onNext(Boolean response) {
                        // Success shows a toast and dismisses the dialog; no event is fired to the
                        // view.
                        ToastUtils.showLong("幻灯片保存成功");
                        dismissDialog();
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        return false;
                    }
                });
    }

    /**
     * Appends one SlideItemViewModel per slide item to slideItems, in order. Entries already in
     * the list are kept.
     */
    public void wrapList(ShareLinkDataBind shareLinkDataBind){

        for(int i=0;i<shareLinkDataBind.getSlideItemDataBinds().size();i++){
            SlideItemViewModel viewModel = new SlideItemViewModel(this,shareLinkDataBind.getSlideItemDataBinds().get(i));
            slideItems.add(viewModel);
        }
    }

    /**
     * Events for the view: shareTarget carries the chosen share target string, while saveDone and
     * cancelDone carry no value.
     */
    public class ShareSlideUiEvents {
        public SingleLiveEvent<String> shareTarget = new SingleLiveEvent<>();

        public SingleLiveEvent saveDone = new SingleLiveEvent<>();

        public SingleLiveEvent cancelDone = new SingleLiveEvent<>();
    }
}
