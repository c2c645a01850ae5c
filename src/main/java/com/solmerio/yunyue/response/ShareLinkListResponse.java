/*
 * Holds one page of share-link summaries: the page number, page size, a total, and a list of
 * ShareLinkDTOSBean entries. All members are plain fields with accessors. No code computes total
 * from the list or checks that the list length stays within page_size, so these values are only as
 * consistent as whatever set them. Each entry in the list is a flat record of one link.
 */
package com.solmerio.yunyue.response;

import java.util.List;

public class ShareLinkListResponse {

    private int page;
    private int page_size;
    /**
     * Stored as given and not tied to the list; nothing here derives a page count, and computing
     * one as (total + page_size - 1) / page_size gives 3 for total 45 and page_size 20, while
     * page_size 0, its default, would divide by zero.
     */
    private int total;
    /**
     * Stored and returned by reference; null, the default before setShare_link_d_t_o_s runs, is
     * distinct from an empty page.
     */
    private List<ShareLinkDTOSBean> share_link_d_t_o_s;

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public List<ShareLinkDTOSBean> getShare_link_d_t_o_s() {
        return share_link_d_t_o_s;
    }

    public int getTotal() {
        return total;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setShare_link_d_t_o_s(List<ShareLinkDTOSBean> share_link_d_t_o_s) {
        this.share_link_d_t_o_s = share_link_d_t_o_s;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Summary of one link; compared with ShareLinkBean it adds creator_name, list_image and
     * effective and has no password fields.
     */
    public static class ShareLinkDTOSBean {

        private int batch;
        private String created_at;
        private String creator_name;
        private int id;
        private String link_content;
        private int link_status;
        private String link_title;
        private String list_image;
        private int material_count;
        private String material_uuid;
        private int material_version;
        private int share_type;
        private String uuid;
        private int view_count;
        /**
         * An int set only through setEffective; nothing here relates it to expired_time or
         * link_status.
         */
        private int effective;
        /**
         * A long, unlike the int fields, so it is not limited to the int range.
         */
        private long expired_time;

        public int getBatch() {
            return batch;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCreator_name() {
            return creator_name;
        }

        public int getEffective() {
            return effective;
        }

        public long getExpired_time() {
            return expired_time;
        }

        public int getId() {
            return id;
        }

        public String getLink_content() {
            return link_content;
        }

        public int getLink_status() {
            return link_status;
        }

        public String getLink_title() {
            return link_title;
        }

        public String getList_image() {
            return list_image;
        }

        public int getMaterial_count() {
            return material_count;
        }

        public String getMaterial_uuid() {
            return material_uuid;
        }

        public int getMaterial_version() {
            return material_version;
        }

        public int getShare_type() {
            return share_type;
        }

        public String getUuid() {
            return uuid;
        }

        public int getView_count() {
            return view_count;
        }

        public void setBatch(int batch) {
            this.batch = batch;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreator_name(String creator_name) {
            this.creator_name = creator_name;
        }

        public void setEffective(int effective) {
            this.effective = effective;
        }

        public void setExpired_time(long expired_time) {
            this.expired_time = expired_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLink_content(String link_content) {
            this.link_content = link_content;
        }

        public void setLink_status(int link_status) {
            this.link_status = link_status;
        }

        public void setLink_title(String link_title) {
            this.link_title = link_title;
        }

        public void setList_image(String list_image) {
            this.list_image = list_image;
        }

        public void setMaterial_count(int material_count) {
            this.material_count = material_count;
        }

        public void setMaterial_uuid(String material_uuid) {
            this.material_uuid = material_uuid;
        }

        public void setMaterial_version(int material_version) {
            this.material_version = material_version;
        }

        public void setShare_type(int share_type) {
            this.share_type = share_type;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }
    }
}
