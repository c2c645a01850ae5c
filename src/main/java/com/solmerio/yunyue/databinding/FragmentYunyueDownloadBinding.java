/*
 * Declares the typed binding for the download fragment layout. It holds four public view
 * references, an adapter and a view model for the subclass to bind, and static factories that
 * inflate the layout or bind an already inflated view. Each factory casts what the library builds
 * for R.layout.fragment_yunyue_download to this type, and the subclass in this document supplies
 * the setters and binding logic.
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
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.common.ui.SlideRecyclerView;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadViewModel;

import unnamed.DownloadAdapter;

public abstract class FragmentYunyueDownloadBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Read back by getAdapter. Only the subclass setter writes it, and it also marks the binding
   * dirty so the adapter reaches the RecyclerView on the next pass.
   */
  @Bindable
  protected DownloadAdapter mAdapter;

  @Bindable
  protected DownloadViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. The four
   * views arrive already located by mapBindings.
   */
  protected FragmentYunyueDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomActionBarMenu cabTitle, LinearLayout llProjectEmpty, SlideRecyclerView recyclerView,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.llProjectEmpty = llProjectEmpty;
    this.recyclerView = recyclerView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setAdapter(@Nullable DownloadAdapter adapter);

  @Nullable
  public DownloadAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable DownloadViewModel viewModel);

  @Nullable
  public DownloadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The deprecated overloads take an explicit binding component; the non-deprecated ones pass
   * DataBindingUtil's default component and end up here or in the two-argument variant.
   */
  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueDownloadBinding>inflateInternal(inflater, R.layout.fragment_yunyue_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYunyueDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the variant with no parent, so the returned root is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentYunyueDownloadBinding>inflateInternal(inflater, R.layout.fragment_yunyue_download, null, false, component);
  }

  /**
   * The view must be the root of a fragment_yunyue_download layout, because the result is cast to
   * this type.
   */
  public static FragmentYunyueDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYunyueDownloadBinding)bind(component, view, R.layout.fragment_yunyue_download);
  }
}
