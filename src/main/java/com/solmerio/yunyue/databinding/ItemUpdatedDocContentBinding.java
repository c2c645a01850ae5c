/*
 * Gives typed access to the item_updated_doc_content layout, exposing twenty of its views and the
 * current DocPairItemViewModel. The view fields form ten pairs that differ only by a 1 or 2 suffix
 * or its absence: one pair each of cards, images, more icons, titles, authors, statuses, fail
 * icons, error texts, fail containers and UploadPercentCircleView progress views. Instances are
 * created through inflate or bind; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call into
 * ViewDataBinding. Setting the view model is left to the abstract setViewModel.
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
import com.solmerio.yunyue.ui.main.viewmodel.DocPairItemViewModel;
import com.solmerio.yunyue.wight.UploadPercentCircleView;

public abstract class ItemUpdatedDocContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivFail2;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore1;

  @NonNull
  public final LinearLayout llUploadFail;

  @NonNull
  public final LinearLayout llUploadFail2;

  @NonNull
  public final UploadPercentCircleView llUploadProgress;

  @NonNull
  public final UploadPercentCircleView llUploadProgress2;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthor1;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorMsg2;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected DocPairItemViewModel mViewModel;

  /**
   * All twenty views are assigned by position. Many parameters share a type, so a swapped argument
   * still compiles but wires the wrong widget, and the order must match the caller that builds
   * this object.
   */
  protected ItemUpdatedDocContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, CardView cardview2, ImageView ivFail,
      ImageView ivFail2, ImageView ivImg1, ImageView ivImg2, ImageView ivMore, ImageView ivMore1,
      LinearLayout llUploadFail, LinearLayout llUploadFail2, UploadPercentCircleView llUploadProgress,
      UploadPercentCircleView llUploadProgress2, TextView tvAuthor, TextView tvAuthor1,
      TextView tvErrorMsg, TextView tvErrorMsg2, TextView tvStatus1, TextView tvStatus2,
      TextView tvTitle, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.cardview2 = cardview2;
    this.ivFail = ivFail;
    this.ivFail2 = ivFail2;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivMore = ivMore;
    this.ivMore1 = ivMore1;
    this.llUploadFail = llUploadFail;
    this.llUploadFail2 = llUploadFail2;
    this.llUploadProgress = llUploadProgress;
    this.llUploadProgress2 = llUploadProgress2;
    this.tvAuthor = tvAuthor;
    this.tvAuthor1 = tvAuthor1;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorMsg2 = tvErrorMsg2;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Declared here so that code holding only this type can set the view model without knowing the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable DocPairItemViewModel viewModel);

  @Nullable
  public DocPairItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUpdatedDocContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument variant below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpdatedDocContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpdatedDocContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. attachToRoot true adds the result to root; false leaves it
    // detached and uses root only for layout parameters.
    return ViewDataBinding.<ItemUpdatedDocContentBinding>inflateInternal(inflater, R.layout.item_updated_doc_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpdatedDocContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemUpdatedDocContentBinding>inflateInternal(inflater, R.layout.item_updated_doc_content, null, false, component);
  }

  public static ItemUpdatedDocContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdatedDocContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_updated_doc_content, and the result of the
    // general ViewDataBinding.bind is cast to this type.
    return (ItemUpdatedDocContentBinding)bind(component, view, R.layout.item_updated_doc_content);
  }
}
