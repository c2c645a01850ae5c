/*
 * Gives typed access to the views of the fragment_yunyue_project layout and to its two layout
 * variables, a ProjectItemAdapter and a ProjectViewModel. Callers get an instance through inflate
 * or bind, which pass the layout id to ViewDataBinding. The variable setters are abstract, and the
 * getters only return the protected fields that those setters fill. The six view references are
 * handed to the constructor once and stay fixed for the life of the binding.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.ClearEditText;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.ui.project.viewmodel.ProjectViewModel;

import unnamed.ProjectItemAdapter;

public abstract class FragmentYunyueProjectBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final LinearLayout llCentent;

  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final AppCompatTextView tvTeamName;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Holds null until setAdapter is called on the concrete class, and getAdapter returns it
   * unchanged.
   */
  @Bindable
  protected ProjectItemAdapter mAdapter;

  @Bindable
  protected ProjectViewModel mViewModel;

  /**
   * The view arguments come already resolved from the inflated layout. _localFieldCount tells the
   * base class how many observable slots the concrete class will register.
   */
  protected FragmentYunyueProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomActionBarMenu cabTitle, ClearEditText edSearch, LinearLayout llCentent,
      LinearLayout llProjectEmpty, AppCompatTextView tvTeamName,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.edSearch = edSearch;
    this.llCentent = llCentent;
    this.llProjectEmpty = llProjectEmpty;
    this.tvTeamName = tvTeamName;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setAdapter(@Nullable ProjectItemAdapter adapter);

  @Nullable
  public ProjectItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ProjectViewModel viewModel);

  @Nullable
  public ProjectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentYunyueProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentYunyueProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentYunyueProjectBinding>inflateInternal(inflater, R.layout.fragment_yunyue_project, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentYunyueProjectBinding>inflateInternal(inflater, R.layout.fragment_yunyue_project, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_yunyue_project layout.
   */
  public static FragmentYunyueProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueProjectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on R.layout.fragment_yunyue_project resolving to a subclass of this type.
    return (FragmentYunyueProjectBinding)bind(bindingComponent, view, R.layout.fragment_yunyue_project);
  }
}
