/*
 * A dialog that either creates a project or edits an existing one's settings, depending on whether
 * a ProjectCollection was set on it. In edit mode, initData asks the view model to load the stored
 * settings, and settingLoadedEvent copies them into the name field and switches. On confirm, the
 * switch states are written back into the view model's CreateProjectSetting, and a create or
 * update request is sent depending on that same collection. Two more view-model events close the
 * dialog: closeEvent hides the keyboard and dismisses it, while successEvent dismisses only the
 * attached project-setting dialog.
 */
package unnamed;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.widget.EditText;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.ui.MTCustomLabelSwitch;
import com.solmerio.yunyue.common.ui.SlideSwitch;
import com.solmerio.yunyue.common.utils.InputMethodManagerUtils;
import com.solmerio.yunyue.common.utils.UIUtil;
import com.solmerio.yunyue.databinding.CreateProjectSetting;
import com.solmerio.yunyue.databinding.DialogCreateProjectLayoutBinding;
import com.solmerio.yunyue.databinding.ProjectCollection;
import com.solmerio.yunyue.ui.project.viewmodel.CreateProjectViewModel;

/**
 * @desc: 创建项目弹窗
 */
public class CreateProjectDialogFragment extends BaseBindingDialogFragment<DialogCreateProjectLayoutBinding, CreateProjectViewModel> {
    /**
     * 项目设置弹窗
     */
    private ProjectSettingDialogFragment projectSettingDialog;
    /**
     * 当前项目列表信息
     */
    private ProjectCollection projectCollection;

    /**
     * Focus is requested first so that the soft keyboard opened by InputMethodManagerUtils is
     * aimed at this field; enabling focus in touch mode lets the field take focus even though it
     * was not tapped.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManagerUtils.showInput(activity, editText);
    }

    /**
     * A tap outside does not close the dialog, but the back key still cancels it, so unsaved input
     * is lost only through a deliberate action.
     */
    @Override
    protected void configureDialog(AlertDialog dialog) {
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }

    /**
     * Each dimension is the screen size minus dp_20 on both sides; for example, if dp_20 resolves
     * to 40 px on a 1080 px wide screen, the width is 1080 - 80 = 1000 px.
     */
    @Override
    protected void setDialogWindowSize() {
        Window window = getDialog().getWindow();
        int[] sizes = UIUtil.getScreenSize(getActivity());
        window.setLayout(sizes[0] - getResources().getDimensionPixelOffset(R.dimen.dp_20) * 2, sizes[1] - getResources().getDimensionPixelOffset(R.dimen.dp_20) * 2);
        // A colour of 0 is fully transparent, so the window background does not show around the
        // layout's own rounded or padded content.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Returns null when no setting dialog was registered, and also after successEvent has
     * dismissed it and cleared the reference.
     */
    public ProjectSettingDialogFragment getProjcetSettingDialogFragment() {
        return projectSettingDialog;
    }

    public ProjectCollection getProjectCollection() {
        return projectCollection;
    }

    @Override
    public void initData() {
        super.initData();
        // A non-null collection switches the dialog into edit mode: the stored settings are
        // fetched, and the title changes from create to set project.
        if (projectCollection != null) {
            viewModel.requestNetProjectSetting(projectCollection);
            binding.tvTitle.setText(R.string.pro_project_list_set_project);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uiEvents.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The keyboard is hidden before dismissal because it is tied to the name field,
                // which goes away with the dialog.
                InputMethodManagerUtils.hideInput(getActivity(), binding.edProjectName);
                dismiss();
            }
        });

        viewModel.uiEvents.successEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The reference is cleared after dismissal so that a later success event does not
                // dismiss the same dialog a second time.
                if (getProjcetSettingDialogFragment() != null) {
                    getProjcetSettingDialogFragment().dismiss();
                    projectSettingDialog = null;
                }
            }
        });

        viewModel.uiEvents.confirmEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The view model's setting object is filled in place here, so the create or update
                // request reads the switch values copied below.
                CreateProjectSetting setting = viewModel.setting.get();
                if (StringUtils.isEmpty(setting.getProjectName())) {
                    ToastUtils.showLong("项目名称不能为空");
                } else if (setting != null) {
                    {//锁定状态
                        // An open lock switch means unlocked, matching the slide listener, which
                        // shows the unlock texts on open().
                        setting.setUnlock(binding.mtSwitchLock.isOpen());
                    }
                    {//项目设置
                        setting.setSetting(binding.mtSwitchSetting.isChecked());
                    }
                    {//下载媒体
                        setting.setCanDownload(binding.mtSwitchDownloadMedia.isChecked());
                    }
                    {//分享文档
                        setting.setCanShare(binding.mtSwitchShareDoc.isChecked());
                    }
                    {//允许邀请合作者
                        setting.setCanInvitation(binding.mtSwitchInvitationCooperator.isChecked());
                    }

                    {//有新成员时通知
                        // Each notification kind has a pair of switches, one for notifying me and
                        // one for notifying everyone, stored as separate flags.
                        setting.setNotifyMemberMe(binding.mtSwitchNewMember.isChecked());
                        setting.setNotifyMemberAll(binding.mtSwitchNewMemberAll.isChecked());
                    }

                    {//有新文件时通知
                        setting.setNotifyFileMe(binding.mtSwitchNewFile.isChecked());
                        setting.setNotifyFileAll(binding.mtSwitchNewFileAll.isChecked());
                    }

                    {//有新状态时通知
                        setting.setNotifyStatusMe(binding.mtSwitchNewStatus.isChecked());
                        setting.setNotifyStatusAll(binding.mtSwitchNewStatusAll.isChecked());
                    }
                    {//有新评论时通知
                        setting.setNotifyCommentMe(binding.mtSwitchNewComment.isChecked());
                        setting.setNotifyCommentAll(binding.mtSwitchNewCommentAll.isChecked());
                    }
                    //创建新项目
                    if (projectCollection == null) {
                        viewModel.requestNetCreateProject();
                    } else {//修改项目设置
                        viewModel.requestNetUpdateProject();
                    }
                }
            }
        });

        viewModel.uiEvents.settingLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // This fills the form from the loaded setting, mirroring the confirm handler, so
                // that saving without changes writes back the same values.
                CreateProjectSetting setting = viewModel.setting.get();
                if (setting != null) {
                    binding.edProjectName.setText(setting.getProjectName());
                    binding.mtSwitchSetting.setSwitchChecked(setting.isSetting());
                    // The lock texts and icon are set directly here because setState below is not
                    // relied on to invoke the slide listener.
                    if (setting.isUnlock()) {
                        binding.tvLockDes.setText(R.string.pro_project_list_set_lock_des_unlock);
                        binding.tvLockTitle.setText(R.string.pro_project_list_set_lock_title_unlock);
                        binding.ivLock.setImageResource(R.mipmap.icon_project_list_set_unlock);
                    } else {
                        binding.tvLockDes.setText(R.string.pro_project_list_set_lock_des);
                        binding.tvLockTitle.setText(R.string.pro_project_list_set_lock_title);
                        binding.ivLock.setImageResource(R.mipmap.icon_project_list_set_lock);
                    }
                    binding.mtSwitchLock.setState(setting.isUnlock());
                    binding.mtSwitchInvitationCooperator.setSwitchChecked(setting.isCanInvitation());
                    binding.mtSwitchDownloadMedia.setSwitchChecked(setting.isCanDownload());
                    binding.mtSwitchShareDoc.setSwitchChecked(setting.isCanShare());
                    binding.mtSwitchNewComment.setSwitchChecked(setting.isNotifyCommentMe());
                    binding.mtSwitchNewCommentAll.setSwitchChecked(setting.isNotifyCommentAll());
                    binding.mtSwitchNewStatus.setSwitchChecked(setting.isNotifyStatusMe());
                    binding.mtSwitchNewStatusAll.setSwitchChecked(setting.isNotifyStatusAll());
                    binding.mtSwitchNewFile.setSwitchChecked(setting.isNotifyFileMe());
                    binding.mtSwitchNewFileAll.setSwitchChecked(setting.isNotifyFileAll());
                    binding.mtSwitchNewMember.setSwitchChecked(setting.isNotifyMemberMe());
                    binding.mtSwitchNewMemberAll.setSwitchChecked(setting.isNotifyMemberAll());
                    // In edit mode the confirm button reads as save instead of create.
                    binding.confirm.setText(R.string.com_save);
                }
            }
        });

        // Keeps the lock title, description and icon in step with the switch while the user slides
        // it; open() shows the unlocked variants.
        binding.mtSwitchLock.setSlideListener(new SlideSwitch.SlideListener() {
            @Override
            public void close() {
                binding.tvLockDes.setText(R.string.pro_project_list_set_lock_des);
                binding.tvLockTitle.setText(R.string.pro_project_list_set_lock_title);
                binding.ivLock.setImageResource(R.mipmap.icon_project_list_set_lock);
            }

            @Override
            public void open() {
                binding.tvLockDes.setText(R.string.pro_project_list_set_lock_des_unlock);
                binding.tvLockTitle.setText(R.string.pro_project_list_set_lock_title_unlock);
                binding.ivLock.setImageResource(R.mipmap.icon_project_list_set_unlock);
            }
        });
        binding.mtSwitchSetting.setSwitchListener(new MTCustomLabelSwitch.SlideSwitchListener() {
            @Override
            public void onSwitch(boolean state) {
                viewModel.isLoading.set(state);
            }
        });
    }

    public void setProjcetSettingDialogFragment(ProjectSettingDialogFragment dialog) {
        this.projectSettingDialog = dialog;
    }

    /**
     * Only a collection that is already set when initData runs puts the dialog into edit mode, and
     * the confirm handler also reads it to pick create or update.
     */
    public void setProjectCollection(ProjectCollection projectCollection) {
        this.projectCollection = projectCollection;
    }

    @Override
    public CreateProjectViewModel initViewModel() {
        // The view model is scoped to this fragment, so it survives configuration changes of the
        // dialog but is not shared with other screens.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(CreateProjectViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_create_project_layout;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the layout's view model
        return BR.viewModel;
    }
}
