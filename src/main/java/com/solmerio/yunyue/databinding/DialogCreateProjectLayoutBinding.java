/*
 * Binds the views of dialog_create_project_layout to fields and ties a CreateProjectViewModel to
 * them through Android data binding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id; the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the binding component. The constructor stores each view
 * reference once, so all final fields are set before any caller sees the instance. Setting the
 * model goes through the abstract setViewModel, so a concrete subclass decides how changes reach
 * the views, while getViewModel only reads the shared mViewModel field.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.ClearEditText;
import com.solmerio.yunyue.common.ui.MTCustomLabelSwitch;
import com.solmerio.yunyue.common.ui.SlideSwitch;
import com.solmerio.yunyue.ui.project.viewmodel.CreateProjectViewModel;

public abstract class DialogCreateProjectLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked NonNull: it is set once in the constructor and never
     * changes afterward.
     */
    @NonNull
    public final TextView confirm;
    @NonNull
    public final ClearEditText edProjectName;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchDownloadMedia;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchInvitationCooperator;
    @NonNull
    public final SlideSwitch mtSwitchLock;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchNewComment;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchNewCommentAll;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchNewFile;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchNewFileAll;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchNewMember;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchNewMemberAll;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchNewStatus;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchNewStatusAll;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchSetting;
    @NonNull
    public final MTCustomLabelSwitch mtSwitchShareDoc;
    @NonNull
    public final TextView tvCancal;
    @NonNull
    public final TextView tvLockDes;
    @NonNull
    public final TextView tvLockTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Returns whatever mViewModel holds, which is null until something assigns it.
     */
    @Nullable
    public CreateProjectViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Bindable marks the view model as an observable property of the binding, so the data-binding
     * library can issue change notifications for it.
     */
    @Bindable
    protected CreateProjectViewModel mViewModel;

    protected DialogCreateProjectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirm, ClearEditText edProjectName, ImageView ivLock,
        MTCustomLabelSwitch mtSwitchDownloadMedia, MTCustomLabelSwitch mtSwitchInvitationCooperator,
        SlideSwitch mtSwitchLock, MTCustomLabelSwitch mtSwitchNewComment,
        MTCustomLabelSwitch mtSwitchNewCommentAll, MTCustomLabelSwitch mtSwitchNewFile,
        MTCustomLabelSwitch mtSwitchNewFileAll, MTCustomLabelSwitch mtSwitchNewMember,
        MTCustomLabelSwitch mtSwitchNewMemberAll, MTCustomLabelSwitch mtSwitchNewStatus,
        MTCustomLabelSwitch mtSwitchNewStatusAll, MTCustomLabelSwitch mtSwitchSetting,
        MTCustomLabelSwitch mtSwitchShareDoc, TextView tvCancal, TextView tvLockDes,
        TextView tvLockTitle, TextView tvTitle) {
        // Java requires the superclass constructor to run first; it receives the component, the
        // root view and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.edProjectName = edProjectName;
        this.ivLock = ivLock;
        this.mtSwitchDownloadMedia = mtSwitchDownloadMedia;
        this.mtSwitchInvitationCooperator = mtSwitchInvitationCooperator;
        this.mtSwitchLock = mtSwitchLock;
        this.mtSwitchNewComment = mtSwitchNewComment;
        this.mtSwitchNewCommentAll = mtSwitchNewCommentAll;
        this.mtSwitchNewFile = mtSwitchNewFile;
        this.mtSwitchNewFileAll = mtSwitchNewFileAll;
        this.mtSwitchNewMember = mtSwitchNewMember;
        this.mtSwitchNewMemberAll = mtSwitchNewMemberAll;
        this.mtSwitchNewStatus = mtSwitchNewStatus;
        this.mtSwitchNewStatusAll = mtSwitchNewStatusAll;
        this.mtSwitchSetting = mtSwitchSetting;
        this.mtSwitchShareDoc = mtSwitchShareDoc;
        this.tvCancal = tvCancal;
        this.tvLockDes = tvLockDes;
        this.tvLockTitle = tvLockTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract here, so the concrete binding class decides how the model is stored and pushed to
     * the views; the parameter is Nullable, so null is an accepted value.
     */
    public abstract void setViewModel(@Nullable CreateProjectViewModel projectViewModel);

    @NonNull
    public static DialogCreateProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component set globally through DataBindingUtil applies
        // without the caller passing one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCreateProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCreateProjectLayoutBinding bind(@NonNull View view) {
        // Expects the root view of dialog_create_project_layout; the two-argument overload casts
        // the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCreateProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here with the fixed layout id, so this class always inflates the
        // same layout.
        return ViewDataBinding.<DialogCreateProjectLayoutBinding>inflateInternal(inflater, R.layout.dialog_create_project_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogCreateProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogCreateProjectLayoutBinding>inflateInternal(inflater, R.layout.dialog_create_project_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static DialogCreateProjectLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Delegates to the inherited static ViewDataBinding.bind with the layout id. That call's
        // return type is the general binding type, hence the cast.
        return (DialogCreateProjectLayoutBinding)bind(bindingComponent, view, R.layout.dialog_create_project_layout);
    }
}
