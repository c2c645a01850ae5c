/*
 * Keeps observableDownloadList in step with the device's download records. requestDownloadList
 * rebuilds the list from the store, while the Messenger handlers registered in onCreate add,
 * update or clear rows when downloads change elsewhere. Each row is a DownloadItemViewModel whose
 * data holds a DownloadDataBind built by wrap from an MTDownload, so a change is shown by wrapping
 * the record again and setting the result. Rows are matched by asset id through findPosition.
 * onDestroy removes every registration, so the handlers only run between onCreate and onDestroy.
 */
package com.solmerio.yunyue.ui.download.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.DownloadAidlInterface;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.DownloadDataBind;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.utils.YYShowAssetCoverUtils;

import java.io.File;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AppContextHolder;
import unnamed.AssetTransferManager;
import unnamed.BindingAction;
import unnamed.BindingConsumer;
import unnamed.MaterialDataSource;
import unnamed.Messenger;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.SizeFormatter;
import unnamed.ToastUtils;
import unnamed.UserModel;

/**
 * The download tab: the current user's download records kept on the device, newest first, with
 * their progress as the download service reports it. A row's state is its record's handleResult:
 * 0 stopped, 1 downloading, 2 failed, 3 finished. The operate button stops a running download
 * and restarts any other unfinished one; a finished one opens in the detail page.
 */
public class DownloadViewModel extends BaseYYViewModel<MaterialDataSource> {

    /**
     * Supplies the current user's phone, which decides whose records requestDownloadList reads.
     */
    private UserModel userRepository;

    /**
     * Starts true so the empty view shows until a read or a create message adds a row. Each path
     * that adds or removes rows sets it again.
     */
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(true);
    public ObservableList<DownloadItemViewModel> observableDownloadList = new ObservableArrayList<>();
    /**
     * Binds each row to the item_download layout through its viewModel variable.
     */
    public ItemBinding<DownloadItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_download);

    /**
     * A row's delete button: the screen asks before deleteItem.
     */
    public SingleLiveEvent<DownloadItemViewModel> deleteItemEvent = new SingleLiveEvent<>();

    public UiEvents uiEvents = new UiEvents();

    public class UiEvents {
        public SingleLiveEvent finishRefresh = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent notifyDataSet = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> notifyItem = new SingleLiveEvent<>();
        public SingleLiveEvent startRefresh = new SingleLiveEvent<>();
    }

    public ReplyCommand refreshCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the whole list again. requestDownloadList fires finishRefresh on both success
            // and error, so the spinner always stops.
            requestDownloadList();
        }
    });

    /**
     * The whole list is read at once, so there is never more to load.
     */
    public ReplyCommand loadMoreCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            uiEvents.finishLoadMore.call();
        }
    });

    /**
     * The factory makes this model with its application constructor; the repositories come from
     * AppContextHolder.
     */
    public DownloadViewModel(@NonNull Application application) {
        this(application, AppContextHolder.provideMaterialRepository(), AppContextHolder.provideUserRepository());
    }

    public DownloadViewModel(@NonNull Application application, MaterialDataSource model, UserModel userRepository) {
        super(application, model);
        this.userRepository = userRepository;
    }

    @Override
    public void onCreate() {
        // Runs the base onCreate before the handlers are registered.
        super.onCreate();
        // A download added anywhere in the app comes first in the list, replacing an older row of
        // the same asset.
        Messenger.getDefault().register(this, "UI_ASSET_DOWNLOAD_ITEM_CREATE", MTDownload.class, new BindingConsumer<MTDownload>() {
            @Override
            public void call(MTDownload download) {
                int position = findPosition(download.getAssetId());
                if (position >= 0) {
                    observableDownloadList.remove(position);
                }
                // Inserted at index 0 so the newest download sits on top. wrap turns the record
                // into the row's texts.
                observableDownloadList.add(0, new DownloadItemViewModel(DownloadViewModel.this, wrap(download)));
                emptyVisible.set(false);
            }
        });
        // Progress, success, failure and stop of a download, from AssetTransferManager.
        Messenger.getDefault().register(this, "UI_ASSET_DOWNLOAD_ITEM_UPDATE", MTDownload.class, new BindingConsumer<MTDownload>() {
            @Override
            public void call(MTDownload download) {
                // An update for an asset with no row, for example before the first read finishes,
                // is dropped.
                int position = findPosition(download.getAssetId());
                if (position >= 0) {
                    // Replacing the DownloadDataBind and notifying only that position redraws a
                    // single row, not the whole list.
                    observableDownloadList.get(position).data.set(wrap(download));
                    uiEvents.notifyItem.setValue(position);
                }
            }
        });
        // Sent by clearDownload on the settings screen after every record is deleted, so the rows
        // are cleared without reading the store again.
        Messenger.getDefault().register(this, "UI_ASSET_DOWNLOAD_DEL_ALL", new BindingAction() {
            @Override
            public void call() {
                observableDownloadList.clear();
                emptyVisible.set(true);
                uiEvents.notifyDataSet.call();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every registration made in onCreate, so later messages no longer reach this
        // model.
        Messenger.getDefault().unregister(this);
    }

    public int getItemPosition(DownloadItemViewModel item) {
        // Returns -1 when the row is no longer in the list.
        return observableDownloadList.indexOf(item);
    }

    /**
     * Reads the user's records from the device store and rebuilds the list.
     */
    public void requestDownloadList() {
        // Only the records stored under the current user's phone are read.
        model.getDownloadItems(userRepository.getCurrentUserPhone())
                .compose(RxSchedulers.<List<MTDownload>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is passed to addSubscribe as soon as it starts, before
                        // any result arrives.
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<List<MTDownload>>(this, false) {
                    @Override
                    public void onNext(List<MTDownload> downloads) {
                        // Clearing first means rows added earlier by create messages are replaced
                        // by the stored list and its order.
                        observableDownloadList.clear();
                        for (MTDownload download : downloads) {
                            observableDownloadList.add(new DownloadItemViewModel(DownloadViewModel.this, wrap(download)));
                        }
                        // An empty result shows the empty view again.
                        emptyVisible.set(observableDownloadList.isEmpty());
                        uiEvents.notifyDataSet.call();
                        uiEvents.finishRefresh.call();
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        // On failure only the refresh stops; the rows already shown are kept.
                        uiEvents.finishRefresh.call();
                        return false;
                    }
                });
    }

    /**
     * Opens the downloaded copy in the detail page.
     */
    public void gotoDetailPage(DownloadItemViewModel item) {
        Bundle bundle = new Bundle();
        // The stored record is turned into the detail page's asset and passed under the
        // FRAGMENT_CONTENT key.
        bundle.putSerializable("FRAGMENT_CONTENT", YYShowAssetCoverUtils.createAssetDate(item.data.get().getMtDownload()));
        startContainerActivity(DetailFragment.class.getCanonicalName(), bundle);
    }

    /**
     * The operate button: stops a running download, opens a finished one and (re)starts any other.
     */
    public void opItem(DownloadItemViewModel item) {
        final MTDownload download = item.data.get().getMtDownload();
        // A handleResult of 3 means finished, so the button opens the file instead of downloading
        // it.
        if (download.getHandleResult() == 3) {
            gotoDetailPage(item);
            return;
        }
        final AssetTransferManager transferManager = AssetTransferManager.getInstance();
        // A running download is stopped only if the service is bound. Either way the method
        // returns here without restarting anything.
        if (download.getHandleResult() == 1) {
            if (transferManager.isBind()) {
                AssetTransferManager.stopDownload(transferManager.getDownloadAidlInterface(), download, model);
            }
            return;
        }
        // A record with a null or empty url cannot start; the user sees a short toast instead.
        if (TextUtils.isEmpty(download.getUrl())) {
            ToastUtils.showShort("无法下载该文件");
            return;
        }
        // The row is marked as downloading at 0% before the service call, so the button and text
        // change at once; wrap then shows the count as "0%".
        download.setHandleResult(1);
        download.setProgress(0);
        item.data.set(wrap(download));
        uiEvents.notifyItem.setValue(getItemPosition(item));
        // With the service bound the download starts right away. Otherwise it binds first and
        // starts in onServiceConnected.
        if (transferManager.isBind()) {
            AssetTransferManager.startDownload(getApplication(), transferManager.getDownloadAidlInterface(), download, model);
        } else {
            transferManager.bindDownloadService(new AssetTransferManager.ServiceCallback<DownloadAidlInterface>() {
                @Override
                public void onServiceConnected(DownloadAidlInterface aidlInterface) {
                    AssetTransferManager.startDownload(getApplication(), aidlInterface, download, model);
                }

                @Override
                public void onServiceDisconnected() {
                    // If the service disconnects, a long toast is shown.
                    ToastUtils.showLongSafe("下载服务绑定失败");
                }
            });
        }
    }

    /**
     * Stops the download if it runs, deletes its file and its record, and removes the row.
     */
    public void deleteItem(final DownloadItemViewModel item) {
        final MTDownload download = item.data.get().getMtDownload();
        AssetTransferManager transferManager = AssetTransferManager.getInstance();
        // The download is stopped only when it is running and the service is bound. Here null is
        // passed where opItem passes model.
        if (download.getHandleResult() == 1 && transferManager.isBind()) {
            AssetTransferManager.stopDownload(transferManager.getDownloadAidlInterface(), download, null);
        }
        // The local file is deleted before the record, and whether or not the record deletion
        // later succeeds.
        if (!TextUtils.isEmpty(download.getFilePath())) {
            File file = new File(download.getFilePath());
            if (file.exists()) {
                file.delete();
            }
        }
        // The record is deleted by asset id. The row is removed in onNext whatever Boolean comes
        // back, but not if the call fails.
        model.deleteDownloadItem(download.getAssetId())
                .compose(RxSchedulers.<Boolean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this, false) {
                    @Override
                    public void onNext(Boolean deleted) {
                        observableDownloadList.remove(item);
                        emptyVisible.set(observableDownloadList.isEmpty());
                    }
                });
    }

    private int findPosition(String assetId) {
        // A linear scan that returns the first row with the same asset id; TextUtils.equals also
        // treats two null ids as equal.
        for (int i = 0; i < observableDownloadList.size(); i++) {
            if (TextUtils.equals(assetId, observableDownloadList.get(i).data.get().getMtDownload().getAssetId())) {
                return i;
            }
        }
        // -1 tells the callers that no row shows this asset.
        return -1;
    }

    /**
     * The row texts of a record: its name, its progress while it downloads (its size otherwise)
     * and, for a finished image, the downloaded file as its picture.
     */
    private static DownloadDataBind wrap(MTDownload download) {
        DownloadDataBind dataBind = new DownloadDataBind();
        dataBind.setMtDownload(download);
        dataBind.setTitle(download.getAssetName());
        dataBind.setHandleResult(download.getHandleResult());
        // While downloading, the count shows progress, so 42 becomes "42%". In every other state
        // it shows the total size as formatted by SizeFormatter.
        if (download.getHandleResult() == 1) {
            dataBind.setCount(download.getProgress() + "%");
        } else {
            dataBind.setCount(SizeFormatter.byte2FitMemorySize(download.getTotalSize()));
        }
        // Only a finished image uses its local file as the picture. Unfinished images and all
        // other types use the remote imgUrl.
        if (download.getHandleResult() == 3 && "image".equals(download.getAssetType())) {
            dataBind.setUrl(download.getFilePath());
        } else {
            dataBind.setUrl(download.getImgUrl());
        }
        return dataBind;
    }
}
