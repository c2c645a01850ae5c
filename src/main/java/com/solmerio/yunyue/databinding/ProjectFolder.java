/*
 * Describes a project folder as a BaseProject subtype. It adds author, level, status, time, its
 * child assets, file counts and URLs, and a display type. Four accessor pairs override the base
 * type (assetUuid, projectId, projectUuid, title). All methods are plain reads and writes with no
 * checks, and the list getters hand back the stored lists themselves.
 */
package com.solmerio.yunyue.databinding;

import com.solmerio.yunyue.response.CoverAssetBean;

import java.util.List;

public class ProjectFolder extends BaseProject {
  private String assetUuid;

  private String author;

  /**
   * Stored as given; getChildren returns this same list, so changes through it alter this folder.
   */
  private List<CoverAssetBean> children;

  private int childrenType1;

  private int childrenType2;

  private int childrenType3;

  private String docId;

  private int fileCount;

  /**
   * fileUrl1 to fileUrl3 and childrenType1 to childrenType3 are separate fields from the fileUrls
   * and children lists; no code here keeps them in step.
   */
  private String fileUrl1;

  private String fileUrl2;

  private String fileUrl3;

  private List<String> fileUrls;

  private String level;

  private int projectId;

  private String projectUuid;

  private String status;

  /**
   * Starts at 1, unlike the other int fields, which start at 0, so a folder whose showType is
   * never set reads 1.
   */
  private int showType = 1;

  private String time;

  private String uuid;

  /**
   * Overrides the base accessor but reads this class's own assetUuid field, so callers that use it
   * through BaseProject get this value.
   */
  @Override
  public String getAssetUuid() {
    return assetUuid;
  }

  public String getAuthor() {
    return author;
  }

  public List<CoverAssetBean> getChildren() {
    return children;
  }

  public int getChildrenType1() {
    return childrenType1;
  }

  public int getChildrenType2() {
    return childrenType2;
  }

  public int getChildrenType3() {
    return childrenType3;
  }

  public String getDocId() {
    return docId;
  }

  public int getFileCount() {
    return fileCount;
  }

  public String getFileUrl1() {
    return fileUrl1;
  }

  public String getFileUrl2() {
    return fileUrl2;
  }

  public String getFileUrl3() {
    return fileUrl3;
  }

  public List<String> getFileUrls() {
    return fileUrls;
  }

  public String getLevel() {
    return level;
  }

  @Override
  public int getProjectId() {
    return projectId;
  }

  @Override
  public String getProjectUuid() {
    return projectUuid;
  }

  public int getShowType(){
    return showType;
  }

  public String getStatus() {
    return status;
  }

  public String getTime() {
    return time;
  }

  @Override
  public String getTitle() {
    // title has no declaration in this class, so this reads the field inherited from the
    // superclass, while the other overrides use fields declared here.
    return title;
  }

  public String getUuid() {
    return uuid;
  }

  @Override
  public void setAssetUuid(String assetUuid) {
    this.assetUuid = assetUuid;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setChildren(List<CoverAssetBean> children) {
    this.children = children;
  }

  public void setChildrenType1(int childrenType1) {
    this.childrenType1 = childrenType1;
  }

  public void setChildrenType2(int childrenType2) {
    this.childrenType2 = childrenType2;
  }

  public void setChildrenType3(int childrenType3) {
    this.childrenType3 = childrenType3;
  }

  public void setDocId(String docId) {
    this.docId = docId;
  }

  public void setFileCount(int fileCount) {
    this.fileCount = fileCount;
  }

  public void setFileUrl1(String fileUrl1) {
    this.fileUrl1 = fileUrl1;
  }

  public void setFileUrl2(String fileUrl2) {
    this.fileUrl2 = fileUrl2;
  }

  public void setFileUrl3(String fileUrl3) {
    this.fileUrl3 = fileUrl3;
  }

  public void setFileUrls(List<String> fileUrls) {
    // Keeps the caller's list reference, so later edits to that list show through getFileUrls.
    this.fileUrls = fileUrls;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  @Override
  public void setProjectId(int projectId) {
    this.projectId = projectId;
  }

  @Override
  public void setProjectUuid(String projectUuid) {
    this.projectUuid = projectUuid;
  }

  public void setShowType(int showType) {
    this.showType = showType;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTime(String time) {
    this.time = time;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

}
