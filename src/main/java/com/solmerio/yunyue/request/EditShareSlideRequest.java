/*
 * Request body for editing a share slide: three colour strings, a layout, int flags for download,
 * expiry, link, password and deletion, a file_ext int, expiry and upload times as longs, a share
 * email, a slide password and the slide uuid. It only stores what callers set, with no checks
 * between related fields.
 */
package com.solmerio.yunyue.request;

public class EditShareSlideRequest {


    /**
     * background_color : #FFF8F0
     * button_color : #FA7252
     * deleted : 0
     * download : 1
     * expired : 1
     * expired_time : 1579692911606
     * file_ext : 0
     * font_color : #424242
     * layout : 1
     * link : 0
     * password : 1
     * share_email :
     * slide_password : 111111
     * slide_status : 0
     * uploadTime : 1575706591606
     * uuid : itme00000000000000000000000000000
     */

    private String background_color;
    /**
     * Colours are plain strings; the Javadoc samples use the '#' hex form, but no format is
     * checked here.
     */
    private String button_color;
    private int deleted;
    private int download;
    private int expired;
    /**
     * expired and expired_time are independent, so nothing ties the flag to the time and a caller
     * must set both. The sample times such as 1579692911606 exceed the int maximum of 2147483647,
     * which is why these are long.
     */
    private long expired_time;
    /**
     * file_ext is an int, not an extension string.
     */
    private int file_ext;
    private String font_color;
    private int layout;
    private int link;
    /**
     * password is an int flag while slide_password holds the text; as with expiry, setting one
     * does not set the other.
     */
    private int password;
    private String share_email;
    private String slide_password;
    private int slide_status;
    private long uploadTime;
    /**
     * uuid is a String with no format check.
     */
    private String uuid;

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getButton_color() {
        return button_color;
    }

    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getDownload() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public long getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(long expired_time) {
        this.expired_time = expired_time;
    }

    public int getFile_ext() {
        return file_ext;
    }

    public void setFile_ext(int file_ext) {
        this.file_ext = file_ext;
    }

    public String getFont_color() {
        return font_color;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getLink() {
        return link;
    }

    public void setLink(int link) {
        this.link = link;
    }

    public int getPassword() {
        return password;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public String getShare_email() {
        return share_email;
    }

    public void setShare_email(String share_email) {
        this.share_email = share_email;
    }

    public String getSlide_password() {
        return slide_password;
    }

    public void setSlide_password(String slide_password) {
        this.slide_password = slide_password;
    }

    public int getSlide_status() {
        return slide_status;
    }

    public void setSlide_status(int slide_status) {
        this.slide_status = slide_status;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
