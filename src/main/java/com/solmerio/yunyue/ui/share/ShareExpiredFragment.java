/*
 * Shows an error screen whose title, message text and icon come from an ErrorMessageDataBind
 * passed in the arguments under "FRAGMENT_CONTENT". With no arguments or no stored object, the
 * layout's own content stays on screen.
 */
package com.solmerio.yunyue.ui.share;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.databinding.ErrorMessageDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueShareExpiredBinding;

public class ShareExpiredFragment extends BaseYunYueFragment<FragmentYunyueShareExpiredBinding, BaseYYViewModel> {
    private ErrorMessageDataBind errorMessageDataBind;

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The cast relies on the caller having stored an ErrorMessageDataBind under this key.
            errorMessageDataBind = (ErrorMessageDataBind) bundle.getSerializable("FRAGMENT_CONTENT");
        }
        // The back listener is set even when no content arrived, so the screen can always be left.
        binding.cabTitle.setBackOnClickListener(this);


        // Without content, the layout's own title, text and icon stay as they are.
        if (null != errorMessageDataBind) {
            binding.cabTitle.setTitle(errorMessageDataBind.getTitle());
            binding.ivErrorMessage.setText(errorMessageDataBind.getMessage());
            binding.ivErrorCion.setImageResource(errorMessageDataBind.getIconRes());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_share_expired;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
