/*
 * Models one comment on a project material as a Serializable bean: who wrote it, its text, an
 * optional video timecode and drawing coordinates, and two display forms of its time. Replies nest
 * as a list of the same type, so one instance can be the root of a comment tree of any depth. All
 * members are plain accessors, and no method derives or checks a value.
 */
package com.solmerio.yunyue.databinding;

import java.io.Serializable;
import java.util.List;

public class CommentDataBind implements Serializable {

    private int projectId;
    private String materialUuid;
    private int commentId;
    private String commentTime;
    private String timecode;//视频时间戳
    private String commentShowTime;//相对时间
    private String commentShowTimeDay;//绝对时间
    private String commentContent;

    /**
     * These accessors sit above the graffitiCoordinate declaration. Java allows members in any
     * order, so this placement has no effect on behavior.
     */
    public String getGraffitiCoordinate() {
        return graffitiCoordinate;
    }

    public void setGraffitiCoordinate(String graffitiCoordinate) {
        this.graffitiCoordinate = graffitiCoordinate;
    }

    private String graffitiCoordinate;

    /**
     * zan and edit default to false, and their getters use the is prefix (isZan, isEdit).
     */
    private boolean zan;
    private String headImgUrl;
    private String name;
    private boolean edit;
    /**
     * Each child is itself a CommentDataBind, so serializing a comment writes its whole reply
     * tree. When non-null, the list must be of a Serializable type for that to succeed.
     */
    private List<CommentDataBind> childrenComments;
    private int position;
    /**
     * Stored as an int rather than a boolean, so its meaning depends on the values callers put in;
     * it defaults to 0.
     */
    private int isAnnotation;

    public int getIsAnnotation() {
        return isAnnotation;
    }

    public void setIsAnnotation(int isAnnotation) {
        this.isAnnotation = isAnnotation;
    }


    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getMaterialUuid() {
        return materialUuid;
    }

    public void setMaterialUuid(String materialUuid) {
        this.materialUuid = materialUuid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<CommentDataBind> getChildrenComments() {
        return childrenComments;
    }

    public void setChildrenComments(List<CommentDataBind> childrenComments) {
        this.childrenComments = childrenComments;
    }


    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getTimecode() {
        return timecode;
    }

    public void setTimecode(String timecode) {
        this.timecode = timecode;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public boolean isZan() {
        return zan;
    }

    public void setZan(boolean zan) {
        this.zan = zan;
    }


    public String getCommentShowTime() {
        return commentShowTime;
    }

    public void setCommentShowTime(String commentShowTime) {
        this.commentShowTime = commentShowTime;
    }

    public String getCommentShowTimeDay() {
        return commentShowTimeDay;
    }

    public void setCommentShowTimeDay(String commentShowTimeDay) {
        this.commentShowTimeDay = commentShowTimeDay;
    }
}
