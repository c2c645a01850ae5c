/*
 * Holds one comment as a flat set of twenty-one fields, each read and written through a plain
 * getter and setter that do no validation, conversion or copying. No constructor is declared, so
 * the implicit one leaves every int at 0 and every String at null until a setter runs. Each field
 * holds its value independently: nothing here links a reply to its parent, derives a duration from
 * the timecodes, or checks that a frame lies inside a range.
 */
package com.solmerio.yunyue.response;

public class IssueCommentResponse {

    private String comment_content;
    private int comment_id;
    /**
     * comment_pid is a primitive int, so an unset value reads as 0 and cannot be told apart from a
     * stored 0.
     */
    private int comment_pid;
    private int comment_status;
    private String comment_user_avatar;
    private String comment_user_name;
    private int commentator_id;
    /**
     * create_time is kept as an unparsed String, and this class does no date handling.
     */
    private String create_time;
    /**
     * duration and frame are ints with no unit or range check here, so negative values are stored
     * as given.
     */
    private int duration;
    private int frame;
    private String graffiti_addr;
    /**
     * graffiti_coordinate is a single String, not a parsed structure, so any coordinate format is
     * held without checking.
     */
    private String graffiti_coordinate;
    /**
     * is_annotation and is_edit_or_del are ints rather than booleans, so any number can be stored,
     * not just two values; the class gives no meaning to any value.
     */
    private int is_annotation;
    private int is_edit_or_del;
    /**
     * material_uuid is a plain String; nothing here checks its format or that it is non-null.
     */
    private String material_uuid;
    /**
     * Holds the same six timecode Strings as the timeline comment holder, unparsed, and accepts an
     * in point that is later than its out point.
     */
    private String timecode;
    private String timecode_in;
    private String timecode_out;
    private String timecode_source;
    private String timecode_source_in;
    private String timecode_source_out;

    public String getComment_content() {
        return comment_content;
    }

    public int getComment_id() {
        return comment_id;
    }

    public int getComment_pid() {
        return comment_pid;
    }

    public int getComment_status() {
        return comment_status;
    }

    public String getComment_user_avatar() {
        return comment_user_avatar;
    }

    public String getComment_user_name() {
        return comment_user_name;
    }

    public int getCommentator_id() {
        return commentator_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDuration() {
        return duration;
    }

    public int getFrame() {
        return frame;
    }

    public String getGraffiti_addr() {
        return graffiti_addr;
    }

    public String getGraffiti_coordinate() {
        return graffiti_coordinate;
    }

    public int getIs_annotation() {
        return is_annotation;
    }

    public int getIs_edit_or_del() {
        return is_edit_or_del;
    }

    public String getMaterial_uuid() {
        return material_uuid;
    }

    public String getTimecode() {
        return timecode;
    }

    public String getTimecode_in() {
        return timecode_in;
    }

    public String getTimecode_out() {
        return timecode_out;
    }

    public String getTimecode_source() {
        return timecode_source;
    }

    public String getTimecode_source_in() {
        return timecode_source_in;
    }

    public String getTimecode_source_out() {
        return timecode_source_out;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_pid(int comment_pid) {
        this.comment_pid = comment_pid;
    }

    public void setComment_status(int comment_status) {
        this.comment_status = comment_status;
    }

    public void setComment_user_avatar(String comment_user_avatar) {
        this.comment_user_avatar = comment_user_avatar;
    }

    public void setComment_user_name(String comment_user_name) {
        this.comment_user_name = comment_user_name;
    }

    public void setCommentator_id(int commentator_id) {
        this.commentator_id = commentator_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public void setGraffiti_addr(String graffiti_addr) {
        this.graffiti_addr = graffiti_addr;
    }

    public void setGraffiti_coordinate(String graffiti_coordinate) {
        this.graffiti_coordinate = graffiti_coordinate;
    }

    public void setIs_annotation(int is_annotation) {
        this.is_annotation = is_annotation;
    }

    public void setIs_edit_or_del(int is_edit_or_del) {
        this.is_edit_or_del = is_edit_or_del;
    }

    public void setMaterial_uuid(String material_uuid) {
        this.material_uuid = material_uuid;
    }

    public void setTimecode(String timecode) {
        this.timecode = timecode;
    }

    public void setTimecode_in(String timecode_in) {
        this.timecode_in = timecode_in;
    }

    public void setTimecode_out(String timecode_out) {
        this.timecode_out = timecode_out;
    }

    public void setTimecode_source(String timecode_source) {
        this.timecode_source = timecode_source;
    }

    public void setTimecode_source_in(String timecode_source_in) {
        this.timecode_source_in = timecode_source_in;
    }

    public void setTimecode_source_out(String timecode_source_out) {
        this.timecode_source_out = timecode_source_out;
    }
}
