/*
 * A settings dialog for one team project, bound to a TeamProjectSettingViewModel that is scoped to
 * this fragment. The caller sets the project and its screen's view model before the dialog is
 * shown. initViewObservable binds the project and turns each view-model event into a follow-up: a
 * name-input dialog for a new folder, a two-item upload list whose choice is posted to
 * EventBus.getDefault(), confirmation dialogs for delete and exit, a refresh of the owning screen,
 * or a plain close. For every follow-up, it shows the next dialog first and then closes this one,
 * so the follow-up callbacks act through the view model and fields captured here.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.databinding.DialogTeamSettingLayoutBinding;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.ui.team.viewmodel.TeamInfoViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.dialog.TeamProjectSettingViewModel;

import java.text.SimpleDateFormat;

public class TeamProjectSettingDialog extends BaseBindingDialogFragment<DialogTeamSettingLayoutBinding, TeamProjectSettingViewModel> {

    /**
     * Set by setUpdatedDoc before the dialog is shown; it is bound into the layout and passed to
     * the folder, upload, delete and exit actions.
     */
    private UpdatedProject updatedProject;
    /**
     * The owning screen's view model; it is refreshed only when it is a TeamInfoViewModel, and it
     * is also passed to requestCreateForlder.
     */
    private BaseYYViewModel mainViewModel;

    @Override
    protected void configureDialog(AlertDialog dialog) {
        // Taps outside the dialog do not close it, but the back key does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }

    public BaseYYViewModel getMainViewModel() {
        return mainViewModel;
    }

    public UpdatedProject getUpdatedDoc() {
        return updatedProject;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Binds whatever updatedProject holds now, so setUpdatedDoc has to be called before the
        // view is set up.
        binding.setUpdatedDoc(updatedProject);
        viewModel.events.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismiss();
            }
        });
        viewModel.events.createFolderEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The description is today's date, formatted as dot-separated year, month and day;
                // format(Object) accepts the millisecond Long directly.
                CommonDialog.Config config = new CommonDialog.Config(getContext())
                        .setTitle("创建文件夹")
                        .setHint("请输入文件夹名称")
                        .setDescription(new SimpleDateFormat("yyyy.MM.dd").format(System.currentTimeMillis()))
                        .setCanceledOnTouchOutside(false);
                CommonDialog.show(getFragmentManager(), config, new CommonDialog.InputListener() {
                    @Override
                    public void onClick(int which, String folderName) {
                        // Only which == 1 acts. An empty or null name shows a toast and sends no
                        // request.
                        if (which == 1) {
                            if (!TextUtils.isEmpty(folderName)) {
                                // The new folder is created under the project's root asset id.
                                viewModel.requestCreateForlder(updatedProject, updatedProject.getRootAssetId(), folderName, mainViewModel);
                            } else {
                                ToastUtils.showLong("文件夹名称不能为空");
                            }
                        }
                    }
                });
                // This dialog closes as soon as the input dialog is shown; the input callback
                // still reaches viewModel and updatedProject through this fragment's fields.
                dismiss();
            }
        });
        viewModel.events.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A null or non-TeamInfoViewModel owner is skipped, and the dialog closes either
                // way.
                if (mainViewModel != null) {
                    if (mainViewModel instanceof TeamInfoViewModel) {
                        ((TeamInfoViewModel) mainViewModel).refresh();
                    }
                }
                dismiss();
            }
        });
        viewModel.events.uploadEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String[] items = {"本机相片", "浏览"};
                SimpleListDialog.Builder builder = new SimpleListDialog.Builder(getContext())
                        .setCancelable(true)
                        .setItemColorRes(R.color.download_setting_op)
                        .setCanceledOnTouchOutside(true)
                        .setBtnText("取消")
                        .setData(items);
                SimpleListDialog.show(getFragmentManager(), builder, new SimpleListDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Posts the tapped position, 0 for the first item and 1 for the second,
                        // together with the project's root asset id; whichever subscriber handles
                        // ProjectFileEvent carries out the upload.
                        EventBus.getDefault().post(new ProjectFileEvent(position, updatedProject.getRootAssetId()));
                    }
                });
                dismiss();
            }
        });
        viewModel.events.deleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                final SimpleDialogFragment.DialogParams params = new SimpleDialogFragment.DialogParams(getContext())
                        .setTitle(R.string.delete_project)
                        .setDescription(R.string.project_setting_dialog_delete)
                        .setNegativeButtonText(R.string.cancel).setCanceledOnTouchOutside(false)
                        .setConfirmColorRes(R.color.orange_color)
                        .setPositiveButtonText(R.string.delete_project_btn);

                SimpleDialogFragment.show(getFragmentManager(), params, new SimpleDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The delete request is sent only when which == 1; any other answer does
                        // nothing, since this dialog is already closed.
                        if (which == 1) {
                            viewModel.requestNetDeleteProject(updatedProject);
                        }
                    }
                });
                dismiss();
            }
        });
        viewModel.events.exitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                final SimpleDialogFragment.DialogParams params = new SimpleDialogFragment.DialogParams(getContext())
                        .setTitle(R.string.delete_project)
                        .setDescription(R.string.project_setting_dialog_exit)
                        .setNegativeButtonText(R.string.cancel).setCanceledOnTouchOutside(false)
                        .setConfirmColorRes(R.color.orange_color)
                        .setPositiveButtonText(R.string.project_setting_exit);

                SimpleDialogFragment.show(getFragmentManager(), params, new SimpleDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Exit follows the same pattern as delete: requestNetExitProject runs only
                        // when which == 1.
                        if (which == 1) {
                            viewModel.requestNetExitProject(updatedProject);
                        }
                    }
                });
                dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setMainViewModel(BaseYYViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    public void setUpdatedDoc(UpdatedProject updatedProject) {
        this.updatedProject = updatedProject;
    }

    @Override
    public TeamProjectSettingViewModel initViewModel() {
        //使用AppViewModelFactory，这样它的参数就有CommonApplication了
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication()))
                .get(TeamProjectSettingViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_team_setting_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
