/*
 * Holds one page of projects in the same paging envelope as the message and member lists, with
 * records holding one RecordsBean per project. Each record keeps flag-named values such as
 * is_locked as ints, along with names, ids and image and root asset strings. Values are stored and
 * returned exactly as set; nothing is computed or validated.
 */
package com.solmerio.yunyue.response;

import java.util.List;

public class ProjectListResponse {
    /**
     * records : [{"upload_file":0,"is_locked":0,"project_name":"string","view_permission_team":0,"project_status":0,"image_url":"string","file_count":0,"is_project_user":0,"root_asset_id":"string","uuid":"string","project_id":0}]
     * total : 0
     * size : 10
     * current : 1
     * search_count : true
     * pages : 0
     * orders : []
     */

    private int total;
    private int size;
    private int current;
    private boolean search_count;
    /**
     * Kept as set; the class does not check current against pages, so a current past pages passes
     * through.
     */
    private int pages;
    private List<RecordsBean> records;
    /**
     * Typed with a wildcard, so elements come back as Object; no element type is declared.
     */
    private List<?> orders;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Null until setRecords is called.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearch_count() {
        return search_count;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearch_count(boolean search_count) {
        this.search_count = search_count;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One project entry; unset strings read null and unset ints 0, so a missing key cannot be told
     * apart from an explicit 0.
     */
    public static class RecordsBean {
        /**
         * upload_file : 0
         * is_locked : 0
         * project_name : string
         * view_permission_team : 0
         * project_status : 0
         * image_url : string
         * file_count : 0
         * is_project_user : 0
         * root_asset_id : string
         * uuid : string
         * project_id : 0
         */

        private int upload_file;
        /**
         * An int, not a boolean, so callers test it against a number; unset, it reads 0, the same
         * as the sample value.
         */
        private int is_locked;
        private String project_name;
        /**
         * view_permission_team, project_status and upload_file are ints with no named constants
         * here, so any number passes through.
         */
        private int view_permission_team;
        private int project_status;
        private String image_url;
        /**
         * file_count is an int stored as given, with no link in code to any list size.
         */
        private int file_count;
        /**
         * Also an int despite the is_ prefix; both this and is_locked need numeric comparison.
         */
        private int is_project_user;
        /**
         * root_asset_id and uuid are strings while project_id is an int, so the project carries
         * both a numeric and a string identifier here.
         */
        private String root_asset_id;
        private String uuid;
        private int project_id;

        public int getFile_count() {
            return file_count;
        }

        public String getImage_url() {
            return image_url;
        }

        public int getIs_locked() {
            return is_locked;
        }

        public int getIs_project_user() {
            return is_project_user;
        }

        public int getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public int getProject_status() {
            return project_status;
        }

        public String getRoot_asset_id() {
            return root_asset_id;
        }

        public int getUpload_file() {
            return upload_file;
        }

        public String getUuid() {
            return uuid;
        }

        public int getView_permission_team() {
            return view_permission_team;
        }

        public void setFile_count(int file_count) {
            this.file_count = file_count;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setIs_locked(int is_locked) {
            this.is_locked = is_locked;
        }

        public void setIs_project_user(int is_project_user) {
            this.is_project_user = is_project_user;
        }

        public void setProject_id(int project_id) {
            this.project_id = project_id;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public void setProject_status(int project_status) {
            this.project_status = project_status;
        }

        public void setRoot_asset_id(String root_asset_id) {
            this.root_asset_id = root_asset_id;
        }

        public void setUpload_file(int upload_file) {
            this.upload_file = upload_file;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setView_permission_team(int view_permission_team) {
            this.view_permission_team = view_permission_team;
        }
    }
}
