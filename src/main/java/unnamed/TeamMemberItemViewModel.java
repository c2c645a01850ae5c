/*
 * Row view model for one team member inside a parent view model. selectCommand toggles the
 * member's selected flag and mirrors it in a TeamMemberViewModel parent's selectedMembers, then
 * posts the row's position on itemChangedEvent. selectAndNotifyCommand does the same, and with a
 * TeamMemberListViewModel parent it posts the row itself to deleteMember.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.databinding.TeamMemberDataBind;
import com.solmerio.yunyue.ui.team.viewmodel.TeamMemberListViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.dialog.TeamMemberViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TeamMemberItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<BaseViewModel> {

    /**
     * Set once in the constructor. Both commands dereference it, so it must be non-null before
     * either fires.
     */
    public ObservableField<TeamMemberDataBind> memberData = new ObservableField<>();

    public TeamMemberItemViewModel(@NonNull BaseViewModel viewModel, TeamMemberDataBind memberDataBind) {
        super(viewModel);
        memberData.set(memberDataBind);
    }

    @SuppressWarnings("unchecked")
    public ReplyCommand selectCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // With any other parent type the command does nothing.
            if (viewModel instanceof TeamMemberViewModel) {
                TeamMemberViewModel viewModel = (TeamMemberViewModel) TeamMemberItemViewModel.this.viewModel;
                //选择成员
                memberData.get().setSelcet(!memberData.get().isSelcet());
                if (memberData.get().isSelcet()) {
                    viewModel.selectedMembers.add(memberData.get());
                } else {
                    viewModel.selectedMembers.remove(memberData.get());
                }
                // The parent resolves this row's index from the item itself.
                viewModel.events.itemChangedEvent.setValue(viewModel.getItemPosition(TeamMemberItemViewModel.this));
            }
        }
    });

    @SuppressWarnings("unchecked")
    public ReplyCommand selectAndNotifyCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel instanceof TeamMemberViewModel) {
                TeamMemberViewModel viewModel = (TeamMemberViewModel) TeamMemberItemViewModel.this.viewModel;
                //选择成员
                memberData.get().setSelcet(!memberData.get().isSelcet());
                if (memberData.get().isSelcet()) {
                    viewModel.selectedMembers.add(memberData.get());
                } else {
                    viewModel.selectedMembers.remove(memberData.get());
                }
                viewModel.events.itemChangedEvent.setValue(viewModel.getItemPosition(TeamMemberItemViewModel.this));
            }

            // Checked independently of the branch above, so a parent matching both types would run
            // both.
            if (viewModel instanceof TeamMemberListViewModel) {
                TeamMemberListViewModel viewModel = (TeamMemberListViewModel) TeamMemberItemViewModel.this.viewModel;
                //选择成员
                viewModel.uiChangeObservable.deleteMember.setValue(TeamMemberItemViewModel.this);
            }

        }
    });
}
