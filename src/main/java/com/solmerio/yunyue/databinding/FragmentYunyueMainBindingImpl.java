/*
 * Connects a MainViewModel and three item adapters to a layout that holds a refresh container, a
 * horizontal project list, a team list and a document list, with an empty-state layout paired to
 * the project and document lists. Setters and observable callbacks only record what changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits
 * under the lock and updates only the views whose masks match. Bits 0x1 to 0x10 belong to the five
 * observed view-model fields in registration slots 0 to 4, and 0x20 to 0x100 to adapter2,
 * adapter3, adapter and the view model. Bit 0x200 marks a full invalidation and is part of every
 * update mask.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.binding.twinklingrefreshlayout.ViewAdapter;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.ui.main.viewmodel.MainViewModel;
import com.solmerio.yunyue.ui.main.viewmodel.ProjectItemViewModel;
import com.solmerio.yunyue.ui.main.viewmodel.SwitchTeamItemViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.CommandBindingAdapter;
import unnamed.UploadFileItemBinding;
import unnamed.MainViewModelBinder;
import unnamed.ReplyCommand;
import unnamed.TeamListBindingAdapter;

public class FragmentYunyueMainBindingImpl extends FragmentYunyueMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so the view lookup receives null for them.
        sIncludes = null;
        // These views have an id but no binding expression, so they are found by id and stored at
        // indexes 9 to 11 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acb, 9);
        sViewsWithIds.put(R.id.fl_doc, 10);
        sViewsWithIds.put(R.id.fl_project, 11);
    }
    /**
     * The bound views below have no id and are held here because the binding still sets their
     * click command, visibility or list adapter.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView8;

    /**
     * Collects all 12 views of the inflated layout into one array in a single pass, then hands it
     * to the private constructor, which reads indexes 0 to 11.
     */
    public FragmentYunyueMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used with updateRegistration below, indexes 0 to
        // 4, which match the cases of onFieldChange. Each cast must match the view type at that
        // index or construction fails with ClassCastException.
        super(bindingComponent, root, 5
            , (com.solmerio.yunyue.common.ui.MTCustomActionBarMenu) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        // Tags are cleared once the views are found, and setRootTag stores this binding on the
        // root view.
        this.llDocEmpty.setTag(null);
        this.llProjectEmpty.setTag(null);
        this.llWarp.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.support.v7.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets layout managers, commands and lists even
        // before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x200 rather than ORing it in. Every mask in executeBindings contains that bit,
        // so this single flag reruns every block, and it is the only bit that reinstalls the
        // layout managers.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is still waiting, since executeBindings resets the flags
     * to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching setter and returns false for any other id. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter2 == variableId) {
            setAdapter2((UploadFileItemBinding) variable);
        }
        else if (BR.adapter3 == variableId) {
            setAdapter3((TeamListBindingAdapter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((MainViewModelBinder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock and requests a rebind. For
     * example, setAdapter sets 0x80, which lies only inside mask 0x382, so only the project list
     * is re-read and rebound while the team and document lists keep their adapters.
     */
    @Override
    public void setAdapter(@Nullable MainViewModelBinder Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setAdapter2(@Nullable UploadFileItemBinding Adapter2) {
        this.mAdapter2 = Adapter2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter2);
        super.requestRebind();
    }
    @Override
    public void setAdapter3(@Nullable TeamListBindingAdapter Adapter3) {
        this.mAdapter3 = Adapter3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is teamItems, 1 projectItems, 2
     * projectListEmpty, 3 docListEmpty and 4 docItems. Returning true reports that a rebind is
     * needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableTeamList((ObservableList<SwitchTeamItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableUpdatedProjectList((ObservableList<ProjectItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyProjectVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyDocVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableUpdatedDocumentList((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit only for a BR._all notification. Any other field id returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelObservableTeamList(ObservableList<SwitchTeamItemViewModel> ViewModelObservableTeamList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableUpdatedProjectList(ObservableList<ProjectItemViewModel> ViewModelObservableUpdatedProjectList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyProjectVisible(ObservableField<Boolean> ViewModelEmptyProjectVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyDocVisible(ObservableField<Boolean> ViewModelEmptyDocVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableUpdatedDocumentList(ObservableList<MultiItemViewModel> ViewModelObservableUpdatedDocumentList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every block below works from the same view model and
        // adapters.
        UploadFileItemBinding adapter2 = mAdapter2;
        TeamListBindingAdapter adapter3 = mAdapter3;
        MainViewModelBinder adapter = mAdapter;
        MainViewModel viewModel = mViewModel;
        ReplyCommand viewModelOnRefreshCommand = null;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        ReplyCommand viewModelSwitchTeamCommand = null;
        ReplyCommand viewModelNewProjectCommand = null;
        ObservableList<SwitchTeamItemViewModel> viewModelObservableTeamList = null;
        ItemBinding viewModelTeamItemBinding = null;
        ObservableList<ProjectItemViewModel> viewModelObservableUpdatedProjectList = null;
        ItemBinding viewModelProjectItemBinding = null;
        ObservableList<MultiItemViewModel> viewModelObservableUpdatedDocumentList = null;
        ItemBinding viewModelDocumentItemBinding = null;
        int viewModelEmptyProjectVisibleViewVISIBLEViewGONE = 0;
        int viewModelEmptyProjectVisibleViewGONEViewVISIBLE = 0;
        int viewModelEmptyDocVisibleViewVISIBLEViewGONE = 0;
        int viewModelEmptyDocVisibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3ffL) != 0) {
                // Commands are read only when the view model changed or everything was
                // invalidated. With a null view model they stay null, and null is bound to the
                // click and refresh handlers.
                if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                    viewModelOnRefreshCommand = viewModel.refreshCommand;
                    viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                    viewModelSwitchTeamCommand = viewModel.switchTeamCommand;
                    viewModelNewProjectCommand = viewModel.showTeamCommand;
                }
                // 0x341 is the team-list bit 0x1 plus adapter3 0x40, the view model 0x100 and full
                // invalidation 0x200.
                if ((dirtyFlags & 0x341L) != 0) {
                        if (viewModel != null) {
                            viewModelObservableTeamList = viewModel.teamItems;
                            viewModelTeamItemBinding = viewModel.teamItemBinding;
                        }
                        // Moves the listener of slot 0 to the current list. Passing null leaves
                        // the slot unobserved, so changes to the previous list no longer mark this
                        // binding dirty.
                        updateRegistration(0, viewModelObservableTeamList);
                }
                if ((dirtyFlags & 0x382L) != 0) {
                        if (viewModel != null) {
                            viewModelObservableUpdatedProjectList = viewModel.projectItems;
                            viewModelProjectItemBinding = viewModel.projectItemBinding;
                        }
                        updateRegistration(1, viewModelObservableUpdatedProjectList);
                }
                // 0x330 joins docItems 0x10 with adapter2 0x20, so either a new adapter or a
                // changed list rebinds the document list.
                if ((dirtyFlags & 0x330L) != 0) {
                        if (viewModel != null) {
                            viewModelDocumentItemBinding = viewModel.docItemBinding;
                            viewModelObservableUpdatedDocumentList = viewModel.docItems;
                        }
                        updateRegistration(4, viewModelObservableUpdatedDocumentList);
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        ObservableField<Boolean> viewModelEmptyProjectVisible = null;
                        if (viewModel != null) {
                            viewModelEmptyProjectVisible = viewModel.projectListEmpty;
                        }
                        updateRegistration(2, viewModelEmptyProjectVisible);

                        // safeUnbox turns a missing field or a null value into false, so such a
                        // list counts as not empty: its empty layout is hidden and its
                        // RecyclerView is shown.
                        boolean viewModelEmptyProjectVisibleGet = safeUnbox(viewModelEmptyProjectVisible != null ? viewModelEmptyProjectVisible.get() : null);

                        if ((dirtyFlags & 0x304L) != 0) {
                            // Records in the local flag copy which visibility branch was taken.
                            if(viewModelEmptyProjectVisibleGet) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }

                        // Exactly one of each pair is visible. When projectListEmpty holds true,
                        // llProjectEmpty gets VISIBLE and the project RecyclerView gets GONE; for
                        // false it is the reverse.
                        viewModelEmptyProjectVisibleViewVISIBLEViewGONE = ((viewModelEmptyProjectVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelEmptyProjectVisibleViewGONEViewVISIBLE = ((viewModelEmptyProjectVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        ObservableField<Boolean> viewModelEmptyDocVisible = null;
                        if (viewModel != null) {
                            viewModelEmptyDocVisible = viewModel.docListEmpty;
                        }
                        updateRegistration(3, viewModelEmptyDocVisible);

                        boolean viewModelEmptyDocVisibleGet = safeUnbox(viewModelEmptyDocVisible != null ? viewModelEmptyDocVisible.get() : null);

                        if ((dirtyFlags & 0x308L) != 0) {
                            if(viewModelEmptyDocVisibleGet) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        viewModelEmptyDocVisibleViewVISIBLEViewGONE = ((viewModelEmptyDocVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelEmptyDocVisibleViewGONEViewVISIBLE = ((viewModelEmptyDocVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // The document pair is applied from the values derived above, and the project pair under
        // 0x304 follows in the same way.
        if ((dirtyFlags & 0x308L) != 0) {
            this.llDocEmpty.setVisibility(viewModelEmptyDocVisibleViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelEmptyDocVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.llProjectEmpty.setVisibility(viewModelEmptyProjectVisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelEmptyProjectVisibleViewGONEViewVISIBLE);
        }
        // switchTeamCommand drives clicks on mboundView2 and showTeamCommand drives clicks on
        // mboundView5. The refresh layout gets both the refresh and load-more commands.
        if ((dirtyFlags & 0x300L) != 0) {
            CommandBindingAdapter.onClickCommand(this.mboundView2, viewModelSwitchTeamCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView5, viewModelNewProjectCommand, false);
            ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Only a full invalidation reaches this block, so layout managers are set at construction
        // and after invalidateAll, not on plain variable or list changes. The project list is
        // horizontal, and the team and document lists use the default linear manager.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear(android.support.v7.widget.RecyclerView.HORIZONTAL, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView8, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x382L) != 0) {
            // Item binding, list and adapter are passed together, and each can be null when the
            // view model or adapter is null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelProjectItemBinding, viewModelObservableUpdatedProjectList, adapter, null, null);
        }
        if ((dirtyFlags & 0x341L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView8, viewModelTeamItemBinding, viewModelObservableTeamList, adapter3, null, null);
        }
        if ((dirtyFlags & 0x330L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelDocumentItemBinding, viewModelObservableUpdatedDocumentList, adapter2, null, null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200
     * before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
