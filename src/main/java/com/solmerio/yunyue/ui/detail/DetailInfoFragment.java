/*
 * Shows a list of label and value rows that describe either an asset or a share link.
 * initViewObservable reads the object passed under the "FRAGMENT_CONTENT" argument into one of two
 * fields and sets the list adapter. fetchData then hands whichever field is set to
 * DetailInfoListViewModel, which builds the rows the layout binds to.
 */
package com.solmerio.yunyue.ui.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseLazyYunYueFragment;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.FragmentYunyueDetailInfoListBinding;
import com.solmerio.yunyue.databinding.ShareLinkInfoDataBind;
import com.solmerio.yunyue.ui.detail.viewmodel.DetailInfoListViewModel;

import java.io.Serializable;

import unnamed.ItemBindingCollection;

public class DetailInfoFragment extends BaseLazyYunYueFragment<FragmentYunyueDetailInfoListBinding, DetailInfoListViewModel> {


    private AssetDataBind assetDataBind;

    private ShareLinkInfoDataBind shareLinkInfoDataBind;


    /**
     * The asset takes priority when both fields are set. If neither was filled from the arguments
     * or by setAssetDataBind, the call builds no rows.
     */
    @Override
    public void fetchData() {
        if (assetDataBind != null) {
            viewModel.wrapDetailInfoList(assetDataBind);
        } else if (shareLinkInfoDataBind != null) {
            viewModel.wrapShareInfoList(shareLinkInfoDataBind);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_detail_info_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Only the two recognised types are kept. A missing key, a null value or any other
            // Serializable leaves both fields null, so fetchData does nothing.
            Serializable obj = arguments.getSerializable("FRAGMENT_CONTENT");
            if (obj != null) {
                if (obj instanceof AssetDataBind) {
                    assetDataBind = (AssetDataBind) obj;
                } else if (obj instanceof ShareLinkInfoDataBind) {
                    shareLinkInfoDataBind = (ShareLinkInfoDataBind) obj;
                }
            }
        }
        // A new ItemBindingCollection is set as the adapter each time this method runs.
        binding.setAdapter(new ItemBindingCollection());

    }

    /**
     * Stores the asset so the next fetchData builds asset rows from it, since fetchData reads this
     * field first.
     */
    public void setAssetDataBind(AssetDataBind assetDataBind) {
        this.assetDataBind = assetDataBind;
        viewModel.setAssetDataBind(assetDataBind);
    }
}
