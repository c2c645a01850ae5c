/*
 * Shows the download settings: a mobile-network switch, quality cells for picture, voice and
 * video, and a clear-downloads confirmation. The view model publishes a DownloadSettingDataBind
 * through settingData, and the observer copies it into the views. Flipping the switch saves the
 * flag in DownloadConfig and updates that same object in place. openFragmentEvent adds a
 * sub-screen over this fragment through FragmentUtils, and onHiddenChanged notifies the view model
 * each time this fragment is shown again.
 */
package com.solmerio.yunyue.ui.download;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.FragmentType;
import com.solmerio.yunyue.FragmentUtils;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.common.ui.MTCustomLabelSwitch;
import com.solmerio.yunyue.databinding.DownloadSettingDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueDownloadSettingBinding;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadSettingViewModel;

import unnamed.SimpleDialogFragment;

public class DownloadSettingFragment extends BaseYunYueFragment<FragmentYunyueDownloadSettingBinding, DownloadSettingViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.cabTitle.setBackOnClickListener(this);
        binding.mtSwitchNetwork.setSwitchListener(new MTCustomLabelSwitch.SlideSwitchListener() {
            @Override
            public void onSwitch(boolean checked) {
                // A switch change made before settingData holds a value is dropped completely and
                // is not saved either.
                if (viewModel.uiEvents.settingData.getValue() == null) {
                    return;
                }
                // The flag is saved first and then set on the current object in place, without
                // posting a new value, so the in-memory data stays in step with the stored
                // preference.
                DownloadConfig.setMobileNetworkEnable(checked);
                viewModel.uiEvents.settingData.getValue().setEnableMobileNetwork(checked);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.openFragmentEvent.observe(this, fragmentType -> openFragment(fragmentType));
        viewModel.uiEvents.settingData.observe(this, new Observer<DownloadSettingDataBind>() {
            @Override
            public void onChanged(@Nullable DownloadSettingDataBind downloadSettingDataBind) {
                // A null value is ignored, and the views keep whatever they last showed.
                if (downloadSettingDataBind != null) {
                    binding.mtSwitchNetwork.setSwitchChecked(downloadSettingDataBind.isEnableMobileNetwork());
                    binding.cellPicture.setSubTitle(DownloadQualityLabels.transformerPictureAndVoice(downloadSettingDataBind.getPictureType()));
                    binding.cellVoice.setSubTitle(DownloadQualityLabels.transformerPictureAndVoice(downloadSettingDataBind.getVoiceType()));
                    // The video cell uses the video label set, while picture and voice share the
                    // other set.
                    binding.cellVideo.setSubTitle(DownloadQualityLabels.transformerVideo(downloadSettingDataBind.getVideoType()));
                }
            }
        });
        // The payload is ignored: every emission opens a new confirmation dialog.
        viewModel.uiEvents.clearDownloadDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                SimpleDialogFragment.DialogParams params = new SimpleDialogFragment.DialogParams(getContext())
                        .setTitle(R.string.download_delete_title)
                        .setDescription(R.string.download_delete_description)
                        .setNegativeButtonText(R.string.dialog_negative)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmColorRes(R.color.warning_red)
                        .setPositiveButtonText(R.string.dialog_delete);
                SimpleDialogFragment.show(getFragmentManager(), params, new SimpleDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Only which == 1 clears the downloads; any other button value just closes
                        // the dialog.
                        if (which == 1) {
                            viewModel.clearDownload();
                        }
                    }
                });
            }
        });
    }


    private void openFragment(FragmentType fragmentType) {
        // Once the fragment is detached, getActivity is null and the open request is dropped.
        if (getActivity() != null) {
            FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), DownloadSettingFragment.this, fragmentType);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being hidden returns early, so the view model hears only about the fragment becoming
        // visible.
        if (hidden) {
            return;
        }
        viewModel.onHiddenChangeed();
    }

    @Override
    public DownloadSettingViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(DownloadSettingViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_download_setting;
    }


}
