/*
 * Keeps the item_share_img image view in step with a ShareItemViewModel through three dirty bits
 * in mDirtyFlags: 0x1 for a change inside the observed url field, 0x2 for a new view model and 0x4
 * for a full invalidation. Setters and the field listener only raise bits under the object lock
 * and request a rebind. executeBindings later takes and clears the bits in one locked step, reads
 * the model, re-registers the url observer and writes to the view only what the raised bits
 * require.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.solmerio.yunyue.BR;

import unnamed.CommandBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.ReplyCommand;
import unnamed.ShareItemViewModel;

public class ItemShareImgBindingImpl extends ItemShareImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemShareImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root image view at index 0, with no includes and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemShareImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[0]
            );
        this.ivProjectImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4 alone, which still passes both the
                // 0x6 and 0x7 masks, so the next pass applies every binding.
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
        if (BR.viewModel == variableId) {
            setViewModel((ShareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // ObservableField reports a set() with BR._all, so only that id raises the url bit;
        // returning true tells the base class a rebind is needed.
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
            // Copying and clearing together means a bit raised while bindings run is kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDefColor = 0;
        java.lang.String viewModelUrlGet = null;
        ReplyCommand viewModelShareListClickCommand = null;
        ShareItemViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.defColor
                    viewModelDefColor = viewModel.defColor;
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                }
                // Registers the current url field as local field 0, so its later changes arrive in
                // onFieldChange case 0.
                updateRegistration(0, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareListClickCommand
                        viewModelShareListClickCommand = viewModel.shareListClickCommand;
                    }
            }
        }
        // Example: only the url value changed, so dirtyFlags is 0x1; 0x1 & 0x6 is 0, so the color
        // drawable and click command are left as they were, while 0x1 & 0x7 is non-zero, so
        // setImageUri still runs with the fresh url and the re-read defColor.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivProjectImg, Converters.convertColorToDrawable(viewModelDefColor));
            CommandBindingAdapter.onClickCommand(this.ivProjectImg, viewModelShareListClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapters.setImageUri(this.ivProjectImg, viewModelUrlGet, viewModelDefColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.url
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
