package com.solmerio.yunyue.common.net.Exception;

/**
 * An error code that the server put in a response envelope, with the server's message. The
 * message is also the exception's own message, so code that shows getMessage() shows the server's
 * text.
 */
public class MTCodedException extends RuntimeException {
    private final int code;
    private final String messages;

    public MTCodedException(int code, String messages) {
        super(messages);
        this.code = code;
        this.messages = messages;
    }

    public int getCode() {
        return code;
    }

    public String getMessages() {
        return messages;
    }
}
