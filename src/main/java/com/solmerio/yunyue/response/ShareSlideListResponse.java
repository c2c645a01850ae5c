/*
 * Holds one page of shared-slide summaries with page, page_size and total counters and a list of
 * ShareSlideListInfoDTOSBean entries. Like ShareLinkListResponse, it only stores what it is given:
 * total is not computed from the list, and the list length is not checked against page_size. Each
 * entry is a flat record of one slide with its link, title, thumb and status.
 */
package com.solmerio.yunyue.response;

import java.util.List;

public class ShareSlideListResponse {

    private int page;
    private int page_size;
    /**
     * Independent of the list, so it may exceed the number of entries on this page; page_size
     * defaults to 0, so any page math on these fields needs a zero guard.
     */
    private int total;
    /**
     * Stored and returned by reference; null by default, which is distinct from an empty list.
     */
    private List<ShareSlideListInfoDTOSBean> share_slide_list_info_d_t_o_s;

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public List<ShareSlideListInfoDTOSBean> getShare_slide_list_info_d_t_o_s() {
        return share_slide_list_info_d_t_o_s;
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

    public void setShare_slide_list_info_d_t_o_s(List<ShareSlideListInfoDTOSBean> share_slide_list_info_d_t_o_s) {
        this.share_slide_list_info_d_t_o_s = share_slide_list_info_d_t_o_s;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One slide summary; unlike ShareLinkDTOSBean it has no expired_time field, and nothing here
     * derives effective from any other field.
     */
    public static class ShareSlideListInfoDTOSBean {

        /**
         * Spelled create_at, not created_at as in the other response classes; the getter and
         * setter follow this spelling, so code written against created_at will not find it here.
         */
        private String create_at;
        private String creator_name;
        private int material_count;
        private String material_uuid;
        private int material_version;
        private int share_type;
        /**
         * Stored separately from uuid, and neither is built from the other.
         */
        private String slide_link;
        private int slide_status;
        private String slide_title;
        private String thumb;
        private String uuid;
        private int view_count;
        private int effective;
        public String getCreate_at() {
            return create_at;
        }

        public String getCreator_name() {
            return creator_name;
        }

        public int getEffective() {
            return effective;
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

        public String getSlide_link() {
            return slide_link;
        }

        public int getSlide_status() {
            return slide_status;
        }

        public String getSlide_title() {
            return slide_title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUuid() {
            return uuid;
        }

        public int getView_count() {
            return view_count;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public void setCreator_name(String creator_name) {
            this.creator_name = creator_name;
        }

        public void setEffective(int effective) {
            this.effective = effective;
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

        public void setSlide_link(String slide_link) {
            this.slide_link = slide_link;
        }

        public void setSlide_status(int slide_status) {
            this.slide_status = slide_status;
        }

        public void setSlide_title(String slide_title) {
            this.slide_title = slide_title;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }
    }
}
