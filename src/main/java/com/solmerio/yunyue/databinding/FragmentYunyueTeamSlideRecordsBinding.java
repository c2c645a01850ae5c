/*
 * Declares the binding for the slide-records fragment layout: the empty-state panel, the refresh
 * layout, and two bindable variables, an adapter and a view model. Its static inflate and bind
 * methods create or attach to that layout through ViewDataBinding.
 * FragmentYunyueTeamSlideRecordsBindingImpl supplies the setters and the binding logic.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.ui.team.viewmodel.TeamProjectSlideViewModel;

import unnamed.ItemAdapter;

public abstract class FragmentYunyueTeamSlideRecordsBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout llProjectEmpty;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;

    /**
     * Both variables are written by the subclass setters and read back by the getters and
     * executeBindings; either may be null.
     */
    @Bindable
    protected ItemAdapter mAdapter;
    @Bindable
    protected TeamProjectSlideViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The two views
     * are found by the subclass and passed in here.
     */
    protected FragmentYunyueTeamSlideRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llProjectEmpty, TwinklingRefreshLayout twinklingRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llProjectEmpty = llProjectEmpty;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind rather than updating
     * views at once.
     */
    public abstract void setAdapter(@Nullable ItemAdapter Adapter);
    @Nullable
    public ItemAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable TeamProjectSlideViewModel ViewModel);
    @Nullable
    public TeamProjectSlideViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component; the deprecated overloads below take an
     * explicit component.
     */
    @NonNull
    public static FragmentYunyueTeamSlideRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentYunyueTeamSlideRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is the binding created for layout
        // fragment_yunyue_team_slide_records, cast to this type.
        return (FragmentYunyueTeamSlideRecordsBinding)ViewDataBinding.inflateInternal(inflater, com.solmerio.yunyue.R.layout.fragment_yunyue_team_slide_records, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentYunyueTeamSlideRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentYunyueTeamSlideRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentYunyueTeamSlideRecordsBinding)ViewDataBinding.inflateInternal(inflater, com.solmerio.yunyue.R.layout.fragment_yunyue_team_slide_records, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from fragment_yunyue_team_slide_records
     * instead of inflating a new one.
     */
    public static FragmentYunyueTeamSlideRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYunyueTeamSlideRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentYunyueTeamSlideRecordsBinding)ViewDataBinding.bind(component, view, com.solmerio.yunyue.R.layout.fragment_yunyue_team_slide_records);
    }
}
