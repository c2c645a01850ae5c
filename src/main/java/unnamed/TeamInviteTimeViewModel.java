package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.ui.team.viewmodel.TeamInviteViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Header row of the invite list: the title of the group of invites below it.
 */
public class TeamInviteTimeViewModel extends MultiItemViewModel<TeamInviteViewModel> {
    public ObservableField<String> date = new ObservableField<>();

    public TeamInviteTimeViewModel(@NonNull TeamInviteViewModel viewModel, String date) {
        super(viewModel);
        this.date.set(date);
    }
}
