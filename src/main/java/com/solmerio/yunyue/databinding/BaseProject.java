/*
 * Carries the common fields of a project or asset entry, from identifiers and title to file type,
 * URL, size and comment count, as a Serializable bean whose accessors only read and write fields.
 * Most fields are protected so subclasses can use them directly, while the selection flag is
 * private and reachable only through isSelect and setSelect. Nothing is validated, and unset
 * references read as null.
 */
package com.solmerio.yunyue.databinding;

import java.io.Serializable;
import java.util.List;

public class BaseProject implements Serializable {
    protected int projectId;
    protected String projectUuid;
    protected String title;
    protected String createdAt;
    protected String parentUuid;
    protected int position;
    protected String fileType;
    protected String assetType;
    protected String assetUuid;
    protected String url;
    /**
     * Size and commentCount are kept as strings, so any numeric formatting or arithmetic is left
     * to callers.
     */
    protected String size;
    /**
     * Selection state starts false and is part of the serialized form, so it survives passing the
     * bean through a Serializable channel.
     */
    private boolean isSelect;
    protected String commentCount;
    /**
     * The setter stores the given list reference itself, so later changes to that list show up
     * here. When non-null, the list must be of a Serializable type such as ArrayList for the bean
     * to serialize.
     */
    protected List<String> assetUuids;

    public List<String> getAssetUuids() {
        return assetUuids;
    }

    public void setAssetUuids(List<String> assetUuids) {
        this.assetUuids = assetUuids;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getAssetUuid() {
        return assetUuid;
    }

    public void setAssetUuid(String assetUuid) {
        this.assetUuid = assetUuid;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }
}
