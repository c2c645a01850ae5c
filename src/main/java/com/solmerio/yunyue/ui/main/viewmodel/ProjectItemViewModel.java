/*
 * One project row in MainViewModel's list. It holds the project, picks a dark or light placeholder
 * drawable at construction, and opens the team info screen in a container activity when its detail
 * command runs.
 */
package com.solmerio.yunyue.ui.main.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.ui.team.TeamInfoFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.ReplyCommand;
import unnamed.ThemeUtils;

public class ProjectItemViewModel extends ItemViewModel<MainViewModel> {
    public int placeholderId;
    public ObservableField<UpdatedProject> project = new ObservableField<>();
    public ProjectItemViewModel(@NonNull MainViewModel viewModel,UpdatedProject item) {
        super(viewModel);
        project.set(item);
        if(ThemeUtils.isEnableThemeDark(null)){
            placeholderId = R.drawable.bg_placeholder_night;
        }else{
            placeholderId = R.drawable.bg_placeholder;
        }
    }
    public ReplyCommand noopCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public ReplyCommand detailCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            // The whole project object travels in the bundle as a Serializable under
            // "FRAGMENT_CONTENT", so UpdatedProject has to implement Serializable.
            bundle.putSerializable("FRAGMENT_CONTENT", project.get());
            viewModel.startContainerActivity(TeamInfoFragment.class.getCanonicalName(),bundle);
        }
    });
    /**
     * The parent is asked for the position each time, so the result reflects the current list
     * order.
     */
    public int getPosition(){
        return viewModel.getItemPosition(this);
    }
}
