/*
 * Fills a picture row from viewModel.bindItem.get(): the url goes to
 * ImageBindingAdapters.setCenterInsideUrlImageUri on ivPic, and title, author and time go to the
 * three text views through TextViewBindingAdapter.setText. mDirtyFlags records what changed, under
 * the object's lock: 0x2 comes from setViewModel, 0x1 from a change notice on the observed
 * bindItem field, and 0x4 from invalidateAll. Each of these is followed by requestRebind.
 * executeBindings then takes and clears the flags, re-registers slot 0 on the current bindItem
 * field and writes all four views in one pass.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.solmerio.yunyue.BR;

import unnamed.ImageBindingAdapters;
import unnamed.SlideInfoViewModel;

/**
 * Binds one picture row of a slide share to viewModel.bindItem: the picture from its url, and its
 * title, author and time.
 */
public class ItemSlideInfoPicBindingImpl extends ItemSlideInfoPicBinding {

    /**
     * Both this and sViewsWithIds are null because there are no included layouts and no views
     * mapped by id alone.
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
    private final LinearLayout mboundView0;

    public ItemSlideInfoPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views, read by the private constructor: index 0 is the root
        // LinearLayout, 1 the image, 2 the title, 3 the author and 4 the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSlideInfoPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot 0 tracks viewModel.bindItem.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // The tags used to find the views are cleared once the views are held in fields.
        this.ivPic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Binds fully at once, so a row with no view model shows a null url and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending flags; on its own it passes the 0x7 test in
                // executeBindings, so all views are rewritten.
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
            // Any other variable id returns false and leaves the binding unchanged; a value of the
            // wrong type for BR.viewModel throws ClassCastException.
            setViewModel((SlideInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SlideInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the flag before requestRebind makes the coming pass re-read bindItem from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so other slot ids return false.
                return onChangeViewModelBindItem((ObservableField<SlideMaterialInfoItemDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBindItem(ObservableField<SlideMaterialInfoItemDataBind> ViewModelBindItem, int fieldId) {
        // BR._all is what ObservableField.set sends; for that id the row is marked dirty and
        // returning true leads to a rebind, while any other id is ignored.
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
            // Copying and clearing under the lock means a change made during the pass sets fresh
            // flags and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<SlideMaterialInfoItemDataBind> viewModelBindItem = null;
        SlideMaterialInfoItemDataBind viewModelBindItemGet = null;
        String viewModelBindItemUrl = null;
        String viewModelBindItemTitle = null;
        String viewModelBindItemAuthor = null;
        String viewModelBindItemTime = null;
        SlideInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bindItem
                    viewModelBindItem = viewModel.bindItem;
                }
                // Registers on the current bindItem field; when the value is null, this
                // unregisters from the previous model's field, so an old model's updates no longer
                // reach this row.
                updateRegistration(0, viewModelBindItem);

                if (viewModelBindItem != null) {
                    // read viewModel.bindItem.get()
                    viewModelBindItemGet = viewModelBindItem.get();
                }
                // All four values come from a single get(), so they describe the same item.
                if (viewModelBindItemGet != null) {
                    // read viewModel.bindItem.get().url
                    viewModelBindItemUrl = viewModelBindItemGet.getUrl();
                    // read viewModel.bindItem.get().title
                    viewModelBindItemTitle = viewModelBindItemGet.getTitle();
                    // read viewModel.bindItem.get().author
                    viewModelBindItemAuthor = viewModelBindItemGet.getAuthor();
                    // read viewModel.bindItem.get().time
                    viewModelBindItemTime = viewModelBindItemGet.getTime();
                }
        }
        // For example, setViewModel(m) where m.bindItem holds no value gives flags 0x2; the pass
        // finds get() null and writes null to the image url and all three texts.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapters.setCenterInsideUrlImageUri(this.ivPic, viewModelBindItemUrl, 0);
            TextViewBindingAdapter.setText(this.tvAuthor, viewModelBindItemAuthor);
            TextViewBindingAdapter.setText(this.tvTime, viewModelBindItemTime);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelBindItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bindItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
