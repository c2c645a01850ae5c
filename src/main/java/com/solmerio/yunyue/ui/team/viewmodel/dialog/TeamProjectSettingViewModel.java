/*
 * Drives a project settings dialog. Each ReplyCommand only fires the matching SingleLiveEvent for
 * the observing view. Three request methods create a folder, delete the project or leave it. Each
 * one shows a progress dialog on subscribe and registers the subscription with addSubscribe. On
 * success each shows a toast and broadcasts a token through Messenger; on error each fires
 * dismissEvent.
 */
package com.solmerio.yunyue.ui.team.viewmodel.dialog;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.request.ProjectItemRequest;
import com.solmerio.yunyue.request.UploadPreRequest;
import com.solmerio.yunyue.response.UploadPreResponse;

import io.reactivex.disposables.Disposable;

import unnamed.BindingAction;
import io.reactivex.functions.Consumer;
import unnamed.MaterialDataSource;
import unnamed.Messenger;
import unnamed.ProjectRepository;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class TeamProjectSettingViewModel extends BaseYYViewModel<ProjectRepository> {
    /**
     * Only the three-argument constructor sets this, and requestCreateForlder calls uploadPre on
     * it, so that method needs that constructor.
     */
    private MaterialDataSource repository;
    /**
     * Placeholder project icon. The one-argument constructor always takes
     * ic_yunyue_default_project.
     */
    public Drawable themeDrawable;
    public class ProjectSettingEvents{
        public SingleLiveEvent dismissEvent = new SingleLiveEvent();
        public SingleLiveEvent createFolderEvent = new SingleLiveEvent();
        public SingleLiveEvent exitEvent = new SingleLiveEvent();

        public SingleLiveEvent deleteEvent = new SingleLiveEvent();
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        public SingleLiveEvent uploadEvent = new SingleLiveEvent();


    }
    public ProjectSettingEvents events = new ProjectSettingEvents();

    public TeamProjectSettingViewModel(@NonNull Application application) {
        super(application);
        themeDrawable = ContextCompat.getDrawable(application, R.drawable.ic_yunyue_default_project);

    }

    public TeamProjectSettingViewModel(@NonNull Application application, ProjectRepository model, MaterialDataSource repository) {
        super(application, model);
        this.repository = repository;
        // The dark theme keeps the base icon; any other theme takes the _light variant.
        if(ThemeUtils.isEnableThemeDark(null))
            themeDrawable = ContextCompat.getDrawable(application, R.drawable.ic_yunyue_default_project);
        else
            themeDrawable = ContextCompat.getDrawable(application, R.drawable.ic_yunyue_default_project_light);
    }

    /**
     * None of the commands below starts a network call; each only fires its event.
     */
    public ReplyCommand uploadCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            events.uploadEvent.call();
        }
    });
    public ReplyCommand deleteCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            events.deleteEvent.call();
        }
    });
    public ReplyCommand refreshCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            events.refreshEvent.call();
        }
    });
    public ReplyCommand dismissCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            events.dismissEvent.call();
        }
    });
    public ReplyCommand exitCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {

            events.exitEvent.call();
        }
    });

    public ReplyCommand createFolderCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {

            events.createFolderEvent.call();
        }
    });

    /**
     * Creates a folder by sending an upload-pre request of type "folder" under assetId. The
     * project is identified by getUuid() here, while delete and exit send getProjectId(). Success
     * and failure both fire dismissEvent, and success also broadcasts UI_FOLDER_CREATE_SUCCESS.
     */
    public void requestCreateForlder(UpdatedProject project, String assetId, String folderName, BaseYYViewModel baseYYViewModel){
        UploadPreRequest request = new UploadPreRequest();
        request.setName(folderName);
        request.setAsset_id(assetId);
        request.setProject_id(project.getUuid());
        request.setType("folder");
        repository.uploadPre(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        showDialog();
                    }
                })
                .subscribe(new ResponseObserver<UploadPreResponse>(TeamProjectSettingViewModel.this){
                               @Override
                               public boolean onUIOperate(Throwable throwable) {
                                   events.dismissEvent.call();
                                   return false;
                               }

                               @Override
                               public void onNext(UploadPreResponse o) {
                                   ToastUtils.showLong("创建文件夹成功");
                                   Messenger.getDefault().sendNoMsg("UI_FOLDER_CREATE_SUCCESS");
                                   events.dismissEvent.call();
                               }
                           }
                );

    }

    public void requestNetDeleteProject(UpdatedProject project){
        // getProjectId() + "" passes the id as its decimal string.
        model.deleteProjectVc(project.getProjectId() + "")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        addSubscribe(disposable);
                        showDialog();
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this){
                               @Override
                               public boolean onUIOperate(Throwable throwable) {
                                   events.dismissEvent.call();
                                   return false;
                               }

                               @Override
                               public void onNext(Boolean o) {
                                   ToastUtils.showLong("删除项目成功");
                                   Messenger.getDefault().sendNoMsg("UI_PROJECT_DELETE_SUCCESS");

                               }
                           }
                );

    }
    /**
     * Leaves the project via leaveTeam, using a request that carries only the project id. Success
     * broadcasts the same UI_PROJECT_DELETE_SUCCESS token as deletion, and, like deletion, it does
     * not fire dismissEvent.
     */
    public void requestNetExitProject(UpdatedProject project){
        ProjectItemRequest request = new ProjectItemRequest();
        request.setProject_id(project.getProjectId());
        model.leaveTeam(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        addSubscribe(disposable);
                        showDialog();
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this){
                               @Override
                               public boolean onUIOperate(Throwable throwable) {
                                   events.dismissEvent.call();
                                   return false;
                               }

                               @Override
                               public void onNext(Boolean o) {
                                   ToastUtils.showLong("退出项目成功");
                                   Messenger.getDefault().sendNoMsg("UI_PROJECT_DELETE_SUCCESS");

                               }
                           }
                );

    }
}
