/*
 * Backs the settings sheet for a single document. Six ReplyCommands fire one-shot events in
 * UiEvents that the view observes. createDownloadItem looks up a stored download record for the
 * document, then either creates or updates it. DownloadItemObserver then starts the transfer.
 * requestNetDeleteDoc and requestRenameMaterial send a request through the MaterialDataSource,
 * show the loading dialog on subscribe, and on success notify the calling ViewModel. All three
 * request methods use repository, which only the three-argument constructor assigns.
 */
package com.solmerio.yunyue.ui.main.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.request.DeleteMaterialRequest;
import com.solmerio.yunyue.request.RenameMaterialRequest;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectListViewModel;
import com.solmerio.yunyue.utils.YYDownloadCoverUtils;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidSchedulers;
import unnamed.BindingAction;
import unnamed.MaterialDataSource;
import unnamed.Messenger;
import unnamed.ProjectRepository;
import unnamed.ReplyCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.BackgroundSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.StringUtils;
import unnamed.ThemeUtils;
import io.reactivex.functions.Function;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;

public class DocSettingViewModel extends BaseYYViewModel<ProjectRepository> {
  /**
   * Single holder of the events the view observes; commands and network callbacks only fire these,
   * so the view decides how to react.
   */
  public UiEvents events = new UiEvents();
  public ReplyCommand downloadCommand;
  public ReplyCommand renameCommand;
  public ReplyCommand deleteCommand;
  public ReplyCommand dismissCommand;
  public ReplyCommand shareCommand;
  public ReplyCommand statusCommand;

  /**
   * Package-private so DownloadItemObserver and DownloadServiceCallback can pass it to
   * AssetTransferManager.startDownload; it stays null when the one-argument constructor is used.
   */
  MaterialDataSource repository;
  /**
   * Chosen once in a constructor; the one-argument constructor uses the night icon without
   * checking the theme.
   */
  public Drawable themeIcon;

  /**
   * Wires the same six commands as the three-argument constructor but does not set repository, so
   * the request methods need an instance built the other way.
   */
  public DocSettingViewModel(@NonNull Application application) {
    super(application);
    String downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
            File.separator + "yunyue" + File.separator + "Download";
    // Each command only fires its matching event; no dialog or request is started here.
    downloadCommand = new ReplyCommand(new BindingAction() {
      @Override
      public void call() {
        events.showDownloadDialog.call();
      }
    });
    renameCommand = new ReplyCommand(new BindingAction() {
      @Override
      public void call() {
        events.renameEvent.call();
      }
    });

    deleteCommand = new ReplyCommand(new BindingAction() {
      @Override
      public void call() {
        events.deleteEvent.call();
      }
    });

    dismissCommand = new ReplyCommand(new BindingAction() {
      @Override
      public void call() {
        events.dismissDialog.call();
      }
    });

    shareCommand = new ReplyCommand(new BindingAction() {
      @Override
      public void call() {
        events.shareEvent.call();
      }
    });

    statusCommand = new ReplyCommand(new BindingAction() {
      @Override
      public void call() {
        events.statusEvent.call();
      }
    });

    // Unlike the three-argument constructor, no theme check is made, so this icon is used in both
    // themes.
    themeIcon = ContextCompat.getDrawable(application, R.drawable.corner_normal_icon_scope_night);
  }

  /**
   * Converts the document into an MTDownload and refuses to go on without a URL. Otherwise it
   * reads the stored record keyed by phone number and asset id, then chains a create or an update,
   * so a resource is never inserted twice.
   */
  public void createDownloadItem(UpdatedDoc baseProject, BaseYYViewModel viewModel) {
    final MTDownload mtDownload = YYDownloadCoverUtils.getMtDownload(baseProject);
    // An empty URL only shows a toast; no lookup or record write happens.
    if (StringUtils.isEmpty(mtDownload.getUrl())) {
      ToastUtils.showLong("暂无下载地址");
      return;
    }
    // The lookup runs on the io scheduler, and the flatMap below runs on the main thread.
    repository.getDownloadItem(mtDownload.getPhoneNo(), mtDownload.getAssetId())
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(new Function<MTDownload, ObservableSource<Boolean>>() {
              @Override
              public ObservableSource<Boolean> apply(MTDownload download) throws Exception {
                // An empty asset id in the returned record means nothing is stored yet, so a new
                // record is created from the freshly built mtDownload.
                if (StringUtils.isEmpty(download.getAssetId())) {
                  return repository.createDownloadItem(mtDownload);
                }
                // A stored record with handle result 0 or 2 is overwritten with the new data. Any
                // other value throws, which reaches DownloadItemObserver.onError and shows the
                // exception message as a toast.
                if (download.getHandleResult() == 0 || download.getHandleResult() == 2) {
                  return repository.updateDownloadItem(mtDownload);
                }
                throw new RuntimeException("您已下载过该资源");
              }
            })
            .subscribe(new DownloadItemObserver(this, mtDownload));
  }

  /**
   * Deletes exactly one asset: the request carries the project uuid and a one-element list holding
   * the document's asset uuid.
   */
  public void requestNetDeleteDoc(BaseProject  baseProject, BaseYYViewModel viewModel) {
    DeleteMaterialRequest request = new DeleteMaterialRequest();
    request.setProject_id(baseProject.getProjectUuid());
    List<String> ids = new ArrayList<>();
    ids.add(baseProject.getAssetUuid());
    request.setAsset_ids(ids);
    // The disposable is passed to addSubscribe and the loading dialog is shown in doOnSubscribe,
    // so both happen before the request is sent.
    repository.deleteMaterial(request)
            .compose(RxSchedulers.<Boolean>schedulersTransformer())
            .doOnSubscribe(new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
                showDialog();
              }
            }).subscribe(new ResponseObserver<Boolean>(this) {
      @Override
      public boolean onUIOperate(Throwable e) {
        events.dismissDialog.call();
        return false;
      }

      @Override
      public void onNext(Boolean value) {
        ToastUtils.showLong("素材删除成功");
        // Other screens listen for this message to drop the deleted document. A detail screen is
        // additionally told through backEvent.
        Messenger.getDefault().sendNoMsg("UI_DOC_DELETE_SUCCESS");
        if (viewModel instanceof DetailViewModel) {
          ((DetailViewModel) viewModel).events.backEvent.call();
        }
        // Dismiss is fired last, after the broadcast and the back event, so listeners see the
        // deletion before the sheet closes.
        events.dismissDialog.call();
      }
    });
  }

  /**
   * Keeps the file extension for uploaded documents. With title "report.pdf" and newName "q3",
   * rename is "q3.pdf". With "a.b.txt" only ".txt" is kept, because lastIndexOf finds the last
   * dot. Other BaseProject types, or titles without a dot, use newName unchanged.
   */
  public void requestRenameMaterial(BaseProject  baseProject, String newName, BaseYYViewModel viewModel) {
    String mTitle = baseProject.getTitle();
    final String rename;
    if (baseProject instanceof UpdatedDoc && mTitle.contains(".")) {
      rename = newName + mTitle.substring(mTitle.lastIndexOf("."));
    } else {
      rename = newName;
    }
    RenameMaterialRequest request = new RenameMaterialRequest();
    request.setName(rename);
    request.setProject_id(baseProject.getProjectUuid());
    request.setAsset_id(baseProject.getAssetUuid());
    // Same loading-dialog and subscription handling as the delete request.
    repository.renameMaterial(request)
            .compose(RxSchedulers.<Boolean>schedulersTransformer())
            .doOnSubscribe(new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
                showDialog();
              }
            }).subscribe(new ResponseObserver<Boolean>(this) {
      @Override
      public boolean onUIOperate(Throwable e) {
        events.dismissDialog.call();
        return false;
      }

      @Override
      public void onNext(Boolean value) {
        ToastUtils.showLong("素材名称修改成功");
        // The local title changes only after the server has accepted the rename, so the screen
        // never shows a name the server rejected.
        baseProject.setTitle(rename);
        // The caller is refreshed by type. List ViewModels get the item position so that single
        // row is redrawn; the detail screen gets the new title. For any other caller only the
        // model object changes.
        if (viewModel instanceof MainViewModel) {
          ((MainViewModel)viewModel).uiEvents.itemPositionEvent.setValue(baseProject.getPosition());
        } else if (viewModel instanceof TeamProjectListViewModel) {
          ((TeamProjectListViewModel)viewModel).uiEvents.itemChanged.setValue(baseProject.getPosition());
        } else if (viewModel instanceof DetailViewModel) {
          ((DetailViewModel)viewModel).events.titleEvent.setValue(rename);
        }
      }
    });
  }

  /**
   * Inner class, so each instance belongs to one DocSettingViewModel; every field is a
   * SingleLiveEvent, so an event reaches an observer once rather than being replayed.
   */
  public class UiEvents {
    public SingleLiveEvent dismissDialog = new SingleLiveEvent();
    public SingleLiveEvent downloadCreated = new SingleLiveEvent();
    public SingleLiveEvent statusEvent = new SingleLiveEvent();
    public SingleLiveEvent deleteEvent = new SingleLiveEvent();
    public SingleLiveEvent shareEvent = new SingleLiveEvent();
    public SingleLiveEvent renameEvent = new SingleLiveEvent();
    public SingleLiveEvent showDownloadDialog = new SingleLiveEvent();
  }

  /**
   * The constructor the request methods depend on, because it assigns the MaterialDataSource used
   * for download records, deletion and renaming.
   */
  public DocSettingViewModel(@NonNull Application application, ProjectRepository model,
                             MaterialDataSource repository) {
    super(application, model);
    String downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
            File.separator + "yunyue" + File.separator + "Download";
    downloadCommand = new ReplyCommand(new BindingAction() {
      @Override
      public void call() {
        events.showDownloadDialog.call();
      }
    });
    renameCommand = new ReplyCommand(new BindingAction() {
      @Override
      public void call() {
        events.renameEvent.call();
      }
    });

    deleteCommand = new ReplyCommand(new BindingAction() {
      @Override
      public void call() {
        events.deleteEvent.call();
      }
    });

    dismissCommand = new ReplyCommand(new BindingAction() {
      @Override
      public void call() {
        events.dismissDialog.call();
      }
    });

    shareCommand = new ReplyCommand(new BindingAction() {
      @Override
      public void call() {
        events.shareEvent.call();
      }
    });

    statusCommand = new ReplyCommand(new BindingAction() {
      @Override
      public void call() {
        events.statusEvent.call();
      }
    });
    this.repository = repository;
    // Dark theme picks the normal icon and light theme the dark icon, so the icon contrasts with
    // the background.
    if (ThemeUtils.isEnableThemeDark(null)) {
      themeIcon = ContextCompat.getDrawable(application, R.drawable.corner_normal_icon_scope_night);
    } else {
      themeIcon = ContextCompat.getDrawable(application, R.drawable.corner_dark_icon_scope_night);
    }
  }
}
