/*
 * Declares the views and view model of the item_updated_project layout: a card, a title text and a
 * ProjectItemViewModel. Each static bind or inflate method passes the layout id to ViewDataBinding
 * and casts the result, and the overloads without a component pass DataBindingUtil's default
 * component. The subclass does the value binding through setViewModel, and getViewModel reads the
 * field that setter fills.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.main.viewmodel.ProjectItemViewModel;

public abstract class ItemUpdatedProjectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ProjectItemViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the inflated layout, and they are final, so they
   * point at the same views for the binding's whole life.
   */
  protected ItemUpdatedProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.tvTitle = tvTitle;
  }

  public static ItemUpdatedProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdatedProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against the item_updated_project layout id and returns a generic
    // binding, which the cast narrows to this type.
    return (ItemUpdatedProjectBinding)ViewDataBinding.<ItemUpdatedProjectBinding>bind(component, view, R.layout.item_updated_project);
  }

  @NonNull
  public static ItemUpdatedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpdatedProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpdatedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUpdatedProjectBinding)ViewDataBinding.<ItemUpdatedProjectBinding>inflateInternal(inflater, R.layout.item_updated_project, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpdatedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, so the caller has
    // to add it to a container.
    return (ItemUpdatedProjectBinding)ViewDataBinding.<ItemUpdatedProjectBinding>inflateInternal(inflater, R.layout.item_updated_project, null, false, component);
  }

  public abstract void setViewModel(@Nullable ProjectItemViewModel viewModel);

  @Nullable
  public ProjectItemViewModel getViewModel() {
    return mViewModel;
  }
}
