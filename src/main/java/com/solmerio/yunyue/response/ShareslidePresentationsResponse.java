/*
 * Holds one shared slide presentation record as plain data: top-level settings and text fields,
 * plus a list of per-material entries, each of which nests one transcode detail object. The three
 * classes form a tree that callers reach only through getters, from the outer object through
 * getMaterial_info_list to each MaterialInfoListBean, then through getTrans_codes to its
 * TransCodesBean. No method computes, checks or converts anything; each setter replaces one field
 * and each getter returns it, so values stay exactly as last set. Fields never set keep Java
 * defaults: 0 for numbers, null for strings, lists and nested objects.
 */
package com.solmerio.yunyue.response;

import java.util.List;

/**
 * The only constructor is the implicit no-argument one, so a new instance is empty and must be
 * filled through the setters before any getter returns something other than a default.
 */
public class ShareslidePresentationsResponse {

    private int layout;
    private String uuid;
    private String slide_title;
    private String slide_content;
    /**
     * created_at is kept as text while upload_time and expired_time are ints, so comparing the
     * creation value with either time needs a conversion by the caller.
     */
    private String created_at;
    /**
     * upload_time, expired_time and the flag-like ints that follow are plain int, so they accept
     * any value, including zero and negatives; nothing here limits them to 0 or 1 or requires
     * expired_time to come after upload_time.
     */
    private int upload_time;
    private int expired_time;
    private int expired;
    /**
     * material_count is stored on its own and is never checked against material_info_list, so the
     * two can disagree; for example, a count of 3 can sit beside a list of 2 entries or a null
     * list.
     */
    private int material_count;
    private int link;
    private int download;
    /**
     * password is an int kept apart from the slide_password text; the class does not link them, so
     * setting one leaves the other unchanged.
     */
    private int password;
    private String slide_password;
    private String share_email;
    private String font_color;
    private String button_color;
    private String background_color;
    private int file_ext;
    /**
     * Null until set, and the getter then returns null rather than an empty list, so callers must
     * check before iterating.
     */
    private List<MaterialInfoListBean> material_info_list;

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSlide_title() {
        return slide_title;
    }

    public void setSlide_title(String slide_title) {
        this.slide_title = slide_title;
    }

    public String getSlide_content() {
        return slide_content;
    }

    public void setSlide_content(String slide_content) {
        this.slide_content = slide_content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(int upload_time) {
        this.upload_time = upload_time;
    }

    public int getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(int expired_time) {
        this.expired_time = expired_time;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public int getMaterial_count() {
        return material_count;
    }

    public void setMaterial_count(int material_count) {
        this.material_count = material_count;
    }

    public int getLink() {
        return link;
    }

    public void setLink(int link) {
        this.link = link;
    }

    public int getDownload() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public int getPassword() {
        return password;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public String getSlide_password() {
        return slide_password;
    }

    public void setSlide_password(String slide_password) {
        this.slide_password = slide_password;
    }

    public String getShare_email() {
        return share_email;
    }

    public void setShare_email(String share_email) {
        this.share_email = share_email;
    }

    public String getFont_color() {
        return font_color;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public String getButton_color() {
        return button_color;
    }

    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public int getFile_ext() {
        return file_ext;
    }

    public void setFile_ext(int file_ext) {
        this.file_ext = file_ext;
    }

    public List<MaterialInfoListBean> getMaterial_info_list() {
        return material_info_list;
    }

    /**
     * Stores the caller's list reference without copying, so later adds or removes on that list
     * show through getMaterial_info_list, and changes made through the getter reach the caller's
     * list too.
     */
    public void setMaterial_info_list(List<MaterialInfoListBean> material_info_list) {
        this.material_info_list = material_info_list;
    }

    /**
     * Static nested, so an entry can be built with new
     * ShareslidePresentationsResponse.MaterialInfoListBean() without any outer instance. It holds
     * one material's uuid, name, extension, per-resolution h264 strings with their download
     * counterparts, and thumb, cover and full image strings.
     */
    public static class MaterialInfoListBean {

        private String uuid;
        private String name;
        private String ext;
        private int begin_frames;
        /**
         * The h264_ fields and the download_h264_ fields are set separately, so filling one of a
         * matching pair leaves its partner null.
         */
        private String h264_360;
        private String h264_540;
        private String h264_720;
        private String h264_1080_best;
        private String download_h264_360;
        private String download_h264_540;
        private String download_h264_720;
        private String download_h264_1080_best;
        private String thumb;
        private String cover;
        private String image_full;
        private String file_type;
        /**
         * Null until set, so a chained call such as getTrans_codes().getCodec() throws
         * NullPointerException on an entry whose trans_codes was never filled.
         */
        private TransCodesBean trans_codes;
        /**
         * fps is a float and defaults to 0.0f, while TransCodesBean keeps fps_cut as a String, so
         * relating the two needs the string to be parsed first.
         */
        private float fps;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public int getBegin_frames() {
            return begin_frames;
        }

        public void setBegin_frames(int begin_frames) {
            this.begin_frames = begin_frames;
        }

        public String getH264_360() {
            return h264_360;
        }

        public void setH264_360(String h264_360) {
            this.h264_360 = h264_360;
        }

        public String getH264_540() {
            return h264_540;
        }

        public void setH264_540(String h264_540) {
            this.h264_540 = h264_540;
        }

        public String getH264_720() {
            return h264_720;
        }

        public void setH264_720(String h264_720) {
            this.h264_720 = h264_720;
        }

        public String getH264_1080_best() {
            return h264_1080_best;
        }

        public void setH264_1080_best(String h264_1080_best) {
            this.h264_1080_best = h264_1080_best;
        }

        public String getDownload_h264_360() {
            return download_h264_360;
        }

        public void setDownload_h264_360(String download_h264_360) {
            this.download_h264_360 = download_h264_360;
        }

        public String getDownload_h264_540() {
            return download_h264_540;
        }

        public void setDownload_h264_540(String download_h264_540) {
            this.download_h264_540 = download_h264_540;
        }

        public String getDownload_h264_720() {
            return download_h264_720;
        }

        public void setDownload_h264_720(String download_h264_720) {
            this.download_h264_720 = download_h264_720;
        }

        public String getDownload_h264_1080_best() {
            return download_h264_1080_best;
        }

        public void setDownload_h264_1080_best(String download_h264_1080_best) {
            this.download_h264_1080_best = download_h264_1080_best;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getImage_full() {
            return image_full;
        }

        public void setImage_full(String image_full) {
            this.image_full = image_full;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public TransCodesBean getTrans_codes() {
            return trans_codes;
        }

        public void setTrans_codes(TransCodesBean trans_codes) {
            this.trans_codes = trans_codes;
        }

        public float getFps() {
            return fps;
        }

        public void setFps(float fps) {
            this.fps = fps;
        }

        /**
         * Also static nested; holds one material's codec, frames, original size, audio, fps_cut,
         * thumbnail counts and sizes, and resolution list.
         */
        public static class TransCodesBean {

            private String codec;
            /**
             * frames is text while begin_frames in the enclosing entry is an int, so arithmetic
             * between them needs parsing first.
             */
            private String frames;
            /**
             * original_height and original_width are independent ints with no aspect or range
             * check; both stay 0 until set.
             */
            private int original_height;
            private int original_width;
            private String audio;
            private String fps_cut;
            /**
             * thumbs is not tied to thumb_width or thumb_height, and all three default to 0.
             */
            private int thumbs;
            private int thumb_width;
            private int thumb_height;
            /**
             * A List<Integer> holds boxed values, so an element may be null, and unboxing a null
             * element into an int throws NullPointerException.
             */
            private List<Integer> resolutions;

            public String getCodec() {
                return codec;
            }

            public void setCodec(String codec) {
                this.codec = codec;
            }

            public String getFrames() {
                return frames;
            }

            public void setFrames(String frames) {
                this.frames = frames;
            }

            public int getOriginal_height() {
                return original_height;
            }

            public void setOriginal_height(int original_height) {
                this.original_height = original_height;
            }

            public int getOriginal_width() {
                return original_width;
            }

            public void setOriginal_width(int original_width) {
                this.original_width = original_width;
            }

            public String getAudio() {
                return audio;
            }

            public void setAudio(String audio) {
                this.audio = audio;
            }

            public String getFps_cut() {
                return fps_cut;
            }

            public void setFps_cut(String fps_cut) {
                this.fps_cut = fps_cut;
            }

            public int getThumbs() {
                return thumbs;
            }

            public void setThumbs(int thumbs) {
                this.thumbs = thumbs;
            }

            public int getThumb_width() {
                return thumb_width;
            }

            public void setThumb_width(int thumb_width) {
                this.thumb_width = thumb_width;
            }

            public int getThumb_height() {
                return thumb_height;
            }

            public void setThumb_height(int thumb_height) {
                this.thumb_height = thumb_height;
            }

            public List<Integer> getResolutions() {
                return resolutions;
            }

            /**
             * Keeps the given list reference as is, so later changes to the caller's list show
             * through getResolutions.
             */
            public void setResolutions(List<Integer> resolutions) {
                this.resolutions = resolutions;
            }
        }
    }
}
