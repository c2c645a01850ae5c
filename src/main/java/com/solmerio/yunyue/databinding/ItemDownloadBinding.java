/*
 * Holds the eight views of a download row and the view model they show, and supplies the inflate
 * and bind factories for R.layout.item_download. Overloads without a component argument pass
 * DataBindingUtil's default component to their counterparts, which delegate to ViewDataBinding.
 * The concrete binding for the layout fills the view fields through the protected constructor and
 * implements setViewModel.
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

import com.solmerio.yunyue.ui.download.viewmodel.DownloadItemViewModel;
import com.solmerio.yunyue.wight.DownloadCircleProgressView;

/**
 * Binding for one row of the download list (R.layout.item_download): its picture, title, size,
 * operate button, progress ring, rate text and delete action, bound to a DownloadItemViewModel.
 */
public abstract class ItemDownloadBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardview;
    @NonNull
    public final ImageView ivDownloadImg;
    @NonNull
    public final ImageView ivDownloadOp;
    @NonNull
    public final DownloadCircleProgressView progressBar;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView pbRate;
    @NonNull
    public final TextView tvDownloadSize;
    @NonNull
    public final TextView tvDownloadTitle;
    /**
     * Stays null until the subclass's setViewModel stores a view model, and getViewModel returns
     * it as stored.
     */
    @Bindable
    protected DownloadItemViewModel mViewModel;

    /**
     * Each view argument is stored in the field of the same name, and _localFieldCount tells the
     * base class how many observable slots to keep.
     */
    protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardview, ImageView ivDownloadImg, ImageView ivDownloadOp
        , DownloadCircleProgressView progressBar, TextView tvDelete, TextView pbRate
        , TextView tvDownloadSize, TextView tvDownloadTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.ivDownloadImg = ivDownloadImg;
        this.ivDownloadOp = ivDownloadOp;
        this.progressBar = progressBar;
        this.tvDelete = tvDelete;
        this.pbRate = pbRate;
        this.tvDownloadSize = tvDownloadSize;
        this.tvDownloadTitle = tvDownloadTitle;
    }

    public abstract void setViewModel(@Nullable DownloadItemViewModel ViewModel);

    @Nullable
    public DownloadItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_download, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached until
        // the caller adds it to a container.
        return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, com.solmerio.yunyue.R.layout.item_download, null, false, component);
    }

    public static ItemDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.item_download instead of inflating a new
        // one.
        return (ItemDownloadBinding)ViewDataBinding.bind(component, view, com.solmerio.yunyue.R.layout.item_download);
    }
}
