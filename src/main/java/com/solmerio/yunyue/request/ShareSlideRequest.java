/*
 * Carries the values of one slide-share request as a mutable bean of seven fields, each behind a
 * getter and setter that store and return the value with no checks, so ints read 0 and references
 * read null until set.
 */
package com.solmerio.yunyue.request;

import java.util.List;

public class ShareSlideRequest {

    private int folder;
    private int from_w;
    private String parent_uuid;
    private String project_uuid;
    private int share_type;
    private String slideTitle;
    private List<String> material_uuid;

    public void setFolder(int folder) { this.folder = folder; }
    public int getFolder() { return folder; }

    public void setFrom_w(int from_w) { this.from_w = from_w; }
    public int getFrom_w() { return from_w; }

    /**
     * The same List object passes in and out, so changes the caller makes to it after setting show
     * up through the getter.
     */
    public void setMaterial_uuid(List<String> material_uuid) { this.material_uuid = material_uuid; }
    public List<String> getMaterial_uuid() { return material_uuid; }

    public void setParent_uuid(String parent_uuid) { this.parent_uuid = parent_uuid; }
    public String getParent_uuid() { return parent_uuid; }

    public void setProject_uuid(String project_uuid) { this.project_uuid = project_uuid; }
    public String getProject_uuid() { return project_uuid; }

    public void setShare_type(int share_type) { this.share_type = share_type; }
    public int getShare_type() { return share_type; }

    public void setSlideTitle(String slideTitle) { this.slideTitle = slideTitle; }
    public String getSlideTitle() { return slideTitle; }
}
