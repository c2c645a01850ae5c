/*
 * Shows a project's slide records in a pull-to-refresh list and opens a slide when the view model
 * posts one. initViewObservable reads the UpdatedProject from the arguments, hands it to the view
 * model, and connects its uiEvents LiveData to the refresh layout and to dialogs. A posted slide
 * either goes straight to gotoShareWrapPage or first passes through a password dialog whose input
 * the view model checks. A checked slide comes back through pwdVerified. gotoShareWrapPage then
 * adds either an expiry page or the slide list page through FragmentUtils, passing the fragment
 * given to setParentFragment.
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
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseLazyYunYueFragment;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.ErrorMessageDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueTeamSlideRecordsBinding;
import com.solmerio.yunyue.databinding.ProjectShare;
import com.solmerio.yunyue.databinding.SlideInfoDataBind;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectSlideViewModel;

import unnamed.BaseDialogFragment;
import unnamed.CommonDialog;
import unnamed.ItemAdapter;
import unnamed.ShareSettingDialog;
import unnamed.ToastUtils;

public class ProjectSlideRecordsFragment
    extends BaseLazyYunYueFragment<FragmentYunyueTeamSlideRecordsBinding,
    TeamProjectSlideViewModel> {
  /**
   * Fragment passed to FragmentUtils.addFragment for every page opened here; it stays null until
   * setParentFragment is called.
   */
  private BaseYunYueFragment teamInfoFragment;
  /**
   * Project read from the FRAGMENT_CONTENT argument and handed to the view model; it stays null
   * when the fragment has no arguments bundle.
   */
  private UpdatedProject project;

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_yunyue_team_slide_records;
  }

  /**
   * Loads by starting a pull-to-refresh on the layout instead of calling the view model directly;
   * the finishRefresh event later stops the spinner.
   */
  @Override
  public void fetchData() {
    binding.twinklingRefreshLayout.startRefresh();
  }

  @Override
  public int initVariableId() {
    return BR.viewModel;
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    ItemAdapter arrayObjectAdapter = new ItemAdapter();
    binding.setAdapter(arrayObjectAdapter);
    Bundle arguments = getArguments();
    if (arguments != null) {
      project = (UpdatedProject) arguments.getSerializable("FRAGMENT_CONTENT");
      // A bundle that holds no project closes the whole host activity, and the return skips all
      // observer wiring below.
      if (project == null) {
        getActivity().finish();
        return;
      }
    }
    viewModel.setUpdatedProject(project);
    viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
      @Override public void onChanged(@Nullable Object o) {
        binding.twinklingRefreshLayout.finishRefreshing();
      }
    });
    viewModel.uiEvents.finishLoadMore.observe(this, new Observer() {
      @Override public void onChanged(@Nullable Object o) {
        binding.twinklingRefreshLayout.finishLoadmore();
      }
    });

    // A null value leaves load-more as it is, while true or false turns the layout's load-more on
    // or off.
    viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean != null) {
          binding.twinklingRefreshLayout.setEnableLoadmore(aBoolean);
        }
      }
    });
    // Each posted share opens a new ShareSettingDialog that is given this fragment's own view
    // model instance.
    viewModel.uiEvents.shareItem.observe(this, new Observer<ProjectShare>() {
      @Override public void onChanged(@Nullable ProjectShare projectShare) {
        ShareSettingDialog fragment = new ShareSettingDialog();
        fragment.setProjectShare(projectShare);
        fragment.setYYViewModel(viewModel);
        BaseDialogFragment.showDialogFragment(getFragmentManager(), fragment);
      }
    });
    // The posted position is ignored, so any change reloads the whole list through fetchData.
    viewModel.uiEvents.refreshPosition.observe(this, new Observer<Integer>() {
      @Override public void onChanged(@Nullable Integer integer) {
        fetchData();
      }
    });
    viewModel.uiEvents.slideInfo.observe(this, new Observer<SlideInfoDataBind>() {
      @Override public void onChanged(@Nullable SlideInfoDataBind slideInfo) {
        if (slideInfo == null) {
          return;
        }
        // A password flag of 1 asks for a password first; any other value opens the slide at once.
        if (slideInfo.getShareSlideDetailResponse().getPassword() == 1) {
          //需要验证密码
          CommonDialog.Config config = new CommonDialog.Config(getContext()).setTitle("输入密码")
              .setCanceledOnTouchOutside(false)
              .setPassword(true);
          CommonDialog.show(getFragmentManager(), config, new CommonDialog.InputListener() {

            @Override public void onClick(int button, String input) {
              // 1 is the confirm button
              if (button == 1) {
                if (!TextUtils.isEmpty(input)) {
                  // The view model checks the input; this callback never opens the slide itself,
                  // which happens only when pwdVerified fires.
                  viewModel.requestVerPwd(slideInfo, input);
                } else {
                  ToastUtils.showLong("密码不能为空");
                  // Re-posting the same slide fires this observer again, which reopens the
                  // password dialog after the empty-input toast.
                  viewModel.uiEvents.slideInfo.setValue(slideInfo);
                }
              }
            }
          });
        } else {
          gotoShareWrapPage(slideInfo);
        }
      }
    });
    // Opens the slide directly, with no second look at the password flag.
    viewModel.uiEvents.pwdVerified.observe(this, new Observer<SlideInfoDataBind>() {
      @Override public void onChanged(@Nullable SlideInfoDataBind slideInfoDataBind) {
        gotoShareWrapPage(slideInfoDataBind);
      }
    });
  }

  /**
   * Adds the expiry page only when the share's expiry flag is 1 and the current epoch-millisecond
   * time is past expired_time. Otherwise it adds the slide list page with the slide as its
   * FRAGMENT_CONTENT argument. For example, with expired_time 5000 and a current time of 6000 the
   * expiry page opens, while with an expiry flag of 0 the time is never read.
   */
  private void gotoShareWrapPage(@Nullable SlideInfoDataBind slideInfoDataBind) {
    if (slideInfoDataBind.getShareSlideDetailResponse().getExpired() == 1) {
      long expired_time = slideInfoDataBind.getShareSlideDetailResponse().getExpired_time();
      if (System.currentTimeMillis() > expired_time) {
        // The error page reuses the slide's title with a fixed icon and message, passed under the
        // same FRAGMENT_CONTENT key this fragment reads for its own arguments.
        ErrorMessageDataBind bind = new ErrorMessageDataBind();
        bind.setTitle(slideInfoDataBind.getTitle());
        bind.setIconRes(R.drawable.icon_share_expired);
        bind.setMessage("文件有效期已过");
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_CONTENT", bind);
        FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), teamInfoFragment,
            FragmentType.ShareExpired, bundle);
        // Returning here keeps the slide list page from also being added after the expiry page.
        return;
      }
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("FRAGMENT_CONTENT", slideInfoDataBind);
    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), teamInfoFragment,
        FragmentType.SlideInfoList, bundle);
  }

  public void setParentFragment(BaseYunYueFragment fragment) {
    teamInfoFragment = fragment;
  }

  @Override
  public TeamProjectSlideViewModel initViewModel() {
    // ViewModelProviders scopes the view model to this fragment, so a configuration change hands
    // back the same instance and its list state.
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication()))
        .get(TeamProjectSlideViewModel.class);
  }
}
