/*
 * Keeps ivSlideImg showing the image at viewModel.entity.get().getUrl(), which
 * ImageBindingAdapters.setCenterInsideUrlImageUri loads. Changes are recorded as bits in
 * mDirtyFlags under the object's lock: setViewModel sets 0x2, a change notice from the observed
 * entity field sets 0x1, and invalidateAll sets 0x4. requestRebind then schedules executeBindings.
 * That method takes and clears the flags, walks from viewModel to entity to url with null checks,
 * re-registers slot 0 on the current entity field, and writes the url into the image view.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.solmerio.yunyue.BR;

import unnamed.ImageBindingAdapters;
import unnamed.SlideItemViewModel;

/**
 * Binds one slide-share page: the picture of viewModel.entity (its url).
 */
public class ItemSlideImgBindingImpl extends ItemSlideImgBinding {

    /**
     * Both this and sViewsWithIds are null because the layout has no included layouts and no views
     * that are mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemSlideImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 2 views, read by the private constructor: index 0 is the
        // root FrameLayout and index 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSlideImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot 0 tracks viewModel.entity.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        // The tags were only needed while mapBindings found the views, so they are cleared once
        // the views are held in fields.
        this.ivSlideImg.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a full bind at once, so the adapter is called even before any view model arrives;
        // the url is null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 on its own still passes the 0x7 test in
                // executeBindings, so the whole chain is re-read.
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
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SlideItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SlideItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set before notifying and rebinding, so the coming pass re-reads entity
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, through updateRegistration(0, ...), so any
                // other slot id returns false.
                return onChangeViewModelEntity((ObservableField<SlideItemDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<SlideItemDataBind> ViewModelEntity, int fieldId) {
        // Only a whole-field change marks the entity dirty; BR._all is what ObservableField.set
        // sends. Any other property id returns false and causes no rebind.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<SlideItemDataBind> viewModelEntity = null;
        SlideItemDataBind viewModelEntityGet = null;
        String viewModelEntityUrl = null;
        SlideItemViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any change reloads the whole chain; for example, flags
        // 0x1 after entity.set(item) re-read item.getUrl().
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Runs even when viewModelEntity is null, which removes the listener from a
                // previous model's field, so only the current field can dirty this binding.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().url
                    viewModelEntityUrl = viewModelEntityGet.getUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives a null url when viewModel, entity or its value is null; the final 0 is
            // passed to the adapter as it stands.
            ImageBindingAdapters.setCenterInsideUrlImageUri(this.ivSlideImg, viewModelEntityUrl, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
