/*
 * Holds a list of CoverAssetBean entries with an item count, a storage figure and a user map, and
 * has no paging fields.
 */
package com.solmerio.yunyue.response;

import java.util.List;
import java.util.Map;

public class MaterialVersionListResponse {


    /**
     * item_count : 0
     * storage : 0
     * user : {}
     */

    private int item_count;
    /**
     * An int, so this storage figure holds values only up to 2147483647, while
     * MaterialListResponse keeps the same key in a long.
     */
    private int storage;
    private Map<String, UserBean> user;
    private List<CoverAssetBean> list;

    public int getItem_count() {
        return item_count;
    }

    public List<CoverAssetBean> getList() {
        return list;
    }

    public int getStorage() {
        return storage;
    }

    public Map<String, UserBean> getUser() {
        return user;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public void setList(List<CoverAssetBean> list) {
        this.list = list;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public void setUser(Map<String, UserBean> user) {
        this.user = user;
    }

}
