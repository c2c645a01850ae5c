/*
 * Shows a folder's settings sheet bound to a DocSettingViewModel and turns that view model's
 * share, rename, delete and dismiss events into follow-up dialogs. Both setters are needed before
 * showing: the folder is bound to the layout and used by every handler, and the BaseYYViewModel is
 * passed on to the share dialog and to the rename and delete requests. Each of the four handlers
 * dismisses this sheet, and the first three open their next dialog before doing so.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.DialogFolderSettingLayoutBinding;
import com.solmerio.yunyue.databinding.ProjectFolder;
import com.solmerio.yunyue.ui.main.viewmodel.DocSettingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder's action sheet (share, rename, delete), the folder counterpart of DocSettingDialog on
 * the same DocSettingViewModel. setUpdatedDoc must be called before it is shown.
 */
public class ProjectFolderDialogFragment extends BaseBindingDialogFragment<DialogFolderSettingLayoutBinding, DocSettingViewModel> {
    /**
     * The rename handler reads its title and the other handlers pass it on, so it has to be set
     * before any event arrives.
     */
    private ProjectFolder folder;
    /**
     * Not read by the sheet itself. It is handed to the share dialog and to the view model's
     * rename and delete requests.
     */
    private BaseYYViewModel yyViewModel;

    @Override
    protected void configureDialog(AlertDialog dialog) {
        // Taps outside do not close the sheet, but the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Binds whatever setUpdatedDoc stored, so that setter has to run before this method.
        binding.setProjectFolder(folder);
        viewModel.events.shareEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The share dialog takes a list of BaseProject, so the single folder is wrapped in
                // a one-element list.
                List<BaseProject> folders = new ArrayList<>();
                folders.add(folder);
                DocShareSettingDialog dialog = new DocShareSettingDialog();
                dialog.setUpdatedDoc(folders);
                dialog.setYYViewModel(yyViewModel);
                // getFragmentManager is read here, before dismiss, while this fragment is still
                // attached.
                showDialogFragment(getFragmentManager(), dialog);
                ProjectFolderDialogFragment.this.dismiss();
            }
        });
        viewModel.events.renameEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The input dialog is titled rename and described with the folder's current title.
                CommonDialog.Config config = new CommonDialog.Config(getContext())
                        .setTitle("重命名")
                        .setDescription(folder.getTitle())
                        .setCanceledOnTouchOutside(false);
                CommonDialog.show(getFragmentManager(), config, new CommonDialog.InputListener() {
                    @Override
                    public void onClick(int buttonIndex, String input) {
                        // Only button index 1 acts. An empty or null input sends nothing and shows
                        // a toast that the folder name must not be empty.
                        if (buttonIndex == 1) {
                            if (!TextUtils.isEmpty(input)) {
                                viewModel.requestRenameMaterial(folder, input, yyViewModel);
                            } else {
                                ToastUtils.showLong("文件夹名称不能为空");
                            }
                        }
                    }
                });
                // The listener keeps a reference to this fragment, so viewModel, folder and
                // yyViewModel stay reachable after the sheet is dismissed.
                ProjectFolderDialogFragment.this.dismiss();
            }
        });
        viewModel.events.deleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                SimpleDialogFragment.DialogParams config = new SimpleDialogFragment.DialogParams(getContext())
                        .setDescription(R.string.delete_file_description)
                        .setNegativeButtonText(R.string.no_wifi_cancel)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmColorRes(R.color.colorPrimary)
                        .setPositiveButtonText(R.string.delete_to_recycle);
                SimpleDialogFragment.show(getFragmentManager(), config, new SimpleDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick(int type) {
                        // Only type 1 sends the delete request; any other button closes the
                        // confirmation without a request.
                        if (type == 1) {
                            viewModel.requestNetDeleteDoc(folder, yyViewModel);
                        }
                    }
                });
                ProjectFolderDialogFragment.this.dismiss();
            }
        });
        viewModel.events.dismissDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Lets the view model close the sheet without going through one of the three
                // actions.
                ProjectFolderDialogFragment.this.dismiss();
            }
        });
    }

    public void setUpdatedDoc(ProjectFolder folder) {
        this.folder = folder;
    }

    public void setYYViewModel(BaseYYViewModel yyViewModel) {
        this.yyViewModel = yyViewModel;
    }

    @Override
    public DocSettingViewModel initViewModel() {
        // Built through the app-wide AppViewModelFactory with this fragment as the owner, so the
        // view model is scoped to this dialog fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(DocSettingViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_folder_setting_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
