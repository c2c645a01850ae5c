/*
 * Shows a team project's asset list in a pull-to-refresh list and turns the view model's UI events
 * into refresh-layout calls, dialogs and navigation. The project arrives as a Serializable under
 * "FRAGMENT_CONTENT" and is handed to the view model before any event observer is registered. The
 * view model posts events such as refresh finished, open folder, delete document or show
 * mobile-network warning. Each observer either updates the refresh layout or adapter, or shows a
 * dialog whose choice calls back into the same view model. Opening a folder builds a child project
 * and pushes a new team-info fragment with it, so nested folders reuse this same argument path.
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
import com.solmerio.yunyue.FragmentType;
import com.solmerio.yunyue.FragmentUtils;
import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseLazyYunYueFragment;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.common.utils.CommonUIUtils;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.FragmentYunyueTeamProjectListBinding;
import com.solmerio.yunyue.databinding.ProjectFolder;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectListViewModel;

import java.util.ArrayList;

import unnamed.AssetItemBinder;
import unnamed.BaseBindingDialogFragment;
import unnamed.SimpleDialogFragment;
import unnamed.SimpleDialogFragment.ButtonClickListener;
import unnamed.SimpleDialogFragment.DialogParams;
import unnamed.SimpleListDialog;
import unnamed.DocSettingDialog;
import unnamed.ProjectFolderDialogFragment;

/**
 * Lazily loaded fragment bound to the team project list layout and driven by
 * TeamProjectListViewModel.
 */
public class TeamProjectListFragment extends BaseLazyYunYueFragment<FragmentYunyueTeamProjectListBinding, TeamProjectListViewModel> {

    /**
     * Fragment passed to FragmentUtils.addFragment when a folder is opened; it stays null until
     * setParentFragment is called.
     */
    private BaseYunYueFragment teamInfoFragment;

    /**
     * Project read from the arguments; its identity fields are copied into every child project
     * built for a folder.
     */
    private UpdatedProject project;
    /**
     * Adapter kept as a field so the itemChanged observer can refresh a single row by index.
     */
    AssetItemBinder bindingAdapter;


    /**
     * Loading is started through the refresh layout instead of a direct view-model call; the
     * refreshFinished observer below ends the animation.
     */
    @Override
    public void fetchData() {
        binding.twinklingRefreshLayout.startRefresh();
    }

    /**
     * Calls super first, then sets up the adapter and reads the arguments, and only then registers
     * observers, so every event handler can rely on project and bindingAdapter being set.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        bindingAdapter =  new AssetItemBinder();
        binding.setAdapter(bindingAdapter);

        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        //读取上级页面传递过来的绑定数据
        Bundle bundle = getArguments();
        // With no arguments at all, project stays null and is still passed to the view model; only
        // a bundle without a project closes the activity.
        if (bundle != null) {
            project = (UpdatedProject) bundle.getSerializable("FRAGMENT_CONTENT");
            // Returns before the view model gets a project and before any observer is registered,
            // so no events reach this fragment while the activity finishes.
            if(project==null){
                getActivity().finish();
                return;
            }
        }

        // Must run before the observers so the view model knows which project to load when the
        // first refresh starts.
        viewModel.setUpdatedProject(project);

        // Each refresh started by fetchData or reloadList is closed here once the view model
        // reports completion.
        viewModel.uiEvents.refreshFinished.observe(this, new Observer() {//刷新
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
       // Ends the load-more animation the refresh layout started for paging.
       viewModel.uiEvents.loadMoreFinished.observe(this, new Observer() {//结束加载更多
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        // Lets the view model force a full reload, for example after a change, by starting the
        // same refresh path fetchData uses.
        viewModel.uiEvents.reloadList.observe(this, new Observer() {//加载刷新
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.startRefresh();
            }
        });

        // A null value is ignored, so load-more keeps its previous enabled state; false turns
        // paging off.
        viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null){
                    binding.twinklingRefreshLayout.setEnableLoadmore(aBoolean);
                }
            }
        });

        // The dialog receives this fragment's view model, so actions taken in it operate on the
        // same list the fragment shows.
        viewModel.uiEvents.docSettingEvent.observe(this, new Observer<UpdatedDoc>() {
            @Override
            public void onChanged(@Nullable UpdatedDoc UpdatedDoc) {
                //弹出一个dialog
                DocSettingDialog docSettingDialog = new DocSettingDialog();
                docSettingDialog.setUpdatedDoc(UpdatedDoc);
                docSettingDialog.setYYViewModel((BaseYYViewModel) viewModel);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), docSettingDialog);
            }
        });

        viewModel.uiEvents.folderOpenEvent.observe(this, new Observer<ProjectFolder>() {
            @Override
            public void onChanged(@Nullable ProjectFolder projectFolder) {
                // Builds the project for the opened folder: user flag, title, url, project id and
                // uuid come from the current project, while the root asset id, file count and
                // position come from the folder. A folder with docId 42 therefore yields a project
                // rooted at asset 42 that keeps the same project id.
                UpdatedProject newproject = new UpdatedProject();
                newproject.setIsUser(project.getIsUser());
                newproject.setRootAssetId(projectFolder.getDocId());
                newproject.setFileCount(projectFolder.getFileCount());
                newproject.setTitle(project.getTitle());
                newproject.setUrl(project.getUrl());
                newproject.setProjectId(project.getProjectId());
                newproject.setUuid(project.getUuid());
                newproject.setPoistion(projectFolder.getPosition());


                Bundle bundle = new Bundle();
                bundle.putSerializable("FRAGMENT_CONTENT", newproject);
                FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), teamInfoFragment, FragmentType.TeamInfo, false, bundle);
            }
        });
        viewModel.uiEvents.folderSettingEvent.observe(this, new Observer<ProjectFolder>() {
            @Override
            public void onChanged(@Nullable ProjectFolder projectFolder) {
                //弹出一个dialog
                ProjectFolderDialogFragment docSettingDialog = new ProjectFolderDialogFragment();
                // The folder dialog also shares this view model, so its folder actions reach the
                // list shown here.
                docSettingDialog.setUpdatedDoc(projectFolder);
                docSettingDialog.setYYViewModel((BaseYYViewModel) viewModel);

                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), docSettingDialog);
            }
        });
        viewModel.uiEvents.itemChanged.observe(this, new Observer<Integer>() {//更新对应index item 的底部数据
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The Integer is the adapter position of the row whose data changed; only that row
                // is redrawn, and change animations were turned off earlier so the row does not
                // flicker.
                bindingAdapter.notifyItemChanged(integer);
            }
        });
        // Opens MainActivity with "FRAGMENT_INDEX" set to the posted value, so the activity can
        // choose which page to show.
        viewModel.uiEvents.pageIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                //加个跳转指令
                Intent intent = new Intent(getActivity(),MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("FRAGMENT_INDEX",integer);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        viewModel.uiEvents.docDeleteEvent.observe(this, new Observer<UpdatedDoc>() {
            @Override
            public void onChanged(@Nullable UpdatedDoc UpdatedDoc) {
                // Confirmation dialog with touch-outside cancelling turned off, so the user must
                // press a button to close it.
                DialogParams params = new DialogParams(getContext())
                        .setDescription(R.string.yunyue_dialog_message_delete_asset)
                        .setNegativeButtonText(R.string.yunyue_dialog_btn_text_delete_not)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmColorRes(R.color.yunyue_color_243be2)
                        .setPositiveButtonText(R.string.yunyue_dialog_btn_text_delete_ok);
                SimpleDialogFragment.show(getFragmentManager(), params, new ButtonClickListener() {
                    @Override
                    public void onClick(int button) {
                        // Only button value 1 sends the delete request; any other value closes the
                        // dialog without changes.
                        if (button == 1) {
                            viewModel.requestNetDeleteDoc(UpdatedDoc);
                        }
                    }
                });
            }
        });

        //上传失败的文件：重新上传或删除
        viewModel.uiEvents.uploadFailClick.observe(this, new Observer<UpdatedDoc>() {
            @Override
            public void onChanged(@Nullable UpdatedDoc UpdatedDoc) {
                // Item order sets the callback positions: index 0 is retry upload and index 1 is
                // delete.
                String[] months = new String[]{"重新上传", "确定删除"};
                SimpleListDialog.Builder params = new SimpleListDialog.Builder(getContext())
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("文件传输失败，是否重新上传？")
                        .setBtnText("取消")
                        .setTitleSize(CommonUIUtils.px2dp(getContext(), 24))
                        .setItemColorRes(R.color.yunyue_color_black_383C41)
                        .setBtnColorRes(R.color.yunyue_font_color_666666)
                        .setItemLastColorRes(R.color.yunyue_color_243be2)
                        .setTitleColorRes(R.color.yunyue_color_gray_C6C8C9)
                        .setData(months);
                SimpleListDialog.show(getFragmentManager(), params, new SimpleListDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The cancel button matches neither position, so it leaves the failed
                        // upload as it is.
                        if(position == 0){
                            viewModel.retryUploadDoc(UpdatedDoc);
                        }else if(position == 1){
                            viewModel.requestNetDeleteDoc(UpdatedDoc);
                        }
                    }
                });
            }
        });
        //删除文件夹内文件
        viewModel.uiEvents.retryFailed.observe(this, new Observer<UpdatedDoc>() {
            @Override
            public void onChanged(@Nullable UpdatedDoc UpdatedDoc) {
                // The retryFailed event leads to a delete confirmation using the folder-asset
                // message; confirming deletes the document through the same request as a plain
                // delete.
                DialogParams params = new DialogParams(getContext())
                        .setDescription(R.string.yunyue_dialog_message_delete_folder_asset)
                        .setNegativeButtonText(R.string.yunyue_dialog_btn_text_delete_not)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmColorRes(R.color.yunyue_color_243be2)
                        .setPositiveButtonText(R.string.yunyue_dialog_btn_text_delete_ok);
                SimpleDialogFragment.show(getFragmentManager(), params, new ButtonClickListener() {
                    @Override
                    public void onClick(int button) {
                        if (button == 1) {
                            viewModel.requestNetDeleteDoc(UpdatedDoc);
                        }
                    }
                });
            }
        });

        //不在wifi情况下跳转
        viewModel.uiEvents.showMobileDialog.observe(this, new Observer<AssetDataBind>() {
            @Override
            public void onChanged(@Nullable AssetDataBind assetDataBind) {

                // Shown before playing an asset on mobile data; the asset to open is carried in
                // the event value.
                DialogParams params = new DialogParams(getActivity())
                        .setDescription(R.string.yunyue_is_not_wifi_play_tip_content).setTitle(R.string.yunyue_is_not_wifi_play_tip_title)
                        .setCanceledOnTouchOutside(false)
                        .setNegativeButtonText(R.string.yunyue_dialog_btn_text_delete_not)
                        .setPositiveButtonText(R.string.yunyue_dialog_btn_text_ok); //好
                SimpleDialogFragment.show(getFragmentManager(), params, new ButtonClickListener() {
                    @Override
                    public void onClick(int button) {
                        // Value 1 saves permission for mobile playback and opens DetailFragment in
                        // a container activity with the asset under "FRAGMENT_CONTENT".
                        if (button == 1) {
                            //继续播放不再提示
                            DownloadConfig.setMobileNetworkEnableView(true);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("FRAGMENT_CONTENT", assetDataBind);
                            startContainerActivity(DetailFragment.class.getCanonicalName(), bundle);
                        } else {
                            //取消
                            DownloadConfig.setMobileNetworkEnableView(false);
                            //设置一个标致位。下次继续判断wifi
                        }
                    }
                });
            }
        });
    }

    /**
     * Must be called before any folder is opened, because the folderOpenEvent handler passes this
     * fragment to FragmentUtils.addFragment.
     */
    public void setParentFragment(BaseYunYueFragment fragment){
        this.teamInfoFragment = fragment;
    }

    /**
     * Returns null if the view model has not been created yet, so callers must handle null as well
     * as an empty list.
     */
    public ArrayList<BaseProject> getProjectDoc(){
        if(viewModel!=null){
            return viewModel.getBaseProjectList();
        } else{
            return null;
        }
    }

    /**
     * Uses the app-wide factory so the view model gets its dependencies, and scopes it to this
     * fragment so it survives configuration changes.
     */
    @Override
    public TeamProjectListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(TeamProjectListViewModel.class);
    }




    /**
     * Data-binding variable id under which the view model is set into the layout.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Layout resource inflated for this fragment; its binding class supplies
     * twinklingRefreshLayout and recyclerView.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_team_project_list;
    }



}
