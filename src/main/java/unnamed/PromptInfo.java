package unnamed;

/**
 * The texts of a fingerprint prompt; an empty title or cancel text makes the prompt use its own.
 */
public class PromptInfo {

    private String title;
    private String subTitle;
    private String description;
    private String cancelBtnText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCancelBtnText() {
        return cancelBtnText;
    }
}
