package com.solmerio.yunyue.request;

/**
 * Names one comment (like, delete).
 */
public class CommentItemRequest {
    private int comment_id;
}
