/*
 * Shows a list of projects handed in through the fragment arguments so the user can select several
 * of them, and turns the view model's events into screen changes. `initViewObservable` reads the
 * projects and an optional uuid array, passes both to the view model, registers one observer per
 * event, and only then calls `wrapList`. Events then flow one way, from the view model to this
 * fragment. They adjust the refresh layout, redraw one row, update the title with the selection
 * count, or open the share, delete-confirm, document-status or download-complete dialogs. User
 * choices made in those dialogs go back into the same view model.
 */
package com.solmerio.yunyue.ui.team.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.common.utils.CommonUIUtils;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.FragmentYunyueTeamProjectMulitipleBinding;
import com.solmerio.yunyue.databinding.ProjectShare;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.ui.team.viewmodel.ProjectMultipleSelectViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseBindingDialogFragment;
import unnamed.DocShareSettingDialog;
import unnamed.DocStatusDialog;
import unnamed.FileListBinder;
import unnamed.ShareSettingDialog;
import unnamed.SimpleDialogFragment;
import unnamed.SimpleListDialog;

public class ProjectMultipleSelectFragment extends BaseYunYueFragment<FragmentYunyueTeamProjectMulitipleBinding, ProjectMultipleSelectViewModel> {

    /**
     * Kept in a field so the position observer can redraw a single row through
     * `notifyItemChanged`.
     */
    private FileListBinder bindingRecyclerViewAdapter;
    /**
     * Read from the "FRAGMENT_CONTENT" argument; when it is null the host activity is finished.
     */
    private ArrayList<BaseProject> projects;
    /**
     * Fixed-size list view over `stringArray` built by `Arrays.asList`; it stays null when no
     * "FRAGMENT_CONTENT2" array was passed, and is handed to the view model as is.
     */
    private List<String> uuidList;
    private String[] stringArray;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        bindingRecyclerViewAdapter = new FileListBinder();
        binding.setAdapter(bindingRecyclerViewAdapter);
        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Pull-to-refresh and load-more both start disabled; only `hasMoreEvent` can turn
        // load-more back on.
        binding.twinklingRefreshLayout.setEnableRefresh(false);
        binding.twinklingRefreshLayout.setEnableLoadmore(false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            projects = (ArrayList<BaseProject>) arguments.getSerializable("FRAGMENT_CONTENT");
            stringArray = arguments.getStringArray("FRAGMENT_CONTENT2");
            if (stringArray != null) {
                uuidList = Arrays.asList(stringArray);
            }
            // With no project list there is nothing to select, so the activity is closed and no
            // observers are registered.
            if (projects == null) {
                getActivity().finish();
                return;
            }
        }

        // Both values are set before any observer exists and before `wrapList` runs at the end, so
        // the view model has its data when it starts posting events.
        viewModel.setUpdatedProjects(projects);
        viewModel.setUuidList(uuidList);

        viewModel.events.refreshFinishedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.events.loadMoreFinishedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        // A null value leaves load-more unchanged; true or false switches it on or off.
        viewModel.events.hasMoreEvent.observe(this,new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if(aBoolean != null){
                    binding.twinklingRefreshLayout.setEnableLoadmore(aBoolean);
                }
            }
        });
        // Each share setting dialog gets this fragment's view model, so the dialog's actions act
        // on the same shared state.
        viewModel.events.shareEvent.observe(this, new Observer<ProjectShare>() {
            @Override
            public void onChanged(@Nullable ProjectShare projectShare) {
                ShareSettingDialog fragment = new ShareSettingDialog();
                fragment.setProjectShare(projectShare);
                fragment.setYYViewModel((BaseYYViewModel) viewModel);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), fragment);
            }
        });
        // The value is the adapter index of the one item whose state changed.
        viewModel.events.positionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                bindingRecyclerViewAdapter.notifyItemChanged(integer);
            }
        });
        viewModel.events.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                back();
            }
        });
        // A count of zero restores the prompt to choose files or folders; any other count is
        // formatted into the title, so 3 gives "已选择3个文件".
        viewModel.events.selectedCountEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if(integer == 0){
                    binding.tvTitle.setText("选择文件/文件夹");
                }else{
                    binding.tvTitle.setText(String.format("已选择%d个文件",integer));
                }
            }
        });
        viewModel.events.shareListEvent.observe(this, new Observer<ArrayList<BaseProject>>() {
            @Override
            public void onChanged(@Nullable ArrayList<BaseProject> baseProjects) {
                DocShareSettingDialog fragment = new DocShareSettingDialog();
                fragment.setUpdatedDoc(baseProjects);
                fragment.setYYViewModel((BaseYYViewModel) viewModel);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), fragment);
            }
        });

        // The list is captured as final so the dialog listener can use it after this callback has
        // returned.
        viewModel.events.deleteListEvent.observe(this, new Observer<ArrayList<BaseProject>>() {
            @Override
            public void onChanged(@Nullable final ArrayList<BaseProject> baseProjects) {
                showSimpleAlertDialog("是否删除选中文件", "取消", "确定", new SimpleDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Only a click reported as `which == 1` sends the captured list to
                        // `requestNetDeleteDoc`; any other value leaves the files untouched.
                        if (1 == which) {
                            viewModel.requestNetDeleteDoc(baseProjects);
                        }
                    }
                });
            }
        });

        // Only the `UpdatedDoc` entries reach the status dialog: from a selection of three
        // projects where two are `UpdatedDoc`, the dialog receives two documents.
        viewModel.events.selectionEvent.observe(this, new Observer<ArrayList<BaseProject>>() {
            @Override
            public void onChanged(@Nullable ArrayList<BaseProject> baseProjects) {
                DocStatusDialog fragment = new DocStatusDialog();
                List<UpdatedDoc> list = new ArrayList<>();
                for(int i=0;i<baseProjects.size();i++){
                    if(baseProjects.get(i) instanceof UpdatedDoc){
                        list.add((UpdatedDoc) baseProjects.get(i));
                    }
                }
                fragment.setUpdatedDoc(list);
                fragment.setYYViewModel((BaseYYViewModel) viewModel);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), fragment);
            }
        });

        // Offers a single list item; clicking it starts `MainActivity` with "FRAGMENT_INDEX" set
        // to 2, and the cancel button only closes the dialog.
        viewModel.events.completeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String[] data = {"前往查看"};
                SimpleListDialog.Builder builder = new SimpleListDialog.Builder(getContext())
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("文件已添加到下载列表")
                        .setBtnText("取消")
                        .setTitleSize(CommonUIUtils.px2dp(getContext(), 24.0F))
                        .setItemColorRes(R.color.dialog_item_text)
                        .setBtnColorRes(R.color.dialog_button_text)
                        .setTitleColorRes(R.color.dialog_title_text)
                        .setData(data);
                SimpleListDialog.show(getFragmentManager(), builder, new SimpleListDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("FRAGMENT_INDEX", 2);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        });
        // Called last so that every event it posts already has an observer registered above.
        viewModel.wrapList();
    }

    /**
     * Builds a two-button alert that touching outside cannot dismiss and that colours the confirm
     * button with `warning_red`; the caller's listener receives the index of the button clicked.
     */
    public void showSimpleAlertDialog(String description, String btnNegative, String btnPositive,
                                      SimpleDialogFragment.ButtonClickListener listener) {
        SimpleDialogFragment.DialogParams dialogParams = new SimpleDialogFragment.DialogParams(getContext())
                .setDescription(description)
                .setNegativeButtonText(btnNegative)
                .setCanceledOnTouchOutside(false)
                .setConfirmColorRes(R.color.warning_red)
                .setPositiveButtonText(btnPositive);
        SimpleDialogFragment.show(getFragmentManager(), dialogParams, listener);
    }

    /**
     * `ViewModelProviders.of(this, ...)` scopes the view model to this fragment, so the same
     * instance is returned after a configuration change; the factory is taken from the
     * application.
     */
    @Override
    public ProjectMultipleSelectViewModel initViewModel() {
        ProjectMultipleSelectViewModel multipleSelectViewModel =
                ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication()))
                        .get(ProjectMultipleSelectViewModel.class);
        return multipleSelectViewModel;
    }

    /**
     * Only the layout resource id is returned; the inflater, container and saved state are not
     * used here.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_team_project_mulitiple;
    }

    /**
     * Binding variable id under which the layout receives the view model.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
