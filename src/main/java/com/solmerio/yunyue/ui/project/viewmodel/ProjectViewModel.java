/*
 * Loads the project list page by page from ProjectRepository, turns each response record into a
 * ProjectCollection, and exposes the rows as ProjectItemViewModel items for a RecyclerView
 * binding. Refresh, search, a project-created message and a team-switch message all restart at
 * page 1 through requestProjectList. Load-more moves to the next page and reuses the saved
 * searchKey. Each result updates items, isEmpty and the cached lists while loadLock is held, and
 * results are dropped while ignoreResults is true. The view learns when loading has finished
 * through the single-shot events in UiEvents, and the Messenger registrations made in onCreate are
 * removed in onDestroy.
 */
package com.solmerio.yunyue.ui.project.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.ProjectCollection;
import com.solmerio.yunyue.model.MTUser;
import com.solmerio.yunyue.request.ProjectListRequest;
import com.solmerio.yunyue.response.ProjectListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Messenger;
import io.reactivex.functions.Function;
import unnamed.SingleLiveEvent;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ProjectRepository;
import unnamed.BindingAction;
import unnamed.ReplyCommand;
import io.reactivex.functions.Consumer;

public class ProjectViewModel extends BaseYYViewModel<ProjectRepository> {

    /**
     * onNext holds this lock while it applies a result, so checking ignoreResults and changing
     * items happen as one step.
     */
    public final Object loadLock = new Object();
    /**
     * Refresh, load-more, project creation and team switch reset this to false before they
     * request. While it is true, a result changes nothing and fires neither finish event.
     */
    public AtomicBoolean ignoreResults = new AtomicBoolean(false);
    //数据是否为空
    public ObservableField<Boolean> isEmpty = new ObservableField<>(true);

    public ObservableField<String> companyName = new ObservableField<>();

    /**
     * unfilteredProjects is the last non-empty result fetched with an empty search key.
     * lastProjects is the last non-empty list shown: a request's result, or the unfiltered list
     * that clearing the search box restores.
     */
    public List<ProjectCollection> unfilteredProjects;
    public List<ProjectCollection> lastProjects;

    //封装一个界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();

    public ObservableField<String> searchText = new ObservableField<>("");

    /**
     * These are single-fire events that the view observes. finishRefresh and finishLoadMore stop
     * the loading indicators, and hasMoreData turns paging on or off.
     */
    public class UiEvents {
        public SingleLiveEvent finishRefresh = new SingleLiveEvent();
        public SingleLiveEvent finishLoadMore = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> hasMoreData = new SingleLiveEvent<>();
        public SingleLiveEvent<ProjectCollection> projectSettingEvent = new SingleLiveEvent<>();
    }

    /**
     * This is the page most recently requested. Load-more increments it before sending, and a
     * failed load-more decrements it again, so after pages 1 and 2 a failed request for page 3
     * leaves it at 2.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    // Search key of the current page-1 run, reused by load-more.
    public String searchKey;

    /**
     * UI绑定相关
     */
    public ObservableList<ProjectItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<ProjectItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_project);
    //下拉刷新命令
    public ReplyCommand onRefreshCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Paging is turned back on before the request, because the response can turn it off
            // again when the last page is reached.
            uiEvents.hasMoreData.setValue(true);
            ignoreResults.set(false);
            // A null key also replaces searchKey, so a pull-to-refresh drops any active search
            // filter.
            requestProjectList(null, false, false);
        }
    });

    public ReplyCommand onLoadMoreCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            ignoreResults.set(false);
            // searchKey is the key saved by the last page-1 request, so the next page uses the
            // same filter as the first.
            requestProjectList(searchKey, true, false);
        }
    });

    public ProjectViewModel(@NonNull Application application) {
        super(application);
    }

    public ProjectViewModel(@NonNull Application application, ProjectRepository projectRepository) {
        super(application, projectRepository);
        // hasMoreData is given a starting value only in this constructor.
        uiEvents.hasMoreData.setValue(true);
        MTUser user = UserSession.currentUser;
        if (user != null) {
            companyName.set(user.getCompany_name());
        }
    }

    /**
     * Does the same as a pull-to-refresh, but is triggered by the "UI_PROJECT_CREATE_SUCCESS"
     * message.
     */
    private void onProjectCreated() {
        uiEvents.hasMoreData.setValue(true);
        ignoreResults.set(false);
        requestProjectList(null, false, false);
    }

    private void onSwitchTeam() {
        uiEvents.hasMoreData.setValue(true);
        ignoreResults.set(false);
        requestProjectList(null, false, false);
    }

    /**
     * ke is sent as the search box value. loadMore chooses whether to go to the next page or
     * restart at page 1, and isChangeTeam only controls the progress dialog.
     */
    private void requestProjectList(String ke, boolean loadMore, boolean isChangeTeam) {
        ProjectListRequest request = new ProjectListRequest();
        if (loadMore) {
            pageNum++;
            request.setPage_num(pageNum);
        } else {
            // A page-1 request records its key so that later load-more calls can reuse it.
            pageNum = 1;
            searchKey = ke;
            request.setPage_num(pageNum);
        }
        request.setPage_size(pageSize);
        request.setSearch_box(ke);
        model.getProjectList(request).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is passed to addSubscribe when it starts, before any
                        // response arrives.
                        addSubscribe(disposable);
                        if (isChangeTeam) {
                            showDialog();
                        }
                    }
                })
                .map(new Function<ProjectListResponse, List<ProjectCollection>>() {
                    @Override
                    public List<ProjectCollection> apply(ProjectListResponse projectListResponse) throws Exception {
                        int pages = projectListResponse.getPages();
                        // For example, current 2 of 3 pages leaves paging on, while current 3 of 3
                        // sends hasMoreData false.
                        if (projectListResponse.getCurrent() >= pages) {
                            uiEvents.hasMoreData.setValue(false);
                        }
                        List<ProjectCollection> projectCollection = new ArrayList<>();

                        List<ProjectListResponse.RecordsBean> projectListResponses = projectListResponse.getRecords();
                        // If records is null or empty, an empty list is returned.
                        if (projectListResponses != null && projectListResponses.size() > 0) {
                            for (int i = 0; i < projectListResponses.size(); i++) {
                                ProjectCollection collection = new ProjectCollection();
                                collection.setUrl(projectListResponses.get(i).getImage_url());
                                collection.setTitle(projectListResponses.get(i).getProject_name());
                                // The display label is the file count with a fixed text suffix;
                                // the numeric count is stored separately in the next line.
                                collection.setCount(projectListResponses.get(i).getFile_count() + "个文件");
                                collection.setFileCount(projectListResponses.get(i).getFile_count());
                                collection.setUuid(projectListResponses.get(i).getUuid());
                                collection.setIsUser(projectListResponses.get(i).getIs_project_user());
                                collection.setProjectId(projectListResponses.get(i).getProject_id());
                                collection.setAssetId(projectListResponses.get(i).getRoot_asset_id());
                                collection.setProjectResponse(projectListResponses.get(i));

                                projectCollection.add(collection);
                            }
                        }
                        return projectCollection;
                    }
                })
                .subscribe(new ResponseObserver<List<ProjectCollection>>(this, false) {
                    @Override
                    public boolean onUIOperate(@NonNull Throwable e) {
                        // On failure, a load-more undoes its pageNum increment so the same page
                        // can be tried again. Either way the matching finish event fires, so the
                        // indicator stops.
                        if (isChangeTeam) {
                            dismissDialog();
                        }
                        if (loadMore) {
                            pageNum--;
                            uiEvents.finishLoadMore.call();
                        } else {
                            uiEvents.finishRefresh.call();
                        }
                        return false;
                    }

                    @Override
                    public void onNext(List<ProjectCollection> projects) {
                        if (isChangeTeam) {
                            dismissDialog();
                        }
                        synchronized (loadLock) {
                            if (ignoreResults.get()) {
                                return;
                            }

                            if (loadMore) {
                                uiEvents.finishLoadMore.call();
                            } else {
                                // If a refresh returns the same non-empty set as the list already
                                // shown (same size, and every entry found by equals), the items
                                // are kept and only the refresh indicator stops. For example,
                                // shown [A,B] and returned [B,A] do not rebuild the list.
                                if(lastProjects != null && projects.size() > 0 && lastProjects.size() == projects.size() && lastProjects.containsAll(projects)) {
                                    uiEvents.finishRefresh.call();
                                    return;
                                }
                                // A page-1 result replaces the list, so the old rows are cleared
                                // before new ones are appended.
                                items.clear();
                                uiEvents.finishRefresh.call();
                            }
                            // A non-empty page is appended. An empty load-more page changes
                            // nothing, while an empty page-1 result marks the list empty and
                            // forgets lastProjects. unfilteredProjects is updated only when the
                            // key is null or empty.
                            if (projects.size() > 0) {
                                lastProjects = projects;
                                if (TextUtils.isEmpty(ke)) {
                                    unfilteredProjects = projects;
                                }
                                createProjectItem(projects);
                                isEmpty.set(false);
                            } else if (!loadMore) {
                                isEmpty.set(true);
                                lastProjects = null;
                            }
                        }
                    }
                });
    }


    /**
     * Appends one row per project in list order and never clears, so the caller decides whether to
     * replace the list or add to it.
     */
    public void createProjectItem(List<ProjectCollection> projectCollections) {
        for (int i = 0; i < projectCollections.size(); i++) {
            ProjectItemViewModel collectionItemViewModel = new ProjectItemViewModel(this, projectCollections.get(i));
            items.add(collectionItemViewModel);
        }
    }

    /**
     * A search always restarts at page 1 and re-enables paging. It does not reset ignoreResults.
     */
    public void search(String key) {
        // A search turns paging back on because a new key can have more pages than the last
        // result.
        uiEvents.hasMoreData.setValue(true);
        requestProjectList(key, false, false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each message key is tied to this ViewModel and removed in onDestroy.
        Messenger.getDefault().register(this, "UI_PROJECT_CREATE_SUCCESS", () -> {
            onProjectCreated();
        });

        Messenger.getDefault().register(this, "UI_SWITCH_TRAM_CLICK", () -> {
            onSwitchTeam();
        });


        Messenger.getDefault().register(this, "UI_REFRESH_USER_INFO", new BindingAction() {
            @Override
            public void call() {
                // Re-reads the company name from the current session; a null user leaves the old
                // name in place.
                MTUser user = UserSession.currentUser;
                if (user != null) {
                    companyName.set(user.getCompany_name());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same three keys as onCreate, so these messages no longer reach a
        // destroyed ViewModel.
        Messenger.getDefault().unregister(this, "UI_PROJECT_CREATE_SUCCESS");
        Messenger.getDefault().unregister(this, "UI_SWITCH_TRAM_CLICK");
        Messenger.getDefault().unregister(this, "UI_REFRESH_USER_INFO");
    }
}
