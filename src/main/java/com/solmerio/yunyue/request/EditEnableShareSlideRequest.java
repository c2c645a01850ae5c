/*
 * Request body holding a slide uuid and two int flags, deleted and slide_status, with plain
 * accessors; both flags default to 0 when left unset and uuid defaults to null.
 */
package com.solmerio.yunyue.request;

public class EditEnableShareSlideRequest {

    /**
     * deleted : 0
     * slide_status : 1
     * uuid : item00000000000000000000000000002
     */

    private int deleted;
    private int slide_status;
    private String uuid;

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getSlide_status() {
        return slide_status;
    }

    public void setSlide_status(int slide_status) {
        this.slide_status = slide_status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
