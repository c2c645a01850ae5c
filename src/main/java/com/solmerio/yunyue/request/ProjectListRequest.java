/*
 * Request body for a paged project list with an optional search string; page_size, page_num and
 * project_id are ints defaulting to 0, and search_box defaults to null.
 */
package com.solmerio.yunyue.request;

public class ProjectListRequest {
    private int page_size;
    private int page_num;
    private int project_id;
    private String search_box;

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    /**
     * Stored exactly as given, with no trimming.
     */
    public void setSearch_box(String search_box) {
        this.search_box = search_box;
    }

    public String getSearch_box() {
        return search_box;
    }
}
