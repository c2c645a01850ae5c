/*
 * Shows the download list, a RecyclerView with a DownloadAdapter inside a TwinklingRefreshLayout,
 * and drives it from DownloadViewModel events. initData points the title's operate button at
 * DownloadSettingFragment and starts a refresh. initViewObservable creates the adapter and turns
 * each view model event into a call on the layout or the adapter. A delete request goes through a
 * confirmation dialog before the view model deletes the item. A back press exits the app only if
 * it comes within one second of the previous one.
 */
package com.solmerio.yunyue.ui.download;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.DownloadAidlInterface;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.FragmentYunyueDownloadBinding;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadItemViewModel;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadViewModel;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DownloadAdapter;
import unnamed.SimpleDialogFragment;
import unnamed.ToastUtils;

public class DownloadFragment extends BaseYunYueFragment<FragmentYunyueDownloadBinding, DownloadViewModel> {

    //用于判断back时点击的间隔时间
    private long backClickTime = 0;
    /**
     * Null until initViewObservable creates it, and the notify observers call it directly.
     */
    private DownloadAdapter downloadItemBindingAdapter;
    private DownloadAidlInterface downloadAidlInterface;

    @Override
    public void initData() {
        super.initData();
        binding.cabTitle.setOperateOnClickListener(v -> {
            startContainerActivity(DownloadSettingFragment.class.getCanonicalName());

        });
        // Here the title's operate button opens the download settings: it reads 设置.
        binding.cabTitle.findViewById(com.solmerio.yunyue.R.id.btnActionBarOperate).setContentDescription("设置");
        // Starts a refresh as soon as the screen is set up; the finishRefresh observer below is
        // what stops it.
        binding.twinklingRefreshLayout.startRefresh();
    }

    @Override
    public void initViewObservable() {
        // Load-more is turned off here, yet finishLoadMore is still observed, so a load-more end
        // event from the view model does no harm.
        binding.twinklingRefreshLayout.setEnableLoadmore(false);
        downloadItemBindingAdapter = new DownloadAdapter();
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.setAdapter(downloadItemBindingAdapter);
        viewModel.uiEvents.finishRefresh.observe(this, arg -> {
            binding.twinklingRefreshLayout.finishRefreshing();
        });
        viewModel.uiEvents.finishLoadMore.observe(this, arg -> {
            binding.twinklingRefreshLayout.finishLoadmore();
        });
        viewModel.uiEvents.notifyDataSet.observe(this, arg -> {
            downloadItemBindingAdapter.notifyDataSetChanged();
        });
        // The posted Integer is an adapter position, so only that row is rebound instead of the
        // whole list.
        viewModel.uiEvents.notifyItem.observe(this, integer -> {
            downloadItemBindingAdapter.notifyItemChanged(integer);
        });
        viewModel.uiEvents.startRefresh.observe(this, arg -> {
            binding.twinklingRefreshLayout.startRefresh();
        });
        viewModel.deleteItemEvent.observe(this, new Observer<DownloadItemViewModel>() {
            @Override
            public void onChanged(@Nullable final DownloadItemViewModel item) {
                // Closes the list's open menu before the dialog appears, so it is not left open
                // behind it.
                binding.recyclerView.closeMenu();
                viewModel.getItemPosition(item);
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
                        // Only which == 1 deletes the item captured from the event; any other
                        // button value closes the dialog and leaves the list as it is.
                        if (which == 1) {
                            viewModel.deleteItem(item);
                        }
                    }
                });
            }
        });
    }

    @Override
    public DownloadViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(DownloadViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_download;
    }

    @Override
    public boolean isBackPressed() {
        return true;
    }

    @Override
    public void onBackPressed() {
        long secondClickTime = System.currentTimeMillis();
        // Example: a first press at 5000 ms with backClickTime 0 gives a gap of 5000 > 1000, so it
        // shows the toast and stores 5000. A press at 5600 gives 600, so the app exits. A press at
        // 6200 instead gives 1200, so it shows the toast again and stores 6200.
        if (secondClickTime - backClickTime > 1000) {
            backClickTime = secondClickTime;
            ToastUtils.showShort("再按一次退出");
        } else {
            AppManager.getAppManager().AppExit();
        }
    }


}
