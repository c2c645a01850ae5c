/*
 * Keeps a version-history row in step with its DetailVersionItemViewModel. Bit 0x1 marks a change
 * of the observed item field, 0x2 a new view model and 0x4 invalidateAll. executeBindings copies
 * and clears the bits under the lock, then reads the item and its data. It registers a listener on
 * the item field, fills the image, the four texts and the more icon's visibility, and rebinds the
 * row's click command only when the view model itself changed or everything was invalidated.
 * onFieldChange is the entry point that turns item updates into the 0x1 bit.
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

import unnamed.CommandBindingAdapter;
import unnamed.DetailVersionItemViewModel;
import unnamed.ImageBindingAdapters;
import unnamed.ReplyCommand;

public class ItemVersionInfoBindingImpl extends ItemVersionInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the card lacks a binding expression, so its id is mapped to slot 7, the last of the
   * mapBindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cardview, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemVersionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: root 0, version 1, image 2, title 3, author 4, time 5, more icon 6 and card 7,
    // matching the casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemVersionInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed local field, slot 0, which executeBindings registers on the view model's item
    // field.
    super(bindingComponent, root, 1
        , (CardView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the tags mapBindings matched on, now that each view is held in a field.
    this.ivProjectImg.setTag(null);
    this.ivProjectMore.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvProjectAuthor.setTag(null);
    this.tvProjectTime.setTag(null);
    this.tvProjectTitle.setTag(null);
    this.tvVersion.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4, which passes both the 0x7 and the 0x6 masks, so the texts, the image, the
      // visibility and the click command are all rebound.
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
    // Returns false for any other id so the caller learns this layout does not declare that
    // variable.
    if (BR.viewModel == variableId) {
      setViewModel((DetailVersionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DetailVersionItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 passes both masks, so replacing the view model also reads clickCommand again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the view model's item field, the only one registered.
        return onChangeViewModelEntity((ObservableField<VersionItemDataBind>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(ObservableField<VersionItemDataBind> ViewModelEntity,
      int fieldId) {
    switch (fieldId) {
      // Field id 0 is the whole-value change that ObservableField.set reports; it marks 0x1 and
      // returns true to request a rebind.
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
      // Taking and clearing under the lock means changes made during this pass set bits for the
      // next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelEntityVersion = null;
    boolean viewModelEntityIsSelect = false;
    ObservableField<VersionItemDataBind> viewModelEntity = null;
    String viewModelEntityUrl = null;
    ReplyCommand viewModelClickCommand = null;
    DetailVersionItemViewModel viewModel = mViewModel;
    int viewModelBackgroundRes = 0;
    int ivProjectMoreViewVISIBLEViewINVISIBLE = 0;
    String viewModelEntityAuthor = null;
    String viewModelEntityTime = null;
    String viewModelEntityTitle = null;
    VersionItemDataBind viewModelEntityGet = null;

    // Example: an item update alone gives flags 0x1, which passes 0x7, so the data views refresh;
    // it fails 0x6, so the click command is left bound.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.item
          viewModelEntity = viewModel.item;
          // read viewModel.backgroundRes
          viewModelBackgroundRes = viewModel.backgroundRes;
        }
        // Points listener slot 0 at the current item field, or clears it when the view model is
        // null.
        updateRegistration(0, viewModelEntity);


        if (viewModelEntity != null) {
          // read viewModel.item.get()
          viewModelEntityGet = viewModelEntity.get();
        }


        // With no item, every string stays null and isSelect stays false.
        if (viewModelEntityGet != null) {
          // read viewModel.item.get().version
          viewModelEntityVersion = viewModelEntityGet.getVersion();
          // read viewModel.item.get().url
          viewModelEntityUrl = viewModelEntityGet.getUrl();
          // read viewModel.item.get().isSelect
          viewModelEntityIsSelect = viewModelEntityGet.isSelect();
          // read viewModel.item.get().author
          viewModelEntityAuthor = viewModelEntityGet.getAuthor();
          // read viewModel.item.get().time
          viewModelEntityTime = viewModelEntityGet.getTime();
          // read viewModel.item.get().title
          viewModelEntityTitle = viewModelEntityGet.getTitle();
        }
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelEntityIsSelect) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


        // read viewModel.item.get().isSelect ? View.VISIBLE : View.INVISIBLE
        ivProjectMoreViewVISIBLEViewINVISIBLE = ((viewModelEntityIsSelect) ? (View.VISIBLE) : (View.INVISIBLE));
        // clickCommand is read only for 0x2 or 0x4, because it belongs to the view model and not
        // to the item.
        if ((dirtyFlags & 0x6L) != 0) {



            if (viewModel != null) {
              // read viewModel.clickCommand
              viewModelClickCommand = viewModel.clickCommand;
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // backgroundRes is passed as the adapter's third argument; it stays 0 with no view model.
        ImageBindingAdapters.setRoundedCornersImageUri(this.ivProjectImg, viewModelEntityUrl, viewModelBackgroundRes);
        // isSelect true gives VISIBLE; false, or no item, gives INVISIBLE, which hides the icon
        // but keeps its space in the row.
        this.ivProjectMore.setVisibility(ivProjectMoreViewVISIBLEViewINVISIBLE);
        TextViewBindingAdapter.setText(this.tvProjectAuthor, viewModelEntityAuthor);
        TextViewBindingAdapter.setText(this.tvProjectTime, viewModelEntityTime);
        TextViewBindingAdapter.setText(this.tvProjectTitle, viewModelEntityTitle);
        TextViewBindingAdapter.setText(this.tvVersion, viewModelEntityVersion);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The click is set on the row's root layout, so a tap anywhere on the item runs the
        // command.
        CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.item
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.item.get().isSelect ? View.VISIBLE : View.INVISIBLE
      flag 4 (0x10L): viewModel.item.get().isSelect ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
