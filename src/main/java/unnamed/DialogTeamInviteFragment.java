/*
 * A team-invite dialog that cannot be cancelled, built on the binding dialog base. Callers set the
 * list and type before showing it. initViewObservable then installs the adapter, passes the type
 * and list to the view model, and reacts to its events by refreshing one row or dismissing. The
 * view model comes from the app factory, which skips the base class's reflective creation. The
 * window size is overridden to fill the screen minus margins on all four sides.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Window;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.AppViewModelFactory;
import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.utils.UIUtil;
import com.solmerio.yunyue.databinding.DialogTeamInviteLayoutBindingImpl;
import com.solmerio.yunyue.databinding.TeamInviteDataBind;
import com.solmerio.yunyue.ui.team.viewmodel.TeamInviteViewModel;

import java.util.List;

public class DialogTeamInviteFragment extends BaseBindingDialogFragment<DialogTeamInviteLayoutBindingImpl, TeamInviteViewModel> {
    private TeamInviteAdapter adapter;
    /**
     * Filled from the screen dimensions each time the window is sized in onStart.
     */
    private int[] screenSize;
    /**
     * Must be set through setList (and setType) before the dialog is created, because
     * initViewObservable reads both during onCreateDialog.
     */
    private List<TeamInviteDataBind> list;
    private int type;

    @Override
    protected void configureDialog(AlertDialog dialog) {
        // Neither an outside touch nor the back key closes the dialog; it closes through the
        // dismiss() call on exitEvent.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    protected void setDialogWindowSize() {
        Window window = getDialog().getWindow();
        screenSize = UIUtil.getScreenSize(getActivity());
        // Width is the screen width minus 2 side margins, and height the screen height minus 2
        // top/bottom margins; e.g. a 1920 px height with a 48 px margin gives 1824 px.
        window.setLayout(screenSize[0] - getResources().getDimensionPixelOffset(R.dimen.picker_dialog_margin_lr) * 2,
                screenSize[1] -  getResources().getDimensionPixelOffset(R.dimen.picker_dialog_margin_tb)*2
                        );
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The list is capped one top/bottom margin shorter than the window (1920 − 3×48 = 1776 px
        // in the same example); binding already exists because onStart follows onCreateDialog.
        binding.recyclerView.setmMaxHeight(screenSize[1] - getResources().getDimensionPixelOffset(R.dimen.picker_dialog_margin_tb)*3);
    }


    public List<TeamInviteDataBind> getList() {
        return list;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The adapter is also kept in a field so refreshPositionEvent can notify it later.
        binding.recyclerView.setAdapter(adapter = new TeamInviteAdapter());
        // The tab index is set from type before wrapList receives the same type.
        viewModel.tabIndex.set(type);
        viewModel.wrapList(list, type);
        viewModel.events.refreshPositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The event value is an adapter position; a null value would throw when unboxed.
                adapter.notifyItemChanged(integer);
            }
        });
        viewModel.events.exitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismiss();
            }
        });
        viewModel.events.selectAllEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
            }
        });

    }

    public void setList(List<TeamInviteDataBind> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_team_invite_layout;
    }

    @Override
    public TeamInviteViewModel initViewModel() {
        // Supplying a view model here means the base class never falls back to the default
        // provider.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(TeamInviteViewModel.class);
    }
}
