/*
 * Drives the main screen's three lists: recently updated projects, recently updated documents
 * grouped under date headers and laid out two per row, and the team switcher. It also keeps
 * document rows in step with a background upload service. Pull-to-refresh calls requestNetwork,
 * which reloads projects and, once the user record has been merged from the server and saved,
 * reloads page 1 of documents; load-more appends later pages. Subscriptions registered in onCreate
 * turn named Messenger broadcasts into refreshes and feed upload progress into the matching rows.
 * That progress path, list rebuilding and the delayed status polls share currentUpload,
 * uploadRetryCount and a main-thread Handler, and the view watches the flags, item lists and
 * MainViewEvents.
 */
package com.solmerio.yunyue.ui.main.viewmodel;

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
import com.solmerio.yunyue.UserSession;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.SwitchTeam;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.model.MTUpload;
import com.solmerio.yunyue.model.MTUser;
import com.solmerio.yunyue.request.DeleteMaterialRequest;
import com.solmerio.yunyue.request.SwitchCompanyRequest;
import com.solmerio.yunyue.response.CoverAssetBean;
import com.solmerio.yunyue.response.LastUpdateProjectResponse;
import com.solmerio.yunyue.response.MaterialLatestListResponse;
import com.solmerio.yunyue.response.ProjectTeamResponse;
import com.solmerio.yunyue.response.ProjectTeamWarp;
import com.solmerio.yunyue.response.UserBean;
import com.solmerio.yunyue.response.UserInfoResponse;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.utils.AssetTypeHelper;
import com.solmerio.yunyue.utils.NetWorkUtils;
import com.solmerio.yunyue.utils.TimeUtils;
import com.solmerio.yunyue.utils.YYShowAssetCoverUtils;
import com.solmerio.yunyue.utils.YYShowItemCoverUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.AssetTransferManager;
import unnamed.BindingAction;
import unnamed.BindingConsumer;
import io.reactivex.functions.Consumer;
import unnamed.MaterialDataSource;
import unnamed.Messenger;
import unnamed.ProjectRepository;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.StringUtils;
import io.reactivex.functions.Function;
import unnamed.ToastUtils;
import unnamed.UserModel;
import io.reactivex.functions.BiFunction;

/**
 * View model behind the main screen; the UserModel handed to the base class is reached here as
 * model, for the stored phone number and the local and remote user records.
 */
public class MainViewModel extends BaseYYViewModel<UserModel> {
    /**
     * Starts true and is reset from every project response: false when at least one project
     * arrived, true when the list came back empty.
     */
    public ObservableField<Boolean> projectListEmpty = new ObservableField<>(true);
    /**
     * Starts true; getUpdatedDoc sets it false when a page contains groups and true only when a
     * refresh returns nothing, so an empty load-more page leaves it as it was.
     */
    public ObservableField<Boolean> docListEmpty = new ObservableField<>( true);
    /**
     * Set directly by switchTeamVisible and forced to false when a team switch either succeeds or
     * fails.
     */
    public ObservableField<Boolean> teamListVisible = new ObservableField<>(false);

    /**
     * One-shot events the view observes; created with the instance, so every constructor and
     * callback can fire them.
     */
    public MainViewEvents uiEvents = new MainViewEvents();

    public ReplyCommand switchTeamCommand;

    public ReplyCommand showTeamCommand;

    /**
     * Team rows for the switcher; checkTeam marks exactly one of them selected by identity, and a
     * team switch clears the list whatever its outcome.
     */
    public ObservableList<SwitchTeamItemViewModel> teamItems;

    /**
     * Rebuilt by requestNetTeamList and published by reference through teamListEvent, so the next
     * request clears and refills the same list object the observer already holds.
     */
    public List<SwitchTeam> teamList;

    public ItemBinding<SwitchTeamItemViewModel> teamItemBinding;

    /**
     * Replaced in full on each project response, never appended to.
     */
    public ObservableList<ProjectItemViewModel> projectItems;

    public ItemBinding<ProjectItemViewModel> projectItemBinding;

    /**
     * Mixed rows: TextPairItemViewModel date headers typed "UpdatedDocTime" and
     * DocPairItemViewModel rows typed "UpdatedDocContent" holding one or two docs; the upload
     * paths find rows here by asset uuid and report their index.
     */
    public ObservableList<MultiItemViewModel> docItems;
    public ItemBinding<MultiItemViewModel> docItemBinding;

    public ReplyCommand refreshCommand;
    public ReplyCommand loadMoreCommand;


    /**
     * Assigned only by the four-argument constructor; the project list, team list and team switch
     * requests all go through it.
     */
    private ProjectRepository projectRepository;

    /**
     * Assigned only by the four-argument constructor; every document list, delete, poll and upload
     * record lookup goes through it.
     */
    private MaterialDataSource materialRepository;

    /**
     * The upload last reported by the service or restarted by retryUploadDoc. warpUploadFile
     * copies its state onto freshly built docs, and it is cleared when the progress listener sees
     * a final result or the service disconnects.
     */
    private MTUpload currentUpload;

    /**
     * Set together with currentUpload when a retry starts and cleared together with it.
     */
    private UpdatedDoc currentUploadDoc;

    /**
     * 1-based page of the document list last requested: refresh resets it to 1, load-more
     * increments it before asking, and a failed load-more decrements it so the same page is asked
     * for again.
     */
    private int pageIndex = 1;
    /**
     * Page size for the normal document list; the upload status poll asks for page 1 with size 1
     * instead.
     */
    private int pageSize = 30;

    //上传任务重试次数
    private int uploadRetryCount = 0;

    /**
     * Tied to the main looper, so the delayed status polls run on the main thread, where docItems
     * is also changed; getUpdatedDocForUpload drops every pending post of this handler before each
     * request.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Full constructor: builds the commands, lists and item bindings, stores both repositories,
     * and seeds hasMoreEvent so load-more has a value to test before any page arrives.
     */
    public MainViewModel(Application application, UserModel userRepository, ProjectRepository projectRepository, MaterialDataSource materialRepository) {
        super(application,userRepository);

        // Both team commands only fire their event; the view decides what showing or switching a
        // team means.
        switchTeamCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.switchTeamEvent.call();
            }
        });
        showTeamCommand= new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.showTeamEvent.call();
            }
        });
        teamItems = new ObservableArrayList<>();
        teamList = new ArrayList<>();
        // ItemBinding.of binds each row object to the layout's viewModel variable in item_team.
        teamItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_team);

        projectItems = new ObservableArrayList<>();
        projectItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_updated_project);

        docItems = new ObservableArrayList<>();
        // Chooses the row layout per item from its type string: content rows get
        // item_updated_doc_content and date headers get item_updated_doc_time.
        docItemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
                String type = (String) item.getItemType();
                if ("UpdatedDocContent".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_updated_doc_content);
                } else if ("UpdatedDocTime".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_updated_doc_time);
                }
            }
        });

        // Pull-to-refresh: starts again from page 1, reloads user, projects and documents, then
        // broadcasts UI_REFRESH_UNREAD_COUNT with no payload to any Messenger subscriber.
        refreshCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                // Reset before requesting so that a later load-more counts up from page 1;
                // getUserInfo sets it to 1 again before loading documents.
                pageIndex = 1;
                //下拉刷新,请求网络,重新加载列表
                requestNetwork();

                Messenger.getDefault().sendNoMsg("UI_REFRESH_UNREAD_COUNT");
            }
        });
        loadMoreCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                // The company id for the request comes from the current user, so nothing is loaded
                // before getUserInfo has filled UserSession.currentUser.
                if (UserSession.currentUser == null) {
                    return;
                }
                // Only asks for another page when the last response said more pages exist;
                // pageIndex moves first so the request and any rollback on failure use the new
                // value.
                if (uiEvents.hasMoreEvent.getValue()) {
                    pageIndex++;
                    getUpdatedDoc(UserSession.currentUser.getCompany_id(),pageIndex,pageSize,true);

                }
            }
        });

        this.projectRepository = projectRepository;
        this.materialRepository = materialRepository;
        // Seeded true so the first load-more check reads a value instead of an empty event.
        uiEvents.hasMoreEvent.setValue(true);
    }

    /**
     * Builds the same commands, lists and bindings as the full constructor, but assigns neither
     * repository and leaves hasMoreEvent unseeded.
     */
    public MainViewModel(@NonNull Application application) {
        super(application);

        switchTeamCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.switchTeamEvent.call();
            }
        });
        showTeamCommand= new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.showTeamEvent.call();
            }
        });
        teamItems = new ObservableArrayList<>();
        teamList = new ArrayList<>();
        teamItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_team);

        projectItems = new ObservableArrayList<>();
        projectItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_updated_project);

        docItems = new ObservableArrayList<>();
        docItemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
                String type = (String) item.getItemType();
                if ("UpdatedDocContent".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_updated_doc_content);
                } else if ("UpdatedDocTime".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_updated_doc_time);
                }
            }
        });

        refreshCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                pageIndex = 1;
                //下拉刷新,请求网络,重新加载列表
                requestNetwork();

                Messenger.getDefault().sendNoMsg("UI_REFRESH_UNREAD_COUNT");
            }
        });
        loadMoreCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                if (UserSession.currentUser == null) {
                    return;
                }
                if (uiEvents.hasMoreEvent.getValue()) {
                    pageIndex++;
                    getUpdatedDoc(UserSession.currentUser.getCompany_id(),pageIndex,pageSize,true);

                }
            }
        });


    }

    /**
     * Same setup with a user repository passed to the base class, again without the project and
     * material repositories or the hasMoreEvent seed.
     */
    public MainViewModel(@NonNull Application application, UserModel userRepository) {
        super(application,userRepository);


        switchTeamCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.switchTeamEvent.call();
            }
        });
        showTeamCommand= new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.showTeamEvent.call();
            }
        });
        teamItems = new ObservableArrayList<>();
        teamList = new ArrayList<>();
        teamItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_team);

        projectItems = new ObservableArrayList<>();
        projectItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_updated_project);

        docItems = new ObservableArrayList<>();
        docItemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
                String type = (String) item.getItemType();
                if ("UpdatedDocContent".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_updated_doc_content);
                } else if ("UpdatedDocTime".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_updated_doc_time);
                }
            }
        });

        refreshCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                pageIndex = 1;
                //下拉刷新,请求网络,重新加载列表
                requestNetwork();

                Messenger.getDefault().sendNoMsg("UI_REFRESH_UNREAD_COUNT");
            }
        });
        loadMoreCommand = new ReplyCommand(new BindingAction() {
            @Override
            public void call() {
                if (UserSession.currentUser == null) {
                    return;
                }
                if (uiEvents.hasMoreEvent.getValue()) {
                    pageIndex++;
                    getUpdatedDoc(UserSession.currentUser.getCompany_id(),pageIndex,pageSize,true);

                }
            }
        });


    }


    //ViewModel各种订阅的注册
    @Override
    public void onCreate() {
        super.onCreate();

        // A plain main refresh only fires refreshEvent; the view is left to trigger the actual
        // reload.
        Messenger.getDefault().register(this, "UI_REFRESH_MAIN", new BindingAction() {
            @Override
            public void call() {
                uiEvents.refreshEvent.call();
            }
        });

        // A deleted document, including one deleted through requestNetDeleteDoc in this class,
        // ends in the same view refresh.
        Messenger.getDefault().register(this,"UI_DOC_DELETE_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                uiEvents.refreshEvent.call();
            }
        });

        // A deleted project reloads the project list here and also asks the view to refresh, the
        // same two steps as refreshProjectsAndNotify.
        Messenger.getDefault().register(this,"UI_PROJECT_DELETE_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                getUpdatedProject();
                uiEvents.refreshEvent.call();
            }
        });

        Messenger.getDefault().register(this,"UI_PROJECT_CREATE_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                //创建项目/文件夹之后刷新项目和文件列表
                refreshProjectsAndNotify();
            }
        });

        Messenger.getDefault().register(this,"UI_FILE_CREATE_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                uiEvents.refreshEvent.call();
            }
        });

        // When an upload starts, the record is kept and the view is asked to refresh, so the
        // rebuilt document list passes through warpUploadFile with this upload's state.
        Messenger.getDefault().register(this,"UI_ASSET_UOLOAD_ITEM_START", MTUpload.class,new BindingConsumer<MTUpload>() {
            @Override
            public void call(MTUpload mtUpload) {
                currentUpload = mtUpload;
                uiEvents.refreshEvent.call();
            }
        });

        // Progress updates change the matching doc in place instead of rebuilding the list, and
        // then notify only the row that holds it.
        Messenger.getDefault().register(this,"UI_ASSET_UOLOAD_ITEM_UPDATE", MTUpload.class,new BindingConsumer<MTUpload>() {
            @Override
            public void call(MTUpload mtUpload) {
                if (mtUpload == null) {
                    return;
                }
                currentUpload = mtUpload;
                // Linear scan over all rows; the first doc whose asset uuid equals the upload's
                // asset id wins and the loop stops there.
                for (int i = 0; i < docItems.size(); i++) {
                    MultiItemViewModel item = docItems.get(i);
                    if (item instanceof DocPairItemViewModel) {
                        DocPairItemViewModel pairItem = (DocPairItemViewModel) item;
                        // firstDoc is read without a null check because getUpdatedDoc sets
                        // firstDoc on every pair it creates.
                        if (StringUtils.equals(pairItem.firstDoc.get().getAssetUuid(),mtUpload.getAssetId())) {
                            pairItem.firstDoc.get().setProgress(mtUpload.getProgress());
                            // Every update clears the fail flag first; only a handle result of 2
                            // sets it again below.
                            pairItem.firstDoc.get().setFail(false);

                            // Example: progress 100 with handle result 3 takes this branch;
                            // progress 100 with result 1 only updates progress, and any progress
                            // with result 2 takes the branch below.
                            if (mtUpload.getProgress() == 100 &&  mtUpload.getHandleResult() == 3) {
                                //上传成功
                                uploadRetryCount = 0;
                                pairItem.firstDoc.get().setFileStatus(2);

                                currentUpload = null;
                                currentUploadDoc = null;

                                //上传成功之后 重新使用文件列表查询接口重新获取状态
                                mainHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getUpdatedDocForUpload();
                                    }
                                },500);
                            } else if (mtUpload.getHandleResult() == 2) {
                                //上传失败
                                currentUpload = null;
                                currentUploadDoc = null;
                                pairItem.firstDoc.get().setFileStatus(4);
                                pairItem.firstDoc.get().setFail(true);
                                pairItem.firstDoc.get().setProgress(0);
                            }
                            // Publishes the index of the whole pair row, since both docs of a pair
                            // share one row.
                            uiEvents.itemPositionEvent.setValue(getItemPosition(item));

                            break;
                        } else if (pairItem.secondDoc.get() != null && StringUtils.equals(pairItem.secondDoc.get().getAssetUuid(),mtUpload.getAssetId())) {
                            pairItem.secondDoc.get().setProgress(mtUpload.getProgress());
                            pairItem.secondDoc.get().setFail(false);

                            if (mtUpload.getProgress() == 100 &&  mtUpload.getHandleResult() == 3) {
                                //上传成功
                                uploadRetryCount = 0;
                                pairItem.secondDoc.get().setFileStatus(2);

                                currentUpload = null;
                                currentUploadDoc = null;

                                //上传成功之后 重新使用文件列表查询接口重新获取状态
                                mainHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getUpdatedDocForUpload();
                                    }
                                },500);
                            } else if (mtUpload.getHandleResult() == 2) {
                                //上传失败
                                currentUpload = null;
                                currentUploadDoc = null;
                                pairItem.secondDoc.get().setFileStatus(4);
                                pairItem.secondDoc.get().setFail(true);
                                pairItem.secondDoc.get().setProgress(0);
                            }
                            uiEvents.itemPositionEvent.setValue(getItemPosition(item));

                            break;
                        }
                    }
                }
            }
        });
    }

    //ViewModel各种订阅的移除
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every subscription registered in onCreate, so broadcasts no longer reach this view
        // model after it is destroyed.
        Messenger.getDefault().unregister(this);
    }


    /**
     * 获取最近更新的文件列表
     * @param companyId
     * @param page_index
     * @param page_size
     * @param isLoadMore
     */
    private void getUpdatedDoc(int companyId,int page_index,int page_size,boolean isLoadMore) {
        // Loads one page of the recent-documents list for a company; isLoadMore decides between
        // replacing the rows and appending to them, and which loading animation is stopped
        // afterwards.
        materialRepository.getAssetLatestList(companyId, page_index, page_size)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is handed to addSubscribe so it is tracked with the
                        // view model's other requests.
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<MaterialLatestListResponse>(MainViewModel.this,false) {
                    @Override
                    public void onNext(MaterialLatestListResponse response) {
                        // Example: asking for page 3 when the response reports 3 pages sets
                        // hasMore to false; page 2 of 3 sets it to true.
                        if (page_index >= response.getPage_count()) {
                            uiEvents.hasMoreEvent.setValue(false);
                        } else {
                            uiEvents.hasMoreEvent.setValue(true);
                        }
                        // A refresh clears the rows before anything is appended, so it replaces
                        // the list while load-more extends it.
                        if (!isLoadMore) {
                            docItems.clear();
                        }
                        if (response != null && response.getData_list() != null && response.getData_list().size() > 0) {
                            List<MaterialLatestListResponse.DataListBean> dataList = response.getData_list();
                            UpdatedDoc firstItem = null;
                            for (int i = 0; i < dataList.size(); i++) {
                                MaterialLatestListResponse.DataListBean dataListBean = dataList.get(i);
                                Map<String, UserBean> userBeanMap = dataListBean.getData().getUser();
                                List<CoverAssetBean> assetBeans = dataListBean.getData().getList();
                                if (assetBeans != null && assetBeans.size() > 0) {
                                    dataListBean.getData().getBefore_days();
                                    // A date header is added only for groups with at least one
                                    // asset; it shows the friendly form of the date and also keeps
                                    // the raw date string.
                                    TextPairItemViewModel textItemModel = new TextPairItemViewModel(MainViewModel.this,
                                                    MainViewModel.this.transformerDate(dataListBean.getDate()),
                                            dataListBean.getDate());
                                    textItemModel.multiItemType("UpdatedDocTime");
                                    docItems.add(textItemModel);
                                }
                                if (assetBeans != null) {
                                    DocPairItemViewModel docPairItemViewModel = null;
                                    // Pairs assets two per row. Example with three assets a, b and
                                    // c: a opens a pair, b fills it and the pair is added, then c
                                    // opens a new pair that is added because it is the last one,
                                    // giving rows [a, b] and [c].
                                    for (int j = 0; j < assetBeans.size(); j++) {
                                        CoverAssetBean assetBean = assetBeans.get(j);
                                        UpdatedDoc updatedDoc = new UpdatedDoc();
                                        YYShowItemCoverUtils.setLayoutContent(updatedDoc,assetBean,userBeanMap);

                                        // Applies the in-flight upload's state to the doc before
                                        // it goes into a row, so a refresh does not lose the
                                        // progress shown.
                                        updatedDoc = warpUploadFile(updatedDoc);

                                        // firstItem is set only once. After the outer loop it
                                        // holds the first asset of the first group that had any,
                                        // and only that one doc is passed to
                                        // checkBindAndDBUpload.
                                        if (j == 0 && firstItem == null) {
                                            firstItem = updatedDoc;
                                        }
                                         if (docPairItemViewModel == null) {
                                            docPairItemViewModel = new DocPairItemViewModel(MainViewModel.this);
                                            docPairItemViewModel.firstDoc.set(updatedDoc);
                                        } else if (docPairItemViewModel.secondDoc.get() == null) {
                                            docPairItemViewModel.secondDoc.set(updatedDoc);
                                            docPairItemViewModel.multiItemType("UpdatedDocContent");
                                            docItems.add(docPairItemViewModel);
                                            // The filled pair is already added, so continue skips
                                            // the last-index check below; without it a group of
                                            // two would add the same pair twice.
                                            continue;
                                        } else {
                                            docPairItemViewModel = new DocPairItemViewModel(MainViewModel.this);
                                            docPairItemViewModel.firstDoc.set(updatedDoc);
                                        }
                                        // A pair left with only a first doc is added once the
                                        // group runs out; a group of one asset goes down this path
                                        // at index 0.
                                        if (j == assetBeans.size() - 1) {
                                            docPairItemViewModel.multiItemType("UpdatedDocContent");
                                            docItems.add(docPairItemViewModel);
                                        }
                                    }

                                }
                            }

                            // Only the first listed doc has its upload state checked against the
                            // service and local records after a page loads.
                            if (firstItem != null) {
                                checkBindAndDBUpload(firstItem);
                            }

                            docListEmpty.set(false);
                        } else if (!isLoadMore) {
                            // An empty or missing page on refresh clears the whole list and shows
                            // the empty state. On load-more the loaded rows stay.
                            docItems.clear();
                            docListEmpty.set(true);
                        }
                        // Refresh and load-more stop different animations, and the error path
                        // below makes the same split.
                        if (!isLoadMore) {
                            uiEvents.stopRefreshEvent.call();
                        } else {
                            uiEvents.finishLoadMoreEvent.call();
                        }
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        if (!isLoadMore) {
                            uiEvents.stopRefreshEvent.call();
                        } else {
                            // Rolls back the increment made by loadMoreCommand, so the next
                            // load-more asks for the failed page again.
                            pageIndex--;
                            uiEvents.finishLoadMoreEvent.call();
                        }
                        return false;
                    }
                });

    }


    /**
     * 发现上传状态的文件,延时重新请求文件列表,等待上传任务的上传完毕
     */
    private void getUpdatedDocForUpload() {
        // The counter is checked before it is incremented, so from 0 up to 11 requests run before
        // polling stops; only a successful upload in the progress listener resets it.
        if (uploadRetryCount > 10) {
            return;
        }
        uploadRetryCount++;
        // Cancels every delayed post on the handler, so at most one chain of polls stays alive
        // even if several were scheduled.
        mainHandler.removeCallbacksAndMessages(null);
        // Reads the current user's company id without a null check; callers reach this only
        // through upload events and list loads.
        materialRepository.getAssetLatestList(UserSession.currentUser.getCompany_id(),1, 1)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<MaterialLatestListResponse>(MainViewModel.this,false) {
                    @Override
                    public void onNext(MaterialLatestListResponse response) {
                        if (response != null && response.getData_list() != null && response.getData_list().size() > 0) {
                            List<MaterialLatestListResponse.DataListBean> dataList = response.getData_list();
                            for (int i = 0; i < dataList.size(); i++) {
                                MaterialLatestListResponse.DataListBean dataListBean = dataList.get(i);
                                Map<String, UserBean> userBeanMap = dataListBean.getData().getUser();
                                List<CoverAssetBean> assetBeans = dataListBean.getData().getList();
                                if (assetBeans != null) {
                                    for (int j = 0; j < assetBeans.size(); j++) {
                                        CoverAssetBean assetBean = assetBeans.get(j);
                                        UpdatedDoc updatedDoc = new UpdatedDoc();
                                        YYShowItemCoverUtils.setLayoutContent(updatedDoc,assetBean,userBeanMap);

                                        // A doc reported with status 3 or 5 replaces the matching
                                        // doc object in its row, and that row is notified.
                                        if (updatedDoc.getFileStatus() == 3 ||
                                                updatedDoc.getFileStatus() == 5) {
                                            for (int k = 0; k < docItems.size(); k++) {
                                                MultiItemViewModel item = docItems.get(k);
                                                if (item instanceof DocPairItemViewModel) {
                                                    DocPairItemViewModel docPairItemViewModel = (DocPairItemViewModel) item;
                                                    if (StringUtils.equals(docPairItemViewModel.firstDoc.get().getAssetUuid(),updatedDoc.getAssetUuid())) {
                                                        docPairItemViewModel.firstDoc.set(updatedDoc);
                                                        uiEvents.itemPositionEvent.setValue(getItemPosition(item));
                                                        // The return ends the whole response handler after
                                                        // the first replacement, so later assets in the same
                                                        // response are not looked at.
                                                        return;
                                                    } else if (docPairItemViewModel.secondDoc.get() != null && StringUtils.equals(docPairItemViewModel.secondDoc.get().getAssetUuid(),updatedDoc.getAssetUuid())) {
                                                        docPairItemViewModel.secondDoc.set(updatedDoc);
                                                        uiEvents.itemPositionEvent.setValue(getItemPosition(item));
                                                        return;
                                                    }
                                                }
                                            }
                                        } else if (updatedDoc.getFileStatus() == 2) {
                                            mainHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getUpdatedDocForUpload();
                                                }
                                            },3000);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {

                        // A failed poll does nothing further; no new poll is scheduled from this
                        // path.
                        return false;
                    }
                });

    }

    /**
     * Reconciles one freshly loaded doc with the upload service and the local upload records, or
     * starts status polling for it, depending on its file status.
     */
    private void checkBindAndDBUpload(UpdatedDoc updatedDoc) {


        // The service is queried only when it is already bound and the doc has status 4; the
        // isBind check comes first, so an unbound service is never asked.
        if (AssetTransferManager.getInstance().isBind() && updatedDoc.getFileStatus() == 4) {
            try {
                // This call goes over the service's AIDL interface, so a RemoteException from the
                // other process is caught below.
                if (AssetTransferManager.getInstance().getDownloadAidlInterface().hasUploadTaskByUuid(updatedDoc.getUuid())) {
                    materialRepository.getUploadItem(model.getCurrentUserPhone(), updatedDoc.getUuid(), null)
                            .compose(RxSchedulers.schedulersTransformer())
                            .subscribe(new Consumer<List<MTUpload>>() {
                                @Override
                                public void accept(List<MTUpload> mtUploads) throws Exception {

                                    // Only the first local upload record is used, and only if its
                                    // asset id matches this doc's asset uuid.
                                    if (mtUploads.size() > 0) {
                                        MTUpload mtUpload = mtUploads.get(0);
                                        if (updatedDoc.getAssetUuid().equals(mtUpload.getAssetId()) ) {
                                            // Results 2 and 3 both set the fail flag, and result 3
                                            // also moves the doc to status 3; any other result
                                            // clears the flag and copies the record's progress.
                                            if (mtUpload.getHandleResult() == 2) {
                                                updatedDoc.setFail(true);
                                            } else if (mtUpload.getHandleResult() == 3) {
                                                updatedDoc.setFail(true);
                                                //变为失败的样式
                                                updatedDoc.setFileStatus(3);

                                            } else {
                                                updatedDoc.setFail(false);
                                                updatedDoc.setProgress(mtUpload.getProgress());
                                            }

                                            // Notifies the row that holds the doc.
                                            uiEvents.itemPositionEvent.setValue(getDocPosition(updatedDoc));
                                        }
                                    }
                                }
                            });
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        } else if (updatedDoc.getFileStatus() == 2) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getUpdatedDocForUpload();
                }
            },800);
        }

    }

    /**
     * 获取最近使用项目列表
     */
    private void getUpdatedProject() {
        // Loads the recently updated projects, maps each response item into an UpdatedProject that
        // also keeps the raw response, and rebuilds projectItems from the result.
        wrap(projectRepository.getLastUpdateProject())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .map(new Function<List<LastUpdateProjectResponse>, List<UpdatedProject>>() {
                    @Override
                    public List<UpdatedProject> apply(List<LastUpdateProjectResponse> lastUpdateProjectResponses) throws Exception {
                        // A null or empty response becomes an empty list, so onNext can check size
                        // without a null check and then shows the empty state.
                        List<UpdatedProject> list = new ArrayList<>();
                        if (lastUpdateProjectResponses != null && lastUpdateProjectResponses.size() > 0) {
                            for (int i = 0; i < lastUpdateProjectResponses.size(); i++) {
                                UpdatedProject updatedProject = new UpdatedProject();
                                updatedProject.setUrl(lastUpdateProjectResponses.get(i).getImage_url());
                                updatedProject.setTitle(lastUpdateProjectResponses.get(i).getProject_name());
                                updatedProject.setProjectId(lastUpdateProjectResponses.get(i).getProject_id());
                                updatedProject.setUuid(lastUpdateProjectResponses.get(i).getUuid());
                                updatedProject.setRootAssetId(lastUpdateProjectResponses.get(i).getRoot_asset_id());
                                updatedProject.setResponse(lastUpdateProjectResponses.get(i));
                                updatedProject.setIsUser(lastUpdateProjectResponses.get(i).getIs_project_user());
                                updatedProject.setFileCount(lastUpdateProjectResponses.get(i).getFile_count());
                                list.add(updatedProject);
                            }
                        }
                        return list;
                    }
                })
                .subscribe(new ResponseObserver<List<UpdatedProject>>(MainViewModel.this,false) {

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        // A failed project request stops the refresh animation, since it is also
                        // started by pull-to-refresh.
                        uiEvents.stopRefreshEvent.call();
                        return false;
                    }

                    @Override
                    public void onNext(List<UpdatedProject> updatedProjects) {
                        // Rows are always cleared first, so a response replaces the list whether
                        // or not it holds projects.
                        projectItems.clear();
                        if (updatedProjects.size() > 0) {
                            projectListEmpty.set(false);
                            for (int i = 0; i < updatedProjects.size(); i++) {
                                ProjectItemViewModel item = new ProjectItemViewModel(MainViewModel.this,updatedProjects.get(i));
                                projectItems.add(item);
                            }
                        } else {
                            projectListEmpty.set(true);
                        }
                    }

                });
    }


    /**
     * Loads the user. The local record is shown at once if no session user exists yet; the remote
     * profile is then merged into the local record, saved, published, and followed by a fresh
     * first page of documents.
     */
    private void getUserInfo() {
        // This local read runs only when no session user exists, giving the view a user before the
        // slower merge finishes; the merge below always runs as well.
        if (UserSession.currentUser == null) {
            model.getUserInfo(model.getCurrentUserPhone()).compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new Consumer<MTUser>() {
                        @Override
                        public void accept(MTUser mtUser) throws Exception {
                            uiEvents.userInfoEvent.setValue(mtUser);
                            UserSession.currentUser = mtUser;
                            Messenger.getDefault().sendNoMsg("UI_REFRESH_USER_INFO");
                        }
                    });
        }

        // zip emits only after both the remote profile and the local record have arrived, pairing
        // one of each.
        Observable.zip(model.getRemoteUserInfo(), model.getUserInfo(model.getCurrentUserPhone()),
                new BiFunction<UserInfoResponse, MTUser, MTUser>() {
                    @Override
                    public MTUser apply(UserInfoResponse userInfoResponse, MTUser mtUser) throws Exception {

                        // Remote fields overwrite the local ones, and the name field is filled
                        // from the remote real name.
                        if (mtUser != null) {
                            mtUser.setTeam_name(userInfoResponse.getTeam_name());
                            mtUser.setCompany_id(userInfoResponse.getCompany_id());
                            mtUser.setPhoneNo(userInfoResponse.getMobile());
                            mtUser.setCompany_name(userInfoResponse.getCompany_name());
                            mtUser.setReal_name(userInfoResponse.getReal_name());
                            mtUser.setAvatar(userInfoResponse.getAvatar());
                            mtUser.setUser_id(userInfoResponse.getUser_id());
                            mtUser.setName(userInfoResponse.getReal_name());
                        }

                        return mtUser;
                    }
                }).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .flatMap(new Function<MTUser, ObservableSource<MTUser>>() {
                    @Override
                    public ObservableSource<MTUser> apply(MTUser mtUser) throws Exception {
                        // The phone number is saved before the user record, so later calls to
                        // getCurrentUserPhone look the user up under the merged number.
                        model.saveCurrentUserPhone(mtUser.getPhoneNo());
                        return model.saveUserInfo(mtUser);
                    }
                })
                .subscribe(new ResponseObserver<MTUser>(MainViewModel.this,false) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        uiEvents.stopRefreshEvent.call();
                        return true;
                    }

                    @Override
                    public void onNext(MTUser mtUser) {
                        uiEvents.userInfoEvent.setValue(mtUser);
                        UserSession.currentUser = mtUser;
                        Messenger.getDefault().sendNoMsg("UI_REFRESH_USER_INFO");

                        // Documents are reloaded only after the merged user is saved and set in
                        // the session, so the request uses the current company id even right after
                        // a team switch.
                        pageIndex = 1;
                        getUpdatedDoc(UserSession.currentUser.getCompany_id(),pageIndex,pageSize,false);

                    }
                });
    }


    /**
     * 重新请求项目列表和文件列表
     */
    private void refreshProjectsAndNotify() {
        // Reloads projects here and leaves the document reload to whatever the view does on
        // refreshEvent.
        getUpdatedProject();
        uiEvents.refreshEvent.call();
    }

    /**
     * Starts the user and project requests side by side; the document reload is chained after the
     * user request.
     */
    public void requestNetwork() {
        getUserInfo();
        getUpdatedProject();
    }

    /**
     * 请求网络删除素材
     * @param project
     */
    public void requestNetDeleteDoc(BaseProject project) {
        // Deletes a single asset: the request carries the project uuid and a one-item list holding
        // the asset uuid.
        DeleteMaterialRequest request = new DeleteMaterialRequest();
        request.setProject_id(project.getProjectUuid());
        List<String> asset_ids = new ArrayList<>();
        asset_ids.add(project.getAssetUuid());
        request.setAsset_ids(asset_ids);
        materialRepository.deleteMaterial(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        // The dialog is shown as the request is subscribed; hiding it is left to
                        // ResponseObserver, which is built here with the one-argument constructor.
                        showDialog();
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(MainViewModel.this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        ToastUtils.showLong("素材删除成功");
                        // The broadcast reaches this view model's own UI_DOC_DELETE_SUCCESS
                        // subscription, which asks the view to refresh.
                        Messenger.getDefault().sendNoMsg("UI_DOC_DELETE_SUCCESS");
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        return false;
                    }
                });
    }

    /**
     * 请求网络,获取团队列表
     */
    public void requestNetTeamList() {
        // Needs the current user to mark the current team, so nothing is requested before a user
        // is known.
        if (UserSession.currentUser == null) {
            return;
        }
        projectRepository.getTeamList()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<ProjectTeamWarp<List<ProjectTeamResponse>>>(MainViewModel.this,false) {
                    @Override
                    public void onNext(ProjectTeamWarp<List<ProjectTeamResponse>> listProjectTeamWarp) {
                        // The shared list is cleared even when the response is empty, but the
                        // event fires only when at least one team arrived.
                        teamList.clear();
                        List<ProjectTeamResponse> projectTeams = listProjectTeamWarp.getList();
                        if (projectTeams != null && projectTeams.size() > 0) {

                            for (int i = 0; i < projectTeams.size(); i++) {
                                SwitchTeam switchTeam = new SwitchTeam();
                                switchTeam.setProjectTeamResponse(projectTeams.get(i));
                                switchTeam.setTeamName(projectTeams.get(i).getCompany_title());
                                switchTeam.setTeamId(projectTeams.get(i).getCompany_id());
                                // A team is marked current when its company id equals the session
                                // user's; for example, user company 12 marks only the team with id
                                // 12.
                                switchTeam.setStatus(UserSession.currentUser.getCompany_id() == projectTeams.get(i).getCompany_id());
                                teamList.add(switchTeam);
                            }
                            uiEvents.teamListEvent.setValue(teamList);
                        }
                    }
                });
    }

    /**
     * 切换到该团队视图
     * @param teamId
     */
    public void requestSwitchCompany(int teamId) {
        // Switches the server-side company, then closes the team list and reloads everything for
        // the new team.
        SwitchCompanyRequest request = new SwitchCompanyRequest();
        request.setCompany_id(teamId);
        projectRepository.switchCompany(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        showDialog();
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(MainViewModel.this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The team rows are cleared and hidden on both success and failure, so the
                        // switcher never stays open after an attempt.
                        teamItems.clear();
                        teamListVisible.set(false);
                        ToastUtils.showLong("切换团队成功");

                        // Broadcasts UI_SWITCH_TRAM_CLICK with no payload to any Messenger
                        // subscriber.
                        Messenger.getDefault().sendNoMsg("UI_SWITCH_TRAM_CLICK");

                        //刷新
                        uiEvents.refreshEvent.call();
                        // requestNetwork reloads the user, and through it the company id used for
                        // the document list, so documents follow the new team.
                        requestNetwork();
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        teamItems.clear();
                        teamListVisible.set(false);
                        // After its own cleanup, the failure is passed to the base
                        // ResponseObserver handling.
                        return super.onUIOperate(e);
                    }
                });
    }

    /**
     * 重新点击上传
     * @param updatedDoc
     */
    public void retryUploadDoc(UpdatedDoc updatedDoc) {
        // Restarts an upload from its local record, found by the doc's asset uuid. With no record,
        // a missing file or a failed lookup, missingFileEvent is fired instead.
        materialRepository.getUploadItem(model.getCurrentUserPhone(), updatedDoc.getAssetUuid(), null)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Consumer<List<MTUpload>>() {
                    @Override
                    public void accept(List<MTUpload> mtUploads) throws Exception {
                        if (mtUploads.size() > 0) {
                            MTUpload mtUpload = mtUploads.get(0);

                            String filePath = mtUpload.getFilePath();
                            File file = new File(filePath);
                            // The upload reads the file from its local path, so a deleted file
                            // stops the retry before the service is touched.
                            if (!file.exists()) {
                                uiEvents.missingFileEvent.setValue(updatedDoc);
                                return;
                            } else {
                                // Set before the upload starts, so the start and progress
                                // broadcasts that follow can be matched and warpUploadFile can
                                // apply this upload.
                                currentUpload = mtUpload;
                                currentUploadDoc = updatedDoc;
                            }

                            // With the service bound the upload starts at once; otherwise the
                            // service is bound first and the upload starts in the connect
                            // callback.
                            if (AssetTransferManager.getInstance().isBind()) {
                                AssetTransferManager.startUpload(getApplication(),AssetTransferManager.getInstance().getDownloadAidlInterface(),mtUpload,materialRepository);
                            } else {
                                AssetTransferManager.getInstance().bindDownloadService(new AssetTransferManager.ServiceCallback<DownloadAidlInterface>() {
                                    @Override
                                    public void onServiceDisconnected() {
                                        // A disconnect clears the shared upload so later list
                                        // rebuilds do not apply a stale record to the doc.
                                        ToastUtils.showLongSafe("上传服务绑定失败");
                                        currentUpload = null;
                                        currentUploadDoc = null;
                                    }

                                    @Override
                                    public void onServiceConnected(DownloadAidlInterface downloadAidlInterface) {
                                        AssetTransferManager.startUpload(getApplication(),downloadAidlInterface,mtUpload,materialRepository);
                                    }
                                });
                            }
                            // The row is reset optimistically right away, before the service
                            // reports any progress.
                            updatedDoc.setFail(false);
                            updatedDoc.setProgress(mtUpload.getProgress());
                            // The row index comes from the doc's own stored position, not from a
                            // search in docItems.
                            uiEvents.itemPositionEvent.setValue(updatedDoc.getPosition());
                        } else {
                            // An empty record list is treated like a missing file.
                            uiEvents.missingFileEvent.setValue(updatedDoc);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.missingFileEvent.setValue(updatedDoc);
                    }
                });
    }
    /**
     * 设置团队列表是否显示
     * @param visible
     */
    public void  switchTeamVisible(boolean visible) {
        // Only flips the flag; the team rows themselves are loaded through requestNetTeamList.
        teamListVisible.set(visible);
    }

    /**
     * 文件点击
     * @param updatedDoc
     */
    public void updatedDocItemClick(UpdatedDoc updatedDoc) {

        // The asset data is built first, since both the detail page and the network dialog carry
        // it.
        AssetDataBind assetDataBind = YYShowAssetCoverUtils.createAssetDate(updatedDoc);

        // Only docs typed "stream" or "image" are checked against the network; every other type
        // opens the detail page at once.
        if ("stream".equals(AssetTypeHelper.updatedDocHelp(updatedDoc)) || "image".equals(AssetTypeHelper.updatedDocHelp(updatedDoc))) {
            // Opens when viewing on mobile data is allowed in the download settings or Wi-Fi is
            // connected; otherwise the view gets the asset data to ask first.
            if (DownloadConfig.getMobileNetworkEnableView() || NetWorkUtils.isWifiConnected(getApplication())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("FRAGMENT_CONTENT",assetDataBind);
                // The detail fragment receives the asset data under the key FRAGMENT_CONTENT.
                startContainerActivity(DetailFragment.class.getCanonicalName(),bundle);
            } else {
                uiEvents.mobileNetworkDialogEvent.setValue(assetDataBind);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("FRAGMENT_CONTENT",assetDataBind);
            startContainerActivity(DetailFragment.class.getCanonicalName(),bundle);
        }
    }

    public int getItemPosition(MultiItemViewModel item) {
        // Returns -1 when the row is not in docItems, for example after a refresh replaced it.
        return docItems.indexOf(item);
    }

    /**
     * Finds the row holding this exact doc object by identity and not by uuid, returning -1 if no
     * pair holds it.
     */
    private int getDocPosition(UpdatedDoc doc) {
        for (int i = 0; i < docItems.size(); i++) {
            MultiItemViewModel item = docItems.get(i);
            if (item instanceof DocPairItemViewModel) {
                DocPairItemViewModel pair = (DocPairItemViewModel) item;
                if (pair.firstDoc.get() == doc || pair.secondDoc.get() == doc) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void uploadFailItemClick(UpdatedDoc updatedDoc) {
        // Only forwards the tapped doc; the view decides how a failed upload is handled.
        uiEvents.uploadFailClickEvent.setValue(updatedDoc);
    }

    /**
     * 转化为友好时间
     * @param date
     * @return
     */
    private String transformerDate(String date) {
        // Delegates to TimeUtils; the result is the header text shown above each date group.
        return TimeUtils.transformerDate(date);
    }


    private void register() {

    }

    /**
     * Applies the in-flight upload, if any, to a freshly built doc, and returns the same instance
     * it was given. With no current upload the doc is returned untouched. Otherwise any doc that
     * is not the status-4 doc of that upload is also returned untouched, and the matching doc
     * takes its state from the upload's handle result.
     */
    private UpdatedDoc warpUploadFile(UpdatedDoc updatedDoc) {
        if (currentUpload != null) {
            // Example: with an upload for asset A in flight, a doc for asset A with status 4 takes
            // the branch below, while a doc for asset B, or for asset A with any other status, is
            // returned as it came in.
            if (updatedDoc.getFileStatus() != 4 || !updatedDoc.getAssetUuid().equals(currentUpload.getAssetId())) {
                return updatedDoc;
            } else {
                // Mirrors the result handling in checkBindAndDBUpload: results 2 and 3 set the
                // fail flag, and 3 also moves the doc to status 3.
                if (currentUpload.getHandleResult() == 2) {
                    updatedDoc.setFail(true);
                } else if (currentUpload.getHandleResult() == 3) {
                    updatedDoc.setFail(true);
                    //变为失败的样式
                    updatedDoc.setFileStatus(3);
                } else {
                    updatedDoc.setFail(false);
                    updatedDoc.setProgress(currentUpload.getProgress());
                }
            }
        }
        return updatedDoc;
    }

    /**
     * Single selection by identity: the given row's team is marked selected and every other row's
     * team is cleared.
     */
    public void checkTeam(SwitchTeamItemViewModel switchTeamItemViewModel) {
        for (int i = 0; i < teamItems.size(); i++) {
            if (teamItems.get(i) == switchTeamItemViewModel) {
                teamItems.get(i).switchTeam.get().setStatus(true);
            } else {
                teamItems.get(i).switchTeam.get().setStatus(false);
            }
        }
    }

    /**
     * Each overload returns the index in its own list, or -1 when the row is absent.
     */
    public int getItemPosition(ProjectItemViewModel item) {
        return projectItems.indexOf(item);
    }

    public int getItemPosition(SwitchTeamItemViewModel item) {
        return teamItems.indexOf(item);
    }

    /**
     * MainViewModel用来通知MainActivity、MainFragment的各种UI事件
     */
    public class MainViewEvents {
        //展示切换团队界面
        public SingleLiveEvent showTeamEvent = new SingleLiveEvent();
        //切换了去哪一个团队
        public SingleLiveEvent switchTeamEvent = new SingleLiveEvent();
        //刷新列表
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        // 刷新列表 关闭加载动画
        public SingleLiveEvent stopRefreshEvent = new SingleLiveEvent();
        // 关闭加载更多动画
        public SingleLiveEvent finishLoadMoreEvent = new SingleLiveEvent();

        //指定的界面更新位置
        public SingleLiveEvent<Integer> itemPositionEvent = new SingleLiveEvent<>();

        //绑定的Item删除事件
        public SingleLiveEvent<Integer> deleteItemEvent = new SingleLiveEvent<>();
        //通知消息
        public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();

        /**
         * Fired with the user from the local read in getUserInfo and again with the merged user
         * once it is saved.
         */
        public SingleLiveEvent<MTUser> userInfoEvent = new SingleLiveEvent<>();

        /**
         * Holds whether another document page exists; it is set from every page response and read
         * by loadMoreCommand.
         */
        public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<UpdatedDoc> fileRetryEvent = new SingleLiveEvent<>();
        /**
         * Fired by uploadFailItemClick with the tapped doc.
         */
        public SingleLiveEvent<UpdatedDoc> uploadFailClickEvent = new SingleLiveEvent<>();
        //文件误删
        public SingleLiveEvent<UpdatedDoc> missingFileEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<UpdatedDoc> previewEvent = new SingleLiveEvent<>();
        //通知非wifie下接续
        public SingleLiveEvent<AssetDataBind> mobileNetworkDialogEvent = new SingleLiveEvent<>();

        /**
         * Fired with the shared teamList itself, only when the team request returned at least one
         * team.
         */
        public SingleLiveEvent<List<SwitchTeam>> teamListEvent = new SingleLiveEvent<>();
        public SingleLiveEvent bindServiceEvent = new SingleLiveEvent();
        public SingleLiveEvent unbindServiceEvent = new SingleLiveEvent();
        public SingleLiveEvent<Integer> pageIndexEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> headNameEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<UpdatedDoc> docOperateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<UpdatedDoc> confirmDeleteSharedEvent = new SingleLiveEvent<>();
    }
}
