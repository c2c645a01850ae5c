/*
 * Carries a share link string and its uuid as two independent, unchecked fields with plain getters
 * and setters.
 */
package com.solmerio.yunyue.response;

public class ShareLinkResponse {

    private String share_link;
    private String uuid;

    public String getShare_link() {
        return share_link;
    }

    public String getUuid() {
        return uuid;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
