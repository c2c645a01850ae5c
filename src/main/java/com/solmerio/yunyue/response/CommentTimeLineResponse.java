/*
 * Holds one timeline comment entry as eleven private fields, each read and written only through a
 * matching getter and setter. The accessors do no checks, conversions or other logic. No
 * constructor is declared, so the implicit no-arg one leaves every field at its default until a
 * setter runs: null for each String and 0 for comment_id.
 */
package com.solmerio.yunyue.response;

public class CommentTimeLineResponse {

    private String comment_content;
    /**
     * Primitive int, so an unset id reads as 0 rather than null, and callers cannot tell a missing
     * id from a real id of 0.
     */
    private int comment_id;
    private String comment_user_avatar;
    private String comment_user_name;
    private String graffiti_addr;
    /**
     * All six timecode values are kept as raw Strings. Nothing here parses, orders or compares
     * them, so an in point later than its out point is stored as given.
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

    public String getComment_user_avatar() {
        return comment_user_avatar;
    }

    public String getComment_user_name() {
        return comment_user_name;
    }

    public String getGraffiti_addr() {
        return graffiti_addr;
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

    public void setComment_user_avatar(String comment_user_avatar) {
        this.comment_user_avatar = comment_user_avatar;
    }

    public void setComment_user_name(String comment_user_name) {
        this.comment_user_name = comment_user_name;
    }

    public void setGraffiti_addr(String graffiti_addr) {
        this.graffiti_addr = graffiti_addr;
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
