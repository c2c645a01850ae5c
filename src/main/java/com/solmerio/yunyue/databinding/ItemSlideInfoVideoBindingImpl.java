/*
 * Implements the slide video item binding by tracking three dirty bits and copying the view
 * model's item data into the views on rebind. Bit 0x1 marks a change inside viewModel.bindItem,
 * 0x2 a new view model and 0x4 a full invalidation. setViewModel, the field-change callback and
 * invalidateAll set these bits and request a rebind, and executeBindings later snapshots and
 * clears them under the object's lock. Only author, time, title and the download button's
 * visibility are bound; the player and playback controls are just exposed as references.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

import unnamed.SlideMaterialInfoViewModel;

public class ItemSlideInfoVideoBindingImpl extends ItemSlideInfoVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each gets a fixed slot in
        // the bindings array: slots 5 to 12 follow the tagged root and the four tagged views at 0
        // to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jzVideo, 5);
        sViewsWithIds.put(R.id.rlVideoControl, 6);
        sViewsWithIds.put(R.id.tvCurrentTime, 7);
        sViewsWithIds.put(R.id.tvAllTime, 8);
        sViewsWithIds.put(R.id.imbtPlay, 9);
        sViewsWithIds.put(R.id.imbtScreen, 10);
        sViewsWithIds.put(R.id.imbtRepeatPlay, 11);
        sViewsWithIds.put(R.id.imbtFpsPlay, 12);
    }
    /**
     * Root LinearLayout at slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSlideInfoVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count, 5 tagged views plus 8 id-only views, so it must equal the
        // highest index used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSlideInfoVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the bindItem observable; the casts map
        // each array slot to its constructor parameter, e.g. slot 1 to imbtDown and slot 2 to
        // tvTitle.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (com.solmerio.yunyue.common.jzvideo.MyJzvdStd) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding-index tags that mapBindings used to locate these views, leaving each
        // view's tag free for other use.
        this.imbtDown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are set even if no view model is ever supplied;
        // in that case the texts are null and imbtDown is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: it discards the initial all-ones value and any
                // pending bits, leaving only the full-invalidation bit, which the 0x7 mask in
                // executeBindings still covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SlideMaterialInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SlideMaterialInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also drives the re-read of bindItem, so replacing the view model moves the
            // observable registration to the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bindItem observable registered in executeBindings; changes reported for
        // any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBindObservableField((android.databinding.ObservableField<SlideMaterialInfoItemDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBindObservableField(android.databinding.ObservableField<SlideMaterialInfoItemDataBind> ViewModelBindObservableField, int fieldId) {
        // Only whole-object notifications, as sent when the ObservableField's value is set, mark
        // the item dirty; returning true asks the base class to schedule a rebind.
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
        // Taking the snapshot and clearing it under the lock means that changes arriving during
        // the view updates set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBindItemTime = null;
        boolean viewModelBindItemCanDown = false;
        unnamed.SlideMaterialInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelBindItemTitle = null;
        java.lang.String viewModelBindItemAuthor = null;
        int viewModelBindItemCanDownViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<SlideMaterialInfoItemDataBind> viewModelBindItem = null;
        SlideMaterialInfoItemDataBind viewModelBindItemGet = null;

        // All three bits lead to the same work: the whole chain from viewModel to the item's
        // getters is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bindItem
                    viewModelBindItem = viewModel.bindItem;
                }
                // Registers slot 0 on the current bindItem, or drops the old registration when it
                // is null, so later set calls on it reach onFieldChange.
                updateRegistration(0, viewModelBindItem);


                if (viewModelBindItem != null) {
                    // read viewModel.bindItem.get()
                    viewModelBindItemGet = viewModelBindItem.get();
                }


                // A null view model, field or item leaves the defaults, which are null texts and
                // canDown false, so the button is hidden. For example, an item with canDown true
                // gives VISIBLE (0) and one with canDown false gives GONE (8).
                if (viewModelBindItemGet != null) {
                    // read viewModel.bindItem.get().time
                    viewModelBindItemTime = viewModelBindItemGet.getTime();
                    // read viewModel.bindItem.get().title
                    viewModelBindItemTitle = viewModelBindItemGet.getTitle();
                    // read viewModel.bindItem.get().author
                    viewModelBindItemAuthor = viewModelBindItemGet.getAuthor();
                    // read viewModel.bindItem.get().canDown
                    viewModelBindItemCanDown = viewModelBindItemGet.isCanDown();
                }
            // These bits record which branch of the visibility expression applies; they are
            // written only into the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBindItemCanDown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.bindItem.get().canDown ? View.VISIBLE : View.GONE
                viewModelBindItemCanDownViewVISIBLEViewGONE = ((viewModelBindItemCanDown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only after every read is done, and a null text clears the field.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imbtDown.setVisibility(viewModelBindItemCanDownViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, viewModelBindItemAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelBindItemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelBindItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
