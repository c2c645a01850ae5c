/*
 * Binds the comment detail list layout to its data. The comment record fills the head image, name,
 * show time and content views and shows or hides an edit icon; the view model supplies cancel and
 * submit click commands plus the items and item binding for the RecyclerView, which also receives
 * the adapter variable. Each setter ORs one bit into mDirtyFlags and schedules a rebind, and
 * executeBindings takes and clears those bits and refreshes only the view groups whose inputs
 * changed. Changes reported for viewModel.items, watched through observable slot 0, set bit 0x1
 * and lead to the same pass.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.detail.viewmodel.CommentDetailListViewModel;

import unnamed.CommentCountBinder;
import unnamed.CommentItemViewModel;
import unnamed.ReplyCommand;

public class FragmentYunyueCommentDetailListBindingImpl extends FragmentYunyueCommentDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids to fixed indices 8 to 11 of the bindings array; indices 0 to 7
        // are located by mapBindings through the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cab_title, 8);
        sViewsWithIds.put(R.id.fl_project_img, 9);
        sViewsWithIds.put(R.id.tv_notice_time, 10);
        sViewsWithIds.put(R.id.edit, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RecyclerView mboundView7;

    public FragmentYunyueCommentDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 12-entry view array, one entry per index used below, before the private
        // constructor splits it into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueCommentDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which executeBindings fills with
        // viewModel.items and onFieldChange reads as slot 0.
        super(bindingComponent, root, 1
            , (com.solmerio.yunyue.common.ui.MTCustomActionBarMenu) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            );
        // Once a view is held in a field, the binding tag that mapBindings used to find it is no
        // longer needed and is cleared.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.support.v7.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCommentCallback.setTag(null);
        this.tvNoticeComment.setTag(null);
        setRootTag(root);
        // Requests the first full pass, so the views get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
                // executeBindings (0x12, 0x18, 0x1d, 0x10) includes it, and it is the only bit
                // that sets the layout manager.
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

    /**
     * Routes a value by its BR id and returns false for an unknown id; null is accepted, but a
     * non-null value of the wrong type for a known id fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commentDataBind == variableId) {
            setCommentDataBind((CommentDataBind) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((CommentCountBinder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.yunyue.ui.detail.viewmodel.CommentDetailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentDataBind(@Nullable CommentDataBind CommentDataBind) {
        this.mCommentDataBind = CommentDataBind;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread all five comment fields and redo the edit icon
            // visibility; calling several setters before that pass runs merges their bits into one
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentDataBind);
        super.requestRebind();
    }
    public void setAdapter(@Nullable CommentCountBinder adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x4 only re-runs the RecyclerView setAdapter step, whose mask is 0x1d.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CommentDetailListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 refreshes both click commands and the list binding, since masks 0x18 and
            // 0x1d both include it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot and holds viewModel.items; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<CommentItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1, which only mask 0x1d contains, so the resulting pass redoes just the list
     * adapter step and leaves the comment and command views alone.
     */
    private boolean onChangeViewModelObservableList(ObservableList<CommentItemViewModel> ViewModelObservableList, int fieldId) {
        // field id 0 marks a change of the whole list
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentDataBind commentDataBind = mCommentDataBind;
        java.lang.String commentDataBindCommentShowTime = null;
        CommentCountBinder adapter = mAdapter;
        com.solmerio.yunyue.ui.detail.viewmodel.CommentDetailListViewModel viewModel = mViewModel;
        boolean commentDataBindIsEdit = false;
        int commentDataBindIsEditViewVISIBLEViewGONE = 0;
        ReplyCommand viewModelCancelCommand = null;
        ReplyCommand viewModelSubmitCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<CommentItemViewModel> viewModelItemBinding = null;
        java.lang.String commentDataBindHeadImgUrl = null;
        java.lang.String commentDataBindName = null;
        java.lang.String commentDataBindCommentContent1 = null;
        ObservableList<CommentItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // With no comment record every text stays null and isEdit stays false, so the
                // texts are cleared and the edit icon becomes GONE.
                if (commentDataBind != null) {
                    // read commentDataBind.commentShowTime
                    commentDataBindCommentShowTime = commentDataBind.getCommentShowTime();
                    // read commentDataBind.headImgUrl
                    commentDataBindHeadImgUrl = commentDataBind.getHeadImgUrl();
                    // read commentDataBind.isEdit
                    commentDataBindIsEdit = commentDataBind.isEdit();
                    // read commentDataBind.commentContent
                    commentDataBindCommentContent1 = commentDataBind.getCommentContent();
                    // read commentDataBind.name
                    commentDataBindName = commentDataBind.getName();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(commentDataBindIsEdit) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read commentDataBind.isEdit ? View.VISIBLE : View.GONE
                commentDataBindIsEditViewVISIBLEViewGONE = ((commentDataBindIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                }
        }
        // Mask 0x1d covers items, adapter, view model and full invalidation, which are the four
        // inputs of the RecyclerView adapter step.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }


                // Moves slot 0's listener onto the current items list; with a null view model this
                // passes null and the previous list is no longer watched.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The head image setter takes the name together with the URL, unlike the plain text
            // setters below.
            com.solmerio.yunyue.binding.image.ViewAdapter.setNameHeadImg(this.ivHeadImg, commentDataBindName, commentDataBindHeadImgUrl, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentDataBindName);
            this.mboundView3.setVisibility(commentDataBindIsEditViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentDataBindCommentShowTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeComment, commentDataBindCommentContent1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView3 is the icon whose visibility follows isEdit and whose click runs
            // cancelCommand; both commands are null when the view model is null.
            unnamed.CommandBindingAdapter.onClickCommand(this.mboundView3, viewModelCancelCommand, false);
            unnamed.CommandBindingAdapter.onClickCommand(this.tvCommentCallback, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation, so the linear layout manager is set after
            // construction or invalidateAll but not on each data change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView7, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Hands the item binding, the current items and the adapter variable to the
            // RecyclerView; any of them is null when its source is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBinding, viewModelItems, adapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): commentDataBind
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): commentDataBind.isEdit ? View.VISIBLE : View.GONE
        flag 6 (0x40L): commentDataBind.isEdit ? View.VISIBLE : View.GONE
    flag mapping end*/
}
