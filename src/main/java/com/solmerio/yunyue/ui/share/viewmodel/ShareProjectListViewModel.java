/*
 * Lists the children of a shared link as folder and file rows. setUpdatedProject stores the link,
 * and requestNetMaterialList fills two parallel lists: itemList, the row view models for the
 * adapter, and baseProjectList, their entities for the detail screen. Folder shares are built from
 * the children already held in shareLinkInfo; other shares come from
 * model.getSharelinkChildrenList. Each pass sets emptyVisible and ends with refreshDoneEvent or
 * loadMoreDoneEvent, and the remote path also reports hasMoreEvent. Clicking a file builds an
 * AssetDataBind carrying the link's permissions, then either raises openDetailEvent or starts
 * DetailFragment.
 */
package com.solmerio.yunyue.ui.share.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.ProjectFolder;
import com.solmerio.yunyue.databinding.ShareLinkInfoDataBind;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.response.CoverAssetBean;
import com.solmerio.yunyue.response.ShareLinkItemListResponse;
import com.solmerio.yunyue.response.UserBean;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.utils.AssetTypeHelper;
import com.solmerio.yunyue.utils.NetWorkUtils;
import com.solmerio.yunyue.utils.YYShowAssetCoverUtils;
import com.solmerio.yunyue.utils.YYShowItemCoverUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BindingAction;
import io.reactivex.functions.Consumer;
import unnamed.Messenger;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ShareDocItemViewModel;
import unnamed.ShareLinkModel;
import unnamed.ShareProjectItemViewModel;
import unnamed.SingleLiveEvent;
import unnamed.UserModel;

public class ShareProjectListViewModel extends BaseYYViewModel<ShareLinkModel> {
    /**
     * Starts true, so the empty state shows until a pass finds children.
     */
    public ObservableField<Boolean> emptyVisible = new ObservableField(true);
    private ShareLinkInfoDataBind shareLinkInfo;//当前文件夹
    /**
     * Reset to 1 on refresh and raised by one on each load more.
     */
    private int pageIndex = 1;//刷新页数
    /**
     * Filled in the same order as itemList, and cleared together with it. The whole list is handed
     * to DetailFragment.
     */
    private ArrayList<BaseProject> baseProjectList = new ArrayList<>();
    public ShareProjectListEvents uiEvents = new ShareProjectListEvents();
    /**
     * A main-looper handler whose pending callbacks are dropped in onCleared.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());


    public class ShareProjectListEvents {
        public SingleLiveEvent refreshDoneEvent = new SingleLiveEvent();
        public SingleLiveEvent loadMoreDoneEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent();
        public SingleLiveEvent<Integer> positionEvent = new SingleLiveEvent();
        public SingleLiveEvent selectedChangeEvent = new SingleLiveEvent();
        public SingleLiveEvent<AssetDataBind> openDetailEvent = new SingleLiveEvent();
        public SingleLiveEvent<ProjectFolder> folderEvent = new SingleLiveEvent();
        public SingleLiveEvent<UpdatedDoc> uploadFailEvent = new SingleLiveEvent();
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public ArrayList<BaseProject> getBaseProjectList() {
        return baseProjectList;
    }

    public ObservableList<MultiItemViewModel> itemList = new ObservableArrayList<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Picks the layout from the row's item type: "folder" gets the folder layout and any
            // other type gets the doc layout. The type is set through multiItemType when rows are
            // built.
            if ("folder".equals((String) item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_share_projcet_folder);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_share_projcet_doc_content);
            }
        }
    });


    /**
     * 刷新
     */
    public ReplyCommand refreshCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Refresh passes false, so pageIndex resets and the lists are rebuilt.
            requestNetMaterialList(false);
        }
    });

    /**
     * 加载
     */
    public ReplyCommand noOpCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public ShareProjectListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The UserModel argument is not stored.
     */
    public ShareProjectListViewModel(@NonNull Application application, ShareLinkModel model, UserModel repository) {
        super(application, model);

    }

    /**
     * Must be called before requestNetMaterialList and updatedDocItemClick. The first returns
     * early without a link, and the second reads shareLinkInfo directly.
     */
    public void setUpdatedProject(ShareLinkInfoDataBind shareLinkInfo) {
        this.shareLinkInfo = shareLinkInfo;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this view model from Messenger's default instance on destroy.
        Messenger.getDefault().unregister(this);
    }

    /**
     * 获取素材列表
     */
    public void requestNetMaterialList(final boolean isload) {
        // With no link set, the method returns without firing any done event.
        if (shareLinkInfo == null) return;
        if (isload) {
            pageIndex = pageIndex + 1;
        } else {
            pageIndex = 1;
        }
        //文件夹分享直接使用本地子项
        if (shareLinkInfo.isFolder()) {
            // Both lists are cleared on load more too, so a folder share always shows its children
            // exactly once.
            baseProjectList.clear();
            itemList.clear();

            List<CoverAssetBean> children = shareLinkInfo.getFolder().getChildren();
            if (children != null) {
                for (int i = 0; i < children.size(); i++) {
                    CoverAssetBean coverAssetBean = children.get(i);
                    // Types "file" and "version_stack" become doc rows and "folder" becomes a
                    // folder row. Any other type is skipped, but it still counts toward
                    // children.size() when emptyVisible is set.
                    switch (coverAssetBean.getType()) {
                        case "file":
                        case "version_stack": {
                            UpdatedDoc doc = createFile(coverAssetBean, null);
                            // Local children are built without a user map, so the author is copied
                            // from the shared folder itself.
                            doc.setAuthor(shareLinkInfo.getFolder().getAuthor());
                            ShareDocItemViewModel updatedProjectItemViewModel = new ShareDocItemViewModel(this, doc);
                            updatedProjectItemViewModel.multiItemType("file");
                            baseProjectList.add(updatedProjectItemViewModel.entity.get());
                            itemList.add(updatedProjectItemViewModel);
                            break;
                        }
                        case "folder": {
                            ProjectFolder folder = createFolder(coverAssetBean, null);
                            folder.setAuthor(shareLinkInfo.getFolder().getAuthor());
                            ShareProjectItemViewModel projectItemViewModel = new ShareProjectItemViewModel(this, folder);
                            projectItemViewModel.multiItemType("folder");
                            baseProjectList.add(projectItemViewModel.folder.get());
                            itemList.add(projectItemViewModel);
                            break;
                        }

                    }
                }
                if (children.size() > 0) {
                    emptyVisible.set(false);
                } else {
                    emptyVisible.set(true);
                }
            } else {
                emptyVisible.set(true);
            }
            // The done event matches the kind of pass, so the view can end either a refresh or a
            // load more.
            if (!isload) {
                uiEvents.refreshDoneEvent.call();
            } else {
                uiEvents.loadMoreDoneEvent.call();
            }
        } else {
            model.getSharelinkChildrenList(shareLinkInfo.getUuid(), "0")
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    })
                    .subscribe(new ResponseObserver<ShareLinkItemListResponse>(this, false) {
                        @Override
                        public boolean onUIOperate(Throwable e) {
                            // A failure still raises the matching done event, so the view learns
                            // the pass has ended either way.
                            if (!isload) {
                                uiEvents.refreshDoneEvent.call();
                            } else {
                                uiEvents.loadMoreDoneEvent.call();
                            }
                            return true;
                        }

                        @Override
                        public void onNext(ShareLinkItemListResponse shareLinkItemListResponse) {
                            // Only a refresh clears the lists; a load more appends to both.
                            if (!isload) {
                                baseProjectList.clear();
                                itemList.clear();
                            }
                            // For example, page_count 3 with page_num 3 gives hasMore false, while
                            // page_num 2 gives true.
                            if (shareLinkItemListResponse.getPage_count() <= shareLinkItemListResponse.getPage_num()) {
                                uiEvents.hasMoreEvent.setValue(false);
                            } else {
                                uiEvents.hasMoreEvent.setValue(true);
                            }
                            shareLinkItemListResponse.getShare_user();
                            List<CoverAssetBean> children = shareLinkItemListResponse.getChildren();

                            if (children != null) {
                                for (int i = 0; i < children.size(); i++) {
                                    CoverAssetBean coverAssetBean = children.get(i);
                                    switch (coverAssetBean.getType()) {
                                        case "file":
                                        case "version_stack": {
                                            // Remote children resolve users through the response's
                                            // user map instead of a copied author.
                                            UpdatedDoc doc = createFile(coverAssetBean, shareLinkItemListResponse.getUser());
                                            ShareDocItemViewModel updatedProjectItemViewModel = new ShareDocItemViewModel(ShareProjectListViewModel.this, doc);
                                            updatedProjectItemViewModel.multiItemType("file");
                                            baseProjectList.add(updatedProjectItemViewModel.entity.get());
                                            itemList.add(updatedProjectItemViewModel);
                                            break;
                                        }
                                        case "folder": {
                                            ProjectFolder folder = createFolder(coverAssetBean, shareLinkItemListResponse.getUser());
                                            ShareProjectItemViewModel projectItemViewModel = new ShareProjectItemViewModel(ShareProjectListViewModel.this, folder);
                                            projectItemViewModel.multiItemType("folder");
                                            baseProjectList.add(projectItemViewModel.folder.get());
                                            itemList.add(projectItemViewModel);
                                            break;
                                        }

                                    }
                                }
                                if (children.size() > 0) {
                                    emptyVisible.set(false);
                                } else {
                                    emptyVisible.set(true);
                                }
                            } else {
                                emptyVisible.set(true);
                            }
                            if (!isload) {
                                uiEvents.refreshDoneEvent.call();
                            } else {
                                uiEvents.loadMoreDoneEvent.call();
                            }
                        }
                    });
        }

    }

    private UpdatedDoc createFile(CoverAssetBean coverAssetBean, Map<String, UserBean> userList) {

        UpdatedDoc doc = YYShowItemCoverUtils.createFileItem(coverAssetBean, userList);
        // Stores the asset's parent uuid as the version uuid, which updatedDocItemClick copies
        // into the detail data.
        doc.setVersionUuid(coverAssetBean.getParent_uuid());
        return doc;
    }


    private ProjectFolder createFolder(CoverAssetBean coverAssetBean, Map<String, UserBean> userList) {
        return YYShowItemCoverUtils.createFolderItem(coverAssetBean, userList);
    }

    /**
     * Returns -1 when the row is not in itemList.
     */
    public int getItemPosition(MultiItemViewModel item) {
        return itemList.indexOf(item);
    }

    /**
     * 点击打开文件
     */
    public void updatedDocItemClick(UpdatedDoc updatedDoc) {
        //素材详情

        AssetDataBind assetDataBind = YYShowAssetCoverUtils.createAssetDate(updatedDoc);
        assetDataBind.setVersionUuid(updatedDoc.getVersionUuid());
        // Permissions come from the link, not the file. When versions are not allowed, the level
        // is also cleared.
        assetDataBind.setCanDown(shareLinkInfo.isCanDown());
        assetDataBind.setCanStatus(shareLinkInfo.isCanStatus());
        assetDataBind.setCanVersion(shareLinkInfo.isCanVersion());
        if (!shareLinkInfo.isCanVersion()) {
            assetDataBind.setLevel(null);
        }
        //判断当前是否是流媒体或者图片  视频是否满足播放以及显示条件 缓存开关
        if (("stream".equals(AssetTypeHelper.updatedDocHelp(updatedDoc)) || "image".equals(AssetTypeHelper.updatedDocHelp(updatedDoc))) && !DownloadConfig.getMobileNetworkEnableView() && !NetWorkUtils.isWifiConnected(getApplication())) {
            uiEvents.openDetailEvent.setValue(assetDataBind);
        } else {
            Bundle bundle = new Bundle();
            // DetailFragment receives the asset under FRAGMENT_CONTENT and all sibling entities
            // under FRAGMENT_CONTENT2.
            bundle.putSerializable("FRAGMENT_CONTENT", assetDataBind);
            bundle.putSerializable("FRAGMENT_CONTENT2", baseProjectList);
            startContainerActivity(DetailFragment.class.getCanonicalName(), bundle);
        }
    }

    /**
     * 上传失败点击
     */
    public void uploadFailItemClick(UpdatedDoc updatedDoc) {

        // Only forwards the document to uploadFailEvent observers.
        uiEvents.uploadFailEvent.setValue(updatedDoc);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Passing null removes every pending callback and message on this handler.
        uiHandler.removeCallbacksAndMessages(null);
    }
}
