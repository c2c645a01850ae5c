/*
 * Item view model for one shared project in the team slide list, holding the ProjectShare and the
 * icon to draw. Each of its two commands first tags the share with the item's current position in
 * the parent TeamProjectSlideViewModel. shareItemCommand then asks the parent to request the
 * share's details, and shareLinkCommand posts the share to the uiEvents.shareItem event.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.ProjectShare;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectSlideViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class TeamProjectShareItemViewModel extends ItemViewModel<TeamProjectSlideViewModel> {

    public ObservableField<ProjectShare> shareInfo = new ObservableField<>();
    public int iconResId;

    //item的点击回调事件
    public ReplyCommand shareItemCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // The position is read at click time, so it matches the item's place in the list even
            // after items have moved.
            shareInfo.get().setPosition(viewModel.getItemPosition(TeamProjectShareItemViewModel.this));
            viewModel.requestShareItemInfo(shareInfo.get());
        }
    });

    public ReplyCommand shareLinkCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            shareInfo.get().setPosition(viewModel.getItemPosition(TeamProjectShareItemViewModel.this));
            viewModel.uiEvents.shareItem.setValue(shareInfo.get());
        }
    });

    public TeamProjectShareItemViewModel(@NonNull TeamProjectSlideViewModel viewModel, ProjectShare collect) {
        super(viewModel);
        shareInfo.set(collect);
        // A share with more than one file shows the group icon. A single file shows the slide
        // icon, chosen for the dark or the light theme.
        if (collect.getFileCount() > 1) {
            iconResId = R.drawable.icon_group;
        } else {
            if(ThemeUtils.isEnableThemeDark(null)){
                iconResId = R.drawable.icon_slide;
            } else {
                iconResId = R.drawable.icon_slide_light;
            }

        }

    }
}
