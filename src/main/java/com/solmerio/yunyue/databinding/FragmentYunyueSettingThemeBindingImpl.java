/*
 * Binds the theme settings cells one way to a ThemeSettingViewModel. Each cell gets the view
 * model's themeChangeCommand as its click command, with its own string parameter: lightThemeValue
 * for cellLight and darkThemeValue for cellDark. setViewModel, onFieldChange and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes the bits under the
 * lock and refreshes a cell only when its own mask matches. No listener writes back from the
 * views.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.setting.viewmodel.ThemeSettingViewModel;

import unnamed.ReplyCommand;
import unnamed.CommandBindingAdapter;

public class FragmentYunyueSettingThemeBindingImpl extends FragmentYunyueSettingThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cabTitle is found by ID, in slot 3; the two cells come from tagged slots 1 and 2,
        // and the root comes from slot 0.
        sViewsWithIds.put(R.id.cabTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentYunyueSettingThemeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueSettingThemeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two registrations in executeBindings: slot 0 for
        // lightThemeValue and slot 1 for darkThemeValue.
        super(bindingComponent, root, 2
            , (com.solmerio.yunyue.common.ui.MTCustomActionBarMenu) bindings[3]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[2]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelCell) bindings[1]
            );
        this.cellDark.setTag(null);
        this.cellLight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask tested later (0xf, 0xd = 8+4+1 and 0xe = 8+4+2), so a
                // full invalidation refreshes both cells.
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
        // 12: id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((ThemeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ThemeSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads both theme values and
            // rebinds both cells.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is lightThemeValue and slot 1 is darkThemeValue, in the order executeBindings
        // registers them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLightField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLightField(android.databinding.ObservableField<java.lang.String> ViewModelLightField, int fieldId) {
        // 0: change of the whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkField(android.databinding.ObservableField<java.lang.String> ViewModelDarkField, int fieldId) {
        // Any set on darkThemeValue sets bit 0x2, which only the dark cell's mask 0xe matches.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLightFieldGet = null;
        ReplyCommand viewModelThemeChangeCommand = null;
        java.lang.String viewModelDarkFieldGet = null;
        com.solmerio.yunyue.ui.setting.viewmodel.ThemeSettingViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelLightField = null;
        android.databinding.ObservableField<java.lang.String> viewModelDarkField = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The command is read on any dirty bit, so both cell branches below have it, whichever
            // one runs.
            if ((viewModel) != (null)) {
                // read viewModel.themeChangeCommand
                viewModelThemeChangeCommand = viewModel.themeChangeCommand;
            }

            // Example: a dark-only change (0x2) gives 0x2 & 0xd = 0, so the light field is neither
            // re-registered nor re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.lightThemeValue
                    viewModelLightField = viewModel.lightThemeValue;
                }
                // Re-registering only inside this branch leaves the light listener in place when
                // only the dark value changed.
                updateRegistration(0, viewModelLightField);

                if ((viewModelLightField) != (null)) {
                    // read viewModel.lightThemeValue.get()
                    viewModelLightFieldGet = viewModelLightField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.darkThemeValue
                    viewModelDarkField = viewModel.darkThemeValue;
                }
                updateRegistration(1, viewModelDarkField);

                if ((viewModelDarkField) != (null)) {
                    // read viewModel.darkThemeValue.get()
                    viewModelDarkFieldGet = viewModelDarkField.get();
                }
            }
        }
        // This test must use the same 0xe mask that read viewModelDarkFieldGet; otherwise a
        // light-only pass (0x1) would rebind cellDark with a null parameter.
        if ((dirtyFlags & 0xeL) != 0) {

            CommandBindingAdapter.onClickParameterCommand(this.cellDark, viewModelThemeChangeCommand, viewModelDarkFieldGet);
        }
        // Uses the light mask 0xd. A dark-only change leaves cellLight with its previous command
        // and parameter.
        if ((dirtyFlags & 0xdL) != 0) {

            CommandBindingAdapter.onClickParameterCommand(this.cellLight, viewModelThemeChangeCommand, viewModelLightFieldGet);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lightThemeValue
        flag 1 (0x2L): viewModel.darkThemeValue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
