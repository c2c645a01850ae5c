/*
 * Binds one selectable team-member row. It reads a member record from the view model's observable
 * memberData field, shows the record's name, email or phone, head image and a check drawable, and
 * wires two click commands. Setters and the observed field only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the view groups they cover. Bit 0x2 (view model replaced) or 0x4 (everything) reruns both
 * the data group and the command group, while bit 0x1 (record replaced) reruns only the data
 * group.
 */
package com.solmerio.yunyue.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;

import unnamed.CommandBindingAdapter;
import unnamed.ReplyCommand;
import unnamed.TeamMemberItemViewModel;

public class ItemTeamMemberSelectBindingImpl extends ItemTeamMemberSelectBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card view has no binding expression, so it is located by its id into slot 5, after
        // the views in slots 0 to 4 that the constructor casts.
        sViewsWithIds.put(R.id.cardview, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTeamMemberSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching indexes 0 through 5 that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeamMemberSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; that single slot, 0, is the memberData field
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found these views through their tags, and clearing the tags leaves each one
        // null for other use.
        this.ivHeadImg.setTag(null);
        this.ivProjectMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProjectAuthor.setTag(null);
        this.tvProjectTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first executeBindings pass binds
        // every view and both commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already matches both the 0x7
                // and 0x6 masks, so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or field change has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false without touching the
        // binding; a value of the wrong type fails the cast with ClassCastException.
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
            // 0x2 falls under both masks, so the next pass rereads memberData and also rewires
            // both commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is always the field passed to updateRegistration(0, ...) in
                // executeBindings, which is why the cast holds.
                return onChangeViewModelEntity((android.databinding.ObservableField<TeamMemberDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<TeamMemberDataBind> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports BR._all when set() replaces its value, and other ids are
            // ignored; 0x1 matches only the 0x7 mask, so the texts and images refresh while the
            // click commands stay bound, and returning true lets the base class schedule the
            // rebind.
            case BR._all: {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being set ORs in fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityUrl = null;
        java.lang.String viewModelEntityName = null;
        boolean viewModelEntityIsSelcet = false;
        android.graphics.drawable.Drawable viewModelEntityIsSelcetViewModelIvProjectMoreAndroidDrawableIcCheckYellowIvProjectMoreAndroidDrawableIcCheckGray = null;
        android.databinding.ObservableField<TeamMemberDataBind> viewModelEntityField = null;
        TeamMemberDataBind viewModelEntity = null;
        boolean viewModelEntityEmailIsEmpty = false;
        int viewModelEntityId = 0;
        boolean viewModelEntityIdViewModelEntityEmailIsEmpty = false;
        java.lang.String viewModelEntityEmailIsEmptyViewModelEntityPhoneViewModelEntityEmail = null;
        java.lang.String viewModelEntityIdViewModelEntityNameViewModelEntityEmailIsEmptyViewModelEntityEmailViewModelEntityPhone = null;
        java.lang.String viewModelEntityEmail = null;
        ReplyCommand viewModelSelectAndNotifyCommandOnExact = null;
        java.lang.String viewModelEntityPhone = null;
        ReplyCommand viewModelSelectOnExact = null;


        // With no view model or no record, every read below falls back to null, false or 0, so the
        // texts are null, the unselected drawable is shown, and the head image takes the URL
        // branch because the id is 0.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.entity
                viewModelEntityField = mViewModel != null ? mViewModel.memberData : null;
                // Moves slot 0's listener onto the current field, or drops it when the field is
                // null, so set() on a field no longer bound stops reaching onFieldChange.
                updateRegistration(0, viewModelEntityField);
                // read viewModel.entity.get()
                viewModelEntity = viewModelEntityField != null ? viewModelEntityField.get() : null;
                // read viewModel.entity.Email
                viewModelEntityEmail = viewModelEntity != null ? viewModelEntity.getEmail() : null;
                // read viewModel.entity.isSelcet
                viewModelEntityIsSelcet = viewModelEntity != null ? viewModelEntity.isSelcet() : false;
                // read viewModel.entity.Id
                viewModelEntityId = viewModelEntity != null ? viewModelEntity.getId() : 0;
                // read viewModel.entity.Name
                viewModelEntityName = viewModelEntity != null ? viewModelEntity.getName() : null;
            // The branch bits 0x8 to 0x100 live only in the local copy; of them, only 0x40 is
            // tested below, to decide whether the phone needs reading at all.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityIsSelcet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.entity.Url
                viewModelEntityUrl = viewModelEntity != null ? viewModelEntity.getUrl() : null;


            // read (viewModel.entity.Email).isEmpty()
            viewModelEntityEmailIsEmpty = android.text.TextUtils.isEmpty(viewModelEntityEmail);
            // read viewModel.entity.Id != 0
            viewModelEntityIdViewModelEntityEmailIsEmpty = viewModelEntityId != 0;


                // read viewModel.entity.isSelcet ? selected check icon : unselected check icon
                viewModelEntityIsSelcetViewModelIvProjectMoreAndroidDrawableIcCheckYellowIvProjectMoreAndroidDrawableIcCheckGray = viewModelEntityIsSelcet ? android.support.v7.content.res.AppCompatResources.getDrawable(ivProjectMore.getContext(), R.drawable.shape_ovsl_selected) : android.support.v7.content.res.AppCompatResources.getDrawable(ivProjectMore.getContext(), R.drawable.shape_ovsl_unselect);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityEmailIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityIdViewModelEntityEmailIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The phone is read only on the empty-email branch, since no other branch uses it.
        if ((dirtyFlags & 0x40L) != 0) {
            if(viewModelEntity != null) {
                // read viewModel.entity.Phone
                viewModelEntityPhone = viewModelEntity.getPhone();
            }
    }
        if ((dirtyFlags & 0x6L) != 0) {
            if(mViewModel != null) {
                // read viewModel.selectAndNotifyCommand
                viewModelSelectAndNotifyCommandOnExact = mViewModel.selectAndNotifyCommand;
                // read viewModel.selectCommand
                viewModelSelectOnExact = mViewModel.selectCommand;
            }
    }
        // Example: id 7 passes the name as setNameHeadImg's second argument; id 0 passes the URL
        // there, the same value as the third argument.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.entity.Id != 0 ? viewModel.entity.Name : viewModel.entity.Url
                viewModelEntityIdViewModelEntityNameViewModelEntityEmailIsEmptyViewModelEntityEmailViewModelEntityPhone = viewModelEntityIdViewModelEntityEmailIsEmpty ? viewModelEntityName : viewModelEntityUrl;
                // read (viewModel.entity.Email).isEmpty() ? viewModel.entity.Phone : viewModel.entity.Email
                viewModelEntityEmailIsEmptyViewModelEntityPhoneViewModelEntityEmail = viewModelEntityEmailIsEmpty ? viewModelEntityPhone : viewModelEntityEmail;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.solmerio.yunyue.binding.image.ViewAdapter.setNameHeadImg(this.ivHeadImg, viewModelEntityIdViewModelEntityNameViewModelEntityEmailIsEmptyViewModelEntityEmailViewModelEntityPhone, viewModelEntityUrl, 0);
            // The drawable was resolved through AppCompatResources with ivProjectMore's own
            // context: the selected shape when isSelcet is true, otherwise the unselect shape.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProjectMore, viewModelEntityIsSelcetViewModelIvProjectMoreAndroidDrawableIcCheckYellowIvProjectMoreAndroidDrawableIcCheckGray);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectAuthor, viewModelEntityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTitle, viewModelEntityEmailIsEmptyViewModelEntityPhoneViewModelEntityEmail);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The check icon runs selectAndNotifyCommand and the root layout runs selectCommand;
            // these are rewired only when the view model changes, not when the record does.
            CommandBindingAdapter.onClickCommand(this.ivProjectMore, viewModelSelectAndNotifyCommandOnExact, false);
            CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelSelectOnExact, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.entity.isSelcet is false
        flag 4 (0x10L): viewModel.entity.isSelcet is true
        flag 5 (0x20L): (viewModel.entity.Email).isEmpty() is false
        flag 6 (0x40L): (viewModel.entity.Email).isEmpty() is true
        flag 7 (0x80L): viewModel.entity.Id == 0
        flag 8 (0x100L): viewModel.entity.Id != 0
    flag mapping end*/
}
