/*
 * Holds the views of the document-content row layout and the view model bound to it, and offers
 * static helpers that inflate that layout or bind an existing view to it. Each helper hands the
 * layout id to ViewDataBinding, which returns the concrete binding. The subclass supplies
 * setViewModel and the view refresh logic, and the forms without a component argument use
 * DataBindingUtil's default component.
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

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.wight.UploadPercentCircleView;

import unnamed.UpdatedDocItemViewModel;

public abstract class ItemTeamProjcetDocContentBinding extends ViewDataBinding {

    @Bindable
    protected UpdatedDocItemViewModel mViewModel;
    @NonNull
    public final android.support.v7.widget.CardView cardview;
    @NonNull
    public final android.widget.ImageView ivFail;
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.LinearLayout llUploadFail;
    @NonNull
    public final UploadPercentCircleView llUploadProgress;
    @NonNull
    public final android.widget.TextView tvAuthor;
    @NonNull
    public final android.widget.TextView tvErrorMsg;
    @NonNull
    public final android.widget.TextView tvStatus1;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The subclass resolves and casts each view once from the mapped bindings array, so callers
     * read these final fields without any lookup; _localFieldCount is how many observables the
     * base class tracks.
     */
    protected ItemTeamProjcetDocContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView cardview
        , android.widget.ImageView ivFail
        , android.widget.ImageView ivImg
        , android.widget.ImageView ivMore
        , android.widget.LinearLayout llUploadFail
        , UploadPercentCircleView llUploadProgress
        , android.widget.TextView tvAuthor
        , android.widget.TextView tvErrorMsg
        , android.widget.TextView tvStatus1
        , android.widget.TextView tvTitle
    ) {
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
     * The implementation stores the model, marks it dirty and requests a rebind, so the views
     * change on the next binding pass rather than inside this call.
     */
    public abstract void setViewModel(@Nullable UpdatedDocItemViewModel ViewModel);

    @Nullable
    public UpdatedDocItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTeamProjcetDocContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeamProjcetDocContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false the row comes back detached, and its root
        // layout parameters are not resolved against any container.
        return (ItemTeamProjcetDocContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_team_projcet_doc_content, null, false, bindingComponent);
    }

    @NonNull
    public static ItemTeamProjcetDocContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeamProjcetDocContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemTeamProjcetDocContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_team_projcet_doc_content, parent, attachToParent, bindingComponent);
    }

    public static ItemTeamProjcetDocContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeamProjcetDocContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ItemTeamProjcetDocContentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_team_projcet_doc_content);
    }
}
