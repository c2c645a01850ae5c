/*
 * Request body for editing a share link. Apart from deleted and link_status, which are ints, every
 * field is a String, including the approve, download, expired and password flags, the expiry time
 * and the version, so callers must turn numbers into text themselves.
 */
package com.solmerio.yunyue.request;

public class EditSharelinkRequest {


    /**
     * approve : 0
     * deleted : 0
     * download : 1
     * expired : 0
     * expired_time : 1575706591606
     * link_password : 111111
     * link_status : 0
     * link_title : 1001
     * password : 1
     * uuid : 20
     * version : 0
     */

    private String approve;
    /**
     * deleted and link_status default to 0, while the String fields default to null rather than
     * "0".
     */
    private int deleted;
    private String download;
    private String expired;
    /**
     * Kept as a String although the Javadoc sample is numeric; a long such as 1575706591606 must
     * be passed as its decimal text, for example via String.valueOf.
     */
    private String expired_time;
    private String link_password;
    private int link_status;
    private String link_title;
    /**
     * password is a String flag separate from link_password, which carries the text; neither
     * setter touches the other.
     */
    private String password;
    private String uuid;
    private String version;

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public String getLink_password() {
        return link_password;
    }

    public void setLink_password(String link_password) {
        this.link_password = link_password;
    }

    public int getLink_status() {
        return link_status;
    }

    public void setLink_status(int link_status) {
        this.link_status = link_status;
    }

    public String getLink_title() {
        return link_title;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
