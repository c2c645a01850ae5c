/*
 * Holds the full detail of one shared slide: display settings such as colors and layout, access
 * settings, text, and a list of material records. Each material has paired playback and download
 * strings per quality level, plus nested transcoding metadata. The outer class,
 * MaterialInfoListBean and TransCodesBean all implement Serializable, so the whole object graph
 * can go through Java serialization as long as the List instances stored in it are serializable
 * too. All members are plain fields with accessors, and nothing validates colors, counts or
 * strings or keeps material_count equal to the list length. Unset numbers read as 0 and unset
 * objects as null.
 */
package com.solmerio.yunyue.response;

import java.io.Serializable;
import java.util.List;

public class ShareSlideDetailResponse implements Serializable{

    /**
     * Colors are kept as plain strings with no format check, and whatever was set is returned
     * unchanged.
     */
    private String background_color;
    private String button_color;
    private String created_at;
    private int download;
    private int expired;
    /**
     * expired_time is a long, but upload_time is an int, so only expired_time can hold values
     * beyond 2147483647.
     */
    private long expired_time;
    /**
     * file_ext here is an int, while MaterialInfoListBean.ext is a String; they are separate
     * fields, and neither is derived from the other.
     */
    private int file_ext;
    private String font_color;
    private int layout;
    /**
     * Counter stored apart from material_info_list, so it may differ from that list's size.
     */
    private int material_count;
    /**
     * password (an int) and slide_password (a String) are independent fields with separate
     * setters.
     */
    private int password;
    private String share_email;
    private String slide_content;
    private String slide_password;
    private int slide_status;
    private String slide_title;
    private int upload_time;
    private String uuid;
    /**
     * Stored and returned by reference, not copied; every element type is Serializable, but Java
     * serialization of this object also needs the list implementation itself to be serializable.
     */
    private List<MaterialInfoListBean> material_info_list;

    public String getBackground_color() {
        return background_color;
    }

    public String getButton_color() {
        return button_color;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDownload() {
        return download;
    }

    public int getExpired() {
        return expired;
    }

    public long getExpired_time() {
        return expired_time;
    }

    public int getFile_ext() {
        return file_ext;
    }

    public String getFont_color() {
        return font_color;
    }

    public int getLayout() {
        return layout;
    }

    public int getMaterial_count() {
        return material_count;
    }

    public List<MaterialInfoListBean> getMaterial_info_list() {
        return material_info_list;
    }

    public int getPassword() {
        return password;
    }

    public String getShare_email() {
        return share_email;
    }

    public String getSlide_content() {
        return slide_content;
    }

    public String getSlide_password() {
        return slide_password;
    }

    public int getSlide_status() {
        return slide_status;
    }

    public String getSlide_title() {
        return slide_title;
    }

    public int getUpload_time() {
        return upload_time;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public void setExpired_time(long expired_time) {
        this.expired_time = expired_time;
    }

    public void setFile_ext(int file_ext) {
        this.file_ext = file_ext;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setMaterial_count(int material_count) {
        this.material_count = material_count;
    }

    public void setMaterial_info_list(List<MaterialInfoListBean> material_info_list) {
        this.material_info_list = material_info_list;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public void setShare_email(String share_email) {
        this.share_email = share_email;
    }

    public void setSlide_content(String slide_content) {
        this.slide_content = slide_content;
    }

    public void setSlide_password(String slide_password) {
        this.slide_password = slide_password;
    }

    public void setSlide_status(int slide_status) {
        this.slide_status = slide_status;
    }

    public void setSlide_title(String slide_title) {
        this.slide_title = slide_title;
    }

    public void setUpload_time(int upload_time) {
        this.upload_time = upload_time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * One material in the slide. Its h264 strings come per level, h264_360, h264_540, h264_720 and
     * h264_1080_best, each with a download_ counterpart. Every one is set and read separately, and
     * none falls back to another when null.
     */
    public static class MaterialInfoListBean implements Serializable{

        private int begin_frames;
        private String cover;
        private String created_at;
        private String download_h264_1080_best;
        private String download_h264_360;
        private String download_h264_540;
        private String download_h264_720;
        private String ext;
        private String file_type;
        /**
         * fps is a float, so fractional values such as 29.97 are kept; begin_frames is an int set
         * independently.
         */
        private float fps;
        private String h264_1080_best;
        private String h264_360;
        private String h264_540;
        private String h264_720;
        private String image_full;
        private String name;
        private String original_url;
        private String res;
        private String thumb;
        /**
         * Nested TransCodesBean; it is null until setTrans_codes runs, so a chained call such as
         * getTrans_codes().getCodec() needs a null check first.
         */
        private TransCodesBean trans_codes;
        private String uuid;
        /**
         * List of strings held by reference, with no check on its contents or on duplicates.
         */
        private List<String> includes;

        public int getBegin_frames() {
            return begin_frames;
        }

        public String getCover() {
            return cover;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDownload_h264_1080_best() {
            return download_h264_1080_best;
        }

        public String getDownload_h264_360() {
            return download_h264_360;
        }

        public String getDownload_h264_540() {
            return download_h264_540;
        }

        public String getDownload_h264_720() {
            return download_h264_720;
        }

        public String getExt() {
            return ext;
        }

        public String getFile_type() {
            return file_type;
        }

        public float getFps() {
            return fps;
        }

        public String getH264_1080_best() {
            return h264_1080_best;
        }

        public String getH264_360() {
            return h264_360;
        }

        public String getH264_540() {
            return h264_540;
        }

        public String getH264_720() {
            return h264_720;
        }

        public String getImage_full() {
            return image_full;
        }

        public List<String> getIncludes() {
            return includes;
        }

        public String getName() {
            return name;
        }

        public String getOriginal_url() {
            return original_url;
        }

        public String getRes() {
            return res;
        }

        public String getThumb() {
            return thumb;
        }

        public TransCodesBean getTrans_codes() {
            return trans_codes;
        }

        public String getUuid() {
            return uuid;
        }

        public void setBegin_frames(int begin_frames) {
            this.begin_frames = begin_frames;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDownload_h264_1080_best(String download_h264_1080_best) {
            this.download_h264_1080_best = download_h264_1080_best;
        }

        public void setDownload_h264_360(String download_h264_360) {
            this.download_h264_360 = download_h264_360;
        }

        public void setDownload_h264_540(String download_h264_540) {
            this.download_h264_540 = download_h264_540;
        }

        public void setDownload_h264_720(String download_h264_720) {
            this.download_h264_720 = download_h264_720;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public void setFps(float fps) {
            this.fps = fps;
        }

        public void setH264_1080_best(String h264_1080_best) {
            this.h264_1080_best = h264_1080_best;
        }

        public void setH264_360(String h264_360) {
            this.h264_360 = h264_360;
        }

        public void setH264_540(String h264_540) {
            this.h264_540 = h264_540;
        }

        public void setH264_720(String h264_720) {
            this.h264_720 = h264_720;
        }

        public void setImage_full(String image_full) {
            this.image_full = image_full;
        }

        public void setIncludes(List<String> includes) {
            this.includes = includes;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginal_url(String original_url) {
            this.original_url = original_url;
        }

        public void setRes(String res) {
            this.res = res;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTrans_codes(TransCodesBean trans_codes) {
            this.trans_codes = trans_codes;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Metadata for one material. Dimensions are ints kept in two separate pairs,
         * original_width/original_height and thumb_width/thumb_height, and nothing checks them
         * against each other or against resolutions. A ratio computed as original_width /
         * original_height, for example, needs a guard for a height of 0, its default.
         */
        public static class TransCodesBean implements Serializable {

            private String audio;
            /**
             * fps_cut and frames are Strings, unlike the float fps on the enclosing material, so
             * numeric use needs parsing and handling of a format error.
             */
            private String fps_cut;
            private String frames;
            private int original_height;
            private int original_width;
            private int thumb_height;
            private int thumb_width;
            /**
             * thumbs is a single int, separate from thumb_width and thumb_height.
             */
            private int thumbs;
            private String codec;
            /**
             * A List<Integer> may hold null elements, and a null element throws
             * NullPointerException when auto-unboxed to int.
             */
            private List<Integer> resolutions;

            public String getAudio() {
                return audio;
            }

            public String getCodec() {
                return codec;
            }

            public String getFps_cut() {
                return fps_cut;
            }

            public String getFrames() {
                return frames;
            }

            public int getOriginal_height() {
                return original_height;
            }

            public int getOriginal_width() {
                return original_width;
            }

            public List<Integer> getResolutions() {
                return resolutions;
            }

            public int getThumb_height() {
                return thumb_height;
            }

            public int getThumb_width() {
                return thumb_width;
            }

            public int getThumbs() {
                return thumbs;
            }

            public void setAudio(String audio) {
                this.audio = audio;
            }

            public void setCodec(String codec) {
                this.codec = codec;
            }

            public void setFps_cut(String fps_cut) {
                this.fps_cut = fps_cut;
            }

            public void setFrames(String frames) {
                this.frames = frames;
            }

            public void setOriginal_height(int original_height) {
                this.original_height = original_height;
            }

            public void setOriginal_width(int original_width) {
                this.original_width = original_width;
            }

            public void setResolutions(List<Integer> resolutions) {
                this.resolutions = resolutions;
            }

            public void setThumb_height(int thumb_height) {
                this.thumb_height = thumb_height;
            }

            public void setThumb_width(int thumb_width) {
                this.thumb_width = thumb_width;
            }

            public void setThumbs(int thumbs) {
                this.thumbs = thumbs;
            }
        }
    }
}
