/*
 * Request body carrying one activeUrl string and a list of email addresses; the list is stored by
 * reference and stays null if never set.
 */
package com.solmerio.yunyue.request;

import java.util.List;

public class SendSharklinkEmailMobileRequest {

    private String activeUrl;
    private List<String> emails;

    public String getActiveUrl() {
        return activeUrl;
    }

    public void setActiveUrl(String activeUrl) {
        this.activeUrl = activeUrl;
    }

    public List<String> getEmails() {
        return emails;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }
}
