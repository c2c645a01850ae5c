/*
 * Holds two boolean flags, force and update, plus the strings msg and url. The flags are read
 * through isForce and isUpdate, as the bean convention names boolean getters, and both read false
 * until set.
 */
package com.solmerio.yunyue.response;

public class AppUpdateResponse {
    private boolean force;
    private String msg;
    private boolean update;
    private String url;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
