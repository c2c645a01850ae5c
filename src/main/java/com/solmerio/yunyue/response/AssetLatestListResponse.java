/*
 * Models a paged list grouped per date string, three levels deep. The outer page holds
 * DataListBean entries, each with a date, a one_day_count and one DataBean. That DataBean carries
 * its own paging fields, a list of CoverAssetBean entries and a String-keyed map of UserBean
 * values. All levels are plain mutable beans whose accessors pass values and collection references
 * straight through, with no counts recomputed from list sizes.
 */
package com.solmerio.yunyue.response;

import java.util.List;
import java.util.Map;

public class AssetLatestListResponse {
    /**
     * count and page_count are stored as received and are never checked against data_list.size(),
     * so an empty list can arrive with a nonzero count.
     */
    private int count;
    private List<DataListBean> data_list;
    private int page_count;
    private int page_num;
    private int page_size;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /**
     * Because this class is static nested, its instances need no enclosing AssetLatestListResponse
     * and are named AssetLatestListResponse.DataListBean.
     */
    public static class DataListBean {
        private DataBean data;
        private String date;
        /**
         * one_day_count is kept apart from DataBean.count; nothing here makes the two agree.
         */
        private int one_day_count;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getOne_day_count() {
            return one_day_count;
        }

        public void setOne_day_count(int one_day_count) {
            this.one_day_count = one_day_count;
        }

        /**
         * DataBean repeats the page_count, page_num and page_size trio at its own level, so the
         * outer and inner pages are tracked independently.
         */
        public static class DataBean {
            private int before_days;
            private int count;
            private String date_str;
            /**
             * The list and the user map are stored and returned by reference, and either may be
             * null when unset.
             */
            private List<CoverAssetBean> list;
            private int page_count;
            private int page_num;
            private int page_size;
            /**
             * The map is keyed by String; this class neither fills it nor checks that its keys
             * match anything in list.
             */
            private Map<String, UserBean> user;

            public int getBefore_days() {
                return before_days;
            }

            public void setBefore_days(int before_days) {
                this.before_days = before_days;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getDate_str() {
                return date_str;
            }

            public void setDate_str(String date_str) {
                this.date_str = date_str;
            }

            public List<CoverAssetBean> getList() {
                return list;
            }

            public void setList(List<CoverAssetBean> list) {
                this.list = list;
            }

            public int getPage_count() {
                return page_count;
            }

            public void setPage_count(int page_count) {
                this.page_count = page_count;
            }

            public int getPage_num() {
                return page_num;
            }

            public void setPage_num(int page_num) {
                this.page_num = page_num;
            }

            public int getPage_size() {
                return page_size;
            }

            public void setPage_size(int page_size) {
                this.page_size = page_size;
            }

            public Map<String, UserBean> getUser() {
                return user;
            }

            public void setUser(Map<String, UserBean> user) {
                this.user = user;
            }


        }
    }
}
