package com.solmerio.yunyue.request;

/**
 * Names one message (mark read or unread).
 */
public class MessageItemRequest {
    private int message_id;

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }
}
