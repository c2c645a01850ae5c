package com.solmerio.yunyue.request;

/**
 * The team (company) the user switches to.
 */
public class SwitchCompanyRequest {
    private int company_id;

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }
}
