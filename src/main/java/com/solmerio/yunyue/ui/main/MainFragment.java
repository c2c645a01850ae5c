/*
 * Runs the main document-list screen: it gets a MainViewModel through the app-wide factory, binds
 * three adapters into the layout, and subscribes to the view model's uiEvents. Each event becomes
 * a UI action: refresh state, header avatar and title, dialogs, the team popup, page switching or
 * download-service binding. User choices in those dialogs and the popup go back into view model
 * calls such as retryUploadDoc, requestNetDeleteDoc and requestSwitchCompany. The view model's
 * teamListVisible and teamItems are reset the same way by back press, touches and hiding the
 * fragment. The back listener must be added in onAttach and removed in onDetach.
 */
package com.solmerio.yunyue.ui.main;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhouwei.library.CustomPopWindow;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.MainActivity;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.common.utils.CommonUIUtils;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueMainBinding;
import com.solmerio.yunyue.databinding.SwitchTeam;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.model.MTUser;
import com.solmerio.yunyue.ui.detail.DetailFragment;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.ui.main.viewmodel.MainViewModel;
import com.solmerio.yunyue.utils.HeadBitmapCache;

import java.util.List;

import unnamed.BaseBindingDialogFragment;
import unnamed.TeamListBindingAdapter;
import unnamed.DocSettingDialog;
import unnamed.DrawerOpenClickListener;
import unnamed.MainViewModelBinder;
import unnamed.Messenger;
import unnamed.OnItemClickListener;
import unnamed.SimpleDialogFragment;
import unnamed.SimpleListDialog;
import unnamed.SwitchTeamAdapter;
import unnamed.UploadFileItemBinding;

/**
 * Implements OnTouchListener so the refresh layout and both frame layouts can share one handler
 * that closes the inline team list.
 */
public class MainFragment extends BaseYunYueFragment<FragmentYunyueMainBinding, MainViewModel> implements View.OnTouchListener {
    private DrawerOpenClickListener openClickListener;
    /**
     * Holds the team popup while it is shown; it is set to null after an item tap so a later tap
     * cannot dismiss it a second time.
     */
    private CustomPopWindow mCustomPopWindow;

    /**
     * Kept as a field rather than created inline like the other two adapters, because the
     * itemPositionEvent observer must notify the same object that is bound as adapter2.
     */
    UploadFileItemBinding docContentItemBindingAdapter = new UploadFileItemBinding();

    /**
     * Registered with MainActivity in onAttach; clears the same team-list state as onTouch and
     * onHiddenChanged, then returns false.
     */
    private BaseContainerActivity.BackPressedListener mOnBackPressedListener = new BaseContainerActivity.BackPressedListener() {
        @Override
        public boolean onBackPressed() {
            viewModel.teamListVisible.set(false);
            viewModel.teamItems.clear();
            return false;
        }
    };


    /**
     * 弹出切换公司列表
     */
    private void showSwitchTeamPopupWindow(List<SwitchTeam> list) {
        // Inflated with a null parent and attach set to false, because the view becomes the
        // popup's content rather than part of this fragment's layout.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_switch_team, null, false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        //处理popWindow 显示内容
        recyclerView.setAdapter(new SwitchTeamAdapter(list, new OnItemClickListener<SwitchTeam>() {
            @Override
            public void onClick(int position, SwitchTeam team) {
                // Only a team whose status is false sends a switch request; tapping a team whose
                // status is true sends nothing but still closes the popup.
                if (!team.getStatus()) {
                    viewModel.requestSwitchCompany(team.getTeamId());
                }
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                    mCustomPopWindow = null;
                }
            }
        }));
        // The popup built below spans the full width (-1 equals MATCH_PARENT) and is as tall as
        // its list. It dims the background to 0.7 alpha, closes on an outside touch and drops down
        // from cabTitle.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .size(-1, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAsDropDown(binding.cabTitle, 0, 0);
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the refresh animation on first load, after super.initData; stopRefreshEvent later
        // ends it through finishRefreshing.
        binding.twinklingRefreshLayout.startRefresh();
    }


    @Override
    public void initViewObservable() {
        // Header starts with setHead(0) until userInfoEvent supplies an avatar or a name.
        binding.cabTitle.setHead(0);
        binding.setAdapter(new MainViewModelBinder());
        binding.setAdapter2(docContentItemBindingAdapter);
        binding.setAdapter3(new TeamListBindingAdapter());
        // The refresh layout and the two frame layouts route touches to onTouch, so touching
        // either content area hides the team list.
        binding.twinklingRefreshLayout.setOnTouchListener(this);
        // Load-more stays off until hasMoreEvent reports that more pages exist.
        binding.twinklingRefreshLayout.setEnableLoadmore(false);
        binding.frameLayout1.setOnTouchListener(this);
        binding.frameLayout2.setOnTouchListener(this);
        //禁止RecyclerView item动画
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //注册监听各种事件
        viewModel.uiEvents.stopRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        // Ends the load-more footer when the view model has finished fetching the next page.
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        // Lets the view model restart a refresh, for example after a company switch, using the
        // same path initData uses.
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.startRefresh();
            }
        });

        // Picks the header image in priority order: a non-empty avatar wins. Otherwise a non-empty
        // real name is routed through headNameEvent, whose observer draws a cached bitmap.
        // Otherwise setHead(0) is used. For example, an empty avatar with real_name "Li" posts
        // "Li", then setHead(getHeadBitmap("Li")). The company name is set as the title in every
        // non-null case; a null user changes nothing.
        viewModel.uiEvents.userInfoEvent.observe(this, new Observer<MTUser>() {
            @Override
            public void onChanged(@Nullable MTUser user) {
                if (user != null) {
                    if (!TextUtils.isEmpty(user.getAvatar())) {
                        binding.cabTitle.setHead(user.getAvatar());
                    } else if (!TextUtils.isEmpty(user.getReal_name())) {
                        viewModel.uiEvents.headNameEvent.setValue(user.getReal_name());
                    } else {
                        binding.cabTitle.setHead(0);
                    }
                    binding.cabTitle.setTitle(user.getCompany_name());
                }
            }
        });
        // A null value is ignored; otherwise load-more is switched on or off to match.
        viewModel.uiEvents.hasMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null) {
                    binding.twinklingRefreshLayout.setEnableLoadmore(aBoolean);
                }
            }
        });

        // Each event opens a new DocSettingDialog that is given the document and this view model,
        // so actions in the dialog go straight to the view model.
        viewModel.uiEvents.docOperateEvent.observe(this, new Observer<UpdatedDoc>() {
            @Override
            public void onChanged(@Nullable UpdatedDoc updatedDoc) {
                DocSettingDialog dialog = new DocSettingDialog();
                dialog.setUpdatedDoc(updatedDoc);
                dialog.setYYViewModel(viewModel);
                BaseBindingDialogFragment.showDialogFragment(getFragmentManager(), dialog);
            }
        });
        // Redraws only the changed row of the bound adapter2; change animations are already off,
        // so the row updates without a cross-fade.
        viewModel.uiEvents.itemPositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                docContentItemBindingAdapter.notifyItemChanged(integer);
            }
        });

        viewModel.uiEvents.headNameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                binding.cabTitle.setHead(HeadBitmapCache.getInstance().getHeadBitmap(s));
            }
        });
        // Switches the host's page only when it is a MainActivity; any other host ignores the
        // index.
        viewModel.uiEvents.pageIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).selectIndexPage(integer);
                }
            }
        });

        // Binding and unbinding the download service are delegated to the host activity.
        viewModel.uiEvents.bindServiceEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ((MainActivity) getActivity()).bindDownloadService();
            }
        });
        viewModel.uiEvents.unbindServiceEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ((MainActivity) getActivity()).unbindDownloadService();
            }
        });

        // Offers "re-upload" and "confirm delete" for a failed upload. The code treats index 0 as
        // retry and index 1 as delete, so the cancel button triggers neither.
        viewModel.uiEvents.uploadFailClickEvent.observe(this, new Observer<UpdatedDoc>() {
            @Override
            public void onChanged(@Nullable final UpdatedDoc doc) {
                // The order here fixes the indexes checked below, and the last entry is coloured
                // warning red by setItemLastColorRes.
                String[] strings = new String[]{"重新上传", "确定删除"};
                SimpleListDialog.Builder builder = new SimpleListDialog.Builder(getContext())
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("文件传输失败，是否重新上传？")
                        .setBtnText("取消")
                        .setTitleSize(CommonUIUtils.px2dp(getContext(), 24.0f))
                        .setItemColorRes(R.color.dialog_item_text)
                        .setBtnColorRes(R.color.dialog_button_text)
                        .setItemLastColorRes(R.color.warning_red)
                        .setTitleColorRes(R.color.dialog_title_text)
                        .setData(strings);
                SimpleListDialog.show(getFragmentManager(), builder, new SimpleListDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 0) {
                            viewModel.retryUploadDoc(doc);
                        } else if (which == 1) {
                            viewModel.requestNetDeleteDoc(doc);
                        }
                    }
                });
            }
        });

        // A document whose file is missing can only be deleted. Outside touches are disabled, so
        // the user must press a button, and only which == 1 sends the delete request.
        viewModel.uiEvents.missingFileEvent.observe(this, new Observer<UpdatedDoc>() {
            @Override
            public void onChanged(@Nullable final UpdatedDoc doc) {
                SimpleDialogFragment.DialogParams dialogParams = new SimpleDialogFragment
                        .DialogParams(getContext())
                        .setDescription(R.string.delete_doc_description)
                        .setNegativeButtonText(R.string.dialog_negative)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmColorRes(R.color.warning_red)
                        .setPositiveButtonText(R.string.dialog_delete);
                SimpleDialogFragment.show(getFragmentManager(), dialogParams, new SimpleDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 1) {
                            viewModel.requestNetDeleteDoc(doc);
                        }
                    }
                });
            }
        });

        // Same confirm-then-delete flow as for missing files, but with the shared-document
        // description.
        viewModel.uiEvents.confirmDeleteSharedEvent.observe(this, new Observer<UpdatedDoc>() {
            @Override
            public void onChanged(@Nullable final UpdatedDoc doc) {
                SimpleDialogFragment.DialogParams dialogParams = new SimpleDialogFragment
                        .DialogParams(getContext())
                        .setDescription(R.string.delete_shared_doc_description)
                        .setNegativeButtonText(R.string.dialog_negative)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmColorRes(R.color.warning_red)
                        .setPositiveButtonText(R.string.dialog_delete);
                SimpleDialogFragment.show(getFragmentManager(), dialogParams, new SimpleDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 1) {
                            viewModel.requestNetDeleteDoc(doc);
                        }
                    }
                });
            }
        });
        //移动网络弹出提示
        viewModel.uiEvents.mobileNetworkDialogEvent.observe(this, new Observer<AssetDataBind>() {
            @Override
            public void onChanged(@Nullable final AssetDataBind asset) {
                SimpleDialogFragment.DialogParams dialogParams = new SimpleDialogFragment
                        .DialogParams(getActivity())
                        .setDescription(R.string.mobile_network_description)
                        .setTitle(R.string.mobile_network_title)
                        .setCanceledOnTouchOutside(false)
                        .setNegativeButtonText(R.string.dialog_negative)
                        .setPositiveButtonText(R.string.confirm);
                SimpleDialogFragment.show(getFragmentManager(), dialogParams, new SimpleDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Confirming records that the mobile network is allowed, then opens
                        // DetailFragment in a container activity with the asset under
                        // "FRAGMENT_CONTENT". Any other button records it as not allowed and opens
                        // nothing.
                        if (which == 1) {
                            DownloadConfig.setMobileNetworkEnableView(true);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("FRAGMENT_CONTENT", asset);
                            startContainerActivity(DetailFragment.class.getCanonicalName(), bundle);
                        } else {
                            DownloadConfig.setMobileNetworkEnableView(false);
                        }
                    }
                });
            }
        });
        // Tapping the avatar sends "UI_NAVIGATION_OPENCLICK" through Messenger with no payload
        // instead of calling the activity directly.
        binding.cabTitle.setHeadOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Messenger.getDefault().sendNoMsg("UI_NAVIGATION_OPENCLICK");
            }
        });
        // Tapping the drop-down arrow asks the view model for the team list; the answer comes back
        // through teamListEvent below.
        binding.cabTitle.setHeadDownOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.requestNetTeamList();
            }
        });
        // Each team list delivered builds and shows a fresh popup under the title.
        viewModel.uiEvents.teamListEvent.observe(this, new Observer<List<SwitchTeam>>() {
            @Override
            public void onChanged(@Nullable List<SwitchTeam> teamList) {
                showSwitchTeamPopupWindow(teamList);
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same
        // MainViewModel instance survives configuration changes.
        AppViewModelFactory viewModelFactory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
    }

    @Override
    public boolean isBackPressed() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registers only when the host is a MainActivity; onDetach removes this same listener
        // instance so it does not outlive the fragment.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).addOnBackPressedListener(mOnBackPressedListener);
        }
    }

    @Override
    public void onDetach() {
        // Removal happens before super.onDetach, while getActivity still returns the host.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).removeOnBackPressedListener(mOnBackPressedListener);
        }
        super.onDetach();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, so the inline team list never stays open across a switch
        // between pages.
        viewModel.teamListVisible.set(false);
        viewModel.teamItems.clear();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the touch is not consumed and the refresh layout and frame layouts
        // still scroll and react normally.
        viewModel.teamListVisible.set(false);
        viewModel.teamItems.clear();
        return false;
    }

    public void setOpenClickListener(DrawerOpenClickListener openClickListener) {
        this.openClickListener = openClickListener;
    }
}
