/*
 * Shows the assets of one slide item as a list of playable videos with scroll-driven autoplay, and
 * opens an asset in DetailFragment after a mobile-network dialog. initViewObservable wires the
 * adapter, the RecyclerView listeners that start and release Jzvd players, the title bar and the
 * uiEvents observers. It then passes the SlideInfoDataBind from the arguments to the view model.
 * Pull-to-refresh and load-more start disabled and fetchData is empty, so setUpdatedProject is the
 * only call here that hands data to the view model. onPause releases every player.
 */
package com.solmerio.yunyue.ui.share;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseLazyYunYueFragment;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.common.utils.AutoPlayUtils;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueSlideInfoListBinding;
import com.solmerio.yunyue.databinding.SlideInfoDataBind;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.ui.share.viewmodel.SlideInfoListViewModel;

import unnamed.SimpleDialogFragment;
import unnamed.MaterialInfoItemBinder;

public class SlideInfoListFragment extends BaseLazyYunYueFragment<FragmentYunyueSlideInfoListBinding, SlideInfoListViewModel> {
    MaterialInfoItemBinder bindingAdapter;
    private BaseYunYueFragment teamInfoFragment;
    private SlideInfoDataBind slideItemDataBind;
    /**
     * Left empty, so the lazy first-visible hook triggers no loading for this list.
     */
    @Override
    public void fetchData() {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        bindingAdapter = new  MaterialInfoItemBinder();
        binding.setAdapter(bindingAdapter);
        binding .recyclerView.addOnChildAttachStateChangeListener(new RecyclerView. OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A row leaving the screen stops playback only if its player holds the URL of the
                // currently playing video and that player is not fullscreen. This way a fullscreen
                // video keeps playing while the list scrolls under it.
                Jzvd  videoItem  = view.findViewById(R.id.video_float);
                if(videoItem!=null){
                    if ((Jzvd.CURRENT_JZVD != null&&
                            videoItem.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl()))) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }

            }
        });
        binding .recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                // The cast assumes the list uses a LinearLayoutManager. Once scrolling comes to
                // rest, the first and last visible positions tell AutoPlayUtils which range to
                // look in for a player to start.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                //判断状态是 SCROLL_STATE_IDLE 闲置状态，没有滚动的
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //自定义的一个根据RecyclerView的滑动状态进行加载的类
                    AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.video_float,
                            linearLayoutManager.findFirstVisibleItemPosition(),
                            linearLayoutManager.findLastVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // While the list moves in either direction, players are released through
                // AutoPlayUtils with the current visible range. Starting a new one waits for the
                // idle state handled in onScrollStateChanged.
                if (dy != 0) {
                    //大于0表示 向下滚动，小于0表示  向上滚动
                    AutoPlayUtils.onScrollReleaseAllVideos(linearLayoutManager.findFirstVisibleItemPosition(),
                            linearLayoutManager.findLastVisibleItemPosition(), 0.2f);
                }
            }
        });
        // Both gestures start off here; hasMoreEvent is the only observer that can turn load-more
        // on.
        binding.twinklingRefreshLayout.setEnableRefresh(false);
        binding.twinklingRefreshLayout.setEnableLoadmore(false);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            slideItemDataBind = (SlideInfoDataBind) bundle.getSerializable("FRAGMENT_CONTENT");
            // A bundle without slide info finishes the host activity and returns before the title
            // is set.
            if (slideItemDataBind == null) {
                getActivity().finish();
                return;
            }
        }
        binding.cabTitle.setTitle(slideItemDataBind.getTitle());
        binding.cabTitle.setBackOnClickListener(this);
        viewModel.uiEvents.refreshDoneEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uiEvents.loadMoreDoneEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
                // Refresh stays off after a load-more, as it already was from the start.
                binding.twinklingRefreshLayout.setEnableRefresh(false);
            }
        });
        viewModel.uiEvents.hasMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null) {
                    binding.twinklingRefreshLayout.setEnableLoadmore(aBoolean);
                }
            }
        });

        viewModel.uiEvents.positionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Re-binds only the reported row rather than the whole list, with change
                // animations already disabled above.
                bindingAdapter.notifyItemChanged(integer);
            }
        });
        viewModel.uiEvents.openAssetEvent.observe(this, new Observer<AssetDataBind>() {
            @Override
            public void onChanged(@Nullable AssetDataBind project) {
                SimpleDialogFragment.DialogParams params = new SimpleDialogFragment.DialogParams(getActivity())
                        .setDescription(R.string.online_network_message)
                        .setTitle(R.string.online_network_title)
                        .setCanceledOnTouchOutside(false)
                        .setNegativeButtonText(R.string.cancel)
                        .setPositiveButtonText(R.string.ok);

                SimpleDialogFragment.show(getFragmentManager(), params, new SimpleDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Index 1 allows mobile-network viewing and opens DetailFragment with the
                        // asset and the list under "FRAGMENT_CONTENT2". Any other index only
                        // records that mobile viewing is not allowed.
                        if (which == 1) {
                            DownloadConfig.setMobileNetworkEnableView(true);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("FRAGMENT_CONTENT", project);
                            // The list sent along comes from this screen's view model through
                            // getBaseProjectList.
                            bundle.putSerializable("FRAGMENT_CONTENT2", viewModel.getBaseProjectList());
                            startContainerActivity(DetailFragment.class.getCanonicalName(), bundle);
                        } else {
                            DownloadConfig.setMobileNetworkEnableView(false);
                        }
                    }
                });
            }
        });
        // Comes after every observer is registered, so events the view model posts in response
        // already have listeners.
        viewModel.setUpdatedProject(slideItemDataBind);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players on pause stops any video, fullscreen or not, when the screen
        // leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    public void setParentFragment(BaseYunYueFragment teamInfoFragment) {
        this.teamInfoFragment = teamInfoFragment;
    }

    @Override
    public SlideInfoListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // Scoped to this fragment through ViewModelProviders, so the same instance survives
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(SlideInfoListViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_slide_info_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
