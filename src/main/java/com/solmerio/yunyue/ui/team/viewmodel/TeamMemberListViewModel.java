/*
 * Backs a paged list of one project's team members. requestNetMemberList fetches pages from the
 * repository, turns each record into a TeamMemberItemViewModel in itemViewModels, and keeps
 * emptyVisible and the refresh and load-more events in step with each result. A project must be
 * set through setUpdatedProject before any fetch runs. Items are also removed after a successful
 * delete request. loadSuggestMemberList replaces the whole list with caller-supplied data instead.
 * The repository constructor registers a messenger listener that onDestroy unregisters.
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
import com.solmerio.yunyue.databinding.TeamMemberDataBind;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.request.DeleteProjectUserRequest;
import com.solmerio.yunyue.request.ProjectListRequest;
import com.solmerio.yunyue.response.ProjectMemberResponse;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.Messenger;
import unnamed.ProjectRepository;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.TeamMemberItemViewModel;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;

public class TeamMemberListViewModel extends BaseYYViewModel<ProjectRepository> {

    /**
     * Starts true, so the empty state shows until the first data or error sets it.
     */
    public ObservableField<Boolean> emptyVisible = new ObservableField<Boolean>(true);

    //分页参数
    private int pageNum = 1;
    /**
     * pageNum is 1-based and moves by one per load-more; the page size stays fixed at 10.
     */
    private int pageSize = 10;

    //封装一个界面发生改变的观察者
    public UiChangeObservable uiChangeObservable = new UiChangeObservable();

    /**
     * Each event here is observed by the view to drive refresh, load-more and deletion feedback.
     */
    public class UiChangeObservable {
        //通知刷新建议成员列表
        public SingleLiveEvent refreshSuggestEvent = new SingleLiveEvent();
        //移除viewModel
        public SingleLiveEvent<TeamMemberItemViewModel> deleteMember = new SingleLiveEvent<TeamMemberItemViewModel>();
        //完成刷新
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent();
        //完成加载更多
        public SingleLiveEvent finishLoadMoreEvent = new SingleLiveEvent();
        //改变是否可以加载更多
        public SingleLiveEvent<Boolean> loadMoreEnabledEvent = new SingleLiveEvent<Boolean>();
        //删除单个数据成功
        public SingleLiveEvent deleteSuccessEvent = new SingleLiveEvent();
    }

    public ObservableList<TeamMemberItemViewModel> itemViewModels = new ObservableArrayList<>();
    //绑定变量id与条目布局id
    public ItemBinding<TeamMemberItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_team_member);
    /**
     * Stays null until setUpdatedProject is called, and until then requestNetMemberList does
     * nothing.
     */
    private UpdatedProject updatedProject;

    public TeamMemberListViewModel(@NonNull Application application) {
        // This constructor registers no messenger listener, so refreshSuggestEvent is only relayed
        // by the repository constructor.
        super(application);

    }


    public TeamMemberListViewModel(@NonNull Application application, ProjectRepository model) {
        super(application, model);
        // Registered with this as the subscriber key; onDestroy unregisters by the same key.
        Messenger.getDefault().register(this, "UI_REFRESH_TEAM_MEMBER_SUGGESST_LIST", new BindingAction() {
            @Override
            public void call() {
                uiChangeObservable.refreshSuggestEvent.call();
            }
        });
    }

    /**
     * Runs nothing when executed.
     */
    public ReplyCommand noopCommand = new ReplyCommand<Object>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Returns -1 when the item is not in the list, since indexOf matches by equals.
     */
    public int getItemPosition(TeamMemberItemViewModel itemViewModel) {
        return itemViewModels.indexOf(itemViewModel);
    }


    /**
     * Appends in record order and never clears; refresh clears before calling this. Null records
     * leave the list unchanged.
     */
    private void createItemViewModel(List<ProjectMemberResponse.RecordsBean> records) {
        if (records == null) {
            return;
        }
        for (int i = 0; i < records.size(); i++) {
            ProjectMemberResponse.RecordsBean recordsBean = records.get(i);
            TeamMemberDataBind memberData = new TeamMemberDataBind();
            memberData.setId(recordsBean.getUser_id());
            memberData.setName(recordsBean.getReal_name());
            memberData.setUrl(recordsBean.getAvatar());
            memberData.setEmail(recordsBean.getEmail());
            memberData.setLastLoginDate(recordsBean.getLast_login_date());
            memberData.setActivated(recordsBean.getActivated());
            memberData.setIsCommonUser(recordsBean.getIs_common_user());
            memberData.setIsCompanySuper(recordsBean.getIs_company_super());
            memberData.setRoleTitle(recordsBean.getRole_title());
            // The project-user flag is taken from getOwnerd.
            memberData.setIsProjectUser(recordsBean.getOwnerd());

            TeamMemberItemViewModel itemViewModel = new TeamMemberItemViewModel(this, memberData);
            itemViewModels.add(itemViewModel);
        }
    }


    /**
     * Replaces every current item. memberDatas must not be null because its size is read directly.
     */
    public void loadSuggestMemberList(List<TeamMemberDataBind> memberDatas) {
        itemViewModels.clear();
        for (int i = 0; i < memberDatas.size(); i++) {
            TeamMemberItemViewModel itemViewModel = new TeamMemberItemViewModel(this, memberDatas.get(i));
            itemViewModels.add(itemViewModel);
        }
        if (itemViewModels.size() > 0) {
            emptyVisible.set(false);
        } else {
            emptyVisible.set(true);
        }
    }


    //网络请求删除成员
    public void requestNetDeleteMember(TeamMemberItemViewModel item, UpdatedProject updatedProject) {
        // The request is built from the item's member data and the passed project, not from the
        // updatedProject field.
        DeleteProjectUserRequest projectUserRequest = new DeleteProjectUserRequest();
        projectUserRequest.setEmail(item.memberData.get().getEmail());
        projectUserRequest.setProject_id(updatedProject.getProjectId());
        projectUserRequest.setUser_id(item.memberData.get().getId());
        // The disposable goes to addSubscribe so the base view model can track the request.
        model.deleteProjectUser(projectUserRequest)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean response) {
                        // Runs only when a response arrives: remove the row, notify the view, then
                        // show a toast.
                        removeItem(item);
                        uiChangeObservable.deleteSuccessEvent.call();
                        ToastUtils.showLong("删除成功");
                    }
                });
    }

    /**
     * remove matches by equals. A missing item leaves the list as is, but emptyVisible is still
     * recomputed.
     */
    public void removeItem(TeamMemberItemViewModel item) {
        itemViewModels.remove(item);
        if (itemViewModels.size() == 0) {
            emptyVisible.set(true);
        } else {
            emptyVisible.set(false);
        }
    }


    //网络请求成员列表
    public void requestNetMemberList(final boolean isLoadMore) {
        if (updatedProject == null) {
            return;
        }
        ProjectListRequest projectListRequest = new ProjectListRequest();
        projectListRequest.setProject_id(updatedProject.getProjectId());
        // For example, a refresh sets pageNum to 1 and a load-more raises it to 2. If that request
        // fails, the error path lowers it back to 1, so the next load-more asks for page 2 again.
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        projectListRequest.setPage_num(pageNum);
        projectListRequest.setPage_size(pageSize);
        projectListRequest.setSearch_box("");
        model.getProjectUserList(projectListRequest)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<ProjectMemberResponse>(this, false) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        //关闭刷新或者加载的动画
                        if (!isLoadMore) {
                            uiChangeObservable.finishRefreshEvent.call();
                        } else {
                            // Undoes the increment so a failed page is not skipped.
                            pageNum--;
                            uiChangeObservable.finishLoadMoreEvent.call();
                        }
                        //加载失败
                        if (itemViewModels.size() == 0) {
                            emptyVisible.set(true);
                        } else {
                            emptyVisible.set(false);
                        }
                        return true;
                    }

                    @Override
                    public void onNext(ProjectMemberResponse response) {
                        // The list is cleared only once a refresh response arrives, so old rows
                        // stay visible while the request runs.
                        if (!isLoadMore) {
                            itemViewModels.clear();
                        }
                        // For example, current 3 of 3 pages disables load-more, while current 2 of
                        // 3 keeps it enabled.
                        if (response.getCurrent() >= response.getPages()) {
                            uiChangeObservable.loadMoreEnabledEvent.setValue(false);
                        } else {
                            uiChangeObservable.loadMoreEnabledEvent.setValue(true);
                        }

                        List<ProjectMemberResponse.RecordsBean> records = response.getRecords();
                        createItemViewModel(records);
                        // Emptiness here follows the server total, not the local item count.
                        if (response.getTotal() > 0) {
                            emptyVisible.set(false);
                        } else {
                            emptyVisible.set(true);
                        }

                        // The finish event fires after the items are added, so the animation ends
                        // with the new rows in place.
                        if (!isLoadMore) {
                            uiChangeObservable.finishRefreshEvent.call();
                        } else {
                            uiChangeObservable.finishLoadMoreEvent.call();
                        }
                    }
                });
    }

    public void setUpdatedProject(UpdatedProject updatedProject) {
        this.updatedProject = updatedProject;
    }

    /**
     * Each load-more gesture moves to the next page through requestNetMemberList.
     */
    public ReplyCommand loadMoreCommand = new ReplyCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            requestNetMemberList(true);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the registration made in the constructor so the messenger stops calling this view
        // model.
        Messenger.getDefault().unregister(this);
    }

}
