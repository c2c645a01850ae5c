/*
 * Declares the typed view references and the view model slot of the item_project_slide layout for
 * a TeamProjectShareItemViewModel, with setViewModel implemented by ItemProjectSlideBindingImpl.
 * The constructor only stores views the subclass has already found and cast. The static bind and
 * inflate overloads pass R.layout.item_project_slide to ViewDataBinding so the binding created for
 * that layout is returned. The overloads without a component argument use DataBindingUtil's
 * default component.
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

import unnamed.TeamProjectShareItemViewModel;

public abstract class ItemProjectSlideBinding extends ViewDataBinding {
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
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected TeamProjectShareItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already cast from its bindings array.
   */
  protected ItemProjectSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public abstract void setViewModel(@Nullable TeamProjectShareItemViewModel viewModel);

  @Nullable
  public TeamProjectShareItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemProjectSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectSlideBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding resolves the binding registered for this layout id, so the cast to this type
    // holds.
    return (ItemProjectSlideBinding)bind(bindingComponent, view, R.layout.item_project_slide);
  }

  @NonNull
  public static ItemProjectSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false create the row detached, with no layout params taken from a
    // parent.
    return (ItemProjectSlideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_slide, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemProjectSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated row is added to root, as with LayoutInflater.inflate.
    return (ItemProjectSlideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_slide, root, attachToRoot, bindingComponent);
  }
}
