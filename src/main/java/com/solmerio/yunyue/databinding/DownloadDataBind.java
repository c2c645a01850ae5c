package com.solmerio.yunyue.databinding;

import com.solmerio.yunyue.model.MTDownload;

/**
 * One row of the download list: the stored download record plus the texts the row shows.
 * handleResult is the row's state as the download list sets it (3 opens the detail page);
 * position is stored here by the row's operate command.
 */
public class DownloadDataBind {
    private MTDownload mtDownload;
    private String title;
    private String count;
    private String url;
    private int handleResult;
    private int position;

    public MTDownload getMtDownload() {
        return mtDownload;
    }

    public void setMtDownload(MTDownload mtDownload) {
        this.mtDownload = mtDownload;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(int handleResult) {
        this.handleResult = handleResult;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
