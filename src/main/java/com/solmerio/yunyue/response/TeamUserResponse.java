/*
 * Holds one page of team users: paging counters beside a list of RecordsBean entries, each a
 * compact user summary with invite state. Callers read the counters to place the page and walk
 * getRecords for the users on it. total, size, current and pages are stored exactly as set and are
 * not checked against each other or against the list length.
 */
package com.solmerio.yunyue.response;

import java.util.List;

public class TeamUserResponse {

    private int total;
    private int size;
    private int current;
    private boolean search_count;
    /**
     * pages is stored, not computed; with total 45 and size 20 the getter still returns whatever
     * pages was set to, even 0.
     */
    private int pages;
    /**
     * Null until set, so callers must check before iterating; the setter keeps the caller's list
     * reference without copying.
     */
    private List<RecordsBean> records;
    /**
     * The wildcard type lets any list be stored, but through this reference elements can only be
     * read as Object and only null can be added.
     */
    private List<?> orders;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isSearch_count() {
        return search_count;
    }

    public void setSearch_count(boolean search_count) {
        this.search_count = search_count;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public List<?> getOrders() {
        return orders;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    /**
     * Static nested, so entries can be created without an outer instance; unlike
     * TeamUserMobileResponse, it keeps last_login_date as a String.
     */
    public static class RecordsBean {

        private int user_id;
        private String real_name;
        private String avatar;
        private String email;
        private String last_login_date;
        /**
         * is_project_user, is_invite, invite_status and invite_id are independent ints, so an
         * entry can carry a nonzero invite_id while is_invite is still 0.
         */
        private int is_project_user;
        private int is_invite;
        private int invite_status;
        private int invite_id;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getLast_login_date() {
            return last_login_date;
        }

        public void setLast_login_date(String last_login_date) {
            this.last_login_date = last_login_date;
        }

        public int getIs_project_user() {
            return is_project_user;
        }

        public void setIs_project_user(int is_project_user) {
            this.is_project_user = is_project_user;
        }

        public int getIs_invite() {
            return is_invite;
        }

        public void setIs_invite(int is_invite) {
            this.is_invite = is_invite;
        }

        public int getInvite_status() {
            return invite_status;
        }

        public void setInvite_status(int invite_status) {
            this.invite_status = invite_status;
        }

        public int getInvite_id() {
            return invite_id;
        }

        public void setInvite_id(int invite_id) {
            this.invite_id = invite_id;
        }
    }
}
