/*
 * Holds seven String fields for one upload step, asset_id, file_size, file_type, hash, name,
 * project_id and type, each set and read through a plain accessor pair with no checks.
 */
package com.solmerio.yunyue.request;

public class UploadPreRequest {
    private String asset_id;
    /**
     * file_size is text, not a number, so any size arithmetic must parse it first; a non-numeric
     * value is accepted here unchanged.
     */
    private String file_size;
    private String file_type;
    /**
     * hash is stored as given; nothing here computes it or compares it with any file.
     */
    private String hash;
    private String name;
    private String project_id;
    private String type;

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
