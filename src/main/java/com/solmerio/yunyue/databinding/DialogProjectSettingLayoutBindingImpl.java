/*
 * Keeps the project settings dialog in step with two variables, a ProjectCollection and a
 * ProjectSettingViewModel. Each setter stores its value, sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose inputs changed: 0x1 stands for projectCollection, 0x2 for the view model and 0x4 for a
 * full pass. invalidateAll sets 0x4 from the constructor, so the first pass fills every view. No
 * observable field is watched, so a change inside either object shows only after its setter is
 * called again or invalidateAll runs.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.solmerio.yunyue.ui.project.viewmodel.ProjectSettingViewModel;

import unnamed.CommandBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.ReplyCommand;

/**
 * Binds projectCollection to the picture and the two texts, and the view model to the default
 * picture (themeDrawable) and to the click commands of the exit icon (closeCommand), the edit row
 * (editCommand) and the delete row (deleteCommand).
 */
public class DialogProjectSettingLayoutBindingImpl extends DialogProjectSettingLayoutBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that are found by id rather than
     * by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // cardview has an id but no bound expression; it takes slot 7, after the tagged views 0
        // to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * mapBindings walks the inflated tree and fills an 8-slot array: slots 0 to 6 are found by
     * their tags, and slot 7 (cardview) is found by its id.
     */
    public DialogProjectSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogProjectSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 4 is the exit icon, 1 the picture, 3 the time text and 2 the
        // title text.
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags only served to find each view during mapBindings, so they are cleared once the
        // references are held.
        this.ivProjectExit.setTag(null);
        this.ivProjectImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvProjectTime.setTag(null);
        this.tvProjectTitle.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Without this first pass, the views would stay unbound until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4 instead of adding to them; both masks, 0x5 and 0x6,
                // contain 0x4, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for a pass, for example after a setter and before its
            // scheduled rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable; a value of the wrong type fails at the cast with ClassCastException.
        if (BR.projectCollection == variableId) {
            setProjectCollection((ProjectCollection) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProjectSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectCollection(@Nullable ProjectCollection ProjectCollection) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new value.
        this.mProjectCollection = ProjectCollection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectCollection);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProjectSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use, so a setter
            // that runs during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectCollection projectCollection = mProjectCollection;
        ProjectSettingViewModel viewModel = mViewModel;
        // The locals start as null, so a null projectCollection or view model clears the texts,
        // the picture and the click commands rather than keeping the old ones.
        String projectCollectionUrl = null;
        String projectCollectionTime = null;
        String projectCollectionTitle = null;
        Drawable viewModelThemeDrawable = null;
        ReplyCommand viewModelCloseCommand = null;
        ReplyCommand viewModelSuccessCommand = null;
        ReplyCommand viewModelDismissCommand = null;

        // 0x5 means projectCollection changed or a full pass. For example, setProjectCollection
        // alone leaves 0x1; 0x1 & 0x5 = 0x1, so this block and the one at the end run, while 0x1 &
        // 0x6 = 0 skips both view-model blocks.
        if ((dirtyFlags & 0x5L) != 0) {
            if (projectCollection != null) {
                // read projectCollection.url
                projectCollectionUrl = projectCollection.getUrl();
                // read projectCollection.time
                projectCollectionTime = projectCollection.getTime();
                // read projectCollection.title
                projectCollectionTitle = projectCollection.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.themeDrawable
                viewModelThemeDrawable = viewModel.themeDrawable;
                // read viewModel.closeCommand
                viewModelCloseCommand = viewModel.closeCommand;
                // read viewModel.editCommand
                viewModelSuccessCommand = viewModel.editCommand;
                // read viewModel.deleteCommand
                viewModelDismissCommand = viewModel.deleteCommand;
            }
        }
        // 0x6 means the view model changed or a full pass; the exit icon gets closeCommand, the
        // edit row editCommand and the delete row deleteCommand.
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.ivProjectExit, viewModelCloseCommand, false);
            ImageViewBindingAdapter.setImageDrawable(this.ivProjectImg, viewModelThemeDrawable);
            CommandBindingAdapter.onClickCommand(this.mboundView5, viewModelSuccessCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView6, viewModelDismissCommand, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Applied after the default picture, so a project with a picture url shows it.
            ImageBindingAdapters.setRoundedCornersImageUri(this.ivProjectImg, projectCollectionUrl, 0);
            // A null time or title leaves the text empty.
            TextViewBindingAdapter.setText(this.tvProjectTime, projectCollectionTime);
            TextViewBindingAdapter.setText(this.tvProjectTitle, projectCollectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectCollection
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
