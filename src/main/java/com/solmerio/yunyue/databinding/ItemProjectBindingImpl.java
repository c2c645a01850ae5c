/*
 * Binds one project row to a ProjectItemViewModel: a rounded image, a title, a count text, a more
 * icon and a clickable content area. The constructor puts the inflated views into slots, clears
 * their binding tags and calls invalidateAll, so the first frame runs a full bind. setViewModel
 * and changes to the model's observed project field set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views they
 * cover. The project field is watched as local field 0, and its notifications come back through
 * onFieldChange.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

public class ItemProjectBindingImpl extends ItemProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The card has an id but no binding expression, so mapBindings places it in slot 5 by id;
        // slots 0 to 4 come from the tagged views, and the array size 6 passed in the constructor
        // must exceed every slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    public ItemProjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observable fields; only local id 0, the view model's
        // project field, is used.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivProjectImg.setTag(null);
        this.ivProjectMore.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.tvProjectTime.setTag(null);
        this.tvProjectTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough because 0x4 lies inside both masks,
                // 0x7 and 0x6, that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel id is accepted; any other id returns false, and a value of the
            // wrong type fails the cast with ClassCastException.
            if (BR.viewModel == variableId) {
                setViewModel((com.solmerio.yunyue.ui.project.viewmodel.ProjectItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.project.viewmodel.ProjectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which makes executeBindings reread both its observed
            // field and its commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<ProjectCollection>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<ProjectCollection> ViewModelEntity, int fieldId) {
        // Only a whole-value notification, BR._all as ObservableField.set sends it, sets bit 0x1;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during the view
        // updates sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconRes = 0;
        android.databinding.ObservableField<ProjectCollection> viewModelEntity = null;
        java.lang.String entityCount = null;
        java.lang.String entityTitle = null;
        java.lang.String entityUrl = null;
        ProjectCollection entity = null;
        com.solmerio.yunyue.ui.project.viewmodel.ProjectItemViewModel viewModel = mViewModel;
        unnamed.ReplyCommand viewModelOpenProjectCommand = null;
        unnamed.ReplyCommand viewModelSelectCommand = null;

        // Example: setting the project alone gives 0x1, which passes this 0x7 test but neither 0x6
        // test below, so the click commands stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.project;
                // read viewModel.iconRes
                viewModelIconRes = viewModel.iconRes;
            }
            // Moves the listener for local field 0 onto the current field and drops any earlier
            // one; a null field only unregisters.
            updateRegistration(0, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                entity = viewModelEntity.get();
            }


            // With no view model or no entity, url, count and title stay null and the icon
            // resource stays 0.
            if (entity != null) {
                // read viewModel.entity.get().count
                entityCount = entity.getCount();
                // read viewModel.entity.get().url
                entityUrl = entity.getUrl();
                // read viewModel.entity.get().title
                entityTitle = entity.getTitle();
            }
        }
        // Commands are plain fields, not observed, so they are reread only when the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.openProjectCommand
                viewModelOpenProjectCommand = viewModel.openProjectCommand;
                // read viewModel.moreCommand
                viewModelSelectCommand = viewModel.moreCommand;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            unnamed.ImageBindingAdapters.setRoundedCornersImageUri(this.ivProjectImg, entityUrl, viewModelIconRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTime, entityCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTitle, entityTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivProjectMore runs moreCommand and the content layout runs openProjectCommand; with
            // no view model both receive null.
            unnamed.CommandBindingAdapter.onClickCommand(this.ivProjectMore, viewModelSelectCommand, false);
            unnamed.CommandBindingAdapter.onClickCommand(this.contentLayout, viewModelOpenProjectCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
