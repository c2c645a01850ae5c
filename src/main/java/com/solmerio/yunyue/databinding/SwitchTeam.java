package com.solmerio.yunyue.databinding;

import com.solmerio.yunyue.response.ProjectTeamResponse;

/**
 * One team (company) in the team-switch list. status is true for the team the user is in now.
 */
public class SwitchTeam {
    private int teamId;
    private String teamName;
    private boolean status;
    private ProjectTeamResponse projectTeamResponse;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setProjectTeamResponse(ProjectTeamResponse projectTeamResponse) {
        this.projectTeamResponse = projectTeamResponse;
    }
}
