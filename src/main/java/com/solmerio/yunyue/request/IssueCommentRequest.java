/*
 * Request body for posting a comment on a material, with reply, annotation, graffiti and timecode
 * data. Unlike the other request types here, every String field starts as an empty string rather
 * than null, so a caller that sets only the content and material uuid still leaves defined values
 * in the graffiti and timecode fields.
 */
package com.solmerio.yunyue.request;

public class IssueCommentRequest {

    /**
     * comment_content : ？
     * comment_pid : -1
     * commentator_id : 5536
     * duration : 0
     * graffiti_addr :
     * graffiti_coordinate :
     * is_annotation : 0
     * material_uuid : asset444c38d412e342119082c59d1e2a4fbf
     */

    private String comment_content = "";
    /**
     * comment_pid defaults to 0, while the Javadoc sample uses -1, so leaving it unset does not
     * reproduce that sample.
     */
    private int comment_pid;
    private int commentator_id;
    /**
     * duration and is_annotation are ints that stay 0 when unset, matching the sample values.
     */
    private int duration;
    private String graffiti_addr = "";
    private String graffiti_coordinate = "";
    private int is_annotation;
    private String material_uuid = "";
    /**
     * Six timecode strings in in/out groups, plain and source; none is parsed or checked against
     * another, so an out value earlier than its in value is stored as given.
     */
    private String timecode  = "";
    private String timecode_in = "";
    private String timecode_out = "";
    private String timecode_source = "";
    private String timecode_source_in = "";
    private String timecode_source_out = "";

    public String getComment_content() {
        return comment_content;
    }

    /**
     * Setters store whatever they receive, null included, which replaces the empty-string default
     * for that field.
     */
    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public int getComment_pid() {
        return comment_pid;
    }

    public void setComment_pid(int comment_pid) {
        this.comment_pid = comment_pid;
    }

    public int getCommentator_id() {
        return commentator_id;
    }

    public void setCommentator_id(int commentator_id) {
        this.commentator_id = commentator_id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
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

    public int getIs_annotation() {
        return is_annotation;
    }

    public void setIs_annotation(int is_annotation) {
        this.is_annotation = is_annotation;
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
}
