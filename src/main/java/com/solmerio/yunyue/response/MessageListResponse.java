/*
 * Holds one page of message records in a paging envelope: total, size, current, pages and
 * search_count describe the page, records carries the entries and orders stays untyped. Each
 * RecordsBean is a flat set of ints and strings for one message, tying it to a user, a project and
 * an asset by their ids. No field is derived from another; every value is whatever the setters
 * received.
 */
package com.solmerio.yunyue.response;

import java.util.List;

public class MessageListResponse {
    /**
     * records : [{"processing_state":0,"create_time":"string","file_name":"string","user_id":0,"avatar":"string","mime_type":"string","thumb_url":"string","id":0,"message_type":0,"project_uuid":"string","asset_id":"string","status":0,"project_id":0,"content":"string","source_id":12345678,"project_name":"string","user_name":"string"}]
     * total : 0
     * size : 10
     * current : 1
     * search_count : true
     * pages : 0
     * orders : []
     */

    private int total;
    /**
     * The sample shows 10 here and 1 for current as example values only; the class supplies no
     * defaults, so unset fields read 0.
     */
    private int size;
    private int current;
    private boolean search_count;
    /**
     * Stored as set rather than computed: with total 25 and size 10 this still reads whatever was
     * set, not 3, so a page count wanted from total and size has to be worked out by the caller.
     */
    private int pages;
    private List<RecordsBean> records;
    /**
     * The wildcard type means elements can only be read as Object; the sample shows an empty
     * array, and nothing here names an element type.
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
     * Returns null if setRecords was never called, so callers must handle null as well as an empty
     * list.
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
     * One message entry; every getter returns its field unchanged and every setter overwrites it,
     * with unset ints at 0 and unset strings null.
     */
    public static class RecordsBean {
        /**
         * processing_state : 0
         * create_time : string
         * file_name : string
         * user_id : 0
         * avatar : string
         * mime_type : string
         * thumb_url : string
         * id : 0
         * message_type : 0
         * project_uuid : string
         * asset_id : string
         * status : 0
         * project_id : 0
         * content : string
         * source_id : 12345678
         * project_name : string
         * user_name : string
         */

        private int processing_state;
        /**
         * Timestamps such as this stay as raw strings; nothing here parses them, so format and
         * time zone are whatever the setter received.
         */
        private String create_time;
        private String file_name;
        private int user_id;
        private String avatar;
        private String mime_type;
        /**
         * thumb_url and avatar are stored as strings with no URL checks.
         */
        private String thumb_url;
        /**
         * id, user_id and project_id are ints while asset_id and project_uuid are strings, so
         * lookups must use the matching type for each.
         */
        private int id;
        private int message_type;
        private String project_uuid;
        private String asset_id;
        /**
         * status, message_type and processing_state are plain ints with no constants or checks in
         * this class, so any number passes through.
         */
        private int status;
        private int project_id;
        private String content;
        /**
         * An int; the sample value 12345678 fits well inside the int range of about 2.1 billion.
         */
        private int source_id;
        private String project_name;
        private String user_name;

        public String getAsset_id() {
            return asset_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getFile_name() {
            return file_name;
        }

        public int getId() {
            return id;
        }

        public int getMessage_type() {
            return message_type;
        }

        public String getMime_type() {
            return mime_type;
        }

        public int getProcessing_state() {
            return processing_state;
        }

        public int getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getProject_uuid() {
            return project_uuid;
        }

        public int getSource_id() {
            return source_id;
        }

        public int getStatus() {
            return status;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAsset_id(String asset_id) {
            this.asset_id = asset_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMessage_type(int message_type) {
            this.message_type = message_type;
        }

        public void setMime_type(String mime_type) {
            this.mime_type = mime_type;
        }

        public void setProcessing_state(int processing_state) {
            this.processing_state = processing_state;
        }

        public void setProject_id(int project_id) {
            this.project_id = project_id;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public void setProject_uuid(String project_uuid) {
            this.project_uuid = project_uuid;
        }

        public void setSource_id(int source_id) {
            this.source_id = source_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
