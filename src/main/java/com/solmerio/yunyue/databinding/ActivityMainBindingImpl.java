/*
 * Concrete main-screen binding: its constructor looks up four views in the inflated tree, passes
 * them to the superclass and queues a first binding pass. No view carries an expression, so
 * setViewModel only stores the model. A pass merely clears the dirty flags, under the same lock
 * that invalidateAll takes.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.HomeViewModel;
import com.solmerio.yunyue.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Maps the main screen's views. No view has an expression, so the view model is only stored and a
 * binding pass writes nothing.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (the drawer layout) is slot 0; the other views are found by id.
        sIncludes = null;
        // Slot numbers must stay below the count of 4 given to mapBindings and must match the
        // indexes that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.pager_bottom_tab, 2);
        sViewsWithIds.put(R.id.main_nav, 3);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in number order: slot 3 (main_nav) goes to mainNav and slot 2
        // (pager_bottom_tab) goes to pagerBottomTab, following the superclass's parameter order.
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (PageNavigationView) bindings[2]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the unnamed flag 0x2 is set; it just keeps hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, telling the caller that the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // No flag is set and no rebind is requested, since nothing in the layout reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
