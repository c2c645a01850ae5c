/*
 * Drives the navigation layout from a NavViewModel by binding seven click commands, showing the
 * version and cache size, and filling the name and contact lines from the current user. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits under the lock and updates only the views whose masks match. Bits
 * 0x1, 0x2 and 0x4 track cacheSize, version and user in slots 0 to 2, 0x8 the view model and 0x10
 * a full invalidation. Bits 0x20 to 0x100 record, within one pass, which name and contact source
 * was chosen.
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
import com.solmerio.yunyue.model.MTUser;
import com.solmerio.yunyue.ui.nav.viewmodel.NavViewModel;

import unnamed.CommandBindingAdapter;
import unnamed.ReplyCommand;

public class FragmentYunyueNavBindingImpl extends FragmentYunyueNavBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so the lookup receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_img has an id but no binding expression, so it is found by id and stored at index 11
        // of the bindings array.
        sViewsWithIds.put(R.id.iv_img, 11);
    }
    /**
     * The views below have no id and are kept for their click commands or text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;

    /**
     * Collects the 12 views of the layout, indexes 0 to 11, in one pass for the private
     * constructor.
     */
    public FragmentYunyueNavBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueNavBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration below, matching the
        // cases of onFieldChange. Each cast must match the view type at that index.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivExit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds commands and texts even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 lies in every mask of executeBindings, so this single bit reruns every block.
        synchronized(this) {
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
     * Only BR.viewModel is accepted and any other id returns false. A value of another type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which lies in every mask, so a new view model refreshes the commands, texts and
     * all three registrations.
     */
    @Override
    public void setViewModel(@Nullable NavViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is cacheSize, 1 is version and 2 is user. Each handler sets its bit only for a
     * BR._all notification and otherwise returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserObservableField((ObservableField<MTUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(ObservableField<String> ViewModelCacheSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(ObservableField<String> ViewModelVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserObservableField(ObservableField<MTUser> ViewModelUserObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock, so changes arriving during binding set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavViewModel viewModel = mViewModel;
        ReplyCommand viewModelCheckCacheCommand = null;
        ReplyCommand viewModelCheckDataBaseCommand = null;
        ReplyCommand viewModelInvitationCommand = null;
        ReplyCommand viewModelUnableClickCommand = null;
        ReplyCommand viewModelPersonalProfileCommand = null;
        ReplyCommand viewModelLoginOutCommand = null;
        ReplyCommand viewModelPromotionCommand = null;
        String viewModelCacheSizeGet = null;
        String viewModelVersionGet = null;
        MTUser viewModelUserGet = null;
        String viewModelUserRealName = null;
        String viewModelUserGetEmail = null;
        boolean viewModelUserRealNameEmpty = false;
        boolean viewModelUserGetEmailNull = false;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Click commands are re-read only when the view model changed or all was
                // invalidated. A null view model binds null to every click.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    viewModelCheckCacheCommand = viewModel.clearCacheClick;
                    viewModelCheckDataBaseCommand = viewModel.fingerprintClick;
                    viewModelInvitationCommand = viewModel.downloadSettingClick;
                    viewModelUnableClickCommand = viewModel.emptyClick;
                    viewModelPersonalProfileCommand = viewModel.themeSettingClick;
                    viewModelLoginOutCommand = viewModel.logoutClick;
                    viewModelPromotionCommand = viewModel.closeClick;
                }
                // 0x19 is the cacheSize bit plus the view-model and invalidation bits. A null
                // field or value leaves the text null.
                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableField<String> viewModelCacheSize = null;
                        if (viewModel != null) {
                            viewModelCacheSize = viewModel.cacheSize;
                        }
                        updateRegistration(0, viewModelCacheSize);

                        if (viewModelCacheSize != null) {
                            viewModelCacheSizeGet = viewModelCacheSize.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<String> viewModelVersion = null;
                        if (viewModel != null) {
                            viewModelVersion = viewModel.version;
                        }
                        updateRegistration(1, viewModelVersion);

                        if (viewModelVersion != null) {
                            viewModelVersionGet = viewModelVersion.get();
                        }
                }
                // A null user leaves the real name and email null, so both count as missing below.
                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableField<MTUser> viewModelUser = null;
                        if (viewModel != null) {
                            viewModelUser = viewModel.user;
                        }
                        updateRegistration(2, viewModelUser);

                        if (viewModelUser != null) {
                            viewModelUserGet = viewModelUser.get();
                        }

                        if (viewModelUserGet != null) {
                            viewModelUserRealName = viewModelUserGet.getReal_name();
                            viewModelUserGetEmail = viewModelUserGet.getEmail();
                        }

                        // The name test uses isEmpty, so null and zero-length names both fall
                        // back. The email test checks only for null, so a zero-length email is
                        // kept as the contact.
                        viewModelUserRealNameEmpty = android.text.TextUtils.isEmpty(viewModelUserRealName);
                        viewModelUserGetEmailNull = (viewModelUserGetEmail) == (null);
                        if((dirtyFlags & 0x1cL) != 0) {
                            // The chosen branch goes into the local flags: 0x40 for an empty real
                            // name and 0x100 for a null email. Only these two bits are tested
                            // again, gating the extra getters that follow.
                            if(viewModelUserRealNameEmpty) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelUserGetEmailNull) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                }
        }
        // phone number is only read when the e-mail is missing, company name only when the real name is empty
        String viewModelUserGetPhoneNo = (dirtyFlags & 0x100L) != 0 && viewModelUserGet != null ? viewModelUserGet.getPhoneNo() : null;
        String viewModelUserGetCompanyName = (dirtyFlags & 0x40L) != 0 && viewModelUserGet != null ? viewModelUserGet.getCompany_name() : null;
        String viewModelUserDisplayName = null;
        String viewModelUserContact = null;
        // Example: for a user whose real_name is empty and whose email is null, tvName gets
        // company_name and tvEmail gets phoneNo. With a non-empty name and an email present,
        // neither fallback getter is called.
        if ((dirtyFlags & 0x1cL) != 0) {
                    viewModelUserDisplayName = ((!viewModelUserRealNameEmpty) ? (viewModelUserRealName) : (viewModelUserGetCompanyName));
                    viewModelUserContact = ((viewModelUserGetEmailNull) ? (viewModelUserGetPhoneNo) : (viewModelUserGetEmail));
        }

        // logoutClick goes to ivExit and emptyClick to the root layout, while the other five
        // commands go to the bound rows.
        if ((dirtyFlags & 0x18L) != 0) {
            CommandBindingAdapter.onClickCommand(this.ivExit, viewModelLoginOutCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelUnableClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView10, viewModelCheckCacheCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView4, viewModelPersonalProfileCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView5, viewModelPromotionCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView6, viewModelInvitationCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView8, viewModelCheckDataBaseCommand, false);
        }
        // Version and cache size each rebind only on their own bit or on a view-model or full
        // change.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVersionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCacheSizeGet);
        }
        // Name and contact are written together whenever the user, view model or full bit is set,
        // even when only one of them changed.
        if ((dirtyFlags & 0x1cL) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelUserContact);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserDisplayName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
