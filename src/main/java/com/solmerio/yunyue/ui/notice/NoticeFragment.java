package com.solmerio.yunyue.ui.notice;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueNoticeBinding;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.ui.notice.viewmodel.NoticeViewModel;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.MessageItemBinder;
import unnamed.SimpleDialogFragment;
import unnamed.ToastUtils;

/**
 * The main notice list screen. It reloads whenever it is shown again and needs two back presses to
 * exit the app.
 */
public class NoticeFragment extends BaseYunYueFragment<FragmentYunyueNoticeBinding,NoticeViewModel> {
    private MessageItemBinder noticeItemBindingAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_notice;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        // Starting the refresh here makes the list load as soon as the fragment is set up.
        binding.twinklingRefreshLayout.startRefresh();
    }


    @Override
    public void initViewObservable() {
        noticeItemBindingAdapter = new MessageItemBinder();
        binding.setAdapter(noticeItemBindingAdapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//禁止闪烁
        //加载完成
        viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });

        viewModel.uiEvents.finishLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        //设置是否能够继续加载更多
        viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null)
                    binding.twinklingRefreshLayout.setEnableLoadmore(aBoolean);
            }
        });

        //刷新单条通知
        viewModel.uiEvents.refreshItemPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The position comes from the view model's itemChanged event; only that row is
                // rebound.
                noticeItemBindingAdapter.notifyItemChanged(integer);
            }
        });

        //用户选择网络点击
        viewModel.uiEvents.showNetworkDialog.observe(this, new Observer<AssetDataBind>() {
            @Override
            public void onChanged(@Nullable final AssetDataBind assetDataBind) {
                SimpleDialogFragment.DialogParams params = new SimpleDialogFragment.DialogParams(getActivity())
                        .setDescription(R.string.yunyue_dialog_mobile_network_description)
                        .setTitle(R.string.yunyue_dialog_mobile_network_title)
                        .setCanceledOnTouchOutside(false)
                        .setNegativeButtonText(R.string.cancel)
                        .setPositiveButtonText(R.string.ok);
                SimpleDialogFragment.show(getFragmentManager(), params, new SimpleDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick(int resId) {
                        // Only resId 1 enables mobile network use and opens the asset detail. Any
                        // other value disables it and stays here.
                        if(resId == 1){
                            DownloadConfig.setMobileNetworkEnableView(true);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("FRAGMENT_CONTENT",assetDataBind);
                            startContainerActivity(DetailFragment.class.getCanonicalName(),bundle);
                        }else {
                            DownloadConfig.setMobileNetworkEnableView(false);
                        }
                    }
                });
            }
        });

        // The title's operate button opens the system details page for this app.
        binding.cabTitle.setOperateOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "package:" URI names this app, so the settings screen opens on it rather
                // than on a list of apps.
                Uri packageURI = Uri.parse("package:" + CommonApplication.getApplication().getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);
            }
        });

    }

    @Override
    public NoticeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // Scoped to this fragment, so this screen keeps its own NoticeViewModel apart from the
        // classified lists.
        NoticeViewModel viewModel = ViewModelProviders.of(this, factory).get(NoticeViewModel.class);
        return  viewModel;
    }


    @Override
    public boolean isBackPressed() {
        return true;
    }

    /**
     * Starts at 0, so the first back press always shows the prompt instead of exiting.
     */
    private long backClickTime = 0;
    @Override
    public void onBackPressed() {
        long nowTime = System.currentTimeMillis();
        // A second press within 1000 ms of the last prompt exits the app. For example, with a
        // prompt at 5000, a press at 5800 exits, while a press at 6200 prompts again and restarts
        // the window.
        if(nowTime - backClickTime > 1000){
            // The time is stored only when the prompt shows, so the window counts from the last
            // prompt, not from the last press.
            backClickTime = nowTime;
            ToastUtils.showShort("再按一次退出");
        }else {
            AppManager.getAppManager().AppExit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads the message list; hiding it loads nothing.
        if(!hidden){
            //刷新消息列表
            viewModel.requestNetMessageList(false,true);
        }
    }
}
