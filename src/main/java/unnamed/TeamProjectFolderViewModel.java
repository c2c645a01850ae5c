/*
 * A list-item view model for one project folder in a team project list. Both click commands stamp
 * the folder with its current position in the parent list view model, then post it through one of
 * the parent's ui events, so the list screen can either open the folder or show its settings.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.ProjectFolder;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * @desc :项目文件夹ViewModel
 */
public class TeamProjectFolderViewModel extends MultiItemViewModel<TeamProjectListViewModel> {
    //文件夹信息
    public ObservableField<ProjectFolder> projectFolder = new ObservableField<>();

    //图片
    public int iconResId;
    //打开项目文件夹命令
    public ReplyCommand itemCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // The position is looked up at click time rather than stored at construction, so it
            // reflects where the item is now even after the list has changed.
            projectFolder.get().setPosition(viewModel.getItemPosition(TeamProjectFolderViewModel.this));
            viewModel.uiEvents.folderOpenEvent.setValue(projectFolder.get());
        }
    });
    //项目文件夹更多命令
    public ReplyCommand moreCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            projectFolder.get().setPosition(viewModel.getItemPosition(TeamProjectFolderViewModel.this));
            // This posts the same folder object as itemCommand, but through the settings event, so
            // the parent tells "more" apart from "open" by the event alone.
            viewModel.uiEvents.folderSettingEvent.setValue(projectFolder.get());
        }
    });

    /**
     * This constructor leaves projectFolder empty and iconResId at 0, so a folder must be set
     * before either command runs, because both call get() on it.
     */
    public TeamProjectFolderViewModel(@NonNull TeamProjectListViewModel viewModel) {
        super(viewModel);
    }

    public TeamProjectFolderViewModel(@NonNull TeamProjectListViewModel viewModel, ProjectFolder folder) {
        super(viewModel);
        this.projectFolder.set(folder);
        // Every folder item built with a folder uses the same icon; nothing here varies it by
        // folder.
        this.iconResId = R.mipmap.move_project_face;
    }

}
