/*
 * Shows the app theme setting screen. It inflates its layout, binds ThemeSettingViewModel as the
 * layout's viewModel variable, and sends the title bar's back button to this fragment. It also
 * keeps the check marks on the light and dark cells in step with the ViewModel's lightSelected and
 * darkSelected values.
 */
package com.solmerio.yunyue.ui.setting;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.FragmentYunyueSettingThemeBinding;
import com.solmerio.yunyue.ui.setting.viewmodel.ThemeSettingViewModel;

public class AppThemeSettingFragment extends BaseYunYueFragment<FragmentYunyueSettingThemeBinding, ThemeSettingViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_setting_theme;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment itself receives the title bar's back click.
        binding.cabTitle.setBackOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observers are tied to this fragment's lifecycle. Each cell follows only its own
        // flag, so the ViewModel is what keeps light and dark from both showing as checked.
        viewModel.themeState.lightSelected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean checked) {
                binding.cellLight.setCheckState(checked);
            }
        });

        viewModel.themeState.darkSelected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean checked) {
                binding.cellDark.setCheckState(checked);
            }
        });
    }
}
