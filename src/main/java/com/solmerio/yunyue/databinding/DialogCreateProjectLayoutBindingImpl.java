/*
 * Connects the create-project dialog layout to a CreateProjectViewModel. The view model's confirm
 * and close commands drive the confirm and cancel views, and its isLoading field shows or hides an
 * inner LinearLayout. The project name inside setting flows both ways through edProjectName.
 * Setters and field callbacks only OR bits into mDirtyFlags and ask for a rebind; executeBindings
 * later takes all the bits at once and redoes only the view updates whose masks they touch. The
 * two observed fields are registered under local ids 0 and 1, which onFieldChange maps back to
 * their handlers, and the inverse listener writes typed text into the current setting object.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

public class DialogCreateProjectLayoutBindingImpl extends DialogCreateProjectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a field but carry no expression are found by id and placed at slots 5 to
        // 21 of the bindings array; the lower slots are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.llCookSetting, 7);
        sViewsWithIds.put(R.id.cookContent, 8);
        sViewsWithIds.put(R.id.noSelect, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.btn_720p, 11);
        sViewsWithIds.put(R.id.btn_1080p, 12);
        sViewsWithIds.put(R.id.btn_2k, 13);
        sViewsWithIds.put(R.id.btn_mp4, 14);
        sViewsWithIds.put(R.id.btn_mkv, 15);
        sViewsWithIds.put(R.id.btn_mov, 16);
        sViewsWithIds.put(R.id.btn_zip, 17);
        sViewsWithIds.put(R.id.btn_flv, 18);
        sViewsWithIds.put(R.id.btn_mp3, 19);
        sViewsWithIds.put(R.id.btn_wav, 20);
        sViewsWithIds.put(R.id.btn_gif, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // 0x1: isLoading field, 0x2: setting field, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public DialogCreateProjectLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 22-slot array, one slot per captured
        // view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogCreateProjectLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding may register, matching local ids 0
        // and 1 in onFieldChange. Each cast must match the view type at its slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.solmerio.yunyue.common.ui.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[11]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[12]
            , (com.solmerio.yunyue.common.ui.SlideSwitch) bindings[9]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[14]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[18]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[15]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[19]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[16]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[20]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[17]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[21]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[10]
            , (com.solmerio.yunyue.common.ui.MTCustomLabelSwitch) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // These views were located through their layout tags; the tags are cleared now that the
        // views are held in fields.
        this.confirm.setTag(null);
        this.edProjectName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCancal.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Until it runs, hasPendingBindings reports true, because
        // the flags start at -1 and are then set to the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the full-rebind bit alone selects every block in
                // executeBindings, including the one-time text-watcher setup, so any earlier bits
                // add nothing.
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
        // Only viewModel is accepted; any other id returns false. A value of another type under
        // that id throws on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.project.viewmodel.CreateProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.project.viewmodel.CreateProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within masks 0xc, 0xd and 0xe but not 0x8, so a new view model
            // re-reads the commands, isLoading and the name without reattaching the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the isLoading
        // field and 1 is the setting field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProjectSetting((android.databinding.ObservableField<CreateProjectSetting>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyVisible, int fieldId) {
        // Only a whole-object notification marks the field dirty; any other property id returns
        // false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectSetting(android.databinding.ObservableField<CreateProjectSetting> ViewModelProjectSetting, int fieldId) {
        // Same rule as the isLoading handler, but it sets bit 0x2, so only the blocks under mask
        // 0xe run again.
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
        // The flags are copied and zeroed under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleGet = false;
        int viewModelEmptyVisibility = 0;
        android.databinding.ObservableField<CreateProjectSetting> viewModelProjectSettingField = null;
        java.lang.String viewModelProjectSettingProjectName = null;
        com.solmerio.yunyue.ui.project.viewmodel.CreateProjectViewModel viewModelRef = mViewModel;
        CreateProjectSetting viewModelProjectSettingGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEmptyVisible = null;
        unnamed.ReplyCommand dismissCommand = null;
        unnamed.ReplyCommand closeCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc means viewModel or full rebind. The commands are plain fields read off the
            // view model and are never registered, so only those two bits need them re-read.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelRef != null) {
                    // read viewModel.confirmCommand
                    dismissCommand = viewModelRef.confirmCommand;
                    // read viewModel.closeCommand
                    closeCommand = viewModelRef.closeCommand;
                }
            }

            // Mask 0xd adds the isLoading bit. Re-registering on every pass moves the listener to
            // the current view model's field, or drops it when the view model or the field is
            // null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelRef != null) {
                    viewModelEmptyVisible = viewModelRef.isLoading;
                }
                updateRegistration(0, viewModelEmptyVisible);

                viewModelEmptyVisibleGet = (viewModelEmptyVisible != null) ? viewModelEmptyVisible.get() : null;

                // safeUnbox turns a null Boolean into false, so a missing view model or an empty
                // field leaves the panel hidden.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleGet = ViewDataBinding.safeUnbox(viewModelEmptyVisibleGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: isLoading holds true, so the panel is VISIBLE; it holds false or null,
                // so the panel is INVISIBLE and still takes up its layout space.
                viewModelEmptyVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibleGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // Mask 0xe covers the setting bit. Example: if only isLoading changes, the flags are 0x1,
        // and 0x1 & 0xe is 0, so the name text is left as typed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelRef != null) {
                    // read viewModel.setting
                    viewModelProjectSettingField = viewModelRef.setting;
                }
                updateRegistration(1, viewModelProjectSettingField);


                if (viewModelProjectSettingField != null) {
                    // read viewModel.setting.get()
                    viewModelProjectSettingGet = viewModelProjectSettingField.get();
                }


                // If any link in viewModel.setting.get() is null, the name stays null and the edit
                // text is set to null below.
                if (viewModelProjectSettingGet != null) {
                    // read viewModel.setting.get().projectName
                    viewModelProjectSettingProjectName = viewModelProjectSettingGet.getProjectName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Confirm runs confirmCommand and the cancel text runs closeCommand. Both are null
            // when there is no view model.
            unnamed.CommandBindingAdapter.onClickCommand(this.confirm, dismissCommand, false);
            unnamed.CommandBindingAdapter.onClickCommand(this.tvCancal, closeCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter leaves the view untouched when the text content is unchanged.
            TextViewBindingAdapter.setText(this.edProjectName, viewModelProjectSettingProjectName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full-rebind pass, that is, after construction or invalidateAll. The
            // watcher forwards each edit to edProjectNameandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.edProjectName, null, null, null, edProjectNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(viewModelEmptyVisibility);
        }
    }
    // Writes the edited project name back into viewModel.setting.get()
    private android.databinding.InverseBindingListener edProjectNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in edProjectName, once the watcher from the full-rebind
            // pass is in place.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edProjectName);
            com.solmerio.yunyue.ui.project.viewmodel.CreateProjectViewModel viewModel = mViewModel;
            boolean viewModelProjectSettingJavaLangObjectNull = false;
            CreateProjectSetting viewModelProjectSettingGet = null;
            android.databinding.ObservableField<CreateProjectSetting> viewModelProjectSetting = null;
            boolean viewModelJavaLangObjectNull = false;



            // The edit is dropped without error when the view model, its setting field or that
            // field's value is null; nothing is created to hold it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectSetting = viewModel.setting;

                viewModelProjectSettingJavaLangObjectNull = (viewModelProjectSetting) != (null);
                if (viewModelProjectSettingJavaLangObjectNull) {

                    viewModelProjectSettingGet = viewModelProjectSetting.get();

                    if (viewModelProjectSettingGet != null) {
                        // The name is written into the current object only; setting.set is not
                        // called here.
                        viewModelProjectSettingGet.setProjectName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

}
