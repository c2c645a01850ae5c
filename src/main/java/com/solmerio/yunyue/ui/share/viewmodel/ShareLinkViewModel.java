/*
 * Backs a share screen for a link. setShareLinkDataBind stores the link data, turns its image list
 * into ShareItemViewModel rows in imageItems (bound through itemBinding), and fills
 * imageCountText. Clicks on a share target or on settings go out to the view through uiEvents.
 * requestNetLinkEnable reads the stored uuid and sends an edit request with deleted set to 0.
 * setShareLinkDataBind must therefore run before requestNetLinkEnable.
 */
package com.solmerio.yunyue.ui.share.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.ShareLinkDataBind;
import com.solmerio.yunyue.request.EditSharelinkRequest;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.BindingConsumer;
import io.reactivex.functions.Consumer;
import unnamed.ReplyCommand;
import unnamed.RxSchedulers;
import unnamed.ShareItemViewModel;
import unnamed.ShareLinkModel;
import unnamed.ShareSlideModel;
import unnamed.SingleLiveEvent;
import unnamed.ThemeUtils;

public class ShareLinkViewModel extends BaseYYViewModel<ShareLinkModel> {
    public ShareLinkEvents uiEvents = new ShareLinkEvents();
    /**
     * 图片数量
     */
    public String imageCountText;
    /**
     * 列表项
     */
    public ObservableList<ShareItemViewModel> imageItems = new ObservableArrayList();

    /**
     * Every row uses item_share_img, with the row itself passed as the viewModel variable.
     */
    public ItemBinding<ShareItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_share_img);

    public ReplyCommand shareItemClickCommand = new ReplyCommand(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            System.out.println(s);
            // The string from the binding is passed through unchanged as the event value.
            uiEvents.shareTargetEvent.setValue(s);
        }
    });

    public ReplyCommand clickCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Only raises the event; opening the settings screen is left to its observers.
            uiEvents.shareSettingEvent.call();
        }
    });

    public class ShareLinkEvents {
        public SingleLiveEvent imageClickEvent = new SingleLiveEvent();
        public SingleLiveEvent playClickEvent = new SingleLiveEvent();
        public SingleLiveEvent pauseClickEvent = new SingleLiveEvent();
        public SingleLiveEvent stopClickEvent = new SingleLiveEvent();
        /**
         * Carries the share target picked: "QQ", "WX", "WB" or "LINK".
         */
        public SingleLiveEvent<String> shareTargetEvent = new SingleLiveEvent();
        public SingleLiveEvent shareSettingEvent = new SingleLiveEvent();
    }

    public ShareLinkViewModel(@NonNull Application application) {
        super(application);
        ReplyCommand imageClickCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.imageClickEvent.call();
            }
        });
        //是否为暗黑主题
        boolean enableDarkTheme = ThemeUtils.isEnableThemeDark(null);
        if (enableDarkTheme) {
            ContextCompat.getDrawable(application, R.drawable.ic_yunyue_default_project);
        } else {
            ContextCompat.getDrawable(application, R.drawable.ic_yunyue_default_project_light);
        }

    }

    /**
     * 分享链接开启
     */
    public void requestNetLinkEnable() {
        EditSharelinkRequest request = new EditSharelinkRequest();
        // Only deleted and uuid are set on this request.
        request.setDeleted(0);
        // shareLinkData is null until setShareLinkDataBind has run.
        request.setUuid(shareLinkData.getShareUuid());
        model.editSharelink(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Same setup as the one-argument constructor, except it also passes model to the base class.
     * The repository argument is not stored.
     */
    public ShareLinkViewModel(@NonNull Application application, ShareLinkModel model, ShareSlideModel repository) {
        super(application, model);
        ReplyCommand imageClickCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.imageClickEvent.call();
            }
        });
        //是否为暗黑主题
        boolean enableDarkTheme = ThemeUtils.isEnableThemeDark(null);
        if (enableDarkTheme) {
            ContextCompat.getDrawable(application, R.drawable.ic_yunyue_default_project);
        } else {
            ContextCompat.getDrawable(application, R.drawable.ic_yunyue_default_project_light);
        }
    }

    /**
     * Set only by setShareLinkDataBind.
     */
    private ShareLinkDataBind shareLinkData;

    public void setShareLinkDataBind(ShareLinkDataBind data) {
        this.shareLinkData = data;
        //获取照片列表
        List<String> images = shareLinkData.getShareImgs();
        //添加图片条目
        for (int i = 0; i < images.size(); i++) {
            ShareItemViewModel shareItemViewModel = new ShareItemViewModel(this, images.get(i));
            imageItems.add(shareItemViewModel);
        }
        //更新图片数量显示
        imageCountText = String.format(getApplication().getString(R.string.image_count), images.size());
    }
}
