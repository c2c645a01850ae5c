/*
 * View model for an invitation-record list. wrapList turns TeamInviteDataBind records into item
 * view models, typed "0" for invitation rows and "1" for time-heading rows, and itemBinding picks
 * each row's layout from that type. On tab 0 every row is shown. On other tabs the rows are split
 * into web-link rows, which are shown, and other rows kept in oldItems, which toggleCommand
 * appends or removes. requestNetBackInvite reports one record's handle result and then broadcasts
 * refresh messages. requestNetExitInvite closes every record whose handle result is 0 in a single
 * request. wrapList must run first, since the commands read inviteList, oldItems and linkItems.
 */
package com.solmerio.yunyue.ui.team.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.TeamInviteDataBind;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BindingAction;
import io.reactivex.functions.Consumer;
import unnamed.InviteRecordModel;
import unnamed.Messenger;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.StringUtils;
import unnamed.TeamInviteItemViewModel;
import unnamed.TeamInviteTimeViewModel;

public class TeamInviteViewModel extends BaseYYViewModel<InviteRecordModel> {
    public ObservableField<Integer> tabIndex = new ObservableField<>(0);
    public ObservableField<String> countText = new ObservableField<>();
    public InviteUiEvents events = new InviteUiEvents();
    /**
     * Set by wrapList and read by requestNetExitInvite, which assumes wrapList has already been
     * given a non-null list.
     */
    private List<TeamInviteDataBind> inviteList;
    /**
     * Toggle state: false while only link rows are shown after wrapList, true after toggleCommand
     * has appended oldItems.
     */
    private boolean showAll = false;
    /**
     * Rebuilt by wrapList only for non-zero tabs, holding the rows whose form is not "webLink".
     */
    public ObservableList<MultiItemViewModel> oldItems;
    /**
     * Rebuilt by wrapList only for non-zero tabs, holding the "webLink" rows; toggleCommand
     * restores visibleItems to exactly this list.
     */
    public ObservableList<MultiItemViewModel> linkItems;

    public ObservableList<MultiItemViewModel> visibleItems = new ObservableArrayList<>();
    /**
     * Type "0" binds item_team_invite and "1" binds item_team_invite_time; any other type sets no
     * layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            if ("0".equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_team_invite);
            } else if ("1".equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_team_invite_time);
            }
        }
    });

    /**
     * When showAll is false it appends oldItems after the link rows already shown and switches the
     * count text to none_version_team. When true it resets visibleItems to linkItems and shows the
     * formatted old-row count again. The flag flips each call.
     */
    public ReplyCommand toggleCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (showAll) {
                visibleItems.clear();
                visibleItems.addAll(linkItems);
                events.selectAllEvent.setValue(true);
                countText.set(String.format(getApplication().getString(R.string.click_exit_move), getOldListSize()));
            } else {
                visibleItems.addAll(oldItems);
                events.selectAllEvent.setValue(false);
                countText.set(getApplication().getString(R.string.none_version_team));
            }
            showAll = !showAll;
        }
    });

    /**
     * The close request is fired and exitEvent is raised straight away, without waiting for the
     * request's result.
     */
    public ReplyCommand exitCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // 操作申请状态
            requestNetExitInvite();
            events.exitEvent.call();
        }
    });

    public TeamInviteViewModel(@NonNull Application application) {
        super(application);
    }

    public TeamInviteViewModel(@NonNull Application application, InviteRecordModel repository) {
        super(application, repository);
    }

    /**
     * Returns -1 when the item is not currently visible.
     */
    public int getItemPosition(TeamInviteItemViewModel item) {
        return visibleItems.indexOf(item);
    }

    /**
     * Returns one less than oldItems' size, so 4 old rows give 3. It returns 0 before wrapList has
     * built the list and -1 for an empty oldItems.
     */
    public int getOldListSize() {
        if (oldItems != null) {
            return oldItems.size() - 1;
        }
        return 0;
    }


    public class InviteUiEvents {
        //刷新添加项目成功列表
        public SingleLiveEvent<Integer> refreshPositionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent exitEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> selectAllEvent = new SingleLiveEvent<>();
    }

    /**
     * Asks the view to redraw the row at position.
     */
    public void refresh(int position) {
        events.refreshPositionEvent.setValue(position);
    }

    /**
     * Sends the record's project id and its handle result as a string, so a result of 1 goes as
     * "1". On success it refreshes that row and broadcasts four refresh messages to other screens.
     */
    public void requestNetBackInvite(final TeamInviteDataBind dataBind) {
        model.operationInviteRecord(dataBind.getProjectId(), dataBind.getHandleResult() + "")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean object) {
                        refresh(dataBind.getPosition());
                        Messenger.getDefault().sendNoMsg("UI_REFRESH_MAIN");
                        Messenger.getDefault().sendNoMsg("UI_REFRESH_UNREAD_COUNT");
                        Messenger.getDefault().sendNoMsg("UI_PROJECT_CREATE_SUCCESS");
                        Messenger.getDefault().sendNoMsg("UI_SWITCH_TRAM_CLICK");
                    }
                });
    }

    /**
     * Joins the project ids of records whose handle result is 0 with commas, so ids p1 and p3 from
     * results 0, 1, 0 give "p1,p3". It then sends them with the status string "3".
     */
    public void requestNetExitInvite() {
        StringBuilder projectId = new StringBuilder();
        for (int i = 0; i < inviteList.size(); i++) {
            TeamInviteDataBind dataBind = inviteList.get(i);
            if (dataBind.getHandleResult() == 0) {
                if (projectId.length() > 0) {
                    projectId.append(",");
                }
                projectId.append(dataBind.getProjectId());
            }
        }
        // When no record has handle result 0 no request is made.
        if (StringUtils.isEmpty(projectId.toString())){
            return;
        }
        model.closeInviteRecord(projectId.toString(), 3 + "")
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * A null list leaves every field unchanged. A tab 0 call rebuilds only visibleItems, so
     * oldItems and linkItems keep whatever an earlier non-zero-tab call produced.
     */
    public void wrapList(List<TeamInviteDataBind> records, int tabIndex) {
        if (records == null) {
            return;
        }
        this.inviteList = records;
        visibleItems.clear();

        if (tabIndex == 0) {
            for (int i = 0; i < inviteList.size(); i++) {
                // A getTpye of 0 marks an invitation row; any other value becomes a time heading
                // built from getTpyeTitle.
                if (inviteList.get(i).getTpye() == 0) {
                    TeamInviteItemViewModel viewModel = new TeamInviteItemViewModel(this, inviteList.get(i));
                    viewModel.multiItemType("0");
                    visibleItems.add(viewModel);
                } else {
                    TeamInviteTimeViewModel viewModel = new TeamInviteTimeViewModel(this, inviteList.get(i).getTpyeTitle());
                    viewModel.multiItemType("1");
                    visibleItems.add(viewModel);
                }
            }
            return;
        }

        // Fresh lists on every non-zero-tab call, so rows from an earlier call never leak into the
        // toggle.
        oldItems = new ObservableArrayList<>();
        linkItems = new ObservableArrayList<>();

        for (int i = 0; i < inviteList.size(); i++) {
            if (inviteList.get(i).getTpye() == 0) {
                TeamInviteItemViewModel viewModel = new TeamInviteItemViewModel(this, inviteList.get(i));
                viewModel.multiItemType("0");
                // Only rows whose form is "webLink" start out visible; all others wait in oldItems
                // until toggleCommand adds them.
                if (TextUtils.equals(inviteList.get(i).getForm(), "webLink")) {
                    linkItems.add(viewModel);
                    visibleItems.add(viewModel);
                } else {
                    oldItems.add(viewModel);
                }
            } else {
                TeamInviteTimeViewModel viewModel = new TeamInviteTimeViewModel(this, inviteList.get(i).getTpyeTitle());
                viewModel.multiItemType("1");
                if (TextUtils.equals(inviteList.get(i).getForm(), "webLink")) {
                    linkItems.add(viewModel);
                    visibleItems.add(viewModel);
                } else {
                    oldItems.add(viewModel);
                }
            }
        }
        // Formats click_exit_move with the old-row count from getOldListSize.
        countText.set(String.format(getApplication().getString(R.string.click_exit_move), getOldListSize()));
    }

}
