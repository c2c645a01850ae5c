/*
 * Backs one row in the team invitation list, holding the invitation data and a hint string. Accept
 * and reject only act while the invitation's handle result is 0. They record the row's current
 * position, set the result to 1 or 2, and pass the invitation to the parent view model's request
 * method.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.TeamInviteDataBind;
import com.solmerio.yunyue.ui.team.viewmodel.TeamInviteViewModel;

public class TeamInviteItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<TeamInviteViewModel> {
    public ObservableField<TeamInviteDataBind> docInfo = new ObservableField<>();
    public String hintText;

    //状态点击事件
    public ReplyCommand acceptCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Checking for 0 keeps a second tap from sending another reply once a result has been
            // set.
            if (docInfo.get().getHandleResult() == 0){
                // The position is looked up when the tap happens rather than stored at
                // construction, so it matches the row's current place in the list.
                docInfo.get().setPosition(viewModel.getItemPosition(TeamInviteItemViewModel.this));
                docInfo.get().setHandleResult(1);
                viewModel.requestNetBackInvite(docInfo.get());
            }

        }
    });

    public ReplyCommand rejectCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (docInfo.get().getHandleResult() == 0){
                docInfo.get().setPosition(viewModel.getItemPosition(TeamInviteItemViewModel.this));
                // A result of 2 marks a rejection, and 1 in acceptCommand marks an acceptance.
                docInfo.get().setHandleResult(2);
                viewModel.requestNetBackInvite(docInfo.get());
            }

        }
    });


    public TeamInviteItemViewModel(@NonNull TeamInviteViewModel viewModel, TeamInviteDataBind material) {

        super(viewModel);
        this.docInfo.set(material);

        // The hint is read once through the application context when the item is built.
        hintText = viewModel.getApplication().getString(R.string.get_team_invitation);
    }
}
