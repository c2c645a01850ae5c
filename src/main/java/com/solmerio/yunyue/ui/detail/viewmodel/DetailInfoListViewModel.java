/*
 * Builds label and value rows that describe an asset or a share link, for a list bound to
 * item_detail_info. wrapDetailInfoList clears the rows and always adds file name, uploader and
 * upload time. It then adds rows for the type string from AssetTypeHelper, read from the asset's
 * cover bean when there is one, or else from the JSON kept in a download record's reserved field.
 * wrapShareInfoList appends share-link rows without clearing. Rows appear in the order createItem
 * is called.
 */
package com.solmerio.yunyue.ui.detail.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.solmerio.yunyue.BR;
import com.solmerio.yunyue.R;
import com.solmerio.yunyue.app.BaseYYViewModel;
import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.ShareLinkInfoDataBind;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.response.CoverAssetBean;
import com.solmerio.yunyue.utils.AssetTypeHelper;
import com.solmerio.yunyue.utils.YYDownloadCoverUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.CommentItemViewModel;
import unnamed.DetailInfoItemViewModel;
import unnamed.SingleLiveEvent;
import unnamed.SizeFormatter;
import unnamed.StringUtils;

public class DetailInfoListViewModel extends BaseYYViewModel {

    public ObservableList<DetailInfoItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<DetailInfoItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_detail_info);


    public InfoEvents uiEvents = new InfoEvents();

    public DetailInfoListViewModel(@NonNull Application application) {
        super(application);
    }


    public class InfoEvents {
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent();
        public SingleLiveEvent finishLoadMoreEvent = new SingleLiveEvent();
        public SingleLiveEvent scrollToTopEvent = new SingleLiveEvent();
        public SingleLiveEvent<View> clickPlayEvent = new SingleLiveEvent<>();
    }

    public int getItemPosition(CommentItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    /**
     * Appends one row, so on-screen order is call order.
     */
    private void createItem(String infoTitle, String info) {

        DetailInfoItemViewModel itemViewModel = new DetailInfoItemViewModel(this, infoTitle, info);
        items.add(itemViewModel);
    }

    public void setAssetDataBind(AssetDataBind assetDataBind) {

    }


    public void wrapDetailInfoList(AssetDataBind assetDataBind) {
        // Clearing first lets a second fetch rebuild the rows instead of duplicating them.
        items.clear();
        // Only "image" and "stream" get type-specific rows; any other value, null included, takes
        // the size-only branch.
        String bindType = AssetTypeHelper.assetDataBindHelp(assetDataBind);
        createItem("文件名称", assetDataBind.getTitle());
        createItem("上传用户名", assetDataBind.getAuthor());
        createItem("上传时间", assetDataBind.getTime());

        // Cover data takes priority over a download record. With neither, only the first three
        // rows are shown.
        if (assetDataBind.getCoverAssetBean() != null) {
            if ("image".equals(bindType)) {
                CoverAssetBean.TranscodesBean transcodes = assetDataBind.getCoverAssetBean().getTranscodes();
                if (transcodes != null) {
                    // Resolution is shown as width x height, for example 1920 and 1080 give
                    // 1920x1080.
                    createItem("分辨率", transcodes.getOriginal_width() + "x" + transcodes.getOriginal_height());
                    createItem("文件大小", SizeFormatter.byte2FitMemorySize(assetDataBind.getCoverAssetBean().getStorage()));
                }
            } else if ("stream".equals(bindType)) {
                // The codec, resolution, frame rate and audio rows need transcodes. Size, in
                // point, out point, duration and frame count are added even without them.
                CoverAssetBean.TranscodesBean transcodes = assetDataBind.getCoverAssetBean().getTranscodes();
                if (transcodes != null) {
                    createItem("编解码器", transcodes.getCodec());
                    createItem("分辨率", transcodes.getOriginal_width() + "x" + transcodes.getOriginal_height());
                    createItem("帧速率", assetDataBind.getCoverAssetBean().getFps() + "");
                    createItem("音轨", transcodes.getAudio());

                }

                createItem("文件大小", SizeFormatter.byte2FitMemorySize(assetDataBind.getCoverAssetBean().getStorage()));
                createItem("入点", assetDataBind.getCoverAssetBean().getTc_in());
                createItem("出点", assetDataBind.getCoverAssetBean().getTc_out());
                createItem("时长", assetDataBind.getCoverAssetBean().getDuration());
                createItem("帧数", assetDataBind.getCoverAssetBean().getFrames() + "");
            } else {
                createItem("文件大小", SizeFormatter.byte2FitMemorySize(assetDataBind.getCoverAssetBean().getStorage()));
            }


        } else if (assetDataBind.getMtDownload() != null) {

            MTDownload download = assetDataBind.getMtDownload();

            String reservedField = download.getReservedField();

            if (!StringUtils.isEmpty(reservedField)) {
                // Parses the reserved field with the shared Gson instance, and malformed JSON
                // makes Gson throw. Sizes in this branch come from the download's total size, and
                // stream rows carry no frame rate or timecodes.
                CoverAssetBean.TranscodesBean transcodes = YYDownloadCoverUtils.gson.fromJson(reservedField, CoverAssetBean.TranscodesBean.class);
                if ("image".equals(bindType)) {
                    if (transcodes != null) {
                        createItem("分辨率", transcodes.getOriginal_width() + "x" + transcodes.getOriginal_height());
                        createItem("文件大小", SizeFormatter.byte2FitMemorySize(download.getTotalSize()));

                    }

                } else if ("stream".equals(bindType)) {
                    if (transcodes != null) {
                        createItem("编解码器", transcodes.getCodec());
                        createItem("分辨率", transcodes.getOriginal_width() + "x" + transcodes.getOriginal_height());
                        createItem("音轨", transcodes.getAudio());

                    }
                    createItem("文件大小", SizeFormatter.byte2FitMemorySize(download.getTotalSize()));
                } else {
                    createItem("文件大小", SizeFormatter.byte2FitMemorySize(download.getTotalSize()));
                }
            } else {
                // With no reserved field, only the size row is added.
                createItem("文件大小", SizeFormatter.byte2FitMemorySize(download.getTotalSize()));
            }


        }
    }

    /**
     * Appends four rows without clearing, so each call adds them again.
     */
    public void wrapShareInfoList(ShareLinkInfoDataBind shareLinkInfoDataBind) {
        createItem("链接分享标题", shareLinkInfoDataBind.getTitle());
        createItem("分享时间", shareLinkInfoDataBind.getTime());
        createItem("分享人名称", shareLinkInfoDataBind.getName());

        // %d needs an integral count; for example 3 gives 3个文件.
        createItem("文件分享数量", String.format("%d个文件", shareLinkInfoDataBind.getSharelinkInfoResponse().getMaterial_count()));


    }
}
