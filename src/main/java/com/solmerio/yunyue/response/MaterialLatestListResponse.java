/*
 * Describes a paged list of materials grouped by day. The outer page fields count and page the day
 * groups in data_list, and each DataListBean pairs a date string and a one_day_count with a
 * DataBean. That DataBean repeats the paging fields for its own list of entries and carries its
 * own user map, so the two levels of paging are read independently. Nothing here computes or
 * cross-checks the counts; every value is whatever was set.
 */
package com.solmerio.yunyue.response;

import java.util.List;
import java.util.Map;

public class MaterialLatestListResponse {


    /**
     * data_list : [{"data":{},"date":"string","one_day_count":0}]
     * page_count : 0
     * page_num : 0
     * count : 0
     * page_size : 0
     */

    private int page_count;
    private int page_num;
    private int count;
    private int page_size;
    /**
     * Null until setData_list is called, so callers iterating it must handle null as well as an
     * empty list.
     */
    private List<DataListBean> data_list;

    public int getCount() {
        return count;
    }

    public List<DataListBean> getData_list() {
        return data_list;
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

    public void setCount(int count) {
        this.count = count;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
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

    public static class DataListBean {
        /**
         * data : {}
         * date : string
         * one_day_count : 0
         */

        private DataBean data;
        private String date;
        /**
         * Stored independently of data.list, so nothing keeps the two in step; reading 5 here says
         * nothing about the size of that list.
         */
        private int one_day_count;

        public DataBean getData() {
            return data;
        }

        public String getDate() {
            return date;
        }

        public int getOne_day_count() {
            return one_day_count;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setOne_day_count(int one_day_count) {
            this.one_day_count = one_day_count;
        }

        /**
         * The sample above names only date_str and before_days, but the class also declares user,
         * list and four paging fields, each named after its key.
         */
        public static class DataBean {

            /**
             * date_str : string
             * before_days : 0
             */

            private Map<String, UserBean> user;
            private String date_str;
            private int before_days;
            private List<CoverAssetBean> list;
            /**
             * These four paging values belong to this day's inner list and are kept apart from the
             * outer page_count, page_num, count and page_size of MaterialLatestListResponse.
             */
            private int page_count;
            private int page_num;
            private int count;
            private int page_size;

            public int getBefore_days() {
                return before_days;
            }


            public String getDate_str() {
                return date_str;
            }

            public void setBefore_days(int before_days) {
                this.before_days = before_days;
            }

            public void setDate_str(String date_str) {
                this.date_str = date_str;
            }


            public int getCount() {
                return count;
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

            public void setCount(int count) {
                this.count = count;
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

            /**
             * Returns the user map for this day group only, separate from the map held by any
             * other group.
             */
            public Map<String, UserBean> getUser() {
                return user;
            }

            public void setUser(Map<String, UserBean> user) {
                this.user = user;
            }
        }
    }
}
