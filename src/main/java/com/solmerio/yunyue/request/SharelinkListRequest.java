/*
 * Holds five list-query inputs, order_by, page, page_size, project_uuid and trend, each behind a
 * plain getter and setter with no validation.
 */
package com.solmerio.yunyue.request;

public class SharelinkListRequest {

    private String order_by;
    /**
     * No range is enforced on page or page_size; left unset they read 0, the same as an explicit
     * 0.
     */
    private int page;
    private int page_size;
    private String project_uuid;
    private int trend;

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setProject_uuid(String project_uuid) {
        this.project_uuid = project_uuid;
    }

    public String getProject_uuid() {
        return project_uuid;
    }

    public void setTrend(int trend) {
        this.trend = trend;
    }

    public int getTrend() {
        return trend;
    }

}
