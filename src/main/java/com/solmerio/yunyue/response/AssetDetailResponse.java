/*
 * Holds eight values describing one asset as a mutable bean, each passed through its getter and
 * setter unchanged.
 */
package com.solmerio.yunyue.response;

public class AssetDetailResponse {
    private String asset_type;
    private int comment_count;
    /**
     * cover_asset_id is a String held apart from asset_type; nothing here resolves it to another
     * asset.
     */
    private String cover_asset_id;
    /**
     * created_at stays a String and is never parsed here, unlike create_time in
     * AddProjectUserResponse, which is typed Object.
     */
    private String created_at;
    private int creator_id;
    /**
     * current_file_count and current_folder_count are separate ints with no combined total;
     * comment_count is likewise stored as given and never recounted.
     */
    private int current_file_count;
    private int current_folder_count;
    /**
     * deleted is an int, not a boolean, and its values are not checked here.
     */
    private int deleted;

    public String getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getCover_asset_id() {
        return cover_asset_id;
    }

    public void setCover_asset_id(String cover_asset_id) {
        this.cover_asset_id = cover_asset_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public int getCurrent_file_count() {
        return current_file_count;
    }

    public void setCurrent_file_count(int current_file_count) {
        this.current_file_count = current_file_count;
    }

    public int getCurrent_folder_count() {
        return current_folder_count;
    }

    public void setCurrent_folder_count(int current_folder_count) {
        this.current_folder_count = current_folder_count;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
}
