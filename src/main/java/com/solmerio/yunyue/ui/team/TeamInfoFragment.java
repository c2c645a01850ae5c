/*
 * Shows one team project: a header with member avatars and a title, title-bar buttons for settings
 * and multi-select, and a three-tab pager for media, share records and slide records. initData
 * reads the UpdatedProject from the arguments, binds it, builds the tabs and requests the member
 * list. initViewObservable wires the view model's LiveData events to UI actions and subscribes to
 * ProjectFileEvent, and a matching event launches a system picker whose result onActivityResult
 * passes to the view model as a file path. Several handlers reach the media tab as
 * mFragments.get(0), and the bus subscription is removed in onDestroyView.
 */
package com.solmerio.yunyue.ui.team;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.FragmentType;
import com.solmerio.yunyue.FragmentUtils;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.ActivityResultListener;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.BaseProject;
import com.solmerio.yunyue.databinding.FragmentYunyueTeamInfoBinding;
import com.solmerio.yunyue.databinding.ProjectMemberDataBind;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.ui.team.fragment.ProjectShareRecordsFragment;
import com.solmerio.yunyue.ui.team.fragment.ProjectSlideRecordsFragment;
import com.solmerio.yunyue.ui.team.fragment.TeamProjectListFragment;
import com.solmerio.yunyue.ui.team.viewmodel.TeamInfoViewModel;
import com.solmerio.yunyue.utils.FileUtils;
import com.solmerio.yunyue.utils.HeadBitmapCache;
import com.solmerio.yunyue.utils.HeadImgUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBindingDialogFragment;
import io.reactivex.functions.Consumer;
import unnamed.Disposables;
import unnamed.EventBus;
import unnamed.ProjectFileEvent;
import unnamed.ShareLinkPagerAdapter;
import unnamed.StringUtils;
import unnamed.TeamMemberDialog;
import unnamed.TeamProjectSettingDialog;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.AndroidSchedulers;

/**
 * 团队信息页面
 */
public class TeamInfoFragment extends BaseYunYueFragment<FragmentYunyueTeamInfoBinding, TeamInfoViewModel> implements ActivityResultListener {

    /**
     * Avatar entries for the header view, of mixed types: avatar URL strings, bitmaps generated
     * from names, a drawable resource id and a count image. The list is rebuilt on each
     * membersEvent.
     */
    private ArrayList<Object> mDatas = new ArrayList<>();
    /**
     * The project shown on this page, read from the FRAGMENT_CONTENT argument and reused by the
     * dialogs, the picker-event filter and the file upload.
     */
    private UpdatedProject project;
    private ShareLinkPagerAdapter pagerAdapter;
    private List<Fragment> mFragments;
    private List<String> titlePager;
    /**
     * Kept so that unsubscribe can remove exactly the ProjectFileEvent subscription made in
     * subscribeSelectPicEvent.
     */
    private Disposable mSubscription;

    /**
     * Shared by both picker intents; onActivityResult acts only on results that carry this code.
     */
    private static final int requestCode = 10001;



    /**
     * 初始化fragment和tab
     */
    private void initFragmentAndTab(Bundle bundle) {
        mFragments = new ArrayList<>();
        TeamProjectListFragment teamProjectListFragment = new TeamProjectListFragment();
        // All three tabs receive the same argument bundle, so each sees the same project under
        // FRAGMENT_CONTENT.
        teamProjectListFragment.setArguments(bundle);
        teamProjectListFragment.setParentFragment(this);

        ProjectShareRecordsFragment projectShareRecordsFragment = new ProjectShareRecordsFragment();
        projectShareRecordsFragment.setArguments(bundle);
        projectShareRecordsFragment.setParentFragment(this);

        ProjectSlideRecordsFragment projectSlideRecordsFragment = new ProjectSlideRecordsFragment();
        projectSlideRecordsFragment.setArguments(bundle);
        projectSlideRecordsFragment.setParentFragment(this);


        // Order matters: index 0 must be the TeamProjectListFragment, because the menu click and
        // the refreshEvent and materialUuidsEvent handlers fetch it by that index.
        mFragments.add(teamProjectListFragment);
        mFragments.add(projectShareRecordsFragment);
        mFragments.add(projectSlideRecordsFragment);

        // 设置tab+fragment
        titlePager = new ArrayList<>();
        // Titles are matched to fragments by position, so this order has to follow mFragments.
        titlePager.add("媒体");
        titlePager.add("分享记录");
        titlePager.add("幻灯片记录");

        // fragment分页
        pagerAdapter = new ShareLinkPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
        // A limit of 3 with only three pages keeps every tab's fragment alive while switching, so
        // their lists are not rebuilt.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

        // The avatar frame color follows the dark or light theme.
        if (ThemeUtils.isEnableThemeDark(getActivity())) {
            binding.daview.setmFrameColor(getResources().getColor(R.color.avatar_frame_dark));
        } else {
            binding.daview.setmFrameColor(getResources().getColor(R.color.avatar_frame_light));
        }

    }


    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getArguments();
        // If arguments exist but hold no project, the hosting activity is finished and the rest of
        // setup is skipped.
        if (bundle != null) {
            project = (UpdatedProject) bundle.getSerializable("FRAGMENT_CONTENT");
            if (project == null) {
                getActivity().finish();
                return;
            }
        }

        binding.setProject(project);
        // The view model gets the same project before any of its requests or the click handlers
        // below use it.
        viewModel.setUpdatedProject(project);

        // 添加返回点击事件
        binding.cabTitle.setBackOnClickListener(this);

        // 添加操作点击事件
        binding.cabTitle.setOperateOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamProjectSettingDialog projectSettingDialog = new TeamProjectSettingDialog();
                projectSettingDialog.setUpdatedDoc(project);
                projectSettingDialog.setMainViewModel(viewModel);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), projectSettingDialog);
            }
        });
        // 添加菜单点击事件
        binding.cabTitle.setMenuOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //多选
                Fragment fragment = mFragments.get(0);
                // Opens multi-select over the media tab's current items, passed as
                // FRAGMENT_CONTENT; if index 0 is not a TeamProjectListFragment, nothing happens.
                if (fragment != null && fragment instanceof TeamProjectListFragment) {
                    TeamProjectListFragment teamProjectListFragment = (TeamProjectListFragment) fragment;
                    ArrayList<BaseProject> projectLists = teamProjectListFragment.getProjectDoc();
                    Bundle bundleTemp = new Bundle();
                    bundleTemp.putSerializable("FRAGMENT_CONTENT", projectLists);
                    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), TeamInfoFragment.this,
                            FragmentType.ProjectMultipleSelect, false, bundleTemp);
                }
            }
        });

        //界面绑定字段
        viewModel.title.set(project.getTitle());

        // Runs after the title-bar setup so that the tabs are built from the same arguments the
        // page was opened with.
        initFragmentAndTab(bundle);

        viewModel.requestNetProjectUserList(project);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //接收选择文件的事件
        subscribeSelectPicEvent();

        //监听团队成员头像变化
        viewModel.events.membersEvent.observe(this, new Observer<List<ProjectMemberDataBind>>() {

            @Override
            public void onChanged(@Nullable List<ProjectMemberDataBind> projectMemberInfoResponses) {
                //重新更新controll显示
                mDatas.clear();

                // Example with 8 members: for i = 0 to 5, six avatars are added. At i = 6 the
                // sixth entry is replaced by a count image from getAllCount and the loop ends,
                // leaving five avatars plus the count. With exactly 6 members all six avatars show
                // and no count is added.
                for (int i = 0; i < projectMemberInfoResponses.size(); i++) {
                    ProjectMemberDataBind projectMemberInfoResponse = projectMemberInfoResponses.get(i);
                    //判断是否大于总显示最大值，如果最大则取最大数量值，默认6
                    if (i > 5) {
                        mDatas.remove(mDatas.size() - 1);
                        mDatas.add(HeadImgUtils.getTextHeadCountImg(projectMemberInfoResponse.getAllCount()));
                        break;
                    }

                    // The avatar source falls back in order: the remote avatar, then a bitmap
                    // generated from the real name, then the default head drawable.
                    if (!TextUtils.isEmpty(projectMemberInfoResponse.getAvatar())) {
                        mDatas.add(projectMemberInfoResponse.getAvatar());
                    } else {
                        if (!TextUtils.isEmpty(projectMemberInfoResponse.getRealName())) {
                            mDatas.add(HeadBitmapCache.getInstance().getHeadBitmap(projectMemberInfoResponse.getRealName()));
                        } else {
                            mDatas.add(R.drawable.ic_yunyue_head_dafulat);
                        }
                    }

                }
                //显示成员列表
                binding.daview.initDatas(mDatas);
                binding.daview.setMaxCount(5);
            }
        });

        //刷新成员列表和项目列表
        viewModel.events.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                //重新获取成员列表
                viewModel.requestNetProjectUserList(project);
                // Switches back to the media tab and refetches its list so that the change is
                // visible there.
                binding.viewPager.setCurrentItem(0);
                //刷新项目列表
                Fragment fragment = mFragments.get(0);
                if (fragment != null && fragment instanceof TeamProjectListFragment) {
                    TeamProjectListFragment teamProjectListFragment = (TeamProjectListFragment) fragment;
                    teamProjectListFragment.fetchData();
                }
            }
        });
        //刷新成员列表
        viewModel.events.refreshHeadEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                //重新获取成员列表并显示
                viewModel.requestNetProjectUserList(project);
            }
        });
        //打开团队信息页面
        viewModel.events.projectEvent.observe(this, new Observer<UpdatedProject>() {
            @Override
            public void onChanged(@Nullable UpdatedProject project) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("FRAGMENT_CONTENT", project);
                FragmentUtils.addFragment(getFragmentManager(), TeamInfoFragment.this, FragmentType.TeamInfo, false, bundle);
            }
        });
        //成员点击事件
        viewModel.events.memberDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                //弹出对话框，显示成员列表
                TeamMemberDialog proMemberDialog = new TeamMemberDialog();
                // The member dialog shares this page's view model and project.
                proMemberDialog.setMainViewModel(viewModel);
                proMemberDialog.setUpdatedDoc(project);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), proMemberDialog);
            }
        });
        //启动媒体选择
        viewModel.events.materialUuidsEvent.observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(@Nullable String[] value) {
                //多选
                Fragment fragment = mFragments.get(0);
                // Works like the menu action but also forwards the material uuids from the event
                // under FRAGMENT_CONTENT2.
                if (fragment != null && fragment instanceof TeamProjectListFragment) {
                    TeamProjectListFragment teamProjectListFragment = (TeamProjectListFragment) fragment;
                    ArrayList<BaseProject> projectLists = teamProjectListFragment.getProjectDoc();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FRAGMENT_CONTENT", projectLists);
                    bundle.putStringArray("FRAGMENT_CONTENT2", value);
                    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), TeamInfoFragment.this,
                            FragmentType.ProjectMultipleSelect, false, bundle);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or with no data, are ignored.
        if (TeamInfoFragment.requestCode == requestCode && data != null) {
            Uri uri = data.getData();
            // The content Uri is resolved to a filesystem path; an empty path shows a retry toast
            // instead of starting the upload.
            String path = FileUtils.getFilePathByUri(getContext(), uri);
            System.out.println(path);
            if (!StringUtils.isEmpty(path)) {
                viewModel.handlerFileResult(path, project);
            } else {
                ToastUtils.showLongSafe("未解析文件路径，请重试");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with subscribeSelectPicEvent in initViewObservable, so picker events are not acted
        // on once this view is gone.
        unsubscribe();
    }

    @Override
    public void onActivityResult_(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public TeamInfoViewModel initViewModel() {
        // The factory comes from the application, and the provider scopes the view model to this
        // fragment, so it survives configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(TeamInfoViewModel.class);
    }

    public void subscribeSelectPicEvent() {
        // Events are delivered on the main thread because the handler starts activities.
        Disposables.add(mSubscription = EventBus.getDefault()
                .toObservable(ProjectFileEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ProjectFileEvent>() {
                    @Override
                    public void accept(ProjectFileEvent event) throws Exception {
                        // Only events whose uuid equals this project's root asset id are acted on,
                        // so other project pages that are open ignore them.
                        if (StringUtils.equals(project.getRootAssetId(), event.getUuid())) {
                            //启动选择
                            if (event.getType() == 0) {
                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, requestCode);

                            } else if (event.getType() == 1) {
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");//无类型限制
                                startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }));
    }

    public void unsubscribe() {
        Disposables.remove(mSubscription);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_team_info;
    }

    @Override
    public int initVariableId() {
        // Tells the base fragment which layout variable receives the view model.
        return BR.viewModel;
    }
}
