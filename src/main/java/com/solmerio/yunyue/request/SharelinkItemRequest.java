package com.solmerio.yunyue.request;

/**
 * Names one share link or slide.
 */
public class SharelinkItemRequest {
    private String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
