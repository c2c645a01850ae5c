package com.solmerio.yunyue.utils;

import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.databinding.UpdatedDoc;
import com.solmerio.yunyue.response.CoverAssetBean;

/**
 * The type an asset is shown and handled as ("image", "stream", "document", "other", "folder"):
 * its own asset type, except a version stack, which is shown as the asset on its cover.
 */
public class AssetTypeHelper {

    /**
     * The bean's asset_type; for a "version_stack" with a cover asset, the cover asset's type.
     */
    public static String coverAssetBeanHelp(CoverAssetBean bean) {
        if (bean == null) {
            return null;
        }
        if ("version_stack".equals(bean.getAsset_type()) && bean.getCover_asset() != null) {
            return bean.getCover_asset().getAsset_type();
        }
        return bean.getAsset_type();
    }

    /**
     * The type of a document row: from its server bean when it has one, else its own asset type.
     */
    public static String updatedDocHelp(UpdatedDoc doc) {
        if (doc == null) {
            return null;
        }
        if (doc.getListBean() != null) {
            return coverAssetBeanHelp(doc.getListBean());
        }
        return doc.getAssetType();
    }

    /**
     * The type of the asset the detail screen shows: a "version_stack" is shown as its cover
     * asset's type (set when the stack has a cover), anything else as its own asset type.
     */
    public static String assetDataBindHelp(AssetDataBind dataBind) {
        if (dataBind == null) {
            return null;
        }
        if ("version_stack".equals(dataBind.getAssetType()) && dataBind.getCoverAssetType() != null) {
            return dataBind.getCoverAssetType();
        }
        return dataBind.getAssetType();
    }
}
