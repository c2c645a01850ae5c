/*
 * Models a page of comments in two tiers. The response holds paging totals and a list of
 * CommentListInfoDTOSBean, and each of those pairs one CommentInfoDTOBean with a list of further
 * CommentInfoDTOBean entries of the same type. Every class is a mutable bean whose accessors store
 * and return values and list references unchanged. Nothing is computed, sorted or linked between
 * tiers.
 */
package com.solmerio.yunyue.response;

import java.util.List;

public class CommentListResponse {

    /**
     * comment_total and total are two separate ints; neither is derived from the other or from the
     * list size.
     */
    private int comment_total;
    /**
     * page and page_size are stored as given, with no range check, and read 0 when unset.
     */
    private int page;
    private int page_size;
    private int total;
    /**
     * The field and accessor names keep the d_t_o_s spelling as is; renaming a getter or setter
     * changes its JavaBeans property name.
     */
    private List<CommentListInfoDTOSBean> comment_list_info_d_t_o_s;

    public int getComment_total() {
        return comment_total;
    }

    public void setComment_total(int comment_total) {
        this.comment_total = comment_total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommentListInfoDTOSBean> getComment_list_info_d_t_o_s() {
        return comment_list_info_d_t_o_s;
    }

    public void setComment_list_info_d_t_o_s(List<CommentListInfoDTOSBean> comment_list_info_d_t_o_s) {
        this.comment_list_info_d_t_o_s = comment_list_info_d_t_o_s;
    }

    /**
     * Because this class is static nested, its instances need no enclosing CommentListResponse;
     * the same holds for CommentInfoDTOBean one level further in.
     */
    public static class CommentListInfoDTOSBean {
        /**
         * The single comment_info_d_t_o and the comment_info_d_t_o_s list share one type. Nothing
         * here requires the list to be non-empty or to relate to the single entry.
         */
        private CommentInfoDTOBean comment_info_d_t_o;
        private List<CommentInfoDTOBean> comment_info_d_t_o_s;

        public CommentInfoDTOBean getComment_info_d_t_o() {
            return comment_info_d_t_o;
        }

        public void setComment_info_d_t_o(CommentInfoDTOBean comment_info_d_t_o) {
            this.comment_info_d_t_o = comment_info_d_t_o;
        }

        public List<CommentInfoDTOBean> getComment_info_d_t_o_s() {
            return comment_info_d_t_o_s;
        }

        public void setComment_info_d_t_o_s(List<CommentInfoDTOBean> comment_info_d_t_o_s) {
            this.comment_info_d_t_o_s = comment_info_d_t_o_s;
        }

        /**
         * CommentInfoDTOBean holds twenty-one fields, eight ints and thirteen Strings, each passed
         * through its accessor pair unchanged.
         */
        public static class CommentInfoDTOBean {
            private String comment_content;
            /**
             * comment_pid and comment_id are both ints, but no link between them is enforced here,
             * and an unset one reads 0.
             */
            private int comment_pid;
            private String comment_user_avatar;
            private int comment_id;
            /**
             * commentator_id is an int held next to comment_user_name and comment_user_avatar,
             * which are plain Strings not looked up from it.
             */
            private int commentator_id;
            /**
             * create_time is a String here, not the Object type AddProjectUserResponse uses for
             * its create_time, so the two are not interchangeable without conversion.
             */
            private String create_time;
            private int comment_status;
            private String comment_user_name;
            /**
             * graffiti_addr and graffiti_coordinate are unparsed Strings; no format is imposed on
             * either.
             */
            private String graffiti_addr;
            private String graffiti_coordinate;
            /**
             * material_uuid is a single String per comment, whereas ShareSlideRequest carries
             * material_uuid as a List of Strings.
             */
            private String material_uuid;
            /**
             * All six timecode Strings are stored independently. Nothing checks that they parse or
             * that an in value comes before its matching out value.
             */
            private String timecode;
            private String timecode_in;
            private String timecode_out;
            private String timecode_source;
            private String timecode_source_in;
            private String timecode_source_out;
            /**
             * frame and duration are ints kept apart from the timecode Strings; neither is
             * computed from them.
             */
            private int frame;
            private int duration;
            /**
             * Stored as an int like the other flags here, with no boolean conversion.
             */
            private int is_annotation;//是否是被标注
            /**
             * is_edit_or_del is an int whose values are not checked; the caller interprets it.
             */
            private int is_edit_or_del;


            /**
             * Each getter from here on returns its field directly, and each setter overwrites it
             * with no null or range check.
             */
            public String getComment_content() {
                return comment_content;
            }

            public void setComment_content(String comment_content) {
                this.comment_content = comment_content;
            }

            public int getComment_pid() {
                return comment_pid;
            }

            public void setComment_pid(int comment_pid) {
                this.comment_pid = comment_pid;
            }

            public String getComment_user_avatar() {
                return comment_user_avatar;
            }

            public void setComment_user_avatar(String comment_user_avatar) {
                this.comment_user_avatar = comment_user_avatar;
            }

            public int getComment_id() {
                return comment_id;
            }

            public void setComment_id(int comment_id) {
                this.comment_id = comment_id;
            }

            public int getCommentator_id() {
                return commentator_id;
            }

            public void setCommentator_id(int commentator_id) {
                this.commentator_id = commentator_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getComment_status() {
                return comment_status;
            }

            public void setComment_status(int comment_status) {
                this.comment_status = comment_status;
            }

            public String getComment_user_name() {
                return comment_user_name;
            }

            public void setComment_user_name(String comment_user_name) {
                this.comment_user_name = comment_user_name;
            }

            public String getGraffiti_addr() {
                return graffiti_addr;
            }

            public void setGraffiti_addr(String graffiti_addr) {
                this.graffiti_addr = graffiti_addr;
            }

            public String getGraffiti_coordinate() {
                return graffiti_coordinate;
            }

            public void setGraffiti_coordinate(String graffiti_coordinate) {
                this.graffiti_coordinate = graffiti_coordinate;
            }

            public String getMaterial_uuid() {
                return material_uuid;
            }

            public void setMaterial_uuid(String material_uuid) {
                this.material_uuid = material_uuid;
            }

            public String getTimecode() {
                return timecode;
            }

            public void setTimecode(String timecode) {
                this.timecode = timecode;
            }

            public String getTimecode_in() {
                return timecode_in;
            }

            public void setTimecode_in(String timecode_in) {
                this.timecode_in = timecode_in;
            }

            public String getTimecode_out() {
                return timecode_out;
            }

            public void setTimecode_out(String timecode_out) {
                this.timecode_out = timecode_out;
            }

            public String getTimecode_source() {
                return timecode_source;
            }

            public void setTimecode_source(String timecode_source) {
                this.timecode_source = timecode_source;
            }

            public String getTimecode_source_in() {
                return timecode_source_in;
            }

            public void setTimecode_source_in(String timecode_source_in) {
                this.timecode_source_in = timecode_source_in;
            }

            public String getTimecode_source_out() {
                return timecode_source_out;
            }

            public void setTimecode_source_out(String timecode_source_out) {
                this.timecode_source_out = timecode_source_out;
            }

            public int getFrame() {
                return frame;
            }

            public void setFrame(int frame) {
                this.frame = frame;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getIs_annotation() {
                return is_annotation;
            }

            public void setIs_annotation(int is_annotation) {
                this.is_annotation = is_annotation;
            }

            public int getIs_edit_or_del() {
                return is_edit_or_del;
            }

            /**
             * As with every setter in this file, the new value simply replaces the old one.
             */
            public void setIs_edit_or_del(int is_edit_or_del) {
                this.is_edit_or_del = is_edit_or_del;
            }
        }
    }
}
