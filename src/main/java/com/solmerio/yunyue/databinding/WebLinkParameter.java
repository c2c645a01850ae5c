package com.solmerio.yunyue.databinding;

import java.io.Serializable;

/**
 * A web link the app was opened with: where it came from (source), the uuid it names, the whole
 * url and when it arrived. Passed from the splash screen to the main screen in a Bundle, so it is
 * Serializable.
 */
public class WebLinkParameter implements Serializable {
    private String source;
    private String uuid;
    private String url;
    private long time;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
