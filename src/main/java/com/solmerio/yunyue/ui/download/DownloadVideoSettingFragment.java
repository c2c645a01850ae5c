/*
 * Shows the video download quality choices as three check cells, high, medium and low, and lets
 * the title's back button act through this fragment. Each cell's checked state follows its own
 * view model value: highState, mediumState and lowState. The layout gets the view model as its
 * viewModel binding variable.
 */
package com.solmerio.yunyue.ui.download;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.FragmentYunyueDownloadVideoSettingBinding;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadVideoSettingViewModel;

public class DownloadVideoSettingFragment extends BaseYunYueFragment<FragmentYunyueDownloadVideoSettingBinding, DownloadVideoSettingViewModel> {


    @Override
    public void initData() {
        super.initData();
        binding.cabTitle.setBackOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event sets only its own cell, so keeping a single cell checked depends on the
        // values the view model posts.
        viewModel.uiEvents.highState.observe(this, aBoolean -> {
            binding.cellHigh.setCheckState(aBoolean);
        });
        viewModel.uiEvents.mediumState.observe(this, aBoolean -> {
            binding.cellMedium.setCheckState(aBoolean);
        });
        // A low cell is bound here; the picture and voice screens bind only high and medium.
        viewModel.uiEvents.lowState.observe(this, aBoolean -> {
            binding.cellLow.setCheckState(aBoolean);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_download_video_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
