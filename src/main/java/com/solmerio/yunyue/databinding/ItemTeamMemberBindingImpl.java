/*
 * Binds a team-member row to a TeamMemberItemViewModel. The model's memberData field holds an
 * entity whose name, email, phone, id and url fill a head image and two text views. Its
 * selectAndNotifyCommand and selectCommand become click handlers on the button and on the root
 * RelativeLayout. Setting the model, a memberData change or a full invalidate sets bits in
 * mDirtyFlags. executeBindings then copies and clears those bits under lock, derives the shown
 * values and writes them.
 */
package com.solmerio.yunyue.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.binding.image.ViewAdapter;

import unnamed.CommandBindingAdapter;
import unnamed.ReplyCommand;
import unnamed.TeamMemberItemViewModel;

public class ItemTeamMemberBindingImpl extends ItemTeamMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cardview has an id but no bound expression, so mapBindings places it in slot 5 by id
        // rather than by tag. For the same reason it is not untagged below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTeamMemberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: slot 0 is the RelativeLayout root, slots 1–4 are the bound views and slot 5
        // is the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeamMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivHeadImg.setTag(null);
        this.ivProjectMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProjectAuthor.setTag(null);
        this.tvProjectTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x6 tests, so every view and both click handlers are
                // rebound.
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
        // Only the viewModel variable is recognised; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((TeamMemberItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeamMemberItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model is stored before the 0x2 flag so the queued pass reads the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<TeamMemberDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<TeamMemberDataBind> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value notification from an ObservableField set. It marks
            // 0x1, which rebinds the image and texts but not the click commands.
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
            // The flags are copied and cleared atomically, so changes made while the views update
            // set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelSelectAndNotifyCommand = null;
        ReplyCommand viewModelSelectCommand = null;
        java.lang.String viewModelEntityUrl = null;
        java.lang.String viewModelEntityPhone = null;
        java.lang.String viewModelEntityName = null;
        java.lang.String viewModelEntityEmail = null;
        TeamMemberDataBind viewModelEntity = null;
        int viewModelEntityId = 0;
        TeamMemberItemViewModel viewModel = mViewModel;
        boolean viewModelEntityEmailIsEmpty = false;
        boolean viewModelEntityIdNotZero = false;
        android.databinding.ObservableField<TeamMemberDataBind> viewModelMemberData = null;
        java.lang.String viewModelEntityIdNotZeroNameUrl = null;
        java.lang.String viewModelEntityEmailIsEmptyPhoneEmail = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The commands are read only on a model change or a full invalidate, because a
                // memberData change cannot replace them.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.selectAndNotifyCommand
                    viewModelSelectAndNotifyCommand = viewModel.selectAndNotifyCommand;
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }

                if (viewModel != null) {
                    // read viewModel.memberData
                    viewModelMemberData = viewModel.memberData;
                }


                // Re-registered each pass so local field 0 follows the current model's memberData.
                // A null model leaves nothing observed.
                updateRegistration(0, viewModelMemberData);


                if (viewModelMemberData != null) {
                    // read viewModel.memberData.get()
                    viewModelEntity = viewModelMemberData.get();
                }


                // With no entity, id stays 0 and every string stays null, so the image receives
                // nulls and both texts are empty.
                if (viewModelEntity != null) {
                    // read viewModel.entity.name
                    viewModelEntityName = viewModelEntity.getName();
                    // read viewModel.entity.email
                    viewModelEntityEmail = viewModelEntity.getEmail();
                    // read viewModel.entity.id
                    viewModelEntityId = viewModelEntity.getId();
                    // read viewModel.entity.url
                    viewModelEntityUrl = viewModelEntity.getUrl();
                }


                // read TextUtils.isEmpty(viewModel.entity.email)
                viewModelEntityEmailIsEmpty = TextUtils.isEmpty(viewModelEntityEmail);


                // read (viewModel.entity.id) != (0)
                viewModelEntityIdNotZero = (viewModelEntityId) != (0);
            // Bit 0x10 records an empty or null email and is tested below to decide whether the
            // phone is read.
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= (viewModelEntityEmailIsEmpty) ? 0x10L : 0x8L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= (viewModelEntityIdNotZero) ? 0x40L : 0x20L;
            }
        }

        // The phone is read only when the email is empty. An email of "" shows the phone in
        // tvProjectTitle, while an email of "x@y" shows the email and the phone is never fetched.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelEntity != null) {
                    // read viewModel.entity.phone
                    viewModelEntityPhone = viewModelEntity.getPhone();
                }
        }

        // For example, id 7 passes the name and then the url to the image adapter, while id 0
        // passes the url in both arguments.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (viewModel.entity.id) != (0) ? viewModel.entity.name : viewModel.entity.url
                viewModelEntityIdNotZeroNameUrl = ((viewModelEntityIdNotZero) ? (viewModelEntityName) : (viewModelEntityUrl));
                // read TextUtils.isEmpty(viewModel.entity.email) ? viewModel.entity.phone : viewModel.entity.email
                viewModelEntityEmailIsEmptyPhoneEmail = ((viewModelEntityEmailIsEmpty) ? (viewModelEntityPhone) : (viewModelEntityEmail));
        }

        if ((dirtyFlags & 0x7L) != 0) {

                ViewAdapter.setNameHeadImg(this.ivHeadImg, viewModelEntityIdNotZeroNameUrl, viewModelEntityUrl, 0);
                // tvProjectAuthor always shows the name, while tvProjectTitle shows the email, or
                // the phone when the email is empty.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectAuthor, viewModelEntityName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTitle, viewModelEntityEmailIsEmptyPhoneEmail);
        }
        // The button gets selectAndNotifyCommand and the whole root row gets selectCommand, reset
        // only on a model change or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {

                CommandBindingAdapter.onClickCommand(this.ivProjectMore, viewModelSelectAndNotifyCommand, false);
                CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelSelectCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memberData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
