/*
 * Fragment base that reuses one YunYueDialog for progress messages, launches BaseContainerActivity
 * with a fragment name, and can join the host activity's back-press chain. It joins in onAttach
 * only if setIsNeedAddOnBackPressedListener(true) was called before attach. onDetach always tries
 * to remove the listener.
 */
package com.solmerio.yunyue.common.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.YunYueDialog;

public abstract class BaseYunYueFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> implements View.OnClickListener {

    private YunYueDialog yyDialog;

    private boolean isNeedAddOnBackPressedListener;

    /**
     * Returns false while the fragment is hidden, so a hidden fragment never consumes a back
     * press. Otherwise it defers to onBackPressed(true), which returns false unless a subclass
     * overrides it.
     */
    private BaseContainerActivity.BackPressedListener mOnBackPressedListener = new BaseContainerActivity.BackPressedListener() {
        @Override
        public boolean onBackPressed() {
            if (!isHidden()) {
                return BaseYunYueFragment.this.onBackPressed(true);
            } else {
                return false;
            }
        }
    };

    public void back() {
        if (getActivity() != null && getActivity() instanceof BaseContainerActivity) {
            ((BaseContainerActivity) getActivity()).onBackPressed(true);
        }
    }

    @Override
    public void dismissDialog() {
        if (yyDialog != null && yyDialog.isShowing()) {
            yyDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (isNeedAddOnBackPressedListener && getActivity() != null && getActivity() instanceof BaseContainerActivity) {
            ((BaseContainerActivity) getActivity()).addOnBackPressedListener(mOnBackPressedListener);
        }
    }

    /**
     * Passing false asks the host to do its default back without listeners and reports the press
     * as handled. Passing true, the path the listener uses, returns false so the chain goes on.
     */
    protected boolean onBackPressed(boolean isAutoCallBack) {
        if (!isAutoCallBack && getActivity() != null) {
            ((BaseContainerActivity) getActivity()).onBackPressed(isAutoCallBack);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Any click routed here runs the host's full back chain, just as a back button would.
        if (getActivity() != null && getActivity() instanceof BaseContainerActivity) {
            ((BaseContainerActivity) getActivity()).onBackPressed(true);
        }
    }

    @Override
    public void onDetach() {
        // Removing a listener that was never added leaves the list unchanged.
        if (getActivity() != null && getActivity() instanceof BaseContainerActivity) {
            ((BaseContainerActivity) getActivity()).removeOnBackPressedListener(mOnBackPressedListener);
        }
        super.onDetach();
    }

    /**
     * @param needAdd 决定是否需要添加返回按钮的监听
     */
    protected void setIsNeedAddOnBackPressedListener(boolean needAdd) {
        isNeedAddOnBackPressedListener = needAdd;
    }

    @Override
    public void showDialog(String title) {
        // The one dialog is kept, and later calls only change its message.
        if (yyDialog != null) {
            yyDialog.setMsg(title);
            yyDialog.show();
        } else {
            yyDialog = new YunYueDialog(getActivity(), title);
            yyDialog.show();
        }
    }

    @Override
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getActivity(), BaseContainerActivity.class);
        // The fragment class name goes under "fragment" and the arguments under "bundle"; the
        // bundle extra is left out when it is null.
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

}
