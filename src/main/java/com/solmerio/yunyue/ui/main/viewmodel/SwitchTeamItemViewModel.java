/*
 * One team entry in a team-switching list owned by MainViewModel. Tapping an entry whose status is
 * true clears the parent's team list and hides the switcher. Tapping any other entry marks it as
 * checked in the parent and asks the parent to switch company to that entry's team id.
 */
package com.solmerio.yunyue.ui.main.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.databinding.SwitchTeam;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

public class SwitchTeamItemViewModel extends ItemViewModel<MainViewModel> {

    public ObservableField<SwitchTeam> switchTeam = new ObservableField<>();
    //切换团队
    public ReplyCommand toggleCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if(switchTeam.get().getStatus()) {
                viewModel.teamItems.clear();
                viewModel.switchTeamVisible(false);
            }else {
                // The entry is checked before the switch request is made, so the list shows the
                // new choice while the request is still running.
                viewModel.checkTeam(SwitchTeamItemViewModel.this);
                viewModel.requestSwitchCompany(switchTeam.get().getTeamId());
            }
        }
    });
    public SwitchTeamItemViewModel( @NonNull MainViewModel viewModel, SwitchTeam team) {
        super(viewModel);
        switchTeam.set(team);
    }


    public int getPosition(){
        return viewModel.getItemPosition(this);
    }
}
