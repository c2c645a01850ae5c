/*
 * Binds the team info layout to a TeamInfoViewModel. Setting the view model, or a change to its
 * title field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears those bits under the object lock, and it sets the title text and the image click only
 * where the bit masks match. The title field is watched through observable slot 0, which is moved
 * to the current field each time the view model is reread.
 */
package com.solmerio.yunyue.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

/**
 * Binds the team info layout: the title text follows viewModel.title, and the image's click runs
 * viewModel.memberCommand.
 */
public class FragmentYunyueTeamInfoBindingImpl extends FragmentYunyueTeamInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 3 to 6; slots 0 to 2 hold the root, the
        // title text and the image.
        sViewsWithIds.put(R.id.cabTitle, 3);
        sViewsWithIds.put(R.id.daview, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentYunyueTeamInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover the three tagged views plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueTeamInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the title field.
        super(bindingComponent, root, 1
            , (com.solmerio.yunyue.common.ui.MTCustomActionBarMenu) bindings[3]
            , (com.solmerio.yunyue.common.ui.DiscussionAvatarView) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both mask 0xb and mask 0xa, so this bit alone redraws the text
                // and the click command.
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
        // Accepts the project and viewModel ids and returns false for any other id; a value of the
        // wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.project == variableId) {
            setProject((UpdatedProject) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.team.viewmodel.TeamInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProject(@Nullable UpdatedProject Project) {
        // Only stores the value: no dirty bit is set and executeBindings does not read mProject,
        // so changing it updates no view.
        this.mProject = Project;
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.yunyue.ui.team.viewmodel.TeamInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in masks 0xb and 0xa, so swapping the view model rereads both the title
            // and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTeamName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTeamName(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a BR._all notification from the title field marks bit 0x1.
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
            // Copying and clearing together under the lock keeps bits set during the view updates
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solmerio.yunyue.ui.team.viewmodel.TeamInfoViewModel viewModel = mViewModel;
        unnamed.ReplyCommand viewModelDeleteCommand = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0xbL) != 0) {


            // Example: a title change sets only 0x1. Since 0x1 & 0xa is 0, the click command stays
            // as it was, while 0x1 & 0xb is nonzero and the text is updated.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberCommand
                        viewModelDeleteCommand = viewModel.memberCommand;
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {


                    // read viewModel.title
                    viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registered even when null, so replacing the view model moves the listener off
                // the old title field.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A missing view model or an empty title field gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Rebinds the image click to the view model's memberCommand, which is null when no
            // view model is set; the third argument is always false here.
            unnamed.CommandBindingAdapter.onClickCommand(this.mboundView2, viewModelDeleteCommand, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): project
        flag 3 (0x8L): null
    flag mapping end*/
}
