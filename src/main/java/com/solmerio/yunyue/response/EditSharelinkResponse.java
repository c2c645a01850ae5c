/*
 * Holds a share link string and a uuid, each set and read through a plain accessor pair; both
 * start null.
 */
package com.solmerio.yunyue.response;

public class EditSharelinkResponse {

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
