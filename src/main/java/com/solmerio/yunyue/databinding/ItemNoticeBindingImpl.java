/*
 * Binds one notice row to a MessageItemViewModel. The view model's observable message entity
 * supplies the avatar, the image and the texts. Three ints from the entity, processingState,
 * messageType and status, decide which views are visible and which invite string is shown, and the
 * view model's three commands become click handlers. Bit 0x1 marks an entity change, 0x2 a new
 * view model and 0x4 a full invalidation. executeBindings takes and clears these bits under a
 * lock, reloads every value on any bit, and rewires the click handlers only on 0x2 or 0x4.
 */
package com.solmerio.yunyue.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.ui.notice.viewmodel.MessageItemViewModel;

import unnamed.CommandBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.ReplyCommand;

public class ItemNoticeBindingImpl extends ItemNoticeBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only tagged views and the ids listed
     * in sViewsWithIds.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The project image frame and the title text are found by id and go into slots 12 and 13,
        // after the tagged views 0 to 11, so the lookup array holds 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_project_img, 12);
        sViewsWithIds.put(R.id.tv_notice_title, 13);
    }
    /**
     * The row's root; a tap on it runs openCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only while processingState is 0; a tap on it runs rejectCommand.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Shown only when processingState is not 0, with the agreed text for 1 and the refused text
     * for any other value.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible when status is 0 and INVISIBLE otherwise, so it keeps its space in the layout either
     * way.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Shown only when messageType is 5, which is also when the card is hidden.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shown only while processingState is 0, alongside the reject button; a tap on it runs
     * acceptCommand.
     */
    @NonNull
    private final android.widget.Button mboundView9;

    public ItemNoticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 14 slots, which the private constructor casts
        // to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observable fields; its only slot, 0, is the message
        // entity.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // The binding tags were needed only so mapBindings could find these views, so they are
        // reset to null.
        this.cardview.setTag(null);
        this.ivProjectImg.setTag(null);
        this.ivProjectMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNoticeComment.setTag(null);
        this.tvNoticeProject.setTag(null);
        this.tvNoticeTime.setTag(null);
        // Marks the root view with this binding, so DataBindingUtil.getBinding on it returns this
        // instance.
        setRootTag(root);
        // Forces a first full bind, so every visibility and text is set before any variable
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so the next pass refreshes every
                // view and all three click handlers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known here; any other id is ignored and reported as
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageItemViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the message entity ObservableField; no other slot is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<MessageDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<MessageDataBind> ViewModelEntity, int fieldId) {
        // ObservableField reports a new value with BR._all. Only that id sets 0x1 and asks for a
        // rebind; other field ids return false.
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
        // Copying and then zeroing the bits under the lock means a change made while this pass
        // runs sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at a default, so the views are still set when the view model
        // or the entity is missing; the ints default to 0.
        java.lang.String viewModelEntityContent = null;
        int viewModelEntityProcessingState = 0;
        ReplyCommand viewModelOpenCommand = null;
        com.solmerio.yunyue.ui.notice.viewmodel.MessageItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityCreateTime = null;
        int viewModelEntityStatus = 0;
        int viewModelIconResId = 0;
        boolean viewModelEntityProcessingStateInt0 = false;
        int viewModelEntityProcessingStateInt0ViewVISIBLEViewGONE = 0;
        int viewModelEntityProcessingStateNotInt0ViewVISIBLEViewGONE = 0;
        int viewModelEntityStatusInt0ViewVISIBLEViewINVISIBLE = 0;
        int viewModelEntityMessageTypeInt5ViewGONEViewVISIBLE = 0;
        int viewModelEntityMessageTypeInt5ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEntityUserHead = null;
        java.lang.String viewModelEntityUserName = null;
        ReplyCommand viewModelRejectCommand = null;
        boolean viewModelEntityMessageTypeInt5 = false;
        boolean viewModelEntityStatusInt0 = false;
        int viewModelEntityMessageType = 0;
        ReplyCommand viewModelAcceptCommand = null;
        boolean viewModelEntityProcessingStateNotInt0 = false;
        boolean viewModelEntityProcessingStateInt1 = false;
        MessageDataBind viewModelEntityGet = null;
        java.lang.String viewModelEntityProjectName = null;
        java.lang.String viewModelEntityUrl = null;
        java.lang.String viewModelEntityProcessingStateText = null;
        android.databinding.ObservableField<MessageDataBind> viewModelEntity = null;

        // 0x7 covers every bit. For example, an entity-only change (0x1) passes this test but not
        // the 0x6 test below, so the texts and visibilities are refreshed while the click handlers
        // stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.openCommand
                    viewModelOpenCommand = viewModel.openCommand;
                    // read viewModel.acceptCommand
                    viewModelAcceptCommand = viewModel.acceptCommand;
                    // read viewModel.rejectCommand
                    viewModelRejectCommand = viewModel.rejectCommand;
                }

                // The entity and the icon id are read on any dirty bit, because updateRegistration
                // below needs the current field each pass.
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.messageData;
                    // read viewModel.iconResId
                    viewModelIconResId = viewModel.iconResId;
                }


                // Watches the entity field in slot 0, so its set() reaches onFieldChange; passing
                // null when there is no view model drops the earlier listener.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no entity value, the strings stay null and all three ints stay 0. The row
                // then shows the accept and reject buttons, hides the invite text, shows the card
                // and makes mboundView2 visible.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().processingState
                    viewModelEntityProcessingState = viewModelEntityGet.getProcessingState();
                    // read viewModel.entity.get().messageType
                    viewModelEntityMessageType = viewModelEntityGet.getMessageType();
                    // read viewModel.entity.get().status
                    viewModelEntityStatus = viewModelEntityGet.getStatus();
                    // read viewModel.entity.get().createTime
                    viewModelEntityCreateTime = viewModelEntityGet.getCreateTime();
                    // read viewModel.entity.get().userHead
                    viewModelEntityUserHead = viewModelEntityGet.getUserHead();
                    // read viewModel.entity.get().content
                    viewModelEntityContent = viewModelEntityGet.getContent();
                    // read viewModel.entity.get().projectName
                    viewModelEntityProjectName = viewModelEntityGet.getProjectName();
                    // read viewModel.entity.get().userName
                    viewModelEntityUserName = viewModelEntityGet.getUserName();
                    // read viewModel.entity.get().url
                    viewModelEntityUrl = viewModelEntityGet.getUrl();
                }


                // read viewModel.entity.get().processingState == 0
                viewModelEntityProcessingStateInt0 = (viewModelEntityProcessingState) == (0);
                // read viewModel.entity.get().processingState != 0
                viewModelEntityProcessingStateNotInt0 = (viewModelEntityProcessingState) != (0);
                // read viewModel.entity.get().processingState == 1
                viewModelEntityProcessingStateInt1 = (viewModelEntityProcessingState) == (1);
                // read viewModel.entity.get().messageType == 5
                viewModelEntityMessageTypeInt5 = (viewModelEntityMessageType) == (5);
                // read viewModel.entity.get().status == 0
                viewModelEntityStatusInt0 = (viewModelEntityStatus) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityProcessingStateInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityProcessingStateNotInt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityProcessingStateInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityMessageTypeInt5) {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityStatusInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.entity.get().processingState == 0 ? View.VISIBLE : View.GONE
                viewModelEntityProcessingStateInt0ViewVISIBLEViewGONE = ((viewModelEntityProcessingStateInt0) ?
                    (android.view.View.VISIBLE) :
                    (android.view.View.GONE));
                // read viewModel.entity.get().processingState != 0 ? View.VISIBLE : View.GONE
                viewModelEntityProcessingStateNotInt0ViewVISIBLEViewGONE = ((viewModelEntityProcessingStateNotInt0) ?
                    (android.view.View.VISIBLE) :
                    (android.view.View.GONE));
                // read viewModel.entity.get().processingState == 1 ? first text : second text
                viewModelEntityProcessingStateText = ((viewModelEntityProcessingStateInt1) ?
                    (mboundView11.getResources().getString(R.string.invite_agreed)) :
                    (mboundView11.getResources().getString(R.string.invite_refused)));
                // read viewModel.entity.get().messageType == 5 ? View.GONE : View.VISIBLE
                viewModelEntityMessageTypeInt5ViewGONEViewVISIBLE = ((viewModelEntityMessageTypeInt5) ?
                    (android.view.View.GONE) :
                    (android.view.View.VISIBLE));
                // read viewModel.entity.get().status == 0 ? View.VISIBLE : View.INVISIBLE
                viewModelEntityStatusInt0ViewVISIBLEViewINVISIBLE = ((viewModelEntityStatusInt0) ?
                    (android.view.View.VISIBLE) :
                    (android.view.View.INVISIBLE));
                // read viewModel.entity.get().messageType == 5 ? View.VISIBLE : View.GONE
                viewModelEntityMessageTypeInt5ViewVISIBLEViewGONE = ((viewModelEntityMessageTypeInt5) ?
                    (android.view.View.VISIBLE) :
                    (android.view.View.GONE));
        }
        // Worked example: processingState 2, messageType 3 and status 1 give GONE for both
        // buttons, a visible mboundView11 with invite_refused (only 1 gives invite_agreed), a
        // visible card, a GONE mboundView8 and an INVISIBLE mboundView2.
        if ((dirtyFlags & 0x7L) != 0) {

            this.cardview.setVisibility(viewModelEntityMessageTypeInt5ViewGONEViewVISIBLE);
            // The avatar adapter receives the user name and the head image value from the entity,
            // followed by a fixed 0.
            com.solmerio.yunyue.binding.image.ViewAdapter.setNameHeadImg(this.ivProjectImg, viewModelEntityUserName, viewModelEntityUserHead, 0);
            // The image view gets the entity URL together with the icon resource id from the view
            // model.
            ImageBindingAdapters.setImageUri(this.ivProjectMore, viewModelEntityUrl, viewModelIconResId);
            this.mboundView10.setVisibility(viewModelEntityProcessingStateInt0ViewVISIBLEViewGONE);
            // The text is set even while mboundView11 is GONE, so it is already correct when
            // processingState later becomes non-zero.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEntityProcessingStateText);
            this.mboundView11.setVisibility(viewModelEntityProcessingStateNotInt0ViewVISIBLEViewGONE);
            // INVISIBLE rather than GONE keeps this view's space, so the row layout does not shift
            // when status changes.
            this.mboundView2.setVisibility(viewModelEntityStatusInt0ViewVISIBLEViewINVISIBLE);
            this.mboundView8.setVisibility(viewModelEntityMessageTypeInt5ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelEntityProcessingStateInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeComment, viewModelEntityContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeProject, viewModelEntityProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeTime, viewModelEntityCreateTime);
        }
        // The handlers are rewired only when the view model itself was replaced or everything was
        // invalidated, because the commands come from the view model and not from the entity.
        if ((dirtyFlags & 0x6L) != 0) {

            CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelOpenCommand, false);
            // The reject command is bound to mboundView10 and the accept command to mboundView9;
            // both buttons share the same processingState rule.
            CommandBindingAdapter.onClickCommand(this.mboundView10, viewModelRejectCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView9, viewModelAcceptCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.entity.get().status == 0
        flag 4 (0x10L): viewModel.entity.get().status == 0
        flag 5 (0x20L): viewModel.entity.get().processingState == 0
        flag 6 (0x40L): viewModel.entity.get().processingState == 0
        flag 7 (0x80L): viewModel.entity.get().messageType == 5
        flag 8 (0x100L): viewModel.entity.get().messageType == 5
        flag 9 (0x200L): viewModel.entity.get().messageType == 5
        flag 10 (0x400L): viewModel.entity.get().messageType == 5
        flag 11 (0x800L): viewModel.entity.get().processingState == 1
        flag 12 (0x1000L): viewModel.entity.get().processingState == 1
        flag 13 (0x2000L): viewModel.entity.get().processingState != 0
        flag 14 (0x4000L): viewModel.entity.get().processingState != 0
    flag mapping end*/
}
