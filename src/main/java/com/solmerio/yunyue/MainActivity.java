/*
 * Runs the home screen: a left drawer holding a navigation fragment, and four tab fragments
 * switched by a bottom tab bar. It observes events on the HomeViewModel's uiState to set the
 * notice badge, to show team-invite and app-update dialogs, and to ask for a password before
 * opening a shared link or slide. Launch extras (a web link parameter and a tab index) are read in
 * onCreate and acted on in onResume, which asks the view model for data based on the link's
 * source. onCreate registers a connectivity receiver and an EventBus subscription for network
 * state, and onDestroy releases them along with the download manager and the two Messenger drawer
 * tokens.
 */
package com.solmerio.yunyue;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.text.TextUtils;
import android.view.Gravity;

import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.common.base.BaseYunYueYFullActivity;
import com.solmerio.yunyue.databinding.ActivityMainBinding;
import com.solmerio.yunyue.databinding.ErrorMessageDataBind;
import com.solmerio.yunyue.databinding.ShareLinkInfoDataBind;
import com.solmerio.yunyue.databinding.SlideInfoDataBind;
import com.solmerio.yunyue.databinding.TeamInviteDataBind;
import com.solmerio.yunyue.databinding.WebLinkParameter;
import com.solmerio.yunyue.receiver.NetworkChangeReceiver;
import com.solmerio.yunyue.response.AppUpdateResponse;
import com.solmerio.yunyue.ui.download.DownloadConfig;
import com.solmerio.yunyue.ui.download.DownloadFragment;
import com.solmerio.yunyue.ui.main.MainFragment;
import com.solmerio.yunyue.ui.nav.NavMainFragment;
import com.solmerio.yunyue.ui.notice.NoticeFragment;
import com.solmerio.yunyue.ui.project.ProjectFragment;
import com.solmerio.yunyue.ui.share.ShareExpiredFragment;
import com.solmerio.yunyue.ui.share.ShareLinkWarpFragment;
import com.solmerio.yunyue.ui.share.SlideInfoListFragment;
import com.solmerio.yunyue.wight.MTTabNormalItemView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import unnamed.Messenger;
import unnamed.EventBus;
import unnamed.BaseDialogFragment;
import unnamed.AssetTransferManager;
import unnamed.Disposables;
import unnamed.DialogFragmentHelper;
import unnamed.DialogTeamInviteFragment;
import unnamed.SimpleDialogFragment;
import unnamed.CommonDialog;
import unnamed.LogUtils;
import unnamed.AndroidSchedulers;
import unnamed.ThemeUtils;
import unnamed.AppUpdateDialog;
import unnamed.ToastUtils;
import unnamed.NetState;
import unnamed.TabItemSelectedListener;
import unnamed.BindingAction;
import io.reactivex.functions.Consumer;

public class MainActivity extends BaseYunYueYFullActivity<ActivityMainBinding, HomeViewModel> {

    /**
     * onBackPressed walks this list from the end, so the most recently added listener gets the
     * first chance to consume a back press.
     */
    protected ArrayList<BaseContainerActivity.BackPressedListener> mOnBackPressedListeners = new ArrayList<>();

    /**
     * The four tab fragments in tab order. A fragment's index here is also its FragmentManager tag
     * ("0" to "3") and its bottom-tab index, so the last entry is the tab that carries the notice
     * badge.
     */
    private List<Fragment> mFragments;

    /**
     * Shown in R.id.main_nav under the tag "nav" by commitAllowingStateLossForNav.
     */
    private Fragment navFragment;

    private NavigationController navigationController;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always shows the toast, since now minus 0 is far above 1000.
     */
    private long backClickTime = 0L;

    private NetworkChangeReceiver networkChangeReceiver;

    /**
     * EventBus subscription for NetState. It is also added to Disposables so unsubscribe can
     * remove it in onDestroy.
     */
    private Disposable mSubscription;

    //升级弹窗
    private AppUpdateDialog upgradeDialogFragment;
    //团队邀请
    private DialogTeamInviteFragment teamInviteDialogFragment;

    /**
     * Filled from the "WEB_CONTENT" extra in onCreate; non-null means onResume must fetch what the
     * link points to. Either gotoShareWrapPage or the three-minute timer in onResume sets it back
     * to null, after which resumes only request the invite list.
     */
    private WebLinkParameter webLinkParameter;

    /**
     * Tab to select on the next onResume, read from "FRAGMENT_INDEX" with a default of 0. onResume
     * resets it to 0 after use, so a later resume does not force that tab again.
     */
    private int fragmentIndex;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 注册一个返回键的监听
     *
     * @param listener
     */
    public void addOnBackPressedListener(BaseContainerActivity.BackPressedListener listener) {
        // Stays registered until removeOnBackPressedListener. The same listener can be added more
        // than once because the list is a plain ArrayList.
        mOnBackPressedListeners.add(listener);
    }

    /**
     * 连接下载服务
     */
    public void bindDownloadService() {
        AssetTransferManager.getInstance().bindDownloadService(null);
    }

    @Override
    public void initData() {
        super.initData();
        // 设置左侧抽屉的阴影
        binding.drawerLayout.setDrawerShadow(R.drawable.navigation_drawer_shadow, Gravity.START);
        // initFragment must run before initBottomTab, because the tab-selected callback calls
        // commitAllowingStateLoss(index), and that reads mFragments.
        initFragment();
        initBottomTab();

        // Both Messenger registrations are tied to this activity and a token, and onDestroy
        // unregisters both tokens so the callbacks do not outlive the binding.
        Messenger.getDefault().register(this, "UI_NAVIGATION_OPENCLICK", new BindingAction() {
            @Override
            public void call() {
                //打开抽屉
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        Messenger.getDefault().register(this, "UI_NAVIGATION_CLOSECLICK", new BindingAction() {
            @Override
            public void call() {
                ////关闭抽屉
                binding.drawerLayout.closeDrawers();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //订阅ViewModel发送的数据
        viewModel.uiState.noticeCountEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer num) {
                // navigationController stays null until initBottomTab runs, and a null count is
                // ignored. The badge goes on the last tab, index mFragments.size() - 1, which is 3
                // with four tabs.
                if (navigationController != null && num != null) {
                    if (num != 0) {
                        navigationController.setMessageNumber(mFragments.size() - 1, num);
                    } else {
                        // A count of zero clears both the number and the message dot. A non-zero
                        // count only sets the number.
                        navigationController.setMessageNumber(mFragments.size() - 1, 0);
                        navigationController.setHasMessage(mFragments.size() - 1, false);
                    }
                }
            }
        });

        viewModel.uiState.teamInviteEvent.observe(this, new Observer<List<TeamInviteDataBind>>() {
            @Override
            public void onChanged(@Nullable List<TeamInviteDataBind> teamInviteDataBinds) {
                // An invite dialog already on screen is dismissed, so the new list replaces it
                // rather than stacking a second dialog.
                if (teamInviteDialogFragment != null) {
                    teamInviteDialogFragment.dismiss();
                    teamInviteDialogFragment = null;
                }

                // The update dialog wins: while it is showing, new invites are dropped. Any older
                // invite dialog has already been dismissed above.
                if (upgradeDialogFragment != null) {
                    return;
                }

                teamInviteDialogFragment = new DialogTeamInviteFragment();
                teamInviteDialogFragment.setDialogFragmentListener(new BaseDialogFragment.DialogFragmentListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the field on dismiss lets the next invite event show a dialog,
                        // and lets onResume go back to handling links.
                        teamInviteDialogFragment = null;
                    }
                });
                // hasMatchingInvite is read from the view model at the moment the dialog is built.
                teamInviteDialogFragment.setType(viewModel.hasMatchingInvite);
                teamInviteDialogFragment.setList(teamInviteDataBinds);
                DialogFragmentHelper.showDialogFragment(getSupportFragmentManager(), teamInviteDialogFragment);
            }
        });

        viewModel.uiState.appUpdateEvent.observe(this, new Observer<AppUpdateResponse>() {
            @Override
            public void onChanged(@Nullable AppUpdateResponse appUpdateResponse) {
                // An update event closes any open invite dialog first, so the two dialogs never
                // show together.
                if (teamInviteDialogFragment != null) {
                    teamInviteDialogFragment.dismiss();
                    teamInviteDialogFragment = null;
                }

                upgradeDialogFragment = new AppUpdateDialog();
                upgradeDialogFragment.setAppUpdateResponse(appUpdateResponse);
                upgradeDialogFragment.setDialogFragmentListener(new BaseDialogFragment.DialogFragmentListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Once the update dialog is gone, the invite observer stops skipping new
                        // invites.
                        upgradeDialogFragment = null;
                    }
                });
                BaseDialogFragment.showDialogFragment(getSupportFragmentManager(), upgradeDialogFragment);
            }
        });

        viewModel.uiState.shareLinkInfoEvent.observe(this, new Observer<ShareLinkInfoDataBind>() {
            @Override
            public void onChanged(@Nullable final ShareLinkInfoDataBind info) {
                if (info != null) {
                    // A password flag of 1 prompts for a password, and any other value opens the
                    // page at once. Only button 1 sends input on. An empty input shows a toast and
                    // posts the same info to this event again, which runs this observer once more
                    // and reopens the prompt.
                    if (info.getSharelinkInfoResponse().getPassword() == 1) {
                        createEidtDialog(info, new CommonDialog.InputListener() {
                            @Override
                            public void onClick(int which, String inputText) {
                                if (which == 1) {
                                    if (!TextUtils.isEmpty(inputText)) {
                                        viewModel.requestVerPwd(info, inputText);
                                    } else {
                                        ToastUtils.showLong("密码不能为空");
                                        viewModel.uiState.shareLinkInfoEvent.setValue(info);
                                    }
                                }
                            }
                        });
                    } else {
                        gotoShareWrapPage(info);
                    }
                }
            }
        });

        viewModel.uiState.slideInfoEvent.observe(this, new Observer<SlideInfoDataBind>() {
            @Override
            public void onChanged(@Nullable final SlideInfoDataBind info) {
                if (info != null) {
                    // Same password handling as for share links, but the dialog is built inline
                    // here. Re-posting to slideInfoEvent on empty input reopens the prompt.
                    if (info.getShareSlideDetailResponse().getPassword() == 1) {
                        final CommonDialog.Config config = new CommonDialog.Config(MainActivity.this)
                                .setTitle("输入密码")
                                .setCanceledOnTouchOutside(false)
                                .setPassword(true);
                        CommonDialog.show(getSupportFragmentManager(), config, new CommonDialog.InputListener() {
                            @Override
                            public void onClick(int which, String inputText) {
                                if (which == 1) {
                                    if (!TextUtils.isEmpty(inputText)) {
                                        viewModel.requestVerPwd(info, inputText);
                                    } else {
                                        ToastUtils.showLong("密码不能为空");
                                        viewModel.uiState.slideInfoEvent.setValue(info);
                                    }
                                }
                            }
                        });
                    } else {
                        gotoShareWrapPage(info);
                    }
                }
            }
        });

        viewModel.uiState.slideInfoOpenEvent.observe(this, new Observer<SlideInfoDataBind>() {
            @Override
            public void onChanged(@Nullable SlideInfoDataBind info) {
                // This event opens the slide page with no password check.
                gotoShareWrapPage(info);
            }
        });

    }

    private void initFragment() {
        // The nav fragment is committed before the tabs. If the FragmentManager already holds a
        // fragment tagged "nav", that fragment is shown and the new instance is not added.
        navFragment = new NavMainFragment();
        commitAllowingStateLossForNav();

        mFragments = new ArrayList<>();
        mFragments.add(new MainFragment());
        mFragments.add(new ProjectFragment());
        mFragments.add(new DownloadFragment());
        mFragments.add(new NoticeFragment());
        // Shows tab 0 at start-up, adding MainFragment under the tag "0" unless the manager
        // already has one.
        commitAllowingStateLoss(0);
    }

    private void initBottomTab() {
        // The dark theme changes only the unselected text colour (white instead of gray). The
        // selected colour is the same in both themes.
        boolean isEnableThemeDark = ThemeUtils.isEnableThemeDark(this);
        navigationController = binding.pagerBottomTab.custom()
                .addItem(newItem(R.drawable.ic_yunyue_home, R.drawable.ic_yunyue_home_selected, "主页", isEnableThemeDark))
                .addItem(newItem(R.drawable.ic_yunyue_project, R.drawable.ic_yunyue_project_selected, "项目", isEnableThemeDark))
                .addItem(newItem(R.drawable.ic_yunyue_download, R.drawable.ic_yunyue_download_selected, "下载", isEnableThemeDark))
                .addItem(newItem(R.drawable.ic_yunyue_notify, R.drawable.ic_yunyue_notify_selected, "通知", isEnableThemeDark))
                .build();
        // onSelected switches the visible fragment. onRepeat is empty, so tapping the current tab
        // does nothing.
        navigationController.addTabItemSelectedListener(new TabItemSelectedListener() {

            @Override
            public void onSelected(int index, int old) {
                commitAllowingStateLoss(index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    private me.majiajie.pagerbottomtabstrip.item.BaseTabItem newItem(int drawable, int checkedDrawable, String text, boolean isEnableThemeDark) {
        MTTabNormalItemView mainTabItem = new MTTabNormalItemView(this);
        mainTabItem.initialize(drawable, checkedDrawable, text);
        if (isEnableThemeDark) {
            mainTabItem.setTextDefaultColor(Color.WHITE);
            mainTabItem.setTextCheckedColor(0xFF6D91EF);
        } else {
            mainTabItem.setTextDefaultColor(Color.GRAY);
            mainTabItem.setTextCheckedColor(0xFF6D91EF);
        }
        return mainTabItem;
    }

    /**
     * Hides, in one transaction, every tab fragment found by its tag "0" to "3". Tags that were
     * never added are skipped.
     */
    private void hideAllFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); ++i) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");

            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Switches tabs with two commits: first hideAllFragment, then show or add the target. For
     * example, picking tab 2 the first time adds mFragments.get(2) under the tag "2", and picking
     * it later only shows it, so the fragment keeps its state. index must be within 0 to 3, or
     * mFragments.get throws whenever no fragment has that tag. commitAllowingStateLoss does not
     * throw if state is already saved.
     */
    private void commitAllowingStateLoss(int index) {

        hideAllFragment();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");

        if (fragment != null) {
            ft.show(fragment);
        } else {
            ft.add(R.id.main_content, mFragments.get(index), index + "");
        }

        ft.commitAllowingStateLoss();
    }

    /**
     * Same show-or-add pattern as the tab switch, with the fixed tag "nav" and the R.id.main_nav
     * container.
     */
    private void commitAllowingStateLossForNav() {
        FragmentTransaction ftNav = getSupportFragmentManager().beginTransaction();

        String name = "nav";
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(name);

        if (fragment != null) {
            ftNav.show(fragment);
        } else {
            ftNav.add(R.id.main_nav, navFragment, name);
        }

        ftNav.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Listeners are asked newest first, and the first one that returns true ends the handling.
        for (int i = mOnBackPressedListeners.size() - 1; i >= 0; i--) {
            if (mOnBackPressedListeners.get(i).onBackPressed())
                return;
        }
        // Two presses within 1000 ms exit the app. For example, a press at t=5000 shows the toast
        // and stores 5000. A press at 5800 is 800 ms later, so the app exits. A press at 6200
        // instead is 1200 ms later, so the toast shows again and 6200 is stored.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - backClickTime > 1000) {
            backClickTime = currentTimeMillis;
            ToastUtils.showShort("再按一次退出");
        } else {
            AppManager.getAppManager().AppExit();
        }
    }

    public void removeOnBackPressedListener(BaseContainerActivity.BackPressedListener listener) {
        mOnBackPressedListeners.remove(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read here but used only in onResume: the link is turned into a request there,
        // and the tab index is applied there.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            webLinkParameter = (WebLinkParameter) extras.getSerializable("WEB_CONTENT");
            fragmentIndex = extras.getInt("FRAGMENT_INDEX", 0);
        }

        // Listens for CONNECTIVITY_ACTION broadcasts until onDestroy unregisters the receiver.
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, filter);

        subscribeNetworkChangeEvent();

        // Released in onDestroy, but only if the manager reports it is bound.
        AssetTransferManager.getInstance().init(this);
    }

    /**
     * 选中
     *
     * @param index
     */
    public void selectIndexPage(int index) {
        // navigationController is created in initBottomTab, so this needs that setup to have run.
        navigationController.setSelect(index);
    }

    /**
     * 监听网络变化事件
     */
    public void subscribeNetworkChangeEvent() {
        // NetState events are handled on the main thread. The dialog goes on whichever activity
        // AppManager reports as current, and only for the activity types checked below and net
        // type 1. Button 1 sets setMobileNetworkEnableView to true, and any other button sets it
        // to false.
        mSubscription = EventBus.getDefault().toObservable(NetState.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NetState>() {
                    @Override
                    public void accept(NetState netState) throws Exception {
                        Activity activity = AppManager.getAppManager().currentActivity();
                        if ((activity != null && activity instanceof BaseContainerActivity || activity instanceof BaseYunYueYFullActivity) && netState.getNetType() == 1) {
                            SimpleDialogFragment.DialogParams params = new SimpleDialogFragment.DialogParams(AppManager.getAppManager().currentActivity())
                                    .setDescription(R.string.mobile_network_description).setTitle(R.string.mobile_network_title)
                                    .setCanceledOnTouchOutside(false);

                            SimpleDialogFragment.show(((RxAppCompatActivity) activity).getSupportFragmentManager(), params, new SimpleDialogFragment.ButtonClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (which == 1) {
                                        DownloadConfig.setMobileNetworkEnableView(true);
                                    } else {
                                        DownloadConfig.setMobileNetworkEnableView(false);
                                    }
                                }
                            });

                        }
                    }
                });
        // Registering with Disposables is what lets unsubscribe remove this subscription later.
        Disposables.add(mSubscription);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Applies the launch tab index once, then resets it to 0.
        if (fragmentIndex != 0) {
            selectIndexPage(fragmentIndex);
            fragmentIndex = 0;
        }

        // While an invite dialog is open, this resume skips both link handling and the invite
        // request.
        if (teamInviteDialogFragment != null) {
            return;
        }

        // The link's source picks the request: a share list, a shared item, or an invite list,
        // each by uuid. Any other source sends no request, but the timer still starts. Until the
        // 180000 ms (three minutes) timer or gotoShareWrapPage clears the link, each resume
        // repeats the request.
        if (webLinkParameter != null) {
            LogUtils.d("由浏览器链接跳转而来");
            final String source = webLinkParameter.getSource();
            final String uuid = webLinkParameter.getUuid();
            switch (source) {
                case "shareList":
                    viewModel.requestNetShareList(uuid);
                    break;
                case "SharePresentationPage":
                    viewModel.requestShareItemInfo(uuid);
                    break;
                case "invitationList":
                    viewModel.requestNetInviteList(uuid);
                    break;
            }
            //3分钟倒计时
            CommonApplication.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    webLinkParameter = null;
                }
            }, 180000);
        } else {
            // With no link, every resume asks for the invite list with a null uuid. Any invites
            // that come back reach teamInviteEvent.
            viewModel.requestNetInviteList(null);
        }
    }

    /**
     * 断开下载服务
     */
    public void unbindDownloadService() {
        AssetTransferManager.getInstance().unbindDownloadService();
    }

    /**
     * 取消订阅
     */
    public void unsubscribe() {
        Disposables.remove(mSubscription);
    }

    @Override
    public HomeViewModel initViewModel() {
        // The view model comes from AppViewModelFactory and is scoped to this activity through
        // ViewModelProviders.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(HomeViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The download manager is released only if it reports being bound.
        if (AssetTransferManager.getInstance().isBind()) {
            AssetTransferManager.getInstance().release();
        }
        unsubscribe();
        // The null check and the reset to null keep the receiver from being unregistered twice.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
        Messenger.getDefault().unregister(this, "UI_NAVIGATION_OPENCLICK");
        Messenger.getDefault().unregister(this, "UI_NAVIGATION_CLOSECLICK");
    }

    /**
     * Builds the password prompt for share links: a titled password field that is not cancelled by
     * an outside touch. The caller's listener handles the button press.
     */
    private void createEidtDialog(ShareLinkInfoDataBind info, CommonDialog.InputListener listener) {
        final CommonDialog.Config config = new CommonDialog.Config(this)
                .setTitle("输入密码")
                .setCanceledOnTouchOutside(false)
                .setPassword(true);
        CommonDialog.show(getSupportFragmentManager(), config, listener);
    }

    /**
     * Clears webLinkParameter so later resumes do not repeat the request. A link is shown as
     * expired only when the expired flag is 1 and the current time in milliseconds is past
     * expired_time. For example, with expired = 1 and an expired_time an hour ago,
     * ShareExpiredFragment opens with a "文件有效期已过" message. With expired = 0, the link page opens
     * whatever the time.
     */
    private void gotoShareWrapPage(@Nullable ShareLinkInfoDataBind info) {
        webLinkParameter = null;
        if (info.getSharelinkInfoResponse().getExpired() == 1) {
            long expired_time = info.getSharelinkInfoResponse().getExpired_time();
            if (System.currentTimeMillis() > expired_time) {
                ErrorMessageDataBind bind = new ErrorMessageDataBind();
                bind.setTitle(info.getTitle());
                bind.setIconRes(R.drawable.ic_yunyue_share_expire);
                bind.setMessage("文件有效期已过");
                Bundle bundle = new Bundle();
                bundle.putSerializable("FRAGMENT_CONTENT", bind);
                startContainerActivity(ShareExpiredFragment.class.getCanonicalName(), bundle);
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_CONTENT", info);
        startContainerActivity(ShareLinkWarpFragment.class.getCanonicalName(), bundle);
    }

    /**
     * Same expiry rule as for share links, using the slide detail response. A live slide opens
     * SlideInfoListFragment with the info as "FRAGMENT_CONTENT".
     */
    private void gotoShareWrapPage(@Nullable SlideInfoDataBind info) {
        webLinkParameter = null;
        if (info.getShareSlideDetailResponse().getExpired() == 1) {
            long expired_time = info.getShareSlideDetailResponse().getExpired_time();
            if (System.currentTimeMillis() > expired_time) {
                ErrorMessageDataBind bind = new ErrorMessageDataBind();
                bind.setTitle(info.getTitle());
                bind.setIconRes(R.drawable.ic_yunyue_share_expire);
                bind.setMessage("文件有效期已过");
                Bundle bundle = new Bundle();
                bundle.putSerializable("FRAGMENT_CONTENT", bind);
                startContainerActivity(ShareExpiredFragment.class.getCanonicalName(), bundle);
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_CONTENT", info);
        startContainerActivity(SlideInfoListFragment.class.getCanonicalName(), bundle);
    }
}
