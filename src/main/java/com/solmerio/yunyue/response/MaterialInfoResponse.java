/*
 * Carries one material's detail: the info entry, an edit flag, a user map keyed by string and an
 * empty meta-data holder, each stored and returned exactly as set.
 */
package com.solmerio.yunyue.response;

import java.util.Map;

public class MaterialInfoResponse {
    /**
     * meta_data : {}
     * user : {}
     * can_edit_description : true
     * info : {}
     */

    private MetaDataBean meta_data;
    private boolean can_edit_description;
    private CoverAssetBean info;
    private Map<String, UserBean> user;

    public CoverAssetBean getInfo() {
        return info;
    }

    public MetaDataBean getMeta_data() {
        return meta_data;
    }

    /**
     * Returns the map as stored, or null if setUser was never called.
     */
    public Map<String, UserBean> getUser() {
        return user;
    }

    public boolean isCan_edit_description() {
        return can_edit_description;
    }

    public void setCan_edit_description(boolean can_edit_description) {
        this.can_edit_description = can_edit_description;
    }

    public void setInfo(CoverAssetBean info) {
        this.info = info;
    }

    public void setMeta_data(MetaDataBean meta_data) {
        this.meta_data = meta_data;
    }

    public void setUser(Map<String, UserBean> user) {
        this.user = user;
    }

    /**
     * Declares no fields, so an instance holds none of the meta_data contents.
     */
    public static class MetaDataBean {



    }
}
