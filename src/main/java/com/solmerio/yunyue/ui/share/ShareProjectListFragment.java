/*
 * Lists the media of a shared link in the wrapper's first tab and turns view-model events into
 * list updates and navigation. Lazy loading calls fetchData, which starts the refresh layout.
 * initViewObservable binds the adapter, hands the ShareLinkInfoDataBind from the arguments to the
 * view model, and observes its uiEvents. These events stop refresh and load-more animations,
 * toggle load-more, re-bind single rows, open folders and open asset details. Folders open as a
 * new ShareLinkWarp fragment built from a copy of this link's data, using the parent set through
 * setParentFragment. Assets open DetailFragment in a container activity after a mobile-network
 * dialog.
 */
package com.solmerio.yunyue.ui.share;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.FragmentType;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.FragmentUtils;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseLazyYunYueFragment;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.FragmentYunyueShareProjectListBinding;
import com.solmerio.yunyue.databinding.ProjectFolder;
import com.solmerio.yunyue.databinding.ShareLinkInfoDataBind;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.ui.share.viewmodel.ShareProjectListViewModel;

import java.util.ArrayList;

import unnamed.SimpleDialogFragment;
import unnamed.ProjectListBindingAdapter;

public class ShareProjectListFragment extends BaseLazyYunYueFragment<FragmentYunyueShareProjectListBinding, ShareProjectListViewModel> {
    ProjectListBindingAdapter bindingAdapter;
    private BaseYunYueFragment teamInfoFragment;
    private ShareLinkInfoDataBind project;

    @Override
    public void fetchData() {
        // Only starts the refresh animation; refreshDoneEvent from the view model is what stops
        // it.
        binding.twinklingRefreshLayout.startRefresh();
    }

    /**
     * Returns null before the view model exists, so callers have to check the result.
     */
    public ArrayList<BaseProject> getProjectDoc() {
        if (viewModel != null) {
            return viewModel.getBaseProjectList();
        } else {
            return null;
        }

    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        bindingAdapter = new ProjectListBindingAdapter();
        binding.setAdapter(bindingAdapter);
        // Refresh is on and load-more is off until hasMoreEvent reports that more pages exist.
        binding.twinklingRefreshLayout.setEnableRefresh(true);
        binding.twinklingRefreshLayout.setEnableLoadmore(false);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            project = (ShareLinkInfoDataBind) bundle.getSerializable("FRAGMENT_CONTENT");
            if (project == null) {
                getActivity().finish();
                return;
            }
        }
        // Hands the share link to the view model; the folder observer below also reads this same
        // project field.
        viewModel.setUpdatedProject(project);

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
                // Once a load-more finishes, pull-to-refresh stays disabled; only another pass
                // through initViewObservable turns it back on.
                binding.twinklingRefreshLayout.setEnableRefresh(false);
            }
        });
        viewModel.uiEvents.hasMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A null value is ignored, leaving load-more as it was.
                if (aBoolean != null) {
                    binding.twinklingRefreshLayout.setEnableLoadmore(aBoolean);
                }
            }
        });
        viewModel.uiEvents.folderEvent.observe(this, new Observer<ProjectFolder>() {
            @Override
            public void onChanged(@Nullable ProjectFolder projectFolder) {
                // Builds a fresh info object for the folder. It copies title, uuid, name, time and
                // the response from the current link, and derives each permission from the
                // response. Each flag is true only when its field equals 1; for example
                // getDownload() of 1 gives canDown true, and 0 or any other value gives false.
                ShareLinkInfoDataBind shareLinkInfoDataBind = new ShareLinkInfoDataBind();
                shareLinkInfoDataBind.setTitle(project.getTitle());
                shareLinkInfoDataBind.setUuid(project.getUuid());
                shareLinkInfoDataBind.setFolder(true);
                shareLinkInfoDataBind.setFolder(projectFolder);
                shareLinkInfoDataBind.setName(project.getName());
                shareLinkInfoDataBind.setCanDown(project.getSharelinkInfoResponse().getDownload()==1);
                shareLinkInfoDataBind.setCanStatus(project.getSharelinkInfoResponse().getApprove()==1);
                shareLinkInfoDataBind.setCanVersion(project.getSharelinkInfoResponse().getVersion()==1);
                shareLinkInfoDataBind.setSharelinkInfoResponse(project.getSharelinkInfoResponse());
                shareLinkInfoDataBind.setTime(project.getTime());
                Bundle bundle = new Bundle();
                bundle.putSerializable("FRAGMENT_CONTENT", shareLinkInfoDataBind);
                // Opens the folder as another ShareLinkWarp fragment in the activity's fragment
                // manager, passing the parent wrapper stored by setParentFragment.
                FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), teamInfoFragment, FragmentType.ShareLinkWarp, false, bundle);

            }
        });
        viewModel.uiEvents.positionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Re-binds only the row at the reported position instead of the whole list.
                bindingAdapter.notifyItemChanged(integer);
            }
        });
        viewModel.uiEvents.openDetailEvent.observe(this, new Observer<AssetDataBind>() {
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
                        // asset plus the whole project list under "FRAGMENT_CONTENT2". Any other
                        // index only records that mobile viewing is not allowed.
                        if (which == 1) {
                            DownloadConfig.setMobileNetworkEnableView(true);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("FRAGMENT_CONTENT", project);
                            bundle.putSerializable("FRAGMENT_CONTENT2", viewModel.getBaseProjectList());
                            startContainerActivity(DetailFragment.class.getCanonicalName(), bundle);
                        } else {
                            DownloadConfig.setMobileNetworkEnableView(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Stores the wrapper that the folder observer hands to FragmentUtils.addFragment;
     * ShareLinkWarpFragment sets it when it creates this page.
     */
    public void setParentFragment(BaseYunYueFragment teamInfoFragment) {
        this.teamInfoFragment = teamInfoFragment;
    }

    @Override
    public ShareProjectListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // ViewModelProviders.of(this, factory) scopes the instance to this fragment, so it
        // survives configuration changes and repeated calls return the same object.
        return ViewModelProviders.of(this, factory).get(ShareProjectListViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_share_project_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
