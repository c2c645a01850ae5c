/*
 * Drives the download fragment. The view model's download list fills a SlideRecyclerView, its
 * emptyVisible flag switches between an empty placeholder and the list, and its refresh and
 * load-more commands are wired to the refresh layout. Setters and the two observed fields (slot 0
 * the list, slot 1 emptyVisible) raise bits in mDirtyFlags and schedule a rebind. executeBindings
 * snapshots and clears those bits, then applies masks per target so each change touches only the
 * views that depend on it. The linear layout manager is set only on the full pass from
 * construction or invalidateAll.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.binding.twinklingrefreshlayout.ViewAdapter;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.common.ui.SlideRecyclerView;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadItemViewModel;
import com.solmerio.yunyue.ui.download.viewmodel.DownloadViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.DownloadAdapter;
import unnamed.ReplyCommand;

public class FragmentYunyueDownloadBindingImpl extends FragmentYunyueDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title bar is found by this id into index 4 of five slots. Unlike the other views, it
    // gets no setTag(null) in the constructor.
    sViewsWithIds.put(R.id.cabTitle, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Bits: 0x1 download list, 0x2 emptyVisible, 0x4 adapter, 0x8 view model, 0x10 full rebind. The
   * initial -1L marks everything dirty.
   */
  private long mDirtyFlags = -1L;

  public FragmentYunyueDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentYunyueDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots are declared. The bindings indexes are 0 root, 1 refresh layout, 2
    // list, 3 empty placeholder and 4 title.
    super(bindingComponent, root, 2
        , (MTCustomActionBarMenu) bindings[4]
        , (LinearLayout) bindings[3]
        , (SlideRecyclerView) bindings[2]
        , (TwinklingRefreshLayout) bindings[1]
        );
    this.llProjectEmpty.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.twinklingRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies inside every mask in executeBindings, so this bit alone reapplies all
        // bindings.
        mDirtyFlags = 0x10L;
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
    // Lets generic code set the adapter or view model by BR id; any other id returns false.
    if (BR.adapter == variableId) {
      setAdapter((DownloadAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((DownloadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable DownloadAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable DownloadViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableDownloadList((ObservableList<DownloadItemViewModel>) object, fieldId);
      // These slot numbers must match the updateRegistration calls in executeBindings: 0 for the
      // list, 1 for emptyVisible.
      case 1 :
        return onChangeViewModelEmptyVisible((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableDownloadList(
      ObservableList<DownloadItemViewModel> ViewModelObservableDownloadList,
      int fieldId) {
    // Only the whole-object notification raises 0x1, and returning true asks the base class for a
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyVisible(
      ObservableField<Boolean> ViewModelEmptyVisible, int fieldId) {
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
      // Zeroing the shared flags under the same lock as the read means changes arriving during
      // this pass raise new bits for a later pass.
      mDirtyFlags = 0;
    }
    DownloadAdapter adapterValue = mAdapter;
    DownloadViewModel viewModelValue = mViewModel;
    ObservableList<DownloadItemViewModel> viewModelObservableDownloadList = null;
    int viewModelEmptyVisibleViewGONEViewVISIBLE = 0;
    ObservableField<Boolean> viewModelEmptyVisible = null;
    Boolean viewModelEmptyVisibleGet = null;
    boolean safeUnboxViewModelEmptyVisibleGet = false;
    int viewModelEmptyVisibleViewVISIBLEViewGONE = 0;
    ItemBinding viewModelItemBinding = null;
    ReplyCommand viewModelRefreshCommand = null;
    ReplyCommand viewModelLoadMoreCommand = null;

    // The masks follow the dependencies. 0x1d (list, adapter, view model, full) feeds the
    // RecyclerView adapter, 0x1a (emptyVisible, view model, full) feeds both visibilities, and
    // 0x18 (view model, full) feeds the refresh commands.
    if ((dirtyFlags & 0x1fL) != 0) {



      if ((dirtyFlags & 0x1dL) != 0) {

          if (viewModelValue != null) {
            // read viewModel.observableDownloadList
            viewModelObservableDownloadList = viewModelValue.observableDownloadList;
            // read viewModel.itemBinding
            viewModelItemBinding = viewModelValue.itemBinding;
          }
          // Pointing slot 0 at the current view model's list replaces any earlier registration.
          // With a null view model the slot is left unobserved and the adapter receives null
          // items.
          updateRegistration(0, viewModelObservableDownloadList);
      }
      // Example: an emptyVisible change gives flags 0x2. That misses 0x1d and 0x18 but hits 0x1a,
      // so only the visibilities are recomputed and the list and commands are left untouched.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModelValue != null) {
            // read viewModel.emptyVisible
            viewModelEmptyVisible = viewModelValue.emptyVisible;
          }
          updateRegistration(1, viewModelEmptyVisible);


          if (viewModelEmptyVisible != null) {
            // read viewModel.emptyVisible.get()
            viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
          }
          // a missing value counts as false
          safeUnboxViewModelEmptyVisibleGet = ViewDataBinding.safeUnbox(viewModelEmptyVisibleGet);
        if((dirtyFlags & 0x1aL) != 0) {
          if(safeUnboxViewModelEmptyVisibleGet) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          }
        }


        // read viewModel.emptyVisible.get() ? View.VISIBLE : View.GONE
        viewModelEmptyVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelEmptyVisibleGet) ? (View.VISIBLE) : (View.GONE));
        // read viewModel.emptyVisible.get() ? View.GONE : View.VISIBLE
        viewModelEmptyVisibleViewGONEViewVISIBLE = ((safeUnboxViewModelEmptyVisibleGet) ? (View.GONE) : (View.VISIBLE));
      }
      if ((dirtyFlags & 0x18L) != 0) {

          // A null view model leaves both commands null, and that null pair is what the refresh
          // layout adapter receives.
          if (viewModelValue != null) {
            // read viewModel.refreshCommand
            viewModelRefreshCommand = viewModelValue.refreshCommand;
            // read viewModel.loadMoreCommand
            viewModelLoadMoreCommand = viewModelValue.loadMoreCommand;
          }
      }
    }
    // Exactly one of the placeholder and the list is visible. A true flag shows the placeholder
    // and hides the list; false or a missing value does the reverse.
    if ((dirtyFlags & 0x1aL) != 0) {
      this.llProjectEmpty.setVisibility(viewModelEmptyVisibleViewVISIBLEViewGONE);
      this.recyclerView.setVisibility(viewModelEmptyVisibleViewGONEViewVISIBLE);
    }
    // Only the full-rebind bit sets the layout manager, so setter or field changes never replace
    // it.
    if ((dirtyFlags & 0x10L) != 0) {
      BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x1dL) != 0) {
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableDownloadList, adapterValue, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
    }
  }
}
