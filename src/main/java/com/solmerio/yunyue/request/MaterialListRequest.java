/*
 * Request body for listing materials in a project, optionally under an asset, with paging and
 * sorting; ids, order and sort are strings and paging is two ints.
 */
package com.solmerio.yunyue.request;

public class MaterialListRequest {
    private String project_id;
    private String asset_id;
    private String order;
    /**
     * page_num and page_size start at 0 and are never checked, so callers must set both; nothing
     * here fixes whether the first page is 0 or 1.
     */
    private int page_num;
    private int page_size;
    private String sort;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
