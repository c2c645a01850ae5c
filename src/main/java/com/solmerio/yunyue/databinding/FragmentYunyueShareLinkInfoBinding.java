/*
 * Declares the typed view holder for the share-link-info layout: it exposes the title bar, tab
 * strip and pager as final fields and offers static factories that inflate or bind that layout.
 * The shorter inflate and bind overloads fill in DataBindingUtil's default component and forward
 * to the deprecated component-taking versions. Those versions call the data binding library with
 * the layout id and cast the result. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.solmerio.yunyue.databinding;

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
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;

public abstract class FragmentYunyueShareLinkInfoBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass in this
   * package passes 0.
   */
  protected FragmentYunyueShareLinkInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTCustomActionBarMenu cabTitle, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentYunyueShareLinkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueShareLinkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYunyueShareLinkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueShareLinkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueShareLinkInfoBinding>inflateInternal(inflater, R.layout.fragment_yunyue_share_link_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueShareLinkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentYunyueShareLinkInfoBinding>inflateInternal(inflater, R.layout.fragment_yunyue_share_link_info, null, false, component);
  }

  @Deprecated
  public static FragmentYunyueShareLinkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the layout id tells the
    // library which binding class to build.
    return (FragmentYunyueShareLinkInfoBinding)bind(component, view, R.layout.fragment_yunyue_share_link_info);
  }
}
