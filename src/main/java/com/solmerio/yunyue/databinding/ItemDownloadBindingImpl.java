/*
 * Binds one download list row to a DownloadItemViewModel. The view model's observable entity
 * supplies the title, the size text and the image, and its three commands become click handlers.
 * Changes arrive as three bits in mDirtyFlags: setViewModel sets one, the entity field's change
 * callback sets another and invalidateAll sets the third. requestRebind later runs
 * executeBindings, which takes and clears the bits under a lock and refreshes only the views those
 * bits cover.
 */
package com.solmerio.yunyue.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadItemViewModel;

import unnamed.CommandBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.ReplyCommand;

public class ItemDownloadBindingImpl extends ItemDownloadBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only tagged views and the ids listed
     * in sViewsWithIds.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag take the slots after the tagged
        // ones: the card goes to 8 and the rate view to 9, which is why the lookup array below
        // holds 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 8);
        sViewsWithIds.put(R.id.pb_rate, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemDownloadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 10 views, indexed by binding tag
        // number or by the slot given in sViewsWithIds; the private constructor then takes each
        // view out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDownloadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; its only slot, 0, is the
        // entity ObservableField registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.solmerio.yunyue.wight.DownloadCircleProgressView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags in the layout were needed only so mapBindings could find these views,
        // so they are reset to null.
        this.ivDownloadImg.setTag(null);
        this.ivDownloadOp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDownloadSize.setTag(null);
        this.tvDownloadTitle.setTag(null);
        // Marks the root view with this binding, so DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Forces a first full bind, so every view is set before any variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so the next executeBindings
                // refreshes the texts, the image and the click handlers.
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
        // Only the viewModel variable is known here; any other id is ignored and reported back as
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DownloadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadItemViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model reloads its entity and rewires all
            // four click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the entity ObservableField; no other slot is registered, so any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<DownloadDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<DownloadDataBind> ViewModelEntity, int fieldId) {
        // ObservableField reports a new value with BR._all. Only that id sets bit 0x1 and returns
        // true, which schedules a rebind; any other field id is ignored.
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
        // Copying and then zeroing the bits under the lock means a change made during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityImgUrl = null;
        java.lang.String viewModelEntityCount = null;
        android.databinding.ObservableField<DownloadDataBind> viewModelEntity = null;
        ReplyCommand viewModelDeleteCommand = null;
        DownloadDataBind viewModelEntityGet = null;
        int viewModelImageType = 0;
        ReplyCommand viewModelOpCommand = null;
        com.solmerio.yunyue.ui.download.viewmodel.DownloadItemViewModel viewModel = mViewModel;
        ReplyCommand viewModelOpenCommand = null;
        java.lang.String viewModelEntityTitle = null;

        // 0x7 covers every bit. For example, an entity-only change (0x1) passes this test but
        // fails the 0x6 test below, so the commands stay bound while the text and image are read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                    // read viewModel.openCommand
                    viewModelOpenCommand = viewModel.gotoDetailCommand;
                    // read viewModel.opCommand
                    viewModelOpCommand = viewModel.operateCommand;
                }

                // The entity and the icon are read on any dirty bit, including an entity-only
                // change, because updateRegistration below needs the current field each time.
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.data;
                    // read viewModel.imageType
                    viewModelImageType = viewModel.iconRes;
                }


                // Watches the entity field in slot 0, so its set() reaches onFieldChange; passing
                // null when there is no view model drops the earlier listener.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no view model, no entity field or no value in that field, the strings stay
                // null and the icon stays 0, so the row's texts and image are cleared rather than
                // left over from a recycled item.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().count
                    viewModelEntityCount = viewModelEntityGet.getCount();
                    // read viewModel.entity.get().url
                    viewModelEntityImgUrl = viewModelEntityGet.getUrl();
                    // read viewModel.entity.get().title
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapters.setLocalImageUri(this.ivDownloadImg, viewModelEntityImgUrl, viewModelImageType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadSize, viewModelEntityCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadTitle, viewModelEntityTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The operate command is bound to both the operate icon and the progress view, so a
            // tap on either one runs it; the row container gets the view model's
            // gotoDetailCommand.
            CommandBindingAdapter.onClickCommand(this.ivDownloadOp, viewModelOpCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelOpenCommand, false);
            CommandBindingAdapter.onClickCommand(this.progressBar, viewModelOpCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvDelete, viewModelDeleteCommand, false);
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
