/*
 * Holds the state of the create/edit project dialog: setting carries a CreateProjectSetting, and
 * three request methods move it to and from the ProjectRepository. Create and update turn its
 * boolean flags into 0/1 request fields, while requestNetProjectSetting fills it from a permission
 * response and then fires settingLoadedEvent. Each request hands its subscription to addSubscribe
 * and closes the dialog through closeEvent on error. On success, create and update also post
 * "UI_PROJECT_CREATE_SUCCESS" through Messenger. closeCommand and confirmCommand only forward taps
 * to events, so the observer decides what confirm does.
 */
package com.solmerio.yunyue.ui.project.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.CreateProjectSetting;
import com.solmerio.yunyue.databinding.ProjectCollection;
import com.solmerio.yunyue.request.CreateProjectRequest;
import com.solmerio.yunyue.request.ProjectItemRequest;
import com.solmerio.yunyue.request.UpdateProjectPermissionRequest;
import com.solmerio.yunyue.response.ProjectPermissionResponse;

import io.reactivex.disposables.Disposable;

import unnamed.Messenger;
import unnamed.SingleLiveEvent;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;
import unnamed.ProjectRepository;
import unnamed.BindingAction;
import unnamed.ReplyCommand;
import io.reactivex.functions.Consumer;

public class CreateProjectViewModel extends BaseYYViewModel<ProjectRepository>{

  public ObservableField<Boolean> isLoading = new ObservableField<>(false);
  /**
   * Both constructors fill this, so the null checks in the request methods pass unless something
   * later sets it to null.
   */
  public ObservableField<CreateProjectSetting> setting = new ObservableField<>();
  //UI事件
  public CreateProjectEvents uiEvents = new CreateProjectEvents();

  /**
   * Payload-free events that the dialog observes; each call() signals one occurrence.
   */
  public class CreateProjectEvents {
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent successEvent = new SingleLiveEvent();
    public SingleLiveEvent confirmEvent = new SingleLiveEvent<>();
    public SingleLiveEvent settingLoadedEvent = new SingleLiveEvent();
  }

  public ReplyCommand closeCommand = new ReplyCommand(new BindingAction() {
    @Override
    public void call() {
      uiEvents.closeEvent.call();
    }
  });
  public ReplyCommand confirmCommand = new ReplyCommand(new BindingAction() {
    @Override
    public void call() {
      uiEvents.confirmEvent.call();
    }
  });


  public CreateProjectViewModel(@NonNull Application application, ProjectRepository repository) {
    super(application, repository);
    setting.set(new CreateProjectSetting());
  }

  public CreateProjectViewModel(@NonNull Application application) {
    super(application);
    setting.set(new CreateProjectSetting());
  }

  /**
   * 新建项目
   */
  public void requestNetCreateProject(){
    // Returns silently, firing no event, when there is no setting.
    CreateProjectSetting projectSetting = setting.get();
    if (projectSetting == null){
      return;
    }
    CreateProjectRequest createProjectRequest = new CreateProjectRequest();
    createProjectRequest.setProject_name(projectSetting.getProjectName());
    // Each flag maps true to 1 and false to 0; for example, canDownload true sends upload_file 1.
    createProjectRequest.setUpload_file(projectSetting.isCanDownload()?1:0);
    createProjectRequest.setMy_new_comment(projectSetting.isNotifyCommentMe()?1:0);
    createProjectRequest.setMy_new_media_upload(projectSetting.isNotifyFileMe()?1:0);
    createProjectRequest.setMy_media_status_update(projectSetting.isNotifyStatusMe()?1:0);
    createProjectRequest.setMy_new_person_joins(projectSetting.isNotifyMemberMe()?1:0);
    // Inverted mapping: unlocked sends view_permission_team 0 and locked sends 1.
    // requestNetProjectSetting reads it back the same way, treating 0 as unlocked.
    createProjectRequest.setView_permission_team(projectSetting.isUnlock()?0:1);
    createProjectRequest.setNew_comment_o(projectSetting.isNotifyCommentAll()?1:0);
    createProjectRequest.setNew_media_upload_o(projectSetting.isNotifyFileAll()?1:0);
    createProjectRequest.setNew_person_joins_o(projectSetting.isNotifyMemberAll()?1:0);
    createProjectRequest.setMedia_status_update_o(projectSetting.isNotifyStatusAll()?1:0);
    // New projects are always sent with project_status 0.
    createProjectRequest.setProject_status(0);

    model.createProject(createProjectRequest)
            .compose(RxSchedulers.schedulersTransformer())
            .doOnSubscribe(new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
              }
            }).subscribe(new ResponseObserver<Boolean>(this) {
        @Override
        public boolean onUIOperate(Throwable e) {
          // On error the dialog is closed with no success broadcast.
          uiEvents.closeEvent.call();
          return false;
        }

        @Override
        public void onNext(Boolean success) {
          // The Boolean value is not inspected, so any emitted value is treated as success: toast,
          // broadcast, then close.
          ToastUtils.showLong("创建成功");
          Messenger.getDefault().sendNoMsg("UI_PROJECT_CREATE_SUCCESS");//发起UI更新事件
          uiEvents.closeEvent.call();
        }
    });
  }

  /**
   * 项目设置初始化
   */
  public void requestNetProjectSetting(ProjectCollection projectCollection){
    // projectCollection must be non-null; its project id is the only field the permission request
    // carries.
    ProjectItemRequest projectItemRequest = new ProjectItemRequest();
    projectItemRequest.setProject_id(projectCollection.getProjectId());
    model.getProjectPermission(projectItemRequest)
      .compose(RxSchedulers.schedulersTransformer())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
          addSubscribe(disposable);
          // The progress dialog shown on subscribe is dismissed first in both callbacks.
          showDialog("正在获取项目设置详情，请稍后");
        }
    }).subscribe(new ResponseObserver<ProjectPermissionResponse>(this, false) {
        @Override
        public boolean onUIOperate(Throwable e) {
          dismissDialog();
          uiEvents.closeEvent.call();
          return false;
        }

        @Override
        public void onNext(ProjectPermissionResponse projectPermissionResponse) {
          dismissDialog();
          CreateProjectSetting projectSetting = setting.get();
          // If the response is null, the setting stays as it was, but settingLoadedEvent still
          // fires below.
          if (projectSetting != null && projectPermissionResponse != null){
            projectSetting.setProjectName(projectPermissionResponse.getProject_name());
            projectSetting.setSetting(true);
            // view_permission_team 0 means unlocked; every other flag is true only when exactly 1,
            // so a value such as 2 reads as false.
            projectSetting.setUnlock(projectPermissionResponse.getView_permission_team() == 0);
            projectSetting.setCanInvitation(projectPermissionResponse.getInvite_person() == 1);
            projectSetting.setCanDownload(projectPermissionResponse.getUpload_file() == 1);
            projectSetting.setCanShare(projectPermissionResponse.getInvite_status() == 1);
            projectSetting.setNotifyMemberMe(projectPermissionResponse.getMy_new_person_joins() == 1);
            projectSetting.setNotifyMemberAll(projectPermissionResponse.getNew_person_joins_o() == 1);
            projectSetting.setNotifyCommentMe(projectPermissionResponse.getMy_new_comment() == 1);
            projectSetting.setNotifyCommentAll(projectPermissionResponse.getNew_comment_o() == 1);
            projectSetting.setNotifyStatusMe(projectPermissionResponse.getMy_media_status_update() == 1);
            projectSetting.setNotifyStatusAll(projectPermissionResponse.getMedia_status_update_o() == 1);
            projectSetting.setNotifyFileMe(projectPermissionResponse.getMy_new_media_upload() == 1);
            projectSetting.setNotifyFileAll(projectPermissionResponse.getNew_media_upload_o() == 1);
            projectSetting.setShareUrl(projectPermissionResponse.getInvite_url());
            projectSetting.setProjectId(projectPermissionResponse.getProject_id());
            setting.set(projectSetting);
          }
          // Fires whether or not the response was applied to the setting.
          uiEvents.settingLoadedEvent.call();
        }
      });
  }

  /**
   * 更新项目设置
   */
  public void requestNetUpdateProject(){
    // Same silent early return as create when there is no setting.
    CreateProjectSetting projectSetting = setting.get();
    if (projectSetting == null){
      return;
    }
    UpdateProjectPermissionRequest projectRequest = new UpdateProjectPermissionRequest();
    projectRequest.setProject_name(projectSetting.getProjectName());
    // Unlike create, update also sends invite_person from canInvitation, together with the project
    // id.
    projectRequest.setInvite_person(projectSetting.isCanInvitation()?1:0);
    projectRequest.setUpload_file(projectSetting.isCanDownload()?1:0);
    projectRequest.setMy_new_comment(projectSetting.isNotifyCommentMe()?1:0);
    projectRequest.setMy_new_media_upload(projectSetting.isNotifyFileMe()?1:0);
    projectRequest.setMy_media_status_update(projectSetting.isNotifyStatusMe()?1:0);
    projectRequest.setMy_new_person_joins(projectSetting.isNotifyMemberMe()?1:0);
    projectRequest.setView_permission_team(projectSetting.isUnlock()?0:1);
    projectRequest.setNew_comment_o(projectSetting.isNotifyCommentAll()?1:0);
    projectRequest.setNew_media_upload_o(projectSetting.isNotifyFileAll()?1:0);
    projectRequest.setNew_person_joins_o(projectSetting.isNotifyMemberAll()?1:0);
    projectRequest.setMedia_status_update_o(projectSetting.isNotifyStatusAll()?1:0);
    projectRequest.setProject_status(0);
    projectRequest.setProject_id(projectSetting.getProjectId());

    projectRequest.setProject_id(projectSetting.getProjectId());
    model.updateProjectPermissionVc(projectRequest)
      .compose(RxSchedulers.schedulersTransformer())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
          addSubscribe(disposable);
          // The progress dialog is dismissed in both onUIOperate and onNext.
          showDialog("更新项目设置中");
        }
      }).subscribe(new ResponseObserver<Boolean>(this, false) {
        @Override
        public boolean onUIOperate(Throwable e) {
          // On error the progress dialog is dismissed and the dialog closed, without a success
          // event.
          dismissDialog();
          uiEvents.closeEvent.call();
          return false;
        }

        @Override
        public void onNext(Boolean success) {
          dismissDialog();
          ToastUtils.showLong("更新项目设置成功");
          Messenger.getDefault().sendNoMsg("UI_PROJECT_CREATE_SUCCESS");//发起UI更新事件
          // successEvent fires before closeEvent, so its observers run before the close is
          // signalled.
          uiEvents.successEvent.call();
          uiEvents.closeEvent.call();
        }
      });
  }
}
