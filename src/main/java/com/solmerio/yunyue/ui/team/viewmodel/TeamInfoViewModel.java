/*
 * View model for a team project's info screen: it loads the first page of project members,
 * forwards UI requests to the view through single-shot events, reacts to Messenger broadcasts, and
 * starts file uploads. An upload begins in handlerFileResult, which fills an UploadPreRequest with
 * the file's size, name, MD5 hash and detected type on the computation scheduler and sends it with
 * uploadPre. UploadPreSubscriber takes the response and passes the work on through
 * UploadItemMapper and UploadItemConsumer. Those helpers read uploadRepository, userRepository and
 * the application through this instance. The share listener registered in onCreate reads the
 * project, so setUpdatedProject must be called before such a message arrives.
 */
package com.solmerio.yunyue.ui.team.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.utils.FileTypeJudge;
import com.solmerio.yunyue.databinding.ProjectMemberDataBind;
import com.solmerio.yunyue.databinding.ProjectShare;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.request.ProjectListRequest;
import com.solmerio.yunyue.request.UploadPreRequest;
import com.solmerio.yunyue.response.ProjectMemberResponse;
import com.solmerio.yunyue.response.UploadPreResponse;
import com.solmerio.yunyue.utils.BinaryUtil;
import com.solmerio.yunyue.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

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
import unnamed.BackgroundSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.StringUtils;
import io.reactivex.functions.Function;
import unnamed.ToastUtils;
import unnamed.UserModel;

public class TeamInfoViewModel extends BaseYYViewModel<ProjectRepository> {
    public ObservableField<String> title = new ObservableField<>();
    public UiEvents events = new UiEvents();
    /**
     * Package-private so that UploadPreSubscriber and the helpers it creates can reach it; it is
     * null when the one-argument constructor is used.
     */
    MaterialDataSource uploadRepository;
    /**
     * Supplies the current user's phone, which the upload chain uses to look up and create stored
     * upload items.
     */
    UserModel userRepository;
    /**
     * Set only through setUpdatedProject and read by the UI_OPEN_PROJECT_MULTIPLE listener to
     * match the share's root uuid.
     */
    private UpdatedProject project;
    /**
     * Replaced with a new list on each member response and then published through membersEvent.
     */
    private List<ProjectMemberDataBind> members;
    /**
     * Bound command that only raises memberDialogEvent; the observing view decides what dialog to
     * show.
     */
    public ReplyCommand memberCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            events.memberDialogEvent.call();
        }
    });

    /**
     * Starts an upload of the file at filePath into the project's root asset, unless the bound
     * transfer service reports an upload already running.
     */
    public void handlerFileResult(String filePath, UpdatedProject updatedProject) {
        // The busy check runs only while the service is bound; when it is unbound, or the remote
        // call throws, the upload goes ahead.
        if (AssetTransferManager.getInstance().isBind()) {
            try {
                if (AssetTransferManager.getInstance().getDownloadAidlInterface().hasUploadTask()) {
                    ToastUtils.showLongSafe("有正在上传的任务，请稍后再试");
                    return;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // Asset id, project id and the fixed type "file" are set on the calling thread; the
        // file-derived fields are added inside the map step.
        UploadPreRequest request = new UploadPreRequest();
        request.setAsset_id(updatedProject.getRootAssetId());
        request.setProject_id(updatedProject.getUuid());
        request.setType("file");

        // The emitted value is ignored and serves only as a trigger, so that reading and hashing
        // the file run on the computation scheduler rather than the caller's thread.
        Observable.just("")
                .subscribeOn(BackgroundSchedulers.computation())
                .map(new Function<String, UploadPreRequest>() {
            @Override
            public UploadPreRequest apply(String s) throws Exception {
                File file = new File(filePath);
                // Size is sent as a decimal string, so a 2048-byte file gives "2048".
                request.setFile_size(file.length() + "");
                request.setName(FileUtils.getFileName(filePath));
                // The MD5 is computed over the whole file before the request is sent, so large
                // files delay the uploadPre call.
                String hash = BinaryUtil.calculateMd5Str(filePath);
                request.setHash(hash);

                FileInputStream inputStream = new FileInputStream(file);
                // The type comes from the file's content through FileTypeJudge, and getFileType
                // maps it to the value the request carries.
                String type = FileTypeJudge.getType(inputStream);
                request.setFile_type(FileTypeJudge.getFileType(type));
                return request;
            }
        }).flatMap(new Function<UploadPreRequest, Observable<UploadPreResponse>>() {
            @Override
            public Observable<UploadPreResponse> apply(UploadPreRequest uploadPreRequest) throws Exception {
                // Receives the same request object the map step filled in, and UploadPreSubscriber
                // later gets that object too.
                return uploadRepository.uploadPre(uploadPreRequest);
            }
        })
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Hands the subscription to the base view model through addSubscribe so it is
                // tracked with the model's other requests.
                addSubscribe(disposable);
            }
        }).subscribe(new UploadPreSubscriber(this, this, updatedProject, request, filePath));
    }


    /**
     * Leaves uploadRepository and userRepository null, so handlerFileResult and the upload helpers
     * need the four-argument constructor.
     */
    public TeamInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public TeamInfoViewModel(@NonNull Application application, ProjectRepository repository, MaterialDataSource uploadRepository, UserModel userRepository) {
        super(application, repository);
        this.uploadRepository = uploadRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A project-deletion broadcast closes this screen through finish.
        Messenger.getDefault().register(this, "UI_PROJECT_DELETE_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });

        // Handles only shares whose root uuid equals the current project's root asset id. It
        // prefers getRecordsBean over getRecordsBean2 and publishes that record's material uuids
        // split on "|", for example "a|b|c" becomes ["a","b","c"].
        Messenger.getDefault().register(this, "UI_OPEN_PROJECT_MULTIPLE", ProjectShare.class, new BindingConsumer<ProjectShare>() {
            @Override
            public void call(ProjectShare share) {
                if (StringUtils.equals(share.getRootUuid(),project.getRootAssetId())) {
                    if (share.getRecordsBean()!=null){
                        String materialUuidStr = share.getRecordsBean().getMaterial_uuid();
                        if (!StringUtils.isEmpty(materialUuidStr)){
                            // The pipe is escaped because String.split takes a regular expression,
                            // in which a bare "|" would split between every character.
                            String[] split = materialUuidStr.split("\\|");
                            events.materialUuidsEvent.setValue(split);
                        }
                    } else if (share.getRecordsBean2()!=null){
                        String materialUuidStr = share.getRecordsBean2().getMaterial_uuid();
                        if (!StringUtils.isEmpty(materialUuidStr)){
                            String[] split = materialUuidStr.split("\\|");
                            events.materialUuidsEvent.setValue(split);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every registration made for this instance in onCreate, so neither listener runs
        // after destruction.
        Messenger.getDefault().unregister(this);
    }

    public void refresh() {
        events.refreshEvent.call();
    }


    public void refreshHead() {
        events.refreshHeadEvent.call();
    }

    /**
     * Requests only page 1 with 20 members, so projects with more members get just the first 20
     * rows here.
     */
    public void requestNetProjectUserList(UpdatedProject updatedProject) {

        ProjectListRequest request = new ProjectListRequest();
        request.setProject_id(updatedProject.getProjectId());
        request.setPage_num(1);
        request.setPage_size(20);
        model.getProjectUserList(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<ProjectMemberResponse>(this, false) {
                    @Override
                    public void onNext(ProjectMemberResponse response) {
                        // Each response builds a fresh list that replaces the previous one.
                        members = new ArrayList<>();
                        for (int i = 0; i < response.getRecords().size() ; i++) {
                            ProjectMemberDataBind dataBind = new ProjectMemberDataBind();
                            dataBind.setAvatar(response.getRecords().get(i).getAvatar());
                            dataBind.setEmail(response.getRecords().get(i).getEmail());
                            dataBind.setOwnerd(response.getRecords().get(i).getOwnerd());
                            dataBind.setUserId(response.getRecords().get(i).getUser_id());
                            dataBind.setRealName(response.getRecords().get(i).getReal_name());
                            dataBind.setRecordsBean(response.getRecords().get(i));
                            // Every row stores the response's total, so the view can show the full
                            // member count even when only 20 rows are loaded.
                            dataBind.setAllCount(response.getTotal());
                            members.add(dataBind);
                        }
                        events.membersEvent.setValue(members);
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        return false;
                    }
                });
    }


    /**
     * Single-shot events the view observes; values set here are delivered to the observer as
     * one-time actions.
     */
    public class UiEvents {
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        public SingleLiveEvent refreshHeadEvent = new SingleLiveEvent();
        public SingleLiveEvent<UpdatedProject> projectEvent = new SingleLiveEvent<>();
        public SingleLiveEvent memberDialogEvent = new SingleLiveEvent();
        public SingleLiveEvent<String[]> materialUuidsEvent = new SingleLiveEvent<>();

        //刷新成员列表
        public SingleLiveEvent<List<ProjectMemberDataBind>> membersEvent = new SingleLiveEvent<>();


    }

    /**
     * Must be called before a UI_OPEN_PROJECT_MULTIPLE message arrives, because that listener
     * dereferences project.
     */
    public void setUpdatedProject(UpdatedProject project) {
        this.project = project;
    }
}
