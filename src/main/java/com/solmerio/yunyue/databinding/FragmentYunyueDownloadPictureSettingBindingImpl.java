/*
 * Binds the picture-setting layout. Each of the two label cells gets the view model's click
 * command, with its own string from highField or meddiuField as the command parameter. The two
 * ObservableFields are watched in slots 0 (meddiuField) and 1 (highField), and a change raises a
 * dirty bit and schedules a rebind. executeBindings snapshots and clears the bits, then rebinds
 * only the cell whose field changed, or both cells when the view model changes or a full
 * invalidate is pending.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.common.ui.MTCustomLabelCell;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadPrictureSettingViewModel;

import unnamed.CommandBindingAdapter;
import unnamed.ReplyCommand;

public class FragmentYunyueDownloadPictureSettingBindingImpl extends FragmentYunyueDownloadPictureSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title bar is found by this id into index 3 of four slots, and its tag is not cleared in
    // the constructor.
    sViewsWithIds.put(R.id.cabTitle, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Bits: 0x1 meddiuField, 0x2 highField, 0x4 view model, 0x8 full rebind. The initial -1L marks
   * everything dirty.
   */
  private long mDirtyFlags = -1L;

  public FragmentYunyueDownloadPictureSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentYunyueDownloadPictureSettingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observable slots are declared. Index 1 is cellHigh, 2 is cellMedium, 3 is the title and
    // 0 is the root.
    super(bindingComponent, root, 2
        , (MTCustomActionBarMenu) bindings[3]
        , (MTCustomLabelCell) bindings[1]
        , (MTCustomLabelCell) bindings[2]
        );
    this.cellHigh.setTag(null);
    this.cellMedium.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both 0xe and 0xd, so a full pass rebinds both cells.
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
    // Only viewModel is known to this layout; any other id, adapter included, returns false.
    if (BR.viewModel == variableId) {
      setViewModel((DownloadPrictureSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DownloadPrictureSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers must match the updateRegistration calls: 0 for meddiuField, 1 for
    // highField.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMeddiuField((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelHighField((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMeddiuField(
      ObservableField<String> ViewModelMeddiuField, int fieldId) {
    // Only whole-object notifications mark the field dirty, and returning true schedules the
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHighField(
      ObservableField<String> ViewModelHighField, int fieldId) {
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
      // Clearing the flags inside the same lock as the read lets changes during this pass raise
      // bits for a later one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DownloadPrictureSettingViewModel viewModelValue = mViewModel;
    String viewModelHighFieldGet = null;
    ObservableField<String> viewModelHighField = null;
    ObservableField<String> viewModelMeddiuField = null;
    String viewModelMeddiuFieldGet = null;
    ReplyCommand viewModelClickCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // Example: a highField change gives flags 0x2. 0x2 & 0xe is nonzero while 0x2 & 0xd is zero,
      // so only cellHigh is rebound with the new string.
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModelValue != null) {
            // read viewModel.highField
            viewModelHighField = viewModelValue.highField;
          }
          // A null view model leaves slot 1 unobserved and the high string null.
          updateRegistration(1, viewModelHighField);


          if (viewModelHighField != null) {
            // read viewModel.highField.get()
            viewModelHighFieldGet = viewModelHighField.get();
          }
      }
      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModelValue != null) {
            // read viewModel.meddiuField
            viewModelMeddiuField = viewModelValue.meddiuField;
          }
          updateRegistration(0, viewModelMeddiuField);


          if (viewModelMeddiuField != null) {
            // read viewModel.meddiuField.get()
            viewModelMeddiuFieldGet = viewModelMeddiuField.get();
          }
      }


        // clickCommand is read on every pass that has any dirty bit, because both cells use it. It
        // is not itself observed, so a replaced command reaches the cells only through a view
        // model set or one of the field changes.
        if (viewModelValue != null) {
          viewModelClickCommand = viewModelValue.clickCommand;
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Hands cellHigh the shared command with highField's current value as its parameter; the
      // parameter is null when the view model or field is absent.
      CommandBindingAdapter.onClickParameterCommand(this.cellHigh, viewModelClickCommand, viewModelHighFieldGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Same wiring for cellMedium, using meddiuField's value, so the two cells differ only in the
      // parameter they pass.
      CommandBindingAdapter.onClickParameterCommand(this.cellMedium, viewModelClickCommand, viewModelMeddiuFieldGet);
    }
  }
}
