/*
 * Shows the voice download quality choices as two check cells and lets the title's back button act
 * through this fragment. The cells follow the view model's toggles: firstToggle drives the high
 * cell and secondToggle drives the medium cell. The layout gets the view model as its viewModel
 * binding variable.
 */
package com.solmerio.yunyue.ui.download;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.FragmentYunyueDownloadVoiceSettingBinding;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadVoiceSettingViewModel;

public class DownloadVoiceSettingFragment extends BaseYunYueFragment<FragmentYunyueDownloadVoiceSettingBinding, DownloadVoiceSettingViewModel> {
    @Override
    public void initData() {
        super.initData();
        binding.cabTitle.setBackOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The order of this pairing matters: firstToggle maps to cellHigh and secondToggle to
        // cellMedium, so swapping them would show the wrong quality as checked.
        viewModel.toggles.firstToggle.observe(this, aBoolean -> {
            binding.cellHigh.setCheckState(aBoolean);
        });
        viewModel.toggles.secondToggle.observe(this, aBoolean -> {
            binding.cellMedium.setCheckState(aBoolean);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_download_voice_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
