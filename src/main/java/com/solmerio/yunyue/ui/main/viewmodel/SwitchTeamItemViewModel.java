package com.solmerio.yunyue.ui.main.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.databinding.SwitchTeam;

import me.goldze.mvvmhabit.base.d;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

/**
 * One row in the team-switch list, holding a single SwitchTeam.
 */
public class SwitchTeamItemViewModel extends d<MainViewModel> {

    public ObservableField<SwitchTeam> switchTeam = new ObservableField<>();
    //切换团队
    public ReplyCommand toggleCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // When getStatus() is true, teamItems is cleared and the switcher hidden with no
            // request. Otherwise the row is checked before the switch request is sent.
            if(switchTeam.get().getStatus()) {
                a_3.teamItems.clear();
                a_3.switchTeamVisible(false);
            }else {
                a_3.checkTeam(SwitchTeamItemViewModel.this);
                a_3.requestSwitchCompany(switchTeam.get().getTeamId());
            }
        }
    });
    public SwitchTeamItemViewModel( @NonNull MainViewModel viewModel, SwitchTeam team) {
        super(viewModel);
        switchTeam.set(team);
    }


    public int getPosition(){
        return a_3.getItemPosition(this);
    }
}
