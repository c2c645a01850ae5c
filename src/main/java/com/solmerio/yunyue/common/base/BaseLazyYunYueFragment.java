/*
 * Delays fetchData until the fragment both has a view and is marked visible to the user, whichever
 * happens second, then runs it once.
 */
package com.solmerio.yunyue.common.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 如果放在ViewPager中，切换ViewPager显示时才加载
 */
public abstract class BaseLazyYunYueFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseYunYueFragment<V, VM> {

    protected boolean isVisibleToUser;
    protected boolean isViewInitiated;
    protected boolean isDataInitiated;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        onLazyLoad(false);
    }

    @Override
    @Deprecated
    public void initData() {
        super.initData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        isViewInitiated = true;
        super.onViewCreated(view, savedInstanceState);
        onLazyLoad(false);
    }

    private void onLazyLoad(boolean forceLoad) {
        // Both callers pass false, so once isDataInitiated is true, no later visibility change or
        // view re-creation loads again. For example, if the hint turns true before the view
        // exists, the fetch runs later from onViewCreated.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceLoad)) {
            fetchData();
            isDataInitiated = true;
        }
    }

    public abstract void fetchData();
}
