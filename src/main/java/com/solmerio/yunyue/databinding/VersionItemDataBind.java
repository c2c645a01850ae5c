package com.solmerio.yunyue.databinding;

/**
 * One row of an asset's version list: the texts and picture it shows, whether it is the version
 * on screen (select), the row's position as its tap stores it, and the asset it stands for
 * (coverAssetBean), which a tap opens.
 */
public class VersionItemDataBind {
    private String title;
    private String author;
    private String time;
    private String url;
    private String version;
    private boolean select;
    private int position;
    private AssetDataBind coverAssetBean;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public AssetDataBind getCoverAssetBean() {
        return coverAssetBean;
    }

    public void setCoverAssetBean(AssetDataBind coverAssetBean) {
        this.coverAssetBean = coverAssetBean;
    }
}
