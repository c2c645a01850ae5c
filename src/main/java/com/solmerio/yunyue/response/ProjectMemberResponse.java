/*
 * Holds one page of project members in the shared paging envelope, with records listing one
 * RecordsBean per member. Each record mixes text fields such as names, role title and role type
 * with int fields for ids and for flags such as activated and is_company_super. All values pass
 * through setters and getters unchanged, with no parsing or checks.
 */
package com.solmerio.yunyue.response;

import java.util.List;

public class ProjectMemberResponse {
    /**
     * records : [{"real_name":"string","is_common_user":0,"role_title":"string","last_login_date":"string","role_id":0,"role_type":"string","ownerd":0,"email":"string","is_company_super":0,"activated":0,"avatar":"string","user_id":0}]
     * total : 0
     * size : 10
     * current : 1
     * search_count : true
     * pages : 0
     * orders : []
     */

    private int total;
    /**
     * size and current are stored as given; the sample's 10 and 1 are example values, not
     * defaults, so an unset size reads 0.
     */
    private int size;
    private int current;
    private boolean search_count;
    private int pages;
    private List<RecordsBean> records;
    /**
     * Wildcard-typed, so elements are only readable as Object.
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
     * Returns null until setRecords is called.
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
     * One member entry; missing keys leave strings null and ints 0, so 0 in a flag field cannot be
     * told apart from an absent key.
     */
    public static class RecordsBean {
        /**
         * real_name : string
         * is_common_user : 0
         * role_title : string
         * last_login_date : string
         * role_id : 0
         * role_type : string
         * ownerd : 0
         * email : string
         * is_company_super : 0
         * activated : 0
         * avatar : string
         * user_id : 0
         */

        private String real_name;
        private int is_common_user;
        private String role_title;
        /**
         * Kept as a raw string; no date parsing happens here, so any comparison on it is a string
         * comparison unless the caller parses it.
         */
        private String last_login_date;
        /**
         * role_id is an int and role_type a string, so a role is identified both ways; nothing
         * here keeps them consistent.
         */
        private int role_id;
        private String role_type;
        /**
         * Int field kept under the name ownerd, matching the key in the sample above; renaming it
         * would break that match.
         */
        private int ownerd;
        /**
         * email and avatar are stored as plain strings with no format checks.
         */
        private String email;
        /**
         * is_company_super, is_common_user and activated are int flags, so callers compare them to
         * numbers rather than test them as booleans.
         */
        private int is_company_super;
        private int activated;
        private String avatar;
        private int user_id;

        public int getActivated() {
            return activated;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        public int getIs_common_user() {
            return is_common_user;
        }

        public int getIs_company_super() {
            return is_company_super;
        }

        public String getLast_login_date() {
            return last_login_date;
        }

        public int getOwnerd() {
            return ownerd;
        }

        public String getReal_name() {
            return real_name;
        }

        public int getRole_id() {
            return role_id;
        }

        public String getRole_title() {
            return role_title;
        }

        public String getRole_type() {
            return role_type;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setActivated(int activated) {
            this.activated = activated;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIs_common_user(int is_common_user) {
            this.is_common_user = is_common_user;
        }

        public void setIs_company_super(int is_company_super) {
            this.is_company_super = is_company_super;
        }

        public void setLast_login_date(String last_login_date) {
            this.last_login_date = last_login_date;
        }

        public void setOwnerd(int ownerd) {
            this.ownerd = ownerd;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setRole_id(int role_id) {
            this.role_id = role_id;
        }

        public void setRole_title(String role_title) {
            this.role_title = role_title;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
