/*
 * Declares the typed binding for the item_share_projcet_doc_content layout, exposing ten of its
 * views as public final fields and holding a ShareDocItemViewModel for the concrete binding to
 * apply. The constructor only forwards the binding component, root and local field count to
 * ViewDataBinding and stores the views it is given. The static inflate and bind overloads resolve
 * to ViewDataBinding.inflateInternal or bind with that layout id. They fill in DataBindingUtil's
 * default component when the caller gives none.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.wight.UploadPercentCircleView;

import unnamed.ShareDocItemViewModel;

public abstract class ItemShareProjcetDocContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llUploadFail;

  @NonNull
  public final UploadPercentCircleView llUploadProgress;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ShareDocItemViewModel mViewModel;

  /**
   * Each view is stored exactly as passed; the caller decides which inflated view fills which
   * field, and the no-null promise of the annotations rests on it.
   */
  protected ItemShareProjcetDocContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, ImageView ivFail, ImageView ivImg, ImageView ivMore,
      LinearLayout llUploadFail, UploadPercentCircleView llUploadProgress, TextView tvAuthor,
      TextView tvErrorMsg, TextView tvStatus1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivFail = ivFail;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.llUploadFail = llUploadFail;
    this.llUploadProgress = llUploadProgress;
    this.tvAuthor = tvAuthor;
    this.tvErrorMsg = tvErrorMsg;
    this.tvStatus1 = tvStatus1;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract: the implementation stores the model, raises its dirty bit, notifies
   * BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ShareDocItemViewModel viewModel);

  @Nullable
  public ShareDocItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShareProjcetDocContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so a component set there applies to
    // bindings inflated through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareProjcetDocContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareProjcetDocContentBinding>inflateInternal(inflater, R.layout.item_share_projcet_doc_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareProjcetDocContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareProjcetDocContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned root is not attached
    // to any container.
    return ViewDataBinding.<ItemShareProjcetDocContentBinding>inflateInternal(inflater, R.layout.item_share_projcet_doc_content, null, false, component);
  }

  public static ItemShareProjcetDocContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareProjcetDocContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShareProjcetDocContentBinding)bind(component, view, R.layout.item_share_projcet_doc_content);
  }
}
