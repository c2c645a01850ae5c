/*
 * Declares the typed view references and the view model slot of the item_project_share layout and
 * leaves setViewModel to ItemProjectShareBindingImpl. The constructor only stores views that the
 * subclass has already found and cast. The static bind and inflate overloads route through
 * ViewDataBinding with R.layout.item_project_share, so the binding created for that layout is
 * returned. The overloads without a component argument pass DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.yunyue.R;

import unnamed.ProjectShareItemViewModel;

public abstract class ItemProjectShareBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivProjectImg;

  @NonNull
  public final ImageView ivProjectMore;

  @NonNull
  public final TextView tvProjectAuthor;

  @NonNull
  public final TextView tvProjectCount;

  @NonNull
  public final TextView tvProjectTime;

  @NonNull
  public final TextView tvProjectTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ProjectShareItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already cast from its bindings array.
   */
  protected ItemProjectShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivProjectImg, ImageView ivProjectMore,
      TextView tvProjectAuthor, TextView tvProjectCount, TextView tvProjectTime,
      TextView tvProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivProjectImg = ivProjectImg;
    this.ivProjectMore = ivProjectMore;
    this.tvProjectAuthor = tvProjectAuthor;
    this.tvProjectCount = tvProjectCount;
    this.tvProjectTime = tvProjectTime;
    this.tvProjectTitle = tvProjectTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ProjectShareItemViewModel viewModel);

  @Nullable
  public ProjectShareItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemProjectShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding resolves the binding registered for this layout id, which is why the cast to
    // this type holds.
    return (ItemProjectShareBinding)bind(bindingComponent, view, R.layout.item_project_share);
  }

  @NonNull
  public static ItemProjectShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false create the row detached, so no layout params from a parent are
    // applied.
    return (ItemProjectShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_share, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemProjectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated row is added to root, as with LayoutInflater.inflate.
    return (ItemProjectShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_share, root, attachToRoot, bindingComponent);
  }
}
