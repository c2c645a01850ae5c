/*
 * Holds one message entry as plain properties: the message, the sender, the project, an asset or
 * file, and the record it came from. There is no logic, only a getter and setter pair for each
 * field, and nothing validates or converts a value. Int fields start at 0 and strings and the
 * record at null until a setter runs, so the getters return those defaults for anything never set.
 */
package com.solmerio.yunyue.databinding;

import com.solmerio.yunyue.response.MessageListResponse;

public class MessageDataBind {
  private String assetUuid;

  private String content;

  private String createTime;

  private String fileName;

  private String fileType;

  /**
   * A value of 0 can mean never set, since the int default is 0 and nothing else marks an unset
   * id.
   */
  private int messageId;

  /**
   * Holds the MessageListResponse.RecordsBean itself, so later changes to that record show through
   * here.
   */
  private MessageListResponse.RecordsBean messageListResponse;

  private int messageType;

  private int position;

  private int processingState;

  private int projectId;

  private String projectName;

  private String projectUuid;

  private int status;

  private String url;

  private String userHead;

  private int userId;

  private String userName;

  public String getAssetUuid() {
    return assetUuid;
  }

  public String getContent() {
    return content;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getFileName() {
    return fileName;
  }

  public String getFileType() {
    return fileType;
  }

  public int getMessageId() {
    return messageId;
  }

  /**
   * Returns the stored record reference, not a copy.
   */
  public MessageListResponse.RecordsBean getMessageListResponse(
      ) {
    return messageListResponse;
  }

  public int getMessageType() {
    return messageType;
  }

  public int getPosition() {
    return position;
  }

  public int getProcessingState() {
    return processingState;
  }

  public int getProjectId() {
    return projectId;
  }

  public String getProjectName() {
    return projectName;
  }

  public String getProjectUuid() {
    return projectUuid;
  }

  public int getStatus() {
    return status;
  }

  public String getUrl() {
    return url;
  }

  public String getUserHead() {
    return userHead;
  }

  public int getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  /**
   * Setters store what they receive with no null or range check, so a null string or any int is
   * kept as given.
   */
  public void setAssetUuid(String assetUuid) {
    this.assetUuid = assetUuid;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setFileType(String fileType) {
    this.fileType = fileType;
  }

  public void setMessageId(int messageId) {
    this.messageId = messageId;
  }

  public void setMessageListResponse(
      MessageListResponse.RecordsBean messageListResponse) {
    // Keeps the caller's reference; the same record can be shared by several instances.
    this.messageListResponse = messageListResponse;
  }

  public void setMessageType(int messageType) {
    this.messageType = messageType;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setProcessingState(int processingState) {
    this.processingState = processingState;
  }

  public void setProjectId(int projectId) {
    this.projectId = projectId;
  }

  public void setProjectName(String projectName) {
    this.projectName = projectName;
  }

  public void setProjectUuid(String projectUuid) {
    this.projectUuid = projectUuid;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setUserHead(String userHead) {
    this.userHead = userHead;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
