package com.solmerio.yunyue.response;

/**
 * The number of the user's unread messages; no screen reads it yet.
 */
public class UserUnReadMessageCountResponse {
}
