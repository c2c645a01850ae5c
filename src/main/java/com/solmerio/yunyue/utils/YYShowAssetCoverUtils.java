/*
 * Maps an UpdatedDoc or a stored MTDownload to an AssetDataBind for display, copying shared fields
 * and resolving one image URL. For a version stack, the cover asset's bean, file type, type and
 * uuid replace the stack's own. The image comes from image_high, then the doc URL, then the
 * original URL for image assets only.
 */
package com.solmerio.yunyue.utils;

import android.text.TextUtils;

import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.model.MTDownload;
import com.solmerio.yunyue.response.CoverAssetBean;

public class YYShowAssetCoverUtils {


    /**
     * A null list bean is tolerated: file type stays null and no image URL is set, while the
     * remaining fields are still copied.
     */
    public static AssetDataBind createAssetDate(UpdatedDoc dataBean) {
        AssetDataBind dataBind = new AssetDataBind();
        dataBind.setAssetType(dataBean.getAssetType());
        CoverAssetBean listBean = dataBean.getListBean();
        // Starts as the list bean; a version stack with a cover asset swaps in that cover below.
        dataBind.setCoverAssetBean(dataBean.getListBean());
        dataBind.setFileType(listBean != null ? listBean.getFile_type() : null);
        dataBind.setAssetUuid(dataBean.getAssetUuid());
        if (listBean != null) {
            if ("version_stack".equals(dataBean.getAssetType())) {
                // The stack keeps its own version uuid even though the cover asset's uuid replaces
                // the asset uuid.
                dataBind.setVersionUuid(dataBean.getVersionUuid());
                CoverAssetBean cover_asset = listBean.getCover_asset();
                if (cover_asset != null) {
                    dataBind.setCoverAssetBean(cover_asset);
                    dataBind.setFileType(cover_asset.getFile_type());
                    dataBind.setCoverAssetType(cover_asset.getAsset_type());
                    dataBind.setAssetUuid(cover_asset.getUuid());
                    String imageHigh = cover_asset.getImage_high();
                    // Image order: cover image_high, else the doc URL, else the stack's original
                    // URL when the cover is an image; otherwise no image URL is set.
                    if (TextUtils.isEmpty(imageHigh)) {
                        if (TextUtils.isEmpty(dataBean.getUrl())) {
                            if ("image".equals(cover_asset.getAsset_type())) {
                                dataBind.setImgUrl(listBean.getOriginal_url());
                            }
                        } else {
                            dataBind.setImgUrl(dataBean.getUrl());
                        }
                    } else {
                        dataBind.setImgUrl(imageHigh);
                    }
                }
            } else {
                String imageHigh = listBean.getImage_high();
                // Same order for other assets, with the image test on the doc's own asset type.
                if (TextUtils.isEmpty(imageHigh)) {
                    if (TextUtils.isEmpty(dataBean.getUrl())) {
                        if ("image".equals(dataBind.getAssetType())) {
                            dataBind.setImgUrl(listBean.getOriginal_url());

                        }
                    } else {
                        dataBind.setImgUrl(dataBean.getUrl());
                    }
                } else {
                    dataBind.setImgUrl(imageHigh);
                }
            }
        }
        // The thumbnail is the doc URL in every case, separate from the resolved image URL.
        dataBind.setThumbUrl(dataBean.getUrl());
        dataBind.setLabel(dataBean.getStatusEnum());

        dataBind.setTime(dataBean.getCreatedAt());
        dataBind.setTitle(dataBean.getTitle());
        dataBind.setAuthor(dataBean.getAuthor());
        dataBind.setLevel(dataBean.getLevel());
        dataBind.setProjectId(dataBean.getProjectId());
        dataBind.setProjectUuid(dataBean.getProjectUuid());
        dataBind.setParentUuid(dataBean.getParentUuid());
        // The source doc is kept on the bind.
        dataBind.setUpdatedDoc(dataBean);
        return dataBind;
    }

    /**
     * 下载
     */
    public static AssetDataBind createAssetDate(MTDownload mtDownload) {
        // Download variant: no version-stack handling or fallback chain; images show the record's
        // local file path, other types its remote cover URL.
        AssetDataBind dataBind = new AssetDataBind();
        dataBind.setAssetType(mtDownload.getAssetType());
        dataBind.setFileType(mtDownload.getFileType());
        if ("image".equals(mtDownload.getAssetType())) {
            dataBind.setImgUrl(mtDownload.getFilePath());
        } else {
            dataBind.setImgUrl(mtDownload.getImgUrl());
        }
        dataBind.setLabel(mtDownload.getStatus());
        dataBind.setTime(mtDownload.getCreatedAt());
        dataBind.setTitle(mtDownload.getAssetName());
        dataBind.setAuthor(mtDownload.getAuthor());
        dataBind.setLevel(mtDownload.getLevel());
        dataBind.setProjectId(mtDownload.getProjectId());
        dataBind.setAssetUuid(mtDownload.getAssetId());
        dataBind.setProjectUuid(mtDownload.getProjectUuid());
        dataBind.setParentUuid(mtDownload.getParentUuid());
        // The record itself travels with the bind.
        dataBind.setMtDownload(mtDownload);
        return dataBind;
    }
}
