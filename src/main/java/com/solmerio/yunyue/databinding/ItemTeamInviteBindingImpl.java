/*
 * Binds a team-invite card to a TeamInviteItemViewModel. The model's docInfo field holds an entity
 * whose invite name, project name and handleResult fill four text views and set their visibility,
 * along with that of a plain View (mboundView4). The model's accept and reject commands become
 * click handlers. Setting the model, or a change reported by docInfo, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object lock and
 * pushes the values into the views. The constructor captures and untags every view before
 * invalidateAll schedules the first full bind.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

import unnamed.CommandBindingAdapter;
import unnamed.ReplyCommand;
import unnamed.TeamInviteItemViewModel;

public class ItemTeamInviteBindingImpl extends ItemTeamInviteBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so all six views are located through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    public ItemTeamInviteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six is the number of view slots mapBindings fills from this layout: slot 0 is the
        // CardView root, slot 4 is the plain View, and the text views fill the other slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeamInviteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that executeBindings uses
        // for viewModel.docInfo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // The binding markers stored as view tags are cleared once each view is captured, which
        // leaves the tags free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvInviteAgree.setTag(null);
        this.tvInviteCancel.setTag(null);
        this.tvInviteContent.setTag(null);
        this.tvInviteTitle.setTag(null);
        // setRootTag links this binding to its root view, so a later lookup on that root can find
        // it.
        setRootTag(root);
        // No view shows model data until this first full rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags instead of OR-ing is enough, because 0x4 alone passes every test in
        // executeBindings (0x7 and 0x6), so all texts, visibilities and both click commands are
        // rebound.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, counts as pending work.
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
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((TeamInviteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeamInviteItemViewModel ViewModel) {
        // The field is assigned before flag 0x2 is set, so the scheduled pass reads the new model
        // and rebinds both the views and the commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the docInfo observable registered in executeBindings. Reports from any
        // other slot are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<TeamInviteDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<TeamInviteDataBind> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value notification an ObservableField sends on set. Flag 0x1
            // then rebinds texts and visibility, but not the click commands, which only react to
            // 0x6.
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
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are updating sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityInviteName = null;
        int viewModelEntityHandleResult = 0;
        java.lang.String viewModelHintTextViewModelEntityProjectName = null;
        ReplyCommand viewModelAcceptCommand = null;
        java.lang.String viewModelHintText = null;
        TeamInviteDataBind viewModelEntity = null;
        TeamInviteItemViewModel viewModel = mViewModel;
        ReplyCommand viewModelRejectCommand = null;
        java.lang.String viewModelEntityProjectName = null;
        android.databinding.ObservableField<TeamInviteDataBind> viewModelDocInfo = null;
        int viewModelEntityHandleResultNotPendingViewGONEViewVISIBLE = 0;
        int viewModelEntityHandleResultIs2ViewGONEViewVISIBLE = 0;
        int viewModelEntityHandleResultOkViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEntityHandleResultPendingAgreeText = null;
        java.lang.String viewModelEntityHandleResultPendingCancelText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The commands are read only when the model itself changed or everything was
                // invalidated, because a docInfo change cannot replace them.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.rejectCommand
                    viewModelRejectCommand = viewModel.rejectCommand;
                    // read viewModel.acceptCommand
                    viewModelAcceptCommand = viewModel.acceptCommand;
                }

                if (viewModel != null) {
                    // read viewModel.docInfo
                    viewModelDocInfo = viewModel.docInfo;
                    // read viewModel.hintText
                    viewModelHintText = viewModel.hintText;
                }


                // Registration runs on every pass, so the listener follows whichever docInfo the
                // current model holds. A null model registers null, which leaves no field
                // observed.
                updateRegistration(0, viewModelDocInfo);


                if (viewModelDocInfo != null) {
                    // read viewModel.docInfo.get()
                    viewModelEntity = viewModelDocInfo.get();
                }


                // With no entity, handleResult stays 0 and the names stay null, so the views take
                // the handleResult-0 state with an empty title.
                if (viewModelEntity != null) {
                    // read viewModel.entity.projectName
                    viewModelEntityProjectName = viewModelEntity.getProjectName();
                    // read viewModel.entity.handleResult
                    viewModelEntityHandleResult = viewModelEntity.getHandleResult();
                    // read viewModel.entity.inviteName
                    viewModelEntityInviteName = viewModelEntity.getInviteName();
                }


                // read viewModel.hintText.projectName
                viewModelHintTextViewModelEntityProjectName = java.lang.String.format(viewModelHintText, viewModelEntityProjectName);


                // handleResult selects the state. With 0, mboundView4 is visible and both buttons
                // show the invite_agree and invite_refuse texts. With 1, mboundView4 and cancel
                // are gone and agree shows invite_agreed. With 2, mboundView4 and agree are gone
                // and cancel shows invite_refused. Any other value, such as 3, hides mboundView4
                // and shows both buttons with the agreed and refused texts.
                boolean viewModelEntityHandleResultNotPending = (viewModelEntityHandleResult != 0);
                boolean viewModelEntityHandleResultIs2 = (viewModelEntityHandleResult == 2);
                boolean viewModelEntityHandleResultPending = (viewModelEntityHandleResult == 0);
                boolean viewModelEntityHandleResultOk = (viewModelEntityHandleResult == 1);
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= (viewModelEntityHandleResultNotPending) ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= (viewModelEntityHandleResultIs2) ? 0x10L : 0x8L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= (viewModelEntityHandleResultPending) ? (0x40L | 0x1000L) : (0x20L | 0x800L);
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= (viewModelEntityHandleResultOk) ? 0x100L : 0x80L;
            }

                // read (viewModel.entity.handleResult) != (0) ? View.GONE : View.VISIBLE
                viewModelEntityHandleResultNotPendingViewGONEViewVISIBLE = ((viewModelEntityHandleResultNotPending) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (viewModel.entity.handleResult) == (2) ? View.GONE : View.VISIBLE
                viewModelEntityHandleResultIs2ViewGONEViewVISIBLE = ((viewModelEntityHandleResultIs2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // the agree button text depends on whether the invite is still pending
                viewModelEntityHandleResultPendingAgreeText = ((viewModelEntityHandleResultPending) ? (tvInviteAgree.getResources().getString(R.string.invite_agree)) : (tvInviteAgree.getResources().getString(R.string.invite_agreed)));
                // the cancel button text depends on whether the invite is still pending
                viewModelEntityHandleResultPendingCancelText = ((viewModelEntityHandleResultPending) ? (tvInviteCancel.getResources().getString(R.string.invite_refuse)) : (tvInviteCancel.getResources().getString(R.string.invite_refused)));
                // read (viewModel.entity.handleResult) == (1) ? View.GONE : View.VISIBLE
                viewModelEntityHandleResultOkViewGONEViewVISIBLE = ((viewModelEntityHandleResultOk) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Any of the three flags applies all texts and visibilities together, so a docInfo change
        // alone refreshes them.
        if ((dirtyFlags & 0x7L) != 0) {

                this.mboundView4.setVisibility(viewModelEntityHandleResultNotPendingViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteAgree, viewModelEntityHandleResultPendingAgreeText);
                this.tvInviteAgree.setVisibility(viewModelEntityHandleResultIs2ViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCancel, viewModelEntityHandleResultPendingCancelText);
                this.tvInviteCancel.setVisibility(viewModelEntityHandleResultOkViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteContent, viewModelHintTextViewModelEntityProjectName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteTitle, viewModelEntityInviteName);
        }
        // Click handlers are reset only on a model change or a full invalidate. With a null model,
        // null commands are handed to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

                CommandBindingAdapter.onClickCommand(this.tvInviteAgree, viewModelAcceptCommand, false);
                CommandBindingAdapter.onClickCommand(this.tvInviteCancel, viewModelRejectCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.docInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
