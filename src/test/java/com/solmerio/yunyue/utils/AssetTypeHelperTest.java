package com.solmerio.yunyue.utils;

import static org.junit.Assert.assertEquals;

import com.solmerio.yunyue.databinding.AssetDataBind;
import com.solmerio.yunyue.response.CoverAssetBean;

import org.junit.Test;

/**
 * An asset is handled as its own type, a version stack as the asset on its cover (J12, J13: the
 * detail page and downloads pick image/stream handling by it).
 */
public class AssetTypeHelperTest {

    @Test
    public void versionStackIsHandledAsItsCoverAsset() {
        CoverAssetBean image = new CoverAssetBean();
        image.setAsset_type("image");
        assertEquals("image", AssetTypeHelper.coverAssetBeanHelp(image));

        CoverAssetBean stack = new CoverAssetBean();
        stack.setAsset_type("version_stack");
        CoverAssetBean video = new CoverAssetBean();
        video.setAsset_type("stream");
        stack.setCover_asset(video);
        assertEquals("stream", AssetTypeHelper.coverAssetBeanHelp(stack));

        AssetDataBind shown = YYShowAssetCoverUtils.createAssetDate(updatedDoc(stack));
        assertEquals("stream", AssetTypeHelper.assetDataBindHelp(shown));
    }

    private static com.solmerio.yunyue.databinding.UpdatedDoc updatedDoc(CoverAssetBean bean) {
        com.solmerio.yunyue.databinding.UpdatedDoc doc = new com.solmerio.yunyue.databinding.UpdatedDoc();
        doc.setAssetType(bean.getAsset_type());
        doc.setListBean(bean);
        return doc;
    }
}
