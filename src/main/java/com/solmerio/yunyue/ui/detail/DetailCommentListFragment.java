/*
 * Lazily loaded comment list for an asset, with pull-to-refresh and load-more driven by the view
 * model's uiEvents. The AssetDataBind comes from FRAGMENT_CONTENT or from setAssetDataBind, and
 * fetchData requests the first page. The parent DetailFragment set through setDetailFragment
 * receives each fresh comment list and is passed along when a comment detail screen is opened.
 */
package com.solmerio.yunyue.ui.detail;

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
import com.solmerio.yunyue.common.base.BaseLazyYunYueFragment;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.CommentDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueDetailCommentListBinding;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailCommentListViewModel;

import java.util.List;

import unnamed.CommentCountBinder;

public class DetailCommentListFragment extends BaseLazyYunYueFragment<FragmentYunyueDetailCommentListBinding, DetailCommentListViewModel> {
    private CommentCountBinder commentItemBindingAdapter;
    private AssetDataBind assetDataBind;
    private DetailFragment detailFragment;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_detail_comment_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DetailCommentListViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(DetailCommentListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Missing asset data finishes the hosting activity and returns before any observer is
            // registered.
            assetDataBind = (AssetDataBind) arguments.getSerializable("FRAGMENT_CONTENT");
            if (assetDataBind == null) {
                this.getActivity().finish();
                return;
            }
        }
        // 数据绑定
        viewModel.setAssetDataBind(assetDataBind);

        // 列表
        commentItemBindingAdapter = new CommentCountBinder();
        binding.setAdapter(commentItemBindingAdapter);

        // 结束刷新
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        // 结束加载
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        // 开关加载更多
        viewModel.uiEvents.loadMoreEnabledEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A null value is ignored, so load-more keeps its current state.
                if (aBoolean != null) {
                    binding.twinklingRefreshLayout.setEnableLoadmore(aBoolean);
                }
            }
        });
        // 进入评论详情
        viewModel.uiEvents.newChildCommentEvent.observe(this, new Observer<CommentDataBind>() {
            @Override
            public void onChanged(@Nullable CommentDataBind data) {
                Bundle bundle = new Bundle();
                // The comment travels under FRAGMENT_CONTENT, the same key
                // CommentDetailListFragment reads its comment from.
                bundle.putSerializable("FRAGMENT_CONTENT", data);
                FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), detailFragment, FragmentType.CommentDetail, false, bundle);
            }
        });
        // 刷新页面
        viewModel.uiEvents.itemChangedEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer data) {
                // Redraws only the row at the position the view model reports.
                commentItemBindingAdapter.notifyItemChanged(data);
            }
        });
        // 更新评论
        viewModel.uiEvents.commentListEvent.observe(this, new Observer<List<CommentDataBind>>() {
            @Override
            public void onChanged(@Nullable List<CommentDataBind> data) {
                // Lists reach the parent only after setDetailFragment has been called; before that
                // they are dropped here.
                if (detailFragment != null && data != null) {
                    detailFragment.commentView(data);
                }
            }
        });
        // 回到顶部
        viewModel.uiEvents.scrollToTopEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                binding.recyclerView.scrollToPosition(0);
            }
        });

    }

    @Override
    public void fetchData() {
        // Called by the lazy base fragment when it loads data; the request goes to the view model
        // with the flag false.
        viewModel.requestNetCommentList(false);
    }

    /**
     * Updates both the field and the view model, so the view model must already exist when this is
     * called.
     */
    public void setAssetDataBind(AssetDataBind assetDataBind) {
        this.assetDataBind = assetDataBind;
        viewModel.setAssetDataBind(assetDataBind);
    }

    /**
     * Needed both to forward comment lists and to open comment details; without it, lists are not
     * forwarded.
     */
    public void setDetailFragment(DetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }
}
