/*
 * Shows the members of a team project in a dialog with a phone-number search box. Callers must
 * pass the project with setUpdatedDoc and the opening screen's view model with setMainViewModel
 * before the view is built, because initViewObservable hands both to the child view model and to
 * the member list fragment. That method subscribes to the child view model's events to drive
 * dismissal, the refresh layout and row redraws. It then attaches a debounced search watcher that
 * posts to searchHandler, and finally builds the tab pager.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Window;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.utils.UIUtil;
import com.solmerio.yunyue.databinding.DialogTeamMemberLayoutBinding;
import com.solmerio.yunyue.databinding.UpdatedProject;
import com.solmerio.yunyue.ui.team.fragment.TeamMemberListFragment;
import com.solmerio.yunyue.ui.team.fragment.TeamMemberSuggestListFragment;
import com.solmerio.yunyue.ui.team.viewmodel.TeamInfoViewModel;
import com.solmerio.yunyue.ui.team.viewmodel.dialog.TeamMemberViewModel;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberDialog extends BaseBindingDialogFragment<DialogTeamMemberLayoutBinding, TeamMemberViewModel> {

    private UpdatedProject updatedDoc;
    private BaseYYViewModel mainViewModel;
    private TeamMemberAdapter adapter;

    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * Bound to the looper of the thread that constructs the dialog; a message with what 10000 and
     * a String obj triggers one member search. Returning false lets the Handler's own
     * handleMessage run too.
     */
    public Handler searchHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 10000 && msg.obj != null) {
                viewModel.requestSearchMemberV2((String) msg.obj);
            }
            return false;
        }
    });

    @Override
    public int initContentView() {
        return R.layout.dialog_team_member_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TeamMemberViewModel initViewModel() {
        // Scoped to this fragment, so the same view model is returned while the fragment lives.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(TeamMemberViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        adapter = new TeamMemberAdapter();
        binding.setAdapter(adapter);
        binding.twinklingRefreshLayout.setEnableRefresh(false);
        // Reads the field set through setUpdatedDoc; if that was never called the view model
        // receives null.
        viewModel.setUpdatedDoc(updatedDoc);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        viewModel.events.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismiss();
            }
        });

        viewModel.events.inviteDoneEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The team screen's head is refreshed only when the dialog was opened with a
                // TeamInfoViewModel; any other opener just sees the dialog close.
                if (mainViewModel != null &&
                        mainViewModel instanceof TeamInfoViewModel) {
                    ((TeamInfoViewModel) mainViewModel).refreshHead();
                }
                dismiss();
            }
        });

        viewModel.events.refreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });

        viewModel.events.loadFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

        viewModel.events.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.startRefresh();
            }
        });

        // A null value leaves load-more enabled or disabled as it was.
        viewModel.events.hasMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean enable) {
                if (enable != null) {
                    binding.twinklingRefreshLayout.setEnableLoadmore(enable);
                }
            }
        });

        viewModel.events.itemChangedEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                // Redraws only the changed row, then broadcasts a no-payload message under that
                // token to whatever receivers are registered for it.
                adapter.notifyItemChanged(position);
                Messenger.getDefault().sendNoMsg("UI_REFRESH_TEAM_MEMBER_SUGGESST_LIST");
            }
        });

        binding.edSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Dropping every queued message debounces the search: typing two digits 50 ms
                // apart cancels the first request, and only the second fires, 100 ms after its
                // keystroke.
                searchHandler.removeCallbacksAndMessages(null);
                // Empty text clears the results and hides the loading view; any other text shows
                // it, whether or not a search is then scheduled.
                if (TextUtils.isEmpty(s)) {
                    viewModel.items.clear();
                    viewModel.showLoadingView.set(false);
                } else {
                    viewModel.showLoadingView.set(true);
                }
                // Only text that passes the simple mobile-number check is sent to the handler;
                // anything else starts no request.
                if (PhoneValidator.isMobileSimple(s)) {
                    Message message = Message.obtain();
                    message.what = 10000;
                    message.obj = s.toString();
                    searchHandler.sendMessageDelayed(message, 100);
                }
            }
        });

        // Both child fragments receive this same bundle holding the project under key
        // FRAGMENT_CONTENT.
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_CONTENT", updatedDoc);
        initFragmentAndTab(bundle);
    }

    @Override
    protected void configureDialog(AlertDialog dialog) {
    }

    /**
     * Fills the screen minus the padding dimension on each side, e.g. a 1080 by 1920 screen with
     * 40 px padding gives a 1000 by 1840 window; the transparent drawable stops a default window
     * background being drawn around the layout.
     */
    @Override
    protected void setDialogWindowSize() {
        Window window = getDialog().getWindow();
        int[] screenSize = UIUtil.getScreenSize(getActivity());
        int leftRightPadding = getResources().getDimensionPixelOffset(R.dimen.team_member_dialog_padding_size);
        int topBottomPadding = getResources().getDimensionPixelOffset(R.dimen.team_member_dialog_padding_size);
        window.setLayout(screenSize[0] - leftRightPadding * 2, screenSize[1] - topBottomPadding * 2);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected boolean shouldCreateView() {
        return true;
    }

    /**
     * Builds the pager from parallel lists where titles.get(i) labels fragments.get(i), so both
     * lists must grow together; the member list fragment receives mainViewModel cast to
     * TeamInfoViewModel, so it must be that type or null.
     */
    private void initFragmentAndTab(Bundle bundle) {
        fragments = new ArrayList<>();
        TeamMemberListFragment teamMemberListFragment = new TeamMemberListFragment();
        teamMemberListFragment.setArguments(bundle);
        teamMemberListFragment.setTeamInfoViewModel((TeamInfoViewModel) mainViewModel);

        TeamMemberSuggestListFragment teamMemberSuggestListFragment = new TeamMemberSuggestListFragment();
        teamMemberSuggestListFragment.setArguments(bundle);
        teamMemberSuggestListFragment.setTeamMemberViewModel(viewModel);

        fragments.add(teamMemberListFragment);

        titles = new ArrayList<>();
        titles.add("当前");

        ShareLinkPagerAdapter pagerAdapter = new ShareLinkPagerAdapter(getChildFragmentManager(), fragments, titles);
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // when swiped away.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
    }

    public BaseYYViewModel getMainViewModel() {
        return mainViewModel;
    }

    public UpdatedProject getUpdatedDoc() {
        return updatedDoc;
    }

    public void setMainViewModel(BaseYYViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    public void setUpdatedDoc(UpdatedProject updatedDoc) {
        this.updatedDoc = updatedDoc;
    }
}
