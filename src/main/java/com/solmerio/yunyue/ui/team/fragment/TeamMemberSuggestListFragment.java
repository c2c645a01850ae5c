/*
 * Shows the members held in a shared selection as a list the user can neither refresh nor page,
 * and lets one be removed after confirmation. It reuses the member-list layout and
 * TeamMemberListViewModel. The list is filled from the selectedMembers collection of a
 * TeamMemberViewModel supplied from outside. A confirmed removal edits both that shared collection
 * and this list. refreshSuggestEvent rebuilds the list from whatever the collection then holds.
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
import com.solmerio.yunyue.ui.team.viewmodel.TeamMemberListViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.dialog.TeamMemberViewModel;

import unnamed.SimpleDialogFragment;
import unnamed.TeamMemberAdapter;
import unnamed.TeamMemberItemViewModel;

public class TeamMemberSuggestListFragment
    extends BaseLazyYunYueFragment<FragmentYunyueTeamMemberListBinding, TeamMemberListViewModel>{
  /**
   * Holder of the shared selectedMembers collection; it must be set through setTeamMemberViewModel
   * before fetchData runs or a removal is confirmed, since both read it with no null check.
   */
  public TeamMemberViewModel teamMemberViewModel;
  private UpdatedProject project;
  @Override public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_yunyue_team_member_list;
  }

  @Override public void fetchData() {
    // Passes a reference to the shared selection, so a reload reflects changes made to it
    // elsewhere.
    viewModel.loadSuggestMemberList(teamMemberViewModel.selectedMembers);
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
    // Both gestures start off, but a true loadMoreEnabledEvent can still turn load-more back on
    // later.
    binding.twinklingRefreshLayout.setEnableRefresh(false);
    binding.twinklingRefreshLayout.setEnableLoadmore(false);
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
    // Any refresh signal rebuilds the list from the current selection through fetchData.
    viewModel.uiChangeObservable.refreshSuggestEvent.observe(this, new Observer() {
      @Override public void onChanged(@Nullable Object o) {
        fetchData();
      }
    });
    viewModel.uiChangeObservable.deleteMember.observe(this, new Observer<TeamMemberItemViewModel>() {
      @Override public void onChanged(@Nullable TeamMemberItemViewModel memberItem) {
        SimpleDialogFragment.DialogParams dialogParams = new SimpleDialogFragment.DialogParams(getContext())
            .setTitle(R.string.cancel_member)
            .setDescription(R.string.remove_chooesed_member)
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
                  // The member's data object leaves the shared selection and its row item leaves
                  // the list, so the two stay matched.
                  teamMemberViewModel.selectedMembers.remove(memberItem.memberData.get());
                  viewModel.removeItem(memberItem);
                }
              }
            });
      }
    });
  }
  public TeamMemberViewModel getTeamMemberViewModel() {
    return teamMemberViewModel;
  }

  public void setTeamMemberViewModel(TeamMemberViewModel teamMemberViewModel) {
    this.teamMemberViewModel=teamMemberViewModel;

  }

  @Override
  public TeamMemberListViewModel initViewModel() {
    // Each fragment gets its own view model, so this one is separate from the instance
    // TeamMemberListFragment uses even though the class is the same.
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication()))
        .get(TeamMemberListViewModel.class);
  }
}
