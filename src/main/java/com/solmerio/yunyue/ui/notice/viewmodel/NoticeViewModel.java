/*
 * Drives the paged notice list: it fetches message pages from the repository, turns each record
 * into a MessageDataBind wrapped in a MessageItemViewModel, and keeps them in items, which is
 * bound to the item_notice layout. tabType chooses the filter: "0" none, "1" read, "2" message
 * type 5, "3" messages addressed to the user. One page counter is shared by refresh and load-more
 * and is rolled back when a load-more fails. Row commands call requestMessageReaded,
 * requestNetBackInvite and requestAssetInfo, whose results reach the view through uiEvents and
 * reach other screens through Messenger broadcasts. onCreate registers for a reload message and
 * onDestroy unregisters it.
 */
package com.solmerio.yunyue.ui.notice.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.MessageDataBind;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.request.MessageItemRequest;
import com.solmerio.yunyue.request.MessageListRequest;
import com.solmerio.yunyue.response.MaterialInfoResponse;
import com.solmerio.yunyue.response.MessageListResponse;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.ui.notice.NoticeClassifyFragment;
import com.solmerio.yunyue.utils.AssetTypeHelper;
import com.solmerio.yunyue.utils.NetWorkUtils;
import com.solmerio.yunyue.utils.YYShowAssetCoverUtils;
import com.solmerio.yunyue.utils.YYShowItemCoverUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.BindingConsumer;
import io.reactivex.functions.Consumer;
import unnamed.InviteRecordModel;
import unnamed.MaterialDataSource;
import unnamed.Messenger;
import unnamed.MessageRepository;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;

public class NoticeViewModel extends BaseYYViewModel<MessageRepository> {
    /**
     * One-shot signals the view observes to end refresh and load-more, set the has-more state,
     * redraw a row or ask about network use.
     */
    public UiEvents uiEvents = new UiEvents();
    /**
     * Only "0" to "3" are handled; any other value makes the refresh and load-more commands do
     * nothing.
     */
    public String tabType = "0";
    /**
     * 1-based number of the page last requested; refresh resets it to 1 and load-more raises it
     * before the request.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Starts true so the empty state shows until the first response arrives.
     */
    public ObservableField<Boolean> empty = new ObservableField(true);
    public ObservableList<MessageItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MessageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_notice);

    /**
     * Only the four-argument constructor sets this and inviteRepository; requestAssetInfo and
     * requestNetBackInvite use them.
     */
    private MaterialDataSource repository;
    private InviteRecordModel inviteRepository;
    /**
     * Looked up with indexOf at call time rather than stored per row, so the result reflects
     * inserts and clears made since the row was created.
     */
    public int getItemPosition(MessageItemViewModel item) {
        return items.indexOf(item);
    }
    public class UiEvents {
        //下拉刷新完成
        public SingleLiveEvent finishRefresh = new SingleLiveEvent();
        //上拉加载完成
        public SingleLiveEvent finishLoadMore = new SingleLiveEvent();
        //还有更多数据
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent();
        //刷新某个item
        public SingleLiveEvent<Integer> refreshItemPosition = new SingleLiveEvent<>();

        /**
         * Carries the asset to preview when a stream or image would be opened without Wi-Fi and
         * mobile viewing is not enabled.
         */
        public SingleLiveEvent<AssetDataBind> showNetworkDialog = new SingleLiveEvent<>();
    }

    public NoticeViewModel(@NonNull Application application) {
        super(application);
    }

    public NoticeViewModel(@NonNull Application application, MessageRepository model, MaterialDataSource assetDataSource, InviteRecordModel inviteRecordRepository) {
        super(application, model);
       this.repository = assetDataSource;
        this.inviteRepository = inviteRecordRepository;
    }


    /**
     * Maps the tab to its filter flags and reloads from page 1.
     */
    public ReplyCommand onRefreshCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.equals("0", tabType)) {
                requestNetMessageList(false, false);
            } else if (TextUtils.equals("1", tabType)) {
                requestNetMessageList(false, false, true, false, false);
            } else if (TextUtils.equals("2", tabType)) {
                requestNetMessageList(false, false, false, true, false);
            } else if (TextUtils.equals("3", tabType)) {
                requestNetMessageList(false, false, false, false, true);
            }
        }
    });

    /**
     * Same tab mapping as refresh, with isLoadMore true so the next page is appended.
     */
    public ReplyCommand onLoadMoreCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.equals("0", tabType)) {
                requestNetMessageList(true, false);
            } else if (TextUtils.equals("1", tabType)) {
                requestNetMessageList(true, false, true, false, false);
            } else if (TextUtils.equals("2", tabType)) {
                requestNetMessageList(true, false, false, true, false);
            } else if (TextUtils.equals("3", tabType)) {
                requestNetMessageList(true, false, false, false, true);
            }
        }
    });


    //刷新第一页数据
    private void reloadFirstTab() {
        // hasMore is reset for every tab, but only tab "0" reloads its list here.
        uiEvents.hasMore.setValue(true);
        if (TextUtils.equals("0", tabType)) {
            requestNetMessageList(false, false);
        }
    }

    public ReplyCommand onClickCommand = new ReplyCommand(new BindingConsumer<String>() {
        @Override
        public void call(String type) {
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_TYPE", type);
            startContainerActivity(NoticeClassifyFragment.class.getCanonicalName(), bundle);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // requestNetBackInvite sends this message when an invite is answered outside tab "0",
        // which lets an instance on tab "0" reload its first page.
        Messenger.getDefault().register(this, "UI_SWITCH_TRAM_CLICK", () -> {
            reloadFirstTab();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every registration made for this instance so the reload callback stops once the
        // view model is destroyed.
        Messenger.getDefault().unregister(this);
    }

    public void requestNetMessageList(boolean isLoadMore, boolean needCheck) {
        requestNetMessageList(isLoadMore, needCheck, false, false, false);
    }


    //消息读取接口
    public void requestMessageReaded(MessageDataBind messageData) {
        MessageItemRequest request = new MessageItemRequest();
        request.setMessage_id(messageData.getMessageId());
        // On success it broadcasts UI_REFRESH_UNREAD_COUNT so listeners can reload the unread
        // count; the error handler returns true without further work.
        model.tagReadMobile(request).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Hands the subscription to the base view model, as each request in this
                        // class does.
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Object>(this, false) {
                    @Override
                    public void onNext(Object o) {
                        Messenger.getDefault().sendNoMsg("UI_REFRESH_UNREAD_COUNT");
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        return true;
                    }
                });
    }

    //邀请接口
    public void requestNetBackInvite(MessageDataBind position, String type) {
        // The project id is turned into a string; type is "1" from the accept command and "2" from
        // the reject command.
        inviteRepository.operationInviteRecord("" + position.getProjectId(), type).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean response) {
                        // Uses the row index the item command stored on the data, so the row whose
                        // processing state changed is redrawn.
                        uiEvents.refreshItemPosition.setValue(position.getPosition());

                        /**
                         * 刷新主界面项目列表
                         */
                        Messenger.getDefault().sendNoMsg("UI_REFRESH_MAIN");
                        //刷新未读消息
                        Messenger.getDefault().sendNoMsg("UI_REFRESH_UNREAD_COUNT");
                        //刷新项目列表
                        Messenger.getDefault().sendNoMsg("UI_PROJECT_CREATE_SUCCESS");
                        //刷新接口
                        if (!TextUtils.equals("0", tabType)) {
                            // Tab "0" is skipped because this instance's own message is already
                            // redrawn; other tabs ask the tab "0" list to reload.
                            Messenger.getDefault().sendNoMsg("UI_SWITCH_TRAM_CLICK");
                        }
                    }
                });
    }

    //请求资产详情
    public void requestAssetInfo(MessageDataBind messageData) {
        // Messages of type 5, the ones tab "2" filters for, open no detail screen.
        if (messageData.getMessageType() == 5) {
            return;
        }
        new MessageItemRequest().setMessage_id(messageData.getMessageId());
        // The asset is fetched by asset and project uuid, then turned into an UpdatedDoc and
        // passed to updatedDocItemClick as if its row had been tapped.
        repository.getMaterialInfo(messageData.getAssetUuid(), messageData.getProjectUuid()).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<MaterialInfoResponse>(this) {
            @Override
            public void onNext(MaterialInfoResponse response) {
                updatedDocItemClick(YYShowItemCoverUtils.createFileItem(response.getInfo(), response.getUser()));
            }
        });
    }

    //点击跳转预览界面
    public void updatedDocItemClick(UpdatedDoc updatedDoc) {
        AssetDataBind assetDataBind = YYShowAssetCoverUtils.createAssetDate(updatedDoc);
        // With a non-empty level, the doc's parent uuid becomes the version uuid.
        if (!TextUtils.isEmpty(assetDataBind.getLevel())) {
            assetDataBind.setVersionUuid(updatedDoc.getParentUuid());
        }
        // Only stream and image assets depend on the network check: they open when mobile viewing
        // is enabled or Wi-Fi is connected, otherwise the view is asked to show a dialog. Every
        // other type opens the detail screen directly.
        if ("stream".equals(AssetTypeHelper.updatedDocHelp(updatedDoc)) || "image".equals(AssetTypeHelper.updatedDocHelp(updatedDoc))) {
            if (DownloadConfig.getMobileNetworkEnableView() || NetWorkUtils.isWifiConnected(getApplication())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("FRAGMENT_CONTENT", assetDataBind);
                startContainerActivity(DetailFragment.class.getCanonicalName(), bundle);
            } else {
                uiEvents.showNetworkDialog.setValue(assetDataBind);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("FRAGMENT_CONTENT", assetDataBind);
            startContainerActivity(DetailFragment.class.getCanonicalName(), bundle);
        }
    }


    public void requestNetMessageList(boolean isLoadMore, boolean needCheck, boolean isRed, boolean isSystem, boolean isAtMe) {
        // Example: a refresh sets page 1, two load-mores request pages 2 and 3, and if page 3
        // fails the error handler sets page back to 2.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        MessageListRequest messageListRequest = new MessageListRequest();
        messageListRequest.setPage(page);
        messageListRequest.setPageSize(pageSize);
        // The flags are applied independently; the commands in this class set at most one of them.
        if (isRed) {
            messageListRequest.setRead(true);
        }
        if (isSystem) {
            messageListRequest.setMessageType(5);
        }
        if (isAtMe) {
            messageListRequest.setAtUser(true);
        }
        // The request is built before the call, so it carries the page value already changed
        // above.
        model.getIoMessageList(messageListRequest).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<MessageListResponse>(this, false) {
                    @Override
                    public void onNext(MessageListResponse response) {
                        int lastPage = response.getPages();
                        // Example: current 3 of 3 pages gives false and current 1 of 3 gives true;
                        // current 1 with 0 pages also gives false.
                        if (response.getCurrent() >= lastPage) {
                            uiEvents.hasMore.setValue(false);
                        } else {
                            uiEvents.hasMore.setValue(true);
                        }
                        List<MessageListResponse.RecordsBean> list = response.getRecords();
                        // When needCheck is set and the newest record matches the first shown row,
                        // the update is skipped: the list stays as it is and no finish event is
                        // sent. Every caller in this document passes false.
                        if (list != null && list.size() > 0 && needCheck && items.size() > 0 && list.get(0).getId() == items.get(0).messageData.get().getMessageId()) {
                            return;
                        }
                        //判断是否是第一页，第一页应该是直接清除列表中数据
                        if (!isLoadMore) {
                            // Only the first page replaces the list; later pages are appended
                            // after the rows already shown.
                            items.clear();
                        }
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                // Each record is copied field by field into the binding object,
                                // and the raw record is kept through setMessageListResponse.
                                MessageDataBind messageData = new MessageDataBind();
                                messageData.setUserName(list.get(i).getUser_name());
                                messageData.setContent(list.get(i).getContent());
                                messageData.setCreateTime(list.get(i).getCreate_time());
                                messageData.setFileName(list.get(i).getFile_name());
                                messageData.setFileType(list.get(i).getMime_type());
                                messageData.setMessageType(list.get(i).getMessage_type());
                                messageData.setMessageId(list.get(i).getId());
                                messageData.setProjectId(list.get(i).getProject_id());
                                messageData.setStatus(list.get(i).getStatus());
                                messageData.setUserHead (list.get(i).getAvatar());
                                messageData.setProjectName(list.get(i).getProject_name());
                                messageData.setUrl(list.get(i).getThumb_url());
                                messageData.setMessageListResponse(list.get(i));
                                messageData.setAssetUuid(list.get(i).getAsset_id());
                                messageData.setProcessingState(list.get(i).getProcessing_state());
                                messageData.setProjectUuid(list.get(i).getProject_uuid());
                                // The item gets this view model as its parent, so its commands
                                // call back into this instance.
                                MessageItemViewModel messageItemViewModel = new MessageItemViewModel(NoticeViewModel.this, messageData);
                                items.add(messageItemViewModel);
                            }
                            // empty follows the whole list, not just the page received. A
                            // load-more page with no records leaves it false while earlier
                            // rows remain.
                            empty.set(false);
                        } else {
                            // A refresh with no records has already cleared items, so empty
                            // becomes true; an empty load-more page keeps the earlier rows and
                            // empty stays false.
                            empty.set(items.isEmpty());
                        }

                        // The finish event matches the kind of request, so the view can end the
                        // right pending state.
                        if (isLoadMore) {
                            uiEvents.finishLoadMore.call();
                        } else {
                            uiEvents.finishRefresh.call();
                        }
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        if (isLoadMore) {
                            // Undoes the increment so the next load-more asks for the same page
                            // again.
                            page--;
                            uiEvents.finishLoadMore.call();
                        } else {
                            uiEvents.finishRefresh.call();
                        }
                        // After the local rollback, error display is left to the base observer.
                        return super.onUIOperate(e);
                    }
                });
    }

}
