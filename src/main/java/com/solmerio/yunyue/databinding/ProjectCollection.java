/*
 * Holds one project entry with its name, id, uuid, asset id, counts, url and the
 * ProjectListResponse.RecordsBean it came from. Two accessor pairs share that single record field.
 * Equality and hashing use only title, assetId, uuid and projectId, so entries that differ just in
 * time, count, url or record count as the same, for example in a set or as a map key.
 */
package com.solmerio.yunyue.databinding;

import com.solmerio.yunyue.response.ProjectListResponse;

import java.util.Objects;

public class ProjectCollection {

    private String time;
    //项目名
    private String title;
    //项目id
    private int projectId;
    private String count;
    private String uuid;
    private String assetId;
    private int fileCount;
    private int isUser;
    private String url;

    /**
     * The getRecordsBean/setRecordsBean and getProjectResponse/setProjectResponse pairs all read
     * and write this one field.
     */
    private ProjectListResponse.RecordsBean recordsBean;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public int getIsUser() {
        return isUser;
    }

    public void setIsUser(int isUser) {
        this.isUser = isUser;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ProjectListResponse.RecordsBean getRecordsBean() {
        return recordsBean;
    }

    public void setRecordsBean(ProjectListResponse.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    /**
     * Same field as getRecordsBean; whichever setter ran last decides what both getters return.
     */
    public ProjectListResponse.RecordsBean getProjectResponse() {
        return recordsBean;
    }

    public void setProjectResponse(ProjectListResponse.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    /**
     * Hashes the same four fields equals compares, which keeps equal objects hashing alike;
     * changing any of them after insertion into a hash set moves its bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(title, assetId, uuid, projectId);
    }

    @Override
    public boolean equals(Object o) {
        // Example: two entries with projectId 7 and equal title, assetId and uuid are equal even
        // if their url or count differ; Objects.equals treats two null strings as equal.
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a ProjectCollection, even
        // with matching fields.
        if (o == null || getClass() != o.getClass()) return false;
        ProjectCollection that = (ProjectCollection) o;
        return projectId == that.projectId &&
                Objects.equals(title, that.title) &&
                Objects.equals(assetId, that.assetId) &&
                Objects.equals(uuid, that.uuid);
    }
}
