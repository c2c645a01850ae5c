/*
 * Builds the version list for a detail screen. wrapVersionList turns each asset into a
 * VersionItemDataBind, wraps it in an item view model that holds a reference back to this view
 * model, and appends it to an observable list. itemBinding renders that list with the
 * item_version_info layout.
 */
package com.solmerio.yunyue.ui.detail.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.VersionItemDataBind;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DetailVersionItemViewModel;
import unnamed.MaterialDataSource;
import unnamed.SingleLiveEvent;

public class DetailVersionListViewModel extends BaseYYViewModel<MaterialDataSource> {

    /**
     * Being observable lets a bound adapter refresh on each add; wrapVersionList only appends, so
     * calling it twice lists every asset twice.
     */
    public ObservableList<DetailVersionItemViewModel> versionItems = new ObservableArrayList<>();
    public ItemBinding<DetailVersionItemViewModel> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_version_info);

    public ObservableAssets observables = new ObservableAssets();

    public DetailVersionListViewModel(@NonNull Application application) {
        super(application);
    }

    public DetailVersionListViewModel(@NonNull Application application, MaterialDataSource dataSource) {
        super(application, dataSource);
    }

    public class ObservableAssets{
        public SingleLiveEvent assetList = new SingleLiveEvent<AssetDataBind>();

        public SingleLiveEvent<AssetDataBind> currentAssets = new SingleLiveEvent<>();
    }

    /**
     * Relies on indexOf, so item equality decides the match; returns -1 when the item is absent.
     */
    public int getItemPosition(DetailVersionItemViewModel itemViewModel){
        return versionItems.indexOf(itemViewModel);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * currentBind must be non-null and each asset needs a non-null uuid, since the selection check
     * dereferences both.
     */
    public void wrapVersionList(List<AssetDataBind> assetDataBinds,AssetDataBind currentBind){
        for (int x=0;x<assetDataBinds.size();x++){
            VersionItemDataBind bind = new VersionItemDataBind();
            bind.setCoverAssetBean(assetDataBinds.get(x));
            bind.setAuthor(assetDataBinds.get(x).getAuthor());
            bind.setTime(assetDataBinds.get(x).getTime());
            bind.setTitle(assetDataBinds.get(x).getTitle());
            bind.setUrl(assetDataBinds.get(x).getImgUrl());
            bind.setVersion(assetDataBinds.get(x).getLevel());
            // For example, uuids a, b, c with current uuid b give select false, true, false;
            // duplicate matching uuids would all be selected.
            bind.setSelect(assetDataBinds.get(x).getAssetUuid().equals(currentBind.getAssetUuid())?true:false);
            DetailVersionItemViewModel itemViewModel = new DetailVersionItemViewModel(this,bind);
            versionItems.add(itemViewModel);
        }
    }
}
