/*
 * Request body for a paged message list filtered by two booleans and an int message type.
 */
package com.solmerio.yunyue.request;

public class MessageListRequest {


    /**
     * isAtUser : true
     * isRead : true
     * messageType : 1
     * page : 1
     * pageSize : 10
     */

    private boolean isAtUser;
    private boolean isRead;
    private int messageType;
    /**
     * page and pageSize stay 0 until set.
     */
    private int page;
    private int pageSize;

    /**
     * The boolean accessors follow the isX/setX pattern, so isAtUser() reads the field isAtUser
     * and setAtUser writes it; both flags default to false.
     */
    public boolean isAtUser() {
        return isAtUser;
    }

    public void setAtUser(boolean atUser) {
        isAtUser = atUser;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
