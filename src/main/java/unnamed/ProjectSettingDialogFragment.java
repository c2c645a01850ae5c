/*
 * Dialog showing the settings of one project through data binding. setProjectCollection must be
 * called before the base class runs initViewObservable, because that is where the project is bound
 * to the layout and captured for later actions. The view model's close, edit and delete events
 * drive the rest: close dismisses the dialog, edit opens CreateProjectDialogFragment for the same
 * project, and delete asks for confirmation before sending a delete request through the view
 * model.
 */
package unnamed;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.BR;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.databinding.DialogProjectSettingLayoutBinding;
import com.solmerio.yunyue.databinding.ProjectCollection;
import com.solmerio.yunyue.ui.project.viewmodel.ProjectSettingViewModel;

public class ProjectSettingDialogFragment extends BaseBindingDialogFragment<DialogProjectSettingLayoutBinding, ProjectSettingViewModel> {
    /**
     * Set by the caller and read again each time edit or delete fires, so it reflects the latest
     * value passed to setProjectCollection.
     */
    private ProjectCollection projectCollection;

    public ProjectCollection getProjectCollection() {
        return projectCollection;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_project_setting_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ProjectSettingViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // Passing this fragment as the owner scopes the view model to this dialog rather than to
        // its activity.
        return ViewModelProviders.of(this, factory).get(ProjectSettingViewModel.class);
    }

    public void setProjectCollection(ProjectCollection projectCollection) {
        this.projectCollection = projectCollection;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setProjectCollection(projectCollection);
        viewModel.uiEvents.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object v) {
                dismiss();
            }
        });
        viewModel.uiEvents.editEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object v) {
                CreateProjectDialogFragment fragment = new CreateProjectDialogFragment();
                fragment.setProjectCollection(projectCollection);
                // The edit dialog receives a reference to this dialog so that it can act on it
                // after editing.
                fragment.setProjcetSettingDialogFragment(ProjectSettingDialogFragment.this);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), fragment);
            }
        });

        viewModel.uiEvents.deleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object v) {
                SimpleDialogFragment.DialogParams dialogParams = new SimpleDialogFragment.DialogParams(getContext())
                        .setTitle(R.string.delete_current_proj).setDescription(R.string.delete_current_proj_tips)
                        .setNegativeButtonText(R.string.cancel).setCanceledOnTouchOutside(false)
                        .setConfirmColorRes(R.color.color_EE5730)
                        .setPositiveButtonText(R.string.answer_delete);
                SimpleDialogFragment.show(
                        getFragmentManager(),
                        dialogParams,
                        new SimpleDialogFragment.ButtonClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The delete request is sent only when the listener reports 1; any
                                // other value leaves the project untouched.
                                if (which == 1) {
                                    viewModel.requestNetDeleteProject(projectCollection);
                                }
                            }
                        });
                // This dialog closes as soon as the confirmation is shown, not after the user
                // answers it.
                ProjectSettingDialogFragment.this.dismiss();
            }
        });
    }

    @Override
    protected void configureDialog(AlertDialog dialog) {
        // The back button can still cancel the dialog, but a tap outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }
}
