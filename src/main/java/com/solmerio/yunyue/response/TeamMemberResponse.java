package com.solmerio.yunyue.response;

/**
 * One project role (getClipRoles); no screen reads its fields.
 */
public class TeamMemberResponse {
}
