/*
 * Keeps a comment row's views in step with its view model through one dirty-flag word.
 * setViewModel, invalidateAll and a change to the observed bind field each set a bit and ask for a
 * rebind. executeBindings later takes and clears the bits, then rewrites only what they cover. Bit
 * 0x1 marks the bind field, 0x2 the view model and 0x4 a full refresh. The 0x7 mask covers the
 * texts, avatar and timecode visibility, and the 0x6 mask covers the two click commands, so a bind
 * change alone leaves the click handlers as they were.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
 * Binds one comment row of the detail page to a CommentItemViewModel: avatar, name, time, text and
 * the video timecode of viewModel.bind (commentShowTime, shown only for a comment with a
 * timecode). Tapping the row runs openCommentCommand (opens the comment's replies); tapping the
 * timecode runs timeLineCommand.
 */
public class ItemDetailCommentBindingImpl extends ItemDetailCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv (the replies count) is filled by CommentCountBinder, not by an expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the view with this id at index 6 of the bindings array, and the
        // private constructor hands that slot to the base class.
        sViewsWithIds.put(R.id.tv, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemDetailCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array. Index 6 comes from sViewsWithIds, and indices 0
        // to 5 are the views the bindings below write to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot 0 tracks viewModel.bind.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNoticeComment.setTag(null);
        this.tvTimecode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4, which falls inside both the 0x7 and 0x6
                // masks, so the next pass rewrites views and commands alike.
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
        // Only the viewModel id is accepted. For any other id nothing is stored and false tells
        // the caller the variable does not belong to this layout.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property, then schedules a pass instead
        // of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one updateRegistration fills with viewModel.bind, and any other slot
            // reports no change.
            case 0 :
                return onChangeViewModelBind((ObservableField<CommentDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBind(ObservableField<CommentDataBind> ViewModelBind, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new bind value sets bit 0x1. A change
        // under any other property id returns false and triggers nothing.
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
        // Copying and zeroing the flags under the lock means a change that lands mid-pass sets
        // fresh bits and gets its own pass.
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
        String viewModelBindTimecode = null;
        String viewModelBindCommentShowTime = null;
        int viewModelBindTimecodeEmptyViewGONEViewVISIBLE = 0;
        ReplyCommand viewModelPositionCommand = null;
        ReplyCommand viewModelTimeLineCommand = null;
        CommentItemViewModel viewModel = mViewModel;

        // The nested null checks leave every string null when the view model, its bind field or
        // that field's value is missing, and the pass still completes.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bind
                    viewModelBind = viewModel.bind;
                }
                // Runs even with a null field, so the listener on a replaced view model's bind is
                // dropped and that model can no longer mark this binding dirty.
                updateRegistration(0, viewModelBind);

                if (viewModelBind != null) {
                    // read viewModel.bind.get()
                    viewModelBindGet = viewModelBind.get();
                }
                // With no value, timecode stays null, TextUtils.isEmpty returns true and the
                // timecode view is set GONE. A value with any non-empty timecode makes it VISIBLE.
                if (viewModelBindGet != null) {
                    // read viewModel.bind.get().name
                    viewModelBindName = viewModelBindGet.getName();
                    // read viewModel.bind.get().headImgUrl
                    viewModelBindHeadImgUrl = viewModelBindGet.getHeadImgUrl();
                    // read viewModel.bind.get().commentShowTimeDay
                    viewModelBindCommentShowTimeDay = viewModelBindGet.getCommentShowTimeDay();
                    // read viewModel.bind.get().commentContent
                    viewModelBindCommentContent = viewModelBindGet.getCommentContent();
                    // read viewModel.bind.get().timecode
                    viewModelBindTimecode = viewModelBindGet.getTimecode();
                    // read viewModel.bind.get().commentShowTime (the timecode as shown)
                    viewModelBindCommentShowTime = viewModelBindGet.getCommentShowTime();
                }
                // read TextUtils.isEmpty(viewModel.bind.get().timecode) ? View.GONE : View.VISIBLE
                viewModelBindTimecodeEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(viewModelBindTimecode) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // Sits inside the 0x7 test, but only bits 0x2 or 0x4 pass it, so the commands are
            // re-read just for a new view model or a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.openCommentCommand
                    viewModelPositionCommand = viewModel.openCommentCommand;
                    // read viewModel.timeLineCommand
                    viewModelTimeLineCommand = viewModel.timeLineCommand;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.setNameHeadImg(this.ivHeadImg, viewModelBindName, viewModelBindHeadImgUrl, 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBindName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBindCommentShowTimeDay);
            TextViewBindingAdapter.setText(this.tvNoticeComment, viewModelBindCommentContent);
            TextViewBindingAdapter.setText(this.tvTimecode, viewModelBindCommentShowTime);
            this.tvTimecode.setVisibility(viewModelBindTimecodeEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The whole row runs viewModelPositionCommand, which is read from openCommentCommand.
            // With a null view model both click handlers receive null.
            CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelPositionCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvTimecode, viewModelTimeLineCommand, false);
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
