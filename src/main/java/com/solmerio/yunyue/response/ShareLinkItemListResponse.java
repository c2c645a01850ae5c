/*
 * Holds one page of items reached through a share link, together with the link record, the sharing
 * user, a map of users keyed by string, and paging counters. Every member is a plain field with a
 * getter and setter, and nothing validates or derives one value from another. So count,
 * item_count, page_count, page_size, page_num and the size of list may disagree, and each is kept
 * exactly as set. The nested ShareLinkBean carries the link's own record. Unset int and long
 * fields read as 0 and object fields as null, so an absent value looks the same as a stored zero.
 */
package com.solmerio.yunyue.response;

import java.util.List;
import java.util.Map;

public class ShareLinkItemListResponse {

    /**
     * Nested link record; stays null until setShare_link is called, so callers reading its fields
     * need a null check first.
     */
    private ShareLinkBean share_link;
    private UserBean share_user;
    /**
     * Keys are strings and values are UserBean; the map is stored and returned by reference, so
     * changes made through getUser show up in this object.
     */
    private Map<String, UserBean> user;
    private int count;
    /**
     * storage is a long, unlike the int counters, so values above Integer.MAX_VALUE (2147483647)
     * fit.
     */
    private long storage;
    /**
     * The only item list; getList/setList and getChildren/setChildren all read and write this one
     * field.
     */
    private List<CoverAssetBean> list;
    private int page_size;
    private int page_num;
    /**
     * page_count is stored as given and is not computed from count and page_size.
     */
    private int page_count;
    /**
     * Stored separately from list, so it does not follow list.size() and may differ from it.
     */
    private int item_count;

    // Same backing list as getList()
    public List<CoverAssetBean> getChildren() {
        // Returns the reference itself, not a copy, so adding to the returned list also changes
        // what getList returns.
        return list;
    }

    public int getCount() {
        return count;
    }

    public int getItem_count() {
        return item_count;
    }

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

    public ShareLinkBean getShare_link() {
        return share_link;
    }

    public UserBean getShare_user() {
        return share_user;
    }

    public long getStorage() {
        return storage;
    }

    public Map<String, UserBean> getUser() {
        return user;
    }

    // Same backing list as setList()
    public void setChildren(List<CoverAssetBean> list) {
        this.list = list;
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

    public void setShare_link(ShareLinkBean share_link) {
        this.share_link = share_link;
    }

    public void setShare_user(UserBean share_user) {
        this.share_user = share_user;
    }

    public void setStorage(long storage) {
        this.storage = storage;
    }

    public void setUser(Map<String, UserBean> user) {
        this.user = user;
    }

    /**
     * Record of the link itself; like the outer class it only stores values with no checks, so a
     * negative or out-of-range int is kept as is.
     */
    public static class ShareLinkBean {

        private int approve;
        private int batch;
        /**
         * create_time and expired_time are longs, while created_at and updated_at are strings; the
         * two forms are set independently and nothing keeps them in step.
         */
        private long create_time;
        private String created_at;
        private int creator_id;
        private int deleted;
        private int download;
        private int expired;
        private long expired_time;
        private int id;
        private String link_content;
        /**
         * link_password (a String) and password (an int, below) are separate fields with separate
         * setters; neither reads nor changes the other.
         */
        private String link_password;
        private int link_status;
        private String link_title;
        /**
         * material_count is an independent counter; it is not derived from material_uuid,
         * material_version or any list.
         */
        private int material_count;
        private String material_uuid;
        private int material_version;
        private String parent_uuid;
        private int password;
        private String project_uuid;
        private String share_email;
        private int share_type;
        private String updated_at;
        private String uuid;
        private int version;
        private int view_count;

        public int getApprove() {
            return approve;
        }

        public int getBatch() {
            return batch;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getCreator_id() {
            return creator_id;
        }

        public int getDeleted() {
            return deleted;
        }

        public int getDownload() {
            return download;
        }

        public int getExpired() {
            return expired;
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

        public String getLink_password() {
            return link_password;
        }

        public int getLink_status() {
            return link_status;
        }

        public String getLink_title() {
            return link_title;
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

        public String getParent_uuid() {
            return parent_uuid;
        }

        public int getPassword() {
            return password;
        }

        public String getProject_uuid() {
            return project_uuid;
        }

        public String getShare_email() {
            return share_email;
        }

        public int getShare_type() {
            return share_type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getUuid() {
            return uuid;
        }

        public int getVersion() {
            return version;
        }

        public int getView_count() {
            return view_count;
        }

        public void setApprove(int approve) {
            this.approve = approve;
        }

        public void setBatch(int batch) {
            this.batch = batch;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreator_id(int creator_id) {
            this.creator_id = creator_id;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setDownload(int download) {
            this.download = download;
        }

        public void setExpired(int expired) {
            this.expired = expired;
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

        public void setLink_password(String link_password) {
            this.link_password = link_password;
        }

        public void setLink_status(int link_status) {
            this.link_status = link_status;
        }

        public void setLink_title(String link_title) {
            this.link_title = link_title;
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

        public void setParent_uuid(String parent_uuid) {
            this.parent_uuid = parent_uuid;
        }

        public void setPassword(int password) {
            this.password = password;
        }

        public void setProject_uuid(String project_uuid) {
            this.project_uuid = project_uuid;
        }

        public void setShare_email(String share_email) {
            this.share_email = share_email;
        }

        public void setShare_type(int share_type) {
            this.share_type = share_type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }
    }


}
