/*
 * Declares the views and variables of the team info layout, along with the static factories that
 * inflate or bind it. The final fields hold views found by id, and the two @Bindable fields hold
 * the variables that the generated subclass reads. The setters are left abstract for that subclass
 * to implement. Every inflate and bind overload resolves to the same layout resource and fills in
 * the default binding component when none is given.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.DiscussionAvatarView;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.ui.team.viewmodel.TeamInfoViewModel;

public abstract class FragmentYunyueTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final DiscussionAvatarView daview;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through the abstract setProject; getProject returns whatever was last stored.
   */
  @Bindable
  protected UpdatedProject mProject;

  @Bindable
  protected TeamInfoViewModel mViewModel;

  /**
   * Receives views that are already cast from the bindings array, so the public view fields can
   * stay final.
   */
  protected FragmentYunyueTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomActionBarMenu cabTitle, DiscussionAvatarView daview, TabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.daview = daview;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setProject(@Nullable UpdatedProject Project);

  @Nullable
  public UpdatedProject getProject() {
    return mProject;
  }

  public abstract void setViewModel(@Nullable TeamInfoViewModel ViewModel);

  @Nullable
  public TeamInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYunyueTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so both single-argument forms end in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYunyueTeamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not added to any container.
    return ViewDataBinding.<FragmentYunyueTeamInfoBinding>inflateInternal(inflater, R.layout.fragment_yunyue_team_info, null, false, component);
  }

  @NonNull
  public static FragmentYunyueTeamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYunyueTeamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueTeamInfoBinding>inflateInternal(inflater, R.layout.fragment_yunyue_team_info, root, attachToRoot, component);
  }

  public static FragmentYunyueTeamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from this layout and casts it to
    // this type.
    return (FragmentYunyueTeamInfoBinding)bind(component, view, R.layout.fragment_yunyue_team_info);
  }
}
