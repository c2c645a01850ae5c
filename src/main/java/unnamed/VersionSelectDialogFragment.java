/*
 * Shows an asset's versions in a cancelable dialog and reports the one the user picks. The setters
 * only store values; initViewObservable reads the list and the current version when the view is
 * built, hands them to DetailVersionListViewModel.wrapVersionList, then observes the view model's
 * currentAssets. When a value arrives, it goes to the listener and the dialog dismisses itself, so
 * each pick closes the list.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.DialogDetailVersionListLayoutBinding;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailVersionListViewModel;

import java.util.List;

/**
 * The versions of an asset, the current one marked; picking one hands it to the listener (the
 * detail page) and closes the list. The setters must be called before it is shown.
 */
public class VersionSelectDialogFragment extends BaseBindingDialogFragment<DialogDetailVersionListLayoutBinding, DetailVersionListViewModel> {

    private List<AssetDataBind> assetDataBinds;
    private AssetDataBind currentAssetDataBind;
    private BaseYYViewModel yyViewModel;
    private VersionItemClickListener versionItemClickListener;

    public interface VersionItemClickListener {
        void onVersionItemClick(AssetDataBind assetDataBind);
    }

    @Override
    protected void configureDialog(AlertDialog dialog) {
        // Tapping outside the dialog or pressing back closes it without a pick, and the listener
        // is not called.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setAdapter(new ItemCollectionAdapter());
        // The list and the current version are read only here, so the setters must run before the
        // view is created; setting them later has no effect on what is shown.
        viewModel.wrapVersionList(assetDataBinds, currentAssetDataBind);
        viewModel.observables.currentAssets.observe(this, new Observer<AssetDataBind>() {
            @Override
            public void onChanged(@Nullable AssetDataBind assetDataBind) {
                // A null value or a missing listener skips only the callback. The dialog still
                // dismisses below, so any change of currentAssets closes it.
                if (versionItemClickListener != null && assetDataBind != null) {
                    versionItemClickListener.onVersionItemClick(assetDataBind);
                }
                dismiss();
            }
        });
    }

    public void setAssetDataBinds(List<AssetDataBind> assetDataBinds) {
        this.assetDataBinds = assetDataBinds;
    }

    public void setCurrentAssetDataBind(AssetDataBind currentAssetDataBind) {
        this.currentAssetDataBind = currentAssetDataBind;
    }

    public void setYYViewModel(BaseYYViewModel yyViewModel) {
        this.yyViewModel = yyViewModel;
    }

    public void setVersionItemClickListener(VersionItemClickListener versionItemClickListener) {
        this.versionItemClickListener = versionItemClickListener;
    }

    @Override
    public DetailVersionListViewModel initViewModel() {
        // The view model is scoped to this fragment through the application-wide factory, so it
        // lives only as long as this dialog.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(DetailVersionListViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_detail_version_list_layout;
    }

    @Override
    public int initVariableId() {
        // The layout variable that receives the view model from the base class's binding setup.
        return BR.viewModel;
    }
}
