/*
 * Lists a project's team members with load-more paging only and lets the user remove one after a
 * confirmation dialog. initViewObservable hands the UpdatedProject from the arguments to the view
 * model and connects its uiChangeObservable events to the refresh layout and the dialog. A
 * confirmed removal is sent to the view model together with the project. The resulting success
 * event asks the TeamInfoViewModel supplied through setTeamInfoViewModel to refresh its header.
 */
package com.solmerio.yunyue.ui.team.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseLazyYunYueFragment;
import com.solmerio.yunyue.databinding.FragmentYunyueTeamMemberListBinding;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.ui.team.viewmodel.TeamInfoViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.TeamMemberListViewModel;

import unnamed.SimpleDialogFragment;
import unnamed.TeamMemberAdapter;
import unnamed.TeamMemberItemViewModel;

public class TeamMemberListFragment extends BaseLazyYunYueFragment<FragmentYunyueTeamMemberListBinding,
    TeamMemberListViewModel> {

  /**
   * View model of the enclosing team page; while it is null, a successful deletion changes nothing
   * outside this list.
   */
  private TeamInfoViewModel teamInfoViewModel;
  private UpdatedProject project;

  @Override public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_yunyue_team_member_list;
  }

  @Override
  public void fetchData() {
    // Loads by calling the view model directly, since pull-to-refresh is turned off for this list.
    viewModel.requestNetMemberList(false);
  }

  @Override public int initVariableId() {
    return BR.viewModel;
  }

  @Override public void initViewObservable() {
    super.initViewObservable();
    TeamMemberAdapter arrayObjectAdapter=new TeamMemberAdapter();
    binding.setAdapter(arrayObjectAdapter);
    Bundle arguments = getArguments();
    if (arguments != null) {
      project = (UpdatedProject) arguments.getSerializable("FRAGMENT_CONTENT");
      if (project == null){
        getActivity().finish();
        return;
      }
    }
    viewModel.setUpdatedProject(project);
    // With pull-to-refresh off, the list can only grow through load-more, which
    // loadMoreEnabledEvent switches on or off.
    binding.twinklingRefreshLayout.setEnableRefresh(false);
    viewModel.uiChangeObservable.finishRefreshEvent.observe(this, new Observer() {
      @Override public void onChanged(@Nullable Object o) {
        binding.twinklingRefreshLayout.finishRefreshing();
      }
    });
    viewModel.uiChangeObservable.finishLoadMoreEvent.observe(this, new Observer() {
      @Override public void onChanged(@Nullable Object o) {
        binding.twinklingRefreshLayout.finishLoadmore();
      }
    });

    viewModel.uiChangeObservable.loadMoreEnabledEvent.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean!=null)
            binding.twinklingRefreshLayout.setEnableLoadmore(aBoolean);
      }
    });

    // The posted item is held by the click listener and sent with the project only on confirm;
    // because touches outside are ignored, the dialog closes only through its buttons.
    viewModel.uiChangeObservable.deleteMember.observe(this, new Observer<TeamMemberItemViewModel>() {
      @Override public void onChanged(@Nullable TeamMemberItemViewModel memberItem) {
        SimpleDialogFragment.DialogParams dialogParams = new SimpleDialogFragment.DialogParams(getContext())
            .setTitle(R.string.cancel_member)
            .setDescription(R.string.sure_cancel_member)
            .setNegativeButtonText(R.string.cancel)
            .setCanceledOnTouchOutside(false)
            .setConfirmColorRes(R.color.color_51dcc7)
            .setPositiveButtonText(R.string.dialog_positive);
        SimpleDialogFragment.show(getFragmentManager(), dialogParams,
            new SimpleDialogFragment.ButtonClickListener() {
              @Override
              public void onClick(int button) {
                // 1 is the confirm button
                if (button == 1) {
                  viewModel.requestNetDeleteMember(memberItem,project);
                }
              }
        });
      }
    });
    // The null check lets this fragment run without a parent view model, in which case a
    // successful delete leaves the header as it was.
    viewModel.uiChangeObservable.deleteSuccessEvent.observe(this, new Observer() {
      @Override public void onChanged(@Nullable Object o) {
        if (teamInfoViewModel!=null&&teamInfoViewModel instanceof TeamInfoViewModel)
            teamInfoViewModel.refreshHead();
      }
    });
  }

  public void setTeamInfoViewModel(TeamInfoViewModel viewModel) {
    this.teamInfoViewModel=viewModel;
  }
  @Override
  public TeamMemberListViewModel initViewModel() {
    // ViewModelProviders scopes the view model to this fragment, so a configuration change returns
    // the same instance with its loaded members.
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication()))
        .get(TeamMemberListViewModel.class);
  }
}
