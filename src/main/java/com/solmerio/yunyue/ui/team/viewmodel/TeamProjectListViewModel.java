/*
 * Backs a team project's material list screen. It pages folder and file rows from the data source
 * into a bindable items list and a parallel baseProjectList, and tells the view about refresh,
 * paging and item changes through single-shot UiEvents. setUpdatedProject must be called before
 * any request, because both list loaders return early without a project. Upload state reaches the
 * rows from Messenger broadcasts registered in onCreate, from the bound transfer service queried
 * in checkBindAndDBUpload, and from a main-looper Handler that repolls the first page while a file
 * waits in status 2. pendingUpload, retryDoc and retryCount are shared by these paths, and
 * onCleared and onDestroy tear down the Handler callbacks and the Messenger registrations.
 */
package com.solmerio.yunyue.ui.team.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.DownloadAidlInterface;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.ProjectFolder;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.model.MTUpload;
import com.solmerio.yunyue.request.DeleteMaterialRequest;
import com.solmerio.yunyue.request.MaterialListRequest;
import com.solmerio.yunyue.response.CoverAssetBean;
import com.solmerio.yunyue.response.MaterialListResponse;
import com.solmerio.yunyue.response.UserBean;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.utils.AssetTypeHelper;
import com.solmerio.yunyue.utils.NetWorkUtils;
import com.solmerio.yunyue.utils.YYShowAssetCoverUtils;
import com.solmerio.yunyue.utils.YYShowItemCoverUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.AssetTransferManager;
import unnamed.BindingAction;
import unnamed.BindingConsumer;
import io.reactivex.functions.Consumer;
import unnamed.MaterialDataSource;
import unnamed.Messenger;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.StringUtils;
import unnamed.TeamProjectFolderViewModel;
import unnamed.ToastUtils;
import unnamed.UpdatedDocItemViewModel;
import unnamed.UserModel;

public class TeamProjectListViewModel extends BaseYYViewModel<MaterialDataSource> {


    /**
     * Starts true, so the empty state shows until a response with rows sets it false.
     */
    public ObservableField<Boolean> isEmpty = new ObservableField<>(true);

    /**
     * Holds the last page requested. A refresh resets it to 1, and load-more increments it before
     * sending and rolls it back if the request fails, so a failed page 3 is asked for again as
     * page 3.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Kept in the same order as items, because onNext appends each row's BaseProject together with
     * its view model and a refresh clears both. The getter hands out this live list itself.
     */
    private ArrayList<BaseProject> baseProjectList = new ArrayList<>();

    public ArrayList<BaseProject> getBaseProjectList() {
        return baseProjectList;
    }

    public UiEvents uiEvents = new UiEvents();


    /**
     * Single-shot events the view observes. The ViewModel only fires them and leaves the reaction,
     * such as ending pull-to-refresh, showing dialogs or navigating, to the observer.
     */
    public class UiEvents {
        public SingleLiveEvent refreshFinished = new SingleLiveEvent();
        public SingleLiveEvent loadMoreFinished = new SingleLiveEvent();
        public SingleLiveEvent reloadList = new SingleLiveEvent();
        //文件列表是否有更多
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        /**
         * Carries the position of the row to redraw. Values come from getItemPosition, from the
         * doc's own getPosition, or are 0.
         */
        public SingleLiveEvent<Integer> itemChanged = new SingleLiveEvent<>();

        public SingleLiveEvent<UpdatedDoc> docSettingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<UpdatedDoc> docDeleteEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<UpdatedDoc> uploadFailClick = new SingleLiveEvent<>();
        public SingleLiveEvent<UpdatedDoc> retryFailed = new SingleLiveEvent<>();

        public SingleLiveEvent<ProjectFolder> folderSettingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ProjectFolder> folderOpenEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> pageIndexEvent = new SingleLiveEvent<>();

        //播放 下载 弹框
        public SingleLiveEvent<AssetDataBind> showMobileDialog = new SingleLiveEvent<>();
    }


    {
        new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showLong("添加团队成员");
            }
        });
    }

    /**
     * Rows of both kinds in display order, and each element's getItemType picks its layout in
     * itemBinding.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Any type other than "folder" binds the doc layout, so rows built from "file" and from
     * "version_stack" share one layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if ("folder".equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_team_projcet_folder);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_team_projcet_doc_content);
            }
        }
    });


    /**
     * Pull-to-refresh reloads from page 1 and replaces every row once the response arrives.
     */
    public ReplyCommand refreshCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            requestNetMaterialList(false);
        }
    });

    /**
     * Requests the page after pageNum and appends its rows.
     */
    public ReplyCommand loadMoreCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            requestNetMaterialList(true);
        }
    });


    /**
     * Supplies the root asset id and the project uuid for every list request. While it is null,
     * requestNetMaterialList and requestNetMaterialListForUpload return without sending anything.
     */
    private UpdatedProject updatedProject;

    private UpdatedDoc retryDoc;//上传重试的文件
    private MTUpload pendingUpload;//存储正在处理的上传项
    private UserModel userRepository;
    /**
     * Caps upload polling. requestNetMaterialListForUpload stops once this exceeds 20, which is
     * after 21 requests, and onCreate and a finished-upload broadcast reset it to 0.
     */
    private int retryCount;

    public TeamProjectListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The repository supplies the current user's phone for upload record lookups; the one-argument
     * constructor leaves it null.
     */
    public TeamProjectListViewModel(@NonNull Application application, MaterialDataSource model, UserModel userRepository) {
        super(application, model);
        this.userRepository = userRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops pending delayed polls so that none fires after the ViewModel is cleared.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Builds a request for the project's root asset, with sort "Custom" and order "Desc", and
     * binds each response page into items and baseProjectList. The subscription is passed to
     * addSubscribe.
     */
    private void requestNetMaterialList(boolean isLoadMore) {
        if (updatedProject == null) {
            return;
        }
        MaterialListRequest request = new MaterialListRequest();
        request.setAsset_id(updatedProject.getRootAssetId());
        request.setProject_id(updatedProject.getUuid());
        // isLoadMore true requests the next page and appends it; false goes back to page 1 and the
        // response clears both lists. Each branch fires a different finished event below.
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        request.setPage_num(pageNum);
        request.setPage_size(pageSize);
        request.setOrder("Desc");
        request.setSort("Custom");
        model.getMaterialList(request).compose(RxSchedulers.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
            }
        }).subscribe(new ResponseObserver<MaterialListResponse>(this,false) {

            @Override
            public boolean onUIOperate(Throwable e) {
                // On failure a refresh only fires refreshFinished. Load-more first undoes the page
                // increment, so the next load-more asks for the same page.
                if (!isLoadMore) {
                    uiEvents.refreshFinished.call();
                } else {
                    pageNum--;
                    uiEvents.loadMoreFinished.call();
                }
                return true;
            }

            @Override
            public void onNext(MaterialListResponse materialListResponse) {
                // Both lists are cleared only once data has arrived, so the old rows stay in place
                // while the request is in flight and after it fails.
                if (!isLoadMore) {
                    baseProjectList.clear();
                    items.clear();
                }
                // With page_count 3 and page_num 3 this posts false; with page_num 2 it posts
                // true.
                if (materialListResponse.getPage_count() <= materialListResponse.getPage_num()) {
                    uiEvents.hasMore.setValue(false);
                } else {
                    uiEvents.hasMore.setValue(true);
                }
                Map<String, UserBean> userBeanMap = materialListResponse.getUser();
                List<CoverAssetBean> coverAssetBeans = materialListResponse.getList();
                // A null or empty page leaves the view empty only when no earlier rows remain.
                if (coverAssetBeans != null) {
                    UpdatedDoc checkUpdatedDoc = null;//检测绑定状态
                    for (int i = 0; i < coverAssetBeans.size(); i++) {
                        CoverAssetBean coverAssetBean = coverAssetBeans.get(i);
                        // Types other than the three handled are skipped and appear in neither
                        // list.
                        switch (coverAssetBean.getType()) {
                            case "folder":
                                // The folder view model's projectFolder is the BaseProject stored
                                // alongside it in baseProjectList.
                                TeamProjectFolderViewModel oldFolderViewModel = new TeamProjectFolderViewModel(TeamProjectListViewModel.this, createFolder(coverAssetBean, userBeanMap));
                                oldFolderViewModel.multiItemType("folder");
                                baseProjectList.add(oldFolderViewModel.projectFolder.get());
                                items.add(oldFolderViewModel);
                                break;
                            case "file":
                            case "version_stack":
                                // createFile merges any pendingUpload state into the doc before
                                // the row view model is built.
                                UpdatedDocItemViewModel itemViewModel = new UpdatedDocItemViewModel(
                                        TeamProjectListViewModel.this, createFile(coverAssetBean, userBeanMap));
                                // Only index 0 of the returned page is remembered, and only when
                                // it is a file or a version stack. A folder at index 0 means no
                                // upload check runs for this page.
                                if (i == 0) {
                                    checkUpdatedDoc = itemViewModel.updatedDoc.get();
                                }
                                itemViewModel.multiItemType("file");
                                baseProjectList.add(itemViewModel.updatedDoc.get());
                                items.add(itemViewModel);
                                break;
                            default:
                                break;
                        }

                    }
                    if (checkUpdatedDoc != null) {
                        // Runs after every row of the page is bound. The first file is checked
                        // against the transfer service, or polling starts if it is waiting.
                        checkBindAndDBUpload(checkUpdatedDoc);
                    }
                    if (coverAssetBeans.size() > 0) {
                        isEmpty.set(false);
                    } else {
                        isEmpty.set(items.isEmpty());
                    }
                } else {
                    isEmpty.set(items.isEmpty());
                }

                if (!isLoadMore) {
                    uiEvents.refreshFinished.call();
                } else {
                    uiEvents.loadMoreFinished.call();
                }
            }
        });

    }

    /**
     * For a status-4 doc while the transfer service is bound, this asks the service whether it
     * holds an upload task for the doc's uuid. If it does, it loads the stored upload record and
     * copies its result onto the doc: result 2 marks it failed, result 3 marks it failed and sets
     * status 3, and any other result copies the progress. A status-2 doc instead starts polling
     * after one second. Other statuses, or status 4 with the service unbound, change nothing.
     */
    private void checkBindAndDBUpload(UpdatedDoc updatedDoc) {
        // 绑定，并且该状态为正在上传中
        if (AssetTransferManager.getInstance().isBind()  && updatedDoc.getFileStatus()==4) {
            try {
                //检测上传
                if (AssetTransferManager.getInstance().getDownloadAidlInterface().hasUploadTaskByUuid(updatedDoc.getUuid())) {
                    model.getUploadItem(userRepository.getCurrentUserPhone(), updatedDoc.getUuid(), updatedProject.getRootAssetId()).compose(RxSchedulers.schedulersTransformer()).subscribe(new Consumer<List<MTUpload>>() {
                        @Override
                        public void accept(List<MTUpload> mtUploads) throws Exception {
                            // Only the first record is used, and only when its asset id equals the
                            // doc's asset uuid.
                            if (mtUploads.size() > 0) {
                                MTUpload mtUpload = mtUploads.get(0);
                                if (updatedDoc.getAssetUuid().equals(mtUpload.getAssetId())) {
                                    if (mtUpload.getHandleResult() == 2) {//2-失败
                                        updatedDoc.setFail(true);
                                    } else if (mtUpload.getHandleResult() == 3) {//3-结束
                                        updatedDoc.setFail(true);
                                        updatedDoc.setFileStatus(3);
                                    } else {
                                        updatedDoc.setFail(false);
                                        updatedDoc.setProgress(mtUpload.getProgress());
                                    }
                                    uiEvents.itemChanged.setValue(0);
                                }
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                // A RemoteException from the service call is printed and leaves the doc unchanged.
                e.printStackTrace();
            }
        } else if (updatedDoc.getFileStatus()== 2) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestNetMaterialListForUpload();
                }
            },1000);
        }
    }

    /**
     * Delayed polls are posted to the main thread's looper; onCleared and each poll request clear
     * them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Polls the first page to follow a file through processing on the server. The page size is the
     * retry doc's position plus 1, so the page reaches the retried row: position 4 asks for 5
     * rows. Without a retry doc only the top row is fetched.
     */
    private void requestNetMaterialListForUpload() {
        // The cap is checked before counting, so requests with retryCount 0 through 20 go out and
        // the 22nd call returns here.
        if (retryCount > 20) return;
        retryCount++;
        if (updatedProject == null) {
            return;
        }
        MaterialListRequest request = new MaterialListRequest();
        request.setAsset_id(updatedProject.getRootAssetId());
        request.setProject_id(updatedProject.getUuid());
        request.setPage_num(1);
        if (retryDoc != null) {
            request.setPage_size(retryDoc.getPosition() + 1);
        } else {
            request.setPage_size(1);
        }
        request.setOrder("Desc");
        request.setSort("Custom");
        // Clears any queued poll before sending, so an earlier delayed poll does not also fire
        // alongside this request.
        handler.removeCallbacksAndMessages(null);
        model.getMaterialList(request).compose(RxSchedulers.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
            }
        }).subscribe(new ResponseObserver<MaterialListResponse>(this,false) {

            // Errors end this polling chain, because no new poll is scheduled here.
            @Override
            public boolean onUIOperate(Throwable e) {
                //不关心异常
                return true;
            }

            @Override
            public void onNext(MaterialListResponse materialListResponse) {
                Map<String, UserBean> userBeanMap = materialListResponse.getUser();
                List<CoverAssetBean> coverAssetBeans = materialListResponse.getList();
                if (coverAssetBeans != null) {
                    for (int i = 0; i < coverAssetBeans.size(); i++) {
                        CoverAssetBean coverAssetBean = coverAssetBeans.get(i);
                        // Only "file" rows are inspected; folders and other types are passed over.
                        switch (coverAssetBean.getType()) {
                            case "folder":
                                break;
                            case "file":
                                UpdatedDoc updatedDoc = createFile(coverAssetBean, userBeanMap);
                                //完成和失败重新刷新列表
                                if (updatedDoc.getFileStatus() == 5 || updatedDoc.getFileStatus() == 3) {
                                    for (int j = 0; j < items.size(); j++) {
                                        MultiItemViewModel baseViewModel = items.get(j);
                                        if (baseViewModel instanceof UpdatedDocItemViewModel) {
                                            UpdatedDocItemViewModel updatedDocItemViewModel = (UpdatedDocItemViewModel) baseViewModel;
                                            if (StringUtils.equals(updatedDocItemViewModel.updatedDoc.get().getAssetUuid(), updatedDoc.getAssetUuid())) {
                                                updatedDocItemViewModel.updatedDoc.set(updatedDoc);
                                                uiEvents.itemChanged.setValue(getItemPosition(baseViewModel));
                                                multipleItemUpdate(updatedDoc);
                                                return;
                                            }
                                        }
                                    }
                                    //等待状态下需要重新更新获取
                                } else if (updatedDoc.getFileStatus() == 2) {
                                    //有重试文件的时候，文件列表等待正好是重试文件的时候再继续请求
                                    if (retryDoc != null) {
                                        // While a retry is underway, a waiting row keeps the poll
                                        // going only if it is the retried doc. A waiting row of
                                        // another doc ends polling.
                                        if (StringUtils.equals(retryDoc.getAssetUuid(), updatedDoc.getAssetUuid())) {
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    requestNetMaterialListForUpload();
                                                }
                                            }, 1000);
                                        }
                                    } else {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                requestNetMaterialListForUpload();
                                            }
                                        }, 1000);
                                    }
                                    // The first waiting file ends this pass, whether or not a new
                                    // poll was posted.
                                    return;
                                }
                                // Files in other statuses fall through to the next row.
                                break;
                            default:
                                break;
                        }

                    }

                }

            }
        });

    }

    /**
     * Deletes one asset by its project uuid and asset uuid, showing the progress dialog on
     * subscribe. Success broadcasts UI_DOC_DELETE_SUCCESS, which the listener registered in
     * onCreate turns into reloadList, so the list refreshes through the view rather than here.
     */
    public void requestNetDeleteDoc(BaseProject oldBaseProject) {
        DeleteMaterialRequest request = new DeleteMaterialRequest();
        request.setProject_id(oldBaseProject.getProjectUuid());
        List<String> asset_ids = new ArrayList<>();
        asset_ids.add(oldBaseProject.getAssetUuid());
        request.setAsset_ids(asset_ids);
        model.deleteMaterial(request).compose(RxSchedulers.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
                showDialog();
            }
        }).subscribe(new ResponseObserver<Boolean>(this) {
            @Override
            public boolean onUIOperate(Throwable e) {
                return false;
            }

            @Override
            public void onNext(Boolean aBoolean) {
                ToastUtils.showLong("素材删除成功");
                Messenger.getDefault().sendNoMsg("UI_DOC_DELETE_SUCCESS");
            }
        });
    }


    /**
     * 注册消息监听，对事件的统一监听
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Resets the poll cap for this lifecycle before any listener can start polling.
        retryCount = 0;
        //请求刷新的消息监听
        Messenger.getDefault().register(this, "UI_DOC_DELETE_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                uiEvents.reloadList.call();
            }
        });
        // Folder and file creation both ask the view to reload instead of inserting rows here.
        Messenger.getDefault().register(this, "UI_FOLDER_CREATE_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                uiEvents.reloadList.call();
            }
        });
        Messenger.getDefault().register(this, "UI_FILE_CREATE_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                uiEvents.reloadList.call();
            }
        });

        // Remembered so that createFile, during the reload this triggers, merges the upload's
        // state into the matching status-4 row.
        Messenger.getDefault().register(this, "UI_ASSET_UOLOAD_ITEM_START", MTUpload.class, new BindingConsumer<MTUpload>() {
            @Override
            public void call(MTUpload mtUpload) {

                pendingUpload = mtUpload;
                uiEvents.reloadList.call();
            }
        });

        // For a progress broadcast, copies the progress into each doc row whose asset uuid matches
        // the upload's asset id and reports that row's position.
        Messenger.getDefault().register(this, "UI_ASSET_UOLOAD_ITEM_UPDATE", MTUpload.class, new BindingConsumer<MTUpload>() {
            @Override
            public void call(MTUpload mtUpload) {
                if (mtUpload != null) {
                    pendingUpload = mtUpload;
                    for (int i = 0; i < items.size(); i++) {
                        MultiItemViewModel baseViewModel = items.get(i);
                        if (baseViewModel instanceof UpdatedDocItemViewModel) {
                            UpdatedDocItemViewModel updatedDocItemViewModel = (UpdatedDocItemViewModel) baseViewModel;
                            if (StringUtils.equals(updatedDocItemViewModel.updatedDoc.get().getAssetUuid(), mtUpload.getAssetId())) {
                                updatedDocItemViewModel.updatedDoc.get().setProgress(mtUpload.getProgress());
                                // Progress 100 with result 3 moves the row to status 2, clears the
                                // upload and retry state, resets the cap and starts polling after
                                // 500 ms, so the server's processed doc later replaces the row.
                                if (mtUpload.getProgress() == 100 && mtUpload.getHandleResult() == 3) {
                                    //触发等待等待后台服务转码
                                    updatedDocItemViewModel.updatedDoc.get().setFileStatus(2);
                                    pendingUpload = null;
                                    retryDoc = null;
                                    retryCount = 0;
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            requestNetMaterialListForUpload();
                                        }
                                    }, 500);
                                } else if (mtUpload.getHandleResult() == 2) {
                                    pendingUpload = null;
                                    updatedDocItemViewModel.updatedDoc.get().setFileStatus(4);
                                    updatedDocItemViewModel.updatedDoc.get().setFail(true);
                                    updatedDocItemViewModel.updatedDoc.get().setProgress(0);
                                    pendingUpload = null;
                                    retryDoc = null;
                                }
                                uiEvents.itemChanged.setValue(getItemPosition(baseViewModel));
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Returns -1 when the view model is no longer in items, for example after a refresh has
     * replaced the rows.
     */
    public int getItemPosition(MultiItemViewModel baseViewModel) {
        return items.indexOf(baseViewModel);
    }

    @Override
    public void onDestroy() {
        // Removes the Messenger listeners registered for this ViewModel in onCreate.
        super.onDestroy();
        //移除消息监听
        Messenger.getDefault().unregister(this);
    }

    /**
     * Looks up the stored upload record for the doc's asset uuid and resumes the upload through
     * the transfer service, binding the service first when it is not bound yet. Only the first
     * record returned is used.
     */
    public void retryUploadDoc(UpdatedDoc updatedDoc) {
        model.getUploadItem(userRepository.getCurrentUserPhone(), updatedDoc.getAssetUuid(), null).compose(RxSchedulers.schedulersTransformer()).subscribe(new Consumer<List<MTUpload>>() {
            @Override
            public void accept(List<MTUpload> mtUploads) throws Exception {
                if (mtUploads.size() > 0) {
                    MTUpload mtUpload = mtUploads.get(0);
                    String filePath = mtUpload.getFilePath();
                    File file = new File(filePath);
                    // If the local file is gone, the upload cannot be resumed, so the doc is
                    // handed to the UI through retryFailed. An empty record list or a lookup error
                    // is handed over the same way.
                    if (!file.exists()) {
                        uiEvents.retryFailed.setValue(updatedDoc);
                        return;
                    }
                    // Set before the upload starts, so that progress broadcasts and reloads during
                    // the upload match this record and this retry doc.
                    pendingUpload = mtUpload;
                    retryDoc = updatedDoc;
                    if (AssetTransferManager.getInstance().isBind()) {
                        AssetTransferManager.startUpload(getApplication(), AssetTransferManager.getInstance().getDownloadAidlInterface(), mtUpload, model);
                    } else {
                        // Binding is asynchronous. The upload starts in onServiceConnected, while
                        // a disconnect shows a toast and drops the retry state.
                        AssetTransferManager.getInstance().bindDownloadService(new AssetTransferManager.ServiceCallback<DownloadAidlInterface>() {
                            @Override
                            public void onServiceDisconnected() {
                                ToastUtils.showLongSafe("上传服务绑定失败");
                                pendingUpload = null;
                                retryDoc = null;
                            }

                            @Override
                            public void onServiceConnected(DownloadAidlInterface aidlInterface) {
                                AssetTransferManager.startUpload(getApplication(), aidlInterface, mtUpload, model);
                            }
                        });
                    }
                    // The row is updated at once, before the service reports any progress, and is
                    // redrawn using the doc's own stored position.
                    updatedDoc.setFail(false);
                    updatedDoc.setProgress(mtUpload.getProgress());
                    uiEvents.itemChanged.setValue(updatedDoc.getPosition());
                } else {
                    uiEvents.retryFailed.setValue(updatedDoc);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                uiEvents.retryFailed.setValue(updatedDoc);
            }
        });

    }

    /**
     * Must be set before refreshCommand or loadMoreCommand can load anything.
     */
    public void setUpdatedProject(UpdatedProject updatedProject) {
        this.updatedProject = updatedProject;
    }


    private ProjectFolder createFolder(CoverAssetBean coverAssetBean, Map<String, UserBean> userBeanMap) {
        // Folder rows are built without any upload merge, unlike createFile.
        return YYShowItemCoverUtils.createFolderItem(coverAssetBean, userBeanMap);
    }

    private UpdatedDoc createFile(CoverAssetBean coverAssetBean, Map<String, UserBean> userBeanMap) {
        // Builds the doc from the asset and the user map, then overlays any pending upload state.
        UpdatedDoc updatedDoc = YYShowItemCoverUtils.createFileItem(coverAssetBean, userBeanMap);
        // When an upload record is pending, a status-4 doc with the same asset id takes its state.
        // Result 2 marks it failed, result 3 marks it failed and sets status 3, and anything else
        // copies the progress. Other docs are left as they are.
        if (pendingUpload != null) {
            if (updatedDoc.getFileStatus() == 4 && updatedDoc.getAssetUuid().equals(pendingUpload.getAssetId())) {
                if (pendingUpload.getHandleResult() == 2) {//2-失败
                    updatedDoc.setFail(true);
                } else if (pendingUpload.getHandleResult() == 3) {//3-结束
                    updatedDoc.setFail(true);
                    updatedDoc.setFileStatus(3);
                } else {
                    updatedDoc.setFail(false);
                    updatedDoc.setProgress(pendingUpload.getProgress());
                }
            }
        }
        return updatedDoc;
    }


    /**
     * 更新列表中对应素材的地址
     */
    private void multipleItemUpdate(UpdatedDoc updatedDoc) {
        // baseProjectList still holds the doc object the row had before the poll replaced it, so
        // only the url is copied across. The first entry with a matching asset uuid is updated and
        // the loop stops there.
        for (BaseProject baseProject : baseProjectList) {
            if (StringUtils.equals(baseProject.getAssetUuid(), updatedDoc.getAssetUuid())) {
                baseProject.setUrl(updatedDoc.getUrl());
                break;
            }
        }
    }

    public void updatedDocItemClick(UpdatedDoc updatedDoc) {
        // Stream and image assets open the detail screen only when viewing on mobile data is
        // allowed or Wi-Fi is connected. Otherwise showMobileDialog carries the prepared data so
        // the view can ask first. Other types open directly with the same FRAGMENT_CONTENT bundle.
        AssetDataBind assetDataBind = YYShowAssetCoverUtils.createAssetDate(updatedDoc);
        if ("stream".equals(AssetTypeHelper.updatedDocHelp(updatedDoc)) || "image".equals(AssetTypeHelper.updatedDocHelp(updatedDoc))) {
            if (DownloadConfig.getMobileNetworkEnableView() || NetWorkUtils.isWifiConnected(getApplication())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("FRAGMENT_CONTENT", assetDataBind);
                startContainerActivity(DetailFragment.class.getCanonicalName(), bundle);
            } else {
                uiEvents.showMobileDialog.setValue(assetDataBind);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("FRAGMENT_CONTENT", assetDataBind);
            startContainerActivity(DetailFragment.class.getCanonicalName(), bundle);
        }

    }

    public void uploadFailItemClick(UpdatedDoc updatedDoc) {
        // Hands the failed doc to the view, which decides what happens next; retryUploadDoc is
        // this ViewModel's resume path.
        uiEvents.uploadFailClick.setValue(updatedDoc);
    }


}
