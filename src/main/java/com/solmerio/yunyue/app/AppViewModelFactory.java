/*
 * Turns a ViewModel class into an instance for ViewModelProvider. A chain of identity checks picks
 * the constructor and the AppContextHolder repositories each listed model takes. Any other class
 * is built by reflection from a public constructor that takes only an Application. getInstance
 * keeps one factory per Application in a static field, and that Application is the first argument
 * of every model the factory makes. The provider calls create only when its store has no model of
 * that class yet, so a branch runs once per store.
 */
package com.solmerio.yunyue.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.ui.detail.viewmodel.CommentDetailListViewModel;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailCommentListViewModel;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailVersionListViewModel;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailViewModel;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadVoiceSettingViewModel;
import com.solmerio.yunyue.ui.login.viewmodel.ForgetPwdViewModel;
import com.solmerio.yunyue.ui.login.viewmodel.LoginViewModel;
import com.solmerio.yunyue.ui.login.viewmodel.RegisterViewModel;
import com.solmerio.yunyue.ui.main.viewmodel.DocSettingViewModel;
import com.solmerio.yunyue.ui.main.viewmodel.DocShareSettingViewModel;
import com.solmerio.yunyue.ui.main.viewmodel.DocStatusSettingViewModel;
import com.solmerio.yunyue.ui.main.viewmodel.MainViewModel;
import com.solmerio.yunyue.ui.nav.viewmodel.NavViewModel;
import com.solmerio.yunyue.ui.notice.viewmodel.NoticeViewModel;
import com.solmerio.yunyue.ui.project.viewmodel.CreateProjectViewModel;
import com.solmerio.yunyue.ui.project.viewmodel.ProjectSettingViewModel;
import com.solmerio.yunyue.ui.project.viewmodel.ProjectViewModel;
import com.solmerio.yunyue.ui.share.viewmodel.ShareLinkSettingViewModel;
import com.solmerio.yunyue.ui.share.viewmodel.ShareLinkViewModel;
import com.solmerio.yunyue.ui.share.viewmodel.ShareProjectListViewModel;
import com.solmerio.yunyue.ui.share.viewmodel.ShareSettingViewModel;
import com.solmerio.yunyue.ui.share.viewmodel.ShareSlideViewModel;
import com.solmerio.yunyue.ui.share.viewmodel.SlideInfoListViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.ProjectMultipleSelectViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamInfoViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamInviteViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamMemberListViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectListViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectShareViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectSlideViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.dialog.TeamMemberViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.dialog.TeamProjectSettingViewModel;

import unnamed.AppContextHolder;

/**
 * Makes each screen's ViewModel with the repositories it works on (from AppContextHolder). A
 * ViewModel that needs none is made with its application constructor, as the default factory
 * does.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static field holds only the Application, which lives as long as the process, hence the
     * lint suppression. volatile makes a factory built under the lock visible, fully constructed,
     * to threads that read the field without locking.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory instance;

    /**
     * Compared by identity in getInstance, and passed as the first argument to every model.
     */
    private final Application application;

    /**
     * Private, so getInstance is the only way to make a factory.
     */
    private AppViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Reuses the factory while the same Application object is passed; a different one replaces it.
     * Example: getInstance(a) twice returns one factory, then getInstance(b) builds a new one, and
     * a later getInstance(a) builds yet another.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (instance == null || instance.application != application) {
            synchronized (AppViewModelFactory.class) {
                // The unlocked check skips the lock on the usual path. This second check, made
                // under the lock, stops two racing threads from both building a factory.
                if (instance == null || instance.application != application) {
                    instance = new AppViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    /**
     * Classes are matched by ==, so only an exact listed class takes a branch; a subclass of a
     * listed model goes to the reflective fallback. Each branch calls the AppContextHolder
     * providers afresh and passes the repositories in the order that model's constructor declares
     * them. The unchecked cast holds because each branch builds exactly the class it tested.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Application app = application;
        // Login and ForgetPwd take the same pair: the user repository, then the verify-code
        // repository. Register takes only the user repository.
        if (modelClass == LoginViewModel.class) {
            return (T) new LoginViewModel(app, AppContextHolder.provideUserRepository(), AppContextHolder.provideVerifyCodeRepository());
        } else if (modelClass == ForgetPwdViewModel.class) {
            return (T) new ForgetPwdViewModel(app, AppContextHolder.provideUserRepository(), AppContextHolder.provideVerifyCodeRepository());
        } else if (modelClass == RegisterViewModel.class) {
            return (T) new RegisterViewModel(app, AppContextHolder.provideUserRepository());
        } else if (modelClass == MainViewModel.class) {
            // Argument order follows each constructor: MainViewModel gets user, project, then
            // material, while TeamInfoViewModel below gets project, material, then user.
            return (T) new MainViewModel(app, AppContextHolder.provideUserRepository(), AppContextHolder.provideProjectRepository(), AppContextHolder.provideMaterialRepository());
        } else if (modelClass == NavViewModel.class) {
            return (T) new NavViewModel(app, AppContextHolder.provideUserRepository(), AppContextHolder.provideMaterialRepository());
        } else if (modelClass == DownloadVoiceSettingViewModel.class) {
            return (T) new DownloadVoiceSettingViewModel(app, AppContextHolder.provideUserRepository());
        } else if (modelClass == ProjectViewModel.class) {
            return (T) new ProjectViewModel(app, AppContextHolder.provideProjectRepository());
        } else if (modelClass == CreateProjectViewModel.class) {
            return (T) new CreateProjectViewModel(app, AppContextHolder.provideProjectRepository());
        } else if (modelClass == ProjectSettingViewModel.class) {
            return (T) new ProjectSettingViewModel(app, AppContextHolder.provideProjectRepository());
        } else if (modelClass == TeamMemberViewModel.class) {
            return (T) new TeamMemberViewModel(app, AppContextHolder.provideProjectRepository());
        } else if (modelClass == TeamMemberListViewModel.class) {
            return (T) new TeamMemberListViewModel(app, AppContextHolder.provideProjectRepository());
        } else if (modelClass == TeamInfoViewModel.class) {
            return (T) new TeamInfoViewModel(app, AppContextHolder.provideProjectRepository(), AppContextHolder.provideMaterialRepository(), AppContextHolder.provideUserRepository());
        } else if (modelClass == TeamProjectSettingViewModel.class) {
            return (T) new TeamProjectSettingViewModel(app, AppContextHolder.provideProjectRepository(), AppContextHolder.provideMaterialRepository());
        } else if (modelClass == DocSettingViewModel.class) {
            return (T) new DocSettingViewModel(app, AppContextHolder.provideProjectRepository(), AppContextHolder.provideMaterialRepository());
        } else if (modelClass == TeamProjectListViewModel.class) {
            return (T) new TeamProjectListViewModel(app, AppContextHolder.provideMaterialRepository(), AppContextHolder.provideUserRepository());
        } else if (modelClass == ProjectMultipleSelectViewModel.class) {
            return (T) new ProjectMultipleSelectViewModel(app, AppContextHolder.provideMaterialRepository());
        } else if (modelClass == DocStatusSettingViewModel.class) {
            return (T) new DocStatusSettingViewModel(app, AppContextHolder.provideMaterialRepository());
        } else if (modelClass == DetailVersionListViewModel.class) {
            return (T) new DetailVersionListViewModel(app, AppContextHolder.provideMaterialRepository());
        } else if (modelClass == DetailViewModel.class) {
            return (T) new DetailViewModel(app, AppContextHolder.provideMaterialRepository(), AppContextHolder.provideCommentRepository());
        } else if (modelClass == DetailCommentListViewModel.class) {
            return (T) new DetailCommentListViewModel(app, AppContextHolder.provideCommentRepository());
        } else if (modelClass == CommentDetailListViewModel.class) {
            return (T) new CommentDetailListViewModel(app, AppContextHolder.provideCommentRepository());
        } else if (modelClass == TeamProjectShareViewModel.class) {
            // The share models take the share-link repository first and, where they need one, the
            // share-slide or user repository second.
            return (T) new TeamProjectShareViewModel(app, AppContextHolder.provideShareLinkRepository());
        } else if (modelClass == ShareLinkSettingViewModel.class) {
            return (T) new ShareLinkSettingViewModel(app, AppContextHolder.provideShareLinkRepository());
        } else if (modelClass == ShareProjectListViewModel.class) {
            return (T) new ShareProjectListViewModel(app, AppContextHolder.provideShareLinkRepository(), AppContextHolder.provideUserRepository());
        } else if (modelClass == SlideInfoListViewModel.class) {
            return (T) new SlideInfoListViewModel(app, AppContextHolder.provideShareLinkRepository(), AppContextHolder.provideUserRepository());
        } else if (modelClass == ShareLinkViewModel.class) {
            return (T) new ShareLinkViewModel(app, AppContextHolder.provideShareLinkRepository(), AppContextHolder.provideShareSlideRepository());
        } else if (modelClass == ShareSettingViewModel.class) {
            return (T) new ShareSettingViewModel(app, AppContextHolder.provideShareLinkRepository(), AppContextHolder.provideShareSlideRepository());
        } else if (modelClass == DocShareSettingViewModel.class) {
            return (T) new DocShareSettingViewModel(app, AppContextHolder.provideShareLinkRepository(), AppContextHolder.provideShareSlideRepository());
        } else if (modelClass == TeamProjectSlideViewModel.class) {
            return (T) new TeamProjectSlideViewModel(app, AppContextHolder.provideShareSlideRepository());
        } else if (modelClass == ShareSlideViewModel.class) {
            return (T) new ShareSlideViewModel(app, AppContextHolder.provideShareSlideRepository());
        } else if (modelClass == TeamInviteViewModel.class) {
            // TeamInviteViewModel gets the same provider call HomeViewModel uses for its model.
            return (T) new TeamInviteViewModel(app, AppContextHolder.provideInviteRepository());
        } else if (modelClass == NoticeViewModel.class) {
            // NoticeViewModel takes the message, material and invite repositories, in that order.
            return (T) new NoticeViewModel(app, AppContextHolder.provideMessageRepository(), AppContextHolder.provideMaterialRepository(), AppContextHolder.provideInviteRepository());
        }
        // Reached by every class not listed above. getConstructor finds only a public constructor
        // whose single parameter is exactly Application, so a model with only a no-argument or
        // non-public constructor fails here.
        try {
            return modelClass.getConstructor(Application.class).newInstance(app);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure is wrapped with the class name and keeps its cause, including
            // an InvocationTargetException from a constructor that throws.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
