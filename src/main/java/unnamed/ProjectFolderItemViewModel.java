package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.ProjectFolder;
import com.solmerio.yunyue.ui.team.viewmodel.ProjectMultipleSelectViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Selectable folder row of the multiple-select screen. A tap on the row or on its check mark
 * toggles the folder in the selection, as a file row does.
 */
public class ProjectFolderItemViewModel extends MultiItemViewModel<ProjectMultipleSelectViewModel> {
    public ObservableField<ProjectFolder> folder = new ObservableField<>();
    /**
     * Placeholder of the folder's thumbnails.
     */
    public int placeholderId;

    public ReplyCommand clickCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            toggle();
        }
    });

    public ReplyCommand moreCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            toggle();
        }
    });

    public ProjectFolderItemViewModel(@NonNull ProjectMultipleSelectViewModel viewModel, ProjectFolder folder) {
        super(viewModel);
        this.folder.set(folder);
        this.placeholderId = R.mipmap.move_project_face;
    }

    private void toggle() {
        ProjectFolder projectFolder = folder.get();
        projectFolder.setSelect(!projectFolder.isSelect());
        projectFolder.setPosition(viewModel.getItemPosition(this));
        if (projectFolder.isSelect()) {
            viewModel.select(projectFolder);
        } else {
            viewModel.unSelect(projectFolder);
        }
        viewModel.refresh(projectFolder.getPosition());
    }
}
