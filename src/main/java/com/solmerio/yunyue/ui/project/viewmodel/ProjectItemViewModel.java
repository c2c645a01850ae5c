/*
 * Wraps one ProjectCollection as a list row that is bound to its parent ProjectViewModel. Tapping
 * the row copies the project's fields into an UpdatedProject, puts it in a Bundle under
 * "FRAGMENT_CONTENT", and asks the parent to open TeamInfoFragment in a container activity. The
 * more action passes the row's project up to the parent. The row's icon is picked once, when the
 * row is built, from the current theme.
 */
package com.solmerio.yunyue.ui.project.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.ProjectCollection;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.ui.team.TeamInfoFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.ThemeUtils;
import unnamed.BindingAction;
import unnamed.ReplyCommand;

public class ProjectItemViewModel extends ItemViewModel<ProjectViewModel> {

    /**
     * Holds the row's project for the layout to bind to; both commands read it at click time.
     */
    public ObservableField<ProjectCollection> project = new ObservableField<>();

    public int iconRes;

    public ReplyCommand openProjectCommand = new ReplyCommand(new BindingAction() { //用于item点击事件
        @Override
        public void call() {
            ProjectCollection projectCollection = project.get();
            UpdatedProject updatedProjectBean = new UpdatedProject();
            updatedProjectBean.setIsUser(projectCollection.getIsUser());
            // The collection's asset id becomes the bean's root asset id; the other fields are
            // copied under the same names.
            updatedProjectBean.setRootAssetId(projectCollection.getAssetId());
            updatedProjectBean.setFileCount(projectCollection.getFileCount());
            updatedProjectBean.setTitle(projectCollection.getTitle());
            updatedProjectBean.setUrl(projectCollection.getUrl());
            updatedProjectBean.setProjectId(projectCollection.getProjectId());
            updatedProjectBean.setUuid(projectCollection.getUuid());

            Bundle bundle = new Bundle();
            bundle.putSerializable("FRAGMENT_CONTENT", updatedProjectBean);

            // The parent ViewModel does the navigation, so this row never needs a Context of its
            // own.
            viewModel.startContainerActivity(TeamInfoFragment.class.getCanonicalName(), bundle);
        }
    });
    public ReplyCommand moreCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // The row's project is forwarded to the parent's projectSettingEvent.
            viewModel.uiEvents.projectSettingEvent.setValue(project.get());
        }
    });

    public ProjectItemViewModel(@NonNull ProjectViewModel viewModel, ProjectCollection projectCollection) {
        super(viewModel);
        project.set(projectCollection);
        // iconRes is a plain int set only here, so a row built before a theme change keeps its old
        // icon.
        if (ThemeUtils.isEnableThemeDark(null)) {
            iconRes = R.drawable.ic_yunyue_default_project;
        } else {
            iconRes = R.drawable.ic_yunyue_default_project_light;
        }
    }

}
