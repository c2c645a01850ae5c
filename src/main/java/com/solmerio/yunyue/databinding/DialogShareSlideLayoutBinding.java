/*
 * Declares the binding for the share-slide dialog layout. It holds public final references to the
 * layout's views and three bindable variables: a pager adapter, the share-link data and a
 * ShareSlideViewModel. Static factories inflate or bind that one layout resource. The variable
 * setters are abstract, so the subclass returned by inflate or bind decides how each value reaches
 * the views. The getters only return the last stored value, so callers inflate or bind first and
 * then set the variables; until a setter runs, each getter returns null.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.ClearEditText;
import com.solmerio.yunyue.common.ui.MTCustomLabelCell;
import com.solmerio.yunyue.common.ui.MTCustomLabelSwitch;
import com.solmerio.yunyue.ui.share.viewmodel.ShareSlideViewModel;

import unnamed.BindingPagerAdapter;

public abstract class DialogShareSlideLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView editExpiryDate;
    @NonNull
    public final ClearEditText editPassword;
    @NonNull
    public final FrameLayout flBg;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llExpiryDate;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final MTCustomLabelCell mtLabelSharetoCp;
    @NonNull
    public final MTCustomLabelCell mtLabelSharetoQq;
    @NonNull
    public final MTCustomLabelCell mtLabelSharetoWb;
    @NonNull
    public final MTCustomLabelCell mtLabelSharetoWx;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchCanDownload;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchExpiryDate;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchPassword;
    @NonNull
    public final TextView tvCancal;
    @NonNull
    public final TextView tvRemarkCount;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected BindingPagerAdapter mAdapter;
    @Bindable
    protected ShareLinkDataBind mShareLinkDataBind;
    @Bindable
    protected ShareSlideViewModel mViewModel;

    /**
     * Receives views already found in the inflated layout and stores them as-is. _localFieldCount
     * is the number of observable slots the superclass reserves for change tracking.
     */
    protected DialogShareSlideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView editExpiryDate, ClearEditText editPassword, FrameLayout flBg, ImageView ivImg,
        LinearLayout llExpiryDate, LinearLayout llPassword, MTCustomLabelCell mtLabelSharetoCp,
        MTCustomLabelCell mtLabelSharetoQq, MTCustomLabelCell mtLabelSharetoWb,
        MTCustomLabelCell mtLabelSharetoWx, MTCustomLabelSwitch mtSwitchCanDownload,
        MTCustomLabelSwitch mtSwitchExpiryDate, MTCustomLabelSwitch mtSwitchPassword, TextView tvCancal,
        TextView tvRemarkCount, TextView tvSubmit, TextView tvTime, TextView tvTitle,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editExpiryDate = editExpiryDate;
        this.editPassword = editPassword;
        this.flBg = flBg;
        this.ivImg = ivImg;
        this.llExpiryDate = llExpiryDate;
        this.llPassword = llPassword;
        this.mtLabelSharetoCp = mtLabelSharetoCp;
        this.mtLabelSharetoQq = mtLabelSharetoQq;
        this.mtLabelSharetoWb = mtLabelSharetoWb;
        this.mtLabelSharetoWx = mtLabelSharetoWx;
        this.mtSwitchCanDownload = mtSwitchCanDownload;
        this.mtSwitchExpiryDate = mtSwitchExpiryDate;
        this.mtSwitchPassword = mtSwitchPassword;
        this.tvCancal = tvCancal;
        this.tvRemarkCount = tvRemarkCount;
        this.tvSubmit = tvSubmit;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Each setter is expected to store its value and schedule a rebind; the setters take nulls, so
     * views bound from a null value get empty or default content.
     */
    public abstract void setAdapter(@Nullable BindingPagerAdapter adapter);

    public abstract void setShareLinkDataBind(@Nullable ShareLinkDataBind shareLinkDataBind);

    public abstract void setViewModel(@Nullable ShareSlideViewModel viewModel);

    /**
     * Returns the stored field directly with no rebinding, so it reflects the last setter call
     * even before the views are updated.
     */
    @Nullable
    public BindingPagerAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public ShareLinkDataBind getShareLinkDataBind() {
        return mShareLinkDataBind;
    }

    @Nullable
    public ShareSlideViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component registered with DataBindingUtil; when attachToRoot is true the
     * inflated root is added to root.
     */
    @NonNull
    public static DialogShareSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Always inflates dialog_share_slide_layout; the cast holds because the binding for that
        // layout extends this class.
        return (DialogShareSlideLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_slide_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogShareSlideLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_slide_layout, null, false, component);
    }

    /**
     * Binds a view already inflated from dialog_share_slide_layout instead of inflating a new one.
     */
    public static DialogShareSlideLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareSlideLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogShareSlideLayoutBinding)bind(component, view, R.layout.dialog_share_slide_layout);
    }
}
