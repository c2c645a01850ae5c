package com.solmerio.yunyue.ui.notice;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueNoticeClassfyBinding;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.ui.notice.viewmodel.NoticeViewModel;

import unnamed.MessageItemBinder;
import unnamed.SimpleDialogFragment;

/**
 * One notice list filtered by tab type, with a title chosen from that type. Its list handling
 * matches NoticeFragment.
 */
public class NoticeClassifyFragment extends BaseYunYueFragment<FragmentYunyueNoticeClassfyBinding,NoticeViewModel> {
    private MessageItemBinder noticeItemBindingAdapter;

    private String type;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_notice_classfy;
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
        if (getArguments() != null) {
            // A missing FRAGMENT_TYPE falls back to "0". With no arguments at all, tabType keeps
            // whatever the view model already held.
            type = getArguments().getString("FRAGMENT_TYPE", "0");
            viewModel.tabType = type;
        }
        // The refresh starts only after tabType is set, so loading begins with the chosen tab.
        binding.twinklingRefreshLayout.startRefresh();
    }


    @Override
    public void initViewObservable() {
        binding.cabTitle.setBackOnClickListener(this);
        // Types "0" to "3" pick the title. Any other value, or null, leaves the title as the
        // layout set it.
        if(TextUtils.equals("0",viewModel.tabType)){
            binding.cabTitle.setTitle("通知");
        }else if(TextUtils.equals("1",viewModel.tabType)){
            binding.cabTitle.setTitle("未读通知");
        }else if(TextUtils.equals("2",viewModel.tabType)){
            binding.cabTitle.setTitle("邀请通知");
        }else if(TextUtils.equals("3",viewModel.tabType)) {
            binding.cabTitle.setTitle("@我的通知");
        }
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
                // A null value is ignored, so load-more keeps its current setting.
                if (aBoolean != null)
                    binding.twinklingRefreshLayout.setEnableLoadmore(aBoolean);
            }
        });

        //刷新单条通知
        viewModel.uiEvents.refreshItemPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Rebinds one row by position instead of the whole list.
                noticeItemBindingAdapter.notifyItemChanged(integer);
            }
        });

        //用户选择网络点击
        viewModel.uiEvents.showNetworkDialog.observe(this, new Observer<AssetDataBind>() {
            @Override
            public void onChanged(@Nullable final AssetDataBind assetDataBind) {
                // Outside touches do not dismiss this dialog, so the user has to press a button.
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
                        // other value disables it and stays on this page.
                        if(resId == 1){
                            DownloadConfig.setMobileNetworkEnableView(true);
                            Bundle bundle = new Bundle();
                            // The detail page receives the asset as a Serializable under
                            // "FRAGMENT_CONTENT".
                            bundle.putSerializable("FRAGMENT_CONTENT",assetDataBind);
                            startContainerActivity(DetailFragment.class.getCanonicalName(),bundle);
                        }else {
                            DownloadConfig.setMobileNetworkEnableView(false);
                        }
                    }
                });
            }
        });

    }

    @Override
    public NoticeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // Scoped to this fragment, so each tab fragment holds its own NoticeViewModel and tabType.
        NoticeViewModel viewModel = ViewModelProviders.of(this, factory).get(NoticeViewModel.class);
        return  viewModel;
    }

}
