/*
 * Shows the picture download quality choices as two check cells, high and medium, and lets the
 * title's back button act through this fragment. The layout gets the view model as its viewModel
 * binding variable, and the cells' checked states follow the view model's highState and
 * mediumState values.
 */
package com.solmerio.yunyue.ui.download;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.FragmentYunyueDownloadPictureSettingBinding;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadPrictureSettingViewModel;

public class DownloadPictureSettingFragment extends BaseYunYueFragment<FragmentYunyueDownloadPictureSettingBinding, DownloadPrictureSettingViewModel> {
    @Override
    public void initData() {
        super.initData();
        binding.cabTitle.setBackOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event sets only its own cell, so having one cell checked at a time depends on the
        // values the view model posts.
        viewModel.uiEvents.highState.observe(this, aBoolean -> {
            binding.cellHigh.setCheckState(aBoolean);
        });
        viewModel.uiEvents.mediumState.observe(this, aBoolean -> {
            binding.cellMedium.setCheckState(aBoolean);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_download_picture_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
