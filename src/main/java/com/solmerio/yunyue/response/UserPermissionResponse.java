package com.solmerio.yunyue.response;

/**
 * The user's system permissions (auth-service/permission/system/info); no screen reads its fields.
 */
public class UserPermissionResponse {
}
