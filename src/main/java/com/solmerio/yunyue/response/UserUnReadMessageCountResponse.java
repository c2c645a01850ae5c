package com.solmerio.yunyue.response;

/**
 * The number of the user's unread messages (the notice tab's badge).
 */
public class UserUnReadMessageCountResponse {
    private int count;

    public int getCount() {
        return count;
    }
}
