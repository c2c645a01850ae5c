package com.solmerio.yunyue.databinding;

import com.solmerio.yunyue.response.ProjectMemberResponse;

/**
 * One member of a project as the team info page shows it in the member avatars. allCount is the
 * total number of members the server reported, copied onto every entry.
 */
public class ProjectMemberDataBind {
    private int userId;
    private String realName;
    private String avatar;
    private String email;
    private int ownerd;
    private int allCount;
    private ProjectMemberResponse.RecordsBean recordsBean;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOwnerd(int ownerd) {
        this.ownerd = ownerd;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setRecordsBean(ProjectMemberResponse.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }
}
