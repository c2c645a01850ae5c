/*
 * Keeps an updated-project row in step with its ProjectItemViewModel. Three dirty bits drive the
 * work: 0x1 when the observed project field changes, 0x2 when a new view model is set, and 0x4
 * from invalidateAll. executeBindings copies and clears those bits under the object lock. It then
 * reads the view model and its current project, registers a listener on the project field and
 * updates the views each bit touches. Click commands are rebound only for 0x2 or 0x4, and the
 * image and title for any bit, so a change of project alone leaves the commands as they are.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.main.viewmodel.ProjectItemViewModel;

import unnamed.CommandBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.ReplyCommand;

public class ItemUpdatedProjectBindingImpl extends ItemUpdatedProjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The card has no binding expression, so no tag finds it; this maps its id to slot 3 of the
   * mapBindings array, after the root, image and title in slots 0 to 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cardview, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemUpdatedProjectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the number of slots: the root layout, the image, the title and the card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemUpdatedProjectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local observed field, slot 0, which is the view model's project field that executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (CardView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings matched on, now that the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x4 alone passes both the 0x7 and the 0x6 masks, so every view is
      // refreshed on the next pass.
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
    // Any other variable id returns false so the caller can tell this layout does not declare it.
    if (BR.viewModel == variableId) {
      setViewModel((ProjectItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProjectItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 passes both masks, so a new view model rebinds the click commands as well as the
      // image and title.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the project ObservableField; no other id is registered, so everything
        // else returns false.
        return onChangeViewModelEntity((ObservableField<UpdatedProject>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(ObservableField<UpdatedProject> ViewModelEntity,
      int fieldId) {
    switch (fieldId) {
      // Field id 0 is the id ObservableField reports for a whole-value change through set; it
      // marks 0x1, and returning true asks the library to rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change that arrives during this pass sets
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelEntityTitle = null;
    String ivProjectImgUrl = null;
    ObservableField<UpdatedProject> viewModelEntity = null;
    ReplyCommand viewModelLongClickCommand = null;
    ReplyCommand viewModelItemClickCommand = null;
    ProjectItemViewModel viewModel = mViewModel;
    int viewModelPlaceholderId = 0;
    UpdatedProject viewModelEntityGet = null;

    // Example: if only the project changed the flags are 0x1, which passes 0x7 but not 0x6, so the
    // title and image refresh and the command block below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.project
          viewModelEntity = viewModel.project;
          // read viewModel.placeholderId
          viewModelPlaceholderId = viewModel.placeholderId;
        }
        // Points local field 0 at the current project field, or clears it when that is null, so
        // that set() on the field reaches onFieldChange.
        updateRegistration(0, viewModelEntity);


        if (viewModelEntity != null) {
          // read viewModel.project.get()
          viewModelEntityGet = viewModelEntity.get();
        }


        if (viewModelEntityGet != null) {
          // read viewModel.project.get().url
          ivProjectImgUrl = viewModelEntityGet.getUrl();
          // read viewModel.project.get().title
          viewModelEntityTitle = viewModelEntityGet.getTitle();
        }
        // The commands hang off the view model itself, so only a new view model (0x2) or
        // invalidateAll (0x4) makes them be read again.
        if ((dirtyFlags & 0x6L) != 0) {



            if (viewModel != null) {
              // read viewModel.detailCommand
              viewModelItemClickCommand = viewModel.detailCommand;
              // read viewModel.noopCommand
              viewModelLongClickCommand = viewModel.noopCommand;
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        CommandBindingAdapter.onLongClickCommand(this.mboundView0, viewModelLongClickCommand);
        CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // With no view model or no project, this passes a null URL and a placeholder id of 0 to
        // the adapter as they are.
        ImageBindingAdapters.setRoundedCornersImageUri(this.mboundView1, ivProjectImgUrl, viewModelPlaceholderId);
        TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.project
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
