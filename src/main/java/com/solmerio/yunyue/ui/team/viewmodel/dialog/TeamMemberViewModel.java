/*
 * Backs a dialog for inviting people into a project. The user searches by mobile number, the
 * results become TeamMemberItemViewModel rows in items, and the members held in selectedMembers
 * are sent as invitations. setUpdatedDoc must supply the project first: both search methods do
 * nothing while it is null, and invitations read its project id. requestSearchMember pages through
 * results and keeps searchKeyword and pageNum so loadMoreCommand can fetch the next page, while
 * requestSearchMemberV2 looks up one user by mobile. Each new search disposes the one held in
 * searchDisposable, and results reach the view through the events fields and the showEmptyView
 * flag.
 */
package com.solmerio.yunyue.ui.team.viewmodel.dialog;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.net.Exception.MTCodedException;
import com.solmerio.yunyue.databinding.TeamMemberDataBind;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.request.AddProjectUserRequest;
import com.solmerio.yunyue.request.ProjectListRequest;
import com.solmerio.yunyue.response.TeamUserMobileResponse;
import com.solmerio.yunyue.response.TeamUserResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import io.reactivex.functions.Consumer;
import unnamed.ProjectRepository;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.TeamMemberItemViewModel;
import io.reactivex.functions.Function;
import unnamed.ToastUtils;

public class TeamMemberViewModel extends BaseYYViewModel<ProjectRepository> {
    /**
     * One-shot signals for the hosting view; this view model only fires them and leaves the
     * reaction to whoever observes them.
     */
    public class TeamMemberEvents{
        public SingleLiveEvent dismissEvent = new SingleLiveEvent();
        public SingleLiveEvent inviteDoneEvent = new SingleLiveEvent();

        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        public SingleLiveEvent loadFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent refreshFinishEvent = new SingleLiveEvent();
        /**
         * Set false once the last page has been reached, and always false after a mobile lookup,
         * so the view can stop offering load-more.
         */
        public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> itemChangedEvent = new SingleLiveEvent<>();

    }
    /**
     * Starts true so an untouched dialog shows the empty state; paged-search responses and errors
     * recompute it from the size of items.
     */
    public ObservableField<Boolean> showEmptyView = new ObservableField(true);
    public ObservableField<Boolean> showLoadingView = new ObservableField(false);

    /**
     * Members the user has ticked. Rows built from search results start selected when an equal
     * entry is here, and requestNetAddMember sends one invitation per entry.
     */
    public List<TeamMemberDataBind> selectedMembers = new ArrayList<>();

    public TeamMemberEvents events = new TeamMemberEvents();
    /**
     * Handle of the running search, so a newer search can cancel it; the paged-search callbacks
     * null it once a response or error arrives.
     */
    private Disposable searchDisposable;

    /**
     * 1-based page of the paged search; loadMoreCommand increments it and a fresh search resets it
     * to 1.
     */
    private int pageNum = 1;

    private UpdatedProject project;

    public TeamMemberViewModel(@NonNull Application application) {
        super(application);
        pageNum = 1;
    }

    public TeamMemberViewModel(@NonNull Application application, ProjectRepository model) {
        super(application, model);
        pageNum = 1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        showEmptyView.set(true);
        showLoadingView.set(false);
    }

    public ReplyCommand closeCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            events.dismissEvent.call();
        }
    });

    public ReplyCommand addMemberCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            requestNetAddMember();
        }
    });

    public ReplyCommand emptyCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Requests the next page for the last keyword. With searchKeyword empty the request is
     * skipped, but pageNum still advances.
     */
    public ReplyCommand loadMoreCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            pageNum++;
            requestSearchMember(searchKeyword,pageNum, true);

        }
    });

    public void removeItem(TeamMemberItemViewModel item){
        items.remove(item);
    }
    /**
     * Returns -1 when the row is not in items.
     */
    public int getItemPosition(TeamMemberItemViewModel item){
        return  items.indexOf(item);
    }
    /**
     * Sends every selected member in parallel through flatMap and waits for all replies with
     * toList. Success is reported only after each request has succeeded, and the first failure
     * goes to the error handler instead. Either way the progress dialog is dismissed and
     * inviteDoneEvent fires.
     */
    public void requestNetAddMember() {

        // Nothing selected: warn with a toast and send no request.
        if(selectedMembers.size() == 0) {
            ToastUtils.showLong("请先选择邀请人员");
            return ;
        }

        Iterable<TeamMemberDataBind> array = selectedMembers;
        io.reactivex.Observable<Boolean> observable = io.reactivex.Observable
                .fromIterable(array)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addSubscribe(disposable);
                        showDialog();
                    }
                })
                .flatMap(new Function<TeamMemberDataBind, ObservableSource<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(TeamMemberDataBind o) throws Exception {
                        // Invites by role, mobile and user id; the invite message and the email
                        // list are sent as empty strings.
                        AddProjectUserRequest request = new AddProjectUserRequest();
                        request.setInvite_message("");
                        request.setRole_id(o.getRoleId());
                        request.setUser_email_list("");
                        request.setProject_id(project.getProjectId());
                        request.setMobile(o.getPhone());
                        request.setUser_id(o.getId());
                        return model.addNewUserIntoProject(request)
                                .compose(RxSchedulers.schedulersTransformer());
                    }
                });



        // Subscribing here starts the chain; doOnSubscribe then registers it with addSubscribe and
        // shows the progress dialog.
        observable.toList().subscribe(new Consumer<List<Boolean>>() {
            @Override
            public void accept(List<Boolean> r) throws Exception {
                ToastUtils.showLong("发送邀请成功");
                dismissDialog();
                events.inviteDoneEvent.call();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Coded server errors carry their text in getMessages(); any other error falls
                // back to getMessage().
                if (throwable instanceof MTCodedException) {
                    ToastUtils.showLong(((MTCodedException) throwable).getMessages());
                } else {
                    ToastUtils.showLong(throwable.getMessage());
                }
                events.inviteDoneEvent.call();
            }
        });


    }

    /**
     * With loadMore false this starts a new search: pageNum returns to 1 and mobile becomes the
     * keyword that loadMoreCommand reuses. Each request asks for 20 records. An empty mobile or a
     * missing project still cancels any running search but sends nothing.
     */
    public void requestSearchMember(String mobile, int page, boolean loadMore) {
        if(!loadMore) {
            pageNum = 1;
            searchKeyword = mobile;
        }

        if(searchDisposable != null && !searchDisposable.isDisposed())
            searchDisposable.dispose();
        if(project != null && !TextUtils.isEmpty(mobile)) {
            ProjectListRequest request = new ProjectListRequest();
            request.setPage_size(20);
            request.setPage_num(page);
            request.setSearch_box(mobile);
            request.setProject_id(project.getProjectId());
            model.getTeamUser(request)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                            searchDisposable = disposable;
                        }
                    })
                    .subscribe(new ResponseObserver<TeamUserResponse>(this, false) {
                                   @Override
                                   public boolean onUIOperate(Throwable throwable) {
                                       searchDisposable = null;
                                       if(items.size() == 0 ){
                                           showEmptyView.set(true);
                                       }else{
                                           showEmptyView.set(false);
                                       }

                                       events.loadFinishEvent.call();
                                       return true;
                                   }
                                   @Override
                                   public void onNext(TeamUserResponse response) {
                                       searchDisposable = null;
                                       // current and pages come from the server. For example,
                                       // current 2 of 3 pages leaves more to load, while current 3
                                       // of 3 ends paging.
                                       if(response.getCurrent() >= response.getPages())
                                           events.hasMoreEvent.setValue(false);
                                       else
                                           events.hasMoreEvent.setValue(true);
                                       List<TeamUserResponse.RecordsBean> items = response.getRecords();
                                       // A fresh search replaces the rows; a load-more appends to
                                       // them and fires loadFinishEvent.
                                       if (!loadMore) {
                                           TeamMemberViewModel.this.items.clear();
                                       }else{
                                           events.loadFinishEvent.call();
                                       }
                                       createItemViewModel(items);
                                       // Checked after building because invited records are
                                       // skipped, so a non-empty page can still leave the list
                                       // empty.
                                       if(TeamMemberViewModel.this.items.size() == 0 ){
                                           showEmptyView.set(true);
                                       }else{
                                           showEmptyView.set(false);
                                       }
                                   }
                               }
                    );
        }
    }
    /**
     * Looks up a single user by mobile, so paging is switched off first. Unlike the paged search,
     * its callbacks do not clear searchDisposable. A null response shows the empty view but leaves
     * earlier rows in items.
     */
    public void requestSearchMemberV2(String mobile) {
        if(searchDisposable != null && !searchDisposable.isDisposed())
            searchDisposable.dispose();
        events.hasMoreEvent.setValue(false);
        if(project != null && !TextUtils.isEmpty(mobile)) {

            wrap(model.getUserInfoByMobile(mobile))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                            searchDisposable = disposable;
                        }
                    })
                    .subscribe(new ResponseObserver<TeamUserMobileResponse>(this, false) {
                                   @Override
                                   public void onNext(TeamUserMobileResponse response) {
                                       if (response != null) {
                                           items.clear();
                                           createItemViewModelV2(response);
                                           showEmptyView.set(false);
                                       } else {
                                           showEmptyView.set(true);

                                       }
                                   }
                               }
                    );
        }
    }


    public ObservableList<TeamMemberItemViewModel> items = new ObservableArrayList<>();

    // binding variable id and item layout id
    public ItemBinding<TeamMemberItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_team_member_select);
    private String searchKeyword = "";


    /**
     * Appends one row per record to items and adds nothing for a null list, so callers must clear
     * items first for a fresh search.
     */
    private void createItemViewModel(List<TeamUserResponse.RecordsBean> items) {
        if (items != null) {
            for (int i = 0; i < items.size(); ++i) {
                TeamUserResponse.RecordsBean item = items.get(i);
                // skip records that are already invited
                if (item.getIs_invite() == 1)
                    continue;

                TeamMemberDataBind data = new TeamMemberDataBind();
                data.setId(item.getUser_id());
                data.setName(item.getReal_name());
                data.setUrl(item.getAvatar());
                data.setEmail(item.getEmail());
                data.setLastLoginDate(item.getLast_login_date());
                data.setInviteId(item.getInvite_id());

                // Relies on TeamMemberDataBind equality to carry a tick across searches and pages.
                if(selectedMembers.contains(data))
                    data.setSelcet(true);

                TeamMemberItemViewModel itemViewModel = new TeamMemberItemViewModel(this, data);
                this.items.add(itemViewModel);
            }
        }
    }
    /**
     * Builds the single row for a mobile lookup. Unlike createItemViewModel, it fills in the phone
     * that requestNetAddMember sends as mobile, and it also sets the project id.
     */
    private void createItemViewModelV2(TeamUserMobileResponse item) {
        if (item != null) {
                TeamMemberDataBind data = new TeamMemberDataBind();
                data.setId(item.getUser_id());
                data.setName(item.getReal_name());
                data.setEmail(item.getEmail());
                data.setPhone(item.getMobile());
                data.setProjcetId(project.getProjectId());
                // A user_id of 0 gets a fixed placeholder name instead of real_name.
                if(item.getUser_id() == 0)
                    data.setName("新用户");
                if(selectedMembers.contains(data))
                    data.setSelcet(true);

                TeamMemberItemViewModel itemViewModel = new TeamMemberItemViewModel(this, data);
                this.items.add(itemViewModel);
        }
    }
    /**
     * Stores the project whose id goes into every search request, lookup row and invitation.
     */
    public void setUpdatedDoc(UpdatedProject project){
        this.project = project;
    }


}
