/*
 * Holds the paging, ordering and search parameters of one comment-list query. Nothing here checks
 * them, so a page or page_size of 0 and a null order or search are passed on exactly as set.
 */
package com.solmerio.yunyue.request;

/**
 * One page of an asset's comments, with its order and an optional search text.
 */
public class CommentListRequest {
    private String material_uuid;
    /**
     * Unset ints default to 0, so page, page_size and trend read 0 until their setters are called.
     */
    private int page;
    private int page_size;
    private String order;
    private int trend;
    private String search;

    public String getMaterial_uuid() {
        return material_uuid;
    }

    public void setMaterial_uuid(String material_uuid) {
        this.material_uuid = material_uuid;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getTrend() {
        return trend;
    }

    public void setTrend(int trend) {
        this.trend = trend;
    }

    public String getSearch() {
        return search;
    }
}
