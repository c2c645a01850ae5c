package com.solmerio.yunyue.databinding;

import com.solmerio.yunyue.response.LastUpdateProjectResponse;

import java.io.Serializable;

/**
 * A project (or a folder of it, when rootAssetId names that folder) as the project pages open it:
 * ids, title, cover url, whether the user belongs to it (isUser) and its file count. Passed in a
 * Bundle, so it is Serializable. poistion is the row the folder was opened from.
 */
public class UpdatedProject implements Serializable {
    private int projectId;
    private String uuid;
    private String rootAssetId;
    private String title;
    private String url;
    private int isUser;
    private int fileCount;
    private int poistion;
    private LastUpdateProjectResponse response;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRootAssetId() {
        return rootAssetId;
    }

    public void setRootAssetId(String rootAssetId) {
        this.rootAssetId = rootAssetId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsUser() {
        return isUser;
    }

    public void setIsUser(int isUser) {
        this.isUser = isUser;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public void setPoistion(int poistion) {
        this.poistion = poistion;
    }

    public void setResponse(LastUpdateProjectResponse response) {
        this.response = response;
    }
}
