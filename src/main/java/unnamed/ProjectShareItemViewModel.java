/*
 * Row model for one entry in a team share list; it holds the share in an observable field and
 * picks a background once, at construction. Its two click commands first record the row's current
 * index on the share, then either request details or publish the share to the parent view model's
 * shareItem event.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.ProjectShare;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectShareViewModel;

public class ProjectShareItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<TeamProjectShareViewModel> {

    public ObservableField<ProjectShare> share = new ObservableField<>();

    /**
     * Fixed at construction; it does not change if the theme changes while the row is alive.
     */
    public int backgroundRes;


    public ProjectShareItemViewModel(@NonNull TeamProjectShareViewModel viewModel, ProjectShare share) {
        super(viewModel);
        this.share.set(share);
        // A share with more than one file uses the project background; a single file uses the
        // personal or plain background, depending on the dark theme.
        if (share.getFileCount() > 1) {
            backgroundRes = R.drawable.item_project_share_bg;
        } else {
            if (ThemeUtils.isEnableThemeDark(null)) {
                backgroundRes = R.drawable.item_personal_share_bg;
            } else {
                backgroundRes = R.drawable.item_share_bg;
            }
        }

    }

    /**
     * 获取分享信息
     */
    public ReplyCommand shareInfoCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The index is read at click time rather than stored, so it stays right after rows
            // move.
            share.get().setPosition(viewModel.getItemPosition(ProjectShareItemViewModel.this));
            viewModel.requestShareItemInfo(share.get());
        }
    });

    public ReplyCommand moreCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            share.get().setPosition(viewModel.getItemPosition(ProjectShareItemViewModel.this));
            viewModel.uiEvents.shareItem.setValue(share.get());

        }
    });
}
