/*
 * Backs a multi-select screen over a project's folders and files. wrapList turns the list from
 * setUpdatedProjects into row view models and pre-selects any row whose asset uuid is in the list
 * from setUuidList. select and unSelect keep selectedProjects in step with the four flags that
 * gate the commands. Most commands hand the selection to the view through UiEvents. Download
 * instead takes the selected files, creates a record for each one every 300 ms, and lets
 * DownloadObserver start each transfer. setUpdatedProjects, and optionally setUuidList, must be
 * called before wrapList.
 */
package com.solmerio.yunyue.ui.team.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.ProjectFolder;
import com.solmerio.yunyue.databinding.ProjectShare;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.request.DeleteMaterialRequest;
import com.solmerio.yunyue.utils.YYDownloadCoverUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.Messenger;
import unnamed.AndroidSchedulers;
import unnamed.ProjectFolderItemViewModel;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.BackgroundSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.StringUtils;
import io.reactivex.functions.Function;
import unnamed.ToastUtils;
import unnamed.MaterialDataSource;
import unnamed.MultipleSelectDocItemViewModel;

public class ProjectMultipleSelectViewModel extends BaseYYViewModel<MaterialDataSource>{
    public ObservableField<Boolean> emptyState = new ObservableField<>(true);
    public ObservableField<Boolean> hasSelection = new ObservableField<>(false);
    public ObservableField<Boolean> canDownload = new ObservableField<>(false);
    public ObservableField<Boolean> canShare = new ObservableField<>(false);
    public ObservableField<Boolean> canDelete = new ObservableField<>(false);
    /**
     * This is the current selection in the order it was picked. It is the list the commands pass
     * to the view.
     */
    private ArrayList<BaseProject> selectedProjects = new ArrayList<>();
    /**
     * Stays null until setUpdatedProjects is called, and wrapList reads it without a null check.
     */
    private ArrayList<BaseProject> updatedProjects;
    /**
     * Asset uuids to pre-select in wrapList. When it is null, no rows are pre-selected.
     */
    private List<String> uuidList;

    public ProjectMultipleSelectViewModel(@NonNull Application application) {
        super(application);
    }

    public ProjectMultipleSelectViewModel(@NonNull Application application, MaterialDataSource model) {
        super(application, model);
    }

    /**
     * 使用 DataBinding 显示列表。
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * 按条目类型选择布局。
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The item type is set in wrapList to "folder" or "file". Any other value gets the
            // content layout.
            if ("folder".equals((String) item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_team_projcet_multiple_folder);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_team_projcet_multiple_content);
            }
        }
    });
    /**
     * Sends the same broadcast and finish signal as a successful delete, but without making a
     * request.
     */
    public void chargeStatusSuccess() {
        Messenger.getDefault().sendNoMsg("UI_DOC_DELETE_SUCCESS");
        events.finishEvent.call();
    }

    public int getItemPosition(MultiItemViewModel item) {
        // Returns -1 when the item is not in the list.
        return items.indexOf(item);
    }

    public void refresh(int position) {
        events.positionEvent.setValue(position);
    }

    public void requestNetDeleteDoc(List<BaseProject> list) {
        if (list != null && list.size() > 0) {
            DeleteMaterialRequest request = new DeleteMaterialRequest();
            // The project id is taken from the first item only, so every item in the list is sent
            // under that project.
            request.setProject_id(list.get(0).getProjectUuid());

            // This local list shadows the field of the same name, so the pre-selection uuids are
            // left unchanged.
            List<String> uuidList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                uuidList.add(list.get(i).getAssetUuid());
            }
            request.setAsset_ids(uuidList);
            model.deleteMaterial(request).compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(disposable -> {
                        // The dialog appears when the request is subscribed and is dismissed only
                        // in onNext.
                        addSubscribe(disposable);
                        showDialog();
                    }).subscribe(new ResponseObserver<Boolean>(this) {
                @Override
                public void onNext(Boolean entity) {
                    dismissDialog();
                    ToastUtils.showLong("素材删除成功");
                    Messenger.getDefault().sendNoMsg("UI_DOC_DELETE_SUCCESS");
                    events.finishEvent.call();
                }
            });
        }

    }
    public unnamed.ReplyCommand refreshCommand = new unnamed.ReplyCommand(new unnamed.BindingAction() {
        @Override
        public void call() {

        }
    });
    public unnamed.ReplyCommand loadMoreCommand = new unnamed.ReplyCommand(new unnamed.BindingAction() {
        @Override
        public void call() {

        }
    });
    public unnamed.ReplyCommand downloadCommand = new unnamed.ReplyCommand(new unnamed.BindingAction() {
        @Override
        public void call() {
            // The flag is false while any folder is selected or six or more items are selected, so
            // this branch only sees a batch of at most five without folders.
            if (canDownload.get()) {
                showDialog();
                List<UpdatedDoc> updatedDocs = new ArrayList<>();
                for (int i = 0; i < selectedProjects.size(); i++) {
                    // Only UpdatedDoc items are passed on. If none match, the list is empty and
                    // createDownloadItem completes at once, which dismisses the dialog shown
                    // above.
                    if (selectedProjects.get(i) instanceof UpdatedDoc) {
                        updatedDocs.add((UpdatedDoc) selectedProjects.get(i));
                    }
                }
                createDownloadItem(updatedDocs);
            }
        }
    });
    public unnamed.ReplyCommand statusCommand = new unnamed.ReplyCommand(new unnamed.BindingAction() {
        @Override
        public void call() {
            if (hasSelection.get()) {
                // The view receives the whole current selection, not just a count.
                events.selectionEvent.setValue(selectedProjects);
            }
        }
    });
    public unnamed.ReplyCommand deleteCommand = new unnamed.ReplyCommand(new unnamed.BindingAction() {
        @Override
        public void call() {
            if (canDelete.get()) {
                events.deleteListEvent.setValue(selectedProjects);
            }
        }
    });
    public unnamed.ReplyCommand shareCommand = new unnamed.ReplyCommand(new unnamed.BindingAction() {
        @Override
        public void call() {
            if (canShare.get()) {
                events.shareListEvent.setValue(selectedProjects);
            }
        }
    });
    public unnamed.ReplyCommand cancelCommand = new unnamed.ReplyCommand(new unnamed.BindingAction() {
        @Override
        public void call() {
            // Fires without touching the selection or sending any broadcast.
            events.finishEvent.call();
        }
    });

    /**
     * These are one-shot signals the view observes. The view model never navigates or shows
     * screens itself.
     */
    public class UiEvents {
        public SingleLiveEvent<Integer> positionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent loadMoreFinishedEvent = new SingleLiveEvent();
        public SingleLiveEvent refreshFinishedEvent = new SingleLiveEvent();
        public SingleLiveEvent finishEvent = new SingleLiveEvent();
        public SingleLiveEvent completeEvent = new SingleLiveEvent();
        public SingleLiveEvent<Integer> selectedCountEvent = new SingleLiveEvent();
        public SingleLiveEvent<ProjectShare> shareEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent();
        public SingleLiveEvent<ArrayList<BaseProject>> selectionEvent = new SingleLiveEvent();
        public SingleLiveEvent<ArrayList<BaseProject>> deleteListEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ArrayList<BaseProject>> shareListEvent = new SingleLiveEvent();
    }

    public UiEvents events = new UiEvents();

    /**
     * 创建下载项，确认唯一性。
     * @param downloadList 目标下载资源列表。
     */
    public void createDownloadItem(List<UpdatedDoc> downloadList) {
        // interval emits 0, 1, 2 and so on every 300 ms, and take stops after one value per
        // document. For three documents, indices 0, 1 and 2 fire at 0, 300 and 600 ms and then the
        // stream completes. Completion follows the last emitted index, not the end of the per-item
        // requests, which run in their own subscriptions.
        addSubscribe(Observable.interval(0, 300, TimeUnit.MILLISECONDS)
                .take(downloadList.size())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                        events.completeEvent.call();
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The emitted tick is used directly as the index into downloadList.
                        MTDownload download = YYDownloadCoverUtils.getMtDownload(downloadList.get(aLong.intValue()));

                        // A document without a URL gets a toast and no download record, and the
                        // rest of the batch goes on.
                        if (StringUtils.isEmpty(download.getUrl())) {
                            ToastUtils.showLong("暂无下载地址");
                        } else {
                            createDownloadItem(download);
                        }

                    }
                }));
    }

    /**
     * Delete is allowed for any selection. Download and share are allowed only while no folder is
     * selected. Download is also turned off once six or more items are selected, so a batch holds
     * at most five.
     */
    public void select(BaseProject project) {
        // There is no duplicate check, so adding the same project twice counts it twice.
        selectedProjects.add(project);
        // The view is told the new count after every addition.
        events.selectedCountEvent.setValue(selectedProjects.size());
        hasSelection.set(true);
        canDelete.set(true);
        if(project instanceof ProjectFolder){
            canDownload.set(false);
            canShare.set(false);
        }else{
            canDownload.set(true);
            canShare.set(true);
            // A file added to a selection that already contains a folder must not re-enable
            // download or share.
            for(int i=0;i<selectedProjects.size();i++){
                if(selectedProjects.get(i) instanceof ProjectFolder){
                    canDownload.set(false);
                    canShare.set(false);
                    break;
                }
            }
        }
        if(selectedProjects.size()>=6){
            canDownload.set(false);
        }

    }

    public void unSelect(BaseProject project) {
        // remove drops the first equal element. If the project is not selected, the list stays the
        // same but the flags are still rebuilt.
        selectedProjects.remove(project);
        events.selectedCountEvent.setValue(selectedProjects.size());
        // All flags are rebuilt from the remaining selection, not from the removed item, so
        // removing the last folder re-enables download and share.
        if (selectedProjects.size() == 0){
            hasSelection.set(false);
            canDownload.set(false);
            canShare.set(false);
            canDelete.set(false);
        } else {
            hasSelection.set(true);
            canDownload.set(true);
            canShare.set(true);
            canDelete.set(true);
        }
        for(int i=0;i<selectedProjects.size();i++){
            if(selectedProjects.get(i) instanceof ProjectFolder){
                canDownload.set(false);
                canShare.set(false);
                break;
            }
        }
        // Applies the same five-item download cap as select.
        if(selectedProjects.size()>=6){
            canDownload.set(false);
        }
    }

    public void setUpdatedProjects(ArrayList<BaseProject> projects) {
        this.updatedProjects = projects;
    }

    public void wrapList() {
        //添加docViewModel
        if(updatedProjects.size()==0){
            emptyState.set(true);
            return;
        }else{
            emptyState.set(false);
        }
        // items is not cleared here, so each call appends rows, and pre-selected projects are
        // selected again.
        for (int i = 0; i < updatedProjects.size(); i++) {
            BaseProject baseProject = updatedProjects.get(i);
            if(uuidList!=null&&uuidList.contains(baseProject.getAssetUuid())){
                baseProject.setSelect(true);
                // Selecting before the row is built means the flags and count already reflect the
                // pre-selection when the row appears.
                select(baseProject);
            }else{
                baseProject.setSelect(false);
            }
            // A project that is neither ProjectFolder nor UpdatedDoc gets no row, though it may
            // still have been selected above.
            if (baseProject instanceof ProjectFolder) {
                ProjectFolder folder = (ProjectFolder) baseProject;
                ProjectFolderItemViewModel itemViewModel = new ProjectFolderItemViewModel(this, folder);
                itemViewModel.multiItemType("folder");
                items.add(itemViewModel);
            } else if (baseProject instanceof UpdatedDoc) {
                UpdatedDoc updatedDoc = (UpdatedDoc) baseProject;
                MultipleSelectDocItemViewModel itemViewModel = new MultipleSelectDocItemViewModel(this, updatedDoc);
                itemViewModel.multiItemType("file");
                items.add(itemViewModel);
            }
        }
    }

    public void setUuidList(List<String> uuidList) {
        this.uuidList = uuidList;
    }

    public void createDownloadItem(MTDownload mtDownload) {
        // Looks up any existing record for this phone number and asset on the io scheduler, then
        // decides on the main thread whether to create, update or reject.
        model.getDownloadItem(mtDownload.getPhoneNo(), mtDownload.getAssetId())
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<MTDownload, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(MTDownload download) throws Exception {
                        // An empty asset id in the lookup result means no record exists yet.
                        if (StringUtils.isEmpty(download.getAssetId())) {
                            // The new mtDownload is written, not the looked-up record.
                            return model.createDownloadItem(mtDownload);
                        } else if (download.getHandleResult() == 0 ||
                                download.getHandleResult() == 2) {
                            // Only handle results 0 and 2 allow the existing record to be
                            // overwritten.
                            return model.updateDownloadItem(mtDownload);
                        } else {
                            // Any other handle result rejects the item, and
                            // DownloadObserver.onError shows this message.
                            throw new RuntimeException("您已下载过该资源");
                        }
                    }
                })
                .subscribe(new DownloadObserver(this, mtDownload));

    }



}
