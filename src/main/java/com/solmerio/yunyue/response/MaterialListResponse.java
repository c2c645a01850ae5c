/*
 * Holds one page of materials with its paging figures, a storage total, an item count and a user
 * map keyed by string; all values pass through setters and getters untouched.
 */
package com.solmerio.yunyue.response;

import java.util.List;
import java.util.Map;

public class MaterialListResponse {
    /**
     * page_count : 0
     * page_num : 0
     * count : 0
     * page_size : 0
     * storage : 0
     * user : {}
     * item_count : 0
     */

    private int page_count;
    private int page_num;
    private int count;
    private int page_size;
    /**
     * A long, so totals above 2147483647 fit here, unlike the int storage field of
     * MaterialVersionListResponse.
     */
    private long storage;
    /**
     * Kept separate from count; the class never compares the two or derives one from the other.
     */
    private int item_count;
    private List<CoverAssetBean> list;
    private Map<String, UserBean> user;

    public int getCount() {
        return count;
    }

    public int getItem_count() {
        return item_count;
    }

    /**
     * Returns null until setList is called, while the paging fields read 0 if never set.
     */
    public List<CoverAssetBean> getList() {
        return list;
    }

    public int getPage_count() {
        return page_count;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getPage_size() {
        return page_size;
    }

    public long getStorage() {
        return storage;
    }

    public Map<String, UserBean> getUser() {
        return user;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public void setList(List<CoverAssetBean> list) {
        this.list = list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setStorage(long storage) {
        this.storage = storage;
    }

    public void setUser(Map<String, UserBean> user) {
        this.user = user;
    }


}
