/*
 * Request body carrying the client's integer version and an os string, with plain accessors.
 */
package com.solmerio.yunyue.request;

public class AppUpdateRequest {

    private int version;
    private String os;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    @Override
    public String toString() {
        // Prints both fields each wrapped in single quotes, the int version included.
        return "AppUpdateRequest{" +
                "version='" + version + '\'' +
                ", os='" + os + '\'' +
                '}';
    }
}
