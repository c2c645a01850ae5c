/*
 * Lists the share records of one project passed in the arguments, loading lazily through
 * `fetchData`, which starts the refresh layout's refresh. View model `uiEvents` drive the screen:
 * refresh and load-more end signals, the load-more switch, a share setting dialog, and either a
 * single-row redraw or a full reload. Opening a shared link goes through the `shareInfo` event. A
 * password flag of 1 prompts for a password and sends it to `requestVerPwd`; `pwdVerified` then
 * continues. Links without that flag continue directly. `gotoShareWrapPage` adds either an
 * expired-link page or the share page next to the fragment set through `setParentFragment`, so
 * that setter must run before any link is opened.
 */
package com.solmerio.yunyue.ui.team.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.FragmentType;
import com.solmerio.yunyue.FragmentUtils;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseLazyYunYueFragment;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.ErrorMessageDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueTeamShareRecordsBinding;
import com.solmerio.yunyue.databinding.ProjectShare;
import com.solmerio.yunyue.databinding.ShareLinkInfoDataBind;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectShareViewModel;

import unnamed.BaseBindingDialogFragment;
import unnamed.BindingItemViewHolder;
import unnamed.CommonDialog;
import unnamed.ShareSettingDialog;
import unnamed.ToastUtils;

public class ProjectShareRecordsFragment extends BaseLazyYunYueFragment<FragmentYunyueTeamShareRecordsBinding, TeamProjectShareViewModel> {
    /**
     * Kept in a field so `refreshPosition` can redraw a single row.
     */
    private BindingItemViewHolder bindingRecyclerViewAdapter;
    private UpdatedProject project;
    /**
     * Supplied by `setParentFragment` and passed to `FragmentUtils.addFragment` whenever a share
     * page is opened.
     */
    private BaseYunYueFragment teamInfoFragment;

    /**
     * Used as the lazy-load hook and again for a full reload from `refreshPosition`; it only
     * starts the refresh, which the `finishRefresh` observer later stops.
     */
    @Override
    public void fetchData() {
        binding.twinklingRefreshLayout.startRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        bindingRecyclerViewAdapter = new BindingItemViewHolder();
        binding.setAdapter(bindingRecyclerViewAdapter);

        Bundle arguments = getArguments();
        if (arguments != null) {
            project = (UpdatedProject) arguments.getSerializable("FRAGMENT_CONTENT");
            // Without a project there are no records to show, so the activity is finished before
            // any observer is registered.
            if (project == null) {
                getActivity().finish();
                return;
            }
        }

        // The project is set before observers exist and before the lazy `fetchData` runs.
        viewModel.setUpdatedProject(project);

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
        viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null) {
                    binding.twinklingRefreshLayout.setEnableLoadmore(aBoolean);
                }
            }
        });
        viewModel.uiEvents.shareItem.observe(this, new Observer<ProjectShare>() {
            @Override
            public void onChanged(@Nullable ProjectShare projectShare) {
                ShareSettingDialog fragment = new ShareSettingDialog();
                fragment.setProjectShare(projectShare);
                fragment.setYYViewModel((BaseYYViewModel) viewModel);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), fragment);
            }
        });
        // a negative position reloads the whole list
        viewModel.uiEvents.refreshPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer < 0) {
                    fetchData();
                } else {
                    bindingRecyclerViewAdapter.notifyItemChanged(integer);
                }
            }
        });
        viewModel.uiEvents.shareInfo.observe(this, new Observer<ShareLinkInfoDataBind>() {
            @Override
            public void onChanged(@Nullable final ShareLinkInfoDataBind shareInfo) {
                if (shareInfo != null) {
                    // Only a flag value of exactly 1 asks for a password; any other value goes
                    // straight to the share page.
                    if (shareInfo.getSharelinkInfoResponse().getPassword() == 1) {
                        CommonDialog.Config builder = new CommonDialog.Config(getContext())
                                .setTitle("输入密码")
                                .setCanceledOnTouchOutside(false)
                                .setPassword(true);
                        CommonDialog.show(getFragmentManager(), builder, new CommonDialog.InputListener() {
                            @Override
                            public void onClick(int which, String input) {
                                // A non-empty password is sent for verification. An empty one
                                // shows a toast and re-posts the same share info to `shareInfo`,
                                // which fires this observer again and reopens the password dialog.
                                if (which == 1) {
                                    if (!TextUtils.isEmpty(input)) {
                                        viewModel.requestVerPwd(shareInfo, input);
                                    } else {
                                        ToastUtils.showLong("密码不能为空");
                                        viewModel.uiEvents.shareInfo.setValue(shareInfo);
                                    }
                                }
                            }
                        });
                    } else {
                        gotoShareWrapPage(shareInfo);
                    }
                }
            }
        });
        // Continues to the share page with whatever share info the view model posts here after
        // `requestVerPwd`.
        viewModel.uiEvents.pwdVerified.observe(this, new Observer<ShareLinkInfoDataBind>() {
            @Override
            public void onChanged(@Nullable final ShareLinkInfoDataBind shareInfo) {
                gotoShareWrapPage(shareInfo);
            }
        });
    }

    /**
     * The expiry time is compared against `System.currentTimeMillis`, so it is read as epoch
     * milliseconds, and it is checked only when `getExpired()` is 1. For example, with the flag at
     * 1 and an expiry time one second before now, the expired page opens. With the flag at 0, any
     * expiry time is ignored.
     */
    private void gotoShareWrapPage(@Nullable final ShareLinkInfoDataBind shareInfo) {
        if (shareInfo.getSharelinkInfoResponse().getExpired() == 1) {
            long expiredTime = shareInfo.getSharelinkInfoResponse().getExpired_time();
            if (System.currentTimeMillis() > expiredTime) {
                // The error page shows the link's title, an expiry icon and a message that the
                // file's validity period has passed.
                ErrorMessageDataBind errorMessageDataBind = new ErrorMessageDataBind();
                errorMessageDataBind.setTitle(shareInfo.getTitle());
                errorMessageDataBind.setIconRes(R.drawable.ic_yunyue_share_expire);
                errorMessageDataBind.setMessage("文件有效期已过");
                Bundle bundle = new Bundle();
                bundle.putSerializable("FRAGMENT_CONTENT", errorMessageDataBind);
                FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), teamInfoFragment, FragmentType.ShareExpired, bundle);
                // Returning here keeps the share page from also being added on top of the expired
                // page.
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_CONTENT", shareInfo);
        FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), teamInfoFragment, FragmentType.ShareLinkWarp, bundle);
    }

    /**
     * Must be called before a link is opened, because the stored fragment is passed to every
     * `addFragment` call in `gotoShareWrapPage`.
     */
    public void setParentFragment(BaseYunYueFragment teamInfoFragment) {
        this.teamInfoFragment = teamInfoFragment;
    }

    /**
     * `ViewModelProviders.of(this, ...)` scopes the view model to this fragment, so the instance
     * survives configuration changes; the factory comes from the application.
     */
    @Override
    public TeamProjectShareViewModel initViewModel() {
        TeamProjectShareViewModel teamProjectShareViewModel =
                ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication()))
                        .get(TeamProjectShareViewModel.class);
        return teamProjectShareViewModel;
    }

    /**
     * Only the layout resource id is returned; the inflater, container and saved state are not
     * used.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_team_share_records;
    }

    /**
     * Binding variable id under which the layout receives the view model.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
