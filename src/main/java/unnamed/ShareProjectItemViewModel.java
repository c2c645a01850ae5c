/*
 * Backs one project-folder row in a multi-item list owned by ShareProjectListViewModel.
 * selectCommand stamps the folder with the row's current position from the parent and posts it to
 * the parent's folderEvent, while updatePositionCommand only refreshes that position. The position
 * is looked up each time a command runs, so it reflects the list's order at that moment. Both
 * commands dereference folder.get(), so they require a folder to be set first, as the two-argument
 * constructor does.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.ProjectFolder;
import com.solmerio.yunyue.ui.share.viewmodel.ShareProjectListViewModel;

public class ShareProjectItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<ShareProjectListViewModel> {
    public ObservableField<ProjectFolder> folder = new ObservableField<>();

    public int placeholderId;

    public ReplyCommand selectCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The position must be set before posting so listeners receive the folder with its
            // current index.
            folder.get().setPosition(viewModel.getItemPosition(ShareProjectItemViewModel.this));
            viewModel.uiEvents.folderEvent.setValue(folder.get());
        }
    });

    public ReplyCommand updatePositionCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            folder.get().setPosition(viewModel.getItemPosition(ShareProjectItemViewModel.this));
        }
    });

    public ShareProjectItemViewModel(@NonNull ShareProjectListViewModel viewModel) {
        super(viewModel);
    }

    public ShareProjectItemViewModel(@NonNull ShareProjectListViewModel viewModel, ProjectFolder folder) {
        super(viewModel);
        this.folder.set(folder);
        // Only the two-argument constructor sets the placeholder; the one-argument form leaves it
        // at 0.
        placeholderId = R.drawable.default_pic_vertical;
    }
}
