/*
 * Maps the inflated reply row of the comment detail list into fields and keeps it in step with a
 * CommentItemViewModel and with the ObservableField held in its bind member. setViewModel sets bit
 * 1 and schedules a rebind. executeBindings then registers a listener on viewModel.bind at local
 * slot 0, so a later set on that field reaches onFieldChange, sets bit 0 and triggers another pass
 * without setViewModel being called again. Each pass takes and clears mDirtyFlags under the lock
 * and rewrites the avatar, name, time and content. The click command is rebound only when the view
 * model itself changed or everything was invalidated.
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
import com.solmerio.yunyue.binding.image.ViewAdapter;

import unnamed.CommandBindingAdapter;
import unnamed.CommentItemViewModel;
import unnamed.ReplyCommand;

/**
 * Binds one reply row of the comment detail list to a CommentItemViewModel: avatar, name, time and
 * text of viewModel.bind. The row's click takes emptyCommand (the reply list opens nothing); the
 * children-count text is filled by CommentCountBinder.
 */
public class ItemCommentDetailBindingImpl extends ItemCommentDetailBinding {

    /**
     * This row has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fl_project_img and tv_comment_children_count have ids but no bound expressions, so they
        // take slots 5 and 6, after the tagged views 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_project_img, 5);
        sViewsWithIds.put(R.id.tv_comment_children_count, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the tagged views 0 to 4 plus the two views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot 0 tracks viewModel.bind.
        super(bindingComponent, root, 1
            , (CardView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate the bound views.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNoticeComment.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also makes the first registration on
        // viewModel.bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone forces every block to run, because the 0x7 and 0x6 masks both
                // include it.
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
        // Only viewModel is accepted; any other id returns false and leaves the row unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentItemViewModel ViewModel) {
        // Only bit 1 is set, yet the 0x7 block re-reads bind because it tests all three bits, so a
        // new view model moves the listener to that model's own field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable that is registered; a call for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBind((ObservableField<CommentDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBind(ObservableField<CommentDataBind> ViewModelBind, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set sends) sets bit 0.
        // Returning true makes the framework schedule a rebind; returning false drops the
        // notification.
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
        // The flags are taken and zeroed under the lock, so a field change that arrives during
        // this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<CommentDataBind> viewModelBind = null;
        CommentDataBind viewModelBindGet = null;
        String viewModelBindName = null;
        String viewModelBindHeadImgUrl = null;
        String viewModelBindCommentShowTimeDay = null;
        String viewModelBindCommentContent = null;
        ReplyCommand viewModelEmptyCommand = null;
        CommentItemViewModel viewModel = mViewModel;

        // Any dirty bit re-reads the whole chain. A null view model, null field or null value
        // leaves all four strings null, which empties the texts and passes nulls to the avatar
        // adapter.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bind
                    viewModelBind = viewModel.bind;
                }
                // This runs even when viewModelBind is null, so that any listener left on a
                // previous view model's field is detached and that old field no longer rebinds
                // this row.
                updateRegistration(0, viewModelBind);

                if (viewModelBind != null) {
                    // read viewModel.bind.get()
                    viewModelBindGet = viewModelBind.get();
                }
                if (viewModelBindGet != null) {
                    // read viewModel.bind.get().name
                    viewModelBindName = viewModelBindGet.getName();
                    // read viewModel.bind.get().headImgUrl
                    viewModelBindHeadImgUrl = viewModelBindGet.getHeadImgUrl();
                    // read viewModel.bind.get().commentShowTimeDay
                    viewModelBindCommentShowTimeDay = viewModelBindGet.getCommentShowTimeDay();
                    // read viewModel.bind.get().commentContent
                    viewModelBindCommentContent = viewModelBindGet.getCommentContent();
                }
            // This check is nested inside the 0x7 block. Example: a field change alone gives
            // dirtyFlags 0x1, so the command stays null here and is not applied below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyCommand
                    viewModelEmptyCommand = viewModel.emptyCommand;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The name feeds both the avatar adapter and the name text, so the two always change
            // together.
            ViewAdapter.setNameHeadImg(this.ivHeadImg, viewModelBindName, viewModelBindHeadImgUrl, 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBindName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBindCommentShowTimeDay);
            TextViewBindingAdapter.setText(this.tvNoticeComment, viewModelBindCommentContent);
        }
        // Runs only for bits 1 and 2, so a change to bind alone never replaces the click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelEmptyCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bind
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
