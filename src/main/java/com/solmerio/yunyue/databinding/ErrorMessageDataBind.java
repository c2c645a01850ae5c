package com.solmerio.yunyue.databinding;

import java.io.Serializable;

/**
 * Title, message and icon of an error page (the expired-share page reads it from its arguments,
 * so it is Serializable).
 */
public class ErrorMessageDataBind implements Serializable {
    private String title;
    private String message;
    private int iconRes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
