package com.solmerio.yunyue.databinding;

/**
 * The register form: the page's edit texts write into it through two-way binding and the
 * register request reads it.
 */
public class RegisterDataBind {
    private String name;
    private String mobile;
    private String email;
    private String password;
    private String password2;
    private boolean checked;
    /**
     * Whether the register button may be pressed: the page sets it with the button's state.
     */
    private boolean commitEnable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword2() {
        return password2;
    }

    public void setPassword2(String password2) {
        this.password2 = password2;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCommitEnable(boolean commitEnable) {
        this.commitEnable = commitEnable;
    }
}
