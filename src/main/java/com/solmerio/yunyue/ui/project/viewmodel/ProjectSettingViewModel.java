/*
 * Gives the project-settings dialog an icon chosen by theme and close, edit and delete commands
 * that only fire events for the dialog to act on. requestNetDeleteProject is the only network
 * call. It registers its subscription and shows a progress dialog. On success it shows a toast,
 * posts the same "UI_PROJECT_CREATE_SUCCESS" message that create and update send, and closes the
 * dialog; on error it only closes.
 */
package com.solmerio.yunyue.ui.project.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.ProjectCollection;

import io.reactivex.disposables.Disposable;

import unnamed.Messenger;
import unnamed.SingleLiveEvent;
import unnamed.ResponseObserver;
import unnamed.ThemeUtils;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;
import unnamed.ProjectRepository;
import unnamed.BindingAction;
import unnamed.ReplyCommand;
import io.reactivex.functions.Consumer;

/**
 * Backs the project-settings dialog: the theme-dependent icon, the close/edit/delete commands
 * and project deletion.
 */
public class ProjectSettingViewModel extends BaseYYViewModel<ProjectRepository>{

  //UI事件
  public ProjectSettingEvents uiEvents = new ProjectSettingEvents();

  public class ProjectSettingEvents {
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent editEvent = new SingleLiveEvent();
    public SingleLiveEvent deleteEvent = new SingleLiveEvent<>();
  }

  public ReplyCommand closeCommand = new ReplyCommand(new BindingAction() {
    @Override
    public void call() {
      uiEvents.closeEvent.call();
    }
  });

  public ReplyCommand editCommand = new ReplyCommand(new BindingAction() {
    @Override
    public void call() {
      uiEvents.editEvent.call();
    }
  });

  public ReplyCommand deleteCommand = new ReplyCommand(new BindingAction() {
    @Override
    public void call() {
      uiEvents.deleteEvent.call();
    }
  });
  /**
   * Chosen once in the constructor and not recomputed afterwards.
   */
  public Drawable themeDrawable;

  public ProjectSettingViewModel(@NonNull Application application, ProjectRepository repository) {
    super(application, repository);
    // A dark theme selects ic_launcher_img, otherwise the white variant is used; the one-argument
    // constructor below always uses ic_launcher_img without checking the theme.
    if (ThemeUtils.isEnableThemeDark(null)){
      themeDrawable = ContextCompat.getDrawable(application, R.drawable.ic_launcher_img);
    } else {
      themeDrawable = ContextCompat.getDrawable(application, R.drawable.ic_white_launcher_img);
    }

  }

  public ProjectSettingViewModel(@NonNull Application application) {
    super(application);
    themeDrawable = ContextCompat.getDrawable(application, R.drawable.ic_launcher_img);
  }



  public void requestNetDeleteProject(ProjectCollection projectCollection){
    // Appending to "" turns the project id into the string the repository call takes.
    model.deleteProjectVc(projectCollection.getProjectId()+"")
      .compose(RxSchedulers.schedulersTransformer())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
          addSubscribe(disposable);
          showDialog();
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
          // The Boolean result is not inspected; any emitted value shows the toast, broadcasts and
          // closes.
          ToastUtils.showLong("删除项目成功");
          Messenger.getDefault().sendNoMsg("UI_PROJECT_CREATE_SUCCESS");//发起UI更新事件
          uiEvents.closeEvent.call();
        }
      });
  }

}
