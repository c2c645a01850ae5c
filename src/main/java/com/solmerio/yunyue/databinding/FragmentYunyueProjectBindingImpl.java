/*
 * Keeps the project list views in step with a ProjectViewModel and a ProjectItemAdapter. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, then reapplies only the views whose inputs changed. While
 * doing so it re-registers listeners on four observables of the view model (isEmpty, companyName,
 * searchText and items) in slots 0 to 3, and their changes come back through onFieldChange. Edits
 * in edSearch flow back into viewModel.searchText through an inverse listener, which makes that
 * one field two-way.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.binding.twinklingrefreshlayout.ViewAdapter;
import com.solmerio.yunyue.common.ui.ClearEditText;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.ui.project.viewmodel.ProjectItemViewModel;
import com.solmerio.yunyue.ui.project.viewmodel.ProjectViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.ProjectItemAdapter;
import unnamed.ReplyCommand;

public class FragmentYunyueProjectBindingImpl extends FragmentYunyueProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts. Only cab_title and ll_centent are located by id,
        // at binding indices 6 and 7, and the other indices are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cab_title, 6);
        sViewsWithIds.put(R.id.ll_centent, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener edSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in edSearch and copies the current string into
        // viewModel.searchText. If the view model or its field is null, the edit is dropped and
        // nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(edSearch);
            boolean viewModelJavaLangObjectNull = false;
            ProjectViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            ObservableField<java.lang.String> viewModelSearchText = null;
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    viewModelSearchText.set((java.lang.String) ((java.lang.String)callbackArg0));
                }
            }
        }
    };
    /**
     * Each bit marks one input as stale: 0x1 isEmpty, 0x2 companyName, 0x4 searchText, 0x8 the
     * item list, 0x10 adapter, 0x20 the view model reference, 0x40 full invalidation. The
     * constructor's call to invalidateAll replaces the -1L start value, and every access is
     * guarded by the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentYunyueProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-element array, one entry per binding
        // index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used by updateRegistration and onFieldChange,
        // indices 0 to 3.
        super(bindingComponent, root, 4
            , (MTCustomActionBarMenu) bindings[6]
            , (ClearEditText) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (TwinklingRefreshLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving their tags
        // free for other code.
        this.edSearch.setTag(null);
        this.llProjectEmpty.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTeamName.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings contains 0x40, so
                // this bit alone forces every view to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that is not a variable of this layout, so the caller can tell
        // the value was not taken.
        boolean variableSet = true;
        // 1: adapter
        if (BR.adapter == variableId) {
            setAdapter((ProjectItemAdapter) variable);
        }
        // 12: viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((ProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ProjectItemAdapter Adapter) {
        // The field is stored before the flag is set so the scheduled pass sees the new adapter.
        // Bit 0x10 matches only the 0x78 mask, so only the RecyclerView adapter is reapplied.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProjectViewModel ViewModel) {
        // Bit 0x20 is in every mask except the one for 0x40 alone, so a new view model refreshes
        // every view and re-registers all four observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTeamName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchString((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableProjectList((ObservableList<ProjectItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableField<java.lang.Boolean> ViewModelEmptyVisible, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set reports, marks
        // the field stale. Any other id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeamName(ObservableField<java.lang.String> ViewModelTeamName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchString(ObservableField<java.lang.String> ViewModelSearchString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableProjectList(ObservableList<ProjectItemViewModel> ViewModelObservableProjectList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if a setter replaces a variable midway.
        ProjectItemAdapter adapter = mAdapter;
        ProjectViewModel viewModel = mViewModel;
        int viewModelEmptyVisibleGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSearchStringGet = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        ItemBinding<ProjectItemViewModel> viewModelItemBinding = null;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        ObservableList<ProjectItemViewModel> viewModelObservableProjectList = null;
        java.lang.String viewModelTeamNameGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: after companyName changes only 0x2 is set. 0x2 & 0x61 is 0, so this block
            // is skipped, while 0x2 & 0x62 is nonzero and only the team name is reread.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.Boolean> viewModelEmptyVisible = null;
                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.isEmpty;
                }
                // Passing null when there is no view model removes the slot 0 listener, so an old
                // view model is no longer observed.
                updateRegistration(0, viewModelEmptyVisible);

                // read viewModel.emptyVisible.get()
                boolean viewModelEmptyVisibleGet = safeUnbox(viewModelEmptyVisible != null ? viewModelEmptyVisible.get() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelEmptyVisibleGet) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.emptyVisible.get() ? View.VISIBLE : View.GONE
                viewModelEmptyVisibleGetViewVISIBLEViewGONE = ((viewModelEmptyVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.lang.String> viewModelTeamName = null;
                if (viewModel != null) {
                    // read viewModel.teamName
                    viewModelTeamName = viewModel.companyName;
                }
                updateRegistration(1, viewModelTeamName);

                if (viewModelTeamName != null) {
                    // read viewModel.teamName.get()
                    viewModelTeamNameGet = viewModelTeamName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.String> viewModelSearchString = null;
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchString = viewModel.searchText;
                }
                updateRegistration(2, viewModelSearchString);

                if (viewModelSearchString != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchStringGet = viewModelSearchString.get();
                }
            }
            // The refresh and load-more commands are plain fields. They are read again only when
            // the view model reference changes or on full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
            }
            // The item binding and the list are read together because setAdapter below needs both.
            // The mask covers list changes, adapter changes, a new view model and full
            // invalidation.
            if ((dirtyFlags & 0x78L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableProjectList
                    viewModelObservableProjectList = viewModel.items;
                }
                updateRegistration(3, viewModelObservableProjectList);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.edSearch, viewModelSearchStringGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on full invalidation, because neither the text watcher nor the linear
            // layout manager depends on any variable.
            TextViewBindingAdapter.setTextWatcher(this.edSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edSearchandroidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.llProjectEmpty.setVisibility(viewModelEmptyVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // With no view model, both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableProjectList, adapter, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvTeamName, viewModelTeamNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes the commands read above, which are null when there is no view model.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
}
