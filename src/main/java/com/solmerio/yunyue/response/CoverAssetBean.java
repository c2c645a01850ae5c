/*
 * Describes one asset node in a tree. A node can point to another node of the same type as its
 * cover through cover_asset, and can list nested nodes in children, so one instance may carry a
 * whole subtree. Two static nested holders add grouped data: TranscodesBean for transcode details
 * and DownloadsBean for four download strings. Every accessor reads or assigns one field directly,
 * with no checks or copies, so object and list references passed to a setter are shared with the
 * caller. The outer class and both nested classes implement Serializable, so the whole reachable
 * graph becomes part of a serialized form.
 */
package com.solmerio.yunyue.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and bytes written before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class CoverAssetBean implements Serializable {

    private String asset_type;
    private int begin_frames;
    private int comment_count;
    /**
     * cover is a String while cover_asset is a nested bean; the two are stored separately, and
     * neither is filled from the other.
     */
    private String cover;
    /**
     * This field has the same type as the enclosing class, so covers can nest. Java serialization
     * follows the reference recursively, and a very deep chain of covers or children can exhaust
     * the stack while writing or reading. A node that refers back to itself or to an ancestor does
     * not loop forever, because ObjectOutputStream writes a back-reference for an object it has
     * already written.
     */
    private CoverAssetBean cover_asset;
    private String created_at;
    private int creator_id;
    /**
     * current_file_count, current_folder_count and item_count are separate ints. None is computed
     * from children, so they may differ from children.size().
     */
    private int current_file_count;
    private int current_folder_count;
    /**
     * date is an int while created_at and upload_completed_at are Strings; the class holds each as
     * given and does no conversion between them.
     */
    private int date;
    private String description;
    /**
     * downloads holds its own four h264 strings, separate from the four h264 fields on this class.
     * Setting one set never updates the other, so both must be filled if both are read.
     */
    private DownloadsBean downloads;
    private String duration;
    private int end_frames;
    private String file_type;
    /**
     * fps is a double, and frames, begin_frames and end_frames are ints. Nothing here derives one
     * from another; for example, frames is not computed as end_frames minus begin_frames, so each
     * must be set on its own.
     */
    private double fps;
    private int frames;
    private String h264_1080_best;
    private String h264_360;
    private String h264_540;
    private String h264_720;
    private String image_full;
    private String image_high;
    private String image_small;
    private int index;
    private int item_count;
    private String label;
    /**
     * meta_data and transcode_statuses are typed as Object, so any value can be stored.
     * Serializing the bean then succeeds only if the stored runtime object is itself serializable;
     * otherwise NotSerializableException is thrown.
     */
    private Object meta_data;
    private String name;
    private String original_url;
    private String parent_uuid;
    private String project_name;
    /**
     * privated is read through isPrivated, so introspection sees a property named privated, and an
     * unset value is false.
     */
    private boolean privated;
    private String project_uuid;
    private int status;
    /**
     * storage is the only long field, so it can hold values beyond the int range that the int
     * counts are limited to.
     */
    private long storage;
    private String tc_in;
    private String tc_out;
    private String thumb;
    private String thumb_540;
    private String thumb_orig_ar_540;
    private String thumb_scrub;
    private Object transcode_statuses;
    private TranscodesBean transcodes;
    private String type;
    private String upload_completed_at;
    private String uuid;
    /**
     * version and status are primitive ints that default to 0, so an unset value cannot be told
     * apart from a real 0.
     */
    private int version;
    private int view_count;
    /**
     * cover_asset_id is a String kept apart from the cover_asset object. The class does not tie
     * this id to that object's uuid, so the two can disagree.
     */
    private String cover_asset_id;
    /**
     * The three lists default to null, not to empty lists, so callers must null-check before
     * iterating. List itself is not Serializable, so serialization works only when the stored
     * implementation is, as ArrayList is.
     */
    private List<CoverAssetBean> children;
    private List<String> includes;
    private List<String> required_transcodes;

    public String getAsset_type() {
        return asset_type;
    }

    public int getBegin_frames() {
        return begin_frames;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getCover() {
        return cover;
    }

    public CoverAssetBean getCover_asset() {
        return cover_asset;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public int getCurrent_file_count() {
        return current_file_count;
    }

    public int getCurrent_folder_count() {
        return current_folder_count;
    }

    public int getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public DownloadsBean getDownloads() {
        return downloads;
    }

    public String getDuration() {
        return duration;
    }

    public int getEnd_frames() {
        return end_frames;
    }

    public String getFile_type() {
        return file_type;
    }

    public double getFps() {
        return fps;
    }

    public int getFrames() {
        return frames;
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

    public String getImage_high() {
        return image_high;
    }

    public String getImage_small() {
        return image_small;
    }

    public int getIndex() {
        return index;
    }

    public int getItem_count() {
        return item_count;
    }

    public String getLabel() {
        return label;
    }

    public Object getMeta_data() {
        return meta_data;
    }

    public String getName() {
        return name;
    }

    public String getOriginal_url() {
        return original_url;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public String getProject_name() {
        return project_name;
    }

    public boolean isPrivated() {
        return privated;
    }

    public String getProject_uuid() {
        return project_uuid;
    }

    public int getStatus() {
        return status;
    }

    public long getStorage() {
        return storage;
    }

    public String getTc_in() {
        return tc_in;
    }

    public String getTc_out() {
        return tc_out;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumb_540() {
        return thumb_540;
    }

    public String getThumb_orig_ar_540() {
        return thumb_orig_ar_540;
    }

    public String getThumb_scrub() {
        return thumb_scrub;
    }

    public Object getTranscode_statuses() {
        return transcode_statuses;
    }

    public TranscodesBean getTranscodes() {
        return transcodes;
    }

    public String getType() {
        return type;
    }

    public String getUpload_completed_at() {
        return upload_completed_at;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVersion() {
        return version;
    }

    public int getView_count() {
        return view_count;
    }

    public String getCover_asset_id() {
        return cover_asset_id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this bean's
     * children.
     */
    public List<CoverAssetBean> getChildren() {
        return children;
    }

    public List<String> getIncludes() {
        return includes;
    }

    public List<String> getRequired_transcodes() {
        return required_transcodes;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public void setBegin_frames(int begin_frames) {
        this.begin_frames = begin_frames;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_asset(CoverAssetBean cover_asset) {
        this.cover_asset = cover_asset;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public void setCurrent_file_count(int current_file_count) {
        this.current_file_count = current_file_count;
    }

    public void setCurrent_folder_count(int current_folder_count) {
        this.current_folder_count = current_folder_count;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloads(DownloadsBean downloads) {
        this.downloads = downloads;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEnd_frames(int end_frames) {
        this.end_frames = end_frames;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setFps(double fps) {
        this.fps = fps;
    }

    public void setFrames(int frames) {
        this.frames = frames;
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

    public void setImage_high(String image_high) {
        this.image_high = image_high;
    }

    public void setImage_small(String image_small) {
        this.image_small = image_small;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMeta_data(Object meta_data) {
        this.meta_data = meta_data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginal_url(String original_url) {
        this.original_url = original_url;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public void setPrivated(boolean privated) {
        this.privated = privated;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_uuid(String project_uuid) {
        this.project_uuid = project_uuid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStorage(long storage) {
        this.storage = storage;
    }

    public void setTc_in(String tc_in) {
        this.tc_in = tc_in;
    }

    public void setTc_out(String tc_out) {
        this.tc_out = tc_out;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumb_540(String thumb_540) {
        this.thumb_540 = thumb_540;
    }

    public void setThumb_orig_ar_540(String thumb_orig_ar_540) {
        this.thumb_orig_ar_540 = thumb_orig_ar_540;
    }

    public void setThumb_scrub(String thumb_scrub) {
        this.thumb_scrub = thumb_scrub;
    }

    public void setTranscode_statuses(Object transcode_statuses) {
        this.transcode_statuses = transcode_statuses;
    }

    public void setTranscodes(TranscodesBean transcodes) {
        this.transcodes = transcodes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpload_completed_at(String upload_completed_at) {
        this.upload_completed_at = upload_completed_at;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public void setCover_asset_id(String cover_asset_id) {
        this.cover_asset_id = cover_asset_id;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show up in
     * this bean.
     */
    public void setChildren(List<CoverAssetBean> children) {
        this.children = children;
    }

    public void setIncludes(List<String> includes) {
        this.includes = includes;
    }

    public void setRequired_transcodes(List<String> required_transcodes) {
        this.required_transcodes = required_transcodes;
    }

    /**
     * Static nested class, so an instance holds no hidden reference to an outer CoverAssetBean and
     * can be created and serialized on its own.
     */
    public static class TranscodesBean implements Serializable {

        private String audio;
        private String codec;
        private String fps_cut;
        /**
         * frames here is a String, while the outer class keeps its frames as an int; the two are
         * independent, and nothing converts between them.
         */
        private String frames;
        /**
         * The original and thumb sizes are four independent ints. Nothing here derives a thumb
         * size from the original size or checks an aspect ratio.
         */
        private int original_height;
        private int original_width;
        private int thumb_height;
        private int thumb_width;
        private int thumbs;
        /**
         * resolutions holds boxed Integers, so an element may be null, and unboxing a null element
         * into an int throws NullPointerException.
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

    /**
     * Static nested holder of four download strings, with the same serialization and defaulting
     * rules as the outer class; all four start null.
     */
    public static class DownloadsBean implements Serializable {

        private String h264_1080_best;
        private String h264_360;
        private String h264_540;
        private String h264_720;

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
    }
}
