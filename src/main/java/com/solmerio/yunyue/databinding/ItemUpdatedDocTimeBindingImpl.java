/*
 * Binds a row of two text views to the two observable strings of a TextPairItemViewModel:
 * firstText to mboundView1 and secondText to mboundView2. setViewModel and the two field listeners
 * each OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock, re-registers and reads only the fields whose masks match, and writes only their
 * views. Bits: 0x1 secondText changed, 0x2 firstText changed, 0x4 new view model, 0x8 full
 * invalidation.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.ui.main.viewmodel.TextPairItemViewModel;

public class ItemUpdatedDocTimeBindingImpl extends ItemUpdatedDocTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so all three slots passed to mapBindings are tagged bound views.
        sViewsWithIds = null;
    }
    /**
     * All bits set, so bindings count as pending until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemUpdatedDocTimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUpdatedDocTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two tracked fields: slot 0 secondText, slot 1 firstText.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so both texts are rewritten.
                mDirtyFlags = 0x8L;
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
            setViewModel((TextPairItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextPairItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new or null model re-reads both texts and moves both
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slots given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate2(android.databinding.ObservableField<java.lang.String> ViewModelDate2, int fieldId) {
        // Only a whole-field change (BR._all) sets the bit and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate1(android.databinding.ObservableField<java.lang.String> ViewModelDate1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change raised during the pass sets new bits
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate1 = null;
        java.lang.String viewModelDate2 = null;
        com.solmerio.yunyue.ui.main.viewmodel.TextPairItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelDate2Field = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate1Field = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd = 0x1 + 0x4 + 0x8. Example: only secondText is set, giving bits 0x1; the 0xe
                // block is skipped, so mboundView1 keeps its text and only mboundView2 is updated.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.date2
                        viewModelDate2Field = (viewModel != null) ? viewModel.secondText : null;
                        updateRegistration(0, viewModelDate2Field);

                        // A null model or field leaves the text null, and a null field also drops
                        // the slot 0 listener.
                        if (viewModelDate2Field != null) {
                            // read viewModel.date2.get()
                            viewModelDate2 = viewModelDate2Field.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.date1
                        viewModelDate1Field = (viewModel != null) ? viewModel.firstText : null;
                        updateRegistration(1, viewModelDate1Field);

                        if (viewModelDate1Field != null) {
                            // read viewModel.date1.get()
                            viewModelDate1 = viewModelDate1Field.get();
                        }
                }
        }
        // The apply masks equal the read masks, so each view is written only from a value read in
        // this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDate1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDate2);
        }
    }
}
