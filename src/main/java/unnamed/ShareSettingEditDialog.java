/*
 * Edits a share link's settings in a dialog fragment. initViewObservable hands the
 * ShareSettingDataBind to the view model, sets each switch and field from it, and listens for
 * dismiss, confirm and save-success events. On confirm, save checks the name, date and password,
 * writes them into that same data object, and asks the view model to save the link by the
 * ProjectShare's uuid. A successful save refreshes a TeamProjectShareViewModel, if that is the
 * caller's model, then closes. showOption and pickDateOnClick are static so that ShareQrCodeDialog
 * can reuse them.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.ui.MTCustomLabelSwitch;
import com.solmerio.yunyue.databinding.DialogShareLinkSettingLayoutBinding;
import com.solmerio.yunyue.databinding.ProjectShare;
import com.solmerio.yunyue.databinding.ShareSettingDataBind;
import com.solmerio.yunyue.ui.share.viewmodel.ShareLinkSettingViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectShareViewModel;
import com.solmerio.yunyue.utils.TimeUtils;

import java.util.Calendar;

/**
 * Edits a share link's settings (name, download, file status, versions, expiry date, password)
 * and saves them; a saved link refreshes the share record list it was opened from. The setters
 * must be called before it is shown.
 */
public class ShareSettingEditDialog extends BaseBindingDialogFragment<DialogShareLinkSettingLayoutBinding, ShareLinkSettingViewModel> {
    /**
     * All three fields are set only by the setters. None is checked for null, so a missing setter
     * call fails when initViewObservable or save first uses that field.
     */
    private ShareSettingDataBind shareSettingData;
    private ProjectShare projectShare;
    private BaseYYViewModel yyViewModel;

    @Override
    protected void configureDialog(AlertDialog dialog) {
        // Taps outside are ignored so that edits are not lost, but the back key still closes the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model gets the same object that save later fills, so the edits are written into
        // it before requestNeteditSharelink runs.
        viewModel.shareSettingData.set(shareSettingData);
        binding.mtSwitchCanDownload.setSwitchChecked(shareSettingData.isCanDownload());
        binding.mtSwitchCanStatus.setSwitchChecked(shareSettingData.isCanStatus());
        binding.mtSwitchShowVersion.setSwitchChecked(shareSettingData.isShowVersion());
        showOption(binding.mtSwitchExpiryDate, binding.llExpiryDate, shareSettingData.isExpiryDate());
        showOption(binding.mtSwitchPassword, binding.llPassword, shareSettingData.isHasPassword());
        // The date field is filled only when expiry is on and a date is stored.
        if (shareSettingData.isExpiryDate() && !TextUtils.isEmpty(shareSettingData.getExpiryDate())) {
            binding.editExpiryDate.setText(shareSettingData.getExpiryDate());
        }
        binding.editPassword.setText(shareSettingData.getPassword());
        pickDateOnClick(binding.editExpiryDate);
        // Cancel, or a failed load or save.
        viewModel.uiEvents.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismiss();
            }
        });
        // Confirm.
        viewModel.uiEvents.confirmEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                save();
            }
        });
        viewModel.uiEvents.saveSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Any other caller model, including null, gets no refresh, and the dialog simply
                // closes.
                if (yyViewModel instanceof TeamProjectShareViewModel) {
                    ((TeamProjectShareViewModel) yyViewModel).refresh(-1);
                }
                dismiss();
            }
        });
    }

    /**
     * A switch that opens the row below it while it is on (the slide panel's too).
     */
    static void showOption(MTCustomLabelSwitch option, final View row, boolean on) {
        // The row's visibility is set directly here. The listener is installed afterwards and only
        // follows later toggles.
        option.setSwitchChecked(on);
        row.setVisibility(on ? View.VISIBLE : View.GONE);
        option.setSwitchListener(new MTCustomLabelSwitch.SlideSwitchListener() {
            @Override
            public void onSwitch(boolean isChecked) {
                row.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * A tap on the date field picks its date, from the one it shows (the slide panel's too).
     */
    static void pickDateOnClick(final TextView date) {
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The picker opens on the shown date when it parses to a positive value. An empty
                // or unparseable field gives 0, and the picker starts on today.
                long chosen = TimeUtils.transformerDateToLong(date.getText().toString());
                if (chosen > 0) {
                    calendar.setTimeInMillis(chosen);
                }
                new DatePickerDialog(date.getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months count from 0, so month 0 is written as 01. The zero
                        // padding keeps the text in the same form that transformerDateToLong reads
                        // back.
                        date.setText(String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    private void save() {
        // The name is trimmed, so a name of only spaces counts as empty and is rejected.
        String title = binding.edProjectName.getText().toString().trim();
        String expiryDate = binding.editExpiryDate.getText().toString();
        String password = binding.editPassword.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("名称不能为空");
            return;
        }
        // Checks run in order: name, then expiry date, then password. The first failure shows a
        // toast and returns before anything is written.
        if (binding.mtSwitchExpiryDate.isChecked() && TimeUtils.transformerDateToLong(expiryDate) == 0) {
            ToastUtils.showShort("请选择有效期");
            return;
        }
        if (binding.mtSwitchPassword.isChecked() && TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        shareSettingData.setTitle(title);
        shareSettingData.setCanDownload(binding.mtSwitchCanDownload.isChecked());
        shareSettingData.setCanStatus(binding.mtSwitchCanStatus.isChecked());
        shareSettingData.setShowVersion(binding.mtSwitchShowVersion.isChecked());
        // The expiry flag always follows the switch, but the stored date changes only when the
        // field parses to a positive value. The password is stored even with its switch off.
        shareSettingData.setExpiryDate(binding.mtSwitchExpiryDate.isChecked());
        if (TimeUtils.transformerDateToLong(expiryDate) > 0) {
            shareSettingData.setExpiryDate(expiryDate);
        }
        shareSettingData.setHasPassword(binding.mtSwitchPassword.isChecked());
        shareSettingData.setPassword(password);
        // projectShare must have been set. Its uuid identifies the link to save, while the new
        // values travel in the shared data object.
        viewModel.requestNeteditSharelink(projectShare.getUuid());
    }

    public void setShareSettingDataBind(ShareSettingDataBind shareSettingData) {
        this.shareSettingData = shareSettingData;
    }

    public void setProjectShare(ProjectShare projectShare) {
        this.projectShare = projectShare;
    }

    public void setYYViewModel(BaseYYViewModel yyViewModel) {
        this.yyViewModel = yyViewModel;
    }

    @Override
    public ShareLinkSettingViewModel initViewModel() {
        // Each dialog instance gets its own view model, built through the app's shared factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(ShareLinkSettingViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_share_link_setting_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
