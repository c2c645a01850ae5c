/*
 * Request body pairing an int comment id with replacement comment text; comment_id is 0 and the
 * text null until set.
 */
package com.solmerio.yunyue.request;

public class EditCommentRequest {

    /**
     * comment_content : string
     */

    private String comment_content;
    private int comment_id;

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }
}
