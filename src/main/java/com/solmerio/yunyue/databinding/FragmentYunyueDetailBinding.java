/*
 * Gives typed access to the views of the fragment_yunyue_detail layout, among them a MyJzvdStd
 * video view, play, repeat and screen buttons, time labels, a TabLayout with a ViewPager and a
 * comment indicator, and to three bindable variables: an asset record, a DataBindingAdapter and a
 * DetailViewModel. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which returns the concrete subclass. That subclass implements the abstract setters and stores
 * into the protected fields the getters read.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.jzvideo.MyJzvdStd;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailViewModel;
import com.solmerio.yunyue.wight.CommentIndicatorView;

import unnamed.DataBindingAdapter;

public abstract class FragmentYunyueDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnActionBarBack;

  @NonNull
  public final ImageButton btnActionBarMenu;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnOpen;

  @NonNull
  public final CommentIndicatorView commentView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout frameLayoutDoodleView;

  @NonNull
  public final FrameLayout frameLayoutMain;

  @NonNull
  public final ImageButton imbtFpsPlay;

  @NonNull
  public final ImageButton imbtPlay;

  @NonNull
  public final ImageButton imbtRepeatPlay;

  @NonNull
  public final ImageButton imbtScreen;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final LinearLayout llShareList;

  @NonNull
  public final LinearLayout llTimeBt;

  @NonNull
  public final RelativeLayout rlVideoControl;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAllTimeBt;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvCurrentTimeBt;

  @NonNull
  public final TextView tvLabelStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected AssetDataBind mAssetDataBind;

  @Bindable
  protected DataBindingAdapter mAdapter;

  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * Takes all 27 views, already found by the subclass, in alphabetical order of field name and
   * stores each in its same-named field; _localFieldCount sets how many observable slots the base
   * class reserves.
   */
  protected FragmentYunyueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnActionBarBack, ImageButton btnActionBarMenu, View btnOpen,
      CommentIndicatorView commentView, TextView edit, FrameLayout flBg, FrameLayout flImage,
      FrameLayout frameLayoutDoodleView, FrameLayout frameLayoutMain, ImageButton imbtFpsPlay,
      ImageButton imbtPlay, ImageButton imbtRepeatPlay, ImageButton imbtScreen, ImageView ivImage,
      ImageView ivTest, MyJzvdStd jzVideo, LinearLayout llShareList, LinearLayout llTimeBt,
      RelativeLayout rlVideoControl, TabLayout tabs, TextView tvAllTime, TextView tvAllTimeBt,
      TextView tvCurrentTime, TextView tvCurrentTimeBt, TextView tvLabelStatus, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionBarBack = btnActionBarBack;
    this.btnActionBarMenu = btnActionBarMenu;
    this.btnOpen = btnOpen;
    this.commentView = commentView;
    this.edit = edit;
    this.flBg = flBg;
    this.flImage = flImage;
    this.frameLayoutDoodleView = frameLayoutDoodleView;
    this.frameLayoutMain = frameLayoutMain;
    this.imbtFpsPlay = imbtFpsPlay;
    this.imbtPlay = imbtPlay;
    this.imbtRepeatPlay = imbtRepeatPlay;
    this.imbtScreen = imbtScreen;
    this.ivImage = ivImage;
    this.ivTest = ivTest;
    this.jzVideo = jzVideo;
    this.llShareList = llShareList;
    this.llTimeBt = llTimeBt;
    this.rlVideoControl = rlVideoControl;
    this.tabs = tabs;
    this.tvAllTime = tvAllTime;
    this.tvAllTimeBt = tvAllTimeBt;
    this.tvCurrentTime = tvCurrentTime;
    this.tvCurrentTimeBt = tvCurrentTimeBt;
    this.tvLabelStatus = tvLabelStatus;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Nullable
  public AssetDataBind getAssetDataBind() {
    return mAssetDataBind;
  }

  /**
   * Until a value is stored getAssetDataBind returns null, since the field starts out null.
   */
  public abstract void setAssetDataBind(@Nullable AssetDataBind assetDataBind);

  @Nullable
  public DataBindingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Only the abstract declaration is here; the view updates that follow from a new adapter are up
   * to the subclass.
   */
  public abstract void setAdapter(@Nullable DataBindingAdapter adapter);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout parameters;
   * the default binding component is passed.
   */
  @NonNull
  public static FragmentYunyueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueDetailBinding>inflateInternal(inflater, R.layout.fragment_yunyue_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the layout's root element are not applied by the
   * inflater.
   */
  @NonNull
  public static FragmentYunyueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueDetailBinding>inflateInternal(inflater, R.layout.fragment_yunyue_detail, null, false, component);
  }

  /**
   * Binds an existing view tree, which must come from fragment_yunyue_detail, using the default
   * component.
   */
  public static FragmentYunyueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYunyueDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding.bind returns for this layout id is of this
    // class.
    return (FragmentYunyueDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_yunyue_detail);
  }
}
