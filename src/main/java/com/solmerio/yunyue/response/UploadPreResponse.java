/*
 * Carries the reply to an upload preparation step as plain data: two asset ids, two upload address
 * strings and a file_exist flag, each stored and returned unchanged with no checks.
 */
package com.solmerio.yunyue.response;

public class UploadPreResponse {

    private String current_asset_id;
    private String root_asset_id;
    private String upload_url;
    private String upload_url_releases;
    /**
     * Defaults to false when never set, so an unset flag reads the same as an explicit false.
     */
    private boolean file_exist;

    public String getCurrent_asset_id() {
        return current_asset_id;
    }

    public void setCurrent_asset_id(String current_asset_id) {
        this.current_asset_id = current_asset_id;
    }

    public String getRoot_asset_id() {
        return root_asset_id;
    }

    public void setRoot_asset_id(String root_asset_id) {
        this.root_asset_id = root_asset_id;
    }

    public String getUpload_url() {
        return upload_url;
    }

    public void setUpload_url(String upload_url) {
        this.upload_url = upload_url;
    }

    public String getUpload_url_releases() {
        return upload_url_releases;
    }

    public void setUpload_url_releases(String upload_url_releases) {
        this.upload_url_releases = upload_url_releases;
    }

    public boolean isFile_exist() {
        return file_exist;
    }

    public void setFile_exist(boolean file_exist) {
        this.file_exist = file_exist;
    }
}
